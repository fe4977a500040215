package com.nortafen.sdk.support.protocol.callback;

import android.os.Bundle;

/**
 * Fired when enrolling fails; the bundle carries the client id and the result code.
 */
public interface LockEnrollFailedCallback extends BaseCallback<Bundle> {
}
