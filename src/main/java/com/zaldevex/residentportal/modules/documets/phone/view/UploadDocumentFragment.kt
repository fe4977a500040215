/*
 * Lets a resident pick a document type and a file, then upload both as a multipart request and
 * leave the screen on success. init wires the pieces in order: getArgs decides whether the screen
 * came from the move-in/move-out checklist, and the type picker then takes one of three routes
 * (checklist details, a prefilled existing document, or a selectable list). File picking goes
 * through browseDocuments, the storage-permission callback and onActivityResult, which fill the
 * byte, MIME and name fields that validateFields and callUploadDocumentApi read. The companion
 * object holds a document and a callback that newInstance sets before the fragment is built.
 */
package com.zaldevex.residentportal.modules.documets.phone.view

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentUploadDocumentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.documets.phone.model.Document
import com.zaldevex.residentportal.modules.documets.phone.model.DocumentsResponseModel
import com.zaldevex.residentportal.modules.documets.phone.model.UploadDocumentResponseModel
import com.zaldevex.residentportal.modules.documets.phone.viewmodel.DocumentsViewModel
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.Details
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.MoveInMoveOutCheckListFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.PermissionHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class UploadDocumentFragment : BaseBindingFragment<FragmentUploadDocumentBinding>(),
    OnBaseListFragmentClickListener {
    private val mViewModel: DocumentsViewModel by viewModels()
    /**
     * Holds the picked file's bytes; null until a file is read, and validateFields treats null and
     * an empty array alike as no file.
     */
    private var mByteArray: ByteArray? = null
    /**
     * Id sent as the upload's type; the upload only runs when this is non-empty.
     */
    private var mDocumentTypeId: String? = null
    /**
     * Id of an existing document, passed with the upload; set only on the checklist and
     * prefilled-document routes, and reset to null when a type is picked from the list.
     */
    private var mDocumentId: String? = null
    private var mMimeType: String? = null
    private var mDocumentName: String? = null
    /**
     * Set from the arguments; it picks the type-selection route, the back navigation, and whether
     * the checklist list is told to refresh.
     */
    private var mNavigatedFromChecklist: Boolean = false
    private var mCheckListDetail: Details? = null

    /**
     * Lazy, so the helper is built on first use; it is shared by browseDocuments and
     * onRequestPermissionsResult, which resumes the pick after a grant.
     */
    internal val mStorageReadPermission: PermissionHelper by lazy {
        PermissionHelper(
            this, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_upload_document
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Receives the chosen title from the list opened by setSelectDocumentTypeClickListener, then
     * maps it back to its id through the same settings list; the document id is cleared because a
     * fresh type was chosen.
     */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        strPosition: Any
    ) {
        if (strTag == AppConstants.LIST_SELECT_DOCUMEMT_TYPE) {
            setDocumentTypeData(
                mViewModel?.getDocumentTypeIdFromSelectedTitle(
                    mViewModel?.getDocumentsResponse()?.settings?.residentUploadDocTypes,
                    any as String
                ), null, any as String
            )
        }
    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
    }

    override fun onDataSent(strTag: Any, strData: Any) {
    }

    /**
     * A blank title leaves the view's current text alone, but the ids are still overwritten, even
     * with null.
     */
    private fun setDocumentTypeData(
        documentTypeId: String?,
        documentId: String? = null,
        documentType: String?
    ) {
        mDocumentTypeId = documentTypeId
        mDocumentId = documentId
        if (!documentType.isNullOrBlank()) {
            binding.viewSelectDocumentType.setData(documentType)
        }
    }

    /**
     * Reads the picked URI into bytes, MIME type and name, updates the file row, then validates at
     * once so a missing type is also flagged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (requestCode == 51) {
                if (resultCode == AppCompatActivity.RESULT_OK) {
                    val mFilePathUri = data?.data
                    mByteArray = CommonUtilityHelper.readBytesFromUri(context, mFilePathUri)
                    mMimeType = CommonUtilityHelper.getMimeTypeFromUri(context, mFilePathUri)
                    mDocumentName = CommonUtilityHelper.getFileNameFromUri(context, mFilePathUri)
                    setSelectFileData()
                    validateFields()
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
            // Runs for any request code. With no returned data and no earlier file, for example a
            // cancelled first pick, the file error shows; a cancel after a good pick keeps the old
            // file without error.
            if (data == null && mByteArray == null) {
                showSelectFileError()
            }
        } catch (e: Exception) {
            // Any read failure ends in the same file error, so stale fields from an earlier pick
            // stay in place.
            printLoge(this, "reading selected file failed " + e)
            showSelectFileError()
        }
    }

    /**
     * Only a grant resumes the pick by calling browseDocuments again; on a denial, the settings
     * screen opens only when the helper reports true.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        mStorageReadPermission.onRequestPermissionsResult(requestCode, grantResults) {
            onGranted {
                // call only those methods which was called previously
                browseDocuments()
            }
            onDenied {
                if (it) {
                    mStorageReadPermission.showApplicationDetailsSettings()
                }
            }
        }
    }

    private fun init() {
        // set action bar and back button click
        initActionBar()

        // Must run before initSelectDocumentType, which branches on the checklist flag and detail
        // read here.
        getArgs()

        // Select Document type and its click listener
        initSelectDocumentType()

        // Select file and its click listener
        initSelectFile()

        //Upload Document Button Click
        initUploadButtonClick()
    }

    private fun initActionBar() {
        setDataOnActionBarView(
            binding.avUploadDocument,
            getString(R.string.lblDocumentUpload)
        )

        binding.avUploadDocument.imgActionBack.setOnClickListener {
            onArrowBackPress()
        }
    }

    private fun initSelectDocumentType() {
        if (setSelectDocumentTypeForChecklistFlow()) return

        // With no prefilled document the row becomes a picker; otherwise the type comes from the
        // document and no click listener is attached, so it cannot be changed.
        if (mDocumentModel == null) return setSelectDocumentTypeClickListener()
        val documentTypeId = mDocumentModel?.fileTypeIdString
        val documentId = mDocumentModel?.idString
        // The title is looked up from the id in the settings list; if it comes back blank the row
        // keeps its default text, but the ids are still set.
        val documentTypeTitle =
            mViewModel?.getDocumentTypeTitleFromSelectedDocumentTypeId(
                mViewModel?.getDocumentsResponse()?.settings?.residentUploadDocTypes,
                mDocumentModel?.fileTypeIdString
            )
        setDocumentTypeData(documentTypeId, documentId, documentTypeTitle)
    }


    /**
     * Returns true when the checklist route handled the type row, so the caller skips the other
     * routes.
     */
    private fun setSelectDocumentTypeForChecklistFlow(): Boolean {
        if (mNavigatedFromChecklist) {
            // Missing id or name from the checklist means the type list has to be fetched before
            // the user can pick one.
            if (mCheckListDetail?.fileTypeIdStringValue.isNullOrBlank() || mCheckListDetail?.fileTypeNameStringValue.isNullOrBlank()) {
                callGetDocumentWithSettingsAPI()
            } else {
                setDocumentTypeData(
                    mCheckListDetail?.fileTypeIdStringValue,
                    mCheckListDetail?.fileIdStringValue,
                    mCheckListDetail?.fileTypeNameStringValue
                )
            }
            return true
        }
        return false
    }

    private fun setSelectDocumentTypeClickListener() {
        binding.viewSelectDocumentType.setOnClickListener {
            // Disabling the row, then re-enabling it after 3000 ms, keeps a quick double tap from
            // opening the list twice.
            binding.viewSelectDocumentType.setClickable(false)
            hideErrorBanner()
            val layoutId = binding.flUploadDocument.id
            // If the name list or the list fragment comes back null, nothing opens and the row
            // still re-enables after the delay.
            mViewModel?.getResidentUploadDocTypeNameList(
                mViewModel?.getDocumentsResponse()?.settings?.residentUploadDocTypes
            )?.let { residentUploadDocTypeList ->
                ListOptionFragment.newInstance(
                    residentUploadDocTypeList,
                    resources.getString(R.string.lblSelectDocumentType),
                    false,
                    this,
                    AppConstants.LIST_SELECT_DOCUMEMT_TYPE
                )?.let { listOptionFragment ->
                    (requireActivity() as BaseActivity).replaceFragment(
                        layoutId,
                        listOptionFragment,
                        true
                    )
                }
            }
            Handler().postDelayed({ // make it clickable again
                binding.viewSelectDocumentType.setClickable(true)
            }, 3000)
        }
    }

    /**
     * The row and its right-side edit text both start the same pick, each with its own 3-second
     * guard.
     */
    private fun initSelectFile() {
        binding.viewSelectFile.hideRightArrow()
        binding.viewSelectFile.setSingleLineDetail()
        binding.viewSelectFile.setOnClickListener {
            binding.viewSelectFile.setClickable(false)
            hideErrorBanner()
            browseDocuments()
            Handler().postDelayed({ // make it clickable again
                binding.viewSelectFile.setClickable(true)
            }, 3000)
        }

        binding.viewSelectFile.getRightTextView()?.setOnClickListener {
            binding.viewSelectFile.getRightTextView()?.setClickable(false)
            hideErrorBanner()
            browseDocuments()
            Handler().postDelayed({ // make it clickable again
                binding.viewSelectFile.getRightTextView()?.setClickable(true)
            }, 3000)
        }
    }

    private fun initUploadButtonClick() {
        binding.btnUploadDocument.setOnClickListener {
            // An invalid form shows its errors and never disables the button or calls the API.
            if (!validateFields()) return@setOnClickListener
            binding.btnUploadDocument.setClickable(false)
            callUploadDocumentApi()
            Handler().postDelayed({
                binding.btnUploadDocument.setClickable(true)
            }, 3000)
        }
    }

    /**
     * Checks every field instead of stopping at the first, so a missing type and a missing file
     * are shown together. Example: type chosen but an empty byte array read gives false and only
     * the file error.
     */
    private fun validateFields(): Boolean {
        hideErrorBanner()
        var isValid = true
        if (mDocumentTypeId.isNullOrEmpty()) {
            isValid = false
            binding.viewSelectDocumentType.setErrorState()
        }
        if (mByteArray == null || mByteArray?.size == 0) {
            isValid = false
            showSelectFileError()
        }
        return isValid
    }


    /**
     * Nothing changes when no file name could be read, so the row stays as it was.
     */
    private fun setSelectFileData() {
        mDocumentName?.let {
            binding.viewSelectFile.setDefaultState(getString(R.string.lblSelectFile))
            binding.viewSelectFile.setData(it)
            showSelectFileRightEditButton()
        }
    }

    private fun showSelectFileError() {
        binding.viewSelectFile.setErrorState()
        binding.viewSelectFile.setConvenienceFeeDataWithText(getString(R.string.lblSelectFileError))
    }

    private fun showSelectFileRightEditButton() {
        binding.viewSelectFile.showRightText(getString(R.string.edit))
    }

    /**
     * On SDK 33 and above the picker opens with no permission check; below it, a missing read
     * permission triggers a request and the pick resumes from onRequestPermissionsResult.
     */
    internal fun browseDocuments() {
        try {
            if (CommonUtilityHelper.returnTrueIfSDKVersionGreaterThenOrEqualTo33()) {
                CommonUtilityHelper.browseDocumentsIntent(this@UploadDocumentFragment)
            } else {
                if (!mStorageReadPermission.isGranted()) {
                    mStorageReadPermission.request()
                    return
                }
                CommonUtilityHelper.browseDocumentsIntent(this@UploadDocumentFragment)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows a loading view in the fragment's container, builds the multipart body from the name,
     * bytes and MIME type, and observes the upload result.
     */
    private fun callUploadDocumentApi() {
        if (activity == null) return
        if (context == null) return
        hideErrorBanner()
        // Without a network only an alert shows; no loading view is added.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            val containerLayout = binding.flUploadDocument.id
            context?.getString(R.string.uploadingDocument)?.let {
                (context as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    it,
                    containerLayout,
                    null,
                    childFragmentManager.beginTransaction(),
                    null,
                    childFragmentManager.beginTransaction()
                )
            }
            // The upload button reaches this only after validateFields, which requires a non-empty
            // type id, so the later non-null assertion holds on that path.
            if (mDocumentTypeId == null) return
            mViewModel?.getMultipartByteData(mDocumentName, mByteArray, mMimeType)
                ?.let { fileContentData ->
                    mViewModel?.uploadDocumentAPI(
                        mDocumentTypeId!!,
                        mDocumentId,
                        fileContentData
                    )?.observe(this) {
                        (context as BaseActivity).dismissLoadingFragment()
                        if (it is UploadDocumentResponseModel) {
                            logEvent()
                            printLoge(this, "response model received" + it)
                            // Sets a static flag on the checklist screen; this fragment only sets
                            // it.
                            if (mNavigatedFromChecklist) {
                                MoveInMoveOutCheckListFragment.mShouldRefreshList = true
                            }
                            // Navigates first, then runs the stored callback; the callback is null
                            // on the checklist route because getArgs cleared it.
                            onBackPress()
                            backpressCallback?.let { callback ->
                                callback()
                            }
                        } else if (it is NetworkErrorModel) {
                            // Shows the first non-empty message, checking the other-than-API error
                            // before the API message; if both are empty no banner appears.
                            if (!it.strErrorMessageOtherThanApiError.isNullOrEmpty()) {
                                showErrorBanner(it.strErrorMessageOtherThanApiError)
                            } else if (!it.strMessage.isNullOrEmpty()) {
                                showErrorBanner(it.strMessage)
                            } else if (!it.strErrorMessageOtherThanApiError.isNullOrEmpty()) {
                                showErrorBanner(it.strErrorMessageOtherThanApiError)
                            }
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
     * Scrolls to the top and asks the parent to focus the banner so it is in view; a null message
     * makes it visible without setting new text.
     */
    private fun showErrorBanner(strErrorMessage: String?) {
        CommonUtilityHelper.scrollListToTop(binding.nsvUploadDocument)
        binding.viewErrorBanner.visibility = View.VISIBLE
        binding.viewErrorBanner.parent?.requestChildFocus(
            binding.viewErrorBanner,
            binding.viewErrorBanner
        )
        strErrorMessage?.let { binding.viewErrorBanner.showBanner(it) }
    }

    private fun hideErrorBanner() {
        binding.viewErrorBanner.hideBanner()
    }

    /**
     * Outside the checklist route it goes to the documents dashboard in the main container; from
     * the checklist it uses the plain back navigation.
     */
    fun onBackPress() {
        if (!mNavigatedFromChecklist) {
            context?.let {
                (activity as BaseActivity).navigateViewWithAnimation(
                    it,
                    null,
                    R.id.flMainDashboard,
                    DocumentsDashboardFragment(),
                    true,
                    false
                )
            }
            return
        }
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * The toolbar arrow always uses the plain back navigation, whichever route opened the screen.
     */
    private fun onArrowBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * Both keys are optional; when absent the fragment keeps its defaults of no checklist flow and
     * no detail.
     */
    private fun getArgs() {
        if (arguments != null && arguments?.containsKey("navigated from checklist") == true) {
            // Clears the callback stored by newInstance as soon as the checklist key is present,
            // so a successful checklist upload never runs it.
            backpressCallback = null
            mNavigatedFromChecklist =
                arguments?.getBoolean("navigated from checklist") ?: false
        }

        if (arguments != null && arguments?.containsKey("checklist detail") == true) {
            mCheckListDetail =
                arguments?.getSerializable("checklist detail") as Details?
        }
    }

    /**
     * Fetches the documents list with its settings on the checklist route when the detail lacks a
     * type; on success it stores the result and turns the type row into a picker.
     */
    private fun callGetDocumentWithSettingsAPI() {
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                getString(R.string.loadingProgressDialog),
                binding.flUploadDocument.id,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )

            mViewModel?.requestDocumentListWithSettingsAPI()?.observe(this) {
                (activity as BaseActivity).dismissLoadingFragmentWithTransaction(
                    childFragmentManager.beginTransaction()
                )
                if (it is NetworkErrorModel) {
                    // This error code gets a fixed server-connection message; otherwise the field
                    // message, general message and other-than-API error are tried in that order.
                    if (it.intErrorCode == 709) {
                        showErrorBanner(getString(R.string.unableToConnectToServer))
                    } else if (!it.strFieldMessage.isNullOrEmpty()) {
                        showErrorBanner(it.strFieldMessage)
                    } else if (!it.strMessage.isNullOrEmpty()) {
                        showErrorBanner(it.strMessage)
                    } else if (!it.strErrorMessageOtherThanApiError.isNullOrEmpty()) {
                        showErrorBanner(it.strErrorMessageOtherThanApiError)
                    }
                    (requireActivity() as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
                } else if (it is DocumentsResponseModel) {
                    // The response is stored in the shared holder only when its instance exists.
                    if (LiveDataHolder.getInstance() != null) LiveDataHolder.getInstance()?.mDocuemntListWithSettings =
                        it
                    // The listener is attached only after the list arrives; on error the type row
                    // stays unclickable.
                    setSelectDocumentTypeClickListener()
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                activity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the stored callback when the view goes away.
        backpressCallback = null
    }

    /**
     * Exceptions are swallowed so a failure to log cannot stop the navigation that follows in the
     * upload observer.
     */
    private fun logEvent() {
        try {
            LogEventsOnFirebaseHelper.logEventOnFirebase(
                (activity as BaseActivity).application,
                LogEventsOnFirebaseHelper.mRpUploadDocuments
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Both fields are static, so they are shared by all instances and keep their values until the
     * next newInstance or until they are cleared.
     */
    companion object {
        private var mDocumentModel: Document? = null
        private var backpressCallback: (() -> Unit)? = null
        fun newInstance(
            documentModel: Document? = null,
            backpressCallback: () -> Unit
        ): UploadDocumentFragment {
            // Stores the values before the fragment exists; the fragment reads them in init, not
            // from its arguments.
            this.backpressCallback = backpressCallback
            this.mDocumentModel = documentModel
            return UploadDocumentFragment()
        }
    }
}
