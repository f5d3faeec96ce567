// Stand-in for AndroidX's Consumer as the window layout listener names it; one interface with ResultConsumer.
package callbacks;

public interface LayoutCallback extends ResultConsumer {
}
