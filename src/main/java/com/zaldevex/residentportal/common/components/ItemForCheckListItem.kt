/*
 * Shows one move-in/move-out checklist row as a compound view that fills an inflated binding from
 * a ChecklistItem and the view model. setCheckListItem is the entry point: it stops on a null item
 * or model, hides the bottom message, then draws either the completed or the incomplete layout.
 * The incomplete path picks a status label and colour from the item kind, the current status and
 * the required flag, then fills the title, amount due, subtitle and bottom message. Completed
 * text-opt-in items are still drawn through the incomplete path. The other public methods pass
 * straight through to the nested checklist component.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemForMoveInOutChecklistBinding
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.adapter.MoveInMoveOutCheckListCallback
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.ChecklistItem
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.viewModel.MoveInMoveOutViewModel
import com.zaldevex.residentportal.utilities.accessibilityutility.MoveInMoveOutAccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper

class ItemForCheckListItem : RelativeLayout {
    var mContext: Context? = null
    var binding: ItemForMoveInOutChecklistBinding? = null

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        init(cAttrs)
    }

    /**
     * @param attrs        -> Attribute
     * @param defStyleAttr -> default Style
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // Inflated with no parent and then added with explicit MATCH_PARENT params, because
        // inflating without a parent drops the root's own layout params.
        binding = ItemForMoveInOutChecklistBinding.inflate(LayoutInflater.from(context), null, false)
        addView(binding?.root, RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**This method is used to set the checklist item view based on incomplete or complete status*/
    fun setCheckListItem(checkList: ChecklistItem?, viewModel: MoveInMoveOutViewModel?, moveInMoveOutCheckListCallback: MoveInMoveOutCheckListCallback?) {
        // Either null ends the call and leaves the view as an earlier bind drew it.
        checkList ?: return
        viewModel ?: return
        setIncompleteOrCompleteItemView(checkList, viewModel,moveInMoveOutCheckListCallback)
    }

    /**This method is used to set the checklist item view based on incomplete or complete status*/
    private fun setIncompleteOrCompleteItemView(checkList: ChecklistItem?, viewModel: MoveInMoveOutViewModel?, moveInMoveOutCheckListCallback: MoveInMoveOutCheckListCallback?) {
        checkList ?: return
        viewModel ?: return
        // Hidden first so that a message from an earlier bind (rejected or watch-video) does not
        // stay when the view is reused; only the incomplete path can show it again.
        binding?.checklistComponant?.bottomMessageTextView?.visibility = View.GONE
        if (checkList.isItemCompleted()) {
            setCompleteItem(checkList)
        } else
            setInCompleteItem(viewModel, checkList,moveInMoveOutCheckListCallback)

    }

    /**This method is used to set the checklist item view based on incomplete item*/
    private fun setInCompleteItem(viewModel: MoveInMoveOutViewModel?, checkList: ChecklistItem?,moveInMoveOutCheckListCallback: MoveInMoveOutCheckListCallback?) {
        checkList ?: return
        // A missing isRequired flag counts as required, so such items read as incomplete rather
        // than optional.
        val isRequiredItem = checkList.isRequired ?: true
        // Cleared first; the text-opt-in and sign-documents steps below may set it again.
        binding?.checklistComponant?.setIncompleteItemSubtitle("")
        // status is the value of this if/else chain: each branch ends in a string resource, and
        // some branches also set the label colour or show extra views.
        val status = if(checkList.isItemUploadDocument()){
            val currentStatus = viewModel?.getCurrentStatus(checkList)
            // The view model's status has to be lowercase already, because it is compared with
            // lowercased values.
            if (currentStatus == AppConstants.PENDING.lowercase()) {
                binding?.checklistComponant?.txtUnckedInfo?.setTextColor(ContextCompat.getColor(context,R.color.colorIconTintOrange))
                context.getString(R.string.lblPending)
            } else if(currentStatus == "Rejected".lowercase()){
                // apply keeps the rejected label as the branch value, while its block adds the
                // info icon and the bottom message.
                context.getString((R.string.lblRejected)).apply {
                    val details = checkList.details
                    // The info icon appears only when a rejection note exists; tapping it passes
                    // this item to the callback.
                    if (isValidString(details?.rejectionNoteValue)) {
                        binding?.checklistComponant?.showInfoImage {
                            moveInMoveOutCheckListCallback?.onInfoButtonClick(
                                checkList
                            )
                        }
                    }
                   setBottomTextMessage(mContext?.getString(R.string.documentRejectedMessage))
                }
            }
                else if (isRequiredItem) {
                    context.getString(R.string.incomplete)
            } else {
                context.getString(R.string.lblOptional)
            }
        }
        else{
            val details = checkList.details
             // An inspection that is done but still awaiting approval shows as pending in orange;
             // this check comes before the opt-in and required checks.
             if (checkList.isItemInspectionCompleted() && details?.pendingApprovalBooleanValue == true) {
                binding?.checklistComponant?.txtUnckedInfo?.setTextColor(ContextCompat.getColor(context,R.color.colorIconTintOrange))
                context.getString(R.string.lblPending)
            }
           else if(checkList.isItemTextOptIn()){
               binding?.checklistComponant?.txtUnckedInfo?.setTextColor(ContextCompat.getColor(context,R.color.textHintColorGrey))
                var buttonActionTextStringValue = checkList.buttonActionTextStringValue
                // Only an empty string gets the default text; a null value is passed on to
                // setIncompleteItemSubtitle unchanged.
                if (buttonActionTextStringValue?.isEmpty() == true){
                    buttonActionTextStringValue = context.getString(R.string.setTextMessagePreference)
                }
                binding?.checklistComponant?.setIncompleteItemSubtitle(buttonActionTextStringValue)
                context.getString(R.string.lblOptional)
            }
            else if (isRequiredItem) {
                binding?.checklistComponant?.txtUnckedInfo?.setTextColor(ContextCompat.getColor(context,R.color.colorIconTintRed))
                context.getString(R.string.incomplete)
            } else {
                binding?.checklistComponant?.txtUnckedInfo?.setTextColor(ContextCompat.getColor(context,R.color.colorGrayLight))
                context.getString(R.string.lblOptional)
            }
        }

        binding?.let {
            it.checklistComponant.txtUnCheckedLabel?.text = checkList.title
            // A missing balance becomes "", appendTitleWithFullBalance returns "", and the amount
            // view is then hidden.
            val fullBalanceStringValue = appendTitleWithFullBalance(checkList.details?.fullBalanceStringValue.orEmpty())
            if (isValidString(fullBalanceStringValue)) {
                it.checklistComponant.amountTextView?.let { amountTextView -> setVisibility(amountTextView, true) }
                it.checklistComponant.amountTextView?.text = fullBalanceStringValue
            } else
                it.checklistComponant.amountTextView?.let { amountTextView -> setVisibility(amountTextView, false) }

            // The incomplete path always shows the unchecked layout and hides the checked one,
            // whichever was visible before.
            it.checklistComponant.clCheckedItem?.visibility = View.GONE
            it.checklistComponant.clUnCheckedItem?.visibility = View.VISIBLE

            it.checklistComponant.txtUnckedInfo?.text = status
        }
        // A missing count is treated as 0 and sets no subtitle. For example, a count of 3 picks
        // the plural form for 3, formats it with 3, and replaces any subtitle set above.
        val unsignedDocumentCount = checkList.details?.unsignedDocumentsCountValue ?: 0
        if (checkList.isItemSignUnsignedDocs() && unsignedDocumentCount > 0) {
            val documentQuantity = context?.resources?.getQuantityString(R.plurals.formatSignDocSubtitle, unsignedDocumentCount, unsignedDocumentCount)
            if (documentQuantity != null) binding?.checklistComponant?.setIncompleteItemSubtitle(documentQuantity)
        }
       // Watch-video items always get the bottom message, even if the status branch already set
       // one.
       if(checkList.isItemWatchVideo()){
           val message = context.getString(R.string.entireVideoMustWatch)
           setBottomTextMessage(message)
       }
    }

    /**This method is used to set the checklist item view based on complete item*/
    private fun setCompleteItem(checkList: ChecklistItem?) {

        // Completed opt-in items are drawn with the incomplete layout, with null passed for the
        // model and the callback.
        if (checkList?.isItemTextOptIn() == true){
            setInCompleteItem(null,checkList,null)
        }else {
            binding?.let {
                // The spoken label is the title followed directly by the complete string, with no
                // separator between them.
                binding?.checklistComponant?.clCheckedItem?.let { clCheckedItem ->
                    MoveInMoveOutAccessibilityHelper.setAccessibilityForCompleteInCompleteItem("${checkList?.title}${mContext?.getString(R.string.txtComplete)}", clCheckedItem)
                }
                // A missing titleStringValue shows as empty text rather than "null".
                it.checklistComponant.txtDetail?.text = checkList?.titleStringValue.orEmpty()
                it.checklistComponant.clCheckedItem?.visibility = View.VISIBLE
                it.checklistComponant.clUnCheckedItem?.visibility = View.GONE
            }
        }
    }

    /**This method is used to set accessibility for complete and inComplete item*/
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        // Rebuilt from txtDetail on each accessibility dispatch, so it matches whatever text is
        // there at that moment. Returning false reports the event as not fully populated.
        binding?.checklistComponant?.clCheckedItem?.let { clCheckedLayout ->
            MoveInMoveOutAccessibilityHelper.setAccessibilityForCompleteInCompleteItem("${binding?.checklistComponant?.txtDetail?.text}${mContext?.getString(R.string.txtComplete)}", clCheckedLayout)
        }
        return false
    }

    /**This method is used to append amount due title and amount*/
    private fun appendTitleWithFullBalance(balance: String?): String {
        if (isValidString(balance)) {
            val formattedAmount = CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(balance)
            if (formattedAmount != null) {
                return "${context.getString(R.string.amountDue)}: $formattedAmount"
            }
        }
        return ""
    }

    /**
     * This method and the forwarders below do nothing while binding is null; otherwise the nested
     * component does all the work.
     */
    fun disableCheckedOrUnCheckedItemView(isDisable: Boolean) {
        binding?.let {
            binding?.checklistComponant?.disableCheckedOrUnCheckedItemView(isDisable)
        }
    }
    fun setScheduleData(strScheduleDateTime: String?) {
        binding?.let {
            binding?.checklistComponant?.setScheduleData(strScheduleDateTime)
        }
    }

    fun setInCompleteData(strTitle: String?) {
        binding?.let {
            binding?.checklistComponant?.setInCompleteData(strTitle)
        }
    }

    fun setCompleteData(strTitle: String?, strDateTime: String?) {
        binding?.let {
            binding?.checklistComponant?.setCompleteData(strTitle, strDateTime)
        }
    }

    fun setCompleteDataForChecklist(strTitle: String?, strDateTime: String?) {
        binding?.let {
            binding?.checklistComponant?.setCompleteDataForChecklist(strTitle, strDateTime)
        }
    }

    /**
     * capitalize changes only the first character, so the rest of the resource text keeps its
     * case.
     */
    private fun setBottomTextMessage(strDocumentRejectedMessage: String?) {
        binding?.checklistComponant?.bottomMessageTextView?.visibility = View.VISIBLE
        binding?.checklistComponant?.bottomMessageTextView?.text =
            strDocumentRejectedMessage?.capitalize()
    }



}
