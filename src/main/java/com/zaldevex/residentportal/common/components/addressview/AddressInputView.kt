/*
 * A custom address form that fills a ConstraintLayout with one inflated layout of address fields,
 * each identified by a string tag, and rebuilds those fields whenever a country object is
 * assigned. Assigning a country clears the fields that were visible, then applies the country's
 * retained, required and uppercase field lists, localized hints and postal code mask, and picks
 * either a picker or a free-text field for the administrative area. Text watchers copy each
 * field's text into the mDataSelected properties and report validity through mValidityCallback.
 * Clicks on the administrative area picker go out through mInternalCallback, and the chosen value
 * comes back through setAdministrativeDataText. isValidState only checks the fields, while
 * validateComponent also marks each failing field with an error.
 */
package com.zaldevex.residentportal.common.components.addressview

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.afterTextChangedListener
import com.zaldevex.residentportal.common.components.AddressCommonEditText
import com.zaldevex.residentportal.common.components.PostalCodeEditText
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon
import com.zaldevex.residentportal.common.components.addressview.models.CountryObject
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.toPx
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutAddressInputViewBinding
import com.zaldevex.residentportal.modules.profile.model.ForwardingAddressOldModel

/** This class is responsible for binding the  Address object with
 * the different address fields entered by the user and storing the
 * values in their respective objects. */
class AddressInputView : ConstraintLayout {

    /**
     * All three constructors run the same setup. Property initializers run before each body, so
     * viewBinding is still null and mHasAdministrativeAreas is still false when the body starts.
     */
    constructor(context: Context) : super(context) {
        // The layout is inflated with no parent and is not attached. It joins the hierarchy only
        // through the addView call that follows.
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_address_input_view, null, false
        )
        // The root fills the width and wraps its height, so the form grows with the fields each
        // country makes visible.
        addView(viewBinding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        mContext = context
        // The administrative area picker shows a single line that is cut with an ellipsis at the
        // end, so long area names cannot push the layout taller.
        getViewBinding().txtAdministrativeArea.detailsEditText.maxLines = 1
        getViewBinding().txtAdministrativeArea.detailsEditText.ellipsize = TextUtils.TruncateAt.END
        getViewBinding().txtAdministrativeArea.hideOptionalText()

        // This must run after viewBinding is assigned, or the watchers would attach to a throwaway
        // binding from getViewBinding's fallback.
        setTextWatchersToFields()
    }

    /**
     * Does the same setup as the one-argument constructor and also passes the XML attributes to
     * ConstraintLayout.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_address_input_view, null, false
        )
        addView(viewBinding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        mContext = context
        getViewBinding().txtAdministrativeArea.detailsEditText.maxLines = 1
        getViewBinding().txtAdministrativeArea.detailsEditText.ellipsize = TextUtils.TruncateAt.END
        getViewBinding().txtAdministrativeArea.hideOptionalText()
        setTextWatchersToFields()
    }

    /**
     * Does the same setup as the other constructors and also forwards the default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_address_input_view, null, false
        )
        addView(viewBinding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))


        mContext = context
        getViewBinding().txtAdministrativeArea.detailsEditText.maxLines = 1
        getViewBinding().txtAdministrativeArea.detailsEditText.ellipsize = TextUtils.TruncateAt.END
        getViewBinding().txtAdministrativeArea.hideOptionalText()
        setTextWatchersToFields()
    }

    /**
     * Assigned once in every constructor. It holds every field that the methods below find through
     * clRootContainer.
     */
    private var viewBinding: LayoutAddressInputViewBinding? = null
    /**
     * Passed to AddressHelper.getLocalizedAddressField each time a hint is looked up.
     */
    private var mContext: Context? = null

    /** This callback is invoked with the clicked view id and the selected
     * country when the administrative area field is clicked. */
    @set:JvmName("assignMInternalCallback")
    var mInternalCallback: ((Int, CountryObject) -> Unit)? = null
    /**
     * Without the JvmName on the property setter, its JVM name would clash with this explicit
     * function of the same name and signature.
     */
    fun setMInternalCallback(callback: (Int, CountryObject) -> Unit) { mInternalCallback = callback }

