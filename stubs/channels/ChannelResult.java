// Stand-in for Flutter's method result under another name.
package channels;

import io.flutter.plugin.common.MethodChannel;

public interface ChannelResult extends MethodChannel.Result {
}
