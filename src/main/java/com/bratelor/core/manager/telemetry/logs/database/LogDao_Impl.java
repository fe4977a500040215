/*
 * Implements LogDao on a Room database, using one pattern for every operation: a Completable or
 * Single that does nothing until subscribed, then runs its SQL on the subscribing thread. Inserts
 * use an insertion adapter built once. The two deletes use prepared statements that are acquired
 * and released per run, and reads acquire a query object when the method is called. Every write
 * runs in a transaction that is committed only after the statement returns without throwing, and
 * rows come back sorted by timestamp.
 */
package com.bratelor.core.manager.telemetry.logs.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All helpers are built once in the constructor and share the one database across calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDao_Impl implements LogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LogEntity> __insertionAdapterOfLogEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLogsBeforeTimestamp;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLogs;

  public LogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes a duplicate id fail the statement. nullif(?, 0) writes NULL for an id
    // of 0: id 0 is stored as NULL and id 12 as 12, so new entities can leave the id at 0 when the
    // column generates ids.
    this.__insertionAdapterOfLogEntity = new EntityInsertionAdapter<LogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `LogEntity` (`timestamp`,`encodedData`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LogEntity entity) {
        // Values are bound in the column order of the INSERT: timestamp, encodedData, id.
        statement.bindLong(1, entity.getTimestamp());
        statement.bindString(2, entity.getEncodedData());
        statement.bindLong(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteLogsBeforeTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The bound timestamp is inclusive. For 500, rows at 499 and 500 are removed and a row at
        // 501 stays.
        final String _query = "DELETE FROM LogEntity WHERE timestamp <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLogs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM LogEntity";
        return _query;
      }
    };
  }

  @Override
  public Completable putLogs(final List<LogEntity> logs) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // The whole list goes in one transaction. If any element fails, endTransaction runs
        // without setTransactionSuccessful and no element of the list is kept. An empty list
        // commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLogEntity.insert(logs);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteLogsBeforeTimestamp(final long timestamp) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // The shared statement is taken for this run and given back in the outer finally, after
        // the transaction has ended, so a later call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogsBeforeTimestamp.acquire();
        int _argIndex = 1;
        // Index 1 matches the single placeholder.
        _stmt.bindLong(_argIndex, timestamp);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteLogsBeforeTimestamp.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllLogs() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLogs.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row. The number of rows deleted is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllLogs.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<LogEntity>> getLogs() {
    final String _sql = "SELECT * FROM LogEntity ORDER BY timestamp";
    // Acquired when getLogs is called and released only in finalize, so the same Single can run
    // again on each subscription with this query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<LogEntity>>() {
      @Override
      @Nullable
      public List<LogEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column throws before the first row is read.
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfEncodedData = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedData");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Capacity comes from the row count. No rows gives an empty list.
          final List<LogEntity> _result = new ArrayList<LogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LogEntity _item;
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpEncodedData = _cursor.getString(_cursorIndexOfEncodedData);
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The argument order timestamp, encodedData, id matches the LogEntity constructor used
            // here.
            _item = new LogEntity(_tmpTimestamp,_tmpEncodedData,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on both normal and failing reads.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getLogCount() {
    final String _sql = "SELECT COUNT(*) FROM LogEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row even for an empty table, so an empty table gives 0. The
          // exception path is reached only if that row is missing or null.
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new IllegalStateException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
