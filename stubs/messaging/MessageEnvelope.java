// Stand-in for the messaging library's received message intent.
package messaging;

import android.content.Intent;

public final class MessageEnvelope {
    public final Intent intent;

    public MessageEnvelope(Intent intent) {
        this.intent = intent;
    }

    public String getMessageId() {
        String id = intent.getStringExtra("google.message_id");
        return id == null ? intent.getStringExtra("message_id") : id;
    }
}
