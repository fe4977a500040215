package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ViewImageSourceBinding

/**
 * This view let user take a new photo, or add from camera roll
 * Note: If you don't change the ButtonType for the two buttons,
 * it will be blue color by default
 */
class ImageSourceView : ConstraintLayout {

    /**
     * Every constructor inflates the layout into this view, so binding is non-null after
     * construction.
     */
    constructor(cContext: Context) : super(cContext) {
        initUi()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        initUi()
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(cContext, attrs, defStyleAttr) {
        initUi()
    }

    /**
     * Button listeners are attached only in setClickCallback, so the buttons do nothing until it
     * is called.
     */
    private lateinit var mClickCallback: ClickCallback
    private var mRootInflatedView: View? = null
    /**
     * Both buttons stay blue unless a setter below changes them.
     */
    private var mintButtonTypeFirst: AppConstants.ButtonType = AppConstants.ButtonType.BUTTON_BLUE
    private var mintButtonTypeSecond: AppConstants.ButtonType = AppConstants.ButtonType.BUTTON_BLUE
    private var mboolIsMultiSelectPhotos: Boolean = false
    private var mintVisibilityBtnTakePhoto: Int = View.VISIBLE
    private var mintVisibilityBtnAddFromCameraRoll: Int = View.VISIBLE

    private var binding: ViewImageSourceBinding? = null

    /**
     * Init UI
     */
    private fun initUi() {
        binding = ViewImageSourceBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Click Callback
     * @param clickCallback Callback notified when a button is clicked
     */
    fun setClickCallback(clickCallback: ClickCallback) {
        mClickCallback = clickCallback
        binding?.btnAddFromCameraRoll?.setOnClickListener { mClickCallback.onClickAddFromCameraRoll() }
        // The multi-select flag is read when the button is clicked, not when the listener is set.
        binding?.btnTakeNewPhoto?.setOnClickListener { mClickCallback.onClickTakePhoto(mboolIsMultiSelectPhotos) }
    }

    /**
     * Callback for the image source buttons
     */
    interface ClickCallback {
        fun onClickAddFromCameraRoll()
        fun onClickTakePhoto(isMultiSelect: Boolean)
    }

    /**
     * Set new type of buttons
     * @param btnType Type of button
     */
    fun setNewButtonTypeFirst(btnType: AppConstants.ButtonType) {
        mintButtonTypeFirst = btnType
        binding?.btnTakeNewPhoto?.changeButtonBackgroundType(mintButtonTypeFirst.value)
        // postInvalidate can be called from any thread. The redraw runs later on the UI thread.
        postInvalidate()
    }

    /**
     * Set new type of buttons
     * @param btnType Type of button
     */
    fun setNewButtonTypeSecond(btnType: AppConstants.ButtonType) {
        mintButtonTypeSecond = btnType
        binding?.btnAddFromCameraRoll?.changeButtonBackgroundType(mintButtonTypeSecond.value)
        postInvalidate()
    }
}
