// Stand-in for AndroidX's Consumer.
package callbacks;

public interface ResultConsumer {
    void accept(Object value);
}
