/*
 * Writes a list of items into a SQLite database in one transaction, and each subclass turns an
 * item into a bound insert statement. The inserts run each time the returned Completable is
 * subscribed.
 */
package com.nortafen.sdk.common.sync;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.List;

public abstract class DatabaseWriteOnlyDataStore<T> implements WriteOnlyDataStore<List<T>> {

    protected final SupportSQLiteDatabase sqliteDatabase;

    protected DatabaseWriteOnlyDataStore(SupportSQLiteDatabase sqliteDatabase) {
        this.sqliteDatabase = sqliteDatabase;
    }

    protected abstract SupportSQLiteStatement getBoundSupportSQLiteStatement(T t);

    @Override
    public Completable store(final List<T> items) {
        return Completable.create(new CompletableOnSubscribe() {

            @Override
            public void subscribe(CompletableEmitter emitter) {
                sqliteDatabase.beginTransaction();
                try {
                    for (T item : items) {
                        // A result of -1 means the insert failed; the failure is only logged, and
                        // the loop goes on to the next item.
                        long rowLocation = getBoundSupportSQLiteStatement(item).executeInsert();
                        if (rowLocation == -1) {
                            Unilog.wtf(UnikeyLogTags.DATA_FAILURE, "failed to insert");
                        }
                    }
                    // This line is reached only if no item threw, so an exception ends the
                    // transaction unmarked and the whole batch rolls back. RxJava's
                    // Completable.create then reports the exception as an error.
                    sqliteDatabase.setTransactionSuccessful();
                } finally {
                    sqliteDatabase.endTransaction();
                }
                emitter.onComplete();
            }
        });
    }

}
