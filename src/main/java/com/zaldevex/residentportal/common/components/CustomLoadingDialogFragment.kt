/*
 * Shows a full-screen, non-cancelable loading dialog whose title slides up on open and slides down
 * on close, optionally ending in a success message and an animated tick mark. The companion
 * factory stores the loader type and title in the fragment arguments, and the listener, tag and
 * transaction in companion fields. Once the activity is created, the arguments are read, the fonts
 * and title are applied and the opening animation starts. Callers then invoke dismissDialog, and
 * the slide-down animation's start and end callbacks drive the rest. At the end, a listener is
 * called or the dialog is dismissed directly.
 */
package com.zaldevex.residentportal.common.components

import android.annotation.SuppressLint
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogFragmentCustomLoadingBinding
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

/**
 * Serves as its own listener for the slide-down animation, so onAnimationStart and onAnimationEnd
 * carry the closing sequence.
 */
@SuppressLint("UseGetLayoutInflater", "ServiceCast")
class CustomLoadingDialogFragment : DialogFragment(), Animation.AnimationListener {
    private var mProgressHandler = Handler()
    private lateinit var mAnimSlideDown: Animation
    private lateinit var mAnimSlideUp: Animation
    private lateinit var mView: View

    companion object {
        /**
         * Every companion field is shared by all instances, so each call to
         * getCustomLoadingDialogInstance replaces the listener, tag and transaction used by any
         * dialog still showing.
         */
        private var mDlgFragmentInstance: CustomLoadingDialogFragment? = null
        private var mProgressDialogType: Int = 0
        private var mStrTitle: String = ""
        private var mStrSuccess: String = ""
        private var mIsSolidBackground = false
        /**
         * Listener used for a plain close, when the success tick is not shown.
         */
        private var mDismissDialogListener: OnDismissLoadingDialogListener? = null
        /**
         * Listener set by dismissDialog; when it is set and a success text is given, the dialog
         * plays the tick mark and reports through this listener instead.
         */
        private var mListenerOnDismissLoadingDialogListener: OnDismissLoadingDialogListener? = null
        private var mStrTag: String = ""
        private var mFragmentTransaction: FragmentTransaction? = null
        private var mStrUpperTitle: String? = null
        fun getCustomLoadingDialogInstance(
            loaderType: Int,
            strTitle: String,
            isSolidBackground: Boolean = false,
            dismissDialogListener: OnDismissLoadingDialogListener? = null,
            strTag: String = "",
            fragmentTransaction: FragmentTransaction? = null
        ): CustomLoadingDialogFragment? {
            // A new fragment is built on every call; only the title and type travel in the
            // arguments bundle, so they are the only values a recreated fragment can recover on
            // its own.
            mDlgFragmentInstance = CustomLoadingDialogFragment()
            val args: Bundle? = Bundle().apply {
                putString("DialogTitle", strTitle)
                putInt("ProgressDialogType", loaderType)
            }
            mDismissDialogListener = dismissDialogListener
            mIsSolidBackground = isSolidBackground
            mDlgFragmentInstance?.arguments = args
            mStrTag = strTag
            mFragmentTransaction = fragmentTransaction
            return mDlgFragmentInstance
        }
    }

