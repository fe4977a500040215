/*
 * Shows a full-screen, transparent dialog that asks the user to confirm cancelling a renewal
 * request. The caller passes the parent layout to the constructor and then calls showDialog with a
 * callback. The parent shrinks when the dialog starts, and shortly after the view is built it is
 * tinted and blurred. On dismiss the blur is removed and the parent grows back. Only the confirm
 * button invokes the stored callback, and it does so after dismissing.
 */
package com.zaldevex.residentportal.modules.requestrenewal.phone.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.DialogRequestRenewalCancelBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class CancelRequestRenewalDialogFragment(private val cParentLayout: View?) : BaseDialogFragment() {

    private var _binding: DialogRequestRenewalCancelBinding? = null
    private var mOnClick: (() -> Unit)? = null

    /**
     * Non-null accessor that only works between onCreateView and onDestroyView; outside that
     * window the !! throws.
     */
    private val binding get() = _binding!!

    override fun onStart() {
        super.onStart()
        // onDismiss reverses this shrink with growAnimation on the same parent.
        cParentLayout?.let { AnimationManager.shrinkAnimation(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog's own content is an empty RelativeLayout filling the window, and the visible
        // layout comes from onCreateView.
        val rlayout = RelativeLayout(activity)
        rlayout.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rlayout)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        // The translucent status flag, together with the transparent background and match-parent
        // size, lets the dialog cover the whole screen, including behind the status bar.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogRequestRenewalCancelBinding.inflate(inflater, container, false)
        // init runs only after _binding is assigned, because it reads binding.
        init()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not referenced after the view goes
        // away.
        _binding = null
    }

    private fun init() {
        // Background setup runs before the buttons are wired, and any exception from either step
        // is discarded.
        try {
            setBackGroundGradientAndBlurView()
            initButton()
        } catch (e: Exception) {
        }
    }

    private fun initButton() {
        binding.btnNoKeepMyRequestRenewal.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnYesCancelMyRequestRenewal.setOnClickListener {
            dismissAllowingStateLoss()
            // The callback is read at click time, so it is null-checked here.
            mOnClick?.invoke()
        }
    }

    fun showDialog(manager: FragmentManager?, onClick: (() -> Unit)) {
        manager?.let {
            this.show(it, CancelRequestRenewalDialogFragment::class.java.simpleName)
        }
        // The listener reads mOnClick when tapped, so storing it after show still reaches it. If
        // manager is null, nothing is shown, but the callback is still stored.
        this.mOnClick = onClick
    }


    private fun setBackGroundGradientAndBlurView() {
        if (activity != null && context != null) {
            try {
                val root = binding.clRootContainerCancelRequestRenewal

                // apply gradient color
                BackgroundHelper.drawBackgroundWithGradient(root)
                // An alpha of 144 out of 255 leaves the gradient about 56% opaque, so the blurred
                // parent shows through; onDismiss sets it back to 255.
                root.background.alpha = 144

                // add background blur
                Handler().postDelayed({
                    if (activity != null && context != null) {
                        context?.let {
                            BlurryView.with(it)
                                .radius(16).sampling(1)
                                .onto(cParentLayout as ViewGroup)
                        }
                    }
                }, 100L)
            } catch (e: Exception) {
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Restores full alpha, removes the blur overlay and grows the parent back. The base
        // dismissal is then called only when the fragment is still attached and none of these
        // steps threw.
        if (activity != null && context != null) {
            try {
                // remove alpha from root view
                    binding.clRootContainerCancelRequestRenewal.background.alpha = 255

                // remove blur from view
                    BlurryView.removeView(cParentLayout as ViewGroup)

                // Restore the parent layout
                AnimationManager.growAnimation(cParentLayout)

                super.onDismiss(dialog)
            } catch (e: Exception) {
            }
        }
    }

}
