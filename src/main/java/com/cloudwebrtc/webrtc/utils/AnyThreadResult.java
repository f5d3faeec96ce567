package com.cloudwebrtc.webrtc.utils;

import app.dispatch2.DispatchRunnable;
import common.MainThread;
import io.flutter.plugin.common.MethodChannel;

// A method result that may be answered from any thread: the answer reaches the result on the main thread.
public class AnyThreadResult {
    public final MethodChannel.Result result;

    public AnyThreadResult(MethodChannel.Result result) {
        this.result = result;
    }

    public void error(String code, String message, Object details) {
        MainThread.handler.post(new DispatchRunnable(this, code, message, details, 6));
    }

    public static void deliverError(AnyThreadResult self, String code, String message, Object details) {
        self.result.error(code, message, details);
    }
}
