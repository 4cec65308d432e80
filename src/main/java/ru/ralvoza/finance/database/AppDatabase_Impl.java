/*
 * Implements Room's generated-database contract by hand. createOpenHelper gives a RoomOpenHelper
 * delegate that creates, drops and validates six tables, each with a single-column primary key,
 * and then lets the configured SQLite helper factory open the file with it. When the file is
 * opened, the delegate stores the connection and starts the invalidation tracker over the same
 * table list. Each DAO getter builds its implementation once per database instance, using
 * double-checked locking on volatile fields. clearAllTables empties every table in one
 * transaction, then checkpoints and vacuums the file.
 */
package ru.ralvoza.finance.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import unnamed.AssetDao;
import unnamed.AssetDao_Impl;
import unnamed.FavoriteAssetDao;
import unnamed.FavoriteAssetDao_Impl;
import unnamed.IdeaDao;
import unnamed.IdeaDao_Impl;
import unnamed.LogDao;
import unnamed.LogDao_Impl;
import unnamed.OutputTemplateDao;
import unnamed.OutputTemplateDao_Impl;
import unnamed.StoriesLikeDao;
import unnamed.StoriesLikeDao_Impl;

/**
 * The implementation of AppDatabase that Room's annotation processor would generate (Room.databaseBuilder looks it
 * up as "AppDatabase_Impl"); written by hand because the build runs no annotation processor. The tables are those of
 * the entities AppDatabase lists, with the columns their @ColumnInfo names give.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written into room_master_table when the tables are created and passed to RoomOpenHelper as
     * both the identity hash and the legacy hash. Room compares the stored value with this one on
     * open and reports an integrity error when they differ, so it has to change whenever the
     * schema changes.
     */
    private static final String IDENTITY_HASH = "5412d375d0af1d73dd943f2484e0437c";

    /**
     * Each statement must match its validate call in onValidateSchema. Most tables share the id,
     * type and data TEXT shape; favorite_asset has a NOT NULL kind column, and stories_like has
     * two INTEGER flags keyed by story_id.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `idea` (`id` TEXT NOT NULL, `type` TEXT, `data` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `favorite_asset` (`id` TEXT NOT NULL, `kind` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `output_template` (`id` TEXT NOT NULL, `type` TEXT, `data` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `asset` (`id` TEXT NOT NULL, `type` TEXT, `data` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `log` (`id` TEXT NOT NULL, `type` TEXT, `data` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `stories_like` (`story_id` TEXT NOT NULL, `opened` INTEGER NOT NULL, "
                    + "`liked` INTEGER NOT NULL, PRIMARY KEY(`story_id`))",
    };

    /**
     * Drives dropping, clearing and invalidation tracking. A table left out of this list would not
     * be dropped on destructive migration, cleared, or observed.
     */
    private static final String[] TABLES = {"idea", "favorite_asset", "output_template", "asset", "log", "stories_like"};

    /**
     * Each DAO is created lazily; the fields are volatile so the double-checked getters publish a
     * fully built instance to other threads.
     */
    private volatile LogDao _logDao;
    private volatile StoriesLikeDao _storiesLikeDao;
    private volatile FavoriteAssetDao _favoriteAssetDao;
    private volatile OutputTemplateDao _outputTemplateDao;
    private volatile AssetDao _assetDao;
    private volatile IdeaDao _ideaDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // RoomOpenHelper compares schema version 13 with the file's stored version to choose
        // between creating the tables, running migrations, or dropping and recreating everything.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                for (String sql : CREATE_TABLES) {
                    db.execSQL(sql);
                }
                // The master table and its hash row are written in the same creation pass, so the
                // next open finds the identity hash this class expects.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                // Callbacks registered on the Room builder hear about the destructive migration
                // only after every table has been dropped.
                final List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The connection is stored before the invalidation tracker is initialised on it,
                // and user callbacks run last, so they see a database that is already tracked.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                // Room calls this before running migrations; it removes any FTS content-sync
                // triggers Room created.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Tables are checked in CREATE_TABLES order, and each later check runs only while
                // result is still null. The first mismatching table is therefore the only one
                // reported.
                RoomOpenHelper.ValidationResult result = validate(db, "idea", idColumns("id"),
                        column("type", false, 0), column("data", false, 0));
                if (result == null) {
                    result = validate(db, "favorite_asset", idColumns("id"), column("kind", true, 0));
                }
                if (result == null) {
                    result = validate(db, "output_template", idColumns("id"),
                            column("type", false, 0), column("data", false, 0));
                }
                if (result == null) {
                    result = validate(db, "asset", idColumns("id"), column("type", false, 0), column("data", false, 0));
                }
                if (result == null) {
                    result = validate(db, "log", idColumns("id"), column("type", false, 0), column("data", false, 0));
                }
                if (result == null) {
                    result = validate(db, "stories_like", idColumns("story_id"),
                            new TableInfo.Column("opened", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                            new TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                }
                // A null result from every check means the schema matches; RoomOpenHelper treats a
                // false result as a failed migration.
                return result != null ? result : new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The database name comes from the Room configuration; under SupportSQLiteOpenHelper a
        // null name opens an in-memory database.
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    private static TableInfo.Column idColumns(String name) {
        // Builds a primary-key column: TEXT, NOT NULL, at position 1 of the key. Every table here
        // has a one-column key.
        return new TableInfo.Column(name, "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY);
    }

    private static TableInfo.Column column(String name, boolean notNull, int primaryKeyPosition) {
        // Builds a TEXT column with the given nullability; position 0 means the column is not part
        // of the primary key.
        return new TableInfo.Column(name, "TEXT", notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
    }

    /** Compares the stored table with the entity's columns; null when they match. */
    private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String table, TableInfo.Column... columns) {
        final HashMap<String, TableInfo.Column> columnMap = new HashMap<>();
        for (TableInfo.Column column : columns) {
            columnMap.put(column.name, column);
        }
        // The expected table has no foreign keys and no indices, only the given columns keyed by
        // name.
        final TableInfo expected = new TableInfo(table, columnMap, new HashSet<TableInfo.ForeignKey>(), new HashSet<TableInfo.Index>());
        // Reads the live table's columns from the open file. A missing table yields no columns and
        // so fails the comparison.
        final TableInfo existing = TableInfo.read(db, table);
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, table + "(" + table + ").\n Expected:\n" + expected
                    + "\n Found:\n" + existing);
        }
        return null;
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because deleting every row and vacuuming block the caller.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes run in one transaction, so a failing delete leaves every table as it
            // was.
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so the checkpoint happens even after a failed delete. VACUUM cannot
            // run inside a transaction, hence the inTransaction check; vacuuming rebuilds the file
            // so deleted rows do not linger in free pages.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        // Every DAO is listed with no required type converters, since all columns are plain TEXT
        // or INTEGER.
        typeConverters.put(LogDao.class, Collections.<Class<?>>emptyList());
        typeConverters.put(StoriesLikeDao.class, Collections.<Class<?>>emptyList());
        typeConverters.put(FavoriteAssetDao.class, Collections.<Class<?>>emptyList());
        typeConverters.put(OutputTemplateDao.class, Collections.<Class<?>>emptyList());
        typeConverters.put(AssetDao.class, Collections.<Class<?>>emptyList());
        typeConverters.put(IdeaDao.class, Collections.<Class<?>>emptyList());
        return typeConverters;
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are declared, so a version change relies on migrations or the
        // destructive fallback configured on the Room builder.
        return new HashSet<>();
    }

    @NonNull
    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>(Arrays.<Migration>asList());
    }

    /**
     * The first call builds LogDao_Impl under the lock. The second null check stops a thread that
     * was waiting on the lock from building another instance, and later calls return without
     * locking.
     */
    @Override
    public LogDao getAccountDao() {
        if (_logDao == null) {
            synchronized (this) {
                if (_logDao == null) {
                    _logDao = new LogDao_Impl(this);
                }
            }
        }
        return _logDao;
    }

    /**
     * Same lazy double-checked creation as getAccountDao, for StoriesLikeDao_Impl.
     */
    @Override
    public StoriesLikeDao getOperationDao() {
        if (_storiesLikeDao == null) {
            synchronized (this) {
                if (_storiesLikeDao == null) {
                    _storiesLikeDao = new StoriesLikeDao_Impl(this);
                }
            }
        }
        return _storiesLikeDao;
    }

    /**
     * Same lazy double-checked creation, for FavoriteAssetDao_Impl.
     */
    @Override
    public FavoriteAssetDao getCardDao() {
        if (_favoriteAssetDao == null) {
            synchronized (this) {
                if (_favoriteAssetDao == null) {
                    _favoriteAssetDao = new FavoriteAssetDao_Impl(this);
                }
            }
        }
        return _favoriteAssetDao;
    }

    /**
     * Same lazy double-checked creation, for OutputTemplateDao_Impl.
     */
    @Override
    public OutputTemplateDao getDocumentDao() {
        if (_outputTemplateDao == null) {
            synchronized (this) {
                if (_outputTemplateDao == null) {
                    _outputTemplateDao = new OutputTemplateDao_Impl(this);
                }
            }
        }
        return _outputTemplateDao;
    }

    /**
     * Same lazy double-checked creation, for AssetDao_Impl.
     */
    @Override
    public AssetDao getCategoryDao() {
        if (_assetDao == null) {
            synchronized (this) {
                if (_assetDao == null) {
                    _assetDao = new AssetDao_Impl(this);
                }
            }
        }
        return _assetDao;
    }

    /**
     * Same lazy double-checked creation, for IdeaDao_Impl.
     */
    @Override
    public IdeaDao getNotificationDao() {
        if (_ideaDao == null) {
            synchronized (this) {
                if (_ideaDao == null) {
                    _ideaDao = new IdeaDao_Impl(this);
                }
            }
        }
        return _ideaDao;
    }
}
