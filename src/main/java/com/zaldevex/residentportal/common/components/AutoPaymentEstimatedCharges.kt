/*
 * Shows estimated auto-payment charges in one of four layout groups (monthly, bimonthly, split and
 * a second split group), inflated from a binding layout and added as this RelativeLayout's child
 * when it is constructed. Setup copies the binding's child views into public fields, and the other
 * methods work through those fields or through the binding. Each show or set-view method hides
 * three groups and shows the fourth, and the setters then fill amounts and fees, hiding or
 * blanking fee rows when the fee is empty. Monthly fee setters also add the fee to the entered
 * amount and write the formatted total, while bimonthly setters rebuild the group's spoken
 * description.
 */
package com.zaldevex.residentportal.common.components

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.components.imageview.ImageViewWhite
import com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress
import com.zaldevex.residentportal.databinding.LayoutAutoPaymentEstimatedChargesBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AutoPaymentAccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper

/**
 * Every constructor ends in the same setup, so the fields are filled before any public method can
 * be called.
 */
class AutoPaymentEstimatedCharges : RelativeLayout {
    constructor(cContext: Context) : super(cContext) {
        init()
    }
    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        init(attrs)
    }
    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(cContext, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }
    /// Binding object to set in initUIOfTermsAndCondition and reuse its references
    private var binding: LayoutAutoPaymentEstimatedChargesBinding? = null

    var txtAutoPaymentsMonthlyEstimatedAmount: TextView?=null
    var txtFirstEstimatedAmount: TextView?=null
    var txtSecondEstimatedAmount: TextView?=null
    var imgShowBalanceDetailsDialog: ImageViewWhite?=null
    var txtSplitEstimatedAmount: TextView? = null
    var txtEstimatedConvenienceFee: TextView?=null
    var clEstimatedChargesSplit : ConstraintLayout? = null
    var clEstimatedChargesMonthly: ConstraintLayout? = null
    var clEstimatedChargesBiMonthly:ConstraintLayout? = null
    var txtFirstEstConvenienveFeeLabel: TextView?=null
    var txtSecondEstConvinienveFeeLabel: TextView?=null
    var txtFirstEstConvenienveFeeValue: TextView?=null
    var txtSecondEstConvenienveFeeValue: TextView?=null
    var clEstimatedChargesSplitDuplicate: ConstraintLayout? =null
    var txtYourEstimatedChargesAmount:TextView?=null
    var txtEstimatedChargesLabel:TextView?=null
    var txtYourEstimatedConvenienceFee:TextView?=null

    /**
     * Single entry point for the constructors; the one-argument constructor passes no attributes,
     * so the null defaults apply.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null, defStyleRes: Int? = null) {
        initUIOfTermsAndCondition(attrs, defStyleAttr)
    }

    private fun initUIOfTermsAndCondition(attrs: AttributeSet? = null, defStyleAttr: Int? = null, defStyleRes: Int? = null) {
        // Inflates with no parent and without attaching, so the root joins the view hierarchy only
        // through the addView call at the end of this method; without that call nothing from the
        // layout would be shown.
        binding= LayoutAutoPaymentEstimatedChargesBinding.inflate(LayoutInflater.from(context),null,false)
        // The styled attributes are read against the base edit text styleable set and recycled
        // before the method returns, as a TypedArray must be released after use.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.baseEditTextAttribute)

        // Each field takes the binding's view with the matching id. Show methods reach these views
        // through safe calls, while several setters use !! and so require the view to be set.
        txtAutoPaymentsMonthlyEstimatedAmount = binding?.txtAutoPaymentsMonthlyEstimatedAmount
        txtFirstEstimatedAmount = binding?.txtFirstEstimatedAmount
        txtSecondEstimatedAmount = binding?.txtSecondEstimatedAmount
        imgShowBalanceDetailsDialog = binding?.btnShowDetails
        txtSplitEstimatedAmount = binding?.txtSplitEstimatedAmount
        txtEstimatedConvenienceFee = binding?.txtEstimatedConvenienceFee
        clEstimatedChargesSplit = binding?.clEstimatedChargesSplit
        clEstimatedChargesMonthly = binding?.clEstimatedChargesMonthly
        clEstimatedChargesBiMonthly = clEstimatedChargesBiMonthly
        txtFirstEstConvenienveFeeLabel = txtFirstEstConvenienveFeeLabel
        txtSecondEstConvinienveFeeLabel = txtSecondEstConvinienveFeeLabel
        txtFirstEstConvenienveFeeValue = txtFirstEstConvenienveFeeValue
        txtSecondEstConvenienveFeeValue = txtSecondEstConvenienveFeeValue
        // The first fee label goes through getConvenienceOrServiceFeesVerbiage, the same helper
        // the accessibility text uses, so the visible label and the spoken one match.
        txtFirstEstConvenienveFeeLabel?.text = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context,context.getString(R.string.firstEstConvenienveFeeLabel))
        txtSecondEstConvinienveFeeLabel?.text = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context,context.getString(R.string.firstEstConvenienveFeeLabel))
        clEstimatedChargesSplitDuplicate = binding?.clEstimatedChargesSplitDuplicate
        txtYourEstimatedChargesAmount = binding?.txtYourEstimatedChargesAmount
        txtYourEstimatedConvenienceFee = binding?.txtYourEstimatedConvenienceFee
        typedArray.recycle()

        // Adds the inflated root as this layout's child; every child view is then reached through
        // the binding or the fields above.
        addView(binding?.root)

    }

    /**
     * Makes the details button visible and runs the callback on each click. Any exception the
     * callback throws is caught inside the listener and goes no further. Calling this again
     * replaces the previous listener.
     */
    fun setBalanceDetailButton(onClickOperation: () -> Unit) {
        imgShowBalanceDetailsDialog?.visibility = View.VISIBLE
        imgShowBalanceDetailsDialog?.setOnClickListener {
            try {
                onClickOperation()
            } catch (e: Exception) {
            }
        }

    }

    /**
     * The !! throws NullPointerException if the monthly amount view is not bound; the text is set
     * as given, with no formatting.
     */
    fun setEstimatedAmount(estimatedAmount: String) {
        txtAutoPaymentsMonthlyEstimatedAmount!!.text =estimatedAmount
    }

    fun setFirstEstimatedAmount(estimatedAmount: String) {
        txtFirstEstimatedAmount!!.text =estimatedAmount
    }

    fun setSecondEstimatedAmount(estimatedAmount: String) {
        txtSecondEstimatedAmount!!.text =estimatedAmount
    }

    /**
     * A non-empty fee shows the first fee label and value, with the value's text set. An empty fee
     * hides both with GONE so the row takes no space, while the old value text stays. Either way
     * the bimonthly spoken description is rebuilt from the current value.
     */
    fun setFirstEstimatedConvenienveFee(estimatedAmount: String) {

        if(estimatedAmount.isNotEmpty()){
            txtFirstEstConvenienveFeeLabel?.visibility = View.VISIBLE
            txtFirstEstConvenienveFeeValue?.visibility = View.VISIBLE
            txtFirstEstConvenienveFeeValue?.text=estimatedAmount

        }
        else{
            txtFirstEstConvenienveFeeLabel?.visibility = View.GONE
            txtFirstEstConvenienveFeeValue?.visibility = View.GONE
        }

        setAccessibilityForBimonthlyEstimatedCharges()
    }

    /**
     * Same flow as the first-fee setter, applied to the second payment's fee label and value.
     */
    fun setSecondEstimatedConvenienveFee(estimatedAmount: String) {
        if(estimatedAmount.isNotEmpty()){
            txtSecondEstConvinienveFeeLabel?.visibility = View.VISIBLE
            txtSecondEstConvenienveFeeValue?.visibility = View.VISIBLE
            txtSecondEstConvenienveFeeValue?.text=estimatedAmount

        }
        else{
            txtSecondEstConvinienveFeeLabel?.visibility = View.GONE
            txtSecondEstConvenienveFeeValue?.visibility = View.GONE
        }
        setAccessibilityForBimonthlyEstimatedCharges()

    }
    /**
     * Switches to the bimonthly group, then writes each amount only when it is non-empty, so
     * passing "" keeps the amount shown before. For example, ("$40.00", "") updates only the first
     * amount. The description is rebuilt last, after both texts are in place.
     */
    fun setBimonthlyPaymentView(firstEstimatedAmount: String,secondEstimatedAmount: String){
        clEstimatedChargesMonthly?.visibility = View.GONE
        clEstimatedChargesSplit?.visibility = View.GONE
        clEstimatedChargesSplitDuplicate?.visibility = View.GONE
        clEstimatedChargesBiMonthly?.visibility = View.VISIBLE
        if (firstEstimatedAmount .isNotEmpty()){
            setFirstEstimatedAmount(firstEstimatedAmount)
        }
        if(secondEstimatedAmount.isNotEmpty())
        {
            setSecondEstimatedAmount(secondEstimatedAmount)
        }
        setAccessibilityForBimonthlyEstimatedCharges()
    }

    /**
     * Shows only the monthly group; amounts and fee texts are left as they are.
     */
    fun showMonthlyAutoPaymentView(){
        clEstimatedChargesBiMonthly?.visibility = View.GONE
        clEstimatedChargesMonthly?.visibility = View.VISIBLE
        clEstimatedChargesSplit?.visibility = View.GONE
        clEstimatedChargesSplitDuplicate?.visibility = View.GONE

    }


    /**
     * Applies the first fee and then the second. Each call rebuilds the bimonthly description, so
     * the second build is the one that reflects both fees.
     */
    fun setConvenienveFee(firstEstimatedConvenienveFee: String,secondEstimatedConvenienveFee: String) {
        this.setFirstEstimatedConvenienveFee(firstEstimatedConvenienveFee)
        this.setSecondEstimatedConvenienveFee(secondEstimatedConvenienveFee)
    }
    /**
     * Shows only the split group, then sets its amount and then its fee.
     */
    fun setSplitAutoPaymentView(strEstimatedAmount: String,strConvFee: String){
        clEstimatedChargesBiMonthly?.visibility = View.GONE
        clEstimatedChargesMonthly?.visibility = View.GONE
        clEstimatedChargesSplitDuplicate?.visibility = View.GONE
        clEstimatedChargesSplit?.visibility = View.VISIBLE
        this.setSplitEstimatedAmount(strEstimatedAmount)
        this.setSplitConvenienceFee(strConvFee)

    }
    fun setSplitEstimatedAmount(estimatedAmount: String) {
        txtSplitEstimatedAmount?.text=estimatedAmount
    }
    /**
     * Returns the split amount text, or "" when the view is missing.
     */
    fun getSplitEstimatedAmount():String{
        return txtSplitEstimatedAmount?.text?.toString() ?: ""
    }

    /**
     * Returns at once when the fee view is absent. An empty fee hides the view with INVISIBLE,
     * which keeps its space in the layout (the bimonthly fees use GONE instead); the old text
     * stays underneath.
     */
    fun setSplitConvenienceFee(estimatedAmount: String) {
        if(txtEstimatedConvenienceFee==null) return
        if(!TextUtils.isEmpty(estimatedAmount)){
            txtEstimatedConvenienceFee?.visibility= View.VISIBLE
            txtEstimatedConvenienceFee!!.text=estimatedAmount
        }
        else
        {
            txtEstimatedConvenienceFee?.visibility= View.INVISIBLE

        }

    }
    /**
     * Hides the split dot progress with INVISIBLE, so its space is kept; hideProgressBar below
     * uses GONE.
     */
    fun hideProgressBarForSplit(){
        if(binding?.pbarEstimatedPaymentAmountDotProgressSplit!=null) {
            binding?.pbarEstimatedPaymentAmountDotProgressSplit?.visibility =
                View.INVISIBLE
        }
    }

    fun hideProgressBar(){
        if (binding != null && binding?.pbarEstimatedPaymentAmountDotProgress != null) {
            binding?.pbarEstimatedPaymentAmountDotProgress?.visibility = View.GONE
        }
    }

    /**
     * Blanks both split texts. The fee view is made VISIBLE with empty text rather than hidden, so
     * its space stays and a later fee appears without any change in visibility.
     */
    fun clearAmountAndConvenienceFee(){
        if(txtEstimatedConvenienceFee!=null){
            txtEstimatedConvenienceFee?.visibility= View.VISIBLE
            txtEstimatedConvenienceFee!!.text=""
        }
        if(txtSplitEstimatedAmount!=null)
        txtSplitEstimatedAmount!!.text=""
    }

    /**
     * Same as the fee half of clearAmountAndConvenienceFee; the split amount is kept.
     */
    fun clearConvenienceFee(){
        if(txtEstimatedConvenienceFee!=null){
            txtEstimatedConvenienceFee?.visibility= View.VISIBLE
            txtEstimatedConvenienceFee!!.text=""
        }
    }

    /**
     * When the fee passes isValidString, writes label plus formatted fee into the shared fee text
     * and shows that view. Otherwise it returns and leaves the view as it was. No total is
     * recomputed here. Any exception thrown while building the text is caught and dropped.
     */
    @SuppressLint("SetTextI18n")
    fun setConvenienceFeeForOneTimePayment(strConvFee: String){
        try {
            if (strConvFee.isValidString()) {
                val lblConvenienceFee = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(this.context,resources.getString(R.string.estimatedConvenienceFee))
                val formattedAmount = CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(strConvFee)
                binding?.txtEstimatedPaymentAmountConvFee?.text=lblConvenienceFee+ formattedAmount
                binding?.txtEstimatedPaymentAmountConvFee?.visibility= View.VISIBLE

            } else {
                return
            }
        }
        catch(e:Exception){ }
    }

    /**
     * Same flow as the one-time payment setter, but with the service-fee-with-dash label.
     */
    @SuppressLint("SetTextI18n")
    fun setConvenienceFeeForCashAppPayment(strConvFee: String){
        try {
            if (strConvFee.isValidString()) {
                val lblServiceFee= CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(this.context,resources.getString(R.string.lblServiceFeeWithDash))
                val formattedAmount = CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(strConvFee)
                binding?.txtEstimatedPaymentAmountConvFee?.text=lblServiceFee+ formattedAmount
                binding?.txtEstimatedPaymentAmountConvFee?.visibility= View.VISIBLE

            } else {
                return
            }
        }
        catch(e:Exception){ }
    }

    /**
     * Empties the shared fee text and hides it with INVISIBLE, keeping its space.
     */
    fun clearConvenienceFeeView(){
        if(binding?.txtEstimatedPaymentAmountConvFee!=null) {
            binding?.txtEstimatedPaymentAmountConvFee?.text = ""
            binding?.txtEstimatedPaymentAmountConvFee?.visibility = View.INVISIBLE

        }
    }

    /**
     * With a non-empty fee, writes the estimated convenience fee label plus the formatted fee,
     * shows the view, then sets the total to amount plus fee. With an empty fee the total is
     * amount plus 0 and the fee text is blanked, but the view's visibility is left unchanged. Both
     * strings must parse as numbers for the summation.
     */
    @SuppressLint("SetTextI18n")
    fun setConvenienceFeeForMonthlyAndUpdateAmount(strPaymentAmount: String,strConvFee: String){
        if(!TextUtils.isEmpty(strConvFee)) {

            if(binding?.txtEstimatedPaymentAmountConvFee!=null) {
                binding?.txtEstimatedPaymentAmountConvFee?.text =
                    CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                                this.context,
                                resources.getString(R.string.estimatedConvenienceFee)
                                ) + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(strConvFee, context)
            }

            binding?.txtEstimatedPaymentAmountConvFee?.visibility= View.VISIBLE
            doSummationOfEnteredAmountAndConvenienceFeeAndSetTotalAmountToView(strPaymentAmount,strConvFee)
        }
        else
        {
            doSummationOfEnteredAmountAndConvenienceFeeAndSetTotalAmountToView(strPaymentAmount,"0")
            binding?.txtEstimatedPaymentAmountConvFee?.text = ""

        }
    }

    fun doSummationOfEnteredAmountAndConvenienceFeeAndSetTotalAmountToView(strPaymentAmount: String,strConvFee: String){
        val enteredAmount = strPaymentAmount.toDouble()
        val convFee = strConvFee.toDouble()
        val totalAmount = convFee+enteredAmount
        txtAutoPaymentsMonthlyEstimatedAmount!!.text =CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(totalAmount.toString(),context)
    }

    /**
     * The JvmName gives the property getter its own JVM name, since the default getter name would
     * clash with the explicit getTotalAmountForMonthlyView below. Both read whatever the monthly
     * amount view shows, including a computed total.
     */
    @get:JvmName("totalAmountForMonthlyView") val totalAmountForMonthlyView get() = getTotalAmountForMonthlyView()
    fun getTotalAmountForMonthlyView():String{
        return txtAutoPaymentsMonthlyEstimatedAmount!!.text.toString()
    }

    /**
     * Sets the heading above the monthly amount, the same view returned by the two getters at the
     * end.
     */
    fun setAmountLabel(strLabel:String){
        binding?.txtAutoPaymentsMonthlyEstimatedPayments?.text = strLabel
    }
    /**
     * Shows the split group without touching its texts, unlike setSplitAutoPaymentView.
     */
    fun showSplitAutoPaymentView(){
        clEstimatedChargesBiMonthly?.visibility = View.GONE
        clEstimatedChargesMonthly?.visibility = View.GONE
        clEstimatedChargesSplitDuplicate?.visibility = View.GONE
        clEstimatedChargesSplit?.visibility = View.VISIBLE
    }

    /**
     * Shows the bimonthly group without setting amounts or rebuilding the spoken description.
     */
    fun showBimonthlyPaymentView(){
        clEstimatedChargesMonthly?.visibility = View.GONE
        clEstimatedChargesSplit?.visibility = View.GONE
        clEstimatedChargesSplitDuplicate?.visibility = View.GONE
        clEstimatedChargesBiMonthly?.visibility = View.VISIBLE
    }
    /**
     * Builds one screen-reader string in the order first amount, first fee, second amount, second
     * fee, and hands it to the accessibility helper together with the bimonthly group. A fee part
     * is empty when its value text is empty. For example, "$50.00" and "$55.00" with only a first
     * fee of "$1.25" give first label plus "$50.00", fee label plus "$1.25", then second label
     * plus "$55.00". Both amount views must be bound or the !! throws.
     */
    fun setAccessibilityForBimonthlyEstimatedCharges() {
        val convFeeAccessibilityText1 : String = if(!CommonUtilityHelper.isStringNullOrEmpty(txtFirstEstConvenienveFeeValue?.text.toString())){
            CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context,context.getString(R.string.firstEstConvenienveFeeLabel)) + txtFirstEstConvenienveFeeValue?.text
        }
        else
            ""

        val convFeeAccessibilityText2 : String = if(!CommonUtilityHelper.isStringNullOrEmpty(txtSecondEstConvenienveFeeValue?.text.toString())){
            CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context,context.getString(R.string.firstEstConvenienveFeeLabel)) + txtSecondEstConvenienveFeeValue?.text
        }
        else
            ""

        val firstAutoPaymentAmountText = context.getString(R.string.firstEstimatedPayment) + txtFirstEstimatedAmount!!.text.toString()
        val secondAutoPaymentAmountText = context.getString(R.string.SecondEstimatedPayment) + txtSecondEstimatedAmount!!.text.toString()

        val estimatedChargesAccessibity =  firstAutoPaymentAmountText + convFeeAccessibilityText1 + secondAutoPaymentAmountText + convFeeAccessibilityText2

        AutoPaymentAccessibilityHelper.setAccessibilityForBimonthlyEstimatedCharges(estimatedChargesAccessibity, clEstimatedChargesBiMonthly)
    }

    /**
     * Shows only the second split group and fills its amount first, then its fee.
     */
    fun showEstimatedChargesAndConvenienceFeesForSplitAutoPayment(strEstimatedAmount: String,strConvFee: String){
        clEstimatedChargesBiMonthly?.visibility = View.GONE
        clEstimatedChargesMonthly?.visibility = View.GONE
        clEstimatedChargesSplit?.visibility = View.GONE
        clEstimatedChargesSplitDuplicate?.visibility = View.VISIBLE
        this.setSplitEstimatedAmountDuplicate(strEstimatedAmount)
        this.setSplitConvenienceFeeDuplicate(strConvFee)

    }

    /**
     * A fee passing isValidString is shown with its text. Anything else hides the view with
     * INVISIBLE and leaves the old text in place.
     */
    fun setSplitConvenienceFeeDuplicate(estimatedAmount: String?) {
        if(estimatedAmount.isValidString()){
            txtYourEstimatedConvenienceFee?.visibility= View.VISIBLE
            txtYourEstimatedConvenienceFee?.text=estimatedAmount
        }
        else
        {
            txtYourEstimatedConvenienceFee?.visibility= View.INVISIBLE

        }

    }
    /**
     * Writes the amount only when the view exists and the value passes isValidString; otherwise
     * the previous amount stays.
     */
    fun setSplitEstimatedAmountDuplicate(estimatedAmount: String?){
        if(this.txtYourEstimatedChargesAmount!=null){
            if(estimatedAmount.isValidString())
            txtYourEstimatedChargesAmount?.text=estimatedAmount
        }
    }

    /**
     * Same flow as the monthly fee setter. The label is feeLabelText when it passes isValidString,
     * and the convenienceFee string otherwise, so a null label falls back to the default.
     */
    @SuppressLint("SetTextI18n")
    fun setConvenienceFeeForPaymentsAndUpdateAmount(strPaymentAmount: String, strConvFee: String, feeLabelText: String? = null){
        if(!TextUtils.isEmpty(strConvFee)) {
            val labelToUse = feeLabelText
                ?.takeIf { it.isValidString() }
                ?: resources.getString(R.string.convenienceFee)

            binding?.txtEstimatedPaymentAmountConvFee?.apply {
                text = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                    this@AutoPaymentEstimatedCharges.context,
                    labelToUse
                ) + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(strConvFee, this@AutoPaymentEstimatedCharges.context)
            }

            binding?.txtEstimatedPaymentAmountConvFee?.visibility= View.VISIBLE
            doSummationOfEnteredAmountAndConvenienceFeeAndSetTotalAmountToView(strPaymentAmount,strConvFee)
        }
        else
        {
            doSummationOfEnteredAmountAndConvenienceFeeAndSetTotalAmountToView(strPaymentAmount,"0")
            binding?.txtEstimatedPaymentAmountConvFee?.text = ""
        }
    }

    /**
     * The JvmName keeps the property getter from clashing with getEstimatedPaymentAmountCovFee.
     * Both return the shared fee text view, or null when the binding is null.
     */
    @get:JvmName("estimatedPaymentAmountCovFee") val estimatedPaymentAmountCovFee get() = getEstimatedPaymentAmountCovFee()
    fun getEstimatedPaymentAmountCovFee(): TextView? {
        return binding?.txtEstimatedPaymentAmountConvFee
    }

    /**
     * Exposes the monthly dot progress so callers can show it; hideProgressBar hides it with GONE.
     */
    fun getpbarEstimatedPaymentAmountDotProgress() : ToolDotProgress?{
        return binding?.pbarEstimatedPaymentAmountDotProgress
    }

    /**
     * Returns the same heading view as getAutoPaymentsMonthlyEstimatedPayments and the property
     * that wraps it.
     */
    fun getTxtAutoPaymentsMonthlyEstimatedPayments(): TextView?{
        return binding?.txtAutoPaymentsMonthlyEstimatedPayments
    }
    @get:JvmName("autoPaymentsMonthlyEstimatedPayments") val autoPaymentsMonthlyEstimatedPayments get() = getAutoPaymentsMonthlyEstimatedPayments()
    fun getAutoPaymentsMonthlyEstimatedPayments():TextView?{
        return binding?.txtAutoPaymentsMonthlyEstimatedPayments
    }
}
