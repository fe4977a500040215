/*
 * Stores and reads PropertyEntity rows in the SQLite table property_table through Room, as the
 * implementation of PropertyDao. The constructor builds three reusable statement holders on one
 * RoomDatabase: an insert adapter, an update adapter and a shared DELETE. The write methods run
 * each of these inside a database transaction. The two read methods return LiveData that the
 * database's invalidation tracker refreshes by rerunning a Callable, which walks a cursor and
 * rebuilds entities whenever property_table changes. Three things must stay in the same column
 * order: the column lists in the SQL strings, the bind indexes 1 to 22, and the order of the
 * PropertyEntity constructor arguments.
 */
package com.zaldevex.residentportal.database.dao;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldevex.residentportal.database.model.PropertyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's helper classes used below (DBUtil, CursorUtil, RoomSQLiteQuery and the adapters'
 * internals) are marked as restricted library API, so lint would flag each use without this
 * suppression.
 */
@SuppressLint("RestrictedApi")
public final class PropertyDao_Impl implements PropertyDao {
    /**
     * The single database that every statement, transaction and LiveData query here goes through.
     * The adapters below are bound to it in the constructor, so all writes and reads share its
     * connection and invalidation tracker.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT statement for property_table. Being a shared statement, it compiles the SQL
     * once and reuses the compiled form across calls instead of preparing it for every row.
     */
    private final EntityInsertionAdapter<PropertyEntity> __insertionAdapterOfPropertyEntity;

    /**
     * Holds the UPDATE statement. Each entity is bound and executed in turn against the same
     * compiled statement.
     */
    private final EntityDeletionOrUpdateAdapter<PropertyEntity> __updateAdapterOfPropertyEntity;

