/*
 * Shows a full-screen, transparent, slide-animated dialog that offers to delete one classified,
 * while the screen behind it is shrunk and blurred. The caller passes the layout to dim to the
 * constructor, then calls showDialog with the classified and a delete callback. onStart shrinks
 * that layout. View creation sets the dialog's translucent gradient and schedules the blur 100 ms
 * later. onDismiss cancels any pending blur, removes the blur and grows the layout back. Both
 * buttons dismiss the dialog; only the delete button also hands the stored classified to the
 * callback.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.DialogClassifiedAddDetailsBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

/**
 * A DialogFragment to show delete classifieds button
 */
class ClassifiedAdDialogFragment(var mParentLayout: View? = null) : BaseDialogFragment() {

    //Binding
    var binding: DialogClassifiedAddDetailsBinding? = null

    //Public Properties
    var mClassified: Classified? = null
    /**
     * Read only when the delete button is clicked, so it can be assigned after show has been
     * called.
     */
    var mOnDeleteClick: ((classified: Classified) -> Unit)? = null

    /**
     * Kept so onDismiss can cancel a blur that has been posted but has not yet run.
     */
    private var mBlurHandler: Handler? = null

    /**
     * Paired with the grow animation in onDismiss, and runs on every start rather than only the
     * first.
     */
    override fun onStart() {
        super.onStart()
        mParentLayout?.let {
            AnimationManager.shrinkAnimation(it)
        }
    }

    // Full screen transparent dialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Empty placeholder content; the visible layout comes from the binding returned by
        // onCreateView.
        val root = RelativeLayout(activity)
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Makes the status bar translucent so the window extends beneath it.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        dialog.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogClassifiedAddDetailsBinding.inflate(inflater, container, false)
        init()
        return binding?.root
    }

    /**
     * Initialize views, listeners and operations
     */
    fun init() {
        // The steps run in this order; any exception they raise is caught and ignored.
        try {
            setBackGroundGradientAndBlurView()
            initDeleteEventDeleteLayoutButton()
            initCancelEventDeleteLayoutButton()
        } catch (e: Exception) {
        }
    }

    fun showDialog(
        manager: FragmentManager,
        classified: Classified?,
        onDeleteClick: ((classified: Classified) -> Unit)
    ) {
        // show only schedules the fragment transaction, so the two fields below are set before any
        // button can be clicked. With a null classified the delete button only closes the dialog.
        show(manager, "ClassifiedAddDetailsFragment")
        mClassified = classified
        mOnDeleteClick = onDeleteClick
    }

    /**
     * Initialize delete button click event
     */
    private fun initDeleteEventDeleteLayoutButton() {
        binding?.let {
            it.btnDeleteLayout.setOnClickListener { view ->
                close()
                // The dialog is dismissed before the callback runs, and the callback is skipped
                // entirely when no classified was given.
                mClassified?.let { classified ->
                    mOnDeleteClick?.invoke(classified)
                }
            }
        }
    }

    /**
     * Initialize cancel button click event
     */
    private fun initCancelEventDeleteLayoutButton() {
        binding?.let {
            it.txtCancelEventEditDeleteLayout.setOnClickListener { view ->
                close()
            }
        }
    }

    /**
     * Set background gradient and blur the parent view
     */
    private fun setBackGroundGradientAndBlurView() {
        try {
            // onCreateView calls this right after inflating, so binding is normally set by now.
            if (null == binding) {
                return
            }

            binding?.run {
                //Set Gradient
                BackgroundHelper.drawBackgroundWithGradient(clRootContainerEventEdit)

                //Set Alpha
                clRootContainerEventEdit.background.alpha = 0x90 // * 100%

                //Blur Parent View
                if (activity != null && context != null && mParentLayout != null) {
                    // Handler() binds to the current thread's looper, which here is the main
                    // thread.
                    mBlurHandler = Handler()
                    // The 100 ms delay lets the dialog appear before the parent is blurred;
                    // context and parent are checked again when the task runs.
                    mBlurHandler?.postDelayed({
                        context?.let { context ->
                            mParentLayout?.let {
                                // mParentLayout must be a ViewGroup; otherwise the cast throws and
                                // the catch below ignores it.
                                BlurryView.with(context)
                                    .radius(16)
                                    .sampling(1)
                                    .onto(it as ViewGroup)
                            }
                        }
                    }, 100)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Close fragment
     */
    fun close() {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancels the delayed blur first, so it cannot land on the parent after the dialog is
        // gone.
        mBlurHandler?.removeCallbacksAndMessages(null)
        try {
            // The base dismissal and the restore steps run only while binding is set; restoring
            // also needs an attached activity, a context and a parent layout.
            binding?.run {
                //Super Class Call
                super.onDismiss(dialog)

                activity?.let { node ->
                    context?.let { context ->
                        mParentLayout?.let {
                            //Set Alpha
                            clRootContainerEventEdit.background.alpha = 0xFF // * 100%

                            // Undoes the blur and the shrink applied at start; the alpha reset to
                            // 0xFF above makes the dialog background opaque again.
                            BlurryView.removeView(it as ViewGroup)
                            AnimationManager.growAnimation(it)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
