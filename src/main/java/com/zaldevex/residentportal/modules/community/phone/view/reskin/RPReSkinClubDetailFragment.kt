/*
 * Shows one club's details in the shared reskinned detail layout and lets the user join, leave or
 * delete it. The club comes from newInstance or, after a restore, from the arguments. On resume it
 * is replaced by the view model's copy, and initUi recomputes the user's role flags, which choose
 * the centre button's action and style. Pressing the button opens a confirmation dialog whose
 * callback calls the matching API; a 200 result records the action and dismisses the loader with a
 * success message. When the loader reports its dismissal, the fragment navigates back and then
 * tells the registered OnClubActionListener what succeeded.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isNotNull
import com.zaldevex.residentportal.common.isNull
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.OnGlideImageCallback
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.components.BaseNewButtonType
import com.zaldevex.residentportal.databinding.FragmentCommonDetailReskinBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.clubs.dialogs.DeleteClubDialogFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.JoinClubDialogFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.LeaveClubDialogFragment
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.phone.view.ClubCommentFeedFragment
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel
import com.zaldevex.residentportal.modules.community.phone.adapter.reskinadapter.AttendeesAdapter
import com.zaldevex.residentportal.modules.community.phone.view.reskin.callback.OnClubActionListener
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.GridSpacingItemDecoration
import com.zaldevex.residentportal.utilities.accessibilityutility.ClubAccessibilityHelper

/**
 * Implements OnDismissLoadingDialogListener because every API call passes this fragment to
 * showLoader, so closing the loader routes back into onDismissLoadingDialog.
 */
class RPReSkinClubDetailFragment : RPReSkinDetailFragment(), OnDismissLoadingDialogListener {
    /**
     * Set through setOnClubActionListener; while it is null, handleClubAction's safe calls report
     * nothing.
     */
    private var onClubActionListener: OnClubActionListener? = null
    /**
     * Scoped to the activity, so the same ClubsViewModel instance is shared with other fragments
     * in that activity, and onResume can read a club copy held there.
     */
    private val clubViewModel by activityViewModels<ClubsViewModel>()

    // Held per instance, so each fragment shows the club it was created with.
    private var club: Club? = null

    companion object {
        private const val EXTRA_CLUB = "extra_club"

        // The club is also kept in the fragment arguments, so it survives a restore.
        fun newInstance(mClub: Club?): RPReSkinClubDetailFragment {
            return RPReSkinClubDetailFragment().also {
                it.club = mClub
                it.arguments = Bundle().apply { putSerializable(EXTRA_CLUB, mClub) }
            }
        }
    }

