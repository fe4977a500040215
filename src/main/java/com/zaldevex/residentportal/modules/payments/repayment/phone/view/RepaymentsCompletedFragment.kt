/*
 * Shows the completed repayments tab. When the pager selects this page, it sets up the list and
 * asks the shared view model for repayments. It then fills the list or shows an empty-state text.
 * Data flows from the LiveData returned by callRepaymentActiveListAPI, through
 * getCompleteRepaymentsList, into the adapter. Taps on items come back through the adapter
 * callback and open either the make-payment screen or the balance details fragment.
 * onViewPagerPageSelected only does useful work after onCreateView has set the binding and view
 * model; before that the binding-based steps find nothing to act on.
 */
package com.zaldevex.residentportal.modules.payments.repayment.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.components.ConditionalItemDecoration
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentCompleteRepaymentsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.repayment.adapter.CompleteRepaymentAdapter
import com.zaldevex.residentportal.modules.payments.repayment.model.Repayment
import com.zaldevex.residentportal.modules.payments.repayment.model.RepaymentsModel
import com.zaldevex.residentportal.modules.payments.repayment.viewmodel.RepaymentViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager

class RepaymentsCompletedFragment : BaseFragment() {

    private var binding: FragmentCompleteRepaymentsBinding? = null
    private var mViewModel: RepaymentViewModel? = null
    private var mAdapter: CompleteRepaymentAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates and fetches the view model only on the first call; later calls reuse the same
        // binding and return its existing root.
        binding?: run {
            binding = FragmentCompleteRepaymentsBinding.inflate(inflater, container, false)
            // Scoped to the activity, so every fragment in the same activity that asks for
            // RepaymentViewModel gets this one instance.
            mViewModel = ViewModelProviders.of(requireActivity()).get(RepaymentViewModel::class.java)
        }
        return binding?.root
    }

    private fun initUi() {
        this.setUpRecyclerView()
        this.getRepaymentListData()
    }

    /**
     * Runs the full setup and a fresh request on every page selection, so each selection builds a
     * new adapter and adds another observer.
     */
    fun onViewPagerPageSelected() {
        this.initUi()
    }

    private fun setUpRecyclerView() {
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireContext())
        binding?.rvCompleteRepayments?.apply {
            setLayoutManager(layoutManager)
            // Guards against stacking one more decoration each time the page is selected again,
            // since this method runs on every selection.
            if (itemDecorationCount == 0) {
                addItemDecoration(ConditionalItemDecoration(1))
            }
        }
        // The callback compares viewID with the REPAYMENTS_VIEW values. Make payments ignores the
        // repayment, while balance info needs a non-null repayment. Any other id, or any
        // exception, is silently ignored.
        mAdapter = CompleteRepaymentAdapter(requireContext(),
            mViewModel,
            { viewID: Int?, repayment: Repayment? ->
                try {
                    viewID?.let {
                        val makePaymentsViewValue = AppConstants.REPAYMENTS_VIEW.MAKE_PAYMENTS.value
                        val balanceInfoViewValue = AppConstants.REPAYMENTS_VIEW.BALANCE_INFO.value
                        if(viewID == makePaymentsViewValue){
                            navigateToMakePayment()
                        }
                        else if(viewID == balanceInfoViewValue) {
                            repayment?.let{
                                navigateToBalanceDetailsScreen(it)
                            }
                        }
                    }
                } catch (e: Exception) { }
            }
        )
        binding?.rvCompleteRepayments?.apply {
            adapter = mAdapter
        }
    }

    fun navigateToMakePayment(){
        // Expects the host to be a DashBoardActivity; the unchecked cast throws if it is not.
        val activity = activity as DashBoardActivity
        activity.navigateToMakePaymentScreen()
    }

    /**
     * To call Complete Repayments API
     */
    private fun getRepaymentListData() {
        try {
            // Hide the error banner, If it is visible
            hideErrorBanner()
            // Stops here when the fragment is detached, before requireContext would throw.
            activity?:run{
                return
            }
            if (ConnectivityManager.isNetworkAvailable(requireContext())) {
                // Show loading screen here
                showLoader(getString(R.string.lookingUpRepayments))
                // A RepaymentsModel response fills the list, and any other response type shows the
                // empty state. The loader is dismissed in both branches.
                mViewModel?.callRepaymentActiveListAPI()?.observe(this, { response ->
                    (requireActivity() as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
                    if(response is RepaymentsModel){
                        try {
                            setRepaymentsDataOnList(response.repaymentsList)
                        } catch (e: java.lang.Exception) { }
                    }
                    else{
                        hideOrShowRecyclerviewAndTextView(false)
                    }
                    hideLoader()
                })
            } else {
                // Offline, only an alert is shown; the list keeps whatever it showed before and no
                // request is made.
                CommonUtilityHelper.displayAlert(
                    requireContext(),
                    getString(R.string.internetConnectionNotAvailable)
                )
            }
        } catch (e: Exception) {
        }
    }

    private fun showLoader(strLabel: String?) {
        activity?: run { return }
        context?: run { return }
        // For example, a null or invalid label becomes the generic loading text.
        val loadingLabel = if (!strLabel.isValidString()) getString(R.string.loading) else strLabel
        val id = binding?.flCompleteRepaymentsFragmentLoader?.id
        // The loader is placed in this fragment's own container, so nothing is shown once the
        // binding is gone.
        if (id != null && loadingLabel != null) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                loadingLabel,
                id,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
        }
    }

    private fun hideLoader() {
        (requireActivity() as BaseActivity).dismissLoadingFragment()
    }

    /**
     * Keeps exactly one of the list and the empty-state text visible.
     */
    fun hideOrShowRecyclerviewAndTextView(shouldShowRecyclerview: Boolean){
        try {
            if (shouldShowRecyclerview) {
                binding?.rvCompleteRepayments?.visibility = View.VISIBLE
                binding?.txtNoCompleteRepayments?.visibility = View.GONE
            }
            else{
                binding?.rvCompleteRepayments?.visibility = View.GONE
                binding?.txtNoCompleteRepayments?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }
    /**
     * To display the error banner for the error message caused by API failures
     * @param strError is the error message to show on banner
     */
    fun showErrorBanner(strError: String?) {
        // Messages that fail isValidString are dropped, so the banner is never shown with them.
        if(! strError.isValidString()){
            return
        }
        binding?.errorBannerCompleteRepayments?.showBanner(strError)
    }

    /**
     * To hide the error banner
     */
    fun hideErrorBanner() {
        binding?.errorBannerCompleteRepayments?.hideBanner()
    }

    private fun setRepaymentsDataOnList(list: List<Repayment>) {
        try {
            mViewModel?.let { viewModel ->
                val completeRepaymentsList = viewModel.getCompleteRepaymentsList(list)
                // A null or empty result shows the empty-state text, and the adapter gets no data.
                if(completeRepaymentsList.isNullOrEmpty()) {
                    hideOrShowRecyclerviewAndTextView(false)
                }
                else {
                    hideOrShowRecyclerviewAndTextView(true)
                    mAdapter?.setListOfCompleteRepayment(completeRepaymentsList)
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun navigateToBalanceDetailsScreen(repayment: Repayment?) {
        if (repayment == null) { return }
        // The id and title go to the details fragment as string arguments.
        var fragment = RepaymentBalanceInformationFragment()
        val bundle = Bundle()
        bundle.putString(AppConstants.REPAYMENT_ID, repayment.idValue)
        bundle.putString(AppConstants.REPAYMENT_TITLE, repayment.titleValue)
        fragment.arguments = bundle
        // A safe cast is used here, so with any other host the tap does nothing, unlike
        // navigateToMakePayment.
        val activity = activity as? DashBoardActivity
        activity?.let { (it as BaseActivity).replaceFragment(R.id.flMainDashboard, fragment, true) }
    }
}
