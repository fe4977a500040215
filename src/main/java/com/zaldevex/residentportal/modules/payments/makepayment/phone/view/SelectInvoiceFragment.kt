/*
 * Lists unpaid invoices from a ledger request so the user can pick one, then hands that choice to
 * a caller-supplied callback. When the view is created, the fragment sets up the list, shows a
 * loading overlay and observes the view model's ledger data. A LedgerModel is filtered to unpaid
 * entries and given to the adapter, while an error or an empty result hides the list and shows the
 * no-invoices banner. Save passes the most recently tapped invoice, which may be null, and then
 * navigates back.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentSelectInvoiceBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerRequestModel
import com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter.SelectInvoiceAdapter
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentStripeInvoiceViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager

class SelectInvoiceFragment : BaseBindingFragment<FragmentSelectInvoiceBinding>() {

    companion object {
        /**
         * Shared by every instance and overwritten by each newInstance call; when it is null, save
         * only navigates back.
         */
        private var onSaveClicked: ((invoiceSelected: Ledger?) -> Unit)? = null
        var editedInvoiceAmount = ""

        fun newInstance(editedPaymentAmount:String,onSaveClicked: (invoiceSelected: Ledger?) -> Unit) = SelectInvoiceFragment().also {
            this.editedInvoiceAmount = editedPaymentAmount
            this.onSaveClicked = onSaveClicked
        }
    }

    private var mViewModel: MakePaymentStripeInvoiceViewModel? = null
    private var mFilteredUnpaidInvoiceList: List<Ledger> = listOf()

    private var invoiceSelected: Ledger? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_select_invoice
    }

    /**
     * The host activity is cast to both BaseActivity and DashBoardActivity, so any other host
     * throws ClassCastException; onDestroy restores the status bar colour set here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).setStatusBarColor(getMGrayColorHashCode())
        (activity as DashBoardActivity).hideBottomNavigationOption(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so each new fragment instance gets its own
        // and loads the ledger again.
        mViewModel = ViewModelProviders.of(this).get(MakePaymentStripeInvoiceViewModel::class.java)

        init()

        binding.btnSaveSelectInvoice.setOnClickListener {
            onSaveButtonClicked(invoiceSelected)
        }
        binding.btnCancelSelectInvoice.setOnClickListener {
            onBackPress()
        }

    }

    private fun init() {
        initRecyclerView()
        getLedgerWithSettingsData()
    }

    private fun initRecyclerView() {
        binding.rvSelectInvoice.layoutManager = LinearLayoutManager(requireContext())
        val itemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.shape_for_recyclerview_transparent_divider_for_vertical_for_base_list
        )
        if (drawable != null) {
            itemDecoration.setDrawable(drawable)
        }
        binding.rvSelectInvoice.addItemDecoration(itemDecoration)

    }

    private fun getLedgerWithSettingsData() {
        // With no network only an alert is shown; the loading overlay is never started, so nothing
        // needs dismissing.
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            try {
                showLoading()
                val ledgerRequestModel = LedgerRequestModel()
                ledgerRequestModel.page = "10"
                ledgerRequestModel.items_per_page = "10"

                mViewModel?.getLedgerWithSettingsData(ledgerRequestModel)
                    ?.observe(viewLifecycleOwner) {
                        (activity as BaseActivity).dismissLoadingFragment()
                        // Each emission dismisses the overlay first; anything other than a
                        // NetworkErrorModel or a LedgerModel is handled like an error and shows
                        // the no-invoices banner.
                        when (it) {
                            is NetworkErrorModel -> {
                                hideRecyclerviewAndShowNoInvoiceTextviewAccordingly(true)
                            }
                            is LedgerModel -> {
                                // The view model decides which entries count as unpaid; a null
                                // view model yields an empty list, which setAdapter turns into the
                                // banner.
                                mFilteredUnpaidInvoiceList =
                                    mViewModel?.getUnPaidInvoiceList(it) ?: listOf()
                                setAdapter()
                            }
                            else -> {
                                hideRecyclerviewAndShowNoInvoiceTextviewAccordingly(true)
                            }
                        }
                    }
            } catch (ex: Exception) {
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
        if (mFilteredUnpaidInvoiceList.isNotEmpty()) {
            hideRecyclerviewAndShowNoInvoiceTextviewAccordingly(false)
            // Each row tap replaces invoiceSelected, so save reports only the latest tap; until
            // the first tap the value stays null.
            binding.rvSelectInvoice.adapter =
                SelectInvoiceAdapter(requireContext(), mFilteredUnpaidInvoiceList) { it ->
                    invoiceSelected = it
                }
        } else {
            hideRecyclerviewAndShowNoInvoiceTextviewAccordingly(true)
        }
    }


    /**
     * The overlay goes into flSelectInvoice through child fragment transactions, and
     * dismissLoadingFragment in the observer or the catch block removes it.
     */
    private fun showLoading() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(R.string.paymentFullLedgerLoading),
            R.id.flSelectInvoice,
            null,
            childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )
    }

    private fun shouldShowError(shouldShowError: Boolean, errorMessage: String?) {
        if (shouldShowError) {
            binding.incErrorBanner.showBanner(errorMessage)
        } else {
            binding.incErrorBanner.hideBanner()
        }
    }

    /**
     * Passing true hides the list and shows the banner with the no-invoices message; passing false
     * shows the list and hides the banner, so both views always change together.
     */
    private fun hideRecyclerviewAndShowNoInvoiceTextviewAccordingly(shouldHideRecyclerview: Boolean) {
        val noInvoicesAvailableError = resources.getString(R.string.lblNoInvoicesAvailableForPayment)
        binding.rvSelectInvoice.visibility = if (shouldHideRecyclerview) View.GONE else View.VISIBLE
        shouldShowError(
            shouldHideRecyclerview,
            noInvoicesAvailableError
        )
    }

    /**
     * The callback runs before navigating back and receives the last tapped invoice, or null if
     * none was tapped.
     */
    private fun onSaveButtonClicked(selectedAmount: Ledger?) {
        onSaveClicked?.invoke(selectedAmount)
        onBackPress()
    }

    private fun onBackPress() {
        // Without this check, a click after detachment would cast a null activity.
        if (context != null) {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }

    /**
     * Resets the status bar colour changed in onCreate; the cast again requires a BaseActivity
     * host.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
    }

}
