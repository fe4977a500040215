/*
 * Publisher roles as Gson strings. The admin constants use underscores but their JSON strings do
 * not, and UNKNOWN has no SerializedName, so Gson uses its constant name.
 */
package com.bratelor.core.restclient.model.device.ocf

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "unknown")
enum class PublisherRole {
    @SerializedName("DEV")
    DEV,
    @SerializedName("QA")
    QA,
    @SerializedName("GROUPADMIN")
    GROUP_ADMIN,
    @SerializedName("SUPERADMIN")
    SUPER_ADMIN,

    UNKNOWN
}
