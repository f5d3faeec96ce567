// Stand-in for Flutter's method result under another name.
package channel;

import io.flutter.plugin.common.MethodChannel;

public interface ResultCallback extends MethodChannel.Result {
}
