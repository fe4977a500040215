/*
 * A RelativeLayout that inflates a search bar layout and switches between two modes chosen by the
 * viewType attribute. In search mode the text field takes a hint and a search icon, and a text
 * watcher shows the clear label while text is present. In nearby mode the field shows a map icon,
 * is disabled and the refresh label is shown. Focus changes on the layout swap its background
 * drawable, clear or restore the hint and show the keyboard, while public accessors expose the
 * field, its trimmed text and the clear label to the screen using it.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class BaseSearchAndNearByTopView : RelativeLayout {
    /* ** Variable Initialization ** */
    private var mViewType: Int? = null

    /* ** Object Initialization ** */
    lateinit var edtSearch: AppCompatEditText
    lateinit var txtRefresh: TextView
    private lateinit var mInflater: LayoutInflater
    private lateinit var mView: View
    private lateinit var clLayoutSearchAndNearByProperty: ConstraintLayout
    lateinit var imgSearch: ImageView
    private lateinit var txtClear: TextView

    /* ** Constructors ** */
    constructor(cContext: Context) : super(cContext) {
        // Each constructor sets the inflater before calling init, because init inflates the layout
        // with it.
        mInflater = LayoutInflater.from(cContext)
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet, defStyle: Int) : super(
        cContext,
        cAttrs,
        defStyle
    ) {
        mInflater = LayoutInflater.from(cContext)
        init(cAttrs, defStyle)
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mInflater = LayoutInflater.from(cContext)
        init(cAttrs)
    }

    fun init(cAttrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        /** get the attributes specified in attrs.xml using the name referenced*/
        val a = context.obtainStyledAttributes(
            cAttrs,
            R.styleable.BaseSearchAndNearByTopView
        )

        mViewType = a.getInt(
            R.styleable.BaseSearchAndNearByTopView_viewType,
            AppConstants.SearchAndNearByTopViewType.SEARCH_PROPERTY_VIEW.value
        )

        /** Initialize the mView with layout and get all the object reference*/
        mView =
            mInflater.inflate(R.layout.layout_search_and_nearby_property, this, true)
        imgSearch = mView.findViewById(R.id.imgSearchOrNearBy)
        edtSearch = mView.findViewById(R.id.edtSearchOrFindResult)
        txtClear = mView.findViewById(R.id.txtClearSearch)
        txtRefresh = mView.findViewById(R.id.txtRefresh)

        clLayoutSearchAndNearByProperty = mView.findViewById(R.id.clLayoutSearchAndNearByProperty)

        /** Change the color according to branding*/
        setColorAccordingToBranding()
        // Runs after the lookups because it reads and writes edtSearch; it sets the unfocused
        // background and, in search mode with empty text, the default hint.
        setBackGroundDrawableColor(false)

        if (mViewType != null && mViewType == AppConstants.SearchAndNearByTopViewType.SEARCH_PROPERTY_VIEW.value) {
            setOnTextChangeListener()
            edtSearch.visibility = View.VISIBLE
            // This overrides the default hint set just above; when the XML gives no hint
            // attribute, getString returns null and the field ends with no hint.
            edtSearch.hint = a.getString(R.styleable.BaseSearchAndNearByTopView_hint)
            imgSearch.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.vector_search, null))
        } else if (mViewType != null && mViewType == AppConstants.SearchAndNearByTopViewType.NEAR_BY_PROPERTY_VIEW.value) {
            setNearByPropertyView()
        }

        // Focus landing on the inner container is passed on to the text field.
        clLayoutSearchAndNearByProperty.setOnFocusChangeListener { v, hasFocus ->
            edtSearch.requestFocus()
        }

        // Recycled last, after the hint read in the search branch.
        a.recycle()
    }

    @get:JvmName("edtSearchView") val edtSearchView get() = getEdtSearchView()
    fun getEdtSearchView(): AppCompatEditText {
        return edtSearch
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // The background is swapped before super handles the focus change.
        setBackGroundDrawableColor(gainFocus)
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    fun setBackGroundDrawableColor(hasFocus:Boolean) {
        if (hasFocus) {
            // Focus clears the hint, shows the keyboard and switches to the focusable background
            // drawable.
            edtSearch.hint = ""
            CommonUtilityHelper.showKeyboard(context)
            background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_focusable)
        } else {
            // Text is trimmed first, so a field holding only "  " counts as empty and gets the
            // hint back in search mode; nearby mode never restores a hint here.
            if (edtSearch.text.toString().trim().isEmpty()) {
                if (mViewType != null && mViewType == AppConstants.SearchAndNearByTopViewType.SEARCH_PROPERTY_VIEW.value) {
                    edtSearch.hint = context.resources.getString(R.string.findPropertyWhereDoYouLive)
                }
            }
            background =
                ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
        }
    }

    private fun setNearByPropertyView() {
        imgSearch.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.vector_map,
                null
            )
        )

        edtSearch.visibility = View.VISIBLE
        // Disabled so the field cannot be typed into in nearby mode; the clear label is hidden but
        // keeps its space, as INVISIBLE rather than GONE.
        edtSearch.isEnabled = false
        edtSearch.isFocusable = true
        setClearTextVisibilityAndText(View.INVISIBLE)
        setSearchTextVisibility(View.VISIBLE)
    }

    private fun setClearTextVisibilityAndText(visibility: Int, text: String = "") {
        txtClear.visibility = visibility
        txtClear.text = text
    }

    fun setSearchTextVisibility(visibility: Int) {
        txtRefresh.visibility = visibility
    }

    fun setEdtText(text: String = "") {
        edtSearch.setText(text)
    }

    private fun setOnTextChangeListener() {
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Unlike the trimmed checks elsewhere, any character including a space makes the
                // clear label visible; empty text removes it from the layout with GONE.
                if (s != null && s.isNotEmpty()) {
                    txtClear.visibility = View.VISIBLE
                } else {
                    txtClear.visibility = View.GONE
                }
            }
        })
    }

    private fun setColorAccordingToBranding() {
        edtSearch.setHintTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        edtSearch.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
    }

    @get:JvmName("textFromBaseEditText") val textFromBaseEditText: String get() = getTextFromBaseEditText()


    fun getTextFromBaseEditText(): String {
        // Callers get the text with leading and trailing whitespace removed, so "  abc " returns
        // "abc".
        return edtSearch.text.toString().trim()
    }

    @get:JvmName("clearTextView") val clearTextView get() = getClearTextView()
    fun getClearTextView(): View {
        return txtClear
    }

    fun onClearTextClick() {
        // Setting empty text fires the search-mode watcher, which hides the clear label, before
        // focus returns to the field.
        edtSearch.setText("")
        edtSearch.requestFocus()
    }

    fun setImeActionDone() {
        edtSearch.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    fun getEdittextSearchView(): EditText {
        return edtSearch
    }

    fun hideKeyboardAfterClickOnKeyboardSearchButton(){
        // This replaces any editor action listener already set on the field.
        getEdittextSearchView().setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CommonUtilityHelper.hideKeyboard(mView.context, getEdittextSearchView())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }
}
