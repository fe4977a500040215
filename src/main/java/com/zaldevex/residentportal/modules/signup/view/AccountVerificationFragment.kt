/*
 * Collects the extra identity details an enrollment needs, submits the enroll request, and on
 * success logs in with the new credentials. The enrollment settings decide which input fields are
 * shown. newInstance packs the settings and the pending request into the fragment arguments. On
 * first view creation, onCreateView builds the UI, reads those arguments, reveals the required
 * fields and attaches text watchers. Every keystroke then asks AccountVerificationViewModel
 * whether the form is valid and toggles the verify button to match. On verify, the visible fields
 * are copied into the shared mEnrollRequestModel before doEnroll sends it and observes the result.
 */
package com.zaldevex.residentportal.modules.signup.view

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAccountVerificationBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.login.model.LoginRequestModel
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.modules.signup.model.EnrollRequestModel
import com.zaldevex.residentportal.modules.signup.model.EnrollmentSettingsResponseModel
import com.zaldevex.residentportal.modules.signup.viewmodel.AccountVerificationViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.LoginAccessibilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class AccountVerificationFragment :BaseBindingFragment<FragmentAccountVerificationBinding>(){

    companion object{

        /**
         * Callers must pass non-null models: getArgs casts both arguments to non-null types, so a
         * null here throws the first time the view is created.
         */
        fun newInstance(
            enrollmentSettingsResponseModel: EnrollmentSettingsResponseModel?,
            enrollRequestModel: EnrollRequestModel?,
            clickOnBackPress: () -> Unit
        ): AccountVerificationFragment {
            val accountVerificationFragment =
                AccountVerificationFragment()
            val bundle = Bundle()
            bundle.putSerializable(
                "enrollmentSettings",
                enrollmentSettingsResponseModel
            )
            bundle.putSerializable(
                "enrollRequestModel",
                enrollRequestModel
            )
            accountVerificationFragment.arguments = bundle
            // Stored on this instance only.
            accountVerificationFragment.mClickOnBackPress = clickOnBackPress
            return accountVerificationFragment
        }

    }

    private lateinit var mAccountVerificationViewModel: AccountVerificationViewModel
    /**
     * Caches the root view; once non-null, later onCreateView calls reuse it and skip setup, so
     * the field values and listeners survive returning to this screen.
     */
    private  var mView: View? = null
    /**
     * Assigned only in getArgs; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mEnrollmentSettingsResponseModel: EnrollmentSettingsResponseModel
    /**
     * setRequestParameters writes the entered values into this model's customerInfo, doEnroll
     * sends it, and its username and password are reused for the follow-up login.
     */
    private lateinit var mEnrollRequestModel: EnrollRequestModel

    /**
     * Kept as a field because a Bundle cannot hold a lambda. Set by newInstance for this
     * instance only.
     */
    private var mClickOnBackPress: (() -> Unit)? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_account_verification
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // getArgs must run before setComponentVisibility and the text watchers, because both read
        // mEnrollmentSettingsResponseModel.
        if(mView==null){
            mView = binding.root
            binding.accountVerificationBinder=this
            mAccountVerificationViewModel= ViewModelProviders.of(this).get(AccountVerificationViewModel::class.java)
            initUi()
            getArgs()
            setComponentVisibility()
            addTextChangeListenerToAllTextFields()
        }else{
            // The view is already set up, so returning here only replays a 300 ms slide-in from
            // the left.
            AnimationManager.animateViewInFromLeft(
                activity!!,
                binding.clAccountVerification,
                300L
            )
        }
        return mView

    }



    /**
     * Only ever sets fields to VISIBLE, so a field whose rule is false keeps the visibility from
     * the layout. If enrollRequirement is null, nothing changes. Visibility chosen here also
     * decides which values setRequestParameters later puts into the request.
     */
    private fun setComponentVisibility() {

        // one or more components set's visibility to visible if the enroll rulw be to show those compoents
        if (mEnrollmentSettingsResponseModel.enrollRequirement != null) {

            // sets the component visibility to visible for Brithdate if needed and also sets max allowed year for calendar as per minor/adult
            if (mAccountVerificationViewModel.shouldShowBirthdate(mEnrollmentSettingsResponseModel)) {
                binding.edtBirthDate.visibility=View.VISIBLE
                if (mAccountVerificationViewModel.shouldShowAllowMinor(mEnrollmentSettingsResponseModel)
                ) {
                    binding.edtBirthDate.updateMaxAllowedYear()
                }
            }

            // sets the component visibility to visible for Secondary number and also sets hint from secondaryNumber label
            if (mAccountVerificationViewModel.shouldShowSecondaryNumber(
                    mEnrollmentSettingsResponseModel
                )
            ) {
                binding.edtAccount.visibility=View.VISIBLE
                // With no label from the settings, the field keeps its existing hint.
                if (mEnrollmentSettingsResponseModel.secondaryNumberLabel != null) {
                    binding.edtAccount.setTextBaseHint(mEnrollmentSettingsResponseModel.secondaryNumberLabel!!)
                }
            }

            // sets the component visibility to visible for Phone number
            if (mAccountVerificationViewModel.shouldShowPhoneNumber(
                    mEnrollmentSettingsResponseModel
                )
            ) {
                binding.edtPhoneNumber.visibility=View.VISIBLE
                binding.edtPhoneNumber.hideCountryCode()
                binding.edtPhoneNumber.hideAddressLabel()
                binding.edtPhoneNumber.phoneNumberEditText.setTextBaseHint(getString(R.string.signUpSSNHint))
            }

            // sets the component visibility to visible for Unit number
            if (mAccountVerificationViewModel.shouldShowUnitNumber(
                    mEnrollmentSettingsResponseModel
                )
            ) {
                binding.edtUnitNumber.visibility=View.VISIBLE
            }

            // sets the component visibility to visible for SSN
            if (mAccountVerificationViewModel.shouldShowSSN(
                    mEnrollmentSettingsResponseModel
                )
            ) {
                binding.edtSSN.visibility=View.VISIBLE
                binding.edtSSN.setTextBaseHint(getString(R.string.signUpSSNHint))
            }
        }
    }

    // retrieves the arguments and assign them to their corresponding member variabe
    private fun getArgs() {
        // Throws if the fragment has no arguments or the keys are missing, as happens when it was
        // not built through newInstance.
        mEnrollmentSettingsResponseModel =
            arguments!!.getSerializable(
                "enrollmentSettings"
            ) as EnrollmentSettingsResponseModel
        mEnrollRequestModel =
            arguments!!.getSerializable(
                "enrollRequestModel"
            ) as EnrollRequestModel
    }


    private fun initUi(){
        // The banner's llLayout must exist in the layout, or the non-null assertion throws during
        // setup.
        LoginAccessibilityHelper.setAccessibilityForRPLogo(requireContext(),binding.incBannerView.rlBanner,binding.incBannerView.llLayout!!)

        // Sets date formatting as birthdate formatting
        binding.edtBirthDate.dateFormattingType = AppConstants.DATE_FORMATTING_TYPES.BIRTHDATE.value
        BackgroundHelper.drawBackgroundWithGradientForLoginModule(binding.srvAccountVerification)
        scrollViewToTop()
        AccessibilityHelper.setAccessibilityForAccountVerificationForm(requireContext(),binding)
    }

    // adds textchangelistener to enabled and disable the verifyaccount button as per the information
    private fun addTextChangeListenerToAllTextFields() {
        // Every listener reacts in onTextChanged, so validation and the button state update on
        // each character typed, including edits to fields that are currently hidden.
        binding.edtBirthDate.edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                checkIsAccountVerificationFormValidAndEnableBtnVerifyAccount()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // Uses a safe call, so a missing phone input silently gets no listener; the other fields
        // assert non-null and would throw instead.
        binding.edtPhoneNumber.phoneNumberEditText.edtBase?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                checkIsAccountVerificationFormValidAndEnableBtnVerifyAccount()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        binding.edtAccount.edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                checkIsAccountVerificationFormValidAndEnableBtnVerifyAccount()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        binding.edtUnitNumber.edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                checkIsAccountVerificationFormValidAndEnableBtnVerifyAccount()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        binding.edtSSN.edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                checkIsAccountVerificationFormValidAndEnableBtnVerifyAccount()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }


    // checks for account verification form validation
    private fun checkIsAccountVerificationFormValidAndEnableBtnVerifyAccount(): Boolean {
        val isAccountVerificationFormValid =
            mAccountVerificationViewModel.checkIsAccountVerificationFormValid(
                getBirthDate(),
                getAccountNumber(),
                getPhoneNumber(),
                getUnitNumber(),
                getSsnNumber(),
                mEnrollmentSettingsResponseModel
            )
        binding.btnVerifyAccount.isEnabled=isAccountVerificationFormValid
        return isAccountVerificationFormValid
    }

    // set all the parameters to account verification request
    private fun setRequestParameters() {
        // Only visible fields are copied, so hidden fields keep whatever values the request model
        // already held. If customerInfo is null, the safe calls write nothing.
        if (binding.edtBirthDate.visibility==View.VISIBLE) {
            // getBirthDate returns an empty string for an invalid date, so an invalid entry is
            // sent as empty rather than being formatted for the API.
            if (getBirthDate().isEmpty()) {
                mEnrollRequestModel.customerInfo?.birthDate = getBirthDate()
            } else {
                // sending date in the API format
                mEnrollRequestModel.customerInfo?.birthDate = binding.edtBirthDate.getDateFormatToSendDateToAPI()
            }
        }
        if (binding.edtAccount.visibility==View.VISIBLE) {
            mEnrollRequestModel.customerInfo?.secondaryNumber = getAccountNumber()
        }
        if (binding.edtPhoneNumber.visibility==View.VISIBLE) {
            mEnrollRequestModel.customerInfo?.phoneNumber = getPhoneNumber()
        }
        if (binding.edtUnitNumber.visibility==View.VISIBLE) {
            mEnrollRequestModel.customerInfo?.unitNumber = getUnitNumber()
        }
        if (binding.edtSSN.visibility==View.VISIBLE) {
            mEnrollRequestModel.customerInfo?.ssn = getSsnNumber()
        }
    }

    private fun getAccountNumber(): String {
        return binding.edtAccount.textFromBaseEditText
    }

    /**
     * Hands the validator an empty string instead of a partial or invalid date, so partial input
     * counts as not entered.
     */
    private fun getBirthDate(): String {
        return if (binding.edtBirthDate.isEnteredFieldValid) {
            binding.edtBirthDate.textFromBaseEditText
        } else {
            ""
        }
    }

    private fun getPhoneNumber(): String {
        // Returns the number including country-code text even though setComponentVisibility hides
        // the country-code part.
        return if (binding.edtPhoneNumber.isValidPhoneNumber) {
            binding.edtPhoneNumber.phoneNumberWithCountryCodeText
        } else {
            ""
        }
    }

    private fun getUnitNumber(): String {
        return binding.edtUnitNumber.textFromBaseEditText
    }

    private fun getSsnNumber(): String {
        // Only a pattern-valid SSN is returned, in its cleaned form; anything else reads as empty.
        return if (binding.edtSSN.isPatterValid()) {
            binding.edtSSN.getCleanedSSNNumber()
        } else {
            ""
        }
    }



    // call when the back arrow is being clicked
    fun onBackArrowClick() {
        onBackPress();
    }


    /**
     * Validation runs again so the request is only built and sent when the current field values
     * pass.
     */
    fun onVerifyAccountClick() {
        scrollViewToTop()
        if (checkIsAccountVerificationFormValidAndEnableBtnVerifyAccount()) {
            setRequestParameters()
            doEnroll()
        }
    }

    /**
     * Animates the view out before invoking the callback. If the system recreated the fragment
     * with its no-argument constructor, mClickOnBackPress is null and only the animation runs.
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            binding.clAccountVerification
        );
        mClickOnBackPress?.invoke()
    }

    //make enroll request if all validations are passed
    private fun doEnroll() {
        // Clears any earlier error first, so a stale message is not left showing during a new
        // attempt.
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {

            // shows the loading fragment inside the loader container
            (activity as BaseActivity).showLoadingFragmentWhenFragmentAddedInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                getString(R.string.verifyingEnrollmentInfo),
                binding.flForLoader.id,
                childFragmentManager.beginTransaction()
            )
            // Observed with this fragment as lifecycle owner, so results arrive only while it is
            // active. The response is untyped, and both branches below dismiss the loader first.
            mAccountVerificationViewModel.doEnroll(mEnrollRequestModel, "").observe(
                this,
                { response: Any ->

                    // dismis the shown loadingfragment
                    (activity as BaseActivity).dismissLoadingFragment()
                    // A result equal to Int 200 means success. A NetworkErrorModel means failure.
                    // Any other value only dismisses the loader.
                    if (response == 200){
                        // response of enroll request is 200, login using enroll credentials
                        val loginRequestModel = LoginRequestModel()
                        loginRequestModel.username =
                            mEnrollRequestModel.customerInfo?.username
                        loginRequestModel.password =
                            mEnrollRequestModel.customerInfo?.password
                        val propertyId = mEnrollRequestModel.propertyId
                        // Without a propertyId no login is attempted, and no message is shown. The
                        // cast below requires that the host activity is a LoginActivity.
                        if (propertyId != null) {
                            (activity as LoginActivity).callLoginApiOnAvailableHAServers(
                                binding.flForLoader.id,
                                propertyId.toInt(),
                                loginRequestModel,
                                this,
                                0,
                                true
                            )
                        }
                    } else if (response is NetworkErrorModel) {
                        val errorModel: NetworkErrorModel = response
                        // A non-API error message takes priority over the API message. For
                        // example, when strErrorMessageOtherThanApiError is empty and strMessage
                        // is non-empty, strMessage is shown. If both are empty, no banner appears.
                        if (!TextUtils.isEmpty(errorModel.strErrorMessageOtherThanApiError)) {
                            ///ERROR_MESSAGE_OTHER_THAN_API_ERROR
                            showErrorBanner(errorModel.strErrorMessageOtherThanApiError)
                        } else if (!TextUtils.isEmpty(errorModel.strMessage)) {
                            ////API_ERROR_MESSAGE
                            showErrorBanner(errorModel.strMessage)
                        }
                    }
                })
        } else {
            // Offline, no request is made and the loader is never shown; only the banner appears.
            val strErrorMessage = resources.getString(R.string.internetConnectionNotAvailable)
            showErrorBanner(strErrorMessage)
        }
    }

    // shows error banner on top with error message
    fun showErrorBanner(errorMessage: String) {
        binding.incAccountVerificationErrorBanner.showBanner(errorMessage)
    }

    // hides the error banner on top
    private fun hideErrorBanner() {
        binding.incAccountVerificationErrorBanner.hideBanner()
    }

    private fun scrollViewToTop() {
        // Scrolls to horizontal offset 0 and vertical offset 100 pixels.
        binding.srvAccountVerification.scrollTo(0, 100)
    }

}
