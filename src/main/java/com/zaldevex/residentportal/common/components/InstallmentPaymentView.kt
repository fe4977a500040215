/*
 * A compound view that inflates an installment schedule layout and adds it as its only child. Its
 * texts are filled through setters, and a list of Installment items is shown through a nested
 * RecyclerView adapter. Every constructor runs init, which looks up all child views before any
 * setter or addInstallmentView call can use them with "!!". Each call to addInstallmentView builds
 * a new adapter but keeps the first layout manager. The adapter turns each installment into a row
 * with its date, its currency-formatted amount and, depending on the payment type and the
 * same-amount flag, a convenience fee line.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.Installment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

/**
 * Show installment schedule UI
 */
class InstallmentPaymentView : RelativeLayout {

    private var txtInstallmentTitle: TextView? = null
    private var txtMonthlyScheduleCharges: TextView? = null
    private var txtMonthlyScheduleChargesLabel: TextView? = null
    private var llIntallmentPayments: LinearLayout? = null
    private var rvIntallmentPayments: RecyclerView? = null
    private var mAdapter: InstallmentPaymentAdapter? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var txtConvFee: TextView? = null

    /**
     * Each constructor forwards only the arguments it received, so init's defaults stay null where
     * none are given.
     */
    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        init(attrs)
    }

    constructor(
        cContext: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(cContext, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private fun init(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null,
        defStyleRes: Int? = null
    ) {
        initUIOfInstallmentPayments(attrs, defStyleAttr);
    }

    /**
     * Method to initialisation installment payment layout
     */
    private fun initUIOfInstallmentPayments(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null,
        defStyleRes: Int? = null
    ) {
        // Inflated with this view as parent only so its layout params are resolved, then attached
        // explicitly by addView at the end of this method.
        val inflatedView = LayoutInflater.from(context).inflate(
            R.layout.layout_installment_auto_payment,
            this,
            false
        )
        val a: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.baseEditTextAttribute)
        txtInstallmentTitle =
            inflatedView.findViewById<TextView>(R.id.txtInstallmentTitle)
        rvIntallmentPayments =
            inflatedView.findViewById<RecyclerView>(R.id.rvIntallmentPayments)
        // Turns off nested scrolling, so the list does not dispatch its own nested scroll events
        // to a scrolling ancestor.
        rvIntallmentPayments!!.setNestedScrollingEnabled(false)
        txtMonthlyScheduleChargesLabel =
            inflatedView.findViewById<TextView>(R.id.txtMonthlyScheduleChargesLabel)
        txtMonthlyScheduleCharges =
            inflatedView.findViewById<TextView>(R.id.txtMonthlyScheduleCharges)
        llIntallmentPayments =
            inflatedView.findViewById<LinearLayout>(R.id.llIntallmentPayments)
        txtConvFee = inflatedView.findViewById<TextView>(R.id.txtConvFee)

        a.recycle()
        addView(inflatedView)
    }

    /**
     * Method to set label of installment amount
     */
    fun setMonthlyScheduleChargesLabel(strLabel: String) {
        txtMonthlyScheduleChargesLabel!!.setText(strLabel);
    }

    /**
     * Method to set installment amount value
     */
    fun setMonthlyScheduleCharges(strScheduleCharges: String) {
        txtMonthlyScheduleCharges!!.setText(strScheduleCharges);
    }

    fun setConvenienceFee(strConvFee: String) {
        // Shown only once a fee is set, since nothing in this class hides this line again.
        txtConvFee!!.setVisibility(View.VISIBLE)
        txtConvFee!!.setText(strConvFee);
    }

    /**
     * Method to show list of installment plans
     */
    fun addInstallmentView(
        installmentPlans: List<Installment>,
        paymentTypeId: String, isInstallmentPaymentWithSameAmount: Boolean
    ) {
        // A fresh adapter is built on every call, so rows always reflect the latest list, payment
        // type and flag together.
        mAdapter = InstallmentPaymentAdapter(
            context, installmentPlans, paymentTypeId,
            isInstallmentPaymentWithSameAmount
        )
        // The layout manager is created and attached only on the first call; later calls reuse it
        // and replace only the adapter.
        if (mLinearLayoutManager == null) {
            mLinearLayoutManager = (LinearLayoutManager(context))
            rvIntallmentPayments!!.setLayoutManager(mLinearLayoutManager)
        }
        rvIntallmentPayments!!.setAdapter(mAdapter)
        mAdapter!!.notifyDataSetChanged()
    }

    class InstallmentPaymentAdapter(
        cContext: Context,
        private var cInstallmentPlans: List<Installment>,
        cPaymentTypeId: String, sameTotalPaymentAmount: Boolean
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var cContext: Context
        /**
         * Key used to look up this payment type's entry in each installment's fee map; when empty,
         * no fee line is shown.
         */
        val paymentId: String
        /**
         * When true, the fee appears once on the last row with the per-installment label;
         * otherwise it appears on every row with a fee, using the estimated label.
         */
        val isInstallmentPaymentWithSameAmount: Boolean

        init {
            this.cContext = cContext;
            this.paymentId = cPaymentTypeId
            this.isInstallmentPaymentWithSameAmount = sameTotalPaymentAmount
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(cContext).inflate(
                R.layout.item_installment_amount,
                parent, false
            )
            return ViewHolder(view);
        }

        override fun getItemCount(): Int {
            return cInstallmentPlans.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Rows are not returned to the recycle pool, so a fee line made visible here cannot
            // carry over to another row that has no fee, because nothing resets it to hidden.
            holder.setIsRecyclable(false)
            (holder as ViewHolder).txtDate!!.setText(
                DateTimeUtil.getFormattedDateTime(
                    cInstallmentPlans[position].getDateStringValue(),
                    "MMMM dd",
                    "yyyy-MM-dd"
                )
            )
            // The amount comes from the installment's integer total, turned into a string before
            // currency formatting.
            holder.txtAmount!!.setText(
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    cInstallmentPlans[position].totalIntValue.toString(),
                    cContext
                )
            )


            // Requires convenienceFees to be non-null on each installment whenever a payment type
            // is given; otherwise "!!" throws a NullPointerException.
            if (!TextUtils.isEmpty(paymentId)) {
                // Fee for the selected payment type, empty when no fees are known
                val strConvFee = cInstallmentPlans[position].convenienceFees!!.installmentFees
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { it[paymentId]?.getFeeDoubleValue()?.toString() } ?: "";

                // The fee is shown only if a value was found and its string differs from
                // AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT_TWO.
                if (!TextUtils.isEmpty(strConvFee) &&
                    !strConvFee.equals(AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT_TWO)
                ) {
                    if (isInstallmentPaymentWithSameAmount) {
                        // For example, with three installments in same-amount mode, only position
                        // 2 gets the fee line, and positions 0 and 1 keep the layout's default
                        // visibility.
                        if (position == cInstallmentPlans.size - 1) {
                            holder.txtConvFee!!.setVisibility(View.VISIBLE)
                            holder.txtConvFee!!.setText(
                                CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                                    cContext,
                                    cContext.getString(R.string.convenienceFeePerInstallment)
                                ) + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                    strConvFee,
                                    cContext
                                )
                            )
                        }
                    } else {
                        // In varying-amount mode each row states its own fee. For example, a fee
                        // of 2.5 for the payment type becomes the estimated-fee verbiage followed
                        // by 2.5 formatted by currency code.
                        holder.txtConvFee!!.setVisibility(View.VISIBLE)
                        holder.txtConvFee!!.setText(
                            CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                                cContext,
                                cContext.getString(R.string.estimatedConvenienceFee)
                            ) + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                strConvFee,
                                cContext
                            )
                        )
                    }
                }
            }
        }

        /**
         * Holds the three row views looked up once, when the row layout is inflated.
         */
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var txtDate: TextView? = null
            var txtAmount: TextView? = null
            var txtConvFee: TextView? = null

            init {
                txtDate = view.findViewById(R.id.txtDate);
                txtAmount = view.findViewById(R.id.txtAmount);
                txtConvFee = view.findViewById(R.id.txtConvFee);
            }
        }
    }

}
