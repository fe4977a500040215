/*
 * Bridges Android host card emulation to two overridable hooks: each command APDU goes to
 * handleTranseive, whose returned bytes become the reply, and deactivation reasons go to
 * deactivated.
 */
package com.galvavel.leafble

import android.nfc.cardemulation.HostApduService
import android.os.Bundle

open class WlNfcService : HostApduService() {
    companion object {
        val GENERIC_ERROR_RSP = byteArrayOf(0x6F, 0x00)
        val GENERIC_SUCCESS_RSP = byteArrayOf(0x90.toByte(), 0x00)
    }

    /**
     * Returns an empty array by default, so subclasses must override it to send any reply.
     */
    open fun handleTranseive(command: ByteArray?): ByteArray? {
        return ByteArray(0)
    }

    open fun deactivated(reason: Int) { }

    override fun onDeactivated(reason: Int) {
        deactivated(reason)
    }

    override fun processCommandApdu(commandApdu: ByteArray?, extras: Bundle?): ByteArray? {
        return handleTranseive(commandApdu)
    }
}
