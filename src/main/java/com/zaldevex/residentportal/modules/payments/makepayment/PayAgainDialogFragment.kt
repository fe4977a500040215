/*
 * Shows a full-screen dialog saying a payment was made recently, and blocks paying again until two
 * minutes have passed since that payment and the terms checkbox is ticked. The caller creates it
 * with newInstance, then calls setPayAgainClickListener and showDialog, which supplies the
 * dashboard root to shrink and blur. onCreateView builds the message, including an optional
 * clickable "here" link, and starts a countdown. The checkbox handler, the timer callbacks and
 * cancelTimer all read or write isTimerRunning. onDismiss cancels the timer and undoes the alpha,
 * blur and shrink applied to the dashboard root.
 */
package com.zaldevex.residentportal.modules.payments.makepayment

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPayAgainDialogBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.makepayment.util.NoUnderlineClickableSpan
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LastPaymentDetailItem
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.fontmanager.TypefaceSpan
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.threeten.bp.Duration
import timber.log.Timber

class PayAgainDialogFragment : BaseDialogFragment()
{
    /**
     * Null until onCreateView inflates the layout, so every view access goes through it with safe
     * calls.
     */
    var mBinder: FragmentPayAgainDialogBinding? = null
    /**
     * Dashboard root view that is animated and blurred behind the dialog; it is only set by
     * showDialog, so it stays null if show is called directly.
     */
    private var mClRoot: ConstraintLayout? = null
    private var mOnClickPayAgainListener: OnClickPayAgainListener? = null
    private var mLastPaymentDetailItem: LastPaymentDetailItem? = null
    private var mView: View? = null
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Becomes true on the first countdown tick and false in onFinish; the checkbox handler uses it
     * to keep the pay button disabled while counting down.
     */
    var isTimerRunning = false

