/*
 * Shows a full-screen prompt whose continue button runs a caller-supplied callback and then calls
 * onBackPressed, while cancel only calls onBackPressed. newInstance stores the callback in the
 * companion object, so every instance shares it and each later call replaces it.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldevex.residentportal.databinding.DialogSecurePaymentFullScreenBinding
import com.zaldevex.residentportal.modules.base.BaseFullDialogFragment

class SecurePaymentFullDialogFragment() : BaseFullDialogFragment() {
    private var binding: DialogSecurePaymentFullScreenBinding? = null

    companion object {
        private var mOnClick: (() -> Unit)? = null
        fun newInstance(onClick: () -> Unit) : SecurePaymentFullDialogFragment {
            mOnClick = onClick
            return SecurePaymentFullDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and listener setup happen only on the first onCreateView; later calls return
        // the same binding root.
        if (binding == null) {
            binding = DialogSecurePaymentFullScreenBinding.inflate(inflater, container, false)
            init()
        }
        return binding?.root
    }

    private fun init() {
        binding?.btnContinueSecurePayment?.setOnClickListener {
            mOnClick?.invoke()
            onBackPressed()
        }
        binding?.btnCancelSecurePayment?.setOnClickListener {
            onBackPressed()
        }
    }
}
