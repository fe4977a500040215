/*
 * Shows one additional insured person as a checkbox row whose text is the person's full name. Its
 * edit and delete icons are shown or removed according to the model's flags. The layout is
 * inflated into this view at construction, and setData fills it. Public getters hand out the
 * checkbox, its label and both icons.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView

import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.databinding.ItemAdditionalInsuredsLayoutBinding
import com.zaldevex.residentportal.modules.insurance.phone.model.AddInsuredPeopleModel

class ItemAdditionalInsuredView : RelativeLayout {

    /**
     * binding is set by init in both constructors before any getter can be called.
     */
    private var mContext: Context; private var binding : ItemAdditionalInsuredsLayoutBinding? = null

    constructor(cContext: Context) : super(cContext) {
        this.mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        this.mContext = cContext
        init()
    }

    private fun init() {
        binding = ItemAdditionalInsuredsLayoutBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    fun setData(addInsuredPeopleModel: AddInsuredPeopleModel) {
        // First and last names are joined with one space, e.g. "Ann" + "Lee" gives "Ann Lee". The
        // trailing space that AdditionalInsuredDialogFragment stores with the first name is dropped.
        getCheckBoxTextviewAdditionalInsuredView()?.text =
            "${addInsuredPeopleModel.mFirstName.trimEnd()} ${addInsuredPeopleModel.mLastName}"

        // Each icon is VISIBLE only when its flag is true; GONE, not INVISIBLE, so a hidden icon
        // takes no space in the row.
        getImageEditAdditionalInsuredView()?.visibility =
            if (addInsuredPeopleModel.mShouldEdit)
                View.VISIBLE
            else
                View.GONE

        getImageDeleteAdditionalInsuredView()?.visibility =
            if (addInsuredPeopleModel.mShouldDelete)
                View.VISIBLE
            else
                View.GONE
    }

    /**
     * Returns null only if the binding is missing; after either constructor it points at the
     * inflated checkbox.
     */
    fun getCheckBoxAdditionalInsuredView() : BaseCheckBox? {
        return binding?.chkIDAddInsured
    }

    fun getCheckBoxTextviewAdditionalInsuredView() : TextViewBlackPrimary? {
        return binding?.txtCheckboxAddInsured
    }


    fun getImageEditAdditionalInsuredView() : AppCompatImageView? {
        return binding?.imgEditAdditionalInsured
    }

    fun getImageDeleteAdditionalInsuredView() : AppCompatImageView? {
        return binding?.imgDeleteAdditionalInsured
    }

}
