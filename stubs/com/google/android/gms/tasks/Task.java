// Stand-in for Play services' task: a future its source completes once.
package com.google.android.gms.tasks;

import concurrent.ResultCompleter;

public class Task extends ResultCompleter {
}
