/*
 * Runs the resident sign-up form. It reads the property id and cid from its arguments, fetches
 * that property's enrollment settings and shows only the fields those settings ask for, then
 * validates the input and enrolls the user. Enrollment is tried against a list of country codes
 * sorted from the device's country, and each network error moves it to the next code until the
 * list runs out. When the Touch ID checkbox is ticked, a biometric prompt runs first and its
 * callbacks start the same enrollment chain. A successful enrollment passes the same username and
 * password to the host LoginActivity to log in. Marketing-communication choices from a dialog are
 * kept in a field and copied to the LiveDataHolder singleton each time the request is built.
 */
package com.zaldevex.residentportal.modules.signup.view

import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnAcceptTermsConditionBtnClick
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentSignUpBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.login.model.LoginRequestModel
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.modules.signup.model.ComplianceNotification
import com.zaldevex.residentportal.modules.signup.model.CustomerInfoModel
import com.zaldevex.residentportal.modules.signup.model.EnrollRequestModel
import com.zaldevex.residentportal.modules.signup.model.EnrollmentSettingsResponseModel
import com.zaldevex.residentportal.modules.signup.viewmodel.SignUpViewModel
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.CountryCodeModel
import com.zaldevex.residentportal.utilities.HAServerUrlHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.LoginAccessibilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.touchidmanager.BiometricAuthenticationListener
import com.zaldevex.residentportal.utilities.touchidmanager.BiometricPromptManager
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

/**
 * Acts as the biometric listener and as the terms-acceptance listener. It registers itself for
 * both, in isFingerPrintAvailable and onTermsConditionsClick, so those results come back to this
 * instance.
 */
