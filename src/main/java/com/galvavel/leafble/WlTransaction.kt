/*
 * Wraps the native leaflib transaction engine in one shared object. start sets up a transaction;
 * then BLE traffic goes out through getNextPacket and in through handlePacket, and NFC traffic
 * goes through nfcTranseive. Each wrapper passes a fixed-size buffer to a native call and turns
 * the integer result into a WlStatus plus a trimmed byte array. The fUidRequest flag that start
 * sets is read by later nfcTranseive calls.
 */
package com.galvavel.leafble

import java.util.Arrays

object WlTransaction {
    private const val WL_CODE_COMPLETE = 0
    private const val WL_CODE_ERROR = -1
    private const val MTU = 400

    /**
     * Set by start; when true, nfcTranseive can return the reader id in place of the native reply.
     */
    private var fUidRequest = false

    init {
        // Runs once, when the object is first used, before any external function can be called.
        System.loadLibrary("leaflib") // loads up the "leaflib" library for JNI calls.
    }

    external fun startTransaction(
        fIsNfcOverride: Boolean,
        CP: ByteArray?,
        CP_len: Int,
        KMD: ByteArray?,
        DUId: ByteArray?,
        clear_sequence_state: Int
    )

    external fun getTransactionCert(tc: ByteArray?): Int
    external fun getMetadata(metadata: ByteArray?)
    external fun getReaderUid(uidBuf: ByteArray?)

    // ble callbacks
    external fun centralNextMessage(msg: ByteArray?): Int // return length
    external fun centralHandleMessage(msg: ByteArray?, length: Int): Int // return 0 for success

    // nfc callbacks
    external fun nfcSlaveTranseive(rspOut: ByteArray?, cmd: ByteArray?, length: Int): Int

    external fun getState(): Int

    /**
     * Must run before nfcTranseive, because it resets fUidRequest; clearSequence reaches native
     * code as 1 or 0.
     */
    fun start(useNfc: Boolean, credential: WlCredential, clearSequence: Boolean, uidRequest: Boolean) {
        // uid requests are only honored on nfc connections
        fUidRequest = uidRequest && useNfc
        startTransaction(useNfc, credential.cp, credential.cp.size, credential.kmd, credential.DUId, if (clearSequence) 1 else 0)
    }

    fun getNextPacket(): Pair<WlStatus, ByteArray> {
        val output: Pair<WlStatus, ByteArray>
        val buffer = ByteArray(MTU)
        // 0 means complete and -1 means failed; any other value is a message length, so 20 gives
        // OK with the first 20 buffer bytes.
        val result = centralNextMessage(buffer)
        when (result) {
            WL_CODE_COMPLETE -> {
                output = Pair(WlStatus.COMPLETE, ByteArray(0))
            }
            WL_CODE_ERROR -> {
                output = Pair(WlStatus.FAILED, ByteArray(0))
            }
            else -> {
                val shortBuffer = ByteArray(result)
                for (i in 0 until result) {
                    shortBuffer[i] = buffer[i]
                }
                output = Pair(WlStatus.OK, shortBuffer)
            }
        }
        return output
    }

    fun handlePacket(packet: ByteArray): WlStatus {
        val status: WlStatus

        // 0 is success; <0 is error
        status = if (centralHandleMessage(packet, packet.size) < 0) {
            WlStatus.FAILED
        } else {
            when (getState()) {
                1 -> WlStatus.AUTHENTICATED
                3 -> WlStatus.COMPLETE
                else -> WlStatus.OK
            }
        }
        return status
    }

    fun nfcTranseive(cmd: ByteArray): Pair<WlStatus, ByteArray> {
        val output: Pair<WlStatus, ByteArray>
        val buffer = ByteArray(MTU)
        val result = nfcSlaveTranseive(buffer, cmd, cmd.size)
        when (result) {
            WL_CODE_COMPLETE -> {
                output = Pair(WlStatus.COMPLETE, ByteArray(0))
            }
            WL_CODE_ERROR -> {
                output = Pair(WlStatus.FAILED, ByteArray(0))
            }
            else -> {
                // uid requests are honored on nfc connections if uid is available
                output = if (fUidRequest && readerIdAvailable()) {
                    Pair(WlStatus.COMPLETE, this.readerId)
                } else {
                    val shortBuffer = ByteArray(result)
                    for (i in 0 until result) {
                        shortBuffer[i] = buffer[i]
                    }
                    Pair(WlStatus.OK, shortBuffer)
                }
            }
        }
        return output
    }

    val transactionCertificate: ByteArray
        get() {
            // The native call returns the certificate length, and only that many of the 500 buffer
            // bytes are kept.
            val cert = ByteArray(500)
            val length = getTransactionCert(cert)
            val buffer = ByteArray(length)
            for (i in 0 until length) {
                buffer[i] = cert[i]
            }
            return buffer
        }

    val metadata: ByteArray
        get() {
            val meta = ByteArray(4)
            getMetadata(meta)
            val cmp = byteArrayOf(0, 0, 0, 0)
            // Four zero bytes come back as an empty array.
            return if (Arrays.equals(meta, cmp)) ByteArray(0) else meta
        }

    val readerId: ByteArray
        get() {
            val uid = ByteArray(8)
            getReaderUid(uid)
            val compare = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0)
            // Eight zero bytes count as no reader id, and readerIdAvailable relies on this.
            return if (Arrays.equals(uid, compare)) {
                ByteArray(0)
            } else {
                uid
            }
        }
    /**
     * Each check reads the id again through the native call.
     */
    private fun readerIdAvailable(): Boolean {
        return readerId.isNotEmpty()
    }
}