    /**
     * Public so callers can reach the inflated layout; the methods here still look views up
     * through requireView.
     */
    public lateinit var loadingBinder: DialogFragmentCustomLoadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate, before the dialog is built, so that it takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomCircularLoadingDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        loadingBinder = DataBindingUtil.inflate(
            inflater, R.layout.dialog_fragment_custom_loading, container, false
        )
        mView = loadingBinder.root
        return mView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so requireView in the setup steps finds the inflated layout.
        setProgressDialogFromType()
    }

    private fun setTitle() {
        mStrTitle = arguments?.getString("DialogTitle") ?: ""
    }

    /**
     * To get loading type
     */
    private fun setProgressDialogFromType() {
        // Bundle.getInt returns 0 for a missing key, so the TYPE_DETERMINANT fallback is used only
        // when the arguments themselves are null.
        mProgressDialogType = arguments?.getInt("ProgressDialogType")
            ?: AppConstants.ProgressBarType.TYPE_DETERMINANT.value
        setTypeFace()
        setTitle()

        // Only the two determinant types start the title animation and load mAnimSlideDown; any
        // other type leaves the lateinit animations unset.
        if (mProgressDialogType == AppConstants.ProgressBarType.TYPE_DETERMINANT.value) {
            setDeterminantLoadingDialog()
        } else if (mProgressDialogType == AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value) {
            setDeterminantTickMarkDialog()
        }
    }

    private fun setTypeFace() {
        // Any failure while looking up the views or loading the fonts is swallowed, leaving the
        // default typefaces; with no activity nothing changes.
        try {
            activity?.let {
                requireView().findViewById<AppCompatTextView>(R.id.txtUpperTitle).typeface =
                    FontUtils.getMontserratLightTypeFace(it)
                requireView().findViewById<AppCompatTextView>(R.id.txtLowerTitle).typeface =
                    FontUtils.getMontserratLightTypeFace(it)
                requireView().findViewById<AppCompatTextView>(R.id.txtSuccess).typeface =
                    FontUtils.getMontserratLightTypeFace(it)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * To set determinant tick mark dialog
     */
    private fun setDeterminantTickMarkDialog() {
        initTitleTextAnimation()
    }

    /**
     * To set determinant loading dialog
     */
    private fun setDeterminantLoadingDialog() {
        initTitleTextAnimation()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // Stretches the dialog window to the full screen, and setCancelable(false) stops back
            // presses and outside taps from closing the loader.
            dialog.window?.setLayout(width, height)
            dialog.setCancelable(false)
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        // Reacts only to the closing animation; the opening slide-up has no listener attached.
        if (animation == mAnimSlideDown) {
            // Check which type of loader is loading
            if (mProgressDialogType == AppConstants.ProgressBarType.TYPE_DETERMINANT.value) {
                // With a dismiss listener, closing is left to the listener and the given
                // transaction; without one, the dialog is dismissed here.
                if (mDismissDialogListener != null) mDismissDialogListener!!.onDismissLoadingDialog(
                    fragmentTransaction = mFragmentTransaction
                )
                else if (dialog != null) dialog!!.dismiss()
            } else if (mProgressDialogType == AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value) {
                if (mListenerOnDismissLoadingDialogListener != null) {
                    if (mStrSuccess.isNotEmpty()) {
                        // The progress-bar visibility check makes the tick run only once, because
                        // the bar is hidden in the same step.
                        if (requireView().findViewById<ProgressBar>(R.id.pbarLoader) != null && requireView().findViewById<ProgressBar>(
                                R.id.pbarLoader
                            ).visibility == View.VISIBLE
                        ) {
                            requireView().findViewById<ProgressBar>(R.id.pbarLoader).visibility =
                                View.INVISIBLE
                            requireView().findViewById<AppCompatTextView>(R.id.txtLowerTitle).visibility =
                                View.INVISIBLE
                            // For example, after dismissDialog("Saved", null, listener) on a
                            // tick-mark loader, the lower title slides down, "Saved" slides up,
                            // and here the bar and lower title are hidden and the tick drawable
                            // animates.
                            tickMarkAnimation()
                        }

                    } else {
                        if (mDismissDialogListener != null) mDismissDialogListener!!.onDismissLoadingDialog(
                            fragmentTransaction = mFragmentTransaction
                        )
                        else if (dialog != null) dialog!!.dismiss()
                    }
                } else {
                    if (mDismissDialogListener != null) mDismissDialogListener!!.onDismissLoadingDialog(
                        fragmentTransaction = mFragmentTransaction
                    )
                    else if (dialog != null) dialog!!.dismiss()
                }
            }
        }
    }

    override fun onAnimationStart(animation: Animation?) {
        // The success texts appear while the title is still sliding down; the upper title is shown
        // only when dismissDialog received one.
        if (mStrUpperTitle != null) {
            if (animation == mAnimSlideDown && mProgressDialogType == AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value) {
                initSuccessUpperTextAnimation(mStrUpperTitle)
                initSuccessTextAnimation(mStrSuccess)
            }
        } else {
            if (animation == mAnimSlideDown && mProgressDialogType == AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value) {
                initSuccessTextAnimation(mStrSuccess)
            }
        }
    }

    private fun initTitleTextAnimation() {
        if (mStrTitle.isNotEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.txtLowerTitle)?.text = mStrTitle
            // Runs only for a non-empty title, so an empty title keeps the layout's text and makes
            // no accessibility announcement.
            CommonAccessibilityHelper.setAnnouncemenetVerbiageForLoader(
                requireContext(),
                requireView().findViewById<AppCompatTextView>(R.id.txtLowerTitle)
            )
        }

        mAnimSlideDown = AnimationUtils.loadAnimation(activity, R.anim.slide_down_animation)
        mAnimSlideUp = AnimationUtils.loadAnimation(activity, R.anim.slide_up_animation)
        requireView().findViewById<AppCompatTextView>(R.id.txtLowerTitle).startAnimation(
            mAnimSlideUp
        )
        // The listener is attached to the slide-down animation only; that animation starts later,
        // in dismissDialog.
        mAnimSlideDown.setAnimationListener(this)
    }

    private fun initSuccessTextAnimation(strSuccess: String) {
        // The success view becomes visible even for an empty string, in which case it keeps its
        // layout text.
        requireView().findViewById<AppCompatTextView>(R.id.txtSuccess).visibility = View.VISIBLE
        if (strSuccess.isNotEmpty()) requireView().findViewById<AppCompatTextView>(R.id.txtSuccess).text =
            strSuccess
        val animUp = AnimationUtils.loadAnimation(activity, R.anim.slide_up_animation)
        requireView().findViewById<AppCompatTextView>(R.id.txtSuccess).startAnimation(animUp)
    }

    private fun initSuccessUpperTextAnimation(strUpperTitle: String?) {
        requireView().findViewById<AppCompatTextView>(R.id.txtUpperTitle).visibility = View.VISIBLE
        // A null or blank upper title keeps the existing text but still shows and animates the
        // view.
        if (null != strUpperTitle && strUpperTitle.isNotBlank()) requireView().findViewById<AppCompatTextView>(
            R.id.txtUpperTitle
        ).text = strUpperTitle
        val animUp = AnimationUtils.loadAnimation(activity, R.anim.slide_up_animation)
        requireView().findViewById<AppCompatTextView>(R.id.txtUpperTitle).startAnimation(animUp)
    }

    private fun tickMarkAnimation() {
        requireView().findViewById<AppCompatImageView>(R.id.imgTickMark).visibility = View.VISIBLE
        val drawable = requireView().findViewById<AppCompatImageView>(R.id.imgTickMark).drawable
        (drawable as Animatable).start()
    }

    fun dismissDialog(
        strSuccess: String = "",
        strSuccessUpperTitle: String? = null,
        listenerOnDismissLoadingDialogListener: OnDismissLoadingDialogListener? = null,
    ) {
        // Every exception here is swallowed, including those thrown when there is no view yet or
        // when mAnimSlideDown was never loaded, so such a call does nothing.
        try {
            // set dismiss listener
            mListenerOnDismissLoadingDialogListener = listenerOnDismissLoadingDialogListener
            // Stored for onAnimationEnd, where a non-empty value selects the tick-mark path.
            mStrSuccess = strSuccess

            // check which type of loader is loaded
            if (mProgressDialogType == AppConstants.ProgressBarType.TYPE_INDETERMINANT.value) {
                // simply dismiss progress dialog
                if (dialog != null) dialog!!.dismiss()
            } else if (strSuccessUpperTitle != null && requireView().findViewById<AppCompatTextView>(
                    R.id.txtLowerTitle
                ) != null && mAnimSlideDown != null && requireView().findViewById<AppCompatImageView>(
                    R.id.imgTickMark
                ).visibility != View.VISIBLE
            ) {
                // if find determinant then initialize animation set on text
                mStrUpperTitle = strSuccessUpperTitle
                // The same animation object is started on both the lower and the upper title, so
                // both slide down together.
                requireView().findViewById<AppCompatTextView>(R.id.txtLowerTitle).startAnimation(
                    mAnimSlideDown
                )
                // The tick-mark visibility checks on these branches stop a repeat call from
                // replaying the slide-down once the tick is showing.
                requireView().findViewById<AppCompatTextView>(R.id.txtUpperTitle).startAnimation(
                    mAnimSlideDown
                )
            } else if (requireView().findViewById<AppCompatTextView>(
                    R.id.txtLowerTitle
                ) != null && mAnimSlideDown != null && requireView().findViewById<AppCompatImageView>(
                    R.id.imgTickMark
                ).visibility != View.VISIBLE
            ) {
                // if find determinant then initialize animation set on text
                mStrUpperTitle = null
                requireView().findViewById<AppCompatTextView>(R.id.txtLowerTitle).startAnimation(
                    mAnimSlideDown
                )
            }
            // The delayed report happens only when both a success listener and a non-empty success
            // text were given.
            if (mListenerOnDismissLoadingDialogListener != null) {
                if (mStrSuccess.isNotEmpty()) {
                    // This local handler shadows the field of the same name.
                    val mProgressHandler = Handler()
                    // After 1000 ms the tick must already be visible, meaning the slide-down has
                    // ended; otherwise this callback reports nothing.
                    mProgressHandler.postDelayed({
                        if (view?.findViewById<AppCompatImageView>(R.id.imgTickMark)?.visibility == View.VISIBLE) {
                            mListenerOnDismissLoadingDialogListener?.onDismissLoadingDialog(
                                mStrTag,
                                mFragmentTransaction
                            )
                            // With an empty tag the dialog stays open, and the listener is left to
                            // close it.
                            if (mStrTag.isNotEmpty()) dismiss()
                        }
                    }, 1000)
                }
            }
        } catch (e: Exception) {
        }
    }

    fun dismissDialogWhenErrorOccured(
        strSuccess: String = "",
        listenerOnDismissLoadingDialogListener: OnDismissLoadingDialogListener? = null,
    ) {
        // Calls only the listener from the factory, with the stored transaction, and plays no
        // animation; if that listener is null, nothing happens.
        mDismissDialogListener?.onDismissLoadingDialog(fragmentTransaction = mFragmentTransaction)
    }
}
