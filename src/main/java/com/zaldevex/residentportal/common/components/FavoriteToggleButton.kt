package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setCheckBoxColor
import com.zaldevex.residentportal.utilities.accessibilityutility.ClassifiedsAccessibilityHelper

/**
 * Defining custom widget for checkbox for managing favorite items
 */
class FavoriteToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    init {
        ContextCompat.getColor(context, R.color.colorBlueGeneric).let { cBlueColor ->
            setCheckBoxColor(cBlueColor)
        }
    }

    /**
     * Handling add and remove favorite operation and user clicking action
     *
     * @param isFavorite Is item is marked as favorite or not
     * @param showLikeText Flag for showing like text in button if item is not favorite
     * @param cFavoriteToggleButtonCallback Callback for handling add or remove favorites operations
     */
    fun setToggleFavorite(isFavorite: Boolean? = false, showLikeText: Boolean? = true, cFavoriteToggleButtonCallback: FavoriteToggleButtonCallback?) {
        // A null isFavorite changes nothing. The state, colour, text and click listener all stay
        // as they were.
        isFavorite?.let { cStatus ->
            isSelected = cStatus
            isChecked = cStatus
            if (cStatus) {
                // The favorite state clears the text. The non-favorite branch sets text only when
                // showLikeText is true, so earlier text otherwise remains.
                text = ""
                ContextCompat.getColor(context, R.color.colorBaseEditTextError).let { cRedColor ->
                    setCheckBoxColor(cRedColor)
                }
            } else {
                if (showLikeText == true) {
                    text = resources.getString(R.string.lblLike)
                }
                ContextCompat.getColor(context, R.color.colorBlueGeneric).let { cBlueColor ->
                    setCheckBoxColor(cBlueColor)
                }
            }

            // The listener captures cStatus from this call, not the checkbox's toggled state. The
            // caller must call setToggleFavorite again after each add or remove so the next click
            // reports the right action.
            setOnClickListener{
                when{
                    cStatus -> {
                        cFavoriteToggleButtonCallback?.onRemoveFavourite()
                    }
                    !cStatus -> {
                        cFavoriteToggleButtonCallback?.onAddFavourite()
                    }
                }
            }
        }
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        ClassifiedsAccessibilityHelper.setAccessibilityToHeartView(this)
        // super is not called, so the default population of the event is skipped. The helper runs
        // on every dispatched accessibility event.
        return false
    }
}
