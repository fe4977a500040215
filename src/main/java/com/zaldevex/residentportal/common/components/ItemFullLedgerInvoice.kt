/*
 * A custom RelativeLayout row that shows one ledger invoice: its number, the unpaid amount
 * formatted for the currency, the due date, a boleto button and an expandable list of charge
 * details. Every constructor inflates the generated binding and attaches its root at full width.
 * setData then fills each view from a Ledger and picks the expanded or collapsed look from
 * ledger.shouldExpand. The row keeps no expand state of its own, so showing a change means setting
 * shouldExpand and calling setData again. Only the boleto button gets a listener here, and it
 * hands the same Ledger back to onClick.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.databinding.ItemFullLedgerInvoiceBinding
import com.zaldevex.residentportal.modules.payments.ledger.common.adapter.FullLedgerInvoiceChildAdapter
import com.zaldevex.residentportal.modules.payments.ledger.common.model.ChargeDetail
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

class ItemFullLedgerInvoice : RelativeLayout {

    // ----------------------------------------------------------------------
    // region PRIVATE DATA MEMBERS
    // ----------------------------------------------------------------------
    private lateinit var mBinding: ItemFullLedgerInvoiceBinding
    // endregion

    // ----------------------------------------------------------------------
    // region INITIALIZERS
    // ----------------------------------------------------------------------
    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(
        cContext: Context,
        cAttrs: AttributeSet,
        cDefStyleAttr: Int,
    ) : super(cContext, cAttrs, cDefStyleAttr) {
        init(cAttrs, cDefStyleAttr)
    }
    // endregion

    // ----------------------------------------------------------------------
    // region PRIVATE FUNCTIONS
    // ----------------------------------------------------------------------
    private fun init(cAttrs: AttributeSet? = null, cDefStyleAttr: Int? = null) {
        val inflater = LayoutInflater.from(context)
        // The binding is inflated with no parent and attachToParent false, so the root's XML
        // layout params are not applied; the params built next give it full width and content
        // height.
        mBinding = ItemFullLedgerInvoiceBinding.inflate(inflater, null, false)

        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(mBinding.root, params)
    }

    /**
     * The steps run in order: initArrow sets the arrow's visibility and the down image, and
     * expandInvoices or collapseInvoices then replaces the image. A row bound again for another
     * Ledger gets every view rewritten, so no text or state from the earlier invoice stays.
     */
    fun setData(ledger: Ledger, onClick: (Ledger) -> Unit) {
        setInvoiceId(ledger.invoiceNumber)
        setUnpaidAmount(ledger.unpaidAmount)
        setDueDate(ledger.invoiceDueDate)
        initArrow(ledger.chargeDetails)
        setChildRecyclerview(ledger.chargeDetails)

        //set boleto linktext visibility
        val unpaidAmount = ledger.unpaidAmount?.toDoubleOrNull() ?: 0.0
        boletoLinkTextViewView.visibility =
            if (unpaidAmount > 0 && ledger.documentId.isValidString()) View.VISIBLE
            else View.GONE


        //expand/collapse children invoices
        if (ledger.shouldExpand) {
            expandInvoices()
            // The description names the action a tap would take, which is the opposite of the
            // current state, followed by the invoice number.
            imageFullLedgerUpAndDownArrowView.contentDescription =
                context.getString(R.string.collapse) + " " + ledger.invoiceNumber
        } else {
            collapseInvoices()
            imageFullLedgerUpAndDownArrowView.contentDescription =
                context.getString(R.string.expand) + " " + ledger.invoiceNumber
        }
        // Called on every bind so the listener always captures the current Ledger, not one from an
        // earlier bind.
        setClickListener(ledger, onClick)
    }

    private fun setInvoiceId(invoiceId: String?) {
        // Writes an empty string instead of skipping, so an invalid id clears any text left from
        // before.
        textInvoiceIdView.text = if (invoiceId.isValidString()) invoiceId else ""
    }

    private fun setUnpaidAmount(unpaidAmount: String?) {
        textUnpaidAmountView.text =
            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(unpaidAmount, context)
    }


    private fun setDueDate(dueDate: String?) {
        // Converts from the MM/dd/yyyy pattern to MMM dd, yyyy and wraps the result in the
        // lblDueDate string. A null or invalid input, or a formatter result that fails
        // isValidString, leaves the label empty.
        textDueDateFullLedgerView.text = if (dueDate != null && dueDate.isValidString()) {
            val formattedDate =
                DateTimeUtil.getFormattedDate(dueDate, "MM/dd/yyyy", "MMM dd, yyyy")
            if (formattedDate.isValidString()) context.getString(R.string.lblDueDate,
                formattedDate
            )
            else ""
        } else ""
    }

    private fun setChildRecyclerview(chargeDetails: List<ChargeDetail>?) {
        recyclerviewChildInvoiceView.apply {
            // The layout manager is set only once, and the divider is added only in that same
            // branch. Because of this, binding the row again does not stack another decoration on
            // the list.
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        RecyclerView.VERTICAL
                    ).apply {
                        // If the drawable can't be loaded, the divider keeps
                        // DividerItemDecoration's default drawable.
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_divider_with_eight_height_transparent
                        )?.let {
                            setDrawable(it)
                        }
                    })
            }
            // A new adapter is built only for a non-empty list. With null or empty input, the
            // adapter already set stays in place.
            if (!chargeDetails.isNullOrEmpty()) {
                adapter = FullLedgerInvoiceChildAdapter(chargeDetails)
            }
        }
    }


    private fun initArrow(chargeDetails: List<ChargeDetail>?) {
        if (chargeDetails.isNullOrEmpty()) {
            // INVISIBLE keeps the arrow's layout space, unlike GONE, so the row's layout does not
            // shift when there are no charges.
            imageFullLedgerUpAndDownArrowView.visibility = View.INVISIBLE
        } else {
            imageFullLedgerUpAndDownArrowView.visibility = View.VISIBLE
            setArrowImage()
        }
    }

    /**
     * Shows the charge list and uses the up arrow, with bold id and amount text to mark the open
     * invoice.
     */
    private fun expandInvoices() {
        recyclerviewChildInvoiceView.visibility = View.VISIBLE
        setArrowImage(R.drawable.vector_arrow_up)
        textInvoiceIdView.typeface = FontUtils.getInterBoldTypeFace(context)
        textUnpaidAmountView.typeface = FontUtils.getInterBoldTypeFace(context)
    }

    /**
     * Undoes expandInvoices: the list becomes GONE, and the default down arrow and regular font
     * come back.
     */
    private fun collapseInvoices() {
        recyclerviewChildInvoiceView.visibility = View.GONE
        setArrowImage()
        textInvoiceIdView.typeface = FontUtils.getInterRegularTypeFace(context)
        textUnpaidAmountView.typeface = FontUtils.getInterRegularTypeFace(context)
    }

    /**
     * The grey SRC_IN tint is set again on every call, so each swapped drawable is drawn in that
     * single colour whatever its own fill.
     */
    private fun setArrowImage(drawableInt: Int = R.drawable.vector_arrow_down_sm) {
        imageFullLedgerUpAndDownArrowView.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.greyMarlinColor
            ), PorterDuff.Mode.SRC_IN
        )
        imageFullLedgerUpAndDownArrowView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                drawableInt
            )
        )
    }

    private fun setClickListener(ledger: Ledger, onClick: (Ledger) -> Unit) {
        boletoLinkTextViewView.setOnClickListener {
            onClick(ledger)
        }
    }
    // endregion

    //UI getter
    private val textInvoiceIdView: LinkTextView
        get() = mBinding.txtInvoiceId

    /**
     * Each getter reads from mBinding when it is accessed, so none can be used until init has
     * assigned the binding.
     */
    private val textUnpaidAmountView: TextViewBlackPrimary
        get() = mBinding.txtUnpaidAmount

    private val textDueDateFullLedgerView: AppCompatTextView
        get() = mBinding.txtDueDateFullLedger

    private val boletoLinkTextViewView: MidSmallMiniButtonView
        get() = mBinding.linkTextViewBoleto

    private val recyclerviewChildInvoiceView: RecyclerView
        get() = mBinding.rvChildInvoice

    /**
     * This is the only non-private view getter.
     */
    val imageFullLedgerUpAndDownArrowView: AppCompatImageView
        get() = mBinding.imgFullLedgerUpAndDownArrow
}
