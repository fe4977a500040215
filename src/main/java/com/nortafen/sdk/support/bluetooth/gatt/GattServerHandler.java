/*
 * Routes GATT server requests from each remote device to the protocol machine registered under its
 * address, and tracks per-device connection state. mtuByDevice doubles as the set of connected
 * devices: onConnectionStateChange adds an entry on connect and removes it on disconnect, and
 * sendResponse and onMtuChanged ignore addresses without one. Reads page through the machine's
 * current response, and the certificate characteristic keeps its own per-device offset; writes
 * hand the bytes to the machine and are acknowledged with an empty payload. Responses go through a
 * weakly held GattServerManager, and connection changes go to weakly held listeners.
 */
package com.nortafen.sdk.support.bluetooth.gatt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.nortafen.sdk.support.bluetooth.exceptions.NotReadyException;
import com.nortafen.sdk.support.bluetooth.protocol.BluetoothProtocolMachine;
import com.nortafen.sdk.support.bluetooth.protocol.ProtocolMachineRegistry;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * GATT server callback that routes requests from each connected device to its protocol machine.
 */
public class GattServerHandler extends BluetoothGattServerCallback {
    /**
     * Held weakly; once the manager is collected, responses are dropped and pending reconnects are
     * reported as failures.
     */
    private WeakReference<GattServerManager> connectionManagerRef;
    /**
     * Weak keys, so a listener not referenced elsewhere can be collected and stop receiving calls;
     * the value is always true.
     */
    private WeakHashMap<DeviceConnectionListener, Boolean> listeners = new WeakHashMap<>();
    /**
     * Next byte position to send from the certificate response, per device address; it is created
     * on the first certificate read and reset to 0 by a certificate write.
     */
    private HashMap<String, Integer> certificateOffsets = new HashMap<>();
    /**
     * Per-device maximum response payload; a key here also marks the device as connected.
     */
    private HashMap<String, Integer> mtuByDevice = new HashMap<>();
    private ProtocolMachineRegistry protocolRegistry;
    /**
     * Set by callers through setConnectionPending and cleared when a connection succeeds, fails or
     * cleanup runs; it decides whether a disconnect leads to a retry or a reconnect.
     */
    private boolean connectionPending = false;
    /**
     * Addresses marked by markConnectionPending; a disconnect of such a device reports
     * handleDisconnection(false) and, if a connection is pending, reconnects.
     */
    private HashSet<String> reconnectingDevices = new HashSet<>();
    /**
     * Upper limit for negotiated MTUs; 0 means no limit.
     */
    private int mtu;

    public GattServerHandler(GattServerManager connectionManagerRef,
                             ProtocolMachineRegistry protocolRegistry, int mtu) {
        this.protocolRegistry = protocolRegistry;
        this.connectionManagerRef = new WeakReference<>(connectionManagerRef);
        this.mtu = mtu;
    }

    /**
     * Sends a response on a GATT characteristic. If {@code data} is set, it will be sent starting
     * from {@code offset} and will always be no longer than the mtu for the given connection.
     * If there is more data, it is the caller's responsibility to hold on to the remainder and
     * call this again with a new offset.
     * <p>
     * If this is passed a device with no active connection, it will be ignored.
     */
    private synchronized void sendResponse(BluetoothDevice device, int requestId, int offset,
                                           byte[] data, boolean increaseCertificateOffset) throws NotReadyException {
        GattServerManager manager = connectionManagerRef.get();
        if (manager == null) {
            return;
        }

        if (device == null) {
            return;
        }
        String deviceAddress = device.getAddress();
        if (!mtuByDevice.containsKey(deviceAddress)) {
            return; //Ignore requests for unknown devices.
        }
        // Example: 50 bytes of data with offset 20 become the last 30 bytes; an offset of 50 or
        // more, or a negative one, sends an empty payload at offset 0.
        if (data == null || offset < 0 || offset >= data.length) {
            offset = 0;
            data = null;
        } else {
            data = Arrays.copyOfRange(data, offset, data.length);
        }
        // Example with a stored limit of 22: the 30 remaining bytes are cut to 22, and the other 8
        // need a further request.
        Integer mtu = mtuByDevice.get(deviceAddress);
        if (data != null && data.length > mtu) {
            data = Arrays.copyOf(data, mtu);
        }
        if (data == null) {
            data = new byte[0]; //This'll keep us from NPE-ing.
        }
        manager.sendResponse(device, requestId, offset, data);
        // The certificate offset advances by the bytes actually sent whenever the flag is set and
        // the device already has an entry, whichever characteristic was read.
        if (increaseCertificateOffset && certificateOffsets.containsKey(deviceAddress)) {
            Integer currentOffset = certificateOffsets.get(deviceAddress) + data.length;
            certificateOffsets.put(deviceAddress, currentOffset);
        }
    }

