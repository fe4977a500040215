/*
 * Shows a full-screen, non-cancelable loading dialog whose title slides in. Dismissing it either
 * closes at once or plays a slide-down, a success text and an animated tick before closing. The
 * companion factory packs the title and loader type into the arguments. onActivityCreated reads
 * them back, applies fonts and, for the two determinant types, starts the title animation and
 * listens to a slide-down animation. A later dismissDialog call starts that slide-down, and
 * onAnimationStart and onAnimationEnd then drive the success texts, the tick mark and the final
 * listener call or dismiss. Titles and success texts pass through companion fields shared by all
 * instances, and dismissDialog must run after onActivityCreated of the same instance.
 */
package com.zaldevex.residentportal.common.components

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogFragmentProcessingLodingBinding
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

class LoadingDialogFragment : DialogFragment(), Animation.AnimationListener {


    /**
     * These fields live in the companion, so every instance shares them. Creating or dismissing a
     * second loader overwrites the texts the first one reads.
     */
    companion object {
        /**
         * Filled from the "DialogTitle" argument by setTitle and read by initTitleTextAnimation;
         * an empty value keeps the layout's own title text.
         */
        private var mStrTitle: String = ""
        /**
         * Set by dismissDialog and read in onAnimationStart when the slide-down begins; empty
         * keeps txtSuccess's layout text but still makes it visible.
         */
        private var mStrSuccess: String = ""

        /**
         * When non-null, onAnimationStart also reveals txtUpperTitle; each animated dismissDialog
         * call either sets it or resets it to null.
         */
        private var mStrUpperTitle: String? = null

        private var mIsSolidBackground = false

        /**
         * Holds the most recent instance built by the factory; each call replaces it.
         */
        private var mDlgFragmentInstance: LoadingDialogFragment? = null

        /**
         * Returns a new instance of the loader with title and type.
         * @param loaderType: PUT value from enum ProgressBarType
         * @param strTitle: Title shown with animation
         * @param isSolidBackground: background flag, false by default
         * @param dismissDialogListener Listener to dismiss dialog with animation if value is not null.
         * @return INSTANCE of LoadingDialogFragment.
         */
        fun getCustomLoadingDialogInstance(
            loaderType: Int,
            strTitle: String,
            isSolidBackground: Boolean? = false,
            dismissDialogListener: OnDismissLoadingDialogListener? = null
        ): LoadingDialogFragment? {
            mDlgFragmentInstance = LoadingDialogFragment()
            val args = Bundle()
            args.putString("DialogTitle", strTitle)
            args.putInt("ProgressDialogType", loaderType)
            // The listener is set on the object, not in the arguments Bundle, so it exists only on
            // this instance.
            mDlgFragmentInstance?.mDismissDialogListener = dismissDialogListener
            // An explicit null for isSolidBackground throws here because of the !! assertion.
            mIsSolidBackground = isSolidBackground!!
            mDlgFragmentInstance?.arguments = args
            return mDlgFragmentInstance
        }
    }

    /**
     * Bound in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var loadingBinder: DialogFragmentProcessingLodingBinding
    private lateinit var mView: View
    /**
     * Loaded in initTitleTextAnimation only for the two determinant types, and it is the only
     * animation this fragment listens to, so its start and end drive the success sequence.
     */
    private lateinit var mAnimSlideDown: Animation
    private lateinit var mAnimSlideUp: Animation
    private var mProgressDialogType = 0
    /**
     * Set by the factory and overwritten by every dismissDialog call, even with null.
     */
    private var mDismissDialogListener: OnDismissLoadingDialogListener? = null
    /**
     * Set when the 2-second check in dismissDialog has notified the listener, so the 5-second
     * callback in onAnimationEnd skips a second notification; nothing resets it.
     */
    private var mIsDismissNotified = false

    private fun setTitle() {
        mStrTitle = arguments!!.getString("DialogTitle", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomCircularLoadingDialogStyle)
        // Together with setCancelable in onStart, this keeps back presses and outside touches from
        // closing the loader.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        loadingBinder = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_processing_loding, container, false)
        mView = loadingBinder.root
        return mView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setup runs here because it uses requireView, which needs the view returned by
        // onCreateView.
        setProgressDialogFromType()
    }

