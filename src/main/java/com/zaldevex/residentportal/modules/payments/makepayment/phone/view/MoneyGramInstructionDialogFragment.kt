/*
 * Builds a full-screen, title-less dialog with a transparent window that shows MoneyGram payment
 * instructions in Spanish or English. Callers get an instance from the companion factory, which
 * stores the parent view and the language flag, and then call showMoneyGramInstructionDialog.
 * onStart shrinks the stored parent view and onDismiss grows it back.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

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

import androidx.fragment.app.FragmentManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.DialogFragmentMoneyGramInstructionBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

/**
 * Shows how to pay at a MoneyGram location, in English or in Spanish. The parent layout shrinks
 * while it is shown and grows back on dismiss.
 */
class MoneyGramInstructionDialogFragment : BaseDialogFragment() {
    private var binding: DialogFragmentMoneyGramInstructionBinding? = null
    /**
     * Set only by the factory and not kept in arguments, so if the system recreates the fragment
     * this stays null and both animations are skipped.
     */
    private var mParentLayout: View? = null

    companion object {
        /**
         * Because this lives in the companion, every instance shares one value, and the last
         * factory call sets the language of any dialog whose view is built after it.
         */
        private var mIsSpanish = false

        fun getInstructionDialogFragmentInstance(
            parentLayout: View,
            isSpanish: Boolean = false
        ): MoneyGramInstructionDialogFragment? {
            mIsSpanish = isSpanish
            return MoneyGramInstructionDialogFragment().also { it.mParentLayout = parentLayout }
        }
    }

    override fun onStart() {
        super.onStart()
        mParentLayout?.let { AnimationManager.shrinkAnimation(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rootLayout = RelativeLayout(activity)
        rootLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rootLayout)
        // The transparent background and full-size window let the inflated layout draw its own
        // backdrop across the screen. DialogFragment puts the view from onCreateView in place of
        // this empty root.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentMoneyGramInstructionBinding.inflate(inflater, container, false)
        // Gives the layout this fragment, so its close icon can call close().
        binding?.setMoneyGramInstructionBinder(this)
        binding?.txtInstructionDialogTitle?.text = getString(R.string.moneygramInstructions)
        // Only the body text depends on mIsSpanish, and the title is the same in both languages.
        binding?.txtInstruction?.text = getString(if (mIsSpanish) R.string.moneygramInstructionsTextSpanish else R.string.moneygramInstructionsText)
        return binding?.root
    }

    fun showMoneyGramInstructionDialog(fragmentManager: FragmentManager) {
        try {
            // The isAdded check stops the same instance from being added twice. Any exception from
            // show is only logged, so the dialog just does not appear.
            if (!isAdded) show(fragmentManager, "MoneyGramInstructionDialog")
        } catch (e: Exception) {
            e.message?.let { printLoge(it) }
        }
    }

    // Bound to the close icon in the layout.
    fun close() {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mParentLayout?.let { AnimationManager.growAnimation(it) }
    }
}
