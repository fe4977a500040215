/*
 * Holds one upgrade-failure code. The constants are the negative codes -1 to -4, and the
 * constructor stores any int without checking it against them.
 */
package com.nortafen.sdk.support.protocol.callback.model;

public class LockUpgradeFailedResult {

    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_LOW_BATTERY = -2;
    public static final int TYPE_NO_SHARED_SECRET = -3;
    public static final int TYPE_IMAGE_NOT_VERIFIED = -4;

    private int type;

    public LockUpgradeFailedResult(int errorType) {
        type = errorType;
    }

    public int getType() {
        return type;
    }
}
