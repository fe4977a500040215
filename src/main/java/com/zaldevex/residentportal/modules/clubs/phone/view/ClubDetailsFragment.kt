/*
 * Shows one club's details and lets the user join, leave or delete it through confirmation
 * dialogs. The club and the result callback given to newInstance are kept in companion fields, so
 * every instance shares them until an onDestroy that is not a configuration change clears them.
 * onCreateView inflates the binding once and runs initUi, which derives role flags from the view
 * model and then sets visibility, link rows, click listeners and text, in that order. When a
 * dialog confirms, the fragment navigates back through BaseActivity and passes an action value and
 * the club id to the callback. Setting shouldRefreshClubDetails makes the next onResume reload the
 * club from the view model and rebuild the screen.
 */
package com.zaldevex.residentportal.modules.clubs.phone.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ClubDetailsFragmentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.DeleteClubDialogFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.JoinClubDialogFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.LeaveClubDialogFragment
import com.zaldevex.residentportal.modules.clubs.dialogs.MembersDialogFragment
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader
import com.zaldevex.residentportal.utilities.accessibilityutility.ClubAccessibilityHelper

class ClubDetailsFragment : BaseFragment() {

    companion object {
        /**
         * Companion storage, not fragment arguments: a second newInstance call replaces the club
         * that any live instance reads.
         */
        private var mClubModel: Club? = null
        fun newInstance(
            club: Club?,
            onClick: ((type: String?, id: String?) -> Unit)?
        ): ClubDetailsFragment {
            // The club and callback are stored before the fragment exists; the new instance reads
            // them only later, from onCreateView onward.
            mClubModel = club
            mOnClick = onClick
            return ClubDetailsFragment()
        }

        private var mOnClick: ((type: String?, id: String?) -> Unit)? = null
        /**
         * Any caller can raise this flag. onResume consumes it once and resets it to false, so one
         * request causes one rebuild.
         */
        var shouldRefreshClubDetails: Boolean = false
    }

    private val mViewModel: ClubsViewModel by viewModels()
    private var binding: ClubDetailsFragmentBinding? = null
    private var mIsUserMemberOfClub: Boolean = false
    private var mIsUseCreatorOfClub: Boolean = false
    private var mIsAwaitingForApproval: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding outlives view destruction. When the fragment's view is recreated, as when it
        // returns from the back stack, the old root is returned and initUi is not run again, so
        // the screen keeps its earlier state.
        if (binding == null) {
            binding = ClubDetailsFragmentBinding.inflate(inflater, container, false, DataBindingUtil.getDefaultComponent())
            initUi()
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        if (shouldRefreshClubDetails) {
            shouldRefreshClubDetails = false
            // If the view model finds no club for the id, the current model is kept. For example,
            // a null lookup leaves mClubModel unchanged, and initUi redraws the same data.
            mClubModel = mViewModel.getClubFromClubId(mClubModel?.idValue) ?: mClubModel
            initUi()
        }
    }

    /**
     * The three flags must be set before manageVisibility and setDataOnClubDetailsView, because
     * the button choice reads them. Click listeners read the flags when tapped, so a later rebuild
     * updates their behaviour too.
     */
    private fun initUi() {
        // The flags come only from view model methods fed with the model's values. A null model
        // passes nulls to all three methods.
        mIsUserMemberOfClub = mViewModel.shouldShowLeaveClubButton(
            userIsMember = mClubModel?.userIsMemberValue,
            createdByUser = mClubModel?.createdByUserValue,
            awaiting_approval = mClubModel?.awaitingApprovalValue
        )

        mIsUseCreatorOfClub = mViewModel.returnTrueIfUserIsCreatorOfClub(
            createdByUser = mClubModel?.createdByUserValue,
            awaiting_approval = mClubModel?.awaitingApprovalValue
        )

        mIsAwaitingForApproval = mViewModel
            .returnTrueIfAwaitingForApproval(mClubModel?.awaitingApprovalValue)

        manageVisibility()
        initLinkTextWithImageView()
        handleClickEvent()
        setDataOnClubDetailsView()
    }

    private fun manageVisibility() {
        binding?.viewClubMembers?.visibility = View.VISIBLE
        binding?.viewClubReport?.visibility = View.GONE
        binding?.viewClubReport?.visibility = View.GONE
    }