class SignUpFragment : BaseFragment(), BiometricAuthenticationListener,
    OnAcceptTermsConditionBtnClick {

    private lateinit var mSignUpBinder: FragmentSignUpBinding
    private lateinit var mSignUpViewModel: SignUpViewModel
    /**
     * Property id from the arguments. It is 0 until getArgs runs, and it is sent with the settings
     * fetch, the enroll request and the follow-up login.
     */
    private var mPropertyId: Int = 0
    /**
     * Holds the root view across view re-creation. The same binding, with the values already typed
     * in, is shown again after returning from the back stack.
     */
    private var mView: View? = null
    private var mBiometricPromptManager: BiometricPromptManager? = null
    /**
     * Set once in showOrHideTouchIdFieldAccordingToApiVersion. When it is false,
     * onCreateAccountClick ignores the Touch ID checkbox entirely.
     */
    private var mIsFingerPrintAvailable: Boolean = false
    private var txtEnableTouchLabel: TextView? = null
    /**
     * Error from the attempt at position 0 only. handleErrorResponse shows it after every country
     * code has failed.
     */
    private var mNetworkErrorModel: NetworkErrorModel? = null
    /**
     * Country codes to try in order, where the list index is the position used by the enroll
     * fallback chain. The list is fetched again when the chain runs past its last entry.
     */
    private var mSortedAvailableCountryCodeList: ArrayList<CountryCodeModel>? = null
    /**
     * Replaced by a fresh default instance at the start of every settings response. A failed fetch
     * therefore leaves defaults for validateForm and for the compliance list.
     */
    private var mEnrollmentSettingsResponseModel = EnrollmentSettingsResponseModel()
    /**
     * The cid argument, or an empty string when the bundle has none.
     */
    private var mCid = ""
    /**
     * The user's marketing choices from the dialog. They are copied into LiveDataHolder only when
     * the marketing checkbox is visible and ticked.
     */
    private var mComplianceNotificationsList: List<ComplianceNotification> = emptyList()

    /**
     * The flags in the companion object are shared by every SignUpFragment instance, not held per
     * fragment.
     */
    companion object {
        var isFingerprintDialogVisible = true
        // True from a valid Create Account tap until an enroll response arrives. It is passed to
        // shouldCallEnrollApi, so a biometric error after that tap can still lead to enrollment.
        var isCreateAccountButtonClicked = false
        // Builds the fragment with its arguments. The "propertyId" and "cid" keys must match the
        // ones read in getArgs, or the defaults 0 and "" are used.
        fun newInstance(
            selectedPropertyId: Int,
            propertyName: String,
            cid: String
        ): SignUpFragment {
            val fragment = SignUpFragment()
            val bundle = Bundle()
            bundle.putInt("propertyId", selectedPropertyId)
            bundle.putString("property_name", propertyName)
            bundle.putString("cid", cid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view is cached in `mView`. Binding, view model, arguments and the API fetches
        // run only on the first creation. When the view is created again (after returning from the
        // back stack), screenshots are blocked again and the slide-in from the left is played.
        if (mView == null) {
            mSignUpBinder =
                DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false)
            mView = mSignUpBinder.root
            mSignUpBinder.signUpBinder = this
            // Scoped to this fragment, so the same view model serves every re-creation of the
            // cached view.
            mSignUpViewModel = ViewModelProviders.of(this).get(SignUpViewModel::class.java)
            initUi()
            // Must run before fetchEnrollmentSettings, which sends mPropertyId.
            getArgs()
            animateViewFromRightToLeft()
            setOnCheckedChangeListener()
            // This also creates mBiometricPromptManager, which showFingerprintDialog needs later.
            showOrHideTouchIdFieldAccordingToApiVersion()
            fetchEnrollmentSettings()
            // Loads the country codes before the user can submit, so the first enroll attempt has
            // entries to try.
            fetchSortedListOfAvailableCountryCodes()
        } else {
            // onDestroyView re-enabled screenshots, so they are blocked again for the re-shown
            // view.
            CommonUtilityHelper.disabledScreenShot(activity)
            AnimationManager.animateViewInFromLeft(
                activity!!,
                mSignUpBinder.clSignUp,
                300L
            )
        }
        return mView
    }

    private fun animateViewFromRightToLeft() {
        AnimationManager.animateViewRightToLeft(
            context!!,
            mSignUpBinder.clSignUp,
            300L
        )
    }

    /**
     * Called by the terms dialog opened in onTermsConditionsClick. Ticking the box fires the
     * listener set in setOnCheckedChangeListener, which hides the terms error text.
     */
    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {
        mSignUpBinder.chkAcceptsTermsAndCondition.setChecked(true)
    }

    private fun getArgs() {
        // getInt yields 0 when the key is missing, and the "!!" throws when no arguments bundle
        // was set at all.
        mPropertyId = arguments!!.getInt("propertyId")
        mCid = arguments!!.getString("cid", "")
    }

    private fun showOrHideTouchIdFieldAccordingToApiVersion() {
        mIsFingerPrintAvailable = isFingerPrintAvailable()
        if (!mIsFingerPrintAvailable) {
            hideTouchId()
        }
    }

    private fun hideTouchId() {
        mSignUpBinder.chkTouchId.setVisibility(View.GONE)
        mSignUpBinder.txtEnableTouchLabel.setVisibility(View.GONE)
    }

    /**
     * This is the error path of the biometric prompt. Both blocks are posted to the main looper
     * because they touch views. For example, when the user cancels,
     * isUserCancelledTheFingerprintDialog is true and no banner appears, but enrollment still runs
     * if shouldCallEnrollApi returns true.
     */
    override fun onAuthenticationError(strErrorMessage: String, errorCode: Int) {
        isFingerprintDialogVisible = false
        if (!mSignUpViewModel.isUserCancelledTheFingerprintDialog(errorCode)) {
            if (context != null) {
                context?.mainLooper?.let { looper ->
                    Handler(looper).post {
                        // An error text that contains the touchIdAttempt string is replaced by the
                        // max-attempt message. Any other text is shown unchanged.
                        if (strErrorMessage.contains(activity?.resources?.getString(R.string.touchIdAttempt)
                                .toString())
                        ) {
                            showErrorBanner(
                                activity?.resources?.getString(R.string.touchIdMaxAttemptError)
                                    .toString()
                            )
                        } else {
                            showErrorBanner(strErrorMessage)
                        }
                    }
                }
            }
        }
        if (context != null) {
            context?.mainLooper?.let { looper ->
                Handler(looper).post {
                    // The view model decides from the error code and the shared Create Account
                    // flag. The Touch ID box is unticked before enrolling so the form matches an
                    // enrollment made without a fingerprint.
                    if (mSignUpViewModel.shouldCallEnrollApi(
                            errorCode,
                            isCreateAccountButtonClicked
                        )
                    ) {
                        mSignUpBinder.chkTouchId.setChecked(false)
                        callEnrollApiOnAvailableHAServers(0, true)
                    }
                }
            }
        }
    }

    /**
     * Records in preferences that a fingerprint is available and has been used, then starts
     * enrollment from country code index 0 on the main thread.
     */
    override fun onAuthenticationSucceeded(boolSuccess: Boolean) {
        isFingerprintDialogVisible = false
        PreferenceHelper.setFingerPrintAvailable(true)
        PreferenceHelper.setFingerUsedForAppBefore(true)
        if (context != null) {
            context?.mainLooper?.let { looper ->
                Handler(looper).post {
                    callEnrollApiOnAvailableHAServers(0, true)
                }
            }
        }
    }

    /**
     * Call enrollment settings api to get TYPE OF data to be asked from user
     */
    private fun fetchEnrollmentSettings() {
        // Without a network only the banner is shown. setComponentVisibility never runs, and the
        // model keeps its default values.
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            showLoadingView(getString(R.string.checkingEnrollmentSettings))
            mSignUpViewModel.fetchEnrollmentSettings(
                mPropertyId
            )
                .observe(this, Observer {
                    hideLoadingView()
                    // Resetting first means an error result cannot leave settings from an earlier
                    // response in place.
                    mEnrollmentSettingsResponseModel =
                        EnrollmentSettingsResponseModel()
                    when (it) {
                        is EnrollmentSettingsResponseModel -> {
                            mEnrollmentSettingsResponseModel = it
                            // Saves the parsed change-unit value in preferences before the fields
                            // are laid out.
                            PreferenceHelper.setChangeUnitToText(it.parseChangeUnitTo())
                            setComponentVisibility()
                        }
                        is NetworkErrorModel -> {
                            // The non-API error text takes priority over the server message. If
                            // both are empty, no banner is shown.
                            if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                                showErrorBanner(it.strErrorMessageOtherThanApiError)
                            } else if (!TextUtils.isEmpty(it.strMessage)) {
                                showErrorBanner(it.strMessage)
                            }
                        }
                    }
                })
        } else {
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Set Component Visibility according to api
     * Most of the components('Company Name','Maternal Lastname') should be added as optional view
     */
    private fun setComponentVisibility() {
        /** To check whether to visible 'Company name' field on screen or not*/
        if (mSignUpViewModel.shouldShowCompanyName(mEnrollmentSettingsResponseModel)) {
            mSignUpBinder.edtCompanyName.setVisibility(View.VISIBLE)
            if (mSignUpViewModel.shouldRequireCompanyName(mEnrollmentSettingsResponseModel)) {
                mSignUpBinder.edtCompanyName.showOptionalView()
            }
        }

        /** To check whether to visible 'Maternal Lastname' field on screen or not*/
        if (mSignUpViewModel.shouldShowMaternalLastName(mEnrollmentSettingsResponseModel)) {
            mSignUpBinder.edtMaternalLastName.setVisibility(View.VISIBLE)
            if (!mEnrollmentSettingsResponseModel.maternalLastNameLabel.isNullOrEmpty()) {
                mSignUpBinder.edtMaternalLastName.setTextBaseHint(
                    mEnrollmentSettingsResponseModel.maternalLastNameLabel!!
                )
            }
            if (mSignUpViewModel.shouldRequireMaternalLastName(mEnrollmentSettingsResponseModel)) {
                mSignUpBinder.edtMaternalLastName.showOptionalView()
            }
        }

        /** To visible 'First and Last name' field on screen or not*/
        if (mSignUpViewModel.shouldShowFirstLastName(mEnrollmentSettingsResponseModel)) {
            // First and last name get sentence capitalisation on their inner EditText. If
            // getEdtBase returns null, the input type is left as it was.
            mSignUpBinder.edtFirstName.setVisibility(View.VISIBLE)
            mSignUpBinder.edtLastName.setVisibility(View.VISIBLE)
            mSignUpBinder.edtFirstName.getEdtBase()
                ?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            mSignUpBinder.edtLastName.getEdtBase()
                ?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        }

        // Initialize the fragment based on the sign up mode set
        when (mEnrollmentSettingsResponseModel.enrollRequirement) {
            "birth_date" -> {
                // This when shows one identity field for each of the five enrollRequirement
                // strings and none for any other value or null. validateForm tests the same
                // strings, so both places must change together.
                mSignUpBinder.edtBirthDate.disableCopyPasteOption()
                mSignUpBinder.edtBirthDate.setVisibility(View.VISIBLE)
                // When the settings allow minors, the birth date widget's latest selectable year
                // is raised.
                if (mSignUpViewModel.shouldShowAllowMinor(mEnrollmentSettingsResponseModel)) {
                    //To allow minor to register as user
                    mSignUpBinder.edtBirthDate.updateMaxAllowedYear()
                }
            }
            "unit_number" -> {
                mSignUpBinder.edtUnitNumber.setVisibility(View.VISIBLE)
                mSignUpBinder.edtUnitNumber.setTextBaseHint(getDynamicUnitTextForUnitNumberEditText())
            }
            "secondary_number" -> {
                mSignUpBinder.edtAccountNumber.setVisibility(View.VISIBLE)
                // The hint is the property's secondaryNumberLabel, or the accountNumberLabel
                // string when that label is null or empty.
                val blankHint =
                    if (mEnrollmentSettingsResponseModel.secondaryNumberLabel
                            .isNullOrEmpty()
                    ) getString(
                        R.string.accountNumberLabel
                    ) else mEnrollmentSettingsResponseModel.secondaryNumberLabel!!
                mSignUpBinder.edtAccountNumber.setTextBaseHint(blankHint)
            }
            "tax_number" -> {
                mSignUpBinder.edtSSN.setVisibility(View.VISIBLE)
                mSignUpBinder.edtSSN.setTextBaseHint(getString(R.string.signUpSSNHint))
            }
            "phone_number" -> {
                mSignUpBinder.edtPhoneNumber.setVisibility(View.VISIBLE)
                // The phone field is shown without its country code picker or address label.
                mSignUpBinder.edtPhoneNumber.hideCountryCode()
                mSignUpBinder.edtPhoneNumber.hideAddressLabel()
            }
        }

        /** To visible 'Marketing communication section' field on screen or not*/
        if (mEnrollmentSettingsResponseModel.getShowNotificationsComplianceValue()) {
            // Visibility follows the notifications-compliance flag. getEnrollRequestModel later
            // uses this visibility to choose which compliance list to store.
            mSignUpBinder.chkMarketingCommunicationId.setVisibility(View.VISIBLE)
        } else {
            mSignUpBinder.chkMarketingCommunicationId.setVisibility(View.GONE)
        }
    }

    /**
     * Init UI screen
     */
    private fun initUi() {
        // Screenshots stay blocked while this view exists. onDestroyView re-enables them.
        CommonUtilityHelper.disabledScreenShot(activity)
        LoginAccessibilityHelper.setAccessibilityForRPLogo(
            requireContext(),
            mSignUpBinder.incBannerView.rlBanner,
            mSignUpBinder.incBannerView.llLayout!!
        )
        BackgroundHelper.drawBackgroundWithGradientForLoginModule(mSignUpBinder.clSignUpScrollView)
        // Sets the birth date field to the BIRTHDATE formatting type.
        mSignUpBinder.edtBirthDate.setDateFormattingType(AppConstants.DATE_FORMATTING_TYPES.BIRTHDATE.getValue())
        try {
            // Kept for setCheckboxAccessibilityText, which runs further down and reads its text.
            // If the cast throws, the field stays null.
            txtEnableTouchLabel = mSignUpBinder.txtEnableTouchLabel as TextView
        } catch (e: Exception) {

        }
        onBackArrowClick()
        setCheckboxAccessibilityText()
        initMarketingCommunicationCheckbox()
    }

    /**
     * Set on checked change listener to show/hide terms and condition error according to checkbox status
     */
    private fun setOnCheckedChangeListener() {
        // The terms error text follows the checkbox: it is hidden when the box is ticked and shown
        // when it is unticked.
        mSignUpBinder.chkAcceptsTermsAndCondition.setOnCheckedChangeListener { _, isChecked ->
            mSignUpBinder.txtTermsAndConditionError?.setVisibility(!isChecked)
        }
    }

    /**
     * Validate sign up form
     */
    private fun isValidateForm(): Boolean {
        // Every value is read through its getter. A birth date, SSN or phone number that fails its
        // own format check therefore arrives here as an empty string.
        return validateForm(
            getUserName(),
            getPassword(),
            getBirthDate(),
            getUnitNumber(),
            getSsnNumber(),
            getPhoneNumber(),
            getCompanyName(),
            getLastName(),
            getFirstName(),
            getSecondaryNumber(),
            getMaternalLastName(),
            mSignUpBinder.chkAcceptsTermsAndCondition.isChecked(),
            mEnrollmentSettingsResponseModel
        )
    }

    /**
     * Show terms and condition dialog
     */
    fun onTermsConditionsClick() {
        // Passing this fragment as the listener lets the dialog tick the terms box through
        // onAcceptTermsConditionBtnClick.
        val instructionDialogFragment =
            TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                mSignUpBinder.clSignUpScrollView.parent as ViewGroup, // its host: the scroll view can hold no blur layer
                this,
                AppConstants.TERMTYPE.SIGN_UP.getValue()
            )
        instructionDialogFragment!!.showTermsAndConditionDialog(activity!!.supportFragmentManager)
    }

    /**
     * Show privacy policy, either as web page with url fetched from api or as dialog
     */
    fun onPrivacyPolicyClick() {
        try {
            // Chooses between opening an external privacy-policy link and showing the built-in
            // dialog. The choice is made by comparing this package literal with
            // AppConstants.HALI_PACKAGE_NAME.
            val isHALIWigetPackage = "com.zaldevex.residentportal" == AppConstants.HALI_PACKAGE_NAME
            if(isHALIWigetPackage){
                hideErrorBanner()
                showLoadingView(R.string.loadingProgressDialog)
                // The result can be a NetworkErrorModel, a String or a TermsAndPrivacyPolicyModel.
                // Only a valid URL inside the last type opens a page; every other outcome ends in
                // an error banner.
                mSignUpViewModel.fetchTermsAndPolicy().observe(this, androidx.lifecycle.Observer {
                    hideLoadingView()
                    if(it is NetworkErrorModel){
                        // Uses the message from getErrorMessage, or the generic server message
                        // when it returns null.
                        showErrorBanner(getErrorMessage(it, false)?: getString(R.string.unableToConnectToServer))
                    }
                    if(it is String){
                        showErrorBanner(getString(R.string.unableToConnectToServer))
                    }
                    if(it is TermsAndPrivacyPolicyModel){
                        val privacyPolicyUrl=it.getExternalLinkValue()
                        if(CommonUtilityHelper.isValidURL(privacyPolicyUrl)){
                            CommonUtilityHelper.openWebPage(privacyPolicyUrl, context)
                        }else{
                            showErrorBanner(getString(R.string.unableToConnectToServer))
                        }
                    }
                })
            }else {
                // The link is disabled while the dialog opens and re-enabled after 3000 ms, so
                // repeated taps in that window cannot open a second dialog.
                mSignUpBinder.txtPrivacyPolicy?.setClickable(false)
                val instructionDialogFragment =
                    TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                        mSignUpBinder.clSignUpScrollView.parent as ViewGroup, // its host: the scroll view can hold no blur layer
                        null,
                        AppConstants.TERMTYPE.SIGN_UP.getValue()
                    )
                instructionDialogFragment!!.showPrivacyPolicyDialog(activity!!.supportFragmentManager)
                Handler().postDelayed({ mSignUpBinder.txtPrivacyPolicy?.setClickable(true) }, 3000)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Handle back arrow click
     */
    fun onBackArrowClick() {
        // Registered once from initUi. The header's back button then runs onBackPress.
        mSignUpBinder.btnBackWithTextTitle.getBackButtonView().setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Signup click to register new user
     */
    fun onCreateAccountClick() {
        // If validation fails, nothing happens beyond the field errors. With fingerprint support
        // and Touch ID ticked, enrollment waits for the biometric callbacks. If Touch ID is
        // unticked, the fingerprint preference is cleared and enrollment starts at once, and
        // without fingerprint support it starts at once. Every path starts at country code index
        // 0.
        if (isValidateForm()) {
            scrollViewToTop()
            // Set before the prompt opens, so onAuthenticationError can see it through
            // shouldCallEnrollApi.
            isCreateAccountButtonClicked = true
            if (mIsFingerPrintAvailable) {
                if (mSignUpBinder.chkTouchId.isChecked()) {
                    showFingerprintDialog()
                } else {
                    PreferenceHelper.setFingerPrintAvailable(false)
                    callEnrollApiOnAvailableHAServers(0, true)
                }
            } else {
                callEnrollApiOnAvailableHAServers(0, true)
            }

        }
    }

    private fun scrollViewToTop() {
        // Moves the scroll view to x = 0, y = 100 pixels.
        mSignUpBinder.clSignUpScrollView.scrollTo(0, 100)
    }

    /**
     * Get Enrollment request model
     *
     * @return EnrollRequestModel
     */
    private fun getEnrollRequestModel(): EnrollRequestModel {
        /** Pass enroll model*/
        val enrollRequestModel = EnrollRequestModel()
        // The request is rebuilt from the current field values on every enroll attempt. Each
        // fallback country code therefore gets a request built the same way.
        enrollRequestModel.setCid(mCid)
        enrollRequestModel.setPropertyId(mPropertyId)
        val customerInfoModel = CustomerInfoModel()
        customerInfoModel.nameFirst = getFirstName()
        customerInfoModel.nameLast = getLastName()
        // An empty birth date, whether missing or invalid, is sent empty. Otherwise the widget
        // converts it to the date format the API expects.
        customerInfoModel.birthDate = if (getBirthDate().isEmpty()) getBirthDate() else
            mSignUpBinder.edtBirthDate.getDateFormatToSendDateToAPI()

        // The username is whatever was typed in the email field.
        customerInfoModel.username = getUserName()
        customerInfoModel.password = getPassword()
        // The terms flag is read from the checkbox. validateForm has already required it to be
        // ticked.
        customerInfoModel.termsAndConditions = mSignUpBinder.chkAcceptsTermsAndCondition.isChecked()
        customerInfoModel.ssn = getSsnNumber()
        customerInfoModel.phoneNumber = getPhoneNumber()
        customerInfoModel.secondaryNumber = getSecondaryNumber()
        customerInfoModel.unitNumber = getUnitNumber()
        customerInfoModel.companyName = getCompanyName()
        customerInfoModel.maternalLastName = getMaternalLastName()
        enrollRequestModel.setCustomerInfo(customerInfoModel)

        /**Keep the chosen compliance notifications, if Marketing Communication checkbox is visible and checked
        Keep all compliance notifications unchecked, if Marketing Communication checkbox is visible and un-checked */
        if (mSignUpBinder.chkMarketingCommunicationId.getVisibility() == View.VISIBLE && mSignUpBinder.chkMarketingCommunicationId.isChecked()) {
            // This writes to the LiveDataHolder singleton. A visible, ticked checkbox stores the
            // dialog choices. A visible, unticked one stores the settings list with every entry
            // unticked. A hidden checkbox stores an empty list.
            LiveDataHolder.getInstance().mComplianceNotificationsList = mComplianceNotificationsList
        } else if (mSignUpBinder.chkMarketingCommunicationId.getVisibility() == View.VISIBLE && !mSignUpBinder.chkMarketingCommunicationId.isChecked()) {
            // Every entry of the list returned by getComplianceNotificationsList gets isChecked =
            // false before it is stored.
            mComplianceNotificationsList =
                mEnrollmentSettingsResponseModel.getComplianceNotificationsList() as List<ComplianceNotification>
            for (model: ComplianceNotification in mComplianceNotificationsList) {
                model.isChecked = false
            }
            LiveDataHolder.getInstance()
                .mComplianceNotificationsList = mComplianceNotificationsList
        } else LiveDataHolder.getInstance().mComplianceNotificationsList = emptyList()

        return enrollRequestModel
    }

    private fun getFirstName(): String {
        return mSignUpBinder.edtFirstName.getTextFromBaseEditText()
    }

    private fun getLastName(): String {
        return mSignUpBinder.edtLastName.getTextFromBaseEditText()
    }

    /**
     * Returns an empty string when the widget reports the date as invalid, so validateForm's
     * emptiness check flags it.
     */
    private fun getBirthDate(): String {
        return if (mSignUpBinder.edtBirthDate.getIsEnteredFieldValid()) {
            mSignUpBinder.edtBirthDate.getTextFromBaseEditText()
        } else {
            ""
        }
    }

    private fun getUserName(): String {
        return mSignUpBinder.edtEmail.getTextFromBaseEditText()
    }

    private fun getPassword(): String {
        // The password is read untrimmed, so leading and trailing spaces stay part of it. The same
        // value is reused for the login in handleSuccessResponse.
        return mSignUpBinder.edtPassword.getUntrimmedTextFromBaseEditText()
    }

    private fun getSsnNumber(): String {
        // Returns the cleaned SSN only when its pattern is valid, and an empty string otherwise.
        return if (mSignUpBinder.edtSSN.isPatterValid()) {
            mSignUpBinder.edtSSN.getCleanedSSNNumber()
        } else {
            ""
        }
    }

    private fun getPhoneNumber(): String {
        // Returns the number with its country code only when the phone field reports it valid, and
        // an empty string otherwise.
        return if (mSignUpBinder.edtPhoneNumber.isValidPhoneNumber()) {
            mSignUpBinder.edtPhoneNumber.getPhoneNumberWithCountryCodeText()
        } else {
            ""
        }
    }

    private fun getSecondaryNumber(): String {
        return mSignUpBinder.edtAccountNumber.getTextFromBaseEditText()
    }

    private fun getUnitNumber(): String {
        return mSignUpBinder.edtUnitNumber.getTextFromBaseEditText()
    }

    private fun getCompanyName(): String {
        return mSignUpBinder.edtCompanyName.getTextFromBaseEditText()
    }

    private fun getMaternalLastName(): String {
        return mSignUpBinder.edtMaternalLastName.getTextFromBaseEditText()
    }

    /**
     * Handle back navigation press
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithAnimation(
            context!!,
            mSignUpBinder.clSignUp
        )
    }

    /**
     * Tries enrollment with the country code at the given position. With three codes, for example,
     * position 0 fails and its error is saved, then positions 1 and 2 fail. Position 3 is not
     * below size 3, so the saved first error is shown, the loader is hidden and the list is
     * fetched again for the next tap. A null or empty list goes straight to that branch.
     */
    private fun callEnrollApiOnAvailableHAServers(position: Int, showLoader: Boolean = true) {
        try {
            if (!mSortedAvailableCountryCodeList.isNullOrEmpty() && mSortedAvailableCountryCodeList!!.size > position) {
                callEnrollApi(
                    position,
                    mSortedAvailableCountryCodeList?.get(position)?.countryCode,
                    showLoader
                )
            } else {
                handleErrorResponse(mNetworkErrorModel)
                hideLoadingViewWithTransition()
                fetchSortedListOfAvailableCountryCodes()
            }
        } catch (e: Exception) {
            // An exception here is only logged by its message, and the chain stops.
            e.message?.let { printLoge(it) }
        }
    }

    /**
     * Call api for enroll
     */
    private fun callEnrollApi(position: Int, countryCode: String?, showLoader: Boolean) {
        // Clears any earlier banner before each attempt, including fallback attempts.
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            showLoadingView(getString(R.string.verifyingEnrollmentInfo))
            mSignUpViewModel.doEnroll(
                getEnrollRequestModel(),
                countryCode
            ).observe(this, Observer {
                // Every response hides the loader and clears the shared Create Account flag,
                // whatever the outcome.
                hideLoadingViewWithTransition()
                isCreateAccountButtonClicked = false
                // A response equal to 200 counts as success. Any other value that is not a
                // NetworkErrorModel ends the chain with no further action.
                if (it == 200) {
                    handleSuccessResponse(it)
                } else if (it is NetworkErrorModel) {
                    // Only the first attempt's error is kept. Errors from later country codes are
                    // dropped.
                    if (position == 0) {
                        mNetworkErrorModel = it
                    }
                    // Moves on to the next country code in the sorted list.
                    callEnrollApiOnAvailableHAServers(position + 1, false)
                }
            })
        } else {
            // Without a network the chain stops here and the saved error is not shown.
            hideLoadingView()
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    fun showErrorBanner(errorMessage: String) {
        mSignUpBinder.incSignUpErrorBanner.showBanner(errorMessage)
    }

    private fun hideErrorBanner() {
        mSignUpBinder.incSignUpErrorBanner.hideBanner()
    }

    override fun onAuthenticationFailed() {

    }

    /**
     * Check if fingerprint authentication is available for this device
     *
     * @return
     * if exists, true else false
     */
    private fun isFingerPrintAvailable(): Boolean {
        // Passing this fragment as the listener routes prompt results into onAuthenticationError
        // and onAuthenticationSucceeded. The "!!" throws if no instance is returned.
        mBiometricPromptManager =
            BiometricPromptManager.getBiometricPromptInstance(
                activity!!,
                this
            )!!
        return mBiometricPromptManager?.isBiometricSupportAvailable()!!
    }

    /**
     * Show fingerprint dialog to authenticate user
     */
    private fun showFingerprintDialog() {
        // Set before the prompt opens. Both authentication callbacks set it back to false.
        isFingerprintDialogVisible = true
        mBiometricPromptManager?.showBiometricPrompt()
    }

    /**
     * Log in with the new credentials after successful sign up
     *
     * @param it
     */
    private fun handleSuccessResponse(it: Any) {
        // Logs in with the exact username and password that were just enrolled. The host must be a
        // LoginActivity, or the cast throws. The loader frame id lets the login show its progress
        // inside this fragment.
        val loginRequestModel = LoginRequestModel()
        loginRequestModel.setUsername(getUserName())
        loginRequestModel.setPassword(getPassword())
        (activity as LoginActivity).callLoginApiOnAvailableHAServers(
            mSignUpBinder.flForLoader.getId(),
            mPropertyId,
            loginRequestModel,
            this,
            0,
            true
        )
    }

    /**
     * Show the error of a failed enroll call in the error banner
     */
    private fun handleErrorResponse(errorModel: NetworkErrorModel?) {
        if (errorModel != null) {
            // The server message is shown for code "3117". Otherwise the non-API error text wins
            // over the server message. A null model or two empty texts show nothing.
            if (errorModel.strCode == "3117") {
                showErrorBanner(errorModel.strMessage)
            } else if (!TextUtils.isEmpty(errorModel.strErrorMessageOtherThanApiError)) {
                showErrorBanner(errorModel.strErrorMessageOtherThanApiError)
            } else if (!TextUtils.isEmpty(errorModel.strMessage)) {
                showErrorBanner(errorModel.strMessage)
            }
        }
    }

    override fun onExceptionHandle(strErrorMessage: String) {

    }

    /**
     * To hide loading view without transition effect
     */
    private fun hideLoadingView() {
        // Checks for a null activity first, so it can run after the fragment has been detached.
        if (activity != null) (activity as BaseActivity).dismissLoadingFragment()
    }

    /**
     * To hide loading view with transition effect
     */
    private fun hideLoadingViewWithTransition() {
        (activity as BaseActivity).dismissLoadingFragmentWithTransaction(childFragmentManager.beginTransaction())
    }

    /**
     * Show loading view with message
     *
     * @param message string resource id of the message
     */
    fun showLoadingView(message: Int) {
        // Overload that takes a string resource id, used by onPrivacyPolicyClick. Any exception
        // while showing the loader is ignored.
        try {
            (context as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.getValue(),
                getString(message),
                mSignUpBinder.flForLoader.id,
                null, childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
        } catch (e: Exception) {

        }
    }

    /**
     * Show loading view with message
     *
     * @param strMessage
     */
    private fun showLoadingView(strMessage: String? = "") {
        // Overload that takes a message string, used by the enroll and settings calls. A null
        // message shows no loader.
        if (strMessage != null) {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.getValue(),
                strMessage,
                mSignUpBinder.flForLoader.id,
                null, childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
        }
    }

    /**
     * Fetch sorted list of country codes on the basis of current device country code.
     */
    private fun fetchSortedListOfAvailableCountryCodes() {
        // The list is ordered starting from the device's country code. It sets the order in which
        // callEnrollApiOnAvailableHAServers tries servers.
        mSortedAvailableCountryCodeList =
            HAServerUrlHelper().getSortedListOfAvailableCountryCodes(CommonUtilityHelper.getDeviceCountryCode())
    }

    /**
     * Validate the entered sign up data and show errors on the invalid fields
     */
    private fun validateForm(
        userName: String,
        password: String,
        birthDate: String,
        unitNumber: String,
        ssnNumber: String,
        phoneNumber: String,
        companyName: String,
        lastName: String,
        firstName: String,
        secondaryNumber: String,
        maternalLastName: String,
        isChkTermsAndConditions: Boolean,
        enrollmentSettingsResponseModel: EnrollmentSettingsResponseModel
    ): Boolean {
        // Every check runs with no early return, so all invalid fields show their errors together.
        // For example, with an invalid email, a valid password and the terms ticked, only the
        // email shows an error and the result is false.
        var isValid = true
        if (userName.isEmpty() || !ValidationHelper.isEmailAddressValid(userName)) {
            mSignUpBinder.edtEmail.validateComponent()
            isValid = false
        }
        // The password must be non-blank and pass the NIST password rule in ValidationHelper.
        if (password.isBlank() || !ValidationHelper.isValidNISTPassword(password)) {
            mSignUpBinder.edtPassword.validateComponent()
            isValid = false
        }
        // Each requirement check matches one branch of the when in setComponentVisibility, so only
        // the field that is shown can fail here.
        if (enrollmentSettingsResponseModel.enrollRequirement == "birth_date" && birthDate.isEmpty()) {
            mSignUpBinder.edtBirthDate.handleErrorValidation()
            isValid = false
        }
        if (enrollmentSettingsResponseModel.enrollRequirement == "unit_number" && unitNumber.isEmpty()) {
            mSignUpBinder.edtUnitNumber.handleValidation()
            isValid = false
        }
        if (enrollmentSettingsResponseModel.enrollRequirement == "tax_number" && ssnNumber.isEmpty()) {
            mSignUpBinder.edtSSN.showErrorInsideView()
            isValid = false
        }
        if (enrollmentSettingsResponseModel.enrollRequirement == "phone_number" && phoneNumber.isEmpty()) {
            mSignUpBinder.edtPhoneNumber.setComponentErrorValidation()
            isValid = false
        }
        // Company name and maternal last name are checked only when their show flag and their
        // require flag are both true.
        if (enrollmentSettingsResponseModel.showCompanyName) {
            if (enrollmentSettingsResponseModel.requireCompanyName && companyName.isEmpty()) {
                mSignUpBinder.edtCompanyName.handleValidation()
                isValid = false
            }
        }
        if (enrollmentSettingsResponseModel.showMaternalLastName) {
            if (enrollmentSettingsResponseModel.requireMaternalLastLame && maternalLastName.isEmpty()) {
                mSignUpBinder.edtMaternalLastName.handleValidation()
                isValid = false
            }
        }
        // When first and last name are shown, both are required, and each empty one is marked
        // separately.
        if (enrollmentSettingsResponseModel.showFirstLastName) {
            if (firstName.isEmpty() || lastName.isEmpty()) {
                if (lastName.isEmpty()) {
                    mSignUpBinder.edtLastName.handleValidation()
                }
                if (firstName.isEmpty()) {
                    mSignUpBinder.edtFirstName.handleValidation()
                }
                isValid = false
            }
        }
        if (enrollmentSettingsResponseModel.enrollRequirement == "secondary_number" && secondaryNumber.isEmpty()) {
            mSignUpBinder.edtAccountNumber.handleValidation()
            isValid = false
        }
        // Unticked terms force false and show the terms error, even when every field passed.
        // Ticked terms hide the error and return the field result.
        return if (!isChkTermsAndConditions) {
            mSignUpBinder.txtTermsAndConditionError?.setVisibility(true)
            false
        } else {
            mSignUpBinder.txtTermsAndConditionError?.setVisibility(false)
            isValid
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the screenshot block set in initUi and onCreateView.
        CommonUtilityHelper.enabledScreenShot(activity)
    }

    /** Setup accessiblity content description fot checkboxes*/
    private fun setCheckboxAccessibilityText() {
        // The Touch ID checkbox is described with the label text stored in initUi.
        mSignUpBinder.chkTouchId.setContentDescription(txtEnableTouchLabel?.text.toString())
        mSignUpBinder.chkAcceptsTermsAndCondition.setContentDescription(
            mSignUpBinder.txtAcceptTermsAndConditionLabel.text.toString()
        )
        mSignUpBinder.chkMarketingCommunicationId.setContentDescription(getString(R.string.iWantToReceiveMarketingCommunicationFromTheProperty))
    }

    //----------------- Marketing Communication  ---------------------//
    /** On click on text or checkbox, open marketing communication dialog*/
    private fun initMarketingCommunicationCheckbox() {
        // A tap flips the inner checkbox to the opposite state and then opens the dialog. The
        // dialog's button callback then sets the final state.
        mSignUpBinder.chkMarketingCommunicationId.getCheckBoxView().setOnClickListener {
            mSignUpBinder.chkMarketingCommunicationId.getChkID()?.let {
                it.setChecked(!mSignUpBinder.chkMarketingCommunicationId.isChecked())
            }
            showMarketingCommunicationDialog()
        }
    }

    /** Display Marketing Communication dialog */
    private fun showMarketingCommunicationDialog() {
        // Returns early when the fragment has no activity, since the dialog needs its fragment
        // manager.
        if (activity == null) return
        // Every entry of the settings list is unticked before the dialog opens, so the dialog
        // starts with nothing selected.
        val notificationList =
            mEnrollmentSettingsResponseModel.getComplianceNotificationsList() as List<ComplianceNotification>
        for (model: ComplianceNotification in notificationList) {
            model.isChecked = false
        }
        // The dialog is hosted on the scroll view's parent, and its button results come back
        // through handleMarketingCommunicationButtonClicks.
        MarketingCommunicationOptInDialogFragment(
            mSignUpBinder.clSignUpScrollView.parent as ViewGroup, // its host: the scroll view can hold no blur layer
            notificationList,
            mEnrollmentSettingsResponseModel.getNotificationsLegalTextString(),
            activity!!.supportFragmentManager,
            cOnClickOfButtons = {intTag, list -> handleMarketingCommunicationButtonClicks(intTag, list)}
        ).show(activity!!.supportFragmentManager, "Marketing Communication")
    }

    /**Handle on marketing communication dialog button clicks*/
    private fun handleMarketingCommunicationButtonClicks(intTag: Int, list: List<ComplianceNotification>?) {
        // A non-empty list from the dialog becomes the stored choices. A null or empty list is
        // replaced by the settings list with every entry unticked.
        if(!list.isNullOrEmpty()){
            mComplianceNotificationsList = list
        }else{
            val notificationList =
                mEnrollmentSettingsResponseModel.getComplianceNotificationsList() as List<ComplianceNotification>
            for (model: ComplianceNotification in notificationList) {
                model.isChecked = false
            }
            mComplianceNotificationsList = notificationList
        }
        // Only the SAVE_PERFERENCE and Receive_All tags leave the checkbox ticked. Any other tag
        // unticks it.
        if(intTag == AppConstants.MARKETING_COMMUNICATION_CLICKS.SAVE_PERFERENCE.getValue()
            || intTag == AppConstants.MARKETING_COMMUNICATION_CLICKS.Receive_All.getValue()) setMarketCommunicationCheckboxValue(true)
        else setMarketCommunicationCheckboxValue(false)
    }

    /** Set marketing communication checkbox value to chack/unchecked*/
    private fun setMarketCommunicationCheckboxValue(isChecked: Boolean) {
        // If getChkID returns null, the checkbox is left unchanged.
        mSignUpBinder.chkMarketingCommunicationId.getChkID()?.let { it.setChecked(isChecked) }
    }

    /**
     * Returns dynamic unit text for unit number edittext
     */
    private fun getDynamicUnitTextForUnitNumberEditText(): String {
        // Returns an empty string when the helper returns null, so setTextBaseHint never receives
        // null.
        return CommonUtilityHelper.getDynamicUnitText(context,
            R.plurals.formatDynamicUnitNumber,
            R.string.signUpUnitNumberHint) ?: ""
    }

}
