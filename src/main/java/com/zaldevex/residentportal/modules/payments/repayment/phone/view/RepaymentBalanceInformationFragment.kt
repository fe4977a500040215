/*
 * Shows one repayment's original and outstanding balances with lists of upcoming installments and
 * previous payments, loaded by repayment id. onCreateView builds the binding and view model once,
 * then initUi reads the arguments, prepares the action bar, both lists and the balance views, and
 * only then requests data, because the request needs mRepaymentId and the observer fills views
 * that must already exist. The view model supplies an observable result, formats amounts, filters
 * installments and decides whether the make-payment button shows. The loader is shown before the
 * request and dismissed by the observer for any result. Back and make-payment actions go to the
 * hosting DashBoardActivity.
 */
package com.zaldevex.residentportal.modules.payments.repayment.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setItemDecorationByDeviceType
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRepaymentBalanceInformationBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.repayment.adapter.PreviousPaymentAdapter
import com.zaldevex.residentportal.modules.payments.repayment.adapter.UpcomingPaymentAdapter
import com.zaldevex.residentportal.modules.payments.repayment.model.Installment
import com.zaldevex.residentportal.modules.payments.repayment.model.PaymentHistory
import com.zaldevex.residentportal.modules.payments.repayment.model.RepaymentDetailsModel
import com.zaldevex.residentportal.modules.payments.repayment.viewmodel.RepaymentViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.accessibilityutility.RepaymentAccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

/**
 * Repayment-balance-information fragment
 */
class RepaymentBalanceInformationFragment : BaseFragment() {

    /**
     * Null until onCreateView creates it, so any code here that uses it earlier gets its null
     * fallbacks.
     */
    private var mViewModel: RepaymentViewModel? = null
    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a returning
     * fragment reuses the same views and skips initUi, including the data request.
     */
    private var binding: FragmentRepaymentBalanceInformationBinding? = null

    /**
     * Stays false unless the caller passed the flag as true; setUpcomingPaymentsRecyclerviewData
     * shows the upcoming list only when it is true.
     */
    private var mNavigatedFromActiveTab = false
    /**
     * Left empty when the argument is missing, and then getRepaymentBalanceInformationAPIData
     * returns before any request.
     */
    private var mRepaymentId: String = ""
    private var mRepaymentTitle: String = ""
    /**
     * Lazy, so it is first evaluated in initOriginalAndOutstandingBalanceView after mViewModel
     * exists and gets the view model's formatting; if the view model is null or returns null it
     * becomes the literal dollar string, and the first value is reused for the fragment's life.
     */
    private val mDefaultAmount by lazy {
        mViewModel?.getFormattedAmount("0.00")
            ?: "\$0.00"
    }

    //region Override Methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = FragmentRepaymentBalanceInformationBinding.inflate(inflater, container, false)

