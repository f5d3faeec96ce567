// Stand-in for a media3 transformer session: its done condition and its pending error.
package session;

import android.os.ConditionVariable;

public class Session {
    public final ConditionVariable condition = new ConditionVariable();
    public androidx.datastore.preferences.protobuf.InvalidProtocolBufferException pendingError;
}