    /**
     * Runs under this handler's lock; connected events pass the device, and disconnected events do
     * not.
     */
    private synchronized void notifyConnectionChange(BluetoothDevice device, boolean isConnected) {
        for (DeviceConnectionListener listener : listeners.keySet()) {
            if (listener != null) {
                if (isConnected) {
                    listener.onConnected(device);
                } else {
                    listener.onDisconnected();
                }
            }
        }
    }

    /**
     * Returns true only for a device that is currently connected, and marks it so its next
     * disconnect is treated as a reconnect. It does not set connectionPending, so the reconnect
     * happens only if setConnectionPending(true) is also called.
     */
    public Boolean markConnectionPending(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        final String deviceAddress = device.getAddress();
        if (deviceAddress == null) {
            return false;
        }
        if (mtuByDevice.containsKey(deviceAddress)) {
            Unilog.d(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "connection to device " + deviceAddress +
                    "is pending");
            reconnectingDevices.add(deviceAddress);
            return true;
        } else {
            return false;
        }
    }

    /**
     * For every connected device that has a machine, reports handleDisconnection(true) and removes
     * the machine from the registry; then forgets all MTUs and certificate offsets, while
     * reconnect marks and listeners are kept.
     */
    public synchronized void cleanup() {
        for (Map.Entry<String, Integer> entry : mtuByDevice.entrySet()) {
            String key = entry.getKey();
            Unilog.d("cleanup() " + key);
            BluetoothProtocolMachine machine = protocolRegistry.getMachine(key);
            if (machine == null) {
                continue;
            }
            protocolRegistry.removeMachine(key);
            machine.handleDisconnection(true);
        }
        mtuByDevice.clear();
        certificateOffsets.clear();
        connectionPending = false;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    public synchronized void addListener(DeviceConnectionListener connectionListener) {
        if (!listeners.containsKey(connectionListener)) {
            listeners.put(connectionListener, true);
        }
    }

    public void setConnectionPending(boolean pending) {
        this.connectionPending = pending;
    }

    @Override
    public void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset,
                                            BluetoothGattCharacteristic characteristic) {
        Unilog.d(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "read request " + characteristic.getUuid());

        final String deviceAddress = device != null ? device.getAddress() : null;
        // Devices without a registered machine get no response at all.
        BluetoothProtocolMachine protocolMachine = protocolRegistry.getMachine(deviceAddress);
        if (protocolMachine == null) {
            return; //We're not responding to this device.
        }
        // Characteristics are told apart only by the high 64 bits of their UUIDs.
        long uuidLong = characteristic.getUuid().getMostSignificantBits();
        if (uuidLong == ServiceUuids.certificateCharacteristic.getMostSignificantBits()) {
            if (!certificateOffsets.containsKey(deviceAddress)) {
                certificateOffsets.put(deviceAddress, 0);
            }
            // For the certificate, the client's offset is replaced by the tracked one, so each
            // read continues where the last one ended. Example: a 50-byte certificate with a limit
            // of 22 is sent as 22, 22 and 6 bytes at offsets 0, 22 and 44.
            offset = certificateOffsets.get(deviceAddress);
        }
        // The machine prepares a fresh response only at offset 0, and later offsets reuse the
        // response it already holds; other characteristics at offset 0 get whatever response the
        // machine holds.
        if (offset == 0) {
            if (uuidLong == ServiceUuids.commandCharacteristic.getMostSignificantBits()) {
                protocolMachine.prepareResponseForCommandReadRequest();
            } else if (uuidLong == ServiceUuids.dataCharacteristic.getMostSignificantBits()) {
                protocolMachine.prepareResponseForDataReadRequest();
            } else if (uuidLong == ServiceUuids.certificateCharacteristic.getMostSignificantBits()) {
                protocolMachine.readCertificateData();
            }
        }
        try {
            sendResponse(device, requestId, offset, protocolMachine.getResponse(), true);
        } catch (NotReadyException e) {
            Unilog.wtf(UnikeyLogTags.BLUETOOTH_FAILURE, e, "error");
        }
    }

    @Override
    public void onCharacteristicWriteRequest(BluetoothDevice device, int requestId,
                                             BluetoothGattCharacteristic characteristic,
                                             boolean preparedWrite, boolean responseNeeded,
                                             int offset, byte[] value) {
        Unilog.d(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "write request " + characteristic.getUuid());
        final String deviceAddress = device != null ? device.getAddress() : null;
        BluetoothProtocolMachine protocolMachine = protocolRegistry.getMachine(deviceAddress);
        if (protocolMachine == null) {
            return; //We're not responding to this device.
        }
        long uuidLong = characteristic.getUuid().getMostSignificantBits();
        if (uuidLong == ServiceUuids.dataCharacteristic.getMostSignificantBits()) {
            protocolMachine.prepareResponseForDataWriteRequest(value);
        } else if (uuidLong == ServiceUuids.statusCharacteristic.getMostSignificantBits()) {
            protocolMachine.prepareResponseForStatusWriteRequest(value);
        } else if (uuidLong == ServiceUuids.certificateCharacteristic.getMostSignificantBits()) {
            // Restarts certificate reads from the beginning before the new bytes are handed to the
            // machine.
            certificateOffsets.put(deviceAddress, 0);
            protocolMachine.writeCertificateData(value);
        }
        // A nonzero offset becomes negative, and sendResponse turns a negative offset or null data
        // into offset 0 with an empty payload, so every write is acknowledged with empty data.
        offset = offset != 0 ? Integer.MIN_VALUE : offset;
        if (responseNeeded) {
            try {
                sendResponse(device, requestId, offset, null, false);
            } catch (NotReadyException e) {
                Unilog.wtf(UnikeyLogTags.BLUETOOTH_FAILURE, e, "error");
            }
        }
    }

