/*
 * Stores and reads lookup history rows in the `lookup_results` table through Room. Writes
 * (`insert`, `clearAll`) run as suspending calls on the database's coroutine executor, each inside
 * its own transaction. Reads go through `getAllResults`, which returns a Flow that re-queries the
 * table whenever Room reports it changed. The insertion adapter and the shared delete statement
 * are built once in the constructor and reused by every call.
 */
package com.draranor.app.data.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draranor.app.data.model.LookupResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class LookupResultDao_Impl implements LookupResultDao {
    private final RoomDatabase db;
    /**
     * Holds the compiled insert used by `insert`, bound per entity through `bind`.
     */
    private final EntityInsertionAdapter<LookupResult> insertionAdapterOfLookupResult;
    private final SharedSQLiteStatement preparedStmtOfClearAll;

    public LookupResultDao_Impl(final RoomDatabase __db) {
        this.db = __db;
        // The `nullif(?, 0)` in the query turns an id of 0 into NULL, so SQLite assigns a fresh
        // rowid; any other id, say 5, makes INSERT OR REPLACE overwrite row 5.
        this.insertionAdapterOfLookupResult = new EntityInsertionAdapter<LookupResult>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `lookup_results` (`id`,`domain`,`recordTypes`,`recordCount`,`results`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LookupResult entity) {
                // Bind indexes 1 to 6 must follow the column order in the query above.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getDomain());
                statement.bindString(3, entity.getRecordTypes());
                statement.bindLong(4, entity.getRecordCount());
                statement.bindString(5, entity.getResults());
                statement.bindLong(6, entity.getTimestamp());
            }
        };
        // One statement is shared across calls, so each use must pair `acquire` with `release`.
        this.preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM lookup_results";
            }
        };
    }

    @Override
    public Object insert(final LookupResult result, Continuation<? super Unit> $completion) {
        // The second argument marks the work as transactional; the returned Object is either the
        // result or the coroutine suspension marker.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                LookupResultDao_Impl.this.db.beginTransaction();
                try {
                    LookupResultDao_Impl.this.insertionAdapterOfLookupResult.insert(result);
                    // Marking success before `endTransaction` commits the insert; if `insert`
                    // throws, this is skipped and `endTransaction` rolls back.
                    LookupResultDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LookupResultDao_Impl.this.db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before the transaction opens and returned in the outer
                // finally, so it is released even when the delete or commit fails.
                SupportSQLiteStatement acquire = LookupResultDao_Impl.this.preparedStmtOfClearAll.acquire();
                try {
                    LookupResultDao_Impl.this.db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        LookupResultDao_Impl.this.db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        LookupResultDao_Impl.this.db.endTransaction();
                    }
                } finally {
                    LookupResultDao_Impl.this.preparedStmtOfClearAll.release(acquire);
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<LookupResult>> getAllResults() {
        // The query has no bind arguments, hence the count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM lookup_results ORDER BY timestamp DESC", 0);
        // Passing `lookup_results` as the observed table makes the Flow re-run this callable after
        // any write to that table.
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"lookup_results"}, new Callable<List<LookupResult>>() {
            @Override
            public List<LookupResult> call() throws Exception {
                Cursor _cursor = DBUtil.query(LookupResultDao_Impl.this.db, _statement, false, null);
                try {
                    // Column positions are looked up once per query and throw if a column is
                    // absent, so the loop reads by index.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
                    int _cursorIndexOfRecordTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTypes");
                    int _cursorIndexOfRecordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recordCount");
                    int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    // Capacity is pre-sized from the row count; rows arrive newest first because
                    // of ORDER BY timestamp DESC.
                    List<LookupResult> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
                        String _tmpRecordTypes = _cursor.getString(_cursorIndexOfRecordTypes);
                        int _tmpRecordCount = _cursor.getInt(_cursorIndexOfRecordCount);
                        String _tmpResults = _cursor.getString(_cursorIndexOfResults);
                        long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _result.add(new LookupResult(_tmpId, _tmpDomain, _tmpRecordTypes, _tmpRecordCount, _tmpResults, _tmpTimestamp));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query object lives as long as this callable, so it is released only when the
                // callable is finalized.
                _statement.release();
            }
        });
    }

    /**
     * Every column maps to a long, int or String, so no type converters are required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
