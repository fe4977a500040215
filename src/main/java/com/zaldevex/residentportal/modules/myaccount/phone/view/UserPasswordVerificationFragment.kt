/*
 * Verifies the user's current password before an email change, using the constructor's email as
 * the username. The continue button reads the password field and builds a request. Without a
 * network connection the request is not sent. Otherwise a loading overlay is shown, and the
 * request goes to the view model, whose LiveData reports either an error or success. On success
 * the password goes to the callback and the screen closes. The bottom navigation is hidden
 * whenever the fragment resumes and shown again by onBackPress.
 */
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
import com.zaldevex.residentportal.databinding.FragmentVerifyPasswordBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.myaccount.phone.model.VerifyPasswordRequestModel
import com.zaldevex.residentportal.modules.myaccount.phone.viewmodel.UpdateEmailAddressViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserPasswordVerificationFragment(
    private val email: String,
    val callback: (String) -> Unit
) : BaseBindingFragment<FragmentVerifyPasswordBinding>(), OnDismissLoadingDialogListener {

    /**
     * The view model is scoped to this fragment, so it lives only as long as this screen.
     */
    private val updateEmailAddressViewModel by viewModels<UpdateEmailAddressViewModel>()

    override fun getLayoutResource(): Int = R.layout.fragment_verify_password

    override fun onResume() {
        super.onResume()
        // Hidden on every resume, so it stays hidden after returning from another screen;
        // onBackPress is what shows it again.
        hideBottomNavigation()
    }

    /**
     * To initialize view first time
     * It will call only just after fragment initialized
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    fun initView() {
        // Cancel takes the same exit path as after a successful verification, restoring the bottom
        // navigation.
        binding.btnCancelEditEmail.setOnClickListener { onBackPress() }
        binding.btnContinueEmailUpdate.setOnClickListener(View.OnClickListener {
            val password = binding.edtCurrentPassword.textFromBaseEditText
            // A null or empty password sends no request; validateComponent is left to mark the
            // field.
            if (password.isNullOrEmpty()) {
                binding.edtCurrentPassword.validateComponent()
                return@OnClickListener
            }
            val mRequestModel = VerifyPasswordRequestModel()
            mRequestModel.password = password
            // The username is the email passed to the constructor, not any value typed on this
            // screen.
            mRequestModel.username = email

            callVerifyPasswordRequest(mRequestModel)
        })
    }

    private fun callVerifyPasswordRequest(requestModel: VerifyPasswordRequestModel) {
        // Clears any banner left by the previous attempt before the new result can set one.
        hideErrorBanner()
        // When offline, no loading overlay is shown and only the connectivity banner appears.
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                resources.getString(R.string.lblVerifyingPassword),
                binding.flEditEmailPassword.id,
                this@UserPasswordVerificationFragment,
                childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )

            updateEmailAddressViewModel.verifyPassword(requestModel)
                .observe(this@UserPasswordVerificationFragment, {
                    // Any emission that is not a NetworkErrorModel is treated as success.
                    if (it is NetworkErrorModel) {
                        (activity as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
                        // For error code 709 the loading overlay is dismissed but no banner is
                        // shown.
                        if (it.intErrorCode != 709) {
                            // The first valid message wins: the field message, then the general
                            // message, then the non-API message. If none is valid, no banner
                            // appears.
                            if (it.strFieldMessage.isValidString())
                                showErrorBanner(it.strFieldMessage)
                            else if (it.strMessage.isValidString())
                                showErrorBanner(it.strMessage)
                            else if (it.strErrorMessageOtherThanApiError.isValidString())
                                showErrorBanner(it.strErrorMessageOtherThanApiError)
                        }
                    } else {
                        (activity as BaseActivity).dismissLoadingFragment(getString(R.string.lblPasswordVerifySuccess))
                        view?.apply {
                            // The coroutine runs in the view's lifecycle scope. If the view is
                            // destroyed during the delay, neither the callback nor the back
                            // navigation runs.
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Keeps the success state on screen for 1200 ms before leaving.
                                delay(1200)
                                // Passes the password that was verified, not the field's current text.
                                callback(requestModel.password.orEmpty())
                                onBackPress()
                            }
                        }
                    }
                })
        } else {
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    private fun showErrorBanner(strErrorMessage: String?) {
        // A null message becomes an empty string.
        binding.viewErrorBanner.showBanner(strErrorMessage?: "")
    }

    private fun hideErrorBanner() {
        binding.viewErrorBanner.hideBanner()
    }

    fun onBackPress() {
        // Shows the bottom navigation before navigating, undoing the hide done in onResume.
        showBottomNavigation()
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    override fun onDismissLoadingDialog(strTag: String, ft: FragmentTransaction?) {
    }
}
