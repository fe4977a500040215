/*
 * Shows a form for a payment method holder's name, birth date and address. The form can be filled
 * from the stored profile or from an earlier screening response, checked, and turned into a
 * screening request. The host calls initOFACView after construction to supply the activity, the
 * container for list pickers and the view model. That call wires the checkboxes, date field and
 * address component, and it starts a coroutine that loads country data. The country and area
 * pickers are ListOptionFragment instances shown in that container, and they report choices back
 * through the OnBaseListFragmentClickListener methods here.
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
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.components.addressview.AddressHelper
import com.zaldevex.residentportal.common.components.addressview.RPAddressInputView
import com.zaldevex.residentportal.common.components.addressview.models.CountryObject
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.toUtf8
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutRpBaseEditTextBinding
import com.zaldevex.residentportal.databinding.RpOfacScreeningFormViewBinding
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A layout view that also receives picks from list fragments. The picker handlers cast mActivity
 * to BaseActivity with as, so initOFACView must be given an activity of that type before any
 * picker opens.
 */
class RPOfacScreeningFormView : RelativeLayout, OnBaseListFragmentClickListener {

    private var mContext: Context? = null

    /**
     * The host activity, set in initOFACView and read only when a picker fragment is opened.
     */
    private var mActivity: FragmentActivity? = null

    private var mBinding: RpOfacScreeningFormViewBinding? = null

    private var mViewModel: BaseAndroidViewModel? = null

    /**
     * Its id is the target of replaceFragment for both pickers; while it is null, country and area
     * taps do nothing.
     */
    private var mFrameLayoutView: View? = null

    /**
     * When true, the country-load coroutine fills the form from the screening response once the
     * country list is available.
     */
    private var mIsNavigateForEdit = false

    /**
     * Picks the card-holder title instead of the account-holder title.
     */
    private var mIsNavigatedFromCard = false

    /**
     * The last display name picked in the country list, recorded by
     * OnBaseListPositionFragmentClickListener.
     */
    private var mSelectedCountry = ""

    /**
     * The last name picked in the administrative-area list.
     */
    private var mSelectedAdministrativeArea = ""

    /**
     * Filled by the country-load coroutine. It is empty until that finishes, so any lookup by code
     * or name before then finds nothing.
     */
    private var mCountryObjects: List<CountryObject> = listOf()

    /**
     * Read only by setResidentNameDetailsToRequestObject and starts empty.
     */
    private var mFullNameSplitArray: List<String> = listOf()

    /**
     * Uses the Main dispatcher so the load coroutine can touch views directly. It is not bound to
     * the view's lifecycle, so the load job is cancelled on detach and restarted on attach.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Handle on the latest country load; it is replaced each time initAddressComponent runs.
     */
    private var mCountryLoadJob: Job? = null

    /**
     * Kept so that a load restarted after reattach can prefill from the same response.
     */
    private var mScreeningResponseModel: PaymentMethodScreeningResponseModel? = null

    /**
     * Only a job that was cancelled triggers a restart. A first attach (null job) or a load that
     * finished normally does not reload. The restart registers the listeners again and replaces
     * mCountryLoadJob.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A country load stopped by an earlier detach starts again here.
        if (mCountryLoadJob?.isCancelled == true) {
            initAddressComponent(mScreeningResponseModel)
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling before super stops a load still in progress from going on to fill views after
        // the form leaves the window.
        mCountryLoadJob?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Maps country code to display name. The country picker lists its values sorted, and because
     * the map is keyed by code, a repeated code keeps the last name written.
     */
    private val mCountryMap = HashMap<String, String>()

    /**
     * Captures the holder's profile reference once, when the view is constructed.
     */
    private val mProfileResponseModel = LiveDataHolder.getInstance().mProfileResponseModel

    /**
     * Also read only at construction, so if it is null here, the checkbox prefill never fills an
     * address.
     */
    private val mCustomerAddress = mProfileResponseModel?.customerAddress

