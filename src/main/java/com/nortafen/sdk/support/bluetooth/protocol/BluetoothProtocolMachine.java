/*
 * Declares the events a Bluetooth device session reacts to: connection, disconnection, connection
 * failure, characteristic read and write requests, and certificate transfer. It also exposes
 * getResponse, which returns a byte array to the caller.
 */
package com.nortafen.sdk.support.bluetooth.protocol;

/**
 * A protocol machine that manages the lifecycle of a Bluetooth device connection.
 */
public interface BluetoothProtocolMachine {
    void handleConnection(boolean isInitialConnection);

    /**
     * The parameter is a boxed Boolean, so null can be passed here, unlike the primitive in
     * handleConnection.
     */
    void handleDisconnection(Boolean endSession);

    void handleEstablishConnectionFailure();

    void prepareResponseForCommandReadRequest();

    void prepareResponseForDataReadRequest();

    byte[] getResponse();

    void prepareResponseForDataWriteRequest(byte[] data);

    void prepareResponseForStatusWriteRequest(byte[] value);

    void readCertificateData();

    void writeCertificateData(byte[] data);
}
