/*
 * The interface through which comment cards send report, reply and delete taps to the screen that
 * hosts them.
 */
package com.zaldevex.residentportal.common.components

interface ItemClubFeedCallback {
    fun onClickReport()
    fun onClickReply(strMessage: String?, clubId: String?, parentCommentId: String?, commentView: CommentView?)
    fun onClickDelete(commentId: String?, strName: String?)
}
