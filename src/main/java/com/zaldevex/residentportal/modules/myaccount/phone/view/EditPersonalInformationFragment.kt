/*
 * Lets a signed-in customer edit their preferred name, email, phone numbers and forwarding
 * address, then saves them. renderView calls init, which reads the profile passed in the
 * arguments, fills the fields, and loads the country list in a coroutine to prefill the address
 * view. Country and administrative-area pickers open a ListOptionFragment, and the choice comes
 * back through OnBaseListPositionFragmentClickListener. The phone component reports its validity
 * through onValidate, and the result is cached in fields that onSaveBtnClick reads. On save, a
 * loading fragment is shown while the view model's LiveData is observed, and dismissing it sets
 * refresh flags and navigates back. The companion object holds the back callback and the checklist
 * flag, which every instance shares.
 */
package com.zaldevex.residentportal.modules.myaccount.phone.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.toUtf8
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPersonalViewClickListener
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon
import com.zaldevex.residentportal.common.components.addressview.AddressHelper
import com.zaldevex.residentportal.common.components.addressview.models.CountryObject
import com.zaldevex.residentportal.common.components.phonenumber.ValidationTrigger
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentEditPersonalInformationBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.MoveInMoveOutCheckListFragment
import com.zaldevex.residentportal.modules.myaccount.phone.model.SaveCustomerProfileRequestModel
import com.zaldevex.residentportal.modules.myaccount.phone.viewmodel.PersonalInformationViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileWithSettingsResponseModel
import com.zaldevex.residentportal.modules.profile.model.PhoneNumberModel
import com.zaldevex.residentportal.modules.profile.model.Settings
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements many listener interfaces, but only some are used. The text-watcher and several click
 * callbacks at the end have empty bodies.
 */
