// Stand-in for media3's AudioAttributes API 32 helper.
package f2;

import android.media.AudioAttributes;

public final class e_2 {
    public static void a(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }
}