    /** This callback is used for sending the validity of the view. */
    @set:JvmName("assignMValidityCallback")
    var mValidityCallback: ((Boolean) -> Unit)? = null
    /**
     * It is called after each text change and after setAdministrativeDataText when the country has
     * administrative areas, with the current result of isValidState().
     */
    fun setMValidityCallback(callback: (Boolean) -> Unit) { mValidityCallback = callback }

    var mDataSelectedAddressLine1: String? = null
    var mDataSelectedAddressLine2: String? = null
    var mDataSelectedAddressLine3: String? = null
    /**
     * Set from the country name in setDataToFields. It stays null if the country has no name.
     */
    private var mDataSelectedCountry: String? = null
    var mDataSelectedDependentLocality: String? = null
    var mDataSelectedAdministrativeArea: String? = null
    var mDataSelectedLocality: String? = null
    var mDataSelectedPostalCode: String? = null
    var mDataSelectedSortingCode: String? = null

    /** The current country object of the address input view. Setting a
     * non-null country rebuilds all the address fields for it. */
    @set:JvmName("mCountryObjSelected")
    var mCountryObjSelected: CountryObject? = null
        set(value) {
            // The field is stored first because every helper below reads mCountryObjSelected
            // rather than taking the value as an argument.
            field = value
            // Assigning null only stores it. The fields keep whatever the previous country left.
            if (value != null) {
                // This must be set before the rebuild, because clearing, visibility and
                // setAdministrativeDataText all branch on it. An empty list is treated the same as
                // a null list.
                mHasAdministrativeAreas = !value.administrativeAreas.isNullOrEmpty()

                // Clearing runs before the visibility changes, so it empties the fields that were
                // visible under the previous country. Hints are set after visibility so that they
                // reach only the fields the new country shows.
                setEmptyProfileDataToFields()
                resetVisibilityAndOptional()
                // Visibility is set before optional labels, hints and uppercase flags.
                // setDataToFields filters on isVisible and would otherwise see the previous
                // layout.
                setFieldsVisibility()
                setFieldsOptional()
                setDataToFields(value)
                setUppercaseCondition()
                setPostalCodePatternMask()

                // Requests a redraw from any thread after the rebuild.
                postInvalidate()
            }
        }

    fun setMCountryObjSelected(countryObject: CountryObject?) {
        mCountryObjSelected = countryObject
    }

    /**
     * True when the selected country lists administrative areas. In that case the area is chosen
     * in txtAdministrativeArea, otherwise it is typed into edtAdministrativeArea.
     */
    private var mHasAdministrativeAreas: Boolean = false
    /**
     * Only read during a country rebuild and while typing, so set it before the country. When
     * true, no field counts as required and the optional labels follow the typed content.
     */
    var mIsAddressFieldsOptional: Boolean = false
    var mShouldShowAddressLine3: Boolean? = false

    /** This function gets the view binding object of the current view.
     * When no binding is set, this will create a new view binding
     * object and return it. */
    fun getViewBinding(): LayoutAddressInputViewBinding {
        // The fallback inflates a new, unattached binding on each call without storing it, so
        // edits made through it never reach the screen. The constructors assign viewBinding before
        // their first call.
        return viewBinding ?: LayoutAddressInputViewBinding.inflate(LayoutInflater.from(context))
    }

    /** This function return an instance of fields view to a fragment. */
    val selectCountry get() = getViewBinding().txtSelectCountry

