/*
 * Consumes requests on behalf of a TaskTarget, and the mode fixed at construction chooses the
 * handling. Both paths check that they run on the main thread. Mode 0 treats the request as a
 * CaptureRequest and checks that the target holds a handle. Any other mode first requires a
 * non-null request.
 */
package app.init;

import androidx.core.util.Consumer;

import capture.CaptureRequest;

import com.google.common.base.Preconditions;

import androidx.camera.core.impl.utils.Threads;

import workmodel.TaskTarget;

public final class TaskConsumer implements Consumer {
    public final int mode;
    public final TaskTarget target;

    /**
     * Mode 0 selects the capture request path, and every other value takes the default path.
     */
    public TaskConsumer(TaskTarget target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object request) {
        int mode = this.mode;
        TaskTarget target = this.target;
        switch (mode) {
            case 0:
                CaptureRequest streamRequest = (CaptureRequest) request;
                target.getClass();
                Threads.checkMainThread();
                androidx.core.util.Preconditions.checkNotNull(target.handle);
                Preconditions.checkState(false, null);
                streamRequest.control().start();
                androidx.core.util.Preconditions.checkNotNull(target.handle);
                throw null;
            default:
                androidx.core.util.Preconditions.checkNotNull(request);
                target.getClass();
                Threads.checkMainThread();
                throw null;
        }
    }
}
