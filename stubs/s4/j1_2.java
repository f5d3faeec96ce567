// Stand-in for media3's Transformer.Builder: context, output video MIME type and listeners.
package s4;

import android.content.Context;

import mediautil.ListenerSet;
import queue.UploadQueue;

public final class j1_2 {
    public final Context a;
    public String c;
    public final ListenerSet h = new ListenerSet();

    public j1_2(Context context) {
        this.a = context;
    }

    public UploadQueue a() {
        return new UploadQueue(h);
    }
}
