/*
 * Shows a full-screen confirmation dialog with a title, a plain or clickable description and up to
 * two buttons, each hidden when its label is blank. A caller passes the texts, a parent view and a
 * click callback to showDialog, and the view setup reads those fields once the fragment's view is
 * created. While open, the dialog tints its own root with a translucent gradient, blurs the parent
 * view shortly after opening and shrinks it on start. Button and description clicks report string
 * keys to the callback. On dismiss it clears two static popup flags on WalletDashboardFragment,
 * removes the blur and grows the parent view back.
 */
package com.zaldevex.residentportal.common.components

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.annotation.Nullable
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentCommonDialogBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardFragment
import com.zaldevex.residentportal.modules.wallet.viewmodel.WalletDashboardViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class CommonDialogFragment : BaseDialogFragment(), OnDismissLoadingDialogListener {

    private var binding: FragmentCommonDialogBinding? = null

    private var cParentLayout: View? = null

    /**
     * Receives the action key: "delete_plaid_card" from the done button, "inspection_save_close"
     * from the close button in save mode, or AppConstants.CLICK_INFO from the spannable
     * description.
     */
    private var mOnClick: ((String) -> Unit)? = null

    private var mViewModel: WalletDashboardViewModel? = null

    private var dialogTitle: String? = ""
    private var dialogDescription: String? = ""
    private var dialogCancelLabel: String? = ""
    private var dialogDoneButtonLabel: String? = ""
    /**
     * Used only when dialogDescription is not a valid string, and only if it is non-blank.
     */
    private var spannableDescription: SpannableStringBuilder? = SpannableStringBuilder()

    override fun onStart() {
        super.onStart()
        // The parent view shrinks behind the dialog here, and onDismiss reverses it with
        // growAnimation.
        cParentLayout?.let { AnimationManager.shrinkAnimation(it) }
    }

    /**
     * Builds a bare dialog over an empty RelativeLayout; the visible content comes from
     * onCreateView. The transparent, match-parent window with a translucent status bar lets the
     * gradient and the blurred parent show across the whole screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = RelativeLayout(activity)
        layout.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        }

        return dialog
    }

    @Nullable
    override fun onCreateView(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCommonDialogBinding.inflate(inflater, container, false)
        // Scoped to the activity, so the same instance is shared with other fragments of that
        // activity.
        mViewModel = ViewModelProviders.of(requireActivity()).get(
            WalletDashboardViewModel::class.java
        )
        // init reads the fields stored by showDialog. Because DialogFragment.show commits its
        // transaction instead of running it at once, those assignments happen before this view is
        // created.
        init()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommonUtilityHelper.setupEdgeToEdgeSupport(view)
    }

    /**
     * A failure in any step is swallowed, leaving the dialog partly set up instead of crashing.
     */
    private fun init() {
        try {
            setBackGroundGradientAndBlurView()
            initButton()
            initPlaidDialogView()
        } catch (e: Exception) {
        }
    }

    /**
     * Reports the same key whatever the done button's label is.
     */
    private fun initButton() {
        binding?.btnCommonDialogDone?.setOnClickListener {
            try {
                mOnClick?.invoke("delete_plaid_card")
                dismissAllowingStateLoss()
            } catch (e: Exception) {
            }
        }

        binding?.btnCommonDialogClose?.setOnClickListener {
            try {
                // When the done label equals saveNowLabel, close reports "inspection_save_close".
                // Otherwise it only clears the popup flags and dismisses without calling the
                // callback.
                if (dialogDoneButtonLabel.isValidString() && dialogDoneButtonLabel == resources.getString(
                        R.string.saveNowLabel
                    )
                ) {
                    mOnClick?.invoke("inspection_save_close")
                    dismissAllowingStateLoss()
                } else {
                    WalletDashboardFragment.mShouldShowPendingAutorizationPopup = false
                    WalletDashboardFragment.mShouldShowSameDayMicrodepositPopup = false
                    dismissAllowingStateLoss()
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun initPlaidDialogView() {
        try {
            if (dialogTitle.isValidString()) {
                binding?.txtCommonDialogHeader?.text = dialogTitle
            }

            // Priority is plain description first, then a non-blank spannable that also becomes
            // clickable; with neither, the text view is hidden.
            if (dialogDescription.isValidString()) {
                binding?.txtInstructionTop?.text = dialogDescription
            } else if (!spannableDescription.isNullOrBlank()) {
                binding?.txtInstructionTop?.text = spannableDescription
                binding?.txtInstructionTop?.setOnClickListener {
                    mOnClick?.invoke(AppConstants.CLICK_INFO)
                }
            } else {
                binding?.txtInstructionTop?.isVisible = false
            }

            if (dialogCancelLabel.isValidString()) {
                binding?.btnCommonDialogClose?.text = dialogCancelLabel
            } else {
                binding?.btnCommonDialogClose?.isVisible = false
            }

            if (dialogDoneButtonLabel.isValidString()) {
                binding?.btnCommonDialogDone?.text = dialogDoneButtonLabel
            } else {
                binding?.btnCommonDialogDone?.isVisible = false
            }

            // Same save-mode check as the close handler; it restyles close as a bordered
            // transparent button and done as solid blue.
            if (dialogDoneButtonLabel.isValidString() && dialogDoneButtonLabel == resources.getString(
                    R.string.saveNowLabel
                )
            ) {
                binding?.btnCommonDialogClose?.changeButtonBackgroundType(AppConstants.ButtonType.BUTTON_TRANSPARENT_WITH_BLUE_BORDER.value)
                binding?.btnCommonDialogDone?.changeButtonBackgroundType(AppConstants.ButtonType.BUTTON_BLUE.value)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * With a null manager nothing is shown, but the fields are still stored. The default spannable
     * is empty, so it is ignored unless the caller supplies text.
     */
    fun showDialog(
        manager: FragmentManager?,
        cParentLayout: View?,
        dialogTitle: String?,
        dialogDescription: String?,
        dialogCancelLabel: String?,
        dialogDoneButtonLabel: String?,
        spannableDescription: SpannableStringBuilder? = SpannableStringBuilder(),
        onClick: (String) -> Unit
    ) {
        manager?.let {
            super.show(it, this::class.java.simpleName)
        }
        this.mOnClick = onClick
        this.cParentLayout = cParentLayout
        this.dialogTitle = dialogTitle
        this.dialogDescription = dialogDescription
        this.dialogCancelLabel = dialogCancelLabel
        this.dialogDoneButtonLabel = dialogDoneButtonLabel
        this.spannableDescription = spannableDescription
    }

    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
    }

    override fun onDismiss(dialog: DialogInterface) {
        try {
            // If the fragment is detached, the flag resets, blur removal and super.onDismiss are
            // all skipped.
            if (activity != null && context != null) {
                binding?.let {
                    // Restores full opacity, undoing the 144 set in
                    // setBackGroundGradientAndBlurView.
                    it.clRootCommonDialog.background.alpha = 255
                    WalletDashboardFragment.mShouldShowPendingAutorizationPopup = false
                    WalletDashboardFragment.mShouldShowSameDayMicrodepositPopup = false
                    // A null cParentLayout makes this cast throw; the catch swallows it, and
                    // super.onDismiss is then not reached.
                    BlurryView.removeView(cParentLayout as ViewGroup)
                    AnimationManager.growAnimation(cParentLayout as ViewGroup)
                }
                super.onDismiss(dialog)

            }
        } catch (e: Exception) {
        }
    }

    private fun setBackGroundGradientAndBlurView() {
        try {
            if (activity != null && context != null) {
                binding?.let {
                    if (it.clRootCommonDialog != null) {
                        BackgroundHelper.drawBackgroundWithGradient(it.clRootCommonDialog)
                        // 144 out of 255 leaves the gradient about 56% opaque.
                        it.clRootCommonDialog.background.alpha = 144
                    }

                    // The blur is applied 100 ms later on the creating thread's looper, so
                    // attachment and the parent view are checked again inside the callback. Radius
                    // 16 with sampling 1 blurs at full resolution.
                    Handler().postDelayed({
                        if (activity != null && context != null && cParentLayout != null) {
                            BlurryView.with(requireContext())
                                .radius(16)
                                .sampling(1)
                                .onto(cParentLayout as ViewGroup)
                        }
                    }, 100)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Has an effect only after onCreateView has set binding; an earlier call does nothing, and a
     * blank label hides the button anyway.
     */
    fun hideDoneButton() {
        binding?.btnCommonDialogDone?.isVisible = false
    }
}
