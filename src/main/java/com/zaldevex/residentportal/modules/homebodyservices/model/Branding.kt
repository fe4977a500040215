/*
 * Holds branding links and a name, which Gson fills from camelCase JSON keys, and lets Android
 * pass the object between components as a Parcelable. writeToParcel and CREATOR must match exactly
 * because the seven fields are written and read as strings in one fixed positional order.
 */
package com.zaldevex.residentportal.modules.homebodyservices.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Branding(
    @Expose
    @SerializedName("androidAppUrl")
    var androidAppUrl: String? = null,

    @Expose
    @SerializedName("appUrl")
    var appUrl: String? = null,

    @Expose
    @SerializedName("appleAppUrl")
    var appleAppUrl: String? = null,

    @Expose
    @SerializedName("loginUrl")
    var loginUrl: String? = null,

    @Expose
    @SerializedName("logoUrl")
    var logoUrl: String? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("qrCodeUrl")
    var qrCodeUrl: String? = null
) : Parcelable {

    /**
     * Zero means the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every field in declaration order. A null field is written as a null string, so
     * readString returns null for it on the other side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(androidAppUrl)
        dest.writeString(appUrl)
        dest.writeString(appleAppUrl)
        dest.writeString(loginUrl)
        dest.writeString(logoUrl)
        dest.writeString(name)
        dest.writeString(qrCodeUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Branding> = object : Parcelable.Creator<Branding> {
            override fun createFromParcel(source: Parcel): Branding {
                // Arguments are read by position into the constructor. Adding or reordering a
                // field needs the same change here and in writeToParcel, or the values land in the
                // wrong properties.
                return Branding(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            // Creates an empty array of the requested size for Parcelable arrays.
            override fun newArray(size: Int): Array<Branding?> {
                return arrayOfNulls(size)
            }
        }
    }
}
