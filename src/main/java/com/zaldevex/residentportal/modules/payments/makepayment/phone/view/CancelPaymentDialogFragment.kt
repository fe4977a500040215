/*
 * Shows a full-screen dialog that asks the user to confirm cancelling payments. While it is open,
 * a host layout is blurred and shrunk behind it, and both effects are undone on dismiss.
 * newInstance stores the host layout and the id list in companion fields, so they are shared by
 * every instance and must be set before the dialog is created. Pressing cancel opens a processing
 * dialog and observes the view model's cancel request, which records either success or an error
 * message. When the processing dialog reports its dismissal, this dialog closes and passes SUCCESS
 * or the error text to the callback given to showDialog.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogPaymentCancelBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

import java.util.ArrayList

class CancelPaymentDialogFragment : BaseDialogFragment(), OnDismissLoadingDialogListener {

    private var binding: DialogPaymentCancelBinding? = null
    /**
     * Receives AppConstants.SUCCESS or the error message text; stays null unless showDialog was
     * called.
     */
    private var mOnClick: ((strActionType: String) -> Unit)? = null

    private var mViewModel: MakePaymentViewModel? = null

    /**
     * Set when the cancel payment request succeeded
     **/
    private var mIsSuccessCancelPayment = false

    /**
     * Used to get error message from api response and display user
     **/
    private var mCancelPaymentError = ""

    /**
     * The shrink runs on every start and is paired with growAnimation in onDismiss.
     */
    override fun onStart() {
        super.onStart()
        cParentLayout?.let {
            AnimationManager.shrinkAnimation(it)
        }
    }

    /**
     * The RelativeLayout is only placeholder content; the transparent, match-parent window lets
     * the blurred host layout show through around the inflated view.
     */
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


    override fun onCreateView(
        inflater: LayoutInflater, parentContainer: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPaymentCancelBinding.inflate(inflater, parentContainer, false)
        // Scoped to the activity, so this view model instance is shared with other fragments of
        // the same activity.
        mViewModel =
            ViewModelProviders.of(requireActivity()).get(MakePaymentViewModel::class.java)
        init()
        return binding?.root
    }

    private fun init() {
        // Exceptions are swallowed, so a failure in the background setup also leaves both button
        // listeners unset.
        try {
            setBackGroundGradientAndBlurView()
            initButton()
        } catch (e: Exception) {
        }
    }

    private fun initButton() {
        binding?.btnKeepMyPayment?.setOnClickListener {
            // Keeping the payment closes the dialog without invoking mOnClick.
            dismissAllowingStateLoss()
        }
        binding?.btnCancelPayment?.setOnClickListener {
            callCancelPaymentAPI()
        }
    }

    /**
     * Used to display open processing dialog fragment
     *
     * @note processing dialog fragment will opened/closed it self based on api call
     *
     * @param strMessage String
     */
    private fun showLoadingDialogWithLable(strMessage: String?) {
        // A null message shows nothing. Passing this fragment as the listener is what makes the
        // processing dialog's dismissal call onDismissLoadingDialog. The cast requires a
        // DashBoardActivity host.
        strMessage?.let {
            val newInstance = ProcessingDialogFragment.getProcessingDialogFragmentInstance(it,
                (activity as DashBoardActivity).rootLayout, this)
            newInstance?.showProcessingDialogFragment(requireActivity().supportFragmentManager)
        }
    }

    /**
     * Calls the cancel payment api and observes its result
     **/
    private fun callCancelPaymentAPI() {
        // When offline, only an alert is shown and no request is made.
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            try {
                // If either the view model or cPaymentIdList is null, nothing happens: no
                // processing dialog and no request.
                mViewModel?.let { viewModel ->
                    cPaymentIdList?.let { cTransactionId ->

                        /** set type of api call to processing dialog fragment*/
                        showLoadingDialogWithLable(
                            getString(R.string.lblCancellingPayment)
                        )

                        // Observed with this fragment as lifecycle owner, so results stop arriving
                        // once the fragment is destroyed.
                        viewModel.cancelPaymentRequest(cTransactionId).observe(this) {
                            when (it) {
                                /**
                                 * user case to call  when api status is fail.
                                 * @note change api status to fail in base activity.
                                 */
                                is NetworkErrorModel -> {
                                    // Error text is chosen by precedence: field message, then
                                    // general message, then the non-API error. If all three are
                                    // empty, mCancelPaymentError stays "" and
                                    // onDismissLoadingDialog takes neither branch.
                                    it?.let { model ->
                                        when {
                                            TextUtils.isEmpty(model.strFieldMessage).not() -> {
                                                mCancelPaymentError = model.strFieldMessage
                                            }
                                            TextUtils.isEmpty(model.strMessage).not() -> {
                                                mCancelPaymentError = model.strMessage
                                            }
                                            TextUtils.isEmpty(model.strErrorMessageOtherThanApiError)
                                                .not() -> {
                                                mCancelPaymentError =
                                                    model.strErrorMessageOtherThanApiError
                                            }
                                        }
                                    }
                                    (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
                                }
                                /**
                                 * user case to call  when api status is success.
                                 * @note change api status to success in base activity.
                                 */
                                else -> {
                                    // Any result that is not a NetworkErrorModel, null included,
                                    // counts as success. The flag is set before the dismiss
                                    // request so onDismissLoadingDialog can see it.
                                    mIsSuccessCancelPayment = true
                                    (activity as BaseActivity).dismissLoadingDialogFragment(
                                        strSuccess =  getString(
                                            R.string.lblPaymentCancelledSuccessfully
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }

        } else {
            // Shown on the activity, so this dialog stays open for a retry.
            CommonUtilityHelper.displayAlert(
                requireActivity(),
                resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * The callback is stored even when manager is null and nothing is shown. show() commits
     * asynchronously, so mOnClick is set before any button can be pressed.
     */
    fun showDialog(
        manager: FragmentManager?, onClick: (strActionType: String) -> Unit
    ) {
        manager?.let {
            show(it, this.javaClass.simpleName)
        }
        mOnClick = onClick
    }

    /**
     * Alpha 144 of 255 makes the gradient partly see-through over the blur; onDismiss restores it
     * to 255.
     */
    private fun setBackGroundGradientAndBlurView() {
        if(activity != null && context != null) {
            binding?.let { viewBinding ->
                viewBinding.clRootContainer?.let {
                    BackgroundHelper.drawBackgroundWithGradient(it)
                    it.background.alpha = 144
                }

                // Background Blur provider
                Handler().postDelayed({

                    if(activity != null && context != null) {
                        BlurryView.with(requireContext())
                            ?.radius(16)
                            ?.sampling(1)
                            ?.onto(cParentLayout as ViewGroup)
                    }
                }, 100)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared host layout is cleared only on real destruction, so a configuration change
        // keeps it for the recreated instance.
        if (activity?.isChangingConfigurations != true) cParentLayout = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The restore work and super.onDismiss run only while the fragment is still attached.
        if(activity != null && context != null) {
            binding?.let { viewBinding ->
                viewBinding.clRootContainer?.let {
                    it.background.alpha = 255
                }
                BlurryView.removeView(cParentLayout as ViewGroup)
                AnimationManager.growAnimation(cParentLayout as ViewGroup)
            }
            super.onDismiss(dialog)
        }
    }
    companion object {
        /**
         * These fields are shared by all instances; a later newInstance call overwrites them for
         * any dialog that is still showing.
         */
        private var cParentLayout: View? = null
        private var cPaymentIdList: ArrayList<String>? = null
        fun newInstance(cParentLayout: View? = null , cPaymentIdList: ArrayList<String>? = null
        ): CancelPaymentDialogFragment {
            Companion.cParentLayout = cParentLayout
            Companion.cPaymentIdList = cPaymentIdList
            return CancelPaymentDialogFragment()
        }
    }

    /**
     * Callback provider for get data from show dialog fragment user perform dismiss task
     **/
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        // Runs when the processing dialog closes. Success takes priority over an error. With
        // neither a success flag nor an error message, this dialog stays open.
        try {
            when {
                mIsSuccessCancelPayment -> {
                    dismissAllowingStateLoss()
                    mOnClick?.invoke(AppConstants.SUCCESS)
                }
                isValidString(mCancelPaymentError) -> {
                    dismissAllowingStateLoss()
                    mOnClick?.invoke(mCancelPaymentError)
                }
            }
        } catch (e: Exception) {

        }
    }
}
