/*
 * Shows an accessibility statement screen where the user can type feedback and send it to the
 * server. The view model decides whether the typed text enables the submit button. On click, the
 * fragment checks connectivity, shows a processing dialog and observes the LiveData returned by
 * the view model's send call. An error model closes the dialog and shows the first non-empty
 * message in a banner, while a success response has the activity dismiss the dialog with a success
 * label. The fragment passes itself to the dialog, and as an OnDismissLoadingDialogListener it
 * navigates back 200 ms after the dismiss callback.
 */
package com.zaldevex.residentportal.modules.settings.view

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.afterTextChangedListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.databinding.FragmentAcessibilityStatementBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.feedback.model.SendFeedbackResponse
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.settings.viewmodel.SettingsViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager

class AccessibilityStatementFragment : BaseFragment(), OnDismissLoadingDialogListener {

    private var mBinding: FragmentAcessibilityStatementBinding? = null
    private var mViewModel: SettingsViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The null check keeps the same binding and listeners when the view is recreated from the
        // back stack, so init runs once per fragment instance.
        if (mBinding == null) {
            mBinding = FragmentAcessibilityStatementBinding.inflate(inflater, container, false)
            // ViewModelProviders.of(this) scopes the view model to this fragment rather than to
            // the activity.
            mViewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)
            init()
        }
        return mBinding?.root
    }

    private fun init() {
        initActionBar()
        onFeedbackTextChangeListener()
        onSubmitFeedBackButtonClickListener()
    }

    private fun initActionBar() {
        mBinding?.actionBarAccessibilityStatement?.let {
            setDataOnActionBarView(
                it,
                getString(R.string.accessibilityStatement)
            )
        }

        mBinding?.actionBarAccessibilityStatement?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Enables the submit button only while the view model accepts the entered feedback.
     */
    private fun onFeedbackTextChangeListener() {
        mBinding?.edtFeedback?.edtBase?.afterTextChangedListener {
            // Comparing with true treats a null view model as rejecting the text, so the button
            // stays disabled.
            if (mViewModel?.enableSubmitFeedbackButton(it.toString()) == true) {
                enableOrDisableSubmitFeedbackButton(true)
                // Only accepted text hides the field error; rejected text leaves any shown error
                // unchanged.
                mBinding?.edtFeedback?.txtBaseError?.visibility = View.GONE
            } else {
                enableOrDisableSubmitFeedbackButton(false)
            }
        }
    }

    private fun onSubmitFeedBackButtonClickListener() {
        mBinding?.btnSubmitFeedback?.setOnClickListener {
            submitFeedback()
        }
    }

    fun onBackPress() {
        (activity as BaseActivity?)?.navigateViewWithOutAnimation()
    }

    fun enableOrDisableSubmitFeedbackButton(enable: Boolean) {
        mBinding?.btnSubmitFeedback?.isEnabled = enable
    }

    private fun submitFeedback() {
        // Clears a banner from an earlier attempt before the new result can show another.
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showDialogSendingFeedback(getString(R.string.sendingFeedback))
            // Each click starts a new call and observes its LiveData with the fragment as
            // lifecycle owner.
            mViewModel?.callSendAccessibilityFeedbackApi(mBinding?.edtFeedback?.textFromBaseEditText)
                ?.observe(this) {
                    when (it) {
                        is NetworkErrorModel -> {
                            dismissDialodWhenErrorOccured()
                            // Messages are tried in a fixed order: the non-API error, then the
                            // field message, then the general message; if all three are empty, no
                            // banner is shown but the dialog is still closed.
                            it.let { model ->
                                if (!TextUtils.isEmpty(model.strErrorMessageOtherThanApiError)) {
                                    showErrorBanner(model.strErrorMessageOtherThanApiError)
                                } else if (!TextUtils.isEmpty(model.strFieldMessage)) {
                                    showErrorBanner(model.strFieldMessage)
                                } else if (!TextUtils.isEmpty(model.strMessage)) {
                                    showErrorBanner(model.strMessage)
                                }
                            }
                        }
                        is SendFeedbackResponse -> {
                            dismissDialogFeedbackSuccess(getString(R.string.feedbackSuccessMessage))
                        }
                        else -> {
                            dismissDialodWhenErrorOccured()
                        }
                    }
                }
        } else {
            dismissDialodWhenErrorOccured()
            // Without a network, no request is made and a plain alert is shown instead of the
            // banner.
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    fun showErrorBanner(strError: String) {
        mBinding?.incErrorBanner?.showBanner(strError)
    }

    fun hideErrorBanner() {
        mBinding?.incErrorBanner?.hideBanner()
    }

    private fun showDialogSendingFeedback(strLabel: String) {
        // The dialog is shown only while fragmentManager is non-null, and building it requires the
        // host to be a DashBoardActivity, whose rootLayout is passed to the dialog.
        if (fragmentManager != null) {
            val processingDialogFragmentInstance =
                ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                    strLabel,
                    (activity as DashBoardActivity).rootLayout as View,
                    this
                )
            processingDialogFragmentInstance?.let {
                it.showProcessingDialogFragment(requireActivity().supportFragmentManager)
            }
        }
    }

    private fun dismissDialogFeedbackSuccess(strLabel: String) {
        (activity as BaseActivity?)?.dismissLoadingDialogFragment(strLabel)
    }

    private fun dismissDialodWhenErrorOccured() {
        (activity as BaseActivity?)?.dismissProcessingDialogWhenErrorOccurred()
    }

    /**
     * Navigates back shortly after the loading dialog has been dismissed.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        // Back navigation runs 200 ms after the dismiss callback; strTag and transaction are not
        // used.
        Handler().postDelayed({
            onBackPress()
        }, 200)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the binding in onDestroy rather than onDestroyView is what lets onCreateView
        // reuse it for the fragment's whole life.
        mBinding = null
    }
}
