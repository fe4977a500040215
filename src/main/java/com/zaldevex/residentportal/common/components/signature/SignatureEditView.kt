/*
 * Shows a signature preview field that switches between three looks: an empty prompt, a filled
 * preview with an edit button, and an error outline with a message. Construction inflates the
 * layout, wires both click targets and starts in the empty state. The host passes a bitmap to
 * setSignatureBitmap, which picks the look. setCallback must run before any tap, because both
 * click handlers call lateinit lambdas. Whether the field counts as filled is read only from the
 * image view's drawable.
 */
package com.zaldevex.residentportal.common.components.signature

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.ViewSignatureEditviewBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class SignatureEditView : RelativeLayout {

    private lateinit var binding: ViewSignatureEditviewBinding
    /**
     * Left unassigned until setCallback; a tap on the edit text before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mEditButtonCallback: (() -> Unit)
    private lateinit var mContainerCallback: (() -> Unit)


    @JvmOverloads
    constructor(cContext: Context) : super(cContext) { init(null, null) }
    @JvmOverloads
    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) { init(cAttrs, null) }
    @JvmOverloads
    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) { init(cAttrs, cDefStyleAttr) }


    private fun init(attrs: AttributeSet?, defStyleAttr: Int?) {
        // Inflated without attaching so that addView can apply the full-width, wrap-height params
        // below.
        binding = ViewSignatureEditviewBinding.inflate(LayoutInflater.from(context), this, false)
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(binding.root, params)

        setClickListeners()

        // Every constructor ends here, so a new view always starts as the empty prompt.
        setEmptyState()
        invalidate()
    }

    private fun setClickListeners() {
        binding.clSignaturePreviewContainer.setOnClickListener {
            onClickContainerView()
        }

        binding.txtEdit.setOnClickListener {
            onClickEditButton()
        }
    }

    fun setCallback(callback: (() -> Unit), containerCallback: (() -> Unit)) {
        mEditButtonCallback = callback
        mContainerCallback = containerCallback
    }

    /**
     * A null bitmap clears the image so isValidData turns false; any other bitmap is shown under a
     * shrunken title.
     */
    fun setSignatureBitmap(bitmap: Bitmap?) {
        if (bitmap == null) {
            binding.ivSignature.setImageBitmap(null)
            setEmptyState()
        }
        else {
            binding.ivSignature.setImageBitmap(bitmap)
            setNormalState()
        }
    }


    /**
     * The empty and error looks share the tall 16sp title, the hidden edit button and the hidden
     * image; only the background drawable and the error text differ.
     */
    private fun setEmptyState() {
        binding.txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        setCustomHeightToTitleText(CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 56F).toInt())

        binding.txtEdit.visibility = View.GONE
        binding.ivSignature.visibility = View.GONE

        binding.clSignaturePreviewContainer.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
        binding.txtBaseError.setVisibility(false)
    }

    private fun setNormalState() {
        // Animates the title resize and the visibility changes that follow.
        TransitionManager.beginDelayedTransition(binding.clSignaturePreviewContainer)

        binding.txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        // Wrap height lets the 12sp title shrink to a label above the preview.
        setCustomHeightToTitleText(ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.txtEdit.visibility = View.VISIBLE
        binding.ivSignature.visibility = View.VISIBLE

        binding.clSignaturePreviewContainer.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
        binding.txtBaseError.setVisibility(false)
    }

    private fun setErrorState() {
        binding.txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        setCustomHeightToTitleText(CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 56F).toInt())

        binding.txtEdit.visibility = View.GONE
        binding.ivSignature.visibility = View.GONE

        binding.clSignaturePreviewContainer.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
        binding.txtBaseError.setVisibility(true)
    }


    private fun setCustomHeightToTitleText(heightInt: Int) {
        val layoutParams = binding.txtTitle.layoutParams
        layoutParams.height = heightInt
        binding.txtTitle.layoutParams = layoutParams
    }

    /**
     * True only while the image view holds a drawable, that is after a non-null setSignatureBitmap
     * and before resetView.
     */
    fun isValidData(): Boolean {
        return binding.ivSignature.drawable != null
    }

    fun resetView() {
        binding.ivSignature.setImageBitmap(null)
        setEmptyState()
    }

    fun onClickEditButton() {
        mEditButtonCallback()
    }

    fun onClickContainerView() {
        mContainerCallback()
    }

    /**
     * A true argument always shows the error; false or null returns to the empty look only when no
     * signature is set, so a filled preview keeps its normal state.
     */
    fun setErrorVisibility(visible: Boolean?) {
        if (visible == true)
            setErrorState()
        else if (!isValidData())
            setEmptyState()
    }
}
