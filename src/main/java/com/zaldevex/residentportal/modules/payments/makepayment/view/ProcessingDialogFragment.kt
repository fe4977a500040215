/*
 * Shows a full-screen, non-cancelable loading dialog over a parent layout that it shrinks and
 * blurs, then restores that layout when the dialog goes away. The companion factory keeps one
 * shared instance, along with the parent view, label and listener, in static fields. Callers set
 * these through the factory before calling showProcessingDialogFragment. onCreateView styles the
 * background, schedules the blur and asks the hosting BaseActivity to place the loader in the
 * dialog's frame. onDismiss undoes the blur and shrink, notifies the listener and clears the
 * shared fields so the next factory call starts fresh.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.view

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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogFragmentProcessingDialogBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class ProcessingDialogFragment : DialogFragment(), OnDismissLoadingDialogListener {
    private var processingDialogBinder: DialogFragmentProcessingDialogBinding? = null

    companion object {
        /**
         * Static state shared by every caller; it outlives any single dialog and is reset in
         * onDismiss.
         */
        var mInstance: ProcessingDialogFragment? = null
        var mParentLayout: View? =null
        var loadingLabel:String?=null
        private var mProcessingDialogBtnClickListener:com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener?=null


        fun getProcessingDialogFragmentInstance(
            loadingText:String,
            parentLayout:View,
            onDismissLoadingDialogListener: com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener?=null): ProcessingDialogFragment {
            // A new fragment is built only when none is held; otherwise the held instance is
            // reused and only the parent, label and listener below are overwritten.
            if(mInstance ==null) {
                synchronized(ProcessingDialogFragment::class) {
                    mInstance = ProcessingDialogFragment()
                }
            }
            mParentLayout = parentLayout
            loadingLabel = loadingText
            mProcessingDialogBtnClickListener = onDismissLoadingDialogListener
            return mInstance as ProcessingDialogFragment
        }


    }
    override fun onStart() {
        super.onStart()
        // Runs on each start, so the parent shrinks whenever the dialog becomes visible; onDismiss
        // grows it back.
        mParentLayout?.apply { AnimationManager.shrinkAnimation(this) }
    }
    /**
     * Builds a bare, title-less dialog whose window is transparent and fills the screen; the view
     * from onCreateView supplies the visible content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val fragmentContainer = RelativeLayout(getActivity())
        fragmentContainer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val dialog: Dialog = Dialog(getContext()!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(fragmentContainer)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        dialog.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        dialog.window!!.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)

        return dialog
    }
    private fun setBackGroundGradientAndBlurView() {
        // The gradient is drawn first, then its alpha is set to 144 of 255 so the blurred parent
        // shows through; both restore paths set it back to 255.
        BackgroundHelper.drawBackgroundWithGradient(processingDialogBinder?.clInstructionDialogParent!!)
        processingDialogBinder?.clInstructionDialogParent?.background?.alpha = 144
        if(activity!=null && context!=null) {
            // The blur runs 100 ms later, and the context is read again inside because the
            // fragment may have detached by then; any exception from blurring is swallowed.
            Handler().postDelayed({
                val context = this@ProcessingDialogFragment.context
                if (context != null) {
                    try {
                        mParentLayout?.apply {
                            BlurryView.with(context)
                                .radius(16)
                                .sampling(1).onto((mParentLayout as ViewGroup?)!!)
                        }
                    } catch (e: Exception) {
                    }
                }
            }, 100)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        processingDialogBinder = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_processing_dialog, container, false)
        val rootView = processingDialogBinder?.root!!
        processingDialogBinder?.setProcessingDialogBinders(this)
        setBackGroundGradientAndBlurView()
        // Back presses and outside touches cannot dismiss it, so the dialog ends only through
        // close, the error path or the loader callback.
        setCancelable(false)

        // An empty label falls back to the string resource and is stored in the shared field. The
        // label, the loader frame's id and a child transaction go to the host activity, which must
        // be a BaseActivity or the cast throws.
        if(loadingLabel.isNullOrEmpty()) {
            loadingLabel = getString(R.string.loadingProgressDialog)
        }

        (activity as BaseActivity).showLoadingDialogFragmentWhenFragmentAddedInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value, loadingLabel!!,
            processingDialogBinder?.flForLoader?.id!!, childFragmentManager.beginTransaction(),this,this)
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared so the next factory call builds a new fragment rather than reusing a dismissed
        // one.
        mInstance = null
        printLogd(this,"DialogInterface onDismiss----->")
        processingDialogBinder?.clInstructionDialogParent?.background?.alpha = 255
        mParentLayout?.apply { BlurryView.removeView((mParentLayout as ViewGroup?)!!) }
        mParentLayout?.apply { AnimationManager.growAnimation(mParentLayout!!) }
        // Must run before the listener is cleared below, because it reads that listener.
        navigateToPreviousView()
        mParentLayout = null
        mProcessingDialogBtnClickListener = null
    }

    fun close() {
        dismissAllowingStateLoss()
    }

    /**
     * Does nothing without a listener; with one, it dismisses this dialog and then calls the
     * listener's no-argument callback.
     */
    fun navigateToPreviousView() {
        mProcessingDialogBtnClickListener?.apply {
            close()
        }
        mProcessingDialogBtnClickListener?.onDismissLoadingDialog()
    }

    /**
     * Any fragment already tagged "Processing Dialog" is removed in the same transaction before
     * this one is added. Committing with state loss allowed lets this run after state is saved;
     * failures are swallowed.
     */
    fun showProcessingDialogFragment(transaction: FragmentManager) {
        try {
            val fragmentTransaction = transaction.beginTransaction()
            val prev = transaction.getFragments()
            for (frag in prev) {
                if (frag.tag == "Processing Dialog") {
                    fragmentTransaction.remove(frag)
                }
            }
            fragmentTransaction.add(this, "Processing Dialog")
            fragmentTransaction.commitAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    /**
     * Called back by the loader placed in onCreateView, and ends this dialog.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        dismissAllowingStateLoss()
    }

    /**
     * This does the same restore as onDismiss, then dismisses the dialog.
     */
    fun dismissProcessingDialogWhenErrorOccurred() {
        processingDialogBinder?.clInstructionDialogParent?.background?.alpha = 255
        mParentLayout?.apply { BlurryView.removeView((mParentLayout as ViewGroup?)!!) }
        mParentLayout?.apply { AnimationManager.growAnimation(mParentLayout!!) }
        // Dismissing fires onDismiss, which repeats the restore, notifies the listener and clears
        // the shared fields.
        close()
    }

}
