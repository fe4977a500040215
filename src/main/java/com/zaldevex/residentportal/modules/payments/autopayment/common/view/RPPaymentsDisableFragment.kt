/*
 * Renders the disabled-payments screen, with a title, back-arrow setting and message picked from
 * the launch arguments and a product-permission flag, plus back and contact-property buttons.
 * onCreateView inflates the layout a single time and calls init to fill the action bar and message
 * and attach the click listeners. The back button asks the host BaseActivity to animate the root
 * layout away, while contact-property replaces the dashboard container with
 * MessagePropertyFragment. Each onResume highlights the payments tab in the dashboard's bottom
 * navigation.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpPaymentDisableBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.messages.phone.view.MessagePropertyFragment

class RPPaymentsDisableFragment : BaseFragment() {
    private var mTitle = ""
    lateinit var mBinder: FragmentRpPaymentDisableBinding
    var mView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and init happen only while mView is null, so a recreated view reuses the first
        // binding and listeners.
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_rp_payment_disable,
                container,
                false
            )
            mView = mBinder.root
            init()
        }
        return mView
    }

    private fun init() {
        mTitle = getString(R.string.payments)
        // Order matters here, because mTitle is assigned before setActionBar reads it. When the
        // make-payment flag is set, the permission flag picks between two messages. A missing flag
        // counts as false, and null arguments leave the title as payments with no message.
        if (arguments != null) {
            if (arguments!!.getBoolean(AppConstants.IS_NAVIGATED_FROM_MAKE_PAYMENT_BUTTON_CLICK)) {
                mTitle = getString(R.string.makeAPayment)
                setActionBar(false)
                if (ProductPermissionSetting.getInstance().makeAPaymentDisabledVerbiageScenarios) {
                    setVerbaige(getString(R.string.paymentsAreNotAvailableAtThisTime))
                } else {
                    setVerbaige(getString(R.string.theMakeAPaymentSectionHasBeenDisabledByYourProperty))
                }
            } else {
                setActionBar(true)
                setVerbaige(getString(R.string.thepaymentsSectionHasBeenDisabledByYourProperty))
            }
        } else {
            setActionBar(true)
        }
        mBinder.actionBarPaymentsDisable.imgActionBack.setOnClickListener { onBackPress() }
        onContactPropertyClicked()
    }

    fun onContactPropertyClicked() {
        mBinder.viewProductDisabled.btnContactProperty.setOnClickListener {
            (activity as BaseActivity).replaceFragment(
                R.id.flMainDashboard,
                MessagePropertyFragment(),
                true
            )
        }
    }

    /**
     * requireContext throws if the fragment is detached, and the cast throws if the host is not a
     * BaseActivity.
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            mBinder.clPaymentsDisable
        )
    }

    /**
     * The hard cast requires the host to be a DashBoardActivity and throws otherwise.
     */
    override fun onResume() {
        super.onResume()
        (activity as DashBoardActivity).setBottomNavigationItemSelectedOrUnselected(
            AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value
        )
    }

    fun setVerbaige(strMsg: String) {
        mBinder.viewProductDisabled.setProductMessage(strMsg)
    }

    fun setActionBar(shouldHideBackArrow: Boolean) {
        val actionBarPaymentsDisable = mBinder.actionBarPaymentsDisable
        setDataOnActionBarView(actionBarPaymentsDisable, mTitle, shouldHideBackArrow)
    }
}
