/*
 * Holds one key permission: who granted it, who received it, its lock, its status and type, and
 * its validity window, all as strings apart from the lock ID. Objects come from the store's
 * savePermissions, which maps the key recipient to grantee and the key owner to grantor, or from
 * permissions table rows through fromCursor and fetchForLock. No equals or hashCode is defined, so
 * sets of Permission compare objects by identity.
 */
package com.nortafen.sdk.residential.persistence.impl;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.nortafen.sdk.common.persistence.Database;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class Permission {

    private String id;
    private String type;
    private String status;
    private String name;
    private String granteeFirstName;
    private String granteeLastName;
    /**
     * Parsed from text in the constructor; every other field keeps the string it was given.
     */
    private UUID lockId;
    private String grantorUsername;
    private String grantorId;
    private String grantorFirstName;
    private String grantorLastName;
    private String granteeId;
    private String granteeUsername;
    /**
     * Date-like fields are stored and returned as received, with no parsing or validation.
     */
    private String end;
    private String start;
    private String validFrom;
    private String validTo;
    private String expiry;

    /**
     * The parameter order puts start before end and validTo before validFrom; callers pass these
     * positionally in that order, as fromCursor and savePermissions do. A lockId that is not a
     * UUID string makes UUID.fromString throw IllegalArgumentException.
     */
    public Permission(String id, String lockId, String name, String type, String status,
                      String granteeId, String granteeFirstName, String granteeLastName, String granteeUsername,
                      String grantorId, String grantorFirstName, String grantorLastName, String grantorUsername,
                      String start, String end, String validTo, String validFrom, String expiry) {
        this.id = id;
        this.lockId = UUID.fromString(lockId);
        this.type = type;
        this.granteeId = granteeId;
        this.name = name;
        this.status = status;
        this.granteeUsername = granteeUsername;
        this.granteeFirstName = granteeFirstName;
        this.granteeLastName = granteeLastName;
        this.grantorId = grantorId;
        this.grantorFirstName = grantorFirstName;
        this.grantorLastName = grantorLastName;
        this.grantorUsername = grantorUsername;
        this.start = start;
        this.end = end;
        this.validTo = validTo;
        this.validFrom = validFrom;
        this.expiry = expiry;
    }

    /**
     * Loads every permissions row with the given lock_id, reading rows in position order and
     * closing the cursor afterwards; a null cursor gives an empty set. Because equality is
     * identity, each row becomes its own set element even when two rows hold equal values.
     */
    static Set<Permission> fetchForLock(Database database, String lockID) {
        Cursor permissionCursor = database.query("permissions", null, "lock_id=" + DatabaseUtils.sqlEscapeString(lockID));
        HashSet<Permission> permissions = new HashSet<>();

        if (permissionCursor != null) {
            final int count = permissionCursor.getCount();

            for (int c = 0; c < count; c++) {
                permissionCursor.moveToPosition(c);
                Permission p = Permission.fromCursor(permissionCursor);
                permissions.add(p);
            }
            permissionCursor.close();
        }
        return permissions;
    }

    // Permissions
    public static Permission fromCursor(Cursor permissionCursor) {
        // Reads the row at the cursor's current position, so the caller must have moved the cursor
        // there. The grantee_* and grantor_* columns fill the matching fields, and the lock_id
        // text is parsed to a UUID by the constructor.
        String id = permissionCursor.getString(permissionCursor.getColumnIndex("_id"));
        String lockId = permissionCursor.getString(permissionCursor.getColumnIndex("lock_id"));
        String type = permissionCursor.getString(permissionCursor.getColumnIndex("type"));
        String name = permissionCursor.getString(permissionCursor.getColumnIndex("name"));
        String status = permissionCursor.getString(permissionCursor.getColumnIndex("status"));
        String granteeId = permissionCursor.getString(permissionCursor.getColumnIndex("grantee_id"));
        String granteeFirstName = permissionCursor.getString(permissionCursor.getColumnIndex("grantee_firstname"));
        String granteeLastName = permissionCursor.getString(permissionCursor.getColumnIndex("grantee_lastname"));
        String granteeUsername = permissionCursor.getString(permissionCursor.getColumnIndex("grantee_username"));
        String grantorId = permissionCursor.getString(permissionCursor.getColumnIndex("grantor_id"));
        String grantorFirstName = permissionCursor.getString(permissionCursor.getColumnIndex("grantor_firstname"));
        String grantorLastName = permissionCursor.getString(permissionCursor.getColumnIndex("grantor_lastname"));
        String grantorUsername = permissionCursor.getString(permissionCursor.getColumnIndex("grantor_username"));
        String start = permissionCursor.getString(permissionCursor.getColumnIndex("start"));
        String end = permissionCursor.getString(permissionCursor.getColumnIndex("end"));
        String validTo = permissionCursor.getString(permissionCursor.getColumnIndex("validTo"));
        String validFrom = permissionCursor.getString(permissionCursor.getColumnIndex("validFrom"));
        String expiry = permissionCursor.getString(permissionCursor.getColumnIndex("expiry"));
        return new Permission(id, lockId, name, type, status, granteeId, granteeFirstName, granteeLastName, granteeUsername, grantorId, grantorFirstName, grantorLastName, grantorUsername, start, end, validTo, validFrom, expiry);
    }

    /**
     * Each getter returns its stored value unchanged; none of them parse or format dates.
     */
    public String getEnd() {
        return end;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getGranteeFirstName() {
        return granteeFirstName;
    }

    public String getGranteeId() {
        return granteeId;
    }

    public String getGranteeLastName() {
        return granteeLastName;
    }

    public String getGranteeUsername() {
        return granteeUsername;
    }

    public String getGrantorFirstName() {
        return grantorFirstName;
    }

    public String getGrantorId() {
        return grantorId;
    }

    public String getGrantorLastName() {
        return grantorLastName;
    }

    public String getGrantorUsername() {
        return grantorUsername;
    }

    public String getId() {
        return id;
    }

    /**
     * The only getter that returns a parsed type rather than the original text.
     */
    public UUID getLockId() {
        return lockId;
    }

    public String getName() {
        return name;
    }

    public String getStart() {
        return start;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getValidFrom() {
        return validFrom;
    }

    /**
     * Returns the text passed to the constructor as validTo, which fromCursor reads from the
     * validTo column.
     */
    public String getValidTo() { return validTo; }

}
