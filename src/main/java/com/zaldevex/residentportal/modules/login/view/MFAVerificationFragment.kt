package com.zaldevex.residentportal.modules.login.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zaldevex.residentportal.databinding.FragmentMfaVerificationBinding

/**
 * Second-factor check shown over the sign-in form. Passkey sign-in needs a credential provider on
 * the device; without one the not-supported state is shown and the dialog can only be closed, so
 * onVerified never runs.
 */
class MFAVerificationFragment : DialogFragment() {

    private var mBinding: FragmentMfaVerificationBinding? = null
    private var mOnVerified: (() -> Unit)? = null
    var verified = false
    val onVerified: (() -> Unit)? get() = mOnVerified

    fun setOnVerified(onVerified: () -> Unit) {
        mOnVerified = onVerified
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentMfaVerificationBinding.inflate(inflater, container, false)
        mBinding?.imgClose?.setOnClickListener { dismissSelf() }
        mBinding?.btnSecondaryClose?.setOnClickListener { dismissSelf() }
        mBinding?.btnAuthenticate?.setOnClickListener {
            mBinding?.stateInitialPanel?.root?.visibility = View.GONE
            mBinding?.stateNotSupportedPanel?.root?.visibility = View.VISIBLE
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    fun dismissSelf() {
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance() = MFAVerificationFragment()
    }
}
