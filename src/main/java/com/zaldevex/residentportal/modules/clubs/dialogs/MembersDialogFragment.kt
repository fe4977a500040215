/*
 * Shows a full-screen dialog listing one club's members over a dimmed, blurred dashboard. The
 * caller must call getInstance to store the club, then showDialog, which captures the activity's
 * root layout and shows the fragment. onCreateView builds the list from the stored club, or closes
 * at once if none was stored. The captured root layout is shared state: onStart shrinks it, a
 * delayed task blurs it, and onDismiss removes the blur and grows it back.
 */
package com.zaldevex.residentportal.modules.clubs.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.DialogMemberClubsBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.phone.adapter.MembersAdapter
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class MembersDialogFragment : BaseDialogFragment() {

    private var binding: DialogMemberClubsBinding? = null
    private var mViewModel: ClubsViewModel? = null
    /**
     * Stays null when the host is not a DashBoardActivity, and then the shrink, blur and grow
     * steps are all skipped.
     */
    private var mClRoot: ConstraintLayout? = null

    override fun onStart() {
        super.onStart()
        mClRoot?.let { AnimationManager.shrinkAnimation(it) }
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // Stretches the dialog window to match its parent in both width and height.
            dialog.window?.setLayout(width, height)
        }
    }

    override fun onDestroyView() {
        if (dialog != null) {
            dialog!!.setDismissMessage(null)
        }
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
        binding = DialogMemberClubsBinding.inflate(inflater, container, false)
        initUi()
        return binding?.root
    }

    private fun initUi() {
        setBackGroundGradientAndBlurView()
        // mClub lives in the companion, so it holds whatever the latest getInstance call stored,
        // not a value owned by this instance.
        if (mClub != null) {
            binding?.txtClubNameMemberDialog?.text = mClub?.nameValue
            binding?.rvMembersDialog?.layoutManager = LinearLayoutManager(context)
            val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val drawable =
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
                    )
                }

            itemDecoration.setDrawable(drawable!!)

            binding?.rvMembersDialog?.addItemDecoration(itemDecoration)
            // A missing club_members gives an empty list through orEmpty, so the adapter receives
            // an empty list rather than null.
            binding?.rvMembersDialog?.adapter =
                context?.let { MembersAdapter(it, mClub?.clubMembers?.memberDetailsList.orEmpty(),null) }
        } else {
            // No club was stored, so the dialog closes immediately; the state-loss variant still
            // runs if the host state is already saved.
            dismissAllowingStateLoss()
        }

        binding?.btnCloseMembersDialog?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }


    private fun setBackGroundGradientAndBlurView() {
        try {
            binding?.clMemberClubRoot?.let { BackgroundHelper.drawBackgroundWithGradient(it) }
             val cdvBackground=binding?.clMemberClubRoot?.background
            // Alpha 144 of 255 leaves the gradient about 56 percent opaque so the blurred
            // dashboard shows through; onDismiss restores 255.
            cdvBackground?.setAlpha(144)
            context?.let {
                // The blur is posted 300 ms later, with radius 16 and sampling 1; the no-argument
                // Handler posts to the current thread's looper.
                Handler().postDelayed({
                    mClRoot?.let { blurSmartUseObjectView ->
                        context?.let { context ->
                            BlurryView.with(context)
                                .radius(16)
                                .sampling(1)
                                .onto(blurSmartUseObjectView)
                        }

                    }

                }, 300)
            }
        } catch (_: Exception) {
        }
    }

    fun showDialog(
        fragmentTransition: FragmentTransaction,
        strTag: String,
        activity: FragmentActivity?,
        viewModel: ClubsViewModel?,
    ) {
        // This must run before show, because onStart and the delayed blur both read mClRoot.
        mClRoot = (activity as? DashBoardActivity)?.rootLayout
        this.mViewModel = viewModel
        show(fragmentTransition, strTag)

    }


    override fun onDismiss(dialog: DialogInterface) {
        // Undoes the setup in reverse order: full opacity first, then the blur is removed, then
        // the root grows back.
        binding?.clMemberClubRoot?.background?.setAlpha(255)
        mClRoot?.let { BlurryView.removeView(it) }
        mClRoot?.let { AnimationManager.growAnimation(it) }
        super.onDismiss(dialog)
    }

    companion object {
        // Club shown by the next dialog instance; set in getInstance.
        private var mClub: Club? = null
        /**
         * Each call replaces the club that is read by any instance created afterward.
         */
        fun getInstance(club: Club): MembersDialogFragment {
            mClub = club
            return MembersDialogFragment()
        }

    }
}
