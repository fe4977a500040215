/*
 * Stores and edits the saved sign-in record in credential_table through Room, turning each DAO
 * call into a suspend call that runs one SQL statement on a Room executor. The constructor builds
 * an insert adapter and an update adapter once, and both reuse bindEntity so the entity's fields
 * fill the placeholders in the same order. Single-table edits by username go through
 * executeUpdate, which binds its string arguments in order and wraps the write in a transaction.
 * Reads go through fetchActiveCredentials, which returns the row with the largest id, or null when
 * the table is empty.
 */
package com.zaldevex.residentportal.database.dao;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldevex.residentportal.database.model.CredentialEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for `credential_table`, which holds one row per signed-in user (the newest is the
 * active one). Every call suspends and runs on Room's query or transaction executor.
 */
@SuppressLint("RestrictedApi")
public final class CredentialsDao_Impl implements CredentialsDao {
    /**
     * Shared database handle; every query, compiled statement and transaction in this class goes
     * through it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<CredentialEntity> __insertionAdapterOfCredentialEntity;

    private final EntityDeletionOrUpdateAdapter<CredentialEntity> __updateAdapterOfCredentialEntity;

    public CredentialsDao_Impl(@NonNull final RoomDatabase db) {
        this.__db = db;
        // Both adapters are built once here and reused for every insert or update call.
        this.__insertionAdapterOfCredentialEntity = new EntityInsertionAdapter<CredentialEntity>(db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE deletes any row that clashes on a unique key before writing the new
                // one. Id is bound last through nullif, so an entity whose id is 0 writes NULL
                // into id instead of 0.
                return "INSERT OR REPLACE INTO `credential_table` (`username`,`password`,`auth_token`,`fcm_token`,`bmxUsername`,`bmxPassword`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CredentialEntity entity) {
                bindEntity(statement, entity);
            }
        };
        // Updates the row whose id matches the entity's id, rewriting all seven columns, id
        // included, with the entity's values; OR REPLACE removes another row that would clash
        // rather than failing the update.
        this.__updateAdapterOfCredentialEntity = new EntityDeletionOrUpdateAdapter<CredentialEntity>(db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "UPDATE OR REPLACE `credential_table` SET `username` = ?,`password` = ?,`auth_token` = ?,`fcm_token` = ?,`bmxUsername` = ?,`bmxPassword` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CredentialEntity entity) {
                bindEntity(statement, entity);
                // Placeholder 8 is the WHERE id; bindEntity has already filled 1 to 7, so the
                // update only needs this extra bind.
                statement.bindLong(8, entity.getId());
            }
        };
    }

    /**
     * Binds in the column order both adapters' SQL lists: 1 username through 6 bmxPassword, then 7
     * id. Changing the column order in either query means changing these indices too.
     */
    private static void bindEntity(final SupportSQLiteStatement statement, final CredentialEntity entity) {
        bindNullable(statement, 1, entity.getUsername());
        bindNullable(statement, 2, entity.getPassword());
        bindNullable(statement, 3, entity.getAuth_token());
        bindNullable(statement, 4, entity.getFcm_token());
        bindNullable(statement, 5, entity.getBmxUsername());
        bindNullable(statement, 6, entity.getBmxPassword());
        statement.bindLong(7, entity.getId());
    }

    /**
     * Null strings are bound as SQL NULL rather than handed to bindString, so a missing field is
     * stored as NULL.
     */
    private static void bindNullable(final SupportSQLiteStatement statement, final int index, final String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** Runs one parameterised UPDATE or DELETE in a transaction and gives the number of rows changed. */
    private Object executeUpdate(final String sql, final Continuation<? super Integer> $completion, final String... args) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() {
                // A fresh statement is compiled per call, and args are bound left to right, so the
                // varargs order must match the ? order in sql: three args fill placeholders 1, 2
                // and 3.
                final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
                for (int _i = 0; _i < args.length; _i++) {
                    bindNullable(_stmt, _i + 1, args[_i]);
                }
                __db.beginTransaction();
                try {
                    // Gives the number of matched rows, so 0 means no row had the given username.
                    final int _rows = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _rows;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object fetchActiveCredentials(final Continuation<? super CredentialEntity> $completion) {
        // Descending id with LIMIT 1 picks the single row with the largest id; the query has no
        // parameters, hence the 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM credential_table ORDER BY id DESC LIMIT 1", 0);
        // The signal lets a cancelled coroutine abort the query while it runs; false above means
        // the read runs outside a transaction.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CredentialEntity>() {
            @Override
            public CredentialEntity call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // An empty table yields null rather than an exception.
                    if (!_cursor.moveToFirst()) return null;
                    final CredentialEntity _result = new CredentialEntity(
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "username")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "password")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "auth_token")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "fcm_token")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "bmxUsername")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "bmxPassword")));
                    // Id is not a constructor argument, so it is copied in after the entity is
                    // built.
                    _result.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query here covers the case where
                    // a column lookup throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertCredentials(final CredentialEntity credentialEntity, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() {
                __db.beginTransaction();
                try {
                    // With id 0 this adds a new row; with an existing id the old row is replaced.
                    __insertionAdapterOfCredentialEntity.insert(credentialEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateCredentials(final CredentialEntity credentialEntity, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() {
                __db.beginTransaction();
                try {
                    // handle returns the changed-row count, which is dropped, so an entity whose
                    // id matches no row changes nothing and reports nothing.
                    __updateAdapterOfCredentialEntity.handle(credentialEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateCredentialsByUsername(final String username, final String authToken, final String password,
            final String fcmToken, final Continuation<? super Integer> $completion) {
        // Username is passed twice, as the new value for placeholder 2 and as the WHERE key for
        // placeholder 5, so the matched row keeps its username while its auth token, password and
        // FCM token are replaced.
        return executeUpdate("UPDATE credential_table SET auth_token = ?, username = ?, password = ?, fcm_token = ? WHERE username = ?",
                $completion, authToken, username, password, fcmToken, username);
    }

    @Override
    public Object updateBMXUserByUsername(final String username, final String password, final String activeUserName,
            final Continuation<? super Integer> $completion) {
        // The first two arguments become the new bmxUsername and bmxPassword; activeUserName only
        // selects the row to change.
        return executeUpdate("UPDATE credential_table SET bmxUsername = ?, bmxPassword = ? WHERE username = ?",
                $completion, username, password, activeUserName);
    }

    @Override
    public Object updateAuthTokenByUsername(final String username, final String authToken, final Continuation<? super Integer> $completion) {
        return executeUpdate("UPDATE credential_table SET auth_token = ? WHERE username = ?", $completion, authToken, username);
    }

    @Override
    public Object updateFcmTokenByUsername(final String username, final String fcmToken, final Continuation<? super Integer> $completion) {
        return executeUpdate("UPDATE credential_table SET fcm_token = ? WHERE username = ?", $completion, fcmToken, username);
    }

    @Override
    public Object updateUsername(final String username, final Continuation<? super Integer> $completion) {
        // The statement has no WHERE clause, so every row in the table gets this username.
        return executeUpdate("UPDATE credential_table SET username = ?", $completion, username);
    }

    @Override
    public Object updatePasswordByUsername(final String username, final String password, final Continuation<? super Integer> $completion) {
        return executeUpdate("UPDATE credential_table SET password = ? WHERE username = ?", $completion, password, username);
    }

    @Override
    public Object deleteCredentials(final Continuation<? super Unit> $completion) {
        // Removes all rows; the deleted-row count is not returned to the caller.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() {
                final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM credential_table");
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty because every column maps straight to a String or an int, so no type converters
        // are needed.
        return Collections.emptyList();
    }
}
