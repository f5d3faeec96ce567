// Stand-in for Flutter's event sink.
package platform;

import channel.ErrorSink;

public interface EventSender extends ErrorSink {
    void success(Object event);
}
