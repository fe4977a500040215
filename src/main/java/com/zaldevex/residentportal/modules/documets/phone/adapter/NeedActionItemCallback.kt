/*
 * Receives the four taps a needs-action row reports; NeedsActionAdapter passes that row's document
 * to the matching method.
 */
package com.zaldevex.residentportal.modules.documets.phone.adapter

import com.zaldevex.residentportal.modules.documets.phone.model.UIDocumentModel

interface NeedActionItemCallback {
    fun onClickItem(documentModel: UIDocumentModel)
    fun onClickDownloadButton(documentModel: UIDocumentModel)
    fun onClickActionButton(documentModel: UIDocumentModel)
    fun onClickInfoButton(documentModel: UIDocumentModel)
}
