package com.nortafen.sdk.support.bluetooth.protocol;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Provides access to {@link BluetoothProtocolMachine}s.
 */
public class ProtocolMachineRegistry {
    /**
     * Keyed by device address. It is only touched inside the synchronized methods.
     */
    private HashMap<String, BluetoothProtocolMachine> machines;
    protected Provider<BluetoothProtocolMachine> machineProvider;

    @Inject
    public ProtocolMachineRegistry(Provider<BluetoothProtocolMachine> machineProvider) {
        machines = new HashMap<>();
        this.machineProvider = machineProvider;
    }

    /**
     * Retrieves a previously registered machine or a newly constructed one via the machine provider.
     *
     * @param deviceAddress the key used to register the machine
     * @return the machine
     */
    public synchronized BluetoothProtocolMachine getMachine(String deviceAddress) {
        // A machine from the provider is returned but not stored. Callers must call putMachine to
        // reuse it on the next lookup.
        BluetoothProtocolMachine machine = machines.get(deviceAddress);

        if (machine == null) {
            machine = machineProvider.get();
        }

        return machine;
    }

    public synchronized void putMachine(String deviceAddress, BluetoothProtocolMachine machine) {
        machines.put(deviceAddress, machine);
    }

    /**
     * Removing an address that is not registered does nothing.
     */
    public synchronized void removeMachine(String deviceAddress) {
        machines.remove(deviceAddress);
    }
}
