package com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.common.components.SegmentComponent
import com.zaldevex.residentportal.databinding.FragmentMonthlyTabletBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.NewAutoPaymentDashboardTabletFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.model.MonthlyAutoPaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.StandardModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import java.util.ArrayList
import org.json.JSONObject

/**
 * Tablet form for a monthly auto payment; tracks which fields the user has chosen and builds the
 * save payload in monthlyJsonObject using the SaveScheduledPaymentsRepository keys.
 */
class AddEditMonthlyPaymentTabletFragment : BaseFragment(), OnClickCommonListener, OnPaymentMethodClickListener,
    OnBaseListFragmentClickListener {

    private lateinit var mBinder: FragmentMonthlyTabletBinding
    private var mView: View? = null
    private var mViewModel: MonthlyAutoPaymentViewModel? = null
    private var monthlyPaymentModel: StandardModel? = null
    var layoutManager: GridLayoutManager? = null
    private var mStrEstimatedCharges = ""
    private var mStrPaymentDay = ""
    private var isPaymentAmountSelected: Boolean? = false
    private var isPaymentMethodSelected: Boolean? = false
    private var isPaymentDaySelected: Boolean? = false
    private var isPaymentStartMonthSelected: Boolean? = false
    private var isPaymentEndMonthSelected: Boolean? = false
    private var isPaymentTermsSelected: Boolean? = false
    private var isPaymentAgreeToDuplicateSelected: Boolean? = false
    private var mStrConvienanceFee: String = ""
    private var mStrPaymentAmount: String = "0"
    private var isMonthlyPaymentsEdit: Boolean? = false
    private var isVariableAllowed: Boolean? = false
    private var isVariableCeilingHidden: Boolean? = false
    private var isVariableCeilingRequired: Boolean? = false
    private var isFixed: Boolean? = false
    private var monthlyJsonObject: JSONObject? = JSONObject()
    private var standardJsonObject: JSONObject = JSONObject()
    private var mArrPaymentTypes: ArrayList<SegmentComponent.SegmentModel> = ArrayList()
    private var isOtherPaymentAmountFixedPayment: Boolean? = false
    private var isTotalBalanceMaxOptional: Boolean? = false
    private var isTotalBalanceMaxAmount: Boolean? = false
    private var isVariableAllowedPayments: Boolean? = false
    private var isVariableCeilingHiddenPayments: Boolean? = false
    private var isVariableCeilingRequiredPayments: Boolean? = false
    private var isFixedPayments: Boolean? = false
    private var isVariableAmount: Boolean? = false
    private var isMaxAmountRequired: Boolean? = false
    private var mIntSequenceNumber: Int = 0
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? = null
    private var estimatedPaymentAmount: String = ""
    private var paymentAmount: String = ""
    private var maxPaymentAmount: String = ""
    private var totalPaymentAmount: String? = ""
    private var availablePaymentAmount: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        /** inflates and binds the layout only once, then reuses the cached view  */
        if (mView == null) {
            // mBinder is lateinit and set only here, so the listener callbacks that touch it must
            // not run before onCreateView.
            mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_monthly_tablet, container, false)
            mView = mBinder.root
            mBinder.monthlyPaymentBinders = this

            // Arguments are read before init() on the first creation only; a cached view skips
            // both.
            getArg()
            init()
        }

        return mView
    }

    override fun onPaymentMethodSelected(strData: Any) {
        // The flag is set and validation runs before the payload changes, so validation depends on
        // the flags rather than on monthlyJsonObject.
        isPaymentMethodSelected = true
        validateMonthlyAutoPaymentField()

        val item = strData as PaymentMethodResponseModel
        // The dashboard is found by its class simple name used as the fragment tag; if no fragment
        // has that tag, the estimated charges and fee are not updated.
        val fragment = fragmentManager?.findFragmentByTag(NewAutoPaymentDashboardTabletFragment()::class.java.simpleName)
        fragment?.let {
            // Updates the dashboard's estimated charges with the selected method's convenience fee
            if (it is NewAutoPaymentDashboardTabletFragment && !TextUtils.isEmpty(totalPaymentAmount)) {
                // The fee is added to the total with the dollar text stripped, e.g. a total of
                // 100.00 plus a convenience_fee of 2.50 gives 102.5, which is then formatted for
                // US locales. A null convenience_fee or non-numeric text throws here.
                it.setEstimatedCharges(
                    CommonUtilityHelper.getFormattedBalanceInUsLocales(
                        CommonUtilityHelper.removeDoller(
                            totalPaymentAmount!!,
                            context!!
                        ).toDouble() + item.convenience_fee!!.toDouble()
                    )
                )
                // The fee is passed as raw text, not formatted like the charges.
                it.setConvenienveFee(item.convenience_fee.toString())
            }
        }

        if (monthlyJsonObject != null) {
            monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_PAYMENT_TYPE_ID)
            monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID)
            // Both id and paymentTypeId must be non-null numeric strings, or toInt() throws before
            // the payload is updated.
            monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID, item.id!!.toInt())
            monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_PAYMENT_TYPE_ID, item.paymentTypeId!!.toInt())
        }

        // Full account or card details are sent inline only when item.id is empty; a method that
        // has an id is identified by the account id alone.
        if (item.bankInfo != null) {
            if (TextUtils.isEmpty(item.id)) {
                val mBankAccountJsonObject = JSONObject()
                mBankAccountJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_NAME_ON_ACCOUNT)
                mBankAccountJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_BANK_NAME)
                mBankAccountJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_ROUTING_NUMBER)
                mBankAccountJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_NUMBER)
                mBankAccountJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_TYPE_ID)
                mBankAccountJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_NICKNAME)
                // Old bank info and nickname are dropped first so the payload only holds the newly
                // chosen account.
                monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_BANK_INFO)
                monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_NICKNAME)
                monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, item.nickname)

                mBankAccountJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_NAME_ON_ACCOUNT,
                    item.bankInfo!!.nameOnAccount
                )
                mBankAccountJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_BANK_NAME, item.bankInfo!!.bankName)
                mBankAccountJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_ROUTING_NUMBER,
                    item.bankInfo!!.routingNumber
                )
                // The masked account number goes under the account number key.
                mBankAccountJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_NUMBER,
                    item.bankInfo!!.accountNumberMasked
                )
                mBankAccountJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_TYPE_ID,
                    item.bankInfo!!.accountTypeId
                )
                mBankAccountJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, item.nickname)
                monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_BANK_INFO, mBankAccountJsonObject)
            }

        } else {
            if (TextUtils.isEmpty(item.id)) {
                val mCardInfoJsonObject = JSONObject()
                mCardInfoJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_NAME_ON_CARD)
                mCardInfoJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_MASKED_CARD_NUMBER)
                mCardInfoJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_EXP_MONTH)
                mCardInfoJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_EXP_YEAR)

                // Postal code is sent only for properties that are not international.
                if (!CommonUtilityHelper.isPropertyInternational()) {
                    mCardInfoJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_POSTAL_CODE)
                }
                mCardInfoJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_NICKNAME)
                monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_CARD_INFO)
                monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_NICKNAME)
                // Card selection also clears bank info, so the payload never carries both bank and
                // card details.
                monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_BANK_INFO)
                monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, item.nickname)

                mCardInfoJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_NAME_ON_CARD,
                    item.cardInfo!!.nameOnCard
                )
                mCardInfoJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_MASKED_CARD_NUMBER,
                    item.cardInfo!!.maskedCardNumber
                )
                mCardInfoJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_EXP_MONTH, item.cardInfo!!.expMonth)
                mCardInfoJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_EXP_YEAR, item.cardInfo!!.expYear)
                if (!CommonUtilityHelper.isPropertyInternational()) {
                    mCardInfoJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_POSTAL_CODE, item.cardInfo!!.postalCode)
                }
                mCardInfoJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, item.nickname)
                monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_CARD_INFO, mCardInfoJsonObject)
            }

        }


        // Runs after the payment method fields are written into monthlyJsonObject.
        setStandardAmountJson()


    }

    override fun onDataSent(obj: Any, strMsg: Any) {
        // A chosen payment day resets the start month selection
        if ((strMsg as String).isNotEmpty()) {
            // Falls back to an empty label when the fragment has no activity.
            mBinder.viewStartMonth.setNormalState(activity?.resources?.getString(R.string.startMonth) ?: "")
            isPaymentStartMonthSelected = false
            mStrPaymentDay = strMsg
            isPaymentDaySelected = true
            validateMonthlyAutoPaymentField()
        }


    }

}
