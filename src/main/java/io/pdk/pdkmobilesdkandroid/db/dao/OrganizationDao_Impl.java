/*
 * Implements the organization DAO on a Room database. Writes run through the insert, delete and
 * update adapters or a shared prepared statement built once per instance, each inside a
 * transaction. Reads turn cursor rows into OrganizationEntity objects, either alone or paired with
 * the CredentialStateEntity reached through credentials_id. Most suspend methods pass a Callable
 * to CoroutinesRoom.execute: writes use the transaction flag, and one-shot reads get a
 * cancellation signal. Methods that return a Flow build and bind their query once, and Room reruns
 * it whenever the organization or credentials_state table changes.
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
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity;
import io.pdk.pdkmobilesdkandroid.db.entity.OrganizationEntity;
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

@SuppressWarnings("unchecked")
public final class OrganizationDao_Impl implements OrganizationDao {
  /**
   * Database that every statement, transaction and query in this DAO runs against. Each adapter
   * below is built on it too.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with INSERT OR REPLACE. On an id conflict, SQLite removes the existing row and
   * inserts the new values. Both insertWithReplace overloads use it.
   */
  private final EntityInsertionAdapter<OrganizationEntity> __insertionAdapterOfOrganizationEntity;

  /**
   * Insert adapter with INSERT OR IGNORE. On an id conflict nothing is written and the stored row
   * stays as it was. Only insertItem uses it.
   */
  private final EntityInsertionAdapter<OrganizationEntity> __insertionAdapterOfOrganizationEntity_1;

  /**
   * Deletes the row that matches the entity's id. None of the entity's other fields are consulted.
   */
  private final EntityDeletionOrUpdateAdapter<OrganizationEntity> __deletionAdapterOfOrganizationEntity;

  /**
   * Rewrites every column of the row whose id matches the entity's id. Only updateItem uses it.
   */
  private final EntityDeletionOrUpdateAdapter<OrganizationEntity> __updateAdapterOfOrganizationEntity;

  /**
   * updateName takes this statement through acquire and release, so the compiled UPDATE can be
   * reused between calls instead of being rebuilt each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  /**
   * Turns the stored touch, red and token strings into PermissionState values whenever a
   * credential row is read. One instance serves every join query in this class.
   */
  private final PermissionStateConverter __permissionStateConverter = new PermissionStateConverter();

  /**
   * Builds all adapters and the shared statement against the given database before any DAO method
   * can use them.
   */
  public OrganizationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrganizationEntity = new EntityInsertionAdapter<OrganizationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order fixes the placeholder positions that bind fills: 1 id, 2 name, 3
        // system_uuid, 4 credentials_id, 5 prev_cloud_node_id.
        return "INSERT OR REPLACE INTO `organization` (`id`,`name`,`system_uuid`,`credentials_id`,`prev_cloud_node_id`) VALUES (?,?,?,?,?)";
      }

      // Fills the five placeholders from one entity before Room executes the statement, once per
      // inserted entity.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrganizationEntity entity) {
        // id and name are bound with no null check, so the entity must supply both. The three
        // nullable fields that follow bind SQL NULL when absent.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        // A null system uuid is stored as SQL NULL, not as a string.
        if (entity.getSystemUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSystemUuid());
        }
        if (entity.getCredentialsId() == null) {
          statement.bindNull(4);
        } else {
          // The Integer credentials id is unboxed and widened to a long for SQLite's integer
          // binding; for example 42 binds as 42L.
          statement.bindLong(4, entity.getCredentialsId());
        }
        if (entity.getPrevCloudNodeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPrevCloudNodeId());
        }
      }
    };
    // Same five columns and the same binding order as the replace adapter. Only the conflict
    // clause differs.
    this.__insertionAdapterOfOrganizationEntity_1 = new EntityInsertionAdapter<OrganizationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, a second insert with an existing id leaves the stored name and other
        // columns exactly as they were.
        return "INSERT OR IGNORE INTO `organization` (`id`,`name`,`system_uuid`,`credentials_id`,`prev_cloud_node_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrganizationEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getSystemUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSystemUuid());
        }
        if (entity.getCredentialsId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCredentialsId());
        }
        if (entity.getPrevCloudNodeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPrevCloudNodeId());
        }
      }
    };
    // Adapter for both deleteItem and deleteAll.
    this.__deletionAdapterOfOrganizationEntity = new EntityDeletionOrUpdateAdapter<OrganizationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Because the match is on the primary key alone, a stale copy of an entity still deletes
        // the current row with that id.
        return "DELETE FROM `organization` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrganizationEntity entity) {
        // Only the id is bound, since the SQL has a single placeholder.
        statement.bindString(1, entity.getId());
      }
    };
    // Update adapter whose statement has six placeholders instead of five.
    this.__updateAdapterOfOrganizationEntity = new EntityDeletionOrUpdateAdapter<OrganizationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder 6 is the WHERE id. bind fills it from the same entity id as placeholder 1,
        // so this update can change every column except the row's id. OR ABORT turns a constraint
        // violation into an exception, which leaves the surrounding transaction unmarked and so
        // rolled back.
        return "UPDATE OR ABORT `organization` SET `id` = ?,`name` = ?,`system_uuid` = ?,`credentials_id` = ?,`prev_cloud_node_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrganizationEntity entity) {
        // Placeholders 1 to 5 get the new values in the same order the insert adapters use.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getSystemUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSystemUuid());
        }
        if (entity.getCredentialsId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCredentialsId());
        }
        if (entity.getPrevCloudNodeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPrevCloudNodeId());
        }
        // Placeholder 6 selects the row. If no row has this id, the update changes nothing and
        // raises no error.
        statement.bindString(6, entity.getId());
      }
    };
    // Shared statement behind updateName. It holds only the SQL; the values are bound on each
    // call.
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Positional order: 1 is the new name and 2 is the organization id. updateName binds them
        // in that order.
        final String _query = "UPDATE organization SET name = ? WHERE id = ? ";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one organization and returns the row id SQLite assigns to the written row.
   * Seen from Java, this Kotlin suspend function takes a Continuation and returns either the
   * result or a suspension marker. The true flag sends it to Room's transaction executor.
   */
  @Override
  public Object insertWithReplace(final OrganizationEntity item,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The insert commits only if setTransactionSuccessful runs before endTransaction. If the
        // insert throws, the finally block ends the transaction unmarked and the change is rolled
        // back.
        __db.beginTransaction();
        try {
          // With REPLACE, a conflicting row is removed first. The returned id therefore belongs to
          // the newly inserted row.
          final Long _result = __insertionAdapterOfOrganizationEntity.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes the whole list in one transaction. Either every row is stored or, if any insert throws,
   * none are; an empty list commits without writing anything.
   */
  @Override
  public Object insertWithReplace(final List<? extends OrganizationEntity> item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Room runs the replace statement once per element with the same compiled statement.
          __insertionAdapterOfOrganizationEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Uses the IGNORE adapter. When a row with the same id already exists nothing changes, and the
   * Android insert call reports -1 instead of a row id, so callers can tell a skipped insert from
   * a real one.
   */
  @Override
  public Object insertItem(final OrganizationEntity item,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned Long is the new row id, or -1 when the conflict made the insert a no-op.
          final Long _result = __insertionAdapterOfOrganizationEntity_1.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the organization with the element's id inside a transaction. A missing row is not an
   * error.
   */
  @Override
  public Object deleteItem(final OrganizationEntity element,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE. The affected-row count it returns is not used
          // here.
          __deletionAdapterOfOrganizationEntity.handle(element);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs one id-based DELETE per element in a single transaction, so a failure part-way also rolls
   * back the earlier deletions.
   */
  @Override
  public Object deleteAll(final List<? extends OrganizationEntity> element,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple loops over the list with the same compiled DELETE. An empty list
          // deletes nothing.
          __deletionAdapterOfOrganizationEntity.handleMultiple(element);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Applies the full-row update matched by id. An OR ABORT failure rolls back and the exception
   * reaches the caller.
   */
  @Override
  public Object updateItem(final OrganizationEntity item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count is dropped, so callers cannot tell whether any row matched.
          __updateAdapterOfOrganizationEntity.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the interface's own default body for insertOrUpdate on this DAO inside withTransaction.
   * Every DAO call made by that body shares one transaction and commits or rolls back together.
   */
  @Override
  public Object insertOrUpdate(final OrganizationEntity organization,
      final Continuation<? super Unit> $completion) {
    // Passes this instance so the default body's reads and writes go through this DAO's adapters
    // and queries.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> OrganizationDao.DefaultImpls.insertOrUpdate(OrganizationDao_Impl.this, organization, __cont), $completion);
  }

  /**
   * Changes only the name column of the row whose id equals orgId exactly, with = rather than
   * LIKE. Other columns stay untouched, and an unknown id updates nothing.
   */
  @Override
  public Object updateName(final String orgId, final String newName,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The outer finally
        // returns it to the shared holder even if the update or the transaction throws, so later
        // calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
        int _argIndex = 1;
        // Slot 1 is the new name and slot 2 is orgId, matching SET name = ? WHERE id = ?.
        _stmt.bindString(_argIndex, newName);
        _argIndex = 2;
        _stmt.bindString(_argIndex, orgId);
        try {
          __db.beginTransaction();
          try {
            // Returns the number of changed rows, which is discarded. Zero matches is not treated
            // as an error.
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

  /**
   * Reads every organization row once. The false flag keeps the query off the transaction path,
   * and the cancellation signal lets a cancelled coroutine stop the running query.
   */
  @Override
  public Object getAll(final Continuation<? super List<OrganizationEntity>> $completion) {
    final String _sql = "SELECT * FROM organization";
    // Pooled query object with no bind arguments. It must be released after use, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Created before the Callable so CoroutinesRoom can link coroutine cancellation to it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OrganizationEntity>>() {
      @Override
      @NonNull
      public List<OrganizationEntity> call() throws Exception {
        // The cursor comes from the pooled statement and must be closed, which the finally block
        // does after mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column position is looked up by name once before the loop, and the lookup throws
          // if the result lacks that column. A schema mismatch therefore fails at once instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSystemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "system_uuid");
          final int _cursorIndexOfCredentialsId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentials_id");
          final int _cursorIndexOfPrevCloudNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "prev_cloud_node_id");
          // The list is presized to the row count. An empty table gives an empty list, not null.
          final List<OrganizationEntity> _result = new ArrayList<OrganizationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrganizationEntity _item;
            final String _tmpId;
            // id and name are read with no null check, matching the non-null strings the insert
            // adapters bind for them.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSystemUuid;
            if (_cursor.isNull(_cursorIndexOfSystemUuid)) {
              _tmpSystemUuid = null;
            } else {
              _tmpSystemUuid = _cursor.getString(_cursorIndexOfSystemUuid);
            }
            // credentials_id is read as an int and boxed, and SQL NULL stays null, so an
            // organization without credentials keeps no credentials id.
            final Integer _tmpCredentialsId;
            if (_cursor.isNull(_cursorIndexOfCredentialsId)) {
              _tmpCredentialsId = null;
            } else {
              _tmpCredentialsId = _cursor.getInt(_cursorIndexOfCredentialsId);
            }
            final String _tmpPrevCloudNodeId;
            if (_cursor.isNull(_cursorIndexOfPrevCloudNodeId)) {
              _tmpPrevCloudNodeId = null;
            } else {
              _tmpPrevCloudNodeId = _cursor.getString(_cursorIndexOfPrevCloudNodeId);
            }
            // Argument order must match the entity's constructor: id, name, systemUuid,
            // credentialsId, prevCloudNodeId.
            _item = new OrganizationEntity(_tmpId,_tmpName,_tmpSystemUuid,_tmpCredentialsId,_tmpPrevCloudNodeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Emits a map of every organization to its credential state and queries again whenever either
   * listed table changes. The LEFT JOIN keeps organizations with no matching credential row; those
   * map to null.
   */
  @Override
  public Flow<Map<OrganizationEntity, CredentialStateEntity>> getAllWithCredentials() {
    final String _sql = "SELECT * FROM organization LEFT JOIN credentials_state ON organization.credentials_id = credentials_state.id";
    // Acquired once when the Flow is created and reused for every rerun. It is therefore released
    // in finalize below, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing both table names makes Room rerun the Callable after writes to either table. The
    // false flag means the read does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"organization","credentials_state"}, new Callable<Map<OrganizationEntity, CredentialStateEntity>>() {
      @Override
      @NonNull
      public Map<OrganizationEntity, CredentialStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Both tables have an `id` column, so the joined columns are resolved per entity.
          final int[][] _cursorIndices = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][] {{"id","name","system_uuid","credentials_id","prev_cloud_node_id"}, {"id","touch","red","token","is_deleted"}});
          // Slot 0 holds the organization's column positions and slot 1 holds the credential's,
          // each in the order of the name arrays given to resolve. Index 0 in each slot is that
          // table's own id column.
          final int[] _columnIndexOfOrganizationEntity = _cursorIndices[0];
          final int[] _columnIndexOfCredentialStateEntity = _cursorIndices[1];
          // LinkedHashMap keeps entries in the order the cursor returned the organizations, so
          // callers iterate in query order.
          final Map<OrganizationEntity, CredentialStateEntity> _result = new LinkedHashMap<OrganizationEntity, CredentialStateEntity>();
          while (_cursor.moveToNext()) {
            final OrganizationEntity _key;
            final String _tmpId;
            // Organization fields are read through the slot 0 positions, so the organization id
            // comes from its own column even though credentials_state also has an id.
            _tmpId = _cursor.getString(_columnIndexOfOrganizationEntity[0]);
            final String _tmpName;
            _tmpName = _cursor.getString(_columnIndexOfOrganizationEntity[1]);
            final String _tmpSystemUuid;
            if (_cursor.isNull(_columnIndexOfOrganizationEntity[2])) {
              _tmpSystemUuid = null;
            } else {
              _tmpSystemUuid = _cursor.getString(_columnIndexOfOrganizationEntity[2]);
            }
            final Integer _tmpCredentialsId;
            if (_cursor.isNull(_columnIndexOfOrganizationEntity[3])) {
              _tmpCredentialsId = null;
            } else {
              _tmpCredentialsId = _cursor.getInt(_columnIndexOfOrganizationEntity[3]);
            }
            final String _tmpPrevCloudNodeId;
            if (_cursor.isNull(_columnIndexOfOrganizationEntity[4])) {
              _tmpPrevCloudNodeId = null;
            } else {
              _tmpPrevCloudNodeId = _cursor.getString(_columnIndexOfOrganizationEntity[4]);
            }
            _key = new OrganizationEntity(_tmpId,_tmpName,_tmpSystemUuid,_tmpCredentialsId,_tmpPrevCloudNodeId);
            // When all five credential columns are NULL, the LEFT JOIN found no credential row.
            // The organization then maps to null instead of a credential built from missing data.
            if (_cursor.isNull(_columnIndexOfCredentialStateEntity[0]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[1]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[2]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[3]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[4])) {
              _result.put(_key, null);
            } else {
              final CredentialStateEntity _value;
              final int _tmpId_1;
              // The credential's own id, read from the credentials_state id column through slot 1.
              _tmpId_1 = _cursor.getInt(_columnIndexOfCredentialStateEntity[0]);
              final PermissionState _tmpTouch;
              final String _tmp;
              if (_cursor.isNull(_columnIndexOfCredentialStateEntity[1])) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_columnIndexOfCredentialStateEntity[1]);
              }
              // A NULL touch column reaches the converter as null. If the converter yields null,
              // the query fails with IllegalStateException instead of building a credential with a
              // missing state.
              final PermissionState _tmp_1 = __permissionStateConverter.toPermissionState(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              } else {
                _tmpTouch = _tmp_1;
              }
              final PermissionState _tmpRed;
              final String _tmp_2;
              if (_cursor.isNull(_columnIndexOfCredentialStateEntity[2])) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_columnIndexOfCredentialStateEntity[2]);
              }
              // The red state follows the same non-null rule as touch.
              final PermissionState _tmp_3 = __permissionStateConverter.toPermissionState(_tmp_2);
              if (_tmp_3 == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              } else {
                _tmpRed = _tmp_3;
              }
              final PermissionState _tmpToken;
              final String _tmp_4;
              if (_cursor.isNull(_columnIndexOfCredentialStateEntity[3])) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_columnIndexOfCredentialStateEntity[3]);
              }
              // The token state must also convert to a non-null value, or the whole emission
              // fails.
              final PermissionState _tmp_5 = __permissionStateConverter.toPermissionState(_tmp_4);
              if (_tmp_5 == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              } else {
                _tmpToken = _tmp_5;
              }
              final boolean _tmpIsDeleted;
              final int _tmp_6;
              // is_deleted is stored as an integer: 0 reads as false, and any other value, for
              // example 1, reads as true.
              _tmp_6 = _cursor.getInt(_columnIndexOfCredentialStateEntity[4]);
              _tmpIsDeleted = _tmp_6 != 0;
              // Reached only when at least one credential column is non-null.
              _value = new CredentialStateEntity(_tmpId_1,_tmpTouch,_tmpRed,_tmpToken,_tmpIsDeleted);
              // When a later row builds a key equal to an existing entry, the first credential
              // stays and the later one is skipped. Key equality comes from OrganizationEntity's
              // equals and hashCode.
              if (!_result.containsKey(_key)) {
                _result.put(_key, _value);
              }
            }
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays bound for the next
          // emission.
          _cursor.close();
        }
      }

      // Releases the pooled query when the Callable is garbage-collected, because the Flow may run
      // the query any number of times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot version restricted to a list of ids. The placeholder count follows the list size: for
   * three ids the SQL ends in IN (?,?,?), and the strings bind to positions 1 to 3 in list order.
   */
  @Override
  public Object getWithCredentials(final List<String> ids,
      final Continuation<? super Map<OrganizationEntity, CredentialStateEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM organization LEFT JOIN credentials_state ON organization.credentials_id = credentials_state.id WHERE organization.id IN (");
    final int _inputSize = ids.size();
    // Writes one ? per id, separated by commas.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The bind count equals the id count, because the fixed part of the query has no placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bound before the Callable runs, in list order starting at position 1.
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The cancellation signal lets a cancelled caller stop this query while it is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map<OrganizationEntity, CredentialStateEntity>>() {
      @Override
      @NonNull
      public Map<OrganizationEntity, CredentialStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column resolution uses the same two name arrays as the Flow queries, so the slot
          // layout is identical.
          final int[][] _cursorIndices = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][] {{"id","name","system_uuid","credentials_id","prev_cloud_node_id"}, {"id","touch","red","token","is_deleted"}});
          final int[] _columnIndexOfOrganizationEntity = _cursorIndices[0];
          final int[] _columnIndexOfCredentialStateEntity = _cursorIndices[1];
          final Map<OrganizationEntity, CredentialStateEntity> _result = new LinkedHashMap<OrganizationEntity, CredentialStateEntity>();
          while (_cursor.moveToNext()) {
            final OrganizationEntity _key;
            final String _tmpId;
            _tmpId = _cursor.getString(_columnIndexOfOrganizationEntity[0]);
            final String _tmpName;
            _tmpName = _cursor.getString(_columnIndexOfOrganizationEntity[1]);
            final String _tmpSystemUuid;
            if (_cursor.isNull(_columnIndexOfOrganizationEntity[2])) {
              _tmpSystemUuid = null;
            } else {
              _tmpSystemUuid = _cursor.getString(_columnIndexOfOrganizationEntity[2]);
            }
            final Integer _tmpCredentialsId;
            if (_cursor.isNull(_columnIndexOfOrganizationEntity[3])) {
              _tmpCredentialsId = null;
            } else {
              _tmpCredentialsId = _cursor.getInt(_columnIndexOfOrganizationEntity[3]);
            }
            final String _tmpPrevCloudNodeId;
            if (_cursor.isNull(_columnIndexOfOrganizationEntity[4])) {
              _tmpPrevCloudNodeId = null;
            } else {
              _tmpPrevCloudNodeId = _cursor.getString(_columnIndexOfOrganizationEntity[4]);
            }
            _key = new OrganizationEntity(_tmpId,_tmpName,_tmpSystemUuid,_tmpCredentialsId,_tmpPrevCloudNodeId);
            // A requested organization with no credential row still appears, keyed to null.
            if (_cursor.isNull(_columnIndexOfCredentialStateEntity[0]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[1]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[2]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[3]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[4])) {
              _result.put(_key, null);
            } else {
              final CredentialStateEntity _value;
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_columnIndexOfCredentialStateEntity[0]);
              final PermissionState _tmpTouch;
              final String _tmp;
              if (_cursor.isNull(_columnIndexOfCredentialStateEntity[1])) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_columnIndexOfCredentialStateEntity[1]);
              }
              // Touch, red and token each go through the converter and must come back non-null.
              // Otherwise the lookup fails with IllegalStateException.
              final PermissionState _tmp_1 = __permissionStateConverter.toPermissionState(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              } else {
                _tmpTouch = _tmp_1;
              }
              final PermissionState _tmpRed;
              final String _tmp_2;
              if (_cursor.isNull(_columnIndexOfCredentialStateEntity[2])) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_columnIndexOfCredentialStateEntity[2]);
              }
              final PermissionState _tmp_3 = __permissionStateConverter.toPermissionState(_tmp_2);
              if (_tmp_3 == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              } else {
                _tmpRed = _tmp_3;
              }
              final PermissionState _tmpToken;
              final String _tmp_4;
              if (_cursor.isNull(_columnIndexOfCredentialStateEntity[3])) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_columnIndexOfCredentialStateEntity[3]);
              }
              final PermissionState _tmp_5 = __permissionStateConverter.toPermissionState(_tmp_4);
              if (_tmp_5 == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              } else {
                _tmpToken = _tmp_5;
              }
              final boolean _tmpIsDeleted;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_columnIndexOfCredentialStateEntity[4]);
              _tmpIsDeleted = _tmp_6 != 0;
              // A CredentialStateEntity is built from slot 1 columns only after all three states
              // converted successfully.
              _value = new CredentialStateEntity(_tmpId_1,_tmpTouch,_tmpRed,_tmpToken,_tmpIsDeleted);
              if (!_result.containsKey(_key)) {
                _result.put(_key, _value);
              }
            }
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow queries, this one-shot query releases its statement right after its
          // single run.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Matches with LIKE, not =, so % and _ in the id act as wildcards, and SQLite's default LIKE
   * ignores ASCII case. Only the first matching row is returned, or null when none matches.
   */
  @Override
  public Object getById(final String id, final Continuation<? super OrganizationEntity> $completion) {
    final String _sql = "SELECT * FROM organization WHERE id like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as given, so any wildcard characters it contains take part in the match.
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The result is @Nullable, unlike the list and map queries, because an empty result yields
    // null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OrganizationEntity>() {
      @Override
      @Nullable
      public OrganizationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSystemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "system_uuid");
          final int _cursorIndexOfCredentialsId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentials_id");
          final int _cursorIndexOfPrevCloudNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "prev_cloud_node_id");
          final OrganizationEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below.
          // Any further matching rows are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSystemUuid;
            if (_cursor.isNull(_cursorIndexOfSystemUuid)) {
              _tmpSystemUuid = null;
            } else {
              _tmpSystemUuid = _cursor.getString(_cursorIndexOfSystemUuid);
            }
            final Integer _tmpCredentialsId;
            if (_cursor.isNull(_cursorIndexOfCredentialsId)) {
              _tmpCredentialsId = null;
            } else {
              _tmpCredentialsId = _cursor.getInt(_cursorIndexOfCredentialsId);
            }
            final String _tmpPrevCloudNodeId;
            if (_cursor.isNull(_cursorIndexOfPrevCloudNodeId)) {
              _tmpPrevCloudNodeId = null;
            } else {
              _tmpPrevCloudNodeId = _cursor.getString(_cursorIndexOfPrevCloudNodeId);
            }
            _result = new OrganizationEntity(_tmpId,_tmpName,_tmpSystemUuid,_tmpCredentialsId,_tmpPrevCloudNodeId);
          } else {
            // No organization matched the pattern.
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

  /**
   * Flow of the organizations whose id matches the LIKE pattern, each paired with its credential
   * or null. Because the match uses LIKE, one emission can hold more than one organization.
   */
  @Override
  public Flow<Map<OrganizationEntity, CredentialStateEntity>> getByIdWithCredential(final String id) {
    final String _sql = "SELECT * FROM organization LEFT JOIN credentials_state ON organization.credentials_id = credentials_state.id WHERE organization.id like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, and every rerun of the Flow uses this same value.
    _statement.bindString(_argIndex, id);
    // A write to either table reruns the query, so a change to an organization or to its
    // credential state produces a new map.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"organization","credentials_state"}, new Callable<Map<OrganizationEntity, CredentialStateEntity>>() {
      @Override
      @NonNull
      public Map<OrganizationEntity, CredentialStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolution is needed because the joined row holds two id columns: the organization's
          // and the credential's.
          final int[][] _cursorIndices = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][] {{"id","name","system_uuid","credentials_id","prev_cloud_node_id"}, {"id","touch","red","token","is_deleted"}});
          final int[] _columnIndexOfOrganizationEntity = _cursorIndices[0];
          final int[] _columnIndexOfCredentialStateEntity = _cursorIndices[1];
          final Map<OrganizationEntity, CredentialStateEntity> _result = new LinkedHashMap<OrganizationEntity, CredentialStateEntity>();
          while (_cursor.moveToNext()) {
            final OrganizationEntity _key;
            final String _tmpId;
            _tmpId = _cursor.getString(_columnIndexOfOrganizationEntity[0]);
            final String _tmpName;
            _tmpName = _cursor.getString(_columnIndexOfOrganizationEntity[1]);
            final String _tmpSystemUuid;
            if (_cursor.isNull(_columnIndexOfOrganizationEntity[2])) {
              _tmpSystemUuid = null;
            } else {
              _tmpSystemUuid = _cursor.getString(_columnIndexOfOrganizationEntity[2]);
            }
            final Integer _tmpCredentialsId;
            if (_cursor.isNull(_columnIndexOfOrganizationEntity[3])) {
              _tmpCredentialsId = null;
            } else {
              _tmpCredentialsId = _cursor.getInt(_columnIndexOfOrganizationEntity[3]);
            }
            final String _tmpPrevCloudNodeId;
            if (_cursor.isNull(_columnIndexOfOrganizationEntity[4])) {
              _tmpPrevCloudNodeId = null;
            } else {
              _tmpPrevCloudNodeId = _cursor.getString(_columnIndexOfOrganizationEntity[4]);
            }
            _key = new OrganizationEntity(_tmpId,_tmpName,_tmpSystemUuid,_tmpCredentialsId,_tmpPrevCloudNodeId);
            // An empty match on the credential side gives a null value for this organization, not
            // an exception.
            if (_cursor.isNull(_columnIndexOfCredentialStateEntity[0]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[1]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[2]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[3]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[4])) {
              _result.put(_key, null);
            } else {
              final CredentialStateEntity _value;
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_columnIndexOfCredentialStateEntity[0]);
              final PermissionState _tmpTouch;
              final String _tmp;
              if (_cursor.isNull(_columnIndexOfCredentialStateEntity[1])) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_columnIndexOfCredentialStateEntity[1]);
              }
              // The touch string from slot 1 must convert to a PermissionState, or this emission
              // fails.
              final PermissionState _tmp_1 = __permissionStateConverter.toPermissionState(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              } else {
                _tmpTouch = _tmp_1;
              }
              final PermissionState _tmpRed;
              final String _tmp_2;
              if (_cursor.isNull(_columnIndexOfCredentialStateEntity[2])) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_columnIndexOfCredentialStateEntity[2]);
              }
              final PermissionState _tmp_3 = __permissionStateConverter.toPermissionState(_tmp_2);
              if (_tmp_3 == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              } else {
                _tmpRed = _tmp_3;
              }
              final PermissionState _tmpToken;
              final String _tmp_4;
              if (_cursor.isNull(_columnIndexOfCredentialStateEntity[3])) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_columnIndexOfCredentialStateEntity[3]);
              }
              final PermissionState _tmp_5 = __permissionStateConverter.toPermissionState(_tmp_4);
              if (_tmp_5 == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              } else {
                _tmpToken = _tmp_5;
              }
              final boolean _tmpIsDeleted;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_columnIndexOfCredentialStateEntity[4]);
              _tmpIsDeleted = _tmp_6 != 0;
              _value = new CredentialStateEntity(_tmpId_1,_tmpTouch,_tmpRed,_tmpToken,_tmpIsDeleted);
              if (!_result.containsKey(_key)) {
                _result.put(_key, _value);
              }
            }
          }
          return _result;
        } finally {
          // The pooled statement is not released here, because later emissions reuse it.
          _cursor.close();
        }
      }

      // The statement's only release point for this Flow is when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same join, filtered on system_uuid with LIKE. Several organizations with a matching system
   * uuid all appear as separate keys, and rows whose system_uuid is NULL do not match, since NULL
   * LIKE anything is not true.
   */
  @Override
  public Flow<Map<OrganizationEntity, CredentialStateEntity>> getBySystemIdWithCredential(
      final String systemUuid) {
    final String _sql = "SELECT * FROM organization LEFT JOIN credentials_state ON organization.credentials_id = credentials_state.id WHERE organization.system_uuid like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The system uuid is bound once and reused on every rerun.
    _statement.bindString(_argIndex, systemUuid);
    // Observes both tables, so changes to credentials as well as to organizations refresh the
    // result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"organization","credentials_state"}, new Callable<Map<OrganizationEntity, CredentialStateEntity>>() {
      @Override
      @NonNull
      public Map<OrganizationEntity, CredentialStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int[][] _cursorIndices = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][] {{"id","name","system_uuid","credentials_id","prev_cloud_node_id"}, {"id","touch","red","token","is_deleted"}});
          final int[] _columnIndexOfOrganizationEntity = _cursorIndices[0];
          final int[] _columnIndexOfCredentialStateEntity = _cursorIndices[1];
          final Map<OrganizationEntity, CredentialStateEntity> _result = new LinkedHashMap<OrganizationEntity, CredentialStateEntity>();
          while (_cursor.moveToNext()) {
            final OrganizationEntity _key;
            final String _tmpId;
            _tmpId = _cursor.getString(_columnIndexOfOrganizationEntity[0]);
            final String _tmpName;
            _tmpName = _cursor.getString(_columnIndexOfOrganizationEntity[1]);
            final String _tmpSystemUuid;
            if (_cursor.isNull(_columnIndexOfOrganizationEntity[2])) {
              _tmpSystemUuid = null;
            } else {
              _tmpSystemUuid = _cursor.getString(_columnIndexOfOrganizationEntity[2]);
            }
            final Integer _tmpCredentialsId;
            if (_cursor.isNull(_columnIndexOfOrganizationEntity[3])) {
              _tmpCredentialsId = null;
            } else {
              _tmpCredentialsId = _cursor.getInt(_columnIndexOfOrganizationEntity[3]);
            }
            final String _tmpPrevCloudNodeId;
            if (_cursor.isNull(_columnIndexOfOrganizationEntity[4])) {
              _tmpPrevCloudNodeId = null;
            } else {
              _tmpPrevCloudNodeId = _cursor.getString(_columnIndexOfOrganizationEntity[4]);
            }
            _key = new OrganizationEntity(_tmpId,_tmpName,_tmpSystemUuid,_tmpCredentialsId,_tmpPrevCloudNodeId);
            // Organizations without a credential row still appear in the map, with a null value.
            if (_cursor.isNull(_columnIndexOfCredentialStateEntity[0]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[1]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[2]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[3]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[4])) {
              _result.put(_key, null);
            } else {
              final CredentialStateEntity _value;
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_columnIndexOfCredentialStateEntity[0]);
              final PermissionState _tmpTouch;
              final String _tmp;
              if (_cursor.isNull(_columnIndexOfCredentialStateEntity[1])) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_columnIndexOfCredentialStateEntity[1]);
              }
              // Conversion of the touch string, with the non-null rule applied right after.
              final PermissionState _tmp_1 = __permissionStateConverter.toPermissionState(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              } else {
                _tmpTouch = _tmp_1;
              }
              final PermissionState _tmpRed;
              final String _tmp_2;
              if (_cursor.isNull(_columnIndexOfCredentialStateEntity[2])) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_columnIndexOfCredentialStateEntity[2]);
              }
              final PermissionState _tmp_3 = __permissionStateConverter.toPermissionState(_tmp_2);
              if (_tmp_3 == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              } else {
                _tmpRed = _tmp_3;
              }
              final PermissionState _tmpToken;
              final String _tmp_4;
              if (_cursor.isNull(_columnIndexOfCredentialStateEntity[3])) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_columnIndexOfCredentialStateEntity[3]);
              }
              final PermissionState _tmp_5 = __permissionStateConverter.toPermissionState(_tmp_4);
              if (_tmp_5 == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              } else {
                _tmpToken = _tmp_5;
              }
              final boolean _tmpIsDeleted;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_columnIndexOfCredentialStateEntity[4]);
              _tmpIsDeleted = _tmp_6 != 0;
              _value = new CredentialStateEntity(_tmpId_1,_tmpTouch,_tmpRed,_tmpToken,_tmpIsDeleted);
              // Only the first credential seen for an equal key is stored.
              if (!_result.containsKey(_key)) {
                _result.put(_key, _value);
              }
            }
          }
          return _result;
        } finally {
          // The statement is kept for reruns, so only the cursor is closed.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Uses a plain JOIN rather than LEFT JOIN, so only organizations that have a credential row
   * appear. They appear only when at least one of token, touch or red equals errorState.
   */
  @Override
  public Flow<Map<OrganizationEntity, CredentialStateEntity>> getOrganizationWithError(
      final String errorState) {
    final String _sql = "SELECT * FROM organization JOIN credentials_state ON organization.credentials_id = credentials_state.id WHERE credentials_state.token = ? OR credentials_state.touch = ? OR credentials_state.red = ?";
    // Three slots, all bound to the same errorState: slot 1 compares with token, slot 2 with touch
    // and slot 3 with red.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, errorState);
    _argIndex = 2;
    _statement.bindString(_argIndex, errorState);
    _argIndex = 3;
    _statement.bindString(_argIndex, errorState);
    // Any write to either table reruns the filter, so an organization leaves or joins the map as
    // its states change.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"organization","credentials_state"}, new Callable<Map<OrganizationEntity, CredentialStateEntity>>() {
      @Override
      @NonNull
      public Map<OrganizationEntity, CredentialStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int[][] _cursorIndices = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][] {{"id","name","system_uuid","credentials_id","prev_cloud_node_id"}, {"id","touch","red","token","is_deleted"}});
          final int[] _columnIndexOfOrganizationEntity = _cursorIndices[0];
          final int[] _columnIndexOfCredentialStateEntity = _cursorIndices[1];
          final Map<OrganizationEntity, CredentialStateEntity> _result = new LinkedHashMap<OrganizationEntity, CredentialStateEntity>();
          while (_cursor.moveToNext()) {
            final OrganizationEntity _key;
            final String _tmpId;
            _tmpId = _cursor.getString(_columnIndexOfOrganizationEntity[0]);
            final String _tmpName;
            _tmpName = _cursor.getString(_columnIndexOfOrganizationEntity[1]);
            final String _tmpSystemUuid;
            if (_cursor.isNull(_columnIndexOfOrganizationEntity[2])) {
              _tmpSystemUuid = null;
            } else {
              _tmpSystemUuid = _cursor.getString(_columnIndexOfOrganizationEntity[2]);
            }
            final Integer _tmpCredentialsId;
            if (_cursor.isNull(_columnIndexOfOrganizationEntity[3])) {
              _tmpCredentialsId = null;
            } else {
              _tmpCredentialsId = _cursor.getInt(_columnIndexOfOrganizationEntity[3]);
            }
            final String _tmpPrevCloudNodeId;
            if (_cursor.isNull(_columnIndexOfOrganizationEntity[4])) {
              _tmpPrevCloudNodeId = null;
            } else {
              _tmpPrevCloudNodeId = _cursor.getString(_columnIndexOfOrganizationEntity[4]);
            }
            _key = new OrganizationEntity(_tmpId,_tmpName,_tmpSystemUuid,_tmpCredentialsId,_tmpPrevCloudNodeId);
            // Each row here joined a credential row whose id equals the organization's
            // credentials_id.
            if (_cursor.isNull(_columnIndexOfCredentialStateEntity[0]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[1]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[2]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[3]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[4])) {
              _result.put(_key, null);
            } else {
              final CredentialStateEntity _value;
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_columnIndexOfCredentialStateEntity[0]);
              final PermissionState _tmpTouch;
              final String _tmp;
              if (_cursor.isNull(_columnIndexOfCredentialStateEntity[1])) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_columnIndexOfCredentialStateEntity[1]);
              }
              // The states compared in SQL as strings must still convert to PermissionState values
              // here, or the emission fails.
              final PermissionState _tmp_1 = __permissionStateConverter.toPermissionState(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              } else {
                _tmpTouch = _tmp_1;
              }
              final PermissionState _tmpRed;
              final String _tmp_2;
              if (_cursor.isNull(_columnIndexOfCredentialStateEntity[2])) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_columnIndexOfCredentialStateEntity[2]);
              }
              final PermissionState _tmp_3 = __permissionStateConverter.toPermissionState(_tmp_2);
              if (_tmp_3 == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              } else {
                _tmpRed = _tmp_3;
              }
              final PermissionState _tmpToken;
              final String _tmp_4;
              if (_cursor.isNull(_columnIndexOfCredentialStateEntity[3])) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_columnIndexOfCredentialStateEntity[3]);
              }
              final PermissionState _tmp_5 = __permissionStateConverter.toPermissionState(_tmp_4);
              if (_tmp_5 == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              } else {
                _tmpToken = _tmp_5;
              }
              final boolean _tmpIsDeleted;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_columnIndexOfCredentialStateEntity[4]);
              _tmpIsDeleted = _tmp_6 != 0;
              _value = new CredentialStateEntity(_tmpId_1,_tmpTouch,_tmpRed,_tmpToken,_tmpIsDeleted);
              if (!_result.containsKey(_key)) {
                _result.put(_key, _value);
              }
            }
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the Callable is collected, after the Flow has stopped rerunning it.
        _statement.release();
      }
    });
  }

  /**
   * Narrows the error lookup to one organization. orgId is compared with =, an exact match unlike
   * the LIKE lookups, and the parentheses make the AND apply to the whole token, touch or red
   * group.
   */
  @Override
  public Flow<Map<OrganizationEntity, CredentialStateEntity>> getOrganizationWithError(
      final String orgId, final String errorState) {
    final String _sql = "SELECT * FROM organization JOIN credentials_state ON organization.credentials_id = credentials_state.id WHERE organization.id = ? AND (credentials_state.token = ? OR credentials_state.touch = ? OR credentials_state.red = ?) ";
    // Slot 1 is orgId and slots 2 to 4 share errorState, matching the order of the placeholders in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, orgId);
    _argIndex = 2;
    _statement.bindString(_argIndex, errorState);
    _argIndex = 3;
    _statement.bindString(_argIndex, errorState);
    _argIndex = 4;
    _statement.bindString(_argIndex, errorState);
    // The query reruns on writes to either table, so the single organization appears or disappears
    // as its error state changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"organization","credentials_state"}, new Callable<Map<OrganizationEntity, CredentialStateEntity>>() {
      @Override
      @NonNull
      public Map<OrganizationEntity, CredentialStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int[][] _cursorIndices = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][] {{"id","name","system_uuid","credentials_id","prev_cloud_node_id"}, {"id","touch","red","token","is_deleted"}});
          final int[] _columnIndexOfOrganizationEntity = _cursorIndices[0];
          final int[] _columnIndexOfCredentialStateEntity = _cursorIndices[1];
          final Map<OrganizationEntity, CredentialStateEntity> _result = new LinkedHashMap<OrganizationEntity, CredentialStateEntity>();
          while (_cursor.moveToNext()) {
            final OrganizationEntity _key;
            final String _tmpId;
            _tmpId = _cursor.getString(_columnIndexOfOrganizationEntity[0]);
            final String _tmpName;
            _tmpName = _cursor.getString(_columnIndexOfOrganizationEntity[1]);
            final String _tmpSystemUuid;
            if (_cursor.isNull(_columnIndexOfOrganizationEntity[2])) {
              _tmpSystemUuid = null;
            } else {
              _tmpSystemUuid = _cursor.getString(_columnIndexOfOrganizationEntity[2]);
            }
            final Integer _tmpCredentialsId;
            if (_cursor.isNull(_columnIndexOfOrganizationEntity[3])) {
              _tmpCredentialsId = null;
            } else {
              _tmpCredentialsId = _cursor.getInt(_columnIndexOfOrganizationEntity[3]);
            }
            final String _tmpPrevCloudNodeId;
            if (_cursor.isNull(_columnIndexOfOrganizationEntity[4])) {
              _tmpPrevCloudNodeId = null;
            } else {
              _tmpPrevCloudNodeId = _cursor.getString(_columnIndexOfOrganizationEntity[4]);
            }
            _key = new OrganizationEntity(_tmpId,_tmpName,_tmpSystemUuid,_tmpCredentialsId,_tmpPrevCloudNodeId);
            // Kept for parity with the other join queries. The inner join matches only credential
            // rows with a non-null id.
            if (_cursor.isNull(_columnIndexOfCredentialStateEntity[0]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[1]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[2]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[3]) && _cursor.isNull(_columnIndexOfCredentialStateEntity[4])) {
              _result.put(_key, null);
            } else {
              final CredentialStateEntity _value;
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_columnIndexOfCredentialStateEntity[0]);
              final PermissionState _tmpTouch;
              final String _tmp;
              if (_cursor.isNull(_columnIndexOfCredentialStateEntity[1])) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_columnIndexOfCredentialStateEntity[1]);
              }
              // The touch, red and token strings are converted with the same non-null checks as in
              // the other join queries.
              final PermissionState _tmp_1 = __permissionStateConverter.toPermissionState(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              } else {
                _tmpTouch = _tmp_1;
              }
              final PermissionState _tmpRed;
              final String _tmp_2;
              if (_cursor.isNull(_columnIndexOfCredentialStateEntity[2])) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_columnIndexOfCredentialStateEntity[2]);
              }
              final PermissionState _tmp_3 = __permissionStateConverter.toPermissionState(_tmp_2);
              if (_tmp_3 == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              } else {
                _tmpRed = _tmp_3;
              }
              final PermissionState _tmpToken;
              final String _tmp_4;
              if (_cursor.isNull(_columnIndexOfCredentialStateEntity[3])) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_columnIndexOfCredentialStateEntity[3]);
              }
              final PermissionState _tmp_5 = __permissionStateConverter.toPermissionState(_tmp_4);
              if (_tmp_5 == null) {
                throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.");
              } else {
                _tmpToken = _tmp_5;
              }
              final boolean _tmpIsDeleted;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_columnIndexOfCredentialStateEntity[4]);
              _tmpIsDeleted = _tmp_6 != 0;
              _value = new CredentialStateEntity(_tmpId_1,_tmpTouch,_tmpRed,_tmpToken,_tmpIsDeleted);
              if (!_result.containsKey(_key)) {
                _result.put(_key, _value);
              }
            }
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

  /**
   * Deletes the organizations whose id is in the list, with one placeholder per id; for example,
   * two ids give IN (?,?). The SQL text varies with the list size, so the statement is compiled on
   * each call rather than kept as a shared statement.
   */
  @Override
  public Object delete(final List<String> organizationIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built inside the Callable, so the string work runs on the executor rather
        // than on the caller.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM organization WHERE id IN (");
        final int _inputSize = organizationIds.size();
        // Writes one ? per id, comma-separated. The bind loop below fills them from position 1.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        // Compiled and bound before the transaction starts. The ids bind in list order.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : organizationIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The DELETE runs in its own transaction. A failure rolls it back and the exception
        // reaches the caller.
        __db.beginTransaction();
        try {
          // The number of deleted rows is not used. Ids with no matching row are simply skipped by
          // SQLite.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Room reads this list to find type converters that must be supplied through the database
   * builder. It is empty because PermissionStateConverter is created directly in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
