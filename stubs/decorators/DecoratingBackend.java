// Stand-in for the event transport's backend that decorates events before storing.
package decorators;

import runtime.TransportEvent;

public interface DecoratingBackend {
    TransportEvent decorate(TransportEvent event);
}
