/*
 * Holds the guest form settings sent with a guest list: allowed and required fields, frequency and
 * guest type choices, and optional texts.
 */
package com.zaldevex.residentportal.repositories.guestmanager.model

import java.io.Serializable
import java.util.ArrayList

/**
 * custom_text can be left out when constructing, but terms_conditions_text must be passed even
 * though it may be null.
 */
data class GetGuestListResponseSettings (
    var allowed_fields: ArrayList<String>,
    var custom_text:String ?=null,
    var frequency_types: ArrayList<GetGuestListResponseFrequencyType>,
    var guest_types: ArrayList<GetGuestListResponseGuestType>,
    var required_fields: ArrayList<String>,
    var terms_conditions_text: String?
): Serializable
