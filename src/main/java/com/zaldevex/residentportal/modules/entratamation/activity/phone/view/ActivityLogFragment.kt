/*
 * Shows a paged list of activity log entries in a RecyclerView, fetching each page through
 * ActivityFilterViewModel with date bounds read from PreferenceHelper. The first page is requested
 * from onResume, or from setUserVisibleHint once the fragment becomes visible again after that,
 * and the scroll listener's loadMoreItems requests each later page. Every result arrives through
 * one LiveData observer, which fills the adapter, adds a loading footer or sets isLastPage, and
 * shows the header with a banner for empty results and errors. The observer, the scroll listener
 * and the filter dialog's dismiss callback share the paging fields, so resetDefaultValues must run
 * before a fresh first page.
 */
package com.zaldevex.residentportal.modules.entratamation.activity.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentActivityLogBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.activity.PaginationScrollListenerActivityLog
import com.zaldevex.residentportal.modules.entratamation.activity.phone.adapter.ActivityLogListAdapter
import com.zaldevex.residentportal.modules.entratamation.activity.phone.viewmodel.ActivityFilterViewModel
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.entratamation.activity.Log
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper

class ActivityLogFragment : BaseFragment() {

    /**
     * Paging works with item offsets, not page numbers, and PAGE_START is the offset of the first
     * page.
     */
    private val PAGE_START = 0
    /**
     * Recomputed from log_count on each non-empty successful response.
     */
    private var TOTAL_PAGES = 0
    /**
     * isLoading and isLastPage are read by the scroll listener to decide whether loadMoreItems may
     * fire.
     */
    var isLoading = false
    var isLastPage = false

    private var fragmentActivityLog: FragmentActivityLogBinding? = null

    private var mActivityLogsAdapter: ActivityLogListAdapter? = null
    /**
     * Counts successful responses since the last reset, including empty ones; compared with
     * TOTAL_PAGES to decide whether another page exists.
     */
    private var mTotalLoadedPages = 0
    /**
     * True only until the first onResume; after that, reloads come from setUserVisibleHint
     * instead.
     */
    private var mFlag = true
    var mCurrentPageOffset = PAGE_START
    var startDate : String? = null
    var endDate : String? = null

    /**
     * Set from setUserVisibleHint; hideLoading dismisses the activity's loading fragment only
     * while this is true.
     */
    private var mIsFragmentVisible = true
    private var isFirstTimeLoading = true
    private lateinit var tempLog: Log
    private val M_VIEW_SCHEDULE_FRAGMENT = "view_guest_fragment"

    lateinit var activityFilterViewModel : ActivityFilterViewModel

