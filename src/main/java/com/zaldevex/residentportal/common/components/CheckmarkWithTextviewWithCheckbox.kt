/*
 * A notification-setting row that shows a label with either a checkmark or a checkbox. `setData`
 * must run first. It stores the `NotificationSettingModel`, sets the label, shows the checkmark
 * only when `value` is true, hides the checkbox, fades the label for false and sets up
 * accessibility. `showCheckboxAndHideCheckmarkAndSetValuesToCheckboxAccordingly` reads the stored
 * model, so calling it before `setData` throws `NullPointerException`. `enableOrDisableLabel` also
 * sets checkmark visibility, so label colour and checkmark stay in step unless a caller hides the
 * checkmark afterwards.
 */
package com.zaldevex.residentportal.common.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutCheckmarkWithTextviewWithCheckboxBinding
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel
import com.zaldevex.residentportal.utilities.accessibilityutility.SettingsAccessibilityHelper

class CheckmarkWithTextviewWithCheckbox : RelativeLayout {
    /**
     * Both constructors call `init`, so the binding exists before any public method can run.
     */
    private lateinit var mBinder: LayoutCheckmarkWithTextviewWithCheckboxBinding
    private var mNotificationSettingModel: NotificationSettingModel? = null

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    @SuppressLint("CheckResult")
    private fun init(attributes: AttributeSet? = null, defStyleAttr: Int? = null) {
        // Inflated without attaching, then added with match-parent width and wrap-content height,
        // so these params replace the layout root's own.
        mBinder = LayoutCheckmarkWithTextviewWithCheckboxBinding.inflate(LayoutInflater.from(context), this, false)
        addView(mBinder.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(notificationSettingModel: NotificationSettingModel) {
        mNotificationSettingModel = notificationSettingModel
        // A null `title` or `value` in the model throws from `!!`.
        setLabel(notificationSettingModel.title!!)
        showOrHideImageCheckMark(mNotificationSettingModel?.value!!)
        showOrHideCheckbox(false)
        // For `value` false this gives the faded label colour and an INVISIBLE checkmark that
        // still keeps its space.
        enableOrDisableLabel(mNotificationSettingModel?.value!!)
        setAccessibility()
    }

    /**
     * False gives INVISIBLE, which keeps the image's space, or GONE when `isNeedToGoneView` is
     * true, which removes it from layout.
     */
    fun showOrHideImageCheckMark(isVisible: Boolean, isNeedToGoneView: Boolean = false) {
        if (isVisible) {
            mBinder.imgCheckmark.visibility = VISIBLE
        } else {
            if (!isNeedToGoneView) {
                mBinder.imgCheckmark.visibility = INVISIBLE
            } else {
                mBinder.imgCheckmark.visibility = GONE
            }
        }
    }

    /**
     * True uses `colorHeadingText`; false uses `colorHeadingTextWithOpacity70`.
     */
    fun enableOrDisableLabel(isEnable: Boolean) {
        if (isEnable) {
            mBinder.txtCheckmarkAndCheckbox.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorHeadingText
                )
            )
        } else {
            mBinder.txtCheckmarkAndCheckbox.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorHeadingTextWithOpacity70
                )
            )
        }
        // Because of this call, a caller that wants the checkmark hidden must change its
        // visibility after calling this method.
        showOrHideImageCheckMark(isEnable)
    }

    fun setLabel(strlabel: String) {
        mBinder.txtCheckmarkAndCheckbox.text = strlabel
    }

    private fun showCheckboxAndHideCheckmark() {
        showOrHideCheckbox(true)
        enableOrDisableLabel(true)
        // Must come after `enableOrDisableLabel(true)`, which would otherwise leave the checkmark
        // VISIBLE beside the checkbox.
        mBinder.imgCheckmark.visibility = GONE
    }

    private fun showOrHideCheckbox(isVisible: Boolean) {
        if (isVisible) {
            mBinder.chkIDCheckmarkWithCheckbox.visibility = VISIBLE
        } else {
            mBinder.chkIDCheckmarkWithCheckbox.visibility = GONE
        }
    }

    fun showCheckboxAndHideCheckmarkAndSetValuesToCheckboxAccordingly() {
        showCheckboxAndHideCheckmark()
        // The checkbox mirrors the stored value; for example, `value` false gives an unchecked
        // checkbox with a full-colour label.
        setValueToCheckbox(mNotificationSettingModel?.value!!)
    }

    fun setValueToCheckbox(isChecked: Boolean) {
        mBinder.chkIDCheckmarkWithCheckbox.isChecked = isChecked
    }

    /**
     * Callers attach their own listeners here; nothing in this class writes the checkbox state
     * back into the model.
     */
    fun getCheckboxView(): CheckBox {
        return mBinder.chkIDCheckmarkWithCheckbox
    }

    private fun setAccessibility() {
        // The label is read back from the view, so `setLabel` must run before this, as it does in
        // `setData`.
        SettingsAccessibilityHelper.setAccessibilityForSettingsCheckUncheckOptionButton(
            context, getCheckboxView(),
            mBinder.txtCheckmarkAndCheckbox.text.toString()
        )

        SettingsAccessibilityHelper.setAccessibilityForSettingsCheckUncheckButton(mBinder)
    }
}
