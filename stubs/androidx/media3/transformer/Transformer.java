// Stand-in for media3's Transformer, a renderer: it writes the output file from its inputs on a
// worker thread (one input copied, several concatenated, no re-encoding) and reports progress and
// the export's end to its listeners on the main thread.
package androidx.media3.transformer;

import android.os.Handler;
import android.os.Looper;

import app.dispatch2.TaskDispatcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import androidx.media3.common.util.ListenerSet;

/**
 * Unlike media3, start neither checks the thread nor refuses a second export; a new start replaces
 * the running one and drops that one's end event.
 */
public class Transformer {
    public final List audioProcessors = Collections.emptyList();
    public final List videoEffects = Collections.emptyList();
    public final boolean removeAudio = false;
    public final boolean removeVideo = false;
    public final boolean flattenForSlowMotion = false;
    private final ListenerSet listeners;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Timer timer;
    private volatile int progress = -1;

    public Transformer(ListenerSet listeners) {
        this.listeners = listeners;
    }

    public void start(EditedMediaItem item, String path) {
        start(Collections.singletonList(item), path);
    }

    public void start(Composition composition, String path) {
        List<EditedMediaItem> items = new ArrayList<>();
        for (EditedMediaItemSequence sequence : composition.sequences) {
            items.addAll(sequence.editedMediaItems);
        }
        start(items, path);
    }

    /** 0 when no export runs; 2 while one runs, with its percent in holder.progress. */
    public synchronized int getProgress(ProgressHolder holder) {
        if (timer == null) {
            return 0;
        }
        holder.progress = progress;
        return 2;
    }

    /**
     * Stops only the timer; a copy already running keeps writing its file, but its end event is
     * dropped.
     */
    public synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private synchronized void start(List<EditedMediaItem> items, String path) {
        Timer worker = new Timer(true);
        timer = worker;
        progress = 0;
        worker.schedule(new TimerTask() {
            @Override
            public void run() {
                export(worker, items, path);
            }
        }, 0);
    }

    /**
     * Inputs are read as local file paths taken from each URI; item effects and removal flags are
     * ignored.
     */
    private void export(Timer worker, List<EditedMediaItem> items, String path) {
        TaskDispatcher end;
        try {
            long total = 0;
            for (EditedMediaItem item : items) {
                File input = new File(item.mediaItem.uri.getPath());
                if (!input.isFile()) {
                    throw new IOException("Input file not found: " + input);
                }
                total += input.length();
            }
            long done = 0;
            byte[] buffer = new byte[8192];
            try (OutputStream out = new FileOutputStream(path)) {
                for (EditedMediaItem item : items) {
                    try (InputStream in = new FileInputStream(item.mediaItem.uri.getPath())) {
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            progress = (int) (done * 100 / Math.max(total, 1));
                        }
                    }
                }
            }
            end = new TaskDispatcher(new ExportState(new ExportResult(path)), 20, null);
        } catch (IOException | RuntimeException error) {
            end = new TaskDispatcher(new TransformerSession(this, worker), 21, new ExportException(error.getMessage(), error));
        }
        TaskDispatcher event = end;
        mainHandler.post(() -> {
            synchronized (this) {
                if (timer != worker) {
                    return;
                }
                timer = null;
            }
            worker.cancel();
            listeners.send(event);
        });
    }
}
