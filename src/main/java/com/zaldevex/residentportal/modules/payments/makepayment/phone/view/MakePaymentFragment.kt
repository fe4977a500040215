package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentAmountSelectionClickListener
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.FragmentMakePaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.ChecklistItem
import com.zaldevex.residentportal.modules.payments.makepayment.model.MakeAPaymentRequestAndResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LastPaymentDetailItem
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LeaseBalance
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

class MakePaymentFragment : BaseFragment(),
    OnBaseListFragmentClickListener,
    OnPaymentAmountSelectionClickListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    private var isErrorOccureInAPI: Boolean = false
    private var shouldNavigateToPaymentConfirmationFromUnionPayment: Boolean = false

    private var dialogUnionPay: UnionPayInstructionDialog? = null
    private var selectedPaymentMethodResponse: PaymentMethodResponseModel? = null
    private var mPlaidHelper: PlaidHelper? = null
    private var mRelinkPaymentMethodId: String? = null

    companion object {
        const val EXTRA_MAKE_PAYMENT_EVENT_MODEL = "extra_make_payment_event_model"

        private var backpressCallback: (() -> Unit?)? = null
    }

    private var mView: View? = null
    private var mMakePaymentViewModel: MakePaymentViewModel? = null
    private var mPaymentSettings: PaymentSettings? = null
    private var mRequestModel: MakeAPaymentRequestAndResponseModel? = null
    private var mNewPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? = null

    private var mCheckListBalance: String? = null
    private var mCheckListModel: ChecklistItem? = null
    private var mPaymentMethodResponseModel: PaymentMethodResponseModel? = null
    private var mSchedulePaymentListWithSettingsModel: ScheduledPaymentsListWithSettingsResponseModel? = null
    private var mPaymentMethodSummaryLabelPair: Pair<Int, String>? = null
    private var mLeaseBalanceModel: LeaseBalance? = null

    private var mIsPaymentMethodDisabled: Boolean? = false
    private var mIsPaymentMethodCard: Boolean? = null
    var mPaymentAmount: String = ""

    private var mStrUnitNumber = ""
    private var mStrPaymentNote = ""
    private var mPaymentUnitNumber = ""
    private var mPaymentMethod = ""
    private var mConvenienceFee = ""
    private var mTotalPaymentAmount = ""
    private var mIBTPaymentId = ""
    private var mShouldMakePaymentUsingIBT: Boolean? = false

    private var mUnionPaymentId = ""
    private var mPaymentDate = ""

    private var mIsPaymentMethodValidated = false
    private var mIsCameFromCheckListItem: Boolean = false

    private var mIsDonationAmountSet = false

    private var mDonationAmount = ""
    private var mCharityId = ""
    private var mLastPaymentDetailItemList: ArrayList<LastPaymentDetailItem> = arrayListOf()
    private var mIsAgreeToDuplicate = false

    lateinit var mBinder: FragmentMakePaymentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is cached, so a second onCreateView on the same fragment instance
        // returns it as is. init() and its API calls then run only once per instance, not on every
        // view recreation.
        if (mView == null) {
            val binder =
                    DataBindingUtil.inflate<FragmentMakePaymentBinding>(inflater, R.layout.fragment_make_payment, container, false)
            mBinder = binder
            mBinder.makePaymentBinder = this
            mView = binder.root

            // The ViewModel is scoped to this fragment, so its LiveData survives configuration
            // changes along with the fragment.
            mMakePaymentViewModel = ViewModelProviders.of(this).get(MakePaymentViewModel::class.java)

            init()
        }
        return mView
    }

    private fun init() {
        try {
            getArgumentCheckListModel()
            initActionBar()

            // A checklist item means the lease balance is not fetched (false below). The settings
            // callback then builds the checklist payment UI and dismisses the loading view itself.
            if (mCheckListModel != null) {
                showLoadingView(resources.getString(R.string.syncingAccount))
                fetchAllApiData(false)
            } else {
                // Only the regular flow relabels the estimated-charges header as the total
                // payment, in bold.
                mBinder.estimatedChargesMakeApayment.apply {
                    autoPaymentsMonthlyEstimatedPayments?.apply {
                        text = getString(R.string.totalPayment)
                        typeface = activity?.let { FontUtils.getInterBoldTypeFace(it) }
                    }
                }
                showLoadingView(resources.getString(R.string.syncingAccount))
                fetchAllApiData(true)
            }
            // These steps run right after the fetch starts, without waiting for the settings
            // response.
            createPlaidInstance()
            setRelinkViewCallbacks()
            callRefreshPaymentAccountsApi()
            showOrHideCustomText()
            fetchLastDuplicatePaymentDetails()

        } catch (e: Exception) {
            printLoge(this, e.message.toString())
        }
    }

    fun initActionBar() {
        setDataOnActionBarView(mBinder.actionBarMakeAPayment, getString(R.string.makeAPayment))
        mBinder.actionBarMakeAPayment.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }

    fun fetchAllApiData(shouldCallLeaseBalanceApi: Boolean?) {
        // Every emission is handled. On a network error or any unexpected type, mPaymentSettings
        // becomes a default PaymentSettings, so later UI code always sees a non-null value. Only a
        // real response is saved to the data holder.
        mMakePaymentViewModel?.fetchPaymentSettingsData()?.observe(this, Observer {
            if (it is PaymentSettings) {
                mPaymentSettings = it
                mMakePaymentViewModel!!.savePaymentSettingsInDataHolder(it)
            } else if (it is NetworkErrorModel) {
                mPaymentSettings = PaymentSettings()
            } else {
                mPaymentSettings = PaymentSettings()
            }
            // With a null flag, neither branch runs and only the donation view is set up.
            shouldCallLeaseBalanceApi?.let {
                if (it) {
                    getLeaseBalanceDetailsAPI()
                } else {
                    // The cast below requires the host activity to be a BaseActivity.
                    initUiCheckListPayment()
                    (activity as BaseActivity).dismissLoadingFragment()
                }
            }
            // Runs after every settings response, whichever branch was taken above.
            initCharitableDonationView()

        })
    }

    fun initUiAfterApiResponse() {
        initUnitNumberView()
        initPaymentAmountView()
        initPaymentMethodView()
        initPaymentNoteView()
        initPromiseToPayView()
        initMakePaymentButtonView()
        initAgreesToDuplicate()
        initAndShowDisclaimerWarningBannerForFutureScheduleAutoPaymentsIfNeeded()
    }


    private fun initMakePaymentButtonView() {
        mBinder.incMakeAPayment.btnMakePayment.setOnClickListener {
            try {
                if (validateAllFields()) {
                    // Cleared before each attempt so an earlier failure does not affect this one.
                    isErrorOccureInAPI = false
                    // Types "16" and "17" go through the validate-payments API first. Every other
                    // type goes straight to the summary screen.
                    when (mPaymentMethodResponseModel?.paymentTypeId) {
                        "16" -> {
                            callValidatePaymentsAPI("16")
                        }
                        "17" -> {
                            callValidatePaymentsAPI("17")
                        }
                        else -> {
                            navigateToPaymentSummaryScreen()
                        }
                    }
                }
            } catch (ex: Exception) {
            }
        }
    }

    fun initUnitNumberView() {
        // Rules: if settings ask for the unit number, it is shown with its requirement unchanged.
        // If no unit number is stored, it is shown as optional. Otherwise it is hidden.
        if (mPaymentSettings != null) {
            when {
                mPaymentSettings?.showUnitNumber == true -> {
                    mBinder.incMakeAPayment.edtUnitNumber.visibility = View.VISIBLE
                    mBinder.incMakeAPayment.edtUnitNumber.setTextBaseHint(getDynamicUnitTextForUnitNumberEditText())
                }
                mMakePaymentViewModel?.isNullOrEmpty(PreferenceHelper.unitNumber.toString()) == true -> {
                    mBinder.incMakeAPayment.edtUnitNumber.setIsFieldRequired(false)
                    mBinder.incMakeAPayment.edtUnitNumber.showOptionalView()
                    mBinder.incMakeAPayment.edtUnitNumber.visibility = View.VISIBLE
                    mBinder.incMakeAPayment.edtUnitNumber.setTextBaseHint(getDynamicUnitTextForUnitNumberEditText())
                }
                else -> mBinder.incMakeAPayment.edtUnitNumber.visibility = View.GONE
            }
        } else {
            // Without settings, only the stored unit number decides visibility, and the optional
            // marker is not shown.
            if ((mMakePaymentViewModel?.isNullOrEmpty(PreferenceHelper.unitNumber.toString()) == true)) {
                mBinder.incMakeAPayment.edtUnitNumber.setIsFieldRequired(false)
                mBinder.incMakeAPayment.edtUnitNumber.visibility = View.VISIBLE
                mBinder.incMakeAPayment.edtUnitNumber.setTextBaseHint(getDynamicUnitTextForUnitNumberEditText())
            } else {
                mBinder.incMakeAPayment.edtUnitNumber.visibility = View.GONE
            }
        }

        // Focus changes on the inner EditText are passed back to the wrapper view so it can update
        // its own state.
        mBinder.incMakeAPayment.edtUnitNumber.getEdtBase()
                ?.setOnFocusChangeListener { view, hasFocus ->
                    mBinder.incMakeAPayment.edtUnitNumber.onFocusChange(view, hasFocus)

                }
    }

}
