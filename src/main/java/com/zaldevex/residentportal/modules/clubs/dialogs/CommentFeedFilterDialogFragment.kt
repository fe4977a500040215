/*
 * Shows a full-screen dialog that lists the clubs held in LiveDataHolder so the user can choose
 * which ones filter the comment feed. It is opened through showDialog, which stores the apply
 * callback and the dashboard root layout. onStart and the delayed blur step then work on that
 * root, and onDismiss undoes both. The adapter reports each change in selection back, which
 * enables Apply only while at least one club is selected.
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.DialogCommentFeedFilterBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.clubs.model.FilterClubModel
import com.zaldevex.residentportal.modules.clubs.phone.adapter.CommentFeedFilterAdapter
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class CommentFeedFilterDialogFragment : BaseDialogFragment() {

    private var binding: DialogCommentFeedFilterBinding? = null
    /**
     * Root layout of the hosting DashBoardActivity, set only in showDialog; it stays null when the
     * dialog is shown another way or from another activity, and then the animations and blur are
     * skipped.
     */
    private var mClRoot: ConstraintLayout? = null
    private var mAdapter: CommentFeedFilterAdapter? = null
    /**
     * Caller's handler for Apply, set in showDialog; it receives whatever the adapter's
     * getUpdatedList returns.
     */
    private var mOnApplyFilterClick: ((List<FilterClubModel>) -> Unit)? = null


    override fun onStart() {
        super.onStart()
        mClRoot?.let { AnimationManager.shrinkAnimation(it) }
        // Matching the parent in both directions makes the dialog window cover the whole screen
        // above the dashboard root.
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
        binding = DialogCommentFeedFilterBinding.inflate(inflater, container, false)
        initUi()
        return binding?.root
    }

    private fun initUi() {
        setBackGroundGradientAndBlurView()
        // Apply starts disabled and is enabled below only when a club is already selected.
        binding?.btnApplyFilterCommentFeed?.isEnabled = false
        // The adapter gets a new list from toMutableList, but its items are the same objects as in
        // the shared holder.
        val mFilteredClubList = LiveDataHolder.getInstance().mFilteredClubList
        if (mFilteredClubList.isNotEmpty()) {
            binding?.rvFilterCommentFeed?.layoutManager = LinearLayoutManager(context)
            val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
            dividerItemDecoration.setDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
                    )
                }!!
            )
            binding?.rvFilterCommentFeed?.addItemDecoration(dividerItemDecoration)

            mAdapter = context?.let {
                CommentFeedFilterAdapter(
                    it, mFilteredClubList.toMutableList()
                ) { updatedList ->
                    if (updatedList.any { it.isSelected }) {
                        binding?.btnApplyFilterCommentFeed?.isEnabled = true
                        updatedList.filter { it.isSelected }
                            .map { println(it.clubName) }
                    } else {
                        binding?.btnApplyFilterCommentFeed?.isEnabled = false
                    }
                }
            }
            binding?.rvFilterCommentFeed?.adapter = mAdapter

            // Enable or Disable Button
            if (mFilteredClubList.any { it.isSelected }) {
                binding?.btnApplyFilterCommentFeed?.isEnabled = true
            } else {
                binding?.btnApplyFilterCommentFeed?.isEnabled = false
            }
        } else {
            // With no clubs there is nothing to filter, so the dialog closes at once; the button
            // listeners below are still set on the inflated view.
            dismissAllowingStateLoss()
        }

        // Cancel Button
        binding?.btnCancelFilterCommentFeed?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Apply Button
        binding?.btnApplyFilterCommentFeed?.setOnClickListener {
            // Falls back to an empty list when no adapter was made, then closes the dialog.
            mOnApplyFilterClick?.invoke(mAdapter?.getUpdatedList() ?: emptyList())
            dismissAllowingStateLoss()
        }
    }

    private fun setBackGroundGradientAndBlurView() {
        try {
            binding?.clFilterCommentFeedRoot?.let {
                BackgroundHelper.drawBackgroundWithGradient(
                    it
                )
            }
            // An alpha of 144 out of 255 leaves the gradient about 56% opaque; onDismiss sets it
            // back to 255.
            binding?.clFilterCommentFeedRoot?.background?.alpha = 144
            if (context != null) {
                val handler = Handler()
                // The blur is applied 300 ms later, and context is checked again inside because
                // the fragment may have detached in that time.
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
        onApplyFilterClick: (List<FilterClubModel>) -> Unit
    ) {
        mOnApplyFilterClick = onApplyFilterClick
        // A safe cast, so any other activity leaves mClRoot null.
        val dashBoardActivity = activity as? DashBoardActivity
        mClRoot = dashBoardActivity?.getRootLayout()
        show(fragmentTransition, strTag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        binding?.clFilterCommentFeedRoot?.background?.alpha = 255
        // Reverses what opening did: takes the blur off the root, then runs the grow animation on
        // it.
        mClRoot?.let { BlurryView.removeView(it) }
        mClRoot?.let { AnimationManager.growAnimation(it) }
        super.onDismiss(dialog)
    }
}
