/*
 * Runs a tablet form for setting up or editing a bimonthly autopayment. The form collects two
 * payment days, two amounts, a start and end month, a payment method and terms acceptance, and
 * then posts one request through BimonthlyPaymentViewModel. Settings and the scheduled charge
 * total are read from LiveDataHolder when the view is first built. Child components report each
 * choice through the listener callbacks, which store a string value and a boolean "added" flag per
 * field, and many of them then call checkFieldsAndEnableSaveButton. The running estimate,
 * convenience fees and payment method list belong to a NewAutoPaymentDashboardTabletFragment,
 * found by its class simple name, which this form updates and asks to reload methods whenever the
 * amounts change.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.tablet.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnEditTextFocusChangeListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.common.components.SegmentComponent
import com.zaldevex.residentportal.common.components.SegmentComponent.SegmentModel
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentBimonthlyPaymentTabletBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.viewmodel.BimonthlyPaymentViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.adapter.PaymentMethodSelectionTabletAdapter
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.NewAutoPaymentDashboardTabletFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view.AddEditMonthlyPaymentTabletFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.AddEditSplitAutoPaymentTabletFragment
import com.zaldevex.residentportal.modules.payments.model.BimonthlyModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import org.json.JSONObject
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Form fragment that implements several listener interfaces so that segment buttons, day lists,
 * month pickers, amount fields and the payment method list can all report back to it; many of the
 * interface methods are left empty because only some callbacks apply here.
 */
