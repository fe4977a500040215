package com.nortafen.sdk.support.protocol.callback.model;

/**
 * Progress of a lock upgrade, in percent of the image sent.
 */
public class LockUpgradeProgressResult {

    private final int progress;

    public LockUpgradeProgressResult(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
