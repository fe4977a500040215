/*
 * Wraps the shared SmartClient's REST client and server-sent-event manager in callback-style
 * methods that read device status, send commands to a device and watch device events and
 * connection state. Each method takes a DisposableManager and a SchedulerManager from the caller,
 * builds an Rx stream and subscribes with the caller's callback. Status, event and connection
 * subscriptions are added to the manager, so the caller controls how long they live. Callbacks get
 * a result with a null error on success, or a null result with the Throwable on failure. Building
 * this class reads ApplicationClass.smartClient, so that client must be set up first.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import android.content.Context
import com.google.gson.JsonPrimitive
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.entratamation.common.SamsungBrateLorManager
import com.bratelor.core.SmartClient
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.manager.sse.tracker.SseEventTracker
import com.bratelor.core.restclient.RestClient
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.model.device.status.CapabilityStatus
import com.bratelor.core.restclient.model.device.status.DeviceStatus
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.operation.sse.SseEventOperations
import com.bratelor.core.restclient.rx.disposable.DisposableManager
import com.bratelor.core.restclient.rx.util.ioToMain
import com.bratelor.core.restclient.rx.util.subscribeBy
import com.bratelor.core.restclient.rx.util.toMain

/**
 * Repository contains all the functions and API calls of smart things api.
 */

class SamsungDevicesRepository(private val cContext: Context) {

    /**
     * The !! throws a NullPointerException if this repository is built before
     * ApplicationClass.smartClient has been assigned, so construction order matters.
     */
    private val smartClient: SmartClient = ApplicationClass.smartClient!!

    /**
     * Taken once at construction, and every REST call below goes through this same client.
     */
    private val restClient: RestClient = smartClient.restClient

    /**
     * Fetches the whole device status with withCachedValue applied to the request and reports it
     * through the callback.
     */
    fun getDishwasherStatus(
        deviceId: String,
        disposableManager: DisposableManager,
        schedulerManager: SchedulerManager,
        callback: (DeviceStatus?, Throwable?) -> Unit
    ) {
        // Runs before the new subscription is added; this is the only difference from
        // getDeviceStatus, which otherwise makes the same request.
        disposableManager.refresh()
        val disposable =
            restClient.getDeviceStatus(deviceId).withCachedValue().ioToMain(schedulerManager).subscribe(
                {
                    callback(it, null)
                }, {
                    callback(null, it)
                })
        disposableManager += disposable
    }

    fun setDishwasherMachineState(
        deviceId: String,
        machineState: SamsungBrateLorManager.DishwasherMachineState,
        disposableManager: DisposableManager,
        schedulerManager: SchedulerManager,
        callback: (Boolean?, Throwable?) -> Unit
    ) {
        // The enum's value string is sent as the single JSON argument of setMachineState, so the
        // list always holds exactly one element.
        val arguments = listOf(JsonPrimitive(machineState.value))

        disposableManager.refresh()

        restClient?.let {
            // Targets the dishwasherOperatingState capability on the device's main component.
            val command =
                Command("main", "dishwasherOperatingState", "setMachineState", arguments)

            restClient.printLoge(command.toString())

            // execute the command
            restClient.executeCommands(deviceId, command).ioToMain(schedulerManager).subscribe(
                {
                    // Success carries true with no payload, because the body of the command
                    // response is not read.
                    callback(true, null)
                }, {
                    callback(null, it)
                })
        }
    }

    /**
     * Sends machineTime unchanged as the one argument of setDishwasherDelayStartTime on the main
     * component's custom.dishwasherDelayStartTime capability, and its format is not checked here.
     */
    fun setDishwasheDelayStart(
        deviceId: String,
        machineTime: String,
        disposableManager: DisposableManager,
        schedulerManager: SchedulerManager,
        callback: (Boolean?, Throwable?) -> Unit
    ) {
        val arguments = listOf(JsonPrimitive(machineTime))

        disposableManager.refresh()

        restClient?.let {
            val command =
                Command(
                    "main",
                    "custom.dishwasherDelayStartTime",
                    "setDishwasherDelayStartTime",
                    arguments)

            // execute the command
            restClient.executeCommands(deviceId, command).ioToMain(schedulerManager).subscribe(
                {
                    callback(true, null)
                }, {
                    callback(null, it)
                })
        }
    }

    /**
     * Sends a Command built by the caller as it is, so the component, capability and arguments are
     * the caller's responsibility, and success is reported as true.
     */
    fun executeCommands(
        deviceId: String,
        command: Command,
        disposableManager: DisposableManager,
        schedulerManager: SchedulerManager,
        callback: (Boolean?, Throwable?) -> Unit
    ) {
        restClient?.let {
            restClient.executeCommands(deviceId, command).ioToMain(schedulerManager).subscribe(
                {
                    callback(true, null)
                }, {
                    callback(null, it)
                })
        }
    }

    fun getDeviceStatus(
        deviceId: String,
        disposableManager: DisposableManager,
        schedulerManager: SchedulerManager,
        callback: (DeviceStatus?, Throwable?) -> Unit
    ) {
        val disposable =
            restClient.getDeviceStatus(deviceId).withCachedValue().ioToMain(schedulerManager).subscribe(
                {
                    callback(it, null)
                }, {
                    callback(null, it)
                })
        disposableManager += disposable
    }

    fun getEventsByDeviceID(
        deviceId: String,
        disposableManager: DisposableManager,
        schedulerManager: SchedulerManager,
        callback: (Event.Device?, Throwable?) -> Unit
    ) {
        // The cast throws a ClassCastException if the SmartClient's sseConnectManager is not an
        // SseEventOperations. The callback runs once for every Event.Device emitted for deviceId,
        // so it can fire many times.
        val disposable =
            (smartClient.sseConnectManager as SseEventOperations).getEventsByDeviceId(deviceId, Event.Device::class.java)
                .toMain(schedulerManager).subscribeBy({ callback(it, null) }, { callback(null, it) })
        disposableManager += disposable
    }

    /**
     * Tracks the sse connection status to be notified if it is established or rejected.
     */

    fun getEventConnectionStatus(
        disposableManager: DisposableManager,
        schedulerManager: SchedulerManager,
        callback: (Boolean?, Throwable?) -> Unit
    ) {
        val sseConnectManager = smartClient.sseConnectManager
        // A new SseEventTracker is built on each call, and every connection update it emits
        // reaches the callback as a Boolean, so the callback may run repeatedly.
        val connectionStatusDisposable =
            SseEventTracker(sseConnectManager).sseConnectionUpdates.ioToMain(schedulerManager).subscribeBy(
                { callback(it, null) },
                { callback(null, it) })
        disposableManager += connectionStatusDisposable
    }

    /**
     * Reads only the remoteControlStatus capability of the given component rather than the whole
     * device status, and returns it as a CapabilityStatus.
     */
    fun getOvenRemoteControlCapabilityStatus(
        deviceId: String,
        componentID: String,
        disposableManager: DisposableManager,
        schedulerManager: SchedulerManager,
        callback: (CapabilityStatus?, Throwable?) -> Unit,
    ) {
        disposableManager.refresh()

        val disposable =
            restClient.getCapabilityStatus(
                deviceId,
                componentID,
                "remoteControlStatus"
            ).withCachedValue().ioToMain(schedulerManager).subscribe({
                callback(it, null)
            }, {
                callback(null, it)
            })
        disposableManager += disposable
    }
}
