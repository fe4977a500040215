// Stand-in for the JustIN Mobile SDK's obscured Base62 encoder (not served by any registry).
package com.oblevex.justinmobile.obscured

import java.math.BigInteger

class Base62Encoder private constructor() {
    fun encode(data: ByteArray): String {
        var n = BigInteger(1, data)
        val sb = StringBuilder()
        val base = BigInteger.valueOf(62)
        while (n.signum() > 0) {
            val qr = n.divideAndRemainder(base)
            sb.append(ALPHABET[qr[1].toInt()])
            n = qr[0]
        }
        return sb.reverse().toString().ifEmpty { "0" }
    }

    companion object {
        private const val ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
        val encoder = Base62Encoder()
    }
}
