/*
 * A compound view that inflates a comment-entry layout and sets it up either to post a top-level
 * comment on a club or to reply to an existing comment. Callers pick one of the two setup methods.
 * Each stores the view model and callback, then sets the hint, the avatar area and the action
 * buttons. On a post/reply click, the entered text goes to the callback with the club and parent
 * comment ids only if it is valid; otherwise the edit text shows its error state. Other public
 * methods limit input length and lines, swap the content for a progress indicator, and clear the
 * text.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.ViewCommentBinding
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.model.Comment
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel

import com.zaldevex.residentportal.utilities.accessibilityutility.ClubAccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.setContentDescriptionToView
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp

class CommentView : RelativeLayout {

    private lateinit var mContext: Context
    /**
     * Set by init in both constructors. Every view accessor below reads through it, so each yields
     * null if it is unset.
     */
    private var binding: ViewCommentBinding? = null
    private var mCommentViewCallback: CommentViewCallback? = null
    private var mViewModel: ClubsViewModel? = null

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        init()
    }

    /**
     * Inflating with this view as parent and attachToParent true makes the layout root a child of
     * this RelativeLayout.
     */
    private fun init() {
        val inflater = LayoutInflater.from(mContext)
        binding = ViewCommentBinding.inflate(inflater, this, true)
    }

    /**
     * Post mode shows the user's avatar or initials and hides cancel. It sends no parent comment
     * id, because setPostOrReplyBtn defaults it to null.
     */
    fun setPostCommentView(
        club: Club?,
        viewModel: ClubsViewModel?,
        commentViewCallback: CommentViewCallback?
    ) {

        this.mViewModel = viewModel
        this.mCommentViewCallback = commentViewCallback

        setCommentHint(context.getString(R.string.typeYourCommentHere))

        setImageOrFirstAndLastName(
            mViewModel?.profileImage,
            mViewModel?.profileFirstAndLastName
        )

        setPostOrReplyBtn(
            strText = context.getString(R.string.postComment),
            clubId = club?.idValue
        )
        setCancelBtn(false)
    }

    /**
     * Reply mode hides the whole avatar area, shows cancel and passes the replied-to comment's id
     * as parentCommentId.
     */
    fun setReplyCommentView(
        comment: Comment?,
        viewModel: ClubsViewModel?,
        commentViewCallback: CommentViewCallback?
    ) {
        this.mViewModel = viewModel
        this.mCommentViewCallback = commentViewCallback
        imageRootView?.setVisibility(false)

        setCommentHint(context.getString(R.string.typeYourReplyHere))

        setPostOrReplyBtn(
            strText = context.getString(R.string.postReply),
            clubId = comment?.clubIdValue,
            parentCommentId = comment?.commentIdValue
        )
        setCancelBtn(true)
    }


    /**
     * The click lambda captures clubId and parentCommentId. Each call installs a new listener, so
     * later clicks send only the most recent ids.
     */
    fun setPostOrReplyBtn(
        strText: String?,
        clubId: String?,
        parentCommentId: String? = null
    ) {
        if (strText.isValidString()) {
            postCommentOrReplyBtnView?.text = strText
            postCommentOrReplyBtnView?.visibility = View.VISIBLE
        } else {
            postCommentOrReplyBtnView?.visibility = View.GONE
        }
        // The listener is set even when the button is GONE, so it is ready if the button is shown
        // later.
        postCommentOrReplyBtnView?.setOnClickListener {
            val commentText = commentEditTextView?.getTextFromBaseEditText()
            if (commentText.isValidString()) {
                commentEditTextView?.setNormalState()
                mCommentViewCallback?.onClickPostOrReply(
                    strMessage = commentText,
                    clubId = clubId,
                    parentCommentId = parentCommentId
                )
            } else {
                commentEditTextView?.setErrorState()
            }
        }
        // Built from the button's current text. When strText is invalid, it uses whatever text the
        // button already had.
        postCommentOrReplyBtnView?.setContentDescriptionToView(
            "${postCommentOrReplyBtnView?.text} ${context.getString(R.string.button)}"
        )
    }

    /**
     * The listener and content description are set whether or not the button is shown.
     */
    fun setCancelBtn(show: Boolean) {
        if (show) {
            geCancelBtnView?.visibility = View.VISIBLE
        } else {
            geCancelBtnView?.visibility = View.GONE
        }
        geCancelBtnView?.setOnClickListener {
            mCommentViewCallback?.onClickCancel()
        }
        geCancelBtnView?.setContentDescriptionToView(
            "${geCancelBtnView?.text} ${context.getString(R.string.button)}"
        )
    }

    /**
     * An invalid hint leaves the existing hint unchanged.
     */
    private fun setCommentHint(strHint: String?) {
        if (strHint.isValidString()) {
            commentEditTextView?.edtBase?.hint = strHint
        }
    }

    /**
     * Glide shows the placeholder while loading and on error. Both listener methods return false,
     * so Glide still applies the image or error drawable itself. They only update accessibility,
     * with a success flag and the poster name. Any exception, including one from imageView!! when
     * the binding is null, is swallowed and leaves the avatar as it was.
     */
    private fun setImage(strImageUrl: String?, strPosterName: String?) {
        try {
            if (!strImageUrl.isValidString()) {
                return
            }
            val context = mContext ?: return
            GlideApp.with(context)
                .load(strImageUrl)
                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_placeholder))
                .error(ContextCompat.getDrawable(context, R.drawable.ic_placeholder))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?,
                        target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        ClubAccessibilityHelper.setAccessibilityToListItem(
                            imageView,
                            false,
                            strPosterName
                        )
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any,
                        target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        ClubAccessibilityHelper.setAccessibilityToListItem(
                            imageView,
                            true,
                            strPosterName
                        )
                        return false
                    }
                })
                .into(imageView!!)
        } catch (e: Exception) {
            // Image loading errors are ignored
        }
    }

    /**
     * Shows the avatar area and prefers the image. A null or invalid URL falls back to initials,
     * which hide the image view.
     */
    private fun setImageOrFirstAndLastName(strImageUrl: String?, strPosterName: String?) {
        imageRootView?.setVisibility(true)
        imageView?.setVisibility(true)
        includeView?.setVisibility(false)
        if (strImageUrl != null && strImageUrl.isValidString()) {
            setImage(
                strImageUrl = strImageUrl,
                strPosterName = strPosterName
            )
        } else {
            setFirstNameAndLastName(strPosterName = strPosterName)
        }
    }

    private fun setFirstNameAndLastName(strPosterName: String?) {
        imageView?.setVisibility(false)
        includeView?.setVisibility(true)
        // Empty when the view model is missing or returns null.
        includeTextViewView?.text =
            mViewModel?.getFirstNameAndLastNamesFirstLetter(strPosterName) ?: ""
    }

    /**
     * These getters read the binding on each access, so they return null instead of throwing when
     * the binding is unset.
     */
    private val postCommentOrReplyBtnView get() = binding?.btnPostCommentOrReply

    private val commentEditTextView get() = binding?.edtComment

    private val geCancelBtnView get() = binding?.btnCancel

    private val imageRootView get() = binding?.llImageClubFeed

    private val imageView get() = binding?.imgClubFeed

    private val toolDotProgressView get() = binding?.pbarComment

    private val includeView get() = binding?.viewUserName?.root

    private val includeTextViewView get() = binding?.viewUserName?.txtContentMemberUserName

    /**
     * A null limit keeps the current filters. Otherwise the filters array is replaced by a single
     * length filter, so any earlier filters are dropped. For example, 500 stops input at 500
     * characters.
     */
    fun setEnteredTextLimit(limit: Int?) {
        if (limit == null){
            return
        }
        commentEditTextView?.edtBase?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(limit))
    }

    /**
     * A null limit leaves the current maxLines unchanged.
     */
    fun setMaxLinesLimit(limit: Int?) {
        if (limit == null){
            return
        }
        commentEditTextView?.edtBase?.maxLines = limit
    }

    private val rootLayoutView get() = binding?.clCommentView

    fun showToolDotProgressView() {
        // INVISIBLE keeps the layout's space, so the view does not collapse while the progress
        // indicator shows.
        rootLayoutView?.visibility = View.INVISIBLE
        toolDotProgressView?.setVisibility(true)
    }

    /**
     * Reverses showToolDotProgressView.
     */
    fun hideToolDotProgressView() {
        rootLayoutView?.setVisibility(true)
        toolDotProgressView?.setVisibility(false)
    }

    /**
     * Delegates to the custom edit text's own reset.
     */
    fun resetEditText() {
        commentEditTextView?.resetView()
    }

}
