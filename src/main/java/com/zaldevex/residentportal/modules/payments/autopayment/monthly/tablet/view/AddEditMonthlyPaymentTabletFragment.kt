/*
 * Drives the tablet screen for creating or editing a monthly auto payment. It reads its arguments
 * and the cached scheduled-payment settings, lays out numbered sections for payment type, amount,
 * method, day and start/end months, and collects each choice into the JSON payload
 * monthlyJsonObject, with the amount fields nested in standardJsonObject. Each user choice sets
 * one of six Boolean flags, and validateMonthlyAutoPaymentField enables Continue only when all six
 * are true, writing the start date at that moment. Amount changes are pushed to the
 * NewAutoPaymentDashboardTabletFragment found by tag, which is also asked to fetch payment methods
 * for the current amount. In edit mode editAutoPaymentAPICall prefills fields and flags from the
 * saved model and locks the day, start month, amount segment and method list.
 * onSaveAutoPaymentButtonClick sends the payload through the view model and, on HTTP 200, sets the
 * AutoPaymentFragment flags and navigates back.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.common.components.SegmentComponent
import com.zaldevex.residentportal.common.components.SegmentWithThreeOption
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMonthlyTabletBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.tablet.view.AddEditBimonthlyPaymentTabletFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.adapter.PaymentMethodSelectionTabletAdapter
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.NewAutoPaymentDashboardTabletFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.model.MonthlyAutoPaymentViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.AddEditSplitAutoPaymentTabletFragment
import com.zaldevex.residentportal.modules.payments.model.BankInfoModel
import com.zaldevex.residentportal.modules.payments.model.CardInfoModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.StandardModel
import com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_ACCOUNT_NUMBER
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_ACCOUNT_TYPE_ID
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_BANK_INFO
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_BANK_NAME
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_CARD_INFO
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_END_DATE
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_ESTIMATED_PAYMENT_AMOUNT
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_EXP_MONTH
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_EXP_YEAR
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_ID
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_IS_VARIABLE_AMOUNT
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_MASKED_CARD_NUMBER
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_MAX_PAYMENT_AMOUNT
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_NAME_ON_ACCOUNT
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_NAME_ON_CARD
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_PAYMENT_TYPE_ID
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_POSTAL_CODE
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_ROUTING_NUMBER
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_SAVE_TO_WALLET
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository.Companion.PARAMS_STANDARD
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import org.json.JSONObject

/**
 * Passed as the listener to the segment components, the payment day view, the list option
 * fragments and the payment method adapter, so selections from all of them come back through the
 * overrides in this class and update the shared flags and JSON payload.
 */
