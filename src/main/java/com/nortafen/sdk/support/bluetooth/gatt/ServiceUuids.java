/*
 * Fixed UUIDs of the GATT characteristics that GattServerHandler matches requests against. The
 * handler compares only the most significant 64 bits of each, so the characteristics it checks
 * must differ in that half.
 */
package com.nortafen.sdk.support.bluetooth.gatt;

import java.util.UUID;

public class ServiceUuids {
    public static final UUID dataCharacteristic = UUID
            .fromString("00000979-0000-1000-8000-00805F9B34FB");

    public static final UUID commandCharacteristic = UUID
            .fromString("00000989-0000-1000-8000-00805F9B34FB");

    public static final UUID statusCharacteristic = UUID
            .fromString("00000999-0000-1000-8000-00805F9B34FB");

    public static final UUID certificateCharacteristic = UUID
            .fromString("00000959-0000-1000-8000-00805F9B34FB");

    public static final UUID legacyCharacteristic = UUID
            .fromString("0000969-0000-1000-8000-00805F9B34FB");
}
