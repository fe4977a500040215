/*
 * Builds a selectable list row. The constructor inflates the layout binding, reads an optional
 * item name from XML attributes and adds the inflated root to this frame. Callers then change the
 * label with setItemName. They toggle the selection with selectItem and unselectItem, which swap
 * the container background drawable and show or hide the tick image. All UI access goes through
 * the viewBinding getter, which depends on initializeComponent having stored the binding first.
 */
package com.zaldevex.residentportal.common.components.reskin.chooseItem

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutRpChooseItemViewBinding

/**
 * UI Component to choose item from list
 */
class RPChooseItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null only until initializeComponent assigns the inflated binding during construction.
     */
    private var binding: LayoutRpChooseItemViewBinding? = null

    init {
        initializeComponent(attrs, defStyleAttr)
    }

    /**
     * Initialize Component
     */
    private fun initializeComponent(
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        // The binding is inflated without a parent, so its root only appears once addView attaches
        // it below.
        binding = LayoutRpChooseItemViewBinding.inflate(
            LayoutInflater.from(context)
        )
        val attributeProperties =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.chooseItemAttribute,
                defStyleAttr,
                0
            )
        // Attributes are applied before the TypedArray is recycled, because a recycled array must
        // not be read again.
        configureUIElementsFromAttributes(attributeProperties)
        attributeProperties.recycle()
        addView(binding?.root)
        viewBinding.apply {
            // Clears any color filter so the tick image draws with its own colors.
            imgTickMark.colorFilter = null
        }
    }

    /**
     * Configure UI elements as per attributes.
     */
    private fun configureUIElementsFromAttributes(attributeProperties: TypedArray? = null) {
        attributeProperties?.apply {
            getString(R.styleable.chooseItemAttribute_itemName)?.let { itemName ->
                viewBinding.apply {
                    txtItemName.text = itemName //Set item name
                }
            }
        }
    }

    /**
     * Set item name
     */
    fun setItemName(itemName: String = "") {
        viewBinding.apply {
            txtItemName.text = itemName
        }
    }

    /**
     * Return view binding reference
     */
    val viewBinding: LayoutRpChooseItemViewBinding
        get() {
            // Returns the stored binding. If binding were still null, each call would inflate a
            // separate binding that is never attached, which is why initializeComponent assigns
            // binding before anything reads viewBinding.
            return binding ?: LayoutRpChooseItemViewBinding.inflate(
                LayoutInflater.from(context)
            )
        }

    /**
     * Method to select item
     */
    fun selectItem() {
        viewBinding.apply {
            // The selected state pairs the filled-box background with a visible tick.
            constraintContainer.background = ContextCompat.getDrawable(
                context,
                R.drawable.reskin_base_edit_box_state_not_empty
            )
            imgTickMark.visibility = View.VISIBLE
        }
    }

    /**
     * Method to unselect item
     */
    fun unselectItem() {
        viewBinding.apply {
            constraintContainer.background = ContextCompat.getDrawable(
                context,
                R.drawable.reskin_base_edit_box_state_empty
            )
            // GONE rather than INVISIBLE, so the hidden tick takes no layout space.
            imgTickMark.visibility = View.GONE
        }
    }
}
