/*
 * Shows a form for creating or editing one emergency contact and sends it to the server through
 * EmergencyContactsOperationsViewModel. newInstance stores the optional contact model and a create
 * flag in the arguments. onActivityCreated reads them to choose create or edit mode, fills the
 * fields, and sets up the phone, address and age widgets and the text listeners. Saving validates
 * every field, shows a loader and observes the ViewModel's LiveData result. An error shows the
 * banner; a success runs the shared backPressCallback and navigates back. Country and
 * administrative-area pickers open ListOptionFragment in flLoaderContainer and report the choice
 * back through the list-click listener methods.
 */
package com.zaldevex.residentportal.modules.emergencycontacts.view

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.components.addressview.AddressHelper
import com.zaldevex.residentportal.common.components.addressview.AddressInputView
import com.zaldevex.residentportal.common.components.addressview.models.CountryObject
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.toUtf8
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddEditEmergencyContactBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.emergencycontacts.model.EmergencyContactRequestAndResponseModel
import com.zaldevex.residentportal.modules.emergencycontacts.viewmodel.EmergencyContactsOperationsViewModel
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.MoveInMoveOutCheckListFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberPatterns
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements TextWatcher itself so one instance can watch several fields at once; any edit to a
 * watched field hides the error banner.
 */