    @Override
    public synchronized void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
        Unilog.d("onConnectionStateChange() called with: device = [" + device + "], status = [" + status + "], newState = [" + newState + "] " + this);
        final String deviceAddress = device != null ? device.getAddress() : null;
        BluetoothProtocolMachine protocolMachine = protocolRegistry.getMachine(deviceAddress);
        if (protocolMachine == null) {
            return; //We're not responding to this device.
        }
        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // An address without an MTU entry was never reported connected here, so only a pending
            // connection attempt matters: the manager may retry, and if it is gone or declines,
            // the attempt is reported as failed.
            if (!mtuByDevice.containsKey(deviceAddress)) {
                if (connectionPending) {
                    GattServerManager connectionManager = connectionManagerRef.get();
                    if (connectionManager == null || !connectionManager.retryConnect(device)) {
                        connectionPending = false;
                        protocolMachine.handleEstablishConnectionFailure();
                    }
                }
                return;
            }
            // Listeners hear of the disconnect before the machine and the per-device state are
            // removed.
            notifyConnectionChange(device, false);
            protocolRegistry.removeMachine(deviceAddress);
            mtuByDevice.remove(deviceAddress);
            certificateOffsets.remove(deviceAddress);
            // A device marked by markConnectionPending stays in the reconnect set until it
            // connects again.
            boolean isReconnecting = reconnectingDevices.contains(deviceAddress);
            if (isReconnecting) {
                protocolMachine.handleDisconnection(false);
                if (connectionPending) {
                    // A NotReadyException from connect, or a collected manager, ends the pending
                    // attempt with a failure report.
                    try {
                        GattServerManager connectionManager = connectionManagerRef.get();
                        if (connectionManager != null) {
                            connectionManager.connect(device);
                        } else {
                            connectionPending = false;
                            protocolMachine.handleEstablishConnectionFailure();
                        }
                    } catch (NotReadyException e) {
                        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error");
                        connectionPending = false;
                        protocolMachine.handleEstablishConnectionFailure();
                    }
                }
            } else {
                protocolMachine.handleDisconnection(true);
            }
        } else if (newState == BluetoothProfile.STATE_CONNECTED) {
            // A repeated connected event for an already known device is ignored.
            if (mtuByDevice.containsKey(deviceAddress)) {
                return;
            }
            notifyConnectionChange(device, true);
            protocolRegistry.putMachine(deviceAddress, protocolMachine);
            // The machine learns whether this connection was pending before the flag is cleared.
            protocolMachine.handleConnection(connectionPending);
            connectionPending = false;
            // Each new connection starts with a 22-byte response limit until onMtuChanged reports
            // an MTU.
            mtuByDevice.put(deviceAddress, 22);
            reconnectingDevices.remove(deviceAddress);
        }
    }

    @Override
    public void onDescriptorReadRequest(BluetoothDevice device, int requestId, int offset,
                                        BluetoothGattDescriptor descriptor) {
    }

    @Override
    public void onDescriptorWriteRequest(BluetoothDevice device, int requestId,
                                         BluetoothGattDescriptor descriptor,
                                         boolean preparedWrite, boolean responseNeeded,
                                         int offset, byte[] value) {

    }

    @Override
    public void onExecuteWrite(BluetoothDevice device, int requestId, boolean execute) {
    }

    @Override
    public void onMtuChanged(BluetoothDevice device, int mtu) {
        if (device == null) {
            return;
        }
        // Example: with a configured limit of 100, a reported MTU of 185 is capped to 100, and 99
        // is stored; with a limit of 0, the reported value is used as is.
        if (this.mtu != 0 && mtu > this.mtu) {
            mtu = this.mtu;
        }
        String deviceAddress = device.getAddress();
        if (!mtuByDevice.containsKey(deviceAddress)) {
            return; //Ignore MTU changes for unknown devices.
        }
        mtuByDevice.put(deviceAddress, mtu - 1);
    }

    @Override
    public void onServiceAdded(int status, BluetoothGattService service) {
    }
}
