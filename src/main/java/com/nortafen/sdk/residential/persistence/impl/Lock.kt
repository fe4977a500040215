/*
 * Holds one lock's mutable state and reports changes to observers through notifyChange from the
 * Observable base. The setters for features, permissions, status and version call notifyChange
 * after assigning. The setters for battery level, charge status and main power only assign. merge
 * copies a chosen set of fields from another Lock with the same id and then notifies once. Feature
 * queries such as supportsLocalCommands and hasRPU all go through hasFeatureEnabled, which reads
 * the features set.
 */
package com.nortafen.sdk.residential.persistence.impl

import com.nortafen.sdk.residential.Observable
import com.nortafen.sdk.residential.persistence.BatteryChargeStatus
import com.nortafen.sdk.residential.persistence.LockFeatureInterface
import com.nortafen.sdk.residential.persistence.LockInterface
import com.nortafen.sdk.residential.persistence.LockVersionInterface
import com.nortafen.sdk.residential.persistence.MainPowerStatus

/**
 * Default implementation for a Lock
 */
class Lock(
        private val id: String,
        private var name: String?,
        brand: String?,
        private var version: LockVersionInterface?,
        private var hardwareType: Int,
        private var activeKeyCount: Int,
        private var availableKeyCount: Int,
        private var pendingKeyCount: Int,
        private val totalKeyCount: Int,
        private var batteryLevel: Int,
        private var batteryChargeStatus: BatteryChargeStatus,
        private var mainPowerStatus: MainPowerStatus,
) : Observable<LockInterface>(), LockInterface {

    /**
     * status and permissions stay null until a setter or merge assigns them, so
     * getPermissionForUser returns null for any user before then.
     */
    private var status: LockStatus? = null
    private var permissions: Set<Permission>? = null
    /**
     * features starts empty, so hasFeatureEnabled returns false for every type until setFeatures
     * or merge supplies a set.
     */
    private var features: Set<LockFeatureInterface> = HashSet()

    override fun getAvailableKeyCount(): Int = availableKeyCount

    override fun getBatteryChargeStatus(): BatteryChargeStatus = batteryChargeStatus

    override fun getBatteryLevel(): Int = batteryLevel

    override fun getBrandName(): String? = brandName

    override fun getHardwareType(): Int = hardwareType

    override fun getId(): String = id

    override fun getMainPowerStatus(): MainPowerStatus = mainPowerStatus

    override fun getName(): String? = name

    override fun getPendingKeyCount(): Int = pendingKeyCount

    override fun getPermissions(): Set<Permission>? = permissions

    override fun getStatus(): LockStatus? = status

    override fun getVersion(): LockVersionInterface? = version

    /**
     * Unlike setStatus or setFeatures, the battery and power setters do not call notifyChange, so
     * observers only learn of these values on a later notifying call.
     */
    override fun setBatteryChargeStatus(batteryChargeStatus: BatteryChargeStatus) {
        this.batteryChargeStatus = batteryChargeStatus
    }

    override fun setBatteryLevel(batteryLevel: Int) {
        this.batteryLevel = batteryLevel
    }

    override fun setFeatures(features: Set<LockFeatureInterface>) {
        this.features = features
        notifyChange(this)
    }

    override fun setMainPowerStatus(mainPowerStatus: MainPowerStatus) {
        this.mainPowerStatus = mainPowerStatus
    }

    override fun setPermissions(permissions: Set<Permission>) {
        this.permissions = permissions
        notifyChange(this)
    }

    override fun setStatus(status: LockStatus?) {
        this.status = status
        notifyChange(this)
    }

    override fun setVersion(version: LockVersionInterface) {
        this.version = version
        notifyChange(this)
    }

    /**
     * Wraps a plain version string in a new LockVersion and keeps the upgrade data from the
     * current version. A current version with isUpgradeAvailable true becomes "UpgradeAvailable"
     * plus its upgradeVersion as text. With no current version, both values are empty strings.
     */
    override fun setVersion(version: String) {
        val isUpgradeAvailable: String
        val upgradeVer: String
        if (this.version != null) {
            isUpgradeAvailable = if (this.version!!.isUpgradeAvailable)
                "UpgradeAvailable"
            else
                "UpgradeNotAvailable"

            upgradeVer = this.version!!.upgradeVersion.toString()
        } else {
            isUpgradeAvailable = ""
            upgradeVer = ""
        }
        this.version = LockVersion(version, isUpgradeAvailable, upgradeVer)
        notifyChange(this)
    }

    /**
     * True when feature type 16 or type 32 is present and available.
     */
    override fun supportsLocalCommands(): Boolean {
        val limitedFeature = this.hasFeatureEnabled(16)
        val fullFeature = this.hasFeatureEnabled(32)
        return limitedFeature || fullFeature
    }

    /**
     * Orders locks by id alone, so two locks with the same id compare as 0 even when their other
     * state differs.
     */
    override fun compareTo(other: LockInterface): Int {
        return id.compareTo(other.id)
    }

    /**
     * Returns the first permission whose granteeId equals userId. Returns null when no permissions
     * have been set or none match.
     */
    override fun getPermissionForUser(userId: String): Permission? {
        for (p in permissions ?: return null) {
            if (userId == p.granteeId) {
                return p
            }
        }
        return null
    }

    /**
     * Maps the numeric hardwareType to a product name string. Codes 12 and 13 both give "ebolt",
     * and any code not listed gives null.
     */
    override fun getProductName(): String? {
        return when (hardwareType) {
            1 -> "kevo"
            4 -> "kevo2"
            5 -> "kevo-convert"
            16 -> "kevo-cnt"
            12, 13 -> "ebolt"
            7 -> "evolved"
            9 -> "connect"
            26 -> "multidrive"
            27 -> "autoswing"
            15 -> "autoslide"
            else -> null
        }
    }

    /**
     * This is a linear scan. An entry counts only when its type matches and isAvailable is true,
     * so an entry with a matching type that is unavailable does not count.
     */
    override fun hasFeatureEnabled(type: Int): Boolean {
        for (lfi in features) {
            if (type == lfi.type && lfi.isAvailable) {
                return true
            }
        }
        return false
    }

    /**
     * True when feature type 1 or type 2 is available.
     */
    override fun hasRPU(): Boolean = hasFeatureEnabled(1) || hasFeatureEnabled(2)

    /**
     * Does nothing for null or for a lock with a different id. Otherwise other must be a Lock,
     * because the cast throws ClassCastException for any other LockInterface. hardwareType, the
     * battery fields, mainPowerStatus and totalKeyCount are not copied. The features and
     * permissions set references are assigned directly from other.
     */
    override fun merge(other: LockInterface?) {
        if (other == null || other.id != id) return

        var l = other as Lock
        features = l.features
        permissions = l.permissions
        status = l.status
        brandName = l.brandName
        name = l.name
        activeKeyCount = l.activeKeyCount
        availableKeyCount = l.availableKeyCount
        pendingKeyCount = l.pendingKeyCount
        version = l.version

        this.notifyChange(this)
    }

    /**
     * Stores the constructor's brand in lowercase, so "Front" becomes "front"; a null brand stays
     * null.
     */
    private var brandName: String? = brand?.lowercase()
}
