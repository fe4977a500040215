package com.zaldevex.residentportal.modules.myaccount.phone.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentUpdateEmailBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.myaccount.phone.model.UpdateEmailRequestModel
import com.zaldevex.residentportal.modules.myaccount.phone.viewmodel.UpdateEmailAddressViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The callback gets the new address only after a successful update.
 */
class UpdateEmailAddressFragment(
    private val strPassword: String,
    val callback: (strNewEmail: String) -> Unit
) :
    BaseBindingFragment<FragmentUpdateEmailBinding>(),
    OnDismissLoadingDialogListener {
    private val updateEmailAddressViewModel by viewModels<UpdateEmailAddressViewModel>()

    override fun getLayoutResource(): Int {
        return R.layout.fragment_update_email
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation stays hidden after returning from another
        // screen. onBackPress shows it again.
        hideBottomNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    fun initView() {
        /*
        * On click listener of cancel button of update email fragment
        * */
        binding.btnCancelEditEmail.setOnClickListener { onBackPress() }

        /*
        * On click listener of continue button of update
        * email fragment to update the user email
        * */
        binding.btnContinueEmailUpdate.setOnClickListener {
            val strEmailAddress =
                binding.edtUpdateEmail.getTextFromBaseEditText()
            // An invalid address marks the field and stops here, so no request is made.
            if (!ValidationHelper.isEmailAddressValid(strEmailAddress)) {
                binding.edtUpdateEmail.validateComponent()
                return@setOnClickListener
            }
            /* Call api to update the email of user */
            callUpdateEmailAddress(
                UpdateEmailRequestModel().apply {
                    emailAddress = strEmailAddress
                    // The password given when the fragment was created is sent along with the new
                    // address.
                    password = strPassword
                }
            )
        }
    }


    /**
     * This function is used to call api for updating the email address
     * */
    private fun callUpdateEmailAddress(updateEmailRequestModel: UpdateEmailRequestModel) {
        // Clears any earlier error so a banner from a previous attempt doesn't linger over this
        // one.
        hideErrorBanner()
        /* Check network availability before call api call */
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            /*
                       * Loading dialog while the email update is in progress
                       * */
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                resources.getString(R.string.syncingChanges),
                binding.flEditEmailPassword.id,
                this,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
            /* Call the observer */
            updateEmailAddressViewModel.updateEmailAddress(updateEmailRequestModel)
                .observe(this, { result ->
                    /* Manage the error model */
                    if (result is NetworkErrorModel) {
                        (activity as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
                        /* Show the field level error */
                        when {
                            // Error code 709 shows no banner. Branches are checked in order, so a
                            // field message wins over the general message.
                            result.intErrorCode == 709 ->
                                Unit
                            result.strFieldMessage.isValidString() -> {
                                showErrorBanner(
                                    result.strFieldMessage
                                )
                            }
                            result.strMessage.isValidString() -> {
                                showErrorBanner(
                                    result.strMessage
                                )
                            }
                            result.strErrorMessageOtherThanApiError.isValidString() -> {
                                showErrorBanner(
                                    result.strErrorMessageOtherThanApiError
                                )
                            }
                        }
                    } else {
                        /* Show success message */
                        (activity as BaseActivity).dismissLoadingFragment(
                            getString(R.string.lblEmailUpdateSuccess)
                        )
                        /* Pass the new email back and close the fragment with delay */
                        view?.let {
                            // The launch is tied to the view's lifecycle, so if the view is
                            // destroyed during the delay, the callback and back navigation never
                            // run. The view?.let check matters because reading viewLifecycleOwner
                            // throws when no view exists.
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Waits 1200 ms so the success message from dismissLoadingFragment
                                // stays visible before the fragment closes.
                                delay(1200)
                                // Passes the address that was sent, not the field's current text.
                                callback(updateEmailRequestModel.emailAddress.orEmpty())
                                onBackPress()
                            }
                        }
                    }
                })
        } else {
            /* If no internet connection available */
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     *  Function to display error banner API level errors
     */
    private fun showErrorBanner(strErrorMessage: String) {
        binding.viewErrorBanner.showBanner(strErrorMessage)
    }

    /**
     *  Function to hide error banner API level errors
     */
    private fun hideErrorBanner() {
        binding.viewErrorBanner.hideBanner()
    }

    /**
     * Override to handle actions on dialog dismiss; nothing is done here
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {

    }

    /**
     * Back press handling: shows the bottom navigation and navigates back
     */
    fun onBackPress() {
        // Restores the bottom navigation hidden in onResume before leaving.
        showBottomNavigation()
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

}
