package com.nortafen.sdk.common.persistence;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;

import com.nortafen.sdk.residential.network.legacy.AccountProvider;
import com.nortafen.sdk.residential.network.legacy.accounts.Account;
import com.nortafen.sdk.residential.persistence.LockFeatureInterface;
import com.nortafen.sdk.residential.persistence.LockInterface;
import com.nortafen.sdk.residential.persistence.LockManager;
import com.nortafen.sdk.residential.persistence.impl.LockFeature;
import com.nortafen.sdk.residential.persistence.impl.Permission;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.model.certificate.PermissionCertificate;

import dagger.Lazy;

import java.util.Set;
import java.util.UUID;

/**
 * DataDelegate backed by Database. Every read goes through Database.query, so nothing useful comes
 * back until the database has been initialized.
 */
public abstract class PersistenceDataDelegate implements DataDelegate {
    private AccountProvider accountProvider;
    protected Context context;
    /**
     * Lazy defers building LockManager until getUniKeyDevicePermissionId first needs it, then
     * reuses that instance.
     */
    private final Lazy<LockManager> lazyLockManager;
    private final Database database;

    public PersistenceDataDelegate(
            Context context,
            AccountProvider accountProvider,
            Lazy<LockManager> lazyLockManager,
            Database database
    ) {
        this.accountProvider = accountProvider;
        this.context = context;
        this.lazyLockManager = lazyLockManager;
        this.database = database;
    }

    /**
     * Retrieves the features stored for a specific lock.
     *
     * @param lockId Identifier of the lock.
     * @return Returns the set of features of the lock.
     */
    @Override
    public Set<LockFeatureInterface> getLockFeatures(UUID lockId) {
        // Matches lock_id against UUID.toString(), the lowercase hyphenated form, so stored ids
        // must use that same text. A null lockId throws NullPointerException.
        final Cursor c = database.query(
                "LockFeatures", null,
                "lock_id='" + lockId.toString() + "'");
        final Set<LockFeatureInterface> vs = LockFeature.fromCursor(c);
        c.close();
        return vs;
    }

    /**
     * Gets the private key stored for this device's certificate.
     *
     * @return Returns the decoded private key, or null if none is stored.
     */
    @Override
    public byte[] getMobileDevicePrivateEncryptionKey() {
        // Only the first Certificates row is read; any further rows are ignored. The same holds
        // for the certificate and UUID lookups below.
        String[] certificateTableColumns = {"PrivateKey"};
        final Cursor certificateCursor = database.query(
                "Certificates", certificateTableColumns, null);
        byte[] result = null;
        if (certificateCursor != null) {
            if (certificateCursor.moveToFirst()) {
                String encodedKey = certificateCursor.getString(
                        certificateCursor.getColumnIndex(
                                "PrivateKey"));
                // A stored value that is not valid Base64 makes Base64.decode throw
                // IllegalArgumentException.
                result = Base64.decode(encodedKey, 0);
            }
            certificateCursor.close();
        }

        return result;
    }

    /**
     * Retrieve the signed public certificate of this Android mobile device.
     *
     * @return The signed public certificate of this Android device, or null if none is stored.
     */
    @Override
    public byte[] getMobileDevicePublicCertificate() {
        String[] certificateTableColumns = {"SignedPublicCertificate"};
        final Cursor certificateCursor = database.query(
                "Certificates", certificateTableColumns, null);
        byte[] result = null;
        if (certificateCursor != null) {
            if (certificateCursor.moveToFirst()) {
                String encodedKey = certificateCursor.getString(
                        certificateCursor.getColumnIndex(
                                "SignedPublicCertificate"));
                result = Base64.decode(encodedKey, 0);
            }
            certificateCursor.close();
        }

        return result;
    }

    /**
     * Retrieve the UUID of this Android mobile device.
     *
     * @return The UUID of this Android device, or null if none is stored.
     */
    @Override
    public UUID getMobileDeviceUUID() {
        String[] certificateTableColumns = {"UUID"};
        final Cursor certificateCursor = database.query(
                "Certificates", certificateTableColumns, null);
        UUID deviceUUID = null;
        if (certificateCursor != null) {
            if (certificateCursor.moveToFirst()) {
                // UUID.fromString throws IllegalArgumentException if the stored text is not a
                // valid UUID.
                deviceUUID = UUID.fromString(certificateCursor.getString(
                        certificateCursor.getColumnIndex("UUID")));
            }
            certificateCursor.close();
        }
        return deviceUUID;
    }

    /**
     * Retrieve the permission certificate of this Android mobile device for a lock.
     *
     * @param lockId Unique identification number of the lock.
     * @return The permission certificate for the Android mobile device.
     */
    @Override
    public PermissionCertificate getPermissionCertificateForUniKeyDevice(UUID lockId) {
        final String[] certificateTableColumns = {
                "lock_id",
                "certificate"};
        // "Devices" here and "devices" below name the same table, since SQLite table names are
        // case-insensitive.
        final Cursor editCertCursor = database.query(
                "Devices",
                certificateTableColumns, "lock_id='" + lockId.toString() + "'");
        byte[] result = null;
        if (editCertCursor != null) {
            if (editCertCursor.moveToFirst()) {
                String encodedCert = editCertCursor.getString(
                        editCertCursor.getColumnIndex("certificate"));
                result = Base64.decode(encodedCert, 0);
            } else {
                Unilog.w(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, "Something went wrong getting the permission certificate!");
            }
            editCertCursor.close();
        }
        // Always returns a certificate object. When no row matches or the query fails, it wraps
        // null.
        return new PermissionCertificate(result);
    }

    /**
     * Retrieve the stored verification token shared between this device and the lock.
     *
     * @param lockId Unique identification number of the lock.
     * @return The decoded token, or null if none is stored.
     */
    @Override
    public byte[] getSecretBetweenDeviceAndHardwareEncryptedForHardware(UUID lockId) {
        // Expects a device UUID stored in Certificates. The filter then requires both the lock and
        // this device as grantee.
        String deviceIdString = getMobileDeviceUUID().toString();
        final String[] certificateTableColumns = {
                "lock_id",
                "grantee_device_id",
                "deviceVerificationToken"};
        final Cursor editEncryptedHardwareSecretCursor = database.query(
                "devices", certificateTableColumns,
                "lock_id='" + lockId.toString() + "' AND " +
                        "grantee_device_id='" + deviceIdString + "'");
        byte[] result = null;
        if (editEncryptedHardwareSecretCursor != null) {
            if (editEncryptedHardwareSecretCursor.moveToFirst()) {
                String encodedSecret = editEncryptedHardwareSecretCursor.getString(
                        editEncryptedHardwareSecretCursor.getColumnIndex(
                                "deviceVerificationToken"));
                result = Base64.decode(encodedSecret, 0);
            }
            editEncryptedHardwareSecretCursor.close();
        }
        return result;
    }

    @Override
    public String getUniKeyDevicePermissionId(UUID lockId) {
        // The lock is looked up before the account check, so LockManager is built even when there
        // is no account.
        LockInterface publicLock = lazyLockManager.get().getLock(lockId);
        String currentUserId = null;
        String currentPermissionId = null;
        final Account account = accountProvider.getAccount(context);
        // Returns null when there is no account, no such lock, or no permission for the current
        // user.
        if (account == null) {
            return null;
        }
        currentUserId = account.getUserId();
        //Current permission.
        Permission permission;
        if (publicLock != null && (permission = publicLock.getPermissionForUser(currentUserId)) != null) {
            currentPermissionId = permission.getId();
        }
        return currentPermissionId;
    }
}
