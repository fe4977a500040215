/*
 * A dialog that keeps the checklist item given to getInstance. On Continue it dismisses itself and
 * opens that item's pet screening URL through CommonUtilityHelper.openUrlInBrowser.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import com.zaldevex.residentportal.databinding.DialogPetScreeningRedirectInfoBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.ChecklistItem
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

/**
 * Tells the resident that pet screening happens on the screening partner's site. Continue opens
 * the item's pet screening URL in the browser; close just dismisses.
 */
class PetScreeningRedirectDialog : BaseDialogFragment() {
    private var binding: DialogPetScreeningRedirectInfoBinding? = null
    /**
     * Only getInstance sets this field, which is not put in the arguments. A dialog built without
     * getInstance has no item.
     */
    private var mChecklistItem: ChecklistItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogPetScreeningRedirectInfoBinding.inflate(inflater, container, false)
        binding?.imgClose?.setOnClickListener { dismiss() }
        binding?.btnContinue?.setOnClickListener {
            dismiss()
            // A null item or null details gives openUrlInBrowser a null URL.
            CommonUtilityHelper.openUrlInBrowser(context, mChecklistItem?.details?.petScreeningUrlValue)
        }
        return binding?.root
    }

    fun showDialog(transaction: FragmentTransaction, tag: String) {
        // Nothing happens if this instance is already added to a fragment manager, so the same
        // dialog is not shown twice.
        if (isAdded) return
        show(transaction, tag)
    }

    companion object {
        fun getInstance(checklistItem: ChecklistItem?) = PetScreeningRedirectDialog().apply { mChecklistItem = checklistItem }
    }
}
