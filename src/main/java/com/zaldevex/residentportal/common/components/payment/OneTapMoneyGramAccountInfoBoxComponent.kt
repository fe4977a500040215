/*
 * Shows a MoneyGram payment box that toggles between a create-account prompt and an
 * account-details panel within one layout inflated at construction. showCreateMoneyGramAccount and
 * showMoneyGramAccountInfo each make one panel visible, hide the other and route button clicks to
 * the given callbacks. Account fields and the Spanish-instructions button visibility are set
 * separately and only touch the details panel.
 */
package com.zaldevex.residentportal.common.components.payment

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentMoneyGramComponentBinding
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class OneTapMoneyGramAccountInfoBoxComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding : LayoutMakeOneTapPaymentMoneyGramComponentBinding

    init {
        // Inflated with no parent and attachToRoot false, so the root is added explicitly on the
        // next step rather than by the inflater.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_make_one_tap_payment_money_gram_component,
            null,
            false
        )

        addView(binding.root)
        // The resource id comes from the helper, and the text is parsed as legacy-mode HTML
        // through the fromHtml extension below.
        binding.txtDescription.text = getString(ReplaceLeaseAndRentHelper.getMoneyGramCreateTextStringResourceId()).fromHtml()
    }

    /**
     * Calling this again replaces the button's listener, so only the latest callback fires.
     */
    fun showCreateMoneyGramAccount(onCreateAccountClick: () -> Unit) {
        binding.layoutMoneyGramAccountInfo.root.visibility = View.GONE
        binding.clMakePaymentMoneyGramCreateAccount.visibility = View.VISIBLE
        binding.btnCreateFreeAccount.setOnClickListener {
            onCreateAccountClick()
        }
    }

    fun showMoneyGramAccountInfo(onViewInstruction: () -> Unit, onVerInstruction: () -> Unit) {
        binding.layoutMoneyGramAccountInfo.root.visibility = View.VISIBLE
        binding.clMakePaymentMoneyGramCreateAccount.visibility = View.GONE
        binding.layoutMoneyGramAccountInfo.btnViewInstructions.setOnClickListener {
            onViewInstruction()
        }
        binding.layoutMoneyGramAccountInfo.btnVerInstucciones.setOnClickListener {
            onVerInstruction()
        }
    }

    /**
     * Only fills the text fields; the values show once the info panel is made visible through
     * showMoneyGramAccountInfo.
     */
    fun setAccountInfoDetails(firstName: String, lastName: String, accountNumber: String) {
        binding.layoutMoneyGramAccountInfo.txtFirstNameValue.text = firstName
        binding.layoutMoneyGramAccountInfo.txtLastNameValue.text = lastName
        binding.layoutMoneyGramAccountInfo.txtAccountNumberValue.text = accountNumber
    }

    fun showSpanishMoneyGramInstruction() {
        binding.layoutMoneyGramAccountInfo.btnVerInstucciones.visibility = View.VISIBLE
    }

    fun hideSpanishMoneyGramInstruction() {
        binding.layoutMoneyGramAccountInfo.btnVerInstucciones.visibility = View.GONE
    }

    fun String.fromHtml(): Spanned {
        return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    }

}