class AddEditEmergencyContactsFragment() : BaseFragment(),
    OnBaseListFragmentClickListener, TextWatcher {

    /**
     * Inflated once in onCreateView and reused while mRootView is kept, so every later binding
     * access goes through this same object.
     */
    private var mBinding: FragmentAddEditEmergencyContactBinding? = null
    private var mAddEditContactViewModel: EmergencyContactsOperationsViewModel? = null
    /**
     * Stays null in create mode; in edit mode it holds the model read from the arguments and is
     * used again when the address view is populated.
     */
    private var mEmergencyContactModel: EmergencyContactRequestAndResponseModel? = null
    /**
     * Set only by getArgument when the arguments contain the checklist key; a successful save then
     * sets MoveInMoveOutCheckListFragment.mShouldRefreshList.
     */
    private var mIsNavigatedFromCheckList: Boolean = false
    /**
     * Passed unchanged to prepareEmergencyContactRequest along with the form values; it is null in
     * create mode.
     */
    private var mRequestModelFromArguments: EmergencyContactRequestAndResponseModel? = null


    /**
     * These are instance properties, not companion constants. newInstance can use them only
     * because the code inside its apply block has the new fragment as its receiver.
     */
    private val REQUEST_AND_RESPONSE_MODEL = "request_and_response_model"
    private val SHOULD_CREATE_CONTACT = "should_create_contact"
    /**
     * Defaults to true, so create mode applies unless onActivityCreated finds a contact model and
     * no create flag.
     */
    private var mIsCreateEmergencyContact = true


    /**
     * Caches the inflated view so that coming back to this fragment reuses the existing form, with
     * its entered text, instead of inflating a new one.
     */
    private var mRootView: View? = null

    private var mSelectedAdministrativeArea: String = ""
    private var mSelectedCountry: String = ""
    /**
     * Stays empty in create mode; in edit mode it takes the model's id and is sent with the save
     * request.
     */
    private var mEmergencyContactId: String = ""
    companion object {
        /**
         * Held in the companion, so all instances share one callback and each call to newInstance
         * replaces it. It runs after a successful save and is cleared in onDestroy unless the
         * activity is changing configuration.
         */
        private var backPressCallback: (() -> Unit)? = null
        /**
         * The model is put in the bundle only when it is non-null, while the create flag is always
         * put, so onActivityCreated can tell create mode from edit mode.
         */
        fun newInstance(
            requestAndResponseModel: EmergencyContactRequestAndResponseModel?,
            shouldCreateEmergencyContact: Boolean,
            callback: (() -> Unit)? = null
        ): AddEditEmergencyContactsFragment {
            AddEditEmergencyContactsFragment.backPressCallback = callback
            return AddEditEmergencyContactsFragment().apply {
                arguments = Bundle().apply {
                    requestAndResponseModel?.let {
                        putSerializable(
                            REQUEST_AND_RESPONSE_MODEL,
                            requestAndResponseModel
                        )
                    }
                    putBoolean(SHOULD_CREATE_CONTACT, shouldCreateEmergencyContact)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The first call inflates the binding and gets the ViewModel. Later calls reuse the cached
        // view and only replay a 300 ms slide-in of the root container.
        if (mRootView == null) {
            mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_add_edit_emergency_contact,
                container,
                false
            )
            mBinding?.mBinder = this
            mAddEditContactViewModel =
                ViewModelProviders.of(this).get(EmergencyContactsOperationsViewModel::class.java)
            mRootView = mBinding?.root
        } else {
            mBinding?.clRootContainer?.let {
                AnimationManager.animateViewInFromLeft(
                    requireActivity(),
                    it,
                    300
                )
            }
        }
        return mRootView
    }

    /**
     * Order matters here. The checklist flag and the mode are set before the fields are filled,
     * and the listeners are attached last, so setting text programmatically does not fire them. An
     * exception at any step skips every later setup call without any message.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        try {
            val mBundle = arguments
            getArgument()
            if (mBundle != null) {
                // Create mode takes priority. If the flag is true, any model in the bundle is
                // ignored and the form starts blank.
                if (mBundle.getSerializable(SHOULD_CREATE_CONTACT) != null && mBundle.containsKey(
                        SHOULD_CREATE_CONTACT
                    ) && mBundle.getBoolean(SHOULD_CREATE_CONTACT)
                ) {
                    initActionbarView(getString(R.string.lblNewEmergencyContact))
                    mBinding?.txtNewEmergencyContactDetails?.setText(R.string.lblNewEmergencyContact)
                    mIsCreateEmergencyContact = true
                } else if (mBundle.getSerializable(REQUEST_AND_RESPONSE_MODEL) != null && mBundle.containsKey(
                        REQUEST_AND_RESPONSE_MODEL
                    )
                ) {
                    initActionbarView(getString(R.string.lblEditEmergencyContact))
                    mBinding?.txtNewEmergencyContactDetails?.setText(R.string.lblEditEmergencyContact)
                    mIsCreateEmergencyContact = false
                    mEmergencyContactModel =
                        mBundle.getSerializable(REQUEST_AND_RESPONSE_MODEL) as EmergencyContactRequestAndResponseModel?
                    if (mEmergencyContactModel != null) {
                        mRequestModelFromArguments = mEmergencyContactModel
                        // In edit mode the contact id must be non-null; a null id throws here, and
                        // the catch block then skips the rest of the setup.
                        mEmergencyContactId = mEmergencyContactModel!!.idStringValue!!
                        mBinding?.edtContactFirstName?.edtBase?.setText(mEmergencyContactModel!!.firstNameStringValue)
                        mBinding?.edtContactLastName?.edtBase?.setText(mEmergencyContactModel!!.lastNameStringValue)
                        mBinding?.contactRelationship?.edtBase?.setText(
                            mEmergencyContactModel!!.relationShipStringValue.toString()
                        )
                        // Zero and -1 both count as "no age", so the field stays blank. For
                        // example, an ageIntValue of 0 leaves the optional field empty, matching
                        // prepareEmergencyContactRequest, which sends 0 for a blank age.
                        if (mEmergencyContactModel!!.ageIntValue != 0 && mEmergencyContactModel!!.ageIntValue != -1)
                            mBinding?.edtContactAge?.edtBase?.setText(
                                mEmergencyContactModel!!.ageIntValue.toString()
                            )
                        mBinding?.edtContactEmail?.edtBase?.setText(mEmergencyContactModel!!.emailStringValue)
                        mBinding?.checkContactHasAccess?.chkID?.isChecked =
                            mEmergencyContactModel?.hasAccessBooleanValue ?: false
                        mBinding?.edtCompanyName?.edtBase?.setText(mEmergencyContactModel!!.companyNameStringValue)
                        mBinding?.edtNotes?.edtBase?.setText(mEmergencyContactModel!!.notesStringValue)
                    }
                }
                else{
                    mIsCreateEmergencyContact = true
                    initActionbarView(getString(R.string.lblNewEmergencyContact))
                    mBinding?.txtNewEmergencyContactDetails?.setText(R.string.lblNewEmergencyContact)
                }
                // Runs in both modes. In create mode the model is null, so the phone helpers get a
                // null number.
                setPhoneNumberData(mEmergencyContactModel)
            }
            initContactAccessCheckBox()
            initAddressComponent()
            onAgeFocusChangeListener()
            setTextChangeListeners()
        } catch (ex: Exception) {
        }
    }

    /**
     * A separate watcher for age, since the shared watcher is not attached to this field. A
     * non-blank valid value enables the save button, and an invalid one shows the age error;
     * clearing the field does neither.
     */
    private fun onAgeFocusChangeListener() {
        mBinding?.edtContactAge?.edtBase?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = mBinding?.edtContactAge?.edtBase?.text.toString()
                if (input.isNotBlank()) {
                    mAddEditContactViewModel?.let {
                        if (it.isValidAge(input)!!) {
                            mBinding?.btnSaveEmergencyContact?.isEnabled = true
                        } else {
                            // Set error message if the age is not valid
                            mBinding?.edtContactAge?.showErrorMessage(context?.getString(R.string.emergencyContactAgeErrorLabel))
                        }
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }


    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Shared by every field registered in setTextChangeListeners, so typing in any of them clears
     * the banner from a failed save.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        hideErrorBanner()
    }

    /**
     * The country-code part is hidden unless the ViewModel allows international numbers. The
     * stored phone string is split into a dial code and a local number, which go into the two
     * parts of the phone view.
     */
    private fun setPhoneNumberData(mEmergencyContactModel: EmergencyContactRequestAndResponseModel?) {
        try {
            mAddEditContactViewModel?.let {
                if (!it.isAllowInternationalPhoneNumbers()!!) {
                    mBinding?.edtPhone?.hideCountryCode()
                }
            }
            mBinding?.edtPhone?.hideAddressLabel()

            var phoneAreaCode = PhoneNumberPatterns.stripReturnOnlyDialCodeWithPreferredLocale(
                mEmergencyContactModel?.phoneStringValue
            )
            var phoneNumberValue = PhoneNumberPatterns.stripReturnOnlyPhone(
                mEmergencyContactModel?.phoneStringValue

            )

            mBinding?.edtPhone?.setCountryCodeText(phoneAreaCode)
            mBinding?.edtPhone?.setPhoneNumber(
                mBinding?.edtPhone?.getPhoneNumberAddressLabel()
            ) { _, _ -> }
            mBinding?.edtPhone?.setPhoneNumberText(phoneNumberValue)

            // An empty or missing number starts with the error display hidden, so a new contact
            // does not open with a phone error already showing.
            if (phoneNumberValue?.isBlank() == true || phoneNumberValue == null) {
                mBinding?.edtPhone?.showOrHidePhoneNumberEditTextError(false)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * To init component
     *
     * @param toobarTitle
     */
    private fun initActionbarView(toobarTitle: String) {
        // The back arrow calls onBackPress directly and does not run backPressCallback; only a
        // successful save runs the callback.
        mBinding?.actionBarView?.let {
            setDataOnActionBarView(it, toobarTitle)
        }
        mBinding?.actionBarView?.setBackArrowListener {
            onBackPress()
        }
    }


    /**
     * Validation runs first and returns early, so neither the loader nor the request is started
     * for an invalid form. On success the flow is: show the loader, call the save API, then
     * observe its LiveData until a result arrives.
     */
    private fun callSaveOrUpdateEmergencyContact(){

        hideErrorBanner()
        if (returnTrueIfFormIsInValid()) {
            return
        } else {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.savingEmergencyContact),
                R.id.flLoaderContainer,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
            mAddEditContactViewModel?.executeContactDataSaveEditApi(
                prepareEmergencyContactRequest()
            )?.let {
                // The loader is dismissed on every result. NetworkErrorModel leads to the banner,
                // and the contact model leads to navigation back; any other type only dismisses
                // the loader.
                it.observe(this, Observer { mResponseObject ->
                    (requireActivity() as BaseActivity).dismissLoadingFragment()
                    if (mResponseObject is NetworkErrorModel) {
                        showErrorBanner(mResponseObject.strMessage)
                        // The message chosen later replaces the general message shown above. A
                        // non-empty field message wins, then the general message, then the non-API
                        // error text.
                        if (!TextUtils.isEmpty(mResponseObject.strFieldMessage)) {
                            mResponseObject.strFieldMessage?.let { message -> showErrorBanner(message) }
                        } else if (!TextUtils.isEmpty(mResponseObject.strMessage)) {
                            mResponseObject.strMessage?.let { message -> showErrorBanner(message) }
                        } else if (!TextUtils.isEmpty(mResponseObject.strErrorMessageOtherThanApiError)) {
                            mResponseObject.strErrorMessageOtherThanApiError?.let { message ->
                                showErrorBanner(
                                    message
                                )
                            }
                        }
                    } else if (mResponseObject is EmergencyContactRequestAndResponseModel) {
                        // The checklist refresh flag is set before navigating back, so the
                        // checklist can see it when it shows again.
                        if(mIsNavigatedFromCheckList)
                            MoveInMoveOutCheckListFragment.mShouldRefreshList = true
                        backPressCallback?.invoke()
                        onBackPress()
                    }
                })
            }
        }
    }

    /**
     * Save Contact
     *
     */
    fun onClickSaveContactBtn() {
        // Sets EmergencyContactsListChildFragment.shouldRefreshView right after starting the save,
        // before the asynchronous result arrives.
        callSaveOrUpdateEmergencyContact()
        EmergencyContactsListChildFragment.shouldRefreshView = true
    }

    /**
     * To Get back when OnBackArrow Pressed
     */
    fun onBackPress() {
        (requireActivity() as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * Filled in initAddressComponent's coroutine, keyed by country code with the converted name as
     * value. Only its sorted values are used, as the country picker list.
     */
    private val mCountryMap: HashMap<String, String> = HashMap()
    /**
     * Empty until the coroutine loads the countries, so any country lookup by name or code before
     * then finds nothing.
     */
    private var mCountryObjects: List<CountryObject> = listOf()
    /**
     * Events tagged with the back-arrow string are ignored. Any other event's data is treated as a
     * country name and matched against the loaded countries; an unknown name leaves the selection
     * unchanged.
     */
    override fun onDataSent(strTag: Any, strData: Any) {
        if (strTag == "back button arrow press") {
            return
        }
        mBinding?.addressInputView?.let { addressInputView ->
            val selectedCountry = mCountryObjects.firstOrNull { it.name == strData as String }
            selectedCountry?.let { country ->
                addressInputView.mCountryObjSelected = country
            }
        }
    }

    /**
     * Casts the selected item to String and matches it by name, the same way onDataSent does.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
        mBinding?.addressInputView?.let { addressInputView ->
            val selectedCountry = mCountryObjects.firstOrNull { it.name == any as String }
            selectedCountry?.let { country ->
                addressInputView.mCountryObjSelected = country
            }
        }
    }

    /**
     * The tag tells the two pickers apart. Both pass this fragment and their own AppConstants tag
     * to ListOptionFragment in initAddressComponent.
     */
    override fun OnBaseListPositionFragmentClickListener(strTag: Any, any: Any, strPosition: Any) {
        if (strTag == AppConstants.LIST_OPTION_STATE_ADMINISTRATIVE_AREA) {
            mSelectedAdministrativeArea = any as String
            mBinding?.addressInputView?.setAdministrativeDataText(any)
            hideErrorBanner()
        } else if (strTag == AppConstants.LIST_OPTION_STATE_COUNTRY) {
            mSelectedCountry = any as String
            mBinding?.addressInputView?.let { addressInputView ->
                val selectedCountry = mCountryObjects.firstOrNull { it.name == any } ?: return
                addressInputView.mCountryObjSelected = selectedCountry
            }
            hideErrorBanner()
        }
    }

    /**
     * Sets up the address view. The address fields are optional, the administrative-area tap and
     * the country tap each open a ListOptionFragment in the loader container, and the country data
     * is loaded asynchronously.
     */
    private fun initAddressComponent() {
        try {
            mBinding?.addressInputView?.let { addressInputView ->
                addressInputView.selectCountry.let { selectedCountry ->
                    addressInputView.mIsAddressFieldsOptional = true
                    // The address view calls this with a country. The picker lists that country's
                    // administrative area names, and its title uses the localized name of the area
                    // type.
                    addressInputView.mInternalCallback = { category, country ->
                        mBinding?.flLoaderContainer?.let { mContainer ->
                            (requireActivity() as BaseActivity).replaceFragment(
                                mContainer.id,
                                ListOptionFragment.newInstance(
                                    ArrayList(country.administrativeAreas.map { it.mName }),
                                    resources.getString(
                                        R.string.formatSelectAdministrativeArea,
                                        AddressHelper.getLocalizedAddressField(
                                            context,
                                            country.administrativeAreaType
                                        )
                                    ),
                                    false,
                                    this,
                                    AppConstants.LIST_OPTION_STATE_ADMINISTRATIVE_AREA
                                ),
                                true
                            )
                        }
                    }
                    // A no-op, so validity changes in the address view trigger nothing here;
                    // validity is checked only through validateComponent when saving.
                    addressInputView.mValidityCallback = { }

                    selectedCountry.setOnClickListener {
                        mBinding?.flLoaderContainer?.let {
                            (activity as BaseActivity).replaceFragment(
                                it.id,
                                ListOptionFragment.newInstance(
                                    ArrayList(mCountryMap.values.sorted()),
                                    resources.getString(R.string.lblSelectCountry), false,
                                    this,
                                    AppConstants.LIST_OPTION_STATE_COUNTRY
                                ),
                                true
                            )
                        }
                    }

                    // The country list must load before the address view can be populated, because
                    // setEventDataToAddressView looks countries up in mCountryObjects. The map for
                    // the picker is built only afterwards.
                    launch {
                        mCountryObjects =
                            mAddEditContactViewModel?.getCountryAddressDataFromResource()
                                ?: listOf()
                        val mCountryCodeFromProperty =
                            CommonUtilityHelper.getPropertyCountry()
                        setEventDataToAddressView(
                            addressInputView,
                            mCountryCodeFromProperty
                        )

                        if (mCountryObjects.isNotEmpty()) {
                            mCountryObjects.forEach { country ->
                                if (country.name.toUtf8().isValidString()) {
                                    mCountryMap[country.countryCode] =
                                        country.name.toUtf8()
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Set Address to views
     */
    private fun setEventDataToAddressView(
        addressInputView: AddressInputView?,
        countryFromProperty: String?
    ) {
        // Chooses the selected country in this order: the contact's stored country code if it is
        // non-blank, otherwise the property's country. For example, an address with a blank
        // country code and a property country of "US" selects the country whose code is "US"; no
        // match leaves the selection null.
        try {
            mAddEditContactViewModel?.let {

                    if (this.mEmergencyContactModel?.address != null) {
                        val unparsedAddress = mEmergencyContactModel?.address
                        if (unparsedAddress != null) {
                        // Converts the contact's address into the model the address view expects.
                        // The empty strings fill positions for which the contact has no data.
                        val address = CommonUtilityHelper.getForwardingAddressModel(
                            unparsedAddress.addressLine1StringValue,
                            unparsedAddress.addressLine2StringValue,
                            "",
                            unparsedAddress.cityStringValue,
                            unparsedAddress.stateCodeStringValue,
                            unparsedAddress.countryCodeStringValue,
                            unparsedAddress.postalCodeStringValue,
                            "",
                            unparsedAddress.districtValue,
                            ""
                        )

                            addressInputView?.let {
                                addressInputView.mCountryObjSelected = if (address?.getCountryCodeValue().isNullOrBlank()) {
                                    mCountryObjects.firstOrNull { it.countryCode == countryFromProperty }
                                } else {
                                    mCountryObjects.firstOrNull { it.countryCode == address?.getCountryCodeValue() }
                                }
                            }

                        // Fills the address lines, city, state, postal code and district from the
                        // converted model after the country has been selected.
                        addressInputView?.setProfileDataToFields(address)
                        }
                } else {
                    addressInputView?.let {
                        addressInputView.mCountryObjSelected = mCountryObjects.firstOrNull { it.countryCode == countryFromProperty }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Collects the current state of every form field. A blank age becomes 0, which
     * onActivityCreated treats as "no age" when the contact is edited again. The mode and the
     * original model go along with it.
     */
    private fun prepareEmergencyContactRequest(): EmergencyContactRequestAndResponseModel? {

        return mAddEditContactViewModel?.prepareEmergencyContactRequest(
            mEmergencyContactId,
            if (mBinding?.edtContactAge?.edtBase?.text.toString()
                    .isNotBlank()
            ) mBinding?.edtContactAge?.edtBase?.text.toString()
                .toInt() else 0,
            mBinding?.edtContactEmail?.edtBase?.text.toString(),
            mBinding?.checkContactHasAccess?.chkID?.isChecked ?: false,
            mBinding?.edtContactFirstName?.edtBase?.text.toString(),
            mBinding?.edtContactLastName?.edtBase?.text.toString(),
            mBinding?.edtPhone?.getPhoneNumberWithCountryCodeText(),
            mBinding?.edtPhone?.getPhoneNumberCountryCodeText(),
            mBinding?.contactRelationship?.edtBase?.text.toString(),
            mBinding?.addressInputView?.mDataSelectedAddressLine1,
            mBinding?.addressInputView?.mDataSelectedAddressLine2,
            mBinding?.addressInputView?.mDataSelectedPostalCode,
            mBinding?.addressInputView?.mDataSelectedLocality,
            mBinding?.addressInputView?.mDataSelectedAdministrativeArea,
            mBinding?.addressInputView?.mCountryObjSelected?.countryCode,
            mBinding?.addressInputView?.mDataSelectedDependentLocality,
            mIsCreateEmergencyContact,
            mRequestModelFromArguments,
            mBinding?.edtCompanyName?.edtBase?.text.toString(),
            mBinding?.edtNotes?.edtBase?.text.toString()
        )
    }

    /**
     * Every check runs even after one fails, so all invalid fields show their errors in one pass.
     * The result is true when at least one field is invalid.
     */
    private fun returnTrueIfFormIsInValid(): Boolean {

        var isInValidForm = false

        val mViewModel = this.mAddEditContactViewModel

        //Check first name
        mViewModel?.let {
            // First name, last name and relationship are required; each is checked with the
            // ViewModel's returnTrueIfInputIsValidString.
            if (!it.returnTrueIfInputIsValidString(mBinding?.edtContactFirstName?.edtBase?.text.toString())) {
                isInValidForm = true
                mBinding?.edtContactFirstName?.setErrorState()
            }
        }

        //Check last name
        mViewModel?.let {
            if (!it.returnTrueIfInputIsValidString(mBinding?.edtContactLastName?.edtBase?.text.toString())) {
                isInValidForm = true
                mBinding?.edtContactLastName?.setErrorState()
            }
        }

        //Check relationship
        mViewModel?.let {
            if (!it.returnTrueIfInputIsValidString(mBinding?.contactRelationship?.edtBase?.text.toString())) {
                isInValidForm = true
                mBinding?.contactRelationship?.setErrorState()
            }
        }

        if (mBinding?.addressInputView?.validateComponent() == false) {
            isInValidForm = true
        }

        //Check age
        val ageInput = mBinding?.edtContactAge?.edtBase?.text.toString()
        // Age is optional. Only a non-blank value that the ViewModel rejects makes the form
        // invalid.
        if (ageInput.isNotBlank() && mViewModel?.isValidAge(ageInput) == false) {
            isInValidForm = true
            mBinding?.edtContactAge?.showErrorMessage(context?.getString(R.string.emergencyContactAgeErrorLabel))
        }

        // The phone number is required: an empty number fails here as well as an invalid one.
        if (!isPrimaryPhoneNumberValid()) {
            isInValidForm = true
            mBinding?.edtPhone?.showOrHidePhoneNumberEditTextError()
        }

        return isInValidForm
    }

    /**
     * Attaches this fragment's watcher to the name, relationship, phone, email, company and notes
     * fields. It sets up the age field with its optional marker, a limit of three digits and a
     * numeric keyboard.
     */
    private fun setTextChangeListeners() {
        // Attach the same TextWatcher for all EmergencyContactViews
        mBinding?.edtContactFirstName?.edtBase?.addTextChangedListener(this)
        mBinding?.edtContactLastName?.edtBase?.addTextChangedListener(this)
        mBinding?.contactRelationship?.edtBase?.addTextChangedListener(this)
        mBinding?.edtPhone?.phoneNumberEditText?.edtBase?.addTextChangedListener(this)
        mBinding?.edtContactEmail?.edtBase?.addTextChangedListener(this)
        mBinding?.edtContactEmail?.showOptionalView()

        mBinding?.edtContactAge?.showOptionalView()
        mBinding?.edtContactAge?.setMaxLength(3)
        mBinding?.edtContactAge?.edtBase?.inputType = InputType.TYPE_CLASS_NUMBER
        // Add TextWatcher to the company name and notes fields
        mBinding?.edtCompanyName?.edtBase?.addTextChangedListener(this)
        mBinding?.edtCompanyName?.showOptionalView()
        mBinding?.edtNotes?.edtBase?.addTextChangedListener(this)
        mBinding?.edtNotes?.showOptionalView()

    }

    /**
     * Error show in view
     *
     */
    private fun showErrorBanner(strMessage: String?) {
        // Scrolls to the top first, because the banner sits there and would otherwise be out of
        // sight. A null message leaves the banner unchanged.
        mBinding?.svEmergencyContact?.scrollTo(0,0)
        mBinding?.viewErrorBanner?.let {
            if (strMessage != null) {
                it.showBanner(strMessage)
            }
        }
    }

    /**
     * Hide error banner
     *
     */
    private fun hideErrorBanner() {
        mBinding?.viewErrorBanner?.hideBanner()
    }

    /**
     * Hides the banner on pause, so a stale error is not shown when the cached view is reused.
     */
    override fun onPause() {
        super.onPause()
        hideErrorBanner()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is kept across configuration changes, since the re-created fragment still
        // needs it. Otherwise it is cleared so it is not invoked later.
        if (activity?.isChangingConfigurations != true) {
            backPressCallback = null
        }
    }

    fun isPrimaryPhoneNumberValid(): Boolean {
        // Returns false for an empty number, so a missing phone counts as invalid. Otherwise the
        // phone view's own validation decides; for example, an empty input gives a length of 0 and
        // the result false.
        return if (mBinding?.edtPhone?.getPhoneNumberWithCountryCodeText()?.length!! > 0) mBinding?.edtPhone?.isValidPhoneNumber()!! else false
    }

    /**
     * get argument that sent from parent screen
     *
     */
    private fun getArgument() {
        // Only the key's presence matters; its value is never read.
        if (arguments != null && arguments!!.containsKey("navigated from checklist")) {
            mIsNavigatedFromCheckList = true
        }
    }

    private fun initContactAccessCheckBox() {
        // The label text is chosen by CommonUtilityHelper.getDynamicUnitText from a plural
        // resource and a fixed string.
        mBinding?.checkContactHasAccess?.setLeftLabel(getDynamicUnitTextForContactAccessCheckBox())
    }

    private fun getDynamicUnitTextForContactAccessCheckBox(): String {
        return CommonUtilityHelper.getDynamicUnitText(
            context,
            R.plurals.formatContactHasAccessDynamic,
            R.string.lblContactHasAccess
        )
    }

}
