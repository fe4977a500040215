/*
 * Shows a full-screen panel with two texts looked up through ReplaceLeaseAndRentHelper resource
 * ids, plus a Continue button that runs a caller-supplied action and a Cancel button. Callers
 * build it with getInstance so the action is attached, then show it with showDialog. onCreateView
 * inflates the binding, and onViewCreated calls initUi to fill the texts and wire both buttons.
 * Either button dismisses it.
 */
package com.zaldevex.residentportal.modules.payments.homeBodyRewards.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.FragmentTransaction

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.DialogHomebodyRewardPointsLearnMoreBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class HomebodyRewardPointsLearnMoreDialog : BaseDialogFragment() {
    /**
     * Set in onCreateView and read by initUi; the safe call there skips all setup while it is
     * still null.
     */
    private var viewBinder: DialogHomebodyRewardPointsLearnMoreBinding? = null

    /**
     * This callback belongs to this instance and is set by getInstance. It is not kept when the
     * dialog is recreated, so a Continue click after that only dismisses the dialog.
     */
    private var continueToHomebodyButtonClicked: (() -> Unit)? = null

    override fun getTheme() = R.style.ManageDialogFragmentTheme

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // The back press and taps outside cannot close it, so only the two buttons dismiss it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Sized in onStart, once the dialog and its window exist, so that it fills the whole
            // screen.
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinder = DialogHomebodyRewardPointsLearnMoreBinding.inflate(inflater, container, false)
        return viewBinder!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        viewBinder?.apply {
            txtHeader.text = resources.getString(ReplaceLeaseAndRentHelper.earnPointsByPayingYourHousingFeeOnTimeStringResourceId)
            txtDescription.text =
                resources.getString(ReplaceLeaseAndRentHelper.withHomebodyRewardsYouCanEarnPointsEveryMonthHousingFeeStringResourceId)
            // Clearing the color filters shows both images in their drawables' own colors.
            imgHomebodyLogo.removeColorFilter()
            imgEarnRedeemEnjoy.removeColorFilter()

            btnContinueToHomebody.setOnClickListener {
                // The action runs first, while the dialog is still attached, and only then is the
                // dialog dismissed.
                continueToHomebodyButtonClicked?.invoke()
                // dismissAllowingStateLoss lets the dismissal go through even after the host has
                // saved its state, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }

            btnCancel.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    fun showDialog(fragmentTransition: FragmentTransaction, strTag: String) {
        show(fragmentTransition, strTag)
    }

    override fun onDestroyView() {
        dialog?.setDismissMessage(null)
        super.onDestroyView()
    }

    companion object {
        fun getInstance(continueToHomebodyButtonClicked: () -> Unit): HomebodyRewardPointsLearnMoreDialog {
            return HomebodyRewardPointsLearnMoreDialog().also { it.continueToHomebodyButtonClicked = continueToHomebodyButtonClicked }
        }
    }
}
