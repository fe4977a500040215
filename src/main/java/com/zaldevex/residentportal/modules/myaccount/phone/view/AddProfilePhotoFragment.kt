/*
 * Lets the user pick one photo from the gallery or camera, preview it and upload it as the new
 * profile picture. onCreate prepares the shared ImageSourceManager. onCreateView builds the
 * binding once. onActivityCreated sets up the action bar, shows any existing photo, reads the
 * arguments and starts in select mode. A picked image comes back through
 * dispatchShowPreviewProfile, which switches to preview mode. Saving encodes the previewed bitmap
 * and observes the view model's upload result. On success it writes the new URL into
 * LiveDataHolder's profile and sets a static refresh flag on the screen that opened this one.
 */
package com.zaldevex.residentportal.modules.myaccount.phone.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddProfilePhotoBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.MoveInMoveOutCheckListFragment
import com.zaldevex.residentportal.modules.myaccount.phone.model.UploadImageRequestModel
import com.zaldevex.residentportal.modules.myaccount.phone.model.UploadImageResponseModel
import com.zaldevex.residentportal.modules.myaccount.phone.viewmodel.AddProfilePhotoViewModel
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.network.NetworkErrorModel

import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.accessibilityutility.PersonalInfoAccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.setContentDescriptionToView
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp
import com.zaldevex.residentportal.utilities.imagehelper.ImagePropertyModel
import com.zaldevex.residentportal.utilities.imagehelper.ImageSourceManager
import com.zaldevex.residentportal.utilities.imagehelper.ImageUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class AddProfilePhotoFragment : BaseFragment(), OnDismissLoadingDialogListener {
    private var mFragmentBinding: FragmentAddProfilePhotoBinding? = null
    private var mAddProfilePhotoViewModel: AddProfilePhotoViewModel? = null
    private var mView: View? = null
    private var mImageSourceManager: ImageSourceManager? = null
    /**
     * Set only by getArgs. After a successful upload it decides whether the checklist's or the
     * personal info screen's refresh flag is raised.
     */
    private var mNavigatedFromChecklist: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Limited to a single image, since only one profile photo is previewed and uploaded.
        mImageSourceManager = ImageSourceManager.getInstance(mMaxSelectionSize = 1)
        // The manager keeps this fragment and its class name as a tag. The activity and permission
        // results below are forwarded to it.
        mImageSourceManager!!.mFragment = this
        mImageSourceManager!!.mCurrentTag = this.javaClass.simpleName
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The view is inflated only on the first call and reused when the view is recreated.
        // Binding, view model and binder are therefore assigned once per fragment instance.
        if (mView == null) {
            mFragmentBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_add_profile_photo,
                    container,
                    false)
            mView = mFragmentBinding?.root
            mAddProfilePhotoViewModel = ViewModelProviders.of(this)
                    .get(AddProfilePhotoViewModel::class.java)
            // Lets the layout's data-binding expressions reach this fragment's public methods.
            mFragmentBinding?.addProfilePhotoBinder = this
        }
        return mView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
        // Runs after init so the screen always opens in select mode, with the preview include
        // hidden.
        showSelectPhotoViews()

    }

    private fun init() {
        initActionBar()
        // Without a cached profile this returns early, skipping both the photo load and getArgs,
        // so mNavigatedFromChecklist stays false.
        val personalProfileInfo = LiveDataHolder.getInstance().mProfileResponseModel ?: return
        // Until the remote bitmap arrives, the "see example" label stays visible and the image is
        // described as not uploaded for accessibility.
        if (personalProfileInfo.imageUrl.isNotBlank()) {
            mFragmentBinding?.incAddProfilePhotoHeader?.txtProfilePhotoSeeExample?.visibility =
                    View.VISIBLE
            mFragmentBinding?.incAddProfilePhotoHeader?.cimgvProfileImage?.let {
                PersonalInfoAccessibilityHelper.setAccessibilityToProfileImageViewNotUploaded(
                        it,
                        personalProfileInfo.userFullName,
                        false
                )
            }

            // Loads the existing photo as a bitmap into a custom target. If the load never
            // succeeds, the not-uploaded state set above remains.
            GlideApp.with(this).asBitmap()
                    .load(personalProfileInfo.imageUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                        ) {
                            // Replaces the placeholder state: hides the label, drops the
                            // background, shows the bitmap and switches accessibility to uploaded.
                            mFragmentBinding?.incAddProfilePhotoHeader?.txtProfilePhotoSeeExample?.visibility =
                                    View.INVISIBLE
                            mFragmentBinding?.incAddProfilePhotoHeader?.cimgvProfileImage?.background =
                                    null
                            mFragmentBinding?.incAddProfilePhotoHeader?.cimgvProfileImage?.setImageBitmap(
                                    resource)
                            mFragmentBinding?.incAddProfilePhotoHeader?.cimgvProfileImage?.let {
                                PersonalInfoAccessibilityHelper.setAccessibilityToProfileImageViewUploaded(
                                        it,
                                        personalProfileInfo.userFullName,
                                        false
                                )
                            }
                        }

                        // Left empty, so the image view keeps the bitmap it was given.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })

        }
        getArgs()
    }

    private fun initActionBar() {
        mFragmentBinding?.actionBarView?.let {
            setDataOnActionBarView(
                    it,
                    it.resources.getString(
                            R.string.addProfilePhoto),
                    false
            )
            // The back arrow goes through onBackPressed, which asks the activity to navigate
            // without animation.
            it.setBackArrowListener { navigateToBackFragment() }
        }
    }

    private fun animateViewFromLeftToRight() {
        mFragmentBinding?.clRootPersonalInfo?.let {
            AnimationManager.animateViewInFromLeft(
                    activity as BaseActivity, it, 300)
        }
    }

    private fun navigateToBackFragment() {
        onBackPressed()
    }

    fun onBackPressed() {
        val baseActivity = activity as BaseActivity?
        baseActivity?.navigateViewWithOutAnimation()
    }

    // Open the Gallery
    fun onManagerOpenGallery() {
        // Clears any earlier error before a new pick so stale messages don't stay next to the new
        // attempt.
        hideErrorBanner()
        mImageSourceManager?.openGallery()
    }

    // Open Camera
    fun onManagerOpenCamera() {
        hideErrorBanner()
        mImageSourceManager?.openCamera()
    }

    // Upload the bitmap shown in the preview as the new profile photo
    fun onManagerSavePhoto() {
        hideErrorBanner()
        // Uploads the bitmap read back from the preview view, not the original file. If the view
        // yields no bitmap, nothing is sent.
        mFragmentBinding?.incTakeNewPhoto?.cimgvProfileImage2?.getBitmapFromView()?.let {
            updateProfileWithPhoto(it)
        }
    }

    fun onManagerCancel() {
        // Re-enables the scrolling that dispatchShowPreviewProfile turned off, then drops the
        // picked image and returns to select mode.
        mFragmentBinding?.nsvPersonalInfoContainer?.mScrollable = true
        hideErrorBanner()
        mImageSourceManager?.releaseResources()
        mFragmentBinding?.incTakeNewPhoto?.cimgvProfileImage2?.setImageDrawable(null)
        showSelectPhotoViews()
    }

    private fun updateProfileWithPhoto(croppedRegionAsBitmap: Bitmap){
        // The non-null assertion means a failed bitmap-to-bytes conversion throws here instead of
        // uploading.
        val decodedStream = ImageUtil.convertBitmapToByteArrayStream(croppedRegionAsBitmap)!!
        val base64EncodedImageString = ImageUtil.encodeByteArrayToBase64String(decodedStream)
        // A null Base64 result is sent as an empty string, together with the raw bytes.
        doUploadProfilePhoto(base64EncodedImageString ?: "", decodedStream)
    }

    private fun doUploadProfilePhoto(base64EncodedImageString: String, byteArray: ByteArray) {
        hideErrorBanner()
        // When offline only the banner is shown: no processing dialog and no request.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            // The processing dialog is hosted in flForLoader, with this fragment as its dismiss
            // listener.
            mFragmentBinding?.flForLoader?.let { _frameLayout ->
                ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                        getString(R.string.lblUploadingProfilePhoto),
                        _frameLayout, this
                )?.showProcessingDialogFragment(
                        requireActivity().supportFragmentManager)
            }

            val uploadImageRequestModel =
                    getUploadImageRequestModel(base64EncodedImageString, byteArray)

            // The observed value is untyped. It can be the Int 200, a NetworkErrorModel or an
            // UploadImageResponseModel; other values are ignored.
            mAddProfilePhotoViewModel?.doUploadProfilePhoto(uploadImageRequestModel)
                    ?.observe(this,
                            Observer<Any> {
                                // A bare 200 only dismisses the dialog. It leaves the picked
                                // image, the cached URL and the refresh flags untouched.
                                if (it == 200) {
                                    dismissDialog()
                                } else if (it is NetworkErrorModel) {
                                    // The non-API message wins over the server message. If both
                                    // are empty no banner appears, but the processing dialog is
                                    // still dismissed.
                                    if (it.strErrorMessageOtherThanApiError.isNotEmpty())
                                        showErrorBanner(it.strErrorMessageOtherThanApiError)
                                    else if (it.strMessage.isNotEmpty())
                                        showErrorBanner(it.strMessage)
                                    (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
                                } else if (it is UploadImageResponseModel) {
                                    // On success the picked image is released and the screen
                                    // returns to select mode before the shared state is updated.
                                    mImageSourceManager?.releaseResources()
                                    showSelectPhotoViews()
                                    // The cached profile URL is replaced only when the response
                                    // carries a non-empty path.
                                    if (!isStringNullOrEmpty(it.imagePath))
                                        LiveDataHolder.getInstance().mProfileResponseModel
                                                ?.imageUrl = it.imagePath
                                    // These are static flags read by the other screens, so exactly
                                    // one of them is raised, depending on where this screen was
                                    // opened from.
                                    if (mNavigatedFromChecklist) {
                                        MoveInMoveOutCheckListFragment.mShouldRefreshList = true
                                        MoveInMoveOutCheckListFragment.mNavigatedFrom =
                                                AppConstants.ChecklistNavigationId.EDIT_PERSONAL_INFO
                                    } else
                                        PersonalInformationFragment.mShouldRefresh = true
                                    dismissDialog()
                                }
                            })
        } else {
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * The tag is ignored: any loading dialog dismissal reported here navigates back.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        navigateToBackFragment()
    }

    // Update the profile picture in the Action Bar
    private fun updateProfilePictureInActionBar() {
        mFragmentBinding?.actionBarView?.setProfileImageOrUserName()
    }

    /**
     * Method returns UploadImageRequestModel object.
     */
    private fun getUploadImageRequestModel(base64EncodedImageString: String,
                                           byteArray: ByteArray): UploadImageRequestModel {
        // The request carries the same image twice, once as the Base64 string and once as the raw
        // byte array.
        val uploadImageRequestModel = UploadImageRequestModel()
        uploadImageRequestModel.encodedByteArrayString = base64EncodedImageString
        uploadImageRequestModel.decodedByteArray = byteArray
        return uploadImageRequestModel
    }

    fun showErrorBanner(errorMessage: String) {
        mFragmentBinding?.incErrorBanner?.showBanner(errorMessage)
    }

    private fun hideErrorBanner() {
        mFragmentBinding?.incErrorBanner?.hideBanner()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Camera and gallery results are handed to the manager, which later calls
        // dispatchShowPreviewProfile or dispatchShowErrorOnPermissionDenial.
        mImageSourceManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        mImageSourceManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The manager's resources are released whenever the view is destroyed, even though the
        // cached mView is reused later.
        mImageSourceManager?.releaseResources()
    }

    override fun dispatchShowPreviewProfile(imagePropertyModel: ImagePropertyModel) {
        // Scrolling is off while the preview shows; onManagerCancel turns it back on.
        mFragmentBinding?.nsvPersonalInfoContainer?.mScrollable = false
        showProfilePreviewViews()
        // The thumbnail is decoded through the content resolver. A null context or null bitmap
        // leaves the preview empty, but preview mode stays on.
        val bmp =
                imagePropertyModel.getThumbnailBitmap(context?.contentResolver)
        bmp?.let {
            mFragmentBinding?.incTakeNewPhoto?.cimgvProfileImage2
                    ?.setImageBitmap(it)
        }
        // The content description is set even when no bitmap was decoded.
        mFragmentBinding?.incTakeNewPhoto?.cimgvProfileImage2?.let {
            it.setContentDescriptionToView(
                    getString(R.string.lblUploadedProfileImage)
            )
        }
    }

    /**
     * Permission denial text from the manager uses the same banner as upload errors.
     */
    override fun dispatchShowErrorOnPermissionDenial(errorText: String) {
        showErrorBanner(errorText)
    }

    /**
     * Passes the "profile updated" text to the activity when closing the loading dialog.
     */
    private fun dismissDialog() {
        (activity as BaseActivity).dismissLoadingDialogFragment(resources.getString(R.string.lblProfileUpdated))
    }

    // Show Select Photo Views, which will have the photo views and connected functionality
    private fun showSelectPhotoViews() {
        // Select mode and preview mode are exclusive: each method shows one part and hides the
        // other.
        mFragmentBinding?.incTakeNewPhoto?.root?.setVisibility(false)
        mFragmentBinding?.groupSelectPhoto?.setVisibility(true)
    }

    // Show Profile Photo Views, which will have the profile-preview views and connected functionality
    private fun showProfilePreviewViews() {
        mFragmentBinding?.incTakeNewPhoto?.root?.setVisibility(true)
        mFragmentBinding?.groupSelectPhoto?.setVisibility(false)
    }

    private fun getArgs() {
        if (arguments != null) {
            // Only the presence of the key matters. Its stored value is never read, so any entry
            // under this key sets the flag to true.
            if (arguments?.containsKey("navigated from checklist") == true)
                mNavigatedFromChecklist = arguments?.containsKey("navigated from checklist")
                        ?: false
        }
    }
}
