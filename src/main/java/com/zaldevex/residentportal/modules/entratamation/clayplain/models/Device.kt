package com.zaldevex.residentportal.modules.entratamation.clayplain.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** This phone as registered with the lock cloud, with the mobile key issued to it. */
@Parcelize
data class Device(
    @Expose var id: String? = null,
    @Expose @SerializedName("device_uid") var deviceUid: String? = null,
    @Expose @SerializedName(value = "mkey_data", alternate = ["mkey"]) var mKeyData: String? = null
) : Parcelable
