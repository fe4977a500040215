package com.zaldevex.residentportal.utilities

import com.zaldevex.residentportal.constants.AppConstants
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object EncryptDecryptHelper {

    /**
     * to encrypt text data
     *
     * @param clearText text data
     * @return encrypted text
     */
    @Throws(Exception::class)
    fun encrypt(clearText: String): String {
        val rawKey: ByteArray = getRawKey()
        val result: ByteArray = encrypt(rawKey, clearText.toByteArray())
        return toHex(result)
    }

    /**
     * to decrypt encrypted text data
     *
     * @param encrypted encrypted data
     * @return plain text
     */
    @Throws(Exception::class)
    fun decrypt(encrypted: String): String {
        val enc: ByteArray = toByte(encrypted)
        return String(decrypt(enc))
    }

    /**
     * This method is used to retrieves the key.
     *
     * @return encoded content of this key
     */
    @Throws(Exception::class)
    private fun getRawKey(): ByteArray {
        val keySpec = SecretKeySpec(AppConstants.KEY_VALUE, "AES")
        return keySpec.encoded
    }

    /**
     * This method is encrypt the text
     *
     * @param raw   encoded content of this key
     * @param clear plain text
     * @return encrypted text
     */
    @Throws(Exception::class)
    private fun encrypt(raw: ByteArray, clear: ByteArray): ByteArray {
        val skeySpec = SecretKeySpec(raw, "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
        return cipher.doFinal(clear)
    }

    /**
     * This method is used to decrypt the given text
     *
     * @param encrypted encrypted text
     * @return plain text
     */
    @Throws(Exception::class)
    private fun decrypt(encrypted: ByteArray): ByteArray {
        val skeySpec = SecretKeySpec(AppConstants.KEY_VALUE, "AES")
        val decipher = Cipher.getInstance("AES")
        decipher.init(Cipher.DECRYPT_MODE, skeySpec)
        return decipher.doFinal(encrypted)
    }

    /**
     * This method is used to convert hex to byte
     *
     * @param hexString hex text
     * @return byte of hex text
     */
    fun toByte(hexString: String): ByteArray {
        val len = hexString.length / 2
        val result = ByteArray(len)
        for (i in 0 until len)
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).toByte()
        return result
    }

    /**
     * This method is used to convert byte to hex
     *
     * @param buf byte text
     * @return hex of byte text
     */
    fun toHex(buf: ByteArray?): String {
        if (buf == null)
            return ""
        val result = StringBuffer(2 * buf.size)
        for (i in buf.indices) {
            appendHex(result, buf[i])
        }
        return result.toString()
    }

    private fun appendHex(sb: StringBuffer, b: Byte) {
        sb.append(HEX[b.toInt() shr 4 and 0x0f]).append(HEX[b.toInt() and 0x0f])
    }

    private val HEX = "0123456789ABCDEF"
}
