/*
 * Draws a circular badge that shows either an icon or a short text, with its circle background
 * chosen from a color resource. Construction reads the XML attributes first, then inflates the
 * layout and picks icon or text mode, then applies the icon, tint and background only when
 * attributes were given. Later callers change visibility, tint, text style and icon width through
 * the public setters, which all act on the binding created during construction.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.BaseCircularComponentBinding
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

class BaseCircularComponent @JvmOverloads constructor
    (
    cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
    ) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {
    // Created by init(), which the constructor calls, so every setter works once construction
    // returns; each further init() call inflates and attaches another copy of the layout to this
    // view.
    private lateinit var binding: BaseCircularComponentBinding
    // Read from the textContent attribute; assigning it later does not change the view, so use
    // setTextContent for that.
    var content: String? = null
    // Holds a resolved color int once attributes are read, because getAttributes stores the result
    // of getColor rather than a resource id.
    private var iconColor = R.color.purple
    // Unlike iconColor, this stays a color resource id, because setViewBackgroundColor compares it
    // against R.color ids.
    private var bgColor = R.color.purpleBackgroundColor
    private var iconRes = 0
    private var shouldShowIcon = true

    init {
        // The order matters: the attributes set shouldShowIcon and content before init() reads
        // them, and setData needs the binding that init() creates.
        cAttributeSet?.let { getAttributes(it) }
        init()
        cAttributeSet?.let { setData() }
    }

    private fun setData() {
        setIcon(iconRes)
        setViewIconColor(iconColor)
        setViewBackgroundColor(bgColor)
    }

    fun init() {
        binding = BaseCircularComponentBinding.inflate(LayoutInflater.from(context), this, true)

        // Icon mode and text mode exclude each other here, but the show and hide methods below can
        // later make both visible or both gone.
        if (shouldShowIcon) {
            binding.imgIcon.visibility = View.VISIBLE
            binding.txtContent.visibility = View.GONE
        } else {
            binding.imgIcon.visibility = View.GONE
            binding.txtContent.visibility = View.VISIBLE
            setTextContent(content ?: "")
        }
    }

    private fun getAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseCircularComponent)
        iconColor = typedArray.getColor(R.styleable.BaseCircularComponent_iconColor,
            ContextCompat.getColor(context, R.color.colorTextLabelGeneric)
        )
        // A missing attribute gives R.color.purple, which matches no branch in
        // setViewBackgroundColor and so ends as the plain shape_circle_background.
        bgColor = typedArray.getResourceId(R.styleable.BaseCircularComponent_backgroundColor, R.color.purple)
        iconRes = typedArray.getResourceId(R.styleable.BaseCircularComponent_iconSrc, 0)
        content = typedArray.getString(R.styleable.BaseCircularComponent_textContent)
        // A text content attribute switches the component from icon mode to text mode
        if (content != null) {
            shouldShowIcon = false
        }
        // Recycling here is safe because every value has already been copied into fields, and the
        // TypedArray must not be read after this.
        typedArray.recycle()
    }

    fun setIcon(resource: Int) {
        binding.imgIcon.setImageResource(resource)
    }

    // Expects a resolved color int. SRC_IN replaces the icon's pixels with that color and keeps
    // their alpha.
    fun setViewIconColor(color: Int) {
        binding.imgIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    fun clearViewIconColor() {
        binding.imgIcon.setColorFilter(null)
    }

    // Maps a color resource id to a prebuilt circle drawable. Any id not listed falls back to
    // shape_circle_background, so a new color needs its own branch and drawable.
    fun setViewBackgroundColor(colorRes: Int) {
        if (colorRes==R.color.disabledBackground) {
            this.background= ContextCompat.getDrawable(context,R.drawable.shape_circle_background_with_border)
        }
        else if(colorRes==R.color.colorBlueGeneric){
            this.background= ContextCompat.getDrawable(context,R.drawable.shape_circle_background_blue)
        }
        else if(colorRes==R.color.thermostatHeatStatus){
            this.background= ContextCompat.getDrawable(context,R.drawable.shape_circle_background_thermostat)

        }
        else if(colorRes==R.color.green_color_animation){
            this.background= ContextCompat.getDrawable(context,R.drawable.shape_circle_background_green)

        }
        else if(colorRes==R.color.disabledLogsBackground){
            this.background= ContextCompat.getDrawable(context,R.drawable.shape_circle_background_disabled_for_acitivty_logs)

        }
        else if(colorRes==R.color.enabledLogsBackground){
            this.background= ContextCompat.getDrawable(context,R.drawable.shape_circle_background_enabled_for_acitivty_logs)

        }
        else if(colorRes==R.color.colorTransparent){
            this.background= ContextCompat.getDrawable(context,R.drawable.shape_circle_background_transparent)

        }
        else if(colorRes==R.color.colorTransparentBorder){
            this.background= ContextCompat.getDrawable(context,R.drawable.shape_circle_tranperant_background_with_border)

        }
        else if(colorRes==R.color.colorActivityLogsDarkModeError){
            this.background= ContextCompat.getDrawable(context,R.drawable.shape_circle_tranperant_bg_with_border_darkmode_error)

        }
        else if(colorRes==R.color.colorActivityLogsDarkModeNormal){
            this.background= ContextCompat.getDrawable(context,R.drawable.shape_circle_tranperant_bg_with_border_darkmode_normal)

        }
        else if(colorRes==R.color.colorDeviceDarkModeNormal){
            this.background= ContextCompat.getDrawable(context,R.drawable.shape_circle_tranperant_bg_with_border__device_darkmode_normal)

        }
        else{
            this.background= ContextCompat.getDrawable(context,R.drawable.shape_circle_background)

        }

    }

    fun setTextContent(content: String) {
        binding.txtContent.text = content
    }

    // Takes a color resource id, not a resolved color, unlike setViewIconColor.
    fun setContentColor(color: Int) {
        binding.txtContent.setTextColor(ContextCompat.getColorStateList(context, color))
    }

    fun hideIcon(){
        binding.imgIcon.visibility = View.GONE
    }

    fun showIcon(){
        binding.imgIcon.visibility = View.VISIBLE
    }

    fun showContent(){
        binding.txtContent.visibility = View.VISIBLE
    }
    fun hideContent(){
        binding.txtContent.visibility = View.GONE
    }

    fun changeTextFont(){
        setContentColor(R.color.colorBlueGeneric)
        // setTextSize with a single float argument uses sp units.
        binding.txtContent.setTextSize(16f)
        binding.txtContent.typeface = FontUtils.getInterBoldTypeFace(context)
    }

    fun changeTextFontOnly(){
        binding.txtContent.setTextSize(16f)
        binding.txtContent.typeface = FontUtils.getInterBoldTypeFace(context)
    }

    fun changeTextFontToWhite(){
        setContentColor(R.color.white)
        binding.txtContent.setTextSize(16f)
        binding.txtContent.typeface = FontUtils.getInterBoldTypeFace(context)
    }

    // width is a fraction of the root layout's width; for example, 0.5 makes the icon half as
    // wide. Cloning the current constraints first keeps every other rule unchanged.
    fun changePercentageWidthOfIcon(width: Float) {
        val constraintLayout: ConstraintLayout = findViewById(R.id.clRootLayout)
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        constraintSet.constrainPercentWidth(R.id.imgIcon, width)
        constraintSet.applyTo(constraintLayout)
    }

    fun Context.dpToPx(dp: Int): Int {
        val density = this.resources.displayMetrics.density
        // Truncates toward zero: 10 dp at density 2.75 gives 27.5, and the method returns 27.
        return (dp * density).toInt()
    }

    // JvmName stops this property's getter from clashing on the JVM with getTextContextView, which
    // has the same signature; both return the same TextView.
    @get:JvmName("textContextView") val textContextView get() = getTextContextView()
    fun getTextContextView(): TextView{
        return binding.txtContent
    }

}
