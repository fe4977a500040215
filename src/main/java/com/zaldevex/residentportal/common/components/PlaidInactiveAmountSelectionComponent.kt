/*
 * Shows one inactive bank account from a PlaidInactiveAccountModel as a selectable row with a
 * name, a masked account number, a routing number and a two-option account type control. setData
 * fills the inflated layout and stores two callbacks. The radio button reports its checked state
 * through the first callback. onClick maps a tap on either segment to an account type value and
 * reports it through the second. The other OnClickCommonListener callbacks do nothing, and the
 * callbacks are only wired in setData.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.constants.AppConstants.PLAID_INACTIVE_ACCOUNT_TYPE
import com.zaldevex.residentportal.databinding.LayoutPlaidInactiveAccountSelectionBinding
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.payments.makepayment.model.PlaidInactiveAccountModel

class PlaidInactiveAmountSelectionComponent : RelativeLayout,
    OnClickCommonListener {

    /**
     * The context saved by every constructor; if it is null, the routing and account labels and
     * the segmented control setup are skipped.
     */
    private var mContext: Context? = null
    private var binding: LayoutPlaidInactiveAccountSelectionBinding? = null
    private var mListenerCheckBox: ((Boolean?) -> Unit?)? = null
    private var mListenerAccountType: ((Int?) -> Unit?)? = null
    /**
     * The last account type picked through the segmented control; only onClick sets it.
     */
    private var mAcountType: Int = 0

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext, cAttrs, cDefStyleAttr
    ) {
        mContext = cContext
        init(cAttrs, cDefStyleAttr)
    }

    /**
     * Inflates the layout without a parent, then adds its root so it fills this layout.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        binding = LayoutPlaidInactiveAccountSelectionBinding.inflate(context.getLayoutInflater())
        addView(
            binding?.root,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    fun setData(
        itemData: PlaidInactiveAccountModel,
        listenerCheckBox: ((Boolean?) -> Unit?)? = null,
        listenerAccountType: ((Int?) -> Unit?)? = null,
    ) {
        // These are stored before the click listener below is set, so a tap after setData reaches
        // the latest callbacks; passing null means that event is not reported.
        mListenerCheckBox = listenerCheckBox
        mListenerAccountType = listenerAccountType

        setInActiveCheckBox(itemData.isCheckedInActiveAccount)
        setInActiveAccountName(itemData.getNameValue())
        setAccountNumber(itemData.getAccountNumberMaskedValue())
        setRoutingNumber(itemData.getRoutingNumberValue())
        setAccountTypeValues(itemData.accountTypeSelected)

        // Reports the button's state after the tap; setting isChecked in code above does not go
        // through this click listener.
        binding?.radioBtnWithTextName?.radioBtn?.setOnClickListener {
            mListenerCheckBox?.invoke(binding?.radioBtnWithTextName?.radioBtn?.isChecked ?: null)
        }
    }

    private fun setInActiveCheckBox(checkedInActiveAccount: Boolean) {
        binding?.radioBtnWithTextName?.radioBtn?.isChecked = checkedInActiveAccount
    }

    private fun setAccountTypeValues(accountTypeSelected: Int) {
        // A value matching neither PERSONAL nor BUSINESS leaves the selection state untouched, but
        // the option values are still set below.
        if (accountTypeSelected == PLAID_INACTIVE_ACCOUNT_TYPE.PERSONAL.value) {
            binding?.segmentedBtnAccountType?.setSegmentedOptionOneSelectedState()
        } else if (accountTypeSelected == PLAID_INACTIVE_ACCOUNT_TYPE.BUSINESS.value) {
            binding?.segmentedBtnAccountType?.setSegmentedOptionTwoSelectedState()
        }
        mContext?.let {
            // Passes this component as the OnClickCommonListener, which is how taps on the options
            // are expected to reach onClick.
            binding?.segmentedBtnAccountType?.setValues(it, this)
        }

    }

    private fun setRoutingNumber(routingNumberValue: String?) {
        // Null, empty or whitespace-only values hide the whole row instead of showing an empty
        // number.
        if (!routingNumberValue.isNullOrBlank()) {
            binding?.incRoutingNumber?.root?.visibility = VISIBLE
            binding?.incRoutingNumber?.tvPrefix?.setText(mContext?.getString(R.string.routingNumber))
            binding?.incRoutingNumber?.tvSuffix?.let {
                it.setText(routingNumberValue)
            }
        } else {
            binding?.incRoutingNumber?.root?.visibility = GONE
        }
    }

    private fun setAccountNumber(accountNumberMaskedValue: String?) {
        if (!accountNumberMaskedValue.isNullOrBlank()) {
            binding?.incAccountNumber?.root?.visibility = VISIBLE
            binding?.incAccountNumber?.tvPrefix?.setText(mContext?.getString(R.string.accountNumber))
            binding?.incAccountNumber?.tvSuffix?.let {
                it.setText(accountNumberMaskedValue)
            }
        } else {
            binding?.incAccountNumber?.root?.visibility = GONE
        }
    }

    private fun setInActiveAccountName(nameValue: String?) {
        // A null name shows an empty label.
        binding?.radioBtnWithTextName?.setLabel(nameValue ?: "")
    }

    override fun onItemSelected(obj: Any?) {

    }

    override fun onDeleteClick(obj: Any?) {
    }

    override fun onCancelClick(obj: Any?) {
    }

    override fun onSaveClick(obj: Any?) {
    }

    override fun onClick(obj: Any?, strTag: String?) {
        // obj must be a String. It is compared with the first option's label, giving PERSONAL, and
        // then the second, giving BUSINESS. Text matching neither changes nothing and reports
        // nothing.
        if (obj as String == binding?.segmentedBtnAccountType?.firstOptionView?.text) {
            mAcountType = PLAID_INACTIVE_ACCOUNT_TYPE.PERSONAL.value
            mListenerAccountType?.invoke(mAcountType)
        } else if (obj == binding?.segmentedBtnAccountType?.secondOptionView?.text) {
            mAcountType = PLAID_INACTIVE_ACCOUNT_TYPE.BUSINESS.value
            mListenerAccountType?.invoke(mAcountType)
        }
    }

    override fun onClickWithTag(strTag: String?, obj: Any?) {
    }

    override fun onItemClick(obj: Any?) {

    }
}
