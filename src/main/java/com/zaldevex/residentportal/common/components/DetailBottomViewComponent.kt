/*
 * Inflates one bottom-bar layout into this FrameLayout and switches its children on or off rather
 * than inflating variants. showBaseOnViewType maps an integer to a DetailScreeViewType and sets
 * each child VISIBLE or GONE. The setters fill in text and colours, and the setOnClick* methods
 * wire each button. A screen picks the layout first, then sets text and listeners.
 * disableAllButton is a one-way lock, since nothing here enables the buttons again.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.zaldevex.residentportal.databinding.LayoutDetailBottomViewBinding

/**
 * Bottom bar of the reskinned detail screens. showBaseOnViewType picks which of the amount, the
 * right (common) button, the centre button, edit/delete and view-document are shown.
 */
class DetailBottomViewComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as this view's child, so the binding's views are
     * the ones drawn.
     */
    private val binding = LayoutDetailBottomViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Let screens style or query the common, edit and view-document buttons directly, without
     * going through the setters below.
     */
    val baseButtonDetailCommonView: BaseNewButtonView? get() = binding.baseButtonDetailCommon
    val editButtonView: BaseNewButtonView? get() = binding.baseButtonDetailEdit
    val buttonViewDocument: Chip? get() = binding.buttonViewDocument

    fun showBaseOnViewType(viewType: Int) = with(binding) {
        // An unknown int gives null, and every comparison below is then false, so all the optional
        // parts are hidden.
        val type = DetailScreeViewType.values().firstOrNull { it.value == viewType }
        // Example: SingleButtonRightWithPaymentText shows the amount and the common button but not
        // the label text, which only PaymentWithText shows.
        val withAmount = type == DetailScreeViewType.PaymentWithText || type == DetailScreeViewType.SingleButtonRightWithPaymentText ||
            type == DetailScreeViewType.EditOrDeleteButtonWithPaymentText
        val withEditDelete = type == DetailScreeViewType.EditOrDeleteTextButton ||
            type == DetailScreeViewType.EditOrDeleteButtonWithPaymentText || type == DetailScreeViewType.EditDeleteButtonCenter
        show(txtViewBottomViewAmount, withAmount)
        show(txtViewBottomViewLabelText, type == DetailScreeViewType.PaymentWithText)
        show(baseButtonDetailCommon, type == DetailScreeViewType.PaymentWithText || type == DetailScreeViewType.SingleButtonRight ||
            type == DetailScreeViewType.SingleButtonRightWithPaymentText)
        show(baseButtonDetailCenter, type == DetailScreeViewType.CenterButton)
        show(clButtonEditDeleteCenter, type == DetailScreeViewType.EditDeleteButtonCenter)
        show(baseButtonDetailEdit, withEditDelete)
        // Delete is also shown without edit, next to view-document, for
        // DeleteWithViewDocumentButton.
        show(baseButtonDetailDelete, withEditDelete || type == DetailScreeViewType.DeleteWithViewDocumentButton)
        show(buttonViewDocument, type == DetailScreeViewType.DeleteWithViewDocumentButton)
    }

    private fun show(view: View, isShown: Boolean) {
        view.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    fun setAmount(amount: String) {
        binding.txtViewBottomViewAmount.text = amount
    }

    fun setAmountBottomViewLabelText(text: String) {
        binding.txtViewBottomViewLabelText.text = text
    }

    /**
     * color is a colour resource id resolved against this view's context, not an ARGB value.
     */
    fun setAmountBottomViewLableTextColor(color: Int) {
        binding.txtViewBottomViewLabelText.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setCommonRightButtonText(text: String) {
        binding.baseButtonDetailCommon.text = text
    }

    fun setCenterButtonText(text: String) {
        binding.baseButtonDetailCenter.text = text
    }

    fun changeTextColorCenterButton(color: Int) = binding.baseButtonDetailCenter.changeTextColors(color)

    fun setCenterButtonType(type: BaseNewButtonType) = binding.baseButtonDetailCenter.setButtonType(type)

    fun setCenterBrandingTheme(enabled: Boolean) = binding.baseButtonDetailCenter.setCenterBrandingTheme(enabled)

    /** A listener set on the bar itself also serves its centre button, which covers the bar when shown. */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        // The bar and the centre button share the same listener, so the handler may receive either
        // view.
        binding.baseButtonDetailCenter.setOnClickListener(listener)
    }

    /**
     * Each setOnClick* wraps the lambda in a new listener, which replaces any listener set earlier
     * on that button.
     */
    fun setOnClickCommonButton(listener: (View) -> Unit) = binding.baseButtonDetailCommon.setOnClickListener { listener(it) }

    fun setOnClickBaseButtonDetailCenter(listener: (View) -> Unit) = binding.baseButtonDetailCenter.setOnClickListener { listener(it) }

    fun setOnClickEditButton(listener: (View) -> Unit) = binding.baseButtonDetailEdit.setOnClickListener { listener(it) }

    fun setOnClickDeleteButton(listener: (View) -> Unit) = binding.baseButtonDetailDelete.setOnClickListener { listener(it) }

    fun setOnClickViewDocumentButton(listener: (View) -> Unit) = binding.buttonViewDocument.setOnClickListener { listener(it) }

    /** Stops a second tap while the first one's request runs. */
    fun disableAllButton() = with(binding) {
        // Only isEnabled changes; visibility stays as showBaseOnViewType left it. A listener set
        // on the bar itself through setOnClickListener is not affected.
        listOf(baseButtonDetailCommon, baseButtonDetailCenter, baseButtonDetailEdit, baseButtonDetailDelete, buttonViewDocument)
            .forEach { it.isEnabled = false }
    }
}
