/*
 * Lets a fragment pick images from the camera or the system photo picker, copies each picked image
 * into a temporary file, and keeps sets of ImagePropertyModel entries keyed by tag. The fragment
 * reads these back as thumbnails, bytes or Base64 strings. Callers set mFragment and mCurrentTag
 * first, then call openCamera or openGallery. The fragment must pass its permission and activity
 * results to onRequestPermissionsResult and onActivityResult. Each accepted image is checked
 * against the size limit, stored under the current tag, and then sent to the fragment through a
 * preview call chosen by fragment type. One instance is shared through the companion object, so
 * stored sets outlive a single screen until they are released.
 */
package com.zaldevex.residentportal.utilities.imagehelper

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.copyFrom
import com.zaldevex.residentportal.common.copyTo
import com.zaldevex.residentportal.common.getFileName
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.guestmanager.phone.view.AddGuestProfilePhotoFragment
import com.zaldevex.residentportal.modules.maintenance.phone.view.AddImagesFragment
import com.zaldevex.residentportal.modules.maintenance.tablet.view.AddEditMaintenanceRequestTabletFragment
import com.zaldevex.residentportal.modules.myaccount.phone.view.AddProfilePhotoFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream

/**
 * Instances come only from getInstance. mIsMultiSelectPhotos sets the picker mode. mHasUniqueSet
 * makes each new entry replace the tag's set. mMaxSelectionSize limits the sum of duplicate counts
 * per tag.
 */
