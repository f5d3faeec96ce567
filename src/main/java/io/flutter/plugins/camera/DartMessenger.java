package io.flutter.plugins.camera;

import android.os.Handler;
import channels.ChannelInfo;
import android.util.Pair;

// The camera plugin's event sender: the main-thread handler, the global and the per-camera channel.
public class DartMessenger {
    public final Handler handler;
    public final ChannelInfo globalEventApi;
    public final Pair eventApi;

    public DartMessenger(Handler handler, ChannelInfo globalEventApi, Pair eventApi) {
        this.handler = handler;
        this.globalEventApi = globalEventApi;
        this.eventApi = eventApi;
    }
}
