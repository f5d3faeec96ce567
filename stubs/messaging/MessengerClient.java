// Stand-in for Play services' messenger IPC client: the in-process service keeps each request and answers a two-way one with its data.
package messaging;

import android.content.Context;
import async.PendingTask;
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

    public synchronized PendingTask send(MessageRequest request) {
        sent.add(request);
        PendingTask task = new PendingTask();
        task.set(request.kind == 0 ? null : request.data);
        return task;
    }
}
