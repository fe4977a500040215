/*
 * Shows a full-screen, transparent dialog of quick actions for one classified: toggling it as a
 * favorite and opening a message-to-seller dialog, with the screen behind it shrunk and blurred.
 * The parent layout, classified and tab type are fixed at construction, and showDialog displays
 * the dialog. Clicks are forwarded to a ClassifiedViewModel shared with the hosting activity. The
 * favorite state that view model publishes is written back into the classified and re-applied to
 * the heart toggle. onStart shrinks the parent, view creation schedules a blur 100 ms later, and
 * onDismiss removes the blur and grows the parent back.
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.FavoriteToggleButtonCallback
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogFragmentClassifiedsQuickActionBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.modules.classifieds.phone.viewmodel.ClassifiedViewModel
import com.zaldevex.residentportal.utilities.accessibilityutility.ClassifiedsAccessibilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

/**
 * A DialogFragment showing quick actions (favorite, message to seller) for a classified.
 */
class ClassifiedQuickActionDialogFragment(
    private val cParentLayout: View? = null,
    private val cClassified: Classified? = null,
    private val cTabType: Int = AppConstants.CLASSIFIEDS_TAB_TYPE.ALL_CLASSIFIEDS.value
) : BaseDialogFragment() {
    /**
     * Set in onCreateView before init and initObservers, both of which read it.
     */
    private var binding: DialogFragmentClassifiedsQuickActionBinding? = null
    private var mViewModel: ClassifiedViewModel? = null

    override fun onStart() {
        super.onStart()
        //Shrink Animation for Parent Background Layout
        cParentLayout?.let {
            AnimationManager.shrinkAnimation(it)
        }
    }

    // Full screen transparent dialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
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
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        dialog.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)

        return dialog
    }

    /**
     * These functions will create and return the object
     * of this view
     *
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DialogFragmentClassifiedsQuickActionBinding.inflate(layoutInflater, container, false)
        // Scoped to the activity rather than this fragment, so actions and favorite state are
        // shared with the screen that opened the dialog.
        mViewModel = ViewModelProviders.of(requireActivity()).get(ClassifiedViewModel::class.java)

        /**
         * Init views and listeners
         */
        init()

        /**
         * Initialize observers
         */
        initObservers()

        // Returns the inflated root from onCreateView; null is returned only if binding is unset.
        binding?.run {
            return root
        }
        return null
    }

    /**
     * Init click and other listeners of views
     *
     */
    private fun init() {
        //Background BlurrView
        setBackGroundGradientAndBlurView()

        //Init Default Close Button
        initCloseButton()

        //Message To Seller View
        initMessageToSellerView()

        //Init Favorite Heart View
        initHeartView()
    }

    /**
     * Connect observers with view model
     */
    private fun initObservers() {
        // Bound to the view lifecycle, so updates stop once the dialog's view is destroyed.
        mViewModel?.mFavoriteState?.observe(viewLifecycleOwner, Observer {
            // Null values, and updates arriving while the dialog is not resumed, such as during
            // opening or closing, are ignored.
            if (it != null && lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Changes the shared classified object in place, then rebuilds the toggle from it.
                cClassified?.isFavorite = it.isFavoriteOrFalse
                setToggleFavorite()
            }
        })
    }

    /**
     * InitHeartView
     */
    private fun initHeartView() {
        // The label depends on the tab: add from the all list, remove from the favorites list. Any
        // other tab type keeps the layout's text.
        if (cTabType == AppConstants.CLASSIFIEDS_TAB_TYPE.ALL_CLASSIFIEDS.value) {
            binding?.txtAddFavorite?.text = getString(R.string.lblAddToMyFavorites)
        } else if (cTabType == AppConstants.CLASSIFIEDS_TAB_TYPE.FAVORITED.value) {
            binding?.txtAddFavorite?.text = getString(R.string.lblRemoveFromMyFavorites)
        }

        setToggleFavorite()

        //Accessibility
        ClassifiedsAccessibilityHelper.setAccessibilityToHeartView(binding?.toggleFavorite)
    }

    /**
     * Initialize close button
     */
    private fun initCloseButton() {
        binding?.run {
            btnClose.setOnClickListener {
                // Allowing state loss lets the dialog close even after the activity has saved its
                // state.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * InitMessageToSellerView
     */
    private fun initMessageToSellerView() {
        binding?.run {
            txtMessageToSeller.setOnClickListener {
                // The view model opens the message dialog and this one then closes; a null
                // classified is passed on unchanged.
                mViewModel?.showMessageToSellerDialog(cClassified)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Show dialog
     */
    fun showDialog(manager: FragmentManager?) {
        // Tagged with the class's simple name; a null manager means nothing is shown.
        manager?.let {
            show(it, javaClass.simpleName)
        }
    }

    /**
     * Set background gradient and blur the parent view
     */
    private fun setBackGroundGradientAndBlurView() {
        // Without an attached activity and context, neither the gradient nor the blur is applied.
        if (null == activity || null == context) {
            return
        }
        binding?.run {
            //Set Gradient
            BackgroundHelper.drawBackgroundWithGradient(clRootContainer)

            //Set Alpha
            clRootContainer.background.alpha = 0x90 // * 100%

            // The blur runs 100 ms later and is skipped if the fragment has detached by then;
            // cParentLayout must be a ViewGroup for the cast.
            Handler().postDelayed({
                if (null == activity || null == context || null == cParentLayout) {
                    return@postDelayed
                }

                //Blur Parent View
                BlurryView.with(requireContext())
                    .radius(16)
                    .sampling(1)
                    .onto(cParentLayout as ViewGroup)
            }, 100)
        }
    }

    /**
     *  Lifecycle method
     */
    override fun onDismiss(dialog: DialogInterface) {
        // When detached, this returns at once, before the restore steps and before
        // super.onDismiss.
        if (null == activity || null == context) {
            return
        }

        // The background alpha goes from 0x90 (144 of 255) back to fully opaque 0xFF.
        binding?.run {
            //Set Alpha
            clRootContainer.background.alpha = 0xFF // * 100%

            // Undoes the blur from setBackGroundGradientAndBlurView and the shrink from onStart.
            cParentLayout?.let { parent ->
                BlurryView.removeView(parent as ViewGroup)
                AnimationManager.growAnimation(parent)
            }

        }

        super.onDismiss(dialog)

    }

    /**
     * Setting state of favorite toggle button
     */
    private fun setToggleFavorite() {
        // Without a classified, the toggle keeps its default state and no callback is attached.
        if (null == cClassified) {
            return
        }

        binding?.run {
            // Each call passes a new callback object, so re-applying state from the observer
            // replaces the earlier one.
            if (null != toggleFavorite) {
                toggleFavorite.setToggleFavorite(
                    cClassified.isFavoriteOrFalse,
                    false,
                    object : FavoriteToggleButtonCallback {
                        // Adding calls the same API whatever the tab type.
                        override fun onAddFavourite() {
                            mViewModel?.callAddFavoriteApi(cClassified)
                        }

                        override fun onRemoveFavourite() {
                            // Removal from the all list keeps the dialog open. From the favorites
                            // list it uses a separate API and closes the dialog. Any other tab
                            // type does nothing.
                            if (cTabType == AppConstants.CLASSIFIEDS_TAB_TYPE.ALL_CLASSIFIEDS.value) {
                                mViewModel?.callRemoveFavoriteApi(cClassified)
                            } else if (cTabType == AppConstants.CLASSIFIEDS_TAB_TYPE.FAVORITED.value) {
                                mViewModel?.callFavoritedRemoveFavoriteApi(cClassified)
                                dismissAllowingStateLoss()
                            }
                        }
                    })
            }
        }
    }
}
