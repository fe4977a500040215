package com.cynefen.sdk.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.cynefen.sdk.ble.interfaces.IBleDevice;
import com.cynefen.sdk.ble.interfaces.IOnReaderAttributesDiscovered;
import com.cynefen.sdk.ble.interfaces.IOnReaderNotification;
import com.cynefen.sdk.ble.utils.DateUtils;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The BLE device.
 * Holds the specific device data, GATT data and functionality.
 */
class BleDevice extends BluetoothGattCallback implements IBleDevice {
    /**
     * Data transfer characteristic that only receives packets of up to 200 bytes.
     */
    private static final String BLE_CREDENTIAL_CHRC_UUID = "3420d81a-af2c-11e5-bf7f-feff819cdc9f";

    /**
     * The jsonCredentials received from the service, used to do the handshake with the reader
     */
    private String jsonCredentials;
    /**
     * Event Reporters.
     */
    private IOnReaderAttributesDiscovered readerAttributesDiscovered;
    /**
     * Both listeners must be set before connecting, because onDescriptorWrite and
     * onCharacteristicChanged call them without a null check.
     */
    private IOnReaderNotification readerNotification;
    /**
     * The Connection manager for returning to scanning mode.
     */
    private BleConnectionManager bleConnectionManager;
    private BluetoothDevice device;
    /**
     * GATT instance for communicating with the device.
     */
    private BluetoothGatt gatt;
    /*
    List of characteristics that are used for sending packets.
     */
    private List<BluetoothGattCharacteristic> dataTransferCharacteristics;

    String getJsonCredentials() {
        return jsonCredentials;
    }
    void setJsonCredentials(String jsonCredentials) {
        this.jsonCredentials = jsonCredentials;
    }

    public IOnReaderAttributesDiscovered getReaderAttributesDiscovered() {
        return readerAttributesDiscovered;
    }

    void setReaderAttributesDiscovered(IOnReaderAttributesDiscovered readerAttributesDiscovered) {
        this.readerAttributesDiscovered = readerAttributesDiscovered;
    }

    public IOnReaderNotification getReaderNotification() {
        return readerNotification;
    }

    void setReaderNotification(IOnReaderNotification readerNotification) {
        this.readerNotification = readerNotification;
    }

    /**
     * Gets gatt.
     *
     * @return the gatt
     */
    BluetoothGatt getGatt() {
        return gatt;
    }

    /**
     * Sets gatt.
     *
     * @param gatt the gatt
     */
    void setGatt(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    public List<BluetoothGattCharacteristic> getDataTransferCharacteristics() {
        return dataTransferCharacteristics;
    }

    private void setDataTransferCharacteristics(List<BluetoothGattCharacteristic> dataTransferCharacteristics) {
        this.dataTransferCharacteristics = dataTransferCharacteristics;
    }
    /**
     * Gets device.
     *
     * @return the device
     */
    public BluetoothDevice getDevice() {
        return device;
    }

    /**
     * Sets device.
     *
     * @param device the device
     */
    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    /**
     * Gets ble connection manager.
     *
     * @return the ble connection manager
     */
    public BleConnectionManager getBleConnectionManager() {
        return bleConnectionManager;
    }

    /**
     * Sets ble connection manager.
     *
     * @param bleConnectionManager the ble connection manager
     */
    void setBleConnectionManager(BleConnectionManager bleConnectionManager) {
        this.bleConnectionManager = bleConnectionManager;
    }

    /**
     * Writes data transfer characteristics to send the packet to reader.
     *
     * @param packet the packet
     */
    @Override
    public void sendReaderPacket(byte[] packet) {
        // Requires a successful onServicesDiscovered, which fills this list and sets each
        // characteristic to write without response. The credential characteristic only gets
        // packets of up to 200 bytes, and a longer one is skipped for it. For example, a 250-byte
        // packet goes to the other characteristics only.
        for (BluetoothGattCharacteristic dataTransferChrc : dataTransferCharacteristics) {
            if(dataTransferChrc.getUuid().equals(UUID.fromString(BLE_CREDENTIAL_CHRC_UUID))) {
                if(packet.length <= 200) {
                    dataTransferChrc.setValue(packet);
                    getGatt().writeCharacteristic(dataTransferChrc);
                }
            } else {
                dataTransferChrc.setValue(packet);
                getGatt().writeCharacteristic(dataTransferChrc);
            }
        }
    }

    @Override
    public void discoverReaderAttributes() {
        // The result arrives in onServicesDiscovered.
        getGatt().discoverServices();
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);
        // Always reports true, whatever mtu or status came back.
        bleConnectionManager.getReaderConnected().onConnect(this, true);
    }

