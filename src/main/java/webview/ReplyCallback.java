package webview;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Callback of a webview event sent to the Dart side; a failed send is logged.
public class ReplyCallback implements Function1<Object, Unit> {
    public final int kind;

    public ReplyCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        if (result instanceof Throwable) Log.w("WebViewClient", "Event not delivered: " + ((Throwable) result).getMessage());
        return Unit.INSTANCE;
    }
}
