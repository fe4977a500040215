package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import com.nortafen.sdk.common.DeviceSetting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Settings waiting to be written to a lock. The queue is filled by the caller and drained by the
 * protocol; finish() marks that no more settings will come.
 */
public class PendingSettings {
    private final List<DeviceSetting> settings = new ArrayList<>();
    private boolean finished;

    public synchronized void add(DeviceSetting... deviceSettings) {
        settings.addAll(Arrays.asList(deviceSettings));
    }

    /** A copy of the queued settings, in the order they were added. */
    public synchronized List<DeviceSetting> get() {
        return new ArrayList<>(settings);
    }

    public synchronized boolean empty() {
        return settings.isEmpty();
    }

    public synchronized void clear() {
        settings.clear();
    }

    public synchronized void finish() {
        finished = true;
    }

    public synchronized boolean isFinished() {
        return finished;
    }
}
