/*
 * SQLite store in app_measurement.db at schema version 1, holding one config blob per app id in
 * the configs table. queryConfig returns the app id paired with its blob.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Pair;

// The measurement store: each app's config bytes in table configs(app_id, data).
public final class EventDatabase extends SQLiteOpenHelper {
    EventDatabase(Context context) {
        super(context, "app_measurement.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE configs (app_id TEXT PRIMARY KEY, data BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int from, int to) {
    }

    public Pair queryConfig(String appId) {
        try (Cursor c = getReadableDatabase().query("configs", new String[]{"data"}, "app_id = ?", new String[]{appId}, null, null, null)) {
            // Returns null when no row matches; the primary key allows at most one row, and the
            // cursor closes on return.
            return c.moveToFirst() ? new Pair(appId, c.getBlob(0)) : null;
        }
    }
}
