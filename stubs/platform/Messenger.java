// Stand-in for Flutter's binary messenger under a second name.
package platform;

import io.flutter.plugin.common.BinaryMessenger;

public class Messenger extends BinaryMessenger {
}
