// Stand-in for the Flutter engine's binary messenger under its renamed name.
package f8;

public class c_2 extends io.flutter.plugin.common.BinaryMessenger {
}
