package webview;

// The JavaScript channel's link to the Dart side.
public class ScriptChannelApi {
    public final Registrar registrar;

    public ScriptChannelApi(Registrar registrar) {
        this.registrar = registrar;
    }
}
