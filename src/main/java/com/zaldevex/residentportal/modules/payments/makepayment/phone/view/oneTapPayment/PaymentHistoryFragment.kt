/*
 * Loads the payment ledger through the activity-scoped one-tap payment view model and shows it as
 * a sectioned list. When the view is created, the fragment checks connectivity, shows a loading
 * overlay and observes the request's LiveData. The observer dismisses the overlay, then either
 * shows the error layout with an alert or, for a ledger response, builds the list. Ledgers are
 * split into pending and completed payments, with heading and disclaimer entries inserted, and the
 * result goes to a new PaymentHistoryAdapter. While the fragment lives, the status bar is gray and
 * the dashboard's bottom navigation is hidden; the branded status bar is restored on destroy.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view.oneTapPayment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setItemDecorationByDeviceType
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPaymentHistoryBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerRequestModel
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakeOneTapPaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LastPaymentDetailItem
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class PaymentHistoryFragment : BaseBindingFragment<FragmentPaymentHistoryBinding>() {

    /**
     * Shared with the host activity, so showPaymentsLedger reads the ledger list held by the
     * activity's view model.
     */
    private val makeOneTapPaymentViewModel: MakeOneTapPaymentViewModel by activityViewModels()
    private var adapter: PaymentHistoryAdapter? = null
    private var lastPaymentDetailItemList = ArrayList<LastPaymentDetailItem>()
    private var ledgerResponseModel: LedgerModel? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_payment_history
    }

    /**
     * Assumes the host is a DashBoardActivity and also a BaseActivity; any other host fails these
     * casts with a ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).setStatusBarColor(mGrayColorHashCode)
        (activity as DashBoardActivity).hideBottomNavigationOption(true)
    }

    companion object {
        fun newInstance(lastPaymentDetails: ArrayList<LastPaymentDetailItem>): PaymentHistoryFragment {
            val fragment = PaymentHistoryFragment()
            fragment.lastPaymentDetailItemList = lastPaymentDetails
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    /**
     * Navigates back only while attached, since context is null once the fragment is detached.
     */
    fun onBackPress(){
        if (context != null) {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }

    /**
     * Reverses onCreate's gray status bar by reapplying the branding colour.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
    }

    private fun initView() {
        callLedgerAPI()

        binding.imgBackArrowPaymentHistory.setOnClickListener { onBackPress() }
        binding.btnClosePaymentHistory.setOnClickListener { onBackPress() }
    }

    private fun setAdapter(paymentsLedgersArraylist: ArrayList<Ledger>) {
        // Each call builds a new adapter that replaces any previous one, with a vertical
        // LinearLayoutManager.
        adapter = PaymentHistoryAdapter(requireContext(), paymentsLedgersArraylist)
        binding.recyclerViewPaymentHistory.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewPaymentHistory.setItemDecorationByDeviceType(1)
        binding.recyclerViewPaymentHistory.adapter = adapter
    }

    private fun callLedgerAPI() {
        // Nothing is requested without an activity. Without a network connection, an alert is
        // shown and the loading overlay never appears.
        val fragmentActivity = activity ?: return
        if (!ConnectivityManager.isNetworkAvailable(fragmentActivity)) {
            CommonUtilityHelper.displayAlert(
                fragmentActivity,
                this.resources.getString(R.string.internetConnectionNotAvailable)
            )
            return
        }
        // The overlay is placed in the root layout's container through child fragment
        // transactions, and the observer removes it when a result arrives.
        try {

            (fragmentActivity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                this.resources.getString(R.string.paymentFullLedgerLoading),
                binding.constraintRootLayout.id,
                null,
                childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
            val ledgersRequestModel = LedgerRequestModel()
            ledgersRequestModel.page = "10"
            ledgersRequestModel.items_per_page = "10"

            val ledgerLiveData =
                makeOneTapPaymentViewModel.requestAPICall(ledgersRequestModel)

            // Tied to the view lifecycle, so updates stop once the view is destroyed.
            ledgerLiveData.observe(viewLifecycleOwner
            ) {
                fragmentActivity.dismissLoadingFragment()
                // On error, the list is hidden and the error layout shown. The non-API message
                // takes priority over strMessage, and if both are empty no alert is shown.
                if (it is NetworkErrorModel) {
                    binding.recyclerViewPaymentHistory.visibility = View.GONE
                    binding.clPaymentsLedgerError.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                        CommonUtilityHelper.displayAlert(
                            fragmentActivity,
                            it.strErrorMessageOtherThanApiError.toString()
                        )
                    } else if (!TextUtils.isEmpty(it.strMessage)) {
                        CommonUtilityHelper.displayAlert(
                            fragmentActivity,
                            it.strMessage.toString()
                        )
                    } else {
                    }
                } else if (it is LedgerModel) {
                    // The response is stored in the LiveDataHolder singleton and in this fragment,
                    // but the list shown is then read from the view model.
                    LiveDataHolder.getInstance().mLedgerResponseModel = it
                    ledgerResponseModel = it
                    showPaymentsLedger()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showPaymentsLedger() {
        val arrPaymentsLedgers = makeOneTapPaymentViewModel.getPaymentsLedgerList()
        if (arrPaymentsLedgers == null || arrPaymentsLedgers.isEmpty() || arrPaymentsLedgers.size <= 0) {
            binding.recyclerViewPaymentHistory.visibility = View.GONE
            binding.clPaymentsLedgerError.visibility = View.VISIBLE
        } else {
            val updatedLedgerList: ArrayList<Ledger> = ArrayList()

            // Each ledger lands in exactly one of the two lists: pending if its statusTypeId
            // matches any PENDING_PAYMENT_STATUSES value, complete otherwise.
            val pendingPayments = arrPaymentsLedgers.filter { ledger ->
                AppConstants.PENDING_PAYMENT_STATUSES.values().any { pendingStatus ->
                    pendingStatus.value == ledger.statusTypeId
                }
            }
            val completePayments = arrPaymentsLedgers.filter { ledger ->
                AppConstants.PENDING_PAYMENT_STATUSES.values().none { pendingStatus ->
                    pendingStatus.value == ledger.statusTypeId
                }
            }

            if (pendingPayments.isEmpty() && completePayments.isEmpty()) {
                binding.recyclerViewPaymentHistory.visibility = View.GONE
                binding.clPaymentsLedgerError.visibility = View.VISIBLE
                return
            }

            // Only completed payments gives a plain list with no headings. Only pending gives a
            // heading, the pending rows and a disclaimer footer. Both gives the pending block with
            // its footer, then a completed heading and the completed rows. For example, 2 pending
            // and 3 completed give 1+2+1+1+3 = 8 entries, and the adapter adds its blank top row
            // for 9.
            if (pendingPayments.isEmpty()) {
                updatedLedgerList.addAll(completePayments)
            } else if (completePayments.isEmpty()) {
                updatedLedgerList.add(
                    getHeaderData(
                        arrPaymentsLedgers,
                        getString(R.string.pendingPayments)
                    )
                )
                updatedLedgerList.addAll(pendingPayments)
                updatedLedgerList.add(getFooterLedger())
            } else {
                updatedLedgerList.add(
                    getHeaderData(
                        arrPaymentsLedgers,
                        getString(R.string.pendingPayments)
                    )
                )
                updatedLedgerList.addAll(pendingPayments)
                updatedLedgerList.add(getFooterLedger())

                updatedLedgerList.add(
                    getHeaderData(
                        arrPaymentsLedgers,
                        getString(R.string.completePayments)
                    )
                )
                updatedLedgerList.addAll(completePayments)
            }

            setAdapter(updatedLedgerList)
            binding.clPaymentsLedgerError.visibility = View.GONE
        }
    }

    /**
     * The footer entry carries only the disclaimer text, which the adapter shows for entries
     * flagged isFooterRequired.
     */
    private fun getFooterLedger(): Ledger {
        val ledger = Ledger()
        ledger.isFooterRequired = true
        ledger.strFooter = getString(R.string.lblPendingPaymentsDisclaimer)
        return ledger
    }

    /**
     * Copies the first ledger's fields into a new entry flagged as a heading; the adapter displays
     * only its strHeader. Index 0 exists because this is called only when the list is non-empty.
     */
    private fun getHeaderData(arrPaymentsLedgers: ArrayList<Ledger>, strHeading: String): Ledger {
        val ledger = Ledger()
        ledger.id = arrPaymentsLedgers[0].idValue
        ledger.customerId = arrPaymentsLedgers[0].customerIdValue
        ledger.type = arrPaymentsLedgers[0].typeString
        ledger.amount = arrPaymentsLedgers[0].amountString
        ledger.feeAmount = arrPaymentsLedgers[0].feeAmountString
        ledger.balance = arrPaymentsLedgers[0].balanceString
        ledger.date = arrPaymentsLedgers[0].dateString
        ledger.label = arrPaymentsLedgers[0].labelString
        ledger.description = arrPaymentsLedgers[0].descriptionString
        ledger.isHeaderRequired = true
        ledger.strHeader = strHeading
        return ledger
    }

}
