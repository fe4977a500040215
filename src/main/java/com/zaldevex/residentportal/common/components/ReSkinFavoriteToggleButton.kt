/*
 * A checkbox that shows a favourite state and reports each click to a callback as an add or a
 * remove. setToggleFavorite sets that state and installs the click handler.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent

import androidx.appcompat.widget.AppCompatCheckBox

import com.zaldevex.residentportal.utilities.accessibilityutility.ClassifiedsAccessibilityHelper

class ReSkinFavoriteToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    fun setToggleFavorite(
        isFavorite: Boolean? = false,
        cReSkinFavoriteToggleButtonCallback: ReSkinFavoriteToggleButtonCallback?
    ) {
        // A null state returns before the checked state or the existing click listener is touched.
        if (isFavorite == null)
            return

        this.isSelected = isFavorite
        this.isChecked = isFavorite
        this.setOnClickListener {

            // The branch uses isFavorite as it was captured when setToggleFavorite ran, not the
            // current checked state, so every click repeats the same action until the method is
            // called again.
            if (isFavorite) {
                this.isSelected = false
                this.isChecked = false
                cReSkinFavoriteToggleButtonCallback?.onRemoveFavourite()
            } else {
                this.isSelected = true
                this.isChecked = true
                cReSkinFavoriteToggleButtonCallback?.onAddFavourite()
            }

        }
    }

    /**
     * Applies the heart view accessibility setup
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        ClassifiedsAccessibilityHelper.setAccessibilityToHeartView(this)
        return false
    }
}
