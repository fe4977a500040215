package com.zaldevex.residentportal.modules.settings.view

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
import com.zaldevex.residentportal.common.commonlistener.CustomDialogListener
import com.zaldevex.residentportal.databinding.FragmentLanguageSelectionConfirmationDialogBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class LanguageSelectionConfirmationDialogFragment : BaseDialogFragment() {

    private var mBinding: FragmentLanguageSelectionConfirmationDialogBinding? = null
    private lateinit var customDialogListener: CustomDialogListener
    private var clWalletDashboard: ConstraintLayout? = null
    private val mBlurHandler = Handler()

    override fun onStart() {
        super.onStart()
        // Paired with growAnimation in onDismiss, so the dashboard returns to its size when the
        // dialog closes.
        clWalletDashboard?.let { AnimationManager.shrinkAnimation(it) }
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroyView() {
        if (dialog != null) dialog!!.setDismissMessage(null)
        super.onDestroyView()
    }

    override fun getTheme(): Int = R.style.ManageDialogFragmentTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_language_selection_confirmation_dialog,
            container,
            false
        )
        initUi()
        return mBinding?.root
    }


    private fun initUi() {
        setBackGroundGradientAndBlurView()
        mBinding?.btnConfirm?.setOnClickListener {
            // Each button dismisses the dialog first, then notifies the listener.
            dismiss()
            customDialogListener.onOkClickedOfCustomDialog()
        }
        mBinding?.txtCancel?.setOnClickListener {
            dismiss()
            customDialogListener.onCancelClickedOfCustomDialog()
        }
        mBinding?.txtCancel?.let {
            CommonAccessibilityHelper.setAccessibilityForTextviewButton(
                it,
                "${it.text} ${context?.getString(R.string.button)}"
            )
        }
    }

    private fun setBackGroundGradientAndBlurView() {
        mBinding?.clRootWalletInstruction?.let {
            BackgroundHelper.drawBackgroundWithGradient(it)
            // 144 of 255 is about 56% opacity, so the blurred dashboard shows through; onDismiss
            // restores 255.
            it.background.alpha = 144
        }
        // Blur the dashboard behind the dialog once it is laid out
        mBlurHandler.postDelayed({
            val ctx = context ?: return@postDelayed
            val dashboard = clWalletDashboard ?: return@postDelayed
            BlurryView.with(ctx)
                .radius(16)
                .sampling(1)
                .onto(dashboard)
        }, 300)
    }

    fun showDialog(
        fragmentTransition: FragmentTransaction,
        strTag: String,
        customDialogListener: CustomDialogListener,
        activity : FragmentActivity?
    ) {
        // Must be set before show(), because both fields are read once the dialog starts and when
        // a button is tapped.
        this.customDialogListener = customDialogListener
        // Throws if the activity is not a DashBoardActivity or has no root layout; the dashboard
        // is later shrunk, blurred and restored. A dialog the system rebuilds (on a rotation) has
        // none, and leaves the dashboard as it is.
        clWalletDashboard = (activity as? DashBoardActivity)?.rootLayout!!
        show(fragmentTransition, strTag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        mBlurHandler.removeCallbacksAndMessages(null)
        mBinding?.clRootWalletInstruction?.background?.alpha = 255
        // Cancels the blur posted in setBackGroundGradientAndBlurView if it has not run yet, and
        // removes it if it has, so the dashboard stays clear after the dialog closes.
        clWalletDashboard?.let {
            BlurryView.removeView(it)
            AnimationManager.growAnimation(it)
        }
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding = null
    }
}
