/*
 * Reads a byte array stored as an int length followed by the bytes, the layout
 * HardwarePublicCertificate.writeToParcel writes.
 */
package com.nortafen.sdk.support.protocol.model.certificate

import android.os.Parcel

internal object ParcelByteArrays {

    fun readByteArray(parcel: Parcel): ByteArray {
        return readLengthPrefixed(parcel)
    }

    private fun readLengthPrefixed(parcel: Parcel): ByteArray {
        val size = parcel.readInt()
        val array = ByteArray(size)
        parcel.readByteArray(array)
        return array
    }
}
