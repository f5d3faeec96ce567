// Stand-in for AndroidX's InputContentInfoCompat base impl (kind 13): content URI, description, link URI.
package androidx.core.view.inputmethod;

public final class InputContentInfoCompatBaseImpl {
    public final Object contentUri;
    public final Object description;
    public final Object linkUri;

    public InputContentInfoCompatBaseImpl(Object contentUri, Object description, Object linkUri, int kind, int unused) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
