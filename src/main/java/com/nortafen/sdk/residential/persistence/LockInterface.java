package com.nortafen.sdk.residential.persistence;

import com.nortafen.sdk.residential.ObservableInterface;
import com.nortafen.sdk.residential.persistence.impl.LockStatus;
import com.nortafen.sdk.residential.persistence.impl.Permission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Set;

/**
 * A lock with its identity, hardware type, battery, power, version, features and per-user
 * permissions. Locks are observable and comparable with each other. The setters and merge change
 * this object in place.
 */
public interface LockInterface extends ObservableInterface<LockInterface>, Comparable<LockInterface> {

    /**
     * Empty hardware type.
     */
    int NONE = 0x0;
    /**
     * Hardware type values are not declared in numeric order. FOB (0x2) and KEVO_PLUS (0x3) fall
     * between KEVO_1 and KEVO_2, so check the whole list before choosing a value for a new type.
     */
    int KEVO_1 = 0x1;
    int KEVO_2 = 0x4;
    /**
     * Represents a key fob.
     */
    int FOB = 0x2;

    /**
     * Access handle hardware type.
     */
    int AT_ACCESS_HANDLE = 0x11;

    /**
     * In decimal these are 13, 9, 15 and 19. Hex matters when comparing against logged numbers.
     */
    int AT_EBOLT_KEEP = 0xD;
    int HAVEN_CONNECT = 0x9;
    int AUTOSLIDE = 0xF;
    int RPU_2 = 0x13;
    int KEVO_CONVERT = 0x5;
    int KEVO_PLUS = 0x3;
    int ENDURA_ENTRYSYNC = 0x11;
    int AT_EBOLT_LOCK = 0xC;
    int KEVO_CONTEMPORARY = 0x10;
    /**
     * 0x1A to 0x1E (26 to 30) form the only run of consecutive values.
     */
    int MULTIDRIVE = 0x1A;
    int AUTOSWING = 0x1B;
    int XKEY = 0x1C;
    int MULTIPASS = 0x1D;
    int YG80B = 0x1E;
    int BALDWIN_EVOLVED = 0x7;

    /**
     * Gets the lock id value.
     *
     * @return The lock id.
     */
    String getId();

    /**
     * Gets the lock name value.
     *
     * @return The lock name.
     */
    String getName();

    /**
     * Gets hardware type value for this lock.
     *
     * @return The hardware type.
     */
    int getHardwareType();

    /**
     * Gets the brand name of this lock.
     *
     * @return The brand name.
     */
    @Deprecated
    String getBrandName();

    /**
     * Gets the product name of this lock.
     *
     * @return The product name.
     */
    @Deprecated
    String getProductName();

    /**
     * Gets battery level for this lock.
     *
     * @return The battery level.
     */
    int getBatteryLevel();

    /**
     * Sets updated battery level for this lock.
     *
     * @param batteryLevel The battery level.
     */
    void setBatteryLevel(int batteryLevel);

    /**
     * Gets the lock status for this lock.
     *
     * @return Status value.
     */
    LockStatus getStatus();

    /**
     * Sets the lock status value.
     *
     * @param status The lock status.
     */
    void setStatus(LockStatus status);

    /**
     * Gets the available key count info for this lock.
     *
     * @return The number of keys available for use.
     */
    int getAvailableKeyCount();

    /**
     * Gets the pending key count info for this lock.
     *
     * @return The number of keys waiting for approval.
     */
    int getPendingKeyCount();

    /**
     * Returns version information about the lock.
     *
     * @return The version.
     * @see LockVersionInterface
     */
    LockVersionInterface getVersion();

    /**
     * Sets the version information for this lock.
     *
     * @param version The version info.
     * @see LockVersionInterface
     */
    void setVersion(String version);

    /**
     * Sets the version information for this lock.
     *
     * @param version Version info.
     * @see LockVersionInterface
     */
    void setVersion(LockVersionInterface version);

    /**
     * Supported locks features.
     *
     * @param features Currently supported lock features.
     * @see LockFeatureInterface
     */
    void setFeatures(Set<LockFeatureInterface> features);

    /**
     * Returns {@code true} if the lock supports the given feature, or
     * {@code false} otherwise.
     *
     * @param feature Value corresponding to one of the constants in {@link LockFeatureInterface.Type}.
     * @return {@code true} if supported.
     */
    boolean hasFeatureEnabled(@LockFeatureInterface.Type int feature);

    /**
     * Gets the permission the given user has for this lock.
     *
     * @param username The user's username.
     * @return The user's permission.
     */
    Permission getPermissionForUser(String username);

    /**
     * Gets value representing the a user's permissions for this lock.
     *
     * @return The user's permissions.
     */
    Set<Permission> getPermissions();

    /**
     * Sets the permissions value representing a user's permission for this lock.
     *
     * @param permissions The user's permissions.
     */
    void setPermissions(Set<Permission> permissions);

