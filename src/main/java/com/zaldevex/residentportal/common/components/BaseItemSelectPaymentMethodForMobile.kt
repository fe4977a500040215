/*
 * Inflates a data-bound payment-method row into a RelativeLayout and offers setters that fill in
 * its name, fee detail, expiry line and brand image, and switch it between normal, selected,
 * disabled and warning looks. Callers construct the view, then call setters; every setter only
 * changes the inflated child views, so a later call overrides the visibility, text, alpha or
 * background left by an earlier one. The disable and warning methods mark problems by making
 * txtCardExpire, txtPlaidError or txtUnavailable visible, and isErrorInPaymentMethods reads those
 * same three visibilities back. Several methods share one disabled background drawable and the red
 * error color.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemSelectPaymentMethodForMobileBinding
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.LayoutParamsHelper

/**
 * Every accessor goes through the nullable binding with safe calls, so while mBinder is null each
 * setter does nothing and each getter falls back as described on it.
 */
open class BaseItemSelectPaymentMethodForMobile : RelativeLayout {
    /**
     * Binding for the inflated row; it is assigned once in init and shared by every method below.
     */
    private var mBinder: ItemSelectPaymentMethodForMobileBinding? = null
    /**
     * Assigned after init returns, so init cannot use it and reads the View's own context instead;
     * the color-setting blocks guarded by mContext?.run are skipped only while it is null.
     */
    private var mContext: Context? = null

    constructor(cContext: Context) : super(cContext) {
        init()
        mContext = cContext
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
        mContext = cContext
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        init(cAttrs, cDefStyleAttr)
        mContext = cContext
    }


    /**
     * Both parameters are accepted but not read; the three constructors differ only in what they
     * pass to super.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // With a null parent and attachToRoot false, the layout's root gets no layout params from
        // its XML, so the explicit params below decide its size inside this RelativeLayout.
        mBinder = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_select_payment_method_for_mobile,
            null,
            false
        )
        // Full width, height wrapped to the row's content.
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(mBinder?.root, params)
    }

    /**
     * A null or blank name leaves whatever text the view already shows.
     */
    fun setCardName(strCardName: String?) {
        if (strCardName != null && !strCardName.isBlank()) {
            mBinder?.txtCardName?.run {
                text = strCardName
            }
        }
    }

