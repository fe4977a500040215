package com.zaldevex.residentportal.modules.payments.repayment.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.ConditionalItemDecoration
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentActiveRepaymentsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.repayment.adapter.ActiveRepaymentAdapter
import com.zaldevex.residentportal.modules.payments.repayment.model.Repayment
import com.zaldevex.residentportal.modules.payments.repayment.model.RepaymentsModel
import com.zaldevex.residentportal.modules.payments.repayment.viewmodel.RepaymentViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager

/**
 * RepaymentsActiveFragment
 * description : This fragment will show user all the active repayments
 * */
class RepaymentsActiveFragment : BaseFragment() {

    private var binding: FragmentActiveRepaymentsBinding? = null
    private var mAdapter : ActiveRepaymentAdapter? = null
    private var mViewModel: RepaymentViewModel? = null


    /**
     * onCreateView
     * description: fragment life cycle method to inflate view
     * */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The view is inflated once and reused. The view model is scoped to the activity, so it is
        // shared with the dashboard and the other tab.
        if (binding == null) {
            binding =
                FragmentActiveRepaymentsBinding.inflate(inflater, container, false)
            mViewModel =
                ViewModelProviders.of(requireActivity()).get(RepaymentViewModel::class.java)
        }
        return binding?.root
    }

    /**
     * initUi
     * description: method to set recycler view and get data from adapter.
     * */
    private fun initUi() {
        setUpRecyclerView()
        getRepaymentListData()
    }

    /**
     * onViewPagerPageSelected
     * description: method is  invoked when a page of the ViewPager view is selected.
     * */
    fun onViewPagerPageSelected() {
        // Every page selection rebuilds the list setup and requests the data again. Nothing is
        // loaded until the page is first selected.
        initUi()
    }

    /**
     * setUpRecyclerView
     * description: This method will define all the recycler view related changes
     * */
    private fun setUpRecyclerView() {
        binding?.rvActiveRepayments?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            if (it.itemDecorationCount == 0) it.addItemDecoration(ConditionalItemDecoration(1))
        }

        // The adapter reports row actions by id. Ids other than make payment and balance info are
        // ignored, and any exception thrown while navigating is swallowed.
        mAdapter = ActiveRepaymentAdapter(requireContext(), mViewModel) { id, data ->
            try {
            when (id) {
                AppConstants.REPAYMENTS_VIEW.MAKE_PAYMENTS.value -> {
                    navigateToMakePayment()
                }
                AppConstants.REPAYMENTS_VIEW.BALANCE_INFO.value -> {
                    navigateToBalanceDetailsScreen(data)
                }
            }
            } catch (ex: Exception) {}
        }
        binding?.rvActiveRepayments?.adapter = mAdapter
    }

    /**
     * navigateToMakePayment
     * description: navigate to make payment
     * */
    fun navigateToMakePayment() {
        (activity as DashBoardActivity).navigateToMakePaymentScreen()
    }

    /**
     * getRepaymentListData
     * description: getRepaymentListData is use for calling API
     * Used to show List of active repayments
     * */
    private fun getRepaymentListData() {
        // The error banner is cleared before any other check, so an old error is never left over a
        // fresh request.
        hideErrorBanner() // hide error banner if present
        if (activity == null) return //check for not null

        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showLoader(getString(R.string.lookingUpRepayments))
            // Each emission ends the loading state. A RepaymentsModel fills the list. Any other
            // value, such as an error result, shows the empty text instead of the list.
            mViewModel?.callRepaymentActiveListAPI()?.observe(this) {
                (requireActivity() as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
                when (it) {
                    is RepaymentsModel -> {
                        //Display active repayments list data.
                        try {
                            setActiveRepaymentsDataOnList(it.repaymentsList)
                            hideOrShowRecyclerviewAndTextView(!it.repaymentsList.isNullOrEmpty())
                        } catch (ex: Exception) {}
                    }
                    else -> {
                        //Hide the recycler view and show the no active repayments text.
                        hideOrShowRecyclerviewAndTextView(false)
                    }
                }
                hideLoader()
            }
        }
        else{
            // When offline, only an alert is shown. The loader is not started and the current list
            // stays unchanged.
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * showLoader
     * description: method is use for show the loader view.
     *
     * @param : strLabel- label
     *
     * */
    private fun showLoader(strLabel : String?) {
        if (activity == null ) return //Check if fragment is associated with activity
        if (context == null ) return //Check if fragment is associated with context
        // An invalid or blank label falls back to the generic loading text.
        var strPrintLoaderokenizerLabel = if(isValidString(strLabel)) strLabel else null
        if(strPrintLoaderokenizerLabel == null) strPrintLoaderokenizerLabel = getString(R.string.loading)

        // The loader is placed inside this fragment's own container through the child fragment
        // manager, so it covers only this tab.
        binding?.flActiveRepaymentsFragmentLoader?.id?.let { idValue ->
            strPrintLoaderokenizerLabel?.let {
               (requireActivity() as BaseActivity).showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT.value,it,idValue,null,childFragmentManager.beginTransaction(), null, childFragmentManager.beginTransaction())
            }
        }

    }

    /**
     * hideLoader
     * description: method is use to hide loader view
     * */
    private fun hideLoader() {
        (requireActivity() as BaseActivity).dismissLoadingFragment()
    }

    /**
     * hideOrShowRecyclerviewAndTextView
     * description : Method is use to show recycler view or show a specific text view Based on some business logic.
     *
     * @param: shouldShowRecyclerview
     * */
    public fun hideOrShowRecyclerviewAndTextView(shouldShowRecyclerview: Boolean) {
        try {
            if (shouldShowRecyclerview) {
                //FragmentActiveRepayments XML ids
                binding?.rvActiveRepayments?.visibility = View.VISIBLE
                binding?.txtNoActiveRepayments?.visibility = View.GONE

            } else {
                binding?.rvActiveRepayments?.visibility = View.GONE
                binding?.txtNoActiveRepayments?.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            //ignore
        }
    }

    /**
     * showErrorBanner
     * description : Method is use to show error on error banner view
     *
     * @param : strError-Error Label
     * */
    fun showErrorBanner(strError: String?) {
        // Invalid messages are dropped, so the banner is never shown empty.
        if (!isValidString(strError)) return
        binding?.errorBannerActiveRepayments?.showBanner(strError)
    }

    /**
     * hideErrorBanner
     * description : Method is use to hide error banner view.
     * */
    fun hideErrorBanner() {
        binding?.errorBannerActiveRepayments?.hideBanner()
    }

    /**
     * setActiveRepaymentsDataOnList
     * description : Method is use for set Active Repayment Adapter
     * @param : list-Active repayments
     * */
    private fun setActiveRepaymentsDataOnList(list: List<Repayment>?) {
                // The list may be null; it is handed to the adapter unchanged.
                mAdapter?.setListOfActiveRepayment(list)
    }

    /**
     * navigateToBalanceDetailsScreen
     * description: Method is use for navigating the user to balance details screen.
     *
     * @param repaymentModel : The object of RepaymentModel is passed in order to redirect the user.
     * to a specific screen.
     * */
    private fun navigateToBalanceDetailsScreen(repaymentModel: Repayment?) {
        // A null repayment means there is nothing to open, so the tap does nothing.
        repaymentModel?.let { repaymentModel ->
            val fragment = RepaymentBalanceInformationFragment()
            val bundle = Bundle()
            bundle.putString(AppConstants.REPAYMENT_ID, repaymentModel.idValue)
            bundle.putString(AppConstants.REPAYMENT_TITLE, repaymentModel.titleValue)
            // Tells the balance screen that it was opened from the Active tab.
            bundle.putBoolean(AppConstants.NAVIGATE_FROM_ACTIVE_TAB, true)
            fragment.arguments = bundle

            (activity as? DashBoardActivity)?.replaceFragment(R.id.flMainDashboard, fragment, true)
        }
    }
}
