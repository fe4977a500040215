/*
 * Shows the bank-transfer instructions from a payment response and lets the user save them as a
 * PDF or open a document-upload page. renderView reads the response from the arguments and picks
 * the workflow; the redirect workflow opens the upload URL at once. It then builds the action bar,
 * two WebViews, the bank-detail list and the buttons. The visible WebView shows the instruction
 * HTML with dark-theme handling. The hidden webViewDummy holds the same HTML with a print style
 * and is the only source of the PDF. The saved file's URI is cached in fileUri so later download
 * taps go straight to the preview.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view.transfermate

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.print.PdfPrinter
import android.provider.MediaStore
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isNull
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.FragmentTransferMatePaymentDetailBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.showToast
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.TransferMatePaymentWorkFlow
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.responce.TransferMateMakePaymentResponse
import com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter.TransferMateBankDetailAdapter
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PermissionHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.zaldevex.residentportal.utilities.utilityhelper.TransferMateHelper
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

/**
 * Key text for the response argument; newInstance and renderView write the same string as a
 * literal.
 */
private const val KEY_TRANSFER_MATE_PAYMENT_RESPONSE_MODEL = "transfer_mate_payment_response_model"

class TransferMateBankPaymentDetailsFragment :
    BaseBindingFragment<FragmentTransferMatePaymentDetailBinding>() {

    /**
     * Filled from the arguments in renderView. Every later step reaches nested fields through safe
     * calls, so a missing payment leaves content empty.
     */
    private var transferMateMakePaymentResponse: TransferMateMakePaymentResponse? = null
    /**
     * Starts as DIRECT and is changed only by applyTransferMateFlowModel. Any unrecognised flow
     * value also falls back to DIRECT.
     */
    private var transferMatePaymentWorkFlow = TransferMatePaymentWorkFlow.DIRECT
    /**
     * URI of the PDF saved during this fragment's life. While it is set, the download button opens
     * the preview instead of writing another file.
     */
    private var fileUri: Uri? = null

    companion object {
        /**
         * The response goes into the bundle under the argument key. It must be Serializable,
         * because renderView reads it back with getSerializable.
         */
        fun newInstance(transferMateMakePaymentResponse: TransferMateMakePaymentResponse) =
            TransferMateBankPaymentDetailsFragment().apply {
                arguments = bundleOf(
                    "transfer_mate_payment_response_model" to transferMateMakePaymentResponse
                )
            }
    }

    /**
     * Built lazily on first use. Only write-external-storage is requested, and only on releases
     * below API 29, where the PDF is written into the public Downloads folder directly.
     */
    private val storageReadPermission by lazy {
        PermissionHelper(
            this,
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE).toTypedArray()
        )
    }

    override fun getLayoutResource(): Int = R.layout.fragment_transfer_mate_payment_detail

    /**
     * Order matters: the response must be read before the flow check and the views use it. The
     * redirect flow can leave the app for the upload page during this call.
     */
    override fun renderView() {
        transferMateMakePaymentResponse =
            arguments?.getSerializable("transfer_mate_payment_response_model") as TransferMateMakePaymentResponse
        applyTransferMateFlowModel()
        initializeViews()
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    private fun initActionBar() {
        binding.actionBarMakeOneTapPayment.apply {
            setDataOnActionBarView(this, getString(R.string.makeAPayment))
            // The back arrow runs onBackPress and then asks the dashboard to open the payment
            // module. This requires the dashboard activity as host.
            imgActionBack.setOnClickListener {
                onBackPress()
                (activity as DashBoardActivity).navigateToPaymentModule { }
            }
        }
    }

    private fun initializeViews() {
        initActionBar()
        loadHtmlContent()
        initBankDetailsView()
        initDownloadAndUploadButton()
    }

    /**
     * Bank rows come from parsing the instruction HTML table into label-value pairs. This is the
     * same HTML the two WebViews display.
     */
    private fun initBankDetailsView() {
        setTransferMatePaymentDetailAdapter(
            TransferMateHelper.parseBankDetailsFromHtmlTable(
                transferMateMakePaymentResponse?.transferMateTransferMatePaymentDataResponse?.payment?.instructionsValue
            )
        )
    }

    /**
     * Download is always wired. The upload card appears only when the payment has a non-empty
     * documentUploadUrl, and its button opens that URL again through the redirect workflow.
     */
    fun initDownloadAndUploadButton() {
        binding.btnDownload.apply {
            setPrimaryWithBackgroundButtonBackgroundDarkMode()
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorBalticSeaTextColor
                )
            )
            setOnClickListener {
                downloadTransferMateDocument()
            }
        }
        if (!transferMateMakePaymentResponse?.transferMateTransferMatePaymentDataResponse?.payment?.documentUploadUrl.isNullOrEmpty()) {
            showView(binding.cardViewTransferMateUploadDetail)
            binding.btnTransferMateUploadDoc.setOnClickListener {
                processTransferMateRedirectPaymentWorkFlow()
            }
        } else {
            hideView(binding.cardViewTransferMateUploadDetail)
        }
    }

    /**
     * The first tap writes the PDF; once fileUri is set, taps only reopen the preview. From API 29
     * (Q) a MediaStore Downloads entry needs no storage permission, so that branch skips the
     * permission check.
     */
    private fun downloadTransferMateDocument() {
        val uri = fileUri
        if (uri != null) {
            navigateTopTransferMateFilePreviewFragment(uri)
        } else {
            if (isNull(binding.webViewDummy)) {
                return
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                createDownloadableFileTransferMate(binding.webViewDummy)
            } else {
                storagePermissionForFileDownload()
            }
        }
    }

    /**
     * When permission is missing it is only requested here. The write then happens in
     * onRequestPermissionsResult after a grant. Helper errors are sent as non-fatal reports
     * instead of failing the tap.
     */
    private fun storagePermissionForFileDownload() {
        try {
            if (storageReadPermission.isGranted().not()) {
                storageReadPermission.request()
            } else {
                createDownloadableFileTransferMate(binding.webViewDummy)
            }
        } catch (e: Exception) {
            FirebaseHelper.throwNonFatalException(e)
        }
    }

    /**
     * The name ends with the current epoch milliseconds, so repeated saves get distinct names; for
     * millis 12345 it is transfer_mate_payment_details__12345.pdf. The release check repeats
     * because the permission callback also enters here.
     */
    private fun createDownloadableFileTransferMate(webView: WebView) {
        try {
            val fileName =
                "transfer_mate_payment_details__" + System.currentTimeMillis() + ".pdf"
            showToast("Downloading payment details file...")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveToDownloads(webView, fileName)
            } else {
                downloadFileLocalStorage(webView, fileName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseHelper.throwNonFatalException(e)
        }
    }

    /**
     * The Downloads entry is inserted with IS_PENDING set to 1 so other apps do not see the file
     * while it is written. Success clears the flag to publish the file; failure deletes the entry.
     */
    private fun saveToDownloads(webView: WebView, fileName: String) {
        val resolver: ContentResolver = requireContext().contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, fileName)
            put(MediaStore.Downloads.MIME_TYPE, "application/pdf")
            put(MediaStore.Downloads.IS_PENDING, 1)
        }
        val insertedUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        insertedUri?.let { uri ->
            try {
                resolver.openOutputStream(uri)?.let { outputStream ->
                    PdfPrinter.generatePdfFromWebView(
                        webView,
                        outputStream
                    ) { isSuccess, _ ->
                        outputStream.close()
                        // The stream is closed just above, so all PDF bytes are flushed before the
                        // entry is published.
                        if (isSuccess) {
                            // uri.path is the path part of the content URI, for example
                            // /external/downloads/42, not a file-system location.
                            showLongToast("File saved at: ${uri.path}")
                            // values is reused, so it is cleared first; this way the update
                            // changes only IS_PENDING and does not rewrite the name or type.
                            values.clear()
                            values.put(MediaStore.Downloads.IS_PENDING, 0)
                            resolver.update(uri, values, null, null)
                            Timber.tag("PDF").i("PDF saved at: $uri")
                            // Cached so that later download taps open this file instead of
                            // generating a new one.
                            fileUri = uri
                            navigateTopTransferMateFilePreviewFragment(fileUri)
                        } else {
                            Timber.tag("PDF").e("PDF generation failed, deleting file.")
                            resolver.delete(uri, null, null) // Cleanup if failed
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseHelper.throwNonFatalException(e)
            }
        } ?: Timber.tag("PDF").e("Failed to insert file into MediaStore")
    }

    /**
     * Path for releases below API 29: writes with java.io into a subfolder of the public Downloads
     * directory. It relies on the write permission already granted by the caller's check.
     */
    private fun downloadFileLocalStorage(webView: WebView, fileName: String) {
        try {
            val savePath = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "/Resident Portal"
            )
            if (!savePath.exists()) {
                savePath.mkdirs()
            }
            val file = File(savePath, fileName)
            // A file with the same name is reused; FileOutputStream truncates it before writing.
            if (!file.exists()) {
                file.createNewFile()
            }
            val outputStream = FileOutputStream(file)
            PdfPrinter.generatePdfFromWebView(
                webView,
                outputStream
            ) { isSucess, _ ->
                outputStream.close()
                // On failure the partial file is removed, so no broken PDF is left in Downloads.
                if (isSucess) {
                    Timber.tag("PDF").i("PDF saved at: ${file.absolutePath}")
                    fileUri = Uri.fromFile(file)
                    navigateTopTransferMateFilePreviewFragment(fileUri)
                } else {
                    if (file.exists()) {
                        file.delete()
                        Timber.tag("PDF").e("PDF failed file deleted: ${file.absolutePath}")
                    }
                }

            }
        } catch (e: Exception) {
            // Catches directory, file and stream errors raised before generation starts. They are
            // printed and sent as non-fatal reports.
            e.printStackTrace()
            FirebaseHelper.throwNonFatalException(e)
        }
    }

    /**
     * Does nothing for null. Otherwise the preview fragment is added over the dashboard's main
     * container, so this needs the dashboard activity as host.
     */
    private fun navigateTopTransferMateFilePreviewFragment(uri: Uri?) {
        if (uri != null) {
            (activity as DashBoardActivity).addFragment(
                R.id.flMainDashboard, TransferMatePDFViewFragment.newInstance(
                    uri
                ), true
            )
        }
    }

    private fun setTransferMatePaymentDetailAdapter(bankDetails: List<Pair<String, String>>) {
        binding.recycleViewTransferMateBankDetail.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = TransferMateBankDetailAdapter(bankDetails)
        }
    }

    /**
     * The response value is lower-cased before matching, so each enum value matches only in its
     * lower-case form. For example, "Redirect" becomes "redirect" and is then compared with
     * REDIRECT.value.
     */
    private fun applyTransferMateFlowModel() {
        transferMateMakePaymentResponse?.transferMateTransferMatePaymentDataResponse?.payment?.let { payment ->
            when (payment.transferMateFlowValue.lowercase()) {
                TransferMatePaymentWorkFlow.DIRECT.value -> {
                    transferMatePaymentWorkFlow = TransferMatePaymentWorkFlow.DIRECT
                }

                TransferMatePaymentWorkFlow.REDIRECT.value -> {
                    transferMatePaymentWorkFlow = TransferMatePaymentWorkFlow.REDIRECT
                    // Redirect opens the upload page immediately, while this screen still goes on
                    // to load its details behind it.
                    processTransferMateRedirectPaymentWorkFlow()
                }

                else -> {
                    transferMatePaymentWorkFlow = TransferMatePaymentWorkFlow.DIRECT
                }
            }
        }
    }

    /**
     * Returns silently when the payment or URL is missing or the URL fails the string checks.
     * Otherwise the URL opens through CommonUtilityHelper with the current activity.
     */
    private fun processTransferMateRedirectPaymentWorkFlow() {
        transferMateMakePaymentResponse?.transferMateTransferMatePaymentDataResponse?.payment?.documentUploadUrl?.let { documentUploadUrl ->
            if (isNull(documentUploadUrl) || !isValidString(documentUploadUrl)) {
                return
            } else {
                CommonUtilityHelper.openWebPage(documentUploadUrl, activity)
            }
        }
    }

    /**
     * Both WebViews load the same instruction HTML. The visible one gets default formatting plus
     * theme handling; the hidden one gets the helper's style for PDF output. A null response
     * leaves both views empty.
     */
    private fun loadHtmlContent() {
        if (isNull(transferMateMakePaymentResponse)) {
            return
        }
        val htmlContent = transferMateMakePaymentResponse?.transferMateTransferMatePaymentDataResponse?.payment?.instructionsValue
        binding.webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        binding.webViewDummy.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        // Plain clients keep link loads inside the WebViews instead of handing them to an external
        // browser.
        binding.webViewDummy.webViewClient = WebViewClient()
        binding.webView.webViewClient = WebViewClient()
        val backgroundColor: Int =
            ContextCompat.getColor(requireContext(), R.color.colorBackgroundTransferMateDetail)
        binding.webView.setBackgroundColor(backgroundColor)
        // The default script adds a style that inverts all page colours. Below API 29 it is
        // replaced by the theme helper's script. On API 29 and above it still runs after load,
        // together with force dark where that feature is supported.
        var invertJavascript = "javascript:(function() { var style = document.createElement('style'); style.innerHTML = 'html {filter: invert(100%) !important;}';document.head.appendChild(style);})()"
        if (ThemeHelper.isDarkThemeEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    (WebSettingsCompat.setForceDark(
                        binding.webView.settings,
                        WebSettingsCompat.FORCE_DARK_ON
                    ))
                }
            } else {
                invertJavascript = ThemeHelper.getDarkModeJavascript()
            }
            // This replaces the plain client set above, so in dark theme the script runs each time
            // a page finishes loading.
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    view?.evaluateJavascript(invertJavascript, null)
                }
            }
        }
        val formattedHtmlContent = TransferMateHelper.getFormattedHtml(htmlContent)
        binding.webView.loadDataWithBaseURL(
            null,
            formattedHtmlContent,
            "text/html",
            "UTF-8",
            null
        )
        // The PDF source gets the helper's style and no dark-theme script, so saved files are not
        // colour-inverted.
        val formattedHtmlContentPDf =
            TransferMateHelper.getFormattedHtml(htmlContent, TransferMateHelper.style)
        binding.webViewDummy.loadDataWithBaseURL(
            null,
            formattedHtmlContentPDf,
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * Leaves the screen through the base activity and brings back the bottom navigation hidden in
     * onResume.
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
        showBottomNavigation()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // A grant writes the PDF from the hidden WebView. A denial with do-not-ask-again opens the
        // app's settings page; a plain denial does nothing.
        storageReadPermission.onRequestPermissionsResult(
            requestCode,
            grantResults
        ) { result ->
            result.onGranted {
                createDownloadableFileTransferMate(binding.webViewDummy)
            }
            result.onDenied { doNotAskAgain ->
                val never = doNotAskAgain == true
                if (never) {
                    storageReadPermission.showApplicationDetailsSettings()
                }
            }
        }
    }
}
