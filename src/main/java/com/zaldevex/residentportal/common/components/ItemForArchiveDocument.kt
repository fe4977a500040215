/*
 * Renders one row of the documents archive list by filling an inflated binding from a
 * UIDocumentModel and a DocumentsViewModel. setDocumentListData is the entry point. It branches on
 * the model's type and sends plain documents, documents inside a packet, web-page custom documents
 * and form or survey custom documents to separate setters. Those setters show or hide text lines
 * and icons and fill them with values formatted by the view model or by the custom document. The
 * status line's original color and typeface are captured once at inflation, so a highlighted
 * status can be undone on a later bind. Callers attach click handling through the two icon
 * getters, and accessibility labels for those icons are reapplied after every bind and whenever an
 * accessibility event is populated.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemForDocumentArchiveBinding
import com.zaldevex.residentportal.modules.documets.phone.model.CustomDocument
import com.zaldevex.residentportal.modules.documets.phone.model.Document
import com.zaldevex.residentportal.modules.documets.phone.model.DocumentPacket
import com.zaldevex.residentportal.modules.documets.phone.model.PacketDocument
import com.zaldevex.residentportal.modules.documets.phone.model.UIDocumentModel
import com.zaldevex.residentportal.modules.documets.phone.viewmodel.DocumentsViewModel
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

/**
 * Both constructors run init before anything else, so the binding exists for every later call
 * whether the row is built in code or from XML.
 */
class ItemForArchiveDocument : RelativeLayout {

