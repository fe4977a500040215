/*
 * A JSON:API "users" resource read and written through Moshi. Its attributes map to snake_case
 * keys by their @Json names, while tenants is held as a relationship of links.
 */
package com.elnorel.sdk.core.rest

import com.squareup.moshi.Json
import java.util.ArrayList
import moe.banana.jsonapi2.HasMany
import moe.banana.jsonapi2.JsonApi

@JsonApi(type = "users")
class User(
        @Json(name = "first_name")
        var firstName: String? = null,
        @Json(name = "last_name")
        var lastName: String? = null,
        @Json(name = "display_name")
        var displayName: String? = null,
        @Json(name = "phone_number")
        var phoneNumber: String? = null,
        @Json(name = "medium_url")
        var mediumUrl: String? = null,
        var email: String? = null
) : APIResource() {

    /**
     * Stays null unless a tenants relationship is read; in that case tenants gives an empty list,
     * not null.
     */
    @Json(name = "tenants")
    private var tenantLinks: HasMany<Tenant>? = null

    // Tenants resolve against the document the user was read with (its included resources).
    val tenants: List<Tenant> get() = tenantLinks?.get(context) ?: ArrayList()
}
