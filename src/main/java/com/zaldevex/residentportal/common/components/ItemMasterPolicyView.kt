/*
 * A card view that inflates its layout once and is then filled by one setter with a heading, a
 * verbiage line ending in an underlined, italic, tappable FAQ link, an enroll button and an
 * optional alert row. Both the FAQ link and the enroll button report taps through a single
 * callback as string constants. Each call to the setter first hides the alert row, shows it again
 * only for the alert types that need it, and then lets changeAlertColor tint the alert icon for
 * that type.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemMasterPolicyViewBinding
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class ItemMasterPolicyView : RelativeLayout {

    /**
     * Null until initView runs in a constructor; every use goes through safe calls, so a missing
     * binding skips updates without throwing.
     */
    private var binding: ItemMasterPolicyViewBinding? = null
    /**
     * Only changeAlertColor reads this; the other code uses the View's own context, which is the
     * same object passed to each constructor.
     */
    private var mContext: Context? = null


    constructor(cContext: Context) : super(cContext) {

        mContext = cContext
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {

        mContext = cContext
        initView(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {

        mContext = cContext
        initView(cAttrs, cDefStyleAttr)
    }

    /**
     * The attribute set and style are accepted but not read; only the layout is inflated.
     */
    private fun initView(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null
    ) {
        // Passing this with attach set to true adds the inflated views as children of this
        // RelativeLayout.
        binding = ItemMasterPolicyViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    }

    /**
     * The amount is formatted into the verbiage string. The onClick callback receives
     * CLICK_VIEW_FAQ from the link or CLICK_EASY_ENROLL from the button.
     */
    fun setDataOnMasterPolicyCard(
        amount: String,
        alertHeaderType: AppConstants.AlertHeader = AppConstants.AlertHeader.NONE,
        isNavigatedFromAddPolicyScreen: Boolean = false,
        onClick: ((event: String) -> Unit)
    ) {
        binding?.txtMasterPolicyHeading?.text = if (isNavigatedFromAddPolicyScreen) context.getString(
            R.string.lblMasterPolicy
        ) else context.getString(
            R.string.lblEnrollInOurMasterPolicy
        )
        // These hide lines reset the alert row, so a card that is filled again does not keep an
        // alert from an earlier call.
        binding?.imgAlertMasterPolicyItem?.visibility = View.GONE
        binding?.txtAlertLabelMasterPolicyItem?.visibility = View.GONE

        binding?.txtMasterPolicyVerbiageItem?.let {

            val spannableStringBuilder = SpannableStringBuilder()
            var startIndexValue: Int
            var endIndexValue: Int
            var spannableString: SpannableString
            var foregroundColorSpan: ForegroundColorSpan
            var colorValue: Int

            colorValue = context.getThemeColor(R.attr.textColorBlackPrimary)
            foregroundColorSpan = ForegroundColorSpan(colorValue)
            startIndexValue = spannableStringBuilder.length
            // The two trailing spaces keep the verbiage apart from the FAQ link that follows, and
            // the colour span covers them too.
            spannableStringBuilder.append("${context.getString(ReplaceLeaseAndRentHelper.masterPolicyVerbiageStringResourceId, amount)}  ")
            spannableStringBuilder.setSpan(
                foregroundColorSpan,
                startIndexValue,
                spannableStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            colorValue = context.getThemeColor(R.attr.textColorBlackPrimary)
            foregroundColorSpan = ForegroundColorSpan(colorValue)
            startIndexValue = spannableStringBuilder.length
            spannableString = SpannableString(context.getString(R.string.view_faqs))
            // This is read before the append, so it marks where the link text starts. For a
            // 9-character verbiage, the link span runs from 9 to 9 plus the link's length.
            endIndexValue = spannableStringBuilder.length
            spannableStringBuilder.append(spannableString)
            // Clickable "view FAQs" link at the end of the verbiage
            spannableStringBuilder.setSpan(
                (object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick.invoke(AppConstants.CLICK_VIEW_FAQ)
                    }
                }), endIndexValue, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Underline and italic cover only the link range, not the verbiage.
            spannableStringBuilder.setSpan(
                UnderlineSpan(),
                endIndexValue,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.ITALIC),
                endIndexValue,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // At this point startIndexValue equals endIndexValue, so the second theme-colour span
            // covers the same range as the link.
            spannableStringBuilder.setSpan(
                foregroundColorSpan,
                startIndexValue,
                spannableStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            it.text = spannableStringBuilder

        }
        // Without LinkMovementMethod the ClickableSpan would not receive taps on the TextView.
        binding?.txtMasterPolicyVerbiageItem?.movementMethod = LinkMovementMethod.getInstance()
        binding?.btnEnrollNow?.setOnClickListener {
            onClick.invoke(AppConstants.CLICK_EASY_ENROLL)
        }

        // Only NOT_INSURED and POLICY_ABOUT_TO_EXPIRE show the icon and label; every other value
        // leaves them hidden.
        when (alertHeaderType) {
            AppConstants.AlertHeader.NOT_INSURED -> {
                binding?.imgAlertMasterPolicyItem?.visibility = View.VISIBLE
                binding?.txtAlertLabelMasterPolicyItem?.visibility = View.VISIBLE
                binding?.txtAlertLabelMasterPolicyItem?.text =
                    context?.getString(R.string.yourUninsured)
            }
            AppConstants.AlertHeader.POLICY_ABOUT_TO_EXPIRE -> {
                binding?.imgAlertMasterPolicyItem?.visibility = View.VISIBLE
                binding?.txtAlertLabelMasterPolicyItem?.visibility = View.VISIBLE
                binding?.txtAlertLabelMasterPolicyItem?.text =
                    context?.getString(R.string.yourPolicyAboutToExpire)
            }
            else -> {
                binding?.imgAlertMasterPolicyItem?.visibility = View.GONE
                binding?.txtAlertLabelMasterPolicyItem?.visibility = View.GONE
            }
        }
        changeAlertColor(alertHeaderType)
    }

    /**
     * Tints the alert icon red for NOT_INSURED and EXPIRED and yellow for POLICY_ABOUT_TO_EXPIRE.
     * Any other type leaves the icon's existing colour filter as it is, and a null mContext skips
     * the tint.
     */
    private fun changeAlertColor(type: AppConstants.AlertHeader) {
        var colorValue: Int? = null
        when (type) {
            AppConstants.AlertHeader.NOT_INSURED,
            AppConstants.AlertHeader.EXPIRED -> {
                mContext?.let { colorValue = ContextCompat.getColor(it, R.color.colorRed) }
                colorValue?.let { binding?.imgAlertMasterPolicyItem?.setColorFilter(it) }
            }
            AppConstants.AlertHeader.POLICY_ABOUT_TO_EXPIRE -> {
                mContext?.let { colorValue = ContextCompat.getColor(it, R.color.colorYellow) }
                colorValue?.let { binding?.imgAlertMasterPolicyItem?.setColorFilter(it) }
            }
            else -> {}
        }
    }
}
