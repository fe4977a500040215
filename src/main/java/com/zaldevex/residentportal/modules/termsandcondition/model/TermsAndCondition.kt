package com.zaldevex.residentportal.modules.termsandcondition.model

/** What a terms and conditions screen shows: [DOCUMENT_LINK] is a document given by its web link. */
object TermsAndCondition {
    const val DOCUMENT_LINK = "document_link"
}