    /**
     * Builds the fee line shown under the name, prefixed by a fee verbiage from
     * CommonUtilityHelper.
     */
    fun setCardDetail(
        strCardDetail: String?,
        shouldShowConvenienceFeeText: Boolean = false,
        feeLabelText: String? = null
    ) {
        // Picks the label: a null feeLabelText, or one for which isValidString returns false,
        // falls back to the convenienceFee resource, so ("$2.50", true, "") prefixes the verbiage
        // built from that resource's label.
        val feeLabel = (if (feeLabelText != null) {
            if (feeLabelText.isValidString() == false) null else feeLabelText
        } else null) ?: resources.getString(R.string.convenienceFee)
        if (strCardDetail != null && !strCardDetail.isBlank()) {
            // feeLabel is used only on this branch; the other branch always builds its prefix from
            // the estimatedConvenienceFee string.
            if (shouldShowConvenienceFeeText) {
                mBinder?.txtCardDetail?.run {
                    text = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                        context,
                        feeLabel
                    ) + strCardDetail
                }
            } else {
                mBinder?.txtCardDetail?.run {
                    text = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                        context,
                        context.getString(R.string.estimatedConvenienceFee)
                    ) + strCardDetail
                }
            }
        } else {
            // An empty or blank detail removes the line from layout (GONE) instead of leaving
            // blank space.
            mBinder?.txtCardDetail?.run {
                visibility = View.GONE
            }
        }
    }


    /**
     * Marks the row as expired: the expiry line is made visible on every call, even when no date
     * is given, so isErrorInPaymentMethods reports true afterwards.
     */
    fun setCardExpire(strCardExpire: String?) {
        mBinder?.txtCardExpire?.run {
            visibility = View.VISIBLE
        }
        // The date is formatted into the cardWillExpire resource only when present; otherwise the
        // line keeps its previous text.
        if (CommonUtilityHelper.isStringNullOrEmpty(strCardExpire).not()) {
            mBinder?.txtCardExpire?.run {
                text = context.getString(R.string.cardWillExpire, strCardExpire)
            }
        }
        mContext?.run {
            mBinder?.txtCardExpire?.setTextColor(ContextCompat.getColor(this, R.color.colorRed))
        }
        // The error outline and the 0.70 alpha below are applied whether or not a date was passed.
        mBinder?.clSelectPaymentMethodForMobileParent?.run {
            background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_base_edittext_error
            )
        }
        mBinder?.clSelectPaymentMethodForMobileParent?.run {
            alpha = 0.70f
        }
    }

    /**
     * Greys out a payment method and shows why; a null plaidStatus shows the reason on the expiry
     * line, while a non-null status shows it in the Plaid error view with an info icon.
     */
    fun setDisableCard(
        strReason: String?,
        plaidStatus: AppConstants.PLAID_VERIFICATION_STATUS?,
        onClick: (() -> Unit)?
    ) {
        // Exceptions thrown by any step are caught and dropped, so earlier steps stay applied when
        // a later one fails.
        try {
            mBinder?.txtCardName?.run {
                alpha = 0.75f
            }
            // INVISIBLE keeps the detail line's space, unlike the GONE used by hideConvenienceFee.
            mBinder?.txtCardDetail?.run {
                visibility = View.INVISIBLE
            }
            mBinder?.clSelectPaymentMethodForMobileParent?.run {
                background = ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_four_side_rounded_alpha_black_bacground
                )
            }

            if (plaidStatus == null) {
                mBinder?.txtCardExpire?.run {
                    visibility = View.VISIBLE
                }
                mBinder?.txtPlaidError?.run {
                    visibility = View.GONE
                }

                // The reason text is set only when isValidString accepts it; otherwise the expiry
                // line keeps its existing text, which may be a date from setCardExpire.
                if (strReason.isValidString()) {
                    mBinder?.txtCardExpire?.run {
                        text = strReason
                    }
                }
                mContext?.run {
                    mBinder?.txtCardExpire?.setTextColor(ContextCompat.getColor(this, R.color.colorRed))
                }
            } else {
                // Only one of the two message views stays visible in each branch, so either one
                // alone is enough for isErrorInPaymentMethods.
                mBinder?.txtCardExpire?.run {
                    visibility = View.GONE
                }
                mBinder?.txtPlaidError?.run {
                    visibility = View.VISIBLE
                }
                if (strReason.isValidString()) {
                    mBinder?.txtPlaidError?.run {
                        setLabel(strReason.toString())
                    }
                }
                mContext?.let { ctx ->
                    mBinder?.txtPlaidError?.run {
                        this.imageView?.run {
                            setColorFilter(ContextCompat.getColor(ctx, R.color.colorRed))
                        }
                    }
                }
                mBinder?.txtPlaidError?.run {
                    setImage(R.drawable.vector_circle_info)
                }

                // These four statuses show the icon and make the whole Plaid error view clickable
                // to run onClick; any other status hides the icon and attaches no listener.
                when (plaidStatus) {
                    AppConstants.PLAID_VERIFICATION_STATUS.PENDING_AUTOMATIC_VERIFICATION,
                    AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED,
                    AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_DELETED_OR_OBSOLETE_STATUS,
                    AppConstants.PLAID_VERIFICATION_STATUS.PENDING_MANUAL_VERIFICATION -> {
                        mBinder?.txtPlaidError?.showOrHideImage(true)
                        mBinder?.txtPlaidError?.setOnClickListener {
                            onClick?.invoke()
                        }
                    }
                    else -> {
                        mBinder?.txtPlaidError?.showOrHideImage(false)
                    }
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Builds the label as the account-type string followed directly by strLastFourDigit, with no
     * separator added here.
     */
    fun setCardEcheckName(strAccountTypeId: Int, strLastFourDigit: String?) {
        // Account type 3 is a checking account, anything else is treated as savings
        val accountType =
            if (strAccountTypeId == 3) context.getString(
                R.string.checkingEndingIn
            ) else context.getString(R.string.savingEndingIn)

        val accountDetail = accountType + strLastFourDigit
        mBinder?.txtCardName?.run {
            text = accountDetail
        }
    }

    /**
     * The icon resource comes from CommonUtilityHelper using both ids; exactly one of the two
     * image views is left visible in each branch.
     */
    fun setCardImage(intPaymentType: Int?, cardTypeId: Int? = null) {
        try {
            val icon = CommonUtilityHelper.getCardImageByPaymentMethodId(intPaymentType, cardTypeId)
            // Type 8 uses the separate Amex image view; types 20 and 22 get a fixed 48dp image
            if (intPaymentType == 8) {
                mBinder?.imgCardForAmex?.run {
                    visibility = View.VISIBLE
                }
                mBinder?.imgCard?.run {
                    visibility = View.GONE
                }
                mBinder?.imgCardForAmex?.run {
                    setImageDrawable(ContextCompat.getDrawable(context, icon))
                }

            } else if (intPaymentType == 22 || intPaymentType == 20) {
                // 48 by 48 density-scaled size with a 16-unit end-side margin, converted through
                // LayoutParamsHelper; these params replace whatever imgCard had from its layout.
                val params = LinearLayout.LayoutParams(
                    LayoutParamsHelper.getDimensionDisplayMatrix(
                        context,
                        48f
                    ), LayoutParamsHelper.getDimensionDisplayMatrix(context, 48f)
                )
                params.setMargins(
                    0,
                    0,
                    LayoutParamsHelper.getDimensionDisplayMatrix(context, 16f),
                    0
                )
                params.gravity = Gravity.CENTER_VERTICAL
                mBinder?.imgCardForAmex?.run {
                    visibility = View.GONE
                }
                mBinder?.imgCard?.run {
                    layoutParams = params
                    visibility = View.VISIBLE
                    // The other branches leave imgCard's layout params as they were, so after a
                    // type 20 or 22 the 48-unit size stays until the params are changed again.
                    setImageDrawable(ContextCompat.getDrawable(context, icon))
                }
            } else {
                mBinder?.imgCardForAmex?.run {
                    visibility = View.GONE
                }
                mBinder?.imgCard?.run {
                    visibility = View.VISIBLE
                }
                mBinder?.imgCard?.run {
                    setImageDrawable(ContextCompat.getDrawable(context, icon))
                }

            }


        } catch (e: Exception) {
        }
    }

    /**
     * Sets the raw text with no verbiage prefix; when CommonUtilityHelper judges the text a zero
     * amount the line is then hidden with GONE, after the text has been set.
     */
    fun setCardDetailWithText(strCardDetailText: String) {
        mBinder?.txtCardDetail?.run {
            text = strCardDetailText
        }
        if (CommonUtilityHelper.isZeroAmount(strCardDetailText)) {
            hideConvenienceFee()
        }
    }

    /**
     * Returns null when the binding or the view is absent, otherwise Unit from the visibility
     * extension.
     */
    fun hideOrShowTxtCardDetail(isVisible: Boolean): Unit? = mBinder?.txtCardDetail?.run {
        setVisibility(isVisible)
    }

    /**
     * Keeps the line's space (INVISIBLE) and clears its text, so getCardDetails then returns an
     * empty string.
     */
    fun hideConvenienceFeeView() {
        mBinder?.txtCardDetail?.run {
            visibility = View.INVISIBLE
        }
        mBinder?.txtCardDetail?.run {
            text = ""
        }
    }

    /**
     * When the binding is absent the safe call yields null and toString turns it into the text
     * "null" rather than throwing; the two getters below behave the same way.
     */
    fun getCardName(): String {
        return mBinder?.txtCardName?.text.toString()
    }

    fun getCardDetails(): String {
        return mBinder?.txtCardDetail?.text.toString()
    }

    fun getCardExpire(): String {
        return mBinder?.txtCardExpire?.text.toString()
    }

    /**
     * Chooses between the full disabled look and the preferred-refund variant, which dims only the
     * name and keeps the current background and detail line; both then make the parent
     * unclickable.
     */
    fun setEcheckDisableForPlaid(
        strReason: String,
        plaidStatus: AppConstants.PLAID_VERIFICATION_STATUS?,
        showDisableBackground: Boolean,
        onClick: (() -> Unit)? = null
    ) {
        if (showDisableBackground) {
            setDisableCard(strReason, plaidStatus, onClick)
        } else setDisableCardForPreferredRefund(strReason, plaidStatus, onClick)
        mBinder?.clSelectPaymentMethodForMobileParent?.run {
            isClickable = false
        }
    }

    /**
     * Shows a Plaid status message without changing background or alpha; unlike setDisableCard,
     * the click listener is attached to the icon image only, not to the whole error view.
     */
    fun setViewForPlaidVerificationStatus(strReason: String?, onClick: (() -> Unit)? = null) {
        try {
            mBinder?.txtCardExpire?.run {
                visibility = View.GONE
            }
            mBinder?.txtPlaidError?.run {
                visibility = View.VISIBLE
            }
            // A null or empty reason leaves the label's previous text in place.
            if (CommonUtilityHelper.isStringNullOrEmpty(strReason).not()) {
                mBinder?.txtPlaidError?.run {
                    setLabel(strReason.toString())
                }
            }
            mContext?.let { ctx ->
                mBinder?.txtPlaidError?.run {
                    this.imageView?.run {
                        setColorFilter(ContextCompat.getColor(ctx, R.color.color_red_amenity))
                    }
                }
            }
            mBinder?.txtPlaidError?.run {
                setImage(R.drawable.vector_circle_info)
            }
            mBinder?.txtPlaidError?.run {
                showOrHideImage(true)
            }
            // The listener is added whenever imageView is non-null; onClick being null just makes
            // taps do nothing.
            mBinder?.txtPlaidError?.run {
                this.imageView?.run {
                    setOnClickListener {
                        onClick?.invoke()
                    }
                }
            }

        } catch (ex: Exception) {
        }
    }

    /**
     * GONE removes the detail line from layout; its text is kept, so getCardDetails still returns
     * it.
     */
    fun hideConvenienceFee() {
        if (mBinder?.txtCardDetail != null) {
            mBinder?.txtCardDetail?.run {
                visibility = View.GONE
            }
        }
    }

    /**
     * Disables a row without a Plaid status, so either variant takes its expiry-line path; the
     * detail line is then forced to GONE, overriding the INVISIBLE that setDisableCard sets.
     */
    fun setPadDisableForSelection(strReason: String?, showDisableBackground: Boolean = true) {
        if (showDisableBackground) setDisableCard(
            strReason,
            null,
            null
        ) else setDisableCardForPreferredRefund(strReason, null, null)
        mBinder?.txtCardDetail?.run {
            visibility = View.GONE
        }
        mBinder?.clSelectPaymentMethodForMobileParent?.run {
            isClickable = false
        }
        mContext?.run {
            mBinder?.txtCardExpire?.setTextColor(ContextCompat.getColor(this, R.color.colorRed))
        }
    }

    /**
     * Same flow as setDisableCard but leaves the detail line and background unchanged, and only
     * two statuses, PENDING_AUTOMATIC_VERIFICATION and ACCOUNT_CANNOT_BE_VERIFIED, get the icon
     * and click listener.
     */
    fun setDisableCardForPreferredRefund(
        strReason: String?,
        plaidStatus: AppConstants.PLAID_VERIFICATION_STATUS?,
        onClick: (() -> Unit)?
    ) {
        try {
            mBinder?.txtCardName?.run {
                alpha = 0.75f
            }
            if (plaidStatus == null) {
                mBinder?.txtCardExpire?.run {
                    visibility = View.VISIBLE
                }
                mBinder?.txtPlaidError?.run {
                    visibility = View.GONE
                }
                // Uses isStringNullOrEmpty instead of isValidString, so which reasons count as
                // usable may differ from setDisableCard.
                if (CommonUtilityHelper.isStringNullOrEmpty(strReason).not()) {
                    mBinder?.txtCardExpire?.run {
                        text = strReason
                    }
                }
                mContext?.run {
                    mBinder?.txtCardExpire?.setTextColor(ContextCompat.getColor(this, R.color.colorRed))
                }
            } else {
                mBinder?.txtCardExpire?.run {
                    visibility = View.GONE
                }
                mBinder?.txtPlaidError?.run {
                    visibility = View.VISIBLE
                }
                if (CommonUtilityHelper.isStringNullOrEmpty(strReason).not()) {
                    mBinder?.txtPlaidError?.run {
                        setLabel(strReason.toString())
                    }
                }
                mContext?.let { ctx ->
                    mBinder?.txtPlaidError?.run {
                        this.imageView?.run {
                            setColorFilter(ContextCompat.getColor(ctx, R.color.colorRed))
                        }
                    }
                }
                mBinder?.txtPlaidError?.run {
                    setImage(R.drawable.vector_circle_info)
                }
                when (plaidStatus) {
                    AppConstants.PLAID_VERIFICATION_STATUS.PENDING_AUTOMATIC_VERIFICATION,
                    AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED -> {
                        mBinder?.txtPlaidError?.showOrHideImage(true)
                        mBinder?.txtPlaidError?.setOnClickListener {
                            onClick?.invoke()
                        }
                    }
                    else -> {
                        mBinder?.txtPlaidError?.showOrHideImage(false)
                    }
                }

            }
        } catch (ex: Exception) {
        }
    }

    /**
     * shouldDisableView takes priority: when true the clicked flag is ignored and the disabled
     * background is applied; otherwise clicked picks the focused or the plain rounded background.
     */
    fun selectOrDeselectViewAndChangeBackgroundAccordingly(
        clicked: Boolean,
        shouldDisableView: Boolean = false
    ) {
        if (shouldDisableView) {
            mBinder?.clSelectPaymentMethodForMobileParent?.background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_four_side_rounded_alpha_black_bacground
            )
        } else {
            if (clicked) {
                mBinder?.clSelectPaymentMethodForMobileParent?.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_base_edittext_focusable_with_padding
                    )
            } else if (clicked.not()) {
                mBinder?.clSelectPaymentMethodForMobileParent?.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_ledger_payment_tablet_rounded_corner
                    )
            }
        }
    }

    /**
     * Names the row and removes the fee line; the only difference from
     * setUnionPayPaymentMethodData below is the method name.
     */
    fun setInstantBankTransferData(strName: String) {
        setCardName(strName)
        hideConvenienceFee()
    }

    fun setUnionPayPaymentMethodData(strName: String) {
        setCardName(strName)
        hideConvenienceFee()
    }

    /**
     * Shows the pending-verification warning for an e-check: expiry and detail lines are hidden,
     * the icon is tinted red and no click listener is attached.
     */
    fun setEcheckWarningForOFAC() {
        mBinder?.txtCardExpire?.run {
            visibility = View.GONE
        }
        mBinder?.txtCardDetail?.run {
            visibility = View.GONE
        }
        mBinder?.txtPlaidError?.run {
            visibility = View.VISIBLE
        }
        // The reason comes from a string resource, so it is null only while mContext is null, and
        // then the label keeps its previous text.
        val strReason = mContext?.getString(R.string.lblPendingInfoVerification)
        if (CommonUtilityHelper.isStringNullOrEmpty(strReason).not()) {
            mBinder?.txtPlaidError?.run {
                setLabel(strReason.toString())
            }
        }
        mContext?.let { ctx ->
            mBinder?.txtPlaidError?.run {
                this.imageView?.run {
                    setColorFilter(ContextCompat.getColor(ctx, R.color.colorRed))
                }
            }
        }
        mBinder?.txtPlaidError?.run {
            setImage(R.drawable.vector_circle_info)
        }
        mBinder?.txtPlaidError?.run {
            showOrHideImage(true)
        }
        mBinder?.txtCardName?.run {
            alpha = 0.75f
        }
        mBinder?.clSelectPaymentMethodForMobileParent?.run {
            background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_four_side_rounded_alpha_black_bacground
            )
        }

    }

    /**
     * True when any of the three message views is VISIBLE; GONE and INVISIBLE both count as no
     * error, and a missing binding gives false.
     */
    fun isErrorInPaymentMethods(): Boolean {
        return mBinder?.let {
            with(it) {
                txtPlaidError.visibility == View.VISIBLE ||
                    txtCardExpire.visibility == View.VISIBLE ||
                    txtUnavailable.visibility == View.VISIBLE
            }
        }
            ?: false
    }

    /**
     * Exposes the row's root container so callers can change it directly, outside the looks set by
     * this class.
     */
    fun getParentViewBaseItemSelectPaymentMethod(): ConstraintLayout? =
        mBinder?.clSelectPaymentMethodForMobileParent

    /**
     * Card version of the OFAC warning: unlike the e-check one it keeps the detail line visible,
     * tints the icon with linkColorBlue and makes the whole Plaid error view run onClick.
     */
    fun setOFACWarningForCard(onClick: (() -> Unit)?) {
        mBinder?.txtCardExpire?.run {
            visibility = View.GONE
        }
        mBinder?.txtCardDetail?.run {
            visibility = View.VISIBLE
        }
        mBinder?.txtPlaidError?.run {
            visibility = View.VISIBLE
        }
        val strReason = mContext?.getString(R.string.lblPendingInfoVerification)
        if (CommonUtilityHelper.isStringNullOrEmpty(strReason).not()) {
            mBinder?.txtPlaidError?.run {
                setLabel(strReason.toString())
            }
        }
        mContext?.let { ctx ->
            mBinder?.txtPlaidError?.run {
                this.imageView?.run {
                    setColorFilter(ContextCompat.getColor(ctx, R.color.linkColorBlue))
                }
            }
        }
        mBinder?.txtPlaidError?.run {
            setImage(R.drawable.vector_circle_info)
        }
        mBinder?.txtPlaidError?.run {
            showOrHideImage(true)
        }
        mBinder?.txtCardName?.run {
            alpha = 0.75f
        }
        mBinder?.clSelectPaymentMethodForMobileParent?.run {
            background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_four_side_rounded_alpha_black_bacground
            )
        }
        mBinder?.txtPlaidError?.run {
            setOnClickListener {
                onClick?.invoke()
            }
        }

    }

    /**
     * Marks the row unavailable by showing txtUnavailable, which alone makes
     * isErrorInPaymentMethods return true; the name alpha and other message views are left
     * untouched.
     */
    fun setDisableCardForFlexPaymentMethod() {
        mBinder?.clSelectPaymentMethodForMobileParent?.run {
            isClickable = false
        }
        mBinder?.txtUnavailable?.run {
            visibility = View.VISIBLE
        }
        mBinder?.clSelectPaymentMethodForMobileParent?.run {
            background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_four_side_rounded_alpha_black_bacground
            )
        }

    }

    /**
     * Shows the default-payment chip; hideDefaultPaymentMethod below reverses it.
     */
    fun setDefaultPaymentMethod() {
        mBinder?.txtViewChipDefaultPaymentMethod?.showView()
    }

    fun hideDefaultPaymentMethod() {
        mBinder?.txtViewChipDefaultPaymentMethod?.hideView()
    }

    /**
     * Returns the nullable binding itself, so changes made through it bypass every rule kept by
     * the setters above.
     */
    fun getBindingPaymentView() = mBinder

}
