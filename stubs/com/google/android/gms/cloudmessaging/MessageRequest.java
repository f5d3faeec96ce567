// Stand-in for Play services' messenger request (kind 0 one-way).
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;

public final class MessageRequest {
    public final int id, what, kind;
    public final Bundle data;

    public MessageRequest(int id, int what, Bundle data, int kind) {
        this.id = id;
        this.what = what;
        this.data = data;
        this.kind = kind;
    }
}
