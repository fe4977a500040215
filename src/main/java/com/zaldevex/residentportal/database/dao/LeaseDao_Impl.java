/*
 * Moves LeaseEntity objects to and from rows of the lease table through Room. Writes use a
 * reusable INSERT OR IGNORE statement, a reusable UPDATE OR IGNORE statement and a shared
 * delete-all statement. Each write first runs Room's suspending-transaction guard and then wraps
 * its statement in a transaction on the one RoomDatabase passed to the constructor, so a whole
 * batch commits or rolls back together. Each of the three reads returns LiveData whose Callable
 * runs the SELECT again whenever the invalidation tracker reports a change to the table. The
 * Callable turns every cursor row into a LeaseEntity by looking up column indexes by name. The
 * bind positions, the column lists and the constructor argument order must all stay in step.
 */
package com.zaldevex.residentportal.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldevex.residentportal.database.model.LeaseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements LeaseDao directly with the Room runtime APIs. All statements and queries are built
 * against the single database handed in, and no state other than the final fields below is kept
 * between calls.
 */
public final class LeaseDao_Impl implements LeaseDao {
  /**
   * Database handle shared by every adapter, transaction and LiveData query in this class. The
   * adapters are created against it in the constructor, so they compile and run their SQL on this
   * database only.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR IGNORE statement. Room compiles it once and binds it again for each
   * entity, so a list insert does not prepare the SQL once per row.
   */
  private final EntityInsertionAdapter<LeaseEntity> __insertionAdapterOfLeaseEntity;

  /**
   * Holds the UPDATE OR IGNORE statement keyed on id. It is only used through handleMultiple in
   * updateLeases.
   */
  private final EntityDeletionOrUpdateAdapter<LeaseEntity> __updateAdapterOfLeaseEntity;

