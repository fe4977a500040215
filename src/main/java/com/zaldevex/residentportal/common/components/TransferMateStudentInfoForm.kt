/*
 * Builds the student-information section of a TransferMate payment as a ConstraintLayout that
 * inflates its layout binding and wires every picker in its constructor. The country, state,
 * nationality, payer-type and relationship pickers open list screens inside the host's frame view.
 * Each pick comes back through OnBaseListPositionFragmentClickListener, which stores the chosen
 * CountryObject, then resets and re-shows the fields that depend on it. Which fields appear
 * depends on the picked country, on who is paying and on values already present in the cached
 * customer profile. Pickers do nothing until initTransferMateStudentInfoView supplies the frame
 * view. After that, validateComponent and prepareTransferMatePaymentRequestModel turn the visible
 * inputs into a request, and profile values take priority over typed ones.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.components.addressview.models.CountryObject
import com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
import com.zaldevex.residentportal.common.getStringArray
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.toUtf8
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutTransfermateStudentInfoFormBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.request.PayerDetails
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.request.StudentDetails
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.request.TransferMateMakePaymentRequest
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.TransferMatePaymentViewModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileWithSettingsResponseModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Implements the list-screen callback itself, so every picker passes this form as the listener and
 * results are routed back by tag.
 */