    /**
     * The three role flags are recomputed on every initUi call from the club's fields, so they
     * always reflect the latest club copy.
     */
    private var mIsUserMemberOfClub: Boolean = false
    private var isUserCreatorOfClub: Boolean = false
    private var mIsAwaitingForApproval: Boolean = false
    /**
     * What the centre button will do when tapped: written by setDataOnClubDetailsView, read by the
     * click handler, JOIN until the UI is first built.
     */
    private var clubAction = ClubAction.JOIN
    /**
     * Set only after a 200 response, and stays NONE otherwise, so handleClubAction reports an
     * action only after the server accepted it.
     */
    private var clubActionResponse = ClubAction.NONE


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field is null when the system recreates the fragment without newInstance, so the
        // club is read back from the arguments; the safe cast yields null if the entry is missing
        // or not a Club.
        if (club == null) club = arguments?.getSerializable(EXTRA_CLUB) as? Club
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // Refresh the club from the view model before rebuilding the UI
        if (isVisible) {
            // If the club has no id or the view model has no matching club, the lookup yields null
            // and the current club is kept.
            val clubFetchFromClubId = clubViewModel.getClubFromClubId(club?.idValue)
            club = clubFetchFromClubId ?: club
            // initUi can run more than once for the same view (from onViewCreated and from each
            // visible resume), so each of its steps must be repeatable.
            initUi()
        }
    }

    /**
     * Order matters here: the role flags must be computed before setDataOnClubDetailsView, which
     * reads them to choose the button action. handleClickEvent then re-registers the click
     * handlers on each call.
     */
    private fun initUi() {
        initClubActionView()
        mIsUserMemberOfClub = clubViewModel.shouldShowLeaveClubButton(
            club?.userIsMemberValue,
            club?.createdByUserValue,
            club?.awaitingApprovalValue
        )
        isUserCreatorOfClub =
            clubViewModel.returnTrueIfUserIsCreatorOfClub(club?.createdByUserValue, club?.awaitingApprovalValue)
        mIsAwaitingForApproval =
            clubViewModel.returnTrueIfAwaitingForApproval(club?.awaitingApprovalValue)
        setDataOnClubDetailsView()
        handleClickEvent()
        initClubMembers()
    }

    private fun initClubActionView() {
        val commonActionViewDetails =
            (binding as FragmentCommonDetailReskinBinding).commonActionViewDetails
        setDataOnActionBarView(commonActionViewDetails, getString(R.string.clubs))
        commonActionViewDetails.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Leaves the attendee list untouched when the club, its member list or its member details are
     * null or empty.
     */
    private fun initClubMembers() {
        club?.let { safeClub ->
            val spacing = resources.getDimensionPixelSize(R.dimen.dp8)
            binding.commonCardLayout.recyclerView?.let { recyclerView ->
                if (recyclerView.itemDecorationCount == 0) {
                    // The span count of 4 matches the GridLayoutManager below; changing one
                    // without the other misaligns the spacing.
                    recyclerView.addItemDecoration(GridSpacingItemDecoration(4, spacing, false))
                }
            }
            safeClub.clubMembers?.memberDetails?.let { memberDetails ->
                if (memberDetails.isNotEmpty()) {
                    // For example, three member entries give "3 " followed by the attending
                    // string.
                    val strUserFollowedCount = memberDetails.size.toString() + " " + getString(R.string.attending)

                    binding.commonCardLayout.attendeesTitleView?.text = strUserFollowedCount
                    // The cast widens AttendeesAdapter to the generic adapter type that setAdapter
                    // accepts.
                    binding.commonCardLayout.setAdapter(
                        AttendeesAdapter(memberDetails) as RecyclerView.Adapter<RecyclerView.ViewHolder?>,
                        GridLayoutManager(requireContext(), 4)
                    )
                }
            }
        }
    }

    private fun handleClickEvent() {
        binding.commonDetailBottomComponent.setOnClickBaseButtonDetailCenter {
            // Without a valid club id the tap does nothing, and the buttons stay enabled.
            if (!club?.idValue.isValidString()) return@setOnClickBaseButtonDetailCenter

            when (clubAction) {
                ClubAction.DELETE -> showDeleteClubDialog(club)
                ClubAction.LEAVE -> showLeaveClubDialog(club)
                ClubAction.JOIN -> showJoinClubDialog(club)
                else -> {}
            }

            // Disables the bottom buttons right after the dialog opens, so further taps cannot
            // open another dialog on top of it.
            binding.commonDetailBottomComponent.disableAllButton()
        }

        binding.commonCardLayout.detailCommentTextView?.setOnClickListener {
            navigateToClubCommentFeedFragment()
        }
    }

    private fun setDataOnClubDetailsView() {

        binding.commonCardLayout.showCommentViewWithIcon()

        val safeBinding = this.binding.commonDetailBottomComponent
        // Primary is the default style. Only the creator and member branches change it, so the
        // Join button keeps it.
        safeBinding.setCenterButtonType(BaseNewButtonType.ButtonPrimary)
        club?.let {
            // Creator is checked before membership, so a user who is both sees Delete rather than
            // Leave.
            if (isUserCreatorOfClub) {
                clubAction = ClubAction.DELETE

                //CenterBtn Delete
                safeBinding.setCenterBrandingTheme(false)
                safeBinding.setCenterButtonType(BaseNewButtonType.ButtonDelete)
                safeBinding.setCenterButtonText(getString(R.string.delete))
            } else if (mIsUserMemberOfClub) {
                clubAction = ClubAction.LEAVE
                //CenterBtn Leave
                safeBinding.setCenterButtonType(BaseNewButtonType.ButtonBrandingBorder)
                safeBinding.setCenterButtonText(getString(R.string.leaveClub))
            } else {
                clubAction = ClubAction.JOIN
                //Centre Btn Join
                safeBinding.setCenterButtonText(getString(R.string.joinClub))
            }
            binding.commonCardLayout.detailCreatedByTextView?.visibility = View.GONE

            // Joins the createdOn label, a space and the view model's formatted date, for example
            // the label followed by " " and the date text.
            val createdOnDataString =
                getString(R.string.createdOn) + " " + clubViewModel.getCreatedOnDateString(it.createdOnValue)

            // Inside this let, it is the card layout rather than the club, so club fields are read
            // through club?. here.
            binding.commonCardLayout.let {
                it.setDetailCreatedBy(createdOnDataString)
                it.setDescription(club?.descriptionValue)
                it.setTitle(club?.nameValue)
                it.setCommonDetailImage(
                    club?.imageUrlValue,
                    object : OnGlideImageCallback {
                        // The accessibility label is applied on both load success and failure, but
                        // not when the image is cleared.
                        override fun onResourceReady() {
                            setImageAccessibility()
                        }

                        override fun onLoadFailed() {
                            setImageAccessibility()
                        }

                        override fun onLoadCleared() {
                        }
                    }
                )
            }
        }
    }

    /**
     * Makes the banner image accessible and passes the club's name, which may be null, to the
     * helper.
     */
    fun setImageAccessibility() {
        ClubAccessibilityHelper.setAccessibilityToListItem(
            binding.commonCardLayout.detailBannerImageView as ImageView,
            true,
            club?.nameValue
        )
    }

    /**
     * The host activity must be a BaseActivity; the cast throws otherwise.
     */
    private fun onBackPressWithoutAnimation() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    //Join Club API
    internal fun callJoinClubAPI(strClubId: String?) {
        // Clears any banner from an earlier attempt before a new request starts.
        hideErrorBanner()
        if (activity.isNull())
            return

        // When offline, only an alert is shown: no loader is opened, no request is made and
        // clubActionResponse is unchanged.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            // Passing this as the listener makes the loader call onDismissLoadingDialog when it
            // closes.
            showLoader(getString(R.string.joiningClub),this)
            // Observing with viewLifecycleOwner stops delivery once the fragment's view is
            // destroyed.
            clubViewModel.getJoinClubAPI(strClubId).observe(
                viewLifecycleOwner
            ) {
                // The result is branched on its runtime type: an Int status code, a
                // NetworkErrorModel, or anything else. Only the Int 200 counts as success.
                when (it) {
                    is Int -> {
                        if (it == 200) {
                            // The fragment may have lost its activity by the time the response
                            // arrives; the success dismissal needs it.
                            if (activity.isNull())
                                return@observe

                            hideLoader(false, context?.getString(R.string.clubJoinedSuccessfully))
                            clubActionResponse = ClubAction.JOIN
                        } else {
                            hideLoader(true)
                        }
                    }

                    is NetworkErrorModel -> {
                        showErrorBanner(getErrorMessage(it, false))
                        hideLoader(true)
                    }


                    else -> {
                        hideLoader(true)
                    }
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )

        }
    }


    /**
     * The error path dismisses without a message. The success path shows the given message, with
     * null turned into an empty string.
     */
    private fun hideLoader(isErrorOccurred: Boolean, strDismissMessage: String? = null) {
        if (isErrorOccurred) {
            (activity as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
        } else {
            (activity as BaseActivity).dismissLoadingFragment(strDismissMessage.orEmpty())
        }
    }

    //Join Club Dialog
    private fun showJoinClubDialog(club: Club?) {

        // Without a club there is nothing to name in the dialog, so no dialog is shown.
        if (club.isNull())
            return

        // Reusing one tag per dialog kind means opening it again replaces any existing instance.
        val fragmentTransaction: FragmentTransaction? =
            getFragmentTransactionForDialog("dialogJoinClub")
        // A null transaction (fragment not attached) means no dialog is shown.
        fragmentTransaction?.let {
            // Create and show the dialog fragment.
            val joinClubDialogFragment =
                JoinClubDialogFragment.getInstance(club?.nameValue)
            joinClubDialogFragment.showDialog(
                it,
                "dialogJoinClub",
                requireActivity()
            ) {
                //to call the join api
                if (club?.idValue.isValidString())
                    callJoinClubAPI(club?.idValue)
            }
        }

    }


    //Delete Club Dialog
    private fun showDeleteClubDialog(club: Club?) {

        if (club.isNull())
            return

        val fragmentTransaction: FragmentTransaction? =
            getFragmentTransactionForDialog("dialogDeleteClub")
        fragmentTransaction?.let {

            // Create and show the dialog fragment.
            val deleteClubDialogFragment =
                DeleteClubDialogFragment.getInstance(club?.nameValue)
            deleteClubDialogFragment.showDialog(
                it,
                "dialogDeleteClub",
                requireActivity()
            ) {
                //to call the delete api
                if (club?.idValue.isValidString())
                    // orEmpty only satisfies the parameter type; the id was already checked as
                    // valid on the line above.
                    callDeleteClubAPI(club?.idValue.orEmpty())
            }
        }
    }


    //Leave Club Dialog
    private fun showLeaveClubDialog(club: Club?) {

        if (club.isNull())
            return

        val fragmentTransaction: FragmentTransaction? =
            getFragmentTransactionForDialog("dialogLeaveClub")
        fragmentTransaction?.let {

            // Create and show the dialog fragment.
            val leaveClubDialogFragment =
                LeaveClubDialogFragment.getInstance(club?.nameValue.orEmpty())
            leaveClubDialogFragment.showDialog(
                it,
                "dialogLeaveClub",
                requireActivity()
            ) {
                //to call the leave api
                if (club?.idValue.isValidString())
                    callLeaveClubAPI(club?.idValue.orEmpty())
            }
        }
    }

    //Leave Club API
    internal fun callLeaveClubAPI(strClubId: String?) {
        hideErrorBanner()
        if (activity.isNull())
            return
        // Leave and delete also return early when there is no context. Join checks only the
        // activity.
        if (context.isNull())
            return

        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showLoader(getString(R.string.leavingClub),this)
            clubViewModel.getLeaveClubAPI(strClubId).observe(viewLifecycleOwner) {
                when (it) {
                    is Int -> {
                        if (it == 200) {
                            hideLoader(false, context?.getString(R.string.clubLeftSuccessfully))
                            // Recording LEAVE here makes the later dismissal report onClubLeave to
                            // the listener.
                            clubActionResponse = ClubAction.LEAVE
                        } else {
                            hideLoader(true)
                        }
                    }

                    is NetworkErrorModel -> {
                        showErrorBanner(getErrorMessage(it, false))
                        hideLoader(true)
                    }


                    else -> {
                        hideLoader(true)
                    }
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )

        }

    }

    //Delete Club API
    internal fun callDeleteClubAPI(strClubId: String?) {
        hideErrorBanner()
        if (activity.isNull())
            return
        if (context.isNull())
            return

        if (ConnectivityManager.isNetworkAvailable(requireContext())) {

            showLoader(getString(R.string.deletingClub),this)
            clubViewModel.getDeleteClubAPI(strClubId).observe(viewLifecycleOwner) {
                when (it) {
                    is Int -> {
                        if (it == 200) {
                            hideLoader(false, requireContext().getString(R.string.clubDeletedSuccessfully))
                            // Recording DELETE makes the dismissal report onClubDelete, after the
                            // screen has navigated back.
                            clubActionResponse = ClubAction.DELETE
                        } else {
                            hideLoader(true)
                        }
                    }

                    is NetworkErrorModel -> {
                        showErrorBanner(getErrorMessage(it, false))
                        hideLoader(true)
                    }

                    else -> {
                        hideLoader(true)
                    }
                }

            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }

    }

    /**
     * Returns null when fragmentManager is null, that is, when the fragment is not attached.
     */
    private fun getFragmentTransactionForDialog(strFragmentTag: String): FragmentTransaction? {
        // Builds a transaction for the dialog and removes any fragment
        // already shown with the same tag.
        val ft = fragmentManager?.beginTransaction()
        val prev = fragmentManager?.findFragmentByTag(strFragmentTag)
        if (prev.isNotNull()) {
            ft?.remove(prev!!)
        }
        // Adding to the back stack lets Back pop the dialog transaction.
        ft?.addToBackStack(null)
        return ft
    }

    /**
     * Must be set before an action's loader is dismissed, or that result is not delivered.
     */
    fun setOnClubActionListener(onClubActionListener: OnClubActionListener) {
        this.onClubActionListener = onClubActionListener
    }

    /**
     * Maps the recorded successful action to the matching listener callback, passing the current
     * club; NONE reports nothing.
     */
    private fun handleClubAction() {
        when (clubActionResponse) {
            ClubAction.DELETE ->{
                onClubActionListener?.onClubDelete(club)
            }

            ClubAction.LEAVE -> {
                onClubActionListener?.onClubLeave(club)
            }

            ClubAction.JOIN -> {
                onClubActionListener?.onClubJoin(club)
            }

            ClubAction.NONE -> {}
        }
    }

    /**
     * Navigates back first and then notifies the listener, so the listener reacts once this screen
     * is leaving. The tag and transaction arguments are not used.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        onBackPressWithoutAnimation()
        handleClubAction()
    }

    /**
     * Opens the comment feed for this club through the dashboard, which requires the host to be a
     * DashBoardActivity.
     */
    private fun navigateToClubCommentFeedFragment() {
        val clubFragment:ClubCommentFeedFragment =
            ClubCommentFeedFragment.newInstance(club, true)
        (activity as DashBoardActivity).redirectToParticularFragment(clubFragment)
    }

    /**
     * NONE is used only by clubActionResponse to mean no successful action. The click handler
     * ignores it.
     */
    enum class ClubAction {
        JOIN, LEAVE, DELETE,NONE
    }

}
