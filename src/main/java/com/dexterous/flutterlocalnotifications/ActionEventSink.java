package com.dexterous.flutterlocalnotifications;

import platform.EventSender;

// The notifications plugin's event stream: the sink the Dart side listens on, null when nobody listens.
public class ActionEventSink {
    public EventSender eventSink;
}
