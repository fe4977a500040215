/*
 * Wraps an inflated TransferMate payment layout in a full-width view and lets the user choose
 * card, bank transfer or BACS from a radio group. The host must call initTransferMateView to pass
 * in the activity, frame view, view model and listener, which are forwarded to the embedded
 * student info form. Each radio change shows or hides that form, may retitle its country picker,
 * clears its fields and reports a TransferMatePaymentType to the listener. Validation and the
 * payment request model both come from the student info form. The card and invoice flags are read
 * once, at construction.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.modules.payments.makepayment.model.TransferMatePaymentType
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.request.TransferMateMakePaymentRequest
import com.zaldevex.residentportal.databinding.LayoutTransfermateInputFormBinding
import com.zaldevex.residentportal.modules.transferRequest.viewmodel.TransferRequestViewModel
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class TransferMateInputForm @JvmOverloads constructor(
    cContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(cContext, attrs, defStyleAttr) {

    private var viewBinding: LayoutTransfermateInputFormBinding? = null
    private var paymentTypeChangeListener: PaymentTypeChangeListener? = null
    private var mActivity: FragmentActivity? = null
    private var mFrameLayoutView: View? = null
    /**
     * Stays null when payment settings or the transfermate entry are absent; only an exact true
     * counts as enabled in the card branch.
     */
    private var isTransfermateCardEnabled: Boolean? = null
    /**
     * Evaluated once per instance, so a flag change does not affect a view that already exists.
     */
    private val isInvoiceWorkflowAvailable = FeatureFlagHelper.isInvoicePayment()

    init {
        isTransfermateCardEnabled =
            LiveDataHolder.getInstance().paymentSettings?.transfermate?.isCardEnableBooleanValue
        // Inflation must run before setupListeners, otherwise the radio group getter returns null
        // and no listener is attached.
        initializeComponent(attrs, defStyleAttr)
        setupListeners()
    }

    private fun initializeComponent(attrs: AttributeSet?, defStyleAttr: Int) {
        val clLayoutBottomNavLayoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Inflated without a parent, so the root is attached explicitly with full-width,
        // wrap-height params.
        viewBinding =
            LayoutTransfermateInputFormBinding.inflate(LayoutInflater.from(context))
        addView(viewBinding!!.root, clLayoutBottomNavLayoutParams)

    }

    fun initTransferMateView(
        activity: FragmentActivity?,
        frameLayoutView: View,
        transferRequestViewModel: TransferRequestViewModel,
        listener: PaymentTypeChangeListener?
    ) {
        mActivity = activity
        mFrameLayoutView = frameLayoutView
        // Until this runs the listener is null, so radio changes made earlier reach no one.
        paymentTypeChangeListener = listener
        getStudentInfoView()?.initTransferMateStudentInfoView(
            mActivity,
            mFrameLayoutView,
            transferRequestViewModel
        )
    }

    fun setPaymentAmount(amount: String?) {
        // A null amount leaves any existing text in place.
        amount?.let { viewBinding?.txtYourPaymentAmount?.setText(it) }
    }

    fun getPaymentAmountValue(): String = viewBinding?.txtYourPaymentAmount?.text.toString()

    fun validateComponent(): Boolean {
        // Returns false when there is no student info view, because a null result is not equal to
        // true.
        return getStudentInfoView()?.validateComponent() == true
    }

    fun setupListeners() {
        getRadioGroupPaymentDetails()?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioCard -> {
                    // With card enabled true and the invoice flag false, the form is shown titled
                    // for the issuing country and CARD is reported. With a null card flag, or with
                    // invoice payment on, the form is hidden and STRIPE_CARD is reported instead.
                    if (isTransfermateCardEnabled == true && !isInvoiceWorkflowAvailable) {
                        showHideCardIssuerDetailsView(
                            true,
                            getString(R.string.transferMateCardIssuingCountry)
                        )
                        paymentTypeChangeListener?.onPaymentTypeChanged(TransferMatePaymentType.CARD)
                    } else {
                        showHideCardIssuerDetailsView(false)
                        paymentTypeChangeListener?.onPaymentTypeChanged(TransferMatePaymentType.STRIPE_CARD)
                    }

                }

                // Bank transfer shows the form in every case and retitles the country picker for
                // the origin country.
                R.id.radioBankTransfer -> {
                    showHideCardIssuerDetailsView(
                        true,
                        getString(R.string.lblOriginCountry)
                    )
                    paymentTypeChangeListener?.onPaymentTypeChanged(TransferMatePaymentType.BANK_TRANSFER)
                }

                // BACS needs no country details, so the form is hidden.
                R.id.radioBacs -> {
                    showHideCardIssuerDetailsView(false)
                    paymentTypeChangeListener?.onPaymentTypeChanged(TransferMatePaymentType.BACS)
                }
            }
        }
    }

    fun showHideCardIssuerDetailsView(
        show: Boolean,
        titleText: String? = null
    ) {
        getStudentInfoView()?.setVisibility(if (show) View.VISIBLE else View.GONE)
        // A null or invalid title keeps the picker's previous title.
        if (titleText.isValidString()) {
            getStudentInfoView()?.getSelectCountryView()?.setTitleText(titleText)
        }
        // Runs on every type change, so switching payment type discards anything already entered
        // in the student info form.
        resetAllViews()
    }

    fun showHidePaymentAmountView(
        show: Boolean
    ) {
        getClPaymentAmount()?.setVisibility(if (show) View.VISIBLE else View.GONE)
        // Sets the details header's top margin to the dp16 dimension when the amount section is
        // visible and to 0 when it is hidden. Reassigning layoutParams applies the new margin.
        viewBinding?.txtPaymentDetails?.let { view ->
            (view.layoutParams as? LayoutParams)?.apply {
                topMargin =
                    if (show) context.resources.getDimensionPixelSize(R.dimen.dp16) else 0
                view.layoutParams = this
            }
        }
    }

    fun resetAllViews() {
        getStudentInfoView()?.resetAllViews()
    }

    fun getStudentInfoView(): TransferMateStudentInfoForm? =
        viewBinding?.transfermateStudentInfoForm

    fun getTransferMateIndianTaxExempt(): TransferMateIndiaTaxExempt? =
        viewBinding?.transfermateStudentInfoForm?.getTransferMateTaxExemptForm()

    fun getRadioGroupPaymentDetails(): RadioGroup? = viewBinding?.radioGroupPaymentDetails

    fun getPaymentAmount(): String = viewBinding?.txtYourPaymentAmount?.text.toString()

    fun getClPaymentDetails(): ConstraintLayout? = viewBinding?.clPaymentDetails

    fun getClPaymentAmount(): ConstraintLayout? = viewBinding?.clPaymentAmount

    /**
     * Null when the student info view is missing; otherwise the student info form builds the
     * request.
     */
    fun getTransferMatePaymentRequestModel(): TransferMateMakePaymentRequest? =
        getStudentInfoView()?.prepareTransferMatePaymentRequestModel()

    fun showOrHideBacsRadioButton(show: Boolean) {
        viewBinding?.radioBacs?.setVisibility( show)
    }

    fun showOrHideCardRadioButton(show: Boolean) {
        viewBinding?.radioCard?.setVisibility( show)
    }

    fun showOrHideBankTransferRadioButton(show: Boolean) {
        viewBinding?.radioBankTransfer?.setVisibility( show)
    }

    /**
     * Called once for each checked change in the payment radio group, with the type chosen by
     * setupListeners.
     */
    interface PaymentTypeChangeListener {
        fun onPaymentTypeChanged(transferMatePaymentType: TransferMatePaymentType)
    }
}