class AddEditBimonthlyPaymentTabletFragment : BaseFragment(), OnClickCommonListener,
        OnPaymentMethodClickListener, OnBaseListFragmentClickListener,
        OnEditTextFocusChangeListener {

    /**
     * Assigned once in onCreateView; because it is lateinit, any helper that runs before
     * onCreateView would throw.
     */
    private lateinit var mBinder: FragmentBimonthlyPaymentTabletBinding
    private lateinit var mViewModel: BimonthlyPaymentViewModel
    /**
     * Comes from the arguments; in the new flow it supplies allowed days, and in the edit flow it
     * supplies the existing days, amounts, dates and payment ids.
     */
    private var mBimonthlyModel: BimonthlyModel? = null
    /**
     * Schedule settings such as allowed days, end date options and which amount types are allowed;
     * read from LiveDataHolder, not from the arguments.
     */
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? =
        null
    /**
     * Charge summary from LiveDataHolder; only its total is used, copied into
     * mStrEstimatedCharges.
     */
    private var mScheduledChargeResponseModel: ScheduledChargeResponseModel? = null
    /**
     * Argument keys are instance fields, but each new instance starts with the same values, so
     * newInstance and getArg on different instances still agree.
     */
    private var KEY_BI_MONTHLY = "bi_monthly"
    private var KEY_PAYMENT_TYPE_LIST = "payment_type_list"
    /**
     * Cached root view; when the fragment comes back from the back stack, onCreateView returns it
     * as is and init() does not run again.
     */
    private var mView: View? = null
    /**
     * Payment type segments shared with the monthly and split fragments; onDataSent assumes
     * monthly sits at index 0 and roommate split at the last index.
     */
    private var mArrPaymentTypes: ArrayList<SegmentModel> = ArrayList()
    /**
     * Four flags filled by getSchedulePaymentSetting from amountTypesAllowed; getTotalAmountOption
     * turns them into one amount mode.
     */
    private var mIsVariableAllowed: Boolean = false
    private var mIsVariableCeilingHidden: Boolean = false
    private var mIsVariableCeilingRequired: Boolean = false
    private var mIsFixed: Boolean = false
    /**
     * Amounts as entered, possibly with the dollarSign string and commas, or holding the
     * totalAmount label, or empty when not chosen; callers strip symbols before doing math.
     */
    private var mFirstPaymentAmount: String = ""
    private var mSecondPaymentAmount: String = ""
    /**
     * Current BimonthlyPaymentAmountSelection value; it decides which setup runs when the second
     * total amount segment is tapped, and it is null until a first amount mode is chosen.
     */
    private var mPaymentAmountComponentSelected: Int? = null
    /**
     * Completion flags passed to isBimonthlyFormValid; each is set when its field is chosen and
     * some are cleared again when an earlier choice changes.
     */
    private var mIsFirstPaymentDayAdded = false
    private var mIsStartMonthAdded = false
    private var mIsEndMonthAdded = false
    private var mIsFirstPaymentAmountAdded = false
    private var mIsSecondPaymentAmountAdded = false
    private var mIsPaymentMethodAdded = false
    private var mIsSecondPaymentDayAdded = false
    /**
     * Scheduled charges total as a string; half of it is used whenever an amount is the
     * totalAmount label, so it has to be numeric for those paths.
     */
    private var mStrEstimatedCharges: String = ""
    /**
     * Convenience fees with commas removed; setPaymentMethod puts the same fee into both, and
     * resetPaymentMethod clears both.
     */
    private var mFirstConvenienveFee: String = ""
    private var mSecondConvenienveFee: String = ""
    private var mPaymentMethodAdapter: PaymentMethodSelectionTabletAdapter? =
        null /* Adapter to bind the list of payment methods */
    private var mCustomerPaymentAccountId: String =
        ""                     /* Saved account Bank/Card id */
    private var mStrPaymentTypeId: String = ""                     /* Saved payment type id */
    private var mStrNickName: String = ""                          /* Saved account nick name */
    /**
     * True when editing an existing bimonthly schedule; it turns on prefill and preselects the
     * amount segments.
     */
    private var mIsBiMonthlyPaymentsEdit: Boolean = false
    private var mStrFirstPaymentDay: String = ""
    private var mStrSecondPaymentDay: String = ""
    /**
     * Raw end date option that is sent to the server, taken either from endDateOptions at the
     * picked position or from the edited model.
     */
    private var mStrEndDate: String = ""
    private val KEY_IS_EDIT_BI_MONTHLY_PAYMENT = "is_edit_bi_monthly_payment"
    private var mJsonObjectSepaInfo: JSONObject? =
        null                        /* JsonObject for SEPA bank details */
    private var mJsonObjectCardInfo: JSONObject? =
        null                        /* JsonObject for card details */
    private var mJsonObjectBankInfo: JSONObject? =
        null                        /* JsonObject for bank details */
    /**
     * Allowed days string in the format CommonUtilityHelper.getAllowedDayListFromString parses;
     * each day list is rebuilt from it with the other list's choice removed.
     */
    private var mStrAllowedDays: String = ""
    /**
     * Builds a new fragment with the model, payment types and edit flag in its arguments; it is an
     * instance method, so the caller needs an existing instance to call it, and a null model is
     * allowed for a new schedule.
     */
    fun newInstance(
            bimonthlyModel: BimonthlyModel?,
            arrPaymentTypes: ArrayList<SegmentModel>,
            isBiMonthlyPaymentEdit: Boolean = false
    ): AddEditBimonthlyPaymentTabletFragment {
        val addEditMonthlyPaymentTabletFragment = AddEditBimonthlyPaymentTabletFragment()
        val args = Bundle()
        // The cast needs BimonthlyModel to implement Serializable, otherwise it throws
        // ClassCastException at runtime.
        args.putSerializable(KEY_BI_MONTHLY, bimonthlyModel as Serializable?)
        args.putSerializable(KEY_PAYMENT_TYPE_LIST, arrPaymentTypes)
        args.putBoolean(KEY_IS_EDIT_BI_MONTHLY_PAYMENT, isBiMonthlyPaymentEdit)
        addEditMonthlyPaymentTabletFragment.arguments = args
        return addEditMonthlyPaymentTabletFragment
    }

    /**
     * Initiator method for creating our views by traversing and initiating process to create
     * a fragment and assemble it.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Builds the binding, view model and form state only on the first call; later calls reuse
        // the cached view and keep whatever the user entered.
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_bimonthly_payment_tablet, container, false)
            mView = mBinder.root
            mBinder.bimonthlyPaymentBinders = this
            // ViewModelProviders.of(this) scopes the view model to this fragment, so it lives as
            // long as the fragment does.
            mViewModel = ViewModelProviders.of(this).get(BimonthlyPaymentViewModel::class.java)
            mScheduledPaymentsListWithSettingsResponseModel =
                LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel
            // init() has to run after the binding and view model exist, because almost every
            // helper it calls touches mBinder.
            init()
        }
        return mView
    }

    override fun onClick(obj: Any?, strTag: String?) {
    }

    /**
     * Handles two kinds of payload: a PaymentMethodResponseModel is stored as the chosen method,
     * while the string tag "payment_method_disable_click" shows a banner saying which amount is
     * still missing.
     */
    override fun onPaymentMethodSelected(any: Any) {
        /* When payment method is selected */
        if (any is PaymentMethodResponseModel) {
            setPaymentMethod(any)
        } else if(any == "payment_method_disable_click"){
            // If neither amount is added, the else branch asks for both amounts.
            if(mIsFirstPaymentAmountAdded || mIsSecondPaymentAmountAdded) {
                // First amount in REQUIRED mode but still empty: ask for both amounts and stop.
                if((mIsFirstPaymentAmountAdded &&
                      mPaymentAmountComponentSelected == AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_REQUIRED.value) &&
                      mFirstPaymentAmount.isEmpty()) {
                    showErrorBanner(getString(R.string.pleaseEnterFirstAndSecondPaymentAmount))
                    return
                } else if((mIsFirstPaymentAmountAdded &&
                      mPaymentAmountComponentSelected == AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE.value) &&
                        mFirstPaymentAmount.isNotEmpty()) {
                } else if(mIsFirstPaymentAmountAdded &&
                      mPaymentAmountComponentSelected == AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_REQUIRED.value &&
                      mFirstPaymentAmount.isNotEmpty() ) {
                } else {
                    return
                }
                // First amount is acceptable, so the only thing left to report is a missing second
                // amount.
                if(!mIsSecondPaymentAmountAdded && mSecondPaymentAmount.isEmpty()){
                    showErrorBanner(getString(R.string.pleaseEnterSecondPaymentAmount))
                }
            } else {
                showErrorBanner(getString(R.string.pleaseEnterFirstAndSecondPaymentAmount))
            }
        }
    }

    override fun onClickWithTag(strTag: String?, obj: Any?) {
    }

    override fun onItemClick(obj: Any?) {
    }

    override fun onSaveClick(obj: Any?) {
    }

    override fun onDeleteClick(obj: Any?) {
    }

    override fun onCancelClick(obj: Any?) {
    }

    override fun onItemSelected(obj: Any?) {
    }

    override fun onPaymentMethodClicked(any: Any) {
    }

    override fun onPaymentMethodEdit(any: Any) {
    }

    override fun onPaymentMethodDelete(any: Any) {
    }

    override fun onAddNewPaymentMethodClick(any: Any?) {
    }

    override fun onDataSent(strTag: Any, strData: Any) {
        // Dispatches on the tag: "segment_btn" switches the schedule type, while the other tags
        // come from the amount segments (tagged with their view id as a string) and from the two
        // day lists.
        when (strTag) {
            "segment_btn" -> {
                /*Go to other payments schedule fragments*/
                if (strData == getString(R.string.monthly)) {
                    // Before swapping screens, marks monthly as selected in the shared list so the
                    // monthly fragment opens with the right segment highlighted; nothing happens
                    // when the list is empty.
                    if (!mArrPaymentTypes.isNullOrEmpty()) {
                        if (mArrPaymentTypes.size == 2) {
                            mArrPaymentTypes[0].isSelected = true
                            mArrPaymentTypes[1].isSelected = false
                        } else if (mArrPaymentTypes.size == 3) {
                            mArrPaymentTypes[0].isSelected = true
                            mArrPaymentTypes[1].isSelected = false
                            mArrPaymentTypes[2].isSelected = false
                        }
                        val addEditMonthlyPaymentTabletFragment =
                            AddEditMonthlyPaymentTabletFragment.newInstance(
                                mArrPaymentTypes
                            )
                        (activity as BaseActivity).replaceFragment(
                            R.id.flNewAutoPaymentsDashboard, addEditMonthlyPaymentTabletFragment,
                            true
                        )
                    }
                } else if (strData == getString(R.string.biMonthly)) {
                } else if (strData == getString(R.string.roommateSplit)) {
                    // Marks roommate split as selected at the last index (1 of 2 or 2 of 3) before
                    // opening the split fragment, which may return null, hence the let.
                    if (!mArrPaymentTypes.isNullOrEmpty()) {
                        if (mArrPaymentTypes.size == 2) {
                            mArrPaymentTypes[0].isSelected = false
                            mArrPaymentTypes[1].isSelected = true
                        } else if (mArrPaymentTypes.size == 3) {
                            mArrPaymentTypes[0].isSelected = false
                            mArrPaymentTypes[1].isSelected = false
                            mArrPaymentTypes[2].isSelected = true
                        }
                        val addEditSplitPaymentTabletFragment =
                            AddEditSplitAutoPaymentTabletFragment.newInstance(mArrPaymentTypes)
                        addEditSplitPaymentTabletFragment?.let {
                            (activity as BaseActivity).replaceFragment(
                                R.id.flNewAutoPaymentsDashboard,
                                it, true
                            )
                        }

                    }
                }
            }
            else -> {
                when {
                    // The totalAmount segment was tapped; comparing strTag with each segment's id
                    // string tells whether it was the first or the second amount.
                    strData == activity?.resources?.getString(R.string.totalAmount) -> {
                        if (strTag == mBinder.segBtnFirstPaymentAmount.id.toString()) {
                            mBinder.segBtnFirstPaymentAmount.disableSingleSegmentClick(true)
                            // Changing the first amount invalidates an existing second amount, so
                            // the chosen payment method is dropped and the list is reloaded for
                            // the estimated charges.
                            if (mIsSecondPaymentAmountAdded) {
                                resetPaymentMethod()
                            }
                            resetSecondPaymentAmount(getString(R.string.totalAmount))
                            // When getTotalAmountOption returns null (variable amounts not
                            // allowed), no branch matches and only the second amount reset above
                            // takes effect.
                            when (getTotalAmountOption()) {
                                AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE.value -> {
                                    setFirstPaymentAmountTotalBalanceData()
                                }
                                AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_OPTIONAL.value -> {
                                    setFirstPaymentAmountTotalBalanceWithAmountOptionalData()
                                }
                                AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_REQUIRED.value -> {
                                    setFirstPaymentAmountTotalBalanceWithAmountRequiredData()
                                }
                            }
                        } else if (strTag == mBinder.segBtnSecondPaymentAmount.id.toString()) {
                            // The second amount setup follows the mode that the first amount step
                            // chose and stored in mPaymentAmountComponentSelected.
                            when {
                                mPaymentAmountComponentSelected == AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE.value -> {
                                    setSecondPaymentAmountTotalBalanceData()
                                }
                                mPaymentAmountComponentSelected == AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_OPTIONAL.value -> {
                                    setSecondPaymentAmountTotalBalanceWithAmountOptionalData()
                                }
                                mPaymentAmountComponentSelected == AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_REQUIRED.value -> {
                                    setSecondPaymentAmountTotalBalanceWithAmountRequiredData()
                                }
                            }
                        }
                        checkFieldsAndEnableSaveButton()
                    }
                    // A first day was picked; the second day list is rebuilt without it so the two
                    // payments cannot share a day, and the current second choice stays selected.
                    // For allowed days A, B, C, picking A leaves B, C for the second payment.
                    strTag == AppConstants.FIRST_PAYMENTS_DAY_LIST -> {
                        mStrFirstPaymentDay = strData as String
                        mIsFirstPaymentDayAdded = true /* Set flag to true after day is selected */
                        val strDateAllowed =
                            getFilteredAllowedDays(mStrAllowedDays, mStrFirstPaymentDay)
                        if (strDateAllowed != null) {
                            setSecondPaymentDay(strDateAllowed, mStrSecondPaymentDay)
                        }
                        checkFieldsAndEnableSaveButton()
                    }
                    // Mirror of the first day case: the first day list is rebuilt without the
                    // newly picked second day.
                    strTag == AppConstants.SECOND_PAYMENTS_DAY_LIST -> {
                        mStrSecondPaymentDay = strData as String
                        mIsSecondPaymentDayAdded = true /* Set flag to true after day is selected */
                        val strDateAllowed =
                            getFilteredAllowedDays(mStrAllowedDays, mStrSecondPaymentDay)
                        if (strDateAllowed != null) {
                            setFirstPaymentDay(strDateAllowed, mStrFirstPaymentDay)
                        }
                        checkFieldsAndEnableSaveButton()
                    }
                    strTag == getString(R.string.totalAmount) -> {
                        if (strTag == mBinder.segBtnFirstPaymentAmount.id.toString()) {
                            if (mIsSecondPaymentAmountAdded) {
                                resetPaymentMethod()
                            }
                            resetSecondPaymentAmount(getString(R.string.totalAmount))
                            when (getTotalAmountOption()) {
                                AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE.value -> {
                                    setFirstPaymentAmountTotalBalanceData()
                                }
                                AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_OPTIONAL.value -> {
                                    setFirstPaymentAmountTotalBalanceWithAmountOptionalData()
                                }
                                AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_REQUIRED.value -> {
                                    setFirstPaymentAmountTotalBalanceWithAmountRequiredData()
                                }
                            }
                        } else if (strTag == mBinder.segBtnSecondPaymentAmount.id.toString()) {
                            when {
                                mPaymentAmountComponentSelected == AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE.value -> {
                                    setSecondPaymentAmountTotalBalanceData()
                                }
                                mPaymentAmountComponentSelected == AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_OPTIONAL.value -> {
                                    setSecondPaymentAmountTotalBalanceWithAmountOptionalData()
                                }
                                mPaymentAmountComponentSelected == AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_REQUIRED.value -> {
                                    setSecondPaymentAmountTotalBalanceWithAmountRequiredData()
                                }
                            }
                        }
                        checkFieldsAndEnableSaveButton()
                    }
                    else -> {
                        // Any other tag still re-checks the form so that the save button state
                        // stays current.
                        checkFieldsAndEnableSaveButton()
                    }
                }
            }
        }

    }

    /**
     * The "Single_Segment_disable_Click" message comes from a disabled segment and is answered by
     * asking for the first amount.
     */
    override fun OnBaseListFragmentClickListener(strData: Any, srtPosition: Any) {
        if (strData == "Single_Segment_disable_Click") {
            showErrorBanner(getString(R.string.pleaseEnterFirstPaymentAmount))
        }
    }

    /**
     * Result from a ListOptionFragment month picker, told apart by the tag passed when the picker
     * was opened.
     */
    override fun OnBaseListPositionFragmentClickListener(
            strTag: Any,
            strData: Any,
            strPosition: Any
    ) {
        if (strTag == AppConstants.PAYMENTS_START_MONTH) {
            setPaymentStartMonth(strData)
        } else if (strTag == AppConstants.PAYMENTS_END_MONTH) {
            setPaymentEndMonth(strData)
            // The position indexes endDateOptions directly, which works because onEndMonthClick
            // builds the picker list from that same list; the cast needs endDateOptions to be a
            // non-null ArrayList.
            mStrEndDate = (mScheduledPaymentsListWithSettingsResponseModel?.settings?.endDateOptions as ArrayList<Int>)[strPosition as Int].toString()
        }
        checkFieldsAndEnableSaveButton()
    }

    /**
     * Shows the picked label and marks the field done; mStrEndDate, the raw value that is sent, is
     * set separately by the callers.
     */
    private fun setPaymentEndMonth(strData: Any) {
        mBinder.edtEndMonth.setData(strData.toString())
        mIsEndMonthAdded = true
    }

    private fun setPaymentStartMonth(strData: Any) {
        mBinder.edtStartMonth.setData(strData.toString())
        mIsStartMonthAdded = true
    }

    /**
     * Stores the entered payment amount when a payment amount field loses focus.
     */
    override fun onFocusChangeListener(viewId: String, hasFocus: Boolean) {
        // Acts only when a field loses focus, so typing alone does not switch modes in this
        // handler.
        if (!hasFocus) {
            when (viewId) {
                mBinder.edtFirstPaymentAmount.id.toString() -> {
                    var strFirstpaymentAmount =
                            mBinder.edtFirstPaymentAmount.edtBase?.text.toString()
                    /*   If amount is not empty and not equal to the default amount, it means that user has entered first payment amount   */
                    if (!TextUtils.isEmpty(strFirstpaymentAmount) && strFirstpaymentAmount != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT) {
                        // A real first amount turns on the second amount segment and forces
                        // REQUIRED mode, and the second amount is cleared so the user has to
                        // choose it again against the new first amount.
                        mBinder.segBtnSecondPaymentAmount.disableSingleSegmentClick(false)
                        mPaymentAmountComponentSelected =
                                AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_REQUIRED.value
                        mFirstPaymentAmount = strFirstpaymentAmount
                        mIsFirstPaymentAmountAdded = true
                        mIsSecondPaymentAmountAdded = false
                        mSecondPaymentAmount = ""
                        resetSecondPaymentAmount(getString(R.string.totalAmount))
                        checkFieldsAndEnableSaveButton()
                    } else {
                        // An empty or default entry falls back to the totalAmount label in
                        // TOTAL_BALANCE mode, yet the first amount is still marked as not added.
                        strFirstpaymentAmount = getString(R.string.totalAmount)
                        mFirstPaymentAmount = strFirstpaymentAmount
                        mPaymentAmountComponentSelected =
                                AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE.value
                        if (mIsSecondPaymentAmountAdded){
                            resetPaymentMethod()
                        }
                        mIsFirstPaymentAmountAdded = false
                        resetSecondPaymentAmount(getString(R.string.totalAmount))
                    }
                    // Refreshes the header for both branches using the amounts just stored.
                    setEstimatedPaymentsForHeaderView(
                            mFirstPaymentAmount,
                            mSecondPaymentAmount
                    )
                }
                mBinder.edtSecondPaymentAmount.id.toString() -> {
                    val strSecondpaymentAmount =
                            mBinder.edtSecondPaymentAmount.edtBase?.text.toString()
                    /*   If amount is not empty and not equal to the default amount, it means that user has entered second payment amount   */
                    if (!TextUtils.isEmpty(strSecondpaymentAmount) && strSecondpaymentAmount != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT) {
                        mSecondPaymentAmount = strSecondpaymentAmount
                        mIsSecondPaymentAmountAdded = true
                        setEstimatedPaymentsForHeaderView(
                                mFirstPaymentAmount,
                                mSecondPaymentAmount
                        )
                        checkFieldsAndEnableSaveButton()
                        fetchPaymentMethod(getGreaterSelectedPaymentAmount())
                    } else {
                        // Clearing the second amount also drops the chosen payment method and its
                        // fees.
                        mIsSecondPaymentAmountAdded = false
                        mSecondPaymentAmount = ""
                        resetPaymentMethod()
                    }
                }
            }
        }
    }

    /**
     * Parses the allowed days, removes one day if present and joins the rest with ", "; the cast
     * throws if no context is attached, because a null list cannot be cast to ArrayList.
     */
    private fun getFilteredAllowedDays(strAllowedDays: String, strDayToRemove: String): String? {
        val arrStrAllowedDays = context?.let {
            CommonUtilityHelper.getAllowedDayListFromString(it, strAllowedDays)
        } as ArrayList<String>
        if (arrStrAllowedDays.contains(strDayToRemove)) {
            arrStrAllowedDays.remove(strDayToRemove)
        }
        return TextUtils.join(", ", arrStrAllowedDays)
    }

    /**
     * Second amount in REQUIRED mode: shows the disclaimer, shows the field without its optional
     * marker and watches typing so the amount and the payment method list unlock as soon as a real
     * value appears.
     */
    private fun setSecondPaymentAmountTotalBalanceWithAmountRequiredData() {
        /* Get Convenience fee message */
        val strVerbiage = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                context,
                getString(R.string.paymentAmountDisclaimerText)
        )
        if (strVerbiage != null) {
            setSecondPaymentAmountNoteVisibility(true, strVerbiage)
        }
        setEdtpaymentSecondVisibility(true, true)
        mBinder.edtSecondPaymentAmount.setOptionalViewVisibility(false)
        mBinder.edtSecondPaymentAmount.edtBase?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // On each change to a non-default value, stores it, marks the second amount added and
            // makes the payment method list clickable before the field ever loses focus.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val strSecondpaymentAmount =
                        mBinder.edtSecondPaymentAmount.edtBase?.text.toString()
                /*   If amount is not empty and not equal to the default amount, it means that user has entered second payment amount   */
                if (!TextUtils.isEmpty(strSecondpaymentAmount) && strSecondpaymentAmount != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT) {
                    checkFieldsAndEnableSaveButton()
                    mSecondPaymentAmount = strSecondpaymentAmount
                    mIsSecondPaymentAmountAdded = true
                    mPaymentMethodAdapter?.setClickable(true)
                }
            }

            // Repeats the store and re-check after the edit has been applied, but does not change
            // the adapter's clickability.
            override fun afterTextChanged(s: Editable) {
                val strSecondpaymentAmount =
                        mBinder.edtSecondPaymentAmount.edtBase?.text.toString()
                /*   If amount is not empty and not equal to the default amount, it means that user has entered second payment amount   */
                if (!TextUtils.isEmpty(strSecondpaymentAmount) && strSecondpaymentAmount != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT) {
                    checkFieldsAndEnableSaveButton()
                    mSecondPaymentAmount = strSecondpaymentAmount
                    mIsSecondPaymentAmountAdded = true
                }
            }
        })
    }

    /**
     * Second amount in OPTIONAL mode: the field is shown but not required, and an empty or default
     * entry stands for the totalAmount label, so the second amount always counts as added here.
     */
    private fun setSecondPaymentAmountTotalBalanceWithAmountOptionalData() {
        /* Get Convenience fee message */
        val strVerbiage = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                context,
                getString(R.string.paymentAmountDiclaimerTextWhebCeilingHidden)
        )
        if (strVerbiage != null) {
            setSecondPaymentAmountNoteVisibility(true, strVerbiage)
        }
        setEdtpaymentSecondVisibility(true, false)
        // For example, an empty field gives the totalAmount label, "OTHER_AMOUNT_DEFAULT_AMOUNT"
        // also gives the label, and "250.00" is kept as entered.
        mSecondPaymentAmount = if (TextUtils.isEmpty(mBinder.edtSecondPaymentAmount.textFromBaseEditText)) {
            context?.getString(R.string.totalAmount) ?: ""
        } else {
            if (mBinder.edtSecondPaymentAmount.textFromBaseEditText == AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT)
                context?.getString(R.string.totalAmount) ?: ""
            else mBinder.edtSecondPaymentAmount.textFromBaseEditText
        }
        mIsSecondPaymentAmountAdded = true
        setEstimatedPaymentsForHeaderView(
                mFirstPaymentAmount,
                mSecondPaymentAmount
        )
        // Reloads payment methods for the larger amount, where a totalAmount label counts as half
        // of the estimated charges.
        fetchPaymentMethod(getGreaterSelectedPaymentAmount())
    }

    /**
     * Second amount in TOTAL_BALANCE mode: no entry field, the amount is set to the totalAmount
     * label at once and methods are reloaded.
     */
    private fun setSecondPaymentAmountTotalBalanceData() {
        mBinder.segBtnSecondPaymentAmount.disableSingleSegmentClick(false)
        /* Get Convenience fee message */
        val strVerbiage = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                context,
                getString(R.string.paymentAmountDiclaimerTextWhebCeilingHidden)
        )
        if (strVerbiage != null) {
            setSecondPaymentAmountNoteVisibility(true, strVerbiage)
        }
        mIsSecondPaymentAmountAdded = true
        mSecondPaymentAmount = context?.getString(R.string.totalAmount) ?: ""
        setEstimatedPaymentsForHeaderView(
                mFirstPaymentAmount,
                mSecondPaymentAmount
        )
        fetchPaymentMethod(getGreaterSelectedPaymentAmount())
    }

    /**
     * First amount in REQUIRED mode: shows an empty required field and hides the second amount
     * until the user leaves the first field with a value, at which point onFocusChangeListener
     * marks the first amount added.
     */
    private fun setFirstPaymentAmountTotalBalanceWithAmountRequiredData() {
        /* Get Convenience fee message */
        val strVerbiage = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                context,
                getString(R.string.paymentAmountDisclaimerText)
        )
        if (strVerbiage != null) {
            setFirstPaymentAmountNoteVisibility(true, strVerbiage)
        }
        setEdtPaymentFirstVisibility(true)
        mPaymentAmountComponentSelected =
                AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_REQUIRED.value
        setEdtFirstPaymentAmountText()
        setEdtpaymentSecondVisibility(false)
        setSecondPaymentAmountComponent()
        mBinder.edtFirstPaymentAmount.visibility = View.VISIBLE
        mBinder.edtFirstPaymentAmount.setOptionalViewVisibility(false)
    }

    /**
     * First amount in OPTIONAL mode: the amount counts as added right away; a typed value switches
     * to REQUIRED mode, while an empty or default field means the total amount in TOTAL_BALANCE
     * mode.
     */
    private fun setFirstPaymentAmountTotalBalanceWithAmountOptionalData() {
        mIsFirstPaymentAmountAdded = true
        mBinder.segBtnSecondPaymentAmount.disableSingleSegmentClick(false)
        /* Get Convenience fee message */
        val strVerbiage = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                context,
                getString(R.string.paymentAmountDiclaimerTextWhebCeilingHidden)
        )
        if (strVerbiage != null) {
            setFirstPaymentAmountNoteVisibility(true, strVerbiage)
        }
        setEdtPaymentFirstVisibility(true)
        setEdtFirstPaymentAmountText()
        if (!TextUtils.isEmpty(mBinder.edtFirstPaymentAmount.textFromBaseEditText) &&
                mBinder.edtFirstPaymentAmount.textFromBaseEditText != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT) {
            mFirstPaymentAmount = mBinder.edtFirstPaymentAmount.textFromBaseEditText
            mPaymentAmountComponentSelected =
                    AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_REQUIRED.value
        } else {
            mFirstPaymentAmount = context?.getString(R.string.totalAmount) ?: ""
            mPaymentAmountComponentSelected =
                    AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE.value
        }
        setEstimatedPaymentsForHeaderView(
                mFirstPaymentAmount,
                mSecondPaymentAmount
        )
    }

    /**
     * First amount in TOTAL_BALANCE mode: both entry fields are hidden, the first amount becomes
     * the totalAmount label, and the second amount is cleared until its own segment is tapped.
     */
    private fun setFirstPaymentAmountTotalBalanceData() {
        mBinder.segBtnSecondPaymentAmount.disableSingleSegmentClick(false)
        /* Get Convenience fee message */
        val strVerbiage = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                context,
                getString(R.string.paymentAmountDiclaimerTextWhebCeilingHidden)
        )
        if (strVerbiage != null) {
            setFirstPaymentAmountNoteVisibility(true, strVerbiage)
        }
        setEdtPaymentFirstVisibility(false)
        setEdtpaymentSecondVisibility(false)
        setEdtFirstPaymentAmountText()
        mPaymentAmountComponentSelected =
                AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE.value
        setSecondPaymentAmountComponent()
        mIsFirstPaymentAmountAdded = true
        mIsSecondPaymentAmountAdded = false
        mSecondPaymentAmount = ""
        mFirstPaymentAmount = getString(R.string.totalAmount)
        setEstimatedPaymentsForHeaderView(
                mFirstPaymentAmount,
                mSecondPaymentAmount
        )
    }

    /**
     * Writes into the inner edit text; the default empty string clears the field.
     */
    private fun setEdtFirstPaymentAmountText(strFirstpaymentAmount: String = "") {
        mBinder.edtFirstPaymentAmount.edtBase?.setText(strFirstpaymentAmount)
    }

    /**
     * Puts the second amount back to its unchosen state: segment rebuilt, field hidden and
     * cleared, note hidden and flag reset.
     */
    private fun resetSecondPaymentAmount(strLabel: String) {
        setSecondPaymentAmountComponent()
        setEdtpaymentSecondVisibility(false)
        setSecondPaymentAmountNoteVisibility(false)
        mIsSecondPaymentAmountAdded = false
        mSecondPaymentAmount = ""
    }

    /**
     * Reloads payment methods for the full estimated charges and clears the chosen method and both
     * fees, so the user has to pick a method again.
     */
    private fun resetPaymentMethod() {
        fetchPaymentMethod(mStrEstimatedCharges)
        mIsPaymentMethodAdded = false
        mFirstConvenienveFee = ""
        mSecondConvenienveFee = ""
        setEstimatedConvenienveFee(mFirstConvenienveFee, mSecondConvenienveFee)
    }

    /**
     * Update Header View
     */
    private fun setEstimatedPaymentsForHeaderView(
            firstEstimatedPayment: String,
            secondEstimatedPayment: String
    ) {
        val fragment = fragmentManager?.findFragmentByTag(
                NewAutoPaymentDashboardTabletFragment().javaClass.simpleName
        )
        if (fragment != null && fragment is NewAutoPaymentDashboardTabletFragment) {

            var strFirstEstimatedPayment = firstEstimatedPayment
            var strSecondEstimatedPayment = secondEstimatedPayment
            strFirstEstimatedPayment = strFirstEstimatedPayment.replace(getString(R.string.dollarSign), "").replace(",", "")
            strSecondEstimatedPayment = strSecondEstimatedPayment.replace(getString(R.string.dollarSign), "").replace(",", "")

            // The fee is added only when both fee strings are set and the amount is numeric,
            // because a label or an empty string cannot go through toFloat.
            if(mFirstConvenienveFee.isNotEmpty() && mSecondConvenienveFee.isNotEmpty()) {
                if(strFirstEstimatedPayment.isNotEmpty() && strFirstEstimatedPayment != getString(R.string.totalAmount)) {
                    strFirstEstimatedPayment = (strFirstEstimatedPayment.toFloat() + mFirstConvenienveFee.toFloat()).toString()
                }
                if(strSecondEstimatedPayment.isNotEmpty() && strSecondEstimatedPayment != getString(R.string.totalAmount)) {
                    strSecondEstimatedPayment = (strSecondEstimatedPayment.toFloat() + mFirstConvenienveFee.toFloat()).toString()
                }
            }

            if(strFirstEstimatedPayment != getString(R.string.totalAmount)){
                strFirstEstimatedPayment = CommonUtilityHelper.getCurrencyAccordingToLocale(Locale.US,strFirstEstimatedPayment)
            }
            // An empty second amount is shown as 0.0 in currency format rather than as a blank.
            if(strSecondEstimatedPayment.isEmpty()) {
                strSecondEstimatedPayment = "0.0"
            }
            if(strSecondEstimatedPayment!= getString(R.string.totalAmount)){
                strSecondEstimatedPayment = CommonUtilityHelper.getCurrencyAccordingToLocale(Locale.US,strSecondEstimatedPayment)
            }

            fragment.estimatedChargeView.setBimonthlyPaymentView(
                    strFirstEstimatedPayment,
                    strSecondEstimatedPayment
            )
        }
    }

    /**
     * Clears the second field's text every time its visibility changes; INVISIBLE keeps the layout
     * space so the rows below do not move.
     */
    private fun setEdtpaymentSecondVisibility(isVisible: Boolean, isRequiredFiled: Boolean = false) {
        setEdtSecondPaymentAmountText()
        if (isVisible) {
            mBinder.edtSecondPaymentAmount.visibility = View.VISIBLE
        } else {
            mBinder.edtSecondPaymentAmount.visibility = View.INVISIBLE
        }
    }

    private fun setEdtSecondPaymentAmountText(strFirstpaymentAmount: String = "") {
        mBinder.edtSecondPaymentAmount.edtBase?.setText(strFirstpaymentAmount)
    }

    /**
     * Method to call all the other initiation level methods.
     */
    private fun init() {
        getArg()
        setEstimatedMonthlyPayments()
        setPaymentTypeSegmentedButtons()
        /* Get total amount to set estimated amount payment */
        setScheduledChargesTotal()
        /* Get settings for schedule payments */
        getSchedulePaymentSetting()
        /* Fill form if user is in edit bi monthly payment flow */
        setEditFlowData()
        /* Set first payment amount segment */
        setFirstPaymentAmountComponent()
        // Needs the settings loaded above, since the end month listener is attached only when end
        // date options exist.
        onEndMonthClick()
        setOnClickTermConditions()
        onStartMonthClick()
        if (!mIsBiMonthlyPaymentsEdit) {
            if (mBimonthlyModel != null) {
                // The new flow takes allowed days from the passed model and fills both day lists
                // with nothing selected; the cast throws if allowedDays is null.
                mStrAllowedDays = mBimonthlyModel?.allowedDays as String
                setFirstPaymentDay(mStrAllowedDays)
                setSecondPaymentDay(mStrAllowedDays)
            }
            // In the new flow the second amount segment starts disabled until a first amount
            // exists.
            mBinder.segBtnSecondPaymentAmount.disableSingleSegmentClick(true)
        }
        setSecondPaymentAmountComponent()
        // First payment method load uses the full estimated charges, because no amounts are chosen
        // yet.
        fetchPaymentMethod(mStrEstimatedCharges)
        setCheckChangeListenerToTermsAndConditions()
        // Re-applies the rule after the prefill: the second segment is enabled only once the first
        // amount is added, which is true in edit mode.
        mBinder.segBtnSecondPaymentAmount.disableSingleSegmentClick(!mIsFirstPaymentAmountAdded)
        // The view id string is the tag that onFocusChangeListener compares against to tell the
        // two fields apart.
        mBinder.edtFirstPaymentAmount.setOnFocusChangeListener(
                mBinder.edtFirstPaymentAmount.id.toString(),
                this
        )
        mBinder.edtSecondPaymentAmount.setOnFocusChangeListener(
                mBinder.edtSecondPaymentAmount.id.toString(),
                this
        )
    }

    /**
     * Method to autofill form when schedule payment is getting edited.
     */
    private fun setEditFlowData() {
        // Prefills every field from the edited schedule and sets the matching flags so the save
        // button can turn on without re-entry; in edit mode the allowed days come from the
        // settings, not from the model.
        if (mIsBiMonthlyPaymentsEdit) {
            mBimonthlyModel?.let { bimonthlyModel ->
                mStrAllowedDays =
                        mScheduledPaymentsListWithSettingsResponseModel?.settings?.allowedDays as String
                /* Extract the payment day from the start date timestamp */
                mBimonthlyModel?.firstPayment?.startDateValue?.let { startDate ->
                    DateTimeUtil.getDayFromMonthAndYear(startDate)
                }?.let {
                    setFirstPaymentDay(mStrAllowedDays, it)
                    mStrFirstPaymentDay = it
                    mIsFirstPaymentDayAdded = true
                }
                /* Extract the payment day from the start date timestamp */
                mBimonthlyModel?.secondPayment?.startDateValue?.let { startDate ->
                    DateTimeUtil.getDayFromMonthAndYear(startDate)
                }?.let {
                    setSecondPaymentDay(mStrAllowedDays, it)
                    mStrSecondPaymentDay = it
                    mIsSecondPaymentDayAdded = true
                }
                setEdtPaymentFirstVisibility(true)
                // A max amount of "0" means the total amount: the field shows the totalAmount
                // label and mFirstPaymentAmount holds that label. Other values are shown
                // in US balance format while the raw value is stored.
                if (mBimonthlyModel?.firstPayment?.maxPaymentAmountValue == "0") {
                    setEdtFirstPaymentAmountText(getString(R.string.totalAmount))
                    mFirstPaymentAmount = getString(R.string.totalAmount)
                } else {
                    mBimonthlyModel?.firstPayment?.maxPaymentAmountValue?.let { maxAmount ->
                        CommonUtilityHelper.getFormattedBalanceInUsLocales(maxAmount.toDouble())
                            ?.let {
                                setEdtFirstPaymentAmountText(it)
                            }
                    }
                    mFirstPaymentAmount =
                        mBimonthlyModel?.firstPayment?.maxPaymentAmountValue ?: ""
                    // The header is refreshed here only for a numeric first amount; a label stays
                    // at the 0.0 header set earlier until something else updates it.
                    setEstimatedPaymentsForHeaderView(
                            mFirstPaymentAmount,
                            mSecondPaymentAmount
                    )
                }
                mIsFirstPaymentAmountAdded = true
                setEdtpaymentSecondVisibility(true)
                if (mBimonthlyModel?.secondPayment?.maxPaymentAmountValue == "0") {
                    setEdtSecondPaymentAmountText(getString(R.string.totalAmount))
                    mSecondPaymentAmount = getString(R.string.totalAmount)
                } else {
                    mBimonthlyModel?.secondPayment?.maxPaymentAmountValue?.let { maxAmount ->
                        CommonUtilityHelper.getFormattedBalanceInUsLocales(maxAmount.toDouble())
                            ?.let {
                                setEdtSecondPaymentAmountText(it)
                            }
                    }
                    mSecondPaymentAmount =
                            mBimonthlyModel?.secondPayment?.maxPaymentAmountValue ?: ""
                    setEstimatedPaymentsForHeaderView(
                            mFirstPaymentAmount,
                            mSecondPaymentAmount
                    )
                }
                mIsSecondPaymentAmountAdded = true
                // The start month shown is the month and year of the first payment's start
                // timestamp.
                mBimonthlyModel?.firstPayment?.startDateValue?.let { startDate ->
                    DateTimeUtil.getMMYYYYFromTimeStamp(startDate)?.let {
                        setPaymentStartMonth(it)
                    }
                }
                // End date "0" and "1" map to the two until-cancel labels, and any other value is
                // read as a timestamp and shown as month and year; an empty value leaves the end
                // month unset.
                if (!mBimonthlyModel?.endDateValue.isNullOrEmpty()) {
                    val strEndDate =
                            if (mBimonthlyModel?.endDateValue == "0") {
                                resources.getString(R.string.untilICancel)
                            } else if (mBimonthlyModel?.endDateValue == "1") {
                                resources.getString(R.string.UntilICancelOrMoveOut)
                            } else {
                                mBimonthlyModel?.endDateValue?.let {
                                    DateTimeUtil.getMonthAndYearFromTimeStamp(it.toInt())
                                } ?: ""
                            }
                    setPaymentEndMonth(strEndDate)
                    mStrEndDate =
                            if (mBimonthlyModel?.endDateValue.isNullOrEmpty()) "" else mBimonthlyModel?.endDateValue as String
                }
            }
        }
    }

    /**
     * Method to the get arguments set from fragment.
     */
    private fun getArg() {
        // With no arguments, every field keeps its default, meaning a new schedule with an empty
        // payment type list.
        if (arguments != null) {
            mBimonthlyModel = arguments?.getSerializable(KEY_BI_MONTHLY) as BimonthlyModel?
            mArrPaymentTypes =
                    arguments?.getSerializable(KEY_PAYMENT_TYPE_LIST) as ArrayList<SegmentModel>
            mIsBiMonthlyPaymentsEdit =
                    arguments!!.getBoolean(KEY_IS_EDIT_BI_MONTHLY_PAYMENT)
        }
    }

    /**
     * Method to set header estimated monthly payments view
     */
    private fun setEstimatedMonthlyPayments() {
        // Resets both header estimates to 0.0 in US currency so that values left over from another
        // schedule type are not shown.
        val fragment = fragmentManager?.findFragmentByTag(
                NewAutoPaymentDashboardTabletFragment().javaClass.simpleName
        )
        if (fragment != null && fragment is NewAutoPaymentDashboardTabletFragment) {
            fragment.estimatedChargeView.setBimonthlyPaymentView(
                    CommonUtilityHelper.getCurrencyAccordingToLocale(Locale.US,"0.0"),
                    CommonUtilityHelper.getCurrencyAccordingToLocale(Locale.US,"0.0")
            )
        }
    }

    /**
     * Method to set payment type segmented buttons
     */
    private fun setPaymentTypeSegmentedButtons() {
        // With only one payment type there is nothing to switch to, so the segment control and its
        // label are hidden.
        if (mArrPaymentTypes.size == 1) {
            mBinder.incPaymentType.visibility = View.GONE
            mBinder.txtChoosePaymentTypeLabel.visibility = View.GONE
        } else {
            mBinder.incPaymentType.setSegment(
                    mArrPaymentTypes,
                    this
            )
        }
    }

    /**
     * Method to get scheduled charges total
     */
    private fun setScheduledChargesTotal() {
        // Shows the total in the estimated charges row only when it is non-empty; otherwise that
        // text stays as the layout defined it.
        mScheduledChargeResponseModel =
                LiveDataHolder.getInstance().mScheduledChargeResponseModel
        mStrEstimatedCharges = mScheduledChargeResponseModel?.total ?: ""
        if (!TextUtils.isEmpty(mStrEstimatedCharges)) {
            val textView =
                    mBinder.incEstimatedCharges?.findViewById<TextView>(R.id.txtEstimatedMonthlyChargesValue)
            textView?.text =
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            mStrEstimatedCharges,
                            context
                    )
        }
    }

    /**
     * Method to get schedule payment settings
     */
    private fun getSchedulePaymentSetting() {
        // Copies the amount-type settings into flags; the as Boolean casts throw if the allowed or
        // fixed values are null.
        mScheduledPaymentsListWithSettingsResponseModel =
                LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel
        mScheduledPaymentsListWithSettingsResponseModel?.let { scheduledPaymentsListWithSettingsResponseModel ->
            mIsVariableAllowed =
                    scheduledPaymentsListWithSettingsResponseModel.settings?.amountTypesAllowed?.variable?.allowed as Boolean
            // The ceiling flags change only when a ceiling object is present; otherwise they stay
            // false, which getTotalAmountOption reads as OPTIONAL when variable amounts are
            // allowed.
            scheduledPaymentsListWithSettingsResponseModel.settings?.amountTypesAllowed?.variable?.ceiling?.let {
                mIsVariableCeilingHidden =
                        scheduledPaymentsListWithSettingsResponseModel.settings?.amountTypesAllowed?.variable?.ceiling?.hidden
                                ?: false
                mIsVariableCeilingRequired =
                        scheduledPaymentsListWithSettingsResponseModel.settings?.amountTypesAllowed?.variable?.ceiling?.required
                                ?: false
            }
            mIsFixed =
                    scheduledPaymentsListWithSettingsResponseModel.settings?.amountTypesAllowed?.fixed as Boolean
        }
    }

    /**
     * Set amount components
     */
    private fun setFirstPaymentAmountComponent() {
        // A single totalAmount segment, preselected only when editing; its tag is the view id as a
        // string, which onDataSent matches.
        val arrItems: ArrayList<SegmentComponent.SegmentModel> = ArrayList()
        if (mIsBiMonthlyPaymentsEdit) {
            arrItems.add(
                    SegmentComponent.SegmentModel(
                            getString(R.string.totalAmount),
                            true
                    )
            )
        } else {
            arrItems.add(
                    SegmentComponent.SegmentModel(
                            getString(R.string.totalAmount),
                            false
                    )
            )
        }
        mBinder.segBtnFirstPaymentAmount.setSegment(
                arrItems,
                this,
                mBinder.segBtnFirstPaymentAmount.id.toString()
        )

    }
    /**
     * Fills the first day list and tags its selections so onDataSent can route them;
     * strSelectedDay defaults to nothing selected.
     */
    private fun setFirstPaymentDay(strAllowedDays: String, strSelectedDay: String = "") {
        mBinder.rvPaymentDay.setPaymentDay(
                strAllowedDays,
                AppConstants.FIRST_PAYMENTS_DAY_LIST,
                this,
                strSelectedDay
        )
    }

    /**
     * Same as setFirstPaymentDay for the second list, with its own tag.
     */
    private fun setSecondPaymentDay(strAllowedDays: String, strSelectedDay: String = "") {
        mBinder.rvSecondPaymentDay.setPaymentDay(
                strAllowedDays,
                AppConstants.SECOND_PAYMENTS_DAY_LIST,
                this,
                strSelectedDay
        )
    }

    /**
     * Rebuilds the second segment, preselected only when editing with a second amount, and enables
     * clicks again if the first amount is already added.
     */
    private fun setSecondPaymentAmountComponent() {
        val arrItems: ArrayList<SegmentComponent.SegmentModel> = ArrayList()
        if (mIsBiMonthlyPaymentsEdit && mIsSecondPaymentAmountAdded) {
            arrItems.add(
                    SegmentComponent.SegmentModel(
                            getString(R.string.totalAmount),
                            true
                    )
            )
        } else {
            arrItems.add(
                    SegmentComponent.SegmentModel(
                            getString(R.string.totalAmount),
                            false
                    )
            )
        }
        mBinder.segBtnSecondPaymentAmount.setSegment(
                arrItems,
                this,
                mBinder.segBtnSecondPaymentAmount.id.toString()
        )
        if (mIsFirstPaymentAmountAdded) {
            mBinder.segBtnSecondPaymentAmount.disableSingleSegmentClick(false)
        }
    }

    /**
     * Fetch payment methods for the given amount
     */
    private fun fetchPaymentMethod(strAmount: String) {
        val fragment = fragmentManager?.findFragmentByTag(NewAutoPaymentDashboardTabletFragment().javaClass.simpleName)
        if (fragment is NewAutoPaymentDashboardTabletFragment) {
            fragment.fetchAvailablePaymentTypesAndPaymentMethod(R.id.flPaymentMethod, strAmount, this)
        }
    }

    /**
     * This method will set visibility on first payment amount edit text
     */
    private fun setEdtPaymentFirstVisibility(isVisible: Boolean) {
        if (isVisible) {
            mBinder.edtFirstPaymentAmount.visibility = View.VISIBLE
            mBinder.edtFirstPaymentAmount.setFieldRequired(true)
        } else {
            mBinder.edtFirstPaymentAmount.visibility = View.INVISIBLE
            mBinder.edtFirstPaymentAmount.setFieldRequired(false)
        }
    }

    /**
     * Set PaymentMethodSelectionTabletAdapter to payment method selection recycler view
     */
    fun setPaymentMethodAdapter(arrPaymentMethod: List<PaymentMethodResponseModel>) {
        if (mPaymentMethodAdapter == null) {
            mBinder.rvPaymentMethod.layoutManager = GridLayoutManager(activity as Context?, 2)
            mBinder.rvPaymentMethod.addItemDecoration(CommonUtilityHelper.gridItemDecoration)
        }
        // Clears the adapter's shared selected position so a new list does not show an old
        // selection.
        PaymentMethodSelectionTabletAdapter.mPreviousSelectedPosition = -1
        mPaymentMethodAdapter = PaymentMethodSelectionTabletAdapter(
               activity as Context?,
                arrPaymentMethod,
                this
        )
        mBinder.rvPaymentMethod.adapter = mPaymentMethodAdapter
        // The list stays unclickable until a second amount exists.
        if(mPaymentMethodAdapter != null && !mIsSecondPaymentAmountAdded){
            mPaymentMethodAdapter?.setClickable(false)
        } else {
            mPaymentMethodAdapter?.setClickable(true)
        }
    }

    /**
     * OnStartMonthClick
     */
    fun onStartMonthClick() {
        mBinder.edtStartMonth.setOnClickListener {
            activity?.run {
                val strSelectMonth = activity?.resources?.getString(R.string.selectPaymentStartMonth)
                if (null != strSelectMonth) {
                    val fragment : ListOptionFragment? = ListOptionFragment.newInstance(
                            DateTimeUtil.getMonthAndYearFromCurrentMonth(mBinder.rvPaymentDay.selectedPaymentDay) as ArrayList<String>,
                            strSelectMonth /*Title*/,
                            false,
                            this@AddEditBimonthlyPaymentTabletFragment,
                            AppConstants.PAYMENTS_START_MONTH
                    )
                    if (fragment != null) {
                        (activity as BaseActivity).replaceFragment(
                                R.id.flBiMonthlyPaymentTablet, fragment,
                                true
                        )
                    }
                }
            }
        }
    }

    /**
     * OnEndMonthClick
     */
    fun onEndMonthClick() {
        // The end month field gets a click listener only when the settings exist and
        // endDateOptions is non-empty; otherwise tapping it does nothing.
        mScheduledPaymentsListWithSettingsResponseModel?.let { schedulePaymentListModel ->
            val paymentEndDateList = schedulePaymentListModel.settings?.endDateOptions as ArrayList<Int>
            if (paymentEndDateList.size > 0) {
                mBinder.edtEndMonth.setOnClickListener {
                    activity?.run {
                        val strSelectMonth = activity?.resources?.getString(R.string.selectPaymentEndMonth)
                        if (null != strSelectMonth) {
                            val fragment : ListOptionFragment? = ListOptionFragment.newInstance(
                                    context?.let { it1 ->
                                        CommonUtilityHelper.getEndDateFromTimeStamp(
                                                it1,
                                                paymentEndDateList
                                        )
                                    } as ArrayList<String> /* End date options for drop down */,
                                    strSelectMonth /*Title*/,
                                    false,
                                    this@AddEditBimonthlyPaymentTabletFragment,
                                    AppConstants.PAYMENTS_END_MONTH
                            )
                            if (fragment != null) {
                                (activity as BaseActivity).replaceFragment(
                                        R.id.flBiMonthlyPaymentTablet, fragment,
                                        true
                                )
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * OnSaveAutoPaymentButtonClick
     */
    fun onSaveAutoPaymentButtonClick() {
        hideErrorBanner()
        val currentDate =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Date())
        var strFirstPaymentAmount = mFirstPaymentAmount.replace(getString(R.string.dollarSign), "")
                .replace(",", "")
        var strSecondPaymentAmount = mSecondPaymentAmount.replace(getString(R.string.dollarSign), "")
                .replace(",", "")

        if (strFirstPaymentAmount == (getString(R.string.totalAmount))
        ) {          // Update first estimated value
            // A totalAmount label is sent as half of the estimated charges; for example, charges
            // of "1500.00" send "750.0" for that payment.
            strFirstPaymentAmount = (mStrEstimatedCharges.toFloat() / 2).toString()
        }
        if (strSecondPaymentAmount == (getString(R.string.totalAmount))
        ) {          // Update second estimated value
            strSecondPaymentAmount = (mStrEstimatedCharges.toFloat() / 2).toString()
        }
        // Each start date is built from the start month plus that payment's day, passed through
        // getLastDayOfTheMonth, so both payments start in the same chosen month.
        val paymentEndDate = activity?.let {
            DateTimeUtil.getLastDayOfTheMonth(
                    it, CommonUtilityHelper.getPaymentDayInNumber(mStrFirstPaymentDay).toString(),
                    mBinder.edtStartMonth.getData()
            )
        }
        val strFirstPaymentStartDate = DateTimeUtil.getDateAndTimeFormattedFromMonthAndYear(
                "${mBinder.edtStartMonth.getData()} $paymentEndDate"
        )
        val paymentEndDateTwo = activity?.let {
            DateTimeUtil.getLastDayOfTheMonth(
                    it, CommonUtilityHelper.getPaymentDayInNumber(mStrSecondPaymentDay).toString(),
                    mBinder.edtStartMonth.getData()
            )
        }
        val strSecondPaymentStartDate = DateTimeUtil.getDateAndTimeFormattedFromMonthAndYear(
                "${mBinder.edtStartMonth.getData()} $paymentEndDateTwo"
        )
        val strFirstPaymentIds: String
        val strSecondPaymentIds: String
        // Edit requests carry the existing payment ids so the server updates those payments; new
        // requests send empty ids.
        if (mIsBiMonthlyPaymentsEdit) {
            strFirstPaymentIds = mBimonthlyModel?.firstPayment?.id.toString()
            strSecondPaymentIds = mBimonthlyModel?.secondPayment?.id.toString()
        } else {
            strFirstPaymentIds = ""
            strSecondPaymentIds = ""
        }

        // The view model assembles the request from the chosen account, end date, customer and
        // lease ids and the bimonthly amounts; only one of the card or bank JSON objects is
        // non-null, set by setPaymentMethod.
        val jsonRequestForBimonthly = mViewModel.getJsonRequestForBimonthly(
                mStrNickName, true, true,
                PreferenceHelper.customerId.toString(), mCustomerPaymentAccountId,
                mStrEndDate, false, PreferenceHelper.leaseId.toString(),
                mStrPaymentTypeId, false, currentDate,
                true,
                mViewModel.getJsonObjectBimonthly(strFirstPaymentStartDate, strSecondPaymentStartDate,
                        strFirstPaymentAmount,
                        strSecondPaymentAmount, strFirstPaymentIds,
                        strSecondPaymentIds
                ), mJsonObjectCardInfo, mJsonObjectBankInfo, mJsonObjectSepaInfo
        )
        // Without a network the request is never sent, and only a banner is shown.
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    resources.getString(R.string.savingScheduledPayment)/*Message*/,
                    R.id.clBiMonthlyPaymentRoot
            )
            if(jsonRequestForBimonthly != null){
                mViewModel.requestSaveBimonthlyApiCall(jsonRequestForBimonthly)
                        .observe(this, Observer {
                            (activity as BaseActivity).dismissLoadingFragment()
                            // Error results show the field message if there is one, otherwise the
                            // general message, and nothing at all if both are empty.
                            if (it is NetworkErrorModel) {
                                when {
                                    !TextUtils.isEmpty(it.strFieldMessage) -> {
                                        showErrorBanner(it.strFieldMessage)
                                    }
                                    !TextUtils.isEmpty(it.strMessage) -> {
                                        showErrorBanner(it.strMessage)
                                    }
                                }
                            } else if (it is Int && it == 200) {
                                AutoPaymentFragment.upDateFlag = true
                                AutoPaymentFragment.shouldShowInAPPReviewDialog = true
                                onBackPress()
                            }
                        })}
        } else {
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * on click back press listener
     */
    fun onBackPress() {
        context?.let {
            (activity as BaseActivity).navigateViewWithAnimation(
                    it, mBinder.clBiMonthlyPaymentRoot as View
            )
        }
    }

    /**
     * Hides any banner and enables save only when the view model approves the flags, amounts and
     * terms checkbox; a null result counts as invalid.
     */
    private fun checkFieldsAndEnableSaveButton() {
        hideErrorBanner()
        mBinder.btnBimonthlySave.isEnabled = mViewModel.isBimonthlyFormValid(
                mIsFirstPaymentDayAdded, mIsFirstPaymentAmountAdded,
                mIsSecondPaymentDayAdded, mIsSecondPaymentAmountAdded, mIsStartMonthAdded, mIsEndMonthAdded,
                mIsPaymentMethodAdded, mFirstPaymentAmount, mSecondPaymentAmount,
                mBinder.incBiMonthlyPaymentTermsAndCondition.chkEnablePaymentsTermsAndCondition.isChecked
        ) ?: false
    }

    /**
     * Method to check when checkbox for terms and conditions is checked
     */
    private fun setCheckChangeListenerToTermsAndConditions() {
        // Toggling the terms checkbox re-runs validation so that save turns on or off right away.
        mBinder.incBiMonthlyPaymentTermsAndCondition.chkEnablePaymentsTermsAndCondition.setOnCheckedChangeListener { _, _ ->
            checkFieldsAndEnableSaveButton()
        }
    }

    /**
     * This method will open fragments by tapping the text on screen
     */
    private fun setOnClickTermConditions() {
        // Opens the payment terms dialog from the text link; it needs an attached view and
        // fragment manager, and the host activity has to be a DashBoardActivity for the cast.
        mBinder.incBiMonthlyPaymentTermsAndCondition.txtPaymentsTermsAndConditionView?.setOnClickListener {
            if(view != null && fragmentManager != null){
                activity?.supportFragmentManager?.let { supportFragmentManager ->
                    val dialogInstance = TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                            (activity as DashBoardActivity).rootLayout as View,null,
                            AppConstants.TERMTYPE.PAYMENT.value)
                    dialogInstance?.showTermsAndConditionDialog(supportFragmentManager)
                }
            }
        }

    }

        /**
         * Maps the settings to an amount mode: variable allowed with a visible required ceiling
         * gives REQUIRED, a visible optional ceiling gives OPTIONAL, a hidden ceiling gives
         * TOTAL_BALANCE, and variable not allowed gives null.
         */
        private fun getTotalAmountOption(): Int? {
            if (mIsVariableAllowed) {
                if (!mIsVariableCeilingHidden && mIsVariableCeilingRequired) {
                    return AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_REQUIRED.value
                } else if (!mIsVariableCeilingHidden && !mIsVariableCeilingRequired) {
                    return AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE_WITH_MAX_AMOUNT_OPTIONAL.value
                } else if (mIsVariableCeilingHidden) {
                    return AppConstants.BimonthlyPaymentAmountSelection.TOTAL_BALANCE.value
                }
            }
            return null
        }

    /**
     * Picks the amount that payment methods are loaded for: the larger numeric amount, or half of
     * the estimated charges if either amount is the totalAmount label. For example, "$1,000.00"
     * and "800" give "1000.00", and estimated charges of 1500 with a label give "750.0".
     */
    private fun getGreaterSelectedPaymentAmount(): String {
        var greaterPaymentAmount = ""
        var strFirstPaymentAmount = mFirstPaymentAmount.replace(getString(R.string.dollarSign), "")
                .replace(",", "")
        var strSecondPaymentAmount = mSecondPaymentAmount.replace(getString(R.string.dollarSign), "")
                .replace(",", "")
        return if(strFirstPaymentAmount.isNotEmpty() && strSecondPaymentAmount.isNotEmpty()){
            if(strFirstPaymentAmount != getString(R.string.totalAmount) && strSecondPaymentAmount!= getString(R.string.totalAmount)){
                if (strFirstPaymentAmount.toFloat() < strSecondPaymentAmount.toFloat()) {
                    greaterPaymentAmount =  strSecondPaymentAmount
                } else{
                    greaterPaymentAmount =  strFirstPaymentAmount
                }
            } else {
                greaterPaymentAmount =  (mStrEstimatedCharges.toFloat() / 2).toString()
            }
            greaterPaymentAmount
        } else if (strFirstPaymentAmount.isNotEmpty()) {
            if(strFirstPaymentAmount == getString(R.string.totalAmount)){
                greaterPaymentAmount =  (mStrEstimatedCharges.toFloat() / 2).toString()
            } else{
                greaterPaymentAmount =  strFirstPaymentAmount
            }
            greaterPaymentAmount
        } else if (strSecondPaymentAmount.isNotEmpty()){
            if(strSecondPaymentAmount == getString(R.string.totalAmount)){
                greaterPaymentAmount =  (mStrEstimatedCharges.toFloat() / 2).toString()
            } else{
                greaterPaymentAmount =  strSecondPaymentAmount
            }
            greaterPaymentAmount
        } else {
            greaterPaymentAmount
        }
    }

    /**
     * Formats the fees as US currency only when both are set; otherwise the strings are passed
     * through unchanged, which clears the fee row when both are empty.
     */
    private fun setEstimatedConvenienveFee(firstEstimatedConvenienveFee: String,
                                           secondEstimatedConvenienveFee: String){
        val fragment = fragmentManager?.findFragmentByTag(NewAutoPaymentDashboardTabletFragment().javaClass.simpleName)
        if (fragment!=null && fragment is NewAutoPaymentDashboardTabletFragment) {
            if(firstEstimatedConvenienveFee.isNotEmpty() && secondEstimatedConvenienveFee.isNotEmpty()){
                fragment.estimatedChargeView.setConvenienveFee(
                        CommonUtilityHelper.getCurrencyAccordingToLocale(Locale.US,firstEstimatedConvenienveFee),
                        CommonUtilityHelper.getCurrencyAccordingToLocale(Locale.US,secondEstimatedConvenienveFee))
            } else {
                fragment.estimatedChargeView.setConvenienveFee(
                        firstEstimatedConvenienveFee,
                        secondEstimatedConvenienveFee)
            }
        }
    }

    /**
     * Method to store the data of the selected payment method
     */
    private fun setPaymentMethod(paymentMethodResponseModel: PaymentMethodResponseModel) {
        mCustomerPaymentAccountId = paymentMethodResponseModel.id ?: "" /* account id of bank or card */
        mStrPaymentTypeId = paymentMethodResponseModel.paymentTypeIdValue
        // A null nickname keeps the previous nickname instead of clearing it.
        if (paymentMethodResponseModel.nickname != null) {
            mStrNickName = paymentMethodResponseModel.nickname ?: ""
        }
        if (paymentMethodResponseModel.bankInfo != null) {
            mJsonObjectCardInfo = null
            mJsonObjectBankInfo = JSONObject()
            mJsonObjectBankInfo?.put(SaveScheduledPaymentsRepository.PARAMS_NAME_ON_ACCOUNT, paymentMethodResponseModel.bankInfo?.nameOnAccount)
            mJsonObjectBankInfo?.put(SaveScheduledPaymentsRepository.PARAMS_NICKNAME, paymentMethodResponseModel.bankInfo?.nickname)
            mJsonObjectBankInfo?.put(SaveScheduledPaymentsRepository.PARAMS_BANK_NAME, paymentMethodResponseModel.bankInfo?.bankName)
            mJsonObjectBankInfo?.put(SaveScheduledPaymentsRepository.PARAMS_ROUTING_NUMBER, paymentMethodResponseModel.bankInfo?.routingNumber)
            mJsonObjectBankInfo?.put(SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_NUMBER, paymentMethodResponseModel.bankInfo?.accountNumberMasked)
            mJsonObjectBankInfo?.put(SaveScheduledPaymentsRepository.PARAMS_ACCOUNT_TYPE_ID, paymentMethodResponseModel.bankInfo?.accountTypeId)
        } else {
            mJsonObjectCardInfo = JSONObject()
            mJsonObjectBankInfo = null
            mJsonObjectCardInfo?.put(SaveScheduledPaymentsRepository.PARAMS_NAME_ON_CARD, paymentMethodResponseModel.cardInfo?.nameOnCard)
            mJsonObjectCardInfo?.put(SaveScheduledPaymentsRepository.PARAMS_MASKED_CARD_NUMBER, paymentMethodResponseModel.cardInfo?.maskedCardNumber)
            mJsonObjectCardInfo?.put(SaveScheduledPaymentsRepository.PARAMS_EXP_MONTH, paymentMethodResponseModel.cardInfo?.expMonth)
            mJsonObjectCardInfo?.put(SaveScheduledPaymentsRepository.PARAMS_EXP_YEAR, paymentMethodResponseModel.cardInfo?.expYear)
            // The postal code is included only for properties that are not international.
            if (!CommonUtilityHelper.isPropertyInternational()) {
                mJsonObjectCardInfo?.put(SaveScheduledPaymentsRepository.PARAMS_POSTAL_CODE, paymentMethodResponseModel.cardInfo?.postalCode)
            }
            mJsonObjectCardInfo?.put(SaveScheduledPaymentsRepository.PARAMS_IS_DEBIT_CARD, true)
        }
        // The same method fee is applied to both payments, with commas removed so that the header
        // can parse it as a float.
        mFirstConvenienveFee = paymentMethodResponseModel.convenience_fee?.replace(",","") ?: ""
        mSecondConvenienveFee = paymentMethodResponseModel.convenience_fee?.replace(",","") ?: ""
        setEstimatedConvenienveFee(mFirstConvenienveFee,mSecondConvenienveFee)
        setEstimatedPaymentsForHeaderView(
                mFirstPaymentAmount,
                mSecondPaymentAmount
        )
        mIsPaymentMethodAdded = true
        checkFieldsAndEnableSaveButton()
    }

    /**
     * GONE removes the note from the layout, unlike the amount fields, which use INVISIBLE.
     */
    private fun setFirstPaymentAmountNoteVisibility(isVisible: Boolean, strNote: String = "") {
        if (isVisible) {
            mBinder.txtBiMonthlyFirstPaymentAmountNote.visibility = View.VISIBLE
            mBinder.txtBiMonthlyFirstPaymentAmountNote.text = strNote
        } else {
            mBinder.txtBiMonthlyFirstPaymentAmountNote.visibility = View.GONE
        }
    }

    private fun setSecondPaymentAmountNoteVisibility(isVisible: Boolean, strNote: String = "") {
        if (isVisible) {
            mBinder.txtBiMonthlySecondPaymentAmountNote.visibility = View.VISIBLE
            mBinder.txtBiMonthlySecondPaymentAmountNote.text = strNote
        } else {
            mBinder.txtBiMonthlySecondPaymentAmountNote.visibility = View.GONE
        }
    }

    /**
     * Scrolls to vertical offset 100 of the scroll view before showing the message in the form's
     * error banner; it is public so other components can report errors here.
     */
    fun showErrorBanner(errorMessage: String) {
        scrollViewToTop()
        mBinder.incBimonthlyErrorBanner.showBanner(errorMessage)
    }

    private fun hideErrorBanner() {
        mBinder.incBimonthlyErrorBanner.hideBanner()
    }

    private fun scrollViewToTop() {
        mBinder.srvBimonthly.scrollTo(0, 100)
    }
}
