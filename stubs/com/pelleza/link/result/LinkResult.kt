// Stand-in for Plaid Link Android SDK's results (com.plaid.link.result; no registry serves it under com.pelleza).
package com.pelleza.link.result

import android.app.Activity
import android.content.Intent
import java.io.Serializable

data class LinkInstitution(val id: String, val name: String) : Serializable

data class LinkAccountVerificationStatus(val json: String) : Serializable

data class LinkAccount(
    val id: String,
    val name: String?,
    val mask: String?,
    val verificationStatus: LinkAccountVerificationStatus? = null
) : Serializable

data class LinkSuccessMetadata(
    val accounts: List<LinkAccount>,
    val institution: LinkInstitution?,
    val linkSessionId: String
) : Serializable

data class LinkSuccess(val publicToken: String, val metadata: LinkSuccessMetadata) : Serializable

sealed class LinkErrorCode(val json: String) : Serializable {
    /**
     * Only two API error codes and one item error code are modeled in this stub, while Plaid's
     * Link SDK defines many more error codes.
     */
    sealed class ApiError(json: String) : LinkErrorCode(json) {
        object INTERNAL_SERVER_ERROR : ApiError("INTERNAL_SERVER_ERROR")
        object PLANNED_MAINTENANCE : ApiError("PLANNED_MAINTENANCE")
    }

    sealed class ItemError(json: String) : LinkErrorCode(json) {
        object ITEM_NO_ERROR : ItemError("item-no-error")
    }

    class Unknown(json: String) : LinkErrorCode(json)

    override fun toString() = json
}

data class LinkError(
    val errorCode: LinkErrorCode,
    val errorMessage: String,
    val displayMessage: String? = null,
    val errorJson: String? = null
) : Serializable

data class LinkExitMetadataStatus(val jsonValue: String) : Serializable

data class LinkExitMetadata(
    val status: LinkExitMetadataStatus? = null,
    val institution: LinkInstitution? = null,
    val linkSessionId: String? = null,
    val requestId: String? = null
) : Serializable

data class LinkExit(val error: LinkError? = null, val metadata: LinkExitMetadata = LinkExitMetadata()) : Serializable

/** Reads the result the Link activity returns to the launching fragment or activity. */
class LinkResultHandler(
    private val onSuccess: (LinkSuccess) -> Unit,
    private val onExit: (LinkExit) -> Unit
) {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != LINK_REQUEST_CODE) return false
        when (val result = data?.getSerializableExtra(EXTRA_RESULT)) {
            is LinkSuccess -> if (resultCode == Activity.RESULT_OK) onSuccess(result) else onExit(LinkExit())
            is LinkExit -> onExit(result)
            else -> onExit(LinkExit())
        }
        return true
    }

    companion object {
        const val LINK_REQUEST_CODE = 3364
        const val EXTRA_RESULT = "link_result"
    }
}