    /** This function stores the text of each address field and reports
     * the validity of the view whenever the text changes. */
    private fun setTextWatchersToFields() {
        // Each watcher stores the text before it updates the labels. For example, when locality is
        // cleared, "" must already be stored or the emptiness check would still see the old text
        // and keep the labels hidden.
        getViewBinding().edtAddressLine1.edtBase?.afterTextChangedListener {
            mDataSelectedAddressLine1 = it.toString()
            showOrHideAddressFieldsOptional(it.toString())
            mValidityCallback?.invoke(isValidState())
        }

        getViewBinding().edtAddressLine2.edtBase?.afterTextChangedListener {
            mDataSelectedAddressLine2 = it.toString()
            showOrHideAddressFieldsOptional(it.toString())
            mValidityCallback?.invoke(isValidState())
        }

        getViewBinding().edtAddressLine3.edtBase?.afterTextChangedListener {
            mDataSelectedAddressLine3 = it.toString()
            showOrHideAddressFieldsOptional(it.toString())
            mValidityCallback?.invoke(isValidState())
        }

        getViewBinding().edtDependantLocality.edtBase?.afterTextChangedListener {
            mDataSelectedDependentLocality = it.toString()
            showOrHideAddressFieldsOptional(it.toString())
            mValidityCallback?.invoke(isValidState())
        }

        getViewBinding().edtLocality.edtBase?.afterTextChangedListener {
            mDataSelectedLocality = it.toString()
            showOrHideAddressFieldsOptional(it.toString())
            mValidityCallback?.invoke(isValidState())
        }

        getViewBinding().edtSortingCode.edtBase?.afterTextChangedListener {
            mDataSelectedSortingCode = it.toString()
            showOrHideAddressFieldsOptional(it.toString())
            mValidityCallback?.invoke(isValidState())
        }

        // This method runs only from the constructors, where mHasAdministrativeAreas is still
        // false, so this watcher is attached whatever country is set later.
        if (!mHasAdministrativeAreas) {
            getViewBinding().edtAdministrativeArea.edtBase?.afterTextChangedListener {
                mDataSelectedAdministrativeArea = it.toString()
                showOrHideAddressFieldsOptional(it.toString())
                mValidityCallback?.invoke(isValidState())
            }
        }

        getViewBinding().edtPostalCode.edtBase?.afterTextChangedListener {
            mDataSelectedPostalCode = it.toString()
            showOrHideAddressFieldsOptional(it.toString())
            mValidityCallback?.invoke(isValidState())
        }
    }

    private fun setEmptyProfileDataToFields() {
        // Only fields visible under the current layout are cleared, and the country picker is
        // never cleared.
        val allViews = getViewBinding().clRootContainer.children.filter {
            it.tag != "country" && it.isVisible
        }

        for (view in allViews) {
            when (view.tag) {
                "addressLine1" -> {
                    (view as AddressCommonEditText).setTextWithoutWatcher("", true)
                }
                "addressLine2" -> {
                    (view as AddressCommonEditText).setTextWithoutWatcher("", true)
                }
                "addressLine3" -> {
                    (view as AddressCommonEditText).setTextWithoutWatcher("", true)
                }
                "dependentLocality" -> {
                    (view as AddressCommonEditText).setTextWithoutWatcher("", true)
                }
                "locality" -> {
                    (view as AddressCommonEditText).setTextWithoutWatcher("", true)
                }
                "administrativeArea" -> {
                    // The administrative area goes through setAdministrativeDataText, which
                    // branches on the new mHasAdministrativeAreas and may fire the validity
                    // callback.
                    setAdministrativeDataText("")
                }
                "postalCode" -> {
                    (view as PostalCodeEditText).setTextWithoutWatcher("", true)
                }
                "sortingCode" -> {
                    (view as AddressCommonEditText).setTextWithoutWatcher("", true)
                }
            }
        }

        this.postInvalidate()
    }

