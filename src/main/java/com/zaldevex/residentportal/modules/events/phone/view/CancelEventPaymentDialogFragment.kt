/*
 * Shows a full-screen dialog over a blurred, shrunken parent layout, where the user either keeps
 * or cancels event payments. Cancelling runs two requests in order. First cancelPaymentRequest
 * runs for the payment ids; then, on any non-error result, saveEventAttendingAPI marks the event
 * as not attended. Each step records success or an error message in shared fields.
 * onDismissLoadingDialog reads those fields when the loading dialog closes, dismisses this dialog
 * and reports SUCCESS or the message through the showDialog callback.
 */
package com.zaldevex.residentportal.modules.events.phone.view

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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogPaymentCancelBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.events.phone.model.EventSaveSuccessModel
import com.zaldevex.residentportal.modules.events.phone.viewmodel.EventsViewModel
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

/**
 * Every constructor value defaults to null. With null payment ids a cancel tap does nothing, and a
 * null event id is sent as -1.
 */
class CancelEventPaymentDialogFragment(private val cParentLayout: View? = null, private val cPaymentIdList: ArrayList<String>? = null, private val mEventId: Int? = null) : BaseDialogFragment(), OnDismissLoadingDialogListener {



    private var mView: View? = null
    private lateinit var binding: DialogPaymentCancelBinding
    /**
     * Set by showDialog. It receives AppConstants.SUCCESS or the error text once the loading
     * dialog closes.
     */
    private var mOnClick: ((String) -> Unit)? = null
    /**
     * Empty means no error yet. A failure in either request fills it.
     */
    private var mCancelPaymentError: String = ""
    /**
     * Set only after the attending save succeeds, so a cancelled payment whose attendance update
     * fails is reported as an error.
     */
    private var mIsSuccessCancelPayment: Boolean = false
    private var mViewModel: EventsViewModel? = null


    /**
     * Shrinks the parent while the dialog is up. onDismiss grows it back.
     */
    override fun onStart() {
        super.onStart()
        cParentLayout?.let {
            AnimationManager.shrinkAnimation(it)
        }
    }

    /**
     * Builds a titleless dialog with a transparent, full-screen window, a translucent status bar
     * and a slide animation.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout: RelativeLayout = RelativeLayout(activity)
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return Dialog(requireContext()).apply {

            // Remove default title bar
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            // An empty RelativeLayout placeholder. The fragment's own view from onCreateView is
            // what the dialog shows.
            setContentView(layout)
            // Make dialog full screen with transparent background
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Built once and cached, so init and the button listeners are not set up twice.
        if (mView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_payment_cancel, container, false)
            mView = binding.root
            // Activity-scoped, so this view model is shared with other fragments in the same
            // activity.
            mViewModel = ViewModelProviders.of(requireActivity()).get(EventsViewModel::class.java)
            init()
        }
        return mView
    }

    private fun init() {
        try {
            setBackGroundGradientAndBlurView()
            initButton()
        } catch (e: Exception) {
        }
    }


    private fun initButton() {

        // Keeping the payment closes the dialog without invoking the callback.
        binding.btnKeepMyPayment.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.btnCancelPayment.setOnClickListener {
            callCancelPaymentAPI()
        }
    }

    /**
     * A null label shows nothing. The processing dialog gets this fragment as its listener, so its
     * closing reaches onDismissLoadingDialog.
     */
    private fun showLoadingDialogWithLable(strLabel: String?) {
        strLabel?.let {
            ProcessingDialogFragment.getProcessingDialogFragmentInstance(strLabel, (activity as DashBoardActivity).rootLayout, this)?.run {
                showProcessingDialogFragment(requireActivity().supportFragmentManager)
            }
        }
    }


