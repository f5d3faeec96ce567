// Stand-in for AndroidX's ActivityResult: result code X and data Y.
package g;

import android.content.Intent;

public class a_2 {
    public final int X;
    public final Intent Y;

    public a_2(int resultCode, Intent data) {
        this.X = resultCode;
        this.Y = data;
    }
}
