/*
 * Holds an organization id that Gson writes under the JSON key ou.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.request

import com.google.gson.annotations.SerializedName

class RegisterOrganizationRequest(
    @SerializedName("ou")
    val organizationId: String,
)
