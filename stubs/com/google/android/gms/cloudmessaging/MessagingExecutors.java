// Stand-in for the cloud messaging library's executors.
package com.google.android.gms.cloudmessaging;

import java.util.concurrent.Executor;

public final class MessagingExecutors {
    public static final Executor direct = Runnable::run;
}
