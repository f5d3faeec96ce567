// Stand-in for the messaging library's entry point: the token the messaging service gave, if any.
package com.google.firebase.messaging;

import java.io.IOException;

public class FirebaseMessaging {
    public volatile String token;

    public String blockingGetToken() throws IOException {
        if (token == null) throw new IOException("SERVICE_NOT_AVAILABLE");
        return token;
    }
}