class AddEditMonthlyPaymentTabletFragment : BaseFragment(), OnClickCommonListener, OnPaymentMethodClickListener,
    OnBaseListFragmentClickListener {
    /**
     * Bound in the first onCreateView; every method that touches the layout relies on that having
     * run, since a lateinit access before it throws.
     */
    private lateinit var mBinder: FragmentMonthlyTabletBinding
    /**
     * Caches the inflated root. Once set, later onCreateView calls return it as is and skip getArg
     * and init, so flags, listeners and the payload survive a return from the back stack.
     */
    private var mView: View? = null
    private lateinit var mViewModel: MonthlyAutoPaymentViewModel
    /**
     * Saved payment read from the arguments. Edit-mode code in editAutoPaymentAPICall and
     * setPaymentMethodAdapter dereferences it with !!, so edit mode needs it non-null.
     */
    private var monthlyPaymentModel: StandardModel? = null
    /**
     * Created on the first setPaymentMethodAdapter call only, which also keeps the grid item
     * decoration from being added again on later list refreshes.
     */
    var layoutManager: GridLayoutManager? = null
    /**
     * Raw total from the scheduled charge response, set in setEstimatedChargesTotal. It is the
     * fallback amount for the total balance modes, the amount used to fetch payment methods and
     * the estimate written to the payload.
     */
    private var mStrEstimatedCharges: String = ""
    /**
     * Payment day text as delivered by onDataSent, or derived from the saved start date in edit
     * mode; validateMonthlyAutoPaymentField converts it with getPaymentDayInNumber when composing
     * the start date.
     */
    private var mStrPaymentDay: String = ""
    /**
     * These nullable flags start false and are read with !!. The first six of them (amount,
     * method, day, start month, end month, terms) feed the Continue button; changing one shows on
     * the button only after validateMonthlyAutoPaymentField runs again.
     */
    private var isPaymentAmountSelected: Boolean? = false
    private var isPaymentMethodSelected: Boolean? = false
    private var isPaymentDaySelected: Boolean? = false
    private var isPaymentStartMonthSelected: Boolean? = false
    private var isPaymentEndMonthSelected: Boolean? = false
    private var isPaymentTermsSelected: Boolean? = false
    private var isPaymentAgreeToDuplicateSelected: Boolean? = false
    private var mStrConvienanceFee: String = ""
    private var mStrPaymentAmount: String = "0"
    /**
     * Read from the arguments; getBoolean falls back to false when newInstance got no model,
     * because the flag is only stored alongside one.
     */
    private var isMonthlyPaymentsEdit: Boolean? = false
    private var isVariableAllowed: Boolean? = false
    private var isVariableCeilingHidden: Boolean? = false
    private var isVariableCeilingRequired: Boolean? = false
    private var isFixed: Boolean? = false
    /**
     * Request body built up piece by piece as the user chooses; each write removes the key and
     * puts it again, so the latest choice replaces the earlier one. onSaveAutoPaymentButtonClick
     * sends it as it stands.
     */
    private var monthlyJsonObject: JSONObject? = JSONObject()
    /**
     * Amount fields of the request, placed under PARAMS_STANDARD in monthlyJsonObject by
     * setStandardAmountJson and by editAutoPaymentAPICall.
     */
    private var standardJsonObject: JSONObject = JSONObject()
    /**
     * Payment type segments from the arguments. onClick flips their isSelected flags before
     * handing the same list to the bimonthly or split screen.
     */
    private var mArrPaymentTypes: ArrayList<SegmentComponent.SegmentModel> = ArrayList()
    /**
     * True while the fixed other-amount field is the active amount input; it is the first case
     * checked in setStandardAmountJson.
     */
    private var isOtherPaymentAmountFixedPayment: Boolean? = false
    /**
     * Set by getSchedulePaymentSetting from the settings. MaxOptional lets the max field stay
     * empty, in which case setStandardAmountJson sends the estimated charges as the estimate;
     * MaxAmount hides both amount fields and uses the estimated charges directly.
     */
    private var isTotalBalanceMaxOptional: Boolean? = false
    private var isTotalBalanceMaxAmount: Boolean? = false
    /**
     * Copies of the variable, ceiling and fixed settings from amountTypesAllowed; the ceiling pair
     * stays false when the settings carry no ceiling object.
     */
    private var isVariableAllowedPayments: Boolean? = false
    private var isVariableCeilingHiddenPayments: Boolean? = false
    private var isVariableCeilingRequiredPayments: Boolean? = false
    private var isFixedPayments: Boolean? = false
    /**
     * Value sent as PARAMS_IS_VARIABLE_AMOUNT: setStandardAmountJson sets it false only for the
     * fixed other-amount mode and true for every total balance mode.
     */
    private var isVariableAmount: Boolean? = false
    /**
     * Set when the settings require a ceiling and also allow fixed amounts; setStandardAmountJson
     * then always sends a max amount, falling back to the estimated charges when none is typed.
     */
    private var isMaxAmountRequired: Boolean? = false
    /**
     * Counter for the section number prefixed to each label. In create mode setView takes 1 to 4
     * for amount, method, day and months, then init gives the payment type label 5; in edit mode
     * the payment type label is hidden and the counter stops at 4.
     */
    private var mIntSequenceNumber: Int = 0
    /**
     * Scheduled payments list with settings, taken from LiveDataHolder. The payment day picker,
     * the end month options, the bimonthly switch and the amount segment rules all read it,
     * several of them with !!.
     */
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? = null
    private var estimatedPaymentAmount: String = ""
    private var paymentAmount: String = ""
    private var maxPaymentAmount: String = ""
    /**
     * Amount last typed or derived for the payment; onPaymentMethodSelected adds the chosen
     * method's convenience fee to it for the dashboard estimate, and skips that update while it is
     * still empty.
     */
    private var totalPaymentAmount: String = ""
    private var availablePaymentAmount: String = ""

    companion object {
        /**
         * Creates a new instance of AddEditMonthlyPaymentTabletFragment.
         *
         * @param arrPaymentTypes List of payment types
         * @param monthlyPaymentModel Monthly payment details model
         * @param isMonthlyPaymentEdit Whether an existing monthly payment is edited; stored only with a model
         *
         * @return a new instance of AddEditMonthlyPaymentTabletFragment.
         */
        fun newInstance(
            arrPaymentTypes: ArrayList<SegmentComponent.SegmentModel>,
            monthlyPaymentModel: StandardModel? = null,
            isMonthlyPaymentEdit: Boolean? = false
        ): AddEditMonthlyPaymentTabletFragment {
            // getArg reads these same keys back when the view is first created.
            val fragment = AddEditMonthlyPaymentTabletFragment()
            val bundle = Bundle()
            // The payment type list is stored for every caller; getArg casts it back to an
            // ArrayList of SegmentModel without a null check.
            bundle.putSerializable(
                SaveScheduledPaymentsRepository.KEY_PAYMENT_TYPE_LIST,
                arrPaymentTypes
            )
            monthlyPaymentModel?.let {
                bundle.putSerializable(
                    SaveScheduledPaymentsRepository.PARAMS_STANDARD,
                    it
                )
                // With a model present the edit flag is unwrapped with !!, so a caller passing a
                // model must not pass a null flag.
                bundle.putBoolean(SaveScheduledPaymentsRepository.IS_EDIT_MONTHLY_PAYMENT, isMonthlyPaymentEdit!!)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        /** inflates and binds the layout only once, then reuses the cached view  */
        if (mView == null) {
            // attachToRoot is false; the fragment manager attaches the returned view itself.
            mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_monthly_tablet, container, false)
            mView = mBinder.root
            // Gives the layout's binding expressions access to this fragment, so the layout can
            // call its public methods.
            mBinder.monthlyPaymentBinders = this

            // getArg has to run before init: init reads the edit flag, the saved model and the
            // settings model that getArg fills.
            getArg()
            init()
        }

        return mView
    }

    override fun onPaymentMethodSelected(strData: Any) {
        // Any pick counts as a chosen method, so the flag is set and the Continue state rechecked
        // before the payload is touched.
        isPaymentMethodSelected = true
        validateMonthlyAutoPaymentField()

        // The adapter hands over an Any; the cast throws ClassCastException if anything but a
        // PaymentMethodResponseModel arrives.
        val item = strData as PaymentMethodResponseModel
        // The dashboard is looked up by its simple class name used as tag; if no fragment with
        // that tag is in this fragment manager, the estimate and fee are left as they are.
        val fragment = fragmentManager?.findFragmentByTag(NewAutoPaymentDashboardTabletFragment()::class.java.simpleName)
        fragment?.let {
            // Updates the dashboard's estimated charges with the selected method's convenience fee
            if (it is NewAutoPaymentDashboardTabletFragment && !TextUtils.isEmpty(totalPaymentAmount)) {
                // Worked example: if removeDoller turns totalPaymentAmount into "100.00" and
                // convenience_fee is "2.50", the dashboard receives the formatted 102.5 as its
                // estimated charges and the fee text as its convenience fee.
                it.setEstimatedCharges(
                    CommonUtilityHelper.getFormattedBalanceInUsLocales(
                        CommonUtilityHelper.removeDoller(
                            totalPaymentAmount!!,
                            context!!
                        ).toDouble() + item.convenience_fee!!.toDouble()
                    )
                )
                it.setConvenienveFee(item.convenience_fee.toString())
            }
        }

        // Account id and payment type id of the new pick replace the previous ones; both are
        // parsed with toInt, which throws on a null or non-numeric value.
        if (monthlyJsonObject != null) {
            monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_PAYMENT_TYPE_ID)
            monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID)
            monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID, item.id!!.toInt())
            monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_PAYMENT_TYPE_ID, item.paymentTypeId!!.toInt())
        }

        // Presence of bankInfo decides the branch: a pick without it is treated as a card and its
        // cardInfo is read with !!.
        if (item.bankInfo != null) {
            if (TextUtils.isEmpty(item.id)) {
                val mBankAccountJsonObject = JSONObject()
                mBankAccountJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_NAME_ON_ACCOUNT)
                mBankAccountJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_BANK_NAME)
                mBankAccountJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_ROUTING_NUMBER)
                mBankAccountJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_NUMBER)
                mBankAccountJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_TYPE_ID)
                mBankAccountJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_NICKNAME)
                // Old bank info, card info and nickname are dropped first so the payload only holds
                // the newly chosen account.
                monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_BANK_INFO)
                monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_CARD_INFO)
                monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_NICKNAME)
                monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, item.nickname)

                // The nested bank object carries the masked account number under
                // PARAMS_ACCOUNT_NUMBER together with the name on account, bank name, routing
                // number, account type and nickname.
                mBankAccountJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_NAME_ON_ACCOUNT,
                    item.bankInfo!!.nameOnAccount
                )
                mBankAccountJsonObject.put(SaveScheduledPaymentsRepository.PARAMS_BANK_NAME, item.bankInfo!!.bankName)
                mBankAccountJsonObject.put(
                    SaveScheduledPaymentsRepository.PARAMS_ROUTING_NUMBER,
                    item.bankInfo!!.routingNumber
                )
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

                // Postal code is only handled for properties where isPropertyInternational is
                // false, both when clearing and when filling the card object.
                if (!CommonUtilityHelper.isPropertyInternational()) {
                    mCardInfoJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_POSTAL_CODE)
                }
                mCardInfoJsonObject.remove(SaveScheduledPaymentsRepository.PARAMS_NICKNAME)
                // As with banks, earlier card info, bank info and nickname are removed so the
                // payload carries only the newly picked card.
                monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_CARD_INFO)
                monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_NICKNAME)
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


        // Amount fields are rebuilt on every method pick, so PARAMS_STANDARD matches the amount
        // inputs as they stand at that moment.
        setStandardAmountJson()


    }

    override fun onDataSent(obj: Any, strMsg: Any) {
        // A chosen payment day resets the start month selection
        if ((strMsg as String).isNotEmpty()) {
            mBinder.viewStartMonth.setNormalState(activity?.resources?.getString(R.string.startMonth) ?: "")
            isPaymentStartMonthSelected = false
            mStrPaymentDay = strMsg
            isPaymentDaySelected = true
            validateMonthlyAutoPaymentField()
        }


    }

    /**
     * Reads the fragment arguments and the cached scheduled payments with settings
     */
    private fun getArg() {
        // The settings model comes from the shared LiveDataHolder, not from the arguments; it
        // stays null when the holder has none, and the later !! reads of it would then throw.
        if (LiveDataHolder.getInstance() != null && LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel != null) {
            mScheduledPaymentsListWithSettingsResponseModel = LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel
        }
        if (arguments != null) {
            // Without PARAMS_STANDARD in the arguments the model is null, which is the create
            // case.
            monthlyPaymentModel = arguments?.getSerializable(SaveScheduledPaymentsRepository.PARAMS_STANDARD) as StandardModel?
            mArrPaymentTypes = arguments?.getSerializable(SaveScheduledPaymentsRepository.KEY_PAYMENT_TYPE_LIST) as ArrayList<SegmentComponent.SegmentModel>
            isMonthlyPaymentsEdit = arguments?.getBoolean(SaveScheduledPaymentsRepository.IS_EDIT_MONTHLY_PAYMENT)
        }
    }

    /**
     * Creates the view model and sets up the labels, estimated charges, payment amount segments
     * and, when not editing, the payment type segments and payment day
     */
    private fun init() {
        // The view model is scoped to this fragment. The calls below run in this order because
        // editAutoPaymentAPICall and getSchedulePaymentSetting both read mStrEstimatedCharges,
        // which setEstimatedChargesTotal fills first.
        mViewModel = ViewModelProviders.of(this).get(MonthlyAutoPaymentViewModel::class.java)
        // Besides the terms listeners, this writes the fixed agrees-to-duplicate, pay-by-text and
        // agrees-to-fees entries, so they are in the payload from the start.
        setPaymentTermsAndConditionOnClick()
        setView()
        setEstimatedChargesTotal()
        setPaymentAmountSegmentedTwoButtons()
        // Returns at once unless editing with a saved model.
        editAutoPaymentAPICall()
        if (!isMonthlyPaymentsEdit!!) {
            // The payment type label takes the next number after setView's four, giving 5.
            mBinder.incPaymentType.findViewById<TextView>(R.id.txtChoosePaymentTypeLabel)?.text = "${++mIntSequenceNumber}${activity?.resources?.getString(R.string.choosePaymentType)}"
            // In create mode the amount segments follow the settings, and the payment day picker
            // starts with no day selected.
            getSchedulePaymentSetting()
            setPaymentTypeSegmentedButtons()
            setPaymentDay("")
            // Runs after setPaymentTypeSegmentedButtons, so with three payment types the segment
            // labels end up as the fixed monthly, bimonthly and roommate split strings that
            // onClick compares against.
            setPaymentTypeSegmentedThreeButtons()
        } else {
            mBinder.incPaymentType.visibility = View.GONE
        }
    }


    /**
     * setEstimatedChargesTotal()
     * Method use for to set whole month total charges in estimated charges
     * get in schedule charger response its having properties which consists of total amount of payment
     */
    private fun setEstimatedChargesTotal() {
        if (LiveDataHolder.getInstance() != null) {
            // Needs a scheduled charge response in the holder; total is read with !! and cast to
            // String. The raw value is kept for later arithmetic and payloads, while the label
            // shows the currency-formatted form.
            mStrEstimatedCharges = LiveDataHolder.getInstance().mScheduledChargeResponseModel!!.total as String
            mBinder.viewEstimatedCharges?.findViewById<TextView>(R.id.txtEstimatedMonthlyChargesValue)?.text = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mStrEstimatedCharges, context!!)
        }
    }

    /**
     * setEstimatedMonthlyPayments()
     * method using for set estimated monthly payment
     * @param strAmount : initialize the string value of amount
     */
    private fun setEstimatedMonthlyPayments(strAmount: String) {
        // Passes the string unchanged to the dashboard; the text watchers call this on every edit
        // of the amount fields.
        val fragment = fragmentManager?.findFragmentByTag(NewAutoPaymentDashboardTabletFragment().javaClass.simpleName)
        if (fragment is NewAutoPaymentDashboardTabletFragment) {
            fragment.setEstimatedCharges(strAmount)
        }
    }

    /**
     * setPaymentTypeSegmentedButtons()
     * Shows the payment type segments for two or three available payment types;
     * with a single payment type the payment type section is hidden
     */
    private fun setPaymentTypeSegmentedButtons() {
        // The list size picks the layout: one type hides the section, two or three show the
        // matching segment control with option one selected, and any other size leaves the section
        // as laid out.
        mArrPaymentTypes?.let { arrPayments ->

            when (arrPayments.size) {
                1 -> {
                    mBinder.incPaymentType.visibility = View.GONE
                }
                2 -> {
                    val segments: SegmentWithTwoOption? = mBinder.incPaymentType.findViewById(R.id.segTwoOption)
                    segments?.visibility = View.VISIBLE
                    segments?.setValues(activity!! as Context, this)
                    segments?.setTextToFirstSegmentText(arrPayments[0].strLabel)
                    segments?.setTextToSecondSegmentText(arrPayments[1].strLabel)
                    segments?.setSegmentedOptionOneSelectedState()
                }
                3 -> {
                    mBinder.incPaymentType.findViewById<SegmentWithThreeOption>(R.id.segThreeButtons)?.visibility = View.VISIBLE
                    mBinder.incPaymentType.findViewById<SegmentWithThreeOption>(R.id.segThreeButtons)?.setValues(activity!! as Context, this)
                    mBinder.incPaymentType.findViewById<SegmentWithThreeOption>(R.id.segThreeButtons)?.setTextToFirstSegmentText(arrPayments[0].strLabel)
                    mBinder.incPaymentType.findViewById<SegmentWithThreeOption>(R.id.segThreeButtons)?.setTextToSecondSegmentText(arrPayments[1].strLabel)
                    mBinder.incPaymentType.findViewById<SegmentWithThreeOption>(R.id.segThreeButtons)?.setTextToThirdSegmentText(arrPayments[2].strLabel)
                    mBinder.incPaymentType.findViewById<SegmentWithThreeOption>(R.id.segThreeButtons)?.setSegmentedOptionOneSelectedState()
                }
            }
        }
    }

    /**
     * setView()
     * Set the title and icons and sequence numbers of the view
     */
    private fun setView() {
        mBinder.viewStartMonth.setRightIcon(R.drawable.vector_arrow_down_sm)
        mBinder.viewEndMonth.setRightIcon(R.drawable.vector_arrow_down_sm)
        // Each ++ advances the shared counter, so the order of these lines fixes the section
        // numbers 1 to 4.
        mBinder.txtFirstPaymentAmountLabel.text = "${++mIntSequenceNumber}${activity?.resources?.getString(R.string.choosePaymentAmount)}"
        mBinder.txtFirstPaymentMethodLabel.text = "${++mIntSequenceNumber}${activity?.resources?.getString(R.string.choosePaymentMethod)}"
        mBinder.txtFirstPaymentDayLabel.text = "${++mIntSequenceNumber}${activity?.resources?.getString(R.string.choosePaymentDay)}"
        mBinder.txtPaymentStartEndMonthsLabel.text = "${++mIntSequenceNumber}${activity?.resources?.getString(R.string.choosePaymentStartAndEndMonths)}"
    }

    /**
     * implement the onClickCommon listener and onPaymentMethodClickListener
     * overridden and implemented with obj and strTag object as a parameter
     *
     * @param obj    :  initiate the value of object type of parameter
     * @param strTag :  initiate the value of string parameter
     */
    override fun onClick(obj: Any?, strTag: String?) {
        // Segments report their label text as obj, so each branch matches it against a resource
        // string; a label that matches none of them is ignored.
        when {
            obj == getString(R.string.monthly) -> {
                // monthly is the current screen, nothing to do
            }
            obj == getString(R.string.biMonthly) -> {
                // For a two-type list the second entry is marked selected whichever of bimonthly
                // or split was tapped; for three types the tapped position is marked. Worked:
                // tapping bimonthly with three types gives false, true, false.
                if (mArrPaymentTypes != null && !mArrPaymentTypes!!.isEmpty()) {
                    if (mArrPaymentTypes!!.size == 2) {
                        mArrPaymentTypes!![0].isSelected = false
                        mArrPaymentTypes!![1].isSelected = true
                    } else if (mArrPaymentTypes!!.size == 3) {
                        mArrPaymentTypes!![0].isSelected = false
                        mArrPaymentTypes!![1].isSelected = true
                        mArrPaymentTypes!![2].isSelected = false
                    }
                    // Needs the settings model, read with !!, for the bimonthly settings handed to
                    // the new screen, which replaces this one in flNewAutoPaymentsDashboard.
                    val fragment = AddEditBimonthlyPaymentTabletFragment().newInstance(mScheduledPaymentsListWithSettingsResponseModel!!.settings?.bimonthly, mArrPaymentTypes)
                    if (fragment != null) {
                        (activity as BaseActivity).replaceFragment(R.id.flNewAutoPaymentsDashboard, fragment, true)
                    }
                }
            }
            obj == getString(R.string.roommateSplit) -> {
                // mark roommate split as the selected payment type before switching screens
                if (mArrPaymentTypes != null && !mArrPaymentTypes!!.isEmpty()) {
                    if (mArrPaymentTypes!!.size == 2) {
                        mArrPaymentTypes!![0].isSelected = false
                        mArrPaymentTypes!![1].isSelected = true
                    } else if (mArrPaymentTypes!!.size == 3) {
                        mArrPaymentTypes!![0].isSelected = false
                        mArrPaymentTypes!![1].isSelected = false
                        mArrPaymentTypes!![2].isSelected = true
                    }
                    // The split screen receives the same list with the updated selection.
                    val fragment = AddEditSplitAutoPaymentTabletFragment.newInstance(mArrPaymentTypes)
                    if (fragment != null) {
                        (activity as BaseActivity).replaceFragment(R.id.flNewAutoPaymentsDashboard, fragment, true)
                    }
                }
            }
            // Both amount choices show the option area and clear the amount flag;
            // setPaymentAmountData then sets it again according to the mode. Only total balance
            // passes true, so payment methods are refetched for the estimated charges right away.
            obj == getString(R.string.totalBalance) -> {
                mBinder.llPaymentAmountOption.visibility = View.VISIBLE
                mBinder.txtPaymentNote.visibility = View.VISIBLE
                isPaymentAmountSelected = false
                setPaymentAmountData(getString(R.string.totalBalance), true)
            }
            // Other amount passes false: methods are fetched only after the user types an amount
            // and leaves the field.
            obj == getString(R.string.autoPaymentsOtherAmount) -> {
                mBinder.llPaymentAmountOption.visibility = View.VISIBLE
                mBinder.txtPaymentNote.visibility = View.VISIBLE
                isPaymentAmountSelected = false
                setPaymentAmountData(getString(R.string.autoPaymentsOtherAmount), false)
            }
        }
    }

    /**
     * Function Name : setPaymentAmountData
     * Description : function to set the payment amount data
     * Params:
     * strPaymentAmountType : Type of the payment amount
     * isGetAvailbleAPICall : boolean for get available type API call
     */
    private fun setPaymentAmountData(strPaymentAmountType: String, isGetAvailbleAPICall: Boolean) {
        // Fetches payment methods for the estimated charges at once only when the caller asks for
        // it.
        if(isGetAvailbleAPICall){
            setPaymentMethod(mStrEstimatedCharges)
        }

        // On losing focus, a field holding a real amount, neither empty nor
        // OTHER_AMOUNT_DEFAULT_AMOUNT, refetches the payment methods for that amount and drops
        // focus.
        mBinder.viewPaymentMaxAmount.edtBase!!.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val strAmount = mBinder.viewPaymentMaxAmount.edtBase!!.text.toString()
                if (!TextUtils.isEmpty(strAmount) && strAmount != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT) {
                    setPaymentMethod(strAmount)
                    mBinder.viewPaymentMaxAmount.clearFocus()
                }
            }
        }
        mBinder.viewPaymentOtherAmount.edtBase!!.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val strAmount = mBinder.viewPaymentOtherAmount.edtBase!!.text.toString()
                if (!TextUtils.isEmpty(strAmount) && strAmount != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT) {
                    setPaymentMethod(strAmount)
                    mBinder.viewPaymentOtherAmount.clearFocus()
                }
            }
        }

        // Max amount watcher: every change pushes the typed text to the dashboard estimate and
        // recomputes the amount flag and the Continue state.
        mBinder.viewPaymentMaxAmount.edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val strAmount = mBinder.viewPaymentMaxAmount.edtBase!!.text.toString()
                setEstimatedMonthlyPayments(strAmount)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val strAmount = mBinder.viewPaymentMaxAmount.edtBase!!.text.toString()
                availablePaymentAmount = strAmount
                isPaymentAmountSelected = !TextUtils.isEmpty(strAmount)
                        && strAmount != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT
                validateMonthlyAutoPaymentField()
                // totalPaymentAmount follows the max field only while its edit text is visible.
                if (mBinder.viewPaymentMaxAmount.edtBase!!.visibility == View.VISIBLE) {
                    totalPaymentAmount = strAmount
                }
            }
        })

        mBinder.viewPaymentOtherAmount.edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val strAmount = mBinder.viewPaymentOtherAmount.edtBase!!.text.toString()
                setEstimatedMonthlyPayments(strAmount)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The typed value drives the selection flag and the total here. The estimate resets to
            // the estimated charges, then afterTextChanged recomputes the estimate from the typed
            // text, so the estimate ends up showing the typed amount.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val strAmount = mBinder.viewPaymentOtherAmount.edtBase!!.text.toString()
                isPaymentAmountSelected = !TextUtils.isEmpty(strAmount)
                        && strAmount != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT
                validateMonthlyAutoPaymentField()
                totalPaymentAmount = strAmount
                setEstimatedMonthlyPayments(mStrEstimatedCharges)
                availablePaymentAmount = mStrEstimatedCharges
            }
        })

        // The mode decides which field shows. Other amount shows only the other-amount field and
        // the flag waits for a typed value. Total balance with the max hidden shows no field and
        // uses the estimated charges. Total balance otherwise shows the max field and counts the
        // amount as chosen at once.
        if (strPaymentAmountType == getString(R.string.autoPaymentsOtherAmount)) {
            isOtherPaymentAmountFixedPayment = true
            mBinder.viewPaymentMaxAmount.visibility = View.GONE
            mBinder.viewPaymentOtherAmount.visibility = View.VISIBLE

            isPaymentAmountSelected = false
            isVariableAmount = false
        } else {
            isOtherPaymentAmountFixedPayment = false
            if (isTotalBalanceMaxAmount!!) {
                mBinder.viewPaymentMaxAmount.visibility = View.GONE
                mBinder.viewPaymentOtherAmount.visibility = View.GONE

                isVariableAmount = true
                validateMonthlyAutoPaymentField()

                totalPaymentAmount = mStrEstimatedCharges
                setEstimatedMonthlyPayments(mStrEstimatedCharges)
                availablePaymentAmount = mStrEstimatedCharges
            } else {
                mBinder.viewPaymentMaxAmount.visibility = View.VISIBLE
                mBinder.viewPaymentOtherAmount.visibility = View.GONE

                isVariableAmount = true
                isPaymentAmountSelected = true

                totalPaymentAmount = mStrEstimatedCharges
                setEstimatedMonthlyPayments(mStrEstimatedCharges)
                availablePaymentAmount = mStrEstimatedCharges

                validateMonthlyAutoPaymentField()
            }
        }
        // Settings overrides for the total balance modes, applied after the branch above: a hidden
        // ceiling marks the amount chosen, and a required ceiling marks it chosen only when the
        // max field holds a real amount. Worked: ceiling required and the max field empty gives
        // false. Either override reaches the button at the next validateMonthlyAutoPaymentField
        // call.
        if (isVariableCeilingHiddenPayments!! && strPaymentAmountType != getString(R.string.autoPaymentsOtherAmount)) {
            isPaymentAmountSelected = true
        }
        if (isVariableCeilingRequiredPayments!! && strPaymentAmountType != getString(R.string.autoPaymentsOtherAmount)) {
            val strAmount = mBinder.viewPaymentMaxAmount.edtBase!!.text.toString()
            isPaymentAmountSelected = !TextUtils.isEmpty(strAmount)
                    && strAmount != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT
        }

    }

    private fun setPaymentMethod(strPaymentAmount: String) {
        // The method list is hidden until a list for the new amount is handed back.
        mBinder.rvPaymentMethod.visibility = View.GONE
        val fragment =
            fragmentManager?.findFragmentByTag(NewAutoPaymentDashboardTabletFragment().javaClass.simpleName)
        // Only a dashboard that is currently added is asked to fetch; it gets the container id
        // flPaymentMethod, the amount string and this fragment as listener.
        if (fragment != null && fragment.isAdded && fragment is NewAutoPaymentDashboardTabletFragment) {
            fragment.fetchAvailablePaymentTypesAndPaymentMethod(
                R.id.flPaymentMethod,
                strPaymentAmount,
                this@AddEditMonthlyPaymentTabletFragment
            )
        }

    }

    fun setPaymentMethodAdapter(arrPaymentMethod: List<PaymentMethodResponseModel>) {
        // Shows the new list. In create mode any earlier method choice is cleared with each new
        // list; in edit mode the saved method stays counted as chosen.
        mBinder.rvPaymentMethod.visibility = View.VISIBLE
        if (!isMonthlyPaymentsEdit!!) {
            isPaymentMethodSelected = false
        }
        validateMonthlyAutoPaymentField()
        if (layoutManager == null) {
            layoutManager = GridLayoutManager(activity, 2)
            mBinder.rvPaymentMethod.layoutManager = layoutManager
            mBinder.rvPaymentMethod.addItemDecoration(CommonUtilityHelper.getGridItemDecoration())
        }
        // In edit mode, preselect the saved bank account or card
        if (isMonthlyPaymentsEdit!!) {
            // In edit mode the saved method is preselected by field matching: for payment type id
            // "4" the bankInfo name on account, bank name and routing number must all equal the
            // saved ones; for any other id the cardInfo name on card, expiry month and expiry year
            // are compared as strings. Every matching entry is marked, and entries of the same
            // type are read with !!, so one lacking bankInfo or cardInfo throws.
            if (monthlyPaymentModel!!.paymentTypeId!! == "4") {
                if (arrPaymentMethod.isNotEmpty()) {
                    for (i in 0 until arrPaymentMethod.size) {
                        if (arrPaymentMethod[i].paymentTypeId == monthlyPaymentModel!!.paymentTypeId) {
                            if (arrPaymentMethod[i].bankInfo!!.nameOnAccount == monthlyPaymentModel!!.bankInfo!!
                                    .nameOnAccount
                            ) {
                                if (arrPaymentMethod[i].bankInfo!!.bankName == monthlyPaymentModel!!.bankInfo!!
                                        .bankName
                                ) {
                                    if (arrPaymentMethod[i].bankInfo!!.routingNumber == monthlyPaymentModel!!.bankInfo!!
                                            .routingNumber
                                    ) {
                                        arrPaymentMethod[i].isSelected = true
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                for (i in 0 until arrPaymentMethod.size) {
                    if (arrPaymentMethod[i].paymentTypeId == monthlyPaymentModel!!.paymentTypeId) {
                        if (arrPaymentMethod[i].cardInfo!!.nameOnCard == monthlyPaymentModel!!.cardInfo!!
                                .nameOnCard
                        ) {
                            if (arrPaymentMethod[i].cardInfo!!.expMonth == monthlyPaymentModel!!.cardInfo!!
                                    .expMonth.toString()
                            ) {
                                if (arrPaymentMethod[i].cardInfo!!.expYear == monthlyPaymentModel!!.cardInfo!!
                                        .expYear.toString()
                                ) {
                                    arrPaymentMethod[i].isSelected = true
                                }
                            }
                        }
                    }
                }
            }
        }

        // mPreviousSelectedPosition lives in the adapter's companion and is shared by all its
        // instances, so it is reset before each new adapter.
        PaymentMethodSelectionTabletAdapter.mPreviousSelectedPosition = -1
        mBinder.rvPaymentMethod.adapter = PaymentMethodSelectionTabletAdapter(
            activity!!, arrPaymentMethod, this
        )
        // In edit mode the list cannot be clicked, which keeps the saved method fixed.
        if (isMonthlyPaymentsEdit!!) {
            (mBinder.rvPaymentMethod.adapter as PaymentMethodSelectionTabletAdapter).setClickable(
                false
            )
        }
    }

    /**
     * Sets up the payment type segment buttons and their labels
     */
    private fun setPaymentTypeSegmentedThreeButtons() {
        // Labels are fixed resource strings so that onClick can route taps from this control by
        // their text.
        val segThreeButtons =
            mBinder.incPaymentType.findViewById<SegmentWithThreeOption>(R.id.segThreeButtons)
        segThreeButtons?.setValues(activity!!, this)
        segThreeButtons?.setTextToFirstSegmentText(getString(R.string.monthly))
        segThreeButtons?.setTextToSecondSegmentText(getString(R.string.biMonthly))
        segThreeButtons?.setTextToThirdSegmentText(getString(R.string.roommateSplit))
        segThreeButtons?.setSegmentedOptionOneSelectedState()
    }

    /**
     * Sets up the payment amount segment buttons and their labels
     */
    private fun setPaymentAmountSegmentedTwoButtons() {
        // These two labels are the strings onClick matches to switch between total balance and
        // other amount.
        mBinder.segTwoButtons.setValues(activity!!, this)
        mBinder.segTwoButtons.setTextToFirstSegmentText(getString(R.string.totalBalance))
        mBinder.segTwoButtons.setTextToSecondSegmentText(getString(R.string.autoPaymentsOtherAmount))
    }

    /**
     * Shows the payment day picker with the allowed days from the settings
     */
    private fun setPaymentDay(selectedDay: String?) {
        // Needs the settings model and its allowedDays, cast to String; selectedDay is empty in
        // create mode and the saved day in edit mode. Day choices come back through onDataSent.
        mBinder.viewPaymentDay.setPaymentDay(
            mScheduledPaymentsListWithSettingsResponseModel!!.settings?.allowedDays as String,
            AppConstants.FIRST_PAYMENTS_DAY_LIST, this, selectedDay.orEmpty()
        )
    }

    /**
     * to show the payment start month
     * option
     */
    fun onStartMonthClick() {
        // Does nothing in edit mode, where the start month is locked. The month options are
        // computed from the currently selected payment day, and the choice comes back through
        // OnBaseListPositionFragmentClickListener with the PAYMENTS_START_MONTH tag.
        if (!isMonthlyPaymentsEdit!!) {
            (activity as BaseActivity).addFragment(
                R.id.flLoader, ListOptionFragment.newInstance(
                    DateTimeUtil.getMonthAndYearFromCurrentMonth(mBinder.viewPaymentDay.getSelectedPaymentDay()) as ArrayList<String>,
                    activity?.resources?.getString(R.string.selectPaymentStartMonth) ?: "",
                    false, this, AppConstants.PAYMENTS_START_MONTH
                ), true
            )
        }

    }

    /**
     * to show the payment end month/year
     * option
     */
    fun onEndMonthClick() {
        // Unlike the start month, this stays available in edit mode; nothing opens while the
        // settings model is null.
        if (mScheduledPaymentsListWithSettingsResponseModel != null) {
            val endDateOptions = mScheduledPaymentsListWithSettingsResponseModel!!.settings
                ?.endDateOptions as ArrayList<Int>
            // The picker opens only for a non-empty option list. The listener maps the chosen
            // position back into endDateOptions, so the displayed labels must keep the same order
            // as that list.
            if (endDateOptions.size > 0) {
                (activity as BaseActivity).addFragment(
                    R.id.flLoader, ListOptionFragment.newInstance(
                        CommonUtilityHelper.getEndDateFromTimeStamp(
                            context!!,
                            endDateOptions
                        ) as ArrayList<String>,
                        activity?.resources?.getString(R.string.selectPaymentEndMonth) ?: "",
                        false, this, AppConstants.PAYMENTS_END_MONTH
                    ), true
                )
            }
        }

    }

    /*Payment term and condition click */
    private fun setPaymentTermsAndConditionOnClick() {
        // Written at setup, so every request sent from this screen agrees to duplicates.
        if (monthlyJsonObject != null) {
            monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_DUPLICATE)
            monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_DUPLICATE, true)
        }

        mBinder.viewMonthlyPaymentTermsAndCondition.txtPaymentsTermsAndConditionView!!.setOnClickListener {
            // Opens the payment terms dialog only while the fragment has a view and a fragment
            // manager; the activity is cast to DashBoardActivity for its root layout.
            if(view != null && fragmentManager != null) {
                TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                    (activity as DashBoardActivity).rootLayout, null,
                    AppConstants.TERMTYPE.PAYMENT.value
                )!!
                    .showTermsAndConditionDialog(activity!!.supportFragmentManager)
            }
        }

        mBinder.viewMonthlyPaymentTermsAndCondition.chkEnablePaymentsTermsAndCondition.setOnClickListener {
            // Checking stamps the acceptance time and the agree flag into the payload; unchecking
            // removes both keys, so the payload never keeps an earlier acceptance.
            if (mBinder.viewMonthlyPaymentTermsAndCondition.chkEnablePaymentsTermsAndCondition.isChecked) {
                isPaymentTermsSelected = true
                validateMonthlyAutoPaymentField()
                if (monthlyJsonObject != null) {
                    // The pattern carries no zone, so the time is written in the device's default
                    // time zone and formatted with the default locale.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss" )
                    val serverDate = dateFormat.format(Date())
                    monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON)
                    monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS)
                    monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON, serverDate)
                    monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS, true)
                }
            }
            else {
                isPaymentTermsSelected = false
                validateMonthlyAutoPaymentField()
                if (monthlyJsonObject != null) {
                    monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON)
                    monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS)
                }
            }
        }
        // Pay-by-text is always false and agrees-to-fees always true for requests from this
        // screen.
        if (monthlyJsonObject != null) {
            monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_IS_PAY_BY_TEXT)
            monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_FEES)
            monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_IS_PAY_BY_TEXT, false)
            monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_FEES, true)
        }
    }

    /*validate monthly auto payment field for enable disable continue button*/
    fun validateMonthlyAutoPaymentField() {
        // Continue is enabled only when all six flags are true; the !! reads expect none of them
        // to hold null.
        mBinder.btnContinue.isEnabled = isPaymentAmountSelected!! && isPaymentMethodSelected!!
                && isPaymentDaySelected!! && isPaymentStartMonthSelected!!
                && isPaymentEndMonthSelected!! && isPaymentTermsSelected!!

        // The start date is composed from the start month text, a space and the number from
        // getPaymentDayInNumber(mStrPaymentDay), then formatted by DateTimeUtil. It is written
        // only while Continue is enabled, and a later disable leaves the last written value in the
        // payload.
        if(mBinder.btnContinue.isEnabled){
            if (monthlyJsonObject != null) {
                monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_START_DATE)
                monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_START_DATE,DateTimeUtil.getDateAndTimeFormattedFromMonthAndYear(mBinder.viewStartMonth.getData() + " " + CommonUtilityHelper.getPaymentDayInNumber(mStrPaymentDay)))
                printLogd(this, "Start Date->${DateTimeUtil.getDateAndTimeFormattedFromMonthAndYear(mBinder.viewStartMonth.getData() + " " + CommonUtilityHelper.getPaymentDayInNumber(mStrPaymentDay))}")
            }
        }
    }

    override fun OnBaseListPositionFragmentClickListener(strTag: Any, strData: Any, strPosition: Any) {
        // Tags tell the two month pickers apart; any other tag is ignored.
        if(strTag == AppConstants.PAYMENTS_START_MONTH) {
            isPaymentStartMonthSelected = true
            validateMonthlyAutoPaymentField()
            mBinder.viewStartMonth.setData(strData.toString())
        } else if(strTag == AppConstants.PAYMENTS_END_MONTH) {
            // For the end month the settings option at the chosen position, not the label text,
            // goes into PARAMS_END_DATE. Worked: picking the third label stores endDateOptions[2].
            // The cast of strPosition to Int throws for any other type.
            val endDateList = mScheduledPaymentsListWithSettingsResponseModel!!.settings?.endDateOptions as ArrayList<Int>
            isPaymentEndMonthSelected = true
            validateMonthlyAutoPaymentField()
            mBinder.viewEndMonth.setData(strData.toString())
            if (monthlyJsonObject != null) {
                monthlyJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_END_DATE)
                monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_END_DATE,endDateList[strPosition as Int])
            }
        }
    }

    /*On single select segment click*/
    private fun onClickSingleSegmenton(isMaxPaymentAmount : Boolean) {
        // Each call replaces the single segment's click listener, so the last call in
        // getSchedulePaymentSetting decides what a tap does. A tap marks the segment selected,
        // shows the note and clears the method choice.
        mBinder.txtSegmentOne.setOnClickListener {
            mBinder.txtPaymentNote.visibility = View.VISIBLE
            isPaymentMethodSelected = false
            mBinder.txtSegmentOne.background =
                ContextCompat.getDrawable(
                    activity!! as Context,
                    R.drawable.shape_segment_rounded_corner_selected
                )

            // Outside the hidden-max mode a tap opens the amount area: true shows the max field
            // and fetches methods for the estimated charges, false shows the other-amount field
            // and leaves fetching to focus loss. In the hidden-max mode the amount is the
            // estimated charges and counts as chosen at once.
            if (!isTotalBalanceMaxAmount!!)  {
                mBinder.llPaymentAmountOption.visibility = View.VISIBLE
                if (isMaxPaymentAmount) {
                    isOtherPaymentAmountFixedPayment = false
                    mBinder.viewPaymentMaxAmount.visibility = View.VISIBLE
                    mBinder.viewPaymentOtherAmount.visibility = View.GONE
                    setPaymentMethod(mStrEstimatedCharges)
                } else {
                    isOtherPaymentAmountFixedPayment = true
                    mBinder.viewPaymentMaxAmount.visibility = View.GONE
                    mBinder.viewPaymentOtherAmount.visibility = View.VISIBLE
                }
            } else {
                isOtherPaymentAmountFixedPayment = false
                totalPaymentAmount = mStrEstimatedCharges
                setPaymentMethod(totalPaymentAmount)
                isPaymentAmountSelected = true
                validateMonthlyAutoPaymentField()
            }
        }
    }

    fun setStandardAmountJson() {

        // The first true mode flag decides the amounts; if none is true the strings keep their
        // previous values. Worked: fixed other amount with "50" typed sends payment "50", max "0",
        // estimate "0", variable false; optional max left empty sends payment "0", max "0" and the
        // estimated charges as estimate; required max left empty sends the estimated charges as
        // max instead.
        if (isOtherPaymentAmountFixedPayment!!) {
            //When others has fixed payment amount.
            paymentAmount = mBinder.viewPaymentOtherAmount.edtBase!!.text.toString()
            maxPaymentAmount = "0"
            isVariableAmount = false
            estimatedPaymentAmount = "0"

        } else if (isTotalBalanceMaxAmount!!) {
            //When others has all balance amount checked
            paymentAmount = "0"
            maxPaymentAmount = "0"
            isVariableAmount = true
            estimatedPaymentAmount = mStrEstimatedCharges

        } else if (isTotalBalanceMaxOptional!!) {
            //When others has optional amount (when max amount is empty)

            val paymentMaxAmount = mBinder.viewPaymentMaxAmount.edtBase!!.text.toString()
            if (TextUtils.isEmpty(paymentMaxAmount) ||
                paymentMaxAmount == AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT) {

                paymentAmount = "0"
                maxPaymentAmount = "0"
                isVariableAmount = true
                estimatedPaymentAmount = mStrEstimatedCharges

            } else {

                paymentAmount = "0"
                maxPaymentAmount = paymentMaxAmount
                isVariableAmount = true
                estimatedPaymentAmount = "0"
            }

        } else if (isMaxAmountRequired!!) {
            //When others has required max amount

            val paymentMaxAmount = mBinder.viewPaymentMaxAmount.edtBase!!.text.toString()
            if (TextUtils.isEmpty(paymentMaxAmount) ||
                paymentMaxAmount == AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT) {

                paymentAmount = "0"
                maxPaymentAmount = mStrEstimatedCharges
                isVariableAmount = true
                estimatedPaymentAmount = "0"

            } else {

                paymentAmount = "0"
                maxPaymentAmount = paymentMaxAmount
                isVariableAmount = true
                estimatedPaymentAmount = "0"
            }
        }

        // The four amount keys are replaced together, each amount passed through removeDoller, and
        // the object is put again under PARAMS_STANDARD.
        if (standardJsonObject != null) {
            standardJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT)
            standardJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT)
            standardJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT)
            standardJsonObject!!.remove(SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT)

            standardJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT, CommonUtilityHelper.removeDoller(paymentAmount!!, context!!))
            standardJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_MAX_PAYMENT_AMOUNT, CommonUtilityHelper.removeDoller(maxPaymentAmount ?: paymentAmount!!, context!!))
            standardJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_ESTIMATED_PAYMENT_AMOUNT, CommonUtilityHelper.removeDoller(estimatedPaymentAmount!!, context!!))
            standardJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_IS_VARIABLE_AMOUNT, isVariableAmount)
            monthlyJsonObject!!.put(SaveScheduledPaymentsRepository.PARAMS_STANDARD, standardJsonObject)
        }
    }

    // Reads the schedule payment settings and arranges the payment amount segments.
    private fun getSchedulePaymentSetting() {

        // Refreshes the settings model from the holder, the same source getArg read.
        if (LiveDataHolder.getInstance() != null && LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel != null) {
            mScheduledPaymentsListWithSettingsResponseModel =
                LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel
        }
        if (mScheduledPaymentsListWithSettingsResponseModel != null) {
            // variable.allowed is unwrapped with !!, so settings without it throw here; the
            // ceiling flags are read only when a ceiling object exists.
            isVariableAllowedPayments =
                mScheduledPaymentsListWithSettingsResponseModel!!.settings?.amountTypesAllowed?.variable?.allowed!! as Boolean
            if (mScheduledPaymentsListWithSettingsResponseModel!!.settings?.amountTypesAllowed?.variable?.ceiling != null) {
                isVariableCeilingHiddenPayments =
                    mScheduledPaymentsListWithSettingsResponseModel!!.settings?.amountTypesAllowed?.variable?.ceiling?.hidden!!
                isVariableCeilingRequiredPayments =
                    mScheduledPaymentsListWithSettingsResponseModel!!.settings?.amountTypesAllowed?.variable?.ceiling?.required!!
            }
            // fixed is cast to Boolean? and unwrapped later with !!, so the settings must carry
            // it.
            isFixedPayments =
                mScheduledPaymentsListWithSettingsResponseModel!!.settings?.amountTypesAllowed!!.fixed as Boolean?
            printLogd(this, "isVariableAllowed=$isVariableAllowedPayments\n" +
                        "isVariableCeilingHidden=$isVariableCeilingHiddenPayments\n" +
                    "isVariableCeilingRequired=$isVariableCeilingRequiredPayments\nisFixed=$isFixedPayments")
            printLogd(this, "isVariableAllowed=$isVariableAllowedPayments\n" +
                    "isVariableCeilingHidden=$isVariableCeilingHiddenPayments\n" +
                    "isVariableCeilingRequired=$isVariableCeilingRequiredPayments\nisFixed=$isFixedPayments")

            // The single segment starts labelled total balance; the fixed case below relabels it.
            mBinder.txtSegmentOne.text = getString(R.string.totalBalance)

            // The first matching case sets the total balance mode. Worked: allowed with neither
            // hidden nor required ceiling gives the optional max; allowed with a required ceiling
            // and fixed gives isMaxAmountRequired with the option row hidden; allowed with a
            // required ceiling without fixed gives the optional max, option row hidden and amount
            // not yet chosen; allowed with a hidden ceiling gives the hidden-max mode.
            when {

                //TOTAL BALANCE
                isVariableAllowedPayments!! && !isVariableCeilingHiddenPayments!! && !isVariableCeilingRequiredPayments!! -> {

                    mBinder.txtSegmentOne.visibility = View.VISIBLE
                    mBinder.segTwoButtons.visibility = View.GONE

                    onClickSingleSegmenton(true)
                    isTotalBalanceMaxOptional = true

                }

                //MAX TOTAL BALANCE
                isVariableAllowedPayments!! && !isVariableCeilingHiddenPayments!! && isVariableCeilingRequiredPayments!! && isFixedPayments!! -> {

                    mBinder.txtSegmentOne.visibility = View.VISIBLE
                    mBinder.segTwoButtons.visibility = View.GONE

                    onClickSingleSegmenton(true)
                    mBinder.viewPaymentMaxAmount.rlOptionView!!.visibility = View.GONE


                    isMaxAmountRequired = true
                    isPaymentAmountSelected = false
                }

                isVariableAllowedPayments!! && !isVariableCeilingHiddenPayments!! && isVariableCeilingRequiredPayments!! -> {

                    mBinder.viewPaymentMaxAmount.rlOptionView!!.visibility = View.GONE

                    mBinder.txtSegmentOne.visibility = View.VISIBLE
                    mBinder.segTwoButtons.visibility = View.GONE

                    onClickSingleSegmenton(true)
                    isTotalBalanceMaxOptional = true


                    isPaymentAmountSelected = false
                }


                isVariableAllowedPayments!! && isVariableCeilingHiddenPayments!! -> {

                    mBinder.txtSegmentOne.visibility = View.VISIBLE
                    mBinder.segTwoButtons.visibility = View.GONE

                    onClickSingleSegmenton(true)
                    mBinder.viewPaymentMaxAmount.rlOptionView!!.visibility = View.GONE

                    isTotalBalanceMaxAmount = true

                }

                isVariableAllowedPayments!! -> {

                    isTotalBalanceMaxOptional = true
                    mBinder.txtSegmentOne.visibility = View.VISIBLE
                    mBinder.segTwoButtons.visibility = View.GONE

                    onClickSingleSegmenton(true)
                    mBinder.viewPaymentMaxAmount.rlOptionView!!.visibility = View.GONE
                }

                // Reached when variable amounts are not allowed but the ceiling is hidden; it also
                // uses the optional max mode.
                isVariableCeilingHiddenPayments!! -> {

                    mBinder.txtSegmentOne.visibility = View.VISIBLE
                    mBinder.segTwoButtons.visibility = View.GONE

                    onClickSingleSegmenton(true)
                    isTotalBalanceMaxOptional = true
                }

            }


            //OTHER AMOUNT
            if (isFixedPayments!!) {
                // With fixed amounts allowed, the single segment becomes other amount and its
                // click listener is replaced accordingly.
                mBinder.txtSegmentOne.text = getString(R.string.autoPaymentsOtherAmount)
                onClickSingleSegmenton(false)
                isOtherPaymentAmountFixedPayment = true
            }

            //Both Available
            if (isTotalBalanceMaxAmount!! || isTotalBalanceMaxOptional!! || isMaxAmountRequired!!){

                // When a total balance mode and the fixed mode both apply, the two-button control
                // replaces the single segment, methods are fetched for the estimated charges and
                // the method returns; the user then picks a mode through onClick.
                if(isOtherPaymentAmountFixedPayment!!) {

                    mBinder.segTwoButtons.visibility = View.VISIBLE
                    mBinder.txtSegmentOne.visibility = View.GONE


                    setPaymentMethod(mStrEstimatedCharges)
                    return
                }
            }



            when {
                //TOTAL BALANCE or OTHER AMOUNT as the single segment
                (!isOtherPaymentAmountFixedPayment!!) -> {

                    // Only one mode applies, so it is set up right away with the single segment
                    // visible. setPaymentAmountData is called with false here, and the fetch at
                    // the end of the method supplies the methods.
                    mBinder.txtSegmentOne.visibility = View.VISIBLE

                    val strPaymentAmountType = getString(R.string.totalBalance)
                    setPaymentAmountData(strPaymentAmountType,false)

                    onClickSingleSegmenton(true)
                }

                else -> {

                    mBinder.txtSegmentOne.visibility = View.VISIBLE
                    mBinder.txtSegmentOne.text = getString(R.string.autoPaymentsOtherAmount)

                    val strPaymentAmountType = getString(R.string.autoPaymentsOtherAmount)
                    setPaymentAmountData(strPaymentAmountType,false)

                    onClickSingleSegmenton(false)


                }

            }
        }
        // Also reached when no settings model is available, so a method list is still fetched for
        // the estimated charges.
        setPaymentMethod(mStrEstimatedCharges)
    }

    fun onSaveAutoPaymentButtonClick() {
        // Without a network only an alert is shown. Otherwise a loader covers flLoader and the
        // payload is posted through the view model; the observer dismisses the loader on any
        // response.
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            (requireActivity() as BaseActivity?)!!.showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.savingScheduledPayment),R.id.flLoader
            )
            mViewModel.requestAPICall(monthlyJsonObject!!)
                .observe(this, androidx.lifecycle.Observer { objectResponse ->
                    (requireActivity() as BaseActivity).dismissLoadingFragment()
                    // Errors scroll to the top and show the banner, preferring the field-level
                    // message when it is non-empty.
                    if (objectResponse is NetworkErrorModel) {
                        try {
                            mBinder.svParent!!.scrollTo(0, 0)
                            mBinder.viewErrorBanner!!.setVisibility(View.VISIBLE)
                            val txtErrorLabel =
                                mBinder.viewErrorBanner!!.findViewById<TextView>(R.id.txtErrorLabel)
                            if (objectResponse.strFieldMessage != null && !TextUtils.isEmpty(
                                    objectResponse.strFieldMessage
                                )
                            ) {
                                txtErrorLabel?.setText(objectResponse.strFieldMessage)
                            } else txtErrorLabel?.setText(objectResponse.strMessage)
                        } catch (e: Exception) {
                        }
                    } else if (objectResponse is Int) {
                        // Only HTTP 200 leaves the screen: it sets AutoPaymentFragment.upDateFlag
                        // and shouldShowInAPPReviewDialog, then navigates back; any other status
                        // code keeps the user here.
                        if (objectResponse == HttpURLConnection.HTTP_OK) {
                            AutoPaymentFragment.upDateFlag = true
                            AutoPaymentFragment.shouldShowInAPPReviewDialog = true
                            onBackPress()
                        }
                    }
                })
        } else CommonUtilityHelper.displayAlert(
            requireActivity(),
            resources.getString(R.string.internetConnectionNotAvailable)
        )
    }

    /**
     * Navigates back through the activity, animating the root layout.
     */
    fun onBackPress() {
        (requireActivity() as BaseActivity?)!!.navigateViewWithAnimation(
            requireContext(),
            mBinder.clRootLayout!!
        )
    }

    // Loads the saved monthly payment into the form: fills the fields, sets the
    // selection flags and rebuilds the JSON payload for the edit request.
    private fun editAutoPaymentAPICall(){
        if (isMonthlyPaymentsEdit!! && monthlyPaymentModel != null) {
            // The payment day is derived from the saved start date and kept in mStrPaymentDay for
            // the start date that validateMonthlyAutoPaymentField writes.
            val dayFromMonthAndYear = DateTimeUtil.getDayFromMonthAndYear(monthlyPaymentModel!!.startDate!!.toString())
            mStrPaymentDay = dayFromMonthAndYear.toString()
            CommonUtilityHelper.getDayNumberSuffix(dayFromMonthAndYear!!.toInt())

            isPaymentDaySelected=true

            mBinder.viewStartMonth.setData(DateTimeUtil.getMMYYYYFromTimeStamp(monthlyPaymentModel!!.startDate.toString())!!)
            // End date 0 and 1 are open-ended codes, anything else is a timestamp
            var endMonthString=when (monthlyPaymentModel!!.endDate!!.toInt()) {
                0 -> {
                    resources.getString(R.string.untilICancel)
                }
                1 -> {
                    resources.getString(R.string.UntilICancelOrMoveOut)
                }
                else -> {
                    DateTimeUtil.getMonthAndYearFromTimeStamp(monthlyPaymentModel!!.endDate!!.toInt())
                }
            }

            // The saved end date goes into the payload as its string form.
            monthlyJsonObject?.apply {
                remove(PARAMS_END_DATE)
                put(PARAMS_END_DATE, monthlyPaymentModel!!.endDate!!.toString())
            }

            mBinder.viewEndMonth.setData(endMonthString)
            // Day and start month are locked; the end month picker stays usable.
            mBinder.viewPaymentDay.disabledPaymentDay(true)
            mBinder.viewStartMonth.setDisabledState()
            setPaymentDay(mStrPaymentDay)
            // The saved isVariableAmount, cast to Boolean, chooses which amount segment and field
            // show.
            if (!(monthlyPaymentModel!!.isVariableAmount as Boolean)) {
                mBinder.segTwoButtons.setSegmentedOptionTwoSelectedState()
                isOtherPaymentAmountFixedPayment = true
                mBinder.viewPaymentMaxAmount.visibility = View.GONE
                mBinder.viewPaymentOtherAmount.visibility = View.VISIBLE
            } else {
                mBinder.segTwoButtons.setSegmentedOptionOneSelectedState()
                isOtherPaymentAmountFixedPayment = true
                mBinder.viewPaymentMaxAmount.visibility = View.VISIBLE
                mBinder.viewPaymentOtherAmount.visibility = View.GONE
            }

            // All flags except terms are set as already chosen, so Continue turns on once the user
            // accepts the terms again.
            isPaymentAmountSelected = true
            isPaymentMethodSelected = true
            isPaymentDaySelected = true
            isPaymentStartMonthSelected = true
            isPaymentEndMonthSelected = true
            isPaymentTermsSelected = false
            isPaymentAgreeToDuplicateSelected = true
            mBinder.txtSegmentOne.visibility = View.GONE

            mBinder.segTwoButtons.visibility = View.VISIBLE
            // The amount segment no longer reacts to taps, so the amount mode cannot change while
            // editing.
            mBinder.segTwoButtons.isSegmentOnClick(false)
            mBinder.llPaymentAmountOption.visibility = View.VISIBLE

            var paymentAmount = ""
            // Three saved shapes: variable with max "0" shows the estimated charges in a disabled
            // max field, variable with a max shows that max disabled, fixed shows the payment
            // amount in the other-amount field. In each the text set is the amount followed by
            // "00", so a saved amount of "50" is set as "5000".
            if ((monthlyPaymentModel!!.isVariableAmount as Boolean) && monthlyPaymentModel!!.maxPaymentAmount=="0"){
                paymentAmount=mStrEstimatedCharges
                mBinder.segTwoButtons.setSegmentedOptionOneSelectedState()
                mBinder.viewPaymentMaxAmount.setDisabledState()
                mBinder.viewPaymentMaxAmount.edtBase!!.setText(paymentAmount+"00")
            } else if (monthlyPaymentModel!!.isVariableAmount as Boolean) {
                mBinder.viewPaymentMaxAmount.visibility = View.VISIBLE
                paymentAmount = monthlyPaymentModel!!.maxPaymentAmount!!.toString()
                mBinder.viewPaymentMaxAmount.edtBase?.setText(paymentAmount)
                mBinder.segTwoButtons.setSegmentedOptionOneSelectedState()
                mBinder.viewPaymentMaxAmount.edtBase?.setText(paymentAmount+"00")
                mBinder.viewPaymentMaxAmount.setDisabledState()
            } else {
                paymentAmount = monthlyPaymentModel!!.paymentAmount!!.toString()
                mBinder.segTwoButtons.setSegmentedOptionTwoSelectedState()
                mBinder.viewPaymentMaxAmount.visibility = View.GONE
                mBinder.viewPaymentOtherAmount.visibility = View.VISIBLE
                mBinder.viewPaymentOtherAmount.edtBase?.setText(paymentAmount+"00")

            }
            // The amount object mirrors the same three cases: fixed sends the payment amount with
            // max and estimate "0"; variable with max "0" sends the estimated charges as estimate;
            // variable with a max sends that max with payment and estimate "0".
            standardJsonObject?.apply {
                remove(PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT)
                remove(PARAMS_MAX_PAYMENT_AMOUNT)
                remove(PARAMS_ESTIMATED_PAYMENT_AMOUNT)
                remove(PARAMS_IS_VARIABLE_AMOUNT)
                put(PARAMS_IS_VARIABLE_AMOUNT, monthlyPaymentModel!!.isVariableAmount)


                if (!(monthlyPaymentModel!!.isVariableAmount as Boolean)){
                    mStrPaymentAmount=monthlyPaymentModel!!.paymentAmount.toString()
                    standardJsonObject?.put(PARAMS_ESTIMATED_PAYMENT_AMOUNT,"0")
                    standardJsonObject?.put(PARAMS_MAX_PAYMENT_AMOUNT,"0")
                    standardJsonObject?.put(PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT,monthlyPaymentModel!!.paymentAmount)
                    monthlyJsonObject!!.put(PARAMS_STANDARD, standardJsonObject)

                }else{
                    if (monthlyPaymentModel!!.maxPaymentAmount.equals("0")){
                        mStrPaymentAmount= mStrEstimatedCharges
                        standardJsonObject?.put(PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT,"0")
                        standardJsonObject?.put(PARAMS_MAX_PAYMENT_AMOUNT,"0")
                        standardJsonObject?.put(PARAMS_ESTIMATED_PAYMENT_AMOUNT,mStrEstimatedCharges)
                    }else{
                        mStrPaymentAmount=monthlyPaymentModel!!.maxPaymentAmount.toString()
                        standardJsonObject?.put(PARAMS_AUTOPAYMENT_PAYMENT_AMOUNT,"0")
                        standardJsonObject?.put(PARAMS_MAX_PAYMENT_AMOUNT,monthlyPaymentModel!!.maxPaymentAmount)
                        standardJsonObject?.put(PARAMS_ESTIMATED_PAYMENT_AMOUNT,"0")
                    }
                    monthlyJsonObject!!.put(PARAMS_STANDARD, standardJsonObject)
                }
            }

            // The saved id ties the request to the existing payment, and its payment type id is
            // restored alongside it.
            monthlyJsonObject?.apply {
                remove(PARAMS_PAYMENT_TYPE_ID)
                remove(PARAMS_ID)
                put(PARAMS_ID, monthlyPaymentModel!!.id!!.toInt())
                put(PARAMS_PAYMENT_TYPE_ID, monthlyPaymentModel!!.paymentTypeId!!.toInt())
            }

            // Payment type id "4" is rebuilt from bankInfo and any other id from cardInfo; both
            // are read with !!.
            if (monthlyPaymentModel!!.paymentTypeId!! == "4") {
                val bankInfo: BankInfoModel = monthlyPaymentModel!!.bankInfo!!
                val bankInfoObj = JSONObject()
                bankInfoObj.remove(PARAMS_NAME_ON_ACCOUNT)
                bankInfoObj.remove(PARAMS_BANK_NAME)
                bankInfoObj.remove(PARAMS_ROUTING_NUMBER)
                bankInfoObj.remove(PARAMS_ACCOUNT_NUMBER)
                bankInfoObj.remove(PARAMS_ACCOUNT_TYPE_ID)

                monthlyJsonObject?.remove(PARAMS_BANK_INFO)
                bankInfoObj.put(PARAMS_NAME_ON_ACCOUNT, bankInfo.nameOnAccount)
                bankInfoObj.put(PARAMS_BANK_NAME,  bankInfo.bankName)
                bankInfoObj.put(PARAMS_ROUTING_NUMBER,  bankInfo.routingNumber)
                bankInfoObj.put(PARAMS_ACCOUNT_NUMBER,  bankInfo.accountNumberMasked)
                bankInfoObj.put(PARAMS_ACCOUNT_TYPE_ID, bankInfo.accountTypeId)


                monthlyJsonObject?.put(PARAMS_BANK_INFO, bankInfoObj)

            } else {

                val cardInfo: CardInfoModel = monthlyPaymentModel!!.cardInfo!!
                val cardInfoObj = JSONObject()

                cardInfoObj.remove(PARAMS_NAME_ON_CARD)
                cardInfoObj.remove(PARAMS_MASKED_CARD_NUMBER)
                cardInfoObj.remove(PARAMS_EXP_MONTH)
                cardInfoObj.remove(PARAMS_EXP_YEAR)
                if (!CommonUtilityHelper.isPropertyInternational()) {
                    cardInfoObj.remove(PARAMS_POSTAL_CODE)
                }

                monthlyJsonObject?.remove(PARAMS_CARD_INFO)
                monthlyJsonObject?.remove(PARAMS_BANK_INFO)

                cardInfoObj.put(PARAMS_NAME_ON_CARD, cardInfo.nameOnCard)
                cardInfoObj.put(PARAMS_MASKED_CARD_NUMBER,cardInfo.maskedCardNumber)
                cardInfoObj.put(PARAMS_EXP_MONTH,  cardInfo.expMonth.toString())
                cardInfoObj.put(PARAMS_EXP_YEAR, cardInfo.expYear.toString())
                if (!CommonUtilityHelper.isPropertyInternational()) {
                    cardInfoObj.put(PARAMS_POSTAL_CODE, cardInfo.postalCode)
                }

                monthlyJsonObject!!.put(PARAMS_CARD_INFO, cardInfoObj)
                // Only the card branch writes PARAMS_SAVE_TO_WALLET, always as false.
                monthlyJsonObject!!.remove(PARAMS_SAVE_TO_WALLET)
                monthlyJsonObject!!.put(PARAMS_SAVE_TO_WALLET,false)

            }

            // The amount shown drives the method fetch, and a list handed to
            // setPaymentMethodAdapter is preselected from the saved model.
            totalPaymentAmount=paymentAmount
            setPaymentMethod(paymentAmount)

        }
    }

    private fun editAutoPayment() {
    }

    /**
     * These listener callbacks have empty bodies, so those events are dropped by this screen.
     */
    override fun onItemClick(obj: Any?) {
    }

    override fun onSaveClick(obj: Any?) {
    }

    override fun onCancelClick(obj: Any?) {
    }

    override fun onDeleteClick(obj: Any?) {
    }

    override fun onClickWithTag(strTag: String?, obj: Any?) {
    }

    override fun onItemSelected(obj: Any?) {
    }

    override fun onAddNewPaymentMethodClick(any: Any?) {
    }

    override fun onPaymentMethodClicked(any: Any) {
    }

    override fun onPaymentMethodEdit(any: Any) {
    }

    override fun onPaymentMethodDelete(any: Any) {
    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
    }
}
