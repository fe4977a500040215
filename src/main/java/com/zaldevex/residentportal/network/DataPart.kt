package com.zaldevex.residentportal.network

/**
 * One file part of a multipart request. With shouldUseKeyPresentInModelClass the part is sent
 * under key instead of its map key, so several parts can share one field name.
 */
class DataPart(
    var fileName: String?,
    var content: ByteArray?,
    var type: String? = null,
    var shouldUseKeyPresentInModelClass: Boolean = false,
    var key: String? = null,
)
