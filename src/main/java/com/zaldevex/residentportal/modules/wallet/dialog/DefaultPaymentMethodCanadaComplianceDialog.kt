/*
 * A full-screen dialog fragment shows a header and a description about the default payment method,
 * using string resources when the passed values are missing or rejected by isValidString. Callers
 * create it through newInstance, may pass the screen behind it through setParentView, and then
 * call showDialog. When it starts, the parent view shrinks and, after a short delay, is blurred
 * behind a partly transparent gradient. On dismissal the blur is removed, the parent grows back
 * and the background alpha returns to full. The parent must be set before the view is created, or
 * no blur is applied.
 */
package com.zaldevex.residentportal.modules.wallet.dialog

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
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.LayoutDefaultPaymentMethodCanadaComplianceDialogBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DefaultPaymentMethodCanadaComplianceDialog: BaseDialogFragment() {

    /**
     * Stays null if there is no context during onCreateView; every later use goes through safe
     * calls.
     */
    private var layoutDefaultPaymentMethodCanadaComplianceDialog:LayoutDefaultPaymentMethodCanadaComplianceDialogBinding? = null
    /**
     * Shared by onStart, the blur setup and onDismiss; it is cast to ViewGroup for blurring, so it
     * must be one.
     */
    private var parentLayout: View? = null

    companion object {
        const val ARG_EXTRA_HEADER = "Default_header"
        const val ARG_EXTRA_DESCRIPTION = "Default_description"
        fun newInstance(
            header:String,
            description:String
        ): DefaultPaymentMethodCanadaComplianceDialog {
            val args = bundleOf(
                ARG_EXTRA_HEADER to header,
                ARG_EXTRA_DESCRIPTION to description
            )
            val fragment = DefaultPaymentMethodCanadaComplianceDialog()
            fragment.arguments = args
            return fragment
        }
    }

    fun setParentView(parentLayout: View){
        this.parentLayout = parentLayout
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and without attaching, so the root is returned for the dialog to
        // host.
        layoutDefaultPaymentMethodCanadaComplianceDialog =
            context?.let {
                DataBindingUtil.inflate(
                    LayoutInflater.from(it),
                    R.layout.layout_default_payment_method_canada_compliance_dialog,
                    null,
                    false
                )
            }

        // Runs after the binding exists, so the texts, background and close listener can reach its
        // views.
        init()
        return layoutDefaultPaymentMethodCanadaComplianceDialog?.root
    }

    override fun onStart() {
        super.onStart()
        // Shrinks the parent on every start; growAnimation in onDismiss reverses it.
        parentLayout?.let {
            AnimationManager.shrinkAnimation(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // This empty full-size layout is only the initial content of the dialog window.
        val layout = RelativeLayout(activity)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val popupDialog = Dialog(requireContext())
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        popupDialog.setContentView(layout)
        // A transparent, full-size window with a translucent status flag lets the dialog cover the
        // whole screen.
        popupDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        popupDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        popupDialog.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        return popupDialog
    }

    fun init(){
        arguments?.run {
            // A null or rejected header falls back to lblDefaultPaymentMethod, and the description
            // works the same way.
            getString(ARG_EXTRA_HEADER).let { header ->
                layoutDefaultPaymentMethodCanadaComplianceDialog?.reskinCommonTextViewHeader?.text = header.takeIf { it.isValidString() } ?: getString(R.string.lblDefaultPaymentMethod)
            }
            getString(ARG_EXTRA_DESCRIPTION).let {
                layoutDefaultPaymentMethodCanadaComplianceDialog?.reskinCommonTextViewDescription?.text = it.takeIf { it.isValidString() } ?: getString(R.string.lblDefaultPaymentMethodMessageCanadaCompliance)
            }
        }
        setBackGroundGradientAndBlurView()
        initCancelTextView()
    }

    private fun initCancelTextView(){
        layoutDefaultPaymentMethodCanadaComplianceDialog?.btnCommonClose?.setOnClickListener {
            close()
        }
    }

    fun showDialog(manager: FragmentManager) {
        // Shown under a fixed tag in the given FragmentManager.
        show(manager, "EventsFragment")
    }

    /**
     * Method to handle set background Gradient and Blur View
     */
    private fun setBackGroundGradientAndBlurView() {
        layoutDefaultPaymentMethodCanadaComplianceDialog?.clCommonDialogLayoutRoot?.apply {
            BackgroundHelper.drawBackgroundWithGradient(this)
            // With an alpha of 144 out of 255, the blurred parent shows through the gradient;
            // onDismiss sets it back to 255.
            background.alpha = 144
        }
        // Blurring needs an attached fragment and a parent view, and the same check guards
        // removing the blur in onDismiss.
        if (activity != null && context != null && parentLayout != null) {
            // Runs in the view's lifecycle scope, so the 100 ms wait and the blur are cancelled if
            // the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main){
                delay(100)
                context?.let {
                    BlurryView.with(it)
                        .radius(16)
                        .sampling(1)
                        .onto(parentLayout as ViewGroup)

                }
            }
        }
    }

    /**
     * Method to close the dialog
     */
    fun close() {
        // Dismissing leads to onDismiss, which undoes the blur and the shrink.
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (activity != null && context != null && parentLayout != null) {
            // The blur is removed only if the binding's root view exists.
            layoutDefaultPaymentMethodCanadaComplianceDialog?.clCommonDialogLayoutRoot?.let { root ->
                root.background?.alpha = 255

                parentLayout?.let {
                    BlurryView.removeView(it as ViewGroup)
                    AnimationManager.growAnimation(it)
                }
            }
        }
    }

}