    /** This function will reset all the visible views to `visible` and
     * hide the optional label of each applicable address field. This
     * function does not reset the view of the `country` text field view. */
    private fun resetVisibilityAndOptional() {
        // Only touches fields that are already visible, so when it is called while typing, hidden
        // fields keep their labels.
        val allViews = getViewBinding().clRootContainer.children.filter {
            it.tag != "country" && it.isVisible
        }

        for (view in allViews) {
            // The filter already keeps only visible views, so this call does not change which
            // fields show.
            view.setVisibility(true)
            when (view) {
                is TextFieldWithRightIcon -> {
                    view.hideOptionalText()
                    // When fields are optional, the picker keeps its state and only its optional
                    // text is hidden.
                    if (!mIsAddressFieldsOptional) view.resetView()
                }
                is AddressCommonEditText -> {
                    // When address fields are optional, `addressLine2` keeps its optional label.
                    val isOptionalPossible =
                        mIsAddressFieldsOptional && view.tag == "addressLine2"

                    if (!isOptionalPossible) {
                        view.removeOptionalView()
                    }
                }
                is PostalCodeEditText -> {
                    view.removeOptionalView()
                }
            }
        }
    }

    /** This function set the data to fields. */
    private fun setDataToFields(countryObject: CountryObject) {

        // Stored even when null, which replaces the previous country's name.
        mDataSelectedCountry = countryObject.name

        // The country picker shows the name only when there is one. A nameless country leaves the
        // picker showing its previous text.
        countryObject.name?.let { getViewBinding().txtSelectCountry.setData(it) }

        // Runs after setFieldsVisibility, so hints are set only on the fields the new country
        // shows.
        val allViews = getViewBinding().clRootContainer.children.filter {
            it.tag != "country" && it.isVisible
        }

        for (view in allViews) {
            when (view.tag) {
                "dependentLocality" -> {
                    val hint = AddressHelper.getLocalizedAddressField(
                        mContext, countryObject.dependentLocalityType
                    )

                    // A blank localized value keeps the field's current hint, which may be left
                    // over from an earlier country.
                    if (!hint.isNullOrBlank()) {
                        (view as AddressCommonEditText).setTextBaseHint(hint)
                    }
                }
                "locality" -> {
                    val hint = AddressHelper.getLocalizedAddressField(
                        mContext, countryObject.localityType
                    )

                    if (!hint.isNullOrBlank()) {
                        (view as AddressCommonEditText).setTextBaseHint(hint)
                    }
                }
                "administrativeArea" -> {
                    val hint = AddressHelper.getLocalizedAddressField(
                        mContext, countryObject.administrativeAreaType
                    )

                    if (!hint.isNullOrBlank()) {
                        when (view) {
                            is TextFieldWithRightIcon -> {
                                view.setHintAndTitle(hint)
                            }

                            is AddressCommonEditText -> {
                                view.setTextBaseHint(hint)
                            }
                        }
                    }

                    // The listener captures this country and is replaced on each rebuild, so the
                    // callback always receives the country that was current when the fields were
                    // built.
                    view.setOnClickListener {
                        mInternalCallback?.invoke(it.id, countryObject)
                    }
                }
                "postalCode" -> {
                    val hint = AddressHelper.getLocalizedAddressField(
                        mContext, countryObject.postalCodeType
                    )

                    if (!hint.isNullOrBlank()) {
                        (view as PostalCodeEditText).setTextBaseHint(hint)
                    }
                }
            }
        }
    }

