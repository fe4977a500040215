/*
 * Adapts a SqlDelight query to an RxJava Maybe. On subscribe it runs the query, converts every
 * cursor row with the supplied CursorListConverter, and emits the whole list once. A query with no
 * rows completes without a value instead of emitting an empty list.
 */
package com.nortafen.sdk.commercial.persistence;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.squareup.sqldelight.prerelease.SqlDelightQuery;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.functions.Cancellable;

import java.util.ArrayList;
import java.util.List;

public class QueryResultMaybeOnSubscribe<T> implements MaybeOnSubscribe<List<T>> {
  private final SupportSQLiteDatabase sqLiteDatabase;
  private final SqlDelightQuery sqlDelightQuery;
  private final CursorListConverter<T> cursorListConverter;

  public QueryResultMaybeOnSubscribe(SupportSQLiteDatabase sqLiteDatabase,
                                     SqlDelightQuery sqlDelightQuery,
                                     CursorListConverter<T> cursorListConverter)
  {
    this.sqLiteDatabase = sqLiteDatabase;
    this.sqlDelightQuery = sqlDelightQuery;
    this.cursorListConverter = cursorListConverter;
  }

  @Override
  public void subscribe(MaybeEmitter<List<T>> e) throws Exception {
    final Cursor cursor = sqLiteDatabase.query(sqlDelightQuery);

    if (cursor.getCount() == 0) {
      e.onComplete();
      cursor.close();
      return;
    }

    // The list is sized by the row count so it does not grow while copying; for example, 3 rows
    // give capacity 3.
    List<T> items = new ArrayList<>(cursor.getCount());
    try {
      while(cursor.moveToNext()) {
        T item = cursorListConverter.from(cursor);
        items.add(item);
      }
      e.onSuccess(items);
    } finally {
      cursor.close();
    }

    e.setCancellable(new Cancellable() {
      @Override public void cancel() {
        cursor.close();
      }
    });
  }


  /**
   * Maps the row the cursor currently points at to one item. The loop calls moveToNext itself, so
   * a converter that moved the cursor would make rows be skipped.
   */
  public interface CursorListConverter<T> {
    T from(Cursor cursor);
  }
}
