// Stand-in for Crashlytics' OnDemandCounter: the dropped on-demand exceptions, reset after each send.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.atomic.AtomicInteger;

public class OnDemandCounter {
    public final AtomicInteger droppedOnDemandExceptions = new AtomicInteger();
}
