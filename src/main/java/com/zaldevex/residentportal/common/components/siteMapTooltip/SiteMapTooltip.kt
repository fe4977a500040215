package com.zaldevex.residentportal.common.components.siteMapTooltip

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.zaldevex.residentportal.modules.renteditems.phone.model.AddOnItem

/**
 * Places a selectable marker for a rentable add-on on the site map, at the item's map position in
 * pixels of the map image. The marker's selected state mirrors whether the item is picked.
 */
class SiteMapTooltip(private val parent: ViewGroup) {
    lateinit var mView: View

    fun showSiteMapTooltip1(addOnItem: AddOnItem) {
        val view = TooltipView(parent.context, addOnItem)
        view.translationX = (addOnItem.mapPosX ?: 0).toFloat()
        view.translationY = (addOnItem.mapPosY ?: 0).toFloat()
        mView = view
        parent.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    class TooltipView(context: Context, val addOnItem: AddOnItem) : AppCompatTextView(context) {
        init {
            text = addOnItem.name
            setPadding(12, 6, 12, 6)
            isSelected = addOnItem.isChecked
        }

        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)
            setBackgroundColor(if (selected) Color.DKGRAY else Color.WHITE)
            setTextColor(if (selected) Color.WHITE else Color.DKGRAY)
        }
    }
}
