/*
 * Pairs a roommate's name with their count of unsigned documents, read by Gson and passed between
 * Android components as a Parcelable. writeToParcel and createFromParcel must keep the same order:
 * the name string, then a presence int, then the count only when that int is 1.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseIntValue
import com.zaldevex.residentportal.common.parseStringValue

data class RoommateUnsignedDocument(
    @SerializedName("roommate_name")
    var roommateName: String? = "",
    @SerializedName("unsigned_documents_count")
    var unsignedDocumentsCount: Int? = 0) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roommateName)
        val count = unsignedDocumentsCount
        // A leading 0 marks a null count, 1 is followed by the value
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    val roommateNameValue: String?
        get() = roommateName.parseStringValue()

    val unsignedDocumentsCountValue: Int
        get() = unsignedDocumentsCount.parseIntValue()

    companion object CREATOR : Parcelable.Creator<RoommateUnsignedDocument> {
        override fun createFromParcel(parcel: Parcel): RoommateUnsignedDocument {
            // Kotlin evaluates arguments left to right, so readString runs before the flag is
            // read. A flag of 0 yields null without consuming another int, which matches the
            // writer.
            return RoommateUnsignedDocument(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<RoommateUnsignedDocument?> {
            return arrayOfNulls(size)
        }
    }
}