    /**
     * With no club model, nothing here runs, and the buttons, text and image keep their layout
     * defaults.
     */
    private fun setDataOnClubDetailsView() {
        mClubModel?.let {
            // Creator is checked first, so a creator who is also a member sees Delete rather than
            // Leave. If neither flag is set, only Join is shown.
            when {
                mIsUseCreatorOfClub -> {
                    binding?.viewLeaveClub?.visibility = View.GONE
                    binding?.viewDeleteClub?.visibility = View.VISIBLE
                    binding?.btnJoinClub?.visibility = View.GONE
                }
                mIsUserMemberOfClub -> {
                    binding?.viewLeaveClub?.visibility = View.VISIBLE
                    binding?.viewDeleteClub?.visibility = View.GONE
                    binding?.btnJoinClub?.visibility = View.GONE
                }
                else -> {
                    binding?.viewLeaveClub?.visibility = View.GONE
                    binding?.viewDeleteClub?.visibility = View.GONE
                    binding?.btnJoinClub?.visibility = View.VISIBLE
                }
            }
            binding?.txtCreatedByName?.visibility = View.GONE

            // The label is the createdOn string resource followed directly by the date text from
            // the view model.
            binding?.txtCreatedByDate?.text = getString(R.string.createdOn) +
                    mViewModel.getCreatedOnDateString(it.createdOnValue)

            binding?.txtClubDescription?.text = it.descriptionValue
            binding?.txtClubName?.text = it.nameValue

            // A URL that fails isValidString hides the image view. Otherwise the bitmap is loaded
            // asynchronously and set when ready.
            if (it.imageUrlValue.isValidString()) {
                setImage(it.imageUrlValue, it.nameValue)
            } else {
                binding?.imgClub?.visibility = View.GONE
            }

            // The pending-approval banner is only ever shown here. This method never hides it.
            if (it.awaitingApprovalValue) {
                showPendingForPropertyApprovalInfoBanner(getString(R.string.clubPendingApproval))
            }
        }
    }

    /**
     * Each row gets an icon and a text with an empty trailing lambda; the taps are wired
     * separately in handleClickEvent. The member count text comes from the view model's formatting
     * of totalMember, which may be null.
     */
    private fun initLinkTextWithImageView() {
        mClubModel?.let { club ->
            binding?.viewClubMembers?.setImageAndText(
                imgId = R.drawable.vector_people,
                strText = mViewModel.getMemberCount(club.clubMembers?.totalMember)
            ) {}

            binding?.viewClubReport?.setImageAndText(
                imgId = R.drawable.vector_flag,
                strText = getString(R.string.report)
            ) {}

            binding?.viewLeaveClub?.setImageAndText(
                imgId = R.drawable.vector_no_person,
                strText = getString(R.string.leaveClub)
            ) {}

            binding?.viewDeleteClub?.setImageAndText(
                imgId = R.drawable.vector_delete,
                strText = getString(R.string.deleteClub)
            ) {}
        }
    }

