/*
 * Shows a full-screen, non-cancelable dialog asking whether the user enjoys the app, while the
 * view passed to newInstance is shrunk and blurred behind it and then restored on dismiss. Each of
 * the three buttons stores a future UTC date-time string under one key in the feedback shared
 * preferences and then dismisses the dialog. "It's great" also starts the Play in-app review flow,
 * falling back to the store page if the request fails. "Not so much" asks the dashboard activity
 * to open a feedback screen. newInstance must run before the dialog is shown, because it is what
 * sets the parent view.
 */
package com.zaldevex.residentportal.modules.request_app_feedback.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.FragmentRequestAppFeedbackBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.feedback.view.FeedbackFragment
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.fragment.app.FragmentTransaction

class RequestAppFeedbackFragment : BaseDialogFragment(), View.OnClickListener {

    private var _binding: FragmentRequestAppFeedbackBinding? = null
    private var reviewManager: ReviewManager? = null

    private val binding get() = _binding

    companion object {
        /**
         * The same request code is used for the store app and for the web fallback.
         */
        private const val PLAYSTORE_RESULT_CODE = 2993
        private const val BLUR_RADIUS = 16
        private const val SAMPLING_VALUE = 1
        private const val REQUEST_FEEDBACK_FUTURE_DTTM = "request_feedback_future_dttm"

        /**
         * This is shared by every instance and set only by newInstance, so the last call wins.
         * onStart, onDismiss and showBlurryView all read it.
         */
        private var mParentView: View? = null
        fun newInstance(parentView: View
        ): RequestAppFeedbackFragment {
            mParentView = parentView
            return RequestAppFeedbackFragment()
        }
    }

    /**
     * The manager is created only when a context is attached; if it stays null, "It's great" only
     * saves the date and dismisses.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Create an instance of the ReviewManager API.
        reviewManager = context?.let { ReviewManagerFactory.create(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An existing binding is reused instead of being inflated again, since nothing here clears
        // it.
        if (_binding == null) {
            _binding = FragmentRequestAppFeedbackBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        binding?.let {
            it.btnItsGreat?.setOnClickListener(this)
            it.btnNotSoMuch?.setOnClickListener(this)
            it.btnSkip?.setOnClickListener(this)
         // The title is formatted with the product permission setting's mChangeResidentPortalTo
         // value, read when the view is created.
         binding?.txtDialogTitle?.text = getString(R.string.titleEnjoyingResidentPortal,ProductPermissionSetting.instance?.mChangeResidentPortalTo)
        }
    }

    // Opens the app's Play Store page, falling back to the web page when no store app is present.
    // It is started from the host activity, as this dialog is dismissed by then.
    private fun openPlayStoreDetailsScreen(hostActivity: Activity) {
        try {
            val appPackageName = hostActivity.packageName // getPackageName() from Context or Activity object
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
            // The store screen is kept out of history and opens as its own document in a separate
            // task.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            try {
                hostActivity.startActivityForResult(intent, PLAYSTORE_RESULT_CODE)
            } catch (anfe: ActivityNotFoundException) {
                hostActivity.startActivityForResult(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + hostActivity.packageName)
                    ), PLAYSTORE_RESULT_CODE
                )
            }
        } catch (e: Exception) {
            // Any failure here is only logged.
            printLoge(this, e.message.toString())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The slide animation is applied here because the dialog window exists by this point.
        dialog?.window?.attributes?.windowAnimations = R.style.styleAnimationWindowSlideUpDown
        // Without a context, neither the gradient background nor the blur is applied.
        context?:return
        setBackGroundGradientAndBlurView()
    }



    /**
     * Any result, whatever its request code, closes this dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        if (dialog != null) {
            // The dismiss message is cleared before the view is destroyed.
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The blur is removed first and then the grow animation runs, reversing what onStart and
        // showBlurryView did to the parent.
        mParentView?.let { BlurryView.removeView(it as ViewGroup) }
        mParentView?.let { AnimationManager.growAnimation(it) }
        super.onDismiss(dialog)
    }

    override fun getTheme(): Int {
        return R.style.ManageDialogFragmentTheme
    }

    override fun onStart() {
        super.onStart()
        // Each start shrinks the parent view; onDismiss grows it back.
        mParentView?.let { AnimationManager.shrinkAnimation(it) }
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Back presses and outside touches are disabled, so only the three buttons close the
        // dialog.
        this.dialog?.setCancelable(false)

    }

    private fun setBackGroundGradientAndBlurView() {
        try {
            binding?.clRequestFeedback?.also { constraintLayout ->
                BackgroundHelper.drawBackgroundWithGradient(constraintLayout)
                // An alpha of 144 out of 255 leaves the gradient partly see-through, so the
                // blurred parent shows behind it. If the layout is missing, the method returns
                // before scheduling the blur.
                constraintLayout.background?.alpha = 144
            }?: return
            context ?: return
            // The blur is applied on the main thread 300 ms after the background is drawn.
            CoroutineScope(Dispatchers.Main).launch {
                delay(300)
                showBlurryView()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *
     * Method to blur the parent view behind this dialog fragment.
     */
    private fun showBlurryView() {
        try {
            mParentView?.let {
                (it as? ViewGroup)?.let {
                    context?.let { context ->
                        BlurryView.with(context).radius(BLUR_RADIUS).sampling(SAMPLING_VALUE).onto(it)
                    }
                }
            }
        } catch (e: Exception) {
            // A blur failure is reported as a non-fatal event rather than ending the dialog.
            FirebaseHelper.throwNonFatalException(e)
        }
    }
    fun show(transaction: FragmentTransaction) {
        // The simple class name is used as the fragment tag and as the back stack entry name.
        // commitAllowingStateLoss lets this commit run even after the host's state has been saved.
        transaction.add(this, this::class.java.simpleName)
        transaction.addToBackStack(this::class.java.simpleName)
        transaction.commitAllowingStateLoss()
    }


