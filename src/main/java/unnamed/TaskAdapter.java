/*
 * Adapter with two uses selected by the constructor. The event-request form (kind 4) serves as a
 * database mapper that records the next request time for a backend and priority. The other form
 * serves as a producer, passing the stored value to one of four methods chosen by kind.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class TaskAdapter implements Producer, CursorMapper {
    /**
     * 4 for the event-request constructor; 0 to 3 otherwise, selecting the method run calls.
     */
    public final int kind;
    public final Object payload;
    public final long value;

    public TaskAdapter(long value, EventRequest eventRequest) {
        this.kind = 4;
        this.value = value;
        this.payload = eventRequest;
    }

    @Override // unnamed.CursorMapper
    public Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(this.value));
        EventRequest eventRequest = (EventRequest) this.payload;
        String str = eventRequest.backendName;
        Priority priority = eventRequest.priority;
        // Updates the existing row first; only when no row matches backend and priority are those
        // two columns added and a new row inserted.
        if (sQLiteDatabase.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{str, String.valueOf(PriorityMapping.toInt(priority))}) < 1) {
            contentValues.put("backend_name", eventRequest.backendName);
            contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(priority)));
            // The insert uses the same values, now holding all three columns.
            sQLiteDatabase.insert("transport_contexts", null, contentValues);
        }
        // Returns null because the work is done through the database.
        return null;
    }

    @Override // unnamed.Producer
    public Object run() {
        Object result;
        // Kind 0 to 2 pick their own methods; kind 3 and any other value reach the default.
        switch (this.kind) {
            case 0:
                // Kind 0 returns directly; the other cases assign result and fall through to one
                // shared return.
                return ((com.quickjs.a) this.payload).b._initNewJSObject(this.value);
            case 1:
                result = ((com.quickjs.a) this.payload).b._getException(this.value);
                break;
            case 2:
                result = ((com.quickjs.a) this.payload).b._Undefined(this.value);
                break;
            default:
                result = ((com.quickjs.a) this.payload).b._getGlobalObject(this.value);
                break;
        }
        return result;
    }

    public TaskAdapter(com.quickjs.a quickJs, long j, int i) {
        super();
        this.kind = i;
        this.payload = quickJs;
        this.value = j;
    }
}
