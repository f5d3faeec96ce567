package com.dexterous.flutterlocalnotifications;

import io.flutter.plugin.common.EventChannel;

// The notifications plugin's event stream: the sink the Dart side listens on, null when nobody listens.
public class ActionEventSink {
    public EventChannel.EventSink eventSink;
}
