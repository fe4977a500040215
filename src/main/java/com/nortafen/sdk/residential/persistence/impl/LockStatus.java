/*
 * Pairs a lock's bolt state with the time it was reported, and optionally with the command behind
 * it. Instances are built from server strings, from a stored row, or from a state and a Date
 * directly.
 */
package com.nortafen.sdk.residential.persistence.impl;

import android.database.Cursor;

import com.nortafen.sdk.residential.DateConverter;
import com.nortafen.sdk.residential.key.Hardware;
import com.nortafen.sdk.residential.persistence.LockCommandInterface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

/**
 * Overall status of the lock
 */
public class LockStatus {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {}

    // Reference values for the status here
    public static final int Unknown = 0;
    public static final int Locked = 1;
    public static final int Unlocked = 2;

    /**
     * Flag values: a jam combines with a position through OR, so LockedBoltJam is 1|8 = 9 and
     * UnlockedBoltJam is 2|8 = 10.
     */
    public static final int BoltJam = 8;
    public static final int LockedBoltJam = Locked | BoltJam;
    public static final int UnlockedBoltJam = Unlocked | BoltJam;

    private Hardware.LockState state;

    private Date time;
    private LockCommandInterface command = null;

    /**
     * Only this constructor sets a command; the other two leave it null.
     */
    public LockStatus(Hardware.LockState state, String time, LockCommandInterface command) {
        this.time = DateConverter.dateFromString(time);
        this.command = command;
        this.state = state;
    }

    /**
     * Maps the state text to a LockState and parses the time through DateConverter before
     * delegating.
     */
    public LockStatus(String state, String time) {
        this(stringToStatus(state), DateConverter.dateFromString(time));
    }

    public LockStatus(Hardware.LockState state, Date time) {
        this.state = state;
        this.time = time;
    }

    public static LockStatus fromCursor(Cursor cursor) {
        String status = cursor.getString(cursor.getColumnIndex("boltState"));
        String time = cursor.getString(cursor.getColumnIndex("boltStateTime"));
        // A row whose boltState is null yields null rather than a status.
        return status == null ? null : new LockStatus(status, time);
    }

    public static Hardware.LockState stringToStatus(String status) {
        // Matching is case-insensitive through toLowerCase; for example, LockedBoltJam maps to
        // JammedLocked, and any unrecognised text falls through to Unknown.
        switch (status.toLowerCase()) {
            case "locked":
                return Hardware.LockState.Locked;
            case "unlocked":
                return Hardware.LockState.Unlocked;
            case "boltjam":
                return Hardware.LockState.Jammed;
            case "lockedboltjam":
                 return Hardware.LockState.JammedLocked;
            case "unlockedboltjam":
                return Hardware.LockState.JammedUnlocked;
            case "unknown":
            default:
                return Hardware.LockState.Unknown;
        }
    }

    public long getAgeInSeconds() {
        if (time == null) {
            // A missing time reports the largest possible age, so any age threshold treats the
            // status as old.
            return Long.MAX_VALUE;
        }

        return Math.abs(DateConverter.secondsBetweenDates(time, new Date()));
    }

    public LockCommandInterface getCommand() {
        return command;
    }

    public Hardware.LockState getStatus() {
        return state;
    }

}
