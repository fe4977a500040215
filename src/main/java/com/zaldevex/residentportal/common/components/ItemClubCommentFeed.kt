/*
 * A RelativeLayout that renders one club comment card, either as a top-level comment with a nested
 * reply list and an inline reply editor, or as a child reply with those parts hidden. After
 * construction, callers fill it through one of the two set…ItemData methods. Each of them stores
 * the comment, view model and callback in fields, and later click handlers read those fields, so
 * the delete handler acts on whatever comment was bound last. Views are reached through nullable
 * getters over the inflated binding. Reply, post and delete actions are forwarded to
 * ItemClubFeedCallback rather than handled here.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setTextWithLimit
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.databinding.ItemClubCommentFeedLayoutBinding
import com.zaldevex.residentportal.modules.clubs.model.Comment
import com.zaldevex.residentportal.modules.clubs.phone.adapter.ClubFeedListAdapter
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel

import com.zaldevex.residentportal.utilities.accessibilityutility.ClubAccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.setContentDescriptionToView
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp

class ItemClubCommentFeed : RelativeLayout {
    private lateinit var mContext: Context
    /**
     * Set once by init() from either constructor, so every getter below returns views only after
     * construction.
     */
    private var binding: ItemClubCommentFeedLayoutBinding? = null
    /**
     * Recreated on each parent bind and used to list this comment's replies.
     */
    private var mClubFeedChildListAdapter: ClubFeedListAdapter? = null
    private var mClubFeedCallback: ItemClubFeedCallback? = null
    private var mViewModel: ClubsViewModel? = null
    /**
     * Read at click time by the delete, reply and post handlers, not just during binding.
     */
    private var mCommentModel: Comment? = null

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        init()
    }

    private fun init() {
        val inflater = LayoutInflater.from(mContext)
        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = ItemClubCommentFeedLayoutBinding.inflate(inflater, this, true)
    }

    /**
     * Binds a top-level comment. The fields must be set before initUpRecyclerView, because the
     * child adapter is built from mViewModel and mClubFeedCallback. The reply setup runs before
     * the delete setup, so when both flags are true, the reply step first shows reply and hides
     * delete, then the delete step shows delete and hides reply: delete wins.
     */
    fun setClubFeedParentListItemData(
        commentModel: Comment?,
        viewModel: ClubsViewModel?,
        feedCallback: ItemClubFeedCallback?
    ) {
        // A null comment returns without touching fields or views.
        if (commentModel == null) return
        mClubFeedCallback = feedCallback
        mViewModel = viewModel
        mCommentModel = commentModel
        initUpRecyclerView()
        setPosterName(commentModel.getNameValue(mContext))
        setImageOrFirstAndLastName(commentModel.imageUrlValue, commentModel.getNameValue(mContext))
        setClubName(commentModel.clubNameValue)
        setCreatedOnDate(viewModel?.getClubCommentDate(commentModel.createdOnValue))
        setDescription(commentModel.messageValue)
        setReplyButtonView()
        setDeleteButtonView()
        setReplyCommentView()
    }

    /**
     * Binds a reply. There is no nested list here, and the editor and reply button stay hidden
     * whatever the comment's flags say.
     */
    fun setClubFeedChildListItemData(
        commentModel: Comment?,
        viewModel: ClubsViewModel?,
        feedCallback: ItemClubFeedCallback?
    ) {
        if (commentModel == null) return
        mClubFeedCallback = feedCallback
        mViewModel = viewModel
        mCommentModel = commentModel
        getClubCommentView()?.setVisibility(false)
        getReplyButtonView()?.setVisibility(false)
        setPosterName(commentModel.getNameValue(mContext))
        setImageOrFirstAndLastName(commentModel.imageUrlValue, commentModel.getNameValue(mContext))
        setClubName(commentModel.clubNameValue)
        setCreatedOnDate(viewModel?.getClubCommentDate(commentModel.createdOnValue))
        setDescription(commentModel.messageValue)
        getDeleteButtonView()?.let {
            // This cast requires the delete view's parent to be a ConstraintLayout.
            val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            // Anchors the start of the delete view to the image column. If that view is missing,
            // the fallback 0 is ConstraintLayout's parent id.
            layoutParams.startToStart = getImageRootView()?.id ?: 0
            // Assigning the params back makes the view apply the changed constraint.
            it.layoutParams = layoutParams
        }
        getDescriptionTextView()?.let {
            val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.startToStart = getImageRootView()?.id ?: 0
            it.layoutParams = layoutParams
        }
        setDeleteButtonView()
    }

    /**
     * Shows delete only when shouldShowDeleteButton is true, and then also hides reply.
     */
    private fun setDeleteButtonView() {
        if (mCommentModel?.shouldShowDeleteButton == true) {
            getReplyButtonView()?.setVisibility(false)
            getDeleteButtonView()?.setVisibility(true)
            getDeleteButtonView()?.setImageAndText(
                R.drawable.vector_delete,
                mContext.getString(R.string.delete), {
                    // Sends the comment id and club name as read from mCommentModel when the tap
                    // happens.
                    mClubFeedCallback?.onClickDelete(
                        mCommentModel?.commentIdValue, mCommentModel?.clubNameValue
                    )
                })
        } else {
            getDeleteButtonView()?.setVisibility(false)
        }
        // The description is rebuilt even when the button is hidden. For example, a label "Delete"
        // and a button string "button" give "Delete button".
        getDeleteButtonView()?.getViewForClick()?.contentDescription = buildString {
            append(getDeleteButtonView()?.getTextView()?.text)
            append(" ")
            append(context.getString(R.string.button))
        }
    }

    private fun setReplyButtonView() {

        // Collapses the editor on every bind, so a reused card never opens with a half-written
        // reply showing.
        getClubCommentView()?.setVisibility(false)
        if (mCommentModel?.shouldShowReplyButton == true) {
            getReplyButtonView()?.setVisibility(true)
            getDeleteButtonView()?.setVisibility(false)
        } else {
            getReplyButtonView()?.setVisibility(false)
        }

        // Tapping reply swaps the button for the editor; onClickCancel below swaps them back.
        getReplyButtonView()?.setOnClickListener {
            getReplyButtonView()?.setVisibility(false)
            getClubCommentView()?.setVisibility(true)
        }

        getReplyButtonView()?.setContentDescriptionToView(
            buildString {
                append(getReplyButtonView()?.text)
                append(" ")
                append(context.getString(R.string.button))
            }
        )
    }

    private fun setReplyCommentView() {
        // The editor allows at most 7 visible lines and 500 typed characters.
        getClubCommentView()?.setMaxLinesLimit(7)
        getClubCommentView()?.setEnteredTextLimit(500)
        getClubCommentView()?.setReplyCommentView(mCommentModel, mViewModel, object :
            CommentViewCallback {
            override fun onClickPostOrReply(
                strMessage: String?,
                clubId: String?,
                parentCommentIdValue: String?
            ) {
                // A post is forwarded only when the message, club id and parent comment id all
                // pass isValidString; otherwise the tap does nothing here.
                if (isValidString(strMessage) && isValidString(clubId) &&
                    isValidString(parentCommentIdValue)
                ) {
                    mClubFeedCallback?.onClickReply(
                        strMessage,
                        clubId,
                        parentCommentIdValue,
                        getClubCommentView()
                    )
                }
            }

            override fun onClickCancel() {
                getClubCommentView()?.resetEditText()
                getClubCommentView()?.setVisibility(false)
                getReplyButtonView()?.setVisibility(true)
            }
        })
    }

    /**
     * Chooses between a photo and initials: initials only when the URL is invalid and the name is
     * valid. A null URL with the name "Ana Ruiz" gives initials; a null URL with no name still
     * goes to setImage, which ends on the placeholder.
     */
    private fun setImageOrFirstAndLastName(strImageUrl: String?, strPosterName: String?) {
        // Visibility is reset first because a reused card may have shown initials last time.
        getImageRootView()?.setVisibility(true)
        getImageView()?.setVisibility(true)
        getIncludeView()?.setVisibility(false)
        if (isValidString(strImageUrl) || !isValidString(strPosterName)) setImage(
            strImageUrl,
            strPosterName
        ) else setFirstNameAndLastName(strPosterName)

    }

    /**
     * The second argument, which the caller fills with the poster name, is only handed to the
     * accessibility helper along with whether the load succeeded.
     */
    private fun setImage(strImageUrl: String?, strClubName: String?) {
        try {
            mContext?.let {
                GlideApp.with(it).load(strImageUrl)
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_placeholder))
                    .error(ContextCompat.getDrawable(context, R.drawable.ic_placeholder))
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            ClubAccessibilityHelper.setAccessibilityToListItem(
                                getImageView(), true, strClubName
                            )
                            // Returning false lets Glide still put the drawable into the image
                            // view.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            ClubAccessibilityHelper.setAccessibilityToListItem(
                                getImageView(), false, strClubName
                            )
                            // Returning false lets Glide show the error placeholder as usual.
                            return false
                        }
                    }).into(getImageView()!!)
            }
        } catch (e: Exception) {
        }
    }

    private fun setPosterName(strPosterName: String?) {
        if (isValidString(strPosterName)) {
            getPosterNameView()?.text = strPosterName
            getPosterNameView()?.setVisibility(true)
        } else {
            // View.INVISIBLE keeps the name's space, so neighbouring views stay where they are.
            getPosterNameView()?.setVisibility(View.INVISIBLE)
        }
    }

    private fun setFirstNameAndLastName(strPosterName: String?) {
        getImageView()?.setVisibility(false)
        getIncludeView()?.setVisibility(true)
        // Falls back to an empty avatar text if there is no view model or it returns null.
        val firstNameAndLastNameAvatar =
            mViewModel?.getFirstNameAndLastNamesFirstLetter(strPosterName)
                ?: ""
        getIncludeTextView()?.text = firstNameAndLastNameAvatar
    }

    /**
     * Set the name of the club
     */
    private fun setClubName(strClubName: String?) {
        if (isValidString(strClubName)) {
            getClubNameTextView()?.text = strClubName
            getClubNameTextView()?.setVisibility(true)
        } else {
            getClubNameTextView()?.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Set the created date upon recycle view items
     */
    private fun setCreatedOnDate(strCreatedDate: String?) {
        // The text is the view model's formatting of createdOnValue, so with a null view model the
        // date is hidden.
        if (isValidString(strCreatedDate) && mContext != null) {
            getClubCreatedDateTextView()?.text = strCreatedDate
            getClubCreatedDateTextView()?.setVisibility(true)
        } else {
            getClubCreatedDateTextView()?.setVisibility(false)
        }
    }


    /**
     * Set the message text of the comment
     */
    private fun setDescription(strDescription: String?) {
        if (isValidString(strDescription)) {
            getDescriptionTextView()?.setVisibility(true)
            // The message is passed with a limit of 500.
            getDescriptionTextView()
                ?.setTextWithLimit(strDescription, 500)
        } else {
            getDescriptionTextView()?.setVisibility(false)
        }
    }


    /**
     * Set up the recyclerView listing the replies to this comment.
     */
    private fun initUpRecyclerView() {
        getClubCommentRecyclerView()?.apply {
            // With no item animator, reply-list updates are not animated.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            // The trailing true is passed to the same adapter type the feed uses, here for the
            // nested reply list.
            mClubFeedChildListAdapter = ClubFeedListAdapter(
                context,
                mViewModel,
                mClubFeedCallback,
                true
            )
            adapter = mClubFeedChildListAdapter
        }
        // Runs after the adapter is attached, so the comment's replies are shown at once.
        mClubFeedChildListAdapter?.submitList(mCommentModel?.comments)
    }

    /**
     * Each getter returns null if the binding is absent, which is why every caller uses safe
     * calls.
     */
    private fun getPosterNameView(): TextViewBlackPrimary? =
        binding?.txtClubFeedPosterName

    private fun getClubNameTextView(): TextViewBlackPrimary? =
        binding?.txtClubFeedName

    private fun getClubCreatedDateTextView(): TextViewBlackPrimary? =
        binding?.txtCreatedOnClubFeed

    private fun getDescriptionTextView(): TextViewBlackPrimary? =
        binding?.txtDescriptionClubFeed

    private fun getReplyButtonView(): AppCompatTextView? =
        binding?.btnReply

    private fun getClubCommentRecyclerView(): RecyclerView? =
        binding?.rvClubComments

    private fun getImageRootView(): LinearLayout? =
        binding?.llImageClubFeed

    private fun getImageView(): AppCompatImageView? =
        binding?.imgClubFeed

    /**
     * Root of the initials avatar, which is shown in place of the image when there is no photo.
     */
    private fun getIncludeView(): View? =
        binding?.viewUserName?.root

    private fun getIncludeTextView(): AppCompatTextView? =
        binding?.viewUserName?.txtContentMemberUserName

    private fun getClubCommentView(): CommentView? =
        binding?.clubCommentView

    private fun getDeleteButtonView(): LinkTextWithImageView? =
        binding?.deleteClubLinkAllClub
}