    /**
     * Set by init during construction, so every other method can use it without a check.
     */
    private lateinit var binding: ItemForDocumentArchiveBinding;
    /**
     * Read from txtHeader4 before any status is written, which makes it the layout's own color
     * that the status setters restore for statuses that are not pending.
     */
    private lateinit var defaultStatusTextColors: ColorStateList
    private var defaultStatusTypeface: Typeface? = null

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(
        cContext: Context,
        cAttrs: AttributeSet
    ) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // Passing true attaches the inflated views directly as children of this row.
        this.binding =
            ItemForDocumentArchiveBinding.inflate(LayoutInflater.from(context), this, true);
        defaultStatusTextColors = binding.txtHeader4.textColors
        defaultStatusTypeface = binding.txtHeader4.typeface
    }

    /**
     * Does nothing when either argument is null, leaving whatever an earlier bind put in the
     * views. For a type not listed below, only the accessibility labels are refreshed.
     */
    fun setDocumentListData(uiArchiveDocument: UIDocumentModel?, viewModel: DocumentsViewModel?) {
        if (uiArchiveDocument == null)
            return

        if (viewModel == null)
            return

        val type = uiArchiveDocument.type

        when (type) {
            AppConstants.CustomDocumentTypes.DEFAULT -> {
                val document = uiArchiveDocument.document
                // These lines are shown again here because setTitle and setStatus hide them on
                // empty values. Without this, a reused row would stay hidden after binding a
                // document that has them.
                binding.txtHeader1.setVisibility(true)
                binding.txtHeader2.setVisibility(true)
                binding.txtHeader4.setVisibility(true)
                // A document that belongs to a packet is rendered from the packet document that
                // the view model resolves, not from its own fields.
                if (document?.documentPacket != null) {
                    setDocumentPacketDetails(document.documentPacket, viewModel)
                } else {
                    setTitle(document, viewModel)
                    setDate(document, viewModel)
                    setStatus(document, viewModel)
                    setDownloadButton(document, viewModel)
                }
            }
            AppConstants.CustomDocumentTypes.CUSTOM_WEB_PAGE -> {
                val customDocument = uiArchiveDocument.customDocument
                setViewVisibilityForWebPage(customDocument)
                setTitleForCustomDocument(customDocument)
            }
            AppConstants.CustomDocumentTypes.CUSTOM_FORM,
            AppConstants.CustomDocumentTypes.CUSTOM_RP_SURVEY,
            AppConstants.CustomDocumentTypes.CUSTOM_PRE_MAINTENANCE_SURVEY,
            AppConstants.CustomDocumentTypes.CUSTOM_POST_MAINTENANCE_SURVEY,
            AppConstants.CustomDocumentTypes.CUSTOM_MOVE_IN_SURVEY,
            AppConstants.CustomDocumentTypes.CUSTOM_MOVE_OUT_SURVEY -> {
                val customDocument = uiArchiveDocument.customDocument
                setViewVisibilityForCustomDocument(customDocument, viewModel)
                setTitleForCustomDocument(customDocument)
            }
            else -> {
            }
        }
        // Runs for every type, so the icon labels are set even when the row has been reused.
        setAccessibilityDataToViews()
    }

    /**
     * Web pages show only the title line and the view icon. The null check returns before any view
     * changes.
     */
    private fun setViewVisibilityForWebPage(customDocument: CustomDocument?) {

        if (customDocument == null)
            return

        binding.txtHeader1.setVisibility(true)
        binding.txtHeader2.setVisibility(false)
        binding.txtHeader3.setVisibility(false)
        binding.txtHeader4.setVisibility(false)
        binding.imgEdit.setVisibility(false)
        binding.imgDownload.setVisibility(false)
        binding.imgViewAttachment.setVisibility(true)
    }

    private fun setViewVisibilityForCustomDocument(
        customDocument: CustomDocument?,
        viewModel: DocumentsViewModel?
    ) {

        if (customDocument == null)
            return

        binding.txtHeader1.setVisibility(true)
        binding.txtHeader2.setVisibility(true)
        binding.txtHeader3.setVisibility(true)
        binding.txtHeader4.setVisibility(true)
        binding.imgEdit.setVisibility(false)
        binding.imgDownload.setVisibility(false)
        binding.imgViewAttachment.setVisibility(true)

        // Fills the date and request lines that were just made visible.
        setDataForCustomFormAndSurvey(customDocument, viewModel)
    }

    private fun setDocumentPacketDetails(
        documentPacket: DocumentPacket?,
        viewModel: DocumentsViewModel?
    ) {
        if (documentPacket == null)
            return

        if (viewModel == null)
            return

        // When the view model resolves no packet document, none of the four setters run and the
        // row keeps its earlier texts.
        val packetDocument = viewModel.getPacketDocument(documentPacket)
        packetDocument?.let {
            setTitleForPacketDocument(it, viewModel)
            setDateForPacketDocument(it, viewModel)
            setStatusForPacketDocument(it, viewModel)
            setDownloadButtonForPacketDocument(it, viewModel)
        }
    }

    private fun setDownloadButton(document: Document?, viewModel: DocumentsViewModel?) {
        if (document == null)
            return

        if (viewModel == null)
            return
        // Only this result decides the icon: true shows it, and false removes it from the layout
        // with GONE.
        val downloadButtonEnabled = viewModel.getDownloadButtonEnabled(document)

        if (downloadButtonEnabled) {
            binding.imgDownload.setVisibility(VISIBLE)
        } else {
            binding.imgDownload.setVisibility(GONE)
        }
    }

    private fun setDownloadButtonForPacketDocument(
        packetDocument: PacketDocument?,
        viewModel: DocumentsViewModel?
    ) {
        if (packetDocument == null)
            return

        if (viewModel == null)
            return
        val downloadButtonEnabledForPacketDocument =
            viewModel.getDownloadButtonEnabledForPacketDocument(packetDocument)

        if (downloadButtonEnabledForPacketDocument) {
            binding.imgDownload.setVisibility(VISIBLE)
        } else {
            binding.imgDownload.setVisibility(GONE)
        }
    }

    private fun setStatus(document: Document?, viewModel: DocumentsViewModel?) {

        if (document == null)
            return

        if (viewModel == null)
            return
        val status = viewModel.getStatus(document)

        // A null or empty status hides the whole line instead of showing blank text.
        if (!viewModel.isStringNullOrEmpty(status)) {
            binding.txtHeader4.setText(status)
            // This is a case-sensitive exact match against the localized label. Only that status
            // turns red and italic; other statuses get the line's original color and typeface.
            if (status.equals(context?.getString(R.string.lblPendingPropertyApproval), false)) {
                binding.txtHeader4.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorBaseEditTextError
                    )
                )
                binding.txtHeader4.setTypeface(FontUtils.getInterItalicTypeFace(context))
            } else {
                // Restoring the saved values matters on reused rows, where an earlier bind may
                // have left the red italic style in place.
                binding.txtHeader4.setTextColor(defaultStatusTextColors)
                binding.txtHeader4.setTypeface(defaultStatusTypeface)
            }
        } else {
            binding.txtHeader4.setVisibility(GONE)
        }
    }

    private fun setStatusForPacketDocument(
        packetDocument: PacketDocument?,
        viewModel: DocumentsViewModel?
    ) {
        if (packetDocument == null)
            return

        if (viewModel == null)
            return
        val statusForPacketDocument = viewModel.getStatusForPacketDocument(packetDocument)

        if (!viewModel.isStringNullOrEmpty(statusForPacketDocument)) {
            binding.txtHeader4.setText(statusForPacketDocument)
            // Uses the same exact-match rule and styling as setStatus, applied to the packet
            // document's status.
            if (statusForPacketDocument.equals(
                    context?.getString(R.string.lblPendingPropertyApproval),
                    false
                )
            ) {
                binding.txtHeader4.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorBaseEditTextError
                    )
                )
                binding.txtHeader4.setTypeface(FontUtils.getInterItalicTypeFace(context))
            } else {
                binding.txtHeader4.setTextColor(defaultStatusTextColors)
                binding.txtHeader4.setTypeface(defaultStatusTypeface)
            }
        } else {
            binding.txtHeader4.setVisibility(GONE)
        }
    }

    private fun setTitle(document: Document?, viewModel: DocumentsViewModel?) {

        if (document == null)
            return

        if (viewModel == null)
            return
        val title = viewModel.getTitle(document)

        // The check uses the view model's own isStringNullOrEmpty, not the common helper used for
        // custom documents.
        if (!viewModel.isStringNullOrEmpty(title)) {
            binding.txtHeader1.setText(title)
        } else {
            binding.txtHeader1.setVisibility(GONE)
        }
    }

    private fun setTitleForPacketDocument(
        packetDocument: PacketDocument?,
        viewModel: DocumentsViewModel?
    ) {

        if (packetDocument == null)
            return

        if (viewModel == null)
            return
        val titleForPacketDocument = viewModel.getTitleForPacketDocument(packetDocument)
        if (!viewModel.isStringNullOrEmpty(titleForPacketDocument)) {
            binding.txtHeader1.setText(titleForPacketDocument)
        } else {
            binding.txtHeader1.setVisibility(GONE)
        }
    }

    private fun setTitleForCustomDocument(customDocument: CustomDocument?) {

        if (customDocument == null)
            return

        // The title comes from the custom document itself, with no view model involved.
        val parsedTitle = customDocument.getParsedTitle()
        if (!isStringNullOrEmpty(parsedTitle)) {
            binding.txtHeader1.setText(parsedTitle)
        } else {
            binding.txtHeader1.setVisibility(GONE)
        }
    }

    private fun setDateForPacketDocument(
        packetDocument: PacketDocument?,
        viewModel: DocumentsViewModel?
    ) {
        if (packetDocument == null)
            return

        if (viewModel == null)
            return
        var packetDocumentDetailText: String
        // Makes the same signed-or-added choice as setDate, but reads the packet document's
        // fields.
        if (packetDocument.isRequiresSigningBoolean && !packetDocument.signedOnString.isNullOrBlank()) {
            val startDateTime = viewModel.getStartDateTime(packetDocument.signedOnString)
            // The label and the formatted time are joined with no separator, so any space between
            // them has to be in the resource text.
            packetDocumentDetailText =
                context.getString(R.string.signed) + startDateTime

        } else {
            val startDateTime = viewModel.getStartDateTime(packetDocument.createdOnString)
            packetDocumentDetailText =
                context.getString(R.string.added) + startDateTime

        }
        binding.txtHeader2.setText(packetDocumentDetailText)
    }

    private fun setDate(document: Document?, viewModel: DocumentsViewModel?) {

        if (document == null)
            return

        if (viewModel == null)
            return
        var documentDetailText: String
        // Example: a document that requires signing but has a blank signedOnString falls to the
        // else branch and shows the added label with its creation time. Only the flag set together
        // with a non-blank signing time yields the signed label.
        if (document.isRequiresSigningBoolean && !document.signedOnString.isNullOrBlank()) {
            val startDateTime = viewModel.getStartDateTime(document.signedOnString)
            documentDetailText =
                context.getString(R.string.signed) + startDateTime
        } else {
            val startDateTime = viewModel.getStartDateTime(document.createdOnString)
            documentDetailText =
                context.getString(R.string.added) + startDateTime
        }
        binding.txtHeader2.setText(documentDetailText)
    }

    /**
     * Returns the download icon so the list owner can attach its own click handler, since this row
     * sets none.
     */
    fun getDownloadItemView(): ImageView {
        return binding.imgDownload
    }

    /**
     * Returns the view icon, which both custom-document branches make visible.
     */
    fun getViewItemClick(): ImageView {
        return binding.imgViewAttachment
    }

    /**
     * Reapplies the icon labels each time this row is asked to populate an accessibility event,
     * then returns false without calling the superclass.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        setAccessibilityDataToViews()
        return false
    }

    private fun setAccessibilityDataToViews() {
        val downloadAttachmentAccessibilityText = context.getString(R.string.downloadAttachment)
        val imageViewDetailAccessibilityText =
            context.getString(R.string.lblViewDetailsAccessibility)
        // Each icon gets its spoken label through the shared helper, from one fixed string
        // resource each.
        CommonAccessibilityHelper.setAccessibilityForTextviewButton(
            binding.imgDownload,
            downloadAttachmentAccessibilityText
        )
        CommonAccessibilityHelper.setAccessibilityForTextviewButton(
            binding.imgViewAttachment,
            imageViewDetailAccessibilityText
        )
    }

    private fun setDataForCustomFormAndSurvey(
        customDocument: CustomDocument?,
        viewModel: DocumentsViewModel?
    ) {
        if (customDocument == null)
            return

        // A submission time that fails the check clears the line to empty text, so a reused row
        // shows no stale date.
        if (isValidString(customDocument.getSubmittedOnValue())) {
            // viewModel is nullable here, but setDocumentListData returns early on null, so on
            // that call path it is set.
            val submitDate = viewModel?.getSubmittedOnDateTime(customDocument.getSubmittedOnValue())

            // Unlike the signed and added lines, a single space is inserted between the label and
            // the date.
            val textToSet = context.getString(R.string.maintenanceDetailCompletedOn) +
                    " " + submitDate
            binding.txtHeader2.text = textToSet
        } else {
            binding.txtHeader2.text = ""
        }

        // The request line is filled only for maintenance surveys that have a valid request id.
        // Forms and other surveys get empty text, even though the line stays visible.
        if (customDocument.isTypeMaintenanceSurvey() && isValidString(customDocument.parseMaintenanceRequestId())) {
            val textToSet = context.getString(R.string.request_with_colon_and_hash) +
                    " " + customDocument.parseMaintenanceRequestId()

            binding.txtHeader3.setText(textToSet)
        } else {
            binding.txtHeader3.setText("")
        }

    }
}
