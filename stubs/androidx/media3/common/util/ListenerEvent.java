// Stand-in for media3's ListenerSet.Event: one call made on each listener.
package androidx.media3.common.util;

public interface ListenerEvent {
    void invoke(Object listener);
}
