/*
 * Deletes every row of the asset table for AssetDao.clearAll through one SQLite statement that
 * Room's SharedSQLiteStatement compiles once and lends out per call. The delete runs in its own
 * transaction, and the statement is handed back in a finally block even when the delete throws.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/** The implementation of AssetDao that Room's annotation processor would generate (written by hand: the build runs none). */
public final class AssetDao_Impl implements AssetDao {
    private final RoomDatabase __db;
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    public AssetDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        // The anonymous subclass only supplies the SQL; SharedSQLiteStatement compiles it on first
        // acquire and reuses the compiled statement afterwards.
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM asset";
            }
        };
    }

    @Override
    public void clearAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
            __db.beginTransaction();
            try {
                // Without setTransactionSuccessful before endTransaction the transaction would be
                // rolled back and the rows would stay.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfClearAll.release(_stmt);
        }
    }
}
