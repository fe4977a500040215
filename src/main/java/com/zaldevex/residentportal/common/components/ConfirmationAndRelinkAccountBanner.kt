/*
 * Shows a banner whose background, message, icon tint and, for one type, button text come from the
 * relinkAccountType XML attribute. Each constructor stores the context, then calls init. init
 * inflates the layout into this view, applies the styling once and sets up accessibility on the
 * action button. Callers reach that button through either getter, and they may replace the message
 * afterwards.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutConfirmationAndRelinkAccountBannerBinding
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper

/**
 * Banner asking the user to relink an account or confirm a micro-deposit. Its background,
 * message and icon color depend on the relinkAccountType attribute:
 *
 * - Wallet
 * - Auto payment
 * - Wallet Plaid edit
 * - Confirm micro-deposit
 */
class ConfirmationAndRelinkAccountBanner : RelativeLayout {

    /**
     * This must be assigned before init runs, because setUIAccordingToScreens reads it, and
     * reading an unassigned lateinit property throws.
     */
    private lateinit var mContext: Context
    /**
     * This is null until init inflates the layout, and every setter uses safe calls, so nothing
     * happens while it is null.
     */
    private var binding: LayoutConfirmationAndRelinkAccountBannerBinding?= null
    /**
     * No XML attributes reach init here, so the WALLET default applies unless the theme supplies
     * relinkAccountType.
     */
    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        mContext = cContext
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        binding = LayoutConfirmationAndRelinkAccountBannerBinding.inflate( LayoutInflater.from(
            context), this, true)
        val typedArrayAttribute = context.obtainStyledAttributes(
            attrs,
            R.styleable.ConfirmationAndRelinkAccountBanner)

        // With relinkAccountType set to the CONFIRM_MICRO_DEPOSIT value, the banner gets the
        // micro-deposit message, a red icon and the confirmMicroDeposit button text.
        setUIAccordingToScreens(
            typedArrayAttribute.getInt(
                R.styleable.ConfirmationAndRelinkAccountBanner_relinkAccountType,
                AppConstants.CONFIRM_AND_RELINK_ACCOUNT_BANNER_TYPE.WALLET.value
            )
        )

        // Recycled only after getInt has taken the value, so the array is not used after this.
        typedArrayAttribute.recycle()
        // This runs after the type styling, so it sees any button text set for
        // CONFIRM_MICRO_DEPOSIT.
        AccessibilityHelper.setAccessibilityForRelinkBanner(binding?.txtRelinkAccount)

    }

    /**
     * [getConfirmationAndRelinkAccountButtonView] use to get button instance of link/confirm/edit
     * button as per the type set to the banner
     */
     fun getConfirmationAndRelinkAccountButtonView(): MidSmallMiniButtonView? {
        return binding?.txtRelinkAccount
    }
    /**
     * The JVM getter is renamed so it does not clash with the explicit
     * getConfirmationAndRelinkAccountButtonView method.
     */
    @get:JvmName("confirmationAndRelinkAccountButtonView") val confirmationAndRelinkAccountButtonView get() = getConfirmationAndRelinkAccountButtonView()

    /**
     * [setUIAccordingToScreens] sets background, message and icon color
     * according to the banner type
     *
     * @param type is the type of banner required.
     *
     */
    private fun setUIAccordingToScreens(type: Int = AppConstants.CONFIRM_AND_RELINK_ACCOUNT_BANNER_TYPE.WALLET.value){
        // A value that matches no branch leaves the layout's default background, text and tint.
        if(type == AppConstants.CONFIRM_AND_RELINK_ACCOUNT_BANNER_TYPE.WALLET.value) {
            setBackgroundToConstraintLayout(R.color.colorMicrodepositsRelinkBannerBackground)

            setTextRelinkAccountMessage(R.string.strRelinkAccountMessage)

            setImageColor(ContextCompat.getColor(mContext,R.color.colorRed))
        }
        else if (type == AppConstants.CONFIRM_AND_RELINK_ACCOUNT_BANNER_TYPE.AUTO_PAYMENT.value)
        {
            // AUTO_PAYMENT applies the same three settings as WALLET.
            setBackgroundToConstraintLayout(R.color.colorMicrodepositsRelinkBannerBackground)

            setTextRelinkAccountMessage(R.string.strRelinkAccountMessage)

            setImageColor(ContextCompat.getColor(mContext,R.color.colorRed))
        }
        else if (type == AppConstants.CONFIRM_AND_RELINK_ACCOUNT_BANNER_TYPE.WALLET_PLAID_EDIT.value)
        {
            setBackgroundToConstraintLayout(R.color.bannerBackGroundColor)

            setTextRelinkAccountMessage(R.string.thisAccountNeedsToBeRelinked)

            // The tint comes from a theme attribute instead of a fixed color resource, so it
            // follows the current theme.
            setImageColor(
                context.getThemeColor(
                R.attr.iconColorWhite))

        }
        else if (type == AppConstants.CONFIRM_AND_RELINK_ACCOUNT_BANNER_TYPE.CONFIRM_MICRO_DEPOSIT.value)
        {
            setBackgroundToConstraintLayout(R.color.colorMicrodepositsRelinkBannerBackground)

            setTextRelinkAccountMessage(R.string.confirmationMicroDepositMessage)

            setImageColor(ContextCompat.getColor(mContext, R.color.colorRed))

            // Only this type changes the button text; the other types keep the text from the
            // layout.
            getConfirmationAndRelinkAccountButtonView()?.text = mContext.getString(R.string.confirmMicroDeposit)
        }
    }

     /**
      * Takes a color resource id and resolves it, while setImageColor takes an already resolved
      * color int.
      */
     private fun setBackgroundToConstraintLayout(intColor : Int){
        binding?.clRelinkAccountBanner?.setBackgroundColor(
            ContextCompat.getColor(mContext, intColor))
    }

     private fun setTextColor(intColor : Int){
        binding?.txtRelinkAccountMessage?.setTextColor(intColor)
    }

     /**
      * Takes a string resource id, while setRelinkAccountMessage takes literal text; either one
      * replaces the message set for the type.
      */
     fun setTextRelinkAccountMessage(strTextInt:Int){
        binding?.txtRelinkAccountMessage?.text = mContext.getString(strTextInt)
    }
     fun setRelinkAccountMessage(strMessage:String){
        binding?.txtRelinkAccountMessage?.text = strMessage
    }

     private fun setImageColor(intColor : Int){
        binding?.imgRelinkAccountBanner?.setColorFilter(intColor)
    }

    /**
     * Returns the same view as getConfirmationAndRelinkAccountButtonView.
     */
    fun getRelinkAccountView():MidSmallMiniButtonView?{
        return binding?.txtRelinkAccount
    }
    @get:JvmName("relinkAccountView") val relinkAccountView get() = getRelinkAccountView()

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        AccessibilityHelper.setAccessibilityForRelinkBanner(binding?.txtRelinkAccount)
        // super is not called, so only the button's accessibility setup runs, and false reports
        // that population was not completed here.
        return false
    }

}