    override fun onClick(mView: View?) {
        mView?: return
        // If no editor is available, the click does nothing and the dialog stays open.
        val sharedPreferenceFeedbackEditor = CommonUtilityHelper.getSharedPreferenceFeedbackEditorInstance(requireContext())?:return
        when (mView.id) {
            // The two answer buttons store getFutureUTCDateTimeString(12), while skip stores
            // getFutureUTCDateTimeString(6). Any other view id writes nothing but still dismisses.
            binding?.btnItsGreat?.id -> { // When "It's great" button is clicked
                sharedPreferenceFeedbackEditor.putString(REQUEST_FEEDBACK_FUTURE_DTTM,DateTimeUtil.getFutureUTCDateTimeString(12))
                showInAppReviewDialog()
            }
            binding?.btnNotSoMuch?.id -> { // When "Not so much" button is clicked
                sharedPreferenceFeedbackEditor.putString(REQUEST_FEEDBACK_FUTURE_DTTM,DateTimeUtil.getFutureUTCDateTimeString(12))
                (requireActivity() as DashBoardActivity).redirectToParticularFragmentWhenClickedOnHamburgerMenu(FeedbackFragment())
            }
            binding?.btnSkip?.id -> { // When skip is clicked
                sharedPreferenceFeedbackEditor.putString(REQUEST_FEEDBACK_FUTURE_DTTM,DateTimeUtil.getFutureUTCDateTimeString(6))
            }
        }
        // The dialog is dismissed before the editor is applied, and it is dismissed for every
        // handled id.
        dismissAllowingStateLoss()
        sharedPreferenceFeedbackEditor.apply()
    }

    private fun showInAppReviewDialog() {
        try {
            // The activity is kept for the request's callback, which runs after onClick has
            // dismissed and detached the dialog.
            val hostActivity = activity
            // If either the manager or the activity is missing, no review and no store page is
            // shown.
            if (reviewManager != null && hostActivity != null) {
                val request: Task<ReviewInfo> = reviewManager!!.requestReviewFlow()
                // This listener runs after onClick has already dismissed the dialog.
                request.addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        // We can get the ReviewInfo object
                        val reviewInfo = request.result
                        hostActivity.let {
                            val flow = reviewManager!!.launchReviewFlow(it, reviewInfo)
                            // Nothing is done once the review flow completes.
                            flow.addOnCompleteListener { _ ->
                            }
                        }
                    } else {
                        // If the review request fails, the store page opens from the host activity
                        // instead.
                        openPlayStoreDetailsScreen(hostActivity)
                    }
                }
            }
        }catch (e:Exception){}
    }
}
