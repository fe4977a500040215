/*
 * Shows a club comment feed either for one club, when newInstance receives a club, or merged
 * across the user's clubs with a filter dialog. Loading starts in initUi, reached through
 * onViewPagerPageSelected. initUi calls callClubCommentsAPI, which observes the view model's
 * LiveData and passes a ClubCommentList to setClubInformationFeedData. That method picks the
 * join-club view or the feed. Join and delete run under a container loader that reports back
 * through onDismissLoadingDialog, where two flags decide whether comments or the club list are
 * fetched next. Mode and club live in companion fields that newInstance sets before construction,
 * so every instance reads the same values.
 */
package com.zaldevex.residentportal.modules.clubs.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentTransaction
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setItemDecorationByDeviceTypeWithoutBottomDivider
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.components.CommentView
import com.zaldevex.residentportal.common.components.CommentViewCallback
import com.zaldevex.residentportal.common.components.ItemClubFeedCallback
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentClubCommentFeedFragmentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.CommentFeedFilterDialogFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.DeleteClubDialogFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.JoinClubDialogFragment
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.model.ClubCommentList
import com.zaldevex.residentportal.modules.clubs.model.ClubsListWithSettings
import com.zaldevex.residentportal.modules.clubs.model.Comment
import com.zaldevex.residentportal.modules.clubs.model.FilterClubModel
import com.zaldevex.residentportal.modules.clubs.model.SaveClubCommentsResponse
import com.zaldevex.residentportal.modules.clubs.phone.adapter.ClubFeedListAdapter
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class ClubCommentFeedFragment : BaseFragment(), OnDismissLoadingDialogListener, ItemClubFeedCallback {

    /**
     * Inflated only on the first onCreateView and then kept, so a recreated view returns this same
     * hierarchy and its listeners.
     */
    private lateinit var binding: FragmentClubCommentFeedFragmentBinding
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Filled only on the join-club path, with the current club's comment count, for the join
     * message.
     */
    private var mCommentCount: String? = null
    /**
     * Written by hideLoader and read, then reset, by onDismissLoadingDialog; while true, the
     * loader's dismissal triggers no reload.
     */
    private var mIsErrorOccurred: Boolean = false
    /**
     * Set only after a successful join, so the next loader dismissal refetches the club list
     * instead of comments; cleared as soon as that call is made.
     */
    private var mShouldCallClubListApi: Boolean = false
    private var mClubFeedListAdapter: ClubFeedListAdapter? = null

    companion object {
        /**
         * These companion fields are static, not per instance: a later newInstance call overwrites
         * them for any instance still alive.
         */
        private var mClubModel: Club? = null
        private var isFromReSkinClubDetailsScreen = false
        private var mIsNavigateFromAllClubs = false
        /**
         * A non-null club selects single-club mode (mIsNavigateFromAllClubs true); a null club
         * selects the merged feed. For example newInstance(club) gives true, newInstance() gives
         * false.
         */
        fun newInstance(
            club: Club? = null,
            fromReSkinClubDetailsScreen: Boolean = false
        ): ClubCommentFeedFragment {
            mClubModel = club
            mIsNavigateFromAllClubs = mClubModel != null
            isFromReSkinClubDetailsScreen = fromReSkinClubDetailsScreen
            return ClubCommentFeedFragment()
        }
    }

    var mViewModel: ClubsViewModel? = null
    /**
     * An empty list means no filter; a non-empty one is reapplied to each freshly loaded comment
     * list.
     */
    var mSelectedClubFilter = listOf<FilterClubModel>()
    /**
     * Unfiltered list from the last successful load; filtering reads from it and clearing the
     * filter resubmits it, so filters never overwrite it.
     */
    var mCommentList: List<Comment>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding, view model and filter setup run once; later calls only return the existing
        // root, so initFilterView is not repeated.
        if (!this::binding.isInitialized) {
            binding = FragmentClubCommentFeedFragmentBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProvider(this)[ClubsViewModel::class.java]
            initFilterView()
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared state so a later instance created without it does not inherit it.
        // A configuration change keeps it for the recreated fragment.
        if (activity?.isChangingConfigurations != true) {
            mClubModel = null
            mIsNavigateFromAllClubs = false
            isFromReSkinClubDetailsScreen = false
        }
        (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
    }

    /**
     * showLoader is the only place that registers this fragment as the loader's dismiss listener,
     * so this follows join, delete and save-without-comment-view. On success it either refetches
     * the club list (after a join) or reloads comments; after an error it does nothing, and the
     * flag is cleared either way.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        if (!mIsErrorOccurred) {
            if (mShouldCallClubListApi) {
                mShouldCallClubListApi = false
                callClubsListingAPI()
            } else {
                callClubCommentsAPI()
            }
        }
        mIsErrorOccurred = false
    }

    /**
     * Public entry point that starts loading; initFilterView also calls it directly on the
     * details-screen path.
     */
    fun onViewPagerPageSelected() {
        initUi()
    }

    /**
     * Returns without loading while the view model or activity is missing. A club awaiting
     * approval shows only the banner and skips the request entirely.
     */
    private fun initUi() {
        mViewModel ?: return
        activity ?: return
        mViewModel?.let {
            if (it.shouldShowPendingPropertyApproval(
                    mClubModel?.awaitingApprovalValue,
                    mClubModel?.createdByUserValue
                )
            ) {
                showPendingApprovalView()
                return
            }
        }
        hidePendingApprovalView()
        initRecyclerView()
        callClubCommentsAPI()
    }

    /**
     * In the merged feed the view model's filter is reset and the parent's filter button opens the
     * dialog. The chosen clubs are stored and applied to mCommentList without a new request. Any
     * exception is swallowed, so the steps after it, including the immediate load, are silently
     * skipped.
     */
    private fun initFilterView() {
        try {
            hideFilterView()
            if (!mIsNavigateFromAllClubs) {
                mViewModel?.resetFilterClubList()
                setUpFilterView()
                val fragment = parentFragment
                // The filter button lives in the parent, so it is wired only when the parent is a
                // MyClubChildDashboardFragment.
                if (fragment is MyClubChildDashboardFragment) {
                    fragment.filterView?.setOnClickListener {
                        getFragmentTransactionForDialog("dialogFilterComment")?.let { transaction ->
                            CommentFeedFilterDialogFragment().showDialog(
                                transaction, "dialogMembersClub", requireActivity()
                            ) { selectedClubList ->
                                showFilterView()
                                mSelectedClubFilter =
                                    mViewModel?.getSelectedClub(selectedClubList) ?: listOf()
                                setFilteredComment(
                                    mViewModel?.getFilteredComment(
                                        mCommentList, mSelectedClubFilter
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // On the details screen loading starts here, without waiting for
            // onViewPagerPageSelected.
            if (isFromReSkinClubDetailsScreen) {
                (activity as BaseActivity).setStatusBarColor(getMGrayColorHashCode())
                onViewPagerPageSelected()
            }
        } catch (exception: Exception) {
            // Failures while setting up the filter are ignored
        }
    }

    /**
     * A non-member sees the join view with the club's comment count. Otherwise the list is built
     * per mode: one club's comments by id, or the combined list from the view model.
     */
    private fun setClubInformationFeedData(clubCommentList: ClubCommentList) {
        if (mViewModel?.shouldShowJoinClubButton(mClubModel?.userIsMemberValue) == true) {
            mCommentCount = clubCommentList.getCommentCountByClubId(mClubModel?.idValue)
            initJoinClubView()
        } else {
            mCommentList = if (mIsNavigateFromAllClubs) {
                mViewModel?.getCommentFeedListByClubId(
                    clubId = mClubModel?.idValue, clubCommentList = clubCommentList
                )
            } else {
                mViewModel?.getFinalCommentList(clubCommentList)
            }
            // In the merged feed the parent's filter button is hidden when there are no comments
            // and shown otherwise.
            if (!mIsNavigateFromAllClubs) {
                if (mCommentList?.isEmpty() == true) {
                    (parentFragment as MyClubChildDashboardFragment).hideOrShowFilterView(
                        isVisible = false
                    )
                } else {
                    (parentFragment as MyClubChildDashboardFragment).hideOrShowFilterView(
                        isVisible = true
                    )
                }
            }

            // Reapplying the saved selection keeps the user's filter after a reload, such as one
            // that follows a post or delete.
            if (mSelectedClubFilter.isNotEmpty()) {
                setFilteredComment(
                    mViewModel?.getFilteredComment(
                        commentList = mCommentList, selectedClubFilter = mSelectedClubFilter
                    )
                )
            } else {
                initClubFeedContentView()
            }
        }
    }

    /**
     * Hides the post box, divider and list; the message and join button are set only in
     * single-club mode.
     */
    private fun initJoinClubView() {
        binding.commentPostView?.setVisibility(false)
        binding.viewDivider.setVisibility(false)
        getRecyclerView()?.setVisibility(false)
        binding.clUserIsNotMember.setVisibility(true)
        if (mIsNavigateFromAllClubs) {
            val strClubMessage = mViewModel?.getJoinClubMessage(mClubModel?.nameValue, mCommentCount)
            setClubMessage(strClubMessage)
            binding.btnJoinClub.setOnClickListener {
                showJoinClubDialog(club = mClubModel)
            }
        }
    }

    private fun initClubFeedContentView() {
        binding.clUserIsNotMember.setVisibility(false)
        getRecyclerView()?.setVisibility(true)
        setCommentPostView()
        setCommentListData(mCommentList)
    }

    /**
     * An empty or invalid message leaves the previous text in place.
     */
    private fun setClubMessage(strClubMessage: String?) {
        if (strClubMessage.isValidString()) {
            binding.txtClubMessage?.text = strClubMessage
        }
    }

    /**
     * Submits the list to the adapter; an empty or null mCommentList switches to the empty-state
     * text instead.
     */
    private fun setCommentListData(commentList: List<Comment>?) {
        commentList?.let {
            mClubFeedListAdapter?.submitList(it)
        }
        if (mCommentList.isNullOrEmpty()) {
            hideOrShowRecyclerviewAndTextView(shouldShowRecyclerview = false)
        }
    }

    /**
     * Returns true when there is no club (no dialog shown) and false otherwise; the shown caller
     * ignores the result. The join request runs only after the dialog's confirm callback, and only
     * with a valid id.
     */
    private fun showJoinClubDialog(club: Club?): Boolean {
        if (club == null) return true
        getFragmentTransactionForDialog("dialogJoinClub")?.let {
            JoinClubDialogFragment.getInstance(club.nameValue)
                .showDialog(it, "dialogJoinClub", requireActivity()) {
                    if (club.idValue.isValidString()) {
                        callJoinClubAPI(club.idValue)
                    }
                }
        }
        return false
    }

    /**
     * The post box appears only in single-club mode, limited to 7 visible lines and 500
     * characters. Posting passes the box itself to callSaveClubCommentsAPI so progress shows
     * inline. Cancel does nothing here.
     */
    private fun setCommentPostView() {
        if (mIsNavigateFromAllClubs) {
            binding.commentPostView?.setVisibility(true)
            binding.viewDivider.setVisibility(true)
            binding.commentPostView?.setMaxLinesLimit(7)
            binding.commentPostView?.setEnteredTextLimit(500)
            binding.commentPostView?.setPostCommentView(
                mClubModel, mViewModel, object : CommentViewCallback {
                    override fun onClickCancel() {
                    }

                    override fun onClickPostOrReply(
                        strMessage: String?,
                        clubId: String?,
                        parentCommentId: String?
                    ) {
                        if (strMessage.isValidString() && clubId.isValidString()) {
                            callSaveClubCommentsAPI(
                                strMessage, clubId, parentCommentId, binding.commentPostView
                            )
                        }
                    }
                })
        } else {
            binding.commentPostView?.setVisibility(false)
            binding.viewDivider.setVisibility(false)
        }
    }

    /**
     * Runs on every initUi, so each page selection builds a fresh layout manager and adapter. A
     * null itemAnimator turns off change animations when lists are resubmitted.
     */
    private fun initRecyclerView() {
        getRecyclerView()?.apply {
            itemAnimator = null
            mLayoutManager = LinearLayoutManager(activity)
            layoutManager = mLayoutManager
            this@apply.setItemDecorationByDeviceTypeWithoutBottomDivider(DividerItemDecoration.VERTICAL)
            mClubFeedListAdapter = ClubFeedListAdapter(
                requireContext(), mViewModel, itemClubFeedCallback = this@ClubCommentFeedFragment
            )
            adapter = mClubFeedListAdapter
        }

    }

    /**
     * Removes any fragment still shown under the tag so reopening does not stack dialogs. Adding
     * to the back stack lets back dismiss the dialog.
     */
    private fun getFragmentTransactionForDialog(tag: String): FragmentTransaction {
        val transaction = childFragmentManager.beginTransaction()
        val prevFragment = childFragmentManager.findFragmentByTag(tag)
        if (null != prevFragment) transaction.remove(prevFragment)
        transaction.addToBackStack(null)
        return transaction
    }

    /**
     * Toggles between the list and the empty-state text. The text's wording depends on mode and on
     * the club list held in LiveDataHolder.
     */
    fun hideOrShowRecyclerviewAndTextView(shouldShowRecyclerview: Boolean) {
        if (shouldShowRecyclerview) {
            getRecyclerView()?.visibility = View.VISIBLE
            binding.txtNoClubComments?.visibility = View.GONE
        } else {
            // For example, in the merged feed with an empty mFilteredClubList, the user is
            // prompted to join a club rather than told there are no comments.
            if (LiveDataHolder.getInstance().mFilteredClubList.isEmpty() && !mIsNavigateFromAllClubs) {
                binding.txtNoClubComments?.text =
                    getString(R.string.pleaseJoinAClubToViewAndWriteMessages)
            } else {
                binding.txtNoClubComments?.text = getString(R.string.noClubComments)
            }
            getRecyclerView()?.visibility = View.GONE
            binding.txtNoClubComments?.visibility = View.VISIBLE
        }
    }

    fun getRecyclerView(): RecyclerView? {
        return binding.rvClubFeed
    }

    fun showFilterView() {
        binding.filteredViewCommentFeed?.showView()
    }

    private fun hideFilterView() {
        binding.filteredViewCommentFeed?.hideView()
    }

    /**
     * The banner's secondary text clears the filter: it restores the full list, empties the
     * selection, hides the banner and resets the view model's filter state.
     */
    private fun setUpFilterView() {
        binding.filteredViewCommentFeed?.setOnSecondaryTextClickListener {
            mClubFeedListAdapter?.submitList(mCommentList)
            mSelectedClubFilter = emptyList()
            hideFilterView()
            hideOrShowRecyclerviewAndTextView(shouldShowRecyclerview = true)
            mViewModel?.resetFilterClubList()
        }
    }

    /**
     * With a comment view, only its inline dots are shown. Otherwise a tick-mark loader fills the
     * container under tag "SaveClub" with this fragment as dismiss listener, titled with the label
     * or the generic loading text.
     */
    private fun showLoader(label: String?, commentView: CommentView? = null) {
        activity ?: return
        context ?: return
        if (commentView != null) {
            commentView.showToolDotProgressView()
        } else {
            val strLabel = if (label.isValidString()) label else getString(R.string.loading)
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value, strTitle = strLabel ?: getString(R.string.loading),
                containerId = R.id.flClubsInfoFeedFragmentLoader,
                dismissListener = this,
                fragmentTransaction = childFragmentManager.beginTransaction(),
                strTag = "SaveClub")
        }
    }

    /**
     * Stores the error flag that onDismissLoadingDialog reads. With a comment view it reloads
     * comments at once, even after an error, and that reload hides the dots. Otherwise it closes
     * the loader through the success or error path.
     */
    private fun hideLoader(
        isErrorOccurred: Boolean,
        strDismissMessage: String? = null,
        commentView: CommentView? = null
    ) {
        mIsErrorOccurred = isErrorOccurred
        if (commentView != null) {
            callClubCommentsAPI(commentView)
        } else {
            if (isErrorOccurred) {
                (activity as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
            } else {
                (activity as BaseActivity).dismissLoadingFragment(strDismissMessage ?: "")
            }
        }
    }

    fun showErrorBanner(strError: String?) {
        if (!strError.isValidString()) return
        binding.errorBannerClubFeed?.showBanner(strError)
    }

    fun hideErrorBanner() {
        binding.errorBannerClubFeed?.hideBanner()
    }

    /**
     * The response is compared with 200 as a status code. Success sets mShouldCallClubListApi so
     * the club list, where membership has changed, is refetched once the loader closes.
     */
    fun callJoinClubAPI(strClubId: String?) {
        hideErrorBanner()
        activity ?: return
        context ?: return
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showLoader(getString(R.string.joiningClub))
            mViewModel?.getJoinClubAPI(strClubId)?.observe(viewLifecycleOwner) { response ->
                if (response == 200) {
                    mShouldCallClubListApi = true
                    hideLoader(isErrorOccurred = false, strDismissMessage = context?.getString(R.string.clubJoinedSuccessfully))
                } else if (response is NetworkErrorModel) {
                    showErrorBanner(getErrorMessage(response, false))
                    hideLoader(isErrorOccurred = true)
                } else {
                    hideLoader(isErrorOccurred = true)
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(requireContext(), getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * A comment view means a reload after posting: no container loader is shown and progress stays
     * inside the view. The banner is cleared and the list made visible before the request, so
     * stale error or empty states do not linger.
     */
    private fun callClubCommentsAPI(commentView: CommentView? = null) {
        val isCommentView = commentView != null
        hideErrorBanner()
        hideOrShowRecyclerviewAndTextView(shouldShowRecyclerview = true)
        activity ?: return
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            if (!isCommentView) {
                (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                    progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT.value, strTitle = resources.getString(R.string.searchingComments),
                    containerId = binding.flClubsInfoFeedFragmentLoader.id,
                    dismissListener = null,
                    fragmentTransaction = childFragmentManager.beginTransaction())
            }
            // A ClubCommentList fills the feed; any other response shows the empty state, plus the
            // error banner when it is a NetworkErrorModel.
            mViewModel?.clubCommentsListAPI?.observe(viewLifecycleOwner) { response ->
                if (response is ClubCommentList) {
                    setClubInformationFeedData(response)
                } else {
                    hideOrShowRecyclerviewAndTextView(shouldShowRecyclerview = false)
                    if (response is NetworkErrorModel) {
                        showErrorBanner(getErrorMessage(response, false))
                        if (isCommentView) {
                            commentView?.hideToolDotProgressView()
                        } else {
                            (requireActivity() as BaseActivity).dismissLoadingFragment()
                        }
                    } else {
                        if (isCommentView) {
                            commentView?.hideToolDotProgressView()
                        } else {
                            (requireActivity() as BaseActivity).dismissLoadingFragment()
                        }
                    }
                }
                // Runs after every response, success included, so the progress hides inside the
                // else branch repeat this step.
                if (isCommentView) {
                    commentView?.hideToolDotProgressView()
                } else {
                    (requireActivity() as BaseActivity).dismissLoadingFragment()
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(requireContext(), getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Shared by the post box and replies. A successful save clears the input text, then hideLoader
     * reloads comments or closes the loader depending on whether a comment view was passed.
     */
    fun callSaveClubCommentsAPI(
        strMessage: String?, clubId: String?, parentCommentId: String?, commentView: CommentView?
    ) {
        hideErrorBanner()
        activity ?: return
        context ?: return
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showLoader(getString(R.string.addingClubComment), commentView)
            mViewModel?.getSaveClubCommentsAPI(strMessage, clubId, parentCommentId)?.observe(viewLifecycleOwner) { response ->
                if (response is SaveClubCommentsResponse) {
                    commentView?.resetEditText()
                    hideLoader(isErrorOccurred = false, strDismissMessage = context?.getString(R.string.commentAdded), commentView = commentView)
                } else if (response is NetworkErrorModel) {
                    showErrorBanner(getErrorMessage(response, false))
                    hideLoader(isErrorOccurred = true, commentView = commentView)
                } else {
                    hideLoader(isErrorOccurred = true, commentView = commentView)
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(requireContext(), getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Runs the same way as joining, but the flag is not set, so after a successful delete the
     * loader's dismissal reloads comments.
     */
    fun callDeleteClubCommentsAPI(commentId: String?) {
        hideErrorBanner()
        activity ?: return
        context ?: return
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showLoader(getString(R.string.deletingComment))
            mViewModel?.getDeleteClubCommentsAPI(commentId)?.observe(viewLifecycleOwner) { response ->
                if (response == 200) {
                    hideLoader(isErrorOccurred = false, strDismissMessage = context?.getString(R.string.commentDeletedSuccessfully))
                } else if (response is NetworkErrorModel) {
                    showErrorBanner(getErrorMessage(response, false))
                    hideLoader(isErrorOccurred = true)
                } else {
                    hideLoader(isErrorOccurred = true)
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(requireContext(), getString(R.string.internetConnectionNotAvailable))
        }
    }


    /**
     * Runs after a join. It stores the new list in LiveDataHolder, marks the details and all-clubs
     * screens for refresh, and swaps mClubModel for the fresh copy with the same id. Comments are
     * then reloaded, so the membership check sees the updated club.
     */
    private fun callClubsListingAPI() {
        hideErrorBanner()
        activity ?: return
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT.value, strTitle = resources.getString(R.string.fetchingClubs),
                containerId = binding.flClubsInfoFeedFragmentLoader.id,
                dismissListener = null,
                fragmentTransaction = childFragmentManager.beginTransaction())
            mViewModel?.getClubsListWithSettingsAPI()?.observe(viewLifecycleOwner) { response ->
                var club: Club? = null
                if (response is ClubsListWithSettings) {
                    ClubDetailsFragment.shouldRefreshClubDetails = true
                    AllClubsChildFragment.shouldRefreshAllClubs = true
                    LiveDataHolder.getInstance().mClubListWithSettings = response
                    // If no club matches the id, club stays null and mClubModel becomes null for
                    // every instance.
                    for (clubModel in response.clubsList) {
                        if (clubModel.idValue == mClubModel?.idValue) {
                            club = clubModel
                            break
                        }
                    }
                    mClubModel = club
                    callClubCommentsAPI()
                }
                (requireActivity() as BaseActivity).dismissLoadingFragment()
            }
        } else {
            CommonUtilityHelper.displayAlert(requireContext(), getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Unlike a top-level post, a reply also needs a valid parentCommentId before anything is sent.
     */
    override fun onClickReply(
        strMessage: String?, clubId: String?, parentCommentId: String?, commentView: CommentView?
    ) {
        if (strMessage.isValidString() && clubId.isValidString() && parentCommentId.isValidString()) {
            callSaveClubCommentsAPI(
                strMessage,
                clubId,
                parentCommentId,
                commentView
            )
        }
    }

    /**
     * Deletion runs only after the confirmation dialog's callback and only for a valid id.
     */
    override fun onClickDelete(commentId: String?, strName: String?) {
        getFragmentTransactionForDialog("dialogDeleteClub")?.let {
            DeleteClubDialogFragment.getInstance(
                strName, getString(R.string.areYouSureYouWantToDeleteThisComment)
            ).showDialog(
                it, "dialogDeleteClub", requireActivity()
            ) {
                if (commentId.isValidString()) {
                    callDeleteClubCommentsAPI(commentId)
                }
            }
        }

    }

    override fun onClickReport() {
    }

    /**
     * Shows the empty state for a null or empty result. mCommentList is left unchanged, so
     * clearing the filter restores the full list.
     */
    fun setFilteredComment(filterComment: List<Comment>?) {
        if (filterComment.isNullOrEmpty()) {
            hideOrShowRecyclerviewAndTextView(shouldShowRecyclerview = false)
        } else {
            hideOrShowRecyclerviewAndTextView(shouldShowRecyclerview = true)
            mClubFeedListAdapter?.submitList(filterComment)
        }
    }

    /**
     * Hides the whole scrolling content and the filter banner, then shows the pending-approval
     * banner in blue info colours without its contact button.
     */
    private fun showPendingApprovalView() {
        binding.viewPendingApprovalBanner.setVisibility(true)
        binding.nsvClubInfoFeed.setVisibility(false)
        hideFilterView()
        binding.viewPendingApprovalBanner?.showBanner(context?.getString(R.string.clubPendingApproval))
        binding.viewPendingApprovalBanner?.hideContactUsButton()
        binding.viewPendingApprovalBanner?.setTextColor(R.color.colorBlueGeneric)
        binding.viewPendingApprovalBanner?.changeBannerBackgroundColor(R.color.colorBlueTextInfoBanner)
    }

    private fun hidePendingApprovalView() {
        binding.viewPendingApprovalBanner.setVisibility(false)
    }

    /**
     * From the details screen it navigates back without animation; otherwise finishAffinity closes
     * the dashboard activity together with the activities below it in the task.
     */
    fun onBackPress() {
        if(isFromReSkinClubDetailsScreen) {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        } else {
            (activity as DashBoardActivity).finishAffinity()
        }
    }
}
