/*
 * A custom RelativeLayout form that collects a holder's first, middle and last name, birth date
 * and address for payment-method screening. The constructors only inflate the layout; the host
 * must then call initOFACView with an activity, a container view and a view model before the form
 * does anything else. That call wires the checkboxes, the title, the birth date field and the
 * address component, and starts a main-thread coroutine that loads the country list, preselects
 * the property's country and, when editing, pre-fills saved data. The country and
 * administrative-area pickers open a ListOptionFragment in the container with this view as
 * listener, and the listener callbacks push the picked value back into the address view. The host
 * then calls validateComponent and preparePaymentMethodScreeningRequestModel to read the form out.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.toUtf8
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.components.addressview.AddressHelper
import com.zaldevex.residentportal.common.components.addressview.AddressInputView
import com.zaldevex.residentportal.common.components.addressview.models.CountryObject
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.OfacScreeningFormViewBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodScreeningRequestModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodScreeningResponseModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as its own list-picker listener, so every picker opened from the address component reports
 * back through the callbacks below.
 */
class OfacScreeningFormView : RelativeLayout, OnBaseListFragmentClickListener {

    /**
     * Stays null until init runs from a constructor, which is why every access goes through a safe
     * call.
     */
    private var mBinding: OfacScreeningFormViewBinding? = null
    private var mContext: Context? = null
    /**
     * Supplies the country address data loaded in initAddressComponent; it is null until
     * initOFACView is called.
     */
    private var mViewModel: BaseAndroidViewModel? = null
    /**
     * Only this view's id is used, as the container id into which the picker fragments are placed.
     */
    private var mFrameLayoutView: View? = null
    /**
     * Cast to BaseActivity whenever a picker is opened, because replaceFragment is called on that
     * type.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * Written only by the country branch of OnBaseListPositionFragmentClickListener.
     */
    private var mSelectedCountry = ""
    private var mSelectedAdministrativeArea = ""
    /**
     * Stays empty until the coroutine in initAddressComponent finishes, so a country lookup made
     * before then finds nothing and selects null.
     */
    private var mCountryObjects = listOf<CountryObject>()
    /**
     * Read only by setResidentNameDetailsToRequestObject.
     */
    private var mFullNameSplitArray = emptyList<String>()
    /**
     * Bound to the main dispatcher, so the launched block can update views directly after the
     * suspend call returns.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Maps country code to display name; its sorted values form the country picker list, which is
     * empty until the load finishes.
     */
    private val mCountryMap = HashMap<String, String>()
    /**
     * When true, the form is pre-filled from the response model once the country list has loaded.
     */
    private var mIsNavigateForEdit = false
    private var mIsNavigatedFromCard = false
    /**
     * Read once when the view is constructed; if the holder is given a different model later, this
     * view keeps the one it saw at construction time.
     */
    private val mProfileResponseModel =
        LiveDataHolder.instance.mProfileResponseModel
    /**
     * Null when there is no profile or the profile has no customer address; this decides which
     * branch the checkbox prefill takes.
     */
    private val mCustomerAddress = mProfileResponseModel?.customerAddress

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) :
            super(cContext, cAttrs) {
        mContext = cContext
        init(cAttrs)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // The binding is inflated with no parent and without attaching, then added explicitly as a
        // child that fills the width and wraps its height.
        mBinding = DataBindingUtil.inflate<OfacScreeningFormViewBinding>(
            LayoutInflater.from(context),
            R.layout.ofac_screening_form_view,
            null, false
        )
        addView(mBinding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Must be called once before the form is used, because the host's activity, container and view
     * model arrive only here. The steps run in a fixed order, and initAddressComponent starts the
     * asynchronous country load.
     */
    fun initOFACView(
        activity: FragmentActivity?,
        frameLayoutView: View,
        viewModel: BaseAndroidViewModel,
        isNavigateForEdit: Boolean = false,
        isNavigatedFromCard: Boolean = false,
        paymentMethodScreeningResponseModel: PaymentMethodScreeningResponseModel? = null
    ) {
        mActivity = activity
        mFrameLayoutView = frameLayoutView
        mViewModel = viewModel
        mIsNavigateForEdit = isNavigateForEdit
        mIsNavigatedFromCard = isNavigatedFromCard
        initCheckboxComponent()
        initFormTitleAndInfoBanner()
        mBinding?.edtBirthDateOFAC?.setDateFormattingType(AppConstants.DATE_FORMATTING_TYPES.BIRTHDATE.value)
        mBinding?.edtBirthDateOFAC?.setFieldRequired(true)
        initAddressComponent(paymentMethodScreeningResponseModel)
        // A checked middle-name box means the person has no middle name. The field is cleared and
        // made optional, which matches validateComponent skipping the middle-name check.
        // Unchecking makes the field required again and shows its error at once.
        getCheckboxMiddleNameOFACView()?.checkBoxView?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                getMiddleNameView()?.resetEditText()
                getMiddleNameView()?.setOrUnsetEdittextOptional(true)
            } else {
                getMiddleNameView()?.setOrUnsetEdittextOptional(false)
                getMiddleNameView()?.showErrorMessage(context.getString(R.string.lblPleaseEnterMiddleName))
            }
        }
    }

    /**
     * Display dynamic text when navigating from cards and account payment method
     * */
    private fun initFormTitleAndInfoBanner() {
        // The label is chosen by how the form was reached: the card-holder text when coming from a
        // card, otherwise the account-holder text.
        mBinding?.txtCardHolderInfo?.text = if (mIsNavigatedFromCard)
            resources.getString(R.string.lblCardHolderInfo)
        else
            resources.getString(R.string.lblAccountHolderInfo)

        mBinding?.infoBannerOFAC?.initInformationTextView((R.string.lblOFACInfromation))
    }

    /**
     * OFAC checkbox click listener and get profile data from ProfileResponseModel. If not found then set focusable to all views.
     * */
    private fun initCheckboxComponent() {
        // Both branches clear the form first. Checking then pre-fills from the profile, with the
        // property's country as fallback; unchecking leaves the form empty.
        mBinding?.chkSameAsProfileInfo?.checkBoxView?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                resetAllViews()
                // Check if profile data exists else set default property country
                preFilledAddressDataWhenClickedOnCheckbox(CommonUtilityHelper.getPropertyCountry())
            } else {
                resetAllViews()
            }
        }
    }

    private fun getAddressView(): AddressInputView? = mBinding?.addressInputOFACView

    private fun getFirstNameView(): CommonEditText? = mBinding?.edtFirstNameOFAC

    private fun getMiddleNameView(): CommonEditText? = mBinding?.edtMiddleNameOFAC

    private fun getLastNameView(): CommonEditText? = mBinding?.edtLastNameOFAC

    private fun getCheckboxMiddleNameOFACView(): CheckBoxWithTextview? = mBinding?.chkMiddleNameOFAC

    /**
     * Based on country code selection, fetch list of data and apply on controller
     * */
    private fun initAddressComponent(paymentMethodScreeningResponseModel: PaymentMethodScreeningResponseModel?) {
        // With no address view in the binding, none of the pickers, callbacks or the country load
        // are set up.
        getAddressView()?.let {
            val selectCountry = it.selectCountry
            // Fires when the address component needs an administrative area. It lists the area
            // names and titles the picker with the localized field type. The
            // LIST_OPTION_STATE_ADMINISTRATIVE_AREA tag routes the pick to
            // OnBaseListPositionFragmentClickListener.
            it.setMInternalCallback { _, addressFormData ->
                mFrameLayoutView?.id?.let { containerId ->
                    (mActivity as BaseActivity).replaceFragment(
                        containerId,
                        ListOptionFragment.newInstance(
                            ArrayList(
                                addressFormData.administrativeAreas.map { area -> area.mName }),
                            resources.getString(
                                R.string.formatSelectAdministrativeArea,
                                AddressHelper.getLocalizedAddressField(
                                    context,
                                    addressFormData.administrativeAreaType
                                )
                            ), false, this,
                            AppConstants.LIST_OPTION_STATE_ADMINISTRATIVE_AREA
                        ),
                        true
                    )
                }
            }
            it.setMValidityCallback { _ ->
            }
            // Offers the country names sorted alphabetically. If the country load has not
            // finished, mCountryMap is still empty and the list has no entries.
            selectCountry?.setOnClickListener {
                mFrameLayoutView?.id?.let { containerId ->
                    (mActivity as BaseActivity).replaceFragment(
                        containerId,
                        ListOptionFragment.newInstance(
                            ArrayList(mCountryMap.values.sorted()),
                            resources.getString(R.string.lblSelectCountry),
                            false, this,
                            AppConstants.LIST_OPTION_STATE_COUNTRY
                        ),
                        true
                    )
                }
            }
            // Preselection and the edit prefill run only after the suspend load returns, so their
            // lookups in mCountryObjects see the loaded list. If the load returns null, an empty
            // list is used and the preselected country is null.
            coroutineScope.launch {
                mCountryObjects =
                    mViewModel?.getCountryAddressDataFromResource() ?: emptyList()
                // Preselect the property's country from the loaded country data
                val propertyCountry = CommonUtilityHelper.getPropertyCountry()
                // Selects null when no loaded country has the property's code.
                it.setMCountryObjSelected(mCountryObjects.find { country ->
                    country.countryCode == propertyCountry
                })

                if (mCountryObjects.isNotEmpty()) {
                    // map country codes to country names
                    for (country in mCountryObjects) {
                        // If two entries share a country code, the later one overwrites the
                        // earlier one in the map.
                        mCountryMap[country.countryCode] = country.name.toUtf8()
                    }
                }
                // prefill the form when editing
                if (mIsNavigateForEdit) {
                    preFilledAddressDataWhenNavigateForEdit(paymentMethodScreeningResponseModel)
                }
            }
        }
    }

    /**
     * Set profile data on OFAC screen
     * */
    private fun preFilledAddressDataWhenClickedOnCheckbox(countryFromProperty: String) {

        // With no profile, nothing is filled, so checking the box leaves the form just reset.
        if (mProfileResponseModel != null) {
            getFirstNameView()?.edtBase?.setText(mProfileResponseModel.firstNameValue)
            // The middle-name field is filled from the profile's maternal last name value.
            getMiddleNameView()?.edtBase?.setText(mProfileResponseModel.maternalLastNameValue)
            getLastNameView()?.edtBase?.setText(mProfileResponseModel.lastNameValue)
            //prepare profile data for address,it will be separate object
            if (mCustomerAddress != null) {
                // Builds an address model from the profile's street lines, city, state code,
                // country code, postal code and county, passing empty strings in the remaining
                // positions.
                val forwardingAddressModel = CommonUtilityHelper.getForwardingAddressModel(
                    mCustomerAddress.streetLine1Value,
                    mCustomerAddress.streetLine2Value,
                    "",
                    mCustomerAddress.cityValue,
                    mCustomerAddress.stateCodeValue,
                    mCustomerAddress.countryCodeValue,
                    mCustomerAddress.postalCodeValue,
                    "",
                    mCustomerAddress.countyValue,
                    ""
                )
                // A blank profile country code falls back to the property's country. For example,
                // a profile code "" with a property country "US" selects the US entry. A code with
                // no loaded match selects null.
                getAddressView()?.setMCountryObjSelected(
                    if (forwardingAddressModel.countryCodeValue.isBlank()) {
                        mCountryObjects.find { country -> country.countryCode == countryFromProperty }
                    } else {
                        mCountryObjects.find { country -> country.countryCode == forwardingAddressModel.countryCodeValue }
                    }
                )
                // send the customer data to address view
                getAddressView()?.setProfileDataToFields(forwardingAddressModel)
                setFocusOnView()
            } else {
                // Without a customer address, only the property's country is selected and the
                // address fields are made focusable for manual entry.
                getAddressView()?.setMCountryObjSelected(
                    mCountryObjects.find { country -> country.countryCode == countryFromProperty }
                )
                getAddressView()?.setFocusableToAllViews()
            }
        }
    }

    /**
     * On navigate for edit set value to OFAC screen
     * */
    private fun preFilledAddressDataWhenNavigateForEdit(paymentMethodScreeningRequestModel: PaymentMethodScreeningResponseModel?) {
        // A null response leaves the form blank even in edit mode.
        if (paymentMethodScreeningRequestModel != null) {
            getFirstNameView()?.edtBase?.setText(paymentMethodScreeningRequestModel.nameFirstValue)
            getMiddleNameView()?.edtBase?.setText(paymentMethodScreeningRequestModel.nameMiddleValue)
            getLastNameView()?.edtBase?.setText(paymentMethodScreeningRequestModel.nameLastValue)
            // The saved birth date is reformatted for the date field; a conversion failure yields
            // an empty field.
            mBinding?.edtBirthDateOFAC?.edtBase?.setText(getBirthdateForUI(paymentMethodScreeningRequestModel))

            //prepare profile data for address,it will be separate object
            val forwardingAddressModel = CommonUtilityHelper.getForwardingAddressModel(
                paymentMethodScreeningRequestModel.streetLine1Value,
                paymentMethodScreeningRequestModel.streetLine2Value,
                "",
                paymentMethodScreeningRequestModel.cityValue,
                paymentMethodScreeningRequestModel.stateCodeValue,
                paymentMethodScreeningRequestModel.countryCodeValue,
                paymentMethodScreeningRequestModel.postalCodeValue,
                "",
                "",
                ""
            )
            // Uses the same blank-code fallback as the profile path, with the property's country
            // read again inside the lookup.
            getAddressView()?.setMCountryObjSelected(
                if (forwardingAddressModel.countryCodeValue.isBlank()) {
                    mCountryObjects.find { country -> country.countryCode == CommonUtilityHelper.getPropertyCountry() }
                } else {
                    mCountryObjects.find { country -> country.countryCode == forwardingAddressModel.countryCodeValue }
                }
            )
            // send the customer data to address view
            getAddressView()?.setProfileDataToFields(forwardingAddressModel)
            setFocusOnView()
        }
    }

    /**
     * Select the country whose name was sent back, unless the back arrow was pressed
     * */
    override fun onDataSent(strTag: Any, strData: Any) {
        // The back-arrow tag is ignored. Any other tag expects strData to be a String, because the
        // cast would throw otherwise, and matches it against country display names rather than
        // codes.
        when (strTag) {
            "back button arrow press" -> {}
            else -> {
                val country: CountryObject? = mCountryObjects.find { country -> country.name == strData as String }
                // An unknown name leaves the current country selection unchanged.
                if (country != null && getAddressView() != null) {
                    getAddressView()?.setMCountryObjSelected(country)
                }
            }
        }
    }

    /**
     * Country data from address component list will bind here
     * */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
        // Matches the picked value by country display name; the cast requires a String.
        val country: CountryObject? = mCountryObjects.find { country -> country.name == any as String }
        if (country != null && getAddressView() != null) {
            getAddressView()?.setMCountryObjSelected(country)
        }
    }

    /**
     * Administrative Area data from address component list will bind here
     * Country data from address component list will bind here
     * */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        strPosition: Any
    ) {
        // Routes by the tag passed when the picker was opened. The administrative-area tag stores
        // the text and shows it, the country tag looks the name up, and any other tag is ignored.
        if (strTag == AppConstants.LIST_OPTION_STATE_ADMINISTRATIVE_AREA) {
            mSelectedAdministrativeArea = any as String
            getAddressView()?.setAdministrativeDataText(mSelectedAdministrativeArea)
        } else if (strTag == AppConstants.LIST_OPTION_STATE_COUNTRY) {
            mSelectedCountry = any as String
            val country: CountryObject? = mCountryObjects.find { country -> country.name == any }
            if (country != null && getAddressView() != null) {
                getAddressView()?.setMCountryObjSelected(country)
            }
        }
    }

    /**
     * Validate OFAC view.
     * */
    fun validateComponent(): Boolean {
        // Every field is checked rather than stopping at the first failure, so all invalid fields
        // show their errors together. For example, a blank first name and an invalid birth date
        // both show errors and the result is false.
        var isValid = true

        isValid =
            if (isValidString(getFirstNameView()?.edtBase?.text.toString())) isValid else {
                getFirstNameView()?.showErrorMessage(context.getString(R.string.lblPleaseEnterFirstName))
                false
            }

        // The comparison with false also skips the check when the checkbox view is missing.
        if (getCheckboxMiddleNameOFACView()?.isChecked == false) {
            isValid =
                if (isValidString(getMiddleNameView()?.edtBase?.text.toString())) isValid else {
                    getMiddleNameView()?.showErrorMessage(context.getString((R.string.lblPleaseEnterMiddleName)))
                    false
                }
        }
        isValid =
            if (isValidString(getLastNameView()?.edtBase?.text.toString())) isValid else {
                getLastNameView()?.showErrorMessage(context.getString(R.string.lblPleaseEnterLastName))
                false
            }

        // The birth date field reports its own validity and shows its own error.
        if (mBinding?.edtBirthDateOFAC?.isValidComponent() == false) {
            mBinding?.edtBirthDateOFAC?.handleErrorValidation()
            isValid = false
        }
        // The address check runs last. Its failure returns false directly, after the name and date
        // errors have already been shown.
        if (getAddressView()?.validateComponent() == false) {
            return false
        }
        return isValid
    }

    /**
     * Reset all data from OFAC view.
     * */
    private fun resetAllViews() {
        // Each name field is emptied and then has its error state reset, so no stale error stays
        // on an empty field.
        getFirstNameView()?.edtBase?.setText("")
        getFirstNameView()?.resetEditText()

        getMiddleNameView()?.edtBase?.setText("")
        getMiddleNameView()?.resetEditText()


        getLastNameView()?.edtBase?.setText("")
        getLastNameView()?.resetEditText()

        // The birth date field and the middle-name checkbox are not touched here.
        getAddressView()?.resetAllViews()
    }

    /**
     * Make all address fields focusable after pre-filling
     * */
    private fun setFocusOnView() {
        getAddressView()?.setFocusableToAllViews()
    }

    /**
     * Build the screening request model from the form fields.
     * */
    fun preparePaymentMethodScreeningRequestModel(): PaymentMethodScreeningRequestModel {
        // Built from whatever the fields hold at call time. Each missing view contributes an empty
        // string, and isMiddleOptional is false when the checkbox is absent.
        val paymentMethodScreeningRequestModel = PaymentMethodScreeningRequestModel()

        paymentMethodScreeningRequestModel.addressLine1 = getAddressView()?.mDataSelectedAddressLine1 ?: ""
        paymentMethodScreeningRequestModel.addressLine2 = getAddressView()?.mDataSelectedAddressLine2 ?: ""
        paymentMethodScreeningRequestModel.locality = getAddressView()?.mDataSelectedLocality ?: ""
        paymentMethodScreeningRequestModel.administrativeArea = getAddressView()?.mDataSelectedAdministrativeArea ?: ""
        // Sends the selected country's code, not its display name; this is empty when no country
        // is selected.
        paymentMethodScreeningRequestModel.country = getAddressView()?.mCountryObjSelected?.countryCode ?: ""
        paymentMethodScreeningRequestModel.postalCode = getAddressView()?.mDataSelectedPostalCode ?: ""
        // The date field converts its own text into the format used for the API.
        paymentMethodScreeningRequestModel.birthDate = mBinding?.edtBirthDateOFAC?.getDateFormatToSendDateToAPI() ?: ""
        // Set to true on every request built here.
        paymentMethodScreeningRequestModel.isSelfVerified = true
        paymentMethodScreeningRequestModel.nameFirst = getFirstNameView()?.edtBase?.text?.toString() ?: ""
        paymentMethodScreeningRequestModel.nameMiddle = getMiddleNameView()?.edtBase?.text?.toString() ?: ""
        paymentMethodScreeningRequestModel.nameLast = getLastNameView()?.edtBase?.text?.toString() ?: ""
        paymentMethodScreeningRequestModel.isMiddleOptional = getCheckboxMiddleNameOFACView()?.isChecked ?: false

        return paymentMethodScreeningRequestModel
    }

    /**
     * splitting full name into First,Middle & Last name and prepare OFAC model object
     * */
    private fun setResidentNameDetailsToRequestObject(paymentMethodScreeningRequestModel: PaymentMethodScreeningRequestModel) {
        // The split is read by size. One token becomes the first name only, and two tokens become
        // first and last name, both with middle marked optional. Three or more tokens fill first,
        // middle and last in order. Extra tokens are dropped, so ["A","B","C","D"] loses "D".
        try {
            when (mFullNameSplitArray.size) {
                1 -> {
                    //Full name
                    paymentMethodScreeningRequestModel.nameFirst = mFullNameSplitArray[0]
                    paymentMethodScreeningRequestModel.nameMiddle = ""
                    paymentMethodScreeningRequestModel.nameLast = ""
                    paymentMethodScreeningRequestModel.isMiddleOptional = true
                }
                2 -> {
                    //First name and last name
                    paymentMethodScreeningRequestModel.nameFirst = mFullNameSplitArray[0]
                    paymentMethodScreeningRequestModel.nameMiddle = ""
                    paymentMethodScreeningRequestModel.nameLast = mFullNameSplitArray[1]
                    paymentMethodScreeningRequestModel.isMiddleOptional = true
                }

                else -> {
                    // An empty split reaches this branch and throws on index 0, which sends
                    // control to the fallback below.
                    paymentMethodScreeningRequestModel.nameFirst = mFullNameSplitArray[0]
                    paymentMethodScreeningRequestModel.nameMiddle = mFullNameSplitArray[1]
                    paymentMethodScreeningRequestModel.nameLast = mFullNameSplitArray[2]
                    paymentMethodScreeningRequestModel.isMiddleOptional = false
                }
            }
        } catch (e: Exception) {

            // The fallback takes the first-name field's text, clears the middle and last names and
            // marks the middle name optional.
            var firstname = ""
            firstname = getFirstNameView()?.edtBase?.text?.toString() ?: ""
            paymentMethodScreeningRequestModel.nameFirst = firstname
            paymentMethodScreeningRequestModel.nameMiddle = ""
            paymentMethodScreeningRequestModel.nameLast = ""
            paymentMethodScreeningRequestModel.isMiddleOptional = true
            e.printStackTrace()
        }
    }

    /**
     * Convert the saved birth date into the format shown in the date field
     * */
    private fun getBirthdateForUI(paymentMethodScreeningRequestModel: PaymentMethodScreeningResponseModel): String {
        // Both date patterns are passed to DateTimeUtil.getFormattedDateTime. A null result or any
        // thrown exception leaves the empty string, so a bad stored date never stops the edit
        // prefill.
        var birthDateForUI = ""
        try {
            birthDateForUI = DateTimeUtil.getFormattedDateTime(
                paymentMethodScreeningRequestModel.birthDateValue,
                "MMM dd, yyyy",
                "MM/dd/yyyy"
            ) ?: ""
        } catch (e: Exception) {

        }
        return birthDateForUI
    }

}
