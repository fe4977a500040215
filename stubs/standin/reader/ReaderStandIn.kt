// Stands in for the Bluetooth lock/reader that the reader SDK (com.nortafen) serves as a GATT server: it plays the lock's side of the exchange.
package standin.reader

import com.nortafen.sdk.support.bluetooth.protocol.BluetoothProtocolMachine
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * A lock with its id, firmware version, battery, bolt and the secret it shares with the phones it
 * knows. Each access goes through the phone's protocol machine the way the Bluetooth layer relays
 * it: a status or data write, then a command or data read answered from the phone's response.
 */
class ReaderStandIn(
    val lockId: UUID,
    private val sharedSecret: ByteArray,
    private val version: Triple<Int, Int, Int>,
    var batteryLevel: Int,
) {
    /** Bolt code as the lock reports it: 1 locked, 2 unlocked. */
    var boltState = LOCKED
        private set

    /** The phone ids that opened this lock, in order. */
    val openedBy = mutableListOf<UUID>()

    private val random = SecureRandom()

    /**
     * Connects, exchanges ids, reads the phone's pending command and challenges the phone to prove
     * the shared secret. The bolt moves only for a valid proof; the lock disconnects either way.
     * Returns whether the phone was let in.
     */
    fun unlock(phone: BluetoothProtocolMachine): Boolean {
        phone.handleConnection(false)
        writeStatus(phone, version.third, version.second, version.first, VERSION)
        writeStatus(phone, 0, 0, 0, STEP_DONE)
        val phoneId = read(phone)
        phone.prepareResponseForDataWriteRequest(idBytes(lockId))
        writeStatus(phone, 0, 0, 0, STEP_DONE)
        val command = readCommand(phone)

        statusAndCommand(phone, 0, 0, boltState, CHALLENGE_READY)
        val challenge = ByteArray(32).also { random.nextBytes(it) }
        phone.prepareResponseForDataWriteRequest(challenge)
        statusAndCommand(phone, 0, 0, 0, CHALLENGE_WRITTEN)
        val proof = read(phone)

        val accepted = proof != null && proof.contentEquals(expectedProof(challenge, command))
        if (accepted) {
            statusAndCommand(phone, 1, batteryLevel, 0, ACTION_RESULT)
            boltState = if (boltState == LOCKED) UNLOCKED else LOCKED
            openedBy.add(uuidFrom(phoneId))
        } else {
            statusAndCommand(phone, REFUSED, 0, 0, ACTION_RESULT)
        }
        phone.handleDisconnection(true)
        return accepted
    }

    /** The phone's HMAC-SHA256 over the challenge with the command it sent mixed into the front. */
    private fun expectedProof(challenge: ByteArray, command: ByteArray?): ByteArray {
        val transcript = challenge.copyOf()
        command?.forEachIndexed { i, b -> if (i < transcript.size) transcript[i] = (transcript[i].toInt() xor b.toInt()).toByte() }
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(sharedSecret, mac.algorithm))
        return mac.doFinal(transcript)
    }

    private fun writeStatus(phone: BluetoothProtocolMachine, b0: Int, b1: Int, b2: Int, type: Int) =
        phone.prepareResponseForStatusWriteRequest(byteArrayOf(b0.toByte(), b1.toByte(), b2.toByte(), type.toByte()))

    private fun readCommand(phone: BluetoothProtocolMachine): ByteArray? {
        phone.prepareResponseForCommandReadRequest()
        return phone.response
    }

    /** A status the phone acts on when the lock next reads the command. */
    private fun statusAndCommand(phone: BluetoothProtocolMachine, b0: Int, b1: Int, b2: Int, type: Int) {
        writeStatus(phone, b0, b1, b2, type)
        readCommand(phone)
    }

    private fun read(phone: BluetoothProtocolMachine): ByteArray? {
        phone.prepareResponseForDataReadRequest()
        return phone.response
    }

    private fun idBytes(id: UUID): ByteArray =
        ByteBuffer.allocate(16).putLong(id.mostSignificantBits).putLong(id.leastSignificantBits).array()

    private fun uuidFrom(bytes: ByteArray?): UUID =
        ByteBuffer.wrap(bytes ?: ByteArray(16)).let { UUID(it.long, it.long) }

    companion object {
        const val LOCKED = 0x01
        const val UNLOCKED = 0x02
        private const val REFUSED = 0xF0
        private const val STEP_DONE = 0x01
        private const val VERSION = 0x9A
        private const val CHALLENGE_READY = 0x02
        private const val CHALLENGE_WRITTEN = 0x03
        private const val ACTION_RESULT = 0x04
    }
}
