// Stand-in for the event transport's SQLiteEventStore: stores events, runs work in one transaction.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.CriticalSection;

public class SQLiteEventStore extends EventStore {
    public SQLiteEventStore(Context context, String name) {
        super(context, name);
    }

    /**
     * Inserts every event with no size or storage-cap check, unlike the library's persist, which
     * can drop an event and returns a PersistedEvent.
     */
    public long persist(TransportContext info, EventInternal event) {
        ContentValues values = new ContentValues();
        values.put("backend_name", info.backendName);
        values.put("priority", info.priority.ordinal());
        values.put("payload", event.payload);
        return getDatabase().insertOrThrow("events", null, values);
    }

    public Object runCriticalSection(CriticalSection section) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = section.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
