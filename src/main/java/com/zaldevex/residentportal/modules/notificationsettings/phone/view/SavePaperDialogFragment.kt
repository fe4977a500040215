/*
 * Presents a full-screen dialog over a caller-supplied parent view. onCreateDialog builds a
 * transparent, untitled window, onCreateView inflates the bound layout and fills its title and
 * content text, and onStart shrinks the parent. When a model was passed, a gradient background is
 * drawn and a blur of the parent is scheduled on a main-thread handler. onDismiss cancels any
 * pending blur, restores the background alpha, removes the blur and grows the parent again, which
 * keeps the shrink/grow and blur/unblur pairs balanced.
 */
package com.zaldevex.residentportal.modules.notificationsettings.phone.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.DialogFragmentSavePaperBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

/**
 * mParentLayout is shrunk on start and grown on dismiss, and it is cast to ViewGroup both when
 * blurring and on dismiss, so it must be a ViewGroup.
 */
class SavePaperDialogFragment(var mParentLayout: View) : BaseDialogFragment() {

    private var mVerbiage: String? = ""
    private lateinit var mBinder: DialogFragmentSavePaperBinding
    private var mNotificationSettingModel: NotificationSettingModel? = null
    /**
     * Bound to the main looper so the delayed blur runs on the UI thread. onDismiss clears it.
     */
    private val mBlurHandler = Handler(Looper.getMainLooper())

    /**
     * Only this constructor supplies a model. With the primary constructor the model stays null,
     * so setDataOnViews sets no text and applies neither the gradient nor the blur.
     */
    constructor(mParentLayout: View, verbiage: String?, record : NotificationSettingModel)
            : this(mParentLayout) {
        this.mVerbiage = verbiage
        this.mNotificationSettingModel = record
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = RelativeLayout(context)
        layout.layoutParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window!!.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        return dialog
    }

    override fun onStart() {
        super.onStart()

        AnimationManager.shrinkAnimation(mParentLayout)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mBinder = DataBindingUtil.inflate(
                inflater, R.layout.dialog_fragment_save_paper, container, false)
        // Lets the layout's binding expressions reach this fragment.
        mBinder.mBinder = this
        // Must run after mBinder is assigned, because it writes into the bound views.
        setDataOnViews()

        return mBinder.root
    }

    private fun setDataOnViews() {
        try{
            mNotificationSettingModel?.let {
                // A null title leaves the layout's own title text in place.
                it.getTitleStringValue()?.let { titleValue : String ->
                    mBinder.txtSaveDialogTitle.text = titleValue
                }
                // A null verbiage is shown as an empty string.
                mBinder.txtSavePaperContent.text = mVerbiage ?: ""
                setBackGroundGradientAndBlurView()
            }
        } catch (ex : Exception){}

    }

    private fun setBackGroundGradientAndBlurView() {
        BackgroundHelper.drawBackgroundWithGradient(mBinder.clSavePaperDialogParent)
        // 144 out of 255 is about 56% opacity, so the blurred parent shows through the gradient.
        // onDismiss resets it to 255.
        mBinder.clSavePaperDialogParent.background.alpha = 144

        // Blur the parent layout once the dialog has had time to appear
        mBlurHandler.postDelayed({
            // If the fragment is detached before the 300 ms pass, context is null and no blur is
            // applied.
            context?.let { ctx ->
                BlurryView.with(ctx)
                        .radius(16)
                        .sampling(1)
                        .onto(mParentLayout as ViewGroup)
            }
        }, 300)
    }

    fun close() {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancels a blur still waiting on its 300 ms delay, so it cannot land on the parent after
        // the blur is removed below.
        mBlurHandler.removeCallbacksAndMessages(null)

        mBinder.clSavePaperDialogParent.background.alpha = 255
        BlurryView.removeView(mParentLayout as ViewGroup)

        // Undoes the shrink applied in onStart.
        AnimationManager.growAnimation(mParentLayout)
    }
}
