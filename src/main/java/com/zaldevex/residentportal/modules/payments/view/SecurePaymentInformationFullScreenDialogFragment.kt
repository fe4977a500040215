package com.zaldevex.residentportal.modules.payments.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldevex.residentportal.databinding.DialogSecurePaymentFullScreenBinding
import com.zaldevex.residentportal.modules.base.BaseFullDialogFragment

/**
 * Full-screen note on how card data is kept secure, opened from the TLS/PCI link of the card form;
 * either button closes it.
 */
class SecurePaymentInformationFullScreenDialogFragment : BaseFullDialogFragment() {
    private var binding: DialogSecurePaymentFullScreenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSecurePaymentFullScreenBinding.inflate(inflater, container, false)
        binding?.btnContinueSecurePayment?.setOnClickListener { onBackPressed() }
        binding?.btnCancelSecurePayment?.setOnClickListener { onBackPressed() }
        return binding?.root
    }
}
