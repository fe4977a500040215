/*
 * Gives the edit and delete icons on a vehicle list item their spoken labels and sets which parts
 * of the item can take focus. The item method turns accessibility off for the root and makes both
 * headers and the edit icon focusable, so each is reached on its own rather than as one grouped
 * row.
 */
package com.zaldevex.residentportal.utilities.accessibilityutility

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemGenericForRecyclerviewBinding

/**
 * Accessibility Helper utility for the vehicles screen
 */
object VehiclesAccessibilityHelper {
    fun setAccessibilityForEditButton(context: Context?, imageView: ImageView?){
        if(context == null)return
        val contentDescription = context.getString(R.string.lblEditVehicleAccessibility) ?: return
        if(imageView == null) return
        setContentDescriptionToView(imageView, contentDescription)
    }
    fun setAccessibilityForDeleteButton(context: Context?, imageView: ImageView?){
        if(context == null)return
        val contentDescription = context.getString(R.string.lblDeleteVehicleAccessibility) ?: return
        if(imageView == null) return
        setContentDescriptionToView(imageView, contentDescription)
    }

    fun setAccessibilityForVehicleItem(context: Context?, mBinder: ItemGenericForRecyclerviewBinding?){
        // Every step uses a safe call, so a null binding changes nothing.
        mBinder?.root?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinder?.txtHeader1?.isFocusable = true
        mBinder?.txtHeader2?.isFocusable = true
        mBinder?.imgEdit?.isFocusable = true
    }
}
