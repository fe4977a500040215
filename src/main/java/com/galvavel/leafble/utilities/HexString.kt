package com.galvavel.leafble.utilities

/** Upper-case hex without separators, e.g. [0x0A, 0xFF] gives "0AFF". */
fun ByteArray.toHexString(): String = joinToString("") { "%02X".format(it) }
