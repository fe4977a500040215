package com.zaldevex.residentportal.modules.base

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

/**
 * A dialog that hands one picked value of type T back to whoever showed it. While it shows, the
 * screen behind it (parentView) is blurred; the blur goes when it is dismissed.
 */
abstract class UsefulBaseDialogFragment<T> : DialogFragment() {

    protected var attachedParentCallback: ((T?) -> Unit)? = null
    private var mParentView: ViewGroup? = null

    fun show(transaction: FragmentTransaction, tag: String?, parentView: ViewGroup?, callback: (T?) -> Unit): Int {
        attachedParentCallback = callback
        mParentView = parentView
        return show(transaction, tag)
    }

    /** The dialog's own root gets the branded gradient and the screen behind it is blurred. */
    protected fun setBackGroundGradientAndBlurView(childRoot: ViewGroup?) {
        childRoot?.let { BackgroundHelper.drawBackgroundWithGradient(it) }
        mParentView?.let { BlurryView.with(requireContext()).radius(16).sampling(1).onto(it) }
    }

    fun onDismiss(dialog: DialogInterface, childRoot: ViewGroup?) {
        mParentView?.let { BlurryView.removeView(it) }
        super.onDismiss(dialog)
    }
}
