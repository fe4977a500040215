/*
 * Synchronises lock and permission data from a server JSON payload into the local database and the
 * lock manager, and reads stored locks back out. saveJson parses the payload with Gson. For each
 * lock it upserts the permissions and the single latest device, replaces the feature rows, upserts
 * the lock row and hands a built Lock to the LockManager. The permission IDs seen along the way go
 * into one shared set; when stale removal is requested, that set becomes a NOT clause that deletes
 * permission and device rows outside this payload. getLocks and fromCursor work the other way,
 * rebuilding Lock objects with status, features and permissions from stored rows.
 */
package com.nortafen.sdk.residential.persistence.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.google.gson.Gson;
import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.residential.network.legacy.model.Profile;
import com.nortafen.sdk.residential.persistence.BatteryChargeStatus;
import com.nortafen.sdk.residential.persistence.LockFeatureInterface;
import com.nortafen.sdk.residential.persistence.LockInterface;
import com.nortafen.sdk.residential.persistence.LockManager;
import com.nortafen.sdk.residential.persistence.MainPowerStatus;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.util.Assert;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class LockAndPermissionStore {

    /**
     * Row access for every table this store reads or writes: locks, permissions, devices and
     * LockFeatures.
     */
    private final Database database;
    /**
     * Resolved only when saveJson first calls get; through Dagger's Lazy, each later get returns
     * that same LockManager.
     */
    private final Lazy<LockManager> lockManagerLazy;

    @Inject
    LockAndPermissionStore(Database database, Lazy<LockManager> lockManagerLazy) {
        this.database = database;
        this.lockManagerLazy = lockManagerLazy;
    }

    /**
     * Builds a clause matching every row whose _id is outside the set. For example, {"a","b"}
     * gives NOT (_id='a' OR _id='b'), with the terms in HashSet order. An empty set yields null
     * instead of a clause, and callers pass that null straight on to delete. Each ID goes through
     * sqlEscapeString, which quotes it and doubles any embedded single quotes.
     */
    private static String buildExcludeIdsClause(HashSet<String> idsToExclude) {
        String where = null;

        // Build a clause to filter out our users IDs
        if(!idsToExclude.isEmpty()) {
            StringBuilder whereClause = new StringBuilder();
            boolean firstEntry = true;

            for(String validID : idsToExclude) {
                if(!firstEntry) {
                    whereClause.append(" OR ");
                } else {
                    firstEntry = false;
                }
                whereClause.append("_id=").append(DatabaseUtils.sqlEscapeString(validID));
            }

            where = "NOT (" + whereClause.toString() + ")";
        }
        return where;
    }

    /**
     * Builds a parenthesised OR list such as (_id = 'x' OR _id = 'y'). The separator is appended
     * only while the iterator has more elements, so no trailing OR is left. The set must be
     * non-empty, as the assertion checks, because an empty set would produce the clause ().
     */
    static String buildIdInClause(Set<String> toRemove) {
        Assert.that(!toRemove.isEmpty());

        StringBuilder whereClause = new StringBuilder();
        whereClause.append("(");

        Iterator<String> setIterator = toRemove.iterator();

        while(setIterator.hasNext()) {
            final String elem = setIterator.next();
            whereClause.append("_id = ").append(DatabaseUtils.sqlEscapeString(elem));
            if(setIterator.hasNext()) {
                whereClause.append(" OR ");
            }
        }

        whereClause.append(")");
        return whereClause.toString();
    }

    /**
     * Writes one lock's permissions and returns the non-device ones as Permission objects.
     * Rejected and revoked entries are skipped in both passes. The first pass picks one device
     * permission. The second pass records every remaining ID in idsToExclude, upserts the chosen
     * device into devices and each other type into permissions, and tags every row with lock_id.
     */
    private static HashSet<Permission> savePermissions(Database database, HashSet<String> idsToExclude,
            com.nortafen.sdk.residential.network.legacy.model.Lock lock) {
        HashSet<Permission> permissions = new HashSet<>();

        // Keys off all setup at the same time, some might not have an expiration, causing the sort
        // to be 'random'. keep track of the latest device and update that for now. Other than that
        // the current lock object only holds device as a permission.
        String latestDeviceID = null;
        // created is compared as plain text with compareToIgnoreCase, so the greatest string wins,
        // and text order matches time order only when all values share one fixed-width format.
        String latestDeviceCreated = null;

        // Find the latest device when examining the list of locks and their permissions
        for(com.nortafen.sdk.residential.network.legacy.model.Permission testPermission : lock.getPermissions()) {
            if(testPermission.status.equalsIgnoreCase("rejected") || testPermission.status.equalsIgnoreCase("revoked")) {
                continue;
            }

            if(testPermission.type.equalsIgnoreCase("device")) {
                // The first surviving device seeds the candidate. A null created value on the
                // candidate lets the next device replace it, and on equal strings the earlier
                // entry is kept.
                if ((latestDeviceID == null) || (latestDeviceCreated == null)) {
                    latestDeviceID = testPermission._id;
                    latestDeviceCreated = testPermission.created;
                } else if (latestDeviceCreated.compareToIgnoreCase(testPermission.created) < 0) {
                    latestDeviceID = testPermission._id;
                    latestDeviceCreated = testPermission.created;
                }
            }
        }

        // Apply lock objects (permissions) to the database
        for(com.nortafen.sdk.residential.network.legacy.model.Permission permission : lock.getPermissions()) {
            if (permission.status.equalsIgnoreCase("rejected") || permission.status.equalsIgnoreCase("revoked")) {
                continue;
            }

            ContentValues contentValues = new ContentValues();
            permission.toContentValues(contentValues);
            contentValues.put("lock_id", lock.getId());

            // Recorded before the type check, so device IDs that are not stored here still keep
            // any existing rows under those IDs out of the stale deletes.
            idsToExclude.add(permission._id);

            if(permission.type.equalsIgnoreCase("device")) {
                // Only the latest device is stored
                if (permission._id == latestDeviceID) {
                    upsertDevice(database, lock, permission, contentValues);
                }
            } else {
                upsertPermission(database, lock, permission, contentValues);
                // Must run before the Permission below is built, because that constructor call
                // reads first and last names through both profiles; a missing profile becomes an
                // empty Profile instead of causing a NullPointerException.
                ensureProfiles(permission);

                // Create the permission object to be returned
                Permission p = new Permission(
                        permission._id,
                        lock.getId(),
                        permission.name,
                        permission.type,
                        permission.status,
                        permission.keyRecipient.id,
                        permission.keyRecipient.profile.firstName,
                        permission.keyRecipient.profile.lastName,
                        permission.keyRecipient.username,
                        permission.keyOwner.id,
                        permission.keyOwner.profile.firstName,
                        permission.keyOwner.profile.lastName,
                        permission.keyOwner.username,
                        permission.start,
                        permission.end,
                        permission.validTo,
                        permission.validFrom,
                        permission.expiry);

                // The key recipient fills the grantee fields and the key owner fills the grantor
                // fields; device permissions are never added to the returned set.
                permissions.add(p);
            }
        }
        return permissions;
    }

    /**
     * A payload with a locks array is read as a list of locks. Any other object is wrapped in a
     * one-element array and parsed as a single lock, so both shapes reach Gson as a JSON array.
     * The returned list is a fixed-size view over the parsed array.
     */
    private static List<com.nortafen.sdk.residential.network.legacy.model.Lock> parseLocks(JSONObject object) {
        JSONArray jsonLocks = object.optJSONArray("locks");

        if(jsonLocks == null) {
            jsonLocks = new JSONArray();
            jsonLocks.put(object);
        }

        // Parse locks from the json object
        Gson gson = new Gson();
        com.nortafen.sdk.residential.network.legacy.model.Lock[] locks =
                gson.fromJson(jsonLocks.toString(), com.nortafen.sdk.residential.network.legacy.model.Lock[].class);
        return Arrays.asList(locks);
    }

    /**
     * Collects the IDs of locks in this payload that have no accepted or pending permission,
     * including locks whose permission list is empty.
     */
    private static Set<String> collectRemovableLockIds(List<com.nortafen.sdk.residential.network.legacy.model.Lock> locks) {
        // Identify locks that the user no longer has permissions for. This could be locks with no / empty
        // permission array.
        Set<String> toRemove = new HashSet<>();

        for(com.nortafen.sdk.residential.network.legacy.model.Lock lock : locks) {
            if(hasNoActivePermissions(lock)) {
                toRemove.add(lock.getId());
            }
        }
        return toRemove;
    }

    /**
     * Writes one feature row keyed by lock_id; saveJson deletes the lock's earlier feature rows
     * first, so rows do not pile up across updates.
     */
    private static void insertLockFeature(Database database,
                                          com.nortafen.sdk.residential.network.legacy.model.Lock lock,
                                          com.nortafen.sdk.residential.network.legacy.model.LockFeature lockFeature) {
        final ContentValues values = new ContentValues();
        values.put("lock_id", lock.getId());
        lockFeature.toContentValues(values);
        database.insert("LockFeatures", values);
    }

    /**
     * Adds the lock's upgradeStatus to the row, updates by permission _id, and inserts only when
     * no row changed; a new permission is created and a known one is overwritten in place.
     */
    private static void upsertPermission(Database database,
                                         com.nortafen.sdk.residential.network.legacy.model.Lock lock,
                                         com.nortafen.sdk.residential.network.legacy.model.Permission permission,
                                         ContentValues contentValues) {
        contentValues.put("upgradeStatus", lock.getUpgradeStatus());

        // Try to update, and insert if nothing was updated
        final String whereClause = "_id=" + DatabaseUtils.sqlEscapeString(permission._id);
        final long updatedRows = database.update("permissions", contentValues, whereClause);

        if(updatedRows <= 0) {
            database.insert("permissions", contentValues);
        }
    }

    /**
     * Deletes the removable locks from the locks table in one statement, then drops each one from
     * the lock manager if the manager holds it. Lock IDs must be UUID strings, since
     * UUID.fromString throws IllegalArgumentException otherwise. Locks that are absent from the
     * payload are not touched by this step.
     */
    private static void removeLocks(Database database, LockManager lockManager,
                                    List<com.nortafen.sdk.residential.network.legacy.model.Lock> locks) {
        final Set<String> lockRemovalIds = collectRemovableLockIds(locks);

        if(!lockRemovalIds.isEmpty()) {
            final String whereClause = buildIdInClause(lockRemovalIds);
            database.delete("locks", whereClause);

            for(String lockID : lockRemovalIds) {
                LockInterface one = lockManager.getLock(UUID.fromString(lockID));

                if(one != null) {
                    lockManager.removeLock(one);
                }
            }
        }
    }

    /**
     * Runs after all upserts, removing locks first, then permission rows, then device rows; the
     * permission and device deletes share the single exclude clause built from this payload's
     * permission IDs.
     */
    private static void removeStaleEntries(Database database, LockManager lockManager,
                                           List<com.nortafen.sdk.residential.network.legacy.model.Lock> locks,
                                           String idsToExcludeWhereClause) {
        // Remove locks from the database
        removeLocks(database, lockManager, locks);

        // Delete permissions that were not part of this update
        deletePermissions(database, idsToExcludeWhereClause);

        // And finally devices
        deleteDevices(database, idsToExcludeWhereClause);
    }

    /**
     * The devices table keys rows by permission_id, so the clause is rewritten; for example, NOT
     * (_id='a') becomes NOT (permission_id='a'). A null clause, which comes from an empty ID set,
     * is passed on unchanged.
     */
    private static void deleteDevices(Database database, String idsToExcludeWhereClause) {
        if (idsToExcludeWhereClause != null) {
            idsToExcludeWhereClause = idsToExcludeWhereClause.replace("_id", "permission_id");
        }

        database.delete("devices", idsToExcludeWhereClause);
    }

    /**
     * Mutates the network model in place, so later reads of keyRecipient.profile and
     * keyOwner.profile see a non-null object.
     */
    private static void ensureProfiles(com.nortafen.sdk.residential.network.legacy.model.Permission permission) {
        // Fill in missing profiles
        if(permission.keyRecipient.profile == null) {
            permission.keyRecipient.profile = new Profile();
        }

        if (permission.keyOwner.profile == null) {
            permission.keyOwner.profile = new Profile();
        }
    }

    /**
     * True unless some permission's status is accepted or pending, matched case-insensitively; the
     * loop stops at the first match. Putting the literal first means a null status counts as
     * inactive instead of throwing.
     */
    private static boolean hasNoActivePermissions(com.nortafen.sdk.residential.network.legacy.model.Lock lock) {
        boolean noActivePermissions = true;

        // Is there an accepted or pending permission?
        for (com.nortafen.sdk.residential.network.legacy.model.Permission test : lock.getPermissions()) {
            if ("accepted".equalsIgnoreCase(test.status) || "pending".equalsIgnoreCase(test.status)) {
                noActivePermissions = false;
                break;
            }
        }
        return noActivePermissions;
    }

    /**
     * Adds the lock's name to the device row, updates by permission_id, and inserts when no row
     * changed, mirroring upsertPermission.
     */
    private static void upsertDevice(Database database,
                                     com.nortafen.sdk.residential.network.legacy.model.Lock lock,
                                     com.nortafen.sdk.residential.network.legacy.model.Permission permission,
                                     ContentValues contentValues) {
        contentValues.put("name", lock.getName());

        // Try to update, and insert if nothing was updated
        final String whereClause = "permission_id=" + DatabaseUtils.sqlEscapeString(permission._id);
        final long updatedRows = database.update("devices", contentValues, whereClause);

        if(updatedRows <= 0) {
            database.insert("devices", contentValues);
        }
    }

    /**
     * Removes the permissions rows that match the exclude clause, that is, those whose _id did not
     * appear in this payload.
     */
    private static void deletePermissions(Database database, String idsToExcludeWhereClause) {
        database.delete("permissions", idsToExcludeWhereClause);
    }

    /**
     * Builds a Lock from the row the cursor currently points at, so the caller must position the
     * cursor first. Firmware version, upgrade status and upgrade version are folded into one
     * LockVersion, and the battery charge and main power integers are mapped to their enums
     * through fromRawValue.
     */
    public static Lock fromCursor(Cursor cursor) {
        String id = cursor.getString(cursor.getColumnIndex("_id"));
        String name = cursor.getString(cursor.getColumnIndex("name"));
        String brand = cursor.getString(cursor.getColumnIndex("brand"));
        int hardwareType = cursor.getInt(cursor.getColumnIndex("hardwareType"));

        String firmwareVersion = cursor.getString(cursor.getColumnIndex("firmwareVersion"));
        String upgradeStatus = cursor.getString(cursor.getColumnIndex("upgradeStatus"));
        String upgradeVersion = cursor.getString(cursor.getColumnIndex("upgradeVersion"));
        LockVersion version = new LockVersion(firmwareVersion, upgradeStatus, upgradeVersion);

        int activePermissions = cursor.getInt(cursor.getColumnIndex("activePermissions"));
        int availableKeyCount = cursor.getInt(cursor.getColumnIndex("availableKeyCount"));
        int pendingPermissions = cursor.getInt(cursor.getColumnIndex("pendingPermissions"));
        int totalKeyCount = cursor.getInt(cursor.getColumnIndex("totalKeyCount"));
        int batteryLevel = cursor.getInt(cursor.getColumnIndex("batteryLevel"));

        int batteryChargeStatusRawValue = cursor.getInt(cursor.getColumnIndex("batteryChargeStatus"));
        BatteryChargeStatus batteryChargeStatus = BatteryChargeStatus.Companion.fromRawValue(batteryChargeStatusRawValue);

        int mainPowerStatusRawValue = cursor.getInt(cursor.getColumnIndex("mainPowerStatus"));
        MainPowerStatus mainPowerStatus = MainPowerStatus.Companion.fromRawValue(mainPowerStatusRawValue);

        return new Lock(id, name, brand, version, hardwareType, activePermissions, availableKeyCount, pendingPermissions, totalKeyCount, batteryLevel, batteryChargeStatus, mainPowerStatus);
    }

    /**
     * Loads every stored lock and runs one LockFeatures query and one permissions query per lock
     * row, attaching status, features and permissions before adding the lock. The results sit in a
     * TreeSet, so they come back in the locks' natural order. A null cursor gives an empty set.
     */
    public static Set<LockInterface> getLocks(Database database) {
        TreeSet<LockInterface> locks = new TreeSet<>();

        Cursor cursor = database.query("Locks", null, null);

        if (cursor != null) {
            final int count = cursor.getCount();

            for (int i = 0; i < count; i++) {
                cursor.moveToPosition(i);
                Lock lock = fromCursor(cursor);
                // Status is read from the same lock row and is null when boltState is null.
                lock.setStatus(LockStatus.fromCursor(cursor));

                Cursor featuresCursor = database.query("LockFeatures", null, "lock_id=" + DatabaseUtils.sqlEscapeString(lock.getId()));
                lock.setFeatures(LockFeature.fromCursor(featuresCursor));
                featuresCursor.close();

                lock.setPermissions(Permission.fetchForLock(database, lock.getId()));

                locks.add(lock);
            }
            cursor.close();
        }

        return locks;
    }

    /**
     * Builds an in-memory Lock from the network model without touching the database. Counts come
     * from the model's stats, and the given permissions, features and status are attached as
     * passed; saveJson passes a null status when the payload has no bolt state.
     */
    public static Lock makeLock(com.nortafen.sdk.residential.network.legacy.model.Lock perms, Set<Permission> permissionList,
                                LockStatus lockStatus,
                                Set<LockFeatureInterface> featureList) {
        Lock lock = new Lock(perms.getId(), perms.getName(), perms.getBrand(),
                new LockVersion(perms.getFirmwareVersion(), perms.getUpgradeStatus(),
                        perms.getUpgradeVersion()),
                perms.getHardwareType(), perms.getStats().activePermissions,
                perms.getStats().availableKeyCount, perms.getStats().pendingPermissions,
                perms.getStats().totalKeyCount, perms.getBatteryLevel(),
                BatteryChargeStatus.Companion.fromRawValue(perms.getBatteryChargeStatus()),
                MainPowerStatus.Companion.fromRawValue(perms.getMainPowerStatus()));

        lock.setPermissions(permissionList);
        lock.setFeatures(featureList);
        lock.setStatus(lockStatus);

        return lock;
    }

    /**
     * Looks up one permission by _id. The ID must match a stored row, because the first row is
     * read without checking what moveToFirst returned.
     */
    public Permission getPermission(String permissionID) {
        final String selection = "_id=" + DatabaseUtils.sqlEscapeString(permissionID);
        final Cursor cursor = database.query("permissions", null, selection);
        cursor.moveToFirst();
        Permission permission = Permission.fromCursor(cursor);
        cursor.close();
        return permission;
    }

    /**
     * Delegates to saveJson with the same arguments.
     */
    public List<LockInterface> persist(JSONObject object, boolean deleteExistingLocks) {
        return LockAndPermissionStore.this.saveJson(object, deleteExistingLocks);
    }

    /**
     * Stores the Json object contents into the database
     *
     * @param object The record to store
     * @param deleteIfNotFound deletes existing locks if a new list replaces the old with locks not available
     */
    public List<LockInterface> saveJson(JSONObject object, boolean deleteIfNotFound) {
        // Null or empty input returns null rather than an empty list, and nothing is written.
        if((object == null) || (object.length() == 0)) {
            return null;
        }

        // Parse the locks into the set of locks objects
        List<com.nortafen.sdk.residential.network.legacy.model.Lock> locks = parseLocks(object);
        // Fetched here rather than in the constructor, so the LockManager is not created until a
        // save happens.
        LockManager lockManager = lockManagerLazy.get();

        // Track the permissions received in the new set of locks
        HashSet<String> idsToExclude = new HashSet<>();

        // Locks to return
        List<LockInterface> results = new ArrayList<>();

        // For each update from the server store both the Lock and Permission objects
        for(com.nortafen.sdk.residential.network.legacy.model.Lock lock : locks) {
            // Save permissions for a lock
            HashSet<Permission> lockPermissions = savePermissions(database, idsToExclude, lock);

            // Could have no bolt state
            LockStatus lockStatus = null;

            // A status is built only when both the bolt state and its time are present; otherwise
            // the Lock carries a null status.
            if ((lock.getBoltState() != null) && (lock.getBoltStateTime() != null)) {
                lockStatus = new LockStatus(lock.getBoltState(), lock.getBoltStateTime());
            }

            // Remove the old entries for this lock
            database.delete("LockFeatures", "lock_id=" + DatabaseUtils.sqlEscapeString(lock.getId()));

            // Add the new ones
            HashSet<LockFeatureInterface> features = new HashSet<>();
            // The lock's features are deleted and reinserted as a whole, so the stored rows always
            // equal the latest payload's list.
            for (com.nortafen.sdk.residential.network.legacy.model.LockFeature lockFeature : lock.getFeatures()) {
                insertLockFeature(database, lock, lockFeature);
                features.add(new com.nortafen.sdk.residential.persistence.impl.LockFeature(lockFeature.getType(), lockFeature.isAvailable()));
            }

            // Built before the lock row is written, so the returned object does not depend on that
            // write succeeding.
            Lock updateThisLock = makeLock(lock, lockPermissions, lockStatus, features);

            final ContentValues contentValues = new ContentValues();
            lock.toContentValues(contentValues);

            // Try to update, and insert if there is no lock id
            // Identify the lock by ID, it may have been modified
            final String whereClause = "_id=" + DatabaseUtils.sqlEscapeString(lock.getId());
            // Updates by _id first; a count of zero means the lock is new, and the code falls
            // through to an insert.
            final long updatedRows = database.update("locks", contentValues, whereClause);

            // Insert new rows for un-matched locks
            if (updatedRows <= 0) {
                final long rowID = database.insert("locks", contentValues);

                // A failed insert is reported through Unilog.wtf and not thrown, so the loop
                // continues and this lock is still returned and handed to the lock manager.
                if (rowID <= 0) {
                    String errore = "Unable to insert lock into database with values: " + contentValues;
                    Unilog.wtf(new IllegalStateException(errore));
                }
            }

            results.add(updateThisLock);

            // Add notify the lock manager of the update
            lockManager.putLock(updateThisLock);
        }

        // Delete the records that were not part of this update
        if(deleteIfNotFound) {
            // Stale removal runs once, after every lock is saved, so the exclude set covers
            // permission IDs from the whole payload. A lock that was put into the manager above
            // can still be removed here if it has no accepted or pending permission.
            String idsToExcludeWhereClause = buildExcludeIdsClause(idsToExclude);
            removeStaleEntries(database, lockManager, locks, idsToExcludeWhereClause);
        }

        return results;
    }
}
