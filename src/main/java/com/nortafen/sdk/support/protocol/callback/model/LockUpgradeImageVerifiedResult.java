package com.nortafen.sdk.support.protocol.callback.model;

/**
 * Sent when the lock has verified the new firmware image: which lock, the version it now runs and
 * the permission used.
 */
public class LockUpgradeImageVerifiedResult {

    private final String lockId;
    private final String deviceVersion;
    private final String devicePermissionId;

    public LockUpgradeImageVerifiedResult(String lockId, String deviceVersion, String devicePermissionId) {
        this.lockId = lockId;
        this.deviceVersion = deviceVersion;
        this.devicePermissionId = devicePermissionId;
    }

    public String getLockId() {
        return lockId;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getDevicePermissionId() {
        return devicePermissionId;
    }
}
