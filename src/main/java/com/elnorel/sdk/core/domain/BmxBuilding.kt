/*
 * Mutable building record marked @Keep. Only id is required; the other fields default to null, a
 * new Images() per instance, or an enabled door button.
 */
package com.elnorel.sdk.core.domain

import com.elnorel.sdk.core.Keep
import com.elnorel.sdk.core.rest.Images

@Keep
data class BmxBuilding(
    var id: String,
    var name: String? = null,
    var buildingType: String? = null,
    var images: Images = Images(),
    var isDoorButtonEnabled: Boolean = true,
    var country: String? = null,
    var city: String? = null,
    var state: String? = null,
    var address1: String? = null,
    var phoneNumber: String? = null,
    var address2: String? = null,
    var zipCode: String? = null,
    var timeZone: String? = null
)
