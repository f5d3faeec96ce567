// Stand-in for the Flutter engine's plugin binding: the app context and the messenger.
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;

public class FlutterPluginBinding {
    public final Context context;
    public final BinaryMessenger messenger;

    public FlutterPluginBinding(Context context, BinaryMessenger messenger) {
        this.context = context;
        this.messenger = messenger;
    }
}
