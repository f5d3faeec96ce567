package io.flutter.plugins.camera;

import android.os.Handler;
import channels.ChannelInfo;
import com.google.android.gms.internal.measurement.pa_2;

// The camera plugin's event sender: the main-thread handler, the global and the per-camera channel.
public class p_2 {
    public final Handler a;
    public final ChannelInfo b;
    public final pa_2 c;

    public p_2(Handler a, ChannelInfo b, pa_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
