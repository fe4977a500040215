package com.zaldevex.residentportal.modules.login.view

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentCreateNewPasswordOtpBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.myaccount.phone.model.UpdatePasswordRequestModel
import com.zaldevex.residentportal.modules.myaccount.phone.viewmodel.UpdatePasswordViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import java.util.regex.Pattern

class CreateNewPasswordOTPFragment:BaseFragment(), OnDismissLoadingDialogListener {

    companion object{

        /**
         * Create new object of CreateNewPasswordOTPFragment screen
         *
         * @return Fragment object instance of CreateNewPasswordOTPFragment
         */
        fun newInstance(): CreateNewPasswordOTPFragment {
            return CreateNewPasswordOTPFragment()
        }
    }

    private var mBinding: FragmentCreateNewPasswordOtpBinding? = null

    /**
     * Handles error logic
     */
    private var mIsErrorOccurred = false

    /**
     * Declaring ViewModel class reference
     */
    private var mViewModel: UpdatePasswordViewModel? = null

    /**
     * Handles the entered new password string
     */
    private var mEnteredNewPassword = ""

    /**
     * Handles loading view tag
     */
    private var mLoadingTag = "CreateNewPasswordOTPFragmentTag"

    /**
     * Regular expression rules
     */
    private val mDigitRex: Pattern by lazy { Pattern.compile("([0-9])") }
    private val mLowerAlphabetRex: Pattern by lazy { Pattern.compile("([a-z])") }
    private val mUpperAlphabetRex: Pattern by lazy { Pattern.compile("([A-Z])") }
    /**
     * Only @ # $ % ^ & + = count as special, so "!" or "*" leave the label red. The $ is escaped
     * so Kotlin does not read it as a string template.
     */
    private val mSpecialCharacterRex: Pattern by lazy { Pattern.compile("([@#\$%^&+=])") }
    /**
     * ".{8,}" is met by any run of 8 or more characters other than line terminators. So "Ab1@"
     * leaves only this label red.
     */
    private val mAtLeastEightCharacterRex: Pattern by lazy { Pattern.compile("(.{8,})") }

    /**
     * Fragment's first method - Called by system when the fragment is about to be start
     *
     * @param savedInstanceState The previous instance saved bundle data
     *
     * @return None
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Fragment's second method - called by system on launch of fragment (to create view object for fragment)
     *
     * @param inflater Inflater object reference
     * @param container View group object reference
     * @param savedInstanceState The previous instance saved bundle data
     *
     * @return instance of view group
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across calls, so init() runs once per binding. After onDestroyView
        // clears it, the next call inflates again and re-attaches all listeners.
        if (mBinding == null) {
            mBinding = FragmentCreateNewPasswordOtpBinding.inflate(inflater, container, false)

            init()
        }
        return mBinding?.root
    }

    /**
     * Fragment's fifth method - called when view is removed from hierarchy
     *
     * @return None
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Once this is null, every mBinding?. call in this class does nothing.
        mBinding = null
    }

    /**
     * Method is used to initialize things
     *
     * @return None
     */
    private fun init() {
        // The ViewModel is scoped to this fragment, so re-running init() after a view rebuild gets
        // the same instance.
        mViewModel = ViewModelProviders.of(this).get(UpdatePasswordViewModel::class.java)

        initButtons()

        initPasswordsEdittext()
    }

    /**
     * Method is used to initialize buttons
     *
     * @return None
     */
    private fun initButtons() {

        //Cancel button
        mBinding?.btnCancelOTPCreateNewPassword?.setOnClickListener {
            onBackPress()
        }

        //Reset password button
        mBinding?.btnSaveOTPCreateNewPassword?.setOnClickListener {

            // The confirm field is read first. It is compared with the new-password field only
            // when it passes isValidString.
            mEnteredNewPassword = mBinding?.edtConfirmNewPasswordOTPCreateNewPassword?.edtBase?.text.toString()

            if (mEnteredNewPassword.isValidString()){
                if (mEnteredNewPassword == (mBinding?.edtNewPasswordOTPCreateNewPassword?.edtBase?.text.toString())){
                    callResetPasswordAPI()
                } else {
                    // The mismatch message goes on the new-password field, not the confirm field.
                    mBinding?.edtNewPasswordOTPCreateNewPassword?.showErrorMessage(getString(R.string.lblNewPasswordAndConfirmNewPasswordDoesNotMatch))
                }
            } else {
                // When the confirm text fails isValidString, no request is sent. The rule labels
                // are recoloured from that text and the confirm field is marked as an error.
                checkPasswordCombinationAndAccordinglyUpdateTheColor(passwordString = mEnteredNewPassword)
                mBinding?.edtConfirmNewPasswordOTPCreateNewPassword?.setErrorState()
            }
        }
    }

