package com.nortafen.sdk.support.protocol.callback;

import android.os.Bundle;

/**
 * Fired when the lock starts enrolling; the bundle carries the hardware certificate.
 */
public interface LockEnrollBeginCallback extends BaseCallback<Bundle> {
}
