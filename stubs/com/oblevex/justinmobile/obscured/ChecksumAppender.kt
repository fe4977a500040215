// Stand-in for the JustIN Mobile SDK's obscured checksum appender (not served by any registry).
package com.oblevex.justinmobile.obscured

object ChecksumAppender {
    fun append(data: ByteArray?, crc: ByteArray?): ByteArray? = if (data == null || crc == null) null else data + crc
}
