/*
 * Shows the documents that still need the resident's action in a list, reloaded from the documents
 * API each time the fragment renders or its pager page is selected. A load shows a loader in a
 * child container, caches the response in the shared LiveDataHolder, asks the view model for the
 * filtered needs-action items and hands them to the adapter. Item callbacks lead to a sign
 * redirect URL, the upload screen, a custom survey screen or a rejection-note dialog. Two
 * companion fields, shared by every instance, steer a one-time jump: to a document picked by
 * reference id, or to the dashboard's archive page when the list is empty.
 */
package com.zaldevex.residentportal.modules.documets.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentNeedsActionBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.common.SimpleTitleTextCloseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.documets.phone.adapter.NeedActionItemCallback
import com.zaldevex.residentportal.modules.documets.phone.adapter.NeedsActionAdapter
import com.zaldevex.residentportal.modules.documets.phone.model.CustomDocument
import com.zaldevex.residentportal.modules.documets.phone.model.Document
import com.zaldevex.residentportal.modules.documets.phone.model.DocumentsResponseModel
import com.zaldevex.residentportal.modules.documets.phone.model.UIDocumentModel
import com.zaldevex.residentportal.modules.documets.phone.viewmodel.DocumentsViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class NeedsActionChildFragment : BaseBindingFragment<FragmentNeedsActionBinding>() {

    private val mViewModel: DocumentsViewModel by viewModels()
    private var mAdapter: NeedsActionAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private var mDeleteEventId: Int = 0

    override fun getLayoutResource(): Int {
        return R.layout.fragment_needs_action
    }

    override fun renderView() {
        init()
    }

    private fun init() {
        setUpRecyclerView()
        callGetDocumentWithSettingsAPI()
    }

    private fun setUpRecyclerView() {
        val rvNeedActions = binding.rvNeedActions
        // init runs again on every page selection, so this null check keeps the divider decoration
        // from being added more than once; the adapter below is still rebuilt on every call.
        if (mLayoutManager == null) {
            mLayoutManager = LinearLayoutManager(activity)
            binding.rvNeedActions.setLayoutManager(mLayoutManager)
            binding.rvNeedActions.addItemDecoration(
                DividerItemDecoration(
                    rvNeedActions.context, DividerItemDecoration.VERTICAL
                ).apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            rvNeedActions.context,
                            R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
                        )!!
                    )
                })
        }
        // The viewModels delegate yields a non-null view model, so this block runs on every call
        // and replaces the previous adapter.
        mAdapter = mViewModel?.let {
            NeedsActionAdapter(
                rvNeedActions.context,
                mViewModel,
                object : NeedActionItemCallback {
                    override fun onClickItem(documentModel: UIDocumentModel) {
                        hideErrorBanner()
                    }

                    override fun onClickDownloadButton(documentModel: UIDocumentModel) {
                        hideErrorBanner()
                    }

                    override fun onClickInfoButton(documentModel: UIDocumentModel) {
                        hideErrorBanner()
                        showRejectionPopup(documentModel)
                    }

                    override fun onClickActionButton(documentModel: UIDocumentModel) {
                        hideErrorBanner()

                        // A custom document takes priority; the plain document goes to the upload
                        // flow only when customDocument is null.
                        if (documentModel.customDocument != null) {
                            navigateToCustomDocument(documentModel.customDocument)
                        } else {
                            //normal document
                            navigateToUploadDocument(documentModel.document)
                        }
                    }
                }
            )
        }

        rvNeedActions.setAdapter(mAdapter)
    }

    private fun navigateToUrl(document: Document?) {
        // Appends the current session token from LiveDataHolder as a token query parameter after a
        // trailing slash on the document's redirect string.
        val url = "${document?.signRedirectUrlString}/?token=${LiveDataHolder.getInstance().mAuthToken}"
        CommonUtilityHelper.redirectToURL(activity as BaseActivity, url)
    }

    private fun callGetDocumentWithSettingsAPI() {
        // Returns early when the fragment is detached, because the loader, the observer and the
        // string lookups all need the host activity and context.
        if (activity == null) {
            return
        }

        val context = context ?: return

        // Clears the banner and the empty label before each load, so state from an earlier load is
        // not shown while the new one runs.
        hideErrorBanner()
        showOrHideNoNeedsActionLabel(false)

        if (ConnectivityManager.isNetworkAvailable(activity)) {
            context.getString(R.string.loadingProgressDialog)?.let { loadingMessage ->
                (activity as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    loadingMessage,
                    R.id.flDocumentLoader,
                    null,
                    childFragmentManager.beginTransaction(),
                    childFragmentTransaction = childFragmentManager.beginTransaction()
                )
            }
            // The returned LiveData is observed with the fragment as lifecycle owner, and the
            // loader is dismissed first on any response, success or error.
            mViewModel.requestDocumentListWithSettingsAPI()?.observe(this) { response ->
                ((activity) as BaseActivity).dismissLoadingFragmentWithTransaction(childFragmentManager.beginTransaction())
                // Error text follows a fixed precedence: code 709 maps to the generic
                // unable-to-connect string; otherwise the first non-empty of field message,
                // message and the non-API message is shown. If all are empty, no banner appears
                // but the loader is still dismissed.
                if (response is NetworkErrorModel) {
                    if (response.intErrorCode == 709) {
                        val message = getString(R.string.unableToConnectToServer)
                        showErrorBanner(message)
                    } else if (!TextUtils.isEmpty(response.strFieldMessage)) {
                        showErrorBanner(response.strFieldMessage)
                    }
                    //Handling NetworkErrorModel message
                    else if (!TextUtils.isEmpty(response.strMessage)) {
                        showErrorBanner(response.strMessage)
                    } else if (!TextUtils.isEmpty(response.strErrorMessageOtherThanApiError)) {
                        showErrorBanner(response.strErrorMessageOtherThanApiError)
                    }
                    requireActivity().let { it as BaseActivity }.dismissLoadingFragmentWhenErrorOccured()
                } else if (response is DocumentsResponseModel) {
                    // The response is cached globally first; the list shown is the view model's
                    // filtered result, not the raw response.
                    LiveDataHolder.getInstance().mDocuemntListWithSettings = response
                    val filteredNeedsActionModel = mViewModel?.getFilteredNeedsActionData()
                    filteredNeedsActionModel?.let {
                        // With no items, the empty label shows, and the archive jump happens only
                        // if the companion flag was set beforehand.
                        if (it.isEmpty()) {
                            showOrHideNoNeedsActionLabel(true)
                            if (mShouldNavigateToDocumentModule) {
                                navigateToDocumentArchive()
                            }
                        } else {
                            showOrHideNoNeedsActionLabel(false)

                            //navigate directly to the single document
                            if (mDocumentReferenceId.isNotEmpty()) {
                                val document =
                                    mViewModel?.getDocumentFromReferenceId(it, mDocumentReferenceId)
                                document?.let {
                                    mDocumentReferenceId = ""
                                    navigateToUploadDocument(document)
                                }
                            }
                        }
                        // Runs for both empty and non-empty lists, so an empty result also clears
                        // the adapter's previous items.
                        mAdapter?.updateNeedsActionListItems(it)
                    }
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                activity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden label takes no layout space.
     */
    private fun showOrHideNoNeedsActionLabel(isVisible: Boolean) {
        if (isVisible) {
            binding.txtNoNeedActions.visibility = View.VISIBLE
        } else {
            binding.txtNoNeedActions.visibility = View.GONE
        }
    }

    private fun showErrorBanner(strError: String?) {
        binding.incErrorBannerNeedActions.showBanner(strError)
    }

    private fun hideErrorBanner() {
        binding.incErrorBannerNeedActions.hideBanner()
    }

    fun navigateToUploadDocument(documentModel: Document?) {
        // A non-null document with a non-empty signRedirectUrl opens the redirect URL; anything
        // else, including a null document, opens the upload screen on the dashboard container with
        // the back stack flag set.
        if (documentModel != null && documentModel.signRedirectUrl != null && (documentModel.signRedirectUrl?.isNotEmpty() == true)) {
            navigateToUrl(documentModel)
        } else {
            (activity as DashBoardActivity).replaceFragment(
                R.id.flMainDashboard, UploadDocumentFragment.newInstance(
                    documentModel
                ) {
                    // The upload screen gets this callback so the needs-action list reloads once
                    // it reports back.
                    callGetDocumentWithSettingsAPI()
                }, true
            )
        }
    }

    /**
     * Returns silently when there is no host, no model or a blank rejection note, and any
     * exception while showing the dialog is swallowed.
     */
    fun showRejectionPopup(documentModel: UIDocumentModel?) {
        try {
            if (activity == null) return
            if (documentModel == null) {
                return
            }

            val strNote = documentModel.document?.rejectionNoteString
            if (strNote.isNullOrBlank()) {
                return
            }

            // Any visible dialog already registered under the same tag is dismissed first, so only
            // one rejection dialog is on screen at a time.
            activity
                ?.supportFragmentManager
                ?.findFragmentByTag("SimpleTitleTextCloseDialogFragment")
                .let { (it as? SimpleTitleTextCloseDialogFragment) }
                ?.let { alert ->
                    if (alert.isVisible) {
                        alert.dismissAllowingStateLoss()
                    }
                }
            activity?.let { _activity ->
                _activity.supportFragmentManager
                    .let {
                        // The new dialog is built with the clDocumentsDashboard view from the
                        // activity and shown under the same tag that the lookup above uses.
                        SimpleTitleTextCloseDialogFragment.getInstance(
                            activity?.findViewById(R.id.clDocumentsDashboard),
                            getString(R.string.reasonForRejection),
                            strNote
                        )
                    }
                    ?.show(
                        _activity.supportFragmentManager,
                        "SimpleTitleTextCloseDialogFragment"
                    )
            }
        } catch (e: Exception) {
            //Fallback failed the popup so do nothing
            return
        }
    }

    /**
     * Called from the pager on selection; it re-runs init in full, rebuilding the adapter and
     * reloading the list.
     */
    fun onViewPagerPageSelected() {
        init()
    }

    private fun navigateToCustomDocument(customDocument: CustomDocument?) {
        customDocument?.let {
            // When the view model reports a redirect URL for the custom document, the parsed URL
            // is opened; otherwise the in-app survey form opens with the document's subtype.
            if (mViewModel?.returnTrueIfRedirectURLAvailable(customDocument) == true) {
                CommonUtilityHelper.redirectToURL(
                    this.activity as BaseActivity,
                    it.getParsedRedirectUrl()
                )
            } else {
                navigateToViewCustomSurveyDocument(customDocument, it.getDocumentSubType())
            }
        }
    }

    /**
     * The safe cast means nothing happens when the host is not a DashBoardActivity; title, id and
     * maintenance request id are all passed as parsed from the custom document.
     */
    private fun navigateToViewCustomSurveyDocument(
        customDocument: CustomDocument?,
        type: AppConstants.CustomDocumentTypes
    ) {
        (activity as? DashBoardActivity)?.navigationToCustomSurveyFormFragment(
            type.value,
            customDocument?.getParsedTitle(),
            customDocument?.getParsedId(),
            maintenanceRequestId = customDocument?.parseMaintenanceRequestId()
        )
    }

    fun getDocumentsDashboardFragment(): Fragment?{
        // Looks the fragment up in the activity's manager by its simple class name as tag,
        // building a new DocumentsDashboardFragment only to read that name.
        return activity?.supportFragmentManager?.findFragmentByTag(DocumentsDashboardFragment().javaClass.simpleName)
    }

    private fun navigateToDocumentArchive() {
        try {
            // The flag is cleared before navigating so the archive jump fires only once per
            // setting, even if navigation throws.
            mShouldNavigateToDocumentModule = false
            getDocumentsDashboardFragment()?.let {
                if (it is DocumentsDashboardFragment) {
                    it.navigateToPage(1)
                }
            }
        } catch (e: Exception) {
            return
        }
    }

    companion object {
        /**
         * Public and shared by every instance; set outside this class to request the jump to page
         * 1 of the dashboard when the list loads empty.
         */
        var mShouldNavigateToDocumentModule = false
        private var mDocumentReferenceId = ""

        /**
         * The arguments bundle is left empty; the reference id reaches the fragment only through
         * the companion field.
         */
        fun newInstance(documentReferenceId: String): NeedsActionChildFragment {
            val args = Bundle()

            val fragment = NeedsActionChildFragment()
            fragment.arguments = args
            // The id is kept in the companion, not in args, so every instance shares it and the
            // latest newInstance call sets it for all of them. It is cleared once the list
            // navigates to that document.
            mDocumentReferenceId = documentReferenceId
            return fragment
        }
    }
}
