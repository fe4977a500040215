/*
 * Lists the states a tariff can have, with each bound by Gson to an uppercase JSON string.
 */
package com.bratelor.core.restclient.model.hub

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "unknown")
enum class TariffStatus {
    @SerializedName("ACTIVE")
    ACTIVE,
    @SerializedName("SUSPENDED")
    SUSPENDED,
    @SerializedName("TO_BE_DELETED")
    TO_BE_DELETED,
    UNKNOWN
}
