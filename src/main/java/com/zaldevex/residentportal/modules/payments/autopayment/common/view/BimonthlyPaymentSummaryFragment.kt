/*
 * Shows a summary of a bimonthly auto-payment before it is saved, and sends the save request once
 * the payment terms checkbox is ticked. The request JSON, summary rows and back callback come in
 * through newInstance and are kept in companion fields, which init then reads. init fills the
 * list, writes fixed flags into the request, and wires the checkbox so that ticking it adds the
 * acceptance fields and unticking removes them. The finalize button checks the box, shows a
 * loading view and calls the view model. An observed error goes back through the stored callback,
 * while a 200 logs an event, sets flags on AutoPaymentFragment and replaces this screen with it.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnAcceptTermsConditionBtnClick
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentBimonthlyPaymentSummaryBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.adapter.BimonthlyPaymentSummaryAdapter
import com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.viewmodel.BimonthlyPaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSummaryModel
import com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

import org.json.JSONObject

class BimonthlyPaymentSummaryFragment : BaseFragment(), OnDismissLoadingDialogListener,
    OnAcceptTermsConditionBtnClick {
    /**
     * Set once in onCreateView and not cleared here, so a later onCreateView returns the same root
     * view instead of inflating again.
     */
    private var binding: FragmentBimonthlyPaymentSummaryBinding? = null
    /**
     * Created only when a summary list was supplied; stays null otherwise.
     */
    private var mPaymentSummaryAdapter: BimonthlyPaymentSummaryAdapter? = null
    /**
     * Assigned in onCreateView before init runs; the !! in initTermConditions depends on that
     * order.
     */
    private var mViewModel: BimonthlyPaymentViewModel? = null

    companion object {

        /**
         * Companion fields are static, so every instance shares them, and they keep the last
         * values passed to newInstance until the next call replaces them.
         */
        private var mBackPressCallback: ((Any?) -> Unit)? = null
        /**
         * Request body for the save call; init and the checkbox listener edit this same object in
         * place, so their edits are what gets sent.
         */
        private var mBimonthlyRequestModel: JSONObject? = null
        private var mBimonthlyPaymentSummeryList:ArrayList<PaymentSummaryModel> ? = null

    /**
     * Stores its arguments in the companion fields rather than in a Bundle and returns a plain new
     * instance, so any instance reads the arguments of the most recent call.
     */
    fun newInstance(
        mPaymentSummaryObject:JSONObject?,
        mPaymentSummaryList:ArrayList<PaymentSummaryModel>?,
        backPressCallback: ((Any?) -> Unit)? = null,) : BimonthlyPaymentSummaryFragment {
            mBackPressCallback = backPressCallback
            mBimonthlyRequestModel=mPaymentSummaryObject
            mBimonthlyPaymentSummeryList=mPaymentSummaryList
            return BimonthlyPaymentSummaryFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation, the view model lookup and init run once per fragment instance, even if the
        // view is requested again.
        if (binding == null) {
            binding = FragmentBimonthlyPaymentSummaryBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProviders.of(this)[BimonthlyPaymentViewModel::class.java]
            init()
        }
        return binding?.root
    }

    /**
     * Order matters: initTermConditions sets a click listener on the terms text, then
     * setPaymentTermsAndConditionOnClick sets another on the same view, which replaces the first
     * because a view holds one click listener.
     */
    private fun init() {
        initActionBar()
        initTermConditions()
        setPaymentTermsAndConditionOnClick()
        setDataToPaymentSummaryView()
        setOnClickListenerToActionBarBackArrow()
        setFinalizeAutoPaymentOnClick()
    }

    private fun setOnClickListenerToActionBarBackArrow() {
        binding?.actionBarView?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }


    private fun initActionBar() {
        // The text back button and the action bar arrow both lead to onBackPress.
        binding?.btnBackWithTextTitle?.backButtonView?.setOnClickListener {
            onBackPress()
        }
        binding?.actionBarView?.showBackArrow()
        val actionBarTitle: String = resources.getString(R.string.newAutoPaymentsActionBarTitle)
        binding?.actionBarView?.setTitle(actionBarTitle)
    }

    private fun setFinalizeAutoPaymentOnClick() {
        binding?.btnFinalizePayment?.setOnClickListener {
            // validateTermsAndCondition already shows or hides the error itself; the else branch
            // shows it again when the box is unticked.
            if (validateTermsAndCondition()) {
                callSaveBimonthlyApi()
            } else {
                binding?.viewPaymentTermsAndCondition?.setErrorVisibility(true)
            }
        }
    }

    /**
     * Reads only the checkbox state; the terms fields in the request are kept by the checkbox
     * listener, not here.
     */
    private fun validateTermsAndCondition(): Boolean {
        var isConditionAccepted = false
        if (binding?.viewPaymentTermsAndCondition
                ?.chkEnablePaymentsTermsAndCondition?.isChecked == true
        ) {
            binding?.viewPaymentTermsAndCondition?.setErrorVisibility(false)
            isConditionAccepted = true
        } else {
            binding?.viewPaymentTermsAndCondition?.setErrorVisibility(true)
        }
        return isConditionAccepted
    }

    private fun callSaveBimonthlyApi() {

        // With no network, only an alert is shown; no loading view appears and no request is sent.
        if (ConnectivityManager.isNetworkAvailable(activity)) {

            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.savingScheduledPayment),
                R.id.rootLayout,
                fragmentTransaction = childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
            // If no request body was supplied, the elvis branch dismisses the loading view at once
            // and nothing is sent.
            mBimonthlyRequestModel?.let {
                // Observed with the fragment as lifecycle owner; each emission first dismisses the
                // loading view.
                mViewModel?.requestSaveBimonthlyApiCall(it)?.observe(this,
                    androidx.lifecycle.Observer {
                        (activity as BaseActivity).dismissLoadingFragment()
                        when (it) {
                            is NetworkErrorModel -> {
                                // The error goes to the caller's callback before navigating back,
                                // so the previous screen can react to it.
                                mBackPressCallback?.invoke(it)
                                onBackPress()
                            }

                            is Int -> {
                                // Only status 200 leads on; any other Int just dismisses the
                                // loading view and leaves the user on this screen.
                                if (it == 200) {
                                    logEvent()
                                    // These static flags are set before the new
                                    // AutoPaymentFragment is created, so that instance can read
                                    // them.
                                    AutoPaymentFragment.upDateFlag = true
                                    AutoPaymentFragment.shouldShowInAPPReviewDialog = true
                                    activity?.let {
                                        AutoPaymentFragment.isCameFromMonthlyAutoPayment = true
                                        (it as BaseActivity).replaceFragment(
                                            R.id.flMainDashboard,
                                            AutoPaymentFragment(), false, true
                                        )
                                    }
                                }
                            }
                        }
                    })
            } ?: (activity as BaseActivity).dismissLoadingFragment()
        } else {
            CommonUtilityHelper.displayAlert(
                activity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Asks BaseActivity to navigate back without animation; the cast throws if the host is not a
     * BaseActivity.
     */
    fun onBackPress() {
        navigateToBackFragment()
    }

    fun navigateToBackFragment() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    private fun setPaymentTermsAndConditionOnClick() {
        // Any exception is swallowed, so a failure part-way leaves the later listeners and flags
        // unset with no notice.
        try {
            mBimonthlyRequestModel?.let {
                // Set during init, before any user input, so the request declares agreement to
                // duplicates whenever a model exists.
                mBimonthlyRequestModel?.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_DUPLICATE)
                mBimonthlyRequestModel?.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_DUPLICATE, true)
            }
            // With a true international flag, the disclaimer is enabled here as well as in
            // initTermConditions.
            if (mViewModel?.getIsInternational() == true) {
                binding?.viewPaymentTermsAndCondition?.enableWorldPayDisclaimer()
            }
            // This is the listener in effect for the terms text, as it replaces the one set in
            // initTermConditions.
            binding?.viewPaymentTermsAndCondition?.txtPaymentsTermsAndConditionView
                ?.setOnClickListener {
                    activity?.let { mContext ->
                        if (view != null && fragmentManager != null) {
                            TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                                (mContext as DashBoardActivity).rootLayout,
                                null,
                                AppConstants.TERMTYPE.PAYMENT.value
                            )!!
                                .showTermsAndConditionDialog(
                                    mContext.supportFragmentManager
                                )
                        }
                    }
                }
            binding?.viewPaymentTermsAndCondition?.chkEnablePaymentsTermsAndCondition?.setOnClickListener {
                // A checkbox toggles before its click listener runs, so isChecked is the new
                // state. Ticking adds the current zoned timestamp and agrees-to-terms true;
                // unticking removes both keys, so the request never keeps an old acceptance time.
                if (binding?.viewPaymentTermsAndCondition?.chkEnablePaymentsTermsAndCondition?.isChecked == true) {
                    binding?.viewPaymentTermsAndCondition?.setErrorVisibility(false)
                    mBimonthlyRequestModel?.let {
                        mBimonthlyRequestModel?.remove(SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON)
                        mBimonthlyRequestModel?.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS)
                        mBimonthlyRequestModel?.put(
                            SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON,
                            DateTimeUtil.getCurrentFormattedZonedDateTime()
                        )
                        mBimonthlyRequestModel?.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS, true)
                    }
                } else {
                    binding?.viewPaymentTermsAndCondition?.setErrorVisibility(true)
                    mBimonthlyRequestModel?.let {
                        mBimonthlyRequestModel?.remove(SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON)
                        mBimonthlyRequestModel?.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS)
                    }
                }
            }
            // Fixed values for this flow: not paying by text, and fees agreed.
            mBimonthlyRequestModel?.let {
                mBimonthlyRequestModel?.remove(SaveScheduledPaymentsRepository.PARAMS_IS_PAY_BY_TEXT)
                mBimonthlyRequestModel?.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_FEES)
                mBimonthlyRequestModel?.put(SaveScheduledPaymentsRepository.PARAMS_IS_PAY_BY_TEXT, false)
                mBimonthlyRequestModel?.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_FEES, true)
            }
        } catch (ex: Exception) {
        }
    }


    private fun setDataToPaymentSummaryView() {
        // With a null list, the RecyclerView is left without an adapter.
        if (mBimonthlyPaymentSummeryList != null) {
            binding?.rvBimonthlyPaymentSummary?.apply {
                mPaymentSummaryAdapter = BimonthlyPaymentSummaryAdapter()
                adapter = mPaymentSummaryAdapter
            }
            // The adapter gets the same list object that is held in the companion field.
            mPaymentSummaryAdapter?.dataList = mBimonthlyPaymentSummeryList!!
        }
    }

    private fun initTermConditions() {
        binding?.viewPaymentTermsAndCondition?.setIsRequired(true)
        if (mViewModel?.getIsInternational()!!) {
            binding?.viewPaymentTermsAndCondition?.enableWorldPayDisclaimer()
        }
        binding?.viewPaymentTermsAndCondition?.txtPaymentsTermsAndConditionView
            ?.setOnClickListener {
                // Shows the dialog only while the view and fragment manager exist; activity is
                // cast to DashBoardActivity for its rootLayout, so another host activity would
                // make the cast throw.
                if (view != null && fragmentManager != null) {
                    activity?.let {
                        it.supportFragmentManager.let {
                            TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                                (activity as DashBoardActivity).rootLayout,
                                null,
                                AppConstants.TERMTYPE.PAYMENT.value
                            )
                                ?.showTermsAndConditionDialog(
                                    it
                                )
                        }
                    }
                }
            }
    }

    /**
     * Both listener callbacks have empty bodies; the terms state in the request comes from the
     * checkbox listener instead.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {

    }

    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {

    }

    private fun logEvent() {
        // Exceptions, including a failed cast of the activity, are swallowed, so logging never
        // stops the navigation that follows in callSaveBimonthlyApi.
        try {
            LogEventsOnFirebaseHelper.logEventOnFirebase(
                (this.activity as BaseActivity).application,
                LogEventsOnFirebaseHelper.mRpSetupRecurringPayment
            )
        } catch (ex: java.lang.Exception) {
        }
    }

}
