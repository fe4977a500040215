/*
 * Callback that delivers a UUID when a lock upgrade begins.
 */
package com.nortafen.sdk.support.protocol.callback;

import java.util.UUID;

public interface LockUpgradeBeginCallback extends BaseCallback<UUID> {
}
