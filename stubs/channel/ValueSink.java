// Stand-in for the Flutter engine's event sink under its renamed name.
package channel;

public interface ValueSink {
    void success(Object event);
}
