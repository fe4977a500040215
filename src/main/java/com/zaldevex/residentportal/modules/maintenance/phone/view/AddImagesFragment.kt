/*
 * Lets the user pick images for one tagged item from the camera or gallery, up to a limit taken
 * from the arguments, preview them and delete them. onCreate copies that tag's images from the
 * shared LiveDataHolder map, and onViewCreated hands them to an ImageSourceManager, which opens
 * the camera or gallery and reports back through this fragment's overridden callbacks. Images
 * picked in this session sit in mLocallySelectedImageUriMap, apart from the copied
 * mAlreadySelectedImageData. navigateToBackFragment merges or drops them, writes the result into
 * the holder under the tag, notifies mCallBack and asks the activity to leave.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.components.ImageSourceView
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddMaintenanceImagesBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.maintenance.phone.adapter.MaintenanceImagesAdapter
import com.zaldevex.residentportal.modules.maintenance.phone.viewmodel.AddMaintenanceImagesViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.imagehelper.ImagePropertyModel
import com.zaldevex.residentportal.utilities.imagehelper.ImageSourceManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class AddImagesFragment() : BaseFragment(), ImageSourceView.ClickCallback {
    /**
     * Read from the arguments only when a tag is present; onViewCreated force-unwraps it, so the
     * arguments must carry the tag key.
     */
    private var mMaxImagesCount: Int? = null
    var mCallBack: OnClickCommonListener? = null
    private lateinit var imageSourceManager: ImageSourceManager
    private var mAddProfilePhotoViewModel: AddMaintenanceImagesViewModel? = null
    private lateinit var mFragmentBinding: FragmentAddMaintenanceImagesBinding
    private var mView: View? = null
    private var mCurrentTagFromArguments: String? = null
    /**
     * Images picked in this session; on save they are merged into mAlreadySelectedImageData.
     */
    private var mLocallySelectedImageUriMap: HashSet<ImagePropertyModel> = HashSet()
    /**
     * The tag's images as they were when the fragment opened; navigateToBackFragment edits this
     * set and then copies it into the holder.
     */
    private var mAlreadySelectedImageData: HashSet<ImagePropertyModel> = HashSet()
    /**
     * Collects each deleted URI in order, duplicates kept; it is read only by the log in
     * navigateToBackFragment.
     */
    private var mDeletedImageBitmapSet: ArrayList<Uri> = ArrayList()
    /**
     * Created on first use in init, with this fragment as its owner.
     */
    private val mAdapter: MaintenanceImagesAdapter by lazy {
        MaintenanceImagesAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // The tag and image count are read only when the bundle holds a string under this key.
        bundle?.getString("bundleKeyAddImageTag")?.let {
            mCurrentTagFromArguments = it
            arguments?.run {
                // Bundle.getInt gives 0 when the key is absent, so once a tag exists the count is
                // never null.
                mMaxImagesCount = getInt(AppConstants.IMAGE_COUNT)
                // Work on a copy so that unsaved changes don't leak into the shared holder
                mAlreadySelectedImageData =
                    (LiveDataHolder.instance.mInspectionImagesData.clone() as HashMap<String, HashSet<ImagePropertyModel>>)[it]
                        ?.clone()
                        .run {
                            // Both clones are shallow: the set is new, but its ImagePropertyModel
                            // elements are the same objects the holder keeps. A tag with no entry
                            // yields null here and becomes an empty set.
                            this as HashSet<ImagePropertyModel>? ?: HashSet()
                        }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built once and reused when onCreateView runs again, so the binding and
        // ViewModel keep their state.
        if (mView == null) {
            mFragmentBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_add_maintenance_images,
                container,
                false
            )
            mView = mFragmentBinding.root
            mAddProfilePhotoViewModel =
                ViewModelProviders.of(this).get(
                    AddMaintenanceImagesViewModel::class.java
                )
            mFragmentBinding.addMaintenanceImagesBinder = this
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs onCreate to have set both the limit and the tag, or the force-unwraps throw.
        this.imageSourceManager =
            ImageSourceManager.getInstance(false, false, mMaxImagesCount!!).also {
                it.mFragment = this
                it.mCurrentTag = mCurrentTagFromArguments!!
                it.setExistingSelectedData(mAlreadySelectedImageData)
            }
        init()
    }

    private fun init() {
        // Phones show a back bar, slide in, and use a two-column grid; other devices hide the back
        // bar and use a horizontal strip.
        if (CommonUtilityHelper.isDevicePhone()) {
            initActionBar()
            animateViewFromRightToLeft()
            mFragmentBinding.rvSelectedImagePreviews.layoutManager =
                GridLayoutManager(requireContext(), 2)
        } else {
            mFragmentBinding.btnBackFromThis.visibility = View.GONE
            mFragmentBinding.rvSelectedImagePreviews.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
        mFragmentBinding.imageSourceView.setClickCallback(this)
        mFragmentBinding.rvSelectedImagePreviews.adapter = mAdapter
        showSelectedImagesIfAvailable()
    }

    /**
     * Previews come back only on phones; other devices start with an empty local set.
     */
    private fun showSelectedImagesIfAvailable() {
        if (CommonUtilityHelper.isDevicePhone()) {
            mLocallySelectedImageUriMap.clear()
            mLocallySelectedImageUriMap.addAll(mAlreadySelectedImageData)
            // Passing the local set to dispatchShowPreviewMaintenance adds nothing to it but hands
            // the same images to the adapter.
            if (mLocallySelectedImageUriMap.size > 0) {
                dispatchShowPreviewMaintenance(mLocallySelectedImageUriMap)
            }
            // With four or more images shown, the camera and gallery buttons are hidden, whatever
            // the configured limit.
            if (mLocallySelectedImageUriMap.size >= 4) {
                hideImageInputButtons()
            }
        }
    }

    override fun onClickAddFromCameraRoll() {
        hideErrorBanner()
        // The manager decides when the limit is reached; then only its error shows and nothing
        // opens.
        if (imageSourceManager.isInvalidSelection()) {
            imageSourceManager.showErrorOnSelectionLimitReached()
            return
        } else {
            imageSourceManager.openGallery()
        }
    }

    override fun onClickTakePhoto(isMultiSelect: Boolean) {
        hideErrorBanner()
        if (imageSourceManager.isInvalidSelection()) {
            imageSourceManager.showErrorOnSelectionLimitReached()
            return
        } else {
            imageSourceManager.openCamera()
        }
    }

    /**
     * The URI is logged first, then the adapter removes the image. After that, every local entry
     * whose duplicateCount is 0 is dropped, not only the one for this URI.
     */
    fun onClickDeleteSelectedPhoto(uri: Uri, bitmap: Bitmap) {
        mDeletedImageBitmapSet.add(uri)
        mAdapter.removeImageFromSelection(uri, bitmap)
        val removableImageSet = ArrayList<ImagePropertyModel>()
        mLocallySelectedImageUriMap.forEach {
            if (it.duplicateCount == 0) {
                removableImageSet.add(it)
            }
        }
        if (removableImageSet.isNotEmpty())
            mLocallySelectedImageUriMap.removeAll(removableImageSet)
        // Frees the manager's data for this URI, then tells the host with the URI as a string.
        imageSourceManager.clearResourcesByTag(uri = uri)
        mCallBack?.onDeleteClick(uri.toString())
    }

    fun onClickSavePhotos() {
        navigateToBackFragment(true)
    }

    /**
     * The manager opened the camera or gallery through this fragment, so their results and
     * permission replies are passed straight to it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        imageSourceManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        imageSourceManager.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    /**
     * A visible Save button makes the first source button white with a border; otherwise that
     * button is blue.
     */
    fun setSaveButtonVisibility(visibility: Int) {
        mFragmentBinding.btnSave.visibility = visibility
        mFragmentBinding.imageSourceView.setNewButtonTypeFirst(
            if (visibility == View.VISIBLE) AppConstants.ButtonType.BUTTON_WHITE_WITH_BORDER
            else AppConstants.ButtonType.BUTTON_BLUE
        )
    }


    override fun hideImageInputButtons() {
        mFragmentBinding.imageSourceView.setVisibility(false)
    }

    override fun showImageInputButtons() {
        mFragmentBinding.imageSourceView.setVisibility(true)
    }

    /**
     * A null argument adds nothing to the local set but is still passed to the adapter as is.
     */
    override fun dispatchShowPreviewMaintenance(data: HashSet<ImagePropertyModel>?) {
        mLocallySelectedImageUriMap.addAll(data ?: emptySet())
        mAdapter.setSelectedImageUris(data)
    }

    override fun dispatchShowErrorOnPermissionDenial(errorText: String) {
        showErrorBanner(errorText)
    }

    private fun showErrorBanner(message: String) {
        mFragmentBinding.incErrorBanner.showBanner(message)
    }

    /**
     * The adapter is told its whole data set changed every time the banner is hidden, that is
     * before each camera or gallery attempt.
     */
    private fun hideErrorBanner() {
        mFragmentBinding.incErrorBanner.hideBanner()
        mAdapter.notifyDataSetChanged()
    }

    private fun initActionBar() {
        mFragmentBinding.btnBackFromThis.run {
            // The singular label is used only when the limit is exactly 1; a null limit counts as
            // plural.
            if (mMaxImagesCount == null || mMaxImagesCount != 1) {
                setLabel(getString(R.string.lblAddImages))
            } else {
                setLabel(
                    getString(R.string.lblAddImage)
                )
            }
            // Takes the images that came from the holder out of the local set, then leaves without
            // saving.
            backButtonView.setOnClickListener {
                if (mLocallySelectedImageUriMap.isNotEmpty() && mAlreadySelectedImageData.isNotEmpty()) {
                    mLocallySelectedImageUriMap.removeAll(mAlreadySelectedImageData)
                }
                navigateToBackFragment(false)
            }
        }
    }

    private fun animateViewFromRightToLeft() {
        AnimationManager.animateViewRightToLeft(
            activity as BaseActivity,
            mFragmentBinding.clRootContainer,
            300
        )
    }

    /**
     * Deletions are applied whether or not the user saved; only new picks depend on
     * mIsClickedSave.
     */
    fun navigateToBackFragment(mIsClickedSave: Boolean) {
        printLoge("A: $mAlreadySelectedImageData")
        printLoge("D: $mDeletedImageBitmapSet")
        printLoge("L: $mLocallySelectedImageUriMap")
        // Entries whose duplicateCount is 0 count as deleted. For example, with A (2) and B (0)
        // already stored and C (1) picked, saving keeps A and C and reports a total of 3.
        val mDeletedImage =
            mAlreadySelectedImageData.filter { it.duplicateCount == 0 }.toList()
        if (mDeletedImage.isNotEmpty()) {
            mDeletedImage.forEach {
                mAlreadySelectedImageData.remove(it)
            }
        }
        if (mIsClickedSave) {
            mAlreadySelectedImageData.addAll(mLocallySelectedImageUriMap)
        }
        // The holder's set for the tag is emptied and refilled rather than replaced, so anything
        // else holding that set sees the new contents.
        LiveDataHolder.instance.mInspectionImagesData.apply {
            if (this[mCurrentTagFromArguments!!] == null) {
                put(mCurrentTagFromArguments!!, HashSet())
                get(mCurrentTagFromArguments!!)?.addAll(mAlreadySelectedImageData)
            } else {
                get(mCurrentTagFromArguments!!)?.clear()
                get(mCurrentTagFromArguments!!)?.addAll(mAlreadySelectedImageData)
            }
        }
        // With no images left, the host gets a count of 0 and a new empty set.
        if (mCallBack != null) {
            if (mAlreadySelectedImageData.isNotEmpty()) {
                sendDataBackByCallback(
                    mAlreadySelectedImageData.map { it.duplicateCount }.sum(),
                    mAlreadySelectedImageData
                )
            } else
                sendDataBackByCallback(0, HashSet())
        }
        (activity as BaseActivity).navigateViewWithAnimation(
            context!!,
            mFragmentBinding.clRootContainer
        )
    }

    /**
     * onSaveClick runs before onClickWithTag. The tag comes from the manager, so after setTag it
     * can differ from the key used in the holder.
     */
    private fun sendDataBackByCallback(mAddedImageCount: Int, mData: HashSet<ImagePropertyModel>) {
        mCallBack!!.onSaveClick(mAddedImageCount)
        mCallBack!!.onClickWithTag(imageSourceManager.mCurrentTag, mData)
    }

    /**
     * imageSourceManager is lateinit, so this is only valid after onViewCreated.
     */
    fun setTag(toString: String) {
        imageSourceManager.mCurrentTag = toString
    }

    /**
     * Does the same as the phone back button, for hosts that forward the system back press.
     */
    fun onBackPressed() {
        if (mLocallySelectedImageUriMap.isNotEmpty() && mAlreadySelectedImageData.isNotEmpty()) {
            mLocallySelectedImageUriMap.removeAll(mAlreadySelectedImageData)
        }
        navigateToBackFragment(false)
    }
}
