/*
 * A custom layout inflates the enroll-policy card and fills it with a renters-insurance offer:
 * alert rows, a recommended badge, the monthly premium, coverage rows and three advantage lines.
 * The main entry point is setEasyEnrollPolicyData. It hides the alert rows, shows the badge when
 * there is no current policy, applies the policy's alert and any moratorium message, writes the
 * premium and coverage values, and wires the click listeners. Clicks are reported as AppConstants
 * click-type strings to the stored callback, which is read at click time. Most steps swallow
 * exceptions, so a failure leaves the card partly filled instead of crashing.
 */
package com.zaldevex.residentportal.modules.insurance.phone.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutEnrollPolicyBinding
import com.zaldevex.residentportal.modules.insurance.phone.model.CurrentInsurancePolicyModel
import com.zaldevex.residentportal.modules.insurance.phone.viewmodel.RenterInsuranceViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class ItemEnrollNow : RelativeLayout {

    private var mContext: Context? = null
    /**
     * Receives click-type constants. It stays null until setEasyEnrollPolicyData reaches its last
     * step, so before that the edit and enroll taps do nothing.
     */
    private var mOnClick: ((clickType: String) -> Unit?)? = null
    /**
     * Assigned in initView, which every constructor calls, so it is ready before any public method
     * runs.
     */
    private lateinit var mBinding: LayoutEnrollPolicyBinding

    constructor(cContext: Context) : super(cContext) {
        this.mContext = cContext
        initView(null, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        this.mContext = cContext
        initView(cAttrs, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        this.mContext = cContext
        initView(cAttrs, cDefStyleAttr)
    }

    private fun initView(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // attachToRoot is true, so the inflated views become children of this RelativeLayout;
        // attrs and defStyleAttr are accepted but not read.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext!!), R.layout.layout_enroll_policy, this, true
        )
        // The advantage lines are filled once at construction and are not changed by later data
        // calls.
        initPolicyAdvantagesView()
    }

    /**
     * Tints the alert icon yellow for an expiring policy and red for an uninsured one, and
     * re-shows the alert rows in both cases; any other header type leaves the tint and visibility
     * untouched.
     */
    private fun changeAlertColor(type: AppConstants.AlertHeader) {
        when (type) {
            AppConstants.AlertHeader.POLICY_ABOUT_TO_EXPIRE -> {
                if (mContext != null) {
                    mBinding.imgAlert.setColorFilter(ContextCompat.getColor(mContext!!, R.color.colorYellow))
                }
                hideAndShowAlertDataView(true)
            }
            AppConstants.AlertHeader.NOT_INSURED -> {
                if (mContext != null) {
                    mBinding.imgAlert.setColorFilter(ContextCompat.getColor(mContext!!, R.color.colorRed))
                }
                hideAndShowAlertDataView(true)
            }
            else -> {
                //do nothing
            }
        }
    }

    private fun initPolicyAdvantagesView() {
        mBinding.llPolicyAdvantages1.txtMessage.text = mContext?.getString(R.string.policy_advantage1)
        mBinding.llPolicyAdvantages2.txtMessage.text =
            mContext?.getString(ReplaceLeaseAndRentHelper.getPolicyAdvantageHousingAgreementStringResourceId())
        mBinding.llPolicyAdvantages3.txtMessage.text = mContext?.getString(R.string.policy_advantage3)
    }

    /**
     * Sets the alert label and instruction for the two alert types that have text and makes the
     * alert rows visible; other types change nothing, and a failed string lookup is swallowed.
     */
    fun setAlertLabelAndInstructionText(type: AppConstants.AlertHeader, policyExpireDate: String?) {
        when (type) {
            AppConstants.AlertHeader.POLICY_ABOUT_TO_EXPIRE -> {
                try {
                    hideAndShowAlertDataView(true)
                    setAlertLabelText(mContext?.getString(R.string.yourPolicyAboutToExpire))
                    // With an invalid expiry date the instruction is not written, so it keeps its
                    // layout default or the text from an earlier call.
                    if (policyExpireDate.isValidString()) {
                        setAlertInstructionText(
                            mContext?.getString(
                                ReplaceLeaseAndRentHelper.getPolicyExpireInstructionStringResourceId(), policyExpireDate
                            )
                        )
                    }
                } catch (_: Exception) {
                }
            }
            AppConstants.AlertHeader.NOT_INSURED -> {
                try {
                    hideAndShowAlertDataView(true)
                    setAlertLabelText(mContext?.getString(R.string.yourUninsured))
                    setAlertInstructionText(
                        mContext?.getString(
                            ReplaceLeaseAndRentHelper.getYourUninsuredInstructionStringResourceId()
                        )
                    )
                } catch (_: Exception) {
                }
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Invalid strings are ignored rather than clearing the view, so old text survives a null
     * label; setAlertInstructionText below follows the same rule.
     */
    fun setAlertLabelText(label: String?) {
        if (label.isValidString()) {
            mBinding.txtAlertLabel.text = label
        }
    }

    fun setAlertInstructionText(instruction: String?) {
        if (instruction.isValidString()) {
            mBinding.txtAlertInstruction.text = instruction
        }
    }

    fun setEasyEnrollPolicyData(
        mViewModel: RenterInsuranceViewModel?,
        currentPolicyModel: CurrentInsurancePolicyModel?,
        premiumAmount: String?,
        onClick: (clickType: String) -> Unit?
    ) {
        // Without a view model nothing is changed and the callback is not stored.
        if (mViewModel == null) return
        try {
            // Alert rows start hidden; they reappear only if the current policy carries an alert
            // type or a moratorium message, since those later steps show them again.
            hideAndShowAlertDataView(false)
            // No current policy means the offer is shown as recommended, with the divider, label,
            // badge and powered-by line made visible.
            if (currentPolicyModel == null) {
                mBinding.dividerEasyEnroll.visibility = View.VISIBLE
                mBinding.txtEasyEnrollLabel.visibility = View.VISIBLE
                mBinding.txtPoweredByResidentInsure.visibility = View.VISIBLE
                mBinding.btnEasyEnrollStatus.visibility = View.VISIBLE
                mBinding.btnEasyEnrollStatus.text = mContext?.getString(R.string.recommended)
                mBinding.btnEasyEnrollStatus.setMiniCustomButtonBackground(
                    R.color.activePolicyStatusBackgroundColor, R.color.activePolicyTextBackgroundColor
                )
                try {
                    if (mViewModel.productName.isValidString()) {
                        // When a product name exists, the line reads the powered-by label, a space
                        // and that name; otherwise the fixed label string is used.
                        mBinding.txtPoweredByResidentInsure.setText("${context?.getString(R.string.lblPoweredBy)} ${mViewModel.productName}")
                    } else {
                        mBinding.txtPoweredByResidentInsure.text =
                            context?.getString(R.string.lblPoweredByResidentInsure)
                    }
                } catch (_: Exception) {
                }
            }
            // The moratorium step runs after the normal alert, so when both apply the moratorium
            // text overwrites the alert text and the enroll button ends up disabled.
            setDataAlertData(currentPolicyModel)
            setAlertLabelAndInstructionTextForBlockedCountries(currentPolicyModel)
            setPolicyDetailsData(mViewModel)
            viewPolicyEditDialog()
            navigateToEnrollWithEasyEnrollScreen(mViewModel)
            navigateToViewPolicy(mViewModel)
            // Assigned after the listeners are wired, which works because each listener reads
            // mOnClick only when tapped; if an exception escapes an earlier step, the previous
            // callback is kept.
            this.mOnClick = onClick
        } catch (_: Exception) {
        }
    }

    private fun navigateToViewPolicy(mViewModel: RenterInsuranceViewModel?) {
        // The FAQ text opens the policy link in a browser only when the link is valid.
        mBinding.txtFaq.setOnClickListener {
            try {
                mViewModel?.let {
                    val policyLink = it.getPolicyLink()
                    if (policyLink.isValidString()) {
                        CommonUtilityHelper.openUrlInBrowser(context, policyLink)
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    private fun navigateToEnrollWithEasyEnrollScreen(mViewModel: RenterInsuranceViewModel?) {
        mBinding.btnEnrollNow.setOnClickListener {
            try {
                mViewModel?.let {
                    // Only a valid policy link lets the tap through; the actual enrollment
                    // navigation is left to the callback's owner.
                    if (mViewModel.getPolicyLink().isValidString()) {
                        mOnClick?.invoke(AppConstants.CLICK_EASY_ENROLL)
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * A view holds one click listener, so calling this would replace the browser listener set by
     * navigateToViewPolicy with a CLICK_INFO callback.
     */
    private fun viewPolicyInfoDialog() {
        try {
            mBinding.txtFaq.setOnClickListener {
                mOnClick?.invoke(AppConstants.CLICK_INFO)
            }
        } catch (_: Exception) {
        }
    }

    private fun viewPolicyEditDialog() {
        try {
            // The edit icon reports CLICK_EDIT to the callback.
            mBinding.imgEdit.setOnClickListener {
                mOnClick?.invoke(AppConstants.CLICK_EDIT)
            }
        } catch (_: Exception) {
        }
    }

    private fun setPolicyDetailsData(mViewModel: RenterInsuranceViewModel?) {
        if (mViewModel == null) {
            return
        }
        try {

            // Any missing link in this chain yields an empty string, which skips the price rows.
            val totalPremium: String =
                mViewModel.mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.premiumDetails?.totalPremium
                    ?: ""
            if (totalPremium.isValidString()) {
                mBinding.txtPolicyAmount.text = CurrencyFormatterHelper()
                    .getFormattedAmountBasedOnCurrencyCode(
                        (totalPremium.toDouble() + if (mViewModel.isIdTheftSelected) {
                            mViewModel.idTheftPremiumAmount?.toDouble() ?: 0.0
                        } else {
                            0.0
                        }).toString()
                    )
                mBinding.txtPolicyAmountFrequency.text = mContext?.getString(R.string.labelMonth)
            }

            // Each coverage row is written only when its amount is valid; otherwise it keeps its
            // layout text.
            val liabilityCoverageAmount: String? = mViewModel.getLiabilityCoverageAmount()
            val personalCoverageAmount: String? = mViewModel.getPersonalCoverageAmount()
            val deductibleCoverageAmount: String? = mViewModel.getDeductibleCoverageAmount()
            val hurricaneDeductibleCoverageAmount: String? = mViewModel.getHurricaneDeductibleCoverageAmount()

            if (liabilityCoverageAmount.isValidString()) {
                mBinding.viewPolicyDetails1.txtLabel.text = mContext?.getString(R.string.LiabilityCoverage)
                mBinding.viewPolicyDetails1.txtValue.text = liabilityCoverageAmount
            }

            if (personalCoverageAmount.isValidString()) {
                mBinding.viewPolicyDetails2.txtLabel.text = mContext?.getString(R.string.personalContentLabel)
                mBinding.viewPolicyDetails2.txtValue.text = personalCoverageAmount
            }

            if (deductibleCoverageAmount.isValidString()) {
                mBinding.viewPolicyDetails3.txtLabel.text = mContext?.getString(R.string.deductible)
                mBinding.viewPolicyDetails3.txtValue.text = deductibleCoverageAmount
            }

            if (hurricaneDeductibleCoverageAmount.isValidString()) {
                // The hurricane row is only ever made visible here, never hidden, so it stays
                // shown if the view is reused with data lacking that amount.
                mBinding.llPolicyDetailsView4.visibility = View.VISIBLE
                mBinding.viewPolicyDetails4.txtLabel.text = mContext?.getString(R.string.hurricane)
                mBinding.viewPolicyDetails4.txtValue.text = hurricaneDeductibleCoverageAmount
            }
        } catch (_: Exception) {
        }
    }

    private fun setDataAlertData(currentPolicyModel: CurrentInsurancePolicyModel?) {
        // A null policy leaves the alert rows hidden as set at the start of
        // setEasyEnrollPolicyData.
        if (currentPolicyModel == null) return
        try {
            setAlertLabelAndInstructionText(
                currentPolicyModel.mAlertHeaderType,
                currentPolicyModel.mLatestPolicyEndDate
            )
            // The colour is set after the text; changeAlertColor shows the alert rows again as
            // well.
            changeAlertColor(currentPolicyModel.mAlertHeaderType)
        } catch (_: Exception) {

        }
    }

    /**
     * The divider is toggled together with the alert rows. In the no-policy branch the divider is
     * shown again right after this hides it.
     */
    private fun hideAndShowAlertDataView(shouldShowAlert: Boolean) {
        if (shouldShowAlert) {
            mBinding.imgAlert.visibility = View.VISIBLE
            mBinding.txtAlertInstruction.visibility = View.VISIBLE
            mBinding.txtAlertLabel.visibility = View.VISIBLE
            mBinding.dividerEasyEnroll.visibility = View.VISIBLE
        } else {
            mBinding.imgAlert.visibility = View.GONE
            mBinding.txtAlertInstruction.visibility = View.GONE
            mBinding.txtAlertLabel.visibility = View.GONE
            mBinding.dividerEasyEnroll.visibility = View.GONE
        }
    }


    /**
     * Both the title and the description are read from the moratorium message, so the label and
     * instruction show the same text. When that message is absent nothing changes, including the
     * enroll button's state.
     */
    fun setAlertLabelAndInstructionTextForBlockedCountries(currentPolicyModel: CurrentInsurancePolicyModel?) {
        if (currentPolicyModel == null) return
        try {
            val alertTitle =
                currentPolicyModel.mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.moratoriumMessageStringValue
            val alertDescription =
                currentPolicyModel.mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.moratoriumMessageStringValue
            if (alertTitle.isValidString() && alertDescription.isValidString()) {
                hideAndShowAlertForBlockedCountries(true)
                setAlertLabelTextForBlockedCountries(alertTitle)
                setAlertInstructionTextForBlockedCountries(alertDescription)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Same visibility toggling as hideAndShowAlertDataView, plus disabling the enroll button while
     * the alert is shown and enabling it when hidden.
     */
    private fun hideAndShowAlertForBlockedCountries(shouldShowAlert: Boolean) {
        if (shouldShowAlert) {
            mBinding.imgAlert.visibility = View.VISIBLE
            mBinding.txtAlertInstruction.visibility = View.VISIBLE
            mBinding.txtAlertLabel.visibility = View.VISIBLE
            mBinding.dividerEasyEnroll.visibility = View.VISIBLE
            disableOrEnableEnrollButton(false)
        } else {
            mBinding.imgAlert.visibility = View.GONE
            mBinding.txtAlertInstruction.visibility = View.GONE
            mBinding.txtAlertLabel.visibility = View.GONE
            mBinding.dividerEasyEnroll.visibility = View.GONE
            disableOrEnableEnrollButton(true)
        }
    }

    private fun disableOrEnableEnrollButton(shouldShowButton: Boolean) {
        // Both clickable and enabled are switched, and the background style changes to match: blue
        // when active, transparent with a gray border when blocked.
        mBinding.btnEnrollNow.isClickable = shouldShowButton
        mBinding.btnEnrollNow.isEnabled = shouldShowButton
        if (shouldShowButton) {
            mBinding.btnEnrollNow.setButtonBlueBackground()
        } else {
            mBinding.btnEnrollNow.setButtonTransparentWithGrayBorder()
        }
    }

    /**
     * Same rule as setAlertLabelText: invalid text is ignored and the previous label stays.
     */
    private fun setAlertLabelTextForBlockedCountries(label: String?) {
        if (label.isValidString()) {
            mBinding.txtAlertLabel.text = label
        }
    }

    private fun setAlertInstructionTextForBlockedCountries(instruction: String?) {
        // An invalid instruction leaves the previous instruction text in place.
        if (instruction.isValidString()) {
            mBinding.txtAlertInstruction.text = instruction
        }
    }
}
