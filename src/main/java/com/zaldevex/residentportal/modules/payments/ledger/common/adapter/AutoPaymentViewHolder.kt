/*
 * Caches references to the views of one auto-payment list item, taken from the
 * ItemAutoPaymentBinding that the base BindingViewHolder exposes. The item holds a split or
 * bi-monthly section, a monthly section and a charges-due section, plus a delete view and an
 * add-new-payment view. Each section's root view and inner views become plain fields, so code
 * using the holder reads these fields instead of walking the nested binding. The init block also
 * tags some edit and delete icons with drawable IDs and makes the delete label focusable.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemAutoPaymentBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder

/**
 * The binding used in init comes from the base class, so it must already be available when this
 * init block runs.
 */
class AutoPaymentViewHolder(view: View) : BindingViewHolder<ItemAutoPaymentBinding>(view) {

    /**
     * Every lateinit field below is assigned in init, so reading any of them after construction
     * cannot throw UninitializedPropertyAccessException.
     */
    lateinit var incSplitOrBiMonthlyAutoPayment: View
    lateinit var txtPaymentType: TextView
    lateinit var imgEditSplitOrBiMonthlyPayment: ImageView
    lateinit var imgDeleteSplitOrBiMonthlyPayment: ImageView
    lateinit var txtAmountLabel: TextView
    lateinit var txtAmount: TextView
    lateinit var txtPaymentDayLabel: TextView
    lateinit var txtMonth: TextView

    lateinit var txtPaymentEndLabel: TextView
    lateinit var txtPaymentEnd: TextView
    lateinit var txtRewardCreditCardCopy: TextView
    lateinit var txtPending: TextView
    lateinit var btnAcceptTerms: Button
    lateinit var btnEditProcessedTerms: Button
    lateinit var txtSplitOrBiMonthlyAutoPaymentHold: TextView
    lateinit var viewGrayedOutBiMonthlyAndSplit: View

    /**
     * These come from the monthly include. imgEdit and imgDelete here are the monthly icons, while
     * the split section's icons of the same binding name are stored as
     * imgEditSplitOrBiMonthlyPayment and imgDeleteSplitOrBiMonthlyPayment.
     */
    lateinit var incMonthlyAutoPayment: View
    lateinit var txtTotalBalance: TextView
    lateinit var txtRewardsCreditCard: TextView
    lateinit var txtDayOfEachMonth: TextView
    lateinit var imgEdit: ImageView
    lateinit var imgDelete: ImageView
    lateinit var txtMonthlyAutoPaymentHold: TextView
    lateinit var viewGrayedOutMontly: View

    lateinit var incDeleteView: View

    /**
     * The two relink notices come from different includes: Standard from the monthly section and
     * Other from the split or bi-monthly section.
     */
    lateinit var txtPaymentAccountNeedsRelinkStandard: TextView
    lateinit var txtPaymentAccountNeedsRelinkOther: TextView

    lateinit var incChargesDueAutoPayment: View
    lateinit var txtChargesDueTotalBalance: TextView
    lateinit var txtStartMonth: TextView
    lateinit var txtEndMonth: TextView
    lateinit var txtTempSuspendedByProperty: TextView
    lateinit var txtChargesDueRewardsCreditCard: TextView
    lateinit var imgChargesDueEdit: ImageView
    lateinit var imgChargesDueDelete: ImageView
    lateinit var txtChargerDueAutoPaymentHold: TextView
    lateinit var viewGrayedOutChargesDue: View

    lateinit var txtPaymentAccountNeedsRelinkChargesDue: TextView

    lateinit var incAddNewPaymentView: View

    lateinit var clAutoPaymentItem: View

    /**
     * Despite its name, this holds the monthly section's baseImageViewPaymentMethodIcon.
     */
    lateinit var autoPaymentApplePayIconView: AppCompatImageView

