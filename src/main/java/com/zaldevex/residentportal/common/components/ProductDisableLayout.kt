/*
 * A full-size placeholder shown when a product feature is disabled, made of a mirrored outer
 * image, an inner icon and message taken from XML attributes, and a contact-property button. init
 * inflates the binding, styles the images, reads the attributes and applies the permission check
 * before adding the root, so mBinder is set before any public method can run. The contact button's
 * visibility follows ProductPermissionSetting.isPropertyContact, and callers can run
 * hideContactPropertyButton again after that setting changes.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutProductDisableBinding
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting

class ProductDisableLayout : RelativeLayout {

    lateinit var mBinder: LayoutProductDisableBinding

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        mBinder =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_product_disable, null, false
            )
        // Fills the parent in both directions, so the placeholder covers the whole area it is
        // placed in.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        mBinder.llOuterImage.setBackgroundResource(R.drawable.vector_disabled_red)
        getAttribute(attrs)
        // A negative scaleX mirrors the outer image horizontally.
        mBinder.llOuterImage.scaleX = -1f
        hideContactPropertyButton()
        addView(mBinder.root, params)
    }

    /**
     * When the src attribute is absent, including the one-argument constructor's null attrs, the
     * inner image falls back to vector_request_maintenance_blue. A missing text attribute leaves
     * the message null. The TypedArray is recycled once both values have been read.
     */
    private fun getAttribute(attrs: AttributeSet?) {
        val attributeSet =
            context.obtainStyledAttributes(attrs, R.styleable.productDisable)
        mBinder.llInnerImage.setBackgroundResource(
            attributeSet.getResourceId(
                R.styleable.productDisable_src,
                R.drawable.vector_request_maintenance_blue
            )
        )
        mBinder.txtProductMessage.text =
            attributeSet.getString(R.styleable.productDisable_text)
        attributeSet.recycle()
    }

    fun setProductMessage(strMsg:String){
        mBinder.txtProductMessage.text = strMsg
    }
    /**
     * If no permission instance exists, the button keeps its current visibility. Otherwise it is
     * shown only when isPropertyContact is true.
     */
    fun hideContactPropertyButton() {
        if (ProductPermissionSetting.getInstance() != null) {
            if (!ProductPermissionSetting.getInstance()!!.isPropertyContact) mBinder.btnContactProperty.visibility =
                GONE else mBinder.btnContactProperty.visibility = VISIBLE
        }
    }

    /**
     * The JvmName keeps this property's getter from compiling to getBtnContactProperty, which
     * would clash with the function below.
     */
    @get:JvmName("btnContactProperty") val btnContactProperty get() = getBtnContactProperty()
    fun getBtnContactProperty(): BaseButtonView {
        return mBinder.btnContactProperty
    }

    fun setContactPropertyClickListener(listener: OnClickListener) {
        mBinder.btnContactProperty.setOnClickListener(listener)
    }
}
