package com.cloudwebrtc.webrtc.utils;

import app.dispatch2.DispatchRunnable;
import common.MainThread;
import io.flutter.plugin.common.EventChannel;

// An event sink that may be fed from any thread: errors reach the sink on the main thread.
public class AnyThreadSink {
    public final EventChannel.EventSink sink;

    public AnyThreadSink(EventChannel.EventSink sink) {
        this.sink = sink;
    }

    public void error(String code, String message, Object details) {
        MainThread.handler.post(new DispatchRunnable(this, code, message, details, 7));
    }

    public static void deliverError(AnyThreadSink self, String code, String message, Object details) {
        self.sink.error(code, message, details);
    }
}
