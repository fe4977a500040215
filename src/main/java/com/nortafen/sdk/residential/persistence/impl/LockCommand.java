/*
 * Records a lock command's target state and status code together with its creation time, and
 * reports its age and whether it is stale.
 */
package com.nortafen.sdk.residential.persistence.impl;

import com.nortafen.sdk.residential.DateConverter;
import com.nortafen.sdk.residential.key.Hardware;
import com.nortafen.sdk.residential.persistence.LockCommandInterface;

import java.util.Date;

/**
 * A command sent to the lock and the time it was created
 */
public class LockCommand implements LockCommandInterface {
    private Hardware.LockState state;
    private int status;
    private Date createdAt;

    public LockCommand(Hardware.LockState type, int status) {
        state = type;
        this.status = status;
        // The creation time is captured at construction, so age counts from when the object was
        // made.
        createdAt = new Date();
    }

    @Override
    public long getAgeInSeconds() {
        // Absolute difference in seconds, so a clock moved backwards still yields a positive age.
        return Math.abs(DateConverter.secondsBetweenDates(createdAt, new Date()));
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public Hardware.LockState getType() {
        return state;
    }

    @Override
    public boolean isStale() {
        // Stale after more than 75 seconds; an age of exactly 75 still counts as fresh.
        return getAgeInSeconds() > 75;
    }

}
