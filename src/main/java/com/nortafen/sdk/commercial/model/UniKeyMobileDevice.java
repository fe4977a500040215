/*
 * Declares the calls a device implementation must offer. A pending lock command can be set as a
 * status query (answered as a Single of HardwareInfo), an update (an Observable of
 * Reader.UpgradeState with a progress listener), lock/unlock, pair, or configure (which returns
 * the PendingSettings for a reader UUID). Other calls connect by serial number, stop scanning and
 * switch TTO on or off. Nested types hold upgrade data, produce it for a hardware version, and log
 * settings as they are added.
 */
package com.nortafen.sdk.commercial.model;

import com.nortafen.sdk.commercial.ReaderService;
import com.nortafen.sdk.common.DeviceSetting;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.PendingSettings;
import com.nortafen.sdk.support.protocol.model.HardwareInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.UUID;

public interface UniKeyMobileDevice {


    Single<HardwareInfo> setPendingLockCommandAsLockStatusQuery(Reader reader);
    Observable<Reader.UpgradeState> setPendingLockCommandAsUpdate(Reader reader, ReaderService.OnProgressUpdateListener listener);
    void setPendingLockCommandAsLockUnlock();
    void setPendingLockCommandAsPair();
    PendingSettings setPendingLockCommandAsConfigure(UUID readerId);
    void stopScanning();
    void disableTTO();
    void enableTTO();


    final class UpgradeInfo {
        private final byte[] upgradeHeader;
        private final byte[] upgradeImage;
        private final String upgradeVersion;
        /**
         * Parameter order is image, then header, then version, which differs from the field order,
         * so callers must pass the image first.
         */
        public UpgradeInfo(byte[] upgradeImage, byte[] upgradeHeader, String upgradeVersion){
            this.upgradeImage = upgradeImage;
            this.upgradeHeader = upgradeHeader;
            this.upgradeVersion = upgradeVersion;
        }

        public byte[] getUpgradeHeader() { return this.upgradeHeader; }
        public byte[] getUpgradeImage() { return this.upgradeImage; }
        public String getUpgradeVersion() { return this.upgradeVersion; }
    }

    /**
     * Given a hardware version string, yields one UpgradeInfo asynchronously.
     */
    interface UpgradeInfoSource {
        Single<UpgradeInfo> makeUpgradeInfoSingle(String hardwareVersion);
    }


    void connectToHardwareDevice(UUID serialNumber);



    /**
     * Acts as PendingSettings but logs each added batch at verbose level.
     */
    class SmartReaderPendingSettings extends PendingSettings {
        @Override
        public void add(DeviceSetting... deviceSettings) {
            super.add(deviceSettings);
            // Logging runs after super.add, so an add that throws writes no log line.
            Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "add() called with: deviceSettings = [" + Arrays.toString(deviceSettings) + "]");
        }
    }
}
