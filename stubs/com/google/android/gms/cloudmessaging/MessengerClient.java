// Stand-in for Play services' messenger IPC client: the in-process service keeps each request and answers a two-way one with its data.
package com.google.android.gms.cloudmessaging;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;

public final class MessengerClient {
    static MessengerClient instance;
    public final List<MessageRequest> sent = new ArrayList<>();
    public int nextRequestId;

    public static synchronized MessengerClient getInstance(Context context) {
        if (instance == null) instance = new MessengerClient();
        return instance;
    }

    public synchronized Task send(MessageRequest request) {
        sent.add(request);
        Task task = new Task();
        task.set(request.kind == 0 ? null : request.data);
        return task;
    }
}
