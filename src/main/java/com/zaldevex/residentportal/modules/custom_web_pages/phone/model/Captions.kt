/*
 * Holds up to ten caption strings, read by Gson from the JSON keys "1" to "10", and offers them as
 * two lookup maps and as a Parcelable. Both maps drop captions that isStringNullOrEmpty rejects
 * and keep the rest sorted by key. The maps are lazy, so they are built from the field values at
 * their first access.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.constants.AppConstants.RadioCaptionKey

/**
 * Field xN holds the caption under JSON key "N", so x1 is key "1" and x10 is key "10".
 */
data class Captions(
    @SerializedName("1")
    var x1: String? = "",

    @SerializedName("2")
    var x2: String? = "",

    @SerializedName("3")
    var x3: String? = "",

    @SerializedName("4")
    var x4: String? = "",

    @SerializedName("5")
    var x5: String? = "",

    @SerializedName("6")
    var x6: String? = "",

    @SerializedName("7")
    var x7: String? = "",

    @SerializedName("8")
    var x8: String? = "",

    @SerializedName("9")
    var x9: String? = "",

    @SerializedName("10")
    var x10: String? = ""

) : Parcelable {

    /**
     * Each field is paired with the CAPTION key of the same number and ordered by that key type's
     * natural order. The map is cached after its first read, so later changes to x1 to x10 do not
     * show up in it.
     */
    val radioCaptionEnumMap: Map<RadioCaptionKey, String> by lazy {
        hashMapOf(
            RadioCaptionKey.CAPTION_1 to x1.toString(),
            RadioCaptionKey.CAPTION_2 to x2.toString(),
            RadioCaptionKey.CAPTION_3 to x3.toString(),
            RadioCaptionKey.CAPTION_4 to x4.toString(),
            RadioCaptionKey.CAPTION_5 to x5.toString(),
            RadioCaptionKey.CAPTION_6 to x6.toString(),
            RadioCaptionKey.CAPTION_7 to x7.toString(),
            RadioCaptionKey.CAPTION_8 to x8.toString(),
            RadioCaptionKey.CAPTION_9 to x9.toString(),
            RadioCaptionKey.CAPTION_10 to x10.toString(),
        ).filter { !it.value.isStringNullOrEmpty() }
            .toSortedMap()
    }

    /**
     * The keys are zero-based, so "0" maps to x1 and "9" to x10. All keys are single digits, so
     * string sorting matches number order. For example, with only x1 and x3 set, the map is {"0"
     * to x1, "2" to x3}.
     */
    val radioCaptionIndexMapping: Map<String, String> by lazy {
        hashMapOf(
            "0" to x1.toString(),
            "1" to x2.toString(),
            "2" to x3.toString(),
            "3" to x4.toString(),
            "4" to x5.toString(),
            "5" to x6.toString(),
            "6" to x7.toString(),
            "7" to x8.toString(),
            "8" to x9.toString(),
            "9" to x10.toString()
        ).filter { !it.value.isStringNullOrEmpty() }
            .toSortedMap()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all ten fields in the order x1 to x10, which createFromParcel reads back
     * positionally.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(x1)
        parcel.writeString(x2)
        parcel.writeString(x3)
        parcel.writeString(x4)
        parcel.writeString(x5)
        parcel.writeString(x6)
        parcel.writeString(x7)
        parcel.writeString(x8)
        parcel.writeString(x9)
        parcel.writeString(x10)
    }

    companion object CREATOR : Parcelable.Creator<Captions> {
        override fun createFromParcel(parcel: Parcel): Captions {
            return Captions(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Captions?> {
            return arrayOfNulls(size)
        }
    }
}
