/*
 * Implements AnalyticsDao on a Room database. Each write returns a Completable and each read a
 * Single; none does any work until subscribed, and then it runs its SQL on the subscribing thread.
 * Inserts go through an insertion adapter built once. The two deletes use reusable prepared
 * statements that are acquired and released around each run, and the two reads acquire their query
 * object when the method is called. Every write runs inside a transaction that is committed only
 * if the statement returns without throwing. Rows are read back sorted by startTime.
 */
package com.bratelor.core.manager.telemetry.analytics.database;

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
 * The database and three statement helpers are created once in the constructor and reused by every
 * call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsDao_Impl implements AnalyticsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnalyticsEntity> __insertionAdapterOfAnalyticsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAnalyticsBeforeStartTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAnalytics;

  public AnalyticsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes an id that already exists fail the statement. nullif(?, 0) writes NULL
    // in place of an id of 0: id 0 is stored as NULL and id 7 as 7, so the database can pick the
    // id when the column generates keys.
    this.__insertionAdapterOfAnalyticsEntity = new EntityInsertionAdapter<AnalyticsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `AnalyticsEntity` (`startTime`,`encodedData`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AnalyticsEntity entity) {
        statement.bindLong(1, entity.getStartTime());
        statement.bindString(2, entity.getEncodedData());
        statement.bindLong(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAnalyticsBeforeStartTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The bound time is inclusive. For 1000, rows at 999 and 1000 are deleted and a row at
        // 1001 stays.
        final String _query = "DELETE FROM AnalyticsEntity WHERE startTime <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAnalytics = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM AnalyticsEntity";
        return _query;
      }
    };
  }

  @Override
  public Completable putAnalytics(final AnalyticsEntity analyticsEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is never reached, so endTransaction rolls the
        // insert back instead of committing it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnalyticsEntity.insert(analyticsEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAnalyticsBeforeStartTime(final long startTime) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // The shared statement is taken for this run and released in the outer finally, after the
        // transaction has ended, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnalyticsBeforeStartTime.acquire();
        int _argIndex = 1;
        // Index 1 is the single placeholder in the DELETE.
        _stmt.bindLong(_argIndex, startTime);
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
          __preparedStmtOfDeleteAnalyticsBeforeStartTime.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllAnalytics() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAnalytics.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row. The number of deleted rows is not returned to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllAnalytics.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<AnalyticsEntity>> getAnalytics() {
    final String _sql = "SELECT * FROM AnalyticsEntity ORDER BY startTime";
    // The query object is acquired when getAnalytics is called, not on subscribe, and is released
    // only in finalize. This lets the same Single run again on each subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<AnalyticsEntity>>() {
      @Override
      @Nullable
      public List<AnalyticsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, so a missing column throws before any row
          // is read.
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEncodedData = CursorUtil.getColumnIndexOrThrow(_cursor, "encodedData");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized from the row count. An empty table gives an empty list, never null.
          final List<AnalyticsEntity> _result = new ArrayList<AnalyticsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnalyticsEntity _item;
            final long _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final String _tmpEncodedData = _cursor.getString(_cursorIndexOfEncodedData);
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            // Arguments follow the constructor order: startTime, encodedData, id.
            _item = new AnalyticsEntity(_tmpStartTime,_tmpEncodedData,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a row throws.
          _cursor.close();
        }
      }

      // The query object is given back only when the callable is garbage-collected, because every
      // subscription may run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getAnalyticsCount() {
    final String _sql = "SELECT COUNT(*) FROM AnalyticsEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row even for an empty table, so an empty table gives 0. The
          // exception below is reached only if that row is missing or null.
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