    /** This function will set the visibility of all the address
     * fields to true or false on the basis of the retained and
     * required fields of the selected country. */
    private fun setFieldsVisibility() {
        val addressFormats = (mCountryObjSelected?.retainedFields) ?: emptyList()
        val addressRequired = (mCountryObjSelected?.requiredFields) ?: emptyList()

        val allViews = getViewBinding().clRootContainer.children.filter { it.tag != "country" }

        for (view in allViews) {
            when {
                view.tag == "addressLine3" && addressRequired.contains(view.tag) -> {
                    view.setVisibility(true)
                }

                view.tag == "addressLine3" -> {
                    view.setVisibility(mShouldShowAddressLine3 == true)
                }

                // Whichever view carries this tag, both administrative area views are set here.
                // The picker shows when the tag is retained, and the edit text always hides.
                view.tag == "administrativeArea" && mHasAdministrativeAreas -> {
                    getViewBinding().txtAdministrativeArea.setVisibility(addressFormats.contains(view.tag))
                    val editText = getViewBinding().edtAdministrativeArea
                    editText.setVisibility(false)
                }
                
                // For a country without areas it is the reverse: the picker hides and the edit
                // text follows retainedFields.
                view.tag == "administrativeArea" -> {
                    getViewBinding().txtAdministrativeArea.setVisibility(false)
                    val editText = getViewBinding().edtAdministrativeArea
                    editText.setVisibility(addressFormats.contains(view.tag))
                }
                
                else -> {
                    // Every other tagged field is shown or hidden purely by retainedFields, so a
                    // required field that is not retained stays hidden.
                    view.setVisibility(addressFormats.contains(view.tag))
                }
            }
        }

        // Picks whichever administrative area view this country uses, so that the margin check
        // below looks at the view that can actually be visible.
        val dataBindingAdministrativeArea = if (mHasAdministrativeAreas) {
            getViewBinding().txtAdministrativeArea
        } else {
            getViewBinding().edtAdministrativeArea as View
        }

        val dataBindingPostalCode = getViewBinding().edtPostalCode

        // When only one of the postal code and the administrative area shows, that one gets a top
        // margin of 16 converted by toPx. The margin is changed in place on its layout params.
        if (dataBindingPostalCode.isVisible && !dataBindingAdministrativeArea.isVisible) {
            (dataBindingPostalCode.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.setMargins(0, 16.toPx(dataBindingPostalCode.context), 0, 0)
            }
        }

        if (!dataBindingPostalCode.isVisible && dataBindingAdministrativeArea.isVisible) {
            (dataBindingAdministrativeArea.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.setMargins(0, 16.toPx(dataBindingAdministrativeArea.context), 0, 0)
            }
        }
    }

    /** This function shows the optional label on every address field
     * that is not in the required fields of the selected country and
     * removes it from the required ones. When address fields are
     * optional, all the fields are marked as optional. */
    private fun setFieldsOptional() {
        // `forRequired` is a list that contains all the required
        // fields of current selected country.
        val forRequired = if (mIsAddressFieldsOptional) {
            // With optional fields the required list is empty, so every non-country field gets an
            // optional label.
            emptyList()
        } else {
            mCountryObjSelected?.requiredFields ?: emptyList()
        }

        // Unlike clearing and hints, this loop includes hidden fields, so their labels are already
        // correct if they become visible later.
        val allViews = getViewBinding().clRootContainer.children.filter { it.tag != "country" }

        for (view in allViews) {
            // Field tags are matched against requiredFields by value. For example, with
            // requiredFields ["addressLine1", "locality"], those two fields drop their labels and
            // all the others show "optional".
            if (!forRequired.contains(view.tag)) {
                when (view) {
                    is TextFieldWithRightIcon -> {
                        view.showOptionalText(
                            resources.getString(R.string.maintenanceOptionalLabel)
                        )
                    }

                    is PostalCodeEditText -> {
                        view.removeOptionalView()
                        view.showOptionalView()
                    }

                    is AddressCommonEditText -> {
                        view.removeOptionalView()
                        view.showOptionalView()
                    }
                }
            } else {
                when (view) {
                    is TextFieldWithRightIcon -> {
                        view.hideOptionalText()
                        view.resetView()
                    }

                    is PostalCodeEditText -> {
                        view.removeOptionalView()
                    }

                    is AddressCommonEditText -> {
                        view.removeOptionalView()
                    }
                }
            }
        }
    }

