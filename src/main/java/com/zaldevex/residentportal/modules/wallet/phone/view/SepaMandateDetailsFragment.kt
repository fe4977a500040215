/*
 * Shows a read-only summary of a SEPA direct debit mandate for one payment method. newInstance
 * serializes the payment method and settings into the arguments bundle, and property getters read
 * them back on every access. onViewCreated fills labelled rows from the SepaInfo, using the view
 * model to produce the custom text, country name, address and agreed date, and then wires the
 * close button. onCreate hides bottom navigation and sets a gray status bar, and onDestroy
 * reverses both. Because of the casts, the host must be a DashBoardActivity.
 */
package com.zaldevex.residentportal.modules.wallet.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.FragmentSepaMandateDetailsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SepaAndRefundSettings
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo
import com.zaldevex.residentportal.modules.wallet.viewmodel.WalletDashboardViewModel

class SepaMandateDetailsFragment : BaseFragment() {

    private var _binding: FragmentSepaMandateDetailsBinding? = null
    /**
     * This throws if used while _binding is null, so it is only valid from onCreateView onward.
     */
    private val binding get() = _binding!!
    /**
     * The view model is scoped to this fragment, so it is created fresh for each instance rather
     * than shared with the activity.
     */
    private val walletDashboardViewModel: WalletDashboardViewModel by viewModels()

    // Each instance reads its own payment method and settings from its arguments, so a recreated
    // screen shows them again.
    private val mPaymentMethodResponseModel: PaymentMethodResponseModel?
        get() = arguments?.getSerializable("payment_method") as PaymentMethodResponseModel?
    private val mSepa: SepaInfo?
        get() = mPaymentMethodResponseModel?.sepaInfo
    private val mSettings: SepaAndRefundSettings?
        get() = arguments?.getSerializable("settings") as SepaAndRefundSettings?

    companion object {
        // Both arguments may be null. With a null payment method, mSepa is null and setDataOnViews
        // leaves every row as the layout defines it.
        fun newInstance(
            paymentMethodResponseModel: PaymentMethodResponseModel?,
            settings: SepaAndRefundSettings?,
        ): SepaMandateDetailsFragment {
            val fragment = SepaMandateDetailsFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("payment_method", paymentMethodResponseModel)
                putSerializable("settings", settings)
            }
            return fragment
        }
    }


    /**
     * Status bar colour and bottom navigation are changed here for the fragment's whole life, not
     * per view, and onDestroy undoes both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).setStatusBarColor(mGrayColorHashCode)
        (activity as DashBoardActivity).hideBottomNavigationOption(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is inflated only once per fragment instance. A later onCreateView returns
        // the same root view.
        if (_binding == null) {
            _binding = FragmentSepaMandateDetailsBinding.inflate(inflater, container, false)
        }

        return binding.root
    }

    /**
     * When the fragment is detached, context is null and the call does nothing.
     */
    fun onBackPressed() {
        // Navigate back when close button is clicked
        if (context != null) {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDataOnViews()
        handleCloseButtonClick()
    }

    private fun handleCloseButtonClick() {
        binding.btnClose.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setDataOnViews() {

        // If there is no sepaInfo, the whole block is skipped and no row or text is filled.
        mSepa?.let {
            binding.viewPaymentType.setValue("SEPA Direct Debit")
            binding.txtCustomText.text = walletDashboardViewModel.getCustomText(mSettings)
            // Each row follows the same rule: it is set only when the source field is non-null and
            // passes isValidString. Otherwise the row keeps its layout value. For example, a null
            // creditorId leaves the creditor ID row untouched.
            binding.viewCreditorName.let { textWithLabelHorizontality ->
                it.creditorName?.let { creditorName ->
                    if (creditorName.isValidString()) {
                        textWithLabelHorizontality.setValue(creditorName.toString())
                    }
                }
            }
            binding.viewCreditorId.let { textWithLabelHorizontality ->
                it.creditorId?.let { creditorId ->
                    if (creditorId.isValidString()) {
                        textWithLabelHorizontality.setValue(creditorId.toString())
                    }
                }
            }
            binding.viewCreditorAddress.let { textWithLabelHorizontality ->
                it.creditorAddress?.let { creditorAddress ->
                    if (creditorAddress.isValidString()) {
                        textWithLabelHorizontality.setValue(creditorAddress.toString())
                    }
                }
            }
            binding.viewMandateReference.let { textWithLabelHorizontality ->
                it.referenceId?.let { reference ->
                    if (reference.isValidString()) {
                        textWithLabelHorizontality.setValue(reference.toString())
                    }
                }
            }

            // This sets the same fixed payment-type label again, after the creditor rows.
            binding.viewPaymentType.setValue("SEPA Direct Debit")

            binding.viewAccountHolderName.let { textWithLabelHorizontality ->
                it.debtorName?.let { debtorName ->
                    if (debtorName.isValidString()) {
                        textWithLabelHorizontality.setValue(debtorName.toString())
                    }
                }
            }

            binding.viewEmailAddress.let { textWithLabelHorizontality ->
                it.debtorEmail?.let { debtorEmail ->
                    if (debtorEmail.isValidString()) {
                        textWithLabelHorizontality.setValue(debtorEmail.toString())
                    }
                }
            }

            binding.viewIban.let { textWithLabelHorizontality ->
                it.iban?.let { iban ->
                    if (iban.isValidString()) {
                        textWithLabelHorizontality.setValue(iban.toString())
                    }
                }
            }
            binding.viewBic.let { textWithLabelHorizontality ->
                it.bic?.let { bic ->
                    if (bic.isValidString()) {
                        textWithLabelHorizontality.setValue(bic.toString())
                    }
                }
            }
            binding.viewCountry.let { textWithLabelHorizontality ->
                it.debtorCountryCodeInApi?.let { debtorCountryCodeInApi ->
                    if (debtorCountryCodeInApi.isValidString()) {
                        // The stored country code is shown as a country name from the view model.
                        // If no name is found, the row is set to an empty string.
                        textWithLabelHorizontality.setValue(walletDashboardViewModel.getCountryNameFromCountryCode(
                            countryCode = debtorCountryCodeInApi.toString()
                        ) ?: "")
                    }
                }
            }
            // Unlike the rows above, the address row is always set, with the toString of whatever
            // getAddress builds from the whole SepaInfo.
            binding.viewAddress.let { textWithLabelHorizontality ->
                walletDashboardViewModel.getAddress(
                    it,
                ).toString().let { address ->
                    textWithLabelHorizontality.setValue(address)
                }
            }

            // The frequency is always shown as recurrent, whatever the mandate data holds.
            binding.viewPaymentFrequency.setValue(getString(R.string.sepaReccurrent))

            // The date is computed once and reused in both the terms text and the e-signature
            // text, so the two always match.
            val mTermsAndConditionAgreedDate =
                walletDashboardViewModel.getTermsAndConditionAgreedDate(it)
            binding.txtAgreedTermsAndCondition.text = getString(
                R.string.sepaAgreedTermsAndCondition,
                mTermsAndConditionAgreedDate,
            )

            // A missing debtor name becomes an empty string here, so the signature text still
            // formats.
            binding.txtESignature.text = getString(
                R.string.sepaESignature, it.debtorName?.toString() ?: "", mTermsAndConditionAgreedDate
            )
        }
    }

    /**
     * This restores the branding status-bar colour and shows bottom navigation again, which undoes
     * onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
        (activity as DashBoardActivity).hideBottomNavigationOption(false)
    }

}
