/*
 * Checks that hexToBase62 appends a CRC-16 to the hex input's bytes and encodes the whole number
 * in base 62, and that it rejects non-hex input and a wrong length.
 */
package com.oblevex.justinmobile.sdk.model.helpers

import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class InstallationIdUtilsTest {

    private fun decode(base62: String): BigInteger {
        val alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
        // Most significant digit first: each character multiplies the total by 62 and adds its
        // alphabet index, so "10" decodes to 62.
        return base62.fold(BigInteger.ZERO) { n, c -> n * BigInteger.valueOf(62) + BigInteger.valueOf(alphabet.indexOf(c).toLong()) }
    }

    @Test
    fun appendsCrcAndEncodesBase62() {
        // "12345678" as bytes, followed by its CRC-16/CCITT-FALSE 0xA12B
        val id = InstallationIdUtils.hexToBase62("3132333435363738")
        assertEquals(BigInteger("3132333435363738A12B", 16), decode(id))
    }

    @Test
    fun rejectsNonHexAndWrongLength() {
        assertThrows(IllegalArgumentException::class.java) { InstallationIdUtils.hexToBase62("zz02030405060708") }
        assertThrows(IllegalArgumentException::class.java) { InstallationIdUtils.hexToBase62("0102") }
    }
}
