// Stand-in for Play services' CloudMessage: a received message intent and its id.
package com.google.android.gms.cloudmessaging;

import android.content.Intent;

public final class CloudMessage {
    public final Intent intent;

    public CloudMessage(Intent intent) {
        this.intent = intent;
    }

    public String getMessageId() {
        String id = intent.getStringExtra("google.message_id");
        return id == null ? intent.getStringExtra("message_id") : id;
    }
}
