/*
 * Shows a full-screen confirmation dialog for deleting a club, or, when a message is given, for
 * deleting a comment. getInstance stores the texts in companion fields, and showDialog stores the
 * delete callback and the dashboard root layout before showing the dialog. initUi reads those
 * texts to choose which wording appears. Opening shrinks and blurs the dashboard root, and
 * dismissal restores it.
 */
package com.zaldevex.residentportal.modules.clubs.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.DialogDeleteClubsBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class DeleteClubDialogFragment : BaseDialogFragment() {
    companion object {
        /**
         * These companion fields are shared by every instance, so each dialog shows the texts from
         * the latest getInstance call, and the values stay after dismissal.
         */
        var mClubName: String? = ""
        var mStrMessage: String? = ""
        /**
         * Must be called before showing the dialog, since initUi reads only the companion fields.
         */
        fun getInstance(strClubName: String?, strMessage: String? = ""): DeleteClubDialogFragment {
            mClubName =
                strClubName       // ClubName == CommentPoster Name in delete comment dialog
            mStrMessage = strMessage // Delete Comment on user's profile name
            return DeleteClubDialogFragment()
        }
    }

    private var binding: DialogDeleteClubsBinding? = null
    /**
     * Set only by showDialog from a DashBoardActivity; while it is null, the shrink, blur and grow
     * steps are skipped.
     */
    private var mClRoot: ConstraintLayout? = null
    private var mOnClick: (() -> Unit)? = null


    override fun onStart() {
        super.onStart()
        mClRoot?.let { AnimationManager.shrinkAnimation(it) }
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onDestroyView() {
        dialog?.setDismissMessage(null)
        super.onDestroyView()
    }

    override fun getTheme(): Int {
        return R.style.ManageDialogFragmentTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogDeleteClubsBinding.inflate(inflater, container, false)
        initUi()
        return binding?.root
    }

    private fun initUi() {
        setBackGroundGradientAndBlurView()
        // Club mode: the name fills the deleteClubName format string, so a club called Chess
        // appears inside that sentence.
        if (mClubName.isValidString()) {
            binding?.txtClubNameDeleteDialog?.text = context?.getString(R.string.deleteClubName, mClubName)
        }
        // Comment mode replaces the title set above with the bare poster name and swaps the label
        // and button text; getInstance(posterName, message) shows posterName, the message and the
        // deleteComment label.
        if (mStrMessage.isValidString()) {
            binding?.txtClubNameDeleteDialog?.text = mClubName
            binding?.txtDeleteLabelDialog?.text = mStrMessage
            binding?.btnDeleteClubDialog?.text = requireContext().getString(R.string.deleteComment)
        }

        // Cancel Button
        binding?.btnCancelDeleteDialog?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Delete Button
        binding?.btnDeleteClubDialog?.setOnClickListener {
            // Dismissal is requested before the callback runs, so the caller's delete work starts
            // while the dialog is closing.
            dismissAllowingStateLoss()
            mOnClick?.invoke()
        }
    }

    private fun setBackGroundGradientAndBlurView() {
        try {
            binding?.clDeleteClubRoot?.let {
                BackgroundHelper.drawBackgroundWithGradient(
                    it
                )
            }
            // An alpha of 144 out of 255 leaves the gradient about 56% opaque until onDismiss
            // restores 255.
            binding?.clDeleteClubRoot?.background?.alpha = 144
            if (context != null) {
                val handler = Handler()
                // The blur waits 300 ms, and context is checked again inside because the fragment
                // may have detached meanwhile.
                handler.postDelayed({
                    mClRoot?.let {
                        context?.let { ctx ->
                            BlurryView.with(ctx)
                                .radius(16).sampling(1).onto(it)
                        }
                    }
                }, 300)
            }
        } catch (e: Exception) {
        }
    }

    fun showDialog(
        fragmentTransition: FragmentTransaction,
        strTag: String,
        activity: FragmentActivity?,
        onClick: (() -> Unit)
    ) {
        mOnClick = onClick
        val dashBoardActivity = activity as? DashBoardActivity
        // A safe cast, so a host of any other type leaves mClRoot null.
        mClRoot = dashBoardActivity?.getRootLayout()
        show(fragmentTransition, strTag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        binding?.clDeleteClubRoot?.background?.alpha = 255
        // Undoes what opening did: the blur is removed from the root before it is grown back.
        mClRoot?.let { BlurryView.removeView(it) }
        mClRoot?.let { AnimationManager.growAnimation(it) }
        super.onDismiss(dialog)
    }
}
