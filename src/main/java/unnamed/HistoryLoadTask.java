/*
 * Loads one page of history rows older than a timestamp on whichever thread runs this task, then
 * posts the list for the callback through store.b. Rows with ts below the timestamp are selected
 * newest first and capped at limit. The cursor and database are closed on both the success and the
 * failure path before anything is delivered.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public final class HistoryLoadTask implements Runnable {
    public final ru.mellelor.android.sdk.impl.d handler;
    public final long timestamp;
    public final int limit;
    public final ListCallback callback;

    public HistoryLoadTask(ru.mellelor.android.sdk.impl.d handler, long timestamp, int limit, ThrottledListCallback callback) {
        this.handler = handler;
        this.timestamp = timestamp;
        this.limit = limit;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ArrayList result = new ArrayList<>();
        ru.mellelor.android.sdk.impl.d store = handler;
        SQLiteDatabase database = store.a.getWritableDatabase(store.i);
        try {
            // For example, timestamp 1000 and limit 3 with rows at 990, 980, 970 and 960 return
            // 990, 980 and 970, later reversed to 970, 980, 990.
            Cursor cursor = database.rawQuery("SELECT * FROM history WHERE ts < ? ORDER BY ts DESC LIMIT ?",
                    new String[]{Long.toString(timestamp), Integer.toString(limit)});
            try {
                while (cursor.moveToNext()) {
                    result.add(store.h(cursor));
                }
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
            cursor.close();
        } catch (Throwable e) {
            if (database != null) {
                try {
                    database.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
            }
            throw e;
        }
        database.close();
        // Rows are read newest first; deliver them in chronological order.
        Collections.reverse(result);
        CallbackRunnable delivery = new CallbackRunnable(24, callback, result);
        store.b.post(delivery);
    }
}
