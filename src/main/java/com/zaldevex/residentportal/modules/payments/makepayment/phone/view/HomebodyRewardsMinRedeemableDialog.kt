/*
 * Shows a full-screen notice that a minimum amount and number of reward points must be applied,
 * built from two strings stored in the fragment arguments, with a close button. showDialog
 * captures the activity's root layout before showing. That layout is shrunk in onStart, blurred
 * 300 ms after the view is built, and unblurred and grown back in onDismiss. Because of this,
 * callers must use showDialog rather than plain show, or none of these host effects happen.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentHomebodyRewardsMinRedeemableDialogBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class HomebodyRewardsMinRedeemableDialog : BaseDialogFragment() {

    private var mView: View? = null

    private var mBinder: FragmentHomebodyRewardsMinRedeemableDialogBinding? = null

    /**
     * Stays null until showDialog runs, and every shrink, blur and restore step is skipped while
     * it is null.
     */
    private var mClRoot : ConstraintLayout? = null

    companion object{

        /**
         * These argument keys must match the ones initUI reads.
         */
        fun newInstance(minimumRedeemableAmount : String, minimumRedeemablePoint : String) : HomebodyRewardsMinRedeemableDialog{
            val args = Bundle()
            args.putString("HOMEBODY_MIN_REDEEMABLE_AMT" , minimumRedeemableAmount)
            args.putString("HOMEBODY_MIN_REDEEMABLE_POINT" , minimumRedeemablePoint)
            val fragment =  HomebodyRewardsMinRedeemableDialog()
            fragment.arguments = args
            return fragment
        }

    }

    override fun onStart() {
        super.onStart()

        mClRoot ?.let {
            AnimationManager.shrinkAnimation(it)
        }
        // Forces the window to full screen on every start.
        dialog?.apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroyView() {
        dialog?.setDismissMessage(null)
        super.onDestroyView()
    }

    override fun getTheme(): Int = R.style.ManageDialogFragmentTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinder = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_homebody_rewards_min_redeemable_dialog,
            container,
            false
        )
        mView = mBinder?.root

        initUI()

        return mView
    }

    private fun initUI(){
        setBackGroundGradientAndBlurView()

        // A missing argument falls back to the Int 0, so the string formats it as 0 instead of
        // failing.
        val minimumRedeemableAmount = arguments?.getString("HOMEBODY_MIN_REDEEMABLE_AMT") ?: 0
        val minimumRedeemablePoint = arguments?.getString("HOMEBODY_MIN_REDEEMABLE_POINT") ?: 0

        mBinder?.txtMinimumRedeemableAmountAndPoints?.text =
            resources?.getString(R.string.minimum_homebody_reward_points_must_be_applied,
                minimumRedeemableAmount, minimumRedeemablePoint)

        // Closing only dismisses the dialog; no result is sent anywhere.
        mBinder?.btnHomebodyRewardMinRedeemableClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun setBackGroundGradientAndBlurView() {
        // Set background gradient
        try {

            mBinder?.apply {
                clHomebodyRewardMinRedeemableRoot?.let {
                    BackgroundHelper.drawBackgroundWithGradient(it)
                }
            }

            // Alpha 144 of 255 keeps the gradient translucent over the blur until onDismiss sets
            // it back to 255.
            mBinder?.clHomebodyRewardMinRedeemableRoot?.background?.alpha = 144

            // Background Blur provider
            if(context != null) {
                // The blur is skipped if the root or the context is gone when the 300 ms delay
                // ends.
                Handler().postDelayed({
                    mClRoot?.let { root ->
                        context?.let {
                            BlurryView.with(it)
                                ?.radius(16)
                                ?.sampling(1)
                                ?.onto(root)
                        }
                    }
                }, 300)
            }
        } catch (e: Exception) {
        }
    }

    fun showDialog(fragmentTransition : FragmentTransaction, strTag : String, activity : FragmentActivity?){
        // The !! throws when the activity is not a DashBoardActivity or has no root layout, so the
        // dialog is never shown in that case.
        mClRoot = (activity as? DashBoardActivity)?.rootLayout!!
        show(fragmentTransition, strTag)
    }

    /**
     * Reverses the translucency, blur and shrink applied while the dialog was showing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mBinder?.clHomebodyRewardMinRedeemableRoot?.background?.alpha = 255
        mClRoot?.let {
            BlurryView.removeView(it)
        }
        mClRoot?.let {
            AnimationManager.growAnimation(it)
        }
        super.onDismiss(dialog)
    }
}
