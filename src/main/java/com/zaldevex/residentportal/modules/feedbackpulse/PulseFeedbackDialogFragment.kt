/*
 * Shows a full-screen dialog that asks the resident to pick one of three ratings, optionally type
 * a message, and then either submit or dismiss. Both choices send the rating through the feedback
 * view model, and only a successful response runs the caller's callback. The host view is set by
 * newInstance and kept in a companion field. The dialog shrinks that view in onStart, blurs it 300
 * ms after onActivityCreated, and un-blurs and grows it in onDismiss. Submit shows a loading
 * fragment inside the dialog, and that loader closes the dialog through onDismissLoadingDialog.
 */
package com.zaldevex.residentportal.modules.feedbackpulse

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.android.volley.NetworkError
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutPulseFeedbackBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.modules.feedback.model.CustomerFeedbackResponse
import com.zaldevex.residentportal.modules.feedback.viewmodel.CustomerFeedbackViewModel
import com.zaldevex.residentportal.modules.feedbackpulse.model.PulseFeedBackRating
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PulseFeedbackDialogFragment : BaseDialogFragment(), OnDismissLoadingDialogListener {

    /**
     * Inflated only while null. onDestroyView does not clear it, so a later onCreateView call
     * returns the same root view.
     */
    private var _binding: LayoutPulseFeedbackBinding? = null
    private val binding get() = _binding
    private val customerFeedbackViewModel: CustomerFeedbackViewModel by viewModels()

    /**
     * The setter marks any non-null layout as selected. Assigning null only drops the reference,
     * so setSelectionOption unselects the old layout before it reassigns this field.
     */
    private var selectedOptionLinearLayout: LinearLayout? = null
        set(value) {
            field = value
            field?.isSelected = true
        }
    private var selectedImageView: ImageView? = null
    /**
     * Stays null until an option is tapped, and becomes null again when the same option is tapped
     * twice. A null here sends a null rating value.
     */
    private var pulseFeedBackRating: PulseFeedBackRating? = null
    private var callback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        if (_binding == null) {
            _binding = LayoutPulseFeedbackBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = (R.style.styleAnimationWindowSlideUpDown)
        // The blur setup needs a context, so it is skipped when the fragment is detached.
        context ?: return
        setBackGroundGradientAndBlurView()
    }

    private fun initView() {
        binding?.apply {
            txtFeedbackSubtitle.text = getString(R.string.lblPulseFeedbackMessage) + " " + PreferenceHelper.getUnitNumber()
            llGreatOption.setOnClickListener {
                pulseFeedBackRating = PulseFeedBackRating.GREAT
                setSelectionOption(llGreatOption, ivCheckmarkGreat)
            }
            llOkayOption.setOnClickListener {
                pulseFeedBackRating = PulseFeedBackRating.OKAY
                setSelectionOption(llOkayOption, ivCheckmarkOkay)
            }
            llNotGreatOption.setOnClickListener {
                pulseFeedBackRating = PulseFeedBackRating.NOT_OKAY
                setSelectionOption(llNotGreatOption, ivCheckmarkNotGreat)
            }

            // Not now sends DISMISSED without a loader. On success the dialog then closes directly
            // instead of through the loader.
            btnNotNow.setOnClickListener { submitCustomerFeedback(interactionType = "DISMISSED", showLoader = false) }
            btnSubmit.setOnClickListener { submitCustomerFeedback(interactionType = "SUBMITTED") }
        }
    }

    /**
     * Reads the email and name from the cached profile, using empty strings when they are absent.
     * When offline, it shows an alert and leaves the dialog open. The showLoader path casts the
     * host activity to BaseActivity, so any other host type throws ClassCastException.
     */
    private fun submitCustomerFeedback(interactionType: String, showLoader: Boolean = true) {
        val userEmail = LiveDataHolder.getInstance().mProfileResponseWithSettingsModel?.customerProfile?.emailAddress
        val userFullName = LiveDataHolder.getInstance().mProfileResponseWithSettingsModel?.customerProfile?.userFullName
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            if(showLoader) {
                (activity as BaseActivity).showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value, getString(R.string.sendingFeedback), binding?.clsPulseLoading?.id, this, childFragmentManager.beginTransaction(), null, childFragmentManager.beginTransaction())
            }
            // The observer is tied to this fragment's lifecycle, not its view. The response can be
            // a success model or one of two error types.
            customerFeedbackViewModel.submitCustomerFeedback(pulseFeedBackRating?.ratingValue, userEmail.orEmpty(), userFullName.orEmpty(), binding?.etFeedbackInput?.text.toString(), interactionType).observe(this@PulseFeedbackDialogFragment) {
                when (it) {
                    is CustomerFeedbackResponse -> {
                        // With a loader, the loader shows the success message. The dialog closes
                        // later, when the loader calls onDismissLoadingDialog.
                        if (showLoader) {
                            (activity as BaseActivity).dismissLoadingFragment(strSuccess = getString(R.string.feedbackSuccessMessage))
                        } else {
                            dismissAllowingStateLoss()
                        }
                        // Runs only on success, after dismissal has been requested.
                        callback?.invoke()
                    }

                    is NetworkErrorModel -> {
                        // Errors close the dialog without any message and without running the
                        // callback.
                        dismissAllowingStateLoss()
                    }

                    is NetworkError -> {
                        dismissAllowingStateLoss()
                    }
                }

            }
        } else CommonUtilityHelper.displayAlert(
            activity, resources.getString(R.string.internetConnectionNotAvailable)
        )
    }

    /**
     * Toggles the selected rating option
     * @param selectedView = LinearLayout selected by user
     */
    private fun setSelectionOption(selectedView: LinearLayout, imageViewChk: ImageView) {
        // Tapping the current option again toggles it off. For example, Great then Great selects
        // and then clears it. Great then Okay moves the check mark to Okay.
        val isAlreadySelectedIndex = (selectedView == selectedOptionLinearLayout)
        selectedOptionLinearLayout?.isSelected = false
        selectedImageView?.let { hideView(it) }
        // The outer input layout is always shown once any option is tapped. Only the inner text
        // field is toggled, by showMessageView.
        binding?.tilFeedbackInput?.let { showView(it) }
        when (isAlreadySelectedIndex) {
            true -> {
                selectedOptionLinearLayout = null
                selectedImageView = null
                // Clearing the rating means a later Submit sends no rating value.
                pulseFeedBackRating = null
                showMessageView(false)
            }
            false -> {
                // The selection is set here and again by the field setter on the next assignment;
                // both leave it true.
                selectedView.isSelected = true
                showView(imageViewChk)
                selectedOptionLinearLayout = selectedView
                selectedImageView = imageViewChk
                showMessageView(true)
            }
        }
    }

    private fun showMessageView(showInputLayout: Boolean) {
        binding?.etFeedbackInput?.visibility = if(showInputLayout) View.VISIBLE else View.GONE
    }

    /**
     * Any activity result closes the dialog, whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        // Clears any dismiss message held by the dialog, so none is sent after the view is gone.
        dialog?.setDismissMessage(null)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The blur is removed and the host regrown first. The static reference is cleared last, so
        // the host view is not held after dismissal.
        parentView?.let { BlurryView.removeView(it as ViewGroup) }
        parentView?.let { AnimationManager.growAnimation(it) }
        parentView = null
        super.onDismiss(dialog)
    }

    override fun getTheme(): Int {
        return R.style.ManageDialogFragmentTheme
    }

    override fun onStart() {
        super.onStart()
        // The host shrinks on every start. The dialog then fills the screen and cannot be
        // cancelled, so only the two buttons, a result, or the loader close it.
        parentView?.let { AnimationManager.shrinkAnimation(it) }
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.setCancelable(false)
    }

    private fun setBackGroundGradientAndBlurView() {
        try {
            binding?.contraintLayoutRoot?.let {
                BackgroundHelper.drawBackgroundWithGradient(it)
                // Alpha 144 out of 255 keeps the gradient partly see-through, so the blurred host
                // shows beneath it.
                it.background?.alpha = 144
                if (context != null) {
                    // The coroutine is not bound to the fragment's lifecycle, so it still runs
                    // after the 300 ms delay. showBlurryView re-checks parentView and context,
                    // which onDismiss or detachment may have nulled in the meantime.
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(300)
                        showBlurryView()
                    }
                }
            }
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun showBlurryView() {
        try {
            // The host is blurred only when it is a ViewGroup, with radius 16 and sampling 1.
            val blurrTarget = parentView as? ViewGroup
            blurrTarget?.let {
                context?.let { ctx ->
                    BlurryView.with(ctx)
                            .radius(16)
                            .sampling(1)
                            .onto(it)
                }
            }
        } catch (ex: Exception) {
            // Blur failures are reported as non-fatal and do not stop the dialog.
            FirebaseHelper.throwNonFatalException(ex)
        }
    }

    /**
     * The tag and back-stack name are the class's simple name. Committing with state loss allows
     * showing the dialog even after the host has saved its state.
     */
    fun show(transaction: FragmentTransaction) {
        transaction.add(this, javaClass.simpleName)
        transaction.addToBackStack(javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Called when the loading fragment finishes. It closes this dialog whatever the tag is.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        dismissAllowingStateLoss()
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setOnSubmitFeedbackListener(callback: () -> Unit) {
        this.callback = callback
    }

    companion object {
        /**
         * Shared by every instance. Each newInstance call overwrites it, so the most recently
         * created dialog decides which view is shrunk and blurred.
         */
        private var parentView: View? = null

        fun newInstance(parentView: View): PulseFeedbackDialogFragment {
            this.parentView = parentView
            return PulseFeedbackDialogFragment()
        }
    }
}
