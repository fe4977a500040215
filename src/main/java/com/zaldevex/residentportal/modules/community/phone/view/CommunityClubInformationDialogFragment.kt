/*
 * Shows a full-screen dialog with a club's details and the actions the current user may take on it
 * (join, leave, delete, view members), and hands each confirmed action back to the host through a
 * callback rather than carrying it out. The host calls newInstance to store the club, then
 * showDialog to register the background layout and the callback before the dialog is shown.
 * onCreateView inflates the layout once, and initUi derives the role flags from ClubsViewModel,
 * wires the clicks and fills the views. Each action opens a confirmation dialog in the child
 * fragment manager; once the user confirms and the club id is valid, onClickCallback receives the
 * ClubAction value and the id, and this dialog dismisses itself. While the dialog is shown, the
 * host layout is shrunk and blurred, and onDismiss restores it.
 */
package com.zaldevex.residentportal.modules.community.phone.view

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogFragmentClubInformationBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.DeleteClubDialogFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.JoinClubDialogFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.LeaveClubDialogFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.MembersDialogFragment
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader
import com.zaldevex.residentportal.utilities.accessibilityutility.ClubAccessibilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class CommunityClubInformationDialogFragment : BaseDialogFragment() {

    /**
     * Inflated only while null and never reset here, so a recreated view gets back the same root
     * and initUi is not rerun by onCreateView.
     */
    private var binding: DialogFragmentClubInformationBinding? = null
    /**
     * Scoped to this fragment through ViewModelProvider(this) and passed as is to
     * MembersDialogFragment; it must exist before initUi, whose role flags all come from it.
     */
    private var mViewModel: ClubsViewModel? = null
    /**
     * Host layout that is shrunk in onStart, blurred after view creation and restored in
     * onDismiss; only showDialog sets it, so while it is null those effects are skipped.
     */
    private var mClRoot: ConstraintLayout? = null
    /**
     * True when the view model reports that the user created the club; in setDataOnClubDetailsView
     * it takes precedence over membership.
     */
    private var mIsUseCreatorOfClub = false
    /**
     * Comes from shouldShowLeaveClubButton, so here "member" means the leave action should be
     * offered; it also gates the members list.
     */
    private var mIsUserMemberOfClub = false
    private var mIsAwaitingForApproval = false
    /**
     * Receives the ClubAction value string and the club id, and is called only after a
     * confirmation dialog succeeds with a valid id.
     */
    var onClickCallback: ((requestType: String?, clubId: String?) -> Unit)? = null


    companion object {
        /**
         * Read by the next onResume of any instance and cleared at that read, so one set causes
         * one reload of the club.
         */
        var shouldRefreshClubDetails: Boolean = false
        /**
         * The club is held in the companion, so it is shared by every instance. Only the most
         * recent newInstance call is shown, and any instance's onDestroy, other than for a
         * configuration change, clears it for all.
         */
        private var mClubModel: Club? = null
        /**
         * The club goes into the companion rather than an arguments bundle, so it survives only as
         * long as the process and the onDestroy rule allow.
         */
        fun newInstance(club: Club?): CommunityClubInformationDialogFragment {
            mClubModel = club
            return CommunityClubInformationDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (binding == null) {
            binding = DialogFragmentClubInformationBinding.inflate(
                inflater,
                container,
                false
            )
            // Obtained before initUi, because initUi's flags and member count come from this view
            // model.
            mViewModel = ViewModelProvider(this).get(ClubsViewModel::class.java)
            initUi()
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists because it styles binding's clDialogRoot and posts the blur
        // onto the root view.
        setBackGroundGradientAndBlurView()

    }
    override fun onResume() {
        super.onResume()
        if (shouldRefreshClubDetails) {
            shouldRefreshClubDetails = false
            // Looks the club up again by id; if the lookup returns null, the current club is kept
            // so the dialog still has data.
            mClubModel = mViewModel?.getClubFromClubId(mClubModel?.idValue)
                ?: mClubModel
            // Rerunning initUi recomputes the flags and replaces every click listener, because
            // setting a listener again overrides the previous one.
            initUi()
        }
    }
    private fun initUi() {
        // Any null result from the view model counts as false, so a missing answer never shows
        // member-only actions.
        mIsUserMemberOfClub = mViewModel?.shouldShowLeaveClubButton(
            mClubModel?.userIsMemberValue,
            mClubModel?.createdByUserValue,
            mClubModel?.awaitingApprovalValue
        ) ?: false

        mIsUseCreatorOfClub = mViewModel?.returnTrueIfUserIsCreatorOfClub(
            mClubModel?.createdByUserValue,
            mClubModel?.awaitingApprovalValue
        ) ?: false

        mIsAwaitingForApproval = mViewModel?.returnTrueIfAwaitingForApproval(
            mClubModel?.awaitingApprovalValue
        ) ?: false
        // Order matters: row icons and texts are set before click wiring, and the role-based
        // visibility in setDataOnClubDetailsView comes last so it overrides the defaults.
        manageVisibility()
        initLinkTextWithImageView()
        handleClickEvent()
        setDataOnClubDetailsView()
        // Dismissing with state loss allowed lets the close controls work even after the host's
        // state has been saved.
        binding?.imgClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding?.btnClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
    override fun onStart() {
        super.onStart()
        //Shrinking AnimationManager
        mClRoot?.let { AnimationManager.shrinkAnimation(it) }
        // Done in onStart because the dialog window exists by then; MATCH_PARENT on both axes
        // makes the dialog cover the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun getTheme(): Int {
        return R.style.ManageDialogFragmentTheme
    }

    override fun onDestroyView() {
        if (dialog != null) {
            // Clearing the dismiss message before super tears the dialog down means its dismissal
            // sends no stored message to a listener.
            dialog!!.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    private fun setBackGroundGradientAndBlurView() {
        try {
            binding?.clDialogRoot?.let {
                BackgroundHelper.drawBackgroundWithGradient(
                    it
                )
            }
            // An alpha of 144 out of 255 leaves the gradient about 56% opaque; onDismiss sets it
            // back to 255.
            binding?.clDialogRoot?.background?.alpha = 144
            context?.let {
                // The blur waits 300 ms and checks context again inside, because the fragment may
                // have detached during the delay; a null mClRoot skips it.
                binding?.root?.postDelayed({
                    mClRoot?.let { root ->
                        context?.let { context ->
                            BlurryView.with(context)
                                .radius(16).sampling(1).onto(root)
                        }
                    }
                }, 300)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Hosts call this instead of show() so that the background layout and the callback are in
     * place before onStart runs.
     */
    fun showDialog(
        fragmentTransition: FragmentTransaction,
        strTag: String,
        parentView: ConstraintLayout?,
        onClickCallback: ((requestType: String?, clubId: String?) -> Unit)?
    ) {
        // This must be set before show(), because onStart (shrink) and the delayed blur use it. If
        // no parentView is given and the host is not DashBoardActivity, both are skipped.
        mClRoot = parentView ?: (activity as? DashBoardActivity)?.rootLayout
        this.onClickCallback = onClickCallback
        super.show(fragmentTransition, strTag)
    }
    override fun onDismiss(dialog: DialogInterface) {
        // Undoes what onStart and the delayed blur applied: full opacity, blur removed, shrink
        // reversed, all before super finishes the dismissal.
        binding?.clDialogRoot?.background?.alpha = 255
        mClRoot?.let { BlurryView.removeView(it) }
        mClRoot?.let { AnimationManager.growAnimation(it) }
        super.onDismiss(dialog)
    }

    private fun manageVisibility() {
        // The members row is shown for every role; the report row is hidden whatever the role.
        binding?.viewClubMembers?.visibility = View.VISIBLE
        binding?.viewClubReport?.visibility = View.GONE
        binding?.viewClubReport?.visibility = View.GONE
    }

    private fun setDataOnClubDetailsView() {
        mClubModel?.apply {

            binding?.txtTitle?.text = this.nameValue
            // If neither flag is set, the leave, delete and join views keep whatever visibility
            // they already had.
            if (mIsUseCreatorOfClub) {
                binding?.viewLeaveClub?.visibility = View.GONE
                binding?.viewDeleteClub?.visibility = View.VISIBLE
                binding?.btnJoinClub?.visibility = View.GONE
            }
            else if (mIsUserMemberOfClub) {
                binding?.viewLeaveClub?.visibility = View.VISIBLE
                binding?.viewDeleteClub?.visibility = View.GONE
                binding?.btnJoinClub?.visibility = View.GONE
            }
            binding?.txtCreatedByName?.visibility = View.GONE
            // The creator's name is hidden, and only the formatted creation date is filled into
            // the label resource.
            binding?.txtCreatedByDate?.text =
                getString(R.string.formatCreatedLabel, this.formattedCreatedOn)


            binding?.txtClubDescription?.text = this.descriptionValue

            binding?.txtClubName?.text = this.nameValue

            // Without a usable URL the image view is hidden rather than left showing an empty
            // image.
            if (isValidString(this.imageUrlValue))
                setImage(this.imageUrlValue, this.nameValue)
            else
                binding?.imgClub?.visibility = View.GONE


            // The banner reads awaitingApprovalValue from the model directly, not the flag
            // computed in initUi.
            if (this.awaitingApprovalValue)
                showPendingForPropertyApprovalInfoBanner(getString(R.string.clubPendingApproval))
        }
    }

    private fun initLinkTextWithImageView() {

        // Each row gets an empty click lambda; the real handlers are set on the row's inner text
        // and image views in handleClickEvent.
        mClubModel?.let { club_ ->
            binding?.viewClubMembers?.setImageAndText(
                R.drawable.vector_people,
                mViewModel?.getMemberCount(club_.clubMembers?.totalMember)
            ) {}

            binding?.viewClubReport?.setImageAndText(
                R.drawable.vector_flag,
                getString(R.string.report)
            ) {}
            binding?.viewLeaveClub?.setImageAndText(
                R.drawable.vector_no_person,
                getString(R.string.leaveClub)
            ) {}
            binding?.viewDeleteClub?.setImageAndText(
                R.drawable.vector_delete,
                getString(R.string.deleteClub)
            ) {}
        }

    }

    private fun handleClickEvent() {
        binding?.viewClubReport?.setOnClickListener {

        }
        binding?.btnJoinClub?.setOnClickListener {
            showJoinClubDialog(mClubModel)
        }
        // Listeners go on both the text and the image of a row, so tapping either part triggers
        // the same action.
        binding?.viewDeleteClub?.getTextView()?.setOnClickListener {
            showDeleteClubDialog(mClubModel)
        }
        binding?.viewDeleteClub?.getImageView()?.setOnClickListener {
            showDeleteClubDialog(mClubModel)
        }
        binding?.viewLeaveClub?.getTextView()?.setOnClickListener {
            showLeaveClubDialog(mClubModel)
        }
        binding?.viewLeaveClub?.getImageView()?.setOnClickListener {
            showLeaveClubDialog(mClubModel)
        }
        binding?.viewClubMembers?.getTextView()?.setOnClickListener {
            // The list needs the member or creator flag here, and showViewMemberDialog also
            // returns early when userIsMemberValue is false. A creator whose userIsMemberValue is
            // false therefore passes this check but sees nothing.
            if (mIsUserMemberOfClub || mIsUseCreatorOfClub) {
                showViewMemberDialog(mClubModel)
            }
        }
        binding?.viewClubMembers?.getImageView()?.setOnClickListener {
            if (mIsUserMemberOfClub || mIsUseCreatorOfClub) {
                showViewMemberDialog(mClubModel)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the shared club is kept for the recreated fragment; in
        // every other case it is cleared.
        if (activity?.isChangingConfigurations != true) mClubModel = null
    }

    private fun setImage(imageUrl: String?, clubName: String?) {

        try {
            // The loader fetches a bitmap and shows ic_placeholder meanwhile; success marks the
            // image accessible with the club name, and failure marks it not accessible.
            val glideImageLoader = GlideImageLoader()
            context?.apply {
                glideImageLoader.loadAndFetchBitmapImage(
                    this,
                    imageUrl, object : GlideImageCallbacks {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            ClubAccessibilityHelper.setAccessibilityToListItem(
                                binding?.imgClub, true,
                                clubName
                            )
                            // The accessibility label is applied before the bitmap is set, both on
                            // the image view of the current binding.
                            binding?.imgClub?.setImageBitmap(resource)

                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            ClubAccessibilityHelper.setAccessibilityToListItem(
                                binding?.imgClub, false,
                                clubName
                            )

                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    },
                    com.zaldevex.residentportal.R.drawable.ic_placeholder)
            }
        } catch (e: Exception) {
        }

    }
    private fun showViewMemberDialog(club: Club?) {
        if (club == null) return
        if (club.userIsMemberValue == false) return

        // The same tag is used for the lookup in getFragmentTransactionForDialog, so a prior
        // members dialog is removed before a new one is added.
        val dialogName = "dialogMembersClub"

        getFragmentTransactionForDialog(dialogName)?.let {
            MembersDialogFragment.getInstance(club).showDialog(
                it,
                dialogName,
                requireActivity(),
                mViewModel
            )
        }
    }

    private fun showLeaveClubDialog(club: Club?) {
        if (club == null) return

        val dialogName = "dialogLeaveClub"

        getFragmentTransactionForDialog(dialogName)?.let {
            // orEmpty passes "" when the name is null, because this dialog receives a non-null
            // name.
            LeaveClubDialogFragment.getInstance(club.nameValue.orEmpty()).showDialog(
                it,
                dialogName,
                requireActivity()
            ) {
                // With an invalid id the confirmation does nothing further: no callback is made
                // and this dialog stays open.
                if (isValidString(club.idValue)) {
                    this.onClickCallback?.invoke(
                        AppConstants.ClubAction.LEAVE.value,
                        club.idValue
                    )
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun showJoinClubDialog(club: Club?) {
        if (club == null) return

        val dialogName = "dialogJoinClub"

        getFragmentTransactionForDialog(dialogName)?.let {
            JoinClubDialogFragment.getInstance(club.nameValue).showDialog(
                it,
                dialogName,
                requireActivity()
            ) {
                if (isValidString(club.idValue)) {
                    this.onClickCallback?.invoke(
                        AppConstants.ClubAction.JOIN.value,
                        club.idValue
                    )
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun showDeleteClubDialog(club: Club?) {
        if (club == null) return
        val dialogName = "dialogDeleteClub"

        getFragmentTransactionForDialog(dialogName)?.let {
            DeleteClubDialogFragment.getInstance(club.nameValue).showDialog(
                it,
                dialogName,
                requireActivity()
            ) {

                if (isValidString(club.idValue)) {
                    this.onClickCallback?.invoke(
                        AppConstants.ClubAction.DELETE.value,
                        club.idValue
                    )
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Builds one child transaction that removes any fragment already under the tag and adds a back
     * stack entry, so the back key pops the confirmation dialog.
     */
    private fun getFragmentTransactionForDialog(dialogName: String): FragmentTransaction {
        val fragmentTransaction =
            childFragmentManager.beginTransaction()
        val previousFragment: Fragment? =
            childFragmentManager.findFragmentByTag(dialogName)
        if (previousFragment != null) {
            fragmentTransaction.remove(previousFragment)
        }
        fragmentTransaction.addToBackStack(null)

        return fragmentTransaction
    }

    fun showErrorBanner(strMessage: String?) {
        // A null or invalid message is ignored, so the banner keeps its current visibility and
        // text.
        if (isValidString(strMessage)) {

            binding?.viewErrorBanner?.visibility = View.VISIBLE
            binding?.viewErrorBanner?.let {
                it.showBanner(
                    strMessage
                )
            }

        }

    }

    fun hideErrorBanner() {
        binding?.viewErrorBanner?.visibility = View.GONE
    }
    private fun showPendingForPropertyApprovalInfoBanner(strMessage: String?) {
        if (isValidString(strMessage)) {
            binding?.viewInfoBanner?.visibility = View.VISIBLE
            // The info banner is shown with the message, its contact button hidden, and blue text
            // and background resource colors applied.
            binding?.viewInfoBanner?.showBanner(strMessage)
            binding?.viewInfoBanner?.hideContactUsButton()
            binding?.viewInfoBanner?.setTextColor(R.color.colorBlueGeneric)
            binding?.viewInfoBanner?.changeBannerBackgroundColor(R.color.colorBlueTextInfoBanner)
        }
    }

    fun hideInfoBanner() {
        binding?.viewInfoBanner?.visibility = View.GONE
    }


}
