// Stand-in for the second copy of media3's Consumer.
package mediautil;

public interface ValueConsumer<T> {
    void accept(T value);
}
