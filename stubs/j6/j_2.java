// Stand-in for Flutter's basic message channel over the in-process messenger.
package j6;

import io.flutter.plugin.common.MethodChannel;

public class j_2 {
    public Object X;
    public final String Y;
    public final zj.w_2 Z;

    public j_2(f8.c_2 messenger, String name, zj.w_2 codec, Object taskQueue) {
        X = messenger;
        Y = name;
        Z = codec;
    }

    public void U(MethodChannel.MethodCallHandler handler) {
        ((f8.c_2) X).setHandler(Y, handler);
    }
}
