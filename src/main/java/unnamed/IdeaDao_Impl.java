/*
 * Runs the stories_like table for IdeaDao through Room. One insertion adapter writes rows.
 * markOpened builds its UPDATE with one placeholder per id, and getOpenedIds reads one column when
 * subscribed. getStoryLikes re-runs its SELECT on an io thread whenever Room's invalidation
 * tracker reports the table changed. The writes open their own transaction on __db, which Room
 * refuses on the main thread unless the database allows it.
 */
package unnamed;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The implementation of IdeaDao that Room's annotation processor would generate (written by hand: the build runs none).
 * The Flowable query emits the rows at once and again each time the stories_like table changes, as Room's RxRoom does.
 */
public final class IdeaDao_Impl implements IdeaDao {
    /**
     * Source of every statement, transaction and the invalidation tracker used here.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<StoriesLikeEntity> __insertionAdapterOfStoriesLikeEntity;

    public IdeaDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        // Built once per DAO; it compiles the INSERT lazily and binds each entity in turn.
        this.__insertionAdapterOfStoriesLikeEntity = new EntityInsertionAdapter<StoriesLikeEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // A row conflicting on a key is replaced, so inserting an existing story again
                // overwrites its opened and liked flags.
                return "INSERT OR REPLACE INTO `stories_like` (`story_id`,`opened`,`liked`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull StoriesLikeEntity entity) {
                statement.bindString(1, entity.getStoryId());
                // Booleans are stored as 1 or 0; getStoryLikes reads them back with != 0.
                statement.bindLong(2, entity.getOpened() ? 1 : 0);
                statement.bindLong(3, entity.getLiked() ? 1 : 0);
            }
        };
    }

    @Override
    public void insertStories(List<StoriesLikeEntity> stories) {
        __db.assertNotSuspendingTransaction();
        // One transaction for the whole list: if an insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every row back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfStoriesLikeEntity.insert(stories);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int markOpened(String[] ids) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _sql = new StringBuilder("UPDATE stories_like SET opened = 1 WHERE story_id IN (");
        // One placeholder per id. For ["a","b","c"] the SQL becomes "UPDATE stories_like SET
        // opened = 1 WHERE story_id IN (?,?,?)".
        for (int i = 0; i < ids.length; i++) {
            _sql.append(i == 0 ? "?" : ",?");
        }
        _sql.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql.toString());
        for (int i = 0; i < ids.length; i++) {
            // SQLite bind indexes start at 1, so ids[0] goes to placeholder 1.
            _stmt.bindString(i + 1, ids[i]);
        }
        __db.beginTransaction();
        try {
            // Counts only rows that matched. For ["a","x"] with only "a" stored, the result is 1.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<List<String>> getOpenedIds(final boolean opened) {
        // The query runs on subscription, on the subscribing thread, and again for each new
        // subscription.
        return Single.fromCallable(() -> {
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT story_id FROM stories_like WHERE opened = ?", 1);
            _statement.bindLong(1, opened ? 1 : 0);
            // The false and null arguments mean the cursor is not copied into memory and no
            // cancellation signal is used.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // An empty table or no match gives an empty list.
                final List<String> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(_cursor.getString(0));
                }
                return _result;
            } finally {
                // Closing the cursor and releasing the pooled statement happen even when reading
                // throws.
                _cursor.close();
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<StoriesLikeEntity>> getStoryLikes() {
        final Callable<List<StoriesLikeEntity>> query = () -> {
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stories_like", 0);
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Columns are found by name, so the column order of SELECT * does not matter; a
                // missing column throws.
                final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "story_id");
                final int _opened = CursorUtil.getColumnIndexOrThrow(_cursor, "opened");
                final int _liked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
                final List<StoriesLikeEntity> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(new StoriesLikeEntity(_cursor.getString(_id), _cursor.getInt(_opened) != 0,
                            _cursor.getInt(_liked) != 0));
                }
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        };
        // Emits only wake-up tokens whose values are ignored; each one triggers a fresh read in
        // the map below.
        final Flowable<Object> changes = Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(new String[]{"stories_like"}) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(tables);
                    }
                }
            };
            __db.getInvalidationTracker().addObserver(observer);
            // Unregistering on cancel stops the tracker from holding the emitter after the
            // subscriber leaves.
            emitter.setCancellable(() -> __db.getInvalidationTracker().removeObserver(observer));
            if (!emitter.isCancelled()) {
                // This first token makes the list load once at subscription, before any table
                // change.
                emitter.onNext(observer);
            }
        }, BackpressureStrategy.LATEST);
        // Registration, teardown and every query run on io threads. Results arrive there unless
        // the caller moves them with observeOn.
        return changes.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(ignored -> query.call());
    }
}
