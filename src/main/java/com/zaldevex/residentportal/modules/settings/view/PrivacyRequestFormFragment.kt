/*
 * Collects an email, a phone number and a free-text description for a privacy request of the type
 * given in the arguments, and submits them through PrivacyRequestFormViewModel. onCreateView
 * builds everything once, in order: the arguments, then the views that depend on them, then
 * observers on the view model's progress, error and API LiveData. Pressing send validates the form
 * and calls the API only if it passes. A non-null API response replaces the dashboard content with
 * PrivacyRequestSuccessFragment. The link in the description opens the policy in a browser or in
 * PrivacyPolicyFragment, and otherwise goes back.
 */
package com.zaldevex.residentportal.modules.settings.view

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPrivacyRequestFormBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.settings.viewmodel.PrivacyRequestFormViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberPatterns

/**
 * Argument key for the serialized RequestType. PrivacyRequestSuccessFragment.newInstance uses this
 * constant, and initArgs here reads the same literal string.
 */
const val ARGS_KEY_REQUEST_TYPE = "args.key.request.type"

class PrivacyRequestFormFragment : BaseFragment() {

    private var mBinding: FragmentPrivacyRequestFormBinding? = null
    private var mViewModel: PrivacyRequestFormViewModel? = null

    /**
     * When this is null, the title and description stay unset and the send button gets no
     * listener.
     */
    private var mRequestType: RequestType? = null

    /**
     * Holds the result of the last validateRequestInfoForm call. The send handler reads it right
     * after validating.
     */
    private var mIsFormValid: Boolean = false
    private var mRedirectUrl = ""
    private var mPrivacyText = ""
    private var mPrivacyTitle = ""

