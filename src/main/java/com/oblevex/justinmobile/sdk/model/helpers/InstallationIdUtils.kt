package com.oblevex.justinmobile.sdk.model.helpers

import com.oblevex.justinmobile.obscured.Base62Encoder
import com.oblevex.justinmobile.obscured.Checksum
import com.oblevex.justinmobile.obscured.ChecksumAppender
import com.oblevex.justinmobile.obscured.HexUtils

object InstallationIdUtils {
    /**
     * Takes 8 byte data, appends a CRC to it and returns a base62 string
     * @param data 8 byte InstallationId to which a CRC is going to be appended
     * @return a base62 string which is the data with CRC appended
     */
    private fun applyCrcWithHex(data: ByteArray): String {
        // The CRC is only appended to exactly 8 bytes; any other length throws before a checksum
        // is computed.
        if(data.size != 8) throw IllegalArgumentException("invalid InstallationId size, got ${data.size} and expected 8")

        val expectedCrc = Checksum.compute(data)

        return ChecksumAppender.append(data, expectedCrc)?.let {
            Base62Encoder.encoder.encode(it)
        } ?: throw IllegalArgumentException()
    }

    fun hexToBase62(data: String): String {
        // Non-hex input is rejected here, before any byte conversion.
        if(!HexUtils.isHex(data)) throw IllegalArgumentException("Invalid InstallationId input, hex data expected")
        val byteArray = HexUtils.hexToBytes(data)
        return applyCrcWithHex(byteArray)
    }
}