    /** This function capitalizes the fields listed as uppercase fields
     * of the selected country. */
    private fun setUppercaseCondition() {
        // A tag listed in uppercaseFields turns capitalization on for that field. Every other
        // field gets false, so a flag from a previous country is cleared.
        val uppercaseList = mCountryObjSelected?.uppercaseFields ?: emptyList()

        val allViews = getViewBinding().clRootContainer.children.filter { it.tag != "country" }

        for (view in allViews) {
            when (view) {
                is TextFieldWithRightIcon -> {
                    view.mIsCapitalizedSentence = uppercaseList.contains(view.tag)
                }
                is AddressCommonEditText -> {
                    view.mCapitalizedSentence = uppercaseList.contains(view.tag)
                }
                is PostalCodeEditText -> {
                    view.mIsCapitalizedSentence = uppercaseList.contains(view.tag)
                }
            }
        }
    }

    /** This function set the postal code pattern mask. */
    private fun setPostalCodePatternMask() {
        val dataBindingPostalCode = getViewBinding().edtPostalCode
        // A country without a pattern passes an empty string, replacing the previous country's
        // mask.
        val postalPattern = mCountryObjSelected?.postalCodePattern ?: ""
        dataBindingPostalCode.mPatternMask = postalPattern

        // Only the country matching AppConstants.USA_COUNTRY_CODE gets the phone input type on the
        // postal code. All other countries get plain text input.
        getViewBinding().edtPostalCode.edtBase?.inputType = if (
            mCountryObjSelected?.countryCode == AppConstants.USA_COUNTRY_CODE
        ) InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_TEXT
    }

    /** This fucntion set administrative area data to text view. */
    fun setAdministrativeDataText(strData: String) {
        // The stored value is updated before either branch, so
        // returnTrueIfAllFieldsAreEmptyExceptAddressLine2 and isValidState see the new value.
        mDataSelectedAdministrativeArea = strData

        if (mHasAdministrativeAreas) {
            // A picked area is treated like typed text. It can remove or restore the optional
            // labels when fields are optional.
            showOrHideAddressFieldsOptional(strData)

            // The hint and title are applied again on every pick, so the picker keeps the current
            // country's localized label.
            val hint = AddressHelper.getLocalizedAddressField(
                mContext, mCountryObjSelected?.administrativeAreaType
            )

            if (!hint.isNullOrBlank()) {
                getViewBinding().txtAdministrativeArea.setHintAndTitle(hint)
            }

            // For a blank value, setData is skipped and only the stored value is cleared.
            if (strData.isNotBlank()) {
                getViewBinding().txtAdministrativeArea.setData(strData)
            }

            // The validity callback fires only in this branch. The free-text branch below does not
            // invoke it.
            mValidityCallback?.invoke(isValidState())
        } else {
            // Without areas, the value goes into the free-text field instead of the picker.
            val dataBinding = getViewBinding().edtAdministrativeArea
            dataBinding.setTextWithoutWatcher(strData)
        }
    }

    /** This function check current state of view is in error state or not. */
    @get:JvmName("isValidStateValue") val isValidState get() = isValidState()
    /**
     * Stops at the first failing visible field and changes no UI. Compare validateComponent, which
     * checks every field and marks errors.
     */
    fun isValidState(): Boolean {
        val allViews = getViewBinding().clRootContainer.children.filter {
            it.tag != "country" && it.isVisible
        }

        for (view in allViews) {
            when (view) {
                is TextFieldWithRightIcon -> {
                    val hint = AddressHelper.getLocalizedAddressField(
                        mContext, mCountryObjSelected?.administrativeAreaType
                    )

                    // For example, if the localized hint is "State" and the picker still shows
                    // "State" as its data, a required area counts as empty.
                    if (view.mIsFieldRequired) {
                        if (view.getData().isNullOrBlank() || view.getData() == hint) {
                            return false
                        }
                    } else {
                        // A non-required picker fails only when a value is stored but the picker
                        // still shows the hint, meaning the stored value never reached the
                        // display.
                        if (view.getData() == hint && !mDataSelectedAdministrativeArea.isNullOrBlank()) {
                            return false
                        }
                    }
                }
                is AddressCommonEditText -> {
                    // Blank or whitespace-only text fails a required edit text. Optional edit
                    // texts always pass.
                    if (view.isFieldRequired() && view.getTextFromBaseEditText().isNullOrBlank()) {
                        return false
                    }
                }
                is PostalCodeEditText -> {
                    // The postal code field decides its own validity, so an empty or mismatched
                    // value can fail even when the field is optional.
                    if (!view.isPostalFieldValid()) {
                        return false
                    }
                }
            }
        }

        return true
    }

