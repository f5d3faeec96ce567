package activityresult;

import android.content.Intent;

import e.t_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResultContract<I, O> {
    /**
     * Returns null unless a subclass overrides it to supply a result.
     */
    public MultiWrapper getSynchronousResult(t_2 context, I input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract Intent createIntent(t_2 context, I input);

    public abstract O parseResult(int resultCode, Intent intent);
}
