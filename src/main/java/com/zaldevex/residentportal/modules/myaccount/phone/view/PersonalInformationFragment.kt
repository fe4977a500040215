/*
 * Shows the user's personal information screen and keeps it in step with the profile cached in
 * LiveDataHolder. The data-bound layout is inflated only once; later onCreateView calls return the
 * same root view and fetch again only when the shared mShouldRefresh flag is set. On first
 * creation, init reads the arguments, sets up the action bar, optionally animates the view in, and
 * then either renders the cached profile or requests it through the view model.
 * setPersonalInfoDataOnView is where every profile ends up: it stores the model, loads the avatar,
 * fills the info view, and jumps to the edit screen when the fragment was opened from the
 * checklist. Layout clicks arrive through the OnPersonalViewClickListener callbacks, and onStart
 * and onDestroyView call the screenshot disable and enable helpers.
 */
package com.zaldevex.residentportal.modules.myaccount.phone.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnPersonalViewClickListener
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPersonalInformationBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.myaccount.phone.viewmodel.PersonalInformationViewModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileWithSettingsResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader
import com.zaldevex.residentportal.utilities.accessibilityutility.PersonalInfoAccessibilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

/**
Fragment displays the Personal Information of the user.
*/
class PersonalInformationFragment(var isAnimate: Boolean = true) : BaseFragment(),
    OnPersonalViewClickListener {

    /**
     * Assigned only on the first onCreateView and kept with mView, so onResume and the callbacks
     * always use the binding of the one inflated layout.
     */
    private lateinit var personalInformationBinding: FragmentPersonalInformationBinding
    /**
     * Cached root view. When it is non-null, the layout has already been inflated and init has
     * run, so onCreateView returns it without setting anything up again.
     */
    private var mView: View? = null
    /**
     * Scoped to this fragment by ViewModelProviders.of(this), so the same instance survives the
     * view being reused.
     */
    private var personalInformationViewModel: PersonalInformationViewModel? = null
    /**
     * Last profile rendered. It is passed to EditPersonalInformationFragment and supplies the
     * user's full name for the avatar accessibility text.
     */
    private var customerProfileResponseModel: CustomerProfileWithSettingsResponseModel? = null

    companion object {
        /**
         * Shared by every instance through the companion object. Both places that read it reset it
         * to false before calling the API, so setting it once causes exactly one fetch.
         */
        var mShouldRefresh: Boolean = false
    }

    /**
     * Set by getArgument. While true, each profile that is rendered also opens the edit screen.
     */
    private var isNavigatedFromCheckList: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // First creation: inflate, bind, get the view model and run init. The else branch only
        // handles a pending refresh and does not redo the action bar or the animation.
        if (mView == null) {
            personalInformationBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_personal_information,
                    container,
                    false
                )

            // Gives the layout's bindings this fragment, so that click expressions can reach
            // onUpdateClick, onEditClick, onInfoClick and onPhotoClick.
            personalInformationBinding.personalInfoBinder = this
            mView = personalInformationBinding.root
            personalInformationViewModel =
                ViewModelProviders.of(this).get(PersonalInformationViewModel::class.java)
            init()
        } else {
            // A reused view keeps whatever it showed before, so fresh data is fetched only when
            // another screen has set the flag.
            if (mShouldRefresh) {
                mShouldRefresh = false
                callGetCustomerProfileAPI()
            }
        }

        return mView
    }

    override fun onUpdateClick() {
        // Runs only while the fragment is attached to an activity; the dialog factory may return
        // null, in which case nothing is shown.
        activity?.also { mActivity ->

            UpdatePasswordDialogFragment.getUpdatePasswordDialogFragmentInstance(personalInformationBinding.clPersonalInfo)
                ?.apply {
                    showUpdatePasswordDialog(mActivity.supportFragmentManager)
                }


        }
    }

    /**
     * Passes the last rendered profile, which is still null if no profile has loaded yet.
     */
    override fun onEditClick() {
        (activity as BaseActivity).replaceFragment(
            R.id.flMainDashboard,
            EditPersonalInformationFragment.newInstance(customerProfileResponseModel),
            true,
            true
        )
    }

    override fun onInfoClick(v: View) {
        // Anchors the alternate-mailing-address tooltip to the view that was tapped.
        showSimpleTextInfoTooltipDialog(
            getString(R.string.lblInfoAlternateMailingAddress),
            v
        )
    }

    fun onPhotoClick() {
        (activity as BaseActivity).replaceFragment(
            R.id.flMainDashboard,
            AddProfilePhotoFragment(),
            true,
            true
        )
    }

    /**
     * Initialised the fragment and its child views.
     */
    private fun init() {
        // Must run before any profile is rendered, because setPersonalInfoDataOnView reads
        // isNavigatedFromCheckList.
        getArgument()
        initActionBar()
        if (isAnimate) {
            animateViewFromLeftToRight()
        }
        // Records this fragment in BaseActivity's static mFragment field.
        BaseActivity.mFragment = this

        // Without a pending refresh, the cached profile is used and no network call is made. The
        // run block executes only when the holder or its profile is null, because also returns its
        // non-null receiver.
        if (!mShouldRefresh) {
            LiveDataHolder.getInstance()?.mProfileResponseWithSettingsModel?.also {
                setPersonalInfoDataOnView(it)
            } ?: run {
                callGetCustomerProfileAPI()
            }
        } else {
            mShouldRefresh = false
            callGetCustomerProfileAPI()
        }
    }

    /**
     * Initialise the action bar at the top of the screen and add a title to it.
     */
    private fun initActionBar() {

        setDataOnActionBarView(
            personalInformationBinding.actionBarProfileInfo,
            resources.getString(R.string.personalInformation)
        )
        personalInformationBinding.actionBarProfileInfo.imgActionBack.setOnClickListener {
            navigateToBackFragment()
        }

        (activity as DashBoardActivity).apply {
            // When personal info is itself a bottom-navigation tab, there is no previous screen to
            // show, so the back arrow is hidden.
            if (returnTrueIfItemPresentInBottomNavigation(AppConstants.BottomNavigationTabsID.MENU_PERSONAL_INFO.value))
                personalInformationBinding.actionBarProfileInfo.hideBackArrow()
        }

    }

    /**
     * Call the API service to fetch the data of user's personal information.
     */
    private fun callGetCustomerProfileAPI() {
        // Clears any banner left from an earlier attempt before retrying.
        hideErrorBanner()
        // When offline, only the connection banner is shown; no loader is started and no observer
        // is added.
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.loadingProgressDialog),
                R.id.clPersonalInfoContainer,
                null,
                childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )

            // The observer first dismisses the loader, then branches on the type emitted. Any type
            // other than the two handled below only dismisses the loader.
            personalInformationViewModel?.customerProfileData?.observe(this) {
                (activity as BaseActivity).dismissLoadingFragment()
                if (it is NetworkErrorModel) {
                    (activity as BaseActivity).dismissLoadingFragment()

                    // No banner is shown for error code 709
                    if (it.intErrorCode != 709) {
                        // Shows the first non-empty message in the order field, API, then other.
                        // For example, an empty strFieldMessage and a strMessage of "Server down"
                        // shows "Server down"; if all three are empty, no banner appears.
                        when {
                            !TextUtils.isEmpty(it.strFieldMessage) -> {
                                showErrorBanner(it.strFieldMessage)
                            }
                            !TextUtils.isEmpty(it.strMessage) -> {
                                showErrorBanner(it.strMessage)
                            }
                            !TextUtils.isEmpty(it.strErrorMessageOtherThanApiError) -> {
                                showErrorBanner(it.strErrorMessageOtherThanApiError)
                            }
                        }
                    }

                    printLoge("error model received" + it.strMessage)
                } else if (it is CustomerProfileWithSettingsResponseModel) {
                    // Updates the shared cache so that other screens, and later creations of this
                    // one, can render without fetching.
                    LiveDataHolder.getInstance().mProfileResponseWithSettingsModel = it
                    LiveDataHolder.getInstance().mProfileResponseModel = it.customerProfile
                    it.also { profileResponse ->
                        setPersonalInfoDataOnView(profileResponse)
                        // Runs after the cache is updated, so the action bar can show the new
                        // photo or name.
                        setImageInActionBar()
                    }
                }
            }
        } else {
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }

    }

    /**
     * Set Profile Info Data on the View.
     * @param profileResponse CustomerProfileWithSettingsResponseModel - Response model of the API service of the Customer Profile.
     */
    private fun setPersonalInfoDataOnView(profileResponse: CustomerProfileWithSettingsResponseModel?) {

        // Stores the profile both here and in the shared holder, so the edit screen and later
        // visits see the same data.
        customerProfileResponseModel = profileResponse
        LiveDataHolder.getInstance().mProfileResponseWithSettingsModel = profileResponse
        LiveDataHolder.getInstance().mProfileResponseModel =
            profileResponse?.customerProfile

        setProfileImage(profileResponse?.customerProfile?.imageUrl)

        // Passes the view model and this fragment as the listener, so that clicks inside the info
        // view come back to the callbacks below.
        personalInformationBinding.viewPersonalInfo.setPersonalInfoView(
            profileResponse, personalInformationViewModel, this
        )

        // Opening from the checklist skips straight to editing. The lambda given to the edit
        // fragment calls onBackPress to leave this screen as well.
        if (isNavigatedFromCheckList) {
            val fragment = EditPersonalInformationFragment.newInstance(
                profileResponse,
                isNavigatedFromCheckList = true
            ) {
                onBackPress()
            }
            (activity as BaseActivity).replaceFragment(
                R.id.flMainDashboard,
                fragment,
                true,
                true
            )
        }
    }

    /**
     * Set Profile Image and Initials
     * @param imageUrl String? - Image GET Url
     */

    private fun setProfileImage(imageUrl: String?) {

        // The "update photo" label is set right away, before the image load finishes. Blank or
        // null URLs show "add photo" with the not-uploaded accessibility text instead.
        if (imageUrl.isNullOrBlank().not()) {
            GlideImageLoader().loadAndFetchBitmapImage(context, imageUrl, object : GlideImageCallbacks {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Hides the placeholder and clears the background so that only the loaded
                    // bitmap is shown.
                    personalInformationBinding.incAddProfilePhoto.imgvAvatarPlaceholder.visibility =
                        View.GONE
                    personalInformationBinding.incAddProfilePhoto.imgAvatar.background = null
                    personalInformationBinding.incAddProfilePhoto.imgAvatar.setImageBitmap(resource)

                    PersonalInfoAccessibilityHelper.setAccessibilityToProfileImageViewUploaded(
                        personalInformationBinding.incAddProfilePhoto.imgAvatar,
                        customerProfileResponseModel?.customerProfile?.userFullName
                    )
                }

                // When the image is cleared, the placeholder and the not-uploaded accessibility
                // text are restored; a failed load does the same below.
                override fun onLoadCleared(placeholder: Drawable?) {

                    personalInformationBinding.incAddProfilePhoto.imgvAvatarPlaceholder.visibility =
                        View.VISIBLE
                    PersonalInfoAccessibilityHelper.setAccessibilityToProfileImageViewNotUploaded(
                        personalInformationBinding.incAddProfilePhoto.imgAvatar,
                        customerProfileResponseModel?.customerProfile?.userFullName
                    )
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    personalInformationBinding.incAddProfilePhoto.imgvAvatarPlaceholder.visibility =
                        View.VISIBLE
                    PersonalInfoAccessibilityHelper.setAccessibilityToProfileImageViewNotUploaded(
                        personalInformationBinding.incAddProfilePhoto.imgAvatar,
                        customerProfileResponseModel?.customerProfile?.userFullName
                    )

                }

            })
            personalInformationBinding.incAddProfilePhoto.txtAddProfilePhoto.text =
                getString(R.string.updatePhoto)
        } else {
            personalInformationBinding.incAddProfilePhoto.txtAddProfilePhoto.text =
                getString(R.string.addProfilePhoto)
            PersonalInfoAccessibilityHelper.setAccessibilityToProfileImageViewNotUploaded(
                personalInformationBinding.incAddProfilePhoto.imgAvatar,
                customerProfileResponseModel?.customerProfile?.userFullName
            )
        }
    }

    /**
     * Animate the view from left to right
     */
    private fun animateViewFromLeftToRight() {
        // Slides the content in from the left over 300 ms.
        AnimationManager.animateViewInFromLeft(
            activity as BaseActivity,
            personalInformationBinding.clPersonalInfo,
            300L
        )
    }

    /**
     * Show the error banner and hide it again after five seconds.
     * @param strErrorMessage String? - Message to be displayed on the banner
     */
    private fun showErrorBanner(strErrorMessage: String?) {
        // errorViewBanner is nullable, so every access uses a safe call; if there is no banner,
        // these lines do nothing.
        personalInformationBinding.viewPersonalInfo.errorViewBanner?.visibility = View.VISIBLE
        personalInformationBinding.viewPersonalInfo.errorViewBanner?.textErrorLabel?.text =
            strErrorMessage
        // Each banner schedules its own hide after 5 s. If one banner is shown at 0 s and another
        // at 3 s, the first callback hides the second at 5 s.
        personalInformationBinding.viewPersonalInfo.errorViewBanner?.postDelayed({
            hideErrorBanner()
        }, 5000L)
    }

    /**
     * Hide the error banner.
     */
    private fun hideErrorBanner() {
        personalInformationBinding.viewPersonalInfo.errorViewBanner?.visibility = View.GONE
    }

    /**
     * Called from the click listener of the back button.
     */
    fun navigateToBackFragment() {
        // The action bar back arrow and the edit screen's callback both end up in onBackPress.
        onBackPress()
    }

    /**
     * Navigates back to the previous screen.
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * Called when screen become visible to user
     */
    override fun onResume() {
        // Runs on every return to the screen, refreshing the action bar avatar and marking the
        // personal-info tab as selected.
        super.onResume()
        personalInformationBinding.actionBarProfileInfo.setProfileImageOrUserName()
        (activity as DashBoardActivity).setBottomNavigationItemSelectedOrUnselected(
            AppConstants.BottomNavigationTabsID.MENU_PERSONAL_INFO.value
        )
    }

    private fun setImageInActionBar() {
        personalInformationBinding.actionBarProfileInfo.setProfileImageOrUserName()
    }

    /**
     * Only the presence of the key matters; its value is never read.
     */
    fun getArgument() {
        arguments?.also {
            if (it.containsKey("navigated from checklist")) {
                isNavigatedFromCheckList = true
            }
        }
    }

    /**
     * Allow screenshots again when the view is destroyed
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with onStart: it calls the enable helper that matches the disable call there.
        CommonUtilityHelper.enabledScreenShot(activity)
    }

    /**
     * Set Secure screen shot  on fragment start
     */
    override fun onStart() {
        super.onStart()
        // Calls the disable helper each time the fragment becomes visible.
        CommonUtilityHelper.disabledScreenShot(activity)

    }

    /**
     * This listener callback, like the two below, is intentionally empty here.
     */
    override fun onPhoneTypeClick(labelPhoneTypeView: View, strTag: String, any: String) {
        //No cases are used in this class
    }

    override fun onCancelBtnClick() {
        //No cases are used in this class
    }

    override fun onSaveBtnClick() {
        //No cases are used in this class
    }


}