    /** This function set the forwarding address model to fields. */
    fun setProfileDataToFields(forwardingAddressOldModel: ForwardingAddressOldModel?) {
        // A null model leaves every field as it is.
        forwardingAddressOldModel ?: return

        // Only fields visible under the current country are filled, so the country must be set
        // first or the values for hidden fields are dropped.
        val allViews = getViewBinding().clRootContainer.children.filter {
            it.tag != "country" && it.isVisible
        }

        for (view in allViews) {
            when (view.tag) {
                "administrativeArea" -> {
                    // The area goes through setAdministrativeDataText, which also stores the value
                    // and, for countries with areas, fires the validity callback.
                    setAdministrativeDataText(forwardingAddressOldModel.stateCodeValue)
                }
                "dependentLocality" -> {
                    (view as AddressCommonEditText).setTextWithoutWatcher(
                        forwardingAddressOldModel.dependentLocalityOrCounty
                    )
                }
                "locality" -> {
                    (view as AddressCommonEditText).setTextWithoutWatcher(
                        forwardingAddressOldModel.cityValue
                    )
                }
                "postalCode" -> {
                    (view as PostalCodeEditText).setTextWithoutWatcher(
                        forwardingAddressOldModel.postalCodeValue
                    )
                }
                "sortingCode" -> {
                    (view as AddressCommonEditText).setTextWithoutWatcher(
                        forwardingAddressOldModel.sortingCodeValue
                    )
                }
                "addressLine3" -> {
                    (view as AddressCommonEditText).setTextWithoutWatcher(
                        forwardingAddressOldModel.streetLine3Value
                    )
                }
                "addressLine2" -> {
                    (view as AddressCommonEditText).setTextWithoutWatcher(
                        forwardingAddressOldModel.streetLine2Value
                    )
                }
                "addressLine1" -> {
                    (view as AddressCommonEditText).setTextWithoutWatcher(
                        forwardingAddressOldModel.streetLine1Value
                    )
                }
            }
        }

        postInvalidate()
    }

    /** This function only acts when address fields are optional. In
     * case the current address field has some text value, the optional
     * labels are removed from the address fields using
     * `resetVisibilityAndOptional` function, and when there is no data
     * in any address field except address line 2, the optional labels
     * are shown again using `setFieldsOptional` function. */
    private fun showOrHideAddressFieldsOptional(data: String?) {
        // Does nothing unless the address fields are optional.
        if (!mIsAddressFieldsOptional) return

        if (!data.isNullOrBlank()) {
            resetVisibilityAndOptional()
        } else if (returnTrueIfAllFieldsAreEmptyExceptAddressLine2()) {
            setFieldsOptional()
        }
    }

    /** This function returns true if user has not entered any data
     * in any address field except address line 2. */
    private fun returnTrueIfAllFieldsAreEmptyExceptAddressLine2(): Boolean {
        return listOf(
            mDataSelectedAddressLine1,
            mDataSelectedAddressLine3,
            mDataSelectedLocality,
            mDataSelectedDependentLocality,
            mDataSelectedAdministrativeArea,
            mDataSelectedPostalCode,
            mDataSelectedSortingCode
        ).all { it.isNullOrEmpty() }
    }

