// Stand-in for Flutter's standard message codec; in process, messages pass undecoded.
package zj;

public final class w_2 implements channel.Codec {
    public static final w_2 a = new w_2();
}