    /**
     * Constructor for creating the view in code; initOFACView is still needed before the form
     * works.
     */
    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        init(cAttrs)
    }

    /**
     * Inflates with a null parent and attachToRoot false, so addView supplies the full-width,
     * content-height layout params for the binding's root.
     */
    private fun init(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null
    ) {
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.rp_ofac_screening_form_view,
            null,
            false
        )

        addView(mBinding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Call this once after construction. The edit flag must be assigned before
     * initAddressComponent runs, because the load coroutine reads it. Before that, the title is
     * set and the birth date field is made required with birthdate formatting. The middle-name
     * checkbox is wired last.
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

        mBinding?.edtBirthDateOFAC?.let {
            it.setDateFormattingType(AppConstants.DATE_FORMATTING_TYPES.BIRTHDATE.value)
            it.setRightDrawableIcon(R.drawable.ic_calendar)
            it.setIsFieldOptional(false)
        }

        initAddressComponent(paymentMethodScreeningResponseModel)

        getCheckboxMiddleNameOFACView()?.let {
            it.checkBoxView?.let {
                // Checking clears and disables the middle name and marks it optional. Unchecking
                // enables it and makes it required again, but the cleared text is not restored.
                it.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        mBinding?.edtMiddleNameOFAC?.let {
                            it.resetField()
                            it.setIsFieldOptional(true)
                            it.disableField()
                        }
                    } else {
                        mBinding?.edtMiddleNameOFAC?.let {
                            it.setIsFieldOptional(false)
                            it.enableField()
                        }
                    }
                }
            }
        }
    }

    private fun initFormTitleAndInfoBanner(){
        // Card flows show the card-holder label and every other flow shows the account-holder
        // label; the info banner text is the same in both.
        mBinding?.txtCardHolderInfo?.setText(if(mIsNavigatedFromCard) resources.getString(R.string.lblCardHolderInfo) else resources.getString(R.string.lblAccountHolderInfo))
        mBinding?.infoBannerOFAC?.initInformationTextView(R.string.lblOFACInfromation)
    }

    private fun initCheckboxComponent() {
        mBinding?.chkSameAsProfileInfo?.let {
            // In both states the name and address fields are cleared first. Checking then copies
            // the profile's name and address, with the property's country as the fallback country.
            it.checkBoxView?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    resetAllViews()
                    preFilledAddressDataWhenClickedOnCheckbox(CommonUtilityHelper.getPropertyCountry())
                } else {
                    resetAllViews()
                }
            }
        }
    }

    private fun getAddressView(): RPAddressInputView? {
        return mBinding?.addressInputOFACView
    }

    private fun getFirstNameView(): LayoutRpBaseEditTextBinding? {
        return mBinding?.edtFirstNameOFAC?.baseViewBinding
    }

    private fun getMiddleNameView(): LayoutRpBaseEditTextBinding? {
        return mBinding?.edtMiddleNameOFAC?.baseViewBinding
    }

    private fun getLastNameView(): LayoutRpBaseEditTextBinding? {
        return mBinding?.edtLastNameOFAC?.baseViewBinding
    }

    private fun getCheckboxMiddleNameOFACView(): RPCheckBoxWithTextview? {
        return mBinding?.chkMiddleNameOFAC
    }

    /**
     * Y of the last-name row relative to its own parent, or null when the binding is absent.
     */
    fun getLastNameViewYPosition(): Float? {
        return getLastNameView()?.root?.y
    }

    fun getFirstNameAndLastName(): String {
        // Joined with one space, so "Ann" and "Lee" give "Ann Lee". If a binding is absent,
        // Kotlin's nullable toString turns that side into the text null.
        return getFirstNameView()?.edtBase?.text.toString() + " " + getLastNameView()?.edtBase?.text.toString()
    }

    /**
     * Stores the response for later restarts, wires both pickers, and then launches the country
     * load. The picker listeners are set before the load finishes, so a tap that early shows an
     * empty country list.
     */
    private fun initAddressComponent(paymentMethodScreeningRequestModel: PaymentMethodScreeningResponseModel? = null) {
        mScreeningResponseModel = paymentMethodScreeningRequestModel
        getAddressView()?.let {
            val txtSelectCountry = it.getTxtSelectCountry()
            // The address view passes a country here. That country's administrative area names
            // become the picker options, and the title uses the localized word for its area type.
            // The result comes back tagged LIST_OPTION_STATE_ADMINISTRATIVE_AREA.
            it.setMInternalCallback { _, countryObj ->
                mFrameLayoutView?.let { view ->
                    val viewId = view.id
                    val value = mActivity as BaseActivity
                    value.replaceFragment(
                        viewId,
                        ListOptionFragment.newInstance(
                            ArrayList(countryObj.administrativeAreas.map { obj -> obj.mName }),
                            resources.getString(
                                R.string.formatSelectAdministrativeArea,
                                AddressHelper.getLocalizedAddressField(
                                    context,
                                    countryObj.administrativeAreaType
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
            // The options are the map's display names sorted alphabetically. The chosen name comes
            // back tagged LIST_OPTION_STATE_COUNTRY to OnBaseListPositionFragmentClickListener.
            txtSelectCountry?.setOnClickListener {
                mFrameLayoutView?.let { frameLayoutView ->
                    val viewId = frameLayoutView.id
                    val value = mActivity as BaseActivity
                    value.replaceFragment(
                        viewId,
                        ListOptionFragment.newInstance(
                            ArrayList(mCountryMap.values.sorted()),
                            resources.getString(R.string.lblSelectCountry),
                            false,
                            this,
                            AppConstants.LIST_OPTION_STATE_COUNTRY
                        ),
                        true
                    )
                }
            }

            // Runs on Main in this order: load the countries, select the property's country as the
            // default, fill the code-to-name map, and, when editing, prefill from the response.
            // The edit prefill therefore overrides the default country. With no view model the
            // list stays empty and no country is selected.
            mCountryLoadJob = coroutineScope.launch {
                mCountryObjects =
                    mViewModel?.getCountryAddressDataFromResource() ?: listOf()

                val countryCodeFromProperty = CommonUtilityHelper.getPropertyCountry()
                it.mCountryObjSelected =
                    mCountryObjects.firstOrNull { countryObject -> countryObject.countryCode == countryCodeFromProperty }
                if (mCountryObjects.isNotEmpty()) {
                    for (countryObject in mCountryObjects) {
                        mCountryMap.put(countryObject.countryCode, countryObject.name.toUtf8())
                    }
                }

                if (mIsNavigateForEdit) {
                    preFilledAddressDataWhenNavigateForEdit(paymentMethodScreeningRequestModel)
                }
            }

            it.setMValidityCallback {

            }
        }
    }

    /**
     * Needs mCountryObjects loaded; before that, every country lookup here gives null. The
     * middle-name field receives the profile's maternalLastNameValue.
     */
    private fun preFilledAddressDataWhenClickedOnCheckbox(countryFromProperty: String?) {
        mProfileResponseModel?.let { profileRespnseModel ->
            getFirstNameView()?.let {
                it.edtBase.setText(profileRespnseModel.firstNameValue)
            }
            getMiddleNameView()?.let {
                it.edtBase.setText(profileRespnseModel.maternalLastNameValue)
            }
            getLastNameView()?.let {
                it.edtBase.setText(profileRespnseModel.lastNameValue)
            }
            // With a profile address, the selected country is its country code, or
            // countryFromProperty when that code is blank. Without one, only the country is set,
            // from the property, and the address fields stay empty.
            if (mCustomerAddress != null) {
                // Empty strings fill the argument slots that the profile address has no value for.
                val addressObject = CommonUtilityHelper.getForwardingAddressModel(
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

                getAddressView()?.let { addressView ->
                    addressView.mCountryObjSelected =
                        if (addressObject.countryCodeValue.isBlank()) {
                            mCountryObjects.firstOrNull { countryObject -> countryObject.countryCode == countryFromProperty }
                        } else {
                            mCountryObjects.firstOrNull { countryObject -> countryObject.countryCode == addressObject.countryCodeValue }
                        }
                }

                getAddressView()?.setProfileDataToFields(addressObject)
            } else {
                getAddressView()?.let { addressView ->
                    addressView.mCountryObjSelected =
                        mCountryObjects.firstOrNull { countryObject -> countryObject.countryCode == countryFromProperty }

                    return
                }
            }
        }
    }

    /**
     * Called from inside the load coroutine, so mCountryObjects is already filled when the country
     * is looked up. A null response leaves the form as it was. The address model is built with
     * empty strings in slots the response has no value for.
     */
    private fun preFilledAddressDataWhenNavigateForEdit(paymentMethodScreeningRequestModel: PaymentMethodScreeningResponseModel?) {
        paymentMethodScreeningRequestModel?.let {
            getFirstNameView()?.let {
                it.edtBase.setText(paymentMethodScreeningRequestModel.nameFirstValue)
            }
            getMiddleNameView()?.let {
                it.edtBase.setText(paymentMethodScreeningRequestModel.nameMiddleValue)
            }
            getLastNameView()?.let {
                it.edtBase.setText(paymentMethodScreeningRequestModel.nameLastValue)
            }
            mBinding?.edtBirthDateOFAC?.baseViewBinding?.let {
                // An unparseable stored date leaves the birth date field empty rather than failing
                // the prefill.
                it.edtBase.setText(getBirthdateForUI(paymentMethodScreeningRequestModel))
            }

            val addressObject = CommonUtilityHelper.getForwardingAddressModel(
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

            getAddressView()?.let { addressView ->
                addressView.mCountryObjSelected =
                    if (addressObject.countryCodeValue.isBlank()) {
                        mCountryObjects.firstOrNull { countryObject -> countryObject.countryCode == paymentMethodScreeningRequestModel.countryCodeValue }
                    } else {
                        mCountryObjects.firstOrNull { countryObject -> countryObject.countryCode == addressObject.countryCodeValue }
                    }
            }

            getAddressView()?.setProfileDataToFields(addressObject)
        }
    }

    /**
     * The back-arrow tag is ignored. Otherwise strData is cast to String for each country compared
     * and matched by name; a match becomes the selected country, and no match leaves the selection
     * unchanged.
     */
    override fun onDataSent(strTag: Any, strData: Any) {
        if (strTag == "back button arrow press") {
            return
        }
        getAddressView()?.let {
            mCountryObjects.firstOrNull { countryObject ->
                countryObject.name == strData as String
            }?.let { countryObject ->
                it.mCountryObjSelected = countryObject
                return
            }
        }
    }

    /**
     * Same name lookup as onDataSent but without the back-arrow check; the second argument is not
     * read.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
        getAddressView()?.let {
            mCountryObjects.firstOrNull { countryObject ->
                countryObject.name == any as String
            }?.let { countryObject ->
                it.mCountryObjSelected = countryObject
            }
        }
    }

    /**
     * Routes picker results by tag. Area names are stored and shown as text, country names select
     * the matching CountryObject, and any other tag is ignored.
     */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        strPosition: Any
    ) {
        if (strTag == AppConstants.LIST_OPTION_STATE_ADMINISTRATIVE_AREA) {
            mSelectedAdministrativeArea = any as String

            getAddressView()?.let { addressViewComponent ->
                addressViewComponent.setAdministrativeDataText(any)
            }
        } else if (strTag == AppConstants.LIST_OPTION_STATE_COUNTRY) {
            // Recorded even when no loaded country has this name; in that case the address view
            // keeps its earlier selection.
            mSelectedCountry = any as String

            getAddressView()?.let { addressViewComponent ->
                mCountryObjects.firstOrNull { countryObject ->
                    countryObject.name == any
                }?.let { countryObject ->
                    addressViewComponent.mCountryObjSelected = countryObject
                    return
                }
            }
        }
    }

    /**
     * Checks every name field and the birth date so each invalid one shows its own error in one
     * pass. The middle name is required only while its checkbox is unchecked.
     */
    fun validateComponent(): Boolean {
        var isValid = true

        if (!getFirstNameView()?.edtBase?.text.toString().isValidString()) {
            isValid = false
            mBinding?.edtFirstNameOFAC?.showErrorMessage(
                context.resources.getString(R.string.lblPleaseEnterFirstName)
            )
        }

        getCheckboxMiddleNameOFACView()?.let {
            if (!it.isChecked) {
                if (!getMiddleNameView()?.edtBase?.text.toString().isValidString()) {
                    isValid = false
                    mBinding?.edtMiddleNameOFAC?.showErrorMessage(
                        context.resources.getString(R.string.lblPleaseEnterMiddleName)
                    )
                }
            }
        }

        if (!getLastNameView()?.edtBase?.text.toString().isValidString()) {
            isValid = false
            mBinding?.edtLastNameOFAC?.showErrorMessage(context.resources.getString(R.string.lblPleaseEnterLastName))
        }

        mBinding?.edtBirthDateOFAC?.let {
            if (!it.isValidDate()) {
                it.handleErrorValidation()
                isValid = false
            }
        }

        // Checked last, so name and date errors are already shown when the address fails. An
        // invalid address returns false directly.
        mBinding?.addressInputOFACView?.let {
            if (!it.validateComponent()) {
                return false
            }
        }

        return isValid
    }

    /**
     * Clears the three name fields and the address view; the birth date and the middle-name
     * checkbox keep their state.
     */
    private fun resetAllViews() {
        mBinding?.edtFirstNameOFAC?.resetField()
        mBinding?.edtMiddleNameOFAC?.resetField()
        mBinding?.edtLastNameOFAC?.resetField()

        getAddressView()?.resetAllViews()
    }

    /**
     * Builds the request from the current field state. Any missing view gives an empty string. The
     * country is sent as the selected object's code, not its display name, and isMiddleOptional
     * mirrors the middle-name checkbox.
     */
    fun preparePaymentMethodScreeningRequestModel(): PaymentMethodScreeningRequestModel {
        val paymentMethodScreeningRequestModel = PaymentMethodScreeningRequestModel()

        paymentMethodScreeningRequestModel.addressLine1 = getAddressView()?.mDataSelectedAddressLine1 ?: ""
        paymentMethodScreeningRequestModel.addressLine2 = getAddressView()?.mDataSelectedAddressLine2 ?: ""
        paymentMethodScreeningRequestModel.locality = getAddressView()?.mDataSelectedLocality ?: ""
        paymentMethodScreeningRequestModel.administrativeArea = getAddressView()?.mDataSelectedAdministrativeArea ?: ""
        paymentMethodScreeningRequestModel.country = getAddressView()?.mCountryObjSelected?.countryCode ?: ""
        paymentMethodScreeningRequestModel.postalCode = getAddressView()?.mDataSelectedPostalCode ?: ""
        paymentMethodScreeningRequestModel.birthDate = mBinding?.edtBirthDateOFAC?.getDateFormatToSendDateToAPI() ?: ""
        // Set to true on every request this method builds.
        paymentMethodScreeningRequestModel.isSelfVerified = true

        paymentMethodScreeningRequestModel.nameFirst = getFirstNameView()?.edtBase?.text?.toString() ?: ""
        paymentMethodScreeningRequestModel.nameMiddle = getMiddleNameView()?.edtBase?.text?.toString() ?: ""
        paymentMethodScreeningRequestModel.nameLast = getLastNameView()?.edtBase?.text?.toString() ?: ""

        paymentMethodScreeningRequestModel.isMiddleOptional = getCheckboxMiddleNameOFACView()?.isChecked ?: false

        return paymentMethodScreeningRequestModel
    }

    // Splits the resident's full name into first, middle and last name on the request
    private fun setResidentNameDetailsToRequestObject(
        paymentMethodScreeningRequestModel: PaymentMethodScreeningRequestModel
    ) {
        try{
            // Branches on the number of name parts. ["Ann"] sets only the first name.
            // ["Ann","Lee"] sets first and last with the middle name optional.
            // ["Ann","May","Lee","Ray"] uses the first three parts and drops "Ray".
            when(mFullNameSplitArray.size) {
                1 -> {
                    paymentMethodScreeningRequestModel.nameFirst = mFullNameSplitArray[0]
                    paymentMethodScreeningRequestModel.nameMiddle = ""
                    paymentMethodScreeningRequestModel.nameLast = ""
                    paymentMethodScreeningRequestModel.isMiddleOptional = true
                }
                2 -> {
                    paymentMethodScreeningRequestModel.nameFirst = mFullNameSplitArray[0]
                    paymentMethodScreeningRequestModel.nameMiddle = ""
                    paymentMethodScreeningRequestModel.nameLast = mFullNameSplitArray[1]
                    paymentMethodScreeningRequestModel.isMiddleOptional = true
                }
                else -> {
                    paymentMethodScreeningRequestModel.nameFirst = mFullNameSplitArray[0]
                    paymentMethodScreeningRequestModel.nameMiddle = mFullNameSplitArray[1]
                    paymentMethodScreeningRequestModel.nameLast = mFullNameSplitArray[2]
                    paymentMethodScreeningRequestModel.isMiddleOptional = false
                }
            }
        } catch (e: Exception) {
            // Reached when the list is empty, because index 0 throws. Only the first-name field's
            // text is kept, and the middle name is marked optional.
            paymentMethodScreeningRequestModel.nameFirst = getFirstNameView()?.edtBase?.text?.toString() ?: ""
            paymentMethodScreeningRequestModel.nameMiddle = ""
            paymentMethodScreeningRequestModel.nameLast = ""
            paymentMethodScreeningRequestModel.isMiddleOptional = true
            e.printStackTrace()
        }

    }

    /**
     * Reformats birthDateValue between the two patterns given to DateTimeUtil. A null result or
     * any exception gives an empty string, which leaves the field blank.
     */
    private fun getBirthdateForUI(
        paymentMethodScreeningRequestModel: PaymentMethodScreeningResponseModel
    ): String {
        try {
            return DateTimeUtil.getFormattedDateTime(
                paymentMethodScreeningRequestModel.birthDateValue,
                "MMM dd, yyyy",
                "MM/dd/yyyy"
            ) ?: ""
        } catch (e: Exception) {
            return ""
        }
    }

}
