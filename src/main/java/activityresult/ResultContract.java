/*
 * Base for contracts that build an Intent from an input and parse a result code and Intent into an
 * output; getSynchronousResult checks context, then returns null.
 */
package activityresult;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResultContract<I, O> {
    public MultiWrapper getSynchronousResult(ComponentActivity context, I input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract Intent createIntent(ComponentActivity context, I input);

    public abstract O parseResult(int resultCode, Intent intent);
}