    private fun setProgressDialogFromType() {
        // Until this runs, mProgressDialogType holds 0.
        mProgressDialogType = arguments!!.getInt("ProgressDialogType")
        setTypeFace()
        setTitle()
        // Any other type, including TYPE_INDETERMINANT, gets no animation and leaves
        // mAnimSlideDown uninitialized.
        if (mProgressDialogType == AppConstants.ProgressBarType.TYPE_DETERMINANT.value) {
            setDeterminantLoadingDialog()
        } else if (mProgressDialogType == AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value) {
            setDeterminantTickMarkDialog()
        }
    }

    private fun setTypeFace() {
        // Any exception from the view lookups or font loading is swallowed, leaving the default
        // typeface.
        try {
            val activity = activity
            if (activity != null) {
                requireView().findViewById<AppCompatTextView>(R.id.txtTitle).typeface =
                    FontUtils.getMontserratLightTypeFace(activity)
                requireView().findViewById<AppCompatTextView>(R.id.txtSuccess).typeface =
                    FontUtils.getMontserratLightTypeFace(activity)
                requireView().findViewById<AppCompatTextView>(R.id.txtUpperTitle).typeface =
                    FontUtils.getMontserratLightTypeFace(activity)
            }

        } catch (e: Exception) {

        }
    }

    private fun setDeterminantTickMarkDialog() {
        initTitleTextAnimation()
    }

