/*
 * Card that presents a renter-insurance coverage prompt: a nested status row, a title, a
 * description and a button that opens a link in the browser. Callers pick one of two data setters,
 * full coverage or increase coverage. Each fills these parts from string resources and installs
 * the button's click handler, replacing any listener set before. The full-coverage setter shows a
 * yellow-tinted alert icon, while the increase-coverage setter hides the status row and sets a
 * green tint. The text setters pass through isValidString, so rejected text leaves earlier content
 * unchanged.
 */
package com.zaldevex.residentportal.common.components.renterinsurance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.ItemCoverageViewBinding
import com.zaldevex.residentportal.modules.insurance.phone.viewmodel.RenterInsuranceViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class RenterInsuranceCoverageView : RelativeLayout {
    private var mViewModel: RenterInsuranceViewModel? = null
    /**
     * Assigned in init, which every constructor calls before any setter can run.
     */
    private lateinit var binding: ItemCoverageViewBinding

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        binding = ItemCoverageViewBinding.inflate(LayoutInflater.from(context), this, true)
        setPolicyData()
    }

    /**
     * The description's string id is fetched from ReplaceLeaseAndRentHelper on each call rather
     * than fixed here.
     */
    fun setFullyCoverageData(redirectionLink: String) {
        setActionStatusIcon(R.drawable.ic_circle_alert)
        binding.renterInsuranceActionStatusView.setStatusIconColor(R.color.customTextYellow)
        setActionStatusLabel(context.resources.getString(R.string.lblYouArePartiallyCovered))
        setFullyCoverageTitleLabel(context.resources.getString(R.string.lblNeedInsurance))
        setFullyCoverageDescriptionLabel(context.resources.getString(ReplaceLeaseAndRentHelper.getFullyCoverageDescriptionStringResourceId()))
        setFullyCoverageButtonLabel(context.resources.getString(R.string.lblGetFullyCovered))
        setActionStatusIconForFullyCoverageView()
        // Each call replaces the previous click listener, so the button opens whichever link was
        // passed last.
        binding.btnGetCoverage.setOnClickListener {
            CommonUtilityHelper.openUrlInBrowser(context, redirectionLink)
        }
    }

    fun setIncreaseCoverageData(personalContent: String, redirectionLink: String) {
        // GONE removes the status row from layout, so it takes no space; its label is still set on
        // the next line but is not shown.
        binding.renterInsuranceActionStatusView.visibility = View.GONE
        setActionStatusLabel(context.resources.getString(R.string.lblNoActionNeeded))
        setFullyCoverageTitleLabel(context.resources.getString(R.string.lblIncreaseCoverageTitle))
        // The format string receives two arguments in order: personalContent and the fixed text
        // "$15-20K".
        setFullyCoverageDescriptionLabel(
            context.getString(
                R.string.lblIncreaseCoverageDescription,
                personalContent,
                "$15-20K"
            )
        )
        setFullyCoverageButtonLabel(
            context.resources.getString(
                R.string.lblIncreaseCoverage
            )
        )
        setActionStatusIconForIncreaseCoverageView()
        binding.btnGetCoverage.setOnClickListener {
            CommonUtilityHelper.openUrlInBrowser(context, redirectionLink)
        }
    }

    fun setActionStatusIcon(icCircleAlert: Int) {
        binding.renterInsuranceActionStatusView.setStatusIcon(icCircleAlert)
    }

    fun setActionStatusLabel(strActionStatus: String?) {
        // The background is removed on every call, even when the label is rejected and left
        // unchanged.
        binding.renterInsuranceActionStatusView.removeStatusBackground()
        // The explicit null check after isValidString lets the compiler smart-cast the text to a
        // non-null String; the same pattern repeats in the setters below.
        if (isValidString(strActionStatus) && strActionStatus != null) {
            binding.renterInsuranceActionStatusView.setStatusLabel(strActionStatus)
        }
    }

    fun setFullyCoverageTitleLabel(strFullyCoverageTitle: String?) {
        if (isValidString(strFullyCoverageTitle) && strFullyCoverageTitle != null) {
            binding.txtCoverageTitle.text = strFullyCoverageTitle
        }
    }

    fun setFullyCoverageDescriptionLabel(strFullyCoverageDescription: String?) {
        if (isValidString(strFullyCoverageDescription) && strFullyCoverageDescription != null) {
            binding.txtCoverageDescription.text = strFullyCoverageDescription
        }
    }

    /**
     * Changes only the button text; the click target comes from whichever data setter ran last.
     */
    fun setFullyCoverageButtonLabel(strFullyCoverageButtonLabel: String?) {
        if (isValidString(strFullyCoverageButtonLabel) && strFullyCoverageButtonLabel != null) {
            binding.btnGetCoverage.text = strFullyCoverageButtonLabel
        }
    }

    private fun setPolicyData() {

    }

    /**
     * Tints the nested status icon with the yellow colour resource, the same tint set earlier in
     * setFullyCoverageData.
     */
    private fun setActionStatusIconForFullyCoverageView() {
        binding.renterInsuranceActionStatusView.setStatusIconColor(R.color.customTextYellow)
    }

    /**
     * Tints the nested status icon with the green colour resource, although the row itself is
     * hidden by setIncreaseCoverageData.
     */
    private fun setActionStatusIconForIncreaseCoverageView() {
        binding.renterInsuranceActionStatusView.setStatusIconColor(R.color.systemGreen)
    }
}
