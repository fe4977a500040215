/*
 * Shows the terms-and-conditions text passed in by getInstance as a full-screen dialog that either
 * of two close controls dismisses. getInstance stores the text in the arguments bundle, and
 * onViewCreated reads it back into the text view and wires up both close listeners. The host
 * DashBoardActivity's rootLayout is shared state: showDialog or onResume assigns it, onResume
 * shrinks it while the dialog is up, and onDismiss removes the blur view from it and grows it
 * back.
 */
package com.zaldevex.residentportal.modules.guestmanager.phone.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.BaseButtonView
import com.zaldevex.residentportal.common.components.BaseImageView
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView

class GuestTermsAndConditionDialogFragment : DialogFragment() {
    private lateinit var rootLayout: ConstraintLayout

    companion object {
        const val CONST_TEXT_TERMS_CONDITIONS = "termsAndConditions"

        /**
         * The text goes through the arguments bundle rather than a constructor, so the framework
         * can supply it again when it recreates the fragment.
         */
        fun getInstance(termsAndConditionText: String): GuestTermsAndConditionDialogFragment {
            val guestTermsAndConditionDialogFragment = GuestTermsAndConditionDialogFragment()
            val bundle = Bundle()
            bundle.putString(CONST_TEXT_TERMS_CONDITIONS, termsAndConditionText)
            guestTermsAndConditionDialogFragment.arguments = bundle
            return guestTermsAndConditionDialogFragment
        }
    }

    override fun getTheme(): Int {
        return R.style.ManageDialogFragmentTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_guest_terms_and_condition, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the key is missing, the layout's own text stays. A null value for the key is shown as
        // an empty string.
        if (arguments != null && requireArguments().containsKey(CONST_TEXT_TERMS_CONDITIONS)) {
            setText(requireArguments().getString(CONST_TEXT_TERMS_CONDITIONS) ?: "")
        }
        requireView().findViewById<BaseButtonView>(R.id.btnCloseTermsAndCondition)
            .setOnClickListener { dismiss() }
        requireView().findViewById<BaseImageView>(R.id.ivCloseTermsAndCondition)
            .setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        // The activity lookup runs at most once per instance, and it is skipped silently if the
        // host is not a DashBoardActivity. Later resumes reuse the stored layout.
        if (!::rootLayout.isInitialized) {
            (activity as? DashBoardActivity)?.rootLayout?.let { rootLayout = it }
        }
        if (::rootLayout.isInitialized) {
            // The shrink runs on every resume, and the grow animation in onDismiss reverses it.
            AnimationManager.shrinkAnimation(rootLayout)
        }
        // The window layout is set here, after the dialog exists, so the dialog fills the screen
        // in both directions.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * This can only be called while the view exists, because requireView throws before
     * onCreateView returns or after the view is destroyed.
     */
    fun setText(termsAndConditionText: String) {
        requireView().findViewById<TextViewBlackPrimary>(R.id.txtTermsAndCondition)
            .text = termsAndConditionText
    }

    /***
     * show the dialog using fragment manager's beginTransaction
     * Show the dialog fragment
     * @param fragmentTransition fragment transaction
     * @param strTag fragment TAG
     */
    fun showDialog(
        fragmentTransition: FragmentTransaction,
        strTag: String,
        activity: FragmentActivity?
    ) {
        // Must be used instead of a bare show(): rootLayout is assigned here (or in onResume when
        // the fragment is recreated), and onResume and onDismiss read it. The !! throws if the
        // activity is not a DashBoardActivity.
        rootLayout = (activity as? DashBoardActivity)?.rootLayout!!

        show(fragmentTransition, strTag)
    }

    /***
     * Remove the Blur view on success or cancel
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The blur view is removed and then the grow animation reverses the shrink applied in
        // onResume.
        super.onDismiss(dialog)
        BlurryView.removeView(
            rootLayout
        )
        AnimationManager.growAnimation(rootLayout)
    }

    override fun onDestroyView() {
        dialog?.setDismissMessage(null)
        super.onDestroyView()
    }

}
