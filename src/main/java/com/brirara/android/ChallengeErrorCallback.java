/*
 * Two-way callback: onSuccess signals completion, onError delivers the SDKRuntimeException behind
 * a failure.
 */
package com.brirara.android;

import org.garmeza.threeds.core.exceptions.SDKRuntimeException;

interface ChallengeErrorCallback {
    void onSuccess();

    void onError(SDKRuntimeException exception);
}
