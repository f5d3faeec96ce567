// Stand-in for CameraX's default surface processor: released flag s0, its outputs, guarded execution.
package l0;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class i_2 {
    public final AtomicBoolean s0 = new AtomicBoolean();
    public final ArrayList<c0.l1_2> outputs = new ArrayList<>();

    public void b(Runnable task, Runnable onFailure) {
        if (s0.get()) {
            onFailure.run();
        } else {
            task.run();
        }
    }
}
