/*
 * Bottom sheet that shows the instructions of a pending bank transfer and lets the user save them
 * as a PDF. onViewCreated reads the status data from the arguments. The sheet then loads the
 * instruction HTML into a visible and a hidden WebView, lists the parsed bank details and wires
 * the download button. Saving uses a MediaStore Downloads entry on API 29 and above, and a
 * permission-gated public folder below that. Once a file is written, the sheet dismisses itself
 * and opens the PDF preview on the dashboard.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view.transfermate

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.print.PdfPrinter
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldevex.residentportal.common.isNull
import com.zaldevex.residentportal.databinding.FragmentTransferMateAuthPaymentDetailBottomSheetBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.showToast
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.TransferMatePaymentStatusData
import com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter.TransferMateBankDetailAdapter
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PermissionHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.zaldevex.residentportal.utilities.utilityhelper.TransferMateHelper
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

/**
 * Key text for the status data; newInstance and onViewCreated write the same string as a literal.
 */
private const val KEY_TRANSFER_MATE_PAYMENT_AUTHORIZED_RESPONSE_MODEL =
    "transfer_mate_payment_pending_response_model"

class TransferMatePendingBankTransferBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView. Reading it earlier throws, because it is lateinit.
     */
    lateinit var transferMatePaymentDetailBinding: FragmentTransferMateAuthPaymentDetailBottomSheetBinding
    /**
     * Null when no data was passed in. loadHtmlContent then returns early and both WebViews stay
     * empty.
     */
    private var transferMatePaymentStatusData: TransferMatePaymentStatusData? = null
    private val storageReadPermission: PermissionHelper by lazy {
        PermissionHelper(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }
    /**
     * URI of the saved PDF. On API 29 and above it is set as soon as the MediaStore entry is
     * inserted, before the PDF is written, and reset to null when generation fails.
     */
    var fileUri: Uri? = null
    /**
     * The sheet is forced fully expanded and fixed: not draggable, no collapsed state, and a peek
     * height equal to the screen height. The container is made transparent so the layout's own
     * background shows.
     */
    override fun onStart() {
        super.onStart()
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
            behavior.skipCollapsed = true
            behavior.isHideable = false // Like setIsCancelable in AlertDialog
            behavior.peekHeight = resources.displayMetrics.heightPixels
            it.background = ColorDrawable(Color.TRANSPARENT)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater and no parent; the dialog attaches the
        // returned root.
        transferMatePaymentDetailBinding =
            FragmentTransferMateAuthPaymentDetailBottomSheetBinding.inflate(
                layoutInflater
            )
        return transferMatePaymentDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The nullable cast turns a missing argument into null instead of throwing.
        transferMatePaymentStatusData =
            arguments?.getSerializable("transfer_mate_payment_pending_response_model") as TransferMatePaymentStatusData?

        initializeViews()
    }

    /**
     * WebViews load first, then the bank rows and the download button. The close icon only
     * dismisses the sheet.
     */
    fun initializeViews() {

        loadHtmlContent()
        initBankDetailsView()
        initDownloadAndUploadButton()

        transferMatePaymentDetailBinding.appCompatImageTransferMateCloseButton.setOnClickListener {
            dismiss()
        }
    }


    private fun initBankDetailsView() {
        // Parsed from the same HTML table the WebView shows. An empty result hides the whole
        // bank-detail card instead of showing an empty list.
        val bankDetail =
            TransferMateHelper.parseBankDetailsFromHtmlTable(
                transferMatePaymentStatusData?.instructionsValue
            )
        if (bankDetail.isEmpty()) {
            transferMatePaymentDetailBinding.cardViewTransferMateBankDetail.hideView()
            return
        } else {
            setTransferMatePaymentDetailAdapter(bankDetail)
        }
    }

    private fun setTransferMatePaymentDetailAdapter(bankDetail: List<Pair<String, String>>) {
        transferMatePaymentDetailBinding.recycleViewTransferMateBankDetail
            .run {
                layoutManager = LinearLayoutManager(context)
                adapter = TransferMateBankDetailAdapter(
                    bankDetail
                )
            }
    }


    /**
     * Links tapped in the visible WebView are intercepted and opened through CommonUtilityHelper.
     * Returning true stops the WebView from navigating itself.
     */
    @SuppressLint("SetJavaScriptEnabled", "DiscouragedApi")
    private fun loadHtmlContent() {
        if (isNull(this.transferMatePaymentStatusData)) {
            return
        }
        val htmlContent = transferMatePaymentStatusData?.instructionsValue
        transferMatePaymentDetailBinding.webView.apply {
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
        }

        transferMatePaymentDetailBinding.webViewDummy.apply {
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
        }
        // The hidden view gets a plain client, so any link load stays inside it.
        transferMatePaymentDetailBinding.webViewDummy.webViewClient = WebViewClient()
        transferMatePaymentDetailBinding.webView.webViewClient =
            object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    CommonUtilityHelper.openWebPage(
                        request?.url.toString(),
                        activity
                    )
                    return true
                }
            }

        val backGroundColor = ContextCompat.getColor(
            requireContext(),
            com.zaldevex.residentportal.R.color.colorBackgroundTransferMateDetail
        )
        // Colour behind the page content of the visible WebView.
        transferMatePaymentDetailBinding.webView.setBackgroundColor(backGroundColor)
        // The default script inverts page colours with a CSS filter. In dark theme it runs after
        // each load on API 29 and above, alongside force dark where supported. Below API 29 the
        // theme helper's script is used instead.
        var javascriptCode =
            "javascript:(function() { " +
                    "var style = document.createElement('style'); " +
                    "style.innerHTML = 'html {filter: invert(100%) !important;}';" +
                    "document.head.appendChild(style);" +
                    "})()"
        if (ThemeHelper.isDarkThemeEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(
                        transferMatePaymentDetailBinding.webView.settings,
                        WebSettingsCompat.FORCE_DARK_ON
                    )
                }
            } else {
                javascriptCode = ThemeHelper.darkModeJavascript
            }
            // This client replaces the one above, so it repeats the link handling. Without it,
            // links in dark theme would load inside the view.
            transferMatePaymentDetailBinding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    view?.evaluateJavascript(javascriptCode, null)
                }

                override
                fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    CommonUtilityHelper.openWebPage(
                        request?.url.toString(),
                        activity
                    )
                    return true
                }
            }
        }
        val formattedHtml = TransferMateHelper.getFormattedHtml(htmlContent)
        transferMatePaymentDetailBinding.webView.loadDataWithBaseURL(
            null,
            formattedHtml,
            "text/html",
            "UTF-8",
            null
        )
        // The styled copy goes only to the hidden view that is printed. No dark-theme script is
        // attached to that view, so the PDF is not colour-inverted.
        val html = TransferMateHelper.getFormattedHtml(htmlContent, TransferMateHelper.style)
        //Use for pdf generate
        transferMatePaymentDetailBinding.webViewDummy.loadDataWithBaseURL(
            null,
            html,
            "text/html",
            "UTF-8",
            null
        )
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun initDownloadAndUploadButton() {
        // Only a download action exists in this sheet; taps after a successful save reuse fileUri.
        transferMatePaymentDetailBinding.btnDownload
            .setPrimaryWithBackgroundButtonBackgroundDarkMode()
        transferMatePaymentDetailBinding.btnDownload.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.zaldevex.residentportal.R.color.colorBalticSeaTextColor
            )
        )
        transferMatePaymentDetailBinding.btnDownload.setOnClickListener {
            downloadTransferMateDocument()
        }
    }

    private fun downloadTransferMateDocument() {
        // A non-null fileUri skips generation entirely; on API 29 and above this also covers an
        // entry still being written.
        if (fileUri != null) {
            // File already downloaded, navigate to the preview screen
            navigateTopTransferMateFilePreviewFragment(fileUri)
            return
        }
        if (isNull(transferMatePaymentDetailBinding.webViewDummy)) {
            return
        }
        // API 29 and above writes through MediaStore without asking for permission; older releases
        // go through the permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            createDownloadableFileTransferMate(
                webView = transferMatePaymentDetailBinding.webViewDummy
            )
        } else {
            storagePermissionForFileDownload()
        }
    }

    private fun storagePermissionForFileDownload() {
        try {
            // With permission missing, the method only requests it and returns. The write resumes
            // in onRequestPermissionsResult after a grant.
            if (!storageReadPermission.isGranted()) {
                storageReadPermission.request()
                return
            }
            createDownloadableFileTransferMate(
                webView = transferMatePaymentDetailBinding.webViewDummy
            )
        } catch (exception: Exception) {
            FirebaseHelper.throwNonFatalException(exception)
        }
    }

    /**
     * Creates a PDF of the given web view's content and saves it to the Downloads folder.
     * @param webView the web view to print
     */
    internal fun createDownloadableFileTransferMate(webView: WebView) {
        try {
            // Epoch milliseconds keep names distinct; for millis 12345 the name is
            // transfer_mate_payment_details__12345.pdf. The release check repeats because the
            // permission callback also calls this method.
            val fileName = "transfer_mate_payment_details__" + System.currentTimeMillis() + ".pdf"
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
     * IS_PENDING set to 1 hides the entry from other apps while it is written. Success clears the
     * flag; failure deletes the entry and resets fileUri.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveToDownloads(
        webView: WebView,
        fileName: String
    ) {
        val contentResolver = requireContext().contentResolver

        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val uri = contentResolver.insert(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            values
        )
        // Set before the PDF exists, so a tap during generation already finds a non-null fileUri.
        fileUri = uri
        uri?.let {
            try {
                contentResolver.openOutputStream(it)?.let { outputStream ->
                    PdfPrinter.generatePdfFromWebView(
                        webView,
                        outputStream
                    ) { success, _ ->
                        outputStream.close()
                        if (success) {
                            // values is reused, so it is cleared first; the update then changes
                            // only IS_PENDING.
                            values.clear()
                            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                            contentResolver.update(it, values, null, null)
                            Timber.tag("PDF").i("PDF saved at: $it")
                            fileUri = it
                            // The navigation dismisses this sheet before adding the preview.
                            navigateTopTransferMateFilePreviewFragment(fileUri)
                        } else {
                            Timber.tag("PDF").e("PDF generation failed, deleting file.")
                            // Removes the pending entry and clears the cached URI, so the next tap
                            // tries again.
                            contentResolver.delete(uri, null, null)
                            fileUri = null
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
     * directory. It relies on the write permission granted beforehand.
     */
    private fun downloadFileLocalStorage(webView: WebView, fileName: String) {
        try {
            val directory = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ),
                "/Resident Portal"
            )
            if (!directory.exists()) {
                directory.mkdirs()
            }

            // Create the file
            val file = File(directory, fileName)
            // A file with the same name is reused; FileOutputStream truncates it before writing.
            if (!file.exists()) {
                file.createNewFile()
            }

            val outputStream = FileOutputStream(file)
            PdfPrinter.generatePdfFromWebView(
                webView = webView,
                outputStream = outputStream
            ) { success, _ ->
                outputStream.close()
                // fileUri is assigned only on success here, so a failed attempt leaves it null and
                // the next tap retries.
                if (success) {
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
     * Does nothing for null. dismissAllowingStateLoss avoids the exception that dismiss throws
     * after the activity state is saved. The preview is then added over the dashboard's main
     * container, so this needs the dashboard activity as host.
     */
    internal fun navigateTopTransferMateFilePreviewFragment(fileUri: Uri?) {
        fileUri?.let {
            dismissAllowingStateLoss()
            val transferMatePDFViewFragment =
                TransferMatePDFViewFragment.newInstance(uri = it)
            (activity as DashBoardActivity).addFragment(
                com.zaldevex.residentportal.R.id.flMainDashboard,
                transferMatePDFViewFragment,
                true
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A grant writes the PDF from the hidden WebView. A permanent denial opens the app's
        // settings page, while a plain denial does nothing.
        storageReadPermission.onRequestPermissionsResult(
            requestCode = requestCode,
            grantResults = grantResults,
        ) {
            onGranted {
                createDownloadableFileTransferMate(
                    webView = transferMatePaymentDetailBinding.webViewDummy
                )
            }
            onDenied { permanentlyDenied ->
                if (permanentlyDenied) {
                    storageReadPermission.showApplicationDetailsSettings()
                }
            }
        }
    }

    /**
     * Back closes only this sheet; any screen underneath stays as it is.
     */
    fun onBackPressed() {
        dismiss()
    }

    companion object {
        const val TAG = "TransferMatePendingBankTransferBottomSheetDialog"
        /**
         * Null data is accepted and leaves the WebViews empty. Non-null data must be Serializable,
         * because onViewCreated reads it with getSerializable.
         */
        fun newInstance(transferMatePaymentStatusData: TransferMatePaymentStatusData?) =
            TransferMatePendingBankTransferBottomSheetDialog().apply {
                arguments = bundleOf(
                    "transfer_mate_payment_pending_response_model" to
                            transferMatePaymentStatusData
                )
            }
    }


}
