/*
 * Receives post, reply and cancel clicks from CommentView's buttons.
 */
package com.zaldevex.residentportal.common.components

interface CommentViewCallback {
    fun onClickPostOrReply(strMessage: String?, clubId: String?, parentCommentId: String?)
    fun onClickCancel()
}
