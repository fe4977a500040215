/*
 * Builds a country-aware postal address form from an inflated layout whose child views are told
 * apart by string tags such as "addressLine1" and "postalCode". Assigning mCountryObjSelected
 * drives the whole setup: it clears the fields, then shows, titles, marks required or optional,
 * sets capitalisation on and masks the fields from that country's lists. Text watchers copy each
 * edit into the mDataSelected… properties and report isValidState() through mValidityCallback. The
 * administrative area is either a picker or a free-text field, depending on whether the country
 * lists areas. The host fills the picker through mInternalCallback and setAdministrativeDataText.
 */
package com.zaldevex.residentportal.common.components.addressview

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.afterTextChangedListener
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.toPx
import com.zaldevex.residentportal.common.components.RPCommonEditText
import com.zaldevex.residentportal.common.components.addressview.models.CountryObject
import com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutRpAddressInputViewBinding
import com.zaldevex.residentportal.modules.profile.model.ForwardingAddressOldModel

class RPAddressInputView : ConstraintLayout {
    private lateinit var mContext: Context
    /**
     * Renaming the property setter on the JVM stops it from clashing with the explicit
     * setMValidityCallback function below, which has the same signature.
     */
    @set:JvmName("assignMValidityCallback")
    var mValidityCallback: ((Boolean) -> Unit)? = null
    /**
     * Explicit setter for callers that prefer a function. The callback receives isValidState()
     * after every watched text change.
     */
    fun setMValidityCallback(callback: (Boolean) -> Unit) { mValidityCallback = callback }
    /**
     * JVM name change so the generated setter does not clash with setMCountryObjSelected below.
     */
    @set:JvmName("mCountryObjSelected")
    var mCountryObjSelected: CountryObject? = null
        set(value) {
            // The order of these steps matters. mHasAdministrativeAreas must be set before
            // clearing so the right administrative widget is emptied. Clearing runs while the
            // previous country's fields are still visible. Visibility must be set before titles
            // and optional flags, because those steps only touch visible children. Assigning null
            // stores it but changes nothing on screen.
            field = value
            value?.let {
                // A null or empty area list selects the free-text administrative field; a
                // non-empty list selects the picker.
                mHasAdministrativeAreas = !it.administrativeAreas.isNullOrEmpty()
                setEmptyProfileDataToFields()
                resetVisibilityAndOptional()
                setFieldsVisibility()
                setDataToFields(it)
                setFieldsOptional()
                setUppercaseCondition()
                setPostalCodePatternMask()
                postInvalidate()
            }
        }

    fun setMCountryObjSelected(countryObject: CountryObject?) {
        mCountryObjSelected = countryObject
    }

    /**
     * Receives the clicked administrative-area view's id and the country that was current when
     * setDataToFields attached the listener.
     */
    @set:JvmName("assignMInternalCallback")
    var mInternalCallback: ((Int, CountryObject) -> Unit)? = null
    fun setMInternalCallback(callback: (Int, CountryObject) -> Unit) { mInternalCallback = callback }
    /**
     * Each mDataSelected… value mirrors the last text seen for its field and is written by the
     * watchers or setters in this class.
     */
    private var mDataSelectedCountry: String? = null
    var mDataSelectedAddressLine1: String? = null
    var mDataSelectedAddressLine2: String? = null
    var mDataSelectedAddressLine3: String? = null
    var mDataSelectedLocality: String? = null
    var mDataSelectedDependentLocality: String? = null
    var mDataSelectedAdministrativeArea: String? = null
    var mDataSelectedSortingCode: String? = null
    var mDataSelectedPostalCode: String? = null
    private var mHasAdministrativeAreas: Boolean = false
    /**
     * When true, the address may be left entirely blank: fields become required only once
     * something is typed.
     */
    var mIsAddressFieldsOptional: Boolean = false
    /**
     * Regex source checked against the whole postal code text; blank means any postal code is
     * accepted.
     */
    var mPatternMask: String = ""
    var mShouldShowAddressLine3: Boolean? = false

    private var viewBinding: LayoutRpAddressInputViewBinding? = null

