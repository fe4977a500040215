/*
 * Shows a full-screen dialog that confirms leaving a club, drawn over a blurred and shrunk
 * dashboard root layout. getInstance stores the club name in the companion, and showDialog must
 * then be used so the confirm callback and root layout are set before the view is built. The
 * confirm button always dismisses the dialog and then runs the callback, with no checkbox to gate
 * it. The club name is shown through the leaveClubName string resource. onDismiss restores full
 * background opacity, removes the blur and grows the root layout back.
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
import com.zaldevex.residentportal.databinding.DialogLeaveClubsBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class LeaveClubDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * Shared by all instances through the companion; the most recent getInstance call decides
         * the name that the next created view shows.
         */
        var mClubName: String? = ""
        fun getInstance(strClubName: String): LeaveClubDialogFragment {
            mClubName = strClubName
            return LeaveClubDialogFragment()
        }
    }

    /**
     * Set only by showDialog from a DashBoardActivity host; when it is null, the blur, shrink and
     * grow steps are skipped.
     */
    private var mClRoot: ConstraintLayout? = null
    private var binding: DialogLeaveClubsBinding? = null

    override fun getTheme(): Int {
        return R.style.ManageDialogFragmentTheme
    }

    //bind view
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogLeaveClubsBinding.inflate(inflater, container, false)
        initUi()
        return binding?.root
    }

    private fun initUi() {
        setBackGroundGradientAndBlurView()

        // The name is formatted into the leaveClubName resource; if the name is invalid, the label
        // keeps its layout text.
        if (mClubName.isValidString()){
            binding?.txtClubNameLeaveDialog?.text = context?.getString(
                R.string.leaveClubName,
                mClubName
            )
        }

        binding?.btnLeaveClubDialog?.setOnClickListener {
            // Dismisses first, so the callback runs after the dialog has started closing.
            dismissAllowingStateLoss()
            mOnClick?.invoke()
        }
        binding?.btnCancelLeaveDialog?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun setBackGroundGradientAndBlurView() {
        try {
            binding?.clLeaveClubRoot?.let { BackgroundHelper.drawBackgroundWithGradient(it) }
            val background = binding?.clLeaveClubRoot?.background
            // An alpha of 144 out of 255 makes the gradient partly see-through over the blur;
            // onDismiss restores it to 255.
            background?.alpha = 144
            if (context != null) {
                // The handler is created inline and not stored; the blur runs 300 ms later only if
                // mClRoot and context are non-null at that time.
                Handler()
                    .postDelayed({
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
        // Paired with growAnimation in onDismiss, so the root returns to its size when the dialog
        // closes.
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
        // A safe cast, so a host that is not a DashBoardActivity leaves mClRoot null.
        mClRoot = (activity as? DashBoardActivity)?.getRootLayout()
        this.show(fragmentTransition, strTag)
    }

    /**
     * Callback run when the user confirms leaving the club
     */
    private var mOnClick: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        // Undoes the opacity change from setBackGroundGradientAndBlurView before the blur is
        // removed and the root is grown back.
        binding?.clLeaveClubRoot?.background?.alpha = 255
        mClRoot?.let { BlurryView.removeView(it) }
        mClRoot?.let {
            AnimationManager.growAnimation(it)
        }
        super.onDismiss(dialog)
    }
}
