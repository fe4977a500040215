/*
 * A RelativeLayout compound view that inflates a search layout holding an edit text, a leading
 * icon, a clear label and a txtRefresh label. The viewType attribute read in init picks one of two
 * modes: an editable search field whose text watcher shows or hides the clear label and forwards
 * text to a registered callback, or a disabled field with a map icon. Focus changes on the
 * container swap its background drawable and, in search mode, clear or restore the hint. Callers
 * reach the edit text and the clear label through getters and small setters.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutSearchAndNearbyPropertyBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class SearchEditText @JvmOverloads constructor(
    var cContext: Context, cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
) :
    RelativeLayout(cContext, cAttributeSet, cDefStyleAttr) {

    /**
     * Inflated with this as parent and attached, so the layout's views become direct children. It
     * must stay declared above the init block, because Kotlin runs initializers in order and init
     * reads binding.
     */
    private val binding: LayoutSearchAndNearbyPropertyBinding =
        LayoutSearchAndNearbyPropertyBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    /**
     * Receives each new text in search mode. It is null until setTextChangeListener is called, and
     * the watcher reads it on every change, so it can be registered after construction.
     */
    private var mOnTextChangeListener: ((CharSequence) -> Unit)? = null
    /**
     * Styleable view type, which defaults to the search value when the attribute is absent.
     */
    private var mViewType: Int? = null
    /**
     * Hint from the XML hint attribute. It is null when the attribute is absent, and then losing
     * focus falls back to the string resource.
     */
    private var mLayoutHint: String? = null

    init {
        init(cAttributeSet, cDefStyleAttr)
    }

    /**
     * Sets view type(basic search or nearby property) and display view accordingly..
     */
    fun init(cAttrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        val attrArray =
            context.obtainStyledAttributes(cAttrs, R.styleable.BaseSearchAndNearByTopView)
        mViewType = attrArray.getInt(
            R.styleable.BaseSearchAndNearByTopView_viewType,
            AppConstants.SearchAndNearByTopViewType.SEARCH_PROPERTY_VIEW.value
        )
        setColorAccordingToBranding()
        // In search mode this sets the string-resource hint, but the XML hint set below replaces
        // it at startup. Later, losing focus with blank text restores the XML hint when one is
        // given, otherwise the string-resource hint.
        setBackGroundDrawableColor(false)
        // A value that matches neither case leaves the edit text and icon as the layout defines
        // them.
        when (mViewType) {
            AppConstants.SearchAndNearByTopViewType.SEARCH_PROPERTY_VIEW.value -> {
                // The watcher is added only here, so in near-by mode the callback never fires and
                // typing never toggles the clear label.
                setOnTextChangeListener()
                binding.edtSearchOrFindResult.visibility = View.VISIBLE
                mLayoutHint = attrArray.getString(R.styleable.BaseSearchAndNearByTopView_hint)
                binding.edtSearchOrFindResult.hint = mLayoutHint

                binding.imgSearchOrNearBy.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.vector_search,
                        null
                    )
                )
            }
            AppConstants.SearchAndNearByTopViewType.NEAR_BY_PROPERTY_VIEW.value -> {
                setNearByPropertyView()
            }
        }
        // Any focus change on the inner container, whether gained or lost, hands focus to the edit
        // text.
        binding.clLayoutSearchAndNearByProperty.setOnFocusChangeListener { _, _ ->
            binding.edtSearchOrFindResult.requestFocus()
        }
        attrArray.recycle()
        // This runs after the branch, so in near-by mode the INVISIBLE set by
        // setNearByPropertyView ends as GONE. In search mode the watcher shows the label once the
        // text is non-empty.
        binding.txtClearSearch?.visibility = View.GONE

        // In search mode, setting empty text goes through the watcher, which hides this label
        // again and passes "" to the callback.
        binding.txtClearSearch?.setOnClickListener {
            binding.edtSearchOrFindResult?.setText("")
        }
    }

    /**
     * Renaming the getter stops it from clashing on the JVM with getEdtSearchView below, while
     * Kotlin callers can still use the property.
     */
    @get:JvmName("edtSearchView") val edtSearchView get() = getEdtSearchView()
    fun getEdtSearchView(): AppCompatEditText {
        return binding.edtSearchOrFindResult
    }

    /**
     * Change view background according to focus state and set appropriate Drawable
     */
    override fun onFocusChanged(
        hasFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        // The background and hint are updated before the superclass handles the focus change.
        setBackGroundDrawableColor(hasFocus)
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect)
    }

    /**
     * Set Background Drawable according to focus state
     */
    fun setBackGroundDrawableColor(hasFocus: Boolean) {
        if (hasFocus) {
            binding.edtSearchOrFindResult.hint = ""
            CommonUtilityHelper.showKeyboard(context)
            // In dark theme both focus states use the same card drawable; only light theme
            // switches between the focusable and normal shapes.
            background = ContextCompat.getDrawable(
                context,
                if (ThemeHelper.isDarkThemeEnabled()) {
                    R.drawable.shape_with_all_corner_radius_guest_card
                } else
                    R.drawable.shape_base_edittext_focusable_white_bg
            )
        } else {
            // The text is trimmed, so "   " counts as blank and gets the hint back, while any
            // visible text leaves the hint unchanged.
            if (binding.edtSearchOrFindResult.text.toString().trim().isEmpty()) {
                // Near-by mode never gets its hint restored here.
                if (mViewType == AppConstants.SearchAndNearByTopViewType.SEARCH_PROPERTY_VIEW.value) binding.edtSearchOrFindResult.hint =
                    mLayoutHint ?: context.resources.getString(R.string.findPropertyWhereDoYouLive)
            }
            background = ContextCompat.getDrawable(
                context,
                if (ThemeHelper.isDarkThemeEnabled()) {
                    R.drawable.shape_with_all_corner_radius_guest_card
                } else
                    R.drawable.shape_base_edittext_state_normal_white_bg
            )
        }
    }

    fun setTextChangeListener(textChangeListener: (CharSequence) -> Unit) {
        mOnTextChangeListener = textChangeListener
    }

    /**
     * Modify view UI for Near by property (change imageView resource, set clear text or search
     * text visibility)
     */
    private fun setNearByPropertyView() {
        binding.imgSearchOrNearBy.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.vector_map,
                null
            )
        )
        binding.edtSearchOrFindResult.visibility = View.VISIBLE
        // Disabled yet focusable, so in this mode the field shows text but accepts no typing.
        binding.edtSearchOrFindResult.isEnabled = false

        binding.edtSearchOrFindResult.isFocusable = true
        // Hides the clear label while keeping its space, and empties its text.
        setClearTextVisibilityAndText(View.INVISIBLE)
        setSearchTextVisibility(View.VISIBLE)
    }

    private fun setClearTextVisibilityAndText(visibility: Int, str: String? = "") {
        binding.txtClearSearch.visibility = visibility
        binding.txtClearSearch.text = str
    }

    /**
     * Shows or hides txtRefresh, which near-by mode sets visible.
     */
    fun setSearchTextVisibility(visibility: Int) {
        binding.txtRefresh.visibility = visibility
    }

    /**
     * Set EditText String
     */
    fun setEdtText(str: String = "") {
        // In search mode this fires the watcher, so the callback sees str and the clear label
        // follows whether str is empty.
        binding.edtSearchOrFindResult.setText(str)
    }

    private fun setOnTextChangeListener() {
        binding.edtSearchOrFindResult.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (mOnTextChangeListener != null) {
                    mOnTextChangeListener!!.invoke(s!!)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text gives GONE, so the label takes no space when there is nothing to
                // clear.
                if (s != null && s.isNotEmpty()) {
                    binding.txtClearSearch.visibility = View.VISIBLE
                } else {
                    binding.txtClearSearch.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Set PropertyText View hint and text color according to branding
     */
    private fun setColorAccordingToBranding() {
        // These colours are fixed resource values, applied before any hint text is set.
        binding.edtSearchOrFindResult.setHintTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorBlueGeneric
            )
        )
        binding.edtSearchOrFindResult.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorSearchBoxText
            )
        )
    }

    /**
     * Trimmed, so "  Oak St  " returns "Oak St" and whitespace-only text returns "".
     */
    fun getTextFromBaseEditText(): String {
        return binding.edtSearchOrFindResult.text.toString().trim()
    }

    /**
     * The same JvmName pattern as edtSearchView, applied to the clear label.
     */
    @get:JvmName("clearTextView") val clearTextView get() = getClearTextView()
    fun getClearTextView(): View {
        return binding.txtClearSearch
    }

    /**
     * Unlike the clear label's click handler, this also moves focus back to the field.
     */
    fun onClearTextClick() {
        binding.edtSearchOrFindResult.setText("")
        binding.edtSearchOrFindResult.requestFocus()
    }

    fun setImeActionDone() {
        // Replaces any earlier imeOptions value with the Done action.
        binding.edtSearchOrFindResult?.imeOptions = EditorInfo.IME_ACTION_DONE
    }

}
