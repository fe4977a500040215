/*
 * Shows the outcome of an invoice payment in one of three states: pending, confirmation or failed.
 * The state comes from the view_type argument that getInstance stores in the fragment's arguments.
 * On first view creation the fragment inflates the binding and obtains
 * MakePaymentStripeInvoiceViewModel. It then sets the action bar title and shows or hides sections
 * of one shared layout for that state, filling them from the data and amount arguments. The action
 * bar arrow, the re-attempt button and the back link all go through onBackPress, which leaves for
 * the payments dashboard except in the failed state, where it navigates back in the host activity.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPaymentConfirmationAndPendingInvoiceBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsDashboardTabletFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentStripeInvoiceViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class PaymentConfirmationPendingAndFailedInvoiceFragment : BaseFragment() {
    /**
     * Kept for the fragment's lifetime rather than cleared with the view, so a later onCreateView
     * returns the same root with its texts and listeners already set.
     */
    private var binding: FragmentPaymentConfirmationAndPendingInvoiceBinding? = null
    private var mViewModel: MakePaymentStripeInvoiceViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because of this check, init runs only once per fragment instance; returning from the
        // back stack reuses the existing binding instead of rebuilding it.
        if (binding == null) {
            binding = FragmentPaymentConfirmationAndPendingInvoiceBinding.inflate(
                inflater,
                container,
                false
            )
            // Scoped to this fragment, so the view model lives as long as the fragment and not the
            // activity.
            mViewModel = ViewModelProviders.of(this).get(MakePaymentStripeInvoiceViewModel::class.java)
            init()
        }
        return binding?.root
    }

    private fun init() {
        initActionBar()
        initView()
    }

    /**
     * This function is used to initialise the action bar of the screen.
     */
    fun initActionBar() {
        var actionTitle: String
        // Any value other than PENDING or FAILED, including an empty one when no arguments were
        // set, gets the confirmation title.
        actionTitle = if (mViewType == AppConstants.PENDING) {
            getString(R.string.lblStripePaymentPending)
        } else if (mViewType == AppConstants.FAILED) {          //for showing the failed view
            getString(R.string.lblStripePaymentError)
        } else {
            getString(R.string.lblStripePaymentConfirmation)
        }
        binding?.abPaymentConfirmationAndPending?.let {
            setDataOnActionBarView(it, actionTitle)
        }
        binding?.abPaymentConfirmationAndPending?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    private fun initView() {
        // Download controls start hidden, and only showConfirmationView makes them visible again.
        binding?.imgDownloadPdfConfirmationAndPending?.visibility = View.GONE
        binding?.txtDownloadPdfConfirmationAndPending?.visibility = View.GONE
        binding?.txtTitleConfirmationAndPending?.setTextSizeInFloat(16f)
        // An unrecognised view type matches none of these branches, so only the defaults above
        // apply and no state section is set up, even though the title reads as a confirmation.
        if (mViewType == AppConstants.PENDING) {
            setUnitNumber()
            showPendingView()
        } else if (mViewType == AppConstants.CONFIRMATION) {
            setUnitNumber()
            showConfirmationView()
        } else if (mViewType == AppConstants.FAILED) {          //for showing the failed view
            showFailedView()
        }
        // Both buttons share onBackPress, so where they lead depends on the view type rather than
        // on the button.
        binding?.btnReAttemptPayment?.setOnClickListener {
            onBackPress()
        }
        binding?.linkTextBackToPayment?.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * This function is used for enabling pending view
     */
    private fun showPendingView() {
        binding?.clPendingPaymentConfirmationAndPending?.visibility = View.VISIBLE
        binding?.txtStripeIsCurrentlyProcessingLabel?.visibility = View.VISIBLE
        binding?.clPaymentFailed?.visibility = View.GONE
        binding?.txtTitleConfirmationAndPending?.text =
            getString(R.string.lblPaymentDetailsPending)
        // In the pending state the data argument is shown as the payment id; in the failed state
        // the same argument fills the error label.
        binding?.txtPaymentId?.text = mData
        // The raw amount string is passed to the view model for display formatting.
        binding?.txtTotalAmount?.text =
            mViewModel?.getFormattedAmount(mAmount)
        // The date is taken when the view is built, not from the arguments, so it shows when the
        // screen opened.
        binding?.txtPaymentDate?.text = mViewModel?.getCurrentDateAndTimeForPaymentSummaryScreen()

        //setting data to the view
        binding?.viewItemPendingAndErrorBannerView?.visibility = View.VISIBLE
        binding?.viewItemPendingAndErrorBannerView?.setBodyText(getString(R.string.lblPaymentPendingVerbaige))
        binding?.viewItemPendingAndErrorBannerView?.setAlertTintColor(R.color.linkColorBlue)
        // The banner background is grey in dark theme and a light blue otherwise, while the alert
        // tint stays blue in both.
        val viewBackground = if (ThemeHelper.isDarkThemeEnabled()) R.color.colorBannerGrey else R.color.lightSystemBlue
        binding?.viewItemPendingAndErrorBannerView?.setBackgroundTintColor(viewBackground)
    }

    /**
     * This function is used for showing failed view
     */
    private fun showFailedView() {
        binding?.clPendingPaymentConfirmationAndPending?.visibility = View.GONE
        binding?.clPaymentFailed?.visibility = View.VISIBLE
        binding?.viewItemPendingAndErrorBannerView?.visibility = View.VISIBLE
        binding?.txtStripeErrorLabel?.text = mData

        //setting data to the view
        binding?.viewItemPendingAndErrorBannerView?.setBodyText(getString(R.string.lblPaymentFailedVerbaige))
        binding?.viewItemPendingAndErrorBannerView?.setAlertTintColor(R.color.systemRed)
        // Same theme rule as the pending banner, with red in place of blue.
        val viewBackground = if (ThemeHelper.isDarkThemeEnabled()) R.color.colorBannerGrey else R.color.lightSystemRed
        binding?.viewItemPendingAndErrorBannerView?.setBackgroundTintColor(viewBackground)
    }

    /**
     * This function is used for showing confirmation view
     */
    private fun showConfirmationView() {
        binding?.viewItemPendingAndErrorBannerView?.visibility = View.GONE
        binding?.txtStripeIsCurrentlyProcessingLabel?.visibility = View.GONE
        binding?.clPendingPaymentConfirmationAndPending?.visibility = View.VISIBLE
        binding?.clPaymentFailed?.visibility = View.GONE
        binding?.txtTitleConfirmationAndPending?.text = getString(R.string.paymentConfirmation)
        binding?.imgDownloadPdfConfirmationAndPending?.visibility = View.VISIBLE
        binding?.txtDownloadPdfConfirmationAndPending?.visibility = View.VISIBLE
        binding?.imgDownloadPdfConfirmationAndPending?.setOnClickListener {
        }
    }

    private fun setUnitNumber() {
        val actionBarSubTitleText = CommonUtilityHelper.getActionBarSubTitleText(
            false,
            "",
            requireContext()
        )
        // The same text is set as the content description, so screen readers announce the unit.
        binding?.txtUnitNumber?.text = actionBarSubTitleText
        binding?.txtUnitNumber?.contentDescription = actionBarSubTitleText
    }

    /**
     * Each instance keeps these values in its own arguments, set by getInstance, so a recreated
     * fragment gets them back. The fragment reads them only when it first builds its view.
     */
    private val mViewType: String get() = arguments?.getString("view_type") ?: ""
    /**
     * Null when getInstance was called with an explicit null, since the default is an empty string
     * only when the argument is omitted.
     */
    private val mData: String? get() = arguments?.getString("data")
    private val mAmount: String? get() = arguments?.getString("amount")

    companion object {
        // Builds the fragment and stores every value in its argument bundle, so nothing depends on
        // constructor parameters when the system recreates the fragment.
        fun getInstance(
            viewType: String,
            data: String? = "",
            amount: String? = ""
        ): PaymentConfirmationPendingAndFailedInvoiceFragment {
            val fragment = PaymentConfirmationPendingAndFailedInvoiceFragment()
            fragment.arguments = Bundle().apply {
                putString("view_type", viewType)
                putString("data", data)
                putString("amount", amount)
            }
            return fragment
        }
    }

    /**
     * Go to the payment dashboard screen, or navigate back from the failed view
     */
    fun onBackPress() {
        // Pending, confirmation and unknown types replace the main dashboard container with the
        // phone or tablet payments dashboard. Both casts require the host to be a
        // DashBoardActivity (or a BaseActivity for the failed case), or they throw
        // ClassCastException.
        if (mViewType != AppConstants.FAILED) {
            if (CommonUtilityHelper.isDevicePhone()) {
                (activity as DashBoardActivity).replaceFragment(
                    R.id.flMainDashboard, PaymentDashboardFragment(),
                    false
                )
            } else {
                (activity as DashBoardActivity).replaceFragment(
                    R.id.flMainDashboard, PaymentsDashboardTabletFragment(),
                    false
                )
            }
        } else {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }
}
