// Stand-in for Play Core's install-state listener.
package updates;

import com.google.android.play.core.install.zza;

public interface UpdateStateHandler {
  void onStateUpdate(zza state);
}
