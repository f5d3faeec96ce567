// Stand-in for kotlinx's main dispatcher loader under a renamed name.
package bm;

import wl.UploadQueue;

public final class QueueLoader {
    public static final UploadQueue queue = new UploadQueue();
}
