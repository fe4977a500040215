// Stand-in for the Cynefen passes SDK (no registry serves it): one segment (sequence, type, length, value) of a credential transfer.
package com.cynefen.sdk.ble.models;

public class Stlv {
    private byte[] transmitBytes;

    public Stlv(byte[] transmitBytes) {
        this.transmitBytes = transmitBytes;
    }

    public byte[] getTransmitBytes() { return transmitBytes; }
}
