/*
 * Builds a labelled dropdown field by inflating a tablet layout into this RelativeLayout and
 * exposing its label, input, optional marker and error views. The constructors read the hintText
 * attribute into both the input hint and the label, and setData then attaches the adapter and all
 * touch, focus, click and dismiss handling. mIsItemSelected and mIsOptional are shared between
 * those listeners, and when the list closes they decide whether the error look appears.
 * setSelection, setNormalState, setOptionalEnabled and setDisableView let callers set the visible
 * state directly.
 */
package com.zaldevex.residentportal.common.components

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.databinding.BaseDropdownTabletBinding
import com.zaldevex.residentportal.modules.maintenance.tablet.adapter.CustomDropDownAdapter
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class BaseDropDown : RelativeLayout, OnBaseListFragmentClickListener {

    private var binding: BaseDropdownTabletBinding? = null
    /**
     * These lateinit views are assigned in initUI from the binding during construction, so they
     * are ready for any call made after a constructor returns.
     */
    lateinit var txtAutoCompleteTextView: AutoCompleteTextView
    lateinit var txtDropDownLabel: TextView
    lateinit var txtDropDownOptional: TextView
    lateinit var rlBaseDropDown: RelativeLayout
    lateinit var txtErrorLabel: TextView

    private var mIsOptional = false
    /**
     * Set to true by an item click or by setSelection and cleared only by setDisableView(false);
     * typing and setNormalState leave it unchanged.
     */
    private var mIsItemSelected = false

    constructor(cContext: Context) : super(cContext) {
        initUIOfBaseEditText()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        initUIOfBaseEditText(attrs)
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(cContext, attrs,
        defStyleAttr) {
        initUIOfBaseEditText(attrs, defStyleAttr)
    }

    private fun initUIOfBaseEditText(attrs: AttributeSet? = null, defStyleAttr: Int? = null, defStyleRes: Int? = null) {
        // Inflated without a parent and added with addView only after the attributes are applied,
        // so the binding root becomes this layout's single child.
        binding = BaseDropdownTabletBinding.inflate(LayoutInflater.from(context), null, false)
        // defStyleAttr is not passed here. When attrs is null, as in the one-argument constructor,
        // getString returns null, so the hint and label stay empty.
        val attributeProperties = context.obtainStyledAttributes(attrs,
            R.styleable.baseEditTextAttribute)
        initUI(attributeProperties)
        // Recycled only after initUI has finished reading from it.
        attributeProperties.recycle()
        addView(binding?.root)
    }

    private fun initUI(attributeProperties: TypedArray) {
        binding?.apply {
            this@BaseDropDown.txtDropDownLabel = txtDropDownLabel
            this@BaseDropDown.txtAutoCompleteTextView = txtAutoCompleteTextView
            this@BaseDropDown.txtErrorLabel = txtErrorLabel
            this@BaseDropDown.rlBaseDropDown = rlBaseDropDown
            this@BaseDropDown.txtDropDownOptional = txtDropDownOptional

            // The one hintText attribute fills both the input hint and the label above it.
            this@BaseDropDown.txtAutoCompleteTextView.hint = attributeProperties.getString(R.styleable.baseEditTextAttribute_hintText)
            this@BaseDropDown.txtDropDownLabel.text = attributeProperties.getString(R.styleable.baseEditTextAttribute_hintText)
            this@BaseDropDown.txtDropDownLabel.setTextColor(ContextCompat.getColor(context, R.color.colorHeadingText))

        }

    }

    /**
     * Attaches the adapter and every listener; calling it again replaces all of them. The context
     * must be an Activity, otherwise the cast throws ClassCastException.
     */
    fun setData(tag: String, arrList: ArrayList<String>, callBackListener: OnBaseListFragmentClickListener, emptyDataClickListener: ((Boolean) -> Unit)? = null) {
        val adapter = CustomDropDownAdapter(context as Activity, arrList)
        txtAutoCompleteTextView.setAdapter(adapter)
        txtAutoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
            txtAutoCompleteTextView.setTextColor(ContextCompat.getColor(context, R.color.colorHeadingText))
            // The cast assumes adapter items are CharSequence. An empty item is not reported to
            // the callback, yet it still marks the field as selected below.
            if (!TextUtils.isEmpty(parent.getItemAtPosition(position) as CharSequence)) {
                callBackListener.OnBaseListPositionFragmentClickListener(tag, parent.getItemAtPosition(position) as CharSequence, position)
            }
            txtDropDownLabel.visibility = View.VISIBLE
            mIsItemSelected = true
        }
        txtAutoCompleteTextView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Hides the keyboard whenever the input gains focus.
                CommonUtilityHelper.hideKeyboard(context, txtAutoCompleteTextView)
            }
        }
        txtAutoCompleteTextView.setOnTouchListener { view, event ->
            if (event?.action == 0) {
                txtErrorLabel.visibility = View.GONE
                txtAutoCompleteTextView.background = resources.getDrawable(R.drawable.shape_base_edittext_state_normal)

                txtAutoCompleteTextView.showDropDown()

                // emptyDataClickListener is invoked with true only when the adapter has no items,
                // and only if a listener was given.
                if (txtAutoCompleteTextView.adapter.isEmpty()) {
                    if (emptyDataClickListener != null) emptyDataClickListener.invoke(true)
                }

            }
            // Hands the event to the view's own onTouchEvent and returns its result, so normal
            // touch handling still runs.
            view?.onTouchEvent(event) ?: true
        }

        txtAutoCompleteTextView.setOnDismissListener {
            // The error is shown only when the list has items, the field is not optional and
            // nothing has been picked. For example, dismissing an empty list always restores the
            // normal look.
            if (txtAutoCompleteTextView.adapter.isEmpty().not() && mIsOptional.not() && mIsItemSelected.not()) {
                setErrorView()
            } else {
                txtErrorLabel.visibility = View.GONE
                txtAutoCompleteTextView.background = resources.getDrawable(R.drawable.shape_base_edittext_state_normal)
            }

        }
    }

    private fun setErrorView() {
        txtErrorLabel.visibility = View.VISIBLE
        txtErrorLabel.text = context.getString(R.string.baseEditTextError)
        txtErrorLabel.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextError))
        txtAutoCompleteTextView.background = resources.getDrawable(R.drawable.shape_base_edittext_error)
    }

    fun setOptionalEnabled(isVisible: Boolean) {
        this.mIsOptional = isVisible
        if (isVisible) {
            txtDropDownOptional.visibility = View.VISIBLE
        } else {
            txtDropDownOptional.visibility = View.GONE
        }
    }

    fun setNormalState() {
        txtDropDownLabel.visibility = View.GONE
        txtErrorLabel.visibility = View.GONE
        txtAutoCompleteTextView.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        txtAutoCompleteTextView.background = resources.getDrawable(R.drawable.shape_base_edittext_state_normal)
    }

    /**
     * Sets the text directly rather than through the adapter, so no item click fires and
     * callBackListener is not called, but the field still counts as selected.
     */
    fun setSelection(strText: String) {
        txtAutoCompleteTextView.setText(strText)
        txtAutoCompleteTextView.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextFocusableState))
        txtDropDownLabel.visibility = View.VISIBLE
        mIsItemSelected = true
    }

    fun getdata() = txtAutoCompleteTextView.text.toString()


    /**
     * Disabling shows the llBackgroundDisable overlay and makes this layout unclickable. Enabling
     * also clears the selected flag, so a later dismiss without a pick shows the error again.
     */
    fun setDisableView(isDisable: Boolean) {
        if (isDisable) {
            txtErrorLabel.visibility = View.GONE
            isClickable = false
            binding?.llBackgroundDisable?.visibility = View.VISIBLE
        } else {
            mIsItemSelected = false
            txtErrorLabel.visibility = View.GONE
            isClickable = true
            binding?.llBackgroundDisable?.visibility = View.GONE
        }
    }

    /**
     * These listener methods have empty bodies, so this view does nothing when they are called.
     */
    override fun onDataSent(strTag: Any, strData: Any) {

    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {

    }

    override fun OnBaseListPositionFragmentClickListener(strTag: Any, any: Any, strPosition: Any) {

    }

}
