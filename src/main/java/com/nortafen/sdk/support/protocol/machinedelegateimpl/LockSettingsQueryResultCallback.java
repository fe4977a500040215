package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import com.nortafen.sdk.common.DeviceSetting;
import com.nortafen.sdk.support.protocol.callback.BaseCallback;

import java.util.List;

/**
 * Receives the settings a lock reports in its first reply to a settings query.
 */
public interface LockSettingsQueryResultCallback extends BaseCallback<List<DeviceSetting>> {
}
