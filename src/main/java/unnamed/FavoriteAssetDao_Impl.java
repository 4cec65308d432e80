/*
 * A Room-style DAO over the favorite_asset table. The constructor builds an insertion adapter and
 * a shared delete statement once per database, and each method uses one of them or a pooled query.
 * Writes run inside a transaction that is committed only if the statement completes without
 * throwing.
 */
package unnamed;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;

/** The implementation of FavoriteAssetDao that Room's annotation processor would generate (written by hand: the build runs none). */
public final class FavoriteAssetDao_Impl implements FavoriteAssetDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<FavoriteAssetEntity> __insertionAdapterOfFavoriteAssetEntity;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public FavoriteAssetDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavoriteAssetEntity = new EntityInsertionAdapter<FavoriteAssetEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // With INSERT OR REPLACE, inserting an id that is already present replaces that
                // row. Inserting ("42","IDEA") after ("42","ASSET") leaves one row of kind IDEA.
                return "INSERT OR REPLACE INTO `favorite_asset` (`id`,`kind`) VALUES (?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull FavoriteAssetEntity entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getKind());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM favorite_asset WHERE id = ?";
            }
        };
    }

    @Override
    public void insert(FavoriteAssetEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFavoriteAssetEntity.insert(entity);
            // If the insert throws, this line is skipped and endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindString(1, id);
        try {
            __db.beginTransaction();
            try {
                // Returns the number of rows removed: 0 when no row has that id, and at most 1
                // because id is the primary key.
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            // The shared statement goes back to the database even if the delete throws, so later
            // deletes can reuse it.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public List<String> getIds(String kind) {
        // The 1 sizes the pooled query for its single kind argument; release in the finally block
        // returns the query to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM favorite_asset WHERE kind = ?", 1);
        _statement.bindString(1, kind);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The list is presized to the cursor's row count. A NULL id would come back as a
                // null entry.
                _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
