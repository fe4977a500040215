/*
 * A list row that shows one document and takes every string and visibility flag from a
 * DocumentsViewModel. setDocumentListData picks a path by the model's type. Default documents run
 * setTitle, setRejectedExpiredMessage, setActionButton and setFileTypeName in that order, and the
 * custom types run a title setter and then setCustomDocumentActionButton. The status line
 * txtHeader3 is shared by several steps: the rejected or expired message paints it red, and
 * setDate puts back the color taken when the view was inflated. Click callbacks are attached
 * separately by callers, and binding data never touches them.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemForDocumentNeedsActionBinding
import com.zaldevex.residentportal.modules.documets.phone.model.CustomDocument
import com.zaldevex.residentportal.modules.documets.phone.model.Document
import com.zaldevex.residentportal.modules.documets.phone.model.UIDocumentModel
import com.zaldevex.residentportal.modules.documets.phone.viewmodel.DocumentsViewModel

class ItemForNeedsActionDocument : RelativeLayout {

    /**
     * Created in init and read only through safe calls, so every setter does nothing to a view the
     * binding does not hold.
     */
    private var mBinding: ItemForDocumentNeedsActionBinding? = null
    /**
     * The status line's original colors, captured before any red is applied. setDate uses them so
     * that a reused row that showed a red message does not show its date in red.
     */
    private var mDefaultHeader3Colors: ColorStateList? = null

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // The layout is inflated with no parent and then added as the only child with
        // LayoutParams(-1, -1), which is MATCH_PARENT for both width and height.
        mBinding = ItemForDocumentNeedsActionBinding.inflate(LayoutInflater.from(context), null, false)
        addView(mBinding?.root, LayoutParams(-1, -1))
        mDefaultHeader3Colors = mBinding?.txtHeader3?.textColors
    }


    /**
     * With a null model or view model, the method returns before touching any view, so the row
     * keeps what it showed before. A type that matches no branch does the same.
     */
    fun setDocumentListData(uiDocumentModel: UIDocumentModel?, viewModel: DocumentsViewModel?) {
        if (uiDocumentModel == null || viewModel == null){
            return
        }
        val documentType = uiDocumentModel.type
        when(documentType){
            // Order matters here. The message step sets txtHeader3 and the info icon, and
            // setActionButton then fills txtHeader3 with a date only when there is no message.
            AppConstants.CustomDocumentTypes.DEFAULT ->{
                val document = uiDocumentModel.document
                setTitle(document, viewModel)
                // setActionButton runs after this and, only when there is no rejected or expired
                // message, writes a date into txtHeader3 or hides it.
                setRejectedExpiredMessage(document, viewModel)
                setActionButton(document, viewModel)
                setFileTypeName(document, viewModel)
            }
            // The form, RP survey, move-in and move-out paths are the same. setCustomDocumentTitle
            // hides txtHeader2, so these rows show no second line.
            AppConstants.CustomDocumentTypes.CUSTOM_FORM -> {
                val customDocument = uiDocumentModel.customDocument
                setCustomDocumentTitle(customDocument, viewModel)
                this.setCustomDocumentActionButton(uiDocumentModel, viewModel)

            }
            AppConstants.CustomDocumentTypes.CUSTOM_RP_SURVEY ->{
                val customDocument = uiDocumentModel.customDocument
                this.setCustomDocumentTitle(customDocument, viewModel)
                this.setCustomDocumentActionButton(uiDocumentModel, viewModel)
            }
            // Maintenance surveys use a different title source and put a subtitle into txtHeader2
            // instead of hiding it.
            AppConstants.CustomDocumentTypes.CUSTOM_PRE_MAINTENANCE_SURVEY ->{
                val customDocument = uiDocumentModel.customDocument
                setCustomMaintenanceDocumentTitle(customDocument, viewModel)
                setDocumentSubTitle(customDocument, viewModel)
                setCustomDocumentActionButton(uiDocumentModel, viewModel)
            }
            AppConstants.CustomDocumentTypes.CUSTOM_POST_MAINTENANCE_SURVEY ->{
                val customDocument = uiDocumentModel.customDocument
                setCustomMaintenanceDocumentTitle(customDocument, viewModel)
                setDocumentSubTitle(customDocument, viewModel)
                setCustomDocumentActionButton(uiDocumentModel, viewModel)
            }
            AppConstants.CustomDocumentTypes.CUSTOM_MOVE_IN_SURVEY ->{
                val customDocument = uiDocumentModel.customDocument
                setCustomDocumentTitle(customDocument, viewModel)
                setCustomDocumentActionButton(uiDocumentModel, viewModel)
            }
            AppConstants.CustomDocumentTypes.CUSTOM_MOVE_OUT_SURVEY ->{
                val customDocument = uiDocumentModel.customDocument
                setCustomDocumentTitle(customDocument, viewModel)
                setCustomDocumentActionButton(uiDocumentModel, viewModel)
            }
            else -> {}
        }
    }

    private fun setTitle(document: Document?, viewModel: DocumentsViewModel?) {
        viewModel?.let {
            val title = viewModel.getTitle(document)
            if (!it.isStringNullOrEmpty(title)) {
                this.mBinding?.txtHeader1?.let { text ->
                    text.text = title
                    text.visibility = VISIBLE
                }
            }else{
                // This branch hides the view and the branch above sets it back to VISIBLE, so a
                // row hidden by one call shows a later valid title. The same holds for the other
                // title, subtitle and button setters.
                this.mBinding?.txtHeader1?.visibility = View.GONE
            }
        }
    }

    /**
     * The info icon follows isDocumentRejected alone, not whether a message string came back. A
     * document can therefore show the icon without the red message, or the message without the
     * icon.
     */
    private fun setRejectedExpiredMessage(document: Document?, viewModel: DocumentsViewModel?) {
        viewModel?.let {
            val message = viewModel.getRejectedOrExpiredString(document)
            if (!TextUtils.isEmpty(message)) {
                this.mBinding?.txtHeader3?.visibility = VISIBLE
                this.mBinding?.txtHeader3?.setTextColor(
                    ContextCompat.getColor(context, R.color.colorRedText)
                )
                this.mBinding?.txtHeader3?.let { text ->
                    text.text = message
                }
            }else{
                this.mBinding?.txtHeader3?.visibility = GONE
            }
            if (viewModel.isDocumentRejected(document)){
                hideOrShowInfoIcon(true)
            }else{
                hideOrShowInfoIcon(false)
            }
        }
    }

    /**
     * The button is made visible first because setCustomDocumentActionButton may have hidden it on
     * this reused row. The label is then chosen between signing and uploading.
     */
    private fun setActionButton(
        document: Document?, viewModel: DocumentsViewModel?
    ) {
        this.mBinding?.btnAction?.visibility = VISIBLE
        if (viewModel?.getShouldShowSignDocument(document) == true) {
            this.mBinding?.btnAction?.text = context.getString(R.string.lblSignInDocument)
            // For example, a document that needs signing and has no message gets a date line. If a
            // message exists, the red text stays and no date is written.
            if (TextUtils.isEmpty(viewModel.getRejectedOrExpiredString(document))) setDate(document, viewModel)
        } else {
            this.mBinding?.btnAction?.text = context.getString(R.string.uploadDocument)
            // An upload row shows no date line; a rejected or expired message written earlier
            // stays.
            if (TextUtils.isEmpty(viewModel?.getRejectedOrExpiredString(document))) this.mBinding?.txtHeader3?.visibility = GONE
        }
    }

    /**
     * For example, if signRedirectUrlString is null, orEmpty gives "", so name is "" and
     * txtHeader2 is hidden. A null document gives a null name, and the row is hidden the same way.
     */
    private fun setFileTypeName(document: Document?, viewModel: DocumentsViewModel?) {
        // The file type is shown only when both the sign redirect URL and the file type are present
        val name = document?.let { file ->
            if (file.signRedirectUrlString.orEmpty().isNotEmpty()
                && file.fileTypeString.isNotEmpty()
            )
                file.fileTypeString
            else
                ""
        }

        if (name?.isNotEmpty() == true) {
            this.mBinding?.txtHeader2?.text = name
            this.mBinding?.txtHeader2?.visibility = VISIBLE
        } else {
            this.mBinding?.txtHeader2?.visibility = GONE
        }
    }

    /**
     * imgDownload is shown only when the view model reports that download is enabled. With a null
     * view model its visibility is left as it was.
     */
    private fun setDownloadButton(
        documents: Document?,
        viewModel: DocumentsViewModel?
    ) {
        viewModel?.let {
            if (it.getDownloadButtonEnabled(documents))
                this.mBinding?.imgDownload?.visibility = VISIBLE
            else this.mBinding?.imgDownload?.visibility = GONE
        }
    }

    /**
     * Each call replaces the previous listener on the view, so only the latest callback fires.
     */
    fun setOnClickDownloadButton(onClick: () -> Unit) {
        this.mBinding?.imgDownload?.setOnClickListener { onClick.invoke() }
    }

    fun setOnClickActionButton(onClick: () -> Unit) {
        this.mBinding?.btnAction?.setOnClickListener { onClick.invoke() }
    }

    fun setOnClickInfoButton(onClick: () -> Unit) {
        this.mBinding?.imgInfo?.setOnClickListener { onClick.invoke() }
    }

    /**
     * Visibility switches between VISIBLE and GONE, never INVISIBLE, so a hidden icon takes no
     * space in the layout.
     */
    private fun hideOrShowInfoIcon(isVisible: Boolean){
        if (isVisible)
            this.mBinding?.imgInfo?.visibility = VISIBLE
        else
            this.mBinding?.imgInfo?.visibility = GONE
    }

    /**
     * txtHeader2 is hidden before the title is checked, so a file type name left by an earlier
     * default binding does not remain on a custom row.
     */
    private fun setCustomDocumentTitle(customDocument: CustomDocument?, viewModel: DocumentsViewModel?) {
        viewModel?.let {
            this.mBinding?.txtHeader2?.visibility = View.GONE
            val title = viewModel.getCustomDocumentTitle(customDocument)
            if (isValidString(title)) {
                this.mBinding?.txtHeader1?.let { text ->
                    text.text = title
                    text.visibility = VISIBLE
                }
            }else{
                this.mBinding?.txtHeader1?.visibility = View.GONE
            }
        }
    }

    private fun setCustomMaintenanceDocumentTitle(customDocument: CustomDocument?, viewModel: DocumentsViewModel?) {
        viewModel?.let {
            val title = viewModel.getMaintenanceSurveyDocumentTitle(customDocument)
            if (isValidString(title)) {
                this.mBinding?.txtHeader1?.let { text ->
                    text.text = title
                    text.visibility = VISIBLE
                }
            }else{
                this.mBinding?.txtHeader1?.visibility = View.GONE
            }
        }
    }

    private fun setDocumentSubTitle(
        customDocument: CustomDocument?,
        viewModel: DocumentsViewModel?
    ) {
        viewModel?.let {
            val title = viewModel.getMaintenanceDocumentSubTitle(customDocument)
            if (isValidString(title)) {
                this.mBinding?.txtHeader2?.let { text ->
                    text.text = title
                    text.visibility = VISIBLE
                }
            }else{
                this.mBinding?.txtHeader2?.visibility = View.GONE
            }
        }
    }

    /**
     * The status line and info icon are cleared first. Custom documents never show a date or a
     * rejection, and a row reused from a rejected default document would otherwise keep both.
     */
    private fun setCustomDocumentActionButton(
        document: UIDocumentModel?, viewModel: DocumentsViewModel?
    ) {
        viewModel?.let {
        this.mBinding?.txtHeader3?.visibility = GONE
        hideOrShowInfoIcon(false)
        val buttonText = viewModel.getCustomDocumentActionButtonLabel(document)
        // With no valid label, the button is hidden entirely rather than shown empty.
        // setActionButton makes it visible again when the row is next bound as a default document.
        if (isValidString(buttonText)) {
            this.mBinding?.btnAction?.text = buttonText
            this.mBinding?.btnAction?.visibility = VISIBLE
        } else {
            this.mBinding?.btnAction?.visibility = GONE
            }
        }
    }

    /**
     * Builds the text by joining a string resource with the time the view model formats from the
     * document's date string, then shows it in the default color.
     */
    private fun setDate(document: Document?, viewModel: DocumentsViewModel?) {
        if (document != null && viewModel != null) {
            var date = ""
            // The signed date is used only when the document requires signing and signedOnString
            // is not blank. Otherwise the created date is used, for example a signing document
            // with an empty signedOnString shows the added date.
            if (document.isRequiresSigningBoolean && !document.signedOnString.isNullOrBlank()) {
                date = context.getString(R.string.signed) + viewModel.getStartDateTime(
                    document.signedOnString
                )
            } else {
                date = context.getString(R.string.added) + viewModel.getStartDateTime(
                    document.createdOnString
                )
            }
            this.mBinding?.txtHeader3?.let { text ->
                text.text = date
                mDefaultHeader3Colors?.let { colors -> text.setTextColor(colors) }
                text.visibility = VISIBLE
            }
        } else {
            // Reached only when the document or view model is null. The status line is hidden
            // instead of showing stale text.
            this.mBinding?.txtHeader3?.visibility = GONE
        }
    }
}