class ImageSourceManager private constructor(
    private var mIsMultiSelectPhotos: Boolean = false,
    private var mHasUniqueSet: Boolean = true,
    private var mMaxSelectionSize: Int = AppConstants.VALUE_FOUR
) {

    companion object {
        /**
         * Request codes shared by the permission, activity-result and error paths.
         * REQUEST_PERM_IMAGE_ALREADY_SELECTED is never sent to the system; it only selects the
         * duplicate-image message in showErrorOnPermissionDenial.
         */
        private const val REQUEST_PERM_CAMERA = 1111
        private const val REQUEST_PERM_STORAGE_READ = 1112
        private const val REQUEST_IMAGE_CAPTURE = 1235
        private const val REQUEST_PERM_IMAGE_ALREADY_SELECTED = 1345

        /**
         * Shared manager. It keeps the fragment, the tag and the stored sets between callers until
         * it is assigned again.
         */
        var INSTANCE: ImageSourceManager? = null

        fun getInstance(
            mIsMultiSelectPhotos: Boolean = false,
            mHasUniqueSet: Boolean = true,
            mMaxSelectionSize: Int = 4
        ): ImageSourceManager {
            // If an instance exists, its three settings are overwritten and the same object is
            // returned, so the stored sets and mFragment stay as they were. Defaults also
            // overwrite: calling getInstance() after getInstance(true, false, 6) resets
            // multi-select to false, unique to true and the limit to 4.
            INSTANCE?.apply {
                this.mIsMultiSelectPhotos = mIsMultiSelectPhotos
                this.mHasUniqueSet = mHasUniqueSet
                this.mMaxSelectionSize = mMaxSelectionSize
                return@getInstance this
            }
            // First call: creates the manager and stores it for later calls.
            return ImageSourceManager(
                mIsMultiSelectPhotos,
                mHasUniqueSet,
                mMaxSelectionSize
            ).also {
                INSTANCE = it
            }
        }

    }

    /**
     * Refreshed by the mFragment setter. It is used to decode bitmaps and read bytes for the
     * stored models.
     */
    private var mContentResolver: ContentResolver? = null
    private var mPackageManager: PackageManager? = null
    /**
     * Maps a picker URI's path string to the FileProvider URI of its copied temp file.
     * checkIfFileAlreadyExists reads the copied file name from here. Neither releaseResources nor
     * releaseResourcesByTag clears this map.
     */
    internal val mMapGalleryImages: HashMap<String, Uri> = hashMapOf()
    /**
     * Key used by default for every add, count and read. It must be assigned before any of them
     * run, because reading an unassigned lateinit throws. A blank tag makes addPropertyModelPerTag
     * drop the entry.
     */
    lateinit var mCurrentTag: String
    /**
     * Set by dispatchOpenCameraIntent before the camera starts, and read when the result comes
     * back. clearLastCapturePath resets both fields to null.
     */
    private var mCurrentFilePathForCapture: String? = null
    private var mCurrentFileForCapture: File? = null
    /**
     * The picked images for each tag. Counts come from summing duplicateCount, so one model can
     * stand for several selections.
     */
    private val mMapTagImageProperties: HashMap<String, HashSet<ImagePropertyModel>> = hashMapOf()

    /**
     * Assigning a fragment also takes its package manager and content resolver. Assigning null
     * clears both, which makes the dispatch methods return early.
     */
    var mFragment: BaseFragment? = null
        set(value) {
            field = value
            mPackageManager = value?.activity?.packageManager
            mContentResolver = value?.context?.contentResolver
        }

    // region permission suit

    /** checks the camera and storage write permissions required for capturing images */
    private fun isCameraRelatedPermissionsGranted(): Boolean {
        // The capture flow below SDK 33 needs both CAMERA and WRITE_EXTERNAL_STORAGE. With no
        // fragment context the result is false.
        return mFragment?.context?.let { context ->
            return ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED && isStorageWritePermissionsGranted()
        } ?: false
    }

    private fun isStorageReadPermissionsGranted(): Boolean {
        return mFragment?.context?.let { context ->
            return ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    private fun isStorageWritePermissionsGranted(): Boolean {
        return mFragment?.context?.let { context ->
            return ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    private fun requestStoragePermission() {
        mFragment?.apply {
            if (mFragment?.shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == true) {
                dispatchRequestStoragePermissions()
            } else {
                dispatchRequestStoragePermissions()
            }
        }
    }

    /**
     * Only READ_EXTERNAL_STORAGE is requested, under REQUEST_PERM_STORAGE_READ. Errors from
     * requestPermissions are logged, not rethrown.
     */
    private fun dispatchRequestStoragePermissions() {
        try {
            mFragment?.requestPermissions(
                arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
                REQUEST_PERM_STORAGE_READ
            )
        } catch (ex: Exception) {
            printLoge(this@ImageSourceManager, ex.message.toString())
        }
    }


    private fun requestCameraPermission() {
        mFragment?.apply {
            if (mFragment?.shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA) == true) {
                dispatchRequestCameraPermissions()
            } else if (mFragment?.shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == true) {
                dispatchRequestCameraPermissions()
            } else {
                dispatchRequestCameraPermissions()
            }
        }
    }

    /**
     * Both permissions are requested under one code, so onRequestPermissionsResult opens the
     * camera only when every result is granted.
     */
    private fun dispatchRequestCameraPermissions() {
        try {
            mFragment?.requestPermissions(
                arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                REQUEST_PERM_CAMERA
            )
        } catch (ex: Exception) {
            printLoge(this@ImageSourceManager, ex.message.toString())
        }
    }


    /**
     * The owning fragment must forward its permission callback here. A granted camera request
     * opens the camera and a granted storage request opens the picker. Any denial shows a message,
     * and other request codes are ignored.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_PERM_CAMERA -> {
                if (hasAllPermissionsGranted(grantResults)) {
                    dispatchOpenCameraIntent()
                } else {
                    showErrorOnPermissionDenial(REQUEST_PERM_CAMERA)
                }
            }
            REQUEST_PERM_STORAGE_READ -> {
                if (hasAllPermissionsGranted(grantResults)) {
                    dispatchOpenGalleryIntent()
                } else {
                    showErrorOnPermissionDenial(REQUEST_PERM_STORAGE_READ)
                }
            }
        }
    }


    /**
     * Used for permission denials and for the duplicate-image case. An unknown code produces an
     * empty message that is still dispatched. A missing fragment produces null, so nothing is
     * dispatched.
     */
    private fun showErrorOnPermissionDenial(requestCode: Int) {
        printLoge(this@ImageSourceManager, "permission denied: $requestCode")
        val errorMessage = when (requestCode) {
            REQUEST_PERM_CAMERA -> {
                mFragment?.getString(R.string.lblErrorCameraPermissionDenied)
            }
            REQUEST_PERM_STORAGE_READ -> {
                mFragment?.getString(R.string.lblErrorStoragePermissionDenied)
            }
            REQUEST_PERM_IMAGE_ALREADY_SELECTED -> {
                mFragment?.getString(R.string.lblErrorDuplicateImageSelected)
            }
            else -> {
                ""
            }
        }
        errorMessage?.apply {
            mFragment?.dispatchShowErrorOnPermissionDenial(this)
        }
    }

    // endregion

    fun openCamera() {
        try {
            // On SDK 33 and above only CAMERA is checked and requested. Below that, the storage
            // write permission is required as well. Exceptions here, including from the !! on a
            // null fragment, are caught without logging.
            if (CommonUtilityHelper.returnTrueIfSDKVersionGreaterThenOrEqualTo33()) {
                if (ContextCompat.checkSelfPermission(
                        mFragment!!.requireContext(),
                        android.Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    dispatchOpenCameraIntent()
                } else {
                    mFragment?.requestPermissions(
                        arrayOf(android.Manifest.permission.CAMERA), REQUEST_PERM_CAMERA
                    )
                }
            } else {
                if (isCameraRelatedPermissionsGranted()) {
                    dispatchOpenCameraIntent()
                } else {
                    requestCameraPermission()
                }
            }
        } catch (ex: Exception) {

        }
    }

    /**
     * No permission check is made here. The photo picker is opened directly and any exception is
     * printed.
     */
    fun openGallery() {
        try {
            dispatchOpenGalleryIntent()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun dispatchOpenGalleryIntent() {

        // Returns early without a package manager, context or activity. The activity must be a
        // BaseActivity, or the cast throws. The picker callback receives a list of URIs.
        mPackageManager ?: return
        mFragment?.context ?: return
        mFragment?.activity ?: return

        val activity = (mFragment?.activity as BaseActivity)
        activity.openPhotoPicker(mIsMultiSelectPhotos) {
            try {
                // check if multi selection is enabled or not
                if (mIsMultiSelectPhotos) {
                    // The whole batch must fit. With a limit of 4 and 2 images held, picking 3 is
                    // refused with the limit error and nothing is copied; picking 2 is accepted
                    // and hides the buttons.
                    if (checkMaintainedSetSize(it.size)) {
                        for (file in it.indices) {
                            handleGalleryReturnedResult(it[file])
                        }
                    }
                } else {
                    // code when uniqueness is not required
                    if (!mHasUniqueSet) {
                        // Only the first URI is used, subject to the limit. An empty list makes
                        // first() throw, and the catch below logs it.
                        val uri = it.first()
                        if (checkMaintainedSetSize()) {
                            handleGalleryReturnedResult(uri)
                        }
                    } else {
                        // profile photos skip the duplicate and set size checks
                        if (mFragment is AddProfilePhotoFragment || mFragment is AddGuestProfilePhotoFragment) {
                            val uri = it.first()
                            handleGalleryReturnedResult(uri)
                        } else {
                            // check for duplicates (an error is shown on it)
                            val uri = it.first()
                            // The picker path is compared with the stored paths and, for earlier
                            // picks, with the copied file name. A match shows the duplicate
                            // message instead of adding the image.
                            if (checkIfFileAlreadyExists(uri.path)) {
                                showErrorOnPermissionDenial(REQUEST_PERM_IMAGE_ALREADY_SELECTED)
                            } else {
                                // check if gallery set size is full or not
                                if (checkMaintainedSetSize()) {
                                    handleGalleryReturnedResult(uri)
                                }
                            }

                        }
                    }
                }
            } catch (ex: Exception) {
                printLoge(this@ImageSourceManager, ex.message.toString())
            }
        }
    }

    private fun dispatchOpenCameraIntent() {
        mPackageManager ?: return
        mFragment?.context ?: return
        // Shows an error if no app handles ACTION_IMAGE_CAPTURE. Otherwise a temp file is created
        // and remembered before launch, so onActivityResult can find the photo. Its FileProvider
        // URI goes in EXTRA_OUTPUT, so the camera writes into that file.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(mPackageManager!!) == null) {
            mFragment?.dispatchShowErrorOnPermissionDenial(mFragment?.getString(R.string.errUnableToProcessRequest).toString())
        } else {
            // Create the File where the photo should go
            val photoFile = ImageUtil.createTempImageFile(mFragment?.context)

            // Continue only if the File was successfully created
            photoFile?.let {
                mCurrentFileForCapture = it
                mCurrentFilePathForCapture = it.absolutePath
            }

            // If the temp file could not be created there is no URI, and the camera is not started
            // and no message is shown.
            val uri = if (photoFile != null && mFragment?.context != null) {
                FileProvider.getUriForFile(
                    mFragment?.context!!,
                    "com.zaldevex.residentportal.common.GenericFileProvider",
                    photoFile
                )
            } else null

            uri?.let { photoURI ->
                mFragment?.context?.let { _ ->
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    try {
                        // The result goes to the fragment, which must forward it to
                        // onActivityResult with the same request code.
                        mFragment?.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                    } catch (ex: Exception) {

                    }
                }
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mFragment?.context?.let {
            // A capture that did not return RESULT_OK deletes the pending temp file and its entry.
            // On RESULT_OK the captured file is added to the current tag if the limit allows.
            // Results are dispatched even when the limit refuses the image.
            if (resultCode != Activity.RESULT_OK && requestCode == REQUEST_IMAGE_CAPTURE) {
                clearLastCapturePath()
                return
            }
            when (resultCode) {
                Activity.RESULT_OK -> {
                    when (requestCode) {
                        REQUEST_IMAGE_CAPTURE -> {
                            // check if image capture set size is full or not
                            mCurrentFileForCapture?.let {
                                if (checkMaintainedSetSize()) {
                                    addFileToMaintainedSets(Uri.fromFile(it), true, false)
                                }
                            }
                            dispatchResultsToFragments()
                        }
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in task #2754521")
    private fun handleCameraReturnedResult(result: Intent?) {
        // On the IO dispatcher, with the fragment as the coroutine receiver, copies the captured
        // temp file into a persistent URI from ImageUtil and asks the media scanner to scan it. It
        // returns early when the context, resolver, target URI or stream is missing.
        mFragment?.apply {
            launch(Dispatchers.IO) {
                try {
                    val context = mFragment?.context ?: return@launch
                    val resolver = context.contentResolver ?: return@launch

                    if (mCurrentFileForCapture?.exists() == true) {

                        val saveUri = ImageUtil.createPersistentImageUri(
                            context,
                            mCurrentFileForCapture?.name
                        ) ?: return@launch
                        val outputStream = resolver.openOutputStream(saveUri) ?: return@launch

                        mCurrentFileForCapture?.copyTo(outputStream)
                        // scan the saved file
                        MediaScannerConnection.scanFile(
                            context, arrayOf(
                                saveUri.path
                            ), null
                        ) { path, uri ->
                            printLogd(
                                this@launch,
                                "file scanned = $path"
                            )
                        }
                    }
                } catch (ex: Exception) {
                    printLoge(this@launch, ex.message.toString())
                }
            }
        }
    }

    private fun handleGalleryReturnedResult(
        uri: Uri?
    ) {
        // Copies one picked image off the main thread. It opens a read descriptor, creates a temp
        // file named after the source, copies the bytes, then switches to Main to record the
        // mapping and add the entry. Awaiting the block before dispatchResultsToFragments lets the
        // preview see the new entry. In multi-select each URI gets its own coroutine, so the
        // preview is dispatched once per image.
        mFragment?.apply {
            launch {
                async(Dispatchers.IO) {
                    try {
                        val context = mFragment?.context ?: return@async
                        val resolver = context.contentResolver ?: return@async
                        uri ?: return@async

                        // Get the content resolver
                        val parcelFileDescriptor: ParcelFileDescriptor? =
                            resolver.openFileDescriptor(uri, "r", null)

                        if (parcelFileDescriptor == null) return@async

                        // use closes the descriptor after the copy, including when a later step
                        // returns early.
                        parcelFileDescriptor.use { descriptor ->
                            val fileName: String? = resolver.getFileName(uri)

                            // Get the content stream
                            val inputStream = FileInputStream(descriptor.fileDescriptor)

                            // Create a temporary file
                            val tempFile = ImageUtil.createTempImageFile(
                                context,
                                fileName
                            ) ?: return@async

                            val outputUri = FileProvider.getUriForFile(
                                context,
                                "com.zaldevex.residentportal.common.GenericFileProvider",
                                tempFile
                            )

                            // copy the received content into temp file
                            tempFile.copyFrom(inputStream)

                            // The map and the sets are plain HashMaps, so they are updated on Main
                            // rather than on the IO thread.
                            withContext(Dispatchers.Main) {
                                // Keyed by the picker URI's path, so a later pick of the same
                                // source can be matched to this copy's file name.
                                mMapGalleryImages[uri.path.toString()] = outputUri

                                addFileToMaintainedSets(
                                    Uri.fromFile(tempFile),
                                    fromCamera = false,
                                    fromGallery = true
                                )
                            }
                        }

                    } catch (ex: Exception) {
                        printLoge(this@async, ex.message.toString())
                    }
                }.await()
                dispatchResultsToFragments()
            }
        }
    }

    private fun dispatchResultsToFragments() {
        // Chooses the preview call by fragment type. Profile fragments get only the first model of
        // the tag's set, and nothing when the set is missing. Maintenance fragments and all others
        // get the whole set, or an empty set when the tag has none.
        mFragment?.apply {
            when (this) {
                is AddProfilePhotoFragment, is AddGuestProfilePhotoFragment -> {
                    val setProperty = mMapTagImageProperties[mCurrentTag]
                    setProperty?.apply {
                        // always pick first value from the set as profile photo is having unique set
                        val data = this.first()
                        dispatchShowPreviewProfile(data)
                    }
                }
                is AddImagesFragment, is AddEditMaintenanceRequestTabletFragment -> {
                    val setProperty = mMapTagImageProperties[mCurrentTag]
                    this.dispatchShowPreviewMaintenance(setProperty ?: hashSetOf())
                }
                else -> {
                    val setProperty = mMapTagImageProperties[mCurrentTag]
                    this.test(setProperty ?: hashSetOf())
                }
            }
        }
    }

    /**
     * Example: a picker path seen before maps to a copy named a.jpg. If any stored model's file is
     * named a.jpg, or its path equals the picker path, the pick counts as a duplicate. With no set
     * for the tag the result is false.
     */
    private fun checkIfFileAlreadyExists(uriPath: String?): Boolean {
        val setProperty = mMapTagImageProperties[mCurrentTag]
        val copiedName = mMapGalleryImages[uriPath.toString()]?.lastPathSegment
        return setProperty?.any {
            it.path == uriPath || (copiedName != null && File(it.path.toString()).name == copiedName)
        } == true
    }

    /**
     * Returns false, with an error, when the count plus the new images would exceed the limit. Otherwise it
     * reports room and toggles the input buttons. With a limit of 4: a count of 3 plus 1 new image
     * is accepted but hides the buttons, and a count of 4 is refused.
     */
    private fun checkMaintainedSetSize(newCount: Int = 1): Boolean {
        // This is the sum of duplicateCount over the current tag's set, not the set's size.
        val thumbnailCount = getThumbnailCount()
        if (thumbnailCount + newCount > mMaxSelectionSize) {
            showErrorOnSelectionLimitReached()
            return false
        } else if (thumbnailCount + newCount >= mMaxSelectionSize) {
            mFragment?.hideImageInputButtons()
        } else {
            mFragment?.showImageInputButtons()
        }
        return true
    }

    /**
     * Builds a model for the current tag from the file URI and its path. The model is stored only
     * when getBitmap returns a bitmap through mContentResolver, so a file that fails to decode is
     * dropped without a message.
     */
    internal fun addFileToMaintainedSets(newFileUri: Uri, fromCamera: Boolean, fromGallery: Boolean) {
        val data = ImagePropertyModel(
            newFileUri,
            newFileUri.path.toString(),
            1,
            mCurrentTag,
            fromCamera,
            isImageAddedFromGallery = fromGallery
        )
        data.getBitmap(mContentResolver)?.let { bitmap ->
            addPropertyModelPerTag(data)
        }
    }

    fun setExistingSelectedData(data: HashSet<ImagePropertyModel>) {
        // Restores earlier selections. It clears every tag's set without deleting cached files and
        // re-adds each model under the current tag, following the add rules. Then it shows or
        // hides the input buttons by the new count. With mHasUniqueSet true each add replaces the
        // set, so only one model remains.
        releaseResources(false)
        data.forEach { propertyModel ->
            addPropertyModelPerTag(propertyModel)
        }
        // check if gallery set size is full or not
        if (getThumbnailCount() >= mMaxSelectionSize) {
            mFragment?.hideImageInputButtons()
        } else {
            mFragment?.showImageInputButtons()
        }
    }

    private fun addPropertyModelPerTag(propertyModel: ImagePropertyModel) {
        // The first entry for a tag starts its set. With a unique set, or on a profile fragment,
        // the set is replaced by the new model. Otherwise a model equal to a stored one raises
        // that model's duplicate count instead of being added.
        if (mCurrentTag.isBlank()) return
        if (!mMapTagImageProperties.containsKey(mCurrentTag)) {
            mMapTagImageProperties[mCurrentTag] = hashSetOf(propertyModel)
        } else {
            if (mHasUniqueSet || (mFragment is AddProfilePhotoFragment) || (mFragment is AddGuestProfilePhotoFragment)) {
                mMapTagImageProperties[mCurrentTag] = hashSetOf(propertyModel)
            } else {
                if (mMapTagImageProperties[mCurrentTag]?.contains(propertyModel) == true) {
                    val prevData =
                        mMapTagImageProperties[mCurrentTag]?.firstOrNull { it == propertyModel }
                    prevData?.plusDuplicate()
                    // above pair is having prior store file, no need to add new one
                    return
                }
                mMapTagImageProperties[mCurrentTag]?.add(propertyModel)
            }
        }
    }

    fun showErrorOnSelectionLimitReached() {
        mFragment?.apply {
            // The message is formatted with the current limit and shown as a short toast.
            val errorMessage = mFragment?.getString(
                R.string.lblErrorImagesSelectionLimitReachedCustom,
                mMaxSelectionSize
            )
            showShortToast(errorMessage ?: "")
        }
    }

    fun isInvalidSelection(): Boolean {
        // Only multi-select mode can be invalid: it is full when the summed count reaches the
        // limit. In single-select mode the result is always false.
        if (mIsMultiSelectPhotos) {
            if (getThumbnailCount() >= mMaxSelectionSize) {
                return true
            }
        }
        return false
    }

    fun getThumbnailCount(currentTag: String = mCurrentTag): Int {
        // An unknown tag gives 0. Example: two models with counts 1 and 2 give 3.
        val setFileProperty = mMapTagImageProperties[currentTag]
        return setFileProperty?.sumOf { it.duplicateCount } ?: 0
    }

    fun getThumbnailList(currentTag: String = mCurrentTag): ArrayList<Bitmap> {
        val setFileProperty = mMapTagImageProperties[currentTag]
        // Flattens each model's thumbnail list. The order follows the HashSet's iteration order,
        // not the order in which images were picked.
        return ArrayList(setFileProperty?.flatMap {
            it.getThumbnailBitmapList(
                mContentResolver
            )
        } ?: listOf())
    }

    fun getByteArrayList(currentTag: String = mCurrentTag): ArrayList<ByteArray> {
        // Same flattening as the thumbnails, using each model's byte arrays; an unknown tag gives
        // an empty list.
        val setFileProperty = mMapTagImageProperties[currentTag]
        return ArrayList(setFileProperty?.flatMap { it.getByteArrayList(mContentResolver) }
            ?: listOf())
    }

    fun getBase64List(currentTag: String = mCurrentTag): ArrayList<String> {
        // Same flattening, using each model's Base64 strings; an unknown tag gives an empty list.
        val setFileProperty = mMapTagImageProperties[currentTag]
        return ArrayList(setFileProperty?.flatMap { it.getBase64List(mContentResolver) }
            ?: listOf())
    }

    /** for use in camera usage when image is captured but post capture any failure
     * we will clear the last file path */
    private fun clearLastCapturePath() {
        // Does nothing if no capture is pending. It deletes the temp file and logs whether it
        // existed before and after. It then passes a URI parsed from the saved path to
        // clearResourcesByTag and resets both capture fields.
        mCurrentFilePathForCapture?.apply {
            try {
                printLogd(
                    this@ImageSourceManager,
                    "created file exists = " + mCurrentFileForCapture?.exists()
                )
                mCurrentFileForCapture?.delete()
                printLogd(
                    this@ImageSourceManager,
                    "deleted file exists = " + mCurrentFileForCapture?.exists()
                )
                val uri = Uri.parse(this)
                clearResourcesByTag(uri = uri)
                mCurrentFilePathForCapture = null
                mCurrentFileForCapture = null
            } catch (ex: Exception) {
                printLoge(this@ImageSourceManager, ex.message.toString())
            }
        }
    }

    /**
     * Lowers the matching model's duplicate count. At zero the file at the URI's path is deleted
     * and the model removed, and an emptied tag is dropped from the map. Example: a count of 2
     * becomes 1 and the file stays; a count of 1 becomes 0 and the file is deleted.
     */
    fun clearResourcesByTag(tag: String = mCurrentTag, uri: Uri) {
        try {
            mMapTagImageProperties[tag]?.firstOrNull { it.tag == tag && it.uri == uri }.apply {
                // firstOrNull can give null and apply still runs, so this skips the removal when
                // no model matches.
                this ?: return@apply
                minusDuplicate()
                if (duplicateCount == 0) {
                    File(uri.path.toString()).delete()
                    mMapTagImageProperties[tag]?.remove(this)
                }
                if (mMapTagImageProperties[tag]?.isEmpty() == true) {
                    mMapTagImageProperties.remove(tag)
                }
            }
            // The input buttons come back unless multi-select is still at the limit.
            if (!isInvalidSelection()) {
                mFragment?.showImageInputButtons()
            }
        } catch (ex: Exception) {
            printLoge(this@ImageSourceManager, ex.message.toString())
        }
    }

    /**
     * Drops one tag's set without touching any files.
     */
    fun releaseResourcesByTag(tag: String = mCurrentTag) {
        mMapTagImageProperties[tag]?.clear()
        mMapTagImageProperties.remove(tag)
    }

    /**
     * Clears every tag's set. With true, the default, it also deletes the ImageSourceCache
     * directory under the fragment's cache dir. mMapGalleryImages is left unchanged.
     */
    fun releaseResources(deleteFileOnStorage: Boolean? = true) {
        try {
            mMapTagImageProperties.clear()
            // delete the stored cache
            if (deleteFileOnStorage == true) {
                val cacheFile =
                    File(mFragment?.context?.cacheDir, "ImageSourceCache")
                cacheFile.deleteRecursively()
            }
        } catch (ex: Exception) {
            printLoge(this@ImageSourceManager, ex.message.toString())
        }
    }

    /**
     * True unless some entry is PERMISSION_DENIED, so an empty array also gives true.
     */
    private fun hasAllPermissionsGranted(grantResults: IntArray): Boolean {
        return !grantResults.contains(PackageManager.PERMISSION_DENIED)
    }

}