    /**
     * Called when the status of the connection is changed e.g.
     * disconnecting from the device.
     */
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        LogInstrumentation.d("com.cynefen.sdk", "Connection state changed");
        // Outcomes: a clean disconnect closes GATT and records the unlock time. A disconnect with
        // an error closes without the time. Any other error state only requests a disconnect, and
        // closing happens when the disconnected callback follows.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                bleConnectionManager.setSuccessfullyConnected(true);
                LogInstrumentation.d("com.cynefen.sdk", "Connected");
                // The connected listener fires from onMtuChanged once this request is answered,
                // not here.
                getGatt().requestMtu(200);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                LogInstrumentation.d("com.cynefen.sdk", "Disconnected");
                close(false, true);
            }
        } else {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // disconnected with an error: close without recording the unlock time
                close(false, false);
            } else {
                // the connection failed: disconnect from the device
                close(true, true);
            }
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        LogInstrumentation.d("com.cynefen.pass", "Services discovered");
        if (status == BluetoothGatt.GATT_SUCCESS) {
            List<BluetoothGattCharacteristic> dataTransferChrcs = new ArrayList<>();
            // Every data transfer characteristic found in any listed service is kept, and absent
            // services or characteristics are skipped. If none is found the list stays empty and
            // no descriptor write happens, so attributes are never reported.
            for (String serviceUUID: BleConstants.BLE_CREDENTIAL_SERVICE_UUIDS) {
                BluetoothGattService service = gatt.getService(UUID.fromString(serviceUUID));
                if(service == null) { continue; }
                for(String dataTransferUUID: BleConstants.DATA_TRANSFER_CHRC_UUIDS) {
                    BluetoothGattCharacteristic dataTransferChrc = service.getCharacteristic(UUID.fromString(dataTransferUUID));
                    if(dataTransferChrc != null) {
                        dataTransferChrc.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                        dataTransferChrcs.add(dataTransferChrc);
                    }
                }

            }
            setDataTransferCharacteristics(dataTransferChrcs);
            // GATT takes one descriptor write at a time, so only the first characteristic's is
            // written here; onDescriptorWrite writes the next one's and, after the last, reports
            // attributes discovered.
            if (!dataTransferChrcs.isEmpty()) enableNotifications(dataTransferChrcs.get(0), gatt);
        } else {
            LogInstrumentation.d("com.cynefen.sdk","Services discovered with gatt state: "+status);
            close(true, true);
        }
    }

    /**
     * A notification has been received from the reader
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        readerNotification.onNotification(characteristic.getValue());
    }

    /**
     * A descriptor has been written to the reader after having reader attributes discovered.
     */
    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        LogInstrumentation.d("com.cynefen.sdk","Reader attributes discovered");
        if (status == BluetoothGatt.GATT_SUCCESS) {
            int next = dataTransferCharacteristics.indexOf(descriptor.getCharacteristic()) + 1;
            if (next < dataTransferCharacteristics.size()) enableNotifications(dataTransferCharacteristics.get(next), gatt);
            else readerAttributesDiscovered.onAttributesDiscovered(gatt.getDevice().getName());
        } else {
            LogInstrumentation.d("com.cynefen.sdk","Reader attributes discovered with gatt state:  "+status);
            close(true, true);
        }
    }

    /**
     * Enables notifications on the provided characteristic. In our case we check for
     * notifications on the incoming packet transfer.
     *
     * @param characteristic the characteristic
     * @param gatt           the gatt
     */
    private void enableNotifications(BluetoothGattCharacteristic characteristic, BluetoothGatt gatt) {
        LogInstrumentation.d("com.cynefen.sdk","Enable notifications");
        // This only enables delivery on the phone; the descriptor write below tells the reader to
        // send notifications.
        gatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic
                .getDescriptor((UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")));
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        gatt.writeDescriptor(descriptor);
    }
    /**
     * Shuts down the connections
     * first disconnects from GATT cleaning up connection.
     *
     * @param disconnect if true disconnect from gatt will not close gatt instance
     * @param unlockingCompleted true when closing because unlocking being processed completed
     */
    void close(boolean disconnect, boolean unlockingCompleted) {
        // With disconnect true, only a disconnect is requested and GATT stays open; the later
        // disconnected callback calls back with false to close it. With no GATT nothing happens
        // and no listener is notified.
        LogInstrumentation.d("com.cynefen.pass", disconnect ? "Disconnecting gatt" : "Closing gatt");
        if(getGatt() != null) {
            if(disconnect){
                getGatt().disconnect();
            } else {
                getGatt().close();
                if (unlockingCompleted) {
                    // The time is stored before the flag is cleared, because clearing it persists
                    // lastUnlockRequest.
                    bleConnectionManager.lastUnlockRequest = DateUtils.getUtcNow();
                }
                bleConnectionManager.setUnlockingInProgress(false);
                bleConnectionManager.getReaderDisconnected().onDisconnect(this);
            }
        }
    }
}
