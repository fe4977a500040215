/*
 * Shows a full-screen transparent dialog with review, edit and delete options for one Classified.
 * Each option dismisses the dialog and reports the item with the matching MY_ADS_ACTION_BUTTONS
 * value through mOnOptionClick. While the dialog is shown, onStart shrinks mParentLayout, its own
 * root gets a semi-transparent gradient, and the parent is blurred 100 ms later. onDismiss cancels
 * a pending blur, restores the alpha, removes the blur and grows the parent back. All state
 * arrives through constructor defaults, so an instance created without arguments has no parent,
 * item or callback, and its buttons only dismiss.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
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
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogFragmentMyAdsClassifiedsQuickActionBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.modules.classifieds.phone.viewmodel.ClassifiedViewModel
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

/**
 * Dialog with the review, edit and delete options for an item of my ads.
 */
class MyAdsClassifiedQuickActionDialogFragment(
    private val mParentLayout: View? = null,
    private val mClassified: Classified? = null,
    private val mOnOptionClick: ((Classified, String) -> Unit)? = null
) :
    BaseDialogFragment() {

    /**
     * Taken from the activity, so it is the same instance that ClassifiedsDashboardFragment uses.
     */
    private var mViewModel: ClassifiedViewModel? = null

    private var binding: DialogFragmentMyAdsClassifiedsQuickActionBinding? = null

    /**
     * Holds the pending blur so that onDismiss can cancel it when the dialog closes within 100 ms.
     */
    private var mBlurHandler: Handler? = null

    override fun onStart() {
        super.onStart()
        // Paired with growAnimation in onDismiss, which restores the parent's size.
        mParentLayout?.let { AnimationManager.shrinkAnimation(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An empty full-screen root for the dialog window. The visible content comes from
        // onCreateView.
        val rootLayout = RelativeLayout((activity as Context?)!!)
        rootLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rootLayout)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // A translucent status bar lets the dialog draw behind it, so the gradient covers the
        // whole screen.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentMyAdsClassifiedsQuickActionBinding.inflate(
            layoutInflater, container,
            false
        )
        mViewModel = ViewModelProviders.of(requireActivity()).get(ClassifiedViewModel::class.java)
        init()
        return binding?.root
    }

    private fun init() {
        setBackGroundGradientAndBlurView()
        initCloseButton()
        initClicks()
    }

    private fun initCloseButton() {
        binding?.btnClose?.setOnClickListener {
            // Allowing state loss lets the dialog close even after the host has saved its state.
            dismissAllowingStateLoss()
        }
    }

    private fun initClicks() {
        binding?.txtReviewMyAds?.setOnClickListener {
            // The dialog dismisses before the callback runs. A null item or null callback means
            // only the dismissal happens.
            dismissAllowingStateLoss()
            mClassified?.let { mOnOptionClick?.invoke(it, AppConstants.MY_ADS_ACTION_BUTTONS.REVIEW.value) }
        }
        binding?.txtEditMyAds?.setOnClickListener {
            dismissAllowingStateLoss()
            mClassified?.let { mOnOptionClick?.invoke(it, AppConstants.MY_ADS_ACTION_BUTTONS.EDIT.value) }
        }
        binding?.txtDeleteMyAds?.setOnClickListener {
            dismissAllowingStateLoss()
            mClassified?.let { mOnOptionClick?.invoke(it, AppConstants.MY_ADS_ACTION_BUTTONS.DELETE.value) }
        }
    }

    fun showDialog(manager: FragmentManager) {
        // The tag is the class's simple name, so every instance shares the same tag.
        show(manager, javaClass.simpleName)
    }

    /**
     * Used for setting gradient color along with blurr view.
     */
    private fun setBackGroundGradientAndBlurView() {
        activity?.let { mActivity ->
            context?.let {
                binding?.let { binding ->
                    BackgroundHelper.drawBackgroundWithGradient(binding.clMyAdsRootContainer)
                    // An alpha of 144 out of 255 makes the gradient partly see-through. onDismiss
                    // sets it back to 255.
                    binding.clMyAdsRootContainer.background.setAlpha(144)
                    mBlurHandler = Handler()
                    // The blur is applied 100 ms later onto mParentLayout, if set (a restored dialog
                    // has none), which must then be a ViewGroup or the cast throws.
                    mBlurHandler?.postDelayed({
                        mParentLayout?.let {
                            BlurryView.with(requireContext()).radius(16).sampling(1)
                                .onto(it as ViewGroup)
                        }
                    }, 100)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Dropping the queued blur stops a quick dismiss from blurring the parent after it has
        // already been restored below.
        mBlurHandler?.removeCallbacksAndMessages(null)
        activity?.let { mActivity ->
            context?.let {
                binding?.let { binding ->
                    binding.clMyAdsRootContainer.background.setAlpha(255)
                    mParentLayout?.let { parent ->
                        BlurryView.removeView(parent as ViewGroup)
                        AnimationManager.growAnimation(parent)
                    }
                }
                // super.onDismiss runs only when both the activity and the context are present.
                super.onDismiss(dialog)
            }
        }
    }
}
