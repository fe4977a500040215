/*
 * Shows one insurance alert block for a resident: an icon, a heading, an instruction line and a
 * divider. setData fills the texts from the policy's alert type and end date, then
 * changeAlertColor hides every part. It shows them again only for the about-to-expire or
 * not-insured types, tinting the icon yellow or red. Any other type leaves the block hidden, with
 * whatever text it had before.
 */
package com.zaldevex.residentportal.modules.insurance.phone.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.AlertHeader.NOT_INSURED
import com.zaldevex.residentportal.constants.AppConstants.AlertHeader.POLICY_ABOUT_TO_EXPIRE
import com.zaldevex.residentportal.databinding.LayoutGetResidentInsureBinding
import com.zaldevex.residentportal.modules.insurance.phone.model.CurrentInsurancePolicyModel
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class ItemGetResidentInsure : RelativeLayout {
    /**
     * Context passed to the constructor and used for inflation, strings and colours. It is
     * nullable, so every lookup on it goes through a safe call.
     */
    private var mContext: Context? = null
    /**
     * Assigned in initView during construction, so it is ready before any public method can run.
     */
    private lateinit var binding: LayoutGetResidentInsureBinding

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        initView(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        mContext = cContext
        initView(cAttrs, cDefStyleAttr)
    }

    /**
     * Every constructor ends here: this inflates the layout and attaches it to this view.
     */
    private fun initView(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        binding = LayoutGetResidentInsureBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    /**
     * The text is set first and the colour second. Because changeAlertColor starts by hiding
     * everything, the final visibility depends only on the type: a null or unhandled type ends
     * with all four views gone.
     */
    fun setData(currentInsurancePolicyModel: CurrentInsurancePolicyModel) {
        setAlertLabelAndInstructionText(
            currentInsurancePolicyModel.mAlertHeaderType,
            currentInsurancePolicyModel.mLatestPolicyEndDate
        )
        changeAlertColor(currentInsurancePolicyModel.mAlertHeaderType)
    }

    /**
     * Resets to hidden before choosing, so a view reused for a newer policy with no alert does not
     * keep showing an earlier warning. If mContext is null, the icon keeps its earlier tint.
     */
    private fun changeAlertColor(type: AppConstants.AlertHeader?) {
        hideOrShowViews(false)
        when (type) {
            POLICY_ABOUT_TO_EXPIRE
            -> {
                hideOrShowViews(true)
                mContext?.let { ContextCompat.getColor(it, R.color.colorYellow) }?.let {
                    binding.imgAlert.setColorFilter(it)
                }
            }
            NOT_INSURED -> {
                hideOrShowViews(true)
                mContext?.let { ContextCompat.getColor(it, R.color.colorRed) }?.let {
                    binding.imgAlert.setColorFilter(it)
                }
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * This can be called on its own; then, for types other than the two handled, neither the text
     * nor the visibility changes. For about-to-expire, the end date string is passed as a format
     * argument into the instruction resource.
     */
    fun setAlertLabelAndInstructionText(type: AppConstants.AlertHeader, mLatestPolicyEndDate: String) {
        when (type) {
            POLICY_ABOUT_TO_EXPIRE
            -> {
                hideOrShowViews(true)
                setAlertLabelText(mContext?.getString(R.string.yourPolicyAboutToExpire))
                setAlertInstructionText(
                    mContext?.getString(
                        ReplaceLeaseAndRentHelper.getPolicyExpireInstructionStringResourceId(),
                        mLatestPolicyEndDate
                    )
                )
            }
            NOT_INSURED -> {
                hideOrShowViews(true)
                setAlertLabelText(mContext?.getString(R.string.yourUninsured))
                setAlertInstructionText(
                    mContext?.getString(
                        ReplaceLeaseAndRentHelper.getYourUninsuredInstructionStringResourceId()
                    )
                )
            } else -> {
                // Do nothing
            }
        }
    }

    /**
     * A label that isValidString rejects leaves the old text in place rather than clearing it;
     * setAlertInstructionText behaves the same way.
     */
    fun setAlertLabelText(label: String?) {
        if (isValidString(label)) {
            binding.txtAlertLabel.text = label
        }
    }

    fun setAlertInstructionText(instruction: String?) {
        if (isValidString(instruction)) {
            binding.txtAlertInstruction.text = instruction
        }
    }

    /**
     * The icon, heading, instruction and divider line always share one visibility. False uses
     * GONE, so the whole block takes no space.
     */
    private fun hideOrShowViews(shouldVisible: Boolean) {
        binding.imgAlert.visibility = if (shouldVisible) View.VISIBLE else View.GONE
        binding.txtAlertLabel.visibility = if (shouldVisible) View.VISIBLE else View.GONE
        binding.txtAlertInstruction.visibility = if (shouldVisible) View.VISIBLE else View.GONE
        binding.viewLine1.visibility = if (shouldVisible.not()) View.GONE else View.VISIBLE
    }

}