    constructor(context: Context) : super(context) {
        // Inflates with no parent and then adds the root explicitly, full width and wrap-content
        // height, as this layout's only direct child.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_rp_address_input_view, null, false)
        addView(viewBinding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        mContext = context
        // The administrative picker shows its chosen option on one line, truncated with an
        // ellipsis, and starts out required.
        getAdministrativeAreaText()?.apply {
            getViewBinding().txtSelectedOption.maxLines = 1
            getViewBinding().txtSelectedOption.ellipsize = TextUtils.TruncateAt.END
            setIsFieldOptional(false)
        }
        // Watchers and the focus listener are attached once here; country changes later reuse
        // them.
        setTextWatchersToFields()
        onPostalCodeFieldFocusChangeListener()
    }

    /**
     * Same setup as the single-argument constructor, for inflation from XML attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_rp_address_input_view, null, false)
        addView(viewBinding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        mContext = context
        getAdministrativeAreaText()?.apply {
            getViewBinding().txtSelectedOption.maxLines = 1
            getViewBinding().txtSelectedOption.ellipsize = TextUtils.TruncateAt.END
            setIsFieldOptional(false)
        }
        setTextWatchersToFields()
        onPostalCodeFieldFocusChangeListener()
    }

    /**
     * Same setup again, also passing the default style attribute to the superclass.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_rp_address_input_view, null, false)
        addView(viewBinding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        mContext = context
        getAdministrativeAreaText()?.apply {
            getViewBinding().txtSelectedOption.maxLines = 1
            getViewBinding().txtSelectedOption.ellipsize = TextUtils.TruncateAt.END
            setIsFieldOptional(false)
        }
        setTextWatchersToFields()
        onPostalCodeFieldFocusChangeListener()
    }

    /**
     * Each watcher stores its field's text, may switch the required state in optional mode, then
     * reports the new validity.
     */
    private fun setTextWatchersToFields() {
        getEdtAddressLine1()?.baseViewBinding?.edtBase?.afterTextChangedListener {
            mDataSelectedAddressLine1 = it.toString()
            showOrHideAddressFieldsOptional(it.toString())
            mValidityCallback?.invoke(isValidState())
        }

        getEdtAddressLine2()?.baseViewBinding?.edtBase?.afterTextChangedListener {
            mDataSelectedAddressLine2 = it.toString()
            showOrHideAddressFieldsOptional(it.toString())
            mValidityCallback?.invoke(isValidState())
        }

        getEdtAddressLine3()?.baseViewBinding?.edtBase?.afterTextChangedListener {
            mDataSelectedAddressLine3 = it.toString()
            showOrHideAddressFieldsOptional(it.toString())
            mValidityCallback?.invoke(isValidState())
        }

        getEdtDependantLocality()?.baseViewBinding?.edtBase?.afterTextChangedListener {
            mDataSelectedDependentLocality = it.toString()
            showOrHideAddressFieldsOptional(it.toString())
            mValidityCallback?.invoke(isValidState())
        }

        getEdtLocality()?.baseViewBinding?.edtBase?.afterTextChangedListener {
            mDataSelectedLocality = it.toString()
            showOrHideAddressFieldsOptional(it.toString())
            mValidityCallback?.invoke(isValidState())
        }

        getEdtSortingCode()?.baseViewBinding?.edtBase?.afterTextChangedListener {
            mDataSelectedSortingCode = it.toString()
            showOrHideAddressFieldsOptional(it.toString())
            mValidityCallback?.invoke(isValidState())
        }

        // During construction this flag still holds its initial false value, so the free-text
        // administrative field always gets a watcher here.
        if (!mHasAdministrativeAreas)
            getEdtAdministrativeArea()?.baseViewBinding?.edtBase?.afterTextChangedListener {
                mDataSelectedAdministrativeArea = it.toString()
                showOrHideAddressFieldsOptional(it.toString())
                mValidityCallback?.invoke(isValidState())
            }

        getEdtPostalCode()?.baseViewBinding?.edtBase?.afterTextChangedListener {
            mDataSelectedPostalCode = it.toString()
            showOrHideAddressFieldsOptional(it.toString())
            mValidityCallback?.invoke(isValidState())
        }
    }

    /**
     * Makes each visible non-country child required again. In optional mode, the addressLine2 edit
     * field keeps its current optional flag, and pickers keep their chosen value instead of being
     * reset.
     */
    private fun resetVisibilityAndOptional() {
        getRootContainer()?.let {
            it.children.forEach { child ->
                if (child.tag != "country" && child.visibility == View.VISIBLE) {
                    setVisibility(child, true)
                    when {
                        child is RPSelectOptionsView -> {
                            child.setIsFieldOptional(false)
                            if (!mIsAddressFieldsOptional) child.resetView()
                        }
                        child is RPCommonEditText -> {
                            if (!mIsAddressFieldsOptional || child.tag != "addressLine2")
                                child.setIsFieldOptional(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the country name on the country selector, and replaces field titles with localized
     * labels for the country's field types. A blank localized label leaves the layout's title
     * unchanged.
     */
    private fun setDataToFields(countryObject: CountryObject) {
        // mDataSelectedCountry becomes null when the country has no name, and the selector text is
        // then left alone.
        mDataSelectedCountry = countryObject.name?.also {
            getTxtSelectCountry()?.setSelectedOptionText(it)
        }
        getRootContainer()?.let {
            it.children.forEach { child ->
                if (child.tag != "country" && child.visibility == View.VISIBLE) {
                    when {
                        child.tag == "dependentLocality" -> {
                            AddressHelper.getLocalizedAddressField(mContext, countryObject.dependentLocalityType).let { strTitle ->
                                if (strTitle.isNotBlank()) {
                                    (child as RPCommonEditText).setTextTitle(strTitle)
                                }
                            }
                        }
                        child.tag == "locality" -> {
                            AddressHelper.getLocalizedAddressField(mContext, countryObject.localityType).let { strTitle ->
                                if (strTitle.isNotBlank()) {
                                    (child as RPCommonEditText).setTextTitle(strTitle)
                                }
                            }
                        }
                        // The administrative child may be either a picker or an edit field, so the
                        // title is set through whichever type it is.
                        child.tag == "administrativeArea" -> {
                            AddressHelper.getLocalizedAddressField(mContext, countryObject.administrativeAreaType).let { strTitle ->
                                if (strTitle.isNotBlank()) {
                                    when (child) {
                                        is RPSelectOptionsView -> {
                                            child.setTitleText(strTitle)
                                        }
                                        is RPCommonEditText -> {
                                            child.setTextTitle(strTitle)
                                        }
                                    }
                                }
                            }
                            // Each call replaces any earlier click listener, so the callback
                            // always carries the most recently applied country.
                            child.setOnClickListener {
                                mInternalCallback?.invoke(it.id, countryObject)
                            }
                        }
                        child.tag == "postalCode" -> {
                            AddressHelper.getLocalizedAddressField(mContext, countryObject.postalCodeType).let { strTitle ->
                                if (strTitle.isNotBlank()) {
                                    (child as RPCommonEditText).setTextTitle(strTitle)
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    private fun setFieldsVisibility() {
        val retainedFields = mCountryObjSelected?.retainedFields ?: emptyList()
        val requiredFields = mCountryObjSelected?.requiredFields ?: emptyList()
        getRootContainer()?.let {
            it.children.filter { child -> child.tag != "country" }.forEach { child ->
                when {
                    child.tag == "addressLine3" && requiredFields.contains(child.tag) -> {
                        setVisibility(child, true)
                    }
                    child.tag == "addressLine3" -> {
                        setVisibility(child, mShouldShowAddressLine3 == true)
                    }
                    child.tag == "administrativeArea" && mHasAdministrativeAreas -> {
                        getAdministrativeAreaText()?.let { administrativeAreaTxt ->
                            setVisibility(administrativeAreaTxt, retainedFields.contains(child.tag))
                        }
                        getEdtAdministrativeArea()?.let { administrativeAreaEdt ->
                            setVisibility(administrativeAreaEdt, false)
                        }
                    }
                    child.tag == "administrativeArea" -> {
                        getAdministrativeAreaText()?.let { administrativeAreaTxt ->
                            setVisibility(administrativeAreaTxt, false)
                        }
                        getEdtAdministrativeArea()?.let { administrativeAreaEdt ->
                            setVisibility(administrativeAreaEdt, retainedFields.contains(child.tag))
                        }
                    }
                    else -> {
                        setVisibility(child, retainedFields.contains(child.tag))
                    }
                }
            }
        }
        (if (mHasAdministrativeAreas) getAdministrativeAreaText() else getEdtAdministrativeArea())?.let { administrativeArea ->
            if (isEdtPostalCodeVisible() && administrativeArea.visibility != View.VISIBLE) {
                // This checks this view's own layoutParams, set by its parent, not a child's.
                if (layoutParams is MarginLayoutParams) {
                    (layoutParams as MarginLayoutParams).setMargins(0, 16.toPx(context), 0, 0)
                }
            }
            if (!isEdtPostalCodeVisible() && administrativeArea.visibility == View.VISIBLE) {
                if (administrativeArea.layoutParams is MarginLayoutParams) {
                    (administrativeArea.layoutParams as MarginLayoutParams).setMargins(0, 16.toPx(administrativeArea.context), 0, 0)
                }
            }
        }
    }

    /**
     * True only when the postal code field exists and is VISIBLE; GONE and INVISIBLE both count as
     * not visible.
     */
    private fun isEdtPostalCodeVisible() = getEdtPostalCode()?.visibility == VISIBLE

    /**
     * In optional mode the required list is treated as empty, so every field is marked optional.
     * Otherwise only fields named in requiredFields become required, and required pickers are also
     * cleared.
     */
    private fun setFieldsOptional() {
        val requiredFields = if (!mIsAddressFieldsOptional) mCountryObjSelected?.requiredFields ?: emptyList() else emptyList<String>()
        getRootContainer()?.let {
            it.children.filter { child -> child.tag != "country" }.forEach { child ->
                when {
                    !requiredFields.contains(child.tag) -> {
                        when (child) {
                            is RPSelectOptionsView -> {
                                child.setIsFieldOptional(true)
                            }
                            is RPCommonEditText -> {
                                child.setIsFieldOptional(true)
                            }
                        }
                    }
                    else -> {
                        when (child) {
                            is RPSelectOptionsView -> {
                                child.setIsFieldOptional(false)
                                child.resetView()
                            }
                            is RPCommonEditText -> {
                                child.setIsFieldOptional(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pickers get the capitalisation flag set or cleared from uppercaseFields. Edit fields only
     * gain the sentence-capitalisation input type when listed; unlisted edit fields keep whatever
     * input type they already have.
     */
    private fun setUppercaseCondition() {
        val uppercaseFields = mCountryObjSelected?.uppercaseFields ?: emptyList()
        getRootContainer()?.let {
            it.children.filter { child -> child.tag != "country" }.forEach { child ->
                when (child) {
                    is RPSelectOptionsView -> {
                        child.mIsCapitalizedSentence = uppercaseFields.contains(child.tag)
                    }
                    is RPCommonEditText -> {
                        if (uppercaseFields.contains(child.tag)) {
                            child.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the country's postal regex for isPostalFieldValid. The USA country code gets a
     * phone-style keypad, and every other country gets a plain text keyboard.
     */
    private fun setPostalCodePatternMask() {
        mPatternMask = mCountryObjSelected?.postalCodePattern ?: ""
        getEdtPostalCode()?.edtBase?.inputType =
            if (mCountryObjSelected?.countryCode == AppConstants.USA_COUNTRY_CODE) InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_TEXT
    }

    /**
     * With an area list, the value goes to the picker's label and the validity callback runs here.
     * An empty string leaves the picker's current label but still clears the stored value. Without
     * a list, the text is put into the edit field and the stored value is set directly.
     */
    fun setAdministrativeDataText(strData: String) {
        mDataSelectedAdministrativeArea = strData
        if (mHasAdministrativeAreas) {
            showOrHideAddressFieldsOptional(strData)
            AddressHelper.getLocalizedAddressField(mContext, mCountryObjSelected?.administrativeAreaType).let { strTitle ->
                if (strTitle.isNotBlank()) {
                    getAdministrativeAreaText()?.setTitleText(strTitle)
                }
            }
            if (strData.isNotBlank()) getAdministrativeAreaText()?.setSelectedOptionText(strData)
            mValidityCallback?.invoke(isValidState())
        } else {
            getEdtAdministrativeArea()?.setText(strData)
        }
    }

    /**
     * Property view of isValidState(). Its JVM getter is renamed because the default name would
     * match the function below.
     */
    @get:JvmName("isValidStateValue") val isValidState get() = isValidState()
    /**
     * Returns false at the first visible field that fails. For the picker, a value equal to the
     * localized area-type title means nothing was chosen. Example: a required picker still showing
     * its title fails. An optional picker showing its title fails too while
     * mDataSelectedAdministrativeArea holds text.
     */
    fun isValidState(): Boolean {
        getRootContainer()?.let {
            it.children.filter { child -> child.tag != "country" && child.visibility == View.VISIBLE }.forEach { child ->
                when (child) {
                    is RPSelectOptionsView -> {
                        val strTitle = AddressHelper.getLocalizedAddressField(mContext, mCountryObjSelected?.administrativeAreaType)
                        when {
                            child.getIsFieldRequired() -> {
                                if (child.getData().isNotBlank() && child.getData() != strTitle) {
                                    // Only skips to the next child; it does not return from
                                    // isValidState.
                                    return@forEach
                                } else {
                                    return false
                                }
                            }
                            // optional field: invalid when it still shows its title while an area is stored
                            child.getData() == strTitle && !mDataSelectedAdministrativeArea.isNullOrBlank() ->
                                return false
                        }
                    }
                    is RPCommonEditText -> {
                        when {
                            // Edit fields fail only when they are required and their text is null
                            // or blank; optional edit fields are always accepted.
                            child.getIsFieldRequired() && child.getTextFromBaseEditText().isNullOrBlank() -> return false
                        }
                    }
                }
            }
        }
        // Reached when no visible field failed, including when the root container is missing.
        return true
    }

    /**
     * Fills only children that are visible now, so a country should be assigned first to show the
     * intended fields. A null model changes nothing. The administrative area goes through
     * setAdministrativeDataText so the picker or edit field is chosen correctly.
     */
    fun setProfileDataToFields(forwardingAddressOldModel: ForwardingAddressOldModel?) {
        forwardingAddressOldModel?.let { forwardingAddressModel ->
            getRootContainer()?.let {
                it.children.filter { child -> child.tag != "country" && child.visibility == View.VISIBLE }.forEach { child ->
                    when {
                        child.tag == "addressLine1" -> {
                            (child as RPCommonEditText).setText(forwardingAddressModel.streetLine1Value)
                        }
                        child.tag == "addressLine2" -> {
                            (child as RPCommonEditText).setText(forwardingAddressModel.streetLine2Value)
                        }
                        child.tag == "addressLine3" -> {
                            (child as RPCommonEditText).setText(forwardingAddressModel.streetLine3Value)
                        }
                        child.tag == "dependentLocality" -> {
                            (child as RPCommonEditText).setText(forwardingAddressModel.dependentLocalityOrCounty)
                        }
                        child.tag == "locality" -> {
                            (child as RPCommonEditText).setText(forwardingAddressModel.cityValue)
                        }
                        child.tag == "sortingCode" -> {
                            (child as RPCommonEditText).setText(forwardingAddressModel.sortingCodeValue)
                        }
                        child.tag == "administrativeArea" -> {
                            setAdministrativeDataText(forwardingAddressModel.stateCodeValue)
                        }
                        child.tag == "postalCode" -> {
                            (child as RPCommonEditText).setText(forwardingAddressModel.postalCodeValue)
                        }
                    }
                }
            }
            postInvalidate()
        }
    }

    /**
     * Clears the fields visible under the current layout, and clears the administrative value
     * through setAdministrativeDataText(""). Called from the country setter before the new
     * visibility is applied.
     */
    private fun setEmptyProfileDataToFields() {
        getRootContainer()?.let {
            it.children.filter { child -> child.tag != "country" && child.visibility == View.VISIBLE }.forEach { child ->
                when {
                    child.tag == "addressLine1" -> {
                        (child as RPCommonEditText).resetField()
                    }
                    child.tag == "addressLine2" -> {
                        (child as RPCommonEditText).resetField()
                    }
                    child.tag == "addressLine3" -> {
                        (child as RPCommonEditText).resetField()
                    }
                    child.tag == "dependentLocality" -> {
                        (child as RPCommonEditText).resetField()
                    }
                    child.tag == "locality" -> {
                        (child as RPCommonEditText).resetField()
                    }
                    child.tag == "sortingCode" -> {
                        (child as RPCommonEditText).resetField()
                    }
                    child.tag == "administrativeArea" -> {
                        setAdministrativeDataText("")
                    }
                    child.tag == "postalCode" -> {
                        (child as RPCommonEditText).resetField()
                    }
                }
            }
        }
        postInvalidate()
    }

    private fun showOrHideAddressFieldsOptional(strData: String) {
        if (mIsAddressFieldsOptional) {
            when {
                strData.isNotBlank() -> resetVisibilityAndOptional()
                returnTrueIfAllFieldsAreEmptyExceptAddressLine2() -> setFieldsOptional()
            }
        }
    }

    private fun returnTrueIfAllFieldsAreEmptyExceptAddressLine2(): Boolean {
        return when {
            !mDataSelectedAddressLine1.isNullOrEmpty() -> false
            !mDataSelectedAddressLine3.isNullOrEmpty() -> false
            !mDataSelectedLocality.isNullOrEmpty() -> false
            !mDataSelectedDependentLocality.isNullOrEmpty() -> false
            !mDataSelectedAdministrativeArea.isNullOrEmpty() -> false
            !mDataSelectedPostalCode.isNullOrEmpty() -> false
            !mDataSelectedSortingCode.isNullOrEmpty() -> false
            else -> true
        }
    }

    /**
     * Same checks as isValidState for required fields, but it visits every visible field and shows
     * an error on each failing one instead of stopping at the first. Optional pickers are not
     * checked here.
     */
    fun validateComponent(): Boolean {
        var isValid = true
        getRootContainer()?.let {
            it.children.filter { child -> child.tag != "country" && child.visibility == View.VISIBLE }.forEach { child ->
                when (child) {
                    is RPSelectOptionsView -> {
                        val strTitle = AddressHelper.getLocalizedAddressField(mContext, mCountryObjSelected?.administrativeAreaType)
                        when {
                            child.getIsFieldRequired() -> {
                                if (child.getData().isNotBlank() && child.getData() != strTitle) {
                                    return@forEach
                                } else {
                                    child.showErrorMessage(resources.getString(R.string.baseEditTextError))
                                    isValid = false
                                }
                            }
                        }
                    }
                    is RPCommonEditText -> {
                        when {
                            child.getIsFieldRequired() && child.getTextFromBaseEditText().isNullOrBlank() -> {
                                child.showErrorMessage(resources.getString(R.string.baseEditTextError))
                                isValid = false
                            }
                        }
                    }
                }
            }
        }
        return isValid
    }

    /**
     * Clears every field widget and the country selector, then blanks five of the stored values
     * directly.
     */
    fun resetAllViews() {
        getEdtAddressLine1()?.resetField()
        getEdtAddressLine2()?.resetField()
        getEdtAddressLine3()?.resetField()
        getAdministrativeAreaText()?.resetView()
        getEdtDependantLocality()?.resetField()
        getEdtLocality()?.resetField()
        getEdtSortingCode()?.resetField()
        getEdtAdministrativeArea()?.resetField()
        getEdtPostalCode()?.resetField()
        getTxtSelectCountry()?.resetView()
        mDataSelectedAddressLine1 = ""
        mDataSelectedAddressLine2 = ""
        mDataSelectedLocality = ""
        mDataSelectedAdministrativeArea = ""
        mDataSelectedPostalCode = ""
    }

    /**
     * Leaving the postal field shows a mismatch error if the text fails the mask; entering it
     * hides any error.
     */
    private fun onPostalCodeFieldFocusChangeListener() {
        getEdtPostalCode()?.baseViewBinding?.edtBase?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (!isPostalFieldValid()) getEdtPostalCode()?.showErrorMessage(resources.getString(R.string.errPostalCodeMismatch))
            } else {
                getEdtPostalCode()?.hideErrorMessage()
            }
        }
    }

    /**
     * Blank mask or blank text counts as valid. Otherwise the regex must match the entire text.
     * Example: with mask [0-9]{5}, "1234" and "12345-1" fail, and "12345" passes.
     */
    fun isPostalFieldValid(): Boolean {
        val strPostalCode = getEdtPostalCode()?.getTextFromBaseEditText() ?: ""
        return when {
            mPatternMask.isNotBlank() -> when {
                strPostalCode.isNotBlank() -> {
                    return mPatternMask.toRegex().matches(strPostalCode)
                }
                else -> return true
            }
            else -> return true
        }
    }

    /**
     * Container whose direct children are the tagged address fields that every loop above walks.
     */
    private fun getRootContainer() = viewBinding?.clRootContainer

    fun getTxtSelectCountry() = viewBinding?.txtSelectCountry

    private fun getEdtAddressLine1() = viewBinding?.edtAddressLine1

    private fun getEdtAddressLine2() = viewBinding?.edtAddressLine2

    private fun getEdtAddressLine3() = viewBinding?.edtAddressLine3

    private fun getAdministrativeAreaText() = viewBinding?.txtAdministrativeArea

    private fun getEdtAdministrativeArea() = viewBinding?.edtAdministrativeArea

    private fun getEdtDependantLocality() = viewBinding?.edtDependantLocality

    private fun getEdtLocality() = viewBinding?.edtLocality

    private fun getEdtSortingCode() = viewBinding?.edtSortingCode

    private fun getEdtPostalCode() = viewBinding?.edtPostalCode

    /**
     * Returns the country selector view itself, the same as getTxtSelectCountry(), not the
     * CountryObject.
     */
    fun getSelectedCountry() = getTxtSelectCountry()
}
