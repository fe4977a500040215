/*
 * Wraps an inflated form for a source-of-funds choice, a rupee amount and a payer identification
 * number inside a ConstraintLayout. The constructor inflates the layout before anything reads the
 * binding, so every later call sees the inflated views. Radio changes reach callers through
 * sourceOfFundsSelection, which also keeps the error text in step with the selection.
 * validateIndianTaxExemptFormInputs checks the three fields in turn, and clearAllFields resets
 * them.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.addressview.models.CountryObject
import com.zaldevex.residentportal.common.components.reskin.RPRupeesEditText
import com.zaldevex.residentportal.databinding.LayoutTransfermateIndiaTaxExemptBinding
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class TransferMateIndiaTaxExempt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Keys emitted by sourceOfFundsSelection; the two radio buttons map to these values.
         */
        private const val TRANSFER_MATE_RESIDENT_SAVINGS = "resident_savings"
        private const val TRANSFER_MATE_EDUCATION_LOAN = "education_loan"
    }

    /**
     * Holds the inflated layout once construction finishes.
     */
    private var layoutTransferMateIndiaTaxExemptBinding: LayoutTransfermateIndiaTaxExemptBinding? =
        null

    // Emits the selected source of funds key whenever the radio selection changes
    val sourceOfFundsSelection: Flow<String> = callbackFlow {
        val radioSelectionListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
            val selectedSourceOfFunds = when (checkedId) {
                R.id.radioResidentSavings -> {
                    TRANSFER_MATE_RESIDENT_SAVINGS
                }
                R.id.radioEducationLoan -> {
                    TRANSFER_MATE_EDUCATION_LOAN
                }
                else -> null
            }
            // Called before sending, so picking an option hides an error shown by an earlier
            // failed validation.
            showSourceOfFundsError()
            selectedSourceOfFunds?.let {
                trySend(it)
            }
        }
        layoutTransferMateIndiaTaxExemptBinding?.radioGroupSourceOfFunds?.setOnCheckedChangeListener(radioSelectionListener)
        awaitClose {
            layoutTransferMateIndiaTaxExemptBinding?.radioGroupSourceOfFunds?.setOnCheckedChangeListener(null)
        }
    }

    init {
        initView()
        // Must follow initView, since getAmountEditText returns null until the binding exists.
        getAmountEditText()?.setMinimumAmountRequired(1.0)
    }

    private fun initView() {
        // Fills the width and wraps the height, because the child is inflated without a parent.
        val layoutFullWH: LayoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        layoutTransferMateIndiaTaxExemptBinding =
            LayoutTransfermateIndiaTaxExemptBinding.inflate(LayoutInflater.from(context))

        layoutTransferMateIndiaTaxExemptBinding?.root?.let {
            addView(
                it,
                layoutFullWH
            )
        }
    }

    fun setCountryObjectForInitIdentification(countryObject: CountryObject) {
        layoutTransferMateIndiaTaxExemptBinding?.edtIdentificationNumber?.initUi(countryObject)
    }

    /**
     * Stops at the first invalid field, so only that field shows its error. Returns true if the
     * binding is null.
     */
    fun validateIndianTaxExemptFormInputs(): Boolean {
        layoutTransferMateIndiaTaxExemptBinding?.let { layoutBinding ->
            if (layoutBinding.radioGroupSourceOfFunds.checkedRadioButtonId == -1) {
                showSourceOfFundsError()
                return false
            }
            if (!layoutBinding.edtAmount.isAmountValid()) {
                layoutBinding.edtAmount.showErrorAccordingToTheInputValue()
                return false
            }
            if (!layoutBinding.edtIdentificationNumber.isValidPayerIdNumber()) {
                layoutBinding.edtIdentificationNumber.handleErrorValidation()
                return false
            }
        }
        return true
    }

    private fun showSourceOfFundsError() {
        layoutTransferMateIndiaTaxExemptBinding?.let { layoutBinding ->
            val err =
                layoutBinding.radioGroupSourceOfFunds.checkedRadioButtonId == -1
            layoutBinding.txtSourceOfFundsError.visibility = if (err) VISIBLE else GONE
            layoutBinding.txtSourceOfFundsError.text = if (err) {
                layoutBinding.txtSourceOfFundsError.context.getString(R.string.baseEditTextError)
            } else {
                ""
            }
        }
    }

    fun getIdentificationNumber(): PayerIdentificationEditText? {
        return layoutTransferMateIndiaTaxExemptBinding?.edtIdentificationNumber
    }

    fun getAmountEditText(): RPRupeesEditText? {
        return layoutTransferMateIndiaTaxExemptBinding?.edtAmount
    }

    fun clearAllFields() {
        layoutTransferMateIndiaTaxExemptBinding?.let { layoutBinding ->
            layoutBinding.radioGroupSourceOfFunds.clearCheck()
            layoutBinding.txtSourceOfFundsError.run {
                visibility = GONE
                text = ""
            }
            layoutBinding.edtIdentificationNumber.resetField()
            layoutBinding.edtAmount.resetField()
        }
    }

}
