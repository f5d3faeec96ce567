package io.flutter.plugins.camera;

import android.os.Handler;
import channels.ChannelInfo;
import com.google.android.gms.internal.measurement.pa_2;

// The camera plugin's event sender: the main-thread handler, the global and the per-camera channel.
public class DartMessenger {
    public final Handler handler;
    public final ChannelInfo globalEventApi;
    public final pa_2 eventApi;

    public DartMessenger(Handler handler, ChannelInfo globalEventApi, pa_2 eventApi) {
        this.handler = handler;
        this.globalEventApi = globalEventApi;
        this.eventApi = eventApi;
    }
}
