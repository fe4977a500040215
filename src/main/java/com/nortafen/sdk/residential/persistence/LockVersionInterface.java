package com.nortafen.sdk.residential.persistence;

/**
 * A lock version split into major, minor and patch. The UPGRADE_* texts differ from their constant
 * names, e.g. UPGRADE_REQUIRED is "AppUpgradeRequired", so stored or received values must match
 * the strings.
 */
public interface LockVersionInterface {
    /**
     * Application upgrades are available.
     */
    String UPGRADE_AVAILABLE = "UpgradeAvailable";
    /**
     * Application upgrade is required.
     */
    String UPGRADE_REQUIRED = "AppUpgradeRequired";
    /**
     * Application upgrades are unavailable.
     */
    String UPGRADE_UNAVAILABLE = "UpgradeNotAvailable";

    /**
     * Returns major version value of this version.
     *
     * @return The major value.
     */
    int getMajor();

    /**
     * Returns minor version value of this version.
     *
     * @return The minor value.
     */
    int getMinor();

    /**
     * Returns the patch value of this version.
     *
     * @return The patch value.
     */
    int getPatch();

    /**
     * Returns true if a version upgrade is available.
     *
     * @return {@code true} if an upgrade exists.
     */
    boolean isUpgradeAvailable();

    /**
     * Gets upgrade version value.
     *
     * @return The upgrade version.
     */
    LockVersionInterface getUpgradeVersion();

    /**
     * Returns this version as a string.
     *
     * @return The version string.
     */
    @Override
    String toString();
}