    /**
     * Shared settings object whose isAllowInternationalPhoneNumbers decides whether the country
     * code is shown.
     */
    private var mProductPermissionSetting = ProductPermissionSetting.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Order matters here: initUI reads mRequestType and the link fields set by initArgs.
        if (mBinding == null) {
            mBinding = FragmentPrivacyRequestFormBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProviders.of(this).get(PrivacyRequestFormViewModel::class.java)
            initArgs()
            initUI()
            initObservers()
        }
        return mBinding?.root
    }

    fun onBackPress() {
        (activity as BaseActivity?)?.navigateViewWithOutAnimation()
    }

    private fun initArgs() {
        arguments?.let { args ->
            if (args.containsKey("args.key.request.type")) {
                // The cast is to a nullable type, so a stored null yields null.
                mRequestType = args.getSerializable("args.key.request.type") as RequestType?
            }
            // The "url", "privacy_title" and "privacy_text" values decide what the policy link in
            // the description opens.
            if (args.containsKey("url")) {
                mRedirectUrl = args.getString("url", "") ?: ""
            }
            if (args.containsKey("privacy_title")) {
                mPrivacyTitle = args.getString("privacy_title", "") ?: ""
            }
            if (args.containsKey("privacy_text")) {
                mPrivacyText = args.getString("privacy_text", "") ?: ""
            }
        }
    }

    private fun initUI() {
        setUpTitleAndDescription()
        setUpEmailEditText()
        setUpPhoneNumberComponent()
        setUpAdditionalInfoView()
        setUpSendRequestButton()
        // Prefills the email and phone number from the cached profile, if one exists.
        populateViewsWithData()
    }

    // Observed with the fragment as owner, as the kept binding outlives each view: observers tied
    // to a view would be removed with it and not registered again for the next one.
    private fun initObservers() {
        mViewModel?.let { viewModel ->
            viewModel.mProgressState?.observe(this, Observer { isLoading ->
                if (isLoading) {
                    // True shows the loader in flLoaderContainer; false dismisses it.
                    delegateShowLoadingDialog()
                } else {
                    delegateHideLoadingDialog()
                }
            })
        }
        mViewModel?.let { viewModel ->
            viewModel.mNetworkErrorState?.observe(this, Observer { errorString ->
                if (errorString == null) {
                    hideErrorView()
                } else {
                    showErrorView(errorString)
                }
            })
        }
        mViewModel?.let { viewModel ->
            viewModel.mApiState?.observe(this, Observer { response ->
                if (response != null) {
                    navigateToPrivacyRequestSuccess()
                }
            })
        }
    }

    private fun setUpEmailEditText() {
        // The field's own focus handling runs first, and then the form is validated each time the
        // email field loses focus.
        mBinding?.edtEmail?.edtBase?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                mBinding?.edtEmail?.onFocusChange(v, hasFocus)
                if (!hasFocus) {
                    validateRequestInfoForm()
                }
            }
    }

    private fun setUpTitleAndDescription() {
        // INFO_REQUEST and DELETION get a description with a policy link, OTHER gets plain text,
        // and null sets neither.
        when (mRequestType) {
            RequestType.INFO_REQUEST -> {
                setDataOnActionBarView(
                    mBinding?.actionBarView!!,
                    getString(R.string.lblInfoRequest)
                )
                mBinding?.txtRequestTitle?.setLabel(getString(R.string.lblInfoRequest))
                setUpRequestDescription(R.string.lblInfoRequestDescription)
            }
            RequestType.DELETION -> {
                setDataOnActionBarView(
                    mBinding?.actionBarView!!,
                    getString(R.string.lblDeletionRequest)
                )
                mBinding?.txtRequestTitle?.setLabel(getString(R.string.lblDeletionRequest))
                setUpRequestDescription(R.string.lblDeletionRequestDescription)
            }
            RequestType.OTHER -> {
                mBinding?.actionBarView?.let {
                    setDataOnActionBarView(
                        it,
                        getString(R.string.lblOtherRequest)
                    )
                }
                mBinding?.txtRequestTitle?.setLabel(getString(R.string.lblOtherRequest))
                mBinding?.txtRequestDescription?.text =
                    getString(R.string.lblOtherRequestDescriptionNew)
            }
            else -> {
            }
        }
        // The back arrow is wired whatever the request type is.
        mBinding?.actionBarView?.setBackArrowListener {
            onBackPress()
        }
    }

    // Makes the last "here" in the description bold and a link that opens the privacy policy
    private fun setUpRequestDescription(@StringRes description: Int?) {
        // A null resource id returns without changing the description.
        description ?: return
        val desc = getString(description)
        // Only the last occurrence of lblHere is styled. For example, if the description were
        // "Read it here or here", startIndex is 16 and endIndex is 20.
        val startIndex = desc.lastIndexOf(getString(R.string.lblHere))
        val endIndex = startIndex + getString(R.string.lblHere).length

        val spannedText = FontUtils.setCustomFontTypeSpan(
            requireContext(),
            desc,
            startIndex, endIndex,
            R.font.inter_bold
        )

        // The clickable span is added over the bold spannable, so both styles cover the same
        // range.
        val clickedText = FontUtils.setCustomClickableSpan(
            context = requireContext(),
            stringToMakeClickable = spannedText,
            startIndex = startIndex,
            endIndex = endIndex,
            textColorRes = R.color.systemBlue,
            onClickCallback = {
                openPrivacyPolicy()
            }
        )

        mBinding?.txtRequestDescription?.text = clickedText
        // LinkMovementMethod makes the span's click fire, and the transparent highlight removes
        // the colour flash on tap.
        mBinding?.txtRequestDescription?.movementMethod = LinkMovementMethod.getInstance()
        mBinding?.txtRequestDescription?.highlightColor = Color.TRANSPARENT
    }

    private fun setUpPhoneNumberComponent() {
        // The country code is shown only when international numbers are allowed.
        if (!mProductPermissionSetting.isAllowInternationalPhoneNumbers) {
            mBinding?.viewPrimaryPhone?.hideCountryCode()
        } else {
            mBinding?.viewPrimaryPhone?.showCountryCode()
        }
        mBinding?.viewPrimaryPhone?.hideAddressLabel()
    }

    private fun setUpAdditionalInfoView() {
        // Marks the description as required and limits it to 200 characters.
        mBinding?.edtOtherType?.isFieldRequired = true
        mBinding?.edtOtherType?.setTextLimit(200)
    }

    private fun setUpSendRequestButton() {
        // Without a request type the button gets no listener, so nothing can be sent.
        if (mRequestType == null) {
            return
        }
        mBinding?.btnSendRequest?.setOnClickListener {
            validateRequestInfoForm()
            if (mIsFormValid) {
                // The phone number is sent with its country code. Each value is null if its view
                // is absent.
                mViewModel?.callSendRequestApi(
                    mRequestType,
                    mBinding?.edtEmail?.getTextFromBaseEditText(),
                    mBinding?.viewPrimaryPhone?.getPhoneNumberWithCountryCodeText(),
                    mBinding?.edtOtherType?.getTextFromBaseEditText()
                )
            }
        }
    }

    private fun populateViewsWithData() {
        // When no profile is cached this returns early, and then setPrimaryPhoneNumber does not
        // run, so the phone callbacks are not set either.
        val profile: CustomerProfileResponseModel =
            LiveDataHolder.getInstance().mProfileResponseModel ?: return

        mBinding?.edtEmail?.edtBase?.setText(profile.emailAddress)

        setPrimaryPhoneNumber(profile)
    }

    private fun setPrimaryPhoneNumber(personalInfoData: CustomerProfileResponseModel?) {
        // Without a context, no listeners are set and nothing is prefilled.
        context ?: return
        // The second callback validates the form again whenever the number becomes invalid; the
        // first callback does nothing.
        mBinding?.viewPrimaryPhone?.setPhoneNumber(
            mBinding?.viewPrimaryPhone?.id.toString(),
            { _, _ ->
            },
            { _, isValid ->
                if (!isValid) {
                    validateRequestInfoForm()
                }
            }
        )

        personalInfoData ?: return

        // The stored number is parsed, then split into the dial code (using the preferred locale)
        // and the local number. Both are written into the phone view.
        val parsedPhoneNumber = personalInfoData.newPrimaryNumber?.parsePhoneNumber()
        if (!parsedPhoneNumber.isValidString()) {
            return
        }

        val dialCode =
            PhoneNumberPatterns.stripReturnOnlyDialCodeWithPreferredLocale(parsedPhoneNumber)
        val phoneNumber = PhoneNumberPatterns.stripReturnOnlyPhone(parsedPhoneNumber)
        mBinding?.viewPrimaryPhone?.setCountryCodeText(dialCode)
        mBinding?.viewPrimaryPhone?.setPhoneNumberText(phoneNumber)
    }

    private fun showPhoneAddressLabelDialog(
        view: View?,
        incomingId: String?,
        phoneNumberAddressLabel: String?
    ) {
        // Returns without showing the tooltip if the view, id or label is missing or blank.
        // Choosing a label writes it to the phone view and closes the popup.
        view ?: return
        incomingId ?: return
        if (incomingId.isBlank()) {
            return
        }

        phoneNumberAddressLabel ?: return
        if (phoneNumberAddressLabel.isBlank()) {
            return
        }

        showPhoneAddressLabelsTooltipDialog(
            view, phoneNumberAddressLabel
        ) { cleanLabelString, _ ->
            mBinding?.viewPrimaryPhone?.setPhoneNumberAddressLabel(cleanLabelString)
            mCurrentPopupTooltipPopupDialog?.remove()
        }
    }

    // Validation
    private fun validateRequestInfoForm() {
        // Starts as valid and is cleared at the first failure. Only the first failing field,
        // checked in the order email, phone, description, gets an error state. For example, an
        // empty email and an invalid phone mark only the email.
        mIsFormValid = true

        // If an email error is already showing, the form fails without checking the other fields.
        if (mBinding?.edtEmail?.isErrorTextViewVisible() == true) {
            mIsFormValid = false
            return
        }

        if (!mBinding?.edtEmail?.getTextFromBaseEditText().isValidString()) {
            mIsFormValid = false
            mBinding?.edtEmail?.setErrorState()
        } else if (mBinding?.viewPrimaryPhone?.isValidPhoneNumber == false) {
            mIsFormValid = false
            mBinding?.viewPrimaryPhone?.setEmptyNumberError()
        } else if (!mBinding?.edtOtherType?.getTextFromBaseEditText().isValidString()) {
            mIsFormValid = false
            mBinding?.edtOtherType?.setErrorState()
        }
    }

    // Error helper
    private fun showErrorView(errorString: String?) {
        // Null or blank messages are ignored. Otherwise the view scrolls to the top so the banner
        // is visible.
        errorString ?: return
        if (errorString.isBlank()) {
            return
        }
        mBinding?.nsvRequestViewsContainer?.fullScroll(View.FOCUS_UP)
        mBinding?.incErrorBanner?.showBanner(errorString)
    }

    private fun hideErrorView() {
        mBinding?.incErrorBanner?.hideBanner()
    }

    // Show / hide loading UI
    private fun delegateShowLoadingDialog() {
        // Skips the loader when the view or activity is gone, since the loader needs both.
        if (mBinding == null || activity == null) {
            return
        }
        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            getString(R.string.loadingProgressDialog),
            R.id.flLoaderContainer,
            null,
            childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )
    }

    private fun delegateHideLoadingDialog() {
        if (mBinding == null || activity == null) {
            return
        }
        (requireActivity() as BaseActivity).dismissLoadingFragment()
    }

    // Navigation
    private fun navigateToPrivacyRequestSuccess() {
        // Checking mRequestType here guarantees that the non-null assertion below holds. An empty
        // string is passed as the timestamp.
        if (mBinding == null || activity == null || mRequestType == null) {
            return
        }
        (activity as DashBoardActivity?)?.replaceFragment(
            R.id.flMainDashboard,
            PrivacyRequestSuccessFragment.newInstance(
                mRequestType!!,
                "",
                mBinding?.edtEmail?.getTextFromBaseEditText()
            ),
            false
        )
    }

    private fun openPrivacyPolicy() {
        // Order of preference: the external URL, then the in-app policy if both the title and the
        // text are valid, else going back.
        if (mRedirectUrl.isValidString()) {
            context?.let {
                CommonUtilityHelper.openUrlInBrowser(it, mRedirectUrl)
            }
        } else if (mPrivacyTitle.isValidString() && mPrivacyText.isValidString()) {
            navigateToEntrataPrivacyPolicy()
        } else {
            onBackPress()
        }
    }

    private fun navigateToEntrataPrivacyPolicy() {
        // With REMOVE_FRAGMENT false, back from the policy screen steps back rather than opening
        // SettingsFragment.
        val argsBundle = Bundle().apply {
            putString(AppConstants.PRIVACY_POLICY, mPrivacyText)
            putBoolean(AppConstants.REMOVE_FRAGMENT, false)
            putString(AppConstants.ACTION_BAR_TITLE, mPrivacyTitle)
        }
        PrivacyPolicyFragment().apply {
            arguments = argsBundle
        }.also {
            (activity as DashBoardActivity).redirectToParticularFragment(it)
        }
    }

}
