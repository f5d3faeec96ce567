/*
 * Sends one camera's initialized event to the Dart side when run. The constructor packs the
 * preview size, the two modes and the two point-support flags into a fixed-order array. run opens
 * a message channel on the camera's messenger and posts that array, wrapped in a one-element list,
 * with an EventReply that passes the Dart side's answer to a SendCallback.
 */
package cameraevents;

import io.flutter.plugin.common.BasicMessageChannel;
import callbacks.SendCallback;
import exposure.ExposureSetting;
import focus.FocusSetting;
import io.flutter.plugins.camera.DartMessenger;
import io.flutter.plugins.camera.EventReply;
import io.flutter.plugins.camera.PigeonCodec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import io.flutter.plugin.common.BinaryMessenger;

// Tells the Dart side a camera is initialized: preview size, exposure and focus modes and point support.
public class InitializedNotice implements Runnable {
    final DartMessenger events;
    final Object[] state;

    public InitializedNotice(DartMessenger events, Integer width, Integer height, Boolean exposurePointSupported, Boolean focusPointSupported, ExposureSetting exposureMode, FocusSetting focusMode) {
        this.events = events;
        // The element order here is the order that gets sent, and it differs from the
        // constructor's parameter order because the modes come before the support flags.
        this.state = new Object[]{width, height, exposureMode, focusMode, exposurePointSupported, focusPointSupported};
    }

    @Override
    public void run() {
        // The per-camera suffix in eventApi.second is appended to the fixed name, so each camera's
        // events use their own channel. EventReply gets the same name for its connection-error
        // message.
        String name = "dev.flutter.pigeon.camera_android.CameraEventApi.initialized" + events.eventApi.second;
        new BasicMessageChannel((BinaryMessenger) events.eventApi.first, name, PigeonCodec.INSTANCE, null).send(new ArrayList<>(Collections.singletonList(Arrays.asList(state))), new EventReply(new SendCallback(), name, 2));
    }
}
