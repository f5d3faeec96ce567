// Stand-in for Play services' task: a future its source completes once.
package com.google.android.gms.tasks;

import androidx.concurrent.futures.ResolvableFuture;

public class Task extends ResolvableFuture {
}