  /**
   * Pooled delete-all statement. deleteLeases borrows it with acquire and must hand it back with
   * release, even when the delete throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLeases;

  /**
   * Only creates the three anonymous statement holders and stores the database. Room compiles
   * their SQL later, when a write method first acquires a statement, so building this DAO does no
   * database work.
   */
  public LeaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeaseEntity = new EntityInsertionAdapter<LeaseEntity>(__db) {
      @Override
      protected String createQuery() {
        // Lists 34 columns, and each ? maps by position to the bind index used below, starting at
        // 1. OR IGNORE makes SQLite skip a row that would break a uniqueness or other constraint
        // instead of throwing, so a duplicate key simply leaves the stored row untouched. The last
        // value is wrapped in nullif, so an id of 0 becomes NULL. If id is an integer primary key,
        // SQLite then assigns the next row id. An id of 7 is stored as 7.
        return "INSERT OR IGNORE INTO `lease_table` (`lease_id`,`lease_status_name`,`unit_number`,`unit_is_smart`,`building_name`,`ha_terms_agreed`,`propertyId`,`property_unit_id`,`isLeaseSelected`,`isLeaseChecked`,`isLeaseManaged`,`token`,`entrataDomain`,`propertyName`,`customerId`,`cid`,`clientTrack`,`timeZoneOffset`,`timeZoneName`,`timeZoneServerName`,`timeZoneAbbreviation`,`hasCommunityAccessEnabled`,`countryCode`,`isBmxEnabled`,`isComelitEnabled`,`isCynefenEnabled`,`isStratisEnabled`,`smartAmenitiesEnabled`,`move_in_date`,`isSaltoKSEnabled`,`isPdkEnabled`,`isSmartRentEnabled`,`isSaltoSpaceEnabled`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LeaseEntity value) {
        // Each nullable String getter is checked first: a null becomes SQL NULL through bindNull,
        // and anything else is bound as text. Passing null straight to bindString is not done
        // here. If a column is added or reordered, the positions in this method must be renumbered
        // to match the column list above.
        if (value.getLease_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLease_id());
        }
        if (value.getLease_status_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLease_status_name());
        }
        if (value.getUnit_number() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnit_number());
        }
        // Booleans have no SQL type of their own here, so each one is stored as an integer: true
        // binds 1 and false binds 0. The reads below turn any nonzero value back into true.
        final int _tmp = value.getUnit_is_smart() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getBuilding_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBuilding_name());
        }
        final int _tmp_1 = value.getHa_terms_agreed() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // propertyId is written as text at position 7. The property filter query later binds its
        // argument at the same column as a number.
        if (value.getPropertyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPropertyId());
        }
        // property_unit_id is a nullable Integer. A null binds NULL, and otherwise the value is
        // unboxed and widened to long for bindLong, for example 15 becomes 15L. Checking for null
        // first keeps unboxing from throwing on a missing unit id.
        if (value.getProperty_unit_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getProperty_unit_id());
        }
        // Positions 9 to 11 are three primitive boolean flags, so they need no null check and
        // always bind 1 or 0.
        final int _tmp_2 = value.isLeaseSelected() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3 = value.isLeaseChecked() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4 = value.isLeaseManaged() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        // Positions 12 to 21 are all nullable strings, bound with the same null-or-text pattern in
        // the exact order of the column list.
        if (value.getToken() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getToken());
        }
        if (value.getEntrataDomain() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEntrataDomain());
        }
        if (value.getPropertyName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPropertyName());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCustomerId());
        }
        if (value.getCid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCid());
        }
        if (value.getClientTrack() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getClientTrack());
        }
        if (value.getTimeZoneOffset() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTimeZoneOffset());
        }
        if (value.getTimeZoneName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimeZoneName());
        }
        if (value.getTimeZoneServerName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTimeZoneServerName());
        }
        if (value.getTimeZoneAbbreviation() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTimeZoneAbbreviation());
        }
        // Position 22 is a boolean that sits between the string columns, so the positions are not
        // grouped by type. Read each index against the column list rather than assuming a run of
        // strings continues.
        final int _tmp_5 = value.getHasCommunityAccessEnabled() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        if (value.getCountryCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCountryCode());
        }
        // Positions 24 to 28 are five boolean flags in a row, each turned into 1 or 0.
        final int _tmp_6 = value.isBmxEnabled() ? 1 : 0;
        stmt.bindLong(24, _tmp_6);
        final int _tmp_7 = value.isComelitEnabled() ? 1 : 0;
        stmt.bindLong(25, _tmp_7);
        final int _tmp_8 = value.isCynefenEnabled() ? 1 : 0;
        stmt.bindLong(26, _tmp_8);
        final int _tmp_9 = value.isStratisEnabled() ? 1 : 0;
        stmt.bindLong(27, _tmp_9);
        final int _tmp_10 = value.getSmartAmenitiesEnabled() ? 1 : 0;
        stmt.bindLong(28, _tmp_10);
        // move_in_date is kept as plain text at position 29. No date conversion happens in this
        // class, so whatever string the entity holds is stored as is.
        if (value.getMove_in_date() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMove_in_date());
        }
        // Positions 30 to 33 are the last four boolean flags, placed after the text column at
        // position 29.
        final int _tmp_11 = value.isSaltoKSEnabled() ? 1 : 0;
        stmt.bindLong(30, _tmp_11);
        final int _tmp_12 = value.isPdkEnabled() ? 1 : 0;
        stmt.bindLong(31, _tmp_12);
        final int _tmp_13 = value.isSmartRentEnabled() ? 1 : 0;
        stmt.bindLong(32, _tmp_13);
        final int _tmp_14 = value.isSaltoSpaceEnabled() ? 1 : 0;
        stmt.bindLong(33, _tmp_14);
        // id is read through a primitive getter and bound with no null check. Through the nullif
        // wrapper in the SQL, an id of 0 is stored as NULL, while any other number is stored as
        // given.
        stmt.bindLong(34, value.getId());
      }
    };
    this.__updateAdapterOfLeaseEntity = new EntityDeletionOrUpdateAdapter<LeaseEntity>(__db) {
      @Override
      protected String createQuery() {
        // Uses the same 34 columns as the insert plus one more placeholder for the WHERE clause,
        // 35 in total. A row whose id matches no stored row changes nothing and raises no error.
        // OR IGNORE makes SQLite skip an update that would break a constraint instead of aborting
        // the whole statement.
        return "UPDATE OR IGNORE `lease_table` SET `lease_id` = ?,`lease_status_name` = ?,`unit_number` = ?,`unit_is_smart` = ?,`building_name` = ?,`ha_terms_agreed` = ?,`propertyId` = ?,`property_unit_id` = ?,`isLeaseSelected` = ?,`isLeaseChecked` = ?,`isLeaseManaged` = ?,`token` = ?,`entrataDomain` = ?,`propertyName` = ?,`customerId` = ?,`cid` = ?,`clientTrack` = ?,`timeZoneOffset` = ?,`timeZoneName` = ?,`timeZoneServerName` = ?,`timeZoneAbbreviation` = ?,`hasCommunityAccessEnabled` = ?,`countryCode` = ?,`isBmxEnabled` = ?,`isComelitEnabled` = ?,`isCynefenEnabled` = ?,`isStratisEnabled` = ?,`smartAmenitiesEnabled` = ?,`move_in_date` = ?,`isSaltoKSEnabled` = ?,`isPdkEnabled` = ?,`isSmartRentEnabled` = ?,`isSaltoSpaceEnabled` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LeaseEntity value) {
        // Binds positions 1 to 33 exactly as the insert adapter does. A change to one bind method
        // has to be copied to the other, or the two writes will store different columns.
        if (value.getLease_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLease_id());
        }
        if (value.getLease_status_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLease_status_name());
        }
        if (value.getUnit_number() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnit_number());
        }
        final int _tmp = value.getUnit_is_smart() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getBuilding_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBuilding_name());
        }
        final int _tmp_1 = value.getHa_terms_agreed() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getPropertyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPropertyId());
        }
        if (value.getProperty_unit_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getProperty_unit_id());
        }
        final int _tmp_2 = value.isLeaseSelected() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3 = value.isLeaseChecked() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4 = value.isLeaseManaged() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        if (value.getToken() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getToken());
        }
        if (value.getEntrataDomain() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEntrataDomain());
        }
        if (value.getPropertyName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPropertyName());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCustomerId());
        }
        if (value.getCid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCid());
        }
        if (value.getClientTrack() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getClientTrack());
        }
        if (value.getTimeZoneOffset() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTimeZoneOffset());
        }
        if (value.getTimeZoneName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimeZoneName());
        }
        if (value.getTimeZoneServerName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTimeZoneServerName());
        }
        if (value.getTimeZoneAbbreviation() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTimeZoneAbbreviation());
        }
        final int _tmp_5 = value.getHasCommunityAccessEnabled() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        if (value.getCountryCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCountryCode());
        }
        final int _tmp_6 = value.isBmxEnabled() ? 1 : 0;
        stmt.bindLong(24, _tmp_6);
        final int _tmp_7 = value.isComelitEnabled() ? 1 : 0;
        stmt.bindLong(25, _tmp_7);
        final int _tmp_8 = value.isCynefenEnabled() ? 1 : 0;
        stmt.bindLong(26, _tmp_8);
        final int _tmp_9 = value.isStratisEnabled() ? 1 : 0;
        stmt.bindLong(27, _tmp_9);
        final int _tmp_10 = value.getSmartAmenitiesEnabled() ? 1 : 0;
        stmt.bindLong(28, _tmp_10);
        if (value.getMove_in_date() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMove_in_date());
        }
        final int _tmp_11 = value.isSaltoKSEnabled() ? 1 : 0;
        stmt.bindLong(30, _tmp_11);
        final int _tmp_12 = value.isPdkEnabled() ? 1 : 0;
        stmt.bindLong(31, _tmp_12);
        final int _tmp_13 = value.isSmartRentEnabled() ? 1 : 0;
        stmt.bindLong(32, _tmp_13);
        final int _tmp_14 = value.isSaltoSpaceEnabled() ? 1 : 0;
        stmt.bindLong(33, _tmp_14);
        // id is bound twice with the same value. Position 34 rewrites id in the SET list and
        // position 35 selects the row in the WHERE clause, so the key never actually changes. For
        // an entity with id 42 the statement becomes, in effect, SET id = 42 WHERE id = 42.
        stmt.bindLong(34, value.getId());
        stmt.bindLong(35, value.getId());
      }
    };
    // A holder with no parameters, shared across calls to deleteLeases. Room hands out one
    // compiled statement per acquire and takes it back on release.
    this.__preparedStmtOfDeleteLeases = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every lease row. SQLite treats table names without
        // regard to case, so LEASE_TABLE names the same table as lease_table in the other queries.
        final String _query = "DELETE FROM LEASE_TABLE";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. An empty list opens and commits a transaction that
   * writes nothing. Rows skipped by OR IGNORE do not make the call fail, and the row ids that
   * insert could return are not collected.
   */
  @Override
  public void insertLeases(final List<LeaseEntity> propertyList) {
    // Room's check that this blocking write is not being made from inside a suspending transaction
    // on another thread. It runs before beginTransaction so the misuse is reported before any lock
    // is taken.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the shared insert statement once for each element of the list, binding the entity's
      // values each time.
      __insertionAdapterOfLeaseEntity.insert(propertyList);
      // Only reached when every insert returned without throwing. On an exception this line is
      // skipped, and endTransaction then rolls back every row from this call.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed, committed or rolled back, even when insert
      // throws.
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity by its id inside one transaction. handleMultiple returns the number of
   * rows changed, but that count is dropped here, so callers cannot tell whether any id matched.
   */
  @Override
  public void updateLeases(final ArrayList<LeaseEntity> property) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the UPDATE once per list element. Elements whose id is not in the table are
      // no-ops.
      __updateAdapterOfLeaseEntity.handleMultiple(property);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the lease table inside a transaction, using the pooled statement from the constructor.
   */
  @Override
  public void deleteLeases() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens. It is handed back in the outer finally,
    // so it returns to the pool whether the delete, the commit or the rollback throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLeases.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of deleted rows, which is ignored. On an empty table the call simply
        // deletes zero rows and still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement so the next deleteLeases can reuse it. Skipping this would leave the
      // shared statement marked as in use.
      __preparedStmtOfDeleteLeases.release(_stmt);
    }
  }

  /**
   * Returns every lease row as LiveData. The query runs on Room's background executor when the
   * LiveData becomes active, and again whenever the table changes, while it has observers.
   */
  @Override
  public LiveData<List<LeaseEntity>> fetchLeases() {
    final String _sql = "SELECT * FROM LEASE_TABLE";
    // Borrows a pooled query object with zero arguments. It stays bound for the life of this
    // LiveData and is only released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the single table named in the array, so any insert, update or delete there triggers
    // a fresh call. The false flag tells Room not to wrap each run of the Callable in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LEASE_TABLE"}, false, new Callable<List<LeaseEntity>>() {
      @Override
      public List<LeaseEntity> call() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal. The cursor
        // is read in place and closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run rather than per row, so the order of
          // columns in SELECT * does not matter. getColumnIndexOrThrow throws if a column is
          // missing, which turns a schema mismatch into a clear error instead of reading the wrong
          // column.
          final int _cursorIndexOfLeaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "lease_id");
          final int _cursorIndexOfLeaseStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "lease_status_name");
          final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_number");
          final int _cursorIndexOfUnitIsSmart = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_is_smart");
          final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "building_name");
          final int _cursorIndexOfHaTermsAgreed = CursorUtil.getColumnIndexOrThrow(_cursor, "ha_terms_agreed");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
          final int _cursorIndexOfPropertyUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_unit_id");
          final int _cursorIndexOfIsLeaseSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeaseSelected");
          final int _cursorIndexOfIsLeaseChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeaseChecked");
          final int _cursorIndexOfIsLeaseManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeaseManaged");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfEntrataDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "entrataDomain");
          final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyName");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfClientTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "clientTrack");
          final int _cursorIndexOfTimeZoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneOffset");
          final int _cursorIndexOfTimeZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneName");
          final int _cursorIndexOfTimeZoneServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneServerName");
          final int _cursorIndexOfTimeZoneAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneAbbreviation");
          final int _cursorIndexOfHasCommunityAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCommunityAccessEnabled");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfIsBmxEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isBmxEnabled");
          final int _cursorIndexOfIsComelitEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isComelitEnabled");
          final int _cursorIndexOfIsCynefenEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCynefenEnabled");
          final int _cursorIndexOfIsStratisEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isStratisEnabled");
          final int _cursorIndexOfSmartAmenitiesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "smartAmenitiesEnabled");
          final int _cursorIndexOfMoveInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "move_in_date");
          final int _cursorIndexOfIsSaltoKSEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaltoKSEnabled");
          final int _cursorIndexOfIsPdkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isPdkEnabled");
          final int _cursorIndexOfIsSmartRentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmartRentEnabled");
          final int _cursorIndexOfIsSaltoSpaceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaltoSpaceEnabled");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list capacity is taken from the cursor's row count. An empty table yields an empty
          // list, never null.
          final List<LeaseEntity> _result = new ArrayList<LeaseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpLease_id;
            // Each text column is checked with isNull first, so SQL NULL becomes a Java null
            // instead of whatever getString would return for it.
            if (_cursor.isNull(_cursorIndexOfLeaseId)) {
              _tmpLease_id = null;
            } else {
              _tmpLease_id = _cursor.getString(_cursorIndexOfLeaseId);
            }
            final String _tmpLease_status_name;
            if (_cursor.isNull(_cursorIndexOfLeaseStatusName)) {
              _tmpLease_status_name = null;
            } else {
              _tmpLease_status_name = _cursor.getString(_cursorIndexOfLeaseStatusName);
            }
            final String _tmpUnit_number;
            if (_cursor.isNull(_cursorIndexOfUnitNumber)) {
              _tmpUnit_number = null;
            } else {
              _tmpUnit_number = _cursor.getString(_cursorIndexOfUnitNumber);
            }
            // The boolean columns are read as integers, and any nonzero value counts as true, so 1
            // or 2 both give true and only 0 gives false. There is no isNull check for these
            // columns.
            final boolean _tmpUnit_is_smart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnitIsSmart);
            _tmpUnit_is_smart = _tmp != 0;
            final String _tmpBuilding_name;
            if (_cursor.isNull(_cursorIndexOfBuildingName)) {
              _tmpBuilding_name = null;
            } else {
              _tmpBuilding_name = _cursor.getString(_cursorIndexOfBuildingName);
            }
            final boolean _tmpHa_terms_agreed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHaTermsAgreed);
            _tmpHa_terms_agreed = _tmp_1 != 0;
            final String _tmpPropertyId;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpPropertyId = null;
            } else {
              _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
            }
            // Mirrors the nullable write of property_unit_id. NULL stays null, and otherwise
            // getInt is boxed into an Integer, so a unit id that was never set survives the round
            // trip.
            final Integer _tmpProperty_unit_id;
            if (_cursor.isNull(_cursorIndexOfPropertyUnitId)) {
              _tmpProperty_unit_id = null;
            } else {
              _tmpProperty_unit_id = _cursor.getInt(_cursorIndexOfPropertyUnitId);
            }
            final boolean _tmpIsLeaseSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLeaseSelected);
            _tmpIsLeaseSelected = _tmp_2 != 0;
            final boolean _tmpIsLeaseChecked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLeaseChecked);
            _tmpIsLeaseChecked = _tmp_3 != 0;
            final boolean _tmpIsLeaseManaged;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsLeaseManaged);
            _tmpIsLeaseManaged = _tmp_4 != 0;
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpEntrataDomain;
            if (_cursor.isNull(_cursorIndexOfEntrataDomain)) {
              _tmpEntrataDomain = null;
            } else {
              _tmpEntrataDomain = _cursor.getString(_cursorIndexOfEntrataDomain);
            }
            final String _tmpPropertyName;
            if (_cursor.isNull(_cursorIndexOfPropertyName)) {
              _tmpPropertyName = null;
            } else {
              _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getString(_cursorIndexOfCid);
            }
            final String _tmpClientTrack;
            if (_cursor.isNull(_cursorIndexOfClientTrack)) {
              _tmpClientTrack = null;
            } else {
              _tmpClientTrack = _cursor.getString(_cursorIndexOfClientTrack);
            }
            final String _tmpTimeZoneOffset;
            if (_cursor.isNull(_cursorIndexOfTimeZoneOffset)) {
              _tmpTimeZoneOffset = null;
            } else {
              _tmpTimeZoneOffset = _cursor.getString(_cursorIndexOfTimeZoneOffset);
            }
            final String _tmpTimeZoneName;
            if (_cursor.isNull(_cursorIndexOfTimeZoneName)) {
              _tmpTimeZoneName = null;
            } else {
              _tmpTimeZoneName = _cursor.getString(_cursorIndexOfTimeZoneName);
            }
            final String _tmpTimeZoneServerName;
            if (_cursor.isNull(_cursorIndexOfTimeZoneServerName)) {
              _tmpTimeZoneServerName = null;
            } else {
              _tmpTimeZoneServerName = _cursor.getString(_cursorIndexOfTimeZoneServerName);
            }
            final String _tmpTimeZoneAbbreviation;
            if (_cursor.isNull(_cursorIndexOfTimeZoneAbbreviation)) {
              _tmpTimeZoneAbbreviation = null;
            } else {
              _tmpTimeZoneAbbreviation = _cursor.getString(_cursorIndexOfTimeZoneAbbreviation);
            }
            final boolean _tmpHasCommunityAccessEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasCommunityAccessEnabled);
            _tmpHasCommunityAccessEnabled = _tmp_5 != 0;
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final boolean _tmpIsBmxEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsBmxEnabled);
            _tmpIsBmxEnabled = _tmp_6 != 0;
            final boolean _tmpIsComelitEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsComelitEnabled);
            _tmpIsComelitEnabled = _tmp_7 != 0;
            final boolean _tmpIsCynefenEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsCynefenEnabled);
            _tmpIsCynefenEnabled = _tmp_8 != 0;
            final boolean _tmpIsStratisEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsStratisEnabled);
            _tmpIsStratisEnabled = _tmp_9 != 0;
            final boolean _tmpSmartAmenitiesEnabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSmartAmenitiesEnabled);
            _tmpSmartAmenitiesEnabled = _tmp_10 != 0;
            final String _tmpMove_in_date;
            if (_cursor.isNull(_cursorIndexOfMoveInDate)) {
              _tmpMove_in_date = null;
            } else {
              _tmpMove_in_date = _cursor.getString(_cursorIndexOfMoveInDate);
            }
            final boolean _tmpIsSaltoKSEnabled;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsSaltoKSEnabled);
            _tmpIsSaltoKSEnabled = _tmp_11 != 0;
            final boolean _tmpIsPdkEnabled;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsPdkEnabled);
            _tmpIsPdkEnabled = _tmp_12 != 0;
            final boolean _tmpIsSmartRentEnabled;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsSmartRentEnabled);
            _tmpIsSmartRentEnabled = _tmp_13 != 0;
            final boolean _tmpIsSaltoSpaceEnabled;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsSaltoSpaceEnabled);
            _tmpIsSaltoSpaceEnabled = _tmp_14 != 0;
            // Passes 33 values in the constructor's parameter order, which follows the table's
            // column order except for id. A new column means updating this call in all three
            // queries.
            final LeaseEntity _item = new LeaseEntity(_tmpLease_id,_tmpLease_status_name,_tmpUnit_number,_tmpUnit_is_smart,_tmpBuilding_name,_tmpHa_terms_agreed,_tmpPropertyId,_tmpProperty_unit_id,_tmpIsLeaseSelected,_tmpIsLeaseChecked,_tmpIsLeaseManaged,_tmpToken,_tmpEntrataDomain,_tmpPropertyName,_tmpCustomerId,_tmpCid,_tmpClientTrack,_tmpTimeZoneOffset,_tmpTimeZoneName,_tmpTimeZoneServerName,_tmpTimeZoneAbbreviation,_tmpHasCommunityAccessEnabled,_tmpCountryCode,_tmpIsBmxEnabled,_tmpIsComelitEnabled,_tmpIsCynefenEnabled,_tmpIsStratisEnabled,_tmpSmartAmenitiesEnabled,_tmpMove_in_date,_tmpIsSaltoKSEnabled,_tmpIsPdkEnabled,_tmpIsSmartRentEnabled,_tmpIsSaltoSpaceEnabled);
            // id is not a constructor parameter, so it is set after construction from the id
            // column. Without this every returned entity would keep the id the constructor gives
            // it, and later updates would target the wrong row.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even when reading a row throws, so a failed run does not leave it
          // open.
          _cursor.close();
        }
      }

      // Returns the pooled query when the Callable is garbage collected. This lets the same bound
      // statement serve every re-run for as long as the LiveData is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the leases whose propertyId matches the given number, updating when the table changes.
   * The int is bound as a number, while the insert writes propertyId as text, so matching depends
   * on how SQLite compares the column with a numeric argument.
   */
  @Override
  public LiveData<List<LeaseEntity>> fetchLeasesByPropertyId(final int selectedPropertyId) {
    final String _sql = "SELECT * FROM lease_table WHERE propertyId = ?";
    // Takes a pooled query with one argument slot, filled just below before the LiveData is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The first and only placeholder is index 1. The value is bound once here and reused on every
    // re-run, so a different property needs a fresh call to this method.
    _statement.bindLong(_argIndex, selectedPropertyId);
    // Watches the same table as fetchLeases. Any change to any lease, not only the matching ones,
    // makes this query run again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"lease_table"}, false, new Callable<List<LeaseEntity>>() {
      @Override
      public List<LeaseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The name-based index lookup and row mapping that follow are the same as in
          // fetchLeases. Only the WHERE filter differs.
          final int _cursorIndexOfLeaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "lease_id");
          final int _cursorIndexOfLeaseStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "lease_status_name");
          final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_number");
          final int _cursorIndexOfUnitIsSmart = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_is_smart");
          final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "building_name");
          final int _cursorIndexOfHaTermsAgreed = CursorUtil.getColumnIndexOrThrow(_cursor, "ha_terms_agreed");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
          final int _cursorIndexOfPropertyUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_unit_id");
          final int _cursorIndexOfIsLeaseSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeaseSelected");
          final int _cursorIndexOfIsLeaseChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeaseChecked");
          final int _cursorIndexOfIsLeaseManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeaseManaged");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfEntrataDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "entrataDomain");
          final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyName");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfClientTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "clientTrack");
          final int _cursorIndexOfTimeZoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneOffset");
          final int _cursorIndexOfTimeZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneName");
          final int _cursorIndexOfTimeZoneServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneServerName");
          final int _cursorIndexOfTimeZoneAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneAbbreviation");
          final int _cursorIndexOfHasCommunityAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCommunityAccessEnabled");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfIsBmxEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isBmxEnabled");
          final int _cursorIndexOfIsComelitEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isComelitEnabled");
          final int _cursorIndexOfIsCynefenEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCynefenEnabled");
          final int _cursorIndexOfIsStratisEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isStratisEnabled");
          final int _cursorIndexOfSmartAmenitiesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "smartAmenitiesEnabled");
          final int _cursorIndexOfMoveInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "move_in_date");
          final int _cursorIndexOfIsSaltoKSEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaltoKSEnabled");
          final int _cursorIndexOfIsPdkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isPdkEnabled");
          final int _cursorIndexOfIsSmartRentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmartRentEnabled");
          final int _cursorIndexOfIsSaltoSpaceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaltoSpaceEnabled");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // A property with no leases produces an empty list here rather than null.
          final List<LeaseEntity> _result = new ArrayList<LeaseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpLease_id;
            if (_cursor.isNull(_cursorIndexOfLeaseId)) {
              _tmpLease_id = null;
            } else {
              _tmpLease_id = _cursor.getString(_cursorIndexOfLeaseId);
            }
            final String _tmpLease_status_name;
            if (_cursor.isNull(_cursorIndexOfLeaseStatusName)) {
              _tmpLease_status_name = null;
            } else {
              _tmpLease_status_name = _cursor.getString(_cursorIndexOfLeaseStatusName);
            }
            final String _tmpUnit_number;
            if (_cursor.isNull(_cursorIndexOfUnitNumber)) {
              _tmpUnit_number = null;
            } else {
              _tmpUnit_number = _cursor.getString(_cursorIndexOfUnitNumber);
            }
            final boolean _tmpUnit_is_smart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnitIsSmart);
            _tmpUnit_is_smart = _tmp != 0;
            final String _tmpBuilding_name;
            if (_cursor.isNull(_cursorIndexOfBuildingName)) {
              _tmpBuilding_name = null;
            } else {
              _tmpBuilding_name = _cursor.getString(_cursorIndexOfBuildingName);
            }
            final boolean _tmpHa_terms_agreed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHaTermsAgreed);
            _tmpHa_terms_agreed = _tmp_1 != 0;
            final String _tmpPropertyId;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpPropertyId = null;
            } else {
              _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final Integer _tmpProperty_unit_id;
            if (_cursor.isNull(_cursorIndexOfPropertyUnitId)) {
              _tmpProperty_unit_id = null;
            } else {
              _tmpProperty_unit_id = _cursor.getInt(_cursorIndexOfPropertyUnitId);
            }
            final boolean _tmpIsLeaseSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLeaseSelected);
            _tmpIsLeaseSelected = _tmp_2 != 0;
            final boolean _tmpIsLeaseChecked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLeaseChecked);
            _tmpIsLeaseChecked = _tmp_3 != 0;
            final boolean _tmpIsLeaseManaged;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsLeaseManaged);
            _tmpIsLeaseManaged = _tmp_4 != 0;
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpEntrataDomain;
            if (_cursor.isNull(_cursorIndexOfEntrataDomain)) {
              _tmpEntrataDomain = null;
            } else {
              _tmpEntrataDomain = _cursor.getString(_cursorIndexOfEntrataDomain);
            }
            final String _tmpPropertyName;
            if (_cursor.isNull(_cursorIndexOfPropertyName)) {
              _tmpPropertyName = null;
            } else {
              _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getString(_cursorIndexOfCid);
            }
            final String _tmpClientTrack;
            if (_cursor.isNull(_cursorIndexOfClientTrack)) {
              _tmpClientTrack = null;
            } else {
              _tmpClientTrack = _cursor.getString(_cursorIndexOfClientTrack);
            }
            final String _tmpTimeZoneOffset;
            if (_cursor.isNull(_cursorIndexOfTimeZoneOffset)) {
              _tmpTimeZoneOffset = null;
            } else {
              _tmpTimeZoneOffset = _cursor.getString(_cursorIndexOfTimeZoneOffset);
            }
            final String _tmpTimeZoneName;
            if (_cursor.isNull(_cursorIndexOfTimeZoneName)) {
              _tmpTimeZoneName = null;
            } else {
              _tmpTimeZoneName = _cursor.getString(_cursorIndexOfTimeZoneName);
            }
            final String _tmpTimeZoneServerName;
            if (_cursor.isNull(_cursorIndexOfTimeZoneServerName)) {
              _tmpTimeZoneServerName = null;
            } else {
              _tmpTimeZoneServerName = _cursor.getString(_cursorIndexOfTimeZoneServerName);
            }
            final String _tmpTimeZoneAbbreviation;
            if (_cursor.isNull(_cursorIndexOfTimeZoneAbbreviation)) {
              _tmpTimeZoneAbbreviation = null;
            } else {
              _tmpTimeZoneAbbreviation = _cursor.getString(_cursorIndexOfTimeZoneAbbreviation);
            }
            final boolean _tmpHasCommunityAccessEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasCommunityAccessEnabled);
            _tmpHasCommunityAccessEnabled = _tmp_5 != 0;
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final boolean _tmpIsBmxEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsBmxEnabled);
            _tmpIsBmxEnabled = _tmp_6 != 0;
            final boolean _tmpIsComelitEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsComelitEnabled);
            _tmpIsComelitEnabled = _tmp_7 != 0;
            final boolean _tmpIsCynefenEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsCynefenEnabled);
            _tmpIsCynefenEnabled = _tmp_8 != 0;
            final boolean _tmpIsStratisEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsStratisEnabled);
            _tmpIsStratisEnabled = _tmp_9 != 0;
            final boolean _tmpSmartAmenitiesEnabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSmartAmenitiesEnabled);
            _tmpSmartAmenitiesEnabled = _tmp_10 != 0;
            final String _tmpMove_in_date;
            if (_cursor.isNull(_cursorIndexOfMoveInDate)) {
              _tmpMove_in_date = null;
            } else {
              _tmpMove_in_date = _cursor.getString(_cursorIndexOfMoveInDate);
            }
            final boolean _tmpIsSaltoKSEnabled;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsSaltoKSEnabled);
            _tmpIsSaltoKSEnabled = _tmp_11 != 0;
            final boolean _tmpIsPdkEnabled;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsPdkEnabled);
            _tmpIsPdkEnabled = _tmp_12 != 0;
            final boolean _tmpIsSmartRentEnabled;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsSmartRentEnabled);
            _tmpIsSmartRentEnabled = _tmp_13 != 0;
            final boolean _tmpIsSaltoSpaceEnabled;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsSaltoSpaceEnabled);
            _tmpIsSaltoSpaceEnabled = _tmp_14 != 0;
            // The entity is built from the same 33 values in the same order, with id set
            // afterwards, as in the unfiltered query.
            final LeaseEntity _item = new LeaseEntity(_tmpLease_id,_tmpLease_status_name,_tmpUnit_number,_tmpUnit_is_smart,_tmpBuilding_name,_tmpHa_terms_agreed,_tmpPropertyId,_tmpProperty_unit_id,_tmpIsLeaseSelected,_tmpIsLeaseChecked,_tmpIsLeaseManaged,_tmpToken,_tmpEntrataDomain,_tmpPropertyName,_tmpCustomerId,_tmpCid,_tmpClientTrack,_tmpTimeZoneOffset,_tmpTimeZoneName,_tmpTimeZoneServerName,_tmpTimeZoneAbbreviation,_tmpHasCommunityAccessEnabled,_tmpCountryCode,_tmpIsBmxEnabled,_tmpIsComelitEnabled,_tmpIsCynefenEnabled,_tmpIsStratisEnabled,_tmpSmartAmenitiesEnabled,_tmpMove_in_date,_tmpIsSaltoKSEnabled,_tmpIsPdkEnabled,_tmpIsSmartRentEnabled,_tmpIsSaltoSpaceEnabled);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping finishes or throws.
          _cursor.close();
        }
      }

      // Hands the one-argument query back to the pool once this LiveData's Callable can no longer
      // run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Despite filtering on lease_id, it returns a list, since the SQL places no limit on how many
   * rows match. If nothing matches, observers receive an empty list.
   */
  @Override
  public LiveData<List<LeaseEntity>> fetchLeasesByLeaseId(final int selectedLeaseId) {
    final String _sql = "SELECT * FROM lease_table WHERE lease_id = ?";
    // Borrows a pooled query with one slot for the lease id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The lease id is bound as a long at index 1. The insert stores lease_id as text, so the
    // comparison follows SQLite's rules for a text column checked against a numeric value.
    _statement.bindLong(_argIndex, selectedLeaseId);
    // Is re-run by the invalidation tracker on any change to the lease table, and not in a
    // transaction, like the other two reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"lease_table"}, false, new Callable<List<LeaseEntity>>() {
      @Override
      public List<LeaseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up each column index by name as in the other reads, and throws if the cursor
          // lacks any expected column.
          final int _cursorIndexOfLeaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "lease_id");
          final int _cursorIndexOfLeaseStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "lease_status_name");
          final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_number");
          final int _cursorIndexOfUnitIsSmart = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_is_smart");
          final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "building_name");
          final int _cursorIndexOfHaTermsAgreed = CursorUtil.getColumnIndexOrThrow(_cursor, "ha_terms_agreed");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
          final int _cursorIndexOfPropertyUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_unit_id");
          final int _cursorIndexOfIsLeaseSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeaseSelected");
          final int _cursorIndexOfIsLeaseChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeaseChecked");
          final int _cursorIndexOfIsLeaseManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeaseManaged");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfEntrataDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "entrataDomain");
          final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyName");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfClientTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "clientTrack");
          final int _cursorIndexOfTimeZoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneOffset");
          final int _cursorIndexOfTimeZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneName");
          final int _cursorIndexOfTimeZoneServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneServerName");
          final int _cursorIndexOfTimeZoneAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneAbbreviation");
          final int _cursorIndexOfHasCommunityAccessEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCommunityAccessEnabled");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfIsBmxEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isBmxEnabled");
          final int _cursorIndexOfIsComelitEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isComelitEnabled");
          final int _cursorIndexOfIsCynefenEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCynefenEnabled");
          final int _cursorIndexOfIsStratisEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isStratisEnabled");
          final int _cursorIndexOfSmartAmenitiesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "smartAmenitiesEnabled");
          final int _cursorIndexOfMoveInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "move_in_date");
          final int _cursorIndexOfIsSaltoKSEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaltoKSEnabled");
          final int _cursorIndexOfIsPdkEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isPdkEnabled");
          final int _cursorIndexOfIsSmartRentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmartRentEnabled");
          final int _cursorIndexOfIsSaltoSpaceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaltoSpaceEnabled");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized from the number of rows the cursor holds, often one or zero for a single lease
          // id.
          final List<LeaseEntity> _result = new ArrayList<LeaseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpLease_id;
            if (_cursor.isNull(_cursorIndexOfLeaseId)) {
              _tmpLease_id = null;
            } else {
              _tmpLease_id = _cursor.getString(_cursorIndexOfLeaseId);
            }
            final String _tmpLease_status_name;
            if (_cursor.isNull(_cursorIndexOfLeaseStatusName)) {
              _tmpLease_status_name = null;
            } else {
              _tmpLease_status_name = _cursor.getString(_cursorIndexOfLeaseStatusName);
            }
            final String _tmpUnit_number;
            if (_cursor.isNull(_cursorIndexOfUnitNumber)) {
              _tmpUnit_number = null;
            } else {
              _tmpUnit_number = _cursor.getString(_cursorIndexOfUnitNumber);
            }
            final boolean _tmpUnit_is_smart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnitIsSmart);
            _tmpUnit_is_smart = _tmp != 0;
            final String _tmpBuilding_name;
            if (_cursor.isNull(_cursorIndexOfBuildingName)) {
              _tmpBuilding_name = null;
            } else {
              _tmpBuilding_name = _cursor.getString(_cursorIndexOfBuildingName);
            }
            final boolean _tmpHa_terms_agreed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHaTermsAgreed);
            _tmpHa_terms_agreed = _tmp_1 != 0;
            final String _tmpPropertyId;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpPropertyId = null;
            } else {
              _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final Integer _tmpProperty_unit_id;
            if (_cursor.isNull(_cursorIndexOfPropertyUnitId)) {
              _tmpProperty_unit_id = null;
            } else {
              _tmpProperty_unit_id = _cursor.getInt(_cursorIndexOfPropertyUnitId);
            }
            final boolean _tmpIsLeaseSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLeaseSelected);
            _tmpIsLeaseSelected = _tmp_2 != 0;
            final boolean _tmpIsLeaseChecked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLeaseChecked);
            _tmpIsLeaseChecked = _tmp_3 != 0;
            final boolean _tmpIsLeaseManaged;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsLeaseManaged);
            _tmpIsLeaseManaged = _tmp_4 != 0;
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpEntrataDomain;
            if (_cursor.isNull(_cursorIndexOfEntrataDomain)) {
              _tmpEntrataDomain = null;
            } else {
              _tmpEntrataDomain = _cursor.getString(_cursorIndexOfEntrataDomain);
            }
            final String _tmpPropertyName;
            if (_cursor.isNull(_cursorIndexOfPropertyName)) {
              _tmpPropertyName = null;
            } else {
              _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getString(_cursorIndexOfCid);
            }
            final String _tmpClientTrack;
            if (_cursor.isNull(_cursorIndexOfClientTrack)) {
              _tmpClientTrack = null;
            } else {
              _tmpClientTrack = _cursor.getString(_cursorIndexOfClientTrack);
            }
            final String _tmpTimeZoneOffset;
            if (_cursor.isNull(_cursorIndexOfTimeZoneOffset)) {
              _tmpTimeZoneOffset = null;
            } else {
              _tmpTimeZoneOffset = _cursor.getString(_cursorIndexOfTimeZoneOffset);
            }
            final String _tmpTimeZoneName;
            if (_cursor.isNull(_cursorIndexOfTimeZoneName)) {
              _tmpTimeZoneName = null;
            } else {
              _tmpTimeZoneName = _cursor.getString(_cursorIndexOfTimeZoneName);
            }
            final String _tmpTimeZoneServerName;
            if (_cursor.isNull(_cursorIndexOfTimeZoneServerName)) {
              _tmpTimeZoneServerName = null;
            } else {
              _tmpTimeZoneServerName = _cursor.getString(_cursorIndexOfTimeZoneServerName);
            }
            final String _tmpTimeZoneAbbreviation;
            if (_cursor.isNull(_cursorIndexOfTimeZoneAbbreviation)) {
              _tmpTimeZoneAbbreviation = null;
            } else {
              _tmpTimeZoneAbbreviation = _cursor.getString(_cursorIndexOfTimeZoneAbbreviation);
            }
            final boolean _tmpHasCommunityAccessEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasCommunityAccessEnabled);
            _tmpHasCommunityAccessEnabled = _tmp_5 != 0;
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final boolean _tmpIsBmxEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsBmxEnabled);
            _tmpIsBmxEnabled = _tmp_6 != 0;
            final boolean _tmpIsComelitEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsComelitEnabled);
            _tmpIsComelitEnabled = _tmp_7 != 0;
            final boolean _tmpIsCynefenEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsCynefenEnabled);
            _tmpIsCynefenEnabled = _tmp_8 != 0;
            final boolean _tmpIsStratisEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsStratisEnabled);
            _tmpIsStratisEnabled = _tmp_9 != 0;
            final boolean _tmpSmartAmenitiesEnabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSmartAmenitiesEnabled);
            _tmpSmartAmenitiesEnabled = _tmp_10 != 0;
            final String _tmpMove_in_date;
            if (_cursor.isNull(_cursorIndexOfMoveInDate)) {
              _tmpMove_in_date = null;
            } else {
              _tmpMove_in_date = _cursor.getString(_cursorIndexOfMoveInDate);
            }
            final boolean _tmpIsSaltoKSEnabled;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsSaltoKSEnabled);
            _tmpIsSaltoKSEnabled = _tmp_11 != 0;
            final boolean _tmpIsPdkEnabled;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsPdkEnabled);
            _tmpIsPdkEnabled = _tmp_12 != 0;
            final boolean _tmpIsSmartRentEnabled;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsSmartRentEnabled);
            _tmpIsSmartRentEnabled = _tmp_13 != 0;
            final boolean _tmpIsSaltoSpaceEnabled;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsSaltoSpaceEnabled);
            _tmpIsSaltoSpaceEnabled = _tmp_14 != 0;
            // Rebuilds the entity with the same argument order as the other two queries. A change
            // to the constructor has to be made in all three places.
            final LeaseEntity _item = new LeaseEntity(_tmpLease_id,_tmpLease_status_name,_tmpUnit_number,_tmpUnit_is_smart,_tmpBuilding_name,_tmpHa_terms_agreed,_tmpPropertyId,_tmpProperty_unit_id,_tmpIsLeaseSelected,_tmpIsLeaseChecked,_tmpIsLeaseManaged,_tmpToken,_tmpEntrataDomain,_tmpPropertyName,_tmpCustomerId,_tmpCid,_tmpClientTrack,_tmpTimeZoneOffset,_tmpTimeZoneName,_tmpTimeZoneServerName,_tmpTimeZoneAbbreviation,_tmpHasCommunityAccessEnabled,_tmpCountryCode,_tmpIsBmxEnabled,_tmpIsComelitEnabled,_tmpIsCynefenEnabled,_tmpIsStratisEnabled,_tmpSmartAmenitiesEnabled,_tmpMove_in_date,_tmpIsSaltoKSEnabled,_tmpIsPdkEnabled,_tmpIsSmartRentEnabled,_tmpIsSaltoSpaceEnabled);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Ensures the cursor is closed on every path out of the read.
          _cursor.close();
        }
      }

      // Releases the pooled query when its Callable is finalized, matching the acquire at the top
      // of this method.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports that this DAO needs no Room type converters. Every column is mapped inline here as
   * text, a nullable integer, a primitive integer or a boolean stored as 0 or 1.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
