/*
 * Hosts the payer-details form for a payment flow: it inflates its layout as a full-width child
 * and offers validation, reset and a PayerDetails snapshot. The caller supplies two separate
 * country selections. updateCountrySelected drives the identification-number field and the
 * Chinese-name field, while setNationalityField sets the nationality label and the postal-code
 * regex. validateComponent walks the visible children of the layout's root container and checks
 * each by view type, and getPayerDetails reads every field through the nullable binding accessors,
 * so each of these calls acts only once init has inflated viewBinding.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.components.addressview.models.CountryObject
import com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutTransfermatePayerInfoFormBinding
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.request.PayerDetails
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class TransferMatePayerInfoForm @JvmOverloads constructor(
    cContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(cContext, attrs, defStyleAttr) {
    private lateinit var mContext: Context
    private var viewBinding: LayoutTransfermatePayerInfoFormBinding? = null
    /**
     * Country passed to updateCountrySelected. It is compared against "IN" and the China code, and
     * resetAllViews replaces it with a blank CountryObject.
     */
    private var mCountryObjSelected = CountryObject()
    /**
     * Regex source for the postal code, taken from the nationality selection rather than from
     * mCountryObjSelected.
     */
    var mPatternMask = ""
    /**
     * Nationality passed to setNationalityField. Its countryCode becomes PayerDetails.nationality
     * and its postalCodePattern feeds mPatternMask.
     */
    private var payerNationalityObjSelected = CountryObject()

    init {
        mContext = cContext
        initializeComponent(attrs, defStyleAttr)
    }


    private fun initializeComponent(attrs: AttributeSet?, defStyleAttr: Int) {
        val viewLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        val layoutInflater =
            LayoutInflater.from(context)
        // Inflated without a parent, so the MATCH_PARENT width and WRAP_CONTENT height params are
        // supplied when the root is added below.
        viewBinding = LayoutTransfermatePayerInfoFormBinding.inflate(layoutInflater)
        addView(viewBinding?.root, viewLayoutParams)
    }


    /**
     * The new country is stored first because both following steps read mCountryObjSelected.
     */
    fun updateCountrySelected(countryObjSelected: CountryObject) {
        this.mCountryObjSelected = countryObjSelected
        initPayerIdentificationNumberComponent()
        setChineseNameField()
    }

    private fun initPayerIdentificationNumberComponent() {
        payerIdentificationNumber?.initUi(mCountryObjSelected)
        // For "IN" the field is hidden after initUi, so validateComponent skips it as a
        // non-visible child.
        if ("IN" == mCountryObjSelected.countryCode) {
            payerIdentificationNumber?.setVisibility(View.GONE)
        }

    }

    private fun setPostalCodePatternMask() {
        mPatternMask = payerNationalityObjSelected.postalCodePattern.orEmpty()
    }

    /**
     * Returns false if any checked field fails. It keeps going after a failure, so every invalid
     * field shows its own error instead of only the first one.
     */
    fun validateComponent(): Boolean {
        var isResult = true
        // Only direct children that are VISIBLE are checked, so GONE or INVISIBLE ones, such as a
        // hidden Chinese-name field, are skipped. Views of any other type match no branch and are
        // not checked.
        rootContainer?.children?.filter { it.visibility == View.VISIBLE }?.forEach { view ->
            when (view) {
                is RPCommonEditText -> {
                    if (view.getTextFromBaseEditText()
                            .isBlank() && view.getIsFieldRequired()
                    ) {
                        view.showErrorMessage(resources.getString(R.string.baseEditTextError))
                        isResult = false
                    } else if (view.getTextFromBaseEditText().isNotBlank() && view.getIsFieldRequired()) {
                        when (view.tag) {
                            getString(R.string.lblPayerEmail) -> {
                                if (!validateEmailAddress()) {
                                    isResult = false
                                    view.showErrorMessage(
                                        resources.getString(
                                            R.string.pleaseEnterAValidInput,
                                            view.tag
                                        )
                                    )
                                }
                            }

                            getString(R.string.lblPayerPostalCode) -> {
                                if (!validatePostalField()) {
                                    isResult = false
                                    view.showErrorMessage(
                                        resources.getString(
                                            R.string.pleaseEnterAValidInput,
                                            view.tag
                                        )
                                    )
                                }

                            }
                        }
                    }
                }

                is PayerIdentificationEditText -> {
                    if (view.isValidPayerIdNumber().not()) {
                        // The "IN" test also applies here, so an invalid id does not fail
                        // validation for that country.
                        if ("IN" != mCountryObjSelected.countryCode) {
                            isResult = false
                            view.handleErrorValidation()
                        }
                    }
                }

                is PhoneNumberWithCountryCodeComponent -> {
                    if (PhoneNumberHelper.isPhoneNumberValid(view.getPhoneNumberWithCountryCode()).not()) {
                        view.handleErrorValidation()
                        isResult = false
                    }
                }

                is RPSelectOptionsView -> {
                    if (view.getData().isBlank() && view.getIsFieldRequired()) {
                        isResult = false
                        view.showErrorMessage(resources.getString(R.string.baseEditTextError))
                    }
                }
            }
        }


        return isResult
    }

    fun validatePostalField(): Boolean {
        val value = payerPostalCode?.getTextFromBaseEditText().orEmpty()
        // Example: mask "\\d{5}" accepts "12345" and rejects "1234", because matches needs the
        // whole text to fit the pattern. If either isValidString check fails, the field passes.
        return if (mPatternMask.isValidString() && value.isValidString()) {
            value.matches(regex = Regex(mPatternMask))
        } else true
    }

    private fun validateEmailAddress(): Boolean {
        // The return inside run exits the whole function, so the elvis true is reached only when
        // the binding or the email view is null. Empty text counts as valid, but validateComponent
        // calls this only for non-blank input.
        return payerEmail?.run {
            return ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText()) ||
                    ValidationHelper.isEmailAddressValid(getTextFromBaseEditText())
        } ?: true
    }

    /**
     * Clears every field along with the country and the postal mask. The nationality picker is
     * reset to the select-one label text.
     */
    fun resetAllViews() {
        payerEmail?.resetField()
        payerName?.resetField()
        payerChineseName?.resetField()
        payerNationality?.resetView(getString(R.string.lblSelectOne))
        payerCity?.resetField()
        payerAddress?.resetField()
        payerPostalCode?.resetField()
        payerIdentificationNumber?.resetField()
        payerPhoneNumber?.resetField()
        mCountryObjSelected = CountryObject()
        mPatternMask = ""
    }

    fun setNationalityField(countryObject: CountryObject) {
        this.payerNationalityObjSelected = countryObject
        payerNationality?.setSelectedOptionText(countryObject.name)
        setPostalCodePatternMask()
    }

    private fun setChineseNameField() {
        // The field is shown only when the country matches AppConstants.CHINA_COUNTRY_CODE, but
        // the filter is attached either way.
        payerChineseName?.run {
            setVisibility(
                mCountryObjSelected.countryCode == AppConstants.CHINA_COUNTRY_CODE
            )

            // Replaces any filters already on the inner edit text with just the Chinese-character
            // filter.
            baseViewBinding.edtBase.filters = arrayOf(chineseCharacterInputFilter)
        }
    }

    /**
     * Each of these getters reads viewBinding on every access and yields null while it is null,
     * which is why callers use ?. throughout.
     */
    private val rootContainer
        get() = viewBinding?.clTransfermateStudentInfoForm
    private val payerIdentificationNumber
        get() = viewBinding?.edtPayerIdentificationNumber
    private val payerPostalCode
        get() = viewBinding?.edtPayerPostalCode
    private val payerEmail
        get() = viewBinding?.edtPayerEmail
    private val payerName
        get() = viewBinding?.edtPayerName
    private val payerChineseName
        get() = viewBinding?.edtPayerChineseName
    /**
     * Public, unlike the other field accessors, so callers can reach the nationality picker
     * directly.
     */
    val payerNationality: RPSelectOptionsView?
        get() = viewBinding?.edtPayerNationality


    private val payerCity
        get() = viewBinding?.edtPayerCity
    private val payerAddress
        get() = viewBinding?.edtPayerAddress
    private val payerPhoneNumber
        get() = viewBinding?.edtPayerPhoneNumber


    /**
     * Null field values become empty strings, and nationality comes from the stored country code,
     * not from the picker's displayed data.
     */
    fun getPayerDetails(): PayerDetails {
        return PayerDetails().apply {
            email = getPayerEmailText().orEmpty()
            name = getPayerNameText().orEmpty()
            chineseName = getPayerChineseNameText().orEmpty()
            nationality = payerNationalityObjSelected.countryCode
            city = getPayerCityText().orEmpty()
            address = getPayerAddressText().orEmpty()
            postalCode = getPayerPostalCodeText().orEmpty()
            phoneNumber = getPayerPhoneNumberText().orEmpty()
            document = getPayerIdentificationNumberText().orEmpty()
        }
    }

    fun getPayerIdentificationNumberText(): String? {
        return payerIdentificationNumber?.getPayerIDNumberWithFormat()
    }

    fun getPayerPostalCodeText(): String? {
        return payerPostalCode?.getTextFromBaseEditText()
    }

    fun getPayerEmailText(): String? {
        return payerEmail?.getTextFromBaseEditText()
    }

    fun getPayerNameText(): String? {
        return payerName?.getTextFromBaseEditText()
    }

    fun getPayerChineseNameText(): String? {
        return payerChineseName?.getTextFromBaseEditText()
    }

    fun getPayerNationalityText(): String? {
        return payerNationality?.getData()
    }

    fun getPayerCityText(): String? {
        return payerCity?.getTextFromBaseEditText()
    }

    fun getPayerAddressText(): String? {
        return payerAddress?.getTextFromBaseEditText()
    }

    /**
     * Returns the number with its country code, the same value that validateComponent checks.
     */
    fun getPayerPhoneNumberText(): String? {
        return payerPhoneNumber?.getPhoneNumberWithCountryCode()
    }

    /**
     * A new filter is built on every read. Each inserted chunk is all or nothing: a paste that
     * mixes an ideograph with a Latin letter is dropped entirely, while deletions, whose source is
     * empty, always pass.
     */
    private val chineseCharacterInputFilter: InputFilter
        get() = InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int ->

            // Define the regex pattern to match only Chinese characters
            val pattern = Regex("^[\\u4e00-\\u9fff]+$")

            // If the source string is not empty, check that it consists only of Chinese characters
            if (source.isNotEmpty() && !pattern.matches(source)) {
                // If invalid characters are found, return an empty string to prevent input
                ""
            } else {
                // Otherwise, return null to accept the source unchanged
                null
            }
        }

}
