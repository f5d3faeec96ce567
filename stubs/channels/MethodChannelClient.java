// Stand-in for Flutter's method channel, called from the host side.
package channels;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class MethodChannelClient extends MethodChannel {
    public MethodChannelClient(BinaryMessenger messenger, String name) {
        super(messenger, name);
    }

    public void invoke(String method, Object arguments, MethodChannel.Result callback) {
        invokeMethod(method, arguments, callback);
    }
}
