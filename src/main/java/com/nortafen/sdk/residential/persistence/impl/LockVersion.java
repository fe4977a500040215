/*
 * Parses dotted firmware version strings into major, minor and patch numbers, and pairs them with
 * an upgrade flag and a parsed upgrade version.
 */
package com.nortafen.sdk.residential.persistence.impl;

import com.nortafen.sdk.residential.persistence.LockVersionInterface;

public class LockVersion implements LockVersionInterface {

    private int major;
    private int minor;
    private int patch;
    private boolean upgradeAvailable = false;
    private LockVersion upgradeVersion;

    /**
     * Only a string with exactly three dot-separated parts is parsed; for example, 1.4.2 gives 1,
     * 4 and 2. Null or any other shape leaves 0.0.0, and a non-numeric part throws
     * NumberFormatException. Versions built here have no upgrade version of their own.
     */
    private LockVersion(String version) {
        // set the version numbers
        if (version != null) {
            final String[] segments = version.split("\\.");

            if (segments.length == 3) {
                major = Integer.parseInt(segments[0]);
                minor = Integer.parseInt(segments[1]);
                patch = Integer.parseInt(segments[2]);
            }
        }
    }

    public LockVersion(String firmwareVersion, String status, String upgradeVersion) {
        this(firmwareVersion);

        // Is there an upgrade available?
        boolean available = false;

        if (status != null) {
            // Only the exact, case-sensitive statuses UpgradeAvailable and AppUpgradeRequired set
            // the flag; null or any other text leaves it false.
            switch (status) {
                case "UpgradeAvailable":
                case "AppUpgradeRequired":
                    available = true;
                    break;
            }
        }

        this.upgradeAvailable = available;
        // An object is always created here, so getUpgradeVersion on a version built by this
        // constructor is never null; a missing upgrade string gives 0.0.0.
        this.upgradeVersion = new LockVersion(upgradeVersion);
    }

    @Override
    public int getMajor() {
        return major;
    }

    @Override
    public int getMinor() {
        return minor;
    }

    @Override
    public int getPatch() {
        return patch;
    }

    @Override
    public LockVersionInterface getUpgradeVersion() {
        return upgradeVersion;
    }

    @Override
    public boolean isUpgradeAvailable() {
        return upgradeAvailable;
    }

    @Override
    public String toString() {
        // Printed from the parsed numbers, so input that was not parsed prints as 0.0.0.
        return "" + getMajor() + "." + getMinor() + "." + getPatch();
    }
}