    /**
     * The Delete, Leave and member rows attach the same action to both their text and their image,
     * so a tap on either child opens the same dialog.
     */
    private fun handleClickEvent() {
        binding?.viewClubReport?.setOnClickListener { }
        binding?.btnJoinClub?.setOnClickListener { showJoinClubDialog(mClubModel) }
        binding?.viewDeleteClub?.getTextView()?.setOnClickListener { showDeleteClubDialog(mClubModel) }
        binding?.viewDeleteClub?.getImageView()?.setOnClickListener { showDeleteClubDialog(mClubModel) }
        binding?.viewLeaveClub?.getTextView()?.setOnClickListener { showLeaveClubDialog(mClubModel) }
        binding?.viewLeaveClub?.getImageView()?.setOnClickListener { showLeaveClubDialog(mClubModel) }

        // Only members or creators can open the member list. showViewMemberDialog then also
        // requires userIsMemberValue on the model.
        binding?.viewClubMembers?.getTextView()?.setOnClickListener {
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

    /**
     * The host activity must be a BaseActivity, or the cast throws ClassCastException.
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears the shared companion model and callback, not just this instance's.
        if (activity?.isChangingConfigurations != true) {
            mClubModel = null
            mOnClick = null
        }
    }

    private fun setImage(
        strImageUrl: String?,
        strClubName: String?
    ) {
        // context is checked before the loader is built. Glide reports through the callbacks
        // later, after this method has returned.
        try {
            context?.let {
                GlideImageLoader().loadAndFetchBitmapImage(
                    context = context,
                    url = strImageUrl,
                    glideImageCallbacks = object : GlideImageCallbacks {
                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // On success the image is marked for accessibility with the club name
                            // before the bitmap is set.
                            ClubAccessibilityHelper.setAccessibilityToListItem(
                                binding?.imgClub,
                                true,
                                strClubName
                            )

                            binding?.imgClub?.setImageBitmap(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // On failure the image view is still updated for accessibility, with
                            // false and the club name, and no bitmap is set.
                            ClubAccessibilityHelper.setAccessibilityToListItem(
                                binding?.imgClub,
                                false,
                                strClubName
                            )
                        }
                    },
                    placeholder = R.drawable.ic_placeholder
                )
            }
        } catch (error: Exception) {
        }
    }

    /**
     * The dialog needs the model's userIsMemberValue to be true, whatever the caller's flags say.
     */
    private fun showViewMemberDialog(club: Club?) {
        club?.let {
            if (it.userIsMemberValue) {
                // The transaction comes from getFragmentTransactionForDialog, which has already
                // removed any earlier dialog with this tag.
                getFragmentTransactionForDialog("dialogMembersClub")?.let {
                    MembersDialogFragment.getInstance(club).showDialog(
                        it,
                        "dialogMembersClub",
                        requireActivity(),
                        mViewModel
                    )
                }
            }
        }
    }

    private fun showLeaveClubDialog(club: Club?) {
        club?.let {
            getFragmentTransactionForDialog("dialogLeaveClub")?.let {
                LeaveClubDialogFragment.getInstance(
                    strClubName = club.nameValue ?: ""
                ).showDialog(it, "dialogLeaveClub", requireActivity()) {
                    // The confirm callback acts only for an id that passes isValidString. It
                    // navigates back first, then reports LEAVE with the id through the shared
                    // callback, if one is set.
                    if (club.idValue.isValidString()) {
                        (activity as BaseActivity).navigateViewWithOutAnimation()
                        mOnClick?.invoke(AppConstants.ClubAction.LEAVE.value, club.idValue)
                    }
                }
            }
        }
    }

    private fun showJoinClubDialog(club: Club?) {
        club?.let {
            getFragmentTransactionForDialog("dialogJoinClub")?.let {
                JoinClubDialogFragment.getInstance(club.nameValue).showDialog(it, "dialogJoinClub", requireActivity()) {
                    // Same sequence as Leave: check the id, navigate back, then report JOIN with
                    // the id.
                    if (club.idValue.isValidString()) {
                        (activity as BaseActivity).navigateViewWithOutAnimation()
                        mOnClick?.invoke(AppConstants.ClubAction.JOIN.value, club.idValue)
                    }
                }
            }
        }
    }

    private fun showDeleteClubDialog(club: Club?) {
        club?.let {
            getFragmentTransactionForDialog("dialogDeleteClub")?.let {
                DeleteClubDialogFragment.getInstance(club.nameValue).showDialog(it, "dialogDeleteClub", requireActivity()) {
                    // Same sequence: check the id, navigate back, then report DELETE with the id.
                    if (club.idValue.isValidString()) {
                        (activity as BaseActivity).navigateViewWithOutAnimation()
                        mOnClick?.invoke(AppConstants.ClubAction.DELETE.value, club.idValue)
                    }
                }
            }
        }
    }

    /**
     * Returns null when the fragment has no fragmentManager, and every dialog helper then shows
     * nothing.
     */
    private fun getFragmentTransactionForDialog(
        fragmentTag: String
    ): FragmentTransaction? {
        var ft: FragmentTransaction? = null
        ft = fragmentManager?.beginTransaction()
        val previousDialogFragment: Fragment? = fragmentManager?.findFragmentByTag(fragmentTag)
        if (previousDialogFragment != null) {
            // Any dialog already under this tag is removed in the same transaction that will show
            // the new one, so only one copy stays.
            ft?.remove(previousDialogFragment)
        }

        // Adding to the back stack lets Back pop the dialog before it leaves this screen.
        ft?.addToBackStack(null)
        return ft
    }

    /**
     * Looks up the AllClubsChildFragment by its simple class name in the activity's manager.
     * Returns null when the fragment is detached or none is registered under that tag.
     */
    private fun getAllChildFragmentInstance(): Fragment? {
        activity?.let {
            return it.supportFragmentManager
                .findFragmentByTag(AllClubsChildFragment::class.java.simpleName)
        }
        return null
    }

    // to show error banner
    fun showErrorBanner(strMessage: String?) {
        // A message that fails isValidString leaves the banner as it is, neither shown nor hidden.
        if (strMessage.isValidString()) {
            binding?.viewErrorBanner?.visibility = View.VISIBLE
            binding?.viewErrorBanner?.showBanner(strMessage)
        }
    }

    // to hide error banner
    fun hideErrorBanner() {
        binding?.viewErrorBanner?.visibility = View.GONE
    }

    // to show pending approval info banner
    private fun showPendingForPropertyApprovalInfoBanner(strMessage: String?) {
        if (strMessage.isValidString()) {
            binding?.viewInfoBanner?.visibility = View.VISIBLE
            binding?.viewInfoBanner?.showBanner(strMessage)
            // Styling is applied after showBanner: the contact button is hidden, and the info
            // colours are set on the text and background.
            binding?.viewInfoBanner?.hideContactUsButton()
            binding?.viewInfoBanner?.setTextColor(R.color.colorBlueGeneric)
            binding?.viewInfoBanner?.changeBannerBackgroundColor(R.color.colorBlueTextInfoBanner)
        }
    }

    // to hide info banner
    fun hideInfoBanner() {
        binding?.viewInfoBanner?.visibility = View.GONE
    }
}
