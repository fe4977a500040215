/*
 * Lets the user pick one unpaid invoice from the ledger and hands the pick back through a callback
 * kept in the companion object. getInstance stores that callback, and onCreateView builds the
 * binding and view model once before init wires the back button, prepares the list and requests
 * the ledger. The observed response either shows the empty-state text or is filtered by the view
 * model into unpaid entries that feed the adapter. A row tap or a back press passes the chosen
 * ledger or null to the shared callback, then asks the hosting BaseActivity to navigate away.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentSelectUnpaidInvoiceBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerRequestModel
import com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter.SelectUnpaidInvoiceAdapter
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentStripeInvoiceViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager

class SelectUnpaidInvoiceFragment : BaseFragment() {

    /**
     * Kept across view recreation: once set, onCreateView returns the same root and init does not
     * run again, so the request and listeners are set up once per fragment instance.
     */
    private var binding: FragmentSelectUnpaidInvoiceBinding? = null
    private var mViewModel: MakePaymentStripeInvoiceViewModel? = null
    /**
     * Starts empty, so setAdapter shows the no-invoice text until a LedgerModel response fills it.
     */
    private var mFilteredUnpaidInvoiceList: List<Ledger> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (this.binding == null) {
            binding = FragmentSelectUnpaidInvoiceBinding.inflate(inflater, container, false)
            mViewModel =
                ViewModelProviders.of(this).get(MakePaymentStripeInvoiceViewModel::class.java)
            // Runs after mViewModel is assigned because getLedgerWithSettingsData calls through
            // it; with a null view model the safe call would skip the request.
            init()
        }
        return binding?.root
    }

    private fun init() {
        initBackButtonWithText()
        initRecyclerView()
        getLedgerWithSettingsData()
    }

    private fun initBackButtonWithText() {
        binding?.txtSelectUnpaidInvoice?.backButtonView?.setOnClickListener { onBackPress() }
        binding?.txtSelectUnpaidInvoice?.setTextToMultilineTextView(getString(R.string.lblInvoiceAndPaymentAmount))
    }

    private fun initRecyclerView() {
        // requireContext throws when the fragment is not attached, so setup stops here instead.
        if (binding == null || activity == null) return
        binding?.rvSelectUnpaidInvoice?.layoutManager = LinearLayoutManager(requireContext())
        val itemDecoration = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        )
        val divider = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.shape_for_recyclerview_transparent_divider_for_vertical_for_base_list
        )
        // getDrawable can return null, in which case the decoration keeps its default divider.
        if (divider != null) {
            itemDecoration.setDrawable(divider)
        }
        binding?.rvSelectUnpaidInvoice?.addItemDecoration(itemDecoration)
    }

    private fun getLedgerWithSettingsData() {
        // When offline, only an alert is shown: no loader appears and the list views keep their
        // current visibility.
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            try {
                // The loader shown here is dismissed in the observer for every response type, or
                // in the catch if setting up the request throws.
                showLoading()
                val ledgerRequestModel = LedgerRequestModel()
                ledgerRequestModel.page = "10"
                ledgerRequestModel.items_per_page = "10"
                mViewModel?.getLedgerWithSettingsData(ledgerRequestModel)
                    ?.observe(this, { ledgerResponse ->
                        (activity as BaseActivity).dismissLoadingFragment()
                        // Both a NetworkErrorModel and any other unexpected type end in the empty
                        // state; only a LedgerModel can populate the list.
                        when (ledgerResponse) {
                            is NetworkErrorModel -> {
                                hideRecyclerviewAndShowNoInvoiceTextviewAccordingly(true)
                            }
                            is LedgerModel -> {
                                // getUnPaidInvoiceList narrows the full ledger to the entries that
                                // can be paid; a null view model yields an empty list.
                                mFilteredUnpaidInvoiceList =
                                    mViewModel?.getUnPaidInvoiceList(ledgerResponse) ?: mutableListOf()
                                setAdapter()
                            }
                            else -> {
                                hideRecyclerviewAndShowNoInvoiceTextviewAccordingly(true)
                            }
                        }
                    })
            } catch (e: Exception) {
                (activity as BaseActivity).dismissLoadingFragment()
            }
        } else {
            CommonUtilityHelper.displayAlert(
                activity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    private fun setAdapter() {
        // For example, zero unpaid entries show the no-invoice text, while three entries show the
        // list with three rows.
        if (mFilteredUnpaidInvoiceList.isNotEmpty()) {
            hideRecyclerviewAndShowNoInvoiceTextviewAccordingly(false)
            binding?.rvSelectUnpaidInvoice?.adapter = SelectUnpaidInvoiceAdapter(
                requireContext(),
                mFilteredUnpaidInvoiceList
            ) {
                // The callback gets only the chosen ledger before navigating back.
                mOnInvoiceSelectClick?.invoke(it)
                (activity as BaseActivity).navigateViewWithOutAnimation()
            }
        } else {
            hideRecyclerviewAndShowNoInvoiceTextviewAccordingly(true)
        }
    }

    /**
     * The loader is placed inside the flSelectUnpaidInvoice container, using two separate
     * transactions from the child fragment manager.
     */
    private fun showLoading() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(R.string.paymentFullLedgerLoading),
            R.id.flSelectUnpaidInvoice,
            null,
            childFragmentManager.beginTransaction(),
            null,
            childFragmentManager.beginTransaction()
        )
    }

    /**
     * Shows the message in the included error banner.
     */
    private fun showError(errorMessage: String) {
        binding?.incErrorBannerSelectUnpaidInvoice?.showBanner(errorMessage)
    }

    private fun hideError() {
        binding?.incErrorBannerSelectUnpaidInvoice?.hideBanner()
    }

    /**
     * The two views are mutually exclusive: true shows only the no-invoice text, and false shows
     * only the list.
     */
    private fun hideRecyclerviewAndShowNoInvoiceTextviewAccordingly(shouldHideRecyclerview: Boolean) {
        binding?.rvSelectUnpaidInvoice?.visibility =
            if (shouldHideRecyclerview) View.GONE else View.VISIBLE
        binding?.txtNoInvoicesAvailableForPayment?.visibility =
            if (shouldHideRecyclerview) View.VISIBLE else View.GONE
    }

    /**
     * Public so the host can send a hardware back press through the same path as the on-screen
     * back button.
     */
    fun onBackPress() {
        // Null means no invoice was chosen.
        mOnInvoiceSelectClick?.invoke(null)
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    companion object {
        /**
         * Shared by every instance: each getInstance call replaces it, so the most recent caller
         * receives the result.
         */
        var mOnInvoiceSelectClick: ((Ledger?) -> Unit)? = null
        fun getInstance(onInvoiceSelectClick: (Ledger?) -> Unit): SelectUnpaidInvoiceFragment {
            mOnInvoiceSelectClick = onInvoiceSelectClick
            return SelectUnpaidInvoiceFragment()
        }
    }
}
