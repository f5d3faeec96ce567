// Stand-in for the event transport's uploader: posts a backend's stored events to the URL a setting gives.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.database.Cursor;
import app.dispatch2.TaskDispatcher;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public class Uploader {
    public final SQLiteEventStore eventStore;
    public final String url;
    public final EventStore clientHealthStore;

    public Uploader(SQLiteEventStore eventStore, String url) {
        this.eventStore = eventStore;
        this.clientHealthStore = eventStore;
        this.url = url;
    }

    /**
     * Unlike the library's uploader, this ignores attempt, posts each event itself and never
     * reschedules; the first non-2xx reply throws and leaves that event and later ones stored,
     * while the finally still deletes those already sent.
     */
    public void upload(TransportContext destination, int attempt) throws IOException {
        List<Long> sent = new ArrayList<>();
        try (Cursor c = eventStore.getDatabase().query("events", new String[]{"_id", "payload"}, "backend_name = ?", new String[]{destination.backendName}, null, null, "_id")) {
            while (c.moveToNext()) {
                HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
                con.setRequestMethod("POST");
                con.setDoOutput(true);
                try (OutputStream out = con.getOutputStream()) {
                    out.write(c.getBlob(1));
                }
                int code = con.getResponseCode();
                con.disconnect();
                if (code / 100 != 2) throw new IOException("Upload failed with HTTP " + code);
                sent.add(c.getLong(0));
            }
        } finally {
            // The sent events leave through the delete-by-ids section, in the store's transaction.
            eventStore.runCriticalSection(new TaskDispatcher(this, 24, sent));
        }
    }
}
