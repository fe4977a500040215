/*
 * Hosts a data-bound form for editing a customer's personal details: preferred name, email,
 * primary and secondary phone, and an address input. Callers must call setPersonalInfoView after
 * construction. It stores the view model, click listener and profile, fills the fields, and
 * attaches watchers and callbacks. Text changes, phone focus loss and address validity changes all
 * route into validatePersonalInfoForm. Button clicks are forwarded to the
 * OnPersonalViewClickListener, and public getters read the current field values back for the
 * caller.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnPersonalViewClickListener
import com.zaldevex.residentportal.databinding.LayoutEditPersonalViewBinding
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.myaccount.phone.viewmodel.PersonalInformationViewModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileWithSettingsResponseModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberPatterns
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

@Deprecated(
    "Deprecated in task #2980432. It is kept for past usage reference.",
)
/**
 * One instance is registered as the TextWatcher on several inputs, so afterTextChanged cannot tell
 * which field changed.
 */
class EditPersonalInfoView : RelativeLayout, TextWatcher {
    /**
     * Assigned in init, which every constructor calls, so other members can use it once
     * construction finishes.
     */
    private lateinit var mBinder: LayoutEditPersonalViewBinding
    private var mOnClickListener: OnPersonalViewClickListener? = null
    /**
     * Stays null until setPersonalInfoView runs; afterTextChanged does nothing while it is null.
     */
    private var mViewModel: PersonalInformationViewModel? = null
    /**
     * Supplies the settings flags that the validity checks read to decide whether a field may be
     * skipped.
     */
    private var mCustomerProfileResponseModel: CustomerProfileWithSettingsResponseModel? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs) {
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(
        context, attrs, defStyleAttr,
    ) {
        init(attrs, defStyleAttr)
    }

    /**
     * The default arguments let the single-argument constructor call this with no attributes.
     * Neither parameter is read.
     */
    private fun init(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null,
    ) {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent and attachToRoot false, so the MATCH_PARENT params given to
        // addView below decide the root's size.
        mBinder = DataBindingUtil.inflate(inflater, R.layout.layout_edit_personal_view, null, false)
        // Exposes this view to the layout's binding expressions, which can then call its public
        // click methods.
        mBinder.editPersonalInfoViewBinder = this@EditPersonalInfoView
        val layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            )
        addView(mBinder.root, layoutParams)
    }

    fun setPersonalInfoView(
        customerProfileResponseModel: CustomerProfileWithSettingsResponseModel?,
        viewModel: PersonalInformationViewModel?,
        onClickListener: OnPersonalViewClickListener,
    ) {
        mViewModel = viewModel
        mOnClickListener = onClickListener
        mCustomerProfileResponseModel = customerProfileResponseModel
        // If the profile or its customerProfile is null, this whole block is skipped. The fields
        // stay as inflated, and no watchers or address callback are attached. The validation call
        // after the block still runs.
        customerProfileResponseModel?.customerProfile?.run {
            // Null or empty values are skipped, so the field keeps whatever text it already had.
            if (!this.preferredName.isNullOrEmpty()) {
                mBinder.viewPersonalInfoBasic.edtPreferredName.edtBase?.setText(this.preferredName)
            }
            if (!this.emailAddress.isNullOrEmpty()) {
                mBinder.viewPersonalInfoBasic.edtEmail.edtBase?.setText(this.emailAddress)
            }

            // Reads a process-wide permission singleton. When international numbers are not
            // allowed, both country-code controls are hidden before the phone values are filled
            // in.
            if (!ProductPermissionSetting.instance.isAllowInternationalPhoneNumbers) {
                mBinder.viewPersonalInfoBasic.viewPrimaryPhone.hideCountryCode()
                mBinder.viewPersonalInfoBasic.viewSecondaryPhone.hideCountryCode()
            }
            setPrimaryPhoneNumber(this)
            setSecondaryPhoneNumber(this)
            // The watchers are attached only after every setText above, so filling in the initial
            // values does not trigger afterTextChanged.
            mBinder.viewPersonalInfoBasic.edtPreferredName.edtBase?.addTextChangedListener(this@EditPersonalInfoView)
            mBinder.viewPersonalInfoBasic.viewPrimaryPhone.phoneNumberEditText.edtBase?.addTextChangedListener(
                this@EditPersonalInfoView,
            )
            mBinder.viewPersonalInfoBasic.viewSecondaryPhone.phoneNumberEditText.edtBase?.addTextChangedListener(
                this@EditPersonalInfoView,
            )
            mBinder.viewPersonalInfoBasic.edtPreferredName.showOptionalView()
            // Lets the address input trigger form validation whenever its own validity changes.
            addressInputViewFromBinder?.mValidityCallback = { validatePersonalInfoForm() }
        }

        validatePersonalInfoForm()
    }

    /**
     * Marks this phone as optional, then splits the stored value into a dial code and a local
     * number using PhoneNumberPatterns.
     */
    private fun setSecondaryPhoneNumber(personalInfoData: CustomerProfileResponseModel) {
        mBinder.viewPersonalInfoBasic.viewSecondaryPhone.setAsOptional()
        val secondaryPhone =
            PhoneNumberPatterns.stripReturnOnlyDialCodeWithPreferredLocale(
                personalInfoData.secondaryPhoneNumberValue,
            )
        val secondaryPhoneNumber =
            PhoneNumberPatterns.stripReturnOnlyPhone(personalInfoData.secondaryPhoneNumberValue)
        mBinder.viewPersonalInfoBasic.viewSecondaryPhone.setCountryCodeText(secondaryPhone)

        // The tag is this view's id as a string. A click passes the current label to the
        // listener's onPhoneTypeClick, and losing focus triggers validation.
        mBinder.viewPersonalInfoBasic.viewSecondaryPhone.setPhoneNumber(
            mBinder.viewPersonalInfoBasic.viewSecondaryPhone.id.toString(),
            { view: View, tag: String ->
                mOnClickListener?.onPhoneTypeClick(view, tag, mBinder.viewPersonalInfoBasic.viewSecondaryPhone.phoneNumberAddressLabel)
            },
            { _, hasFocus ->
                if (!hasFocus) {
                    validatePersonalInfoForm()
                }
            },
        )

        // Converts the stored phone type into a display label using the view's context.
        mBinder.viewPersonalInfoBasic.viewSecondaryPhone.setPhoneNumberAddressLabel(
            CommonUtilityHelper.getLabelFromPhoneType(
                context,
                personalInfoData.secondaryPhoneType,
            ),
        )
        mBinder.viewPersonalInfoBasic.viewSecondaryPhone.setPhoneNumberText(secondaryPhoneNumber)
    }

    /**
     * Fills the primary phone the same way as the secondary one, except that it is not marked
     * optional.
     */
    private fun setPrimaryPhoneNumber(personalInfoData: CustomerProfileResponseModel) {
        val primaryPhone =
            PhoneNumberPatterns.stripReturnOnlyDialCodeWithPreferredLocale(
                personalInfoData.primaryPhoneNumberValue,
            )
        val primaryPhoneNumber =
            PhoneNumberPatterns.stripReturnOnlyPhone(personalInfoData.primaryPhoneNumberValue)
        mBinder.viewPersonalInfoBasic.viewPrimaryPhone.setCountryCodeText(primaryPhone)

        mBinder.viewPersonalInfoBasic.viewPrimaryPhone.setPhoneNumber(
            mBinder.viewPersonalInfoBasic.viewPrimaryPhone.id.toString(),
            { view: View, tag: String ->
                mOnClickListener?.onPhoneTypeClick(view, tag, mBinder.viewPersonalInfoBasic.viewPrimaryPhone.phoneNumberAddressLabel)
            },
            { _, hasFocus ->
                if (!hasFocus) {
                    validatePersonalInfoForm()
                }
            },
        )

        mBinder.viewPersonalInfoBasic.viewPrimaryPhone.setPhoneNumberAddressLabel(
            CommonUtilityHelper.getLabelFromPhoneType(
                context,
                personalInfoData.primaryPhoneType,
            ),
        )
        mBinder.viewPersonalInfoBasic.viewPrimaryPhone.setPhoneNumberText(primaryPhoneNumber)
    }

    // No-op: this view performs no form validation.
    private fun validatePersonalInfoForm() {
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    /**
     * Validation is gated on the view model being set, so edits made before setPersonalInfoView do
     * nothing.
     */
    override fun afterTextChanged(s: Editable?) {
        if (mViewModel != null) {
            validatePersonalInfoForm()
        }
    }

    /**
     * All three click handlers do nothing until a listener has been supplied.
     */
    fun onAlternateAddressInfoBtnClick(v: View) {
        mOnClickListener?.onInfoClick(v)
    }

    fun onSaveBtnClick() {
        mOnClickListener?.onSaveBtnClick()
    }

    fun onCancelBtnClick() {
        mOnClickListener?.onCancelBtnClick()
    }

    fun getPreferedNameText() = mBinder.viewPersonalInfoBasic.edtPreferredName.getTextFromBaseEditText()

    fun getEmailAddressText() = mBinder.viewPersonalInfoBasic.edtEmail.getTextFromBaseEditText()

    /**
     * Returns the number combined with its country code, not just the local digits.
     */
    fun getPrimaryPhoneText() = mBinder.viewPersonalInfoBasic.viewPrimaryPhone.phoneNumberWithCountryCodeText

    fun getSecondaryPhoneText() = mBinder.viewPersonalInfoBasic.viewSecondaryPhone.phoneNumberWithCountryCodeText

    fun getPrimaryPhoneType(): Int = mBinder.viewPersonalInfoBasic.viewPrimaryPhone.phoneNumberType

    fun getSecondaryPhoneType(): Int = mBinder.viewPersonalInfoBasic.viewSecondaryPhone.phoneNumberType

    /**
     * The number passes if the combined text is non-empty and the phone view reports it valid. It
     * also passes when settings forbid editing phone numbers. A null profile or null settings
     * makes the let yield null, so "== true" is false and only the field test counts.
     */
    private fun isPrimaryPhoneNumberValid(): Boolean =
        if ((
            mBinder.viewPersonalInfoBasic.viewPrimaryPhone.phoneNumberWithCountryCodeText.isNotEmpty() &&
                mBinder.viewPersonalInfoBasic.viewPrimaryPhone.isValidPhoneNumber
        ) ||
            (
                mCustomerProfileResponseModel?.settings?.let { settings ->
                    !settings.getAllowEditingPhoneNumbersValue()
                } == true
            )
        ) {
            true
        } else {
            false
        }

    /**
     * Empty combined text passes, and so does a valid number or an empty local part (for example,
     * only a dial code present). Any other input passes only when settings forbid editing phone
     * numbers.
     */
    private fun isSecondaryPhoneNumberValid(): Boolean =
        if (mBinder.viewPersonalInfoBasic.viewSecondaryPhone.phoneNumberWithCountryCodeText.isEmpty() ||
            (
                mBinder.viewPersonalInfoBasic.viewSecondaryPhone.isValidPhoneNumber ||
                    (
                        mBinder.viewPersonalInfoBasic.viewSecondaryPhone.onlyPhoneNumberText.isEmpty()
                    )
            )
        ) {
            true
        } else {
            mCustomerProfileResponseModel?.settings?.let { settings ->
                !settings.getAllowEditingPhoneNumbersValue()
            } == true
        }

    /**
     * Same pattern as the primary phone: a non-empty address that ValidationHelper accepts passes,
     * or any content passes when settings forbid editing email.
     */
    private fun isEmailValid(): Boolean {
        val emailAddress = mBinder.viewPersonalInfoBasic.edtEmail.getTextFromBaseEditText()
        return if ((!emailAddress.isNullOrEmpty() && ValidationHelper.isEmailAddressValid(emailAddress)) ||
            (
                mCustomerProfileResponseModel?.settings?.let { settings ->
                    !settings.getAllowEditingEmailValue()
                } == true
            )
        ) {
            true
        } else {
            false
        }
    }

    /**
     * A getter, so the binding is read fresh on each access rather than cached.
     */
    private val addressInputViewFromBinder get() = mBinder.incPersonalInfoAddress.addressInputView

    /**
     * Only sets the enabled state; the caller decides what validity means.
     */
    fun setSaveButtonEnableDisable(validity: Boolean) {
        mBinder.btnSaveChanges.isEnabled = validity
    }

    /**
     * post defers the scroll until pending layout has run, so the label's top has been measured.
     * The scroll view is nullable in the binding, so if it is absent nothing happens. The label's
     * top is measured relative to its own parent.
     */
    fun focusOnView() {
        mBinder.nsvEditPersonalInfo?.post {
            mBinder.nsvEditPersonalInfo?.scrollTo(
                0,
                mBinder.incPersonalInfoAddress.txtAlternateMailingAddressLabel.top,
            )
        }
    }
}
