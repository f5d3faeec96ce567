// Stand-in for Flutter's method result under another name.
package platform;

import io.flutter.plugin.common.MethodChannel;

public interface CallResult extends MethodChannel.Result {
}
