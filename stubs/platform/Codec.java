// Stand-in for Flutter's message codec under a second name.
package platform;

public interface Codec extends channel.Codec {
}
