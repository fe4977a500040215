/*
 * Shows a full-screen dialog that confirms joining a club, drawn over a blurred and shrunk
 * dashboard root layout. The caller sets the club name with getInstance and then calls showDialog,
 * which stores the confirm callback and the root layout before showing the dialog. After that,
 * onCreateView builds the UI and onStart runs the shrink animation. The confirm button acts only
 * while the terms checkbox is ticked, and the checkbox's terms link opens a payment terms dialog.
 * onDismiss undoes the visual changes: it cancels a pending blur, restores full background
 * opacity, removes the blur and grows the root layout back.
 */
package com.zaldevex.residentportal.modules.clubs.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogJoinClubsBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class JoinClubDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * Held in the companion, so all instances share one value; each getInstance call
         * overwrites the name that any dialog built afterwards will read.
         */
        var mClubName: String? = ""
        fun getInstance(strClubName: String?): JoinClubDialogFragment {
            mClubName = strClubName
            return JoinClubDialogFragment()
        }
    }

    /**
     * Dashboard root layout behind the dialog, set only by showDialog; it is null when the host is
     * not a DashBoardActivity, and then the blur and both animations are skipped.
     */
    private var mClRoot: ConstraintLayout? = null
    private var binding: DialogJoinClubsBinding? = null
    /**
     * Kept in a field so onDismiss can cancel the delayed blur if the dialog closes within its 300
     * ms delay.
     */
    private var mBlurHandler: Handler? = null

    override fun getTheme(): Int {
        return R.style.ManageDialogFragmentTheme
    }

    //bind view
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogJoinClubsBinding.inflate(inflater, container, false)
        initUi()
        return binding?.root
    }

    private fun initUi() {
        setBackGroundGradientAndBlurView()

        // When the name is not a valid string, the label keeps the text set in the layout.
        if (mClubName.isValidString()){
            binding?.txtClubNameJoinDialog?.text =
                mClubName
        }

        val strTermTitle = getString(R.string.termsConditionClubsVerbaige)
        binding?.btnJoinClubDialog?.isEnabled = true
        binding?.checkBoxJoinDialog?.setTermsAndConditionTitleText(strTermTitle)
        binding?.checkBoxJoinDialog?.txtPaymentsTermsAndConditionView?.setOnClickListener {
            showTermsAndConditionDialog()
        }

        binding?.checkBoxJoinDialog?.apply {

            hideDisclaimerView()
            disableTermsAndConditionNote()
        }

        binding?.btnJoinClubDialog?.setOnClickListener {
            // If the checkbox is unticked, the tap does nothing; when ticked, the dialog is
            // dismissed before the callback runs.
            if(binding?.checkBoxJoinDialog?.chkEnablePaymentsTermsAndCondition?.isChecked == true) {
                dismissAllowingStateLoss()
                mOnClick?.invoke()
            }
        }
        binding?.btnCancelJoinDialog?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun setBackGroundGradientAndBlurView() {
        try {
            binding?.clJoinClubRoot?.let { BackgroundHelper.drawBackgroundWithGradient(it) }
            val background = binding?.clJoinClubRoot?.background
            // An alpha of 144 out of 255 leaves the gradient about 56% opaque, so the blurred
            // dashboard shows through; onDismiss sets it back to 255.
            background?.alpha = 144
            if (context != null) {
                mBlurHandler = Handler()
                // The blur runs 300 ms later and reads mClRoot and context at that moment, so it
                // is skipped if either is null by then.
                mBlurHandler
                    ?.postDelayed({
                        mClRoot?.let { root ->
                            context?.let {
                                BlurryView.with(it)
                                    .radius(16)
                                    .sampling(1)
                                    .onto(root)
                            }
                        }
                    }, 300L)
            }
        } catch (e: Exception) {

        }
    }

    override fun onStart() {
        super.onStart()
        // Shrinks the dashboard root each time the dialog starts; onDismiss grows it back.
        mClRoot?.let { AnimationManager.shrinkAnimation(it) }
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onDestroyView() {
        if (dialog != null) {
            dialog!!.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    fun showDialog(fragmentTransition: FragmentTransaction, strTag: String, activity: FragmentActivity?, onClick : () -> Unit) {
        mOnClick = onClick
        // Must be set before show so the delayed blur and onStart can find the root layout.
        mClRoot = (activity as? DashBoardActivity)?.getRootLayout()
        this.show(fragmentTransition, strTag)
    }

    /**
     * Callback run when the user confirms joining the club
     */
    private var mOnClick: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        // Passing null removes every pending callback on this handler, including a blur that has
        // not run yet.
        mBlurHandler?.removeCallbacksAndMessages(null)
        binding?.clJoinClubRoot?.background?.alpha = 255
        mClRoot?.let { BlurryView.removeView(it) }
        mClRoot?.let {
            AnimationManager.growAnimation(it)
        }
        super.onDismiss(dialog)
    }

    fun showTermsAndConditionDialog() {
        // Falls back to the activity's content view when the host is not a DashBoardActivity;
        // nothing is shown if this fragment's view, its fragment manager or the parent layout is
        // null.
        val parentLayout: View? = (activity as? DashBoardActivity)?.rootLayout ?: activity?.findViewById<View>(android.R.id.content)
        if (view != null && fragmentManager != null && parentLayout != null) {
            val termsAndConditionDialogFragment =
                TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                    parentLayout,
                    null, AppConstants.TERMTYPE.PAYMENT.value
                )
            // Shown on the activity's support fragment manager with the payment term type, not on
            // a child manager of this dialog.
            termsAndConditionDialogFragment?.showTermsAndConditionDialog(requireActivity().supportFragmentManager)
        }
    }
}
