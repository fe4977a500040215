package com.zaldevex.residentportal.modules.guestmanager.phone.view

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.databinding.FragmentAddGuestProfilePhotoBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback

import com.zaldevex.residentportal.utilities.imagehelper.ImagePropertyModel
import com.zaldevex.residentportal.utilities.imagehelper.ImageSourceManager
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class AddGuestProfilePhotoFragment() : BaseFragment() {

    private var binding: FragmentAddGuestProfilePhotoBinding? = null
    private var mImagePropertyModel: ImagePropertyModel? = null
    private lateinit var mImageSourceManager: ImageSourceManager
    private lateinit var mCallback: (imagePropertyModel: ImagePropertyModel) -> Unit

    /**
     * Param - callback
     *
     * @param callback - It receives the image picked through ImageSourceManager (Camera or Gallery)
     */
    constructor(callback: (imagePropertyModel: ImagePropertyModel) -> Unit) : this() {
        mCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAddGuestProfilePhotoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Left-aligns the preview description text.
        binding?.incTakeNewPhoto?.root?.findViewById<AppCompatTextView>(R.id.txtProfilePhotoDescription2)?.gravity = Gravity.LEFT
        binding?.incAddProfilePhotoHeader?.txtProfilePhotoTitle?.text = getString(R.string.lblGuestProfile)
    }

    override fun onStart() {
        super.onStart()
        // setOnClickListener replaces any earlier listener, so attaching these again on every
        // start adds no duplicates.
        binding?.incAddProfilePhotoButtons?.btnAddFromCameraRoll?.setOnClickListener {
            it.setHapticFeedback()
            onManagerOpenGallery()
        }

        binding?.incAddProfilePhotoButtons?.btnTakeNewPhoto?.setOnClickListener {
            // Camera and cancel play the click sound as well as haptics; gallery and save give
            // haptics only.
            it.setHapticFeedback(); it.playSoundEffect(android.view.SoundEffectConstants.CLICK)
            onManagerOpenCamera()
        }

        binding?.incTakeNewPhoto?.btnSavePhoto?.setOnClickListener {
            it.setHapticFeedback()
            onManagerSavePhoto()
        }

        binding?.incTakeNewPhoto?.btnCancel?.setOnClickListener {
            it.setHapticFeedback(true)
            onManagerCancel()
        }

        // Only dark theme overrides the header colours; light theme keeps the layout's colours.
        checkAndUpdateViewForDarkTheme()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let { args ->
            if (args.containsKey("is_edit_guest") && args.getBoolean("is_edit_guest")) {
                if (args.containsKey("guest_picked_image")) {
                    // In edit mode the "guest_picked_image" argument is read as a Uri, while in
                    // add mode the same key is read as a Bitmap, so the caller must store the type
                    // that matches "is_edit_guest".
                    val imagePropertyModel = args.getParcelable<Uri>("guest_picked_image")
                    imagePropertyModel?.let {
                        // The binding is set in onCreateView, which runs before this callback, so
                        // the non-null assertion holds while the view exists.
                        Glide.with(requireActivity()).load(it).into(binding?.incAddProfilePhotoHeader?.cimgvProfileImage!!)
                        binding?.incAddProfilePhotoHeader?.txtProfilePhotoSeeExample?.visibility = View.GONE
                    }
                } else if (args.containsKey("guest_image_url")) {
                    args.getString("guest_image_url")?.let {
                        // An empty URL loads nothing and leaves the "See example" text as the
                        // layout sets it.
                        if (it.isNotEmpty()) {
                            Glide.with(requireActivity()).load(it).into(binding?.incAddProfilePhotoHeader?.cimgvProfileImage!!)
                            binding?.incAddProfilePhotoHeader?.txtProfilePhotoSeeExample?.visibility = View.GONE
                        }
                    }
                }

                initActionBar(false)
            } else {
                if (args.containsKey("guest_picked_image")) {
                    val imagePropertyModel = args.getParcelable<Bitmap>("guest_picked_image")
                    imagePropertyModel?.let {
                        Glide.with(requireActivity()).load(it).into(binding?.incAddProfilePhotoHeader?.cimgvProfileImage!!)
                        binding?.incAddProfilePhotoHeader?.txtProfilePhotoSeeExample?.visibility = View.GONE
                    }
                } else {
                    // With no image to show in add mode, the sample hint is shown instead.
                    binding?.incAddProfilePhotoHeader?.txtProfilePhotoSeeExample?.visibility = View.VISIBLE
                }

                initActionBar()
            }

            // The bundle is emptied after use so these keys are applied only once; a later pass
            // finds no keys and takes the add-guest branch.
            args.clear()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binds the shared manager to this fragment so picked images and permission results come
        // back here, then releases whatever an earlier screen left in it.
        mImageSourceManager = ImageSourceManager.getInstance()
        mImageSourceManager.mFragment = this
        mImageSourceManager.mCurrentTag = this.javaClass.simpleName
        mImageSourceManager.releaseResources()
    }

    /**
     * It is use to set visibility of preview and select group as per requirement of fragment, when preview have shown or not.
     * @param visibilityPreviewPhoto - pass GONE or VISIBLE
     * @param visibilitySelectPhoto - pass GONE or VISIBLE
     */
    private fun setPreviewAndSelectGroupVisibility(visibilityPreviewPhoto: Int, visibilitySelectPhoto: Int) {
        binding?.incTakeNewPhoto?.root?.visibility = visibilityPreviewPhoto
        binding?.groupSelectPhoto?.visibility = visibilitySelectPhoto
    }

    /**
     * It is use navigate on previous fragment
     */
    private fun navigateToBackFragment() {
        onBackPressed()
    }

    /**
     * It is use to pop this fragment from the activity back stack
     */
    fun onBackPressed() {
        (activity as BaseActivity?)?.let {
            it.popBackStack()
        }
    }

    /**
     * It is use to invoke open gallery of phone on add from camera roll button case
     */
    fun onManagerOpenGallery() {
        mImageSourceManager.openGallery()
    }

    /**
     * It is use to invoke open camera of phone on take new photo button case
     */
    fun onManagerOpenCamera() {
        mImageSourceManager.openCamera()
    }

    /**
     * It is use to save image and invoke callback function on save photo button case
     */
    fun onManagerSavePhoto() {
        // With nothing picked, or on a screen the system rebuilt without its callback, saving
        // closes the screen without invoking the callback.
        mImagePropertyModel?.let {
            if (::mCallback.isInitialized) mCallback.invoke(it)
        }
        onBackPressed()
    }

    /**
     * It is use to clear image on cancel case
     */
    fun onManagerCancel() {
        // Returns to the select buttons and clears both the manager's pick and the preview image.
        mImageSourceManager.releaseResources()
        binding?.incTakeNewPhoto?.cimgvProfileImage2?.setImageDrawable(null)
        setPreviewAndSelectGroupVisibility(View.GONE, View.VISIBLE)
    }

    /**
     * It is use to initialize action bar
     * @param isAddGuest - pass boolean value according to case
     */
    private fun initActionBar(isAddGuest: Boolean = true) {
        binding?.actionBarView?.apply {
            // The title depends on the mode: "Edit Guest" when called with false, otherwise "New
            // Guest".
            setDataOnActionBarView(this, if (isAddGuest) resources.getString(R.string.lblNewGuest) else resources.getString(R.string.lblEditGuest), false)
            setBackArrowListener { navigateToBackFragment() }
        }
    }

    /**
     * Description - To get the result from open camera and open gallery and pass it to the ImageSourceManager.
     * @param requestCode - To request a particular operation like open camera or open gallery.
     * @param resultCode - To check that the operation performed successfully or not
     * @param intent - To set/pass the image data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Request codes are owned by the manager, so results are passed through unfiltered.
        mImageSourceManager.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * After giving/receiving response for the requested permission, the result is handled here to proceed further
     * @param requestCode - To send the request code of the permission which is to be asked to user
     * @param permissions - To send the permission to be requested from user
     * @param grantResults - To send the result, which granting state acquire by permission
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Permission results go to the manager, which decides whether to continue or report a
        // denial.
        mImageSourceManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Calls while view destroys.
     * It is use to reset the profile photo clicked flag of AddEditGuestsFragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Runs whenever the view is torn down, including after save or back, so
        // AddEditGuestsFragment's flag is always reset.
        AddEditGuestsFragment.setProfilePhotoClicked(false)
    }

    /**
     * @param imagePropertyModel - It will represent the image picked from camera or gallery
     *
     * Dispatch Image from ImageSourceManager for preview the image.
     */
    override fun dispatchShowPreviewProfile(imagePropertyModel: ImagePropertyModel) {
        // The preview group is shown before decoding, so if no thumbnail can be decoded the
        // preview stays empty while the model is still kept for saving.
        setPreviewAndSelectGroupVisibility(View.VISIBLE, View.GONE)

        imagePropertyModel.getThumbnailBitmap(context?.contentResolver)?.let { bitmap ->
            binding?.incTakeNewPhoto?.cimgvProfileImage2?.setImageBitmap(bitmap)
        }

        mImagePropertyModel = imagePropertyModel
    }

    /**
     * Description - This method is use the logic to show the error on the view.
     *
     * User can get the error when permission denied.
     *
     * @param errorText - Error message.
     */
    override fun dispatchShowErrorOnPermissionDenial(errorText: String) {
        binding?.incErrorBanner?.let { view ->
            view.txtErrorLabel.text = errorText
            view.root.visibility = View.VISIBLE
            // The banner hides itself 5000 ms after each denial message.
            view.root.postDelayed({
                view.root.visibility = View.GONE
            }, 5000L)
        }
    }

    /**
     * Update text color, If device is on dark mode
     * */
    private fun checkAndUpdateViewForDarkTheme() {
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding?.incAddProfilePhotoHeader?.txtProfilePhotoTitle?.setTextColor(getThemeColor(requireContext(), R.attr.textColorBlackPrimary))
            binding?.incAddProfilePhotoHeader?.txtProfilePhotoDescription?.setTextColor(getThemeColor(requireContext(), R.attr.textColorBlackSecondary))
        }
    }
}
