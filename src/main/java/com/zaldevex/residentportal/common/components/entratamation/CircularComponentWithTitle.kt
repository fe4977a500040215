/*
 * Shows a circular icon with a title underneath, set up only through XML attributes. The init
 * block reads the title, icon, icon color and background color through getAttributes when an
 * attribute set is given, then setData pushes them into the inflated binding. With no attributes,
 * setData still runs and applies the starting values, an empty title and zeros.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ComponentCircularWithTitleBinding

class CircularComponentWithTitle @JvmOverloads constructor(
    cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
): ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {

    private val binding = ComponentCircularWithTitleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var title: String? = ""
    private var iconColor: Int = 0
    private var bgColor: Int = 0
    @DrawableRes
    private var iconRes: Int = 0

    init {
        cAttributeSet?.let { getAttributes(it) }
        setData()
    }

    @SuppressLint("ResourceType")
    private fun getAttributes(attributeSet: AttributeSet) {
        context.obtainStyledAttributes(attributeSet, R.styleable.CircularComponentWithTitle).use {
            title = it.getString(R.styleable.CircularComponentWithTitle_title)
            // iconColor holds a resolved color value, 0 when absent, while bgColor holds a color
            // resource id that defaults to colorBlueGeneric; setData passes each as it is, so the
            // two fields carry different kinds of int.
            iconColor = it.getColor(R.styleable.CircularComponentWithTitle_componentIconColor, 0)
            bgColor = it.getResourceId(
                R.styleable.CircularComponentWithTitle_bgColor,
                R.color.colorBlueGeneric
            )
            iconRes = it.getResourceId(R.styleable.CircularComponentWithTitle_icon,
                R.drawable.ic_pencil
            )
        }
    }

    private fun setData() {
        binding.apply {
            txtTitle.text = title
            imgCustomIcon.setIcon(iconRes)
            imgCustomIcon.setViewIconColor(iconColor)
            imgCustomIcon.setViewBackgroundColor(bgColor)
        }
    }

}
