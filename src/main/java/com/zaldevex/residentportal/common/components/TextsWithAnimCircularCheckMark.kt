/*
 * A selectable row with a title, a detail and an optional type text, where selection swaps the
 * background, animates the right icon and is added to the root's content description. The
 * constructor inflates into itself, applies any textOne/textTwo attributes, and then forces the
 * unselected state, which also builds the first description. title, detail and isItemSelected are
 * kept as fields so updateAccessibility can rebuild the description whenever it is called.
 * setTitle and setDetail update those fields but do not refresh the description.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutTextWithAnimCircularIconBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class TextsWithAnimCircularCheckMark : RelativeLayout {

    private val binding: LayoutTextWithAnimCircularIconBinding
    private var title: String? = null
    private var detail: String? = null
    /**
     * Written only by setItemViewStyle, and returned by the isSelected override.
     */
    private var isItemSelected: Boolean = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding =
            LayoutTextWithAnimCircularIconBinding.inflate(inflater, this, true)
        if (attrs != null) {
            readAttributes(attrs)
        }
        // Runs after the attributes are read, so the first description already includes the title
        // and detail.
        setComponentOnFocusState(false)
    }

    private fun readAttributes(attrs: AttributeSet) {
        val typedArray = getContext().obtainStyledAttributes(
            attrs, R.styleable.textWithAnimCircularCheckAttribute
        )
        val titleText =
            typedArray.getString(R.styleable.textWithAnimCircularCheckAttribute_textOne)
        titleText?.let {
            setTitle(it)
        }
        val detailText =
            typedArray.getString(R.styleable.textWithAnimCircularCheckAttribute_textTwo)
        detailText?.let {
            setDetail(it)
        }
        typedArray.recycle()
    }

    fun setTitleAndDescription(titleText: String?, detailText: String?) {
        // Both texts must be non-empty. Otherwise the call changes nothing, not even the one text
        // that was valid.
        if (titleText.isNullOrEmpty() || detailText.isNullOrEmpty()) return
        this.title = titleText
        this.detail = detailText
        setTitle(titleText)
        setDetail(detailText)
        // Needed because setTitle and setDetail alone leave the content description stale.
        updateAccessibility()
    }

    fun setTitle(text: String) {
        this.title = text
        binding.txtTitle.text = text
    }

    fun setDetail(text: String) {
        this.detail = text
        binding.txtDetail.text = text
    }

    fun hideTitle() {
        // INVISIBLE keeps the title's space in the layout, so the rows below do not shift.
        binding.txtTitle.visibility = View.INVISIBLE
    }

    fun showTitle() {
        binding.txtTitle.visibility = View.VISIBLE
    }

    fun setRightIcon(icon: Int) {
        binding.imgRightArrow.setImageResource(icon)
    }

    fun getRightIconView(): AppCompatImageView {
        return binding.imgRightArrow
    }

    @get:JvmName("textsWithAnimRootView") val textsWithAnimRootView get() = getTextsWithAnimRootView()
    fun getTextsWithAnimRootView(): ConstraintLayout {
        return binding.clTextWithAnimIconRoot
    }

    fun setTextType(textType: String) {
        binding.txtType.visibility = View.VISIBLE
        binding.txtType.text = textType
        // textType is not stored, so any later rebuild, such as one after a change in selection,
        // drops it from the description.
        updateAccessibility(textType)
    }

    fun setComponentOnFocusState(isSelected: Boolean) {
        setItemViewStyle(binding.imgRightArrow, isSelected)
    }

    override fun isSelected(): Boolean = isItemSelected

    private fun setItemViewStyle(view: View, selected: Boolean) {
        isItemSelected = selected
        binding.clTextWithAnimIconRoot.background = ContextCompat
            .getDrawable(
                context,
                if (selected)
                    R.drawable.shape_base_edittext_focusable
                else
                    R.drawable.shape_ledger_payment_tablet_rounded_corner
            )
        // A visible icon counts as the selected look, so the animation runs only when visibility
        // disagrees with the target. Selecting while the icon is hidden animates; selecting while
        // it is already visible does not.
        if ((view.visibility == VISIBLE) != selected)
            CommonUtilityHelper.setScaleAnimationForCircleImageSelector(
                context, view, selected, true
            )
        updateAccessibility()
    }

    private fun updateAccessibility(textType: String? = null) {
        val selectedText = if (isItemSelected) getContext().getString(R.string.selected) else ""

        // Null entries, and the selected text when empty, are dropped. For example, title "Card",
        // detail "Visa" and no selection give "Card, Visa"; when selected, the "selected" string
        // is added at the end.
        val contentDescription = listOf(
            title, detail, textType, selectedText.takeIf { it.isNotEmpty() }
        ).filterNotNull().joinToString(", ")

        // If every part is null, the previous description is left in place.
        if (contentDescription.isNotEmpty())
            binding.clTextWithAnimIconRoot.contentDescription = contentDescription
    }

}
