/*
 * Turns a company document response into an ordered list of field views and gives subclasses
 * shared loader, error banner, link download and storage permission handling.
 * createListOfRenderableViews walks the form fields, picks one factory per field type and drops
 * fields whose factory returns null; input views get this fragment as their ValidationTrigger.
 * Link taps go through callLinkDownloadSystemAPI, which checks connectivity and, below Android Q,
 * asks for storage permission first while mMediaUrl and mFileLabel hold the pending link.
 * onRequestPermissionsResult routes results to onPermissionGranted or onPermissionDenied, which,
 * like showLoader, showErrorBanner and onValidate, do nothing here until overridden.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.view

import android.Manifest
import android.content.res.Resources
import android.os.Build
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components.CheckBoxView
import com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components.ComboBoxView
import com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components.DigitalSignatureView
import com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components.ExtraFieldsView
import com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components.ImageOneView
import com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components.ImageThreeView
import com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components.LinkView
import com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components.RadioButtonsView
import com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components.SpacerView
import com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components.SubTitleBarView
import com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components.TextAreaView
import com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components.TextBlockView
import com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components.TitleBarView
import com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components.ValidationTrigger
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.FormField
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.GetCompanyHtmlResponse
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.requests.FieldRequestData
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PermissionHelper
import com.zaldevex.residentportal.utilities.utilityhelper.LayoutParamsHelper

const val ARGS_MAINTENANCE_REQUEST_ID = "args.maintenance.request.id"

/**
 * Same value that handleApiErrors compares the error code against to choose its fixed
 * loading-problem message.
 */
const val API_RESPONSE_1002 = "1002"

const val ARGS_KEY_DOCUMENT_ID: String = "args.key.document.id"
const val ARGS_KEY_DOCUMENT_SUB_TYPE: String = "args.key.document.sub.type"
const val ARGS_KEY_FRAGMENT_TITLE: String = "args.key.fragment.title"
const val ARGS_KEY_HEADER: String = "args.key.header"
const val ARGS_KEY_NAVIGATED_FROM_MAINTENANCE_REQUEST = "args.key.navigated.from.maintenance.request"
const val ARGS_KEY_NAVIGATED_FROM_HAMBURGER = "args.key.navigated.from.hamburger"
const val ARGS_KEY_IS_SUBMITTED = "args.key.is.submitted"
const val ARGS_SHOULD_HIDE_ADD_ANOTHER_BUTTON = "args.should.hide.add.another.button"

/**
 * Implements ValidationTrigger so the input views built below can report to this fragment, and
 * OnDismissLoadingDialogListener, whose handler here is empty.
 */
open class BaseCustomDocumentFragment : BaseFragment(), ValidationTrigger, OnDismissLoadingDialogListener {


    /**
     * mMediaUrl and mFileLabel hold the link a download was waiting on while the storage
     * permission request is open. initLinkDownload sets them before requesting and clears them
     * once permission is already granted.
     */
    protected var mMediaUrl: String? = null
    protected var mFileLabel: String? = null

