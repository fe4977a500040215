/*
 * Parcelable mobile-key model filled by Gson, where every field defaults to null, so Kotlin also
 * generates a no-arg constructor.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Key(
    @Expose
    @SerializedName(value = "mkey_data", alternate = arrayOf("mkey"))
    var mKeyData: String? = null,
    var id: String? =null,
    @Expose
    @SerializedName("key_id")
    var keyId: String? = null,
    @SerializedName("expiry_date")
    @Expose
    var expiryDate: String? = null,
    @SerializedName("registration_date")
    @Expose
    var registrationDate: String? = null
) : Parcelable
