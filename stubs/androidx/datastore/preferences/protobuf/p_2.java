// Stand-in for DataStore's protobuf InvalidProtocolBufferException.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public class p_2 extends IOException {
    public p_2(String message) {
        super(message);
    }
}
