/*
 * Chain link for lock history results. For command type 25 it wraps the certificate's base64
 * history with the client id and fires LockHistoryReceivedCallback, ending the chain; other
 * command types are passed on. It shares the command deque with the code that issues commands, so
 * it can request another round.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.LockHistoryReceivedCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.callback.model.LockHistoryCertResult
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.LockHistoryCertificate
import com.nortafen.sdk.support.protocol.model.commands.Command
import com.nortafen.sdk.support.protocol.model.commands.CommandValue
import java.util.Deque

internal class LockHistoryHandler(private val callbackManager: UniKeyProtocolCallbackManager,
                                  private val connectionInfo: ConnectionInfo,
                                  private val commandsQueue: Deque<Command>) : AbstractResultHandler() {

    private fun buildLockHistoryResult(resultCertificate: LockHistoryCertificate) : LockHistoryCertResult {
        return LockHistoryCertResult(connectionInfo.clientId.toString(), resultCertificate.lockHistoryBase64)
    }

    override fun handleResult(resultCertificate: LockHistoryCertificate) {
        if (connectionInfo.singleByteCommand.type == 25.toByte()) {
            val result = resultCertificate.result.toInt()
            // Result 0x02 appends another CommandValue(25) to the tail of the shared deque,
            // requesting a further history fetch; the current batch is still delivered below.
            if (result == 0x02) {
                commandsQueue.add(CommandValue(25))
            }
            val certResult = buildLockHistoryResult(resultCertificate)
            Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE,"Sending off Lock History to callbacks")
            // The callback fires for every type-25 result, whatever the result code.
            callbackManager.fireCallback(LockHistoryReceivedCallback::class.java, certResult)
        } else {
            successor.handleResult(resultCertificate)
        }
    }
}
