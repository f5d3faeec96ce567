// Stand-in for CameraX's ListFuture: completes with every input's value, in order.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.ResolvableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class ListFuture extends ResolvableFuture {
    /**
     * Cancelling this future leaves its inputs running here, whereas CameraX's ListFuture cancels
     * them.
     */
    public ListFuture(List<ListenableFuture> inputs, boolean allMustSucceed, Executor executor) {
        AtomicInteger left = new AtomicInteger(inputs.size());
        List<Object> values = new ArrayList<>();
        for (ListenableFuture f : inputs) values.add(null);
        if (inputs.isEmpty()) set(values);
        for (int i = 0; i < inputs.size(); i++) {
            ListenableFuture f = inputs.get(i);
            int at = i;
            f.addListener(() -> {
                try {
                    values.set(at, f.get());
                } catch (ExecutionException e) {
                    if (allMustSucceed) setException(e.getCause());
                } catch (Exception e) {
                    if (allMustSucceed) setException(e);
                }
                if (left.decrementAndGet() == 0) set(values);
            }, executor);
        }
    }
}
