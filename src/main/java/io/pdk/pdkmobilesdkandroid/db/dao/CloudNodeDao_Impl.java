/*
 * Implements the CloudNodeDao operations on the cloud_node table of a RoomDatabase, with several
 * reads that join credentials_state. Writes use adapters and shared statements built once in the
 * constructor. Each write runs through CoroutinesRoom.execute with inTransaction true and inside
 * an explicit begin/successful/end transaction, so a thrown exception rolls it back. Reads bind
 * their arguments into a pooled RoomSQLiteQuery, map cursor rows by hand into CloudNodeEntity and,
 * for joins, CredentialStateEntity, then release the query. Two reads return a Flow that re-runs
 * its query whenever either table changes. One PermissionStateConverter instance turns stored
 * strings into PermissionState values for every join read.
 */
package io.pdk.pdkmobilesdkandroid.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.AmbiguousColumnResolver;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.pdk.pdkmobilesdkandroid.db.converter.PermissionStateConverter;
import io.pdk.pdkmobilesdkandroid.db.entity.CloudNodeEntity;
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity;
import io.pdk.pdkmobilesdkandroid.model.PermissionState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * After construction the class holds only the database handle, the converter and reusable
 * statement objects, all assigned once in the constructor. Every method reaches the data through
 * them, so none of them keeps per-call state on the instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CloudNodeDao_Impl implements CloudNodeDao {
  // Every adapter, shared statement and query in this class runs against this one database. Each
  // write also uses it for the beginTransaction, setTransactionSuccessful and endTransaction calls
  // around its statement.
  private final RoomDatabase __db;

  // Backs both insertWithReplace overloads. On a primary-key or unique conflict SQLite's INSERT OR
  // REPLACE removes the existing row and inserts the new one, so all six columns end up with the
  // entity's values.
  private final EntityInsertionAdapter<CloudNodeEntity> __insertionAdapterOfCloudNodeEntity;

  // Shared by every join read to turn the touch, red and token strings into PermissionState.
  // Because it is built here, the database does not have to supply it (see getRequiredConverters).
  private final PermissionStateConverter __permissionStateConverter = new PermissionStateConverter();

  // Backs insertItem. It has the same column list and binding as the replace adapter, but with
  // INSERT OR IGNORE a conflicting row is kept untouched and nothing new is written.
  private final EntityInsertionAdapter<CloudNodeEntity> __insertionAdapterOfCloudNodeEntity_1;

  // Backs deleteItem and deleteAll. It deletes by primary key only.
  private final EntityDeletionOrUpdateAdapter<CloudNodeEntity> __deletionAdapterOfCloudNodeEntity;

  // Backs updateItem. It rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<CloudNodeEntity> __updateAdapterOfCloudNodeEntity;

  // Reused by updateName through acquire and release, so the UPDATE is not recompiled on each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  // Reused by delete(String), which removes a row by id without needing a full entity.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reused by updateOnlineStatus to change the single is_online column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOnlineStatus;

  // Builds every write adapter and shared statement up front. Their SQL comes from createQuery and
  // is compiled when a statement is first used, so the constructor reads and writes no data.
  public CloudNodeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCloudNodeEntity = new EntityInsertionAdapter<CloudNodeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column order in this list fixes the bind positions below: id is 1, organization_id 2,
        // name 3, credentials_id 4, serial_number 5 and is_online 6.
        return "INSERT OR REPLACE INTO `cloud_node` (`id`,`organization_id`,`name`,`credentials_id`,`serial_number`,`is_online`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final CloudNodeEntity entity) {
        // Positions must match the column list of the INSERT; swapping two binds would store
        // values in the wrong columns. id, organization_id and name have no null branch, unlike
        // the three optional columns below.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getOrganizationId());
        statement.bindString(3, entity.getName());
        // credentials_id is optional. A null Integer becomes SQL NULL; otherwise the value is
        // widened to long for bindLong, so 42 is stored as the integer 42.
        if (entity.getCredentialsId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCredentialsId());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSerialNumber());
        }
        // is_online is a nullable Boolean stored as an integer: null stays NULL, true becomes 1
        // and false becomes 0. The readers below reverse this with the rule that nonzero means
        // true.
        final Integer _tmp;
        if (entity.isOnline() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isOnline() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
      }
    };
    // Binds exactly like the replace adapter above. Only the conflict clause in its SQL differs,
    // which decides whether an existing row with the same key survives.
    this.__insertionAdapterOfCloudNodeEntity_1 = new EntityInsertionAdapter<CloudNodeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes a key conflict skip the row silently instead of raising an error or
        // replacing data.
        return "INSERT OR IGNORE INTO `cloud_node` (`id`,`organization_id`,`name`,`credentials_id`,`serial_number`,`is_online`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final CloudNodeEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getOrganizationId());
        statement.bindString(3, entity.getName());
        if (entity.getCredentialsId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCredentialsId());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSerialNumber());
        }
        final Integer _tmp;
        if (entity.isOnline() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isOnline() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
      }
    };
    this.__deletionAdapterOfCloudNodeEntity = new EntityDeletionOrUpdateAdapter<CloudNodeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the primary key reaches the WHERE clause.
        return "DELETE FROM `cloud_node` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final CloudNodeEntity entity) {
        // The other fields of the entity passed in do not affect which row goes. An entity whose
        // id matches no row deletes nothing and raises no error.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfCloudNodeEntity = new EntityDeletionOrUpdateAdapter<CloudNodeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With UPDATE OR ABORT, a constraint violation stops the statement and throws. updateItem
        // then never reaches setTransactionSuccessful, so its transaction rolls back.
        return "UPDATE OR ABORT `cloud_node` SET `id` = ?,`organization_id` = ?,`name` = ?,`credentials_id` = ?,`serial_number` = ?,`is_online` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final CloudNodeEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getOrganizationId());
        statement.bindString(3, entity.getName());
        if (entity.getCredentialsId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCredentialsId());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSerialNumber());
        }
        final Integer _tmp;
        if (entity.isOnline() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isOnline() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        // Position 7 is the WHERE key and takes the same id as position 1. An update therefore
        // rewrites the other columns of the row with that id but can never move a row to a new id.
        statement.bindString(7, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matching on both organization_id and id means that a node whose id exists only under
        // another organization is left unchanged.
        final String _query = "UPDATE cloud_node SET name = ? WHERE organization_id = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes at most the row whose id equals the bound string exactly. Unlike getById, it
        // does not use LIKE matching.
        final String _query = "DELETE FROM cloud_node WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOnlineStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Touches only is_online, so name, credentials and serial number stay as they are.
        final String _query = "UPDATE cloud_node SET is_online = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the inserted row. The insert runs inside an explicit transaction,
  // and setTransactionSuccessful comes only after the insert returns, so an exception leaves
  // endTransaction to roll back.
  @Override
  public Object insertWithReplace(final CloudNodeEntity obj,
      final Continuation<? super Long> $completion) {
    // The true flag asks Room to run the callable on its transaction executor, keeping this write
    // off the caller's thread and ordered with the other writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCloudNodeEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list in one transaction, so a failure on any element also rolls back the
  // elements written before it in the same call. An empty list commits with nothing written.
  @Override
  public Object insertWithReplace(final List<? extends CloudNodeEntity> objList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCloudNodeEntity.insert(objList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the new row id. When a key conflict makes INSERT OR IGNORE skip the row, executeInsert
  // reports -1, so a caller can tell that an existing node was kept instead.
  @Override
  public Object insertItem(final CloudNodeEntity obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCloudNodeEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // handle returns the number of rows removed, and this method discards it. Deleting a node that
  // is not stored still completes normally with Unit.
  @Override
  public Object deleteItem(final CloudNodeEntity obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCloudNodeEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // handleMultiple runs the delete-by-id statement once per element, all inside one transaction.
  // Either every listed row goes or, on an exception, none do.
  @Override
  public Object deleteAll(final List<? extends CloudNodeEntity> objList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCloudNodeEntity.handleMultiple(objList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // No row matching the entity's id is not an error here. The changed-row count from handle is
  // discarded and the coroutine completes with Unit.
  @Override
  public Object updateItem(final CloudNodeEntity obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCloudNodeEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final CloudNodeEntity obj,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default insertOrUpdate body inside RoomDatabase.withTransaction. Any
    // DAO calls it makes on this instance then share one transaction and commit or roll back
    // together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CloudNodeDao.DefaultImpls.insertOrUpdate(CloudNodeDao_Impl.this, obj, __cont), $completion);
  }

  // Writes panelName into the row matched by organizationId and panelId. The three parameters are
  // bound in the order of the placeholders in the SQL, not the order in the method signature.
  @Override
  public Object updateName(final String organizationId, final String panelId,
      final String panelName, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands back the cached compiled statement when no other caller holds it, and a
        // fresh one otherwise. The outer finally always calls release, even when the update
        // throws, so later calls can reuse the statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the new name, 2 the organization and 3 the node id, matching SET name =
        // ? WHERE organization_id = ? AND id = ?.
        _stmt.bindString(_argIndex, panelName);
        _argIndex = 2;
        _stmt.bindString(_argIndex, organizationId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, panelId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of changed rows, which is ignored. An unknown
            // organization or id simply changes nothing and still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateName.release(_stmt);
        }
      }
    }, $completion);
  }

  // Needs only the id string, unlike deleteItem, and follows the same acquire, bind, transaction
  // and release order as updateName.
  @Override
  public Object delete(final String cloudNodeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, cloudNodeId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Takes a primitive boolean, so unlike the entity adapters it can never write NULL: true binds 1
  // and false binds 0.
  @Override
  public Object updateOnlineStatus(final String id, final boolean isOnline,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Binding happens before the transaction begins. The finally around the transaction is
        // what returns the statement to the shared slot.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnlineStatus.acquire();
        int _argIndex = 1;
        final int _tmp = isOnline ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateOnlineStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads every row of cloud_node. The false flag runs the query without a wrapping transaction,
  // and the cancellation signal lets Room abort the running query if the calling coroutine is
  // cancelled.
  @Override
  public Object getAll(final Continuation<? super List<CloudNodeEntity>> $completion) {
    final String _sql = "SELECT * FROM cloud_node";
    // Taken from Room's shared query pool with zero bind arguments. The release in the finally
    // returns it to the pool, so it must not be used after call returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CloudNodeEntity>>() {
      @Override
      @NonNull
      public List<CloudNodeEntity> call() throws Exception {
        // The null argument means no extra cancellation signal is passed to the cursor query
        // itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop. A column missing from the result
          // throws rather than reading a wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCredentialsId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentials_id");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          // Presized to the cursor's row count. An empty table gives an empty list, never null.
          final List<CloudNodeEntity> _result = new ArrayList<CloudNodeEntity>(_cursor.getCount());
          // Rows are added in cursor order; the query has no ORDER BY, so that order is whatever
          // SQLite returns.
          while (_cursor.moveToNext()) {
            final CloudNodeEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpCredentialsId;
            // A NULL credentials_id becomes a null Integer rather than 0, so a node without
            // credentials can be told apart from one whose credential id is 0.
            if (_cursor.isNull(_cursorIndexOfCredentialsId)) {
              _tmpCredentialsId = null;
            } else {
              _tmpCredentialsId = _cursor.getInt(_cursorIndexOfCredentialsId);
            }
            final String _tmpSerialNumber;
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            }
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            // Worked example: a stored 1, or any other nonzero value, gives true; 0 gives false;
            // NULL gives null.
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            _item = new CloudNodeEntity(_tmpId,_tmpOrganizationId,_tmpName,_tmpCredentialsId,_tmpSerialNumber,_tmpIsOnline);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, on success and on exception alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow instead of a one-shot result. createFlow watches cloud_node and
  // credentials_state and re-runs the callable after each change to either table, emitting a fresh
  // map each time.
  @Override
  public Flow<Map<CloudNodeEntity, CredentialStateEntity>> getAllWithCredentials() {
    // LEFT JOIN keeps nodes that have no matching credentials_state row. Their credential columns
    // come back NULL and their map value is null.
    final String _sql = "SELECT * FROM cloud_node LEFT JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id";
    // Bound once here and shared by every re-run of the Flow. That is why it is released from
    // finalize instead of after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"cloud_node",
        "credentials_state"}, new Callable<Map<CloudNodeEntity, CredentialStateEntity>>() {
      @Override
      @NonNull
      public Map<CloudNodeEntity, CredentialStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * over the join yields two columns named id, so names alone cannot place them.
          // The resolver returns one index array per entity in the order given: row 0 holds cursor
          // positions for the six cloud_node fields, and row 1 for the five credentials_state
          // fields.
          final int[][] _columnIndexOfCrossRef = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][] {
                  new String[]{"id", "organization_id", "name", "credentials_id", "serial_number",
                          "is_online"},
                  new String[]{"id", "touch", "red", "token", "is_deleted"}});
          // These are positions inside the resolver's rows, not cursor indexes. _cursorIndexOfId
          // also serves as the row selector below because it equals 0, the cloud_node row; the
          // credential reads use the literal 1.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfOrganizationId = 1;
          final int _cursorIndexOfName = 2;
          final int _cursorIndexOfCredentialsId = 3;
          final int _cursorIndexOfSerialNumber = 4;
          final int _cursorIndexOfIsOnline = 5;
          final int _cursorIndexOfId_1 = 0;
          final int _cursorIndexOfTouch = 1;
          final int _cursorIndexOfRed = 2;
          final int _cursorIndexOfToken = 3;
          final int _cursorIndexOfIsDeleted = 4;
          // LinkedHashMap keeps the order in which nodes first appear in the cursor.
          final Map<CloudNodeEntity, CredentialStateEntity> _result = new LinkedHashMap<CloudNodeEntity, CredentialStateEntity>();
          while (_cursor.moveToNext()) {
            final CloudNodeEntity _key;
            final String _tmpId;
            // The double lookup first picks the cloud_node row of the resolver output, then the
            // field within it, which yields the real cursor column.
            _tmpId = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfId]);
            final String _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfOrganizationId]);
            final String _tmpName;
            _tmpName = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfName]);
            final Integer _tmpCredentialsId;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfCredentialsId])) {
              _tmpCredentialsId = null;
            } else {
              _tmpCredentialsId = _cursor.getInt(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfCredentialsId]);
            }
            final String _tmpSerialNumber;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfSerialNumber])) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfSerialNumber]);
            }
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfIsOnline])) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfIsOnline]);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            _key = new CloudNodeEntity(_tmpId,_tmpOrganizationId,_tmpName,_tmpCredentialsId,_tmpSerialNumber,_tmpIsOnline);
            final CredentialStateEntity _value;
            // With a LEFT JOIN, a node that has no matching credential has every credentials_state
            // column NULL. The value is null only when all five are NULL; a row with some of them
            // present is still built and must pass the checks below.
            if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfId_1]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfTouch]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfRed]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfToken]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfIsDeleted])) {
              _value = null;
            } else {
              final int _tmpId_1;
              // The credential id is read as an int from the second id column that the resolver
              // located, not from cloud_node's own id.
              _tmpId_1 = _cursor.getInt(_columnIndexOfCrossRef[1][_cursorIndexOfId_1]);
              final PermissionState _tmpTouch;
              final String _tmp_1;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfTouch])) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfTouch]);
              }
              // The column string, or null for SQL NULL, goes through the shared converter. A null
              // result throws IllegalStateException and fails the whole emission instead of
              // producing a partial entity.
              _tmpTouch = __permissionStateConverter.toPermissionState(_tmp_1);
              if (_tmpTouch == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final PermissionState _tmpRed;
              final String _tmp_2;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfRed])) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfRed]);
              }
              _tmpRed = __permissionStateConverter.toPermissionState(_tmp_2);
              if (_tmpRed == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final PermissionState _tmpToken;
              final String _tmp_3;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfToken])) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfToken]);
              }
              _tmpToken = __permissionStateConverter.toPermissionState(_tmp_3);
              if (_tmpToken == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final boolean _tmpIsDeleted;
              final int _tmp_4;
              // Read as an int and turned into a boolean with nonzero meaning true: 1 gives true
              // and 0 gives false.
              _tmp_4 = _cursor.getInt(_columnIndexOfCrossRef[1][_cursorIndexOfIsDeleted]);
              _tmpIsDeleted = _tmp_4 != 0;
              _value = new CredentialStateEntity(_tmpId_1,_tmpTouch,_tmpRed,_tmpToken,_tmpIsDeleted);
            }
            // When several cursor rows produce keys that are equal under CloudNodeEntity's equals,
            // the first row's credential is kept and later rows for that key are skipped.
            if (!_result.containsKey(_key)) {
              _result.put(_key, _value);
            }
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement has to outlive it for the Flow's next
          // re-query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared statement once the callable object is garbage-collected, which
        // happens only after the Flow no longer references it.
        _statement.release();
      }
    });
  }

  // Builds its SQL at call time because the length of the IN list depends on ids. Uses an inner
  // JOIN, so nodes without a matching credentials_state row are left out of the map entirely.
  @Override
  public Object getLegacyWithCredentials(final List<String> ids,
      final Continuation<? super Map<CloudNodeEntity, CredentialStateEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM cloud_node JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE cloud_node.id in (");
    final int _inputSize = ids.size();
    // For three ids this appends ?,?,? so the clause reads IN (?,?,?); the loop below then binds
    // the ids to positions 1, 2 and 3 in list order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query must be sized to exactly the number of placeholders, which here equals the
    // list size since no other argument is bound.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // As in the other one-shot reads, the signal ties the query's lifetime to the coroutine, so
    // cancellation stops a long read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map<CloudNodeEntity, CredentialStateEntity>>() {
      @Override
      @NonNull
      public Map<CloudNodeEntity, CredentialStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int[][] _columnIndexOfCrossRef = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][] {
                  new String[]{"id", "organization_id", "name", "credentials_id", "serial_number",
                          "is_online"},
                  new String[]{"id", "touch", "red", "token", "is_deleted"}});
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfOrganizationId = 1;
          final int _cursorIndexOfName = 2;
          final int _cursorIndexOfCredentialsId = 3;
          final int _cursorIndexOfSerialNumber = 4;
          final int _cursorIndexOfIsOnline = 5;
          final int _cursorIndexOfId_1 = 0;
          final int _cursorIndexOfTouch = 1;
          final int _cursorIndexOfRed = 2;
          final int _cursorIndexOfToken = 3;
          final int _cursorIndexOfIsDeleted = 4;
          final Map<CloudNodeEntity, CredentialStateEntity> _result = new LinkedHashMap<CloudNodeEntity, CredentialStateEntity>();
          while (_cursor.moveToNext()) {
            final CloudNodeEntity _key;
            final String _tmpId;
            _tmpId = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfId]);
            final String _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfOrganizationId]);
            final String _tmpName;
            _tmpName = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfName]);
            final Integer _tmpCredentialsId;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfCredentialsId])) {
              _tmpCredentialsId = null;
            } else {
              _tmpCredentialsId = _cursor.getInt(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfCredentialsId]);
            }
            final String _tmpSerialNumber;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfSerialNumber])) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfSerialNumber]);
            }
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfIsOnline])) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfIsOnline]);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            _key = new CloudNodeEntity(_tmpId,_tmpOrganizationId,_tmpName,_tmpCredentialsId,_tmpSerialNumber,_tmpIsOnline);
            final CredentialStateEntity _value;
            // Under the inner JOIN every row has a matched credential, so the all-NULL branch
            // applies only if a matched row stores NULL in all five credential columns.
            if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfId_1]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfTouch]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfRed]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfToken]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfIsDeleted])) {
              _value = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_columnIndexOfCrossRef[1][_cursorIndexOfId_1]);
              final PermissionState _tmpTouch;
              final String _tmp_1;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfTouch])) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfTouch]);
              }
              // The same null checks as the other join reads apply; one unconvertible touch, red
              // or token value fails the whole call with IllegalStateException.
              _tmpTouch = __permissionStateConverter.toPermissionState(_tmp_1);
              if (_tmpTouch == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final PermissionState _tmpRed;
              final String _tmp_2;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfRed])) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfRed]);
              }
              _tmpRed = __permissionStateConverter.toPermissionState(_tmp_2);
              if (_tmpRed == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final PermissionState _tmpToken;
              final String _tmp_3;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfToken])) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfToken]);
              }
              _tmpToken = __permissionStateConverter.toPermissionState(_tmp_3);
              if (_tmpToken == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final boolean _tmpIsDeleted;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_columnIndexOfCrossRef[1][_cursorIndexOfIsDeleted]);
              _tmpIsDeleted = _tmp_4 != 0;
              _value = new CredentialStateEntity(_tmpId_1,_tmpTouch,_tmpRed,_tmpToken,_tmpIsDeleted);
            }
            // The first row wins for keys that are equal under CloudNodeEntity's equals, and
            // LinkedHashMap keeps first-seen order.
            if (!_result.containsKey(_key)) {
              _result.put(_key, _value);
            }
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here rather than in finalize because this read runs only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the first matching node, or null when no row matches.
  @Override
  public Object getById(final String id, final Continuation<? super CloudNodeEntity> $completion) {
    // Matches with LIKE, not =, so % and _ inside id act as wildcards. With SQLite's default LIKE,
    // ASCII letters also match regardless of case.
    final String _sql = "SELECT * FROM cloud_node WHERE id like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CloudNodeEntity>() {
      @Override
      @Nullable
      public CloudNodeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCredentialsId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentials_id");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final CloudNodeEntity _result;
          // moveToFirst reads only the first row, so when a pattern matches several nodes the rest
          // are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpCredentialsId;
            if (_cursor.isNull(_cursorIndexOfCredentialsId)) {
              _tmpCredentialsId = null;
            } else {
              _tmpCredentialsId = _cursor.getInt(_cursorIndexOfCredentialsId);
            }
            final String _tmpSerialNumber;
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            }
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            _result = new CloudNodeEntity(_tmpId,_tmpOrganizationId,_tmpName,_tmpCredentialsId,_tmpSerialNumber,_tmpIsOnline);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Flow form of getWithCredentialById. It emits again after any change to either watched table,
  // even one that does not touch the matched node.
  @Override
  public Flow<Map<CloudNodeEntity, CredentialStateEntity>> getWithCredentialByIdFlow(
      final String id) {
    // Same LIKE matching as getById, so wildcards in id can widen the result to several nodes,
    // each a separate map entry.
    final String _sql = "SELECT * FROM cloud_node LEFT JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE cloud_node.id like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once and reused on every re-run, so the Flow keeps following the same
    // pattern for its whole life.
    _statement.bindString(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"cloud_node",
        "credentials_state"}, new Callable<Map<CloudNodeEntity, CredentialStateEntity>>() {
      @Override
      @NonNull
      public Map<CloudNodeEntity, CredentialStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int[][] _columnIndexOfCrossRef = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][] {
                  new String[]{"id", "organization_id", "name", "credentials_id", "serial_number",
                          "is_online"},
                  new String[]{"id", "touch", "red", "token", "is_deleted"}});
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfOrganizationId = 1;
          final int _cursorIndexOfName = 2;
          final int _cursorIndexOfCredentialsId = 3;
          final int _cursorIndexOfSerialNumber = 4;
          final int _cursorIndexOfIsOnline = 5;
          final int _cursorIndexOfId_1 = 0;
          final int _cursorIndexOfTouch = 1;
          final int _cursorIndexOfRed = 2;
          final int _cursorIndexOfToken = 3;
          final int _cursorIndexOfIsDeleted = 4;
          final Map<CloudNodeEntity, CredentialStateEntity> _result = new LinkedHashMap<CloudNodeEntity, CredentialStateEntity>();
          while (_cursor.moveToNext()) {
            final CloudNodeEntity _key;
            final String _tmpId;
            _tmpId = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfId]);
            final String _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfOrganizationId]);
            final String _tmpName;
            _tmpName = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfName]);
            final Integer _tmpCredentialsId;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfCredentialsId])) {
              _tmpCredentialsId = null;
            } else {
              _tmpCredentialsId = _cursor.getInt(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfCredentialsId]);
            }
            final String _tmpSerialNumber;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfSerialNumber])) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfSerialNumber]);
            }
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfIsOnline])) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfIsOnline]);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            _key = new CloudNodeEntity(_tmpId,_tmpOrganizationId,_tmpName,_tmpCredentialsId,_tmpSerialNumber,_tmpIsOnline);
            final CredentialStateEntity _value;
            if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfId_1]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfTouch]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfRed]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfToken]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfIsDeleted])) {
              _value = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_columnIndexOfCrossRef[1][_cursorIndexOfId_1]);
              final PermissionState _tmpTouch;
              final String _tmp_1;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfTouch])) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfTouch]);
              }
              _tmpTouch = __permissionStateConverter.toPermissionState(_tmp_1);
              if (_tmpTouch == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final PermissionState _tmpRed;
              final String _tmp_2;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfRed])) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfRed]);
              }
              _tmpRed = __permissionStateConverter.toPermissionState(_tmp_2);
              if (_tmpRed == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final PermissionState _tmpToken;
              final String _tmp_3;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfToken])) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfToken]);
              }
              _tmpToken = __permissionStateConverter.toPermissionState(_tmp_3);
              if (_tmpToken == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final boolean _tmpIsDeleted;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_columnIndexOfCrossRef[1][_cursorIndexOfIsDeleted]);
              _tmpIsDeleted = _tmp_4 != 0;
              _value = new CredentialStateEntity(_tmpId_1,_tmpTouch,_tmpRed,_tmpToken,_tmpIsDeleted);
            }
            if (!_result.containsKey(_key)) {
              _result.put(_key, _value);
            }
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays alive for the next emission and is
          // released in finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot version of the Flow above. A LIKE pattern can match several nodes, so the map may
  // hold more than one entry, and an unmatched id gives an empty map, not null.
  @Override
  public Object getWithCredentialById(final String id,
      final Continuation<? super Map<CloudNodeEntity, CredentialStateEntity>> $completion) {
    // LEFT JOIN, so a matched node without credentials still appears, with a null value.
    final String _sql = "SELECT * FROM cloud_node LEFT JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE cloud_node.id like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map<CloudNodeEntity, CredentialStateEntity>>() {
      @Override
      @NonNull
      public Map<CloudNodeEntity, CredentialStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int[][] _columnIndexOfCrossRef = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][] {
                  new String[]{"id", "organization_id", "name", "credentials_id", "serial_number",
                          "is_online"},
                  new String[]{"id", "touch", "red", "token", "is_deleted"}});
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfOrganizationId = 1;
          final int _cursorIndexOfName = 2;
          final int _cursorIndexOfCredentialsId = 3;
          final int _cursorIndexOfSerialNumber = 4;
          final int _cursorIndexOfIsOnline = 5;
          final int _cursorIndexOfId_1 = 0;
          final int _cursorIndexOfTouch = 1;
          final int _cursorIndexOfRed = 2;
          final int _cursorIndexOfToken = 3;
          final int _cursorIndexOfIsDeleted = 4;
          final Map<CloudNodeEntity, CredentialStateEntity> _result = new LinkedHashMap<CloudNodeEntity, CredentialStateEntity>();
          while (_cursor.moveToNext()) {
            final CloudNodeEntity _key;
            final String _tmpId;
            _tmpId = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfId]);
            final String _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfOrganizationId]);
            final String _tmpName;
            _tmpName = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfName]);
            final Integer _tmpCredentialsId;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfCredentialsId])) {
              _tmpCredentialsId = null;
            } else {
              _tmpCredentialsId = _cursor.getInt(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfCredentialsId]);
            }
            final String _tmpSerialNumber;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfSerialNumber])) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfSerialNumber]);
            }
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfIsOnline])) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfIsOnline]);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            _key = new CloudNodeEntity(_tmpId,_tmpOrganizationId,_tmpName,_tmpCredentialsId,_tmpSerialNumber,_tmpIsOnline);
            final CredentialStateEntity _value;
            if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfId_1]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfTouch]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfRed]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfToken]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfIsDeleted])) {
              _value = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_columnIndexOfCrossRef[1][_cursorIndexOfId_1]);
              final PermissionState _tmpTouch;
              final String _tmp_1;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfTouch])) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfTouch]);
              }
              _tmpTouch = __permissionStateConverter.toPermissionState(_tmp_1);
              if (_tmpTouch == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final PermissionState _tmpRed;
              final String _tmp_2;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfRed])) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfRed]);
              }
              _tmpRed = __permissionStateConverter.toPermissionState(_tmp_2);
              if (_tmpRed == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final PermissionState _tmpToken;
              final String _tmp_3;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfToken])) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfToken]);
              }
              _tmpToken = __permissionStateConverter.toPermissionState(_tmp_3);
              if (_tmpToken == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final boolean _tmpIsDeleted;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_columnIndexOfCrossRef[1][_cursorIndexOfIsDeleted]);
              _tmpIsDeleted = _tmp_4 != 0;
              _value = new CredentialStateEntity(_tmpId_1,_tmpTouch,_tmpRed,_tmpToken,_tmpIsDeleted);
            }
            if (!_result.containsKey(_key)) {
              _result.put(_key, _value);
            }
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns nodes from all listed organizations with their credentials. LEFT JOIN keeps nodes
  // without credentials, mapping them to null.
  @Override
  public Object getWithCredentialForOrganizations(final List<String> organizationIds,
      final Continuation<? super Map<CloudNodeEntity, CredentialStateEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM cloud_node LEFT JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE cloud_node.organization_id IN (");
    final int _inputSize = organizationIds.size();
    // For organizationIds of size two the clause becomes IN (?,?), and the loop binds the two ids
    // to positions 1 and 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows list order. A duplicate organization id just fills another placeholder and
    // does not duplicate rows, because IN matches each row once.
    for (String _item : organizationIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map<CloudNodeEntity, CredentialStateEntity>>() {
      @Override
      @NonNull
      public Map<CloudNodeEntity, CredentialStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int[][] _columnIndexOfCrossRef = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][] {
                  new String[]{"id", "organization_id", "name", "credentials_id", "serial_number",
                          "is_online"},
                  new String[]{"id", "touch", "red", "token", "is_deleted"}});
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfOrganizationId = 1;
          final int _cursorIndexOfName = 2;
          final int _cursorIndexOfCredentialsId = 3;
          final int _cursorIndexOfSerialNumber = 4;
          final int _cursorIndexOfIsOnline = 5;
          final int _cursorIndexOfId_1 = 0;
          final int _cursorIndexOfTouch = 1;
          final int _cursorIndexOfRed = 2;
          final int _cursorIndexOfToken = 3;
          final int _cursorIndexOfIsDeleted = 4;
          final Map<CloudNodeEntity, CredentialStateEntity> _result = new LinkedHashMap<CloudNodeEntity, CredentialStateEntity>();
          while (_cursor.moveToNext()) {
            final CloudNodeEntity _key;
            final String _tmpId;
            _tmpId = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfId]);
            final String _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfOrganizationId]);
            final String _tmpName;
            _tmpName = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfName]);
            final Integer _tmpCredentialsId;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfCredentialsId])) {
              _tmpCredentialsId = null;
            } else {
              _tmpCredentialsId = _cursor.getInt(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfCredentialsId]);
            }
            final String _tmpSerialNumber;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfSerialNumber])) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfSerialNumber]);
            }
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfIsOnline])) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfIsOnline]);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            _key = new CloudNodeEntity(_tmpId,_tmpOrganizationId,_tmpName,_tmpCredentialsId,_tmpSerialNumber,_tmpIsOnline);
            final CredentialStateEntity _value;
            if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfId_1]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfTouch]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfRed]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfToken]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfIsDeleted])) {
              _value = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_columnIndexOfCrossRef[1][_cursorIndexOfId_1]);
              final PermissionState _tmpTouch;
              final String _tmp_1;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfTouch])) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfTouch]);
              }
              _tmpTouch = __permissionStateConverter.toPermissionState(_tmp_1);
              if (_tmpTouch == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final PermissionState _tmpRed;
              final String _tmp_2;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfRed])) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfRed]);
              }
              _tmpRed = __permissionStateConverter.toPermissionState(_tmp_2);
              if (_tmpRed == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final PermissionState _tmpToken;
              final String _tmp_3;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfToken])) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfToken]);
              }
              _tmpToken = __permissionStateConverter.toPermissionState(_tmp_3);
              if (_tmpToken == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final boolean _tmpIsDeleted;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_columnIndexOfCrossRef[1][_cursorIndexOfIsDeleted]);
              _tmpIsDeleted = _tmp_4 != 0;
              _value = new CredentialStateEntity(_tmpId_1,_tmpTouch,_tmpRed,_tmpToken,_tmpIsDeleted);
            }
            if (!_result.containsKey(_key)) {
              _result.put(_key, _value);
            }
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns nodes whose credential has errorState in any one of the token, touch and red columns.
  // The inner JOIN drops nodes without credentials.
  @Override
  public Object getCloudNodeWithError(final String errorState,
      final Continuation<? super Map<CloudNodeEntity, CredentialStateEntity>> $completion) {
    // The comparison is against the stored strings in credentials_state, not against converted
    // PermissionState values.
    final String _sql = "SELECT * FROM cloud_node JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE credentials_state.token = ? OR credentials_state.touch = ? OR credentials_state.red = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The same errorState string fills all three placeholders: 1 for token, 2 for touch and 3 for
    // red.
    _statement.bindString(_argIndex, errorState);
    _argIndex = 2;
    _statement.bindString(_argIndex, errorState);
    _argIndex = 3;
    _statement.bindString(_argIndex, errorState);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map<CloudNodeEntity, CredentialStateEntity>>() {
      @Override
      @NonNull
      public Map<CloudNodeEntity, CredentialStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int[][] _columnIndexOfCrossRef = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][] {
                  new String[]{"id", "organization_id", "name", "credentials_id", "serial_number",
                          "is_online"},
                  new String[]{"id", "touch", "red", "token", "is_deleted"}});
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfOrganizationId = 1;
          final int _cursorIndexOfName = 2;
          final int _cursorIndexOfCredentialsId = 3;
          final int _cursorIndexOfSerialNumber = 4;
          final int _cursorIndexOfIsOnline = 5;
          final int _cursorIndexOfId_1 = 0;
          final int _cursorIndexOfTouch = 1;
          final int _cursorIndexOfRed = 2;
          final int _cursorIndexOfToken = 3;
          final int _cursorIndexOfIsDeleted = 4;
          final Map<CloudNodeEntity, CredentialStateEntity> _result = new LinkedHashMap<CloudNodeEntity, CredentialStateEntity>();
          while (_cursor.moveToNext()) {
            final CloudNodeEntity _key;
            final String _tmpId;
            _tmpId = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfId]);
            final String _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfOrganizationId]);
            final String _tmpName;
            _tmpName = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfName]);
            final Integer _tmpCredentialsId;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfCredentialsId])) {
              _tmpCredentialsId = null;
            } else {
              _tmpCredentialsId = _cursor.getInt(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfCredentialsId]);
            }
            final String _tmpSerialNumber;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfSerialNumber])) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfSerialNumber]);
            }
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfIsOnline])) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfIsOnline]);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            _key = new CloudNodeEntity(_tmpId,_tmpOrganizationId,_tmpName,_tmpCredentialsId,_tmpSerialNumber,_tmpIsOnline);
            final CredentialStateEntity _value;
            if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfId_1]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfTouch]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfRed]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfToken]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfIsDeleted])) {
              _value = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_columnIndexOfCrossRef[1][_cursorIndexOfId_1]);
              final PermissionState _tmpTouch;
              final String _tmp_1;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfTouch])) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfTouch]);
              }
              _tmpTouch = __permissionStateConverter.toPermissionState(_tmp_1);
              if (_tmpTouch == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final PermissionState _tmpRed;
              final String _tmp_2;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfRed])) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfRed]);
              }
              _tmpRed = __permissionStateConverter.toPermissionState(_tmp_2);
              if (_tmpRed == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final PermissionState _tmpToken;
              final String _tmp_3;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfToken])) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfToken]);
              }
              _tmpToken = __permissionStateConverter.toPermissionState(_tmp_3);
              if (_tmpToken == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final boolean _tmpIsDeleted;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_columnIndexOfCrossRef[1][_cursorIndexOfIsDeleted]);
              _tmpIsDeleted = _tmp_4 != 0;
              _value = new CredentialStateEntity(_tmpId_1,_tmpTouch,_tmpRed,_tmpToken,_tmpIsDeleted);
            }
            if (!_result.containsKey(_key)) {
              _result.put(_key, _value);
            }
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Restricts the error search to one node. The id is compared with = here, unlike the LIKE used
  // by getById.
  @Override
  public Object getCloudNodeWithError(final String cloudNodeId, final String errorState,
      final Continuation<? super Map<CloudNodeEntity, CredentialStateEntity>> $completion) {
    // The parentheses keep the three OR tests under the id filter. Without them AND would bind
    // tighter, and credentials in that state on other nodes would match as well.
    final String _sql = "SELECT * FROM cloud_node JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE cloud_node.id = ? AND (credentials_state.token = ? OR credentials_state.touch = ? OR credentials_state.red = ?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Placeholder 1 is the node id; placeholders 2 to 4 all take errorState for token, touch and
    // red.
    _statement.bindString(_argIndex, cloudNodeId);
    _argIndex = 2;
    _statement.bindString(_argIndex, errorState);
    _argIndex = 3;
    _statement.bindString(_argIndex, errorState);
    _argIndex = 4;
    _statement.bindString(_argIndex, errorState);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map<CloudNodeEntity, CredentialStateEntity>>() {
      @Override
      @NonNull
      public Map<CloudNodeEntity, CredentialStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int[][] _columnIndexOfCrossRef = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][] {
                  new String[]{"id", "organization_id", "name", "credentials_id", "serial_number",
                          "is_online"},
                  new String[]{"id", "touch", "red", "token", "is_deleted"}});
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfOrganizationId = 1;
          final int _cursorIndexOfName = 2;
          final int _cursorIndexOfCredentialsId = 3;
          final int _cursorIndexOfSerialNumber = 4;
          final int _cursorIndexOfIsOnline = 5;
          final int _cursorIndexOfId_1 = 0;
          final int _cursorIndexOfTouch = 1;
          final int _cursorIndexOfRed = 2;
          final int _cursorIndexOfToken = 3;
          final int _cursorIndexOfIsDeleted = 4;
          final Map<CloudNodeEntity, CredentialStateEntity> _result = new LinkedHashMap<CloudNodeEntity, CredentialStateEntity>();
          while (_cursor.moveToNext()) {
            final CloudNodeEntity _key;
            final String _tmpId;
            _tmpId = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfId]);
            final String _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfOrganizationId]);
            final String _tmpName;
            _tmpName = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfName]);
            final Integer _tmpCredentialsId;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfCredentialsId])) {
              _tmpCredentialsId = null;
            } else {
              _tmpCredentialsId = _cursor.getInt(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfCredentialsId]);
            }
            final String _tmpSerialNumber;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfSerialNumber])) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfSerialNumber]);
            }
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfIsOnline])) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_columnIndexOfCrossRef[_cursorIndexOfId][_cursorIndexOfIsOnline]);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            _key = new CloudNodeEntity(_tmpId,_tmpOrganizationId,_tmpName,_tmpCredentialsId,_tmpSerialNumber,_tmpIsOnline);
            final CredentialStateEntity _value;
            if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfId_1]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfTouch]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfRed]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfToken]) && _cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfIsDeleted])) {
              _value = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_columnIndexOfCrossRef[1][_cursorIndexOfId_1]);
              final PermissionState _tmpTouch;
              final String _tmp_1;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfTouch])) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfTouch]);
              }
              _tmpTouch = __permissionStateConverter.toPermissionState(_tmp_1);
              if (_tmpTouch == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final PermissionState _tmpRed;
              final String _tmp_2;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfRed])) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfRed]);
              }
              _tmpRed = __permissionStateConverter.toPermissionState(_tmp_2);
              if (_tmpRed == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final PermissionState _tmpToken;
              final String _tmp_3;
              if (_cursor.isNull(_columnIndexOfCrossRef[1][_cursorIndexOfToken])) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_columnIndexOfCrossRef[1][_cursorIndexOfToken]);
              }
              _tmpToken = __permissionStateConverter.toPermissionState(_tmp_3);
              if (_tmpToken == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              }
              final boolean _tmpIsDeleted;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_columnIndexOfCrossRef[1][_cursorIndexOfIsDeleted]);
              _tmpIsDeleted = _tmp_4 != 0;
              _value = new CredentialStateEntity(_tmpId_1,_tmpTouch,_tmpRed,_tmpToken,_tmpIsDeleted);
            }
            if (!_result.containsKey(_key)) {
              _result.put(_key, _value);
            }
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts the nodes of one organization whose joined credential has red equal to the literal 1.
  // Nodes without credentials are excluded by the inner JOIN.
  @Override
  public Object countRedCredential(final String organizationId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT count(*) FROM cloud_node JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE credentials_state.red = 1 AND cloud_node.organization_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizationId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) yields one row, so getInt(0) reads the total; the else branch returning 0
          // runs only if the cursor has no row.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the id of the first row with that serial number, or null when none matches.
  @Override
  public Object getIdBySerialNumber(final String serialNumber,
      final Continuation<? super String> $completion) {
    // Uses =, so a row with a NULL serial_number never matches and is never returned.
    final String _sql = "SELECT id FROM cloud_node WHERE serial_number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serialNumber);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // Guards a NULL id column so the result is null rather than whatever getString returns
            // for NULL.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Uses an exact match on organization_id, so an unknown organization counts 0.
  @Override
  public Object getCloudNodeCountByOrganizationId(final String organizationId,
      final Continuation<? super Integer> $completion) {
    // A single-row aggregate, read the same way as countRedCredential: getInt(0), with 0 if the
    // cursor has no row.
    final String _sql = "SELECT COUNT(*) FROM cloud_node WHERE organization_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizationId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns no classes, so the database does not have to supply any converter instance for this
    // DAO.
    return Collections.emptyList();
  }
}
