package com.nortafen.sdk.residential.persistence;

import com.nortafen.sdk.residential.key.Hardware;

/**
  Contains data on a lock command.
 */
public interface LockCommandInterface {
    Hardware.LockState getType();

    int getStatus();

    /**
     * Age is given in seconds. isStale is reported separately.
     */
    long getAgeInSeconds();

    boolean isStale();
}
