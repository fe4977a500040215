/*
 * Callback that delivers the list of device settings.
 */
package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.common.DeviceSetting;

import java.util.List;

public interface LockSettingsUpdateCallback extends BaseCallback<List<DeviceSetting>> {
}