    /**
     * Method is used to initialize password edittext
     *
     * @return None
     */
    private fun initPasswordsEdittext() {
        // Only the confirm field is watched, so the rule colours follow what is typed there, not
        // the new-password field.
        mBinding?.edtConfirmNewPasswordOTPCreateNewPassword?.edtBase?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                checkPasswordCombinationAndAccordinglyUpdateTheColor(passwordString = s.toString())

            }
        })
    }

    /**
     * Method is used to color each password rule label green or red depending on whether the password satisfies it
     *
     * @param passwordString Password to check against the rules
     */
    private fun checkPasswordCombinationAndAccordinglyUpdateTheColor(passwordString:String){
        try {
            // Atleast 8 characters
            if (mAtLeastEightCharacterRex.matcher(passwordString.toString()).find()) {
                mBinding?.bodyMustIncludeAtLeastCharacters?.changeTextviewColor(R.color.systemGreen)
            } else {
                mBinding?.bodyMustIncludeAtLeastCharacters?.changeTextviewColor(R.color.systemRed)
            }

            // One lowercase letter
            if (mLowerAlphabetRex.matcher(passwordString.toString()).find()) {
                mBinding?.bodyOneLowercaseLetter?.changeTextviewColor(R.color.systemGreen)
            } else {
                mBinding?.bodyOneLowercaseLetter?.changeTextviewColor(R.color.systemRed)
            }

            // One upper letter
            if (mUpperAlphabetRex.matcher(passwordString.toString()).find()) {
                mBinding?.bodyOneUppercaseLetter?.changeTextviewColor(R.color.systemGreen)
            } else {
                mBinding?.bodyOneUppercaseLetter?.changeTextviewColor(R.color.systemRed)
            }

            // One digit
            if (mDigitRex.matcher(passwordString.toString()).find()) {
                mBinding?.bodyOneNumber?.changeTextviewColor(R.color.systemGreen)
            } else {
                mBinding?.bodyOneNumber?.changeTextviewColor(R.color.systemRed)
            }

            // One special character
            if (mSpecialCharacterRex.matcher(passwordString.toString()).find()) {
                mBinding?.bodyOneSpecialCharacter?.changeTextviewColor(R.color.systemGreen)
            } else {
                mBinding?.bodyOneSpecialCharacter?.changeTextviewColor(R.color.systemRed)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Method is used to show error banner
     *
     *  @param strError View error data
     */
    fun showErrorBanner(strError: String?) {
        // A string that fails isValidString, including null, leaves the banner as it is.
        if (strError.isValidString()){
            mBinding?.errorBannerOTPCreateNewPassword?.showBanner(strError)
        }
    }

    /**
     * Method is used to hide the error banner
     */
    fun hideErrorBanner(){
        mBinding?.errorBannerOTPCreateNewPassword?.hideBanner()
    }

    /**
     * Shows the loading view
     */
    private fun showLoadingView(){

        try {
            // With no host activity, the loading view is skipped. Otherwise the host must be a
            // BaseActivity, since it is cast directly. This fragment is passed as the dismiss
            // listener, and mLoadingTag names the loading fragment.
            if (activity == null)
                return

            (activity as BaseActivity).showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value
                ,resources.getString(R.string.lblSavingPassword), R.id.flViewOTPCreateNewPassword, this,
                childFragmentManager.beginTransaction(), mLoadingTag ,
                childFragmentManager.beginTransaction())

        } catch (e:Exception){

        }
    }

    /**
     Method to call API for resetting the password with the entered new password
     *  @return None
     */
    private fun callResetPasswordAPI(){

        // Any banner from an earlier attempt is cleared before a new one.
        hideErrorBanner()

        // When offline, only the banner is shown. No loading view appears and no request is made.
        if (ConnectivityManager.isNetworkAvailable(context)) {
            showLoadingView()

            mIsErrorOccurred = false

            val requestObject = UpdatePasswordRequestModel()
            requestObject.oldPassword = mEnteredNewPassword
            // The emitted value is either an Int status code or a NetworkErrorModel. Values of any
            // other type are ignored.
            mViewModel?.resetPasswordViaOtp(requestObject)?.observe(this, Observer {

                if (it is Int) {
                    if (it == 200) {

                        // The success message is handed to dismissLoadingFragment 2000 ms after
                        // the 200 arrives.
                        Handler().postDelayed({
                            (activity as? BaseActivity)?.dismissLoadingFragment(getString(R.string.passwordUpdatedSuccessfully))
                        }, 2000)

                    } else {
                        mIsErrorOccurred = true
                        (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
                        showErrorBanner(
                            getString(
                                R.string.unableToConnectToServer
                            )
                        )
                    }
                } else if (it is NetworkErrorModel) {
                    mIsErrorOccurred = true

                    (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()

                    // strErrorMessageOtherThanApiError takes priority over strMessage. If both are
                    // empty, no banner is shown.
                    if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                        showErrorBanner(it.strErrorMessageOtherThanApiError)
                    } else if (!TextUtils.isEmpty(it.strMessage)) {
                        showErrorBanner(it.strMessage)
                    }
                }
            })

        } else {
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     *  Handle on back button press
     */
    fun onBackPress() {
        // Navigation only happens while the fragment still has a context.
        context?.let {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }

    /**
     * Fragment's last method (on fragment destroy)
     *
     * @return None
     */
    override fun onDestroy() {

        super.onDestroy()
    }

    /**
     * Operation performs when user dismisses the displaying loading fragment dialog
     *
     * @param strTag                        String value of applied fragment tag
     * @param hostTypesFragmentTransaction  FragmentTransaction object of host fragment
     */
    override fun onDismissLoadingDialog(
        strTag: String,
        hostTypesFragmentTransaction: FragmentTransaction?
    ) {

        // The screen is left only when mIsErrorOccurred is false.
        if (!mIsErrorOccurred){
            // success process here

            onBackPress()
        }
    }
}
