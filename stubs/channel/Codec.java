// Stand-in for Flutter's message codec.
package channel;

public interface Codec {
}
