// Stand-in for the messaging library's executors.
package messaging;

import java.util.concurrent.Executor;

public final class MessagingExecutors {
    public static final Executor direct = Runnable::run;
}
