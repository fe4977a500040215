/*
 * Shows the result of a finished payment and offers follow-up actions: downloading a receipt PDF,
 * cancelling the payment, and setting up a monthly automatic payment. newInstance writes the flow,
 * the checklist origin and the IBT model into companion fields that every instance shares, while
 * the auth-capture response travels in the argument Bundle. onCreateView inflates the binding and
 * initUI branches on the stored flow. AUTH and CHECKLIST fill a single-payment or multi-payment
 * layout and then start two schedule requests, whose completions are counted so the auto-payment
 * views are decided only after both report. PLAID_IBT fills the single layout from the IBT model
 * and hides the download and cancel controls.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMakePaymentConfirmationBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.MoveInMoveOutCheckListFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsDashboardTabletFragment
import com.zaldevex.residentportal.modules.payments.makepayment.model.AuthCaptureResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.IBTPaymentConfirmationModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.request_app_feedback.view.RequestAppFeedbackFragment
import com.zaldevex.residentportal.modules.wallet.model.PaymentAccountListResponse
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

import org.json.JSONException

/**
 * Navigation code casts the host activity to DashBoardActivity or BaseActivity, so the fragment
 * only works when attached to such an activity; a failed cast is caught only in
 * navigateToAutoPaymentSummaryScreen.
 */
class PaymentConfirmationFragment : BaseFragment() {

    /**
     * Counts finished schedule responses; each success, error or unexpected value adds exactly
     * one. It is never reset, so only the moment it equals mTotalAPICount triggers the completion
     * check, and later emissions push it past that value without re-running the check.
     */
    private var mAPICompletedCount: Int = 0
    // Scheduled charges and scheduled payments list with settings.
    private val mTotalAPICount by lazy { 2 }
        /**
         * These fields belong to the class, not to an instance, so every instance reads whatever
         * the most recent newInstance call wrote, and they outlive a fragment recreation but not a
         * process restart.
         */
        companion object {
            /**
             * Selects the branch that initUI and every setter take; after onDestroy clears it, a
             * null flow falls into the empty else branches and the layout stays as inflated.
             */
            private var mFlow: AppConstants.PAYMENT_CONFIRMATION_FLOW? = null
            private var mIBTPaymentConfirmationModel: IBTPaymentConfirmationModel? =
                null
            /**
             * Read only by onBackPress to send Back to the checklist screen; onDestroy does not
             * clear it, so it keeps the value from the last newInstance call.
             */
            private var mIsCameFromCheckListItem = false

            /**
             * Only the AUTH flow gets an arguments Bundle; for CHECKLIST and PLAID_IBT the
             * authCaptureResponseModel parameter is dropped, so getArgument leaves the model null
             * and the CHECKLIST branch of initUI shows no payment details.
             */
            fun newInstance(
                authCaptureResponseModel: AuthCaptureResponseModel?,
                isNavigatedFromCheckList: Boolean = false,
                flow: AppConstants.PAYMENT_CONFIRMATION_FLOW,
                ibtPaymentConfirmationModel: IBTPaymentConfirmationModel?,
            ): PaymentConfirmationFragment {
                mFlow = flow
                mIsCameFromCheckListItem = isNavigatedFromCheckList
                mIBTPaymentConfirmationModel = ibtPaymentConfirmationModel
                val paymentConfirmationFragment = PaymentConfirmationFragment()
                if (mFlow == AppConstants.PAYMENT_CONFIRMATION_FLOW.AUTH) {
                    val bundle = Bundle()
                    // Stored under the key "authCaptureResponse", which getArgument reads back;
                    // putSerializable requires the model to be Serializable.
                    bundle.putSerializable(
                        "authCaptureResponse",
                        authCaptureResponseModel
                    )
                    paymentConfirmationFragment.arguments = bundle
                }
                return paymentConfirmationFragment
            }
        }


    /**
     * Set only by getArgument; every AUTH/CHECKLIST setter, the cancel dialog and the payment-id
     * builder read it and treat null as missing data.
     */
    private var mAuthCaptureResponseModel: AuthCaptureResponseModel?= null
    /**
     * Filled by the second schedule request and passed to the view model to decide whether an
     * automatic payment already exists; it stays null if that request fails.
     */
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel?= null
    private var mViewModel: MakePaymentViewModel?=null
    private var binding: FragmentMakePaymentConfirmationBinding? = null
    private var mView:View?=null
    /**
     * Single id or separator-joined ids sent to the receipt download; it stays empty in the
     * PLAID_IBT flow, and an empty value makes onClickSavePDF disable the download images instead
     * of calling the API.
     */
    private var mPaymentId = ""
    /**
     * Filled by the first schedule request; its total string is the balance that
     * fetchAvailablePaymentTypesAndPaymentMethod needs before it will do anything.
     */
    private var mScheduledChargeResponseModel: ScheduledChargeResponseModel? = null
    private var mScheduleChargesNetworkErrorModel: NetworkErrorModel? = null
    private var mScheduleListWithSettingNetworkErrorModel : NetworkErrorModel?= null

    /**
     * The binding must exist before initUI runs, because every view update goes through binding?.
     * and would do nothing if it were null; the layout also receives this fragment as
     * confirmationBinder.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,

        ): View? {
        binding = FragmentMakePaymentConfirmationBinding.inflate(
            inflater, container, false
        )
        mView = binding?.root
        binding?.confirmationBinder = this
        initUI()
        return mView
    }

    /**
     * Runs on each return to the foreground, so the bottom navigation is shown again even if
     * another screen hid it.
     */
    override fun onResume() {
        super.onResume()
        showBottomNavigation()
    }

