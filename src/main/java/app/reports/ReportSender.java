/*
 * Throttles crash report uploads by queuing them onto a single-thread executor whose bounded work
 * queue caps pending sends, and a full queue drops new reports. A level from 0 to 100 climbs while
 * the queue stays full and decays otherwise, in steps of intervalMillis. sendReport hands a
 * report's payload to the data transport at highest priority.
 */
package app.reports;

import android.os.SystemClock;

import app.dispatch.DispatchTask;

import com.google.firebase.crashlytics.internal.common.OnDemandCounter;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Event;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.firebase.crashlytics.internal.Logger;

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

import com.google.firebase.crashlytics.internal.send.SendResultCallback;

import com.google.firebase.crashlytics.internal.settings.Settings;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.datatransport.runtime.TransportImpl;

public final class ReportSender {
    public final double reportsPerSecond;
    public final long intervalMillis;
    public final long createdAtMillis;
    public final ArrayBlockingQueue queue;
    public final TransportImpl transport;
    public final OnDemandCounter requestSender;
    public int level;
    public long lastUpdateMillis;
    public final int queueCapacity;
    public final ThreadPoolExecutor executor;
    public final double maxCapacity;

    /**
     * The per-minute upload rate sizes the queue after truncation to int: for example, 10.9 gives
     * a capacity of 10. A rate below 1 gives 0, which ArrayBlockingQueue rejects with
     * IllegalArgumentException.
     */
    public ReportSender(TransportImpl transport, Settings settings, OnDemandCounter requestSender) {
        double capacity = settings.onDemandUploadRatePerMinute;
        long interval = settings.onDemandBackoffStepDurationSeconds * 1000L;
        this.maxCapacity = capacity;
        this.reportsPerSecond = settings.onDemandBackoffBase;
        this.intervalMillis = interval;
        this.transport = transport;
        this.requestSender = requestSender;
        this.createdAtMillis = SystemClock.elapsedRealtime();
        int size = (int) capacity;
        this.queueCapacity = size;
        ArrayBlockingQueue arrayBlockingQueue = new ArrayBlockingQueue(size);
        this.queue = arrayBlockingQueue;
        // With one core thread, one maximum thread and queue as the work queue, at most one send
        // runs at a time, and queue.size() counts only the reports waiting behind it.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, arrayBlockingQueue);
        this.level = 0;
        this.lastUpdateMillis = 0L;
    }

    // Raises the level (up to 100) while the queue is full and lowers it (down to 0) otherwise,
    // by one step per elapsed interval.
    public final int computeLevel() {
        long next;
        // Zero marks the first call, and stamping the current time there makes that call see zero
        // elapsed steps.
        if (this.lastUpdateMillis == 0) {
            this.lastUpdateMillis = System.currentTimeMillis();
        }
        // Only whole steps count. With intervalMillis 60000, level 3 and 150000 ms elapsed this
        // gives 2, so the level becomes 5 if the queue is full or 1 if it is not.
        int elapsedSteps = (int) ((System.currentTimeMillis() - this.lastUpdateMillis) / this.intervalMillis);
        if (this.queue.size() == this.queueCapacity) {
            next = Math.min(100, elapsedSteps + this.level);
        } else {
            next = Math.max(0, this.level - elapsedSteps);
        }
        int updated = (int) next;
        // The timestamp moves only when the level changes, so leftover time keeps counting toward
        // the next step.
        if (this.level != updated) {
            this.level = updated;
            this.lastUpdateMillis = System.currentTimeMillis();
        }
        return updated;
    }

    // Queues the report's throttled send (DispatchTask kind 17) while the queue has room; a full
    // queue drops it, completing with the report.
    public final TaskCompletionSource enqueueReport(CrashlyticsReportWithSessionId report) {
        TaskCompletionSource callback = new TaskCompletionSource();
        if (this.queue.size() < this.queueCapacity) {
            this.executor.execute(new DispatchTask(this, report, callback));
        } else {
            // A drop calls computeLevel, so the level can rise while the queue stays full.
            computeLevel();
            Logger.INSTANCE.debug("Dropping report due to queue being full: " + report.reportId, null);
            callback.setResult(report);
        }
        return callback;
    }

    public final void sendReport(CrashlyticsReportWithSessionId report, TaskCompletionSource completer) {
        Logger.INSTANCE.debug("Sending report through Google DataTransport: " + report.reportId, null);
        // The flag passed to SendResultCallback is true only when fewer than 2000 ms of elapsed
        // realtime have passed since this sender was built.
        this.transport.send(new Event(report.payload, Priority.HIGHEST, null), new SendResultCallback(this, completer, report, SystemClock.elapsedRealtime() - this.createdAtMillis < 2000));
    }
}
