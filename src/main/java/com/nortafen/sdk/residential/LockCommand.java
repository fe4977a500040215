/*
 * Lists the lock command status codes as int constants 0 to 7; Status marks which int parameters,
 * fields or returns may hold them.
 */
package com.nortafen.sdk.residential;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface LockCommand {

    /**
     * Source retention limits the check to lint at compile time; at run time statuses are plain
     * ints.
     */
    @IntDef({
            Undefined,
            Submitted,
            Started,
            Notified,
            Processing,
            Completed,
            Cancelled,
            Delivered
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface Status {
    }

    int Undefined = 0;
    int Submitted = 1;
    int Started = 2;
    int Notified = 3;
    int Processing = 4;
    int Completed = 5;
    int Cancelled = 6;
    int Delivered = 7;
}
