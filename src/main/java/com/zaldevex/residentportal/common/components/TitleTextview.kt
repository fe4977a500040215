/*
 * A title label that applies a fixed default look when it is built: a text size of 21sp, the Inter
 * Bold typeface from FontUtils and the greyMarlinColorText colour.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

class TitleTextview: AppCompatTextView
{
	constructor(context: Context) : super(context)
	{
		init(null, null)
	}
	
	constructor(context: Context, cAttrs: AttributeSet) : super(context, cAttrs)
	{
		init(cAttrs, null)
	}
	
	constructor(context: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(context, cAttrs, cDefStyleAttr)
	{
		init(cAttrs, cDefStyleAttr)
	}
	
	private fun init(attrs: AttributeSet?, defStyleAttr: Int?)
	{
		// The constructor arguments are not read here, so these defaults replace any size, font or
		// colour given in XML or by a style.
		setTextSizeInFloat()
		setFontFamily()
		setTextColor()
	}
	
	/**
	 * @param textSizeFloat is float value of text size in sp
	 * to set dynamic text size from code
	 */
	fun setTextSizeInFloat(textSizeFloat: Float = 21f)
	{
		// The TextView textSize setter reads the value as sp, so the default of 21f gives 21sp.
		// Callers can set another size after construction.
		textSize = textSizeFloat
	}
	
	private fun setFontFamily()
	{
		typeface = context?.let { FontUtils.getInterBoldTypeFace(it) }
	}
	
	private fun setTextColor()
	{
		// The colour comes from the resource through ContextCompat, so it follows the current
		// configuration's colour resources.
		setTextColor(ContextCompat.getColor(context, R.color.greyMarlinColorText))
	}
}
