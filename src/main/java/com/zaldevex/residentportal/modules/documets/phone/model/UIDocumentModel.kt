package com.zaldevex.residentportal.modules.documets.phone.model

import com.zaldevex.residentportal.constants.AppConstants

data class UIDocumentModel(
    val type: AppConstants.CustomDocumentTypes = AppConstants.CustomDocumentTypes.DEFAULT,
    val customDocument: CustomDocument? = null,
    val document: Document? = null
) {
    // A custom document takes precedence; the plain document is only used when there is none.
    fun getCorrespondingDocumentId(): Long? {
        return if (customDocument != null) {
            // A present customDocument with a non-numeric parsedId yields null; document is not
            // tried.
            customDocument.getParsedId().toLongOrNull()
        } else {
            // Null when both are absent, as with the default constructor.
            document?.idString?.toLongOrNull()
        }
    }
}
