/*
 * Shows the archived documents tab: each time its pager page is selected it fetches the document
 * list with settings, stores the response in the shared LiveDataHolder, and fills a RecyclerView
 * with the archive entries the view model returns. Row taps come back through the adapter callback
 * as a download or view action. A download stores the id, file name and type in fields, then
 * builds an authenticated URL and hands it to CommonUtilityHelper. Below Android Q the download
 * waits for the storage permission, and onRequestPermissionsResult resumes it using the stored
 * file name. The upload button opens an upload screen whose callback fetches the list again.
 */
package com.zaldevex.residentportal.modules.documets.phone.view

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentArchiveDocumentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.documets.phone.adapter.ArchiveDocumentAdapter
import com.zaldevex.residentportal.modules.documets.phone.model.CustomDocument
import com.zaldevex.residentportal.modules.documets.phone.model.Document
import com.zaldevex.residentportal.modules.documets.phone.model.DocumentsResponseModel
import com.zaldevex.residentportal.modules.documets.phone.model.UIDocumentModel
import com.zaldevex.residentportal.modules.documets.phone.viewmodel.DocumentsViewModel
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PermissionHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class ArchiveChildFragment : BaseBindingFragment<FragmentArchiveDocumentBinding>(), OnDismissLoadingDialogListener {

    /**
     * viewModels() scopes the view model to this fragment, and the same instance is handed to the
     * adapter.
     */
    private val mViewModel: DocumentsViewModel by viewModels()
    private var mAdapter: ArchiveDocumentAdapter? = null
    /**
     * Set by callPdfDownloadAPI and read by startDownloading; it is a field because a permission
     * round trip resumes the download later without the Document. It is only overwritten when the
     * new id is non-blank, so a blank id keeps the previous value.
     */
    var mDocumentsId = ""
    /**
     * Reused by onRequestPermissionsResult as the download title once the permission is granted.
     */
    var mFileName = ""
    var mDocumentType = ""

    /**
     * Lazy, so the helper is created on first use after the fragment exists; it is only consulted
     * below Android Q.
     */
    internal val mStorageReadPermission by lazy {
        PermissionHelper(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    companion object {
        /**
         * The arguments Bundle is empty, so the fragment reads no parameters.
         */
        fun newInstance(): ArchiveChildFragment {
            val args = Bundle()
            val fragment = ArchiveChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_archive_document
    }

    override fun onPause() {
        super.onPause()
        // Clears any error banner so it is not left showing when the user returns.
        hideErrorBanner()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Reached only through onViewPagerPageSelected, so the list loads, and reloads, on each
     * selection rather than at creation.
     */
    private fun init() {
        callGetDocumentWithSettingsAPI()
    }

    /**
     * Rebuilds the layout manager and adapter on every call; returns early when detached, because
     * requireContext below would throw.
     */
    private fun setUpRecyclerView(adapterList: MutableList<UIDocumentModel>) {
        if (context == null) {
            return
        }

        if (mViewModel != null) {
            binding.rvDocumentList.visibility = View.VISIBLE
            binding.txtNoDataFound.visibility = View.GONE

            val linearLayoutManager = LinearLayoutManager(activity)
            binding.rvDocumentList.layoutManager = linearLayoutManager

            /** Bottom Line Decoration */
            if (binding.rvDocumentList.itemDecorationCount == 0) {
                // Only reached when the list has no decoration yet, so reloading the list does not
                // stack a second divider.
                val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                val horizontalDivider = ContextCompat.getDrawable(requireContext(), R.drawable.shape_for_recyclerview_transparent_divider_for_vertical)!!
                dividerItemDecoration.setDrawable(horizontalDivider)
                binding.rvDocumentList.addItemDecoration(dividerItemDecoration)
            }
            // The callback gets a row model and an action string. A blank action is ignored,
            // DOWNLOAD_ATTACHMENT downloads the row's document, and VIEW_ATTACHMENT dispatches on
            // the row type. For example, a CUSTOM_MOVE_IN_SURVEY row opens the survey form with
            // that type, CUSTOM_WEB_PAGE opens the web page, UNKNOWN does nothing, and any other
            // type goes to the else branch.
            mAdapter =
                ArchiveDocumentAdapter(requireContext(), this, mViewModel) { uiArchiveDocument, action ->
                    if (action.isNullOrBlank()) {
                        return@ArchiveDocumentAdapter
                    }

                    // Handle 'Download' Action
                    if (action == AppConstants.DOWNLOAD_ATTACHMENT) {
                        callPdfDownloadAPI(uiArchiveDocument.document)
                    }
                    // Handle 'View' Action
                    else if (action == AppConstants.VIEW_ATTACHMENT) {
                        when (uiArchiveDocument.type) {
                            AppConstants.CustomDocumentTypes.UNKNOWN -> {}
                            AppConstants.CustomDocumentTypes.CUSTOM_WEB_PAGE -> {
                                navigateToViewCustomWebPageDocument(uiArchiveDocument.customDocument)
                            }
                            AppConstants.CustomDocumentTypes.CUSTOM_RP_SURVEY,
                            AppConstants.CustomDocumentTypes.CUSTOM_PRE_MAINTENANCE_SURVEY,
                            AppConstants.CustomDocumentTypes.CUSTOM_POST_MAINTENANCE_SURVEY,
                            AppConstants.CustomDocumentTypes.CUSTOM_MOVE_IN_SURVEY,
                            AppConstants.CustomDocumentTypes.CUSTOM_MOVE_OUT_SURVEY,
                            AppConstants.CustomDocumentTypes.CUSTOM_FORM-> {
                                navigateToViewCustomSurveyFormDocument(uiArchiveDocument.customDocument, uiArchiveDocument.type)
                            }
                            else -> {
                                // Non-custom documents proceed only when the view model's storage
                                // permission check returns true for the host activity.
                                if (mViewModel?.checkWriteExternalStoragePermission(activity) == true) {
                                    navigateToViewArchiveDetails(uiArchiveDocument.document)
                                }
                            }
                        }
                    }
                }
            binding.rvDocumentList.adapter = mAdapter
            mAdapter?.setArchiveDocumentList(adapterList)
        }
    }

    /**
     * Does nothing when the document is null. The title falls back from marketingNameString to
     * nameString to the literal "Document"; for example, a blank marketing name with name "Lease"
     * gives "Lease".
     */
    private fun callPdfDownloadAPI(documentsList: Document?) {
        try {
            hideErrorBanner()
            if (documentsList != null) {
                if (!documentsList.idString.isNullOrBlank()) {
                    mDocumentsId = documentsList.idString
                }

                mFileName =
                    if (!documentsList.marketingNameString.isNullOrBlank()) {
                        documentsList.marketingNameString
                    } else if (!documentsList.nameString.isNullOrBlank()) {
                        documentsList.nameString
                    } else {
                        "Document"
                    }
                mDocumentType = documentsList.fileTypeString

                // When offline, an alert is shown, but the fields set above keep their new values.
                if (ConnectivityManager.isNetworkAvailable(context)) {
                    startDownloading(mFileName)
                } else {
                    CommonUtilityHelper.displayAlert(
                        context, resources.getString(R.string.internetConnectionNotAvailable)
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Below Android Q the download stops until the permission is granted. request() is called and
     * the method returns, then onRequestPermissionsResult calls it again with mFileName. From Q on
     * the check is skipped. The URL combines mDocumentsId with the view model's authentication
     * token.
     */
    internal fun startDownloading(fileName: String) {
        try {
            // Check API Level for Storage Permission
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                if (!mStorageReadPermission.isGranted()) {
                    mStorageReadPermission.request()
                    return
                }
            }

            val authenticationToken = mViewModel?.getAuthenticationToken()
            val url = NetworkApis.getViewArchiveDocumentApiUrl(mDocumentsId, authenticationToken)

            // The context check guards requireContext, which throws when the fragment is detached.
            if (context != null) {
                CommonUtilityHelper.startDownloading(context = requireContext(), url = url, strTitle = fileName)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Shows strError in the included banner view; it is hidden again on pause and at the start of
     * each download.
     */
    fun showErrorBanner(strError: String) {
        binding.incErrorBanner.showBanner(strError)
    }

    private fun hideErrorBanner() {
        binding.incErrorBanner.hideBanner()
    }

    /**
     * Shows a loader in flLoaderArchiveDocument, then observes the request with this fragment as
     * lifecycle owner. Each call adds a new observer. Offline, only an alert is shown and the list
     * stays as it was.
     */
    private fun callGetDocumentWithSettingsAPI() {
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                getString(R.string.loadingProgressDialog),
                R.id.flLoaderArchiveDocument,
                null,
                childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )

            // Every emission dismisses the loader, but only a DocumentsResponseModel is parsed, so
            // any other result just hides the loader and leaves the list unchanged.
            mViewModel?.requestDocumentListWithSettingsAPI()?.observe(this, { response ->

                // Dismiss Document Fragment loading container.
                (activity as BaseActivity).dismissLoadingFragment()

                if (response is DocumentsResponseModel) {
                    parseResponse(response)
                }
            })
        } else {
            CommonUtilityHelper.displayAlert(
                activity, resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * The holder is assigned first, then the archive list and settings are read back through the
     * view model. A null or empty list shows the no-data text instead of the RecyclerView.
     */
    private fun parseResponse(it: DocumentsResponseModel) {
        // Assign Response to the shared holder instance.
        LiveDataHolder.getInstance().mDocuemntListWithSettings = it

        // need to set the documents
        val documentList = mViewModel?.getArchiveDocumentsList()
        if (documentList?.isNotEmpty() == true) {
            setUpRecyclerView(documentList.toMutableList())
        } else {
            binding.rvDocumentList.visibility = View.GONE
            binding.txtNoDataFound.visibility = View.VISIBLE
        }

        // Set UpLoadDocument button.
        setUploadDocButton()
    }

    /**
     * Shows the upload button when the settings list resident upload document types. The click
     * listener is attached whether or not the button is visible, and it is replaced on each
     * response.
     */
    private fun setUploadDocButton() {
        val isResidentUploadDocTypesPresent =
            mViewModel?.isResidentUploadDocTypesPresent(mViewModel?.getDocumentsResponse()?.settings?.residentUploadDocTypes)
        if (isResidentUploadDocTypesPresent!!) {
            binding.btnUploadDocument.visibility = View.VISIBLE
        }

        binding.btnUploadDocument.setOnClickListener {
            navigateToUploadDocument()
        }
    }

    /**
     * The upload fragment gets a callback that reloads this list. It replaces the content of
     * flMainDashboard with true as the third argument. The host must be a DashBoardActivity, or
     * the cast throws.
     */
    fun navigateToUploadDocument() {
        val fragment = UploadDocumentFragment.newInstance {
            callGetDocumentWithSettingsAPI()
        }
        (this.activity as DashBoardActivity).replaceFragment(
            R.id.flMainDashboard,
            fragment, true
        )
    }

    /**
     * The helper matches the result to its own request. A grant restarts the download with the
     * stored name, a permanent denial opens the app settings, and an ordinary denial does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        mStorageReadPermission.onRequestPermissionsResult(requestCode, grantResults) { result ->
            // Start document download if user has granted write storage permission.
            result.onGranted {
                startDownloading(mFileName)
            }

            // User denied the permission.
            result.onDenied { isPermanentlyDenied ->

                // Permission is marked as never ask again.
                if (isPermanentlyDenied) {
                    // Open application settings so the user can grant the permission.
                    mStorageReadPermission.showApplicationDetailsSettings()
                }
            }
        }
    }

    /**
     * Triggers a full reload through init each time it is called.
     */
    fun onViewPagerPageSelected() {
        init()
    }

    /**
     * The safe cast means nothing happens if the host is not a DashBoardActivity. A null custom
     * document passes a null title and id.
     */
    private fun navigateToViewCustomWebPageDocument(customDocument: CustomDocument?) {
        (activity as? DashBoardActivity)?.navigationToCustomWebPageFragment(
            customDocument?.parsedTitle,
            customDocument?.getParsedId(),
        )
    }

    /**
     * Passes the type's value as the form type, the parsed title as both the title and the header,
     * and the parsed maintenance request id.
     */
    private fun navigateToViewCustomSurveyFormDocument(customDocument: CustomDocument?, type: AppConstants.CustomDocumentTypes) {
        (activity as? DashBoardActivity)?.navigationToCustomSurveyFormFragment(
            type.value,
            customDocument?.parsedTitle,
            customDocument?.getParsedId(),
            header = customDocument?.parsedTitle,
            maintenanceRequestId = customDocument?.parseMaintenanceRequestId(),

        )
    }

    private fun navigateToViewArchiveDetails(document: Document?) {
    }

    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {

    }
}
