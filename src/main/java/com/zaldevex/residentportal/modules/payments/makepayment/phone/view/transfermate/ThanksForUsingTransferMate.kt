/*
 * Confirmation screen shown after a one-tap payment. It fills the shared action bar with the
 * make-a-payment title and keeps the bottom navigation hidden while visible. Its back arrow leaves
 * the screen through the base activity. When the host is the dashboard activity, the back arrow
 * also brings back the bottom navigation and opens the payment module.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view.transfermate

import android.os.Bundle
import android.view.View

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentThanksForUsingOneTapTransferMatePaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment

class ThanksForUsingTransferMate : BindingFragment<FragmentThanksForUsingOneTapTransferMatePaymentBinding>() {

    override fun getLayoutResource(): Int {
        return R.layout.fragment_thanks_for_using_one_tap_transfer_mate_payment
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    override fun onResume() {
        super.onResume()
        // Hidden on every resume, not once, so the bar stays off whenever this screen returns to
        // the foreground.
        hideBottomNavigation()
    }

    private fun initializeViews() {
        initActionBar()

    }

    fun initActionBar() {
        with(binding.actionBarMakeOneTapPayment) {
            setDataOnActionBarView(this, getString(R.string.makeAPayment))
            setBackground()
            imgActionBack.setOnClickListener {
                onBackPress()
            }
        }
    }


    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
        // Under any other host only the navigation call above runs, and the bottom navigation
        // stays as it was.
        if (activity is DashBoardActivity) {
            showBottomNavigation()
            (activity as DashBoardActivity).navigateToPaymentModule() {

            }
        }
    }
}
