/*
 * Shows a full-screen dialog that lists balance detail items handed in through its arguments,
 * while the host activity's root layout is shrunk and blurred behind it. About 200 ms after the
 * view is created, the fragment checks the network. When online, it requests a ledger through the
 * view model, stores a LedgerModel result in LiveDataHolder's shared instance, then builds the
 * list. When offline, it builds the list straight away. showDialog has to be used to open it,
 * because it records the host root layout that onStart shrinks, the blur covers and onDismiss
 * restores.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentPaymentDashboardBalanceDetailsDialogBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.ledger.common.adapter.BalanceDetailsAdapter
import com.zaldevex.residentportal.modules.payments.ledger.common.model.BalanceDetailsItem
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerRequestModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.PaymentDashboardViewModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

import java.util.ArrayList

class DashboardBalanceDetailsDialogFragment : BaseDialogFragment() {

    /**
     * Created in onCreateView; every view access goes through safe calls because it is null before
     * then.
     */
    private var mBinder: FragmentPaymentDashboardBalanceDetailsDialogBinding? = null

    private var mView: View? = null

    private var mViewModel: PaymentDashboardViewModel? = null

    /**
     * Filled from arguments in initUi; stays null when the fragment has no arguments.
     */
    private var leaseBalanceDetailsModel: ArrayList<BalanceDetailsItem>? = null

    /**
     * Host root layout recorded by showDialog and used for the shrink and grow animations and the
     * blur; null if the dialog was opened without showDialog.
     */
    private var mClRoot: ConstraintLayout? = null

    companion object {
        /**
         * Stores the list as a Serializable under the same key that initUi reads back.
         */
        fun newInstance(leaseBalanceDetailsModel: ArrayList<BalanceDetailsItem>): DashboardBalanceDetailsDialogFragment {
            val bundle = Bundle()
            bundle.putSerializable("leaseBalanceDetailsModel", leaseBalanceDetailsModel)
            val fragment = DashboardBalanceDetailsDialogFragment()
            fragment.let {
                it.arguments = bundle
            }
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        mClRoot?.let { AnimationManager.shrinkAnimation(it) }
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the dialog window fills the screen in both
        // directions.
        dialog?.window?.setLayout(-1, -1)
    }

    override fun onDestroyView() {
        if (dialog != null) {
            // With the dismiss message cleared, dismissing the dialog sends no stored Message once
            // the view is gone.
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    override fun getTheme(): Int {
        return R.style.ManageDialogFragmentTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinder = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment_dashboard_balance_details_dialog, container, false
        )
        mView = mBinder?.root
        // Scoped to this fragment, so each dialog instance gets its own view model, which is also
        // handed to the adapter.
        mViewModel = ViewModelProviders.of(this).get(PaymentDashboardViewModel::class.java)

        // Returns before any UI setup; initUi runs at least 200 ms later, so the view first
        // appears without a list or close handler.
        callGetLedgerWithSettingsApi()

        return mView
    }

    private fun initUi() {

        setBackGroundGradientAndBlurView()

        if (arguments != null) {
            leaseBalanceDetailsModel =
                arguments?.getSerializable("leaseBalanceDetailsModel") as ArrayList<BalanceDetailsItem>
        }

        mBinder?.rvPaymentDashboardBalanceDetails?.layoutManager = LinearLayoutManager(context)

        // With a missing or empty list, no adapter is set and the RecyclerView stays blank.
        if (leaseBalanceDetailsModel != null && leaseBalanceDetailsModel!!.isNotEmpty()) {
            mBinder?.rvPaymentDashboardBalanceDetails?.adapter =
                BalanceDetailsAdapter(leaseBalanceDetailsModel, context, mViewModel)
        }
        mBinder?.btnPaymentDashboardBalanceClose?.setOnClickListener {
            // Unlike dismiss, this does not throw if the host state has already been saved.
            dismissAllowingStateLoss()
        }
        context?.let { context ->
            mBinder?.let { binder ->
                AccessibilityHelper.setAccessibilityForBalanceDetailDialog(
                    context,
                    binder
                )
            }
        }
    }

    private fun setBackGroundGradientAndBlurView() {
        try {
            mBinder?.clPaymentDashboardBalanceRoot?.let {
                BackgroundHelper.drawBackgroundWithGradient(it)
            }

            // Drawable alpha runs from 0 to 255; the background is partly transparent while open,
            // and onDismiss resets it to 255.
            mBinder?.clPaymentDashboardBalanceRoot?.background?.alpha = 144
            context?.let {
                // The blur is applied 300 ms later and checks context again, so it is skipped if
                // the fragment has detached in the meantime.
                android.os.Handler().postDelayed({
                    mClRoot?.let { clRoot ->
                        context?.let { it1 ->
                            BlurryView.with(it1).radius(16).sampling(1)
                                .onto(clRoot)
                        }
                    }
                }, 300)
            }
        } catch (e: Exception) {
        }
    }

    fun showDialog(
        fragmentTransition: FragmentTransaction,
        strTag: String,
        clPaymentDashboardRootLayout: ConstraintLayout?,
        activity: FragmentActivity?,
    ) {

        // Must be set before show(), because onStart reads mClRoot for the shrink animation and
        // the delayed blur reads it too.
        mClRoot = (activity as? DashBoardActivity)?.rootLayout!!
        show(fragmentTransition, strTag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Undoes what opening did: full background opacity, the blur removed, and the grow
        // animation reversing onStart's shrink.
        mBinder?.clPaymentDashboardBalanceRoot?.background?.alpha = 255
        mClRoot?.let { BlurryView.removeView(it) }
        mClRoot?.let { AnimationManager.growAnimation(it) }
        super.onDismiss(dialog)
    }

    private fun callGetLedgerWithSettingsApi() {
        try {
            // After the 200 ms delay, the context check skips all work if the fragment is no
            // longer attached.
            android.os.Handler().postDelayed({
                context?.let {
                    if (ConnectivityManager.isNetworkAvailable(it)) {
                        try {
                            showLoadingView()
                            val model = LedgerRequestModel().apply {
                                page = "10"
                                items_per_page = "10"
                            }
                            // The fragment is the lifecycle owner, so emissions stop once the
                            // fragment is destroyed.
                            mViewModel?.callGetLedgerWithSettingsApi(model)?.observe(this, {
                                hideLoadingView()
                                it?.run {
                                    if (this is LedgerModel)
                                        // Only a LedgerModel result is stored; any other value is
                                        // dropped, but initUi below still runs.
                                        LiveDataHolder.instance?.let { it1 -> it1.mLedgerResponseModel = this }
                                }
                                // Online, initUi runs from this observer, so the list, close button
                                // and accessibility are set up only after a ledger response.
                                // Offline, it runs directly instead. It runs again on every
                                // emission, and the observer is tied to the fragment's lifecycle
                                // rather than its view's.
                                initUi()
                            })
                        } catch (e: Exception) {
                        }
                    } else {
                        initUi()
                    }
                }
            }, 200)
        } catch (e: Exception) {
        }
    }


    private fun showLoadingView() {
        mBinder?.llLoaderContainer?.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        // The loader stays visible for 50 ms more before it is hidden.
        android.os.Handler().postDelayed({
            mBinder?.llLoaderContainer?.visibility = View.GONE
        }, 50)
    }
}
