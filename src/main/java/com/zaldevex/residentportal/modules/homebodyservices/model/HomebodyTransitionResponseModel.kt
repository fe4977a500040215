/*
 * Carries branding, an enforcement start date string and a promotion flag, which Gson fills from
 * JSON and which is passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same sequence: a presence int and then branding, then the
 * date string, then a presence int and then the flag as an int.
 */
package com.zaldevex.residentportal.modules.homebodyservices.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HomebodyTransitionResponseModel(
    @SerializedName(value = "branding") @Expose var branding: Branding? = null,
    @SerializedName(value = "enforcementStartDate") @Expose var enforcementStartDate: String? = null,
    @SerializedName(value = "promotionEnabled") @Expose var promotionEnabled: Boolean? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val branding = branding
        // A 0 marker stands for null, so the reader skips Branding's own fields, while 1 means
        // they follow.
        if (branding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            branding.writeToParcel(parcel, flags)
        }
        parcel.writeString(enforcementStartDate)
        val promotionEnabled = promotionEnabled
        // Two ints keep three states: null writes 0, true writes 1 then 1, and false writes 1 then
        // 0.
        if (promotionEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (promotionEnabled) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomebodyTransitionResponseModel> =
            object : Parcelable.Creator<HomebodyTransitionResponseModel> {
                override fun createFromParcel(parcel: Parcel): HomebodyTransitionResponseModel {
                    val branding = if (parcel.readInt() == 0) null else Branding.CREATOR.createFromParcel(parcel)
                    val enforcementStartDate = parcel.readString()
                    // The second readInt runs only when the marker is nonzero, matching the order
                    // used by writeToParcel.
                    val promotionEnabled = if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
                    return HomebodyTransitionResponseModel(
                        branding = branding,
                        enforcementStartDate = enforcementStartDate,
                        promotionEnabled = promotionEnabled,
                    )
                }

                override fun newArray(size: Int): Array<HomebodyTransitionResponseModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
