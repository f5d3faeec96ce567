// Stand-in for media3's Consumer.
package mediacommon;

public interface ValueConsumer<T> {
    void accept(T value);
}