    /**
     * Built on first use rather than at construction, and asks only for WRITE_EXTERNAL_STORAGE,
     * which initLinkDownload checks only below Android Q.
     */
    internal val mPermissionHelper: PermissionHelper by lazy {
        PermissionHelper(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    /**
     * override this function to show loader with extra functionality
     * @param isApiSubmit whether the loader is shown for an API submit
     * @param successMessage message resource for the submit result
     * */
    open fun showLoader(isApiSubmit: Boolean? = false, successMessage: Int? = null) {

        // override this function to show loader
    }

    /**@param errorOccurred when true the loader is dismissed through the error path */
    open fun hideLoader(errorOccurred: Boolean? = false) {

        // On error the activity dismisses through its error-specific route, and the early return
        // skips the normal transaction-based dismissal below.
        if (errorOccurred == true) {

            if (activity is BaseActivity) {

                var baseActivity = activity as BaseActivity
                baseActivity.dismissLoadingFragmentWhenErrorOccured()
            }

            return

        }

        // Without an error, dismissal runs in a new transaction from this fragment's child
        // fragment manager. If the host is not a BaseActivity, neither path does anything.
        if (activity is BaseActivity) {

            var baseActivity = activity as BaseActivity

            baseActivity.dismissLoadingFragmentWithTransaction(childFragmentManager.beginTransaction())
        }
    }

    /**use this to hide processing dialog */
    open fun hideProcessingLoader() {

        // Only the activity's processing dialog is dismissed here, through its error-named method,
        // whatever the outcome was.
        if (activity is BaseActivity) {

            var baseActivity = activity as BaseActivity
            baseActivity.dismissProcessingDialogWhenErrorOccurred()
        }

    }

    /**@param successMessage use this to show success message on top of loaded dialog*/
    open fun hideLoaderWithSuccess(successMessage: Int?) {

        // A null message leaves this method without dismissing anything, so callers that pass null
        // must hide the loader another way.
        if (successMessage != null) {

            // getString throws Resources.NotFoundException for an id that does not resolve. The
            // catch then falls back to a plain dismissal in a new child transaction, with no
            // message shown.
            try {

                if (activity is BaseActivity) {

                    var baseActivity = activity as BaseActivity

                    baseActivity.dismissLoadingDialogFragment(getString(successMessage))

                }

            } catch (e: Resources.NotFoundException) {

                if (activity is BaseActivity) {

                    var baseActivity = activity as BaseActivity
                    baseActivity.dismissLoadingFragmentWithTransaction(childFragmentManager.beginTransaction())

                }
            }
        }

    }

    /**@param errorModel Show api errors with this function, use this only for api errors and network errors; the if/else conditions pick the message to show*/
    protected fun handleApiErrors(errorModel: NetworkErrorModel?) {

        // Checks run in priority order. Code 1002 always shows the fixed loading-problem text;
        // otherwise the first non-empty message wins, from the field message, then the general
        // message, then the non-API message. For example, code "500" with an empty field message
        // and the message "Timeout" shows "Timeout". A null model, or one with all messages empty,
        // shows no banner.
        if (errorModel != null) {

            if (errorModel.strCode == "1002") { //  if an error occurs, just display "There was a problem loading the content" and that's it.

                showErrorBanner(getString(R.string.there_was_a_problem_loading_the_content))

            } else if (!isStringNullOrEmpty(errorModel.strFieldMessage)) {

                showErrorBanner(errorModel.strFieldMessage)

            } else if (!isStringNullOrEmpty(errorModel.strMessage)) {

                showErrorBanner(errorModel.strMessage)

            } else if (!isStringNullOrEmpty(errorModel.strErrorMessageOtherThanApiError)) {

                showErrorBanner(errorModel.strErrorMessageOtherThanApiError)
            }
        }

    }

    /**@param strErrorMessage show error in page container*/
    open fun showErrorBanner(strErrorMessage: String?) {

    }

    /** Function for hiding errors message*/
    open fun hideErrorBanner() {}


    /**@param response render nothing and show the error no data found in error container*/
    open fun renderNothingAndShowError(response: GetCompanyHtmlResponse?) {

        // Ignores the response and always shows the no data found text through showErrorBanner.
        showErrorBanner(getString(R.string.noDataFound))
    }

    /**@param response create list of Records using the information we have to pass
     * @returns Dynamically created default views*/
    protected fun createListOfRenderableViews(response: GetCompanyHtmlResponse?): MutableList<ConstraintLayout> {


        // Both reads are null-safe: a null response gives a null path and, through the elvis
        // below, an empty loop. The result is then an empty list.
        val mMediaLibraryPath = response?.parseMediaLibraryPath()
        val mFormFieldsList = response?.getFormFieldsList()

        val listOfRenderViews: MutableList<ConstraintLayout> = mutableListOf()

        for (field in mFormFieldsList ?: emptyList()) {
            var renderableView: ConstraintLayout? = null

            // The first matching type check wins, so the order decides the result if a field ever
            // reports more than one type; an unrecognised type gives null. Image, three-image,
            // text block and link views also receive the media library path.
            renderableView = when {
                field.isFieldSpacer() -> createSpacerView(field)
                field.isFieldTitleBar() -> createTitleBarView(field)
                field.isFieldSubTitleBar() -> createSubTitleBarView(field)
                field.isFieldImage() -> createImageOneView(field, mMediaLibraryPath)
                field.isField3Images() -> createImageThreeView(field, mMediaLibraryPath)
                field.isFieldTextBlock() -> createTextBlockView(field, mMediaLibraryPath)
                field.isFieldLink() -> createLinkView(field, mMediaLibraryPath)
                field.isFieldCheckBox() -> createCheckBoxView(field)
                field.isFieldComboBox() -> createComboBoxView(field)
                field.isFieldExtraFields() -> createExtraFieldsView(field)
                field.isFieldTextArea() -> createTextAreaView(field)
                field.isFieldRadioButtons() -> createRadioButtonsView(field)
                field.isFieldDigitalSignature() -> createDigitalSignatureView(field)
                else -> null
            }
            // Nulls from an unknown type, a detached fragment or a spacer with no size are
            // skipped. The kept views stay in the same order as the form fields.
            renderableView?.let {

                listOfRenderViews.add(it)
            }
        }

        return listOfRenderViews
    }

    /**@param field title bar view to be created*/
    private fun createTitleBarView(field: FormField?): TitleBarView? {

        // Returns null once the fragment is detached, because requireContext below would throw.
        // Every factory below repeats this guard and the null-field guard.
        if (context == null) {

            return null
        }

        if (field == null) {

            return null
        }

        val lTitleBarView = TitleBarView(requireContext()).apply {

            // Every view gets a fresh generated id and the same simple margin params, so views
            // built from a single response never share an id.
            id = ViewCompat.generateViewId()
            setField(field)
            layoutParams = LayoutParamsHelper.getSimpleMarginParams(context)
        }

        return lTitleBarView
    }

    /**@param field sub title bar view to be created*/
    private fun createSubTitleBarView(field: FormField?): SubTitleBarView? {

        if (context == null) {

            return null
        }

        if (field == null) {

            return null
        }

        val lSubTitleBarView = SubTitleBarView(requireContext()).apply {

            id = ViewCompat.generateViewId()
            setField(field)
            layoutParams = LayoutParamsHelper.getSimpleMarginParams(context)
        }

        return lSubTitleBarView
    }

    /**@param field spacer view to be created*/
    private fun createSpacerView(field: FormField?): SpacerView? {

        if (context == null) {

            return null
        }

        if (field == null) {

            return null
        }

        // A spacer is built only when width and height both parse to non-null, non-zero values.
        // For example, width 20 with a missing height, or width 0 with height 10, returns null and
        // the field is left out.
        if (field.parseWidthInt() != null) {

            val mWidth = field.parseWidthInt()

            if (mWidth != 0) {

                if (field.parseHeightInt() != null) {

                    val mHeight = field.parseHeightInt()

                    if (mHeight != 0) {

                        val lSpacerView = SpacerView(requireContext()).apply {

                            id = ViewCompat.generateViewId()
                            setField(field)
                            layoutParams = LayoutParamsHelper.getSimpleMarginParams(context)
                        }

                        return lSpacerView
                    }
                }
            }
        }

        return null
    }

    /**@param field image one view to be created*/
    private fun createImageOneView(field: FormField?, mediaLibraryPath: String?): ImageOneView? {

        if (context == null) {

            return null
        }

        if (field == null) {

            return null
        }

        val lImageOneView = ImageOneView(requireContext()).apply {

            id = ViewCompat.generateViewId()
            // Receives the media library path together with the field; the three-image view below
            // takes the same pair.
            setField(field, mediaLibraryPath)
            layoutParams = LayoutParamsHelper.getSimpleMarginParams(context)
        }

        return lImageOneView
    }

    /**@param field image three view to be created*/
    private fun createImageThreeView(field: FormField?, mediaLibraryPath: String?): ImageThreeView? {

        if (context == null) {

            return null
        }

        if (field == null) {

            return null
        }

        val lImageThreeView = ImageThreeView(requireContext()).apply {

            id = ViewCompat.generateViewId()
            setField(field, mediaLibraryPath)
            layoutParams = LayoutParamsHelper.getSimpleMarginParams(context)
        }

        return lImageThreeView
    }

    /**@param field link view to be created*/
    private fun createLinkView(field: FormField?, mediaLibraryPath: String?): LinkView? {

        if (context == null) {

            return null
        }

        if (field == null) {

            return null
        }

        val lLinkView = LinkView(requireContext()).apply {

            id = ViewCompat.generateViewId()
            // The callback reads the label and full file URL from this field and the media library
            // path when the link is tapped, then goes through the connectivity check in
            // callLinkDownloadSystemAPI.
            setField(field, callback = {

                callLinkDownloadSystemAPI(field.parseFileLabel(), field.getCompleteFileUrl(mediaLibraryPath))

            })
            layoutParams = LayoutParamsHelper.getSimpleMarginParams(context)
        }

        return lLinkView
    }

    /**@param field text block view to be created*/
    private fun createTextBlockView(field: FormField?, mediaLibraryPath: String?): TextBlockView? {

        if (context == null) {

            return null
        }

        if (field == null) {

            return null
        }

        val lTextBlockView = TextBlockView(requireContext()).apply {

            id = ViewCompat.generateViewId()
            // Gets the activity's lifecycle scope, which is null if the fragment has no activity
            // at that moment.
            setField(activity?.lifecycleScope, field, mediaLibraryPath)
            layoutParams = LayoutParamsHelper.getSimpleMarginParams(context)
        }

        return lTextBlockView
    }

    /**@param field check box view to be created*/
    private fun createCheckBoxView(field: FormField?): CheckBoxView? {

        if (context == null) {

            return null
        }

        if (field == null) {

            return null
        }

        val lCheckBoxView = CheckBoxView(requireContext()).apply {

            id = ViewCompat.generateViewId()
            // Input views receive this fragment as their ValidationTrigger, whose onValidate is
            // empty here and is meant to be overridden by subclasses.
            setField(field,validationTrigger = this@BaseCustomDocumentFragment)
            layoutParams = LayoutParamsHelper.getSimpleMarginParams(context)
        }

        return lCheckBoxView
    }

    /**@param field combo box view to be created*/
    private fun createComboBoxView(field: FormField?): ComboBoxView? {

        if (context == null) {

            return null
        }

        if (field == null) {

            return null
        }

        val lComboBoxView = ComboBoxView(requireContext()).apply {

            id = ViewCompat.generateViewId()
            // Unlike the other input views, the combo box also takes the host activity and the
            // flFragmentContainer id.
            setField(activity, field, R.id.flFragmentContainer,validationTrigger = this@BaseCustomDocumentFragment)
            layoutParams = LayoutParamsHelper.getSimpleMarginParams(context)
        }

        return lComboBoxView
    }

    /**@param field extra fields view to be created*/
    private fun createExtraFieldsView(field: FormField?): ExtraFieldsView? {

        if (context == null) {

            return null
        }

        if (field == null) {

            return null
        }

        val lExtraFieldsView = ExtraFieldsView(requireContext()).apply {

            id = ViewCompat.generateViewId()
            setField(field,validationTrigger = this@BaseCustomDocumentFragment)
            layoutParams = LayoutParamsHelper.getSimpleMarginParams(context)
        }

        return lExtraFieldsView
    }

    /**@param field text area view to be created*/
    private fun createTextAreaView(field: FormField?): TextAreaView? {

        if (context == null) {

            return null
        }

        if (field == null) {

            return null
        }

        val lTextAreaView = TextAreaView(requireContext()).apply {

            id = ViewCompat.generateViewId()
            setField(field,validationTrigger = this@BaseCustomDocumentFragment)
            layoutParams = LayoutParamsHelper.getSimpleMarginParams(context)
        }

        return lTextAreaView
    }

    /**@param field radio buttons view to be created*/
    private fun createRadioButtonsView(field: FormField?): RadioButtonsView? {

        if (context == null) {

            return null
        }

        if (field == null) {

            return null
        }

        val lRadioButtonsView = RadioButtonsView(requireContext()).apply {

            id = ViewCompat.generateViewId()
            setField(field,validationTrigger = this@BaseCustomDocumentFragment)
            layoutParams = LayoutParamsHelper.getSimpleMarginParams(context)
        }

        return lRadioButtonsView
    }


    /**@param field digital signature view to be created*/
    private fun createDigitalSignatureView(field: FormField?): DigitalSignatureView? {

        if (context == null) {

            return null
        }

        if (field == null) {

            return null
        }

        val lDigitalSignatureView = DigitalSignatureView(requireContext()).apply {

            id = ViewCompat.generateViewId()
            setField(field,validationTrigger = this@BaseCustomDocumentFragment)
            layoutParams = LayoutParamsHelper.getSimpleMarginParams(context)
        }

        return lDigitalSignatureView
    }

    /**
     * Check the network connection and start the link download
     *
     * @param fileLabel
     * @param mediaUrl
     */
    protected fun callLinkDownloadSystemAPI(fileLabel: String?, mediaUrl: String?) {

        // Clears any earlier banner first, whether or not the network check below passes.
        hideErrorBanner()

        // When offline, only an alert is shown; no label or URL is stored and no permission is
        // requested.
        if (ConnectivityManager.isNetworkAvailable(context)) {

            initLinkDownload(fileLabel, mediaUrl)

        } else {
            // Display an alert message if Internet connection is not available
            CommonUtilityHelper.displayAlert(context, getString(R.string.internetConnectionNotAvailable))
        }

    }

    /**
     * Initialising Link download operation
     *
     * @param fileLabel
     * @param mediaUrl
     */
    private fun initLinkDownload(fileLabel: String?, mediaUrl: String?) {

        // Returns silently when the fragment is detached or the URL or label is null or empty, so
        // an unusable link never triggers a permission request.
        if (context == null) {

            return
        }

        if (isStringNullOrEmpty(mediaUrl)) {

            return
        }

        if (isStringNullOrEmpty(fileLabel)) {

            return
        }

        // Below Android Q the write permission is required before downloading; from Q on, the
        // download starts directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

            // Without permission the label and URL are kept in the fields and the download is not
            // started. In this class onPermissionGranted is empty, so resuming the download falls
            // to an override that reads them.
            if (!mPermissionHelper.isGranted()) {

                mFileLabel = fileLabel
                mMediaUrl = mediaUrl

                mPermissionHelper.request()

                return
            }

            // the stored values are only needed while the permission request is pending
            mFileLabel = null
            mMediaUrl = null
        }

        // Reached either on Q and above or with permission already granted, with the same label
        // and URL that passed the checks above.
        CommonUtilityHelper.startDownloading(context, mediaUrl, fileLabel)
    }


    /**@param  isValid returns total validate list valid/invalid*/
    override fun onValidate(tag: String?, isValid: Boolean, requestData: List<FieldRequestData>) {

    }

    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        // The helper sorts the result into granted or denied. A denial with shouldShowSettings
        // true opens the app details settings screen instead of calling onPermissionDenied. The
        // permissions array is not passed on to the helper.
        mPermissionHelper.onRequestPermissionsResult(requestCode, grantResults) { result ->

            result.onGranted {

                onPermissionGranted(requestCode)
            }

            result.onDenied { shouldShowSettings ->

                if (shouldShowSettings) {

                    mPermissionHelper.showApplicationDetailsSettings()

                } else {

                    onPermissionDenied(requestCode)
                }
            }

        }

    }

    /**@param requestCode Notify Caller class that Permission is now granted
     * call for the operation further
     * */
    open fun onPermissionGranted(requestCode: Int?) {

    }

    /** @param  requestCode Notify Caller class that Permission is denied by user.*/
    open fun onPermissionDenied(requestCode: Int?) {

    }

}
