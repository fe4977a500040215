package com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentAmountSelectionClickListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpBimonthlyPaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.viewmodel.BimonthlyPaymentViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPBimonthlyPaymentSummaryFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPPaymentMethodSelectionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPSelectPaymentAmountFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPNewAutoPaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.modules.payments.model.BimonthlyModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSummaryModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository
import com.zaldevex.residentportal.repositories.payments.AuthCaptureRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AutoPaymentAccessibilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import org.json.JSONObject

/**
 * Receives list picks (days and months) through OnBaseListPositionFragmentClickListener, amount
 * picks through onPaymentAmountSelectionClickListener and payment method picks through onDataSent;
 * each child screen is given this instance as its listener when it is opened.
 */
class RPAddEditBimonthlyPaymentFragment : BaseFragment(),
    OnBaseListFragmentClickListener,
    OnPaymentAmountSelectionClickListener {

    /**
     * Set once in onCreateView; every UI access goes through ?. so a call made before inflation
     * does nothing.
     */
    private var mBimonthlyBinder: FragmentRpBimonthlyPaymentBinding? = null
    /**
     * Cached root. onCreateView can run again for this same instance, and returning the cached
     * view keeps the entered values and stops init, which installs listeners and reloads edit
     * data, from running a second time.
     */
    private var mView: View? = null
    private var mBimonthlyViewModel: BimonthlyPaymentViewModel? = null

    /**
     * The seven "added" flags below (days, months, amounts, payment method) are exactly what
     * validateForm checks; each setter sets its flag and the reset helpers clear the dependent
     * ones.
     */
    private var mIsFirstPaymentDayAdded = false
    private var mIsSecondPaymentDayAdded = false
    private var mIsStartMonthAdded = false
    private var mIsEndMonthAdded = false
    private var mIsFirstPaymentAmountAdded = false
    private var mIsSecondPaymentAmountAdded = false
    private var mIsPaymentMethodAdded = false
    private var mIsFixed = false
    /**
     * Payment method payload objects; after a method is chosen at most one of the three is
     * non-null, and all three are passed into the save request.
     */
    private var mJsonObjectCardInfo: JSONObject? = null
    private var mJsonObjectBankInfo: JSONObject? = null
    private var mJsonObjectSepaInfo: JSONObject? = null
    /**
     * Card type from the chosen method, used only to pick the right icon on the payment method
     * field.
     */
    private var cardTypeId: Int? = null
    /**
     * Last value reported by the amount picker callback; it is handed to the second amount screen
     * as firstPaymentAmountSelected.
     */
    private var mPaymentAmountSelected: Int? = null
    /**
     * Settings snapshot taken in getSchedulePaymentSetting; when it is null the day lists are
     * built from "", the end month click does nothing and every settings flag stays false.
     */
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? =
        null
    /**
     * Label pair for the payment method row of the summary, built by the view model from the
     * chosen method.
     */
    var mPaymentMethodSummaryLabelPair: Pair<Int, String>? = null
    /**
     * Raw amounts, each either a numeric string or the totalAmount string resource; "" until
     * chosen, and the second becomes "0.0" after resetSecondAmount.
     */
    private var mStrFirstPaymentAmount = ""
    private var mStrSecondPaymentAmount = ""
    /**
     * Scheduled charges total, "0.00" when none is available; half of it stands in for a
     * total-amount choice.
     */
    private var mStrEstimatedCharges = ""
    /**
     * Convenience fees with commas removed; "" means no payment method is chosen. Both fields are
     * only ever assigned together and to the same value.
     */
    private var mFirstConvenienveFee = ""
    private var mSecondConvenienveFee = ""

    private var mScheduledChargeResponseModel: ScheduledChargeResponseModel? = null
    /**
     * Id of the chosen payment account; a non-blank value also stops the card secure token from
     * being sent.
     */
    private var mCustomerPaymentAccountId = ""
    /**
     * End date value sent in the request: the endDateOptions entry at the picked position, or the
     * stored endDateValue in the edit flow; cleared whenever a payment day changes.
     */
    private var mStrEndDate = ""
    /**
     * paymentMethodId of the chosen method, used for the icon, the "22" display rule and as the
     * gate in prepareRequestDataForPaymentMethodModel.
     */
    private var mStrPaymentTypeId = ""
    /**
     * paymentTypeId of the chosen method, passed unchanged into the save request.
     */
    private var paymentTypeId = ""
    private var mStrNickName = ""
    /**
     * Read from the arguments; stays false for the add flow, where newInstance attaches no
     * arguments.
     */
    private var mIsBiMonthlyPaymentsEdit: Boolean? = false
    private var mBimonthlyModel: BimonthlyModel? = null

    /**
     * Payment days in the text form used by the day lists;
     * CommonUtilityHelper.getPaymentDayInNumber turns them back into numbers, and the start month
     * code treats -1 from it as "not chosen".
     */
    private var mStrFirstPaymentDay = ""
    private var mStrSecondPaymentDay = ""
    /**
     * Start month text shown in the summary; the save request instead reads the start month
     * field's getData().
     */
    private var mStrStartDate = ""
    private var mStrEndMonth = ""
    /**
     * Header values after fee addition and currency formatting; the summary reuses
     * mFirstEstimatedPayment.
     */
    private var mFirstEstimatedPayment = ""
    private var mSecondEstimatedPayment = ""

    /**
     * Settings flags forwarded unchanged to both amount picker screens.
     */
    private var mIsVariableAllowed: Boolean = false
    private var mIsVariableCeilingHidden: Boolean = false
    private var mIsVariableCeilingRequired: Boolean = false
    private var mIsAmountTypeAllowedFixed: Boolean = false
    /**
     * Amounts as sent in the last save request (total-amount choices already replaced by half the
     * charges), kept for the summary.
     */
    private var mStrFirstPaymentAmountForSummary = ""
    private var mStrSecondPaymentAmountForSummary = ""
    /**
     * True when the amount setter that ran last was given a numeric amount; the summary uses it to
     * decide whether to show the max label.
     */
    private var mShouldShowMaxLabelInSummary = false

    companion object {
        val TAG: String = RPAddEditBimonthlyPaymentFragment.javaClass.simpleName

        /**
         * Attaches arguments only for an edit launch: newInstance(model, true) stores the model
         * under "bi-monthly" plus the edit flag, while newInstance(model, false) or newInstance()
         * returns a fragment with no arguments, so the model is dropped and the add flow runs.
         */
        fun newInstance(
            biMonthlyPaymentModel: BimonthlyModel? = null,
            isBiMonthlyPaymentEdit: Boolean? = null
        ): RPAddEditBimonthlyPaymentFragment {
            val rpAddEditBimonthlyPaymentFragment = RPAddEditBimonthlyPaymentFragment()
            val bundle = Bundle()
            if (isBiMonthlyPaymentEdit != null && isBiMonthlyPaymentEdit) {
                bundle.putSerializable("bi-monthly", biMonthlyPaymentModel)
                bundle.putBoolean(SaveScheduledPaymentsRepository.KEY_IS_EDIT_BI_MONTHLY_PAYMENT, isBiMonthlyPaymentEdit)
                rpAddEditBimonthlyPaymentFragment.arguments = bundle
            }
            return rpAddEditBimonthlyPaymentFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogInstrumentation.d(TAG, "onCreateView")
        // Inflation, view model lookup and init happen only on the first call; later calls return
        // the same root with its state intact.
        if (mView == null) {
            mBimonthlyBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_rp_bimonthly_payment,
                container,
                false
            )
            // Exposes this fragment to the layout as the bimonthlyBinder variable.
            mBimonthlyBinder?.bimonthlyBinder = this
            mView = mBimonthlyBinder?.root
            mBimonthlyViewModel =
                ViewModelProviders.of(this).get(BimonthlyPaymentViewModel::class.java)
            // Runs after the binding and view model exist, since its steps use both.
            init()

        }
        return mView
    }

    /**
     * Handle all the Base Click
     */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        strData: Any,
        strPosition: Any
    ) {
        // Every child screen disables accessibility on this form when it opens, so each callback
        // re-enables it first, including on back press.
        mBimonthlyBinder?.let { AutoPaymentAccessibilityHelper.enableAccessibilityForBimonthly(it) }
        // A back press from the child list carries no data; nothing on the form changes.
        if (strTag == "back button arrow press") {
            return
        }
        // Changing either payment day clears both months, because the start month list is built
        // from the earliest chosen day and a previously picked month may no longer fit.
        if (strTag == AppConstants.FIRST_PAYMENTS_DAY_LIST) {
            resetPaymentStartAndEndMonthField()
            mStrFirstPaymentDay = strData as String
            setFirstPaymentDay(strData)
        } else if (strTag == AppConstants.SECOND_PAYMENTS_DAY_LIST) {
            resetPaymentStartAndEndMonthField()
            mStrSecondPaymentDay = strData as String
            setSecondPaymentDay(strData)
        } else if (strTag == AppConstants.PAYMENTS_START_MONTH) {
            setPaymentStartMonth(strData)
        } else if (strTag == AppConstants.PAYMENTS_END_MONTH) {
            setPaymentEndMonth(strData)
            mStrEndDate =
                (mScheduledPaymentsListWithSettingsResponseModel?.settings?.endDateOptions as ArrayList<Int>)[
                    strPosition as Int
                ].toString()
        }
    }

    override fun onPaymentAmountSelectionClickListener(
        strTag: Any,
        strData: Any?,
        paymentAmountSelectedFor: Int?
    ) {
        mBimonthlyBinder?.let { AutoPaymentAccessibilityHelper.enableAccessibilityForBimonthly(it) }
        if (strTag == "back button arrow press") {
            return
        }
        // Stored before the null check, so a null pick still overwrites the previous selection.
        mPaymentAmountSelected = paymentAmountSelectedFor
        if (strData != null) {
            // A new first amount clears the second amount and the payment method, because the
            // greater amount sent to the method screen and the fees depend on both. The header is
            // refreshed after the resets, so it shows the first amount and 0.0.
            if (strTag == AppConstants.FIRST_PAYMENT_AMOUNT) {
                mStrFirstPaymentAmount = strData.toString()
                setFirstPaymentAmount(mStrFirstPaymentAmount)
                resetSecondAmount()
                resetPaymentMethod()
                setEstimatedPaymentsForHeaderView(mStrFirstPaymentAmount, mStrSecondPaymentAmount)
                mIsFirstPaymentAmountAdded = true
            } else if (strTag == AppConstants.SECOND_PAYMENT_AMOUNT) {
                // A new second amount keeps the first but clears the payment method, which was
                // chosen for the old greater amount.
                mStrSecondPaymentAmount = strData.toString()
                resetPaymentMethod()
                setSecondPaymentAmount(mStrSecondPaymentAmount)
                setEstimatedPaymentsForHeaderView(mStrFirstPaymentAmount, mStrSecondPaymentAmount)
                mIsSecondPaymentAmountAdded = true
            }
        }
    }

    /**
     * Clears the fees and pushes empty fees to the dashboard, then resets the field and restores
     * its title. The payload objects and account id are left as they are, but the cleared flag
     * forces a new pick before save.
     */
    private fun resetPaymentMethod() {
        mIsPaymentMethodAdded = false
        mFirstConvenienveFee = ""
        mSecondConvenienveFee = ""
        setEstimatedConvenienveFee(mFirstConvenienveFee, mSecondConvenienveFee)
        mBimonthlyBinder?.edtPaymentMethod?.resetView()
        mBimonthlyBinder?.edtPaymentMethod?.setTitleText(getString(R.string.paymentMethod))
    }
    /**
     * Uses "0.0" rather than "", so the header shows a zero second amount while the flag forces a
     * new pick.
     */
    private fun resetSecondAmount(){
        mStrSecondPaymentAmount = "0.0"
        mIsSecondPaymentAmountAdded = false
        mBimonthlyBinder?.edtSecondAmount?.resetView()
    }


    /**
     * Order matters: arguments and settings are read before the handlers and edit data that use
     * them, the charges total is set before the edit flow can halve it, and the 0.0/0.0 header is
     * written before setEditFlowData may replace it with stored amounts.
     */
    private fun init() {
        getArgs()
        getSchedulePaymentSetting()
        setScheduledChargesTotal()
        onFirstPaymentDayClick()
        onPaymentMethodClick()
        onSecondPaymentDayClick()
        onPaymentStartMonthClick()
        setEstimatedPaymentsForHeaderView("0.0", "0.0")
        onFirstPaymentAmountClick()
        onSecondPaymentAmountClick()
        onPaymentEndMonthClick()
        onSaveAutoPaymentButtonClick()
        setEditFlowData()
        // Save is always enabled; missing fields are reported by validateForm on click.
        enableSaveButton(true)
        hideTermsAndCondition()
    }

    /**
     * getBoolean returns false when the key is absent; the model is read only if present, so
     * mBimonthlyModel can stay null even when the edit flag is true.
     */
    private fun getArgs() {
        if (arguments != null) {
            mIsBiMonthlyPaymentsEdit =
                arguments?.getBoolean(SaveScheduledPaymentsRepository.KEY_IS_EDIT_BI_MONTHLY_PAYMENT)
            if (arguments?.getSerializable("bi-monthly") != null) {
                mBimonthlyModel =
                    arguments?.getSerializable("bi-monthly") as BimonthlyModel?
            }

        }
    }

    /**
     * Copies the allowed amount types out of the settings; any missing node leaves the flag false
     * through the parse helper or the ?: false defaults.
     */
    private fun getSchedulePaymentSetting() {
        mScheduledPaymentsListWithSettingsResponseModel =
            LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel
        if (mScheduledPaymentsListWithSettingsResponseModel != null) {
            mIsVariableAllowed =
                mScheduledPaymentsListWithSettingsResponseModel?.settings?.amountTypesAllowed?.variable?.allowed.parseBooleanReturnDefaultValueAsFalse()
            // Ceiling flags are read only when a ceiling object exists; a ceiling with null hidden
            // or required still yields false.
            if (mScheduledPaymentsListWithSettingsResponseModel?.settings?.amountTypesAllowed?.variable?.ceiling != null) {
                mIsVariableCeilingHidden =
                    mScheduledPaymentsListWithSettingsResponseModel?.settings?.amountTypesAllowed?.variable?.ceiling?.hidden
                        ?: false
                mIsVariableCeilingRequired =
                    mScheduledPaymentsListWithSettingsResponseModel?.settings?.amountTypesAllowed?.variable?.ceiling?.required
                        ?: false
            }
            mIsAmountTypeAllowedFixed =
                mScheduledPaymentsListWithSettingsResponseModel?.settings?.amountTypesAllowed?.fixed.parseBooleanReturnDefaultValueAsFalse()
            mIsFixed =
                mScheduledPaymentsListWithSettingsResponseModel?.settings?.amountTypesAllowed?.fixed.parseBooleanReturnDefaultValueAsFalse()
        }
    }

    /**
     * Set schedule charges total in the estimated charges view
     */
    private fun setScheduledChargesTotal() {
        // A null total is shown as "0.00"; because the ?: applies only to the else branch, the
        // text is empty only when the total itself is "".
        mScheduledChargeResponseModel =
            LiveDataHolder.getInstance().mScheduledChargeResponseModel
        mStrEstimatedCharges =
            if (mScheduledChargeResponseModel?.total == null) "0.00" else mScheduledChargeResponseModel?.total
                ?: ""
        if (!TextUtils.isEmpty(mStrEstimatedCharges)) {
            // The value view lives inside the included estimated charges layout, so it is looked
            // up by id.
            var view: TextView? = mBimonthlyBinder?.incEstimatedCharges?.findViewById(R.id.txtEstimatedMonthlyChargesValue)
            view?.setText(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mStrEstimatedCharges, context))
        }
    }

    /**
     * first Payment Day Click Handling
     */
    private fun onFirstPaymentDayClick() {
        // The first day list is the bimonthly allowed days minus the day already chosen as the
        // second day, so both payments cannot fall on the same day; before a second day exists the
        // number passed in does not match an entry and the list is left whole.
        mBimonthlyBinder?.edtFirstPaymentDay?.setOnClickListener {
            val allowedDays =
                if (mScheduledPaymentsListWithSettingsResponseModel != null) {
                    mScheduledPaymentsListWithSettingsResponseModel?.settings?.bimonthly?.allowedDays as String
                } else ""
            showPaymentDay(
                AppConstants.FIRST_PAYMENTS_DAY_LIST, getFilteredAllowedDayList(
                    allowedDays,
                    CommonUtilityHelper.getPaymentDayInNumber(mStrSecondPaymentDay).toString()
                )
            )
        }
    }

    /**
     * on Payment Method Click
     */
    private fun onPaymentMethodClick() {
        // A payment method needs both amounts, since the method screen is given the greater of the
        // two; each missing combination gets its own banner message.
        mBimonthlyBinder?.edtPaymentMethod?.setOnClickListener {
            if (!mIsFirstPaymentAmountAdded && !mIsSecondPaymentAmountAdded) {
                showErrorBanner(getString(R.string.pleaseEnterFirstAndSecondPaymentAmount))
            } else if (!mIsFirstPaymentAmountAdded) {
                showErrorBanner(getString(R.string.pleaseEnterFirstPaymentAmount))
            } else if (!mIsSecondPaymentAmountAdded) {
                showErrorBanner(getString(R.string.pleaseEnterSecondPaymentAmount))
            } else {
                // Accessibility stays off while the method screen covers the form and is turned
                // back on in onDataSent.
                AutoPaymentAccessibilityHelper.disableAccessibilityForBimonthly(mBimonthlyBinder)
                (activity as BaseActivity).replaceFragment(
                    R.id.clBiMonthlyPaymentRoot,
                    RPPaymentMethodSelectionFragment.newInstance(
                        getGreaterSelectedPaymentAmount(),
                        this@RPAddEditBimonthlyPaymentFragment,
                        AppConstants.PAYMENT_METHOD, isNavigatedFromAutoPaymentFragment = true
                    ), true
                )
            }

        }
    }

    /**
     * Second Payment Day Click Handling
     */
    private fun onSecondPaymentDayClick() {
        mBimonthlyBinder?.edtSecondPaymentDay?.setOnClickListener {
            val settingsAllowedDaysList: List<String> =
                (if (mScheduledPaymentsListWithSettingsResponseModel != null) {
                    val settingsAllowedDays =
                        mScheduledPaymentsListWithSettingsResponseModel?.settings?.allowedDays as String
                    if (!TextUtils.isEmpty(settingsAllowedDays)) {
                        settingsAllowedDays.split(",").map { it.trim() }
                    } else null
                } else null) ?: ArrayList<String>()
            // The list shown uses the bimonthly allowed days minus the number of the chosen first
            // day, mirroring the first day click.
            val allowedDays =
                if (mScheduledPaymentsListWithSettingsResponseModel != null) {
                    mScheduledPaymentsListWithSettingsResponseModel?.settings?.bimonthly?.allowedDays as String
                } else ""
            showPaymentDay(
                AppConstants.SECOND_PAYMENTS_DAY_LIST,
                getFilteredAllowedDayList(
                    allowedDays,
                    CommonUtilityHelper.getPaymentDayInNumber(mStrFirstPaymentDay).toString()
                )
            )
        }
    }

    /**
     * Does nothing unless the dashboard fragment is found under its class simple name, and in that
     * case the cached header values keep their old text. A total-amount label passes through
     * untouched; a numeric amount is normalised through toFloat and then currency formatted.
     */
    private fun setEstimatedPaymentsForHeaderView(
        strFirstEstimatedPayment: String,
        strSecondEstimatedPayment: String
    ) {
        val fragment: Fragment? =
            fragmentManager?.findFragmentByTag(RPNewAutoPaymentDashboardFragment().javaClass.simpleName)
        if (fragment is RPNewAutoPaymentDashboardFragment) {
            mFirstEstimatedPayment = strFirstEstimatedPayment
            mSecondEstimatedPayment = strSecondEstimatedPayment
            // With fees "2.50" and first amount "100", the header shows 102.5 formatted. The
            // second amount adds mFirstConvenienveFee, which always equals mSecondConvenienveFee.
            if (mFirstConvenienveFee.isNotEmpty() && mSecondConvenienveFee.isNotEmpty()) {
                mFirstEstimatedPayment =
                    if (mFirstEstimatedPayment.isNotEmpty() && mFirstEstimatedPayment != getString(
                            R.string.totalAmount
                        )
                    ) {
                        (mFirstEstimatedPayment.toFloat() + mFirstConvenienveFee.toFloat()).toString()
                    } else mFirstEstimatedPayment
                mSecondEstimatedPayment =
                    if (mSecondEstimatedPayment.isNotEmpty() && mSecondEstimatedPayment != getString(
                            R.string.totalAmount
                        )
                    ) {
                        (mSecondEstimatedPayment.toFloat() + mFirstConvenienveFee.toFloat()).toString()
                    } else mSecondEstimatedPayment
            } else {
                // Without fees, "100" only becomes "100.0" before formatting.
                mFirstEstimatedPayment =
                    if (mFirstEstimatedPayment.isNotEmpty() && mFirstEstimatedPayment != getString(
                            R.string.totalAmount
                        )
                    ) {
                        mFirstEstimatedPayment.toFloat().toString()
                    } else mFirstEstimatedPayment
                mSecondEstimatedPayment =
                    if (mSecondEstimatedPayment.isNotEmpty() && mSecondEstimatedPayment != getString(
                            R.string.totalAmount
                        )
                    ) {
                        mSecondEstimatedPayment.toFloat().toString()
                    } else mSecondEstimatedPayment
            }
            if (mFirstEstimatedPayment != getString(R.string.totalAmount)) {
                mFirstEstimatedPayment =
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mFirstEstimatedPayment, context)
            }
            if (mSecondEstimatedPayment != getString(R.string.totalAmount)) {
                mSecondEstimatedPayment =
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mSecondEstimatedPayment, context)
            }
            // Hands both formatted values to the dashboard's estimated charge view.
            fragment.getEstimatedChargeView()
                ?.setBimonthlyPaymentView(mFirstEstimatedPayment, mSecondEstimatedPayment)
        }
    }

    /**
     * set second payment amount in edit text
     */
    private fun setSecondPaymentAmount(secondPaymentAmount: String) {
        // A numeric amount is shown as a cap: "300" becomes the totalBalance text, " / ", the
        // formatted 300 and the maxPayment text. The totalAmount label is shown as is and leaves
        // the summary max flag false.
        var paymentAmount = secondPaymentAmount
        mShouldShowMaxLabelInSummary = false
        if (paymentAmount != getString(R.string.totalAmount)) {
            paymentAmount =
                activity?.resources?.getString(R.string.totalBalance) + " / " + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    paymentAmount, context
                ) + activity?.resources?.getString(R.string.maxPayment)
            mShouldShowMaxLabelInSummary = true
        }
        mBimonthlyBinder?.edtSecondAmount?.setSelectedOptionText(paymentAmount)
    }

    /**
     * set first payment amount in edit text
     */
    private fun setFirstPaymentAmount(firstPaymentAmount: String) {
        // Returns early without a context, and any exception is swallowed, leaving the field text
        // unchanged.
        try {
            if (context == null) return
            var paymentAmount = firstPaymentAmount
            mShouldShowMaxLabelInSummary = false
            if (paymentAmount != getString(R.string.totalAmount)) {
                paymentAmount = activity?.resources?.getString(R.string.totalBalance) + " / " +
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(paymentAmount, context) + activity?.resources?.getString(
                    R.string.maxPayment
                )
                mShouldShowMaxLabelInSummary = true
            }
            mBimonthlyBinder?.edtFirstAmount?.setSelectedOptionText(paymentAmount)
        } catch (e: Exception) {
        }
    }

    /**
     * set payment end month in edit text
     */
    private fun setPaymentEndMonth(strData: Any?) {
        // strData must be a String; the text shown is the picked list entry itself.
        mStrEndMonth = strData as String
        mBimonthlyBinder?.edtPaymentEndMonth?.setSelectedOptionText(strData.toString())
        mIsEndMonthAdded = true
    }

    /**
     * set payment start month in edit text
     */
    private fun setPaymentStartMonth(strData: Any?) {
        mStrStartDate = strData as String
        mBimonthlyBinder?.edtPaymentStartMonth?.setSelectedOptionText(strData.toString())
        mIsStartMonthAdded = true
    }

    /**
     * set the second payment Day
     */
    private fun setSecondPaymentDay(strData: Any?, isEditBimonthly: Boolean = false) {
        // In the add flow strData is the picked list entry, converted for display by
        // getPaymentDayFrom293031ToConvertedString; in the edit flow it is the stored start date,
        // turned into day text by DateTimeUtil.getLastDayInStringFromGivenDate.
        if (!isEditBimonthly) {
            mBimonthlyBinder?.edtSecondPaymentDay?.setSelectedOptionText(
                CommonUtilityHelper.getPaymentDayFrom293031ToConvertedString(
                    activity,
                    strData as String, true
                )
            )
        } else {
            var date: String? = null
            activity?.let { act ->
                date = DateTimeUtil.getLastDayInStringFromGivenDate(
                    strData.toString(), act
                )
            }
            // Without an activity or a converted date the field keeps its old text.
            if (date != null) {
                mBimonthlyBinder?.edtSecondPaymentDay?.setSelectedOptionText(date)
            }

        }
        // The flag is set even when the edit branch could not write any text.
        mIsSecondPaymentDayAdded = true
    }

    /**
     * set the first payment Day
     */
    private fun setFirstPaymentDay(strData: Any?, isEditBimonthly: Boolean = false) {
        // Same two paths as setSecondPaymentDay, applied to the first day field.
        if (!isEditBimonthly) {
            mBimonthlyBinder?.edtFirstPaymentDay?.setSelectedOptionText(
                CommonUtilityHelper.getPaymentDayFrom293031ToConvertedString(
                    activity,
                    strData as String, true
                )
            )
        } else {
            var date: String? = null
            activity?.let { act ->
                date = DateTimeUtil.getLastDayInStringFromGivenDate(strData.toString(), act)
            }
            if (date != null) {
                mBimonthlyBinder?.edtFirstPaymentDay?.setSelectedOptionText(date)
            }

        }
        mIsFirstPaymentDayAdded = true
    }

    /**
     * Callback from the payment method selection
     */
    override fun onDataSent(strTag: Any, strData: Any) {
        // Handles the payment method screen's result; accessibility is restored and a back press
        // leaves the current method in place.
        mBimonthlyBinder?.let { AutoPaymentAccessibilityHelper.enableAccessibilityForBimonthly(it) }
        if (strTag == "back button arrow press") {
            return
        }
        // The field is cleared before the new method is filled in; if no branch below matches, it
        // stays cleared and the method is not marked added.
        mBimonthlyBinder?.edtPaymentMethod?.resetView()
        when (strTag) {
            // A saved method: checked for bank, then card, then SEPA, so a model carrying more
            // than one uses the first match.
            AppConstants.PAYMENT_METHOD -> {
                val convenienceFee =
                    (strData as PaymentMethodResponseModel).convenience_fee.toString()
                when {
                    strData.bankInfo != null -> {
                        prepareRequestDataForPaymentMethodModel(
                            bankInfoObject = strData.bankInfo,
                            strConvenienceFee = convenienceFee,
                            paymentMethodResponseModel = strData
                        )
                    }
                    strData.cardInfo != null -> {
                        prepareRequestDataForPaymentMethodModel(
                            cardInfoObject = strData.cardInfo,
                            strConvenienceFee = convenienceFee,
                            paymentMethodResponseModel = strData
                        )
                    }
                    strData.sepaInfo != null -> {
                        prepareRequestDataForPaymentMethodModel(
                            sepaInfoObject = strData.sepaInfo,
                            strConvenienceFee = convenienceFee,
                            paymentMethodResponseModel = strData
                        )
                    }
                }
            }
            // A newly added method: checked for SEPA, then the isCardInfo flag, then bank; the
            // card branch passes cardInfo even if it is null.
            AppConstants.SEND_PAYMENT_METHOD_OBJECT -> {
                val convenienceFee =
                    (strData as NewPaymentMethodRequestAndResponseModel).convenienceFee.toString()
                when {
                    strData.sepaInfo != null -> {
                        prepareRequestDataForPaymentMethodModel(
                            sepaInfoObject = strData.sepaInfo,
                            strConvenienceFee = convenienceFee,
                            paymentMethodResponseModel = strData
                        )
                    }
                    strData.isCardInfo == true -> {
                        prepareRequestDataForPaymentMethodModel(
                            cardInfoObject = strData.cardInfo,
                            strConvenienceFee = convenienceFee,
                            paymentMethodResponseModel = strData
                        )
                    }
                    strData.bankInfo != null -> {
                        prepareRequestDataForPaymentMethodModel(
                            bankInfoObject = strData.bankInfo,
                            strConvenienceFee = convenienceFee,
                            paymentMethodResponseModel = strData
                        )
                    }
                }
            }
        }
    }

    /**
     * Validate Form
     */
    private fun validateForm(): Boolean {
        // Checks every field instead of stopping at the first gap, so all missing fields show
        // their error at once; the banner is hidden first.
        var isvalid = true
        hideErrorBanner()
        if (!mIsFirstPaymentDayAdded) {
            mBimonthlyBinder?.edtFirstPaymentDay?.showErrorMessage()
            isvalid = false
        }
        if (!mIsFirstPaymentAmountAdded) {
            mBimonthlyBinder?.edtFirstAmount?.showErrorMessage()
            isvalid = false
        }
        if (!mIsSecondPaymentDayAdded) {
            mBimonthlyBinder?.edtSecondPaymentDay?.showErrorMessage()
            isvalid = false
        }
        if (!mIsSecondPaymentAmountAdded) {
            mBimonthlyBinder?.edtSecondAmount?.showErrorMessage()
            isvalid = false
        }
        if (!mIsStartMonthAdded) {
            mBimonthlyBinder?.edtPaymentStartMonth?.showErrorMessage()
            isvalid = false
        }
        if (!mIsEndMonthAdded) {
            mBimonthlyBinder?.edtPaymentEndMonth?.showErrorMessage()
            isvalid = false
        }
        if (!mIsPaymentMethodAdded) {
            mBimonthlyBinder?.edtPaymentMethod?.showErrorMessage()
            isvalid = false
        }
        return isvalid
    }

    /**
     * Set data for edit flow
     */
    private fun setEditFlowData() {
        // The edit flag is never null here: getArgs assigns it only from getBoolean, and it
        // defaults to false.
        if (mIsBiMonthlyPaymentsEdit!!) {
            if (mBimonthlyModel != null) {
                // The day of the month is taken from the stored first start date and suffixed, so
                // the add flow's filters and the start month code can parse it back with
                // getPaymentDayInNumber.
                mBimonthlyModel?.firstPayment?.startDateValue
                    ?.let { DateTimeUtil.getDayFromMonthAndYear(it) }
                    ?.let { CommonUtilityHelper.getDayNumberSuffix(it.toInt()) }
                    ?.let { mStrFirstPaymentDay = it }
                // The display text comes from the stored date itself through setFirstPaymentDay's
                // edit branch.
                mBimonthlyModel?.firstPayment?.startDateValue?.let {
                    setFirstPaymentDay(it, mIsBiMonthlyPaymentsEdit!!)
                }

                mBimonthlyModel?.secondPayment?.startDateValue
                    ?.let { DateTimeUtil.getDayFromMonthAndYear(it) }
                    ?.let { CommonUtilityHelper.getDayNumberSuffix(it.toInt()) }
                    ?.let { mStrSecondPaymentDay = it }
                mBimonthlyModel?.secondPayment?.startDateValue?.let {
                    setSecondPaymentDay(it, mIsBiMonthlyPaymentsEdit!!)
                }
                val maxPaymentAmount = mBimonthlyModel?.firstPayment?.maxPaymentAmount
                // A stored maximum of "0" shows and keeps the total-amount label. Only a non-zero
                // amount is pushed to the header.
                if (maxPaymentAmount == "0") {
                    mBimonthlyBinder?.edtFirstAmount?.setSelectedOptionText(resources.getString(R.string.totalAmount))
                    mStrFirstPaymentAmount = resources.getString(R.string.totalAmount)
                } else {
                    mBimonthlyBinder?.edtFirstAmount?.setSelectedOptionText(
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            mBimonthlyModel?.firstPayment?.maxPaymentAmountValue, context
                        )
                    )
                    // The header is refreshed with the stored first amount; the second amount at
                    // this point is still the init value "".
                    mStrFirstPaymentAmount = mBimonthlyModel?.firstPayment?.maxPaymentAmountValue!!
                    setEstimatedPaymentsForHeaderView(
                        mStrFirstPaymentAmount,
                        mStrSecondPaymentAmount
                    )
                }
                // Both amount flags are set whatever the stored values were, so an edit can save
                // without reopening the amount pickers.
                mIsFirstPaymentAmountAdded = true
                val maxPaymentAmountSecond = mBimonthlyModel?.secondPayment?.maxPaymentAmountValue
                // Unlike the first payment, this compares maxPaymentAmountValue with "0". When
                // both stored amounts are "0", no header update runs and it keeps init's 0.0/0.0.
                if (maxPaymentAmountSecond == "0") {
                    mBimonthlyBinder?.edtSecondAmount?.setSelectedOptionText(resources.getString(R.string.totalAmount))
                    mStrSecondPaymentAmount = resources.getString(R.string.totalAmount)
                } else {
                    mBimonthlyBinder?.edtSecondAmount?.setSelectedOptionText(
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(maxPaymentAmountSecond, context)
                    )
                    mStrSecondPaymentAmount = mBimonthlyModel?.secondPayment?.maxPaymentAmountValue!!
                    setEstimatedPaymentsForHeaderView(
                        mStrFirstPaymentAmount,
                        mStrSecondPaymentAmount
                    )
                }
                mIsSecondPaymentAmountAdded = true
                // The start month is prefilled only when the first payment's day is still ahead; a
                // day that is today or already past leaves the month empty and unflagged, so the
                // user must pick a new one before saving.
                val firstPaymentStartDay =
                    DateTimeUtil.getDayFromMonthAndYear(mBimonthlyModel?.firstPayment?.startDateValue ?: "") ?: ""
                if (!DateTimeUtil.isDayIsInThePastOrTheSameDay(firstPaymentStartDay)) {
                    DateTimeUtil.getMMYYYYFromTimeStamp(mBimonthlyModel?.firstPayment?.startDate.toString())
                        ?.let { setPaymentStartMonth(it) }
                    mIsStartMonthAdded = true
                } else {
                    mIsStartMonthAdded = false
                }
                if (mBimonthlyModel?.endDateValue?.isNotEmpty() == true) {
                    val endDateValue = mBimonthlyModel?.endDateValue
                    val endDate = when {
                        endDateValue != null && endDateValue.toInt() == 0 -> {
                            resources.getString(R.string.untilICancel)
                        }
                        endDateValue != null && endDateValue.toInt() == 1 -> {
                            resources.getString(R.string.UntilICancelOrMoveOut)
                        }
                        else -> {
                            DateTimeUtil.getMonthAndYearFromTimeStamp(endDateValue?.toInt()!!)
                        }
                    }
                    setPaymentEndMonth(endDate)
                    mStrEndDate = mBimonthlyModel?.endDateValue!!
                }
            }
        }
    }

    /**
     * Get Greater First Payment Amount And Second Payment Amount
     */
    private fun getGreaterSelectedPaymentAmount(): String {
        // Returns "" until both amounts are set. Two numeric amounts return the larger raw string:
        // "150" and "200" give "200". If either is the total-amount label, half the charges total
        // is used: "1000.00" gives "500.0".
        return if (mStrFirstPaymentAmount.isNotEmpty() && mStrSecondPaymentAmount.isNotEmpty()) {
            val firstPaymentAmount =
                mStrFirstPaymentAmount.replace(getString(R.string.dollarSign), "").replace(",", "")
            val secondPaymentAmount =
                mStrSecondPaymentAmount.replace(getString(R.string.dollarSign), "").replace(",", "")
            // when either amount is the total amount, half of the estimated charges
            // is used as the greater amount
            if (mStrFirstPaymentAmount != getString(R.string.totalAmount)
                && mStrSecondPaymentAmount != getString(R.string.totalAmount)
            ) {
                if (mStrFirstPaymentAmount.toFloat() < mStrSecondPaymentAmount.toFloat()) mStrSecondPaymentAmount else mStrFirstPaymentAmount
            } else {
                (mStrEstimatedCharges.toFloat() / 2).toString()
            }
        } else {
            ""
        }
    }

    /**
     * Show the convenience fees in the dashboard estimated charges view
     */
    private fun setEstimatedConvenienveFee(
        firstEstimatedConvenienveFee: String,
        secondEstimatedConvenienveFee: String
    ) {
        // Both fees must be non-empty to be shown; otherwise the dashboard's fee texts are cleared
        // with "" and "". Nothing happens without the dashboard fragment.
        val fragment: Fragment? =
            fragmentManager?.findFragmentByTag(RPNewAutoPaymentDashboardFragment().javaClass.simpleName)
        if (firstEstimatedConvenienveFee.isNotEmpty() && secondEstimatedConvenienveFee.isNotEmpty()) {
            if (fragment is RPNewAutoPaymentDashboardFragment) {
                fragment.getEstimatedChargeView()?.setConvenienveFee(
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(firstEstimatedConvenienveFee, context),
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(secondEstimatedConvenienveFee, context)
                    )
            }
        } else {
            if (fragment is RPNewAutoPaymentDashboardFragment) {
                fragment.getEstimatedChargeView()?.setConvenienveFee("", "")
            }
        }
    }

    /**
     * Show the select days one option view
     */
    private fun showPaymentDay(strTag: String, daysResults: List<String>) {
        // daysResults is cast to ArrayList; both callers pass the ArrayList from
        // getFilteredAllowedDayList.
        try {
            AutoPaymentAccessibilityHelper.disableAccessibilityForBimonthly(mBimonthlyBinder)
            activity?.resources?.getString(R.string.selectPaymentDay)?.let { strTitle ->
                ListOptionFragment.newInstance(
                    daysResults as ArrayList<String>, strTitle, true, this, strTag
                )?.let {
                    (activity as BaseActivity).replaceFragment(
                        R.id.clBiMonthlyPaymentRoot, it, true
                    )
                }
            }
        } catch (e: NullPointerException) {
            // Accessibility was disabled before the list could open, so both catch blocks turn it
            // back on to keep the form usable.
            mBimonthlyBinder?.let { AutoPaymentAccessibilityHelper.enableAccessibilityForBimonthly(it) }
            e.printStackTrace()
        } catch (e: Exception) {
            mBimonthlyBinder?.let { AutoPaymentAccessibilityHelper.enableAccessibilityForBimonthly(it) }
            e.printStackTrace()
        }

    }

    /**
     * Add first amount
     */
    private fun onFirstPaymentAmountClick() {
        // The first amount screen gets no prior selection; the settings flags decide which amount
        // types it offers.
        mBimonthlyBinder?.edtFirstAmount?.setOnClickListener {
            AutoPaymentAccessibilityHelper.disableAccessibilityForBimonthly(mBimonthlyBinder)
            // Show the payment amount selection view
            (activity as BaseActivity).replaceFragment(
                R.id.clBiMonthlyPaymentRoot,
                RPSelectPaymentAmountFragment.newInstance(
                    this@RPAddEditBimonthlyPaymentFragment,
                    AppConstants.FIRST_PAYMENT_AMOUNT,
                    isVariableAllowed = mIsVariableAllowed,
                    isVariableCeilingHidden = mIsVariableCeilingHidden,
                    isVariableCeilingRequired = mIsVariableCeilingRequired,
                    estimatedChargeAmount = mStrEstimatedCharges,
                    firstPaymentAmountSelected = null,
                    mIsAmountTypeAllowedFixed = mIsAmountTypeAllowedFixed
                ), true
            )
        }
    }
    /**
     * Add second amount
     */
    private fun onSecondPaymentAmountClick() {
        mBimonthlyBinder?.edtSecondAmount?.setOnClickListener {
            // The second amount can be picked only after the first, and its screen receives the
            // first pick through mPaymentAmountSelected.
            if (mIsFirstPaymentAmountAdded) {
                AutoPaymentAccessibilityHelper.disableAccessibilityForBimonthly(mBimonthlyBinder)
                // Show the payment amount selection view
                (activity as BaseActivity).replaceFragment(
                    R.id.clBiMonthlyPaymentRoot,
                    RPSelectPaymentAmountFragment.newInstance(
                        this@RPAddEditBimonthlyPaymentFragment,
                        AppConstants.SECOND_PAYMENT_AMOUNT,
                        isVariableAllowed = mIsVariableAllowed,
                        isVariableCeilingHidden = mIsVariableCeilingHidden,
                        isVariableCeilingRequired = mIsVariableCeilingRequired,
                        estimatedChargeAmount = mStrEstimatedCharges,
                        firstPaymentAmountSelected = mPaymentAmountSelected,
                        mIsAmountTypeAllowedFixed = mIsAmountTypeAllowedFixed
                    ), true
                )

            } else {
                // Add first amount
                showErrorBanner(getString(R.string.pleaseEnterFirstPaymentAmount))
            }
        }
    }

    /**
     * open the payment start month list
     */
    private fun onPaymentStartMonthClick() {
        mBimonthlyBinder?.edtPaymentStartMonth?.setOnClickListener {
            AutoPaymentAccessibilityHelper.disableAccessibilityForBimonthly(mBimonthlyBinder)
            // The start month list is based on the earliest chosen day; -1 means the day was not
            // chosen. First 20 and second 5 give "5", only a first day of 12 gives "12", and no
            // day gives "".
            val firstPaymentDay: Int =
                CommonUtilityHelper.getPaymentDayInNumber(mStrFirstPaymentDay)
            val secondPaymentDay: Int =
                CommonUtilityHelper.getPaymentDayInNumber(mStrSecondPaymentDay)
            var date = ""
            try {
                date = if (firstPaymentDay != -1 && secondPaymentDay != -1) {
                    if (firstPaymentDay < secondPaymentDay) {
                        firstPaymentDay.toString()
                    } else secondPaymentDay.toString()
                } else if (firstPaymentDay != -1) {
                    firstPaymentDay.toString()
                } else if (secondPaymentDay != -1) {
                    secondPaymentDay.toString()
                } else ""
            } catch (e: Exception) {

            }
            // open the month list
            (activity as BaseActivity).replaceFragment(
                R.id.clBiMonthlyPaymentRoot, ListOptionFragment.newInstance(
                    DateTimeUtil.getMonthAndYearFromCurrentMonth(date) as ArrayList<String>,
                    resources.getString(R.string.selectPaymentStartMonth),
                    false, this@RPAddEditBimonthlyPaymentFragment,
                    AppConstants.PAYMENTS_START_MONTH
                ), true
            )
        }
    }
    /**
     * open the payment end month list
     */
    private fun onPaymentEndMonthClick() {
        mBimonthlyBinder?.edtPaymentEndMonth?.setOnClickListener {
            // Without settings or with an empty endDateOptions list the click does nothing and
            // accessibility stays on.
            if (mScheduledPaymentsListWithSettingsResponseModel != null) {
                val endDateOptions =
                    mScheduledPaymentsListWithSettingsResponseModel?.settings?.endDateOptions as ArrayList<Int>
                if (endDateOptions.size > 0) {
                    AutoPaymentAccessibilityHelper.disableAccessibilityForBimonthly(mBimonthlyBinder)
                    // open the month list
                    activity?.resources?.getString(R.string.selectPaymentEndMonth)?.let { strTitle ->
                        val endDateList = context?.let {
                            // The displayed end dates are built from the same options that
                            // OnBaseListPositionFragmentClickListener indexes by position, so the
                            // order of the two lists must match.
                            CommonUtilityHelper.getEndDateFromTimeStamp(it, endDateOptions)
                        }
                        ListOptionFragment.newInstance(
                            endDateList as ArrayList<String>, strTitle, false, this@RPAddEditBimonthlyPaymentFragment,
                            AppConstants.PAYMENTS_END_MONTH
                        )?.let {
                            (activity as BaseActivity).replaceFragment(
                                R.id.clBiMonthlyPaymentRoot, it, true
                            )
                        }
                    }
                }
            }
        }
    }

    private fun onSaveAutoPaymentButtonClick() {
        // Runs only when every field is filled. Amounts lose the dollar sign and commas, and a
        // total-amount choice becomes half the charges total: with "800.00", "400.0".
        mBimonthlyBinder?.btnBimonthlySave?.setOnClickListener {
            if (validateForm()) {
                hideErrorBanner()
                val currentFormattedZonedDateTime =
                    DateTimeUtil.getCurrentFormattedZonedDateTime() ?: ""
                var firstPaymentAmount =
                    mStrFirstPaymentAmount.replace(getString(R.string.dollarSign), "")
                        .replace(",", "")
                var secondPaymentAmount =
                    mStrSecondPaymentAmount.replace(getString(R.string.dollarSign), "")
                        .replace(",", "")
                firstPaymentAmount = if (firstPaymentAmount == getString(R.string.totalAmount))
                    (mStrEstimatedCharges.toFloat() / 2).toString()
                else
                    firstPaymentAmount
                secondPaymentAmount = if (secondPaymentAmount == getString(R.string.totalAmount))
                    (mStrEstimatedCharges.toFloat() / 2).toString()
                else
                    secondPaymentAmount
                // The first payment day is resolved by DateTimeUtil.getLastDayOfTheMonth against
                // the chosen start month; getData() on the start month field is forced non-null.
                var firstPaymentDate = activity?.let {
                    DateTimeUtil.getLastDayOfTheMonth(
                        it,
                        CommonUtilityHelper.getPaymentDayInNumber(mStrFirstPaymentDay)
                            .toString(), mBimonthlyBinder?.edtPaymentStartMonth?.getData()!!
                    )
                }
                // Single-digit days get a leading zero, so "5" becomes "05" before the date string
                // "<start month> <day>" is built.
                if (firstPaymentDate != null && firstPaymentDate.isNotEmpty() && firstPaymentDate.toInt() < 10) {
                    firstPaymentDate = "0$firstPaymentDate"
                }
                val paymentStartDate =
                    DateTimeUtil.getDateAndTimeFormattedFromMonthAndYear("${mBimonthlyBinder?.edtPaymentStartMonth?.getData()} $firstPaymentDate")

                // The second date is also built against the start month, so both payments begin in
                // the same month.
                var secondPaymentDate = activity?.let {
                    DateTimeUtil.getLastDayOfTheMonth(
                        it,
                        CommonUtilityHelper.getPaymentDayInNumber(mStrSecondPaymentDay)
                            .toString(), mBimonthlyBinder?.edtPaymentStartMonth?.getData()!!
                    )
                }
                if (secondPaymentDate != null && secondPaymentDate.isNotEmpty() && secondPaymentDate.toInt() < 10) {
                    secondPaymentDate = "0$secondPaymentDate"
                }
                val secondPaymentEndDate =
                    DateTimeUtil.getDateAndTimeFormattedFromMonthAndYear("${mBimonthlyBinder?.edtPaymentStartMonth?.getData()} $secondPaymentDate")
                var firstPaymentScheduledPaymentId = ""
                var secondPaymentScheduledPaymentId = ""
                // Editing sends the ids of the two existing scheduled payments; the add flow sends
                // blank ids.
                if (mIsBiMonthlyPaymentsEdit == true) {
                    firstPaymentScheduledPaymentId = mBimonthlyModel?.firstPayment?.id.toString()
                    secondPaymentScheduledPaymentId = mBimonthlyModel?.secondPayment?.id.toString()
                }
                var jsonRequestForBimonthlyPayment: JSONObject? = null
                // The request is null when there is no view model; the nested bimonthly object
                // carries both dates, amounts and ids, and the card, bank and SEPA objects are
                // passed as they stand, at most one of them non-null.
                mBimonthlyViewModel?.let {
                    jsonRequestForBimonthlyPayment = it.getJsonRequestForBimonthly(
                        mStrNickName, true, true, PreferenceHelper.getCustomerId().toString(),
                        mCustomerPaymentAccountId,
                        mStrEndDate, false, PreferenceHelper.getLeaseId().toString(),
                        paymentTypeId = paymentTypeId,
                        false, currentFormattedZonedDateTime,
                        true, mBimonthlyViewModel?.getJsonObjectBimonthly(
                            paymentStartDate,
                            secondPaymentEndDate,
                            firstPaymentAmount,
                            secondPaymentAmount,
                            firstPaymentScheduledPaymentId,
                            secondPaymentScheduledPaymentId
                        ), mJsonObjectCardInfo, mJsonObjectBankInfo, mJsonObjectSepaInfo
                    )
                }
                // The amounts sent are kept for the summary before navigating.
                mStrFirstPaymentAmountForSummary = firstPaymentAmount
                mStrSecondPaymentAmountForSummary = secondPaymentAmount
                navigateToPaymentSummaryScreen(jsonRequestForBimonthlyPayment)
            }
        }
    }

    /**
     * Show a Error Banner
     */
    private fun showErrorBanner(strError: String) {
        //scroll the scroll view back up
        scrollViewToTop()
        // The banner sits at the top of the scroll view, which is why showErrorBanner scrolls
        // first.
        mBimonthlyBinder?.incBiMonthlyErrorBanner?.showBanner(strError)

    }

    /**
     * Hide Error Banner
     */
    private fun hideErrorBanner() {
        mBimonthlyBinder?.incBiMonthlyErrorBanner?.hideBanner()
    }

    /**
     * Scroll View to the top
     */
    private fun scrollViewToTop() {
        mBimonthlyBinder?.srvBimonthlyScrollView?.scrollTo(0, 0)
    }

    /**
     * handle Back Click Listener
     */
    fun onBackPress() {
        (activity as DashBoardActivity).navigateViewWithOutAnimation()
    }

    /**
     * prepare the array list to show in select one option view by filtering the list,
     * removing a day from that list
     *
     * @param strAllowedDays to get filtered days from
     * @param strDayToRemove to remove day to show in another option view
     */
    private fun getFilteredAllowedDayList(
        strAllowedDays: String, strDayToRemove: String
    ): ArrayList<String> {
        // The allowed days string is turned into a list by CommonUtilityHelper, and the given day
        // string is removed only if it matches an entry exactly.
        val allowedDaysList =
            context?.let {
                CommonUtilityHelper.getAllowedDayListFromString(
                    it, strAllowedDays
                )
            } as ArrayList<String>
        // Only the first matching entry is removed; a day string with no match leaves the list
        // unchanged.
        if (allowedDaysList.contains(strDayToRemove)) {
            allowedDaysList.remove(strDayToRemove)
        }

        return allowedDaysList
    }

    /*
       * Prepare data for payment method model
       * */
    private fun prepareRequestDataForPaymentMethodModel(
        cardInfoObject: CardInfo? = null,
        bankInfoObject: BankInfo? = null,
        sepaInfoObject: SepaInfo? = null,
        strConvenienceFee: String,
        paymentMethodResponseModel: Any? = null
    ) {
        // Saved and newly added methods fill the same fields; any other type leaves the previous
        // values in place.
        if (paymentMethodResponseModel is PaymentMethodResponseModel) {
            mCustomerPaymentAccountId = paymentMethodResponseModel.id.toString()
            mStrNickName = paymentMethodResponseModel.nickname.toString()
            mStrPaymentTypeId = paymentMethodResponseModel.paymentMethodId.orEmpty()
            paymentTypeId = paymentMethodResponseModel.paymentTypeId.toString()
            cardTypeId = paymentMethodResponseModel.cardTypeIdValue
            mPaymentMethodSummaryLabelPair =
                mBimonthlyViewModel?.getPaymentSummaryPair(
                    mStrPaymentTypeId,
                    paymentMethodResponseModel
                )
        } else if (paymentMethodResponseModel is NewPaymentMethodRequestAndResponseModel) {
            mCustomerPaymentAccountId = paymentMethodResponseModel.id.toString()
            mStrNickName = paymentMethodResponseModel.nickname.toString()
            mStrPaymentTypeId = paymentMethodResponseModel.paymentMethodId.orEmpty()
            paymentTypeId = paymentMethodResponseModel.paymentTypeId.toString()
            cardTypeId = paymentMethodResponseModel.cardTypeIdValue
            mPaymentMethodSummaryLabelPair =
                mBimonthlyViewModel?.getPaymentSummaryPair(
                    mStrPaymentTypeId,
                    paymentMethodResponseModel
                )
        }
        // Nothing below runs when paymentMethodId is empty, so such a method is never marked added
        // and save keeps failing validation.
        if (!TextUtils.isEmpty(mStrPaymentTypeId)) {
            if (!TextUtils.isEmpty(mStrPaymentTypeId)) {
                mBimonthlyBinder?.edtPaymentMethod?.setRightIconForPaymentMethod(
                    mStrPaymentTypeId.toInt(), cardTypeId)
            }
            when {
                // SEPA: the field shows the display name, the card and bank objects are dropped,
                // and a new object holds the nickname plus a nested object with the IBAN, BIC,
                // debtor, creditor and signature values.
                sepaInfoObject != null -> {
                    if (paymentMethodResponseModel != null) {
                        CommonUtilityHelper.getCardDisplayName(
                            requireContext(),
                            paymentMethodResponseModel
                        )?.let {
                            mBimonthlyBinder?.edtPaymentMethod?.setSelectedOptionText(
                                it
                            )
                        }
                    }
                    mJsonObjectSepaInfo = JSONObject()
                    mJsonObjectCardInfo = null
                    mJsonObjectBankInfo = null
                    val objectSepaInfo = JSONObject()
                    mJsonObjectSepaInfo?.remove(SaveScheduledPaymentsRepository.PARAMS_BANK_INFO)
                    mJsonObjectSepaInfo?.remove(SaveScheduledPaymentsRepository.PARAMS_SEPA_INFO)
                    mJsonObjectSepaInfo?.remove(SaveScheduledPaymentsRepository.PARAMS_CARD_INFO)
                    mJsonObjectSepaInfo?.put(
                        SaveScheduledPaymentsRepository.PARAMS_NICKNAME,
                        sepaInfoObject.nickname
                    )
                    objectSepaInfo.put(
                        SaveScheduledPaymentsRepository.PARAMS_SEPA_IBAN,
                        sepaInfoObject.iban
                    )
                    objectSepaInfo.put(
                        SaveScheduledPaymentsRepository.PARAMS_SEPA_BIC,
                        sepaInfoObject.bic
                    )
                    objectSepaInfo.put(
                        SaveScheduledPaymentsRepository.PARAMS_SEPA_DEBTOR_NAME,
                        sepaInfoObject.debtorName
                    )
                    objectSepaInfo.put(
                        SaveScheduledPaymentsRepository.PARAMS_SEPA_DEBTOR_ADDDRESS,
                        sepaInfoObject.debtorAddress
                    )
                    objectSepaInfo.put(
                        SaveScheduledPaymentsRepository.PARAMS_SEPA_CREDITOR_NAME,
                        sepaInfoObject.creditorName
                    )
                    objectSepaInfo.put(
                        SaveScheduledPaymentsRepository.PARAMS_SEPA_CREDITOR_ADDRESS,
                        sepaInfoObject.creditorAddress
                    )
                    objectSepaInfo.put(
                        SaveScheduledPaymentsRepository.PARAMS_SEPA_SIGNATURE_DATA,
                        sepaInfoObject.signatureData
                    )
                    objectSepaInfo.put(
                        SaveScheduledPaymentsRepository.PARAMS_SEPA_SIGNED_ON,
                        sepaInfoObject.signedOn
                    )
                    mJsonObjectSepaInfo?.put(
                        SaveScheduledPaymentsRepository.PARAMS_SEPA_INFO,
                        objectSepaInfo
                    )
                }
                // Bank: the card and SEPA objects are dropped and a new bank object is built; the
                // masked account number is what goes into the request.
                bankInfoObject != null -> {
                    mJsonObjectCardInfo = null
                    mJsonObjectSepaInfo = null
                    mJsonObjectBankInfo = JSONObject()
                    // paymentMethodId "22" uses the card-style display name; any other bank method
                    // uses the e-check display name.
                    if (mStrPaymentTypeId == "22") {
                        mBimonthlyBinder?.edtPaymentMethod?.setSelectedOptionText(
                            if (paymentMethodResponseModel != null) CommonUtilityHelper.getCardDisplayName(
                                requireContext(),
                                paymentMethodResponseModel
                            ) else null
                        )
                    } else {
                        mBimonthlyBinder?.edtPaymentMethod?.setSelectedOptionText(
                            CommonUtilityHelper.getEcheckDisplayName(
                                requireContext(),
                                bankInfoObject
                            )
                        )
                    }
                    mJsonObjectBankInfo?.put(
                        SaveScheduledPaymentsRepository.PARAMS_NAME_ON_ACCOUNT,
                        bankInfoObject.nameOnAccount
                    )
                    mJsonObjectBankInfo?.put(
                        SaveScheduledPaymentsRepository.PARAMS_BANK_NAME,
                        bankInfoObject.bankName
                    )
                    mJsonObjectBankInfo?.put(
                        SaveScheduledPaymentsRepository.PARAMS_ROUTING_NUMBER,
                        bankInfoObject.routingNumber
                    )
                    mJsonObjectBankInfo?.put(
                        SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_NUMBER,
                        bankInfoObject.accountNumberMasked
                    )
                    mJsonObjectBankInfo?.put(
                        SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_TYPE_ID,
                        bankInfoObject.accountTypeId
                    )
                    mJsonObjectBankInfo?.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, mStrNickName)
                    // Both plaid account ids are added only when both are present, and the
                    // verification status only when it is non-empty.
                    if (bankInfoObject.customerPlaidAccountIdStringValue.isNotEmpty() &&
                        bankInfoObject.plaidAccountIdStringValue.isNotEmpty()
                    ) {
                        mJsonObjectBankInfo?.put(
                            AuthCaptureRepository.ACCOUNT_PLAID_ID,
                            bankInfoObject.plaidAccountIdStringValue
                        )
                        mJsonObjectBankInfo?.put(
                            AuthCaptureRepository.CUSTOMER_PLAID_ACCOUNT_ID,
                            bankInfoObject.customerPlaidAccountIdStringValue
                        )
                    }
                    if (bankInfoObject.plaidVerificationStatusValue.isNotEmpty()) {
                        mJsonObjectBankInfo?.put(
                            SaveScheduledPaymentsRepository.PLAID_VERIFICATION_STATUS,
                            bankInfoObject.plaidVerificationStatusValue
                        )
                    }
                }
                else -> {
                    // Card, including any call with no info objects. org.json's put with a null
                    // value removes the key, so a null cardInfo leaves only the nickname in the
                    // object.
                    mJsonObjectCardInfo = JSONObject()
                    mJsonObjectBankInfo = null
                    mJsonObjectSepaInfo = null
                    if (paymentMethodResponseModel != null) {
                        CommonUtilityHelper.getCardDisplayName(
                            requireContext(),
                            paymentMethodResponseModel
                        )?.let {
                            mBimonthlyBinder?.edtPaymentMethod?.setSelectedOptionText(
                                it
                            )
                        }
                    }
                    mJsonObjectCardInfo?.put(
                        SaveScheduledPaymentsRepository.PARAMS_NAME_ON_CARD,
                        cardInfoObject?.nameOnCard
                    )
                    mJsonObjectCardInfo?.put(
                        SaveScheduledPaymentsRepository.PARAMS_MASKED_CARD_NUMBER,
                        cardInfoObject?.maskedCardNumber
                    )
                    mJsonObjectCardInfo?.put(SaveScheduledPaymentsRepository.PARAMS_EXP_MONTH, cardInfoObject?.expMonth)
                    mJsonObjectCardInfo?.put(SaveScheduledPaymentsRepository.PARAMS_EXP_YEAR, cardInfoObject?.expYear)
                    // Don't add postal code for international property
                    if (!CommonUtilityHelper.isPropertyInternational()) {
                        mJsonObjectCardInfo?.put(
                            SaveScheduledPaymentsRepository.PARAMS_POSTAL_CODE,
                            cardInfoObject?.postalCode
                        )
                    }
                    mJsonObjectCardInfo?.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, mStrNickName)
                    // The secure token is sent only when it is valid and there is no account id,
                    // as for a card that has not been saved.
                    if (cardInfoObject?.secure_token.isValidString() && !mCustomerPaymentAccountId.isValidString()) {
                        mJsonObjectCardInfo?.put(SaveScheduledPaymentsRepository.SECURE_REFERENCE_NUMBER, cardInfoObject?.secure_token)
                    }
                }
            }
            // Commas are removed so the header's toFloat can read the fee: "1,250" becomes "1250".
            // Both fees get the same value.
            mFirstConvenienveFee = strConvenienceFee.replace(",", "")
            mSecondConvenienveFee = strConvenienceFee.replace(",", "")

            // For SEPA the fee is neither shown in the dashboard nor added to the header amounts,
            // though the fee fields stay set for the summary.
            if (sepaInfoObject == null) {
                setEstimatedConvenienveFee(mFirstConvenienveFee, mSecondConvenienveFee)
                setEstimatedPaymentsForHeaderView(mStrFirstPaymentAmount, mStrSecondPaymentAmount)
            }
            // Set last, after the payload is built, so validateForm passes only with a complete
            // payment method.
            mIsPaymentMethodAdded = true
            if (sepaInfoObject != null) {
                mBimonthlyBinder?.edtPaymentMethod?.hideConvenienceFeeView()
            }
            // The fee text is handed to the field for every method, including SEPA after its fee
            // view was hidden.
            mBimonthlyBinder?.edtPaymentMethod?.setConvenienceFeeData(strConvenienceFee)
        }
    }

    /**
     * Enables or disables the save button; init always passes true.
     */
    private fun enableSaveButton(enable: Boolean) {
        mBimonthlyBinder?.btnBimonthlySave?.setEnabled(enable)
    }


    /**
     * Navigate to the payments summary screen
     */
    private fun navigateToPaymentSummaryScreen(jsonObjectBimonthlyRequest: JSONObject?) {
        // Returns quietly without an activity, and any failure while opening the summary is
        // swallowed.
        try {
            if (activity == null) return
            hideErrorBanner()
            // The summary replaces the dashboard container rather than this form's root; its
            // callback brings network errors back here.
            val paymentSummaryData = this.getPaymentSummaryData()
            (requireContext() as BaseActivity).replaceFragment(
                R.id.flMainDashboard,
                RPBimonthlyPaymentSummaryFragment.newInstance(
                    jsonObjectBimonthlyRequest,
                    paymentSummaryData
                ) { payload ->
                    if (payload != null && payload is NetworkErrorModel) {
                        // On a NetworkErrorModel the form scrolls up and shows the field message
                        // when it is non-empty, otherwise the general message.
                        mBimonthlyBinder?.srvBimonthlyScrollView?.scrollTo(0, 0)
                        val errorBannerMessage =
                            if (payload.strFieldMessage != null && !TextUtils.isEmpty(
                                    payload.strFieldMessage
                                )
                            ) {
                                payload.strFieldMessage
                            } else payload.strMessage
                        showErrorBanner(errorBannerMessage)
                    }
                }, true, true
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Prepare Payment Summary Data
     */
    private fun getPaymentSummaryData(): ArrayList<PaymentSummaryModel>? {
        // Combines the method label, months, end date, both days, the amounts that were sent, the
        // fees and the first header value into summary rows through the view model.
        return mBimonthlyViewModel?.getPaymentSummaryData(
            mPaymentMethodSummaryLabelPair, mStrStartDate,
            mStrEndDate, mStrFirstPaymentDay, mStrFirstPaymentAmountForSummary,
            mFirstConvenienveFee, mFirstEstimatedPayment,
            mStrSecondPaymentDay, mStrSecondPaymentAmountForSummary,
            mSecondConvenienveFee, shouldShowMaxLabelInSummary = mShouldShowMaxLabelInSummary
        )
    }

    /**
     * Hide the Terms And Condition View
     */
    private fun hideTermsAndCondition() {
        // The terms and conditions block is always hidden on this form.
        mBimonthlyBinder?.incBiMonthlyPaymentTermsAndCondition?.setVisibility(false)
    }

    /**
     * Clears the months' values, placeholders and flags; mStrEndDate goes back to "" so a stale
     * end date is never sent.
     */
    private fun resetPaymentStartAndEndMonthField() {
        //reset Payment Start month field
        mStrStartDate = ""
        mBimonthlyBinder?.edtPaymentStartMonth?.resetView(getString(R.string.lblSelectOneOption))
        mIsStartMonthAdded = false
        //reset Payment End month field
        mStrEndDate = ""
        mBimonthlyBinder?.edtPaymentEndMonth?.resetView(getString(R.string.lblSelectOneOption))
        mIsEndMonthAdded = false
    }

    /**
     * Position-less list clicks need no handling here; list picks arrive through
     * OnBaseListPositionFragmentClickListener.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {

    }
    override fun onCancel() {
        // Not Required in this class
    }
}