class EditPersonalInformationFragment : BaseBindingFragment<FragmentEditPersonalInformationBinding>(),
    OnPersonalViewClickListener, OnClickCommonListener, OnDismissLoadingDialogListener, OnBaseListFragmentClickListener,
    TextWatcher, ValidationTrigger {
    /**
     * Set only by getArgs. When newInstance got no model it stays null, so the personal fields are
     * left empty and the address view receives a null forwarding address.
     */
    private var customerProfileResponseModel: CustomerProfileWithSettingsResponseModel? = null
    private val personalInformationViewModel: PersonalInformationViewModel by viewModels()
    /**
     * Maps country code to the UTF-8 converted country name. It is filled only after the country
     * list loads, so the country picker shows an empty list until then.
     */
    private val countryHashMap = HashMap<String, String>()
    /**
     * Picker results arrive as display names and are matched against the name of each object here.
     * A name with no match leaves the current selection unchanged.
     */
    private var countryObjects: List<CountryObject> = emptyList()
    /**
     * Passed back to ListOptionFragment so the list opens with the previous choice marked.
     */
    private var selectedAdministrativeArea = ""
    private var selectedCountry = ""
    /**
     * Starts as true, so phones do not block a save until the phone component has reported through
     * onValidate.
     */
    private var isMultiplePhoneNumberComponentValid = true
    /**
     * Holds the latest phone entries from onValidate, with null entries already removed.
     * onSaveBtnClick sends these as they are.
     */
    private var listPhoneNumbersRequests: List<PhoneNumberModel> = emptyList()

    override fun getLayoutResource(): Int {
        return R.layout.fragment_edit_personal_information
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Set before the base onCreateView runs, so any check of it during that call sees false.
        shouldReRenderView = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun renderView() {
        super.renderView()
        // Runs after the base renderView so the binding used throughout init is ready.
        init()
    }

    override fun onInfoClick(v: View) {
        showSimpleTextInfoTooltipDialog(getString(R.string.lblInfoAlternateMailingAddress), v)
    }

    /**
     * Stops when validation fails, which shows field errors and scrolls to the top. It also stops
     * without any message when prepareRequestModel returns null. The address values come from the
     * address view's current selection, not from the loaded profile.
     */
    override fun onSaveBtnClick() {
        hideErrorBanner()
        if (!isEditFormValid()) return

        val requestModel = personalInformationViewModel.prepareRequestModel(
            binding.edtEmail.textFromBaseEditText,
            binding.edtPreferredName.textFromBaseEditText,
            listPhoneNumbersRequests,
            binding.addressInputView.mCountryObjSelected?.countryCode.toString(),
            binding.addressInputView.mDataSelectedAddressLine1,
            binding.addressInputView.mDataSelectedAddressLine2,
            binding.addressInputView.mDataSelectedAddressLine3,
            binding.addressInputView.mDataSelectedLocality,
            binding.addressInputView.mDataSelectedDependentLocality,
            binding.addressInputView.mDataSelectedAdministrativeArea,
            binding.addressInputView.mDataSelectedPostalCode,
            binding.addressInputView.mDataSelectedSortingCode
        ) ?: return

        // Logs a separator line and then each phone entry that will be sent.
        printLoge(this, "###########################################################")
        requestModel.phoneNumbers?.forEach {
            printLoge(this, it.toString())
        }

        callSaveCustomerProfileApiAPI(requestModel)
    }

    /**
     * Without a network connection, only the banner is shown and no request is made. Otherwise a
     * loading fragment covers clEditPersonalInfo with this fragment as its dismiss listener, and
     * the save result is observed with this fragment as lifecycle owner.
     */
    private fun callSaveCustomerProfileApiAPI(requestModel: SaveCustomerProfileRequestModel) {
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                resources.getString(R.string.syncingChanges),
                binding.clEditPersonalInfo.id,
                this,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
            personalInformationViewModel.saveCustomerProfileData(requestModel).observe(this) {
                // Any result that is not a NetworkErrorModel counts as success and closes the
                // loader with the "profile updated" text.
                when (it) {
                    is NetworkErrorModel -> {
                        (activity as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
                        // 709 errors are not shown in the banner
                        if (it.intErrorCode != 709) {
                            // Shows the first non-empty message in the order field message,
                            // general message, other error. For example, a blank field message and
                            // a general message "x" show "x". If none is valid, no banner appears.
                            if (it.strFieldMessage.isValidString()) {
                                showErrorBanner(it.strFieldMessage)
                            } else if (it.strMessage.isValidString()) {
                                showErrorBanner(it.strMessage)
                            } else if (it.strErrorMessageOtherThanApiError.isValidString()) {
                                showErrorBanner(it.strErrorMessageOtherThanApiError)
                            }
                        }
                    }
                    else -> (activity as BaseActivity).dismissLoadingFragment(getString(R.string.profileUpdated))
                }
            }

        } else showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
    }

    /**
     * Flags the previous screens to reload on their next display. The checklist flag is set only
     * when this screen was opened from the checklist.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        if (isNavigatedFromCheckList) {
            MoveInMoveOutCheckListFragment.mShouldRefreshList = true
        }
        PersonalInformationFragment.mShouldRefresh = true
        navigateToBackFragment()

    }

    /**
     * Dismisses any open tooltip first so it does not stay on screen after navigating away.
     */
    override fun onCancelBtnClick() {
        super.dismissTooltipPopupDialog()
        navigateToBackFragment()
    }

    /**
     * getArgs must run before setEditPersonalInfoData, which reads the model it loads. The address
     * prefill launched in initAddressComponent also reads that model. BaseActivity.mFragment is a
     * static reference to this fragment.
     */
    private fun init() {
        initActionBar()
        getArgs()
        setEditPersonalInfoData()
        BaseActivity.mFragment = this
        initAddressComponent()
    }

    /**
     * The internal callback opens a list of the chosen country's administrative areas, titled with
     * the localized area type. The chosen value returns through
     * OnBaseListPositionFragmentClickListener with the administrative-area tag.
     */
    private fun initAddressComponent() {
        val edtAddress: TextFieldWithRightIcon = binding.addressInputView.selectCountry
        binding.addressInputView.mShouldShowAddressLine3 = true
        binding.addressInputView.setMInternalCallback { _, addressField ->
            (requireActivity() as BaseActivity).replaceFragment(
                binding.flEditPersonalInfo.id,
                ListOptionFragment.newInstance(
                    ArrayList(addressField.administrativeAreas.map { it.mName }),
                    getString(
                        R.string.formatSelectAdministrativeArea,
                        AddressHelper.getLocalizedAddressField(context, addressField.administrativeAreaType)
                    ),
                    false,
                    this@EditPersonalInformationFragment,
                    AppConstants.LIST_OPTION_STATE_ADMINISTRATIVE_AREA,
                    false,
                    null,
                    selectedAdministrativeArea
                ), true
            )
        }
        // Registers an empty validity callback, so validity changes in the address view trigger
        // nothing here.
        binding.addressInputView.setMValidityCallback {
        }

        // Opens the country list with names sorted alphabetically. The result returns with the
        // country tag.
        edtAddress.setOnClickListener {
            (requireActivity() as BaseActivity).replaceFragment(
                binding.flEditPersonalInfo.id,
                ListOptionFragment.newInstance(
                    ArrayList(countryHashMap.values.sorted()),
                    resources.getString(R.string.lblSelectCountry),
                    false,
                    this,
                    AppConstants.LIST_OPTION_STATE_COUNTRY,
                    false,
                    null,
                    selectedCountry
                ), true
            )
        }

        // If the loader returns null or an empty list, neither the address prefill nor the country
        // map happens, and the country picker stays empty.
        launch {
            val countryList = personalInformationViewModel.getCountryAddressDataFromResource()
            countryObjects = countryList ?: emptyList()

            if (countryObjects.isNotEmpty()) {
                // The property's country is the default and is replaced by the profile's
                // forwarding-address country when that is set.
                val countryCodeFromProperty = CommonUtilityHelper.getPropertyCountry()
                setProfileDataToAddressView(countryCodeFromProperty)

                for (countryObject in countryObjects) {
                    // The map is filled after the prefill, and it keeps one name per country code.
                    // A later duplicate code overwrites an earlier one.
                    countryHashMap[countryObject.countryCode] = countryObject.name.toUtf8()
                }
            }
        }

        binding.btnSaveChanges.setOnClickListener {
            onSaveBtnClick()
        }
        binding.txtCancel.setOnClickListener {
            onCancelBtnClick()
        }
        binding.imgAlternateMailingAddressInfo.setOnClickListener {
            onInfoClick(it)
        }
    }

    /**
     * Does nothing when the property country is blank, even if the profile holds a forwarding
     * address. For example, property "US" with forwarding country "CA" selects the CA object. A
     * code with no matching object leaves the selection null before the fields are filled.
     */
    private fun setProfileDataToAddressView(countryFromProperty: String?) {
        if (!countryFromProperty.isNullOrBlank()) {
            var selectedCountryCode = countryFromProperty

            val profileData = customerProfileResponseModel?.customerProfile
            binding.addressInputView.apply {
                val forwardingAddress = profileData?.forwardingAddress

                if (forwardingAddress?.countryCodeValue.isNullOrBlank().not()) {
                    selectedCountryCode = forwardingAddress?.countryCodeValue ?: selectedCountryCode
                }

                mCountryObjSelected = countryObjects.firstOrNull { it.countryCode == selectedCountryCode }
            }

            binding.addressInputView.apply {
                val forwardingAddress = profileData?.forwardingAddress
                setProfileDataToFields(forwardingAddress)
            }
        }
    }

    /**
     * The cast assumes the stored value is a CustomerProfileWithSettingsResponseModel, as
     * newInstance stores it.
     */
    private fun getArgs() {
        if (arguments?.getSerializable("edit_personal_info") != null) {
            customerProfileResponseModel =
                arguments?.getSerializable("edit_personal_info") as CustomerProfileWithSettingsResponseModel
        }
    }

    private fun setEditPersonalInfoData() {
        setPersonalInfoView(customerProfileResponseModel)
    }

    /**
     * Cancelling the list flow leaves this screen entirely rather than returning to the form.
     */
    override fun onCancelClick(obj: Any?) {
        navigateToBackFragment()
    }

    override fun onPhoneTypeClick(labelphoneTypeView: View, strTag: String, strText: String) {
        // strTag holds the view id as a String and picks which phone row gets the label.
        super.showPhoneAddressLabelsTooltipDialog(labelphoneTypeView, strText) { strPhoneNumberType, _ ->
            if (strTag == binding.viewPrimaryPhone.id.toString()) {
                binding.viewPrimaryPhone.setPhoneNumberAddressLabel(strPhoneNumberType)
            } else if (strTag == binding.viewSecondaryPhone.id.toString()) {
                binding.viewSecondaryPhone.setPhoneNumberAddressLabel(strPhoneNumberType)
            }

            // The tooltip is removed after every choice, even when the tag matches neither phone
            // row.
            mCurrentPopupTooltipPopupDialog?.remove()
        }

    }

    /**
     * The action-bar back arrow takes the same path as Cancel, apart from dismissing the tooltip.
     */
    private fun initActionBar() {
        setDataOnActionBarView(
            binding.actionBarEditPersonalInfo,
            resources.getString(R.string.editPersonalInfoTitle)
        )
        binding.actionBarEditPersonalInfo.imgActionBack.setOnClickListener {
            navigateToBackFragment()
        }

    }

    private fun animateViewFromLeftToRight() {
        AnimationManager.animateViewInFromLeft(
            activity as BaseActivity, binding.clEditPersonalInfo, 300
        )
    }

    private fun showErrorBanner(strErrorMessage: String) {
        binding.viewErrorBanner.showBanner(strErrorMessage)
    }

    private fun hideErrorBanner() {
        binding.viewErrorBanner.hideBanner()
    }

    /**
     * Both the back arrow and the save completion route through onBackPress, so the checklist
     * callback runs in every case.
     */
    fun navigateToBackFragment() {
        onBackPress()
    }

    /**
     * The callback is the one stored by the latest newInstance call, not necessarily the one given
     * for this instance. It runs before the activity navigates.
     */
    fun onBackPress() {
        if (isNavigatedFromCheckList) {
            backPressCallback?.invoke()
        }
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * The cast to String throws if a non-String value is sent. An unknown name returns without
     * changing the selected country.
     */
    override fun onDataSent(strTag: Any, strData: Any) {
        binding.addressInputView.apply {
            val selectedCountryCode = countryObjects.firstOrNull { it.name == strData as String } ?: return
            mCountryObjSelected = selectedCountryCode
        }
    }

    /**
     * Same matching as onDataSent: the first country whose name equals the clicked item becomes
     * selected.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
        binding.addressInputView.apply {
            val selectedCountryCode = countryObjects.firstOrNull { it.name == any as String } ?: return
            mCountryObjSelected = selectedCountryCode
        }
    }

    /**
     * The tag says which list produced the result. The administrative-area text is kept so the
     * list can show it as the current choice next time.
     */
    override fun OnBaseListPositionFragmentClickListener(strTag: Any, any: Any, strPosition: Any) {
        if (strTag == AppConstants.LIST_OPTION_STATE_ADMINISTRATIVE_AREA) {
            selectedAdministrativeArea = any as String
            binding.addressInputView.setAdministrativeDataText(selectedAdministrativeArea)
        } else if (strTag == AppConstants.LIST_OPTION_STATE_COUNTRY) {
            // Stored even when no country has that name. In that case the early return keeps the
            // previous country object.
            selectedCountry = any as String
            binding.addressInputView.apply {
                val selectedCountryCode = countryObjects.firstOrNull { it.name == any } ?: return
                mCountryObjSelected = selectedCountryCode
            }
        }
    }

    /**
     * The email field always becomes read-only with an Edit button, even without a profile.
     * Editing goes through password verification. With no profile, the phones, text watcher and
     * settings rules are skipped. Only non-empty name and email values are written into their
     * fields.
     */
    private fun setPersonalInfoView(customerProfileResponseModel: CustomerProfileWithSettingsResponseModel?) {
        binding.edtEmail.setDisableWithEditButton(getString(R.string.edit)) {
            hideBottomNavigation()
            showUpdateEmailAddressDialogFragment()
        }

        val personalInfoData = customerProfileResponseModel?.customerProfile

        if (personalInfoData == null) return

        if (!personalInfoData.preferredName.isNullOrEmpty()) {
            binding.edtPreferredName.edtBase?.setText(personalInfoData.preferredName)
        }

        if (!personalInfoData.emailAddress.isNullOrEmpty()) {
            binding.edtEmail.edtBase?.setText(personalInfoData.emailAddress)
        }

        setMultiplePhoneNumbers(personalInfoData)

        binding.edtPreferredName.edtBase?.addTextChangedListener(this)
        binding.edtPreferredName.showOptionalView()

        val settings = customerProfileResponseModel?.settings
        disableFieldsAccordingToSettings(settings)

        // Replaces the address validity callback with another empty one.
        binding.addressInputView.setMValidityCallback { }
    }


    /**
     * Runs two steps in the same container. First the password check is opened with the current
     * email value. After a password is verified, it waits 500 ms, then opens the email update
     * fragment. The new address is written into the field and a success banner follows.
     */
    private fun showUpdateEmailAddressDialogFragment() {
        val flEditPersonalEmailAddress = binding.flEditPersonalEmailAddress.id
        val dialogFragment = UserPasswordVerificationFragment(
            customerProfileResponseModel?.customerProfile?.emailAddressValue ?: ""
        ) { verifiedPassword ->
            CoroutineScope(Dispatchers.Main).launch {
                delay(500)
                hideBottomNavigation()
                openDialog(
                    flEditPersonalEmailAddress, UpdateEmailAddressFragment(verifiedPassword) { newEmailAddress ->
                        showBottomNavigation()
                        binding.edtEmail.edtBase?.setText(newEmailAddress)
                        showSuccessMessageBannerUpdateEmail()
                    }
                )
            }
        }
        openDialog(flEditPersonalEmailAddress, dialogFragment)
    }

    /**
     * The banner stays visible for 2000 ms and is then hidden, again in a scope not tied to the
     * lifecycle.
     */
    internal fun showSuccessMessageBannerUpdateEmail() {
        binding.incGenericBannerView.setVisibility(true)
        binding.incGenericBannerView.setData(getString(R.string.lblEmailUpdatedSuccessMessage))

        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            binding.incGenericBannerView.setVisibility(false)
        }
    }

    /**
     * Replaces the content of the given container with the fragment through BaseActivity, passing
     * true for every call made here.
     */
    fun openDialog(viewId: Int, fragmentData: Fragment) {
        (requireActivity() as BaseActivity).replaceFragment(
            viewId,
            fragmentData,
            true
        )
    }

    /**
     * Phones are optional here. Whether a country code is shown comes from the shared product
     * permission setting. The initial rows come from the view model's conversion of the profile.
     */
    private fun setMultiplePhoneNumbers(personalInfoData: CustomerProfileResponseModel?) {
        if (personalInfoData == null) return
        val isAllowedInternationalPhoneNumbers = ProductPermissionSetting.getInstance().isAllowInternationalPhoneNumbers
        binding.viewMultiplePhoneNumbers.apply {
            setFieldRequired(false)
            setValidationCallback(this@EditPersonalInformationFragment, this@EditPersonalInformationFragment)
            setShouldShowCountryCode(isAllowedInternationalPhoneNumbers)
            setPhonePairList(personalInformationViewModel.getRequestPhonePairList(personalInfoData), true)
        }
    }

    /**
     * For example, [A, null, B] is stored as [A, B], and a null list becomes empty. The validity
     * flag is stored exactly as reported.
     */
    override fun onValidate(tag: String, isValid: Boolean, requestData: List<PhoneNumberModel?>?) {
        listPhoneNumbersRequests = requestData.orEmpty().filterNotNull()
        isMultiplePhoneNumberComponentValid = isValid
    }

    /**
     * Returns true whenever settings exist and forbid editing the email. Otherwise the email must
     * be non-blank and pass ValidationHelper. For example, with null settings and an empty email,
     * the inner condition is true and the result is false.
     */
    private fun isEmailValid(): Boolean {
        val email = binding.edtEmail.textFromBaseEditText
        val settings = customerProfileResponseModel?.settings
        val isNotEditEmailEnabled = settings != null && !settings.allowEditingEmailValue
        return !((email.isBlank() || !ValidationHelper.isEmailAddressValid(email)) && !isNotEditEmailEnabled)
    }

    /**
     * Without settings, every field stays editable. The view model decides each rule from the
     * settings.
     */
    private fun disableFieldsAccordingToSettings(profileSettings: Settings?) {
        if (profileSettings == null) return
        if (personalInformationViewModel.shouldDisableEmailField(profileSettings)) {
            binding.edtEmail.setDisabledState()
        }
        if (personalInformationViewModel.shouldDisablePhoneNumberFields(profileSettings)) {
            binding.viewMultiplePhoneNumbers.setEnabled(false)
        }
    }

    /**
     * Starts from the cached phone validity. It runs both the email check and the address check
     * even after an earlier failure, so every error is shown together.
     */
    fun isEditFormValid(): Boolean {
        var isFormValid = isMultiplePhoneNumberComponentValid

        if (!isEmailValid()) {
            binding.edtEmail.handleValidation()
            isFormValid = false
        }

        if (!binding.addressInputView.validateComponent()) {
            isFormValid = false
        }

        // Scrolls to the top only on failure so the first shown error is in view.
        if (!isFormValid) CommonUtilityHelper.scrollListToTop(binding.nsvEditPersonalInfo)
        return isFormValid
    }

    /**
     * These values are static, so every instance reads the ones set by the latest newInstance
     * call. Arguments are attached only when a model is given.
     */
    companion object {
        private var backPressCallback: (() -> Unit)? = null
        private var isNavigatedFromCheckList = false
        fun newInstance(
            customerProfileResponseModel: CustomerProfileWithSettingsResponseModel? = null,
            isNavigatedFromCheckList: Boolean = false,
            backPressCallback: (() -> Unit)? = null
        ): EditPersonalInformationFragment {
            this.backPressCallback = backPressCallback
            this.isNavigatedFromCheckList = isNavigatedFromCheckList
            val fragment = EditPersonalInformationFragment()
            if (customerProfileResponseModel != null) {
                val args = Bundle()
                args.putSerializable("edit_personal_info", customerProfileResponseModel)
                fragment.arguments = args
            }
            return fragment

        }
    }

    /**
     * Required by the implemented interfaces. This one and the handlers below do nothing,
     * including the text-watcher methods registered on the preferred-name field.
     */
    override fun onItemClick(obj: Any?) {
    }

    override fun onItemSelected(obj: Any?) {
    }

    override fun onSaveClick(obj: Any?) {
    }

    override fun onEditClick() {
    }

    override fun onUpdateClick() {
    }

    override fun onDeleteClick(obj: Any?) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onClickWithTag(strTag: String?, obj: Any?) {
    }

    override fun onClick(obj: Any?, strTag: String?) {
    }
}