    private fun setDeterminantLoadingDialog() {
        initTitleTextAnimation()
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dlg ->
            dlg.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            dlg.setCancelable(false)
        }

    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // The slide-up animations on the text views have no listener, so only the end of the
        // slide-down reaches this code.
        if (animation == mAnimSlideDown) {
            // For the determinant type, a listener, if present, decides how to close; otherwise
            // the dialog dismisses itself right after the slide-down.
            if (mProgressDialogType == AppConstants.ProgressBarType.TYPE_DETERMINANT.value) {
                if (mDismissDialogListener != null) {
                    mDismissDialogListener!!.onDismissLoadingDialog()
                } else {
                    if (dialog != null) {
                        dialog!!.dismiss()
                    }
                }
            } else if (mProgressDialogType == AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value) {
                requireView().findViewById<ProgressBar>(R.id.pbarLoader).visibility = View.INVISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.txtTitle).visibility = View.INVISIBLE
                tickMarkAnimation()

                // Example: dismissDialog("Saved") with no listener leaves mDismissDialogListener
                // null, so 5000 ms after the slide-down ends the dialog dismisses itself. If a
                // listener was already notified by the 2-second check in dismissDialog, nothing
                // happens here.
                Handler().postDelayed({
                    if (mDismissDialogListener != null) {
                        if (!mIsDismissNotified) {
                            mDismissDialogListener!!.onDismissLoadingDialog()
                        }
                    } else {
                        if (dialog != null) {
                            dialog!!.dismiss()
                        }
                    }
                }, 5000
                )

            }
        }
    }

    override fun onAnimationStart(animation: Animation?) {
        // A non-null upper title, set by dismissDialog, adds txtUpperTitle to the texts revealed
        // as the tick-mark slide-down begins.
        if (mStrUpperTitle != null) {
            if (animation == mAnimSlideDown && mProgressDialogType == AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value) {
                initSuccessUpperTextAnimation(mStrUpperTitle)
                initSuccessTextAnimation(mStrSuccess)
                return
            }
        }


        // Without an upper title only the success text appears; the determinant type shows
        // neither.
        if (animation == mAnimSlideDown && mProgressDialogType == AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value) {
            initSuccessTextAnimation(mStrSuccess)
        }
    }

    private fun initTitleTextAnimation() {
        if (mStrTitle.isNotEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.txtTitle).text = mStrTitle
        }
        mAnimSlideDown = AnimationUtils.loadAnimation(activity, R.anim.slide_down_animation)
        mAnimSlideUp = AnimationUtils.loadAnimation(activity, R.anim.slide_up_animation)

        // Only the slide-up runs now; the slide-down is kept for dismissDialog to start later.
        requireView().findViewById<AppCompatTextView>(R.id.txtTitle).startAnimation(mAnimSlideUp)
        // The listener is attached only to the slide-down, so the slide-up just started raises no
        // callbacks.
        mAnimSlideDown.setAnimationListener(this)
    }

    private fun initSuccessTextAnimation(strSuccess: String) {
        requireView().findViewById<AppCompatTextView>(R.id.txtSuccess).visibility = View.VISIBLE

        if (strSuccess.isNotEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.txtSuccess).text = strSuccess
        }
        // This local shadows the field of the same name and loads the slide-up resource, so the
        // field and its listener are untouched.
        val mAnimSlideDown = AnimationUtils.loadAnimation(activity, R.anim.slide_up_animation)
        requireView().findViewById<AppCompatTextView>(R.id.txtSuccess).startAnimation(mAnimSlideDown)
    }

    private fun initSuccessUpperTextAnimation(strUpperTitle: String?) {
        requireView().findViewById<AppCompatTextView>(R.id.txtUpperTitle).visibility = View.VISIBLE

        if (!strUpperTitle.isNullOrBlank()) {
            requireView().findViewById<AppCompatTextView>(R.id.txtUpperTitle).text = strUpperTitle
        }
        val mAnimSlideDown = AnimationUtils.loadAnimation(activity, R.anim.slide_up_animation)
        requireView().findViewById<AppCompatTextView>(R.id.txtUpperTitle).startAnimation(mAnimSlideDown)
    }

    /**
     * Requires imgTickMark's drawable to implement Animatable; otherwise the cast below throws
     * ClassCastException.
     */
    private fun tickMarkAnimation() {
        // Once this ends with VISIBLE, the checks in dismissDialog treat the tick sequence as
        // already begun.
        requireView().findViewById<AppCompatImageView>(R.id.imgTickMark).visibility = View.INVISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.imgTickMark).visibility = View.VISIBLE
        (requireView().findViewById<AppCompatImageView>(R.id.imgTickMark).drawable as Animatable).start()
    }

    /**
     * Ends the loader. TYPE_INDETERMINANT closes at once; other types start the slide-down that
     * onAnimationStart and onAnimationEnd continue. The type is read in onActivityCreated, so this
     * must run after it.
     */
    fun dismissDialog(
        strSuccess: String = "",
        strSuccessUpperTitle: String? = null,
        listener: OnDismissLoadingDialogListener? = null
    ) {
        // A null listener here replaces one given to the factory, so the dialog then dismisses
        // itself.
        mDismissDialogListener = listener
        mStrSuccess = strSuccess
        if (mProgressDialogType == AppConstants.ProgressBarType.TYPE_INDETERMINANT.value) {
            // The !! assertion throws if the fragment has no dialog at this point.
            dialog!!.dismiss()
        } else {
            // The tick-mark visibility check means a repeated call, made after the tick has
            // appeared, starts no new animation.
            if (strSuccessUpperTitle != null && requireView().findViewById<AppCompatTextView>(R.id.txtTitle) != null && mAnimSlideDown != null && requireView().findViewById<AppCompatImageView>(
                    R.id.imgTickMark
                ).visibility != View.VISIBLE
            ) {
                mStrUpperTitle = strSuccessUpperTitle
                requireView().findViewById<AppCompatTextView>(R.id.txtTitle).startAnimation(mAnimSlideDown)
                // The same animation object runs on both text views.
                requireView().findViewById<AppCompatTextView>(R.id.txtUpperTitle).startAnimation(mAnimSlideDown)


            } else if (requireView().findViewById<AppCompatTextView>(R.id.txtTitle) != null && mAnimSlideDown != null && requireView().findViewById<AppCompatImageView>(
                    R.id.imgTickMark
                ).visibility != View.VISIBLE
            ) {
                // Clears any upper title left in the shared field by an earlier call, so
                // onAnimationStart takes the success-only branch.
                mStrUpperTitle = null
                requireView().findViewById<AppCompatTextView>(R.id.txtTitle).startAnimation(mAnimSlideDown)

            }
        }

        // Notify the listener once the tick mark has become visible
        if (mDismissDialogListener != null) {
            // Example: a listener and "Saved" schedule a check 2000 ms after this call. If the
            // tick is visible by then, the listener runs and mIsDismissNotified suppresses the
            // 5000 ms call in onAnimationEnd; otherwise that later call notifies instead. An empty
            // success text skips this check entirely.
            if (!mStrSuccess.isNullOrEmpty()) {
                Handler().postDelayed({
                    // view is null if the fragment's view has been destroyed in the meantime, and
                    // then nothing is called.
                    if (view?.findViewById<AppCompatImageView>(R.id.imgTickMark) != null && view?.findViewById<AppCompatImageView>(
                            R.id.imgTickMark
                        )?.visibility == View.VISIBLE
                    ) {
                        mIsDismissNotified = true
                        mDismissDialogListener!!.onDismissLoadingDialog()

                    }

                }, 2000)

            }
        }
    }
}
