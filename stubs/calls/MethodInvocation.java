// Stand-in for the Flutter engine's method call under a renamed name.
package calls;

import io.flutter.plugin.common.MethodCall;

public class MethodInvocation extends MethodCall {
  public MethodInvocation(String method, Object arguments) {
    super(method, arguments);
  }
}
