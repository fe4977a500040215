/*
 * A RelativeLayout that shows one payment-method card and exposes setters that write text, colors,
 * images and backgrounds into the views of a data-bound layout. Each constructor calls init, which
 * inflates that layout once and adds its root at full width. Every setter then reads the lateinit
 * binding, so none may run before construction finishes. Several setters share one view: four of
 * them write txtExpAndRouting, and both setConvenienceFee and setDisableCard write
 * txtConvFeeAndCardExpire. The background setters also replace one another, so whichever call
 * comes last decides what the card shows.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemSelectPaymentMethodForTabletBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class ItemSelectPaymentMethodForTablet : RelativeLayout {

    /**
     * Assigned only in init. Reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemSelectPaymentMethodForTabletBinder : ItemSelectPaymentMethodForTabletBinding

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(
        cContext,
        cAttrs
    ) {
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {

        // The layout is inflated with no parent and is not attached, so it gets no layout params
        // from a parent. The next lines give it explicit params: full width and content height.
        itemSelectPaymentMethodForTabletBinder = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_select_payment_method_for_tablet, null, false)
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(itemSelectPaymentMethodForTabletBinder.root, params)
    }

    fun setCardName(strCardName : String){
        // Alpha is set to 1f so the name is drawn fully opaque, whatever alpha the view had
        // before.
        itemSelectPaymentMethodForTabletBinder.txtCardName.alpha = 1f
        itemSelectPaymentMethodForTabletBinder.txtCardName.text = strCardName
    }

    fun setCardNumber(strCardNumber : String){
        itemSelectPaymentMethodForTabletBinder.txtCardNumber.text = strCardNumber
    }

   /**
    * The verbiage and the currency-formatted amount are joined with plain concatenation, so any
    * space between them must come from the helper's output.
    */
   fun setConvenienceFee(strConvenienceFee : String){
        itemSelectPaymentMethodForTabletBinder.txtConvFeeAndCardExpire.text =
    CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context,
            context.getString(R.string.convenienceFee)) + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(strConvenienceFee,context)
    }

    /**
     * The nullable month and year go straight in as format arguments. The red text color set here
     * is not reset by setCardExpireDate, setCardRoutingNumber or setCardMoneyGramDetail, so a
     * reused view stays red.
     */
    fun setCardExpire(strCardExpireMonth: String?, strCardExpireYear: String?){
        itemSelectPaymentMethodForTabletBinder.txtExpAndRouting.text = context.getString(R.string.walletCardExpiresSoon, strCardExpireMonth,strCardExpireYear)
        itemSelectPaymentMethodForTabletBinder.txtExpAndRouting.setTextColor(
                ContextCompat.getColor(
                        context,
                        R.color.colorRedText
                )
        )
    }

    fun setCardExpireDate(strExpDate: String){
        itemSelectPaymentMethodForTabletBinder.txtExpAndRouting.text = context.getString(R.string.exp, strExpDate)
    }

    fun setCardRoutingNumber(strRoutingNumber: String){
        itemSelectPaymentMethodForTabletBinder.txtExpAndRouting.text = context.getString(R.string.routing, strRoutingNumber)
    }

    fun setCardSelected(){
        itemSelectPaymentMethodForTabletBinder.clSelectPaymentMethodForTabletParent.background = ContextCompat.getDrawable(context, R.drawable.shape_corner_radius_rect_with_border)
    }

    fun setCardNormal(){
        itemSelectPaymentMethodForTabletBinder.clSelectPaymentMethodForTabletParent.background = ContextCompat.getDrawable(context, R.drawable.shape_four_side_rounded_alpha_black_bacground)
    }

    /**
     * Overwrites any fee text with the reason, paints it red and sets the normal background.
     * Unlike the flex variant, it leaves clickability as it is.
     */
    fun setDisableCard(strReason: String){
        itemSelectPaymentMethodForTabletBinder.txtConvFeeAndCardExpire.text = strReason
        itemSelectPaymentMethodForTabletBinder.clSelectPaymentMethodForTabletParent.background = ContextCompat.getDrawable(context, R.drawable.shape_four_side_rounded_alpha_black_bacground)
        itemSelectPaymentMethodForTabletBinder.txtConvFeeAndCardExpire.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorRedText
            )
        )
    }

    /**
     * Both ids go to the helper, which returns the drawable resource to show. cardTypeId defaults
     * to null when only the payment type is known.
     */
    fun setCardImage(intPaymentType: Int, cardTypeId: Int? = null){
        itemSelectPaymentMethodForTabletBinder.imgCard.setImageResource(
            CommonUtilityHelper.getCardImageByPaymentMethodId(
                intPaymentType,
                cardTypeId
            )
        )
    }

    fun setAddNewPaymentMethodVisible() {
        itemSelectPaymentMethodForTabletBinder.incAddNewPaymentMethodView.clParentAddNewPaymentCard.visibility = View.VISIBLE
    }

    /**
     * The getter is renamed on the JVM so it does not clash with the explicit
     * getAddNewPaymentMethodView below. Both return the same view.
     */
    @get:JvmName("addNewPaymentMethodView") val addNewPaymentMethodView get() = getAddNewPaymentMethodView()
    fun getAddNewPaymentMethodView(): View {
        return itemSelectPaymentMethodForTabletBinder.incAddNewPaymentMethodView.clParentAddNewPaymentCard
    }

    fun setAddNewPaymentMethodText(strAddNewAutoPayment: String){
        itemSelectPaymentMethodForTabletBinder.incAddNewPaymentMethodView.txtAddNewPayment.text = strAddNewAutoPayment
    }

    fun setCardMoneyGramDetail(strMoneyGramDetail: String){
        itemSelectPaymentMethodForTabletBinder.txtExpAndRouting.text = strMoneyGramDetail
    }

    /**
     * Changes the inner clAddNewPaymentCard background, not the outer clParentAddNewPaymentCard
     * that setAddNewPaymentMethodVisible shows.
     */
    fun disableAddNewPaymentMethodCard(){
        itemSelectPaymentMethodForTabletBinder.incAddNewPaymentMethodView.clAddNewPaymentCard.background = ContextCompat.getDrawable(context, R.drawable.shape_four_side_rounded_alpha_black_bacground)
    }

    fun setDisableCardForFlexPaymentMethod() {
        // setOnClickListener makes a view clickable again, so any click listener attached after
        // this call undoes the change.
        itemSelectPaymentMethodForTabletBinder.clSelectPaymentMethodForTabletParent.isClickable = false
        itemSelectPaymentMethodForTabletBinder.txtUnavailable.visibility = View.VISIBLE
        itemSelectPaymentMethodForTabletBinder.clSelectPaymentMethodForTabletParent.background = ContextCompat.getDrawable(context, R.drawable.shape_four_side_rounded_alpha_black_bacground)
    }
}
