// Stand-in for the JustIN Mobile SDK's obscured hex helper (not served by any registry).
package com.oblevex.justinmobile.obscured

object HexUtils {
    fun isHex(s: String): Boolean = s.isNotEmpty() && s.length % 2 == 0 && s.all { Character.digit(it, 16) >= 0 }

    fun hexToBytes(s: String): ByteArray = ByteArray(s.length / 2) { ((Character.digit(s[it * 2], 16) shl 4) + Character.digit(s[it * 2 + 1], 16)).toByte() }
}