            // Scoped to this fragment, so the view model lives as long as this fragment instance.
            mViewModel = ViewModelProvider(this)[RepaymentViewModel::class.java]
            initUi()
        }
        /*return here root view from binding*/
        return binding?.root
    }
    //endregion

    //region Custom Methods
    private fun initUi() {
        // Must run first: the action bar title, the upcoming-list gate and the request all read
        // fields set here.
        getArgs()
        initActionBar()
        initUpcomingPaymentsRecyclerview()
        initPreviousPaymentsRecyclerview()
        initOriginalAndOutstandingBalanceView()
        getRepaymentBalanceInformationAPIData()
    }

    /**
     * Below method is used to get the data from previous fragment
     */
    private fun getArgs() {
        // requireArguments throws when no arguments bundle was set, so callers must always supply
        // one, even if it is empty.
        mRepaymentId = if (requireArguments().containsKey(AppConstants.REPAYMENT_ID)) {
            requireArguments().getString(AppConstants.REPAYMENT_ID, "")
        } else {
            ""
        }

        mRepaymentTitle =
            if (requireArguments().containsKey(AppConstants.REPAYMENT_TITLE)) {
                requireArguments().getString(AppConstants.REPAYMENT_TITLE, "")
            } else {
                // Without a title argument, the generic repayments-agreements string is used; if
                // there is no context, the title is empty.
                context?.getString(R.string.paymentDashboardRepaymentsAgreements)
                    ?: ""
            }
        mNavigatedFromActiveTab =
            if (requireArguments().containsKey(AppConstants.NAVIGATE_FROM_ACTIVE_TAB)) {
                requireArguments().getBoolean(AppConstants.NAVIGATE_FROM_ACTIVE_TAB)
            } else {
                false
            }
    }

    private fun initActionBar() {
        binding?.abRepaymentBalanceInformation?.apply {

            setDataOnActionBarView(
                actionBarView = this@apply,
                title = mRepaymentTitle
            )
            // The back icon uses the same path as onBackPress.
            imgActionBack.setOnClickListener { onBackPress() }
        }
    }

    private fun getRepaymentBalanceInformationAPIData() {
        // Stops when the fragment is not attached, since the steps below need a context and
        // activity.
        if (activity == null) {
            return
        }

        // No id means no request; the balances keep the defaults set during setup and the lists
        // keep their layout visibility.
        if (!mRepaymentId.isValidString()) {
            return
        }

        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            // Resets both balances before each load; with a null model each amount falls back to
            // the formatter's null result or mDefaultAmount.
            setOriginalAndOutstandingBalanceData(null)
            showLoader()
            // Every emission runs the block below, and every branch ends by dismissing the loader.
            mViewModel?.getRepaymentBalanceInformationAPI(mRepaymentId)
                ?.observe(this) {

                    when (it) {
                        is RepaymentDetailsModel -> {
                            // The filtered list, not the raw installments, drives both the
                            // make-payment button and the upcoming list.
                            val upcomingPaymentList = mViewModel?.getFilteredUpcomingPaymentList(it.installmentsList)
                            setVisibilityOfMakePaymentButton(upcomingPaymentList)
                            setUpcomingPaymentsRecyclerviewData(upcomingPaymentList)
                            setPreviousPaymentsRecyclerviewData(it.paymentHistoryList)
                            setOriginalAndOutstandingBalanceData(it)
                        }
                        else -> {
                            // Any result that is not a RepaymentDetailsModel hides both sections
                            // and leaves the balances at the defaults set before loading.
                            hideOrShowUpcomingPaymentsRecyclerviewAndLabel(false)
                            hideOrShowPreviousPaymentsRecyclerviewAndLabel(false)
                        }
                    }
                    (requireActivity() as BaseActivity).dismissLoadingFragment()
                }
        } else {
            // Offline: only an alert is shown; no loader starts and the views keep their initial
            // state.
            CommonUtilityHelper.displayAlert(
                context = requireContext(),
                message = getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Only ever makes the button visible; with a null or empty list, or when the view model check
     * fails, the button keeps its current visibility.
     */
    private fun setVisibilityOfMakePaymentButton(repaymentList: List<Installment>?) {
        if (repaymentList?.isNotEmpty() == true) {
            if (mViewModel?.returnTrueIfAllPastDueDateAvailable(repaymentList) == true) {
                binding?.btnMakePaymentUpcomingPayments?.setVisibility(View.VISIBLE)
                binding?.btnMakePaymentUpcomingPayments?.setOnClickListener {
                    navigateToMakePayment()
                }
            }
        }
    }

    private fun initUpcomingPaymentsRecyclerview() {
        binding?.rvUpcomingPayments?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setItemDecorationByDeviceType(LinearLayoutManager.VERTICAL)
        }
    }

    private fun initPreviousPaymentsRecyclerview() {
        binding?.rvPreviousPayments?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setItemDecorationByDeviceType(LinearLayoutManager.VERTICAL)
        }
    }

    private fun initOriginalAndOutstandingBalanceView() {
        binding?.txtOriginalBalanceView?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlueWalletCardScreen
            )
        )
        binding?.txtOutstandingBalanceView?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlueWalletCardScreen
            )
        )

        binding?.txtOriginalBalanceView?.setTypeFace(
            labelTypeFace = FontUtils.getInterMediumTypeFace(requireContext()),
            valueTypeFace = FontUtils.getInterMediumTypeFace(requireContext())
        )
        binding?.txtOutstandingBalanceView?.setTypeFace(
            labelTypeFace = FontUtils.getInterMediumTypeFace(requireContext()),
            valueTypeFace = FontUtils.getInterMediumTypeFace(requireContext())
        )

        binding?.txtOriginalBalanceView?.setTextSize(16F, 16F)
        binding?.txtOutstandingBalanceView?.setTextSize(16F, 16F)

        binding?.txtOriginalBalanceView?.setData(getString(R.string.originalBalance), mDefaultAmount)
        binding?.txtOutstandingBalanceView?.setData(getString(R.string.outstandingBalance), mDefaultAmount)
    }

    private fun setUpcomingPaymentsRecyclerviewData(installmentsList: List<Installment>?) {
        // Both conditions must hold: for example, three installments with the active-tab flag
        // false still hide the section.
        if (!installmentsList.isNullOrEmpty() && mNavigatedFromActiveTab) {
            hideOrShowUpcomingPaymentsRecyclerviewAndLabel(true)
            // The adapter's row callback leads to the same make-payment navigation as the button.
            binding?.rvUpcomingPayments?.adapter = UpcomingPaymentAdapter(
                requireContext(),
                installmentsList,
                mViewModel
            ) {
                // Navigate to Make Payment module
                navigateToMakePayment()
            }

            // Set accessibility for list & each cell header.
            RepaymentAccessibilityHelper.setAccessibilityForUpcomingHeaders(
                context = requireContext(),
                rowCount = installmentsList.size.toString(),
                txtDueDate = binding?.txtDueDateUpcomingPayment,
                txtAmountDue = binding?.txtAmountDueUpcomingPayment
            )
        } else {
            hideOrShowUpcomingPaymentsRecyclerviewAndLabel(false)
        }
    }

    private fun setPreviousPaymentsRecyclerviewData(paymentHistoryList: List<PaymentHistory>?) {
        // A null or empty history hides the list, its label and its container together.
        if (paymentHistoryList?.isNotEmpty() == true) {
            hideOrShowPreviousPaymentsRecyclerviewAndLabel(true)
            // The view model is passed through, presumably so rows can format their values the
            // same way as the balances.
            binding?.rvPreviousPayments?.adapter = PreviousPaymentAdapter(
                requireContext(),
                paymentHistoryList,
                mViewModel
            )

            // Set accessibility for list & each cell header.
            RepaymentAccessibilityHelper.setAccessibilityForPreviousHeaders(
                context = requireContext(),
                rowCount = paymentHistoryList.size.toString(),
                txtPaymentDate = binding?.txtPaymentDatePreviousPayments,
                txtPaymentAmount = binding?.txtPaymentAmountPreviousPayments,
                txtBalance = binding?.txtBalancePreviousPayments
            )
        } else {
            hideOrShowPreviousPaymentsRecyclerviewAndLabel(false)
        }
    }

    /**
     * Each amount has two fallbacks: a null formatter result becomes mDefaultAmount, and a
     * formatted string that fails isValidString is also replaced by mDefaultAmount below.
     */
    private fun setOriginalAndOutstandingBalanceData(repaymentDetailsModel: RepaymentDetailsModel?) {
        var originalBalance = mViewModel?.getFormattedAmount(
            repaymentDetailsModel?.totalBalanceValue
        )
            ?: mDefaultAmount
        var outstandingBalance = mViewModel?.getFormattedAmount(
            repaymentDetailsModel?.remainingBalanceValue
        )
            ?: mDefaultAmount

        if (originalBalance.isValidString()) {
            binding?.txtOriginalBalanceView?.setData(getString(R.string.originalBalance), originalBalance)
        } else {
            binding?.txtOriginalBalanceView?.setData(getString(R.string.originalBalance), mDefaultAmount)
        }

        if (outstandingBalance.isValidString()) {
            binding?.txtOutstandingBalanceView?.setData(getString(R.string.outstandingBalance), outstandingBalance)
        } else {
            binding?.txtOutstandingBalanceView?.setData(getString(R.string.outstandingBalance), mDefaultAmount)
        }
    }

    /**
     * The list, its label and its header layout change together, so a header never shows without
     * its rows.
     */
    private fun hideOrShowUpcomingPaymentsRecyclerviewAndLabel(isVisible: Boolean) {
        binding?.rvUpcomingPayments?.setVisibility(isVisible)
        binding?.txtUpcomingPaymentsLabel?.setVisibility(isVisible)
        binding?.llUpcomingPayment?.setVisibility(isVisible)
    }

    /**
     * Same grouping as the upcoming section: list, label and header container switch together.
     */
    private fun hideOrShowPreviousPaymentsRecyclerviewAndLabel(isVisible: Boolean) {
        binding?.rvPreviousPayments?.setVisibility(isVisible)
        binding?.txtPreviousPaymentsLabel?.setVisibility(isVisible)
        binding?.clPreviousPayments?.setVisibility(isVisible)
    }

    /**
     * Puts the loader into a frame inside this fragment's own layout through the child fragment
     * manager, passing two separately begun transactions.
     */
    private fun showLoader() {
        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
            progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            strTitle = resources.getString(R.string.lookingUpRepaymentDetails),
            containerId = binding?.flRepaymentBalanceInformationLoader?.id,
            fragmentTransaction = childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )
    }
    //endregion

    //region Listener Methods
    fun onBackPress() {
        (activity as DashBoardActivity).navigateViewWithOutAnimation()
    }

    /**
     * Reached from both the make-payment button and the upcoming-installment row callback; it
     * assumes the host is a DashBoardActivity.
     */
    fun navigateToMakePayment() {
        (activity as DashBoardActivity).navigateToMakePaymentScreen()
    }
    //endregion
}
