/*
 * A top-level link that adds child documents. Its children are filtered to those with a redirect
 * URL or web-page type, and that result helps decide whether the link's header is shown.
 */
package com.zaldevex.residentportal.modules.login.model.companyLinks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.parseListValue

class LinkModel : BaseLinkModel() {
    @Expose
    @SerializedName("child_documents")
    var childDocuments: List<ChildDocumentModel> = listOf()

    /*If inner document list have valid children then main list(LinkModel) should show*/
    fun shouldAddCompanyLinkHeader(): Boolean {
        return isStringNullOrEmpty(getRedirectURLValue()).not() || isTypeWebPage() ||
                getFilteredChildrenList().isNotEmpty()
    }

    /**
     * Keeps a child whose redirect URL is non-blank or whose type id is 1, so a URL of only spaces
     * is dropped.
     */
    fun getFilteredChildrenList(): List<ChildDocumentModel> {
        return getChildDocumentsValue().filter {
            it.getRedirectURLValue().isNotBlank() || it.isTypeWebPage()
        }
    }

    /**
     * Returns an empty list when the cast of parseListValue's result fails.
     */
    fun getChildDocumentsValue(): List<ChildDocumentModel> {
        return (childDocuments.parseListValue() as? List<ChildDocumentModel>) ?: listOf()
    }
}
