/*
 * Shows the resident's saved payment methods in a two-column grid on tablets, and loads them only
 * the first time the fragment becomes visible. onFragmentBecameVisible runs initUi once. initUi
 * sets mContext and the view model, then calls fetchPaymentMethods, whose observer stores the
 * response and rebuilds the grid through setAdapter. The shared companion flag
 * shouldRefreshPaymentMethod makes onResume and setUserVisibleHint fetch again. A successful
 * callDeletePaymentMethodApi also triggers a refetch. Because mContext and walletViewModel are
 * lateinit and assigned only in initUi, fetching, deleting and setAdapter all require
 * onFragmentBecameVisible to have run first.
 */
package com.zaldevex.residentportal.modules.wallet.tablet.view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.commonlistener.CustomDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnFragmentBecomeVisible
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentWalletDashboardForTabletBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment
import com.zaldevex.residentportal.modules.wallet.WalletAdapter
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletInstructionDialogFragment
import com.zaldevex.residentportal.modules.wallet.view.FlexRentPopupFragment
import com.zaldevex.residentportal.modules.wallet.viewmodel.WalletDashboardViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class WalletDashboardTabletFragment : BaseFragment(), OnPaymentMethodClickListener, OnFragmentBecomeVisible, CustomDialogListener {

    /**
     * Created once in onCreateView and reused afterwards, so reading it before the first
     * onCreateView throws.
     */
    private lateinit var mFragmentWalletDashboardBinder: FragmentWalletDashboardForTabletBinding
    /**
     * Taken from the host activity in initUi, and later cast to BaseActivity or DashBoardActivity,
     * so the host must be one of those.
     */
    private lateinit var mContext: Context
    /**
     * Cached root view; a repeated onCreateView returns this same view instead of inflating a new
     * layout.
     */
    private var mView: View? = null
    private lateinit var walletViewModel: WalletDashboardViewModel
    /**
     * Null until initUi runs; each fetch response replaces it wholesale.
     */
    private var arrPaymentTypes: ArrayList<PaymentMethodResponseModel>? = null

    companion object {
        /**
         * Shared by every instance. When true, the next onResume clears it and refetches, and
         * setUserVisibleHint refetches on becoming visible without clearing it.
         */
        var shouldRefreshPaymentMethod = false
    }

    private fun setColorToComponentAccordingToBranding() {}

    private fun setDataOnActionBarView() {}

    private fun setOnClickListenerToActionBarBackArrow() {}

    override fun onResume() {
        super.onResume()
        // Cleared before fetching, so one raised flag leads to one onResume request.
        if (shouldRefreshPaymentMethod) {
            shouldRefreshPaymentMethod = false
            fetchPaymentMethods()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        printLoge(this, "----->" + isVisibleToUser)
        // fetchPaymentMethods reads mContext and walletViewModel, so this path relies on initUi
        // having already run.
        if (isVisibleToUser && shouldRefreshPaymentMethod) {
            fetchPaymentMethods()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate only on the first call; afterwards the cached root is handed back.
        if (mView == null) {
            mFragmentWalletDashboardBinder = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_wallet_dashboard_for_tablet, container, false)
            mView = mFragmentWalletDashboardBinder.root
        }
        return mView
    }

    /**
     * Starts true and is turned off by the first visibility callback, so initUi runs at most once
     * per instance.
     */
    private var upDateFlag = true
    override fun onFragmentBecameVisible() {
        if (upDateFlag) {
            upDateFlag = false
            initUi()
        }
    }

    /**
     * When offline, it shows an alert and leaves the list and grid untouched. When online, it
     * shows a loader inside flWalletDashboard and waits for the view model's LiveData before
     * rebuilding the grid.
     */
    private fun fetchPaymentMethods() {
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            mFragmentWalletDashboardBinder.flWalletDashboard?.id?.let {
                (mContext as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    mContext.resources.getString(R.string.walletFindingPaymentMethods),
                    it
                )
            }
            walletViewModel.fetchPaymentMethods().observe(
                this,
                androidx.lifecycle.Observer<Any?> { any ->
                    (activity as BaseActivity).dismissLoadingFragment()
                    // Starts from an empty list so that a non-list response, such as an error
                    // model, clears the grid instead of leaving stale rows.
                    arrPaymentTypes = ArrayList<PaymentMethodResponseModel>().apply { clear() }

                    if (any is ArrayList<*>) {
                        // Unchecked cast: the elements are assumed to be
                        // PaymentMethodResponseModel, and a wrong element type would fail only
                        // when the adapter reads it.
                        arrPaymentTypes = any as ArrayList<PaymentMethodResponseModel>
                    }
                    setAdapter()
                }
            )
        } else {
            CommonUtilityHelper.displayAlert(
                context!!,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    private fun initUi() {
        // Must come first, because fetchPaymentMethods below reads mContext.
        mContext = activity!!
        setDataOnActionBarView()
        setColorToComponentAccordingToBranding()
        // Scoped to this fragment, so the same view model instance backs every fetch and delete.
        walletViewModel =
            ViewModelProviders.of(this).get(WalletDashboardViewModel::class.java)
        fetchPaymentMethods()
        arrPaymentTypes = ArrayList()
    }

    private fun setAdapter() {
        // Two columns, with items filling row by row.
        val layoutManager = GridLayoutManager(mContext, 2)
        mFragmentWalletDashboardBinder.rvWalletPaymentMethod.layoutManager = layoutManager
        // Add the spacing only once, as the list is rebuilt on every refresh
        if (mFragmentWalletDashboardBinder.rvWalletPaymentMethod.itemDecorationCount == 0) {
            // dp4 is converted to whole pixels; toInt truncates any fractional pixel count.
            mFragmentWalletDashboardBinder.rvWalletPaymentMethod.addItemDecoration(MarginItemDecoration(resources.getDimension(R.dimen.dp4).toInt()))
        }
        mFragmentWalletDashboardBinder.rvWalletPaymentMethod.itemAnimator =
            DefaultItemAnimator()
        // A fresh adapter is built on every refresh. This fragment serves as both listener
        // arguments, and the info callback opens the FlexRent popup. The !! relies on the fetch
        // observer having set arrPaymentTypes.
        mFragmentWalletDashboardBinder.rvWalletPaymentMethod.adapter =
            WalletAdapter(
                mContext,
                arrPaymentTypes!!,
                this,
                true,
                walletViewModel,
                this,
                null,
                onClickPaymentMethodInfo = {
                    navigateToFlexRentPopupScreen()
                },
                onClickOfPendingInfoVerification = {

                }
            )
        mFragmentWalletDashboardBinder.rvWalletPaymentMethod.adapter?.notifyDataSetChanged()
    }

    override fun onPaymentMethodClicked(any: Any) {

    }

    override fun onPaymentMethodSelected(any: Any) {

    }

    override fun onPaymentMethodDelete(any: Any) {
        // Deleting does not call the API here; it only opens the instruction dialog for
        // confirmation.
        if (any is PaymentMethodResponseModel) {
            showConfirmationDialog()
        }
    }

    private fun showConfirmationDialog() {
        // The !! throws if the fragment is not attached to a fragment manager.
        val fragmentTransaction = fragmentManager!!.beginTransaction()
        var fragmentByTag =
            fragmentManager!!.findFragmentByTag("dialogInstruction")
        // Any fragment tagged dialogInstruction is removed in the same transaction that shows the
        // new dialog, and the transaction goes on the back stack so Back dismisses it.
        if (null != fragmentByTag)
            fragmentTransaction.remove(fragmentByTag)
        fragmentTransaction.addToBackStack(null)
        fragmentByTag = WalletInstructionDialogFragment()
        fragmentByTag.showDialog(
            fragmentTransaction,
            "dialog_instruction_label",
            this, mFragmentWalletDashboardBinder.clWalletDashboard, activity
        )
    }

    override fun onCancelClickedOfCustomDialog() {

    }

    override fun onOkClickedOfCustomDialog(anyObject: Any?) {


    }

    override fun onCustomDialogDimiss() {

    }

    /**
     * Does nothing for an empty or null-equivalent id. When online, it shows a loader, asks the
     * view model to delete, and reacts to whatever the LiveData emits.
     */
    fun callDeletePaymentMethodApi(paymentMethodId: String) {
        if (TextUtils.isEmpty(paymentMethodId)) {
            return
        }
        if (ConnectivityManager.isNetworkAvailable(mContext)) {

            mFragmentWalletDashboardBinder.flWalletDashboard?.id?.let {
                (mContext as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    mContext.resources.getString(R.string.syncingUpdates),
                    it
                )
            }
            walletViewModel.deletePaymentMethod(paymentMethodId).observe(
                this,
                androidx.lifecycle.Observer<Any?> { any ->
                    (activity as BaseActivity).dismissLoadingFragment()
                    if (any is String) {
                        // A String counts as success when its lowercase form equals
                        // AppConstants.SUCCESS; the list is then refetched. Any other string is
                        // ignored silently.
                        if (any.toString().lowercase() == AppConstants.SUCCESS) {
                            fetchPaymentMethods()
                        }
                    } else {
                        if (any is NetworkErrorModel) {
                            val errorModel = any
                            // The non-API message takes precedence over strMessage; if both are
                            // empty, no alert is shown.
                            if (!TextUtils.isEmpty(errorModel.strErrorMessageOtherThanApiError)) {
                                CommonUtilityHelper.displayAlert(
                                    mContext,
                                    errorModel.strErrorMessageOtherThanApiError.toString()
                                )
                            } else if (!TextUtils.isEmpty(errorModel.strMessage)) {
                                CommonUtilityHelper.displayAlert(mContext, errorModel.strMessage)
                            }
                        }
                    }
                }
            )
        } else {
            CommonUtilityHelper.displayAlert(
                mContext,
                mContext.resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    override fun onAddNewPaymentMethodClick(any: Any?) {
        (mContext as DashBoardActivity).navigateToAddEditPaymentMethod()
    }

    override fun onPaymentMethodEdit(any: Any) {
        if (any is PaymentMethodResponseModel) {
            // The fragment type is chosen by FeatureFlagHelper, and the selected record travels as
            // a Serializable under payment_method_record.
            val fragment =
                FeatureFlagHelper.getAddEditPaymentMethodFragment(null, false, false, false, "")
            val args = Bundle()
            args.putSerializable("payment_method_record", any)
            fragment.arguments = args
            (mContext as DashBoardActivity).navigateToEditPaymentMethodFragment(fragment)
        }
    }

    fun onBackPress() {
        // This static flag tells PaymentDashboardFragment to animate left to right, so it must be
        // set before navigating.
        PaymentDashboardFragment.isFragmentAnimationFromLeftToRight = true
        (activity as BaseActivity).navigateViewWithAnimation(mContext, mFragmentWalletDashboardBinder.clWalletDashboard)
    }

    /**
     * Dismisses the loader and removes whatever fragment occupies flWalletDashboard, which is
     * where the loading fragments are placed. The !! throws if that container has no id.
     */
    fun onUnSelectFragment() {
        (activity as BaseActivity).dismissLoadingFragment()
        val fragment =
            (activity as BaseActivity).supportFragmentManager.findFragmentById(mFragmentWalletDashboardBinder.flWalletDashboard?.id!!)
        if (fragment != null) {
            (activity as BaseActivity).supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
        }
        if ((arrPaymentTypes == null) && upDateFlag)
            upDateFlag = true
    }

    override fun onStop() {
        // Ensures that a loader started by a fetch or delete does not stay on screen after the
        // fragment stops.
        super.onStop()
        (activity as BaseActivity).dismissLoadingFragment()
    }

    /** Navigates to the FlexRent popup screen. */
    private fun navigateToFlexRentPopupScreen() {
        (activity as DashBoardActivity).addFragment(R.id.flMainDashboard, FlexRentPopupFragment(), true)
    }

    /**
     * Adds no top offset. Each item gets spaceHeight on its left, right and bottom, so with 4 px
     * there is 8 px between the two columns, 4 px at each outer edge, and 4 px under every row.
     */
    class MarginItemDecoration(private val spaceHeight: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            with(outRect) {
                left = spaceHeight
                right = spaceHeight
                bottom = spaceHeight
            }
        }
    }
}
