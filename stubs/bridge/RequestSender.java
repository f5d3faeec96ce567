// Stand-in for the crash-report library's on-demand request counter.
package bridge;

import java.util.concurrent.atomic.AtomicInteger;

public class RequestSender {
    public final AtomicInteger counter = new AtomicInteger();
}
