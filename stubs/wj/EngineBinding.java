// Stand-in for the Flutter engine's plugin binding: the app context and the messenger.
package wj;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;

public class EngineBinding {
    public final Context context;
    public final BinaryMessenger messenger;

    public EngineBinding(Context context, BinaryMessenger messenger) {
        this.context = context;
        this.messenger = messenger;
    }
}
