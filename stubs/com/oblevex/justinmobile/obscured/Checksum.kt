// Stand-in for the JustIN Mobile SDK's obscured CRC helper (not served by any registry): CRC-16/CCITT-FALSE.
package com.oblevex.justinmobile.obscured

object Checksum {
    fun compute(data: ByteArray): ByteArray {
        var crc = 0xFFFF
        for (b in data) {
            crc = crc xor ((b.toInt() and 0xFF) shl 8)
            repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
        }
        return byteArrayOf((crc shr 8).toByte(), crc.toByte())
    }
}