    private fun callCancelPaymentAPI() {
        // When offline, an alert is shown and the dialog stays open.
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            try {
                mViewModel?.let { mViewModel ->
                    cPaymentIdList?.let { cPaymentIdList ->
                        showLoadingDialogWithLable(getString(R.string.lblCancellingPayment))
                        // On error, the first non-empty message is kept and the processing dialog
                        // is dismissed on its error path. Any non-error result counts as success
                        // and moves on to saveEventAttending.
                        mViewModel.cancelPaymentRequest(cPaymentIdList).observe(this, Observer { result ->
                            when (result) {
                                is NetworkErrorModel -> {
                                    when {
                                        result.strFieldMessage.isNotEmpty() -> mCancelPaymentError = result.strFieldMessage
                                        result.strMessage.isNotEmpty() -> mCancelPaymentError = result.strMessage
                                        result.strErrorMessageOtherThanApiError.isNotEmpty() -> mCancelPaymentError = result.strErrorMessageOtherThanApiError
                                        else -> mCancelPaymentError = result.strErrorMessageOtherThanApiError
                                    }
                                    (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
                                }

                                else -> {
                                    saveEventAttending()
                                }
                            }
                        })
                    }
                }
            } catch (e: Exception) {
            }
        } else {
            CommonUtilityHelper.displayAlert(activity, resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * The dialog is shown under its class simple name. With a null manager it is not shown, but
     * the callback is still stored.
     */
    fun showDialog(manager: FragmentManager?, onClick: (String) -> Unit) {
        manager?.let { show(it, javaClass.simpleName) }
        mOnClick = onClick
    }

    private fun setBackGroundGradientAndBlurView() {
        if (activity != null && context != null) {
            mView?.let { mView ->
                binding.clRootContainer.let {
                    BackgroundHelper.drawBackgroundWithGradient(it)
                    // Alpha 144 out of 255 makes the gradient partly see-through. onDismiss
                    // restores it to 255.
                    it.background.alpha = 144
                }
                // The blur waits 100 ms, and cParentLayout must be a ViewGroup or the cast throws;
                // a dialog rebuilt without a parent layout blurs nothing.
                Handler().postDelayed({
                    if (cParentLayout == null) return@postDelayed
                    activity?.let {
                        mView.context?.let {
                            BlurryView.with(it).radius(16).sampling(1).onto(cParentLayout as ViewGroup)
                        }
                    }
                }, 100)
            }
        }
    }


    /**
     * Undoes the effects of onStart and setBackGroundGradientAndBlurView: full alpha, blur removed
     * and the parent grown back.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (activity != null && context != null) {
            mView?.let {
                binding.clRootContainer.background.alpha = 255
                cParentLayout?.let { parent ->
                    BlurryView.removeView(parent as ViewGroup)
                    AnimationManager.growAnimation(parent)
                }
            }
            super.onDismiss(dialog)
        }
    }

    /**
     * Success takes precedence over an error. If neither is set, the dialog stays open and no
     * callback fires.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        try {
            if (mIsSuccessCancelPayment) {
                dismissAllowingStateLoss()
                mOnClick?.invoke(AppConstants.SUCCESS)
            } else if (isValidString(mCancelPaymentError)) {
                dismissAllowingStateLoss()
                mOnClick?.invoke(mCancelPaymentError)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Sends attending = false for the event, or -1 when no id was given. On error, the kept
     * message follows the same precedence as the cancel request, with code 709 first mapped to the
     * unable-to-connect text.
     */
    private fun saveEventAttending() {

        mViewModel?.let { mViewModel ->
            mViewModel.saveEventAttendingAPI(mEventId ?: -1, false)?.observe(this, Observer { result ->
                when (result) {
                    is NetworkErrorModel -> {
                        when {
                            result.intErrorCode == 709 -> mCancelPaymentError = getString(R.string.unableToConnectToServer)
                            result.strFieldMessage.isNotEmpty() -> mCancelPaymentError = result.strFieldMessage
                            result.strMessage.isNotEmpty() -> mCancelPaymentError = result.strMessage
                            result.strErrorMessageOtherThanApiError.isNotEmpty() -> mCancelPaymentError = result.strErrorMessageOtherThanApiError
                            else -> mCancelPaymentError = result.strErrorMessageOtherThanApiError
                        }
                        (requireActivity() as BaseActivity).dismissLoadingFragmentWhenErrorOccured()

                    }
                    is EventSaveSuccessModel -> {
                        // The flag is set before the loading dialog is dismissed, so
                        // onDismissLoadingDialog sees success when it runs.
                        mIsSuccessCancelPayment = true
                        (activity as BaseActivity).dismissLoadingDialogFragment(getString(R.string.lblPaymentCancelledSuccessfully))
                    }
                }
            })
        }
    }


}
