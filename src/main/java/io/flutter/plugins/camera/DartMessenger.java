package io.flutter.plugins.camera;

import android.os.Handler;
import channels.ChannelInfo;
import com.google.android.gms.internal.measurement.pa_2;

// The camera plugin's event sender: the main-thread handler, the global and the per-camera channel.
public class DartMessenger {
    public final Handler a;
    public final ChannelInfo b;
    public final pa_2 c;

    public DartMessenger(Handler a, ChannelInfo b, pa_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
