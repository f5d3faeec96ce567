// Stand-in for ExoPlayer's event dispatcher under its second name.
package events;

import media.EventDispatcher;

public class ListenerInfo extends EventDispatcher {
    public ListenerInfo(int windowIndex) {
        super(windowIndex);
    }
}
