// Stand-in for media3's Transformer, a renderer: it writes the output file from its inputs on a
// worker thread (one input copied, several concatenated, no re-encoding) and reports progress and
// the export's end to its listeners on the main thread.
package queue;

import android.os.Handler;
import android.os.Looper;

import app.dispatch2.TaskDispatcher;

import com.google.android.gms.internal.measurement.l5_2;

import export.ExportState;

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

import mediautil.ListenerSet;
import s4.k_2;
import s4.w_2;
import s4.x_2;
import transformer.ExportException;
import transformer.ExportResult;
import transformer.TransformerSession;

public class UploadQueue {
    public final List c = Collections.emptyList();
    public final List d = Collections.emptyList();
    public final boolean e = false;
    public final boolean f = false;
    public final boolean g = false;
    private final ListenerSet listeners;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Timer timer;
    private volatile int progress = -1;

    public UploadQueue(ListenerSet listeners) {
        this.listeners = listeners;
    }

    public void f(w_2 item, String path) {
        start(Collections.singletonList(item), path);
    }

    public void e(k_2 composition, String path) {
        List<w_2> items = new ArrayList<>();
        for (x_2 sequence : composition.a) {
            items.addAll(sequence.a);
        }
        start(items, path);
    }

    /** 0 when no export runs; 2 while one runs, with its percent in holder.Y. */
    public synchronized int getStatus(l5_2 holder) {
        if (timer == null) {
            return 0;
        }
        holder.Y = progress;
        return 2;
    }

    public synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private synchronized void start(List<w_2> items, String path) {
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

    private void export(Timer worker, List<w_2> items, String path) {
        TaskDispatcher end;
        try {
            long total = 0;
            for (w_2 item : items) {
                File input = new File(item.a.b.getPath());
                if (!input.isFile()) {
                    throw new IOException("Input file not found: " + input);
                }
                total += input.length();
            }
            long done = 0;
            byte[] buffer = new byte[8192];
            try (OutputStream out = new FileOutputStream(path)) {
                for (w_2 item : items) {
                    try (InputStream in = new FileInputStream(item.a.b.getPath())) {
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
