// Stand-in for media3's Transformer.Builder: context, output video MIME type and listeners.
package androidx.media3.transformer;

import android.content.Context;

import androidx.media3.common.util.ListenerSet;

public final class TransformerBuilder {
    public final Context context;
    public String videoMimeType;
    public final ListenerSet listeners = new ListenerSet();

    public TransformerBuilder(Context context) {
        this.context = context;
    }

    public Transformer build() {
        return new Transformer(listeners);
    }
}