class TransferMateStudentInfoForm @JvmOverloads constructor(
    cContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(cContext, attrs, defStyleAttr), OnBaseListFragmentClickListener {

    /**
     * Read once from LiveDataHolder when the view is built. As a val, it keeps that model even if
     * the holder later points at a different one. Every visibility helper and request builder
     * reads it.
     */
    private val mProfileResponseWithSettingsModel: CustomerProfileWithSettingsResponseModel? =
        LiveDataHolder.getInstance().mProfileResponseWithSettingsModel
    private var viewBinding: LayoutTransfermateStudentInfoFormBinding? = null
    /**
     * Main-thread scope used only for loading the country list.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private var mCountryObjects: List<CountryObject> = emptyList()
    /**
     * Maps country code to display name after toUtf8. Its values, sorted, feed the country and
     * both nationality pickers.
     */
    private val mCountryMap = hashMapOf<String, String>()
    /**
     * Country chosen in the country list. Every country-dependent rule reads it: the state field,
     * Chinese name, student ID, India limit disclosure, postal mask and the request's codes.
     */
    private var mCountryObjSelected = CountryObject()
    /**
     * 1 when the Yes radio is checked. 0 for No, or after setLimitDisclosureField resets it for
     * India. Sent as indiaFeeExceed only for country code "IN".
     */
    private var isIndiaFeeExceed = 0
    /**
     * Student nationality pick. Its country code is the fallback for StudentDetails.country when
     * the profile has no address country.
     */
    private var mNationalityObjSelected = CountryObject()
    private var mSelectedCountry: String? = null
    /**
     * Set by initTransferMateStudentInfoView. The picker listeners cast mActivity to BaseActivity
     * and use mFrameLayoutView's id as the container for the list screen.
     */
    private var mActivity: FragmentActivity? = null
    private var mFrameLayoutView: View? = null
    private var mViewModel: BaseAndroidViewModel? = null
    /**
     * Regular-expression text taken from the picked country's postalCodePattern. An empty value
     * turns off the postal format check.
     */
    var mPatternMask: String = ""

    init {
        // The binding must exist before setupListeners runs, because every getter that
        // setupListeners uses reads viewBinding.
        initializeComponent(attrs, defStyleAttr)
        setupListeners()
    }

    private fun initializeComponent(attrs: AttributeSet?, defStyleAttr: Int) {
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Inflated without a parent, then added here with match-parent width and wrap-content
        // height, so the binding root lives inside this layout.
        viewBinding = LayoutTransfermateStudentInfoFormBinding.inflate(LayoutInflater.from(context))
        addView(viewBinding?.root, params)
    }

    /**
     * Supplies the host activity, the container view for list screens and the view model. Until it
     * runs, picker taps are ignored, and a country load that runs earlier falls back to an empty
     * list.
     */
    fun initTransferMateStudentInfoView(
        activity: FragmentActivity?,
        frameLayoutView: View?,
        viewModel: BaseAndroidViewModel?
    ) {
        mActivity = activity
        mFrameLayoutView = frameLayoutView
        mViewModel = viewModel
    }

    private fun setupListeners() {
        // launch on Dispatchers.Main posts the block to the main thread rather than running it
        // inline, so mViewModel is read when the block runs. A null view model leaves both the
        // list and the map empty.
        coroutineScope.launch {
            mCountryObjects = mViewModel?.getCountryAddressDataFromResource() ?: emptyList()
            if (mCountryObjects.isNotEmpty()) {
                for (country in mCountryObjects) {
                    // Keyed by country code, so a repeated code keeps the last name written.
                    mCountryMap[country.countryCode] = country.name.toUtf8()
                }
            }
        }

        // Opens a searchable list of every country name in alphabetical order. The tag
        // LIST_OPTION_STATE_COUNTRY routes the pick to the country branch of the callback.
        getSelectCountryView()?.run {
            setOnClickListener {
                // Without a frame view there is no container to host the list, so the tap does
                // nothing.
                mFrameLayoutView?.let {
                    (mActivity as BaseActivity).replaceFragment(
                        it.id,
                        ListOptionFragment.newInstance(
                            ArrayList(mCountryMap.values.toMutableList().sorted()),
                            resources.getString(R.string.lblSelectCountry),
                            isPaymentDay = false,
                            callBackListener = this@TransferMateStudentInfoForm,
                            strTag = AppConstants.LIST_OPTION_STATE_COUNTRY,
                            isShowSearchBar = true
                        ),
                        true
                    )
                }
            }
        }

        // Lists the administrative-area names of the currently selected country in their stored
        // order. The list is rebuilt on every tap, so it follows the latest country pick.
        getSelectStateView()?.run {
            setOnClickListener {
                mFrameLayoutView?.let {
                    (mActivity as BaseActivity).replaceFragment(
                        it.id,
                        ListOptionFragment.newInstance(
                            ArrayList(mCountryObjSelected.administrativeAreas.map { it.mName }
                                .toMutableList()),
                            resources.getString(
                                R.string.formatSelectAdministrativeArea,
                                getString(R.string.state)
                            ),
                            isPaymentDay = false,
                            callBackListener = this@TransferMateStudentInfoForm,
                            strTag = AppConstants.LIST_OPTION_STATE_ADMINISTRATIVE_AREA,
                            isShowSearchBar = true
                        ),
                        true
                    )
                }
            }
        }

        // Offers the fixed card_issuer_types entries. The pick decides whether the student's own
        // details or a separate payer form supply the payer details.
        getWhoIsMakingPaymentView()?.run {
            setOnClickListener {
                mFrameLayoutView?.let {
                    (mActivity as BaseActivity).showListFragment(
                        it.id,
                        ArrayList(getStringArray(R.array.card_issuer_types).toList()),
                        resources.getString(R.string.lblWhoIsMakingThePayment),
                        resources.getString(R.string.lblSelectWhoIsMakingThePayment),
                        mListener = this@TransferMateStudentInfoForm
                    )
                }
            }
        }

        getRelationshipToStudentView()?.run {
            setOnClickListener {
                // Built at tap time so the options match the current who-is-paying choice.
                val relationShipList = getRelationshipList()

                mFrameLayoutView?.let {
                    (mActivity as BaseActivity).showListFragment(
                        it.id,
                        ArrayList(relationShipList),
                        resources.getString(R.string.lblRelationshipToStudent),
                        resources.getString(R.string.lblSelectRelationshipToStudent),
                        mListener = this@TransferMateStudentInfoForm,
                        showSearch = true
                    )
                }
            }
        }

        // Each change updates the fee flag and re-checks the disclosure error, so checking either
        // button hides an error that is showing.
        getRadioGroupLimitDisclosure()?.run {
            setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.radioNo) {
                    isIndiaFeeExceed = 0
                } else if (checkedId == R.id.radioYes) {
                    isIndiaFeeExceed = 1
                }
                setLimitDisclosureFieldError()
            }
        }

        // Payer nationality and student nationality both reuse the country list. They are told
        // apart only by the resource string passed as strTag.
        getTransferMatePayerInfoForm()?.payerNationality?.apply {
            setOnClickListener {
                mFrameLayoutView?.let {
                    (mActivity as BaseActivity).replaceFragment(
                        it.id,
                        ListOptionFragment.newInstance(
                            ArrayList(mCountryMap.values.toMutableList().sorted()),
                            resources.getString(R.string.lblSelectCountry),
                            isPaymentDay = false,
                            callBackListener = this@TransferMateStudentInfoForm,
                            strTag = resources.getString(R.string.lblPayerNationality),
                            isShowSearchBar = true
                        ),
                        true
                    )
                }
            }
        }
        getStudentNationality()?.run {
            setOnClickListener {
                mFrameLayoutView?.let {
                    (mActivity as BaseActivity).replaceFragment(
                        it.id,
                        ListOptionFragment.newInstance(
                            ArrayList(mCountryMap.values.toMutableList().sorted()),
                            resources.getString(R.string.lblSelectCountry),
                            isPaymentDay = false,
                            callBackListener = this@TransferMateStudentInfoForm,
                            strTag = resources.getString(R.string.lblStudentNationality),
                            isShowSearchBar = true
                        ),
                        true
                    )
                }
            }
        }
        getStudentBirthDate()?.apply {
            // Birth date uses the BIRTHDATE formatting type and is marked as not optional.
            setDateFormattingType(AppConstants.DATE_FORMATTING_TYPES.BIRTHDATE.value)
            setIsFieldOptional(false)
        }
    }

    private fun getRelationshipList(): List<String> {
        // Chooses the relationship options from the text of the who-is-paying field. Parent and
        // Family each have their own array. Any other value, including an unset field, gets the
        // "other" array. Example: picking Family offers relationship_to_students_family_array.
        val whoIsPaymentArray = getWhoIsMakingPaymentView()?.getData()
        val relationShipArray =
            when (whoIsPaymentArray) {
                getString(R.string.lblParent) ->
                    getStringArray(R.array.relationship_to_students_types)

                getString(R.string.lblFamily) ->
                    getStringArray(R.array.relationship_to_students_family_array)

                else ->
                    getStringArray(R.array.relationship_to_students_other_array)
            }
        return relationShipArray.toList()
    }

    private fun shouldShowStateField() {
        // Resets the state picker and shows it only for the USA, Australia and Canada codes. Any
        // other country hides it. It runs after each country change, since the old state name
        // belongs to the old country.
        val showStateCountryList =
            listOf(
                AppConstants.USA_COUNTRY_CODE,
                AppConstants.AUSTRALIA_COUNTRY_CODE,
                AppConstants.CANADA_COUNTRY_CODE
            )
        getSelectStateView()?.run {
            resetView(getString(R.string.lblSelectOne))
            val showStateView = showStateCountryList.contains(mCountryObjSelected.countryCode)
            setVisibility(showStateView)
        }
    }

    private fun setChineseNameField() {
        // Shows the Chinese-name field only for the China code and limits its input to Chinese
        // characters. The filter is installed even while the field is hidden.
        getChineseNameView()?.run {
            setVisibility(mCountryObjSelected.countryCode == AppConstants.CHINA_COUNTRY_CODE)
            baseViewBinding.edtBase.filters = arrayOf(getChineseCharacterInputFilter())
        }
    }

    private fun setSelectOptionViewField(view: RPSelectOptionsView?, strData: String) {
        view?.setSelectedOptionText(strData)
    }

    /**
     * Reconfigures the form after a who-is-paying pick. A student payer hides the relationship
     * picker and the separate payer form. Any other payer shows both and passes the country to the
     * payer form. Student details are shown at the end in both cases.
     */
    private fun setUiForStudentOrOtherPayer(isStudentPaying: Boolean = false) {
        getRelationshipToStudentView()?.run {
            setVisibility(!isStudentPaying)
            // resetView restores the Select One prompt, so an earlier relationship never survives
            // a change of payer type.
            resetView(getString(R.string.lblSelectOne))
        }
        getChineseNameView()?.run {
            // Reapplies the country rule for visibility before resetField clears the text.
            setChineseNameField()
            resetField()
        }
        getStudentIdentificationNumber()?.run {
            // Example: country BR with a parent paying still shows this field, because
            // isStudentIdFieldRequired is true there.
            if (isStudentPaying || isStudentIdFieldRequired()) {
                setVisibility(true)
                initStudentIdentificationNumberComponent()
            } else {
                setVisibility(false)
            }
            resetField()
        }
        getStudentIdentificationNumber()?.run {
            // Second pass over the same field. It resolves to the view only for country "IN" with
            // a student payer, and then hides it, overriding the visibility set just above.
            if (!(mCountryObjSelected.countryCode == "IN" && isStudentPaying))
                null
            else
                this
        }?.run {
            this.hideView()
        }
        getTransferMatePayerInfoForm()?.run {
            setVisibility(!isStudentPaying)
            // Clears payer data entered under a previous payer type.
            resetAllViews()
        }
        // The student path reapplies the Chinese-name rule. The payer path hands the country to
        // TransferMatePayerInfoForm.
        if (isStudentPaying) {
            setChineseNameField()
        } else {
            updatePayerInfoComponent()
        }
        showStudentDetailsView()
    }

    private fun isStudentIdFieldRequired(): Boolean {
        // True for the China code or "BR". For these countries the student ID shows even when
        // someone else pays.
        return (mCountryObjSelected.countryCode == AppConstants.CHINA_COUNTRY_CODE) || (mCountryObjSelected.countryCode == "BR")
    }

    private fun updatePayerInfoComponent() {
        // Forwards the country only when the frame view has been supplied.
        mFrameLayoutView?.run {
            getTransferMatePayerInfoForm()?.updateCountrySelected(mCountryObjSelected)
        }
    }

    private fun setCountryField(countryObject: CountryObject) {
        // Runs on a new country pick. It clears every field and returns to the initial layout,
        // then applies the default set, so earlier answers never carry over. Who-is-paying, fee
        // description and institute name stay hidden until showViewBasedOnFlag(true).
        resetAllViews()
        setDefaultView()

        mSelectedCountry = countryObject.name
        // resetAllViews also cleared the country picker, so the chosen name is written back here.
        getSelectCountryView()?.setSelectedOptionText(mSelectedCountry)
        (mViewModel as TransferMatePaymentViewModel).setCountryObject(countryObject)
        shouldShowStateField()
        setPostalCodePatternMask()
    }

    private fun setLimitDisclosureField() {
        // For India, shows the disclosure with No pre-checked and the flag at 0. Checking No also
        // fires the group listener, which clears any error. Other countries hide the group with no
        // selection.
        val indiaCountryList = listOf("IN")
        getLimitDisclosureView()?.run {
            if (indiaCountryList.contains(mCountryObjSelected.countryCode)) {
                isIndiaFeeExceed = 0
                setVisibility(true)

                getRadioGroupLimitDisclosure()?.run {
                    check(R.id.radioNo)
                    this.visibility = View.VISIBLE
                }
            } else {
                setVisibility(false)

                getRadioGroupLimitDisclosure()?.run {
                    clearCheck()
                    this.visibility = View.GONE
                }
            }
        }
    }

    private fun setLimitDisclosureFieldError() {
        val indiaCountryList = listOf("IN")
        // Shows the required-field error only when the country is India and neither button is
        // checked (checkedRadioButtonId is -1). Otherwise it hides the error and empties its text.
        if (indiaCountryList.contains(mCountryObjSelected.countryCode) && getRadioGroupLimitDisclosure()?.checkedRadioButtonId == -1) {
            getTxtLimitDisclosureError()?.apply {
                visibility = View.VISIBLE
                text =
                    this.resources.getString(R.string.baseEditTextError)
            }
        } else {
            getTxtLimitDisclosureError()?.run {
                visibility = View.GONE
                text = ""
            }
        }
    }

    override fun onDataSent(strTag: Any, strData: Any) {
        // Only the back-arrow tag is recognised, and it has no effect.
        when (strTag) {
            "back button arrow press" -> {
                // Do nothing
            }
        }
    }

    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        strPosition: Any
    ) {
        // Receives picks from the list screens: strTag selects the branch and any holds the picked
        // text. Name lookups use firstOrNull, so a name with no matching CountryObject changes
        // nothing in the country or nationality branches.
        when (strTag) {
            AppConstants.LIST_OPTION_STATE_COUNTRY -> {
                // mSelectedCountry takes the picked name even when no CountryObject matches it.
                mSelectedCountry = any as String
                (mCountryObjects.firstOrNull { it.name == mSelectedCountry })?.run {
                    mCountryObjSelected = this
                    setCountryField(this)
                }
            }

            AppConstants.LIST_OPTION_STATE_ADMINISTRATIVE_AREA -> {
                // Only the picker's text records the state. getStateIsoCode maps it back to an ISO
                // code when the request is built.
                setSelectOptionViewField(getSelectStateView(), any as String)
            }

            resources.getString(R.string.lblWhoIsMakingThePayment) -> {
                setSelectOptionViewField(getWhoIsMakingPaymentView(), any as String)
                // The student case is detected by an exact match with the lblStudent string.
                setUiForStudentOrOtherPayer(any == resources.getString(R.string.lblStudent))
            }

            resources.getString(R.string.lblRelationshipToStudent) -> {
                setSelectOptionViewField(getRelationshipToStudentView(), any as String)
            }

            resources.getString(R.string.lblPayerNationality) -> {
                (mCountryObjects.firstOrNull { it.name == any })?.run {
                    // Payer nationality goes straight to the payer form, and this form keeps no
                    // copy.
                    getTransferMatePayerInfoForm()?.setNationalityField(this)
                }
            }

            resources.getString(R.string.lblStudentNationality) -> {
                (mCountryObjects.firstOrNull { it.name == any })?.run {
                    // Student nationality is both shown and stored for the request fallback.
                    mNationalityObjSelected = this
                    setNationalityField(this)
                }
            }
        }
    }

    //region Validate Data
    /**
     * This method validates all the input fields of the Transfermate student information form.
     * It checks for blank or invalid inputs, ensures that all required fields are filled,
     * and displays appropriate error messages if validation fails.
     *
     * @Return  a Boolean value indicating whether the input is valid (`true`) or not (`false`).
     */
    fun validateComponent(): Boolean {
        // Checks every visible direct child of the root without stopping at the first failure, so
        // all invalid fields show their errors in one pass. Hidden fields are skipped entirely.
        var isValid = true
        getRootContainer()?.children?.filter { it.isVisible }?.forEach {
            when (it) {
                is RPCommonEditText -> {
                    when {
                        // Blank required text gets the generic error. The postal format check runs
                        // only on non-blank, required text whose view is tagged with the student
                        // postal-code label.
                        it.getTextFromBaseEditText().isBlank() && it.getIsFieldRequired() -> {
                            isValid = false
                            it.showErrorMessage(resources.getString(R.string.baseEditTextError))
                        }

                        it.getTextFromBaseEditText()
                            .isNotBlank() && it.getIsFieldRequired() && it.tag == getString(R.string.lblStudentPostalCode) && !validatePostalField() -> {
                            isValid = false
                            it.showErrorMessage(
                                resources.getString(
                                    R.string.pleaseEnterAValidInput,
                                    it.tag
                                )
                            )
                        }
                    }
                }

                is RPSelectOptionsView -> {
                    // A select view with any non-blank data passes. Blank data fails only when the
                    // field is required.
                    when {
                        // Do nothing when the field is valid
                        it.getData().isNotBlank() -> Unit

                        it.getIsFieldRequired() -> {
                            isValid = false
                            it.showErrorMessage(resources.getString(R.string.baseEditTextError))
                        }
                    }
                }

                is TransferMatePayerInfoForm -> {
                    // The payer form validates and shows its own errors, and only its result is
                    // merged here.
                    if (!it.validateComponent()) {
                        isValid = false
                    }
                }

                // Validate the payer ID field
                is PayerIdentificationEditText -> {
                    val isStudentPaying = getString(R.string.lblStudent).lowercase(Locale.ROOT) ==
                        getWhoIsMakingPaymentView()?.getData()?.lowercase(Locale.ROOT)
                    // The payer ID is not checked for country code "IN".
                    // There the tax exempt form supplies the document number instead.
                    if (mCountryObjSelected.countryCode != "IN") {
                        if (!it.isValidPayerIdNumber()) {
                            isValid = false
                            it.handleErrorValidation() // Show validation error
                        }
                    }
                }

                // Validate the phone number with country code
                is PhoneNumberWithCountryCodeComponent -> {
                    val phoneNumberData =
                        it.getPhoneNumberWithCountryCode()
                    // The number is validated together with its country code through
                    // PhoneNumberHelper.
                    if (!PhoneNumberHelper.isPhoneNumberValid(phoneNumberData)) {
                        isValid = false
                        it.handleErrorValidation() // Show validation error
                    }
                }

                // Validate the date field
                is RPDateComponentEditText -> {
                    if (!it.isValidDate()) {
                        isValid = false
                        it.handleErrorValidation()
                    }
                }

                // Validate the Indian Tax Exempt Form
                is TransferMateIndiaTaxExempt -> {
                    // The tax exempt form is checked only for "IN", whatever its visibility.
                    if (mCountryObjSelected.countryCode == "IN") {
                        if (!it.validateIndianTaxExemptFormInputs()) {
                            isValid = false
                        }
                    }
                }
            }
        }

        // Validate the limit disclosure radio button group if visible
        getLimitDisclosureView()?.children?.filter { it.isVisible }
            ?.forEach {
                // The root loop above has no RadioGroup branch, so the disclosure group is checked
                // here through its container's visible children. An India form with no button
                // checked fails and shows the error.
                when (it) {
                    is RadioGroup -> {
                        if (getLimitDisclosureView()?.isVisible == true) {
                            getRadioGroupLimitDisclosure()?.run {
                                if (checkedRadioButtonId == -1) {
                                    isValid = false
                                    setLimitDisclosureFieldError()
                                }
                            }
                        }
                    }
                }
            }

        return isValid
    }

    //endregion

    /**
     * This function initialises student identification number component based on countryCode
     *
     */
    private fun initStudentIdentificationNumberComponent() {
        getStudentIdentificationNumber()?.run {
            // initUi receives the selected country so the ID field can adjust to it.
            initUi(mCountryObjSelected)
        }
    }

    /**
     * Layout right after a country pick: the country picker is shown, country- and payer-dependent
     * fields are hidden, and student details stay hidden until a payer type is chosen.
     */
    private fun setDefaultView() {
        getSelectCountryView()?.run {
            visibility = View.VISIBLE
        }
        getLimitDisclosureView()?.run {
            visibility = View.GONE
        }
        getSelectStateView()?.run {
            visibility = View.GONE
        }
        getRelationshipToStudentView()?.run {
            visibility = View.GONE
        }
        getChineseNameView()?.run {
            visibility = View.GONE
        }
        getStudentIdentificationNumber()?.run {
            visibility = View.GONE
        }
        getTransferMatePayerInfoForm()?.run {
            visibility = View.GONE
        }
        hideStudentDetailsView()
    }

    /**
     * Shows or hides the fee, payer-type and institute fields together. Showing them also
     * reapplies the India disclosure rule for the current country. The institute name stays hidden
     * when the profile already has a university name.
     */
    fun showViewBasedOnFlag(showView: Boolean) {
        if (showView) {
            setLimitDisclosureField()
        }

        getFeeDescription()?.visibility = if (showView) View.VISIBLE else View.GONE

        getWhoIsMakingPaymentView()?.visibility = if (showView) View.VISIBLE else View.GONE

        getEducationalInstituteName()?.visibility =
            if (showView) getEducationalInstituteNameVisibility() else View.GONE
    }

    /**
     * Differs from setDefaultView by also hiding who-is-paying, fee description and institute
     * name. resetAllViews ends with this layout.
     */
    private fun setInitialView() {
        getSelectCountryView()?.run {
            visibility = View.VISIBLE
        }
        getLimitDisclosureView()?.run {
            visibility = View.GONE
        }
        getSelectStateView()?.run {
            visibility = View.GONE
        }
        getWhoIsMakingPaymentView()?.run {
            visibility = View.GONE
        }
        getRelationshipToStudentView()?.run {
            visibility = View.GONE
        }
        getChineseNameView()?.run {
            visibility = View.GONE
        }
        getStudentIdentificationNumber()?.run {
            visibility = View.GONE
        }
        getFeeDescription()?.run {
            visibility = View.GONE
        }
        getTransferMatePayerInfoForm()?.run {
            visibility = View.GONE
        }
        getEducationalInstituteName()?.run {
            visibility = View.GONE
        }
        hideStudentDetailsView()
    }

    private fun setNationalityField(countryObject: CountryObject) {
        // Updates only the text. The caller stores the CountryObject.
        val nationalityName = countryObject.name
        getStudentNationality()?.setSelectedOptionText(nationalityName)
    }

    private fun showStudentDetailsView() {
        // Each student field is shown only when the cached profile lacks that value, and
        // getStudentDetails then takes the profile copy instead. Student number is always shown.
        getStudentInformation()?.run {
            visibility = View.VISIBLE
        }
        getStudentNationality()?.run {
            visibility = getStudentNationalityVisibility()
        }
        getStudentCity()?.run {
            visibility = getStudentCityVisibility()
        }
        getStudentAddress()?.run {
            visibility = getStudentAddressVisibility()
        }
        getStudentPostalCode()?.run {
            visibility =
                getStudentPostalCodeVisibility()
        }
        getStudentPhoneNumber()?.run {
            visibility =
                getStudentPhoneNumberVisibility()
        }
        getStudentBirthDate()?.run {
            visibility =
                getStudentBirthDateVisibility()
        }
        getStudentNumber()?.run {
            visibility = View.VISIBLE
        }
    }

    private fun hideStudentDetailsView() {
        getStudentInformation()?.run {
            visibility = View.GONE
        }
        getStudentNationality()?.run {
            visibility = View.GONE
        }
        getStudentCity()?.run {
            visibility = View.GONE
        }
        getStudentAddress()?.run {
            visibility = View.GONE
        }
        getStudentPostalCode()?.run {
            visibility = View.GONE
        }
        getStudentPhoneNumber()?.run {
            visibility = View.GONE
        }
        getStudentBirthDate()?.run {
            visibility = View.GONE
        }
        getStudentNumber()?.run {
            visibility = View.GONE
        }
    }

    // A field already known from the profile is hidden, otherwise it is shown
    private fun getEducationalInstituteNameVisibility(): Int {
        // takeIf keeps the model only when a university exists. isValidString then judges the
        // resulting name, which is null when the profile or the university is missing.
        return if (mProfileResponseWithSettingsModel?.takeIf { it.customerProfile?.university != null }
                ?.let { it.customerProfile?.university?.getNameValue() }.isValidString()
        ) View.GONE else View.VISIBLE
    }

    private fun getStudentNationalityVisibility(): Int {
        // This and the next three helpers apply the same test to one address value each: country
        // code, city, full address and postal code. A value accepted by isValidString hides its
        // input.
        return if (mProfileResponseWithSettingsModel?.takeIf { it.customerProfile?.customerAddress != null }
                ?.let { it.customerProfile?.customerAddress?.countryCodeValue }.isValidString()
        ) View.GONE else View.VISIBLE
    }

    private fun getStudentCityVisibility(): Int {
        return if (mProfileResponseWithSettingsModel?.takeIf { it.customerProfile?.customerAddress != null }
                ?.let { it.customerProfile?.customerAddress?.cityValue }.isValidString()
        ) View.GONE else View.VISIBLE
    }

    private fun getStudentAddressVisibility(): Int {
        return if (mProfileResponseWithSettingsModel?.takeIf { it.customerProfile?.customerAddress != null }
                ?.let { it.customerProfile?.customerAddress?.fullAddress }.isValidString()
        ) View.GONE else View.VISIBLE
    }

    private fun getStudentPostalCodeVisibility(): Int {
        return if (mProfileResponseWithSettingsModel?.takeIf { it.customerProfile?.customerAddress != null }
                ?.let { it.customerProfile?.customerAddress?.postalCodeValue }.isValidString()
        ) View.GONE else View.VISIBLE
    }

    private fun getStudentPhoneNumberVisibility(): Int {
        // Phone uses a list test instead: the field shows when newPhoneNumberList is null or
        // empty.
        return if (mProfileResponseWithSettingsModel?.takeIf { it.customerProfile != null }
                ?.let { it.customerProfile?.newPhoneNumberList }.isNullOrEmpty()
        ) View.VISIBLE else View.GONE
    }

    private fun getStudentBirthDateVisibility(): Int {
        return if (mProfileResponseWithSettingsModel?.takeIf { it.customerProfile != null }
                ?.let { it.customerProfile?.dateOfBirthValue }.isValidString()
        ) View.GONE else View.VISIBLE
    }

    private fun getStudentNumberVisibility(): Int {
        return if (mProfileResponseWithSettingsModel?.takeIf { it.customerProfile?.university != null }
                ?.let { it.customerProfile?.university?.getPickListIDValue() }.isValidString()
        ) View.GONE else View.VISIBLE
    }


    private fun validatePostalField(): Boolean {
        // Matches the whole text against mPatternMask, and passes whenever isValidString rejects
        // either the mask or the text. Example: a mask of ^[0-9]{5}$ accepts 12345 and rejects
        // 1234, which makes validateComponent show pleaseEnterAValidInput.
        val postalData = getStudentPostalCode()?.getTextFromBaseEditText().orEmpty()
        return if (mPatternMask.isValidString() && postalData.isValidString()) {
            Regex(mPatternMask).matches(postalData)
        } else {
            true
        }
    }

    /**
     * Set the Postal code pattern mask based on Country
     */
    private fun setPostalCodePatternMask() {
        // A null postalCodePattern becomes an empty mask, which validatePostalField treats as no
        // rule.
        mPatternMask = mCountryObjSelected.postalCodePattern ?: ""
    }

    /**
     * Clears every input, restores the initial layout, hides the tax exempt form and drops the
     * postal mask. It leaves mCountryObjSelected, the nationality pick and isIndiaFeeExceed as
     * they were.
     */
    fun resetAllViews() {
        getSelectCountryView()?.resetView(getString(R.string.lblSelectOne))
        getSelectStateView()?.resetView(getString(R.string.lblSelectOne))
        getWhoIsMakingPaymentView()?.resetView(getString(R.string.lblSelectOne))
        getRelationshipToStudentView()?.resetView(getString(R.string.lblSelectOne))
        getChineseNameView()?.resetField()
        getStudentIdentificationNumber()?.resetField()
        getEducationalInstituteName()?.resetField()
        getFeeDescription()?.resetField()
        getTransferMatePayerInfoForm()?.resetAllViews()
        getStudentNationality()?.resetView(getString(R.string.lblSelectOne))
        getStudentCity()?.resetField()
        getStudentAddress()?.resetField()
        getStudentPostalCode()?.resetField()
        getStudentPhoneNumber()?.resetField()
        getStudentBirthDate()?.resetField()
        getStudentNumber()?.resetField()
        setInitialView()
        getTransferMateTaxExemptForm()?.run {
            this.hideView()
        }
        mPatternMask = ""
    }

    private fun getRootContainer(): ConstraintLayout? {
        return viewBinding?.clTransfermateStudentInfoForm
    }

    /**
     * get select state view
     */
    fun getSelectStateView(): RPSelectOptionsView? {
        return viewBinding?.txtSelectState
    }

    /**
     * get who is making payment view
     */
    fun getWhoIsMakingPaymentView(): RPSelectOptionsView? {
        return viewBinding?.txtWhoIsMakingThePayment
    }

    /**
     * get relationship to student view
     */
    fun getRelationshipToStudentView(): RPSelectOptionsView? {
        return viewBinding?.txtRelationshipToStudent
    }

    /**
     * get chinese name view
     */
    fun getChineseNameView(): RPCommonEditText? {
        return viewBinding?.edtChineseName
    }


    /**
     * get student identification number view
     */
    fun getStudentIdentificationNumber(): PayerIdentificationEditText? {
        return viewBinding?.edtStudentIdentificationNumber
    }

    /**
     * get educational institute name view
     */
    fun getEducationalInstituteName(): RPCommonEditText? {
        return viewBinding?.edtEducationalInstituteName
    }

    /**
     * get fee description view
     */
    fun getFeeDescription(): RPCommonEditText? {
        return viewBinding?.edtFeeDescription
    }

    /**
     * get select country view
     */
    fun getSelectCountryView(): RPSelectOptionsView? {
        return viewBinding?.txtSelectCountry
    }

    /**
     * get limit disclosure view
     */
    fun getLimitDisclosureView(): ConstraintLayout? {
        return viewBinding?.clLimitDisclosure
    }

    /**
     * get txt Limit Disclosure Error view
     */
    fun getTxtLimitDisclosureError(): ReSkinGenericTextView? {
        return viewBinding?.txtLimitDisclosureError
    }

    /**
     * get limit disclosure radio group
     */
    fun getRadioGroupLimitDisclosure(): RadioGroup? {
        return viewBinding?.radioGroupLimitDisclosure
    }

    /**
     * get student nationality view
     */
    fun getStudentNationality(): RPSelectOptionsView? {
        return viewBinding?.edtStudentNationality
    }

    /**
     * get student city view
     */
    fun getStudentCity(): RPCommonEditText? {
        return viewBinding?.edtStudentCity
    }

    /**
     * get student address view
     */
    fun getStudentAddress(): RPCommonEditText? {
        return viewBinding?.edtStudentAddress
    }

    /**
     * get student postal code view
     */
    fun getStudentPostalCode(): RPCommonEditText? {
        return viewBinding?.edtStudentPostalCode
    }

    /**
     * get student phone number view
     */
    fun getStudentPhoneNumber(): PhoneNumberWithCountryCodeComponent? {
        return viewBinding?.edtStudentPhoneNumber
    }

    /**
     * get student birth date view
     */
    fun getStudentBirthDate(): RPDateComponentEditText? {
        return viewBinding?.edtStudentBirthDate
    }

    /**
     * get student number view
     */
    fun getStudentNumber(): RPCommonEditText? {
        return viewBinding?.edtStudentNumber
    }

    /**
     * get student information view
     */
    fun getStudentInformation(): ReSkinGenericTextView? {
        return viewBinding?.txtStudentInformation
    }

    /**
     * get transfermate payer form
     */
    fun getTransferMatePayerInfoForm(): TransferMatePayerInfoForm? {
        return viewBinding?.transfermatePayerInfoForm
    }

    /**
     * get transfermate india tax exempt form
     */
    fun getTransferMateTaxExemptForm(): TransferMateIndiaTaxExempt? {
        return viewBinding?.transferMateIndiaTaxExempt
    }

    // get StateIso Code
    fun getStateIsoCode(): String {
        // Returns the ISO code of the first administrative area of the selected country whose name
        // equals the state picker's text. The return inside map exits the function at that first
        // match. A null code, no match or an empty area list gives an empty string.
        mCountryObjSelected.administrativeAreas.filter { it.mName == getSelectStateView()?.getData() }
            .map {
                return it.mIsoCode ?: ""
            }
        return ""
    }

    /**
     * Prepare student details to send in request body to API
     */
    private fun getStudentDetails(): StudentDetails {
        // Starts empty and is filled only when the cached profile has a customerProfile. With no
        // profile, every field keeps the defaults of StudentDetails.
        val studentDetails = StudentDetails()

        // Each value below comes from the profile when isValidString accepts it, otherwise from
        // the matching form field. This pairs with the visibility helpers that hide fields the
        // profile already fills. Country falls back to the nationality pick. Birth date converts
        // the profile date to yyyy-MM-dd, otherwise it formats the form date the same way. Email
        // and document have no fallback.
        mProfileResponseWithSettingsModel?.customerProfile?.run {
            // Name comes only from the profile, since the form has no field for it.
            studentDetails.name = userFullName ?: ""

            //Student country code
            studentDetails.country =
                mProfileResponseWithSettingsModel?.customerProfile?.customerAddress?.countryCodeValue?.takeIf { it.isValidString() }
                    ?: mNationalityObjSelected.countryCode

            //Student City
            studentDetails.city =
                mProfileResponseWithSettingsModel?.customerProfile?.customerAddress?.cityValue?.takeIf { it.isValidString() }
                    ?: getStudentCity()?.getTextFromBaseEditText().orEmpty()

            //Student address
            studentDetails.address =
                mProfileResponseWithSettingsModel?.customerProfile?.customerAddress?.fullAddress?.takeIf { it.isValidString() }
                    ?: getStudentAddress()?.getTextFromBaseEditText().orEmpty()

            //Student postal code
            studentDetails.postalCode =
                mProfileResponseWithSettingsModel?.customerProfile?.customerAddress?.postalCodeValue?.takeIf { it.isValidString() }
                    ?: getStudentPostalCode()?.getTextFromBaseEditText().orEmpty()

            //Student phone number
            studentDetails.phoneNumber =
                mProfileResponseWithSettingsModel?.customerProfile?.newPrimaryNumber?.phoneNumber?.takeIf { it.isValidString() }
                    ?: getStudentPhoneNumber()?.getPhoneNumberWithCountryCode().orEmpty()

            //Student Dob
            studentDetails.dob =
                getDateFormatToSendDateToAPI(mProfileResponseWithSettingsModel?.customerProfile?.dateOfBirthValue)
                    .takeIf { it.isValidString() }
                    ?: getStudentBirthDate()?.getDateFormatToSendDateToAPI("yyyy-MM-dd")

            //Student email address
            studentDetails.email =
                mProfileResponseWithSettingsModel?.customerProfile?.emailAddressValue

            //Student Document/Tax Id
            studentDetails.document =
                getStudentIdentificationNumber()?.getPayerIDNumberWithFormat().orEmpty()

            //Student Chinese Name
            if (mCountryObjSelected.countryCode == AppConstants.CHINA_COUNTRY_CODE) {
                // Set only for the China code, so other countries leave chineseName unset.
                studentDetails.chineseName = getChineseNameView()?.getTextFromBaseEditText()
            }

            // An empty student number becomes an empty string rather than null.
            studentDetails.number =
                getStudentNumber()?.getTextFromBaseEditText()?.takeIf { it.isValidString() }.orEmpty()
        }
        return studentDetails
    }

    private fun getPayerDetails(): PayerDetails? {
        // Compares lowercase text with Locale.ROOT, so the payer-type match ignores case. A
        // student payer is described by a new PayerDetails copied from the student details, with
        // the Chinese name copied only for China. Any other payer comes from the payer form, and
        // the result is null when that view is absent.
        return if (getWhoIsMakingPaymentView()?.getData()
                ?.lowercase(Locale.ROOT) == resources.getString(R.string.lblStudent).lowercase(Locale.ROOT)
        ) {
            val studentDetail = getStudentDetails()
            PayerDetails().run {
                email = studentDetail.email
                name = studentDetail.name
                nationality = studentDetail.country
                city = studentDetail.city
                address = studentDetail.address
                postalCode = studentDetail.postalCode
                phoneNumber = studentDetail.phoneNumber
                document = studentDetail.document
                if (mCountryObjSelected.countryCode == AppConstants.CHINA_COUNTRY_CODE) {
                    chineseName = studentDetail.chineseName
                }
                this
            }
        } else {
            getTransferMatePayerInfoForm()?.getPayerDetails()
        }
    }

    /**
     * Prepare Transfermate payment request body model
     */
    fun prepareTransferMatePaymentRequestModel(): TransferMateMakePaymentRequest {
        // The order of assembly matters. Payer details are built first so the India branch can
        // overwrite their document. Student details are built next, then overwritten for a student
        // paying from India.
        val transferMatePaymentModel = TransferMateMakePaymentRequest()

        // Only India sets indiaFeeExceed. Other countries leave the request's default.
        if (mCountryObjSelected.countryCode == "IN") {
            transferMatePaymentModel.indiaFeeExceed = isIndiaFeeExceed
        }

        transferMatePaymentModel.paymentPurpose =
            getFeeDescription()?.getTextFromBaseEditText()
                ?.takeIf { it.isValidString() }.orEmpty()

        // Stored lowercase. The student check further down compares it with the lowercase
        // lblStudent to match.
        transferMatePaymentModel.whoIsMakingPayment =
            getWhoIsMakingPaymentView()?.getData()?.lowercase(Locale.ROOT)

        // The university name from the profile wins. Otherwise the typed institute name is used,
        // which is null when that view is absent.
        transferMatePaymentModel.eduInstituteName =
            mProfileResponseWithSettingsModel?.takeIf { it.customerProfile?.university != null }
                ?.let { it.customerProfile?.university?.getNameValue() }?.takeIf { it.isValidString() }
                ?: getEducationalInstituteName()?.getTextFromBaseEditText()


        //payment
        transferMatePaymentModel.payerDetails = getPayerDetails()

        //Set payer tax exempt data
        if (mCountryObjSelected.countryCode == "IN") {
            // For India, the payer document comes from the tax exempt form and replaces what the
            // student or payer form supplied. For a student payer, only the PayerDetails copy
            // changes here.
            transferMatePaymentModel.payerDetails?.apply {
                document =
                    getTransferMateTaxExemptForm()?.getIdentificationNumber()?.getPayerIDNumberWithFormat()
                        .orEmpty()
            }
        }

        // getStudentDetails runs again, so this object is separate from the copy made for the
        // payer.
        transferMatePaymentModel.studentDetails = getStudentDetails()

        //Set student tax exempt data
        if ((mCountryObjSelected.countryCode == "IN") && ((transferMatePaymentModel.whoIsMakingPayment) == resources.getString(
                R.string.lblStudent
            ).lowercase(Locale.ROOT))
        ) {
            // A student paying from India also gets the tax exempt document in the student
            // details.
            transferMatePaymentModel.studentDetails?.also {
                it.document =
                    this.getTransferMateTaxExemptForm()?.getIdentificationNumber()?.getPayerIDNumberWithFormat()
                        .orEmpty()
            }
        }

        // The state code is empty when no state was chosen or none matched.
        transferMatePaymentModel.stateCode = getStateIsoCode()
        transferMatePaymentModel.countryCode = mCountryObjSelected.countryCode

        return transferMatePaymentModel
    }

    /**
     * Part of the listener contract. This form handles picks through the position-based callback
     * instead.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
        // not in use
    }

    /**
     * This method is use to convert recieved date to format used to send to api
     */
    fun getDateFormatToSendDateToAPI(dateString: String?): String {
        // Converts a date string to yyyy-MM-dd, trying two parse patterns in turn and logging each
        // failure. Null input, or failure of both parses, returns an empty string, which
        // getStudentDetails tests with isValidString before using the form date. Example: if the
        // regional pattern were dd/MM/yyyy, 25/12/2000 would become 2000-12-25.
        if (dateString != null) {
            val dateTimeHelper =
                context.applicationContext.let { (it as ApplicationClass).dateTimeHelper }
            val documentLocale = CommonUtilityHelper.propertyLocale
            val apiDateFormatter = dateTimeHelper.genericFormatter("yyyy-MM-dd")
            val regionalDateFormatter = dateTimeHelper.genericFormatter(
                dateTimeHelper.getDatePatternFromLocale(null).toString()
            )

            // first try with the default locale date pattern
            try {
                val date = regionalDateFormatter.parse(dateString)
                return apiDateFormatter.format(date)
            } catch (e: Exception) {
                // Only logged, so control moves on to the next pattern.
                this.printLoge(e.localizedMessage.toString())
            }

            // fall back to the property locale date pattern
            try {
                return apiDateFormatter.format(
                    dateTimeHelper.genericFormatter(
                        dateTimeHelper.getDatePatternFromLocale(
                            documentLocale
                        ).toString()
                    ).parse(dateString)
                )
            } catch (e: Exception) {
                this.printLoge(e.localizedMessage.toString())
            }
        }
        return ""
    }

    private fun getChineseCharacterInputFilter(): InputFilter {
        // Keeps an inserted chunk only when all of its characters lie in U+4E00 to U+9FFF. Any
        // other chunk is dropped whole by returning an empty string. An empty source, as in a
        // deletion, returns null so the change stays. Example: typing one Chinese character
        // passes, while pasting a Chinese character followed by a Latin letter inserts nothing.
        return InputFilter { source, _, _, _, _, _ ->
            val chinesePattern = Regex("^[\\u4e00-\\u9fff]+$")
            if (source.isNotEmpty() && !chinesePattern.matches(source)) {
                ""
            } else {
                null
            }
        }
    }
}
