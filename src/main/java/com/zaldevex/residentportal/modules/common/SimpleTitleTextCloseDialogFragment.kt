/*
 * Shows a full-screen dialog with no title bar, holding a title, a scrollable body and a close
 * button, over a blurred and shrunken parent view. Callers create it through getInstance, which
 * stores the parent view on the instance and the title and description in the companion.
 * onCreateDialog builds a transparent full-screen window. onCreateView inflates the layout, fills
 * in the texts and schedules the blur. onStart shrinks the parent, and onDismiss removes the blur
 * and grows the parent back, which undoes those effects on close.
 */
package com.zaldevex.residentportal.modules.common

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.DialogFragmentSimpleTitleTextCloseBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class SimpleTitleTextCloseDialogFragment : BaseDialogFragment() {
    /**
     * Full screen simple dialog with back ground blur effect and single button. Use parameter as
     * parentLayout (is to be provided to make screen blur effect),a Title for the content and content
     * for the dialog
     */
    private var binding: DialogFragmentSimpleTitleTextCloseBinding? = null
    /**
     * The view behind the dialog that gets blurred and animated; when it is null the dialog shows
     * with no blur and no shrink or grow animation.
     */
    private var mParentLayout: View? = null
    override fun onStart() {
        super.onStart()
        if (mParentLayout != null) {
            // onStart can run more than once, so the parent shrinks again each time the dialog
            // returns to the foreground.
            AnimationManager.shrinkAnimation(mParentLayout!!)
        }
    }

    /**
     * Builds the window itself: an empty RelativeLayout as placeholder content, no title bar, and
     * a transparent background so the gradient layout from onCreateView shows through. The window
     * is full width and height, with a translucent status bar and the slide up/down window
     * animation.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // the content
        val root = RelativeLayout(activity)
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dialog = context?.let { Dialog(it) }

        // hide the title
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Window features must be requested before content is added, so this call comes after
        // requestWindowFeature.
        dialog?.setContentView(root)

        // transparent background
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // fullscreen
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog?.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        // The !! means a fragment without a context fails here instead of returning a null dialog.
        return dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentSimpleTitleTextCloseBinding.inflate(inflater, container, false)
        setBackGroundGradientAndBlurView()
        binding?.run {
            // A null title or description shows as empty text, and ScrollingMovementMethod lets
            // long content scroll inside its TextView.
            txtDialogTitle.text = mTitle ?: ""
            txtDialogContent.text = mDescription ?: ""
            txtDialogContent.movementMethod = ScrollingMovementMethod()
        }

        binding?.btnClose?.setOnClickListener {
            dismiss()
        }
        return binding?.root
    }

    /**
     * Draws the gradient and lowers its alpha to 144 of 255 so the parent partly shows through. It
     * then posts the blur of the parent layout 100 ms later on a Handler tied to the current
     * thread's looper. The parent must be a ViewGroup for the cast to succeed.
     */
    private fun setBackGroundGradientAndBlurView() {
        binding?.run {
            BackgroundHelper.drawBackgroundWithGradient(
                this.clRootContainer
            )
        }
        binding?.run {
            binding?.clRootContainer?.background?.alpha = 144
            if (activity != null && context != null) {
                mParentLayout?.let {
                    Handler().postDelayed({
                        context?.run {
                            BlurryView.with(this)
                                .radius(16)
                                .sampling(1)
                                .onto(mParentLayout as ViewGroup)
                        }
                    }, 100)
                }
            }
        }
    }

    /**
     * Restores full gradient alpha, removes the blur from the parent and plays the grow animation,
     * which reverses the work of setBackGroundGradientAndBlurView and onStart. Any exception from
     * these steps is swallowed, so dismissal still completes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            binding?.run {
                binding?.clRootContainer?.background?.alpha = 255
                mParentLayout?.let {
                    BlurryView.removeView(it as ViewGroup)
                    AnimationManager.growAnimation(mParentLayout as ViewGroup)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    companion object {
        /**
         * Title and description live in the companion rather than on the instance, so every dialog
         * of this class shows whatever the latest getInstance call set.
         */
        private var mTitle: String? = null
        private var mDescription: String? = null
        fun getInstance(
            parentLayout: View?,
            title: String?,
            description: String?
        ): SimpleTitleTextCloseDialogFragment {
            val fragment = SimpleTitleTextCloseDialogFragment()
            fragment.mParentLayout = parentLayout
            mTitle = title
            mDescription = description
            return fragment
        }
    }
}
