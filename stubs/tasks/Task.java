// Stand-in for Play services' task: a future its source completes once.
package tasks;

import concurrent.ResultCompleter;

public class Task extends ResultCompleter {
}