    init {
        // Taking each include's root gives one view per section, so a whole section can be handled
        // through a single field.
        incSplitOrBiMonthlyAutoPayment = binding.incSplitOrBiMonthlyAutoPayment.root
        txtPaymentType = binding.incSplitOrBiMonthlyAutoPayment.txtPaymentType
        imgEditSplitOrBiMonthlyPayment = binding.incSplitOrBiMonthlyAutoPayment.imgEdit
        imgDeleteSplitOrBiMonthlyPayment = binding.incSplitOrBiMonthlyAutoPayment.imgDelete
        txtAmountLabel = binding.incSplitOrBiMonthlyAutoPayment.txtAmountLabel
        txtAmount = binding.incSplitOrBiMonthlyAutoPayment.txtAmount
        txtPaymentDayLabel = binding.incSplitOrBiMonthlyAutoPayment.txtPaymentDayLabel
        txtMonth = binding.incSplitOrBiMonthlyAutoPayment.txtMonth
        txtPaymentEndLabel = binding.incSplitOrBiMonthlyAutoPayment.txtPaymentEndLabel
        txtPaymentEnd = binding.incSplitOrBiMonthlyAutoPayment.txtPaymentEnd
        txtRewardCreditCardCopy = binding.incSplitOrBiMonthlyAutoPayment.txtRewardCreditCardCopy
        txtPending = binding.incSplitOrBiMonthlyAutoPayment.txtPending
        btnAcceptTerms = binding.incSplitOrBiMonthlyAutoPayment.btnAcceptTerms
        btnEditProcessedTerms = binding.incSplitOrBiMonthlyAutoPayment.btnEditProcessedTerms
        txtSplitOrBiMonthlyAutoPaymentHold = binding.incSplitOrBiMonthlyAutoPayment.txtSplitOrBiMonthlyAutoPaymentHold
        viewGrayedOutBiMonthlyAndSplit = binding.incSplitOrBiMonthlyAutoPayment.viewGrayedOutSplitBimonthly
        incMonthlyAutoPayment = binding.incMonthlyAutoPayment.root
        txtTotalBalance = binding.incMonthlyAutoPayment.txtTotalBalance
        txtRewardsCreditCard = binding.incMonthlyAutoPayment.txtRewardsCreditCard
        txtDayOfEachMonth = binding.incMonthlyAutoPayment.txtDayOfEachMonth
        imgEdit = binding.incMonthlyAutoPayment.imgEdit
        imgDelete = binding.incMonthlyAutoPayment.imgDelete
        txtMonthlyAutoPaymentHold = binding.incMonthlyAutoPayment.txtMonthlyAutoPaymentHold
        viewGrayedOutMontly = binding.incMonthlyAutoPayment.viewGrayedOutMontly
        incDeleteView = binding.incDeleteView.root
        // This is read from the monthly include even though it is assigned next to the delete and
        // charges-due views.
        txtPaymentAccountNeedsRelinkStandard = binding.incMonthlyAutoPayment.txtPaymentAccountNeedsRelinkStandard
        txtPaymentAccountNeedsRelinkOther = binding.incSplitOrBiMonthlyAutoPayment.txtPaymentAccountNeedsRelinkOther
        incChargesDueAutoPayment = binding.incChargesDueAutoPayment.root
        txtChargesDueTotalBalance = binding.incChargesDueAutoPayment.txtChargesDueTotalBalance
        txtStartMonth = binding.incChargesDueAutoPayment.txtStartMonth
        txtEndMonth = binding.incChargesDueAutoPayment.txtEndMonth
        txtTempSuspendedByProperty = binding.incChargesDueAutoPayment.txtTempSuspendedByProperty
        txtChargesDueRewardsCreditCard = binding.incChargesDueAutoPayment.txtChargesDueRewardsCreditCard
        imgChargesDueEdit = binding.incChargesDueAutoPayment.imgChargesDueEdit
        imgChargesDueDelete = binding.incChargesDueAutoPayment.imgChargesDueDelete
        txtChargerDueAutoPaymentHold = binding.incChargesDueAutoPayment.txtChargerDueAutoPaymentHold
        viewGrayedOutChargesDue = binding.incChargesDueAutoPayment.viewGrayedOutChargesDue
        txtPaymentAccountNeedsRelinkChargesDue = binding.incChargesDueAutoPayment.txtPaymentAccountNeedsRelinkChargesDue
        incAddNewPaymentView = binding.incAddNewPaymentView.root
        clAutoPaymentItem = binding.clAutoPaymentItem
        autoPaymentApplePayIconView = binding.incMonthlyAutoPayment.baseImageViewPaymentMethodIcon
        // Tags hold drawable resource IDs as boxed Ints, so code reading a tag can compare it with
        // R.drawable values. Only the monthly and split edit and delete icons are tagged here. The
        // charges-due icons keep whatever tag their layout gives them.
        imgEdit.tag = R.drawable.vector_edit
        imgEditSplitOrBiMonthlyPayment.tag = R.drawable.vector_edit
        imgDelete.tag = R.drawable.vector_delete
        imgDeleteSplitOrBiMonthlyPayment.tag = R.drawable.vector_delete
        // Making the delete label focusable lets it take focus, including focus from keyboard
        // navigation.
        binding.incDeleteView.txtDeleteEcheckLabel.isFocusable = true


    }
}
