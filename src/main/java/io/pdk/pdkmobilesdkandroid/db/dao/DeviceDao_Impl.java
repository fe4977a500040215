/*
 * Stores and reads device rows in the SQLite table `device` through Room, turning each
 * DeviceEntity into eleven bound columns and back again. The constructor builds one reusable
 * helper per write shape: a replacing insert, an ignoring insert, a delete keyed on id and
 * panel_id, a full-row update, and five fixed UPDATE or DELETE texts. Most suspend methods wrap
 * one of these helpers in a write transaction through CoroutinesRoom.execute, while update and
 * insert hand a default body to RoomDatabaseKt.withTransaction. Reads either return a Flow that
 * reruns its query whenever the device table changes, or return one suspend result. Every read
 * uses the same cursor-to-entity mapping, and that mapping rejects a row whose type or public icon
 * converts to null. The two converter instances are shared by binding and mapping, so a column
 * written by one is read back by the other.
 */
package io.pdk.pdkmobilesdkandroid.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.pdk.pdkmobilesdkandroid.db.converter.DevicePublicIconConverter;
import io.pdk.pdkmobilesdkandroid.db.converter.DeviceTypeConverter;
import io.pdk.pdkmobilesdkandroid.db.entity.DeviceEntity;
import io.pdk.pdkmobilesdkandroid.model.DevicePublicIcon;
import io.pdk.pdkmobilesdkandroid.model.DeviceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements DeviceDao against the single RoomDatabase passed in. Every adapter and shared
 * statement below is tied to that same database, so all of their writes take part in the
 * transactions begun on it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  // The database that every adapter, shared statement and query runs against. Each write method
  // begins and ends its transaction on this object.
  private final RoomDatabase __db;

  // Helper for INSERT OR REPLACE, used by both insertWithReplace overloads. When a row conflicts,
  // SQLite deletes the old row and inserts the new one, so every column comes from the entity
  // passed in.
  private final EntityInsertionAdapter<DeviceEntity> __insertionAdapterOfDeviceEntity;

  // Helper for INSERT OR IGNORE, used only by insertItem. Its column binding is identical to the
  // replacing adapter, and only the conflict clause differs.
  private final EntityInsertionAdapter<DeviceEntity> __insertionAdapterOfDeviceEntity_1;

  // One converter instance, shared by all three binding adapters and all five cursor mappings. A
  // type string written here is therefore parsed back by the same object.
  private final DeviceTypeConverter __deviceTypeConverter = new DeviceTypeConverter();

  // Shared in the same way for the public_icon column. Its to-string and from-string methods must
  // stay inverse to each other so that a saved row can be read back.
  private final DevicePublicIconConverter __devicePublicIconConverter = new DevicePublicIconConverter();

  // Deletes by the pair (id, panel_id). Only those two fields of the entity are read, so an entity
  // whose other fields are out of date still deletes the right row.
  private final EntityDeletionOrUpdateAdapter<DeviceEntity> __deletionAdapterOfDeviceEntity;

  // Rewrites every column of the row found by (id, panel_id), using UPDATE OR ABORT. A constraint
  // violation makes the statement fail and throw, instead of replacing or ignoring the row.
  private final EntityDeletionOrUpdateAdapter<DeviceEntity> __updateAdapterOfDeviceEntity;

  // Sets relay_open for one row, identified by its panel and its id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRelay;

  // Sets relay_open on each device with a given id whose panel belongs to an organization, found
  // through a subquery on cloud_node. More than one row can change.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSystemRelay;

  // Same shape as the relay statement, but it writes dps_open.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDpsOpen;

  // The organization-wide form of the dps_open update. It selects rows the same way as the
  // organization-wide relay statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSystemDpsOpen;

  // Removes every device row whose panel_id equals the bound value.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only wires up helpers here. No SQL runs until a method acquires a statement or calls an
  // adapter, and each helper keeps a reference to the same database.
  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceEntity = new EntityInsertionAdapter<DeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // The eleven placeholders follow the column list in order, and bind below fills positions
        // 1 to 11 in exactly that order. Adding a column means changing both this text and bind.
        return "INSERT OR REPLACE INTO `device` (`id`,`panel_id`,`name`,`reader_id`,`type`,`public_icon`,`allowed`,`relay_open`,`dps`,`dps_open`,`reader_serial_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntity value) {
        // id, panel_id and name are bound with bindString and no null check. The entity must
        // therefore supply non-null values, because Android's bindString rejects null with
        // IllegalArgumentException.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getPanelId());
        stmt.bindString(3, value.getName());
        // reader_id may be absent, and a null value is stored as SQL NULL. A NULL reader_id never
        // satisfies the LIKE lookup in getByReaderID.
        if (value.getReaderId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReaderId());
        }
        // The converter's result decides between NULL and text. Every mapping below throws
        // IllegalStateException when the type converts to null, so a row stored with a NULL type
        // cannot be read back by any query here.
        final String _tmp = __deviceTypeConverter.fromDeviceType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Follows the same null rule as the type column. A NULL public_icon also makes later reads
        // of the row throw.
        final String _tmp_1 = __devicePublicIconConverter.fromDevicePublicIcon(value.getPublicIcon());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // Booleans are stored as integers, with true as 1 and false as 0. For example, allowed =
        // true and relay_open = false bind 1 at position 7 and 0 at position 8.
        final int _tmp_2 = value.getAllowed() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3 = value.getRelayOpen() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4 = value.getDps() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5 = value.getDpsOpen() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        // The serial number is nullable. A NULL serial never matches the LIKE in getByReader.
        if (value.getReaderSerialNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReaderSerialNumber());
        }
      }
    };
    this.__insertionAdapterOfDeviceEntity_1 = new EntityInsertionAdapter<DeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // Has the same columns and placeholders as the replacing insert. On a conflict the
        // existing row is left untouched and no new row is written.
        return "INSERT OR IGNORE INTO `device` (`id`,`panel_id`,`name`,`reader_id`,`type`,`public_icon`,`allowed`,`relay_open`,`dps`,`dps_open`,`reader_serial_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntity value) {
        // This binding copies the replacing adapter position for position. A change to the column
        // list must be made in both, or the two inserts will write different data.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getPanelId());
        stmt.bindString(3, value.getName());
        if (value.getReaderId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReaderId());
        }
        final String _tmp = __deviceTypeConverter.fromDeviceType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __devicePublicIconConverter.fromDevicePublicIcon(value.getPublicIcon());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final int _tmp_2 = value.getAllowed() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3 = value.getRelayOpen() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4 = value.getDps() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5 = value.getDpsOpen() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        if (value.getReaderSerialNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReaderSerialNumber());
        }
      }
    };
    this.__deletionAdapterOfDeviceEntity = new EntityDeletionOrUpdateAdapter<DeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause treats id together with panel_id as the identity of a device. The same
        // id can therefore exist under several panels and be deleted one panel at a time.
        return "DELETE FROM `device` WHERE `id` = ? AND `panel_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntity value) {
        // Binds only the two key fields, in the same order as the WHERE clause.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getPanelId());
      }
    };
    this.__updateAdapterOfDeviceEntity = new EntityDeletionOrUpdateAdapter<DeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // Has thirteen placeholders: positions 1 to 11 set the columns, and positions 12 and 13
        // locate the row.
        return "UPDATE OR ABORT `device` SET `id` = ?,`panel_id` = ?,`name` = ?,`reader_id` = ?,`type` = ?,`public_icon` = ?,`allowed` = ?,`relay_open` = ?,`dps` = ?,`dps_open` = ?,`reader_serial_number` = ? WHERE `id` = ? AND `panel_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntity value) {
        // Positions 1 to 11 are bound in the same order and under the same null rules as the
        // insert adapters.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getPanelId());
        stmt.bindString(3, value.getName());
        if (value.getReaderId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReaderId());
        }
        final String _tmp = __deviceTypeConverter.fromDeviceType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __devicePublicIconConverter.fromDevicePublicIcon(value.getPublicIcon());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final int _tmp_2 = value.getAllowed() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3 = value.getRelayOpen() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4 = value.getDps() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5 = value.getDpsOpen() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        if (value.getReaderSerialNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReaderSerialNumber());
        }
        // The WHERE values come from the same getters as the SET values at positions 1 and 2. The
        // update can only find a row under its current key, so it never moves a device to a
        // different id or panel.
        stmt.bindString(12, value.getId());
        stmt.bindString(13, value.getPanelId());
      }
    };
    this.__preparedStmtOfUpdateRelay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order: 1 is the new flag, 2 is panel_id, 3 is the device id.
        final String _query = "UPDATE device SET relay_open = ? WHERE (panel_id = ? AND id = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSystemRelay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order: 1 is the flag, 2 is the device id, 3 is the organization id. For
        // example, id "d1" with organization "o1" changes each row with id d1 whose panel_id is
        // any cloud_node id that has organization_id o1.
        final String _query = "UPDATE device SET relay_open = ? WHERE id = ? AND device.panel_id IN (SELECT cloud_node.id FROM cloud_node WHERE cloud_node.organization_id = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDpsOpen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same placeholder order as the relay statement (flag, panel_id, id), but targets
        // dps_open.
        final String _query = "UPDATE device SET dps_open = ? WHERE (panel_id = ? AND id = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSystemDpsOpen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Selects rows the same way as the organization-wide relay update (flag, id,
        // organization), but writes dps_open.
        final String _query = "UPDATE device SET dps_open = ? WHERE device.id = ? AND device.panel_id IN (SELECT cloud_node.id FROM cloud_node WHERE cloud_node.organization_id = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by equality on panel_id, not LIKE. The only placeholder is the panel to empty.
        final String _query = "DELETE FROM device WHERE panel_id = ?";
        return _query;
      }
    };
  }

  // Runs on Room's transaction path because the second argument is true. It returns the row id
  // that SQLite reports for the inserted row, and a replaced row gets a new row id.
  @Override
  public Object insertWithReplace(final DeviceEntity obj,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The order begin, work, setTransactionSuccessful, end is required. If the insert throws,
        // the success mark is skipped and endTransaction rolls the transaction back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDeviceEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list inside one transaction. If any row fails, none of the rows stay, and an
  // empty list commits a transaction with no writes.
  @Override
  public Object insertWithReplace(final List<? extends DeviceEntity> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert(objList) binds and runs the replacing statement once for each element, reusing
          // one compiled statement.
          __insertionAdapterOfDeviceEntity.insert(objList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Uses the ignoring adapter. When the row conflicts, nothing is written and the returned id is
  // -1, not the existing row's id.
  @Override
  public Object insertItem(final DeviceEntity obj, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDeviceEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // handle returns the number of rows it deleted, and that count is dropped here. Deleting a
  // device that is not stored completes without error.
  @Override
  public Object deleteItem(final DeviceEntity obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDeviceEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes each element by its (id, panel_id) pair, all within one transaction. Entities that
  // match no row are skipped without error.
  @Override
  public Object deleteAll(final List<? extends DeviceEntity> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDeviceEntity.handleMultiple(objList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // A device with no matching row changes nothing and raises nothing. A constraint failure throws
  // out of handle and rolls back through the finally.
  @Override
  public Object updateItem(final DeviceEntity obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDeviceEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default implementation inside a single transaction.
  @Override
  public Object update(final List<DeviceEntity> updateDevices,
      final List<DeviceEntity> removedDevices, Continuation<? super Unit> $completion) {
    // withTransaction suspends instead of blocking. The default body receives this DAO, so any
    // calls it makes back into these methods run inside the enclosing transaction and commit or
    // roll back as one unit.
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> DeviceDao.DefaultImpls.update(DeviceDao_Impl.this, updateDevices, removedDevices, __cont),
        $completion);
  }

  // Runs the interface's default implementation inside a single transaction.
  @Override
  public Object insert(final List<DeviceEntity> devices, Continuation<? super Unit> $completion) {
    // Works the same way as update above: the supplied continuation is passed through, and the
    // default body runs with this DAO as its receiver.
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> DeviceDao.DefaultImpls.insert(DeviceDao_Impl.this, devices, __cont),
        $completion);
  }

  // Binding happens before the transaction begins. The statement is held from acquire until the
  // outer finally, which releases it even if binding or execution throws.
  @Override
  public Object updateRelay(final String panelId, final String id, final boolean isOpened,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // SharedSQLiteStatement reuses one compiled statement between calls. Every acquire must be
        // paired with the release in the outer finally so that later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRelay.acquire();
        int _argIndex = 1;
        // The flag is stored as an integer: true becomes 1 and false becomes 0, matching the
        // insert adapters and the cursor mapping.
        final int _tmp = isOpened ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, panelId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // The count of rows changed is ignored. If panelId and id match no row, the call still
            // completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateRelay.release(_stmt);
        }
      }
    }, $completion);
  }

  // Changes relay_open for a device id across every panel owned by the organization. The
  // organization is resolved through cloud_node rows that must already exist.
  @Override
  public Object updateSystemRelay(final String organizationId, final String id,
      final boolean isOpened, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSystemRelay.acquire();
        int _argIndex = 1;
        final int _tmp = isOpened ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // Positions follow the SQL text, not the method's parameter order. The id goes to position
        // 2 and organizationId to position 3, even though organizationId is the first parameter.
        _stmt.bindString(_argIndex, id);
        _argIndex = 3;
        _stmt.bindString(_argIndex, organizationId);
        try {
          __db.beginTransaction();
          try {
            // If the organization has no cloud_node rows, the subquery is empty and no device
            // changes.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSystemRelay.release(_stmt);
        }
      }
    }, $completion);
  }

  // Has the same structure and binding order as updateRelay (flag, panelId, id), but writes
  // dps_open.
  @Override
  public Object updateDpsOpen(final String panelId, final String id, final boolean isOpened,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDpsOpen.acquire();
        int _argIndex = 1;
        final int _tmp = isOpened ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, panelId);
        _argIndex = 3;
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
          __preparedStmtOfUpdateDpsOpen.release(_stmt);
        }
      }
    }, $completion);
  }

  // Has the same structure as updateSystemRelay, but writes dps_open.
  @Override
  public Object updateSystemDpsOpen(final String organizationId, final String id,
      final boolean isOpened, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSystemDpsOpen.acquire();
        int _argIndex = 1;
        final int _tmp = isOpened ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // As in the relay variant, the id goes to position 2 and the organization to position 3,
        // following the SQL placeholders.
        _stmt.bindString(_argIndex, id);
        _argIndex = 3;
        _stmt.bindString(_argIndex, organizationId);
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
          __preparedStmtOfUpdateSystemDpsOpen.release(_stmt);
        }
      }
    }, $completion);
  }

  // The cloudNodeId argument is compared against panel_id. Every device of that panel is removed
  // in one transaction, and an unknown id deletes nothing.
  @Override
  public Object delete(final String cloudNodeId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This shared statement is acquired, bound and released in the same pattern as the update
        // statements above.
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

  // Returns a Flow that observes the table `device`. Each time that table is written through this
  // database, the callable runs again and emits a freshly built list.
  @Override
  public Flow<List<DeviceEntity>> getAll() {
    final String _sql = "SELECT * FROM device";
    // The query object is acquired once for the Flow and reused on every rerun. For that reason it
    // is released only in finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"device"}, new Callable<List<DeviceEntity>>() {
      @Override
      public List<DeviceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. getColumnIndexOrThrow throws if a
          // column is missing, so the table and this mapping must list the same columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPanelId = CursorUtil.getColumnIndexOrThrow(_cursor, "panel_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reader_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPublicIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "public_icon");
          final int _cursorIndexOfAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed");
          final int _cursorIndexOfRelayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "relay_open");
          final int _cursorIndexOfDps = CursorUtil.getColumnIndexOrThrow(_cursor, "dps");
          final int _cursorIndexOfDpsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "dps_open");
          final int _cursorIndexOfReaderSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "reader_serial_number");
          // The list is presized to the cursor's row count. An empty table yields an empty list,
          // never null.
          final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceEntity _item;
            final String _tmpId;
            // id, panel_id and name are read with no NULL check. A NULL in these columns reaches
            // the entity constructor as null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPanelId;
            _tmpPanelId = _cursor.getString(_cursorIndexOfPanelId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpReaderId;
            if (_cursor.isNull(_cursorIndexOfReaderId)) {
              _tmpReaderId = null;
            } else {
              _tmpReaderId = _cursor.getString(_cursorIndexOfReaderId);
            }
            final DeviceType _tmpType;
            final String _tmp;
            // A NULL column becomes a null string before conversion, so the converter alone
            // decides what NULL turns into.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // When the converter returns null, the whole query fails with IllegalStateException.
            // One bad row stops the emission of all rows, not just its own.
            final DeviceType _tmp_1 = __deviceTypeConverter.toDeviceType(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DeviceType', but it was NULL.");
            } else {
              _tmpType = _tmp_1;
            }
            final DevicePublicIcon _tmpPublicIcon;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPublicIcon)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPublicIcon);
            }
            // public_icon follows the same rule: a null result from toPublicIcon aborts the entire
            // read.
            final DevicePublicIcon _tmp_3 = __devicePublicIconConverter.toPublicIcon(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DevicePublicIcon', but it was NULL.");
            } else {
              _tmpPublicIcon = _tmp_3;
            }
            final boolean _tmpAllowed;
            final int _tmp_4;
            // Any non-zero integer reads as true. For example, 1 and 2 both become true, and only
            // 0 becomes false.
            _tmp_4 = _cursor.getInt(_cursorIndexOfAllowed);
            _tmpAllowed = _tmp_4 != 0;
            final boolean _tmpRelayOpen;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRelayOpen);
            _tmpRelayOpen = _tmp_5 != 0;
            final boolean _tmpDps;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDps);
            _tmpDps = _tmp_6 != 0;
            final boolean _tmpDpsOpen;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDpsOpen);
            _tmpDpsOpen = _tmp_7 != 0;
            final String _tmpReaderSerialNumber;
            if (_cursor.isNull(_cursorIndexOfReaderSerialNumber)) {
              _tmpReaderSerialNumber = null;
            } else {
              _tmpReaderSerialNumber = _cursor.getString(_cursorIndexOfReaderSerialNumber);
            }
            // The arguments are positional and must follow the entity constructor's parameter
            // order. Swapping two boolean arguments would still compile.
            _item = new DeviceEntity(_tmpId,_tmpPanelId,_tmpName,_tmpReaderId,_tmpType,_tmpPublicIcon,_tmpAllowed,_tmpRelayOpen,_tmpDps,_tmpDpsOpen,_tmpReaderSerialNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes on every path, including the IllegalStateException thrown by the
          // converter checks.
          _cursor.close();
        }
      }

      // Releases the shared query object only when the callable itself is collected, because the
      // Flow keeps rerunning the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Uses LIKE, not =, on panel_id. In cloudNodeId, % and _ act as wildcards, and SQLite compares
  // ASCII letters case-insensitively by default, so "ab%" also matches "ABC".
  @Override
  public Flow<List<DeviceEntity>> getCloudNodeDevices(final String cloudNodeId) {
    final String _sql = "SELECT * FROM device WHERE panel_id like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, when the Flow is created. Every later rerun triggered by a table
    // change uses this same value.
    _statement.bindString(_argIndex, cloudNodeId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"device"}, new Callable<List<DeviceEntity>>() {
      @Override
      public List<DeviceEntity> call() throws Exception {
        // From here on the mapping matches getAll, including the IllegalStateException when the
        // type or icon converts to null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPanelId = CursorUtil.getColumnIndexOrThrow(_cursor, "panel_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reader_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPublicIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "public_icon");
          final int _cursorIndexOfAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed");
          final int _cursorIndexOfRelayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "relay_open");
          final int _cursorIndexOfDps = CursorUtil.getColumnIndexOrThrow(_cursor, "dps");
          final int _cursorIndexOfDpsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "dps_open");
          final int _cursorIndexOfReaderSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "reader_serial_number");
          // Presized from the cursor. When no panel_id matches, the Flow emits an empty list.
          final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPanelId;
            _tmpPanelId = _cursor.getString(_cursorIndexOfPanelId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpReaderId;
            if (_cursor.isNull(_cursorIndexOfReaderId)) {
              _tmpReaderId = null;
            } else {
              _tmpReaderId = _cursor.getString(_cursorIndexOfReaderId);
            }
            final DeviceType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            final DeviceType _tmp_1 = __deviceTypeConverter.toDeviceType(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DeviceType', but it was NULL.");
            } else {
              _tmpType = _tmp_1;
            }
            final DevicePublicIcon _tmpPublicIcon;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPublicIcon)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPublicIcon);
            }
            final DevicePublicIcon _tmp_3 = __devicePublicIconConverter.toPublicIcon(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DevicePublicIcon', but it was NULL.");
            } else {
              _tmpPublicIcon = _tmp_3;
            }
            final boolean _tmpAllowed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAllowed);
            _tmpAllowed = _tmp_4 != 0;
            final boolean _tmpRelayOpen;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRelayOpen);
            _tmpRelayOpen = _tmp_5 != 0;
            final boolean _tmpDps;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDps);
            _tmpDps = _tmp_6 != 0;
            final boolean _tmpDpsOpen;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDpsOpen);
            _tmpDpsOpen = _tmp_7 != 0;
            final String _tmpReaderSerialNumber;
            if (_cursor.isNull(_cursorIndexOfReaderSerialNumber)) {
              _tmpReaderSerialNumber = null;
            } else {
              _tmpReaderSerialNumber = _cursor.getString(_cursorIndexOfReaderSerialNumber);
            }
            _item = new DeviceEntity(_tmpId,_tmpPanelId,_tmpName,_tmpReaderId,_tmpType,_tmpPublicIcon,_tmpAllowed,_tmpRelayOpen,_tmpDps,_tmpDpsOpen,_tmpReaderSerialNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The query object is not released here, because later reruns reuse it. Its release
          // happens in finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the query once and suspends until it completes. The inner JOIN leaves out devices whose
  // panel_id has no cloud_node row, so such devices never appear for any organization.
  @Override
  public Object getDevicesForOrganization(final String organizationId,
      Continuation<? super List<DeviceEntity>> $completion) {
    // Selects only device columns (device.*), so the cursor has the same column names as the other
    // reads and the shared mapping applies unchanged.
    final String _sql = "SELECT device.* FROM device JOIN cloud_node ON device.panel_id = cloud_node.id WHERE cloud_node.organization_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizationId);
    // The cancellation signal lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DeviceEntity>>() {
      @Override
      public List<DeviceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPanelId = CursorUtil.getColumnIndexOrThrow(_cursor, "panel_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reader_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPublicIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "public_icon");
          final int _cursorIndexOfAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed");
          final int _cursorIndexOfRelayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "relay_open");
          final int _cursorIndexOfDps = CursorUtil.getColumnIndexOrThrow(_cursor, "dps");
          final int _cursorIndexOfDpsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "dps_open");
          final int _cursorIndexOfReaderSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "reader_serial_number");
          // Returns an empty list when the organization has no panels or its panels have no
          // devices.
          final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPanelId;
            _tmpPanelId = _cursor.getString(_cursorIndexOfPanelId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpReaderId;
            if (_cursor.isNull(_cursorIndexOfReaderId)) {
              _tmpReaderId = null;
            } else {
              _tmpReaderId = _cursor.getString(_cursorIndexOfReaderId);
            }
            final DeviceType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            final DeviceType _tmp_1 = __deviceTypeConverter.toDeviceType(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DeviceType', but it was NULL.");
            } else {
              _tmpType = _tmp_1;
            }
            final DevicePublicIcon _tmpPublicIcon;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPublicIcon)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPublicIcon);
            }
            final DevicePublicIcon _tmp_3 = __devicePublicIconConverter.toPublicIcon(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DevicePublicIcon', but it was NULL.");
            } else {
              _tmpPublicIcon = _tmp_3;
            }
            final boolean _tmpAllowed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAllowed);
            _tmpAllowed = _tmp_4 != 0;
            final boolean _tmpRelayOpen;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRelayOpen);
            _tmpRelayOpen = _tmp_5 != 0;
            final boolean _tmpDps;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDps);
            _tmpDps = _tmp_6 != 0;
            final boolean _tmpDpsOpen;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDpsOpen);
            _tmpDpsOpen = _tmp_7 != 0;
            final String _tmpReaderSerialNumber;
            if (_cursor.isNull(_cursorIndexOfReaderSerialNumber)) {
              _tmpReaderSerialNumber = null;
            } else {
              _tmpReaderSerialNumber = _cursor.getString(_cursorIndexOfReaderSerialNumber);
            }
            _item = new DeviceEntity(_tmpId,_tmpPanelId,_tmpName,_tmpReaderId,_tmpType,_tmpPublicIcon,_tmpAllowed,_tmpRelayOpen,_tmpDps,_tmpDpsOpen,_tmpReaderSerialNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow reads, this query runs only once, so its query object is released
          // right after the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits a single device, or null when no row matches. Like the other Flows, it reruns on every
  // change to the device table.
  @Override
  public Flow<DeviceEntity> getByCloudNodeId(final String cloudNodeId, final String id) {
    // panel_id is compared with LIKE and id with =. A pattern can match several panels, and in
    // that case only the first row returned is used.
    final String _sql = "SELECT * FROM device WHERE panel_id like ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, cloudNodeId);
    _argIndex = 2;
    // Binding order follows the SQL text: position 1 is the panel pattern and position 2 is the
    // exact id.
    _statement.bindString(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"device"}, new Callable<DeviceEntity>() {
      @Override
      public DeviceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPanelId = CursorUtil.getColumnIndexOrThrow(_cursor, "panel_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reader_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPublicIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "public_icon");
          final int _cursorIndexOfAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed");
          final int _cursorIndexOfRelayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "relay_open");
          final int _cursorIndexOfDps = CursorUtil.getColumnIndexOrThrow(_cursor, "dps");
          final int _cursorIndexOfDpsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "dps_open");
          final int _cursorIndexOfReaderSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "reader_serial_number");
          final DeviceEntity _result;
          // moveToFirst takes only the first row. With no ORDER BY clause, which row comes first
          // among several matches is not defined by this query.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPanelId;
            _tmpPanelId = _cursor.getString(_cursorIndexOfPanelId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpReaderId;
            if (_cursor.isNull(_cursorIndexOfReaderId)) {
              _tmpReaderId = null;
            } else {
              _tmpReaderId = _cursor.getString(_cursorIndexOfReaderId);
            }
            final DeviceType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            final DeviceType _tmp_1 = __deviceTypeConverter.toDeviceType(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DeviceType', but it was NULL.");
            } else {
              _tmpType = _tmp_1;
            }
            final DevicePublicIcon _tmpPublicIcon;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPublicIcon)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPublicIcon);
            }
            final DevicePublicIcon _tmp_3 = __devicePublicIconConverter.toPublicIcon(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DevicePublicIcon', but it was NULL.");
            } else {
              _tmpPublicIcon = _tmp_3;
            }
            final boolean _tmpAllowed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAllowed);
            _tmpAllowed = _tmp_4 != 0;
            final boolean _tmpRelayOpen;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRelayOpen);
            _tmpRelayOpen = _tmp_5 != 0;
            final boolean _tmpDps;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDps);
            _tmpDps = _tmp_6 != 0;
            final boolean _tmpDpsOpen;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDpsOpen);
            _tmpDpsOpen = _tmp_7 != 0;
            final String _tmpReaderSerialNumber;
            if (_cursor.isNull(_cursorIndexOfReaderSerialNumber)) {
              _tmpReaderSerialNumber = null;
            } else {
              _tmpReaderSerialNumber = _cursor.getString(_cursorIndexOfReaderSerialNumber);
            }
            _result = new DeviceEntity(_tmpId,_tmpPanelId,_tmpName,_tmpReaderId,_tmpType,_tmpPublicIcon,_tmpAllowed,_tmpRelayOpen,_tmpDps,_tmpDpsOpen,_tmpReaderSerialNumber);
          } else {
            // No matching row results in a null emission, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on each run, while the query object stays held for later reruns
          // until finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs once and returns the first device whose reader_serial_number matches the argument under
  // LIKE, or null when none matches. Wildcards and ASCII case folding apply as in the panel
  // lookups.
  @Override
  public Object getByReader(final String reader, Continuation<? super DeviceEntity> $completion) {
    final String _sql = "SELECT * FROM device WHERE reader_serial_number like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, reader);
    // As in getDevicesForOrganization, cancelling the caller can abort this query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DeviceEntity>() {
      @Override
      public DeviceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPanelId = CursorUtil.getColumnIndexOrThrow(_cursor, "panel_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reader_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPublicIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "public_icon");
          final int _cursorIndexOfAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed");
          final int _cursorIndexOfRelayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "relay_open");
          final int _cursorIndexOfDps = CursorUtil.getColumnIndexOrThrow(_cursor, "dps");
          final int _cursorIndexOfDpsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "dps_open");
          final int _cursorIndexOfReaderSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "reader_serial_number");
          final DeviceEntity _result;
          // Only the first matching row is mapped. Any other rows with a similar serial are
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPanelId;
            _tmpPanelId = _cursor.getString(_cursorIndexOfPanelId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpReaderId;
            if (_cursor.isNull(_cursorIndexOfReaderId)) {
              _tmpReaderId = null;
            } else {
              _tmpReaderId = _cursor.getString(_cursorIndexOfReaderId);
            }
            final DeviceType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            final DeviceType _tmp_1 = __deviceTypeConverter.toDeviceType(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DeviceType', but it was NULL.");
            } else {
              _tmpType = _tmp_1;
            }
            final DevicePublicIcon _tmpPublicIcon;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPublicIcon)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPublicIcon);
            }
            final DevicePublicIcon _tmp_3 = __devicePublicIconConverter.toPublicIcon(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DevicePublicIcon', but it was NULL.");
            } else {
              _tmpPublicIcon = _tmp_3;
            }
            final boolean _tmpAllowed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAllowed);
            _tmpAllowed = _tmp_4 != 0;
            final boolean _tmpRelayOpen;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRelayOpen);
            _tmpRelayOpen = _tmp_5 != 0;
            final boolean _tmpDps;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDps);
            _tmpDps = _tmp_6 != 0;
            final boolean _tmpDpsOpen;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDpsOpen);
            _tmpDpsOpen = _tmp_7 != 0;
            final String _tmpReaderSerialNumber;
            if (_cursor.isNull(_cursorIndexOfReaderSerialNumber)) {
              _tmpReaderSerialNumber = null;
            } else {
              _tmpReaderSerialNumber = _cursor.getString(_cursorIndexOfReaderSerialNumber);
            }
            _result = new DeviceEntity(_tmpId,_tmpPanelId,_tmpName,_tmpReaderId,_tmpType,_tmpPublicIcon,_tmpAllowed,_tmpRelayOpen,_tmpDps,_tmpDpsOpen,_tmpReaderSerialNumber);
          } else {
            // A result of null means no serial matched.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released after the single run, in the same finally that closes the
          // cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Works like getByReader but matches reader_id. Rows with a NULL reader_id never satisfy LIKE,
  // so they cannot be found this way.
  @Override
  public Object getByReaderID(final String readerId,
      Continuation<? super DeviceEntity> $completion) {
    final String _sql = "SELECT * FROM device WHERE reader_id like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, readerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DeviceEntity>() {
      @Override
      public DeviceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPanelId = CursorUtil.getColumnIndexOrThrow(_cursor, "panel_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfReaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reader_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPublicIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "public_icon");
          final int _cursorIndexOfAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed");
          final int _cursorIndexOfRelayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "relay_open");
          final int _cursorIndexOfDps = CursorUtil.getColumnIndexOrThrow(_cursor, "dps");
          final int _cursorIndexOfDpsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "dps_open");
          final int _cursorIndexOfReaderSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "reader_serial_number");
          final DeviceEntity _result;
          // Only the first matching row becomes the result, and null is returned when none
          // matches.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPanelId;
            _tmpPanelId = _cursor.getString(_cursorIndexOfPanelId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpReaderId;
            if (_cursor.isNull(_cursorIndexOfReaderId)) {
              _tmpReaderId = null;
            } else {
              _tmpReaderId = _cursor.getString(_cursorIndexOfReaderId);
            }
            final DeviceType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            final DeviceType _tmp_1 = __deviceTypeConverter.toDeviceType(_tmp);
            if (_tmp_1 == null) {
              // A row whose type converts to null makes this lookup throw instead of returning
              // that row.
              throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DeviceType', but it was NULL.");
            } else {
              _tmpType = _tmp_1;
            }
            final DevicePublicIcon _tmpPublicIcon;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPublicIcon)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPublicIcon);
            }
            final DevicePublicIcon _tmp_3 = __devicePublicIconConverter.toPublicIcon(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DevicePublicIcon', but it was NULL.");
            } else {
              _tmpPublicIcon = _tmp_3;
            }
            final boolean _tmpAllowed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAllowed);
            _tmpAllowed = _tmp_4 != 0;
            final boolean _tmpRelayOpen;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRelayOpen);
            _tmpRelayOpen = _tmp_5 != 0;
            final boolean _tmpDps;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDps);
            _tmpDps = _tmp_6 != 0;
            final boolean _tmpDpsOpen;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDpsOpen);
            _tmpDpsOpen = _tmp_7 != 0;
            final String _tmpReaderSerialNumber;
            if (_cursor.isNull(_cursorIndexOfReaderSerialNumber)) {
              _tmpReaderSerialNumber = null;
            } else {
              _tmpReaderSerialNumber = _cursor.getString(_cursorIndexOfReaderSerialNumber);
            }
            _result = new DeviceEntity(_tmpId,_tmpPanelId,_tmpName,_tmpReaderId,_tmpType,_tmpPublicIcon,_tmpAllowed,_tmpRelayOpen,_tmpDps,_tmpDpsOpen,_tmpReaderSerialNumber);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, matching the other one-shot reads.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list, so no converter has to be supplied from outside. Both converters used
  // above are created directly as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
