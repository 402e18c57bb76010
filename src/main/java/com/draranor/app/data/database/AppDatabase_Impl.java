/*
 * Sets up the SQLite database behind AppDatabase with the single table lookup_results and hands
 * out its one LookupResultDao_Impl. createOpenHelper builds the table when the database is first
 * created. On each open it records the connection and starts invalidation tracking before any
 * registered callbacks run. createInvalidationTracker names the one table the tracker watches, and
 * clearAllTables and the DAO share the same open helper and transactions.
 */
package com.draranor.app.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room.databaseBuilder(...).build() loads by name for AppDatabase, written in
 * the form Room's compiler gives it.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Created lazily by lookupResultDao and volatile, so a thread that sees it non-null outside
     * the lock also sees a fully built instance.
     */
    private volatile LookupResultDao _lookupResultDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // Version 1 is the only schema, so there is nothing to migrate or validate.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Every column is NOT NULL. Because id is AUTOINCREMENT, SQLite does not hand out
                // an id again after rows are deleted, so a cleared and refilled history cannot
                // give a new row an old row's id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `lookup_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `domain` TEXT NOT NULL, `recordTypes` TEXT NOT NULL, `recordCount` INTEGER NOT NULL, `results` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `lookup_results`");
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                // Runs after createAllTables, so callbacks registered on the builder see the table
                // already in place.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                mDatabase = db;
                // Lets the flows of LookupResultDao_Impl hear of each change to lookup_results.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onOpen(db);
                    }
                }
            }
        }, "e939edc11385cf244019cc97b91c65ac", "e939edc11385cf244019cc97b91c65ac");
        // A null config.name gives an in-memory database; otherwise the file of that name is
        // opened.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables or views, so only writes
        // to lookup_results invalidate observers.
        final Map<String, String> _shadowTablesMap = new HashMap<>(0);
        final Map<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lookup_results");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, so callers must run this on a background thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `lookup_results`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // When the database is built, Room checks that each converter class listed here was handed
        // to the builder.
        _typeConvertersMap.put(LookupResultDao.class, LookupResultDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public LookupResultDao lookupResultDao() {
        if (_lookupResultDao != null) {
            return _lookupResultDao;
        }
        // The second null check under the lock makes concurrent first calls share one instance.
        synchronized (this) {
            if (_lookupResultDao == null) {
                _lookupResultDao = new LookupResultDao_Impl(this);
            }
            return _lookupResultDao;
        }
    }
}
