// Stand-in for a task listener that opens a latch when the task completes.
package com.google.android.gms.cloudmessaging;

import java.util.concurrent.CountDownLatch;

public final class LatchReleaser implements Runnable {
    final CountDownLatch latch;

    public LatchReleaser(CountDownLatch latch, int kind) {
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