    /**
     * The view model is scoped to this fragment and built from the application context by the
     * factory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityFilterViewModel = ViewModelProviders
            .of(this, DeviceListViewModelFactory(requireActivity().applicationContext))
            .get(ActivityFilterViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentActivityLog = FragmentActivityLogBinding.inflate(inflater, container, false)
        return fragmentActivityLog?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {

        setUpRecyclerView()
        setActivityLogsObserver()

    }

    private fun setUpRecyclerView() {

        // Tapping the header filter opens the filter dialog, whose dismiss reloads from the first
        // page.
        fragmentActivityLog?.headerComponent?.getTextViewFilter()?.setOnClickListener {
            showFilterDialogFragment()
        }

        val mLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter starts empty and is filled only by the LiveData observer.
        mActivityLogsAdapter = ActivityLogListAdapter(this, ArrayList(),activityFilterViewModel)

        val divider  = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.shape_divider_with_line)
        divider.setDrawable(drawable!!)
        fragmentActivityLog?.rvActivityLog?.addItemDecoration(divider)

        fragmentActivityLog?.rvActivityLog?.adapter = mActivityLogsAdapter
        fragmentActivityLog?.rvActivityLog?.itemAnimator = DefaultItemAnimator()
        fragmentActivityLog?.rvActivityLog?.layoutManager = mLayoutManager

        // Reset before the listener is attached, so the first scroll-triggered load requests
        // PAGE_START plus one page size.
        mCurrentPageOffset = PAGE_START

        fragmentActivityLog?.rvActivityLog?.addOnScrollListener(object : PaginationScrollListenerActivityLog(mLayoutManager) {
            // isLoading is set first so the listener does not fire again before the response
            // arrives; with a page size of 20, successive calls request offsets 20, 40, 60.
            override fun loadMoreItems() {
                this@ActivityLogFragment.isLoading = true
                mCurrentPageOffset += AppConstants.INBOX_PAGE_SIZE

                // An empty filter start date falls back to the move-in date, and blank values then
                // become null, so no empty string is passed.
                startDate = if(PreferenceHelper.activityFilterStartDate == ""){
                    PreferenceHelper.moveInDate
                }else{
                    PreferenceHelper.activityFilterStartDate
                }
                endDate = PreferenceHelper.activityFilterEndDate
                if (startDate!!.isEmpty()){
                    startDate = null
                }
                if (endDate!!.isEmpty()){
                    endDate = null
                }

                activityFilterViewModel.getActivityLog(mCurrentPageOffset,
                    AppConstants.INBOX_PAGE_SIZE,startDate,endDate,PreferenceHelper.moveInDate)
            }

            override fun isLastPage(): Boolean {
                return this@ActivityLogFragment.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@ActivityLogFragment.isLoading
            }

        })

    }

    /**
     * Requests the page at mCurrentPageOffset; callers run resetDefaultValues first, so this is
     * the first page. Offline, it shows a banner and hides the list container instead.
     */
    private fun getActivityLogList() {
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            // Guards against the lateinit view model not yet being assigned.
            if (::activityFilterViewModel.isInitialized) {
                showLoading(resources.getString(R.string.loading_activity_logs))
                hideErrorBanner()

                // Unlike loadMoreItems, an empty start date here is not turned into null.
                startDate = if(PreferenceHelper.activityFilterStartDate == ""){
                    PreferenceHelper.moveInDate
                }else{
                    PreferenceHelper.activityFilterStartDate
                }
                endDate = PreferenceHelper.activityFilterEndDate
                if (endDate!!.isEmpty()){
                    endDate = null
                }
                activityFilterViewModel.getActivityLog(mCurrentPageOffset,
                    AppConstants.INBOX_PAGE_SIZE,startDate,endDate,PreferenceHelper.moveInDate)
            }
        } else {
            showErrorBanner(getString(R.string.internetConnectionNotAvailable))
            hideLoading()
            fragmentActivityLog?.flActivityLogList?.visibility = View.GONE
        }
    }

    /**
     * Registers the single observer that handles every page response and error.
     */
    private fun setActivityLogsObserver() {
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            // Marks a load as pending when online; resetDefaultValues in onResume clears this flag
            // before the first request.
            isLoading = true
        } else {
            //show alert if network is not available
            CommonUtilityHelper.displayAlert(
                requireActivity(), resources.getString(
                    R.string.internetConnectionNotAvailable
                )
            )
        }
            // Bound to viewLifecycleOwner, so emissions stop with the view; each emission first
            // dismisses the loader.
            activityFilterViewModel.activityLogListResponseLiveData.observe(viewLifecycleOwner) {
                try {
                    hideLoading()
                    when (it) {
                        is ActivityFilterViewModel.GetActivityLogs.GetActivityLogsSuccess -> {
                            hideErrorBanner()
                            mTotalLoadedPages++
                            val result = it.result
                            val logCount = result.log_count
                            // A zero count shows only the header and the empty message, and the
                            // adapter contents are left untouched.
                            if (logCount == 0){
                                showHeader()
                                fragmentActivityLog?.txtViewInfoBaner?.showView()
                                fragmentActivityLog?.txtViewInfoBaner?.text = resources.getString(R.string.lblNoActivityLogEntryMessage)
                            }
                            else {
                                fragmentActivityLog?.txtViewInfoBaner?.hideView()
                                hideHeader()

                                if (result?.logs == null && logCount == 0) {
                                    showHeader()
                                    fragmentActivityLog?.txtViewInfoBaner?.showView()
                                    fragmentActivityLog?.txtViewInfoBaner?.text = "No entries found for applied filter"
                                }

                                // Example: log_count 45 with a page size of 20 gives 3 pages.
                                TOTAL_PAGES = if (logCount == 0) {
                                    0
                                } else {
                                    getCalculatedTotalPages(logCount)
                                }

                                // The first response after a reset replaces the adapter contents;
                                // later responses append to them.
                                if (isFirstTimeLoading) {
                                    isLoading = false
                                    isFirstTimeLoading = false
                                    mActivityLogsAdapter?.clearAllData()

                                    mActivityLogsAdapter?.add(result.logs[0])
                                    mActivityLogsAdapter?.addAll(result.logs)
                                    // The footer row is a copy of the first log of this page with its
                                    // loading flag set. The adapter renders it as the loading
                                    // indicator.
                                    tempLog = result.logs[0].copy()
                                    tempLog.isLoading = true
                                    // The footer is added while pages remain: with TOTAL_PAGES 3,
                                    // responses one and two add it, and the third sets isLastPage,
                                    // which stops the scroll listener.
                                    if (mTotalLoadedPages != TOTAL_PAGES) {
                                        mActivityLogsAdapter?.addLoadingFooter(tempLog)
                                    } else {
                                        isLastPage = true
                                    }
                                } else {
                                    // The old footer is removed before the page is appended, so
                                    // the footer stays the last row.
                                    mActivityLogsAdapter?.removeLoadingFooter()
                                    isLoading = false
                                    mActivityLogsAdapter?.addAll(result.logs)
                                    tempLog = result.logs[0].copy()
                                    tempLog.isLoading = true

                                    if (mTotalLoadedPages != TOTAL_PAGES) {
                                        mActivityLogsAdapter?.addLoadingFooter(tempLog)
                                    } else {
                                        isLastPage = true
                                    }
                                }
                            }

                        }
                        is ActivityFilterViewModel.GetActivityLogs.GetServerError -> {
                            // The host is cast to DashBoardActivity, which is given the volley
                            // error to decide whether to open the server-down screen.
                            showErrorBanner(getString(R.string.unableToConnectToServer))
                            (context as DashBoardActivity).shouldNavigateToServerDownScreen(it.volleyError)
                        }
                        is ActivityFilterViewModel.GetActivityLogs.GetAPIError -> {
                            showErrorBanner(it.message.toString())
                        }
                        is ActivityFilterViewModel.GetActivityLogs.SetLoader -> {
                            // Resets paging state, so the next successful response is handled as a
                            // first page.
                            resetDefaultValues()

                            showLoading(resources.getString(R.string.loading_activity_logs))
                        }
                    }
                } catch (e: Exception) {
                    // Clearing isLoading lets a later scroll retry, for example after
                    // result.logs[0] throws on an empty list.
                    isLoading = false
                    showErrorBanner(e.localizedMessage ?: getString(R.string.unableToConnectToServer))
                }
            }
    }

    /**
     * Used for empty results and errors; it hides the list.
     */
    private fun showHeader() {
        fragmentActivityLog?.headerComponent?.setContext(ActivityLogFragment(), activityFilterViewModel)
        fragmentActivityLog?.headerComponent?.visibility = View.VISIBLE
        fragmentActivityLog?.rvActivityLog?.visibility = View.GONE
    }

    private fun hideHeader(){
        fragmentActivityLog?.headerComponent?.visibility = View.GONE
    }

    /**
     * Ceiling division: 40 logs at page size 20 give 40/20 = 2, while 41 logs leave a remainder
     * and give 2 + 1 = 3.
     */
    private fun getCalculatedTotalPages(TotalLogs: Int): Int {
        return (if ((TotalLogs % AppConstants.INBOX_PAGE_SIZE) != 0) (TotalLogs / AppConstants.INBOX_PAGE_SIZE) + 1 else TotalLogs / AppConstants.INBOX_PAGE_SIZE)
    }

    /**
     * The dialog is shown through a transaction on DashBoardActivity's back stack, and its dismiss
     * restarts paging with the new filter from the first page.
     */
    fun showFilterDialogFragment() {
        val fragmentTransaction =
            (context as DashBoardActivity).supportFragmentManager.beginTransaction()
        fragmentTransaction.addToBackStack(null)

        val instance = ActivityFilterDialogueFragment.getInstance()
        instance.setDismissListener {
            resetDefaultValues()
            getActivityLogList()
            mActivityLogsAdapter?.notifyDataSetChanged()
        }
        instance.showDialog(fragmentTransaction, M_VIEW_SCHEDULE_FRAGMENT, context as DashBoardActivity)
    }

    /**
     * Returns every paging field to its initial value and empties the adapter, so the next
     * response is treated as a first page.
     */
    fun resetDefaultValues() {
        isFirstTimeLoading = true
        isLoading = false
        isLastPage = false
        mTotalLoadedPages = 0
        mCurrentPageOffset = PAGE_START
        mActivityLogsAdapter?.clearAllData()
        mActivityLogsAdapter?.clear()
        hideErrorBanner()

    }

    /**
     * Always shows the list again, even when the loader is not dismissed.
     */
    private fun hideLoading() {
        if (mIsFragmentVisible) {
            (activity as? BaseActivity)?.dismissLoadingFragment()
        }
        fragmentActivityLog?.rvActivityLog?.visibility = View.VISIBLE
    }

    /**
     * The loader is placed inside flActivityLogList when the binding exists, and the list stays
     * hidden until hideLoading.
     */
    private fun showLoading(title: String) {
        var idResource: Int? = null
        if (fragmentActivityLog != null && fragmentActivityLog!!.flActivityLogList != null) {
            idResource = fragmentActivityLog!!.flActivityLogList.id
        }

        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            title,
            idResource,
            null,
            childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )
        fragmentActivityLog?.rvActivityLog?.visibility = View.GONE
    }

    /**
     * Observers are removed while viewLifecycleOwner is still valid, before super tears the view
     * down.
     */
    override fun onDestroyView() {
        activityFilterViewModel.activityLogListResponseLiveData.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    /**
     * After the first resume, each time the fragment becomes visible, paging restarts from the
     * first page.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        mIsFragmentVisible = isVisibleToUser
        fragmentActivityLog?.flActivityLogList?.visibility = View.VISIBLE
        if (!mFlag && isVisibleToUser) {
           resetDefaultValues()
            getActivityLogList()
        }
    }

    /**
     * Only the first resume loads data; mFlag then passes reloads over to setUserVisibleHint.
     */
    override fun onResume() {
        super.onResume()
        if (mFlag) {
           resetDefaultValues()
            getActivityLogList()
        }
        mFlag = false
    }

    /**
     * The error text is written both to the top-level label and to the banner view, and the header
     * replaces the list.
     */
    private fun showErrorBanner(errorTitle:String) {
        hideLoading()
        showHeader()
        fragmentActivityLog?.txtErrorLabel?.text = errorTitle
        fragmentActivityLog?.txtErrorLabel?.visibility = View.VISIBLE
        fragmentActivityLog?.viewErrorBanner?.root?.visibility = View.VISIBLE
        fragmentActivityLog?.viewErrorBanner?.txtErrorLabel?.text = errorTitle
    }

    private fun hideErrorBanner() {
        fragmentActivityLog?.viewErrorBanner?.root?.visibility = View.GONE
    }

}
