package com.zaldevex.residentportal.utilities

/** Intent extra keys shared between screens. */
object ApplicationConstants {
    const val TERMS_AND_CONDITION_TYPE = "terms_and_condition_type"
    const val TERMS_AND_CONDITION_LINK = "terms_and_condition_link"
}
