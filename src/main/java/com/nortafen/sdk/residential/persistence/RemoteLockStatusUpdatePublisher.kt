/*
 * Turns remote lock-status text from the web socket into the same local broadcast that bluetooth
 * status updates use. onReceive parses the string as a Message and keeps only LockStatus messages
 * with a non-empty lock id whose lock the LockManager knows. It writes battery, power and status
 * onto that lock object, then broadcasts the lock UUID, device settings and gateway command as
 * intent extras. The JSON adapter and the LockManager are both resolved only when first needed.
 */
package com.nortafen.sdk.residential.persistence

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.nortafen.sdk.common.DeviceSetting
import com.nortafen.sdk.residential.hardware.command.GatewayCommandType
import com.nortafen.sdk.residential.key.Hardware
import com.nortafen.sdk.residential.network.common.model.GatewayCommand
import com.nortafen.sdk.residential.network.legacy.WebSocket
import com.nortafen.sdk.residential.persistence.impl.LockCommand
import com.nortafen.sdk.residential.persistence.impl.LockStatus
import com.nortafen.sdk.residential.persistence.model.Message
import com.nortafen.sdk.residential.persistence.model.MessageData
import com.nortafen.sdk.support.logging.Unilog
import java.util.UUID

class RemoteLockStatusUpdatePublisher(
    private val localBroadcastManager: LocalBroadcastManager,
    private val lazyLockManager: dagger.Lazy<LockManager>,
    private val moshi: Moshi
) : WebSocket.StringReceiver {

    companion object {
        const val LOCK_STATUS_REMOTE_UPDATE = "com.nortafen.LOCK_STATUS_REMOTE_UPDATE"
        const val EXTRA_LOCK_ID = "EXTRA_LOCK_ID"
        const val EXTRA_DEVICE_SETTINGS = "EXTRA_DEVICE_SETTINGS"
        const val EXTRA_COMMAND = "EXTRA_COMMAND"
    }

    /**
     * Built from Moshi on the first parse rather than at construction.
     */
    private val messageAdapterLazy = lazy { moshi.adapter(Message::class.java) }
    private val messageJsonAdapter: JsonAdapter<Message> by messageAdapterLazy

    /**
     * Converts a Unikey remote lock message into something that looks more like the bluetooth
     * API to leverage local (bluetooth) broadcast receivers already in place.
     *
     * @param message the remote message to convert
     * @param lock the lock the message was sent from
     * @return converted bundle
     */
    private fun buildStatusExtras(message: MessageData, lock: LockInterface): Bundle {
        // Battery, charge and mains fields are updated together, and only when a battery level
        // arrives; a missing charge or mains status is passed to fromRawValue as -1.
        message.batteryLevel?.let {
            val batteryChargeStatus = message.batteryChargeStatus ?: -1
            val mainsPowerStatus = message.mainsPowerStatus ?: -1
            lock.batteryLevel = it
            lock.batteryChargeStatus = BatteryChargeStatus.fromRawValue(batteryChargeStatus)
            lock.mainPowerStatus = MainPowerStatus.fromRawValue(mainsPowerStatus)
        }
        // Status is replaced on every message, even when the battery block above was skipped.
        lock.status = message.toLockStatus()

        // Runs after the lock object was changed, so a lockId that is not UUID text throws
        // IllegalArgumentException with those changes already applied.
        return bundleOf(
            EXTRA_LOCK_ID to UUID.fromString(message.lockId),
            EXTRA_DEVICE_SETTINGS to message.toDeviceSettings(),
            EXTRA_COMMAND to message.toGatewayCommand()
        )
    }

    private fun MessageData.toLockStatus(): LockStatus {
        return LockStatus(
            Hardware.getStateFrom(boltState),
            boltStateTime,
            with(command) {
                // With no command, both the state lookup and the status fall back to -1.
                LockCommand(
                    Hardware.getStateFrom(this?.type ?: -1),
                    this?.status ?: -1
                )
            }
        )
    }

    /**
     * Converts general exceptions and empty results into IllegalState assuming always
     * valid parsing otherwise
     */
    private fun parseMessage(message: String): Message {
        // A thrown exception and a null result both end as IllegalStateException, which onReceive
        // does not catch.
        val parsed = try {
            messageJsonAdapter.fromJson(message)
        } catch (e: Exception) {
            Unilog.e("Failed to parse message: $e")
            null
        }
        return parsed ?: throw IllegalStateException("Parsing attempt failed")
    }

    private fun sendStatusBroadcast(extras: Bundle) {
        Intent(LOCK_STATUS_REMOTE_UPDATE)
            .apply { putExtras(extras) }
            .also { localBroadcastManager.sendBroadcast(it) }
    }

    /**
     * get() on the Dagger Lazy creates the LockManager on first use and returns that same instance
     * afterwards.
     */
    private fun findLock(lockId: String): LockInterface? = lazyLockManager.get().getLock(lockId)

    /**
     * Yields null when deviceStates is absent; each value is Base64 text decoded with NO_WRAP into
     * the setting's bytes.
     */
    private fun MessageData.toDeviceSettings() =
        deviceStates
            ?.map {
                DeviceSetting(
                    it.type,
                    Base64.decode(it.value, Base64.NO_WRAP)
                )
            }

    private fun MessageData.toGatewayCommand() =
        command?.let {
            // Unknown command types become UNDEFINED, and only a cancelReason of exactly 1 counts
            // as cancelled.
            GatewayCommand(
                GatewayCommandType.fromValue(it.type) ?: GatewayCommandType.UNDEFINED,
                it.status,
                it.cancelReason == 1
            )
        }

    override fun onReceive(string: String) {
        val scheme = parseMessage(string)
        // The type must match "LockStatus" exactly; other types and a null or empty lock id are
        // dropped silently.
        val isLockMessage = scheme.messageType == "LockStatus"
        val data = scheme.messageData
        val lockId = data?.lockId.orEmpty()
        if (isLockMessage && data != null && lockId.isNotEmpty()) {
            val info = findLock(lockId) ?: return // unknown locks are ignored
            sendStatusBroadcast(
                buildStatusExtras(data, info)
            )
        }
    }
}