    /**
     * The view model is fetched before any branch because the schedule requests, the download and
     * the cancel dialog all call it. In AUTH/CHECKLIST, any exception abandons the rest of that
     * branch without a message, so a failure while filling the layout also skips the schedule
     * requests that follow.
     */
    private fun initUI() {
        mViewModel= ViewModelProviders.of(this).get(MakePaymentViewModel::class.java)
        initActionBar()
        when (mFlow) {
            AppConstants.PAYMENT_CONFIRMATION_FLOW.AUTH,AppConstants.PAYMENT_CONFIRMATION_FLOW.CHECKLIST -> {
                try {
                    // Must run before the next call, which builds mPaymentId from the model this
                    // loads.
                    getArgument()
                    setPaymentIdAsPerSingleOrMultiChargeCode()
                    initCancelPayment()
                    // An empty or missing payments list leaves both layouts as inflated and starts
                    // no schedule requests; exactly one payment picks the single layout, two or
                    // more the multi layout.
                    if (mAuthCaptureResponseModel != null && mAuthCaptureResponseModel?.payments?.isNotEmpty() == true) {
                        if (mAuthCaptureResponseModel?.payments?.size == 1) {
                            setSingleChargeCodeUI()
                        } else {
                            setMultiMerchantPaymentUI()
                        }
                        // The disclaimer shows only when the payment is both international and
                        // made by card; an international bank payment, for example, hides it.
                        val isInternationalPayment =
                            (mAuthCaptureResponseModel != null && mAuthCaptureResponseModel?.isPaymentInternational == true && mAuthCaptureResponseModel != null && mAuthCaptureResponseModel?.isPaymentMethodCard == true)
                        binding?.incBottomView?.txtPaymentConfirmationDisclaimer?.let {
                            setVisibility(it, isInternationalPayment)
                        }
                        // Both requests add to mAPICompletedCount on any outcome, and the second
                        // one reports at once, without a request, when there is no network.
                        this.fetchScheduledCharges()
                        this.fetchScheduledPaymentsListWithSettings()

                        // UnionPay payments show their own disclaimer.
                        val paymentMethod: String? =
                            mAuthCaptureResponseModel?.paymentMethod.toString()
                        if (isValidString(paymentMethod)) {
                            // The server value is compared with the app's localized string
                            // resource, so it must match that text exactly; a match replaces the
                            // disclaimer text and forces it visible even when the payment is not
                            // international.
                            if (paymentMethod.equals(context?.getString(R.string.unionPayPayment))) {
                                binding?.incBottomView?.txtPaymentConfirmationDisclaimer?.text =
                                    context?.getString(R.string.chinaUnionPaymentDisclaimer)
                                binding?.incBottomView?.txtPaymentConfirmationDisclaimer?.visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

            // There is no auth-capture response here and mPaymentId stays empty, so the download
            // and cancel controls are hidden before the details are filled.
            AppConstants.PAYMENT_CONFIRMATION_FLOW.PLAID_IBT -> {
                manageVisibilityForIBTWorlflow()
                setPlaidIBTUI()
                showInfoBanner()
            }

            else -> {}
        }
        // Runs for every flow, including a null flow and an AUTH branch that threw.
        showRequestAppFeedbackDialog()
    }

    /**
     * The prompt appears only when the helper reports that enough time has passed since the last
     * feedback interaction. It is posted 500 ms later on the main thread; an IllegalStateException
     * raised when showing it, for example after the fragment's state is saved or it has been
     * detached, is swallowed and the prompt is lost.
     */
    private fun showRequestAppFeedbackDialog() {
        val context = requireContext()
        val intervalToShow = CommonUtilityHelper.hasRequiredTimePassedSinceFeedbackInteraction(context = context)
        if(!intervalToShow) {
            return
        }
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                mView?.let {
                    RequestAppFeedbackFragment.newInstance(parentView = it).show(childFragmentManager.beginTransaction())
                }
            } catch (e: IllegalStateException) {}

        }, 500L)
    }

    /**
     * For AUTH/CHECKLIST it takes only the first payment's id, which is all the single layout
     * needs; a value that isValidString rejects hides both the id and its txtId label.
     */
    private fun setPaymentId() {
        try {
            var strPaymentId =
                ""

            when (mFlow) {
                AppConstants.PAYMENT_CONFIRMATION_FLOW.AUTH,AppConstants.PAYMENT_CONFIRMATION_FLOW.CHECKLIST -> {
                    strPaymentId = mAuthCaptureResponseModel?.payments?.get(0)?.id.toString()
                }

                AppConstants.PAYMENT_CONFIRMATION_FLOW.PLAID_IBT -> {
                    strPaymentId = mIBTPaymentConfirmationModel?.paymentId.toString()
                }
                else -> {}
            }
            if (isValidString(strPaymentId)) {
                binding?.txtPaymentId?.text = strPaymentId
            } else {
                binding?.txtPaymentId?.visibility = View.GONE
                binding?.txtId?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Falls back from the flow's unit to the unit number saved in PreferenceHelper and hides the
     * label and value only when neither is usable. Both paths use the dynamic unit label. Unlike
     * the sibling setters, a failure here is reported as a non-fatal exception rather than
     * ignored.
     */
    private fun setUnitNumber() {
        try {
            var strUnitNumber =
                ""

            when (mFlow) {
                AppConstants.PAYMENT_CONFIRMATION_FLOW.AUTH,AppConstants.PAYMENT_CONFIRMATION_FLOW.CHECKLIST -> {
                    strUnitNumber = mAuthCaptureResponseModel?.unit.toString()
                }

                AppConstants.PAYMENT_CONFIRMATION_FLOW.PLAID_IBT -> {
                    strUnitNumber = mIBTPaymentConfirmationModel?.unitNumber.toString()
                }
                else -> {}
            }

            if (isValidString(strUnitNumber)) {
                binding?.txtNumber?.text = getDynamicUnitTextForUnitNumberLabel()
                binding?.txtUnitNumber?.text = strUnitNumber
            } else {
                val unitNumber = PreferenceHelper.getUnitNumber()

                if(isValidString(unitNumber)) {
                    binding?.txtNumber?.text = getDynamicUnitTextForUnitNumberLabel()
                    binding?.txtUnitNumber?.text = unitNumber
                } else {
                    binding?.txtNumber?.visibility = View.GONE
                    binding?.txtUnitNumber?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            FirebaseHelper.throwNonFatalException(e)
        }
    }

    /**
     * Follows the same pattern as setPaymentId: the flow picks the source model, and an unusable
     * value hides txtPaymentMethod and its txtMethod label.
     */
    private fun setPaymentMethod() {
        try {
            var strPaymentMathod =
                ""
            when (mFlow) {
                AppConstants.PAYMENT_CONFIRMATION_FLOW.AUTH,AppConstants.PAYMENT_CONFIRMATION_FLOW.CHECKLIST -> {
                    strPaymentMathod = mAuthCaptureResponseModel?.paymentMethod.toString()
                }

                AppConstants.PAYMENT_CONFIRMATION_FLOW.PLAID_IBT -> {
                    strPaymentMathod = mIBTPaymentConfirmationModel?.paymentMethod.toString()
                }
                else -> {}
            }
            if (isValidString(strPaymentMathod)) {
                binding?.txtPaymentMethod?.text = strPaymentMathod
            } else {
                binding?.txtPaymentMethod?.visibility = View.GONE
                binding?.txtMethod?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * In AUTH/CHECKLIST the total is copied only when isValidString accepts it, so otherwise the
     * string stays empty and the views are hidden. In PLAID_IBT the total is the IBT
     * paymentAmount, the same value setPaymentAmountForIBT shows. The shown text is formatted by
     * getFormattedAmountBasedOnCurrencyCode.
     */
    private fun setTotalPayment() {
        try {
            var strTotalPayment =
                ""

            when (mFlow) {
                AppConstants.PAYMENT_CONFIRMATION_FLOW.AUTH,AppConstants.PAYMENT_CONFIRMATION_FLOW.CHECKLIST -> {
                    if (isValidString(mAuthCaptureResponseModel?.totalAmount)) {
                        strTotalPayment = mAuthCaptureResponseModel?.totalAmount.toString()
                    }
                }

                AppConstants.PAYMENT_CONFIRMATION_FLOW.PLAID_IBT -> {
                    strTotalPayment = mIBTPaymentConfirmationModel?.paymentAmount.toString()
                }
                else -> {}
            }

            if (isValidString(strTotalPayment)) {
                binding?.txtTotalAmount?.text = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(strTotalPayment, context = context)
            } else {
                binding?.txtTotalAmount?.visibility = View.GONE
                binding?.txtTotal?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Unlike setPaymentDate, this only reveals the date views and never hides them, so a missing
     * IBT date leaves them with their inflated visibility.
     */
    private fun setPaymentDateForIBT() {
        try {
            if (isValidString(mIBTPaymentConfirmationModel?.paymentDate)) {
                binding?.txtDate?.visibility = View.VISIBLE
                binding?.txtPaymentDate?.visibility = View.VISIBLE
                binding?.txtPaymentDate?.text =
                    mIBTPaymentConfirmationModel?.paymentDate.toString()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only reveals the amount views, as setPaymentDateForIBT does, and formats the amount through
     * the currency helper, which setPaymentAmount does not.
     */
    private fun setPaymentAmountForIBT() {
        try {
            if (isValidString(mIBTPaymentConfirmationModel?.paymentAmount)) {
                binding?.txtPaymentAmount?.visibility = View.VISIBLE
                binding?.txtPaymentAmountLabel?.visibility = View.VISIBLE
                binding?.txtPaymentAmount?.text = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mIBTPaymentConfirmationModel?.paymentAmount.toString(), context = context)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * With one payment, its id is used as is. With several, the ids are joined by the
     * specialComma string, so ids 11 and 12 give "11", separator, "12". mPaymentId
     * starts empty and is only added to, so this must run once per instance.
     */
    private fun setPaymentIdAsPerSingleOrMultiChargeCode() {
        try {
            if (mAuthCaptureResponseModel != null && mAuthCaptureResponseModel?.payments != null && mAuthCaptureResponseModel?.payments?.size == 1) {
                mPaymentId = mAuthCaptureResponseModel?.payments?.get(0)?.id.toString()
            } else {
                // Also reached when the model or its list is null; the !! then throws and the
                // catch leaves mPaymentId empty, which later disables the download images. An
                // empty list runs zero passes and also leaves it empty.
                for (i in 0 until mAuthCaptureResponseModel!!.payments.size) {
                    mPaymentId += mAuthCaptureResponseModel?.payments?.get(i)?.id?.toString() +
                            activity!!.resources.getString(R.string.specialComma)
                    // removeSuffix runs inside the loop on its final pass, so the separator after
                    // the last id is stripped while the separators between ids stay.
                    if (mAuthCaptureResponseModel?.payments != null && i == mAuthCaptureResponseModel!!.payments.size - 1) {
                        mPaymentId = mPaymentId.removeSuffix(activity!!.resources.getString(R.string.specialComma))
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * On API 33 and later it downloads directly, with no storage permission involved. On older
     * versions it shows a toast when a rationale is due and otherwise requests the permission. It
     * then checks the permission straight away; requestPermissions returns before the user
     * answers, so the download here proceeds only if the permission was already granted.
     */
    fun onClickSavePDF() {
        try {
            if (CommonUtilityHelper.returnTrueIfSDKVersionGreaterThenOrEqualTo33()) {
                // An empty id disables both download images, so the tap cannot be repeated.
                if (!TextUtils.isEmpty(mPaymentId))
                    callDownloadReceiptAPI()
                else {
                    binding?.imgMultiChargeCodeDownload?.isEnabled = false
                    binding?.imgDownloadPDF?.isEnabled = false
                }
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity!!,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    Toast.makeText(
                        activity,
                        activity!!.getString(R.string.externalStoragePermissionRequiredMessage),
                        Toast.LENGTH_LONG
                    ).show()
                } else {

                    ActivityCompat.requestPermissions(
                        activity!!,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        AppConstants.EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE
                    )
                }
                if (ContextCompat.checkSelfPermission(
                        activity!!,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {

                    LogInstrumentation.d(
                        "",
                        "Permission to record denied"
                    )
                } else {
                    if (!TextUtils.isEmpty(mPaymentId)) callDownloadReceiptAPI() else {
                        binding?.imgMultiChargeCodeDownload?.isEnabled = false
                        binding?.imgDownloadPDF?.isEnabled = false
                    }
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * The key exists only when newInstance stored it; a null value stored under the key makes the
     * non-null cast throw, which initUI's try block catches.
     */
    private fun getArgument() {
        if (arguments != null && arguments?.containsKey("authCaptureResponse") == true) {
            mAuthCaptureResponseModel = arguments?.getSerializable("authCaptureResponse") as AuthCaptureResponseModel
        }
    }

    /**
     * Shows a determinate loader in flLoader, then observes the view model's LiveData. Each
     * emission dismisses the loader and either shows an error banner or saves the bytes as a PDF
     * named "invoice". Without a network it shows an alert and sends no request. Each tap
     * registers another observer bound to this fragment's lifecycle.
     */
    @Throws(JSONException::class)
    private fun callDownloadReceiptAPI() {
        if (ConnectivityManager.isNetworkAvailable(activity!!)) {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.downloadPDF),
                R.id.flLoader,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
            mViewModel?.requestDownLoadReceiptAPICall(mPaymentId)?.observe(this, Observer { response ->
                (activity as BaseActivity).dismissLoadingFragment()
                // The error text is chosen in order: the non-API error message first, then the
                // field message, then the general message.
                if (response is NetworkErrorModel) {
                    if (!TextUtils.isEmpty(response.strErrorMessageOtherThanApiError)) {
                        showErrorBanner(response.strErrorMessageOtherThanApiError)
                    } else if (response.strFieldMessage != null && !TextUtils.isEmpty(response.strFieldMessage)) {
                        showErrorBanner(response.strFieldMessage)
                    } else {
                        showErrorBanner(response.strMessage)
                    }
                } else if (response is ByteArray) {
                    try {
                        // An empty byte array is ignored without any message; a save failure shows
                        // its own message or the server-unreachable text.
                        if (response.size > 0) {
                            CommonUtilityHelper.storeDocumentFileOnDevice(context, response, "invoice", ".pdf", "application/pdf", true)
                        }
                    } catch (e: Exception) {
                        showErrorBanner(e.localizedMessage ?: getString(R.string.unableToConnectToServer))
                    }
                }
            })
        } else {
            CommonUtilityHelper.displayAlert(
                activity!!,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    fun showErrorBanner(strError: String) {
        binding?.incErrorBanner?.showBanner(strError)
    }

    /**
     * Sets the toolbar title and sends the back arrow to onBackPress, the same navigation that
     * follows a successful cancel.
     */
    fun initActionBar() {
        binding?.actionBarMakeAPayment?.let {
            setDataOnActionBarView(
                it,
                getString(R.string.paymentConfirmation)
            )
        }
        binding?.actionBarMakeAPayment?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Replaces the content of flMainDashboard with a new fragment rather than popping the back
     * stack. A checklist origin takes priority over device type; otherwise the phone or tablet
     * payments dashboard is chosen.
     */
    fun onBackPress() {
        if (mIsCameFromCheckListItem) {
            (activity as DashBoardActivity).replaceFragment(
                R.id.flMainDashboard,
                MoveInMoveOutCheckListFragment(),
                false
            )
        } else if (CommonUtilityHelper.isDevicePhone()) {
            (activity as DashBoardActivity).replaceFragment(
                R.id.flMainDashboard,
                PaymentDashboardFragment(),
                false
            )
        } else {
            (activity as DashBoardActivity).replaceFragment(
                R.id.flMainDashboard,
                PaymentsDashboardTabletFragment(),
                false
            )
        }
    }

    /**
     * Used only when the response holds exactly one payment; the donation amount is also read from
     * that first payment.
     */
    private fun setSingleChargeCodeUI() {
        binding?.svPaymentConfirmation?.visibility = View.VISIBLE
        binding?.svMultiChargeCode?.visibility = View.GONE
        setUnitNumber()
        setPaymentMethod()
        setTotalPayment()
        setPaymentId()
        setPaymentDate()
        setPaymentAmount()
        setDonationAmount()
    }

    /**
     * Fills the header fields, swaps the layouts, then inflates one item_payment_confirmation row
     * for each non-null payment and appends it to llConfirmationPaymentsMultiCharge. Rows are only
     * ever added, so a second call on the same binding would add a second set. runOnUiThread runs
     * the block at once when already on the main thread, as it is from initUI.
     */
    private fun setMultiMerchantPaymentUI() {
        activity!!.runOnUiThread {
            setUnitNumberMultiChargeCode()
            setPaymentMethodMultiChargeCode()
            setTotalPaymentMultiChargeCode()
            setPaymentDateMultiChargeCode()
            setPaymentAmountMultiChargeCode()
            binding?.svPaymentConfirmation?.visibility = View.GONE
            binding?.svMultiChargeCode?.visibility = View.VISIBLE

            if (mAuthCaptureResponseModel?.payments?.isNotEmpty() == true) {
                for (paymentResponseModel in mAuthCaptureResponseModel!!.payments.filterNotNull()) {
                    binding?.llConfirmationPaymentsMultiCharge?.visibility = View.VISIBLE
                    val llMCCPaymentConfirmationItem =
                        LayoutInflater.from(requireContext()).inflate(R.layout.item_payment_confirmation, null)
                    val txtPaymentAmount = llMCCPaymentConfirmationItem.findViewById<TextView>(R.id.txtPaymentAmountValue)
                    val txtPaymentFundingFees = llMCCPaymentConfirmationItem.findViewById<TextView>(R.id.txtConvFeeValue)
                    val txtMCCPaymentId = llMCCPaymentConfirmationItem.findViewById<TextView>(R.id.txtPaymentIdValue)
                    val txtDividersRed =
                        llMCCPaymentConfirmationItem.findViewById<TextView>(R.id.txtDividers)
                    val headerLabelString = llMCCPaymentConfirmationItem.findViewById<TextView>(R.id.txtConvFee)
                    txtDividersRed.visibility
                    if (!TextUtils.isEmpty(paymentResponseModel.paymentAmount)) {
                        txtPaymentAmount.setText(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(paymentResponseModel.paymentAmount,context= context!!))
                    }
                    if (!TextUtils.isEmpty(paymentResponseModel.feeAmount)) {
                        txtPaymentFundingFees.setText(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(paymentResponseModel.feeAmount, context = context!!))
                    }
                    if (!TextUtils.isEmpty(paymentResponseModel.id.toString())) {
                        txtMCCPaymentId.setText(paymentResponseModel.id.toString())
                    }
                    // Writes the overall total into the single layout's txtTotalAmount view; the
                    // multi layout's own total is set by setTotalPaymentMultiChargeCode.
                    if (!TextUtils.isEmpty(mAuthCaptureResponseModel?.totalAmount)) {
                        binding?.txtTotalAmount?.text = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mAuthCaptureResponseModel?.totalAmount, context = context!!)
                    }

                    // The fee column label is built by CommonUtilityHelper from the
                    // convenience-fee string, so the same row layout can show either fee wording.
                    headerLabelString.text = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context,getString(R.string.Convenience_Fee))

                    binding?.llConfirmationPaymentsMultiCharge?.addView(llMCCPaymentConfirmationItem)
                }
            }
        }
      }

    /**
     * Uses the same unit fallback as setUnitNumber, but checks with TextUtils.isEmpty and has no
     * try block, so an exception here reaches initUI's catch.
     */
    private fun setUnitNumberMultiChargeCode() {
        if (!TextUtils.isEmpty(mAuthCaptureResponseModel?.unit)) {
            binding?.txtNumberMultiCharge?.text = getDynamicUnitTextForUnitNumberLabel()
            binding?.txtUnitNumberMultiCharge?.text = mAuthCaptureResponseModel?.unit
        } else {
            val unitNumber = PreferenceHelper.getUnitNumber()
            if(!TextUtils.isEmpty(unitNumber)) {
                binding?.txtNumberMultiCharge?.text = getDynamicUnitTextForUnitNumberLabel()
                binding?.txtUnitNumberMultiCharge?.text = unitNumber
            } else {
                binding?.txtNumberMultiCharge?.visibility = View.GONE
                binding?.txtUnitNumberMultiCharge?.visibility = View.GONE
            }
        }
    }

    private fun setPaymentMethodMultiChargeCode() {
        if (!TextUtils.isEmpty(mAuthCaptureResponseModel?.paymentMethod)) {
            binding?.txtPaymentMethodMultiCharge?.text = mAuthCaptureResponseModel?.paymentMethod
        } else {
            binding?.txtMethodMultiCharge?.visibility = View.GONE
            binding?.txtPaymentMethodMultiCharge?.visibility = View.GONE
        }
    }

    private fun setTotalPaymentMultiChargeCode() {
        if (!TextUtils.isEmpty(mAuthCaptureResponseModel?.totalAmount)) {
            binding?.txtTotalAmountMultiCharge?.text = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mAuthCaptureResponseModel?.totalAmount, context = context!!)
        } else {
            binding?.txtTotalMultiCharge?.visibility = View.GONE
            binding?.txtTotalAmountMultiCharge?.visibility = View.GONE
        }
    }

    /**
     * Both bottom views get the same listener because only one of the two layouts is on screen at
     * a time; the content description gives the text control an accessible name.
     */
    private fun initCancelPayment() {
        binding?.incBottomView?.txtPaymentCancel?.contentDescription = resources.getString(R.string.lblCancelPaymentButton)
        binding?.incBottomView?.txtPaymentCancel?.setOnClickListener {
            showCancelPaymentDialog()
        }

        binding?.incMultiChargeBottomView?.txtPaymentCancel?.contentDescription = resources.getString(R.string.lblCancelPaymentButton)
        binding?.incMultiChargeBottomView?.txtPaymentCancel?.setOnClickListener {
            showCancelPaymentDialog()
        }
    }

    /**
     * Opens only while the fragment is resumed, so taps during a transition are ignored. The
     * callback's result is either AppConstants.SUCCESS, which navigates back, or an error text,
     * which is shown in both banners after both layouts scroll to the top; a result that
     * isValidString rejects does nothing.
     */
    private fun showCancelPaymentDialog() {
        if (null != activity && lifecycle.currentState == Lifecycle.State.RESUMED) {
            // The ids come from the auth-capture response, so in a CHECKLIST flow without
            // arguments the view model receives null.
            val listPaymentIdForCancel = mViewModel?.paymentIdsFromAuthCaptureResponse(mAuthCaptureResponseModel)
            CancelPaymentDialogFragment.newInstance(
                requireActivity().findViewById<View>(R.id.clRootLayout), listPaymentIdForCancel
            ).showDialog(childFragmentManager) { cancelPaymentError ->
                if (isValidString(cancelPaymentError)) {
                    if (cancelPaymentError == AppConstants.SUCCESS) {
                        onBackPress()
                    } else {
                        binding?.svMultiChargeCode?.scrollTo(0, 0)
                        binding?.svPaymentConfirmation?.scrollTo(0, 0)
                        binding?.incErrorBanner?.showBanner(cancelPaymentError)
                        binding?.incErrorView?.showBanner(cancelPaymentError)
                    }
                }
            }
        }
    }

    /**
     * Shared by the single and multi layouts so that both label the unit number through the same
     * plural-aware helper.
     */
    private fun getDynamicUnitTextForUnitNumberLabel(): String {
        return CommonUtilityHelper.getDynamicUnitText(context, R.plurals.formatDynamicUnitNumber, R.string.paymentUnitNumber, false, true)
    }

    /**
     * Every emission adds one to the counter whatever arrives. A success is also stored in the
     * shared LiveDataHolder, and any value that is neither a response nor a NetworkErrorModel is
     * recorded as the generic error.
     */
    private fun fetchScheduledCharges() {
        mViewModel?.fetchScheduledChargeAmount()?.observe(this, Observer<Any?> { object1: Any? ->
            if (object1 is ScheduledChargeResponseModel) {
                mAPICompletedCount++
                mScheduledChargeResponseModel =
                    object1
                LiveDataHolder.getInstance().mScheduledChargeResponseModel =
                    mScheduledChargeResponseModel
                checkScheduleChargesAndScheduleListWithSettingCompleteAndInitViaAccordingly()
            } else if (object1 is NetworkErrorModel) {
                mAPICompletedCount++
                mScheduleChargesNetworkErrorModel =
                    object1
                checkScheduleChargesAndScheduleListWithSettingCompleteAndInitViaAccordingly()
            } else {
                mAPICompletedCount++
                mScheduleChargesNetworkErrorModel =
                    genericNetworkErrorModel
                checkScheduleChargesAndScheduleListWithSettingCompleteAndInitViaAccordingly()
            }
        })
    }

    /**
     * Built fresh on each read, so each use gets a new error with code 708 and the
     * server-unreachable text; getString requires the fragment to be attached.
     */
    private val genericNetworkErrorModel: NetworkErrorModel
        private get() =
            NetworkErrorModel(
                "", 708,
                getString(R.string.unableToConnectToServer)
            )

    /**
     * Called after each response but acts only on equality: after 1 of 2 it does nothing, after 2
     * of 2 it hides both spinners and evaluates the auto-payment views.
     */
    private fun checkScheduleChargesAndScheduleListWithSettingCompleteAndInitViaAccordingly() {
        if (mTotalAPICount == mAPICompletedCount) {
            binding?.incMultiChargeBottomView?.pbarSchedulePayment?.visibility = View.GONE
            binding?.incBottomView?.pbarSchedulePayment?.visibility = View.GONE
            checkAllConditionRegardingAutoPaymentAndAccordinglyShowView()
        }
    }


    /**
     * The schedule views appear only when the view model says scheduled payment is available and
     * finds no existing automatic payment. A null first answer counts as unavailable; a null
     * second answer counts as no automatic payment, so the views are shown.
     */
    private fun checkAllConditionRegardingAutoPaymentAndAccordinglyShowView(): Boolean {
        val isSchedulePaymentAvailable: Boolean? =
            mViewModel?.returnTrueIfSchedulePaymentAvailable()

        val isAutoPaymentScheduleAvailable: Boolean? =
            mViewModel?.isThereAnyAutoPaymentCreated(mScheduledPaymentsListWithSettingsResponseModel)

        if ((isSchedulePaymentAvailable == true)) {
            if (!(isAutoPaymentScheduleAvailable == true)) {
                visibleSchedulePaymentViews()
            }
        }
        return false
    }

    /**
     * Reveals the schedule controls in both bottom views because only one layout is visible; only
     * the multi-charge disclaimer has its text replaced from ReplaceLeaseAndRentHelper.
     */
    private fun visibleSchedulePaymentViews() {
        try {
            if (binding != null) {
                binding?.incMultiChargeBottomView?.llSchedulePaymentView?.visibility = View.VISIBLE
                binding?.incMultiChargeBottomView?.txtSchedulePaymentDisclaimer?.visibility =
                    View.VISIBLE
                binding?.incMultiChargeBottomView?.txtSetupAutoPayment?.visibility = View.VISIBLE

                binding?.incBottomView?.llSchedulePaymentView?.visibility = View.VISIBLE
                binding?.incBottomView?.txtSchedulePaymentDisclaimer?.visibility = View.VISIBLE
                binding?.incBottomView?.txtSetupAutoPayment?.visibility = View.VISIBLE
                binding?.incMultiChargeBottomView?.txtSchedulePaymentDisclaimer?.text = resources.getString(
                    ReplaceLeaseAndRentHelper.payHousingFeeWhileYouSleepStringResourceId
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The auto-payment setup first needs a payment method, so this fetches one instead of
     * navigating right away.
     */
    fun navigateToMonthlyAutoPayment() {
        this.fetchAvailablePaymentTypesAndPaymentMethod()
    }

    /**
     * Without a network the request is skipped and counted at once as a generic failure, so the
     * completion check can still reach mTotalAPICount.
     */
    private fun fetchScheduledPaymentsListWithSettings() {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            mViewModel?.fetchScheduledPaymentsListWithSettings()?.observe(this,
                Observer<Any?> { objectGenericScheduledPaymentsListWithSettings: Any? ->
                    if (objectGenericScheduledPaymentsListWithSettings is ScheduledPaymentsListWithSettingsResponseModel) {
                        mAPICompletedCount++
                        mScheduledPaymentsListWithSettingsResponseModel =
                            objectGenericScheduledPaymentsListWithSettings
                        checkScheduleChargesAndScheduleListWithSettingCompleteAndInitViaAccordingly()
                    } else if (objectGenericScheduledPaymentsListWithSettings is NetworkErrorModel) {
                        mAPICompletedCount++
                        mScheduleListWithSettingNetworkErrorModel =
                            objectGenericScheduledPaymentsListWithSettings
                        checkScheduleChargesAndScheduleListWithSettingCompleteAndInitViaAccordingly()
                    } else {
                        mAPICompletedCount++
                        mScheduleListWithSettingNetworkErrorModel =
                            genericNetworkErrorModel
                        checkScheduleChargesAndScheduleListWithSettingCompleteAndInitViaAccordingly()
                    }
                })
        } else {
            mAPICompletedCount++
            mScheduleListWithSettingNetworkErrorModel =
                genericNetworkErrorModel
            checkScheduleChargesAndScheduleListWithSettingCompleteAndInitViaAccordingly()
        }
    }

    /**
     * Uses the single layout; setTotalPayment here shows the IBT paymentAmount again as the total.
     */
    private fun setPlaidIBTUI() {
        binding?.svPaymentConfirmation?.visibility = View.VISIBLE
        binding?.svMultiChargeCode?.visibility = View.GONE
        setPaymentId()
        setUnitNumber()
        setPaymentMethod()
        setPaymentDateForIBT()
        setPaymentAmountForIBT()
        setTotalPayment()
    }

    private fun manageVisibilityForIBTWorlflow() {
        binding?.imgMultiChargeCodeDownload?.visibility = View.GONE
        binding?.imgDownloadPDF?.visibility = View.GONE
        binding?.txtPDF?.visibility = View.GONE
        binding?.incMultiChargeBottomView?.clRootCancelView?.visibility = View.GONE
        binding?.incBottomView?.clRootCancelView?.visibility = View.GONE
    }

    /**
     * Turns the disclaimer banner into an informational notice: visible, black text, sync icon,
     * grey background, and no contact button.
     */
    private fun showInfoBanner() {
        try {
            binding?.viewDisclaimerInfoBanner?.visibility = View.VISIBLE
            binding?.viewDisclaimerInfoBanner?.showBanner(
                getString(
                    R.string.paymentConfirmationWarningText
                )
            )
            binding?.viewDisclaimerInfoBanner?.hideContactUsButton()
            binding?.viewDisclaimerInfoBanner?.setTextColor(R.color.colorBlack)
            binding?.viewDisclaimerInfoBanner?.changeToSyncIcon()
            binding?.viewDisclaimerInfoBanner?.changeBannerBackgroundColor(R.color.colorBannerBackgroundGrey)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Clears the shared flow and IBT model only on a real destroy; during a configuration change
     * they are kept, so the recreated fragment's initUI takes the same branch.
     * mIsCameFromCheckListItem is not cleared here.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true) {
            mFlow = null
            mIBTPaymentConfirmationModel = null
        }
    }

    /**
     * Shows the raw paymentAmount string without currency formatting, unlike the total.
     */
    private fun setPaymentAmount() {
        try {
            val paymentAmount = mAuthCaptureResponseModel?.paymentAmount.toString()
            if (isValidString(paymentAmount)) {
                binding?.txtPaymentAmount?.text = paymentAmount
                binding?.txtPaymentAmount?.visibility = View.VISIBLE
                binding?.txtPaymentAmountLabel?.visibility = View.VISIBLE
            } else {
                binding?.txtPaymentAmount?.visibility = View.GONE
                binding?.txtPaymentAmountLabel?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the donation from the first payment only and formats it with a new
     * CurrencyFormatterHelper; when there are no payments, the donation views keep their inflated
     * visibility.
     */
    private fun setDonationAmount() {
        try {
            if (mAuthCaptureResponseModel?.payments?.isNotEmpty() == true) {
                val donationAmount =
                    mAuthCaptureResponseModel?.payments?.get(0)?.donationAmountStringValue ?: ""
                if (isValidString(donationAmount)) {
                    binding?.txtDonationAmount?.text =
                        CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(donationAmount)
                    binding?.txtDonationAmount?.visibility = View.VISIBLE
                    binding?.txtDonationAmountLabel?.visibility = View.VISIBLE
                } else {
                    binding?.txtDonationAmount?.visibility = View.GONE
                    binding?.txtDonationAmountLabel?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the date string exactly as received, and hides both the date and its label when it is
     * unusable.
     */
    private fun setPaymentDate() {
        try {
            val paymentDate = mAuthCaptureResponseModel?.paymentDate.toString()
            if (isValidString(paymentDate)) {
                binding?.txtPaymentDate?.text = paymentDate
                binding?.txtPaymentDate?.visibility = View.VISIBLE
                binding?.txtDate?.visibility = View.VISIBLE
            } else {
                binding?.txtPaymentDate?.visibility = View.GONE
                binding?.txtDate?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Multi-layout counterpart of setPaymentAmount; it shows the response's overall paymentAmount
     * unformatted, while each row formats its own amount.
     */
    private fun setPaymentAmountMultiChargeCode() {
        try {
            val paymentAmount = mAuthCaptureResponseModel?.paymentAmount.toString()
            if (isValidString(paymentAmount)) {
                binding?.txtPaymentAmountMultiCharge?.text = paymentAmount
                binding?.txtPaymentAmountMultiCharge?.visibility = View.VISIBLE
                binding?.txtPaymentAmountMultiChargeLabel?.visibility = View.VISIBLE
            } else {
                binding?.txtPaymentAmountMultiCharge?.visibility = View.GONE
                binding?.txtPaymentAmountMultiChargeLabel?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Multi-layout counterpart of setPaymentDate, with the same show-or-hide rule for the value
     * and its label.
     */
    private fun setPaymentDateMultiChargeCode() {
        try {
            val paymentDate = mAuthCaptureResponseModel?.paymentDate.toString()
            if (isValidString(paymentDate)) {
                binding?.txtPaymentDateMultiCharge?.text = paymentDate
                binding?.txtPaymentDateMultiCharge?.visibility = View.VISIBLE
                binding?.txtPaymentDateMultiChargeLabel?.visibility = View.VISIBLE
            } else {
                binding?.txtPaymentDateMultiCharge?.visibility = View.GONE
                binding?.txtPaymentDateMultiChargeLabel?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

   /**
    * Does nothing unless the scheduled-charge total is known, so the action has no effect when the
    * first schedule request failed or has not yet returned. The chosen account is stored in
    * LiveDataHolder before navigating. When no account of any kind matches, the loader is
    * dismissed and nothing else happens.
    */
   private fun fetchAvailablePaymentTypesAndPaymentMethod() {
        val balanceAmount = mScheduledChargeResponseModel?.getTotalStringValue()
        if (balanceAmount != null && isValidString(balanceAmount)) {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.loading),
                R.id.flLoader,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
            mViewModel?.fetchAvailablePaymentTypesAndPaymentMethod(balanceAmount, true, false)?.observe(this) { response ->
                (activity as BaseActivity).dismissLoadingFragment()
                if (response is PaymentAccountListResponse) {
                    // Debit cards first, then credit cards, then bank accounts.
                    val filteredList  = response.paymentAccounts.filter { it.isCardAvailable && it.cardInfo?.isDebitCard == true }.sortedByDescending { it.isDefaultAccount_2 }
                    if(filteredList.isNotEmpty()) {
                        LiveDataHolder.getInstance().mPaymentMethodModelToShowInMonthlyAutoPayment = filteredList[0]
                        navigateToAutoPaymentSummaryScreen()
                    } else {
                        val responseModel = response
                        // cardInfo?.isDebitCard == false excludes accounts without cardInfo, which
                        // the debit filter also excluded, so such card accounts are never picked
                        // by either card filter.
                        val filteredList  = responseModel.paymentAccounts.filter { it.isCardAvailable && it.cardInfo?.isDebitCard == false }.sortedByDescending { it.isDefaultAccount_2 }
                        if(filteredList.isNotEmpty()) {
                            LiveDataHolder.getInstance().mPaymentMethodModelToShowInMonthlyAutoPayment = filteredList[0]
                            navigateToAutoPaymentSummaryScreen()
                        } else {
                            val responseModel = response
                            // Last choice: accounts flagged isCardAvailable that carry bankInfo,
                            // again with the default one first.
                            val filteredList  = responseModel.paymentAccounts.filter { it.isCardAvailable && it.bankInfo != null }.sortedByDescending { it.isDefaultAccount_2 }
                            if(filteredList.isNotEmpty()) {
                                LiveDataHolder.getInstance().mPaymentMethodModelToShowInMonthlyAutoPayment = filteredList[0]
                                navigateToAutoPaymentSummaryScreen()
                            }
                        }
                    }
                } else if (response is NetworkErrorModel) {
                    // Falls back to the server-unreachable text when getErrorMessage finds no
                    // message.
                    val errorResponseModel = response
                    showErrorBanner(
                        getErrorMessage(errorResponseModel) ?: getString(R.string.unableToConnectToServer)
                    )
                } else {
                    showErrorBanner(getString(R.string.unableToConnectToServer))
                }
            }
        }
    }

    /**
     * Any exception during navigation, including a failed cast when the host is not a
     * BaseActivity, is ignored and the user stays on this screen.
     */
    private fun navigateToAutoPaymentSummaryScreen() {
        try {
            (activity as BaseActivity).navigateViewWithAnimation(
                requireContext(),
                null,
                R.id.flMainDashboard,
                FeatureFlagHelper.getNewAutoPaymentDashboardFragment(null, null, false, true),
                false,
                false
            )
        } catch (ignored: java.lang.Exception) {
        }
    }
}
