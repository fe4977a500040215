/*
 * Wraps a hardware public certificate so it can give its raw bytes as Base64, read two tagged
 * fields as a hardware type number and product descriptor text, and be passed as a Parcelable.
 * writeToParcel writes an int length and then the bytes, and the Parcel constructor reads that
 * same layout back through ParcelByteArrays, so both sides must change together.
 */
package com.nortafen.sdk.support.protocol.model.certificate

import android.os.Parcel
import android.os.Parcelable
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.util.ByteUtil

class HardwarePublicCertificate(bytes: ByteArray) : UniKeyCertificate(bytes), Parcelable {

    constructor(parcel: Parcel) : this(ParcelByteArrays.readByteArray(parcel))

    fun asBase64EncodedString(): String = ByteUtil.encodeToString(asByteArray())

    fun getHardwareType(): Int {
        val productType = getData(115.toByte())
        // A missing field is logged and reported as -1 rather than thrown, so callers must check
        // for it.
        return if (productType != null) {
            ByteUtil.byteArrayToShort(productType).toInt()
        } else {
            Unilog.e(
                UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE,
                "CERT_FIELD_TYPE_UNIKEY_HARDWARE_TYPE does not exist"
            )
            -1
        }
    }

    fun getProductDescriptor(): String {
        val productType = getData(116.toByte())
        return if (productType != null) {
            // Kotlin's String(ByteArray) decodes as UTF-8; a missing field is logged and gives an
            // empty string.
            String(productType)
        } else {
            Unilog.e(
                UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE,
                "CERT_FIELD_TYPE_PRODUCT_DESCRIPTOR does not exist"
            )
            ""
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // length-prefixed certificate bytes
        val bytes = asByteArray()
        parcel.writeInt(bytes.size)
        parcel.writeByteArray(bytes)
    }

    companion object CREATOR : Parcelable.Creator<HardwarePublicCertificate> {
        override fun createFromParcel(parcel: Parcel): HardwarePublicCertificate = HardwarePublicCertificate(parcel)

        override fun newArray(size: Int): Array<HardwarePublicCertificate?> = arrayOfNulls(size)
    }
}