    /** This function searches all the visible address fields for any
     * mandatory address field that is empty or invalid and marks it
     * with the error state. If this function return false, that means
     * some mandatory fields are not filled. */
    fun validateComponent(): Boolean {
        // This does not return early. It visits every visible field so that each failing one gets
        // its error state in a single pass.
        var isValidComponent = true

        val allViews = getViewBinding().clRootContainer.children.filter {
            it.tag != "country" && it.isVisible
        }

        for (view in allViews) {
            when (view) {
                is TextFieldWithRightIcon -> {
                    // The picker compares its data with the localized hint for the current
                    // country's administrative area type.
                    val hint = AddressHelper.getLocalizedAddressField(
                        mContext, mCountryObjSelected?.administrativeAreaType
                    )

                    // Unlike isValidState, a non-required picker is never marked with an error
                    // here.
                    if (view.mIsFieldRequired) {
                        if (view.getData().isNullOrBlank() || view.getData() == hint) {
                            isValidComponent = false
                            view.setErrorState()
                        }
                    }
                }

                is AddressCommonEditText -> {
                    if (view.isFieldRequired()) {
                        if (view.getTextFromBaseEditText().isNullOrBlank()) {
                            isValidComponent = false
                            view.setErrorState()
                        }
                    }
                }

                is PostalCodeEditText -> {
                    if (!view.isPostalFieldValid()) {
                        isValidComponent = false
                        view.setErrorState()
                    }
                }
            }
        }

        return isValidComponent
    }

    /** This function clears/resets the data to all the text fields
     * views. */
    fun resetAllViews() {
        // Both pickers are reset. The selected country object and mHasAdministrativeAreas are left
        // unchanged.
        getViewBinding().txtSelectCountry.resetView()

        getViewBinding().txtAdministrativeArea.resetView()

        // Each field is cleared with setText and then has resetEditText called, for all eight edit
        // texts.
        getViewBinding().edtAddressLine1.edtBase?.setText("")
        getViewBinding().edtAddressLine1.resetEditText()

        getViewBinding().edtAddressLine2.edtBase?.setText("")
        getViewBinding().edtAddressLine2.resetEditText()

        getViewBinding().edtAddressLine3.edtBase?.setText("")
        getViewBinding().edtAddressLine3.resetEditText()

        getViewBinding().edtDependantLocality.edtBase?.setText("")
        getViewBinding().edtDependantLocality.resetEditText()

        getViewBinding().edtLocality.edtBase?.setText("")
        getViewBinding().edtLocality.resetEditText()

        getViewBinding().edtAdministrativeArea.edtBase?.setText("")
        getViewBinding().edtAdministrativeArea.resetEditText()

        getViewBinding().edtPostalCode.edtBase?.setText("")
        getViewBinding().edtPostalCode.resetEditText()

        getViewBinding().edtSortingCode.edtBase?.setText("")
        getViewBinding().edtSortingCode.resetEditText()

        // Five stored values are set to "" directly after the fields are cleared.
        mDataSelectedAddressLine1 = ""
        mDataSelectedAddressLine2 = ""
        mDataSelectedLocality = ""
        mDataSelectedAdministrativeArea = ""
        mDataSelectedPostalCode = ""
    }

    /** This function set focus view state to all available text fields. */
    fun setFocusableToAllViews() {
        // Applies the focus state to all eight edit texts. The two pickers are not touched.
        getViewBinding().edtAddressLine1.setFocusViewState()
        getViewBinding().edtAddressLine2.setFocusViewState()
        getViewBinding().edtAddressLine3.setFocusViewState()
        getViewBinding().edtDependantLocality.setFocusViewState()
        getViewBinding().edtLocality.setFocusViewState()
        getViewBinding().edtAdministrativeArea.setFocusViewState()
        getViewBinding().edtPostalCode.setFocusViewState()
        getViewBinding().edtSortingCode.setFocusViewState()

        // After the focus state, these three fields are also set to their normal state.
        getViewBinding().edtAdministrativeArea.setNormalState()
        getViewBinding().edtPostalCode.setNormalState()
        getViewBinding().edtSortingCode.setNormalState()
    }
}