    /**
     * Gets value representing the battery status for this lock.
     *
     * @return The battery status.
     */
    BatteryChargeStatus getBatteryChargeStatus();

    /**
     * Sets the battery status value representing the battery status for this lock.
     *
     * @param batteryStatus The battery status value.
     */
    void setBatteryChargeStatus(BatteryChargeStatus batteryStatus);

    /**
     * Returns true if the lock has a remote power unit (RPU), or false otherwise.
     *
     * @return {@code true} if it has an RPU.
     */
    boolean hasRPU();

    /**
     * Gets value representing the main power status for this lock.
     *
     * @return The power status.
     */
    MainPowerStatus getMainPowerStatus();

    /**
     * Sets the value representing the main power status for this lock.
     *
     * @param mainPowerStatus The power status.
     */
    void setMainPowerStatus(MainPowerStatus mainPowerStatus);

    /**
     * Merges data from another lock object into this lock object.
     *
     * @param lock The LockInterface to merge with.
     */
    void merge(LockInterface lock);

    /**
     * Returns true if the lock supports any of the locking/unlocking features which requires direct/local device communication.
     *
     * @return True if the lock supports direct device communication.
     */
    boolean supportsLocalCommands();

    /*
      Deprecated product name values.
     */
    @Deprecated
    String KEVO_PRODUCT_NAME = "kevo";

    /**
     * Product names are lower case, some with hyphens, e.g. "kevo-plus" and "kevo-cnt". Code
     * matching them must use the exact spelling.
     */
    @Deprecated
    String KEVO_2_PRODUCT_NAME = "kevo2";

    @Deprecated
    String KEVO_PLUS_PRODUCT_NAME = "kevo-plus";

    @Deprecated
    String KEVO_CONVERT_PRODUCT_NAME = "kevo-convert";

    @Deprecated
    String ENDURA_ENTRYSYNC_PRODUCT_NAME = "entrysync";

    @Deprecated
    String KEVO_CONTEMPORARY_PRODUCT_NAME = "kevo-cnt";

    @Deprecated
    String AUTOSLIDE_GATEWAY_PRODUCT_NAME = "autoslide-gateway";

    @Deprecated
    String AT_GATEWAY_PRODUCT_NAME = "at-gateway";

    @Deprecated
    String HAVEN_GATEWAY_PRODUCT_NAME = "haven-gateway";

    @Deprecated
    String AUTOSLIDE_PRODUCT_NAME = "autoslide";

    @Deprecated
    String AT_EBOLT_PRODUCT_NAME = "ebolt";

    @Deprecated
    String HAVEN_CONNECT_PRODUCT_NAME = "connect";

    @Deprecated
    String XKEY_PRODUCT_NAME = "xkey";

    /*
      Deprecated brand name values.
     */
    @Deprecated
    String KWIKSET_BRAND_NAME = "kwikset";

    /**
     * Brand casing is mixed ("kwikset", "Endura", "AutoSlide", "XKey"). A case-sensitive
     * comparison against these has to match that casing exactly.
     */
    @Deprecated
    String WEISER_BRAND_NAME = "weiser";

    @Deprecated
    String ENDURA_BRAND_NAME = "Endura";

    @Deprecated
    String INVALID_BRAND_NAME = "";

    @Deprecated
    String HAVEN_BRAND_NAME = "haven";

    @Deprecated
    String AUTOSLIDE_BRAND_NAME = "AutoSlide";

    @Deprecated
    String AT_BRAND_NAME = "amesburytruth";

    @Deprecated
    String BQTCONNECT_BRAND_NAME = "bqt connect";

    @Deprecated
    String BALDWIN_BRAND_NAME = "baldwin";

    /**
     * These follow the *_PRODUCT_NAME pattern even though they are declared among the brand names.
     */
    @Deprecated
    String MULTIDRIVE_PRODUCT_NAME = "multidrive";

    @Deprecated
    String AUTOSWING_PRODUCT_NAME = "autoswing";

    @Deprecated
    String XKEY_BRAND_NAME = "XKey";

    @Deprecated
    String MULTIPASS_PRODUCT_NAME = "multipass";

    @Deprecated
    String MULTIPASS_BRAND_NAME = "MultiPass";

    @Deprecated
    String YG80B_PRODUCT_NAME = "yg80b";

    @Deprecated
    String BALDWIN_EVOLVED_PRODUCT_NAME = "evolved";

    /**
     * The hardware type values of a lock.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface HardwareType {
    }

    /*
      The product name values.
     */
    @Deprecated
    @Retention(RetentionPolicy.SOURCE)
    @interface ProductName {
    }

    /*
      The brand name values.
     */
    @Deprecated
    @Retention(RetentionPolicy.SOURCE)
    @interface BrandName {
    }
}