    override fun onStart() {
        super.onStart()
        // Runs on every start, and onDismiss reverses it with growAnimation.
        mClRoot?.let { AnimationManager.shrinkAnimation(it) }

        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun getTheme(): Int {
        return R.style.ManageDialogFragmentTheme
    }

    override fun onDestroyView() {
        dialog?.setDismissMessage(null)
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_again_dialog, container, false)
        mView = mBinder?.root
        // A failure here is only printed and the view is still returned, so the dialog can appear
        // partly wired.
        try {
            initUi()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mView
    }

    private fun initUi() {

        setBackGroundGradientAndBlurView()
        if (arguments != null) {
            // A missing or differently typed argument leaves this null, which selects the default
            // duplicate-payment prompt below.
            mLastPaymentDetailItem = arguments?.getSerializable(AppConstants.LAST_PAYMENT_DETAIL) as? LastPaymentDetailItem
        }

        // Placeholder text; startTimerRemainingMinute replaces it with the prompt unless it throws
        // first.
        mBinder?.txtPayAgainMessage?.text = resources.getString(ReplaceLeaseAndRentHelper.ourRecordsIndicateThatASuccessfulStringResourceId)

        startTimerRemainingMinute()
        mBinder?.btnPaymentCancel?.setOnClickListener { dismissAllowingStateLoss() }

        mBinder?.chkEnablePayAgainTermsAndCondition?.setOnClickListener {
            val isValid = validateTermAndCondition()
            // The button enables only when the box is checked and no countdown is running.
            mBinder?.btnPayAgain?.isEnabled = isValid && !isTimerRunning
        }


        // The listener is notified first; the dismissal is posted 100 ms later and happens only if
        // the dialog is still showing and the fragment is resumed and not being removed.
        mBinder?.btnPayAgain?.setOnClickListener {
            if(validateTermAndCondition()) {
                setErrorVisibility(false)
                mOnClickPayAgainListener?.onClickedPayAgain()

                Handler(Looper.getMainLooper()).postDelayed({
                    dialog?.let {
                        if (it.isShowing && !isRemoving && isResumed) {
                            dismissAllowingStateLoss()
                        }
                    }
                }, 100)
            }
        }

        // Dismisses first, then tells the listener, matching the clickable "here" span in the
        // prompt.
        mBinder?.txtButtonViewPaymentHistory?.setOnClickListener {
            dismissAllowingStateLoss()
            mOnClickPayAgainListener?.onClickedHereText() }
    }

    private fun validateTermAndCondition(): Boolean {
        // Returns true only for a checked box, and as a side effect shows the error text on false
        // and hides it on true.
        return if (mBinder?.chkEnablePayAgainTermsAndCondition != null && mBinder?.chkEnablePayAgainTermsAndCondition?.isChecked!!) {
            setErrorVisibility(false)
            true
        } else {
            setErrorVisibility(true)
            false
        }
    }

    private fun startTimerRemainingMinute() {
        try {
            // Stops an earlier countdown so that calling this again does not leave two timers
            // updating the same views.
            if (mCountDownTimer!= null && isTimerRunning) {
                mCountDownTimer?.cancel()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {

            var strPrompt: String

            // A gateway-timeout payment uses its own message when that message is a valid string;
            // every other case uses the duplicate-payment prompt.
            if(mLastPaymentDetailItem?.isGatewayTimeoutError == true)
            {
                strPrompt = if(isValidString(mLastPaymentDetailItem?.gatewayTimeoutErrorMessage))
                {
                    mLastPaymentDetailItem?.gatewayTimeoutErrorMessage.toString()
                } else {
                    getString(ReplaceLeaseAndRentHelper.duplicatePaymentMessageStringResourceId)
                }
            }
            else
            {
                strPrompt = getString(ReplaceLeaseAndRentHelper.duplicatePaymentMessageStringResourceId)
            }

            val spannableString = SpannableStringBuilder(strPrompt)
            // The match is case-sensitive, so the prompt must contain the label in uppercase; only
            // the first occurrence becomes a link.
            val spannableString1 = getString(R.string.lblHere).uppercase(Locale.ROOT)
            if (spannableString.contains(spannableString1))
            {
                val mClickableSpan = NoUnderlineClickableSpan{
                    dismissAllowingStateLoss()
                    mOnClickPayAgainListener?.onClickedHereText()
                }
                val startIndex = spannableString.indexOf(spannableString1)
                val endIndex = startIndex + spannableString1.length
                // The end index is exclusive: for "TAP HERE" with "HERE", start is 4 and end is 8.
                spannableString.setSpan(mClickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Without LinkMovementMethod the clickable span never receives taps; the
                // transparent highlight hides the press colour.
                mBinder?.txtPayAgainMessage?.movementMethod = LinkMovementMethod.getInstance()
                mBinder?.txtPayAgainMessage?.highlightColor = Color.TRANSPARENT
                mBinder?.txtPayAgainMessage?.text = spannableString

            }
            else
            {
                mBinder?.txtPayAgainMessage?.text = spannableString
            }

            val mZonedDateTimeCurrent = DateTimeUtil.getCurrentPropertyDateTime()
            val strPaymentDate = mLastPaymentDetailItem?.paymentDatetime ?: ""
            // Parses an ISO offset timestamp and converts it by timezone before it is compared
            // with the property's current time.
            val formattedStrPaymentDate = DateTimeUtil.getFormattedDateTime(strPaymentDate, "yyyy-MM-dd'T'HH:mm:ssXXX", isConvertByTimezone = true)
            val mZonedDateTimePayment = DateTimeUtil.getEventLocalDateTime(formattedStrPaymentDate)
            // The button starts disabled; when no countdown is needed, only a checkbox click can
            // enable it.
            mBinder?.btnPayAgain?.isEnabled = false
            Timber.tag("mZonedDateTimePayment").e("mZonedDateTimePayment $mZonedDateTimePayment mZonedDateTimeCurrent $mZonedDateTimeCurrent")
            // Calculate the duration between the two date-time objects
            val duration = Duration.between(mZonedDateTimePayment, mZonedDateTimeCurrent)
            // Get the difference in different time units
            val hours = duration.toHours()
            // Minutes and seconds are the remainders within the hour and minute, for example 1 min
            // 25 s gives hours 0, minutes 1, seconds 25.
            val minutes = duration.toMinutes() % 60
            val seconds = duration.seconds % 60
            Timber.tag("mZonedDateTimePayment").e("hours $hours minute $minutes second $seconds" )
            // A countdown runs only when the elapsed time is under two minutes. A payment
            // timestamp 30 s ahead of now gives seconds -30, so the countdown is 150000 ms.
            if(hours == 0L && minutes < 2) {

                val totalMillisPast = minutes * 60 * 1000 + seconds * 1000
                // With 1 min 25 s elapsed, totalMillisPast is 85000 and the remaining time is
                // 120000 - 85000 = 35000 ms.
                val remainingMillis = TOW_MINUTE_MILLISECOND - totalMillisPast

                mBinder?.txtPreventAdditionalTimer?.setVisibility(View.VISIBLE)
                mCountDownTimer = object : CountDownTimer(remainingMillis, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        // Splits the remaining milliseconds into whole minutes and leftover
                        // seconds, for example 95000 ms becomes "01:35".
                        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(minutes)
                        var strTime = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
                        mBinder?.txtPreventAdditionalTimer?.text = getString(R.string.lblAdditionalpaymentscanbeSubmitted, strTime)

                        isTimerRunning = true
                    }

                    override fun onFinish() {
                        mBinder?.txtPreventAdditionalTimer?.setVisibility(View.GONE)
                        // This enables the button even if the box is unchecked; the click handler
                        // still checks the box before notifying the listener.
                        mBinder?.btnPayAgain?.isEnabled = true
                        isTimerRunning = false
                    }
                }.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns an empty span for null or blank input; otherwise applies the bold typeface span
     * across the whole text.
     */
    private fun getBoldStyle(value: String?): SpannableString {
        var spannableStr = SpannableString("")
        if (value != null && value.isNotBlank()) {
            spannableStr = SpannableString(value)
            val myContext: Context = ApplicationClass.instance!!.applicationContext
            val tiSB = FontUtils.getInterBoldTypeFace(myContext)
            spannableStr.setSpan(TypefaceSpan("", tiSB!!), 0, value.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return spannableStr
    }

    companion object
    {
        // Two minutes in milliseconds, 120000, counted from the payment time.
        const val TOW_MINUTE_MILLISECOND = 2 * 60 * 1000L

        // Stores the payment detail, which may be null, under LAST_PAYMENT_DETAIL, where initUi
        // reads it back.
        fun newInstance(lastPaymentDetailList: LastPaymentDetailItem?): PayAgainDialogFragment {
            val bundle = Bundle()
            bundle.putSerializable(AppConstants.LAST_PAYMENT_DETAIL, lastPaymentDetailList)
            val fragment = PayAgainDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun setBackGroundGradientAndBlurView() {
        try {
            mBinder?.clPaymentDuplicateDialogRoot?.let { BackgroundHelper.drawBackgroundWithGradient(it) }

            // 144 of 255 makes the gradient background partly transparent; onDismiss restores 255.
            mBinder?.clPaymentDuplicateDialogRoot?.background?.setAlpha(144)
            if (context != null) {

                // The blur is posted 300 ms later and only applies if mClRoot was set by
                // showDialog.
                val handler = Handler()
                handler.postDelayed( {
                    mClRoot?.let { root ->
                        context?.let { BlurryView.with(it).radius(16).sampling(1).onto(root) }
                    }
                }, 300)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {

        // Reverses what opening did: stops the countdown, makes the background opaque again,
        // removes the blur and grows the root back.
        cancelTimer()
        val ALPHA_FULL = 255
        mBinder?.clPaymentDuplicateDialogRoot?.background?.setAlpha(ALPHA_FULL)
        mClRoot?.let { BlurryView.removeView(it) }
        mClRoot?.let { AnimationManager.growAnimation(it) }
        super.onDismiss(dialog)
    }

    private fun cancelTimer()
    {
        try {
            if (mCountDownTimer!= null && isTimerRunning) {
                mCountDownTimer?.cancel()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    fun showDialog(
        fragmentTransition: FragmentTransaction,
        strTag: String,
        activity: FragmentActivity?
    ) {
        // Must run before show so that the animations and blur have a root. The !! throws if the
        // activity is not a DashBoardActivity or its rootLayout is null.
        mClRoot = (activity as? DashBoardActivity)?.rootLayout!!
        show(fragmentTransition, strTag)
    }

    /**
     * Null and false both hide the error text; the text is made focusable for accessibility either
     * way.
     */
    fun setErrorVisibility(visibility: Boolean?) {
        mBinder?.txtCheckBoxErrorText?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinder?.txtCheckBoxErrorText?.isFocusable = true
        mBinder?.txtCheckBoxErrorText?.let { setVisibility(it, visibility==true) }
    }

    fun setPayAgainClickListener(mOnClickPayAgainListener: OnClickPayAgainListener) {
        this.mOnClickPayAgainListener = mOnClickPayAgainListener
    }

}
