/*
 * Shows a full-screen, transparent dialog that explains why a payment method cannot be used. The
 * title and description come from a serializable argument that newInstance stores. onCreateView
 * inflates the binding and calls init, which fills in the text, draws the gradient background,
 * schedules a blur over the parent view and makes the cancel button dismiss the dialog. A parent
 * view given through setParentView before the dialog starts is shrunk in onStart, blurred shortly
 * after the view is built, and unblurred and grown back in onDismiss.
 */
package com.zaldevex.residentportal.common.components.payment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutOneTapPaymentAlertDialogBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.payments.model.OneTapPlaidErrorTitleDescriptionData
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val ARG_EXTRA_ONE_TAP_OBJECT = "arg_extra_one_tap_object"

class RPPaymentMethodUnavailableReasonDialog : BaseDialogFragment() {
    private var layoutOneTapPaymentAlertDialogBinding: LayoutOneTapPaymentAlertDialogBinding? =
        null
    /**
     * Stays null unless setParentView is called; while it is null, every shrink, blur and grow
     * step is skipped.
     */
    private var parentLayout: View? = null
    fun setParentView(parentLayout: View) {
        this.parentLayout = parentLayout
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent and attachToRoot false, so the root is returned
        // unattached; with no context the binding is null, and init then skips every step that
        // needs the binding.
        layoutOneTapPaymentAlertDialogBinding =
            if (context != null) DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.layout_one_tap_payment_alert_dialog,
                null, false
            ) as LayoutOneTapPaymentAlertDialogBinding else null
        // Runs after the binding is assigned, because init reads it directly.
        init()
        return if (layoutOneTapPaymentAlertDialogBinding != null) layoutOneTapPaymentAlertDialogBinding!!.root else null
    }

    override fun onStart() {
        super.onStart()
        if (parentLayout != null) AnimationManager.shrinkAnimation(parentLayout!!)
    }

    /**
     * The empty RelativeLayout only gives the dialog some content; DialogFragment later sets the
     * view returned by onCreateView as the dialog's content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = RelativeLayout(activity)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        return dialog
    }

    fun init() {
        if (arguments != null) {
            // With as?, a missing argument or one of another type gives null; the description is
            // then set to null and the title falls back to an empty string.
            val oneTapPlaidObject = requireArguments().getSerializable(
                ARG_EXTRA_ONE_TAP_OBJECT
            ) as? OneTapPlaidErrorTitleDescriptionData

            layoutOneTapPaymentAlertDialogBinding?.reSkinPaymentAlertTextView?.text =
                oneTapPlaidObject?.description

            layoutOneTapPaymentAlertDialogBinding?.reSkinGenericTextViewPaymentDialogTitle?.text =
                oneTapPlaidObject?.title ?: ""
        }
        // These two calls run even when there are no arguments, so the background and the cancel
        // button are set up either way.
        setBackGroundGradientAndBlurView()
        initCancelTextView()
    }

    private fun initCancelTextView() {
        layoutOneTapPaymentAlertDialogBinding?.let { binding ->
            binding.btnOneTapPaymentDialogCancel?.let { button ->
                button.setOnClickListener {
                    close()
                }
            }
        }
    }

    fun showDialog(manager: FragmentManager) {
        super.show(manager, "EventsFragment")
    }

    private fun setBackGroundGradientAndBlurView() {
        // Draw the background gradient
        layoutOneTapPaymentAlertDialogBinding?.let { binding ->
            binding.clOneTapPaymentAlertDialogRoot?.let { constraintLayout ->
                BackgroundHelper.drawBackgroundWithGradient(constraintLayout)
                // Make the background partially transparent
                constraintLayout.background.alpha = 144
            }
        }
        // Add the blurView
        if (activity != null && context != null && parentLayout != null) {
            // The blur runs 100 ms later in a coroutine tied to the view lifecycle, so it is
            // cancelled if the view is destroyed before then.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                delay(100)
                // Context is checked again after the delay because the fragment may have detached
                // in the meantime.
                context?.let {
                    // parentLayout is cast to ViewGroup here, so a parent given through
                    // setParentView must be a ViewGroup.
                    BlurryView.with(it)
                        .radius(16)
                        .sampling(1)
                        .onto(parentLayout as ViewGroup)
                }
            }
        }
    }

    fun close() {
        this.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (activity != null && context != null && parentLayout != null) {
            // The blur is removed and the parent grown only when the binding and its root layout
            // exist, matching the case in which the background alpha was lowered.
            layoutOneTapPaymentAlertDialogBinding?.let { binding ->
                binding.clOneTapPaymentAlertDialogRoot?.let { constraintLayout ->
                    constraintLayout.background?.alpha = 255
                    if (parentLayout != null) {
                        BlurryView.removeView(parentLayout as ViewGroup)
                        AnimationManager.growAnimation(parentLayout!!)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Null data is accepted and stored as is, which leaves the dialog with an empty title and
         * no description.
         */
        fun newInstance(oneTapPlaidErrorTitleDescriptionData: OneTapPlaidErrorTitleDescriptionData?): RPPaymentMethodUnavailableReasonDialog {
            val frag = RPPaymentMethodUnavailableReasonDialog()
            val args = Bundle()
            args.putSerializable(
                ARG_EXTRA_ONE_TAP_OBJECT,
                oneTapPlaidErrorTitleDescriptionData
            )
            frag.arguments = args
            return frag
        }
    }
}
