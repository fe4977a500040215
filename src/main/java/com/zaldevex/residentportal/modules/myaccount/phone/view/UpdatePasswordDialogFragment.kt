/*
 * A full-screen dialog whose Save checks both password fields through UpdatePasswordViewModel,
 * then checks the network, sends an UpdatePasswordRequestModel and watches the reply. The parent
 * view given to the factory is shrunk when the dialog's view is created and grown back in
 * onDismiss, so the two animations are paired by the dialog's lifecycle. Save stays disabled while
 * a request is out.
 */
package com.zaldevex.residentportal.modules.myaccount.phone.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.DialogFragmentUpdatePasswordBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.myaccount.phone.model.UpdatePasswordRequestModel
import com.zaldevex.residentportal.modules.myaccount.phone.viewmodel.UpdatePasswordViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

/**
 * Full-screen dialog over the personal information screen: current and new password, saved
 * through the profile update-password call. The parent view shrinks while it shows.
 */
class UpdatePasswordDialogFragment : BaseDialogFragment() {
    private var mBinding: DialogFragmentUpdatePasswordBinding? = null
    private var mViewModel: UpdatePasswordViewModel? = null
    /**
     * Only the factory sets this. Without it, both animations are skipped.
     */
    private var mParentView: View? = null

    companion object {
        fun getUpdatePasswordDialogFragmentInstance(parentView: View): UpdatePasswordDialogFragment? {
            return UpdatePasswordDialogFragment().apply { mParentView = parentView }
        }
    }

    override fun getTheme(): Int = R.style.ManageDialogFragmentTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogFragmentUpdatePasswordBinding.inflate(inflater, container, false)
        mBinding?.updatePasswordBinder = this
        // The current password is only checked for presence; the new one must meet the NIST rules.
        mBinding?.edtCurrentPassword?.setNistRequired(false)
        mViewModel = ViewModelProviders.of(this).get(UpdatePasswordViewModel::class.java)
        // The shrink runs on every view creation; onDismiss grows the view back.
        mParentView?.let { AnimationManager.shrinkAnimation(it) }
        return mBinding?.root
    }

    override fun onStart() {
        super.onStart()
        // The layout is set in onStart, once the dialog's window exists, so the dialog fills the
        // screen.
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The parent grows back before super, whichever way the dialog closes: Save, Cancel or
        // back.
        mParentView?.let { AnimationManager.growAnimation(it) }
        super.onDismiss(dialog)
    }

    fun showUpdatePasswordDialog(manager: FragmentManager) {
        // This keeps the same instance from being added twice.
        if (isAdded) return
        show(manager, "UpdatePasswordDialog")
    }

    fun onSaveBtnClick() {
        val binding = mBinding ?: return
        // Any earlier error banner is cleared before a new attempt.
        binding.incErrorBanner.hideBanner()
        // The text is read untrimmed, so spaces count as part of a password.
        val currentPassword = binding.edtCurrentPassword.untrimmedTextFromBaseEditText
        val newPassword = binding.edtNewPassword.untrimmedTextFromBaseEditText
        // The checks run in order and stop at the first failure: current password, new password,
        // then the network. Only the failing field runs validateComponent.
        if (mViewModel?.isCurrentPasswordValid(currentPassword) != true) {
            binding.edtCurrentPassword.validateComponent()
            return
        }
        if (mViewModel?.isNewPasswordValid(newPassword) != true) {
            binding.edtNewPassword.validateComponent()
            return
        }
        if (!ConnectivityManager.isNetworkAvailable(context)) {
            binding.incErrorBanner.showBanner(getString(R.string.internetConnectionNotAvailable))
            return
        }
        // Save is disabled so repeated taps send no further requests. It is enabled again when any
        // reply arrives.
        binding.btnSave.isEnabled = false
        val request = UpdatePasswordRequestModel().apply {
            oldPassword = currentPassword
            this.newPassword = newPassword
        }
        // The reply is the Int 200 (empty body), the body itself, or a NetworkErrorModel.
        mViewModel?.updatePassword(request)?.observe(this, Observer {
            // Any reply that is not a NetworkErrorModel counts as success, so both the Int 200 and
            // a body do.
            mBinding?.btnSave?.isEnabled = true
            if (it is NetworkErrorModel) {
                mBinding?.incErrorBanner?.showBanner(it.getPrintableText())
            } else {
                Toast.makeText(context, R.string.passwordUpdatedSuccessfully, Toast.LENGTH_SHORT).show()
                // Dismissing leads to onDismiss, which grows the parent view back.
                dismiss()
            }
        })
    }

    fun onCancelBtnClick() {
        dismiss()
    }
}
