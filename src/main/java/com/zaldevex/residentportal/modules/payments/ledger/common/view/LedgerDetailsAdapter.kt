/*
 * Binds a list of FieldModel rows into label/amount lines of a ledger details list, optionally
 * with a tax breakdown under each row. On every bind it reads the shared ledger response from
 * LiveDataHolder to decide whether taxes are shown as separate lines. It then hides all tax views
 * and either formats the amount and tax lines through PaymentDashboardViewModel, or shows the
 * plain value when isPaymentDetails is set. The view model also applies accessibility handling to
 * each amount view.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.ItemPaymentDashboardBalanceDetailsBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.payments.ledger.common.model.PaymentDashboardViewModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Tax
import com.zaldevex.residentportal.modules.signup.model.FieldModel
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper

/**
 * A null cLedgerDetails gives an empty list, and isPaymentDetails set to true skips all tax
 * rendering and view model amount formatting.
 */
class LedgerDetailsAdapter(

    private val cLedgerDetails: ArrayList<FieldModel>?,
    val cContext: Context?,
    var cViewModel: PaymentDashboardViewModel?,
    val isPaymentDetails: Boolean = false

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One formatter instance is reused for every bind and handed to each view model formatting
     * call.
     */
    var mCurrencyFormatter: CurrencyFormatterHelper = CurrencyFormatterHelper()

    val keyTotal = "total"

    /**
     * The view is inflated against the parent without attaching it, because RecyclerView attaches
     * the holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view: View = LayoutInflater.from(cContext)
            .inflate(R.layout.item_payment_dashboard_balance_details, parent, false)

        return LedgerDetailsViewHolder(view)

    }

    /**
     * A null details list counts as zero rows, so onBindViewHolder is never called for it.
     */
    override fun getItemCount(): Int {

        return cLedgerDetails?.size ?: 0

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {

        // The tax mode is read again on each bind, so a change in the shared holder shows up on
        // the next bind; a missing response or missing settings means false.
        val mLedgerResponseModel = LiveDataHolder.instance.mLedgerResponseModel

        val mAccountOrPropertySettings = mLedgerResponseModel?.settings

        val isTaxApplicable = if (mLedgerResponseModel != null && mAccountOrPropertySettings != null)
            mAccountOrPropertySettings.taxExclusive
        else false

        // The position comes from RecyclerView and stays below getItemCount, so this index is in
        // range while the list is unchanged.
        val mFields = cLedgerDetails?.toList()?.get(position)

        val mChargeOrCreditNameOrDateLabel = mFields?.getChargeOrCreditNameOrDateLabel()

        // This cast holds because onCreateViewHolder only ever creates LedgerDetailsViewHolder.
        val mLedgerDetailsViewHolder = holder as LedgerDetailsViewHolder

        mLedgerDetailsViewHolder.txtPaymentDashboardBalanceDetailsType.text =
            mChargeOrCreditNameOrDateLabel

        mLedgerDetailsViewHolder.txtPaymentDashboardBalanceDetailsType.setTypeface(cContext?.let { FontUtils.getInterRegularTypeFace(it) })
        mLedgerDetailsViewHolder.txtPaymentDashboardBalanceDetailsAmount.typeface = cContext?.let {
            FontUtils.getInterRegularTypeFace(
                it
            )
        }

        // Holders are recycled, so every tax view is hidden first; otherwise a row without taxes
        // could still show tax lines or totals left over from an earlier row.
        mLedgerDetailsViewHolder.txtTotalTaxLabel.visibility = View.GONE
        mLedgerDetailsViewHolder.txtTotalTaxAmount.visibility = View.GONE
        mLedgerDetailsViewHolder.txtTotalTaxAmount.visibility = View.GONE
        mLedgerDetailsViewHolder.txtTaxName.visibility = View.GONE
        mLedgerDetailsViewHolder.txtTaxAmount.visibility = View.GONE
        mLedgerDetailsViewHolder.llContainer.visibility = View.GONE

        if (!isPaymentDetails) {

            // The row whose label matches the localized submittedByLabel string shows its raw
            // value, and every other row is formatted by the view model using the tax mode.
            val formattedAmountOrDate = if (mFields?.chargeNameOrCreditNameOrDate == cContext?.getString(
                    R.string.submittedByLabel
                )
            ) {

                mFields?.amountOrDateValue

            } else {

                (cViewModel?.getFormattedAmountOrDate(
                    mFields,
                    isTaxApplicable,
                    mCurrencyFormatter
                )).toString()

            }

            mLedgerDetailsViewHolder.txtPaymentDashboardBalanceDetailsAmount.text =
                formattedAmountOrDate

            // In tax-exclusive mode each tax is listed as its own line, and the total tax can also
            // be shown.
            if (isTaxApplicable) {

                if (!mFields?.taxArray.isNullOrEmpty()) {

                    // Tax lines from an earlier bind are removed before new ones are added, so
                    // they don't pile up when the holder is reused.
                    mLedgerDetailsViewHolder.llContainer.removeAllViews()

                    // Each tax gets a freshly inflated line that is filled in and appended to the
                    // container, keeping the order of getListOfTaxes.
                    mFields?.getListOfTaxes()?.let { mListOfTaxes ->

                        for (taxData in mListOfTaxes) {

                            val mTax = taxData as Tax

                            var formattedTaxAmount = ""

                            mLedgerDetailsViewHolder.llContainer.visibility = View.VISIBLE

                            val occurameCustomView =
                                LayoutInflater.from(cContext)
                                    .inflate(R.layout.item_tax_information, null)

                            val txtTaxNameOrTotalLabel =
                                occurameCustomView.findViewById(R.id.txtTaxNameOrTotalLabel) as TextView

                            val txtTaxAmountOrTotalTax =
                                occurameCustomView.findViewById(R.id.txtTaxAmountOrTotalTax) as TextView

                            val taxNameOrTotalLabelValue = mTax.taxLabelValue

                            // The amount is first passed through the view model together with the
                            // transaction type, and the result is then formatted in parentheses;
                            // an invalid amount leaves the text empty.
                            if (mTax.taxAmountValue.isValidString()) {

                                formattedTaxAmount =
                                    cViewModel?.getFormattedTaxAmountWithParentheses(
                                        mCurrencyFormatter,
                                        cViewModel?.returnPositiveAmountIfCreditTransaction(
                                            mTax.taxAmountValue,
                                            mFields.ledgerModel?.transactionType
                                        )
                                    ) ?: ""

                            }

                            // The label and amount are set only when they are valid strings;
                            // otherwise the inflated line keeps its layout's default text.
                            if (taxNameOrTotalLabelValue.isValidString()) {

                                txtTaxNameOrTotalLabel.text = taxNameOrTotalLabelValue

                            }

                            if (formattedTaxAmount.isValidString()) {

                                txtTaxAmountOrTotalTax.text = formattedTaxAmount

                            }

                            // Accessibility handling runs on each tax amount, not just on the main
                            // amount.
                            cViewModel?.setAccessibilityAndPrependNegativeWordWhileAnnouncingIfRequired(
                                txtTaxAmountOrTotalTax
                            )

                            mLedgerDetailsViewHolder.llContainer.addView(occurameCustomView)

                        }

                    }
                }

                // The total comes from totalOfTaxArray as a string and goes through the same
                // transaction-type and parenthesis formatting as the single tax lines.
                mFields?.let {

                    if (it.showEitherTaxTotalOrTaxIncludedVerbiage) {

                        val formattedTotalTax =
                            cViewModel?.returnPositiveAmountIfCreditTransaction(
                                mFields.totalOfTaxArray.toString(),
                                mFields.ledgerModel?.transactionType
                            )

                        mLedgerDetailsViewHolder.txtTotalTaxAmount.text =
                            cViewModel?.getFormattedTaxAmountWithParentheses(
                                mCurrencyFormatter,
                                formattedTotalTax
                            )
                                ?: ""

                        mLedgerDetailsViewHolder.txtTotalTaxAmount.visibility = View.VISIBLE

                        mLedgerDetailsViewHolder.txtTotalTaxLabel.visibility = View.VISIBLE

                        cViewModel?.setAccessibilityAndPrependNegativeWordWhileAnnouncingIfRequired(
                            mLedgerDetailsViewHolder.txtTotalTaxAmount
                        )
                    }
                }
            } else {

                // When taxes are included in the price, only the italic tax-included label is
                // shown and the total amount stays hidden.
                mFields?.let {

                    if (it.showEitherTaxTotalOrTaxIncludedVerbiage) {

                        mLedgerDetailsViewHolder.txtTotalTaxLabel.typeface =
                            cContext?.let { it1 -> FontUtils.getInterItalicTypeFace(it1) }

                        mLedgerDetailsViewHolder.txtTotalTaxLabel.text =
                            cContext?.getString(R.string.taxincludedLabel)

                        mLedgerDetailsViewHolder.txtTotalTaxLabel.visibility = View.VISIBLE

                        mLedgerDetailsViewHolder.txtTotalTaxAmount.visibility = View.GONE

                    }
                }
            }
        } else {

            // In payment details mode the row shows the plain value with no view model formatting,
            // and every tax view stays hidden from the reset above.
            mLedgerDetailsViewHolder.txtPaymentDashboardBalanceDetailsAmount.text =
                mFields?.getPlainAmountOrDate()

        }

        // This runs in both modes, so the main amount always gets the view model's accessibility
        // handling.
        cViewModel?.setAccessibilityAndPrependNegativeWordWhileAnnouncingIfRequired(
            mLedgerDetailsViewHolder.txtPaymentDashboardBalanceDetailsAmount
        )
    }

    /**
     * Exposes the bound views of one balance details row so the adapter can reach them directly.
     */
    class LedgerDetailsViewHolder(view: View) :
        BindingViewHolder<ItemPaymentDashboardBalanceDetailsBinding>(view) {

        val txtPaymentDashboardBalanceDetailsType =
            binding.txtPaymentDashboardBalanceDetailsType

        val txtPaymentDashboardBalanceDetailsAmount =
            binding.txtPaymentDashboardBalanceDetailsAmount

        val txtTaxName = binding.txtTaxName
        val txtTaxAmount = binding.txtTaxAmount
        val txtTotalTaxAmount = binding.txtTotalTaxAmount
        val txtTotalTaxLabel = binding.txtTotalTaxLabel
        /**
         * The container holds the tax lines that are inflated at runtime and is cleared on each
         * tax-exclusive bind.
         */
        val llContainer = binding.llTaxInformationContainer
    }
}
