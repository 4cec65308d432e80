/*
 * Runs OutputTemplateDao's two queries through the RoomDatabase given to the constructor. The
 * delete reuses one shared prepared statement, taking it and returning it around a transaction.
 * The select builds a pooled query each time it is subscribed to and maps each cursor row to an
 * OutputTemplateEntity.
 */
package unnamed;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/** The implementation of OutputTemplateDao that Room's annotation processor would generate (written by hand: the build runs none). */
public final class OutputTemplateDao_Impl implements OutputTemplateDao {
    private final RoomDatabase __db;
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    public OutputTemplateDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        // Created once per DAO; acquire hands out the compiled statement, and release returns it
        // for the next call.
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM output_template";
            }
        };
    }

    @Override
    public void clearAll() {
        // Throws if a suspending transaction is open on this thread, since this call runs
        // blocking.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
            // The delete takes effect only if setTransactionSuccessful runs before endTransaction;
            // an exception skips it and the delete rolls back.
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfClearAll.release(_stmt);
        }
    }

    @Override
    public Single<List<OutputTemplateEntity>> getTemplatesByType(String type) {
        // Nothing runs until subscription, and each subscriber queries afresh on the thread it
        // subscribes on.
        return Single.fromCallable(() -> {
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM output_template WHERE type = ?", 1);
            _statement.bindString(1, type);
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final List<OutputTemplateEntity> _result = new ArrayList<>(_cursor.getCount());
                final int id = _cursor.getColumnIndexOrThrow("id");
                final int kind = _cursor.getColumnIndexOrThrow("type");
                final int data = _cursor.getColumnIndexOrThrow("data");
                while (_cursor.moveToNext()) {
                    // id is read with no null check, as the entity's primary key; type and data
                    // turn SQL NULL into null.
                    _result.add(new OutputTemplateEntity(_cursor.getString(id),
                            _cursor.isNull(kind) ? null : _cursor.getString(kind), _cursor.isNull(data) ? null : _cursor.getString(data)));
                }
                return _result;
            } finally {
                // Closes the cursor and returns the query to Room's pool even when mapping throws.
                _cursor.close();
                _statement.release();
            }
        });
    }
}