    /**
     * Parameterless DELETE for the whole table, reused across calls through acquire and release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllProperties;

    /**
     * The adapters only supply SQL through createQuery. The statement is compiled when it is first
     * acquired, not here, so constructing this DAO does no database work.
     */
    public PropertyDao_Impl(@NonNull final RoomDatabase db) {
        this.__db = db;
        // Insert adapter. Its createQuery and bind must agree on the order of the 22 placeholders.
        this.__insertionAdapterOfPropertyEntity = new EntityInsertionAdapter<PropertyEntity>(db) {
            @Override
            @NonNull
            protected String createQuery() {
                // INSERT OR IGNORE skips a row that would break a table constraint, such as a
                // duplicate key, without raising an error, so one clashing entity does not abort a
                // whole list. The last placeholder is wrapped in nullif(?, 0): an entity whose id
                // is 0 is written with NULL in id, which leaves the value to the column's own key
                // handling. Any other id, for example 42, is stored as given.
                return "INSERT OR IGNORE INTO `property_table` (`propertyId`,`residentUserId`,`customerId`,`username`,`cid`,`propertyName`,`residentToken`,`entrataDomain`,`enrolled`,`propertyAddress`,`isPropertySelected`,`isPropertyChecked`,`isPropertyAdded`,`disabled`,`disabled_reason`,`timeZoneOffset`,`timeZoneName`,`timeZoneServerName`,`timeZoneAbbreviation`,`clientTrack`,`countryCode`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            // Copies one entity into placeholders 1 to 22 in the INSERT's column order. Nullable
            // text fields go through bindNull because bindString does not take null. A null
            // propertyName therefore becomes SQL NULL, not an empty string.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final PropertyEntity entity) {
                if (entity.getPropertyId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPropertyId());
                }
                if (entity.getResidentUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getResidentUserId());
                }
                if (entity.getCustomerId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCustomerId());
                }
                if (entity.getUsername() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getUsername());
                }
                if (entity.getCid() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCid());
                }
                if (entity.getPropertyName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getPropertyName());
                }
                if (entity.getResidentToken() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getResidentToken());
                }
                if (entity.getEntrataDomain() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getEntrataDomain());
                }
                // enrolled is bound as a plain 1 or 0 with no null branch: true binds 1 and false
                // binds 0. The read methods turn any non-zero value back into true.
                final int _tmp;
                _tmp = entity.getEnrolled() ? 1 : 0;
                statement.bindLong(9, _tmp);
                if (entity.getPropertyAddress() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getPropertyAddress());
                }
                // isPropertySelected, isPropertyChecked and isPropertyAdded follow the same 1/0
                // encoding as enrolled, in placeholders 11, 12 and 13.
                final int _tmp_1;
                _tmp_1 = entity.isPropertySelected() ? 1 : 0;
                statement.bindLong(11, _tmp_1);
                final int _tmp_2;
                _tmp_2 = entity.isPropertyChecked() ? 1 : 0;
                statement.bindLong(12, _tmp_2);
                final int _tmp_3;
                _tmp_3 = entity.isPropertyAdded() ? 1 : 0;
                statement.bindLong(13, _tmp_3);
                // disabled has three states, unlike the other flags. A null Boolean is kept as SQL
                // NULL, true becomes 1 and false becomes 0, so reading it back can tell "unknown"
                // apart from "not disabled".
                final Integer _tmp_4;
                if (entity.getDisabled() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = entity.getDisabled() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, _tmp_4);
                }
                if (entity.getDisabled_reason() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getDisabled_reason());
                }
                if (entity.getTimeZoneOffset() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getTimeZoneOffset());
                }
                if (entity.getTimeZoneName() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getTimeZoneName());
                }
                if (entity.getTimeZoneServerName() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getTimeZoneServerName());
                }
                if (entity.getTimeZoneAbbreviation() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getTimeZoneAbbreviation());
                }
                if (entity.getClientTrack() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getClientTrack());
                }
                if (entity.getCountryCode() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getCountryCode());
                }
                // The id goes last, into the nullif(?, 0) placeholder, so a 0 here turns into NULL
                // as described for the INSERT text.
                statement.bindLong(22, entity.getId());
            }
        };
        // Update adapter. It runs once per entity and matches rows by the entity's id.
        this.__updateAdapterOfPropertyEntity = new EntityDeletionOrUpdateAdapter<PropertyEntity>(db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Every column is rewritten from the entity, and the row is chosen by its id. OR
                // IGNORE leaves a row unchanged if writing it would break a constraint. An entity
                // whose id matches no row changes nothing, and that is not an error. There are 23
                // placeholders: 22 for SET and one for WHERE.
                return "UPDATE OR IGNORE `property_table` SET `propertyId` = ?,`residentUserId` = ?,`customerId` = ?,`username` = ?,`cid` = ?,`propertyName` = ?,`residentToken` = ?,`entrataDomain` = ?,`enrolled` = ?,`propertyAddress` = ?,`isPropertySelected` = ?,`isPropertyChecked` = ?,`isPropertyAdded` = ?,`disabled` = ?,`disabled_reason` = ?,`timeZoneOffset` = ?,`timeZoneName` = ?,`timeZoneServerName` = ?,`timeZoneAbbreviation` = ?,`clientTrack` = ?,`countryCode` = ?,`id` = ? WHERE `id` = ?";
            }

            // Binds placeholders 1 to 21 exactly as the insert adapter does, then binds the id
            // both as a SET value and as the WHERE key.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final PropertyEntity entity) {
                if (entity.getPropertyId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPropertyId());
                }
                if (entity.getResidentUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getResidentUserId());
                }
                if (entity.getCustomerId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCustomerId());
                }
                if (entity.getUsername() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getUsername());
                }
                if (entity.getCid() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCid());
                }
                if (entity.getPropertyName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getPropertyName());
                }
                if (entity.getResidentToken() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getResidentToken());
                }
                if (entity.getEntrataDomain() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getEntrataDomain());
                }
                final int _tmp;
                _tmp = entity.getEnrolled() ? 1 : 0;
                statement.bindLong(9, _tmp);
                if (entity.getPropertyAddress() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getPropertyAddress());
                }
                final int _tmp_1;
                _tmp_1 = entity.isPropertySelected() ? 1 : 0;
                statement.bindLong(11, _tmp_1);
                final int _tmp_2;
                _tmp_2 = entity.isPropertyChecked() ? 1 : 0;
                statement.bindLong(12, _tmp_2);
                final int _tmp_3;
                _tmp_3 = entity.isPropertyAdded() ? 1 : 0;
                statement.bindLong(13, _tmp_3);
                final Integer _tmp_4;
                if (entity.getDisabled() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = entity.getDisabled() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, _tmp_4);
                }
                if (entity.getDisabled_reason() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getDisabled_reason());
                }
                if (entity.getTimeZoneOffset() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getTimeZoneOffset());
                }
                if (entity.getTimeZoneName() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getTimeZoneName());
                }
                if (entity.getTimeZoneServerName() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getTimeZoneServerName());
                }
                if (entity.getTimeZoneAbbreviation() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getTimeZoneAbbreviation());
                }
                if (entity.getClientTrack() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getClientTrack());
                }
                if (entity.getCountryCode() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getCountryCode());
                }
                // The id fills placeholder 22 (the SET value) and then 23 (the WHERE key). An
                // entity with id 7 therefore produces SET id = 7 WHERE id = 7, so an update never
                // moves a row to a different id.
                statement.bindLong(22, entity.getId());
                statement.bindLong(23, entity.getId());
            }
        };
        // The DELETE has no placeholders, so the same compiled statement can run again with
        // nothing to rebind.
        this.__preparedStmtOfDeleteAllProperties = new SharedSQLiteStatement(db) {
            @Override
            @NonNull
            public String createQuery() {
                // It has no WHERE clause, so every row in property_table is removed.
                final String _query = "DELETE FROM property_table";
                return _query;
            }
        };
    }

    /**
     * Inserts the whole list as one transaction. If any insert throws, the transaction ends
     * without being marked successful and none of the rows stay. Rows skipped by OR IGNORE do not
     * throw, so the rest of the list is still committed. An empty list commits an empty
     * transaction.
     */
    @Override
    public void insertPropertyList(final List<PropertyEntity> propertyList) {
        // This blocking write must not run inside a suspending Room transaction, and this call
        // checks for that before any work starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPropertyEntity.insert(propertyList);
            // This must come after the insert loop finishes. If an exception skips this line,
            // endTransaction in the finally block rolls back instead of committing.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates each entity in the list by its id inside one transaction, with the same
     * all-or-nothing rule as the insert. The row count returned by handleMultiple is ignored, so
     * callers cannot tell how many rows matched.
     */
    @Override
    public void updatePropertyList(final ArrayList<PropertyEntity> property) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple binds and executes the UPDATE once per element, in list order.
            __updateAdapterOfPropertyEntity.handleMultiple(property);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empties property_table. The order of steps is: acquire the shared statement, run it inside a
     * transaction, then release it. The outer finally returns the statement for reuse even if the
     * DELETE or the commit throws.
     */
    @Override
    public void deleteAllProperties() {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled DELETE while no other caller holds it. That is why
        // the release further down is required.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProperties.acquire();
        try {
            // Running the DELETE in a transaction means the commit in endTransaction is where Room
            // notices the table change. Observers of the LiveData queries below are then
            // refreshed.
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAllProperties.release(_stmt);
        }
    }

    /**
     * Returns a LiveData of all rows. The query is re-run each time property_table is invalidated
     * while the LiveData is observed. An empty table yields an empty list, not null. There is no
     * ORDER BY, so row order is whatever SQLite returns.
     */
    @Override
    public LiveData<List<PropertyEntity>> fetchAllProperties() {
        final String _sql = "SELECT * FROM property_table";
        // The query is taken from Room's shared pool with zero bound arguments. It is kept for the
        // life of the Callable, because the LiveData may run it many times.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list says which table's changes trigger a rerun. The false flag runs each
        // query without wrapping it in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"property_table"}, false, new Callable<List<PropertyEntity>>() {
            @Override
            public List<PropertyEntity> call() throws Exception {
                // Runs the query with no cancellation signal. The cursor is closed in the finally
                // block below on every path, including when a column lookup throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, not once per row.
                    // getColumnIndexOrThrow fails with an exception if the table no longer has a
                    // column of that name.
                    final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
                    final int _cursorIndexOfResidentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "residentUserId");
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
                    final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyName");
                    final int _cursorIndexOfResidentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "residentToken");
                    final int _cursorIndexOfEntrataDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "entrataDomain");
                    final int _cursorIndexOfEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolled");
                    final int _cursorIndexOfPropertyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyAddress");
                    final int _cursorIndexOfIsPropertySelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isPropertySelected");
                    final int _cursorIndexOfIsPropertyChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isPropertyChecked");
                    final int _cursorIndexOfIsPropertyAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "isPropertyAdded");
                    final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
                    final int _cursorIndexOfDisabledReason = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled_reason");
                    final int _cursorIndexOfTimeZoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneOffset");
                    final int _cursorIndexOfTimeZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneName");
                    final int _cursorIndexOfTimeZoneServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneServerName");
                    final int _cursorIndexOfTimeZoneAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneAbbreviation");
                    final int _cursorIndexOfClientTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "clientTrack");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // The list is sized from the cursor's row count so it does not grow while rows
                    // are added.
                    final List<PropertyEntity> _result = new ArrayList<PropertyEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PropertyEntity _item;
                        final String _tmpPropertyId;
                        // Each text column is read as null when the cell is SQL NULL, matching the
                        // bindNull path used on writes.
                        if (_cursor.isNull(_cursorIndexOfPropertyId)) {
                            _tmpPropertyId = null;
                        } else {
                            _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
                        }
                        final String _tmpResidentUserId;
                        if (_cursor.isNull(_cursorIndexOfResidentUserId)) {
                            _tmpResidentUserId = null;
                        } else {
                            _tmpResidentUserId = _cursor.getString(_cursorIndexOfResidentUserId);
                        }
                        final String _tmpCustomerId;
                        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                            _tmpCustomerId = null;
                        } else {
                            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpCid;
                        if (_cursor.isNull(_cursorIndexOfCid)) {
                            _tmpCid = null;
                        } else {
                            _tmpCid = _cursor.getString(_cursorIndexOfCid);
                        }
                        final String _tmpPropertyName;
                        if (_cursor.isNull(_cursorIndexOfPropertyName)) {
                            _tmpPropertyName = null;
                        } else {
                            _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
                        }
                        final String _tmpResidentToken;
                        if (_cursor.isNull(_cursorIndexOfResidentToken)) {
                            _tmpResidentToken = null;
                        } else {
                            _tmpResidentToken = _cursor.getString(_cursorIndexOfResidentToken);
                        }
                        final String _tmpEntrataDomain;
                        if (_cursor.isNull(_cursorIndexOfEntrataDomain)) {
                            _tmpEntrataDomain = null;
                        } else {
                            _tmpEntrataDomain = _cursor.getString(_cursorIndexOfEntrataDomain);
                        }
                        // Stored flags decode as "non-zero means true": 1 reads as true, and 0
                        // reads as false.
                        final boolean _tmpEnrolled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfEnrolled);
                        _tmpEnrolled = _tmp != 0;
                        final String _tmpPropertyAddress;
                        if (_cursor.isNull(_cursorIndexOfPropertyAddress)) {
                            _tmpPropertyAddress = null;
                        } else {
                            _tmpPropertyAddress = _cursor.getString(_cursorIndexOfPropertyAddress);
                        }
                        final boolean _tmpIsPropertySelected;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPropertySelected);
                        _tmpIsPropertySelected = _tmp_1 != 0;
                        final boolean _tmpIsPropertyChecked;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPropertyChecked);
                        _tmpIsPropertyChecked = _tmp_2 != 0;
                        final boolean _tmpIsPropertyAdded;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPropertyAdded);
                        _tmpIsPropertyAdded = _tmp_3 != 0;
                        // disabled is decoded in two steps, cell to Integer and then Integer to
                        // Boolean, so a NULL cell stays null rather than becoming false. A stored
                        // 1 gives true and a stored 0 gives false.
                        final Boolean _tmpDisabled;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfDisabled)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfDisabled);
                        }
                        if (_tmp_4 == null) {
                            _tmpDisabled = null;
                        } else {
                            _tmpDisabled = _tmp_4 != 0;
                        }
                        final String _tmpDisabled_reason;
                        if (_cursor.isNull(_cursorIndexOfDisabledReason)) {
                            _tmpDisabled_reason = null;
                        } else {
                            _tmpDisabled_reason = _cursor.getString(_cursorIndexOfDisabledReason);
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
                        final String _tmpClientTrack;
                        if (_cursor.isNull(_cursorIndexOfClientTrack)) {
                            _tmpClientTrack = null;
                        } else {
                            _tmpClientTrack = _cursor.getString(_cursorIndexOfClientTrack);
                        }
                        final String _tmpCountryCode;
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        // The constructor takes the 21 non-id columns in table order. id is not
                        // among them, so it is set separately on the next line.
                        _item = new PropertyEntity(_tmpPropertyId,_tmpResidentUserId,_tmpCustomerId,_tmpUsername,_tmpCid,_tmpPropertyName,_tmpResidentToken,_tmpEntrataDomain,_tmpEnrolled,_tmpPropertyAddress,_tmpIsPropertySelected,_tmpIsPropertyChecked,_tmpIsPropertyAdded,_tmpDisabled,_tmpDisabled_reason,_tmpTimeZoneOffset,_tmpTimeZoneName,_tmpTimeZoneServerName,_tmpTimeZoneAbbreviation,_tmpClientTrack,_tmpCountryCode);
                        // getInt reads id as an int to match setId.
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing here releases the cursor each time the query runs, whether the
                    // mapping succeeded or threw.
                    _cursor.close();
                }
            }

            // The pooled query outlives single runs, so it is handed back to the pool only when
            // this Callable itself is garbage collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns a LiveData holding the first row whose propertyId equals the argument, or null when
     * there is none. Like the list query, it is refreshed whenever property_table changes.
     */
    @Override
    public LiveData<PropertyEntity> fetchPropertyByPropertyId(final int selectedPropertyId) {
        final String _sql = "SELECT * FROM property_table WHERE propertyId = ?";
        // One placeholder is reserved, for the propertyId value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int argument is bound as a long at index 1. It is bound once, here, and reused on
        // every rerun of the Callable.
        _statement.bindLong(_argIndex, selectedPropertyId);
        return __db.getInvalidationTracker().createLiveData(new String[]{"property_table"}, false, new Callable<PropertyEntity>() {
            @Override
            public PropertyEntity call() throws Exception {
                // Same cursor handling as the list query: no cancellation signal, and the cursor
                // is closed in finally.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved by name before moving the cursor. A missing
                    // column therefore throws even when no row matches.
                    final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
                    final int _cursorIndexOfResidentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "residentUserId");
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
                    final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyName");
                    final int _cursorIndexOfResidentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "residentToken");
                    final int _cursorIndexOfEntrataDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "entrataDomain");
                    final int _cursorIndexOfEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolled");
                    final int _cursorIndexOfPropertyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyAddress");
                    final int _cursorIndexOfIsPropertySelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isPropertySelected");
                    final int _cursorIndexOfIsPropertyChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isPropertyChecked");
                    final int _cursorIndexOfIsPropertyAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "isPropertyAdded");
                    final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
                    final int _cursorIndexOfDisabledReason = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled_reason");
                    final int _cursorIndexOfTimeZoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneOffset");
                    final int _cursorIndexOfTimeZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneName");
                    final int _cursorIndexOfTimeZoneServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneServerName");
                    final int _cursorIndexOfTimeZoneAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneAbbreviation");
                    final int _cursorIndexOfClientTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "clientTrack");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final PropertyEntity _result;
                    // Only the first row is mapped. If several rows share the same propertyId, the
                    // rest are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpPropertyId;
                        if (_cursor.isNull(_cursorIndexOfPropertyId)) {
                            _tmpPropertyId = null;
                        } else {
                            _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
                        }
                        final String _tmpResidentUserId;
                        if (_cursor.isNull(_cursorIndexOfResidentUserId)) {
                            _tmpResidentUserId = null;
                        } else {
                            _tmpResidentUserId = _cursor.getString(_cursorIndexOfResidentUserId);
                        }
                        final String _tmpCustomerId;
                        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                            _tmpCustomerId = null;
                        } else {
                            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpCid;
                        if (_cursor.isNull(_cursorIndexOfCid)) {
                            _tmpCid = null;
                        } else {
                            _tmpCid = _cursor.getString(_cursorIndexOfCid);
                        }
                        final String _tmpPropertyName;
                        if (_cursor.isNull(_cursorIndexOfPropertyName)) {
                            _tmpPropertyName = null;
                        } else {
                            _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
                        }
                        final String _tmpResidentToken;
                        if (_cursor.isNull(_cursorIndexOfResidentToken)) {
                            _tmpResidentToken = null;
                        } else {
                            _tmpResidentToken = _cursor.getString(_cursorIndexOfResidentToken);
                        }
                        final String _tmpEntrataDomain;
                        if (_cursor.isNull(_cursorIndexOfEntrataDomain)) {
                            _tmpEntrataDomain = null;
                        } else {
                            _tmpEntrataDomain = _cursor.getString(_cursorIndexOfEntrataDomain);
                        }
                        // Same "non-zero means true" rule as in the list query.
                        final boolean _tmpEnrolled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfEnrolled);
                        _tmpEnrolled = _tmp != 0;
                        final String _tmpPropertyAddress;
                        if (_cursor.isNull(_cursorIndexOfPropertyAddress)) {
                            _tmpPropertyAddress = null;
                        } else {
                            _tmpPropertyAddress = _cursor.getString(_cursorIndexOfPropertyAddress);
                        }
                        final boolean _tmpIsPropertySelected;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPropertySelected);
                        _tmpIsPropertySelected = _tmp_1 != 0;
                        final boolean _tmpIsPropertyChecked;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPropertyChecked);
                        _tmpIsPropertyChecked = _tmp_2 != 0;
                        final boolean _tmpIsPropertyAdded;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPropertyAdded);
                        _tmpIsPropertyAdded = _tmp_3 != 0;
                        // Same two-step nullable decoding as in the list query, so a NULL in
                        // disabled gives a null Boolean.
                        final Boolean _tmpDisabled;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfDisabled)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfDisabled);
                        }
                        if (_tmp_4 == null) {
                            _tmpDisabled = null;
                        } else {
                            _tmpDisabled = _tmp_4 != 0;
                        }
                        final String _tmpDisabled_reason;
                        if (_cursor.isNull(_cursorIndexOfDisabledReason)) {
                            _tmpDisabled_reason = null;
                        } else {
                            _tmpDisabled_reason = _cursor.getString(_cursorIndexOfDisabledReason);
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
                        final String _tmpClientTrack;
                        if (_cursor.isNull(_cursorIndexOfClientTrack)) {
                            _tmpClientTrack = null;
                        } else {
                            _tmpClientTrack = _cursor.getString(_cursorIndexOfClientTrack);
                        }
                        final String _tmpCountryCode;
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        // Built from the first row only, using the same argument order as the list
                        // query.
                        _result = new PropertyEntity(_tmpPropertyId,_tmpResidentUserId,_tmpCustomerId,_tmpUsername,_tmpCid,_tmpPropertyName,_tmpResidentToken,_tmpEntrataDomain,_tmpEnrolled,_tmpPropertyAddress,_tmpIsPropertySelected,_tmpIsPropertyChecked,_tmpIsPropertyAdded,_tmpDisabled,_tmpDisabled_reason,_tmpTimeZoneOffset,_tmpTimeZoneName,_tmpTimeZoneServerName,_tmpTimeZoneAbbreviation,_tmpClientTrack,_tmpCountryCode);
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                    } else {
                        // No matching row gives null, and the LiveData then emits null rather than
                        // an empty entity.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled single-argument query once this Callable is garbage collected, as
            // in the list query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * This DAO uses no type converters: every column is a String, a boolean, a nullable Boolean or
     * an int, and each is converted inline in the methods above. The list is therefore empty.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
