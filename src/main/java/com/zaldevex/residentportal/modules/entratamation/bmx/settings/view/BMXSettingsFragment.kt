/*
 * Drives a settings screen for BMX resident preferences: it loads saved preferences and BMX user
 * state through BMXSettingsViewModel, fills the form with them, and sends the form back on save.
 * Every result arrives through one LiveData of GetBMXSettingsOperation values, and one observer
 * decides for each case whether to start the next request, close the loader, show the error banner
 * or pop the back stack. Account linking runs in an embedded WebView; at the OAuth redirect the
 * code goes into PreferenceHelper and is exchanged through insertElnorelUser, whose tokens are
 * then passed to BMXManager.login. onViewCreated must assign mViewModel before getSettings and the
 * observer use it.
 */
package com.zaldevex.residentportal.modules.entratamation.bmx.settings.view

import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentBmxSettingsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.bmx.BMXManager
import com.zaldevex.residentportal.modules.entratamation.bmx.settings.viewmodel.BMXSettingsViewModel
import com.zaldevex.residentportal.modules.entratamation.common.EmojiFilter
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.entratamation.bmx.ResidentPreferences
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class BMXSettingsFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; accesses go through ?., let or an
     * early return, so a callback that arrives after the view is gone touches no views.
     */
    private var fragmentBmxSettingsBinding: FragmentBmxSettingsBinding? = null

    lateinit var mViewModel: BMXSettingsViewModel

    /**
     * Set again by each GetBMXUserSuccess; a missing user record or flag counts as false.
     */
    private var isBMXUserAuthenitcated = false
    private var mBMXEmail: String? = null
    private var mBMXPassword: String? = null

    /**
     * Holds the last preferences received from a successful settings load.
     */
    private var residentPreferences: ResidentPreferences? = null

    /**
     * Username from the BMX user response, compared in the GetBMXCredentials case with the
     * decrypted stored username; it starts empty, so any non-empty stored name counts as different
     * before a user response arrives.
     */
    private var mReceivedBMXEmail: String = ""
    /**
     * Reset to empty on an authenticated user response and filled again with the decrypted stored
     * password when credentials arrive.
     */
    private var mReceivedBMXPassword: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        fragmentBmxSettingsBinding = FragmentBmxSettingsBinding.inflate(inflater, container, false)
        // The binding is kept in a field so that later callbacks can reach the views;
        // onDestroyView clears it.
        return fragmentBmxSettingsBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory gets the application context; the !! throws if the fragment is not attached
        // to an activity.
        val factory = DeviceListViewModelFactory(activity?.applicationContext!!)
        mViewModel = ViewModelProviders.of(this, factory)[BMXSettingsViewModel::class.java]
        initActionbarView()
        setColors()
        // defaultViewSetting must run before setEmojiFilter because it replaces the filter array.
        // getSettings starts the request before the observer is attached, and LiveData still
        // delivers its latest value once the observer is active.
        defaultViewSetting()
        getSettings()
        setSettingsObserver()

        // The loader shown on save is closed either by SetBMXSettingsSuccess, before the screen is
        // left, or by showErrorBanner on SetBMXSettingsError.
        fragmentBmxSettingsBinding?.btnSaveSettings?.setOnClickListener {
            fragmentBmxSettingsBinding?.btnSaveSettings?.setHapticFeedback()
            callSaveSettingsApi()
        }

        fragmentBmxSettingsBinding?.txtCancel?.setOnClickListener {
            onBackPress()
        }

        fragmentBmxSettingsBinding?.customDoNotDisturb?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                fragmentBmxSettingsBinding?.txtDoNotDisturbHint?.showView()
            } else {
                fragmentBmxSettingsBinding?.txtDoNotDisturbHint?.hideView()
            }
        }

        // Runs after defaultViewSetting has set the 140-character LengthFilter, so the emoji
        // filter is added next to that filter rather than replacing it.
        setEmojiFilter()

        setTextToBtnAddBMXAccount()
    }

    //  input value cannot contain emojis.
    private fun setEmojiFilter() {
        // Spreads the current filters and the emoji filters into one new array, so the existing
        // filters keep running first.
        fragmentBmxSettingsBinding?.edtDirectoryMessage?.edtBase?.apply {
            filters = arrayOf(*filters, *EmojiFilter.getFilter())
        }
    }

    private fun setSettingsObserver() {
        // Bound to the view lifecycle, so updates stop once the view is destroyed; onDestroyView
        // also removes the observers explicitly.
        mViewModel.bmxSettingsLiveData.observe(viewLifecycleOwner) { response ->
            try {
                // Each loader started by getSettings, callInsertElnorelUser or callSaveSettingsApi
                // is closed by one of these cases, either directly or through showErrorBanner.
                when (response) {
                    is BMXSettingsViewModel.GetBMXSettingsOperation.GetBMXSettingsSuccess -> {
                        response.result?.resident_preferences?.let {
                            setBMXSettings(it)
                        }
                        // The BMX user is requested after any resident_preferences have been
                        // applied. This starts the chain GetBMXUserSuccess, then login, then
                        // getBMXSavedPreferences, then GetBMXCredentials, and only the last
                        // step dismisses the loader.
                        mViewModel.getBMXUser()
                    }

                    is BMXSettingsViewModel.GetBMXSettingsOperation.GetBMXSettingsError -> {
                        // showErrorBanner closes the loader, and the chain ends here without
                        // requesting the BMX user.
                        showErrorBanner(response.message.toString())
                    }

                    is BMXSettingsViewModel.GetBMXSettingsOperation.GetBMXSettingsServerError -> {
                        val message = getString(R.string.unableToConnectToServer)
                        showErrorBanner(message)
                    }

                    is BMXSettingsViewModel.GetBMXSettingsOperation.GetBMXUserSuccess -> {
                        // A missing user record counts as not authenticated, which ends the load
                        // chain with hideLoading.
                        isBMXUserAuthenitcated =
                            response.userData.elnorel_user_data?.isBMXUserAuthenitcated ?: false
                        if (isBMXUserAuthenitcated) {
                            val accessToken = response.userData.elnorel_user_data?.access_token ?: ""
                            val refreshToken = response.userData.elnorel_user_data?.refresh_token ?: ""
                            mReceivedBMXEmail = response.userData.elnorel_user_data?.username.orEmpty()
                            // Reset here and filled again when GetBMXCredentials arrives after the
                            // login below.
                            mReceivedBMXPassword = ""

                            // Missing tokens are passed as empty strings. On failure the banner
                            // closes the loader; on success the saved-preferences request
                            // continues the chain.
                            BMXManager.login(
                                accessToken,
                                refreshToken
                            ) { loginSuccess, loginResponseMessage ->
                                if (loginSuccess) {
                                    mViewModel.getBMXSavedPreferences()
                                } else {
                                    showErrorBanner(loginResponseMessage)
                                }
                            }
                        } else {
                            hideLoading()
                        }
                    }

                    is BMXSettingsViewModel.GetBMXSettingsOperation.GetBMXUserAPIError -> {
                        // User lookup failures end the load without a banner: the loader closes
                        // and the form keeps the preferences already applied.
                        hideLoading()
                    }

                    is BMXSettingsViewModel.GetBMXSettingsOperation.GetBMXUserServerError -> {
                        hideLoading()
                    }

                    is BMXSettingsViewModel.GetBMXSettingsOperation.SetBMXSettingsSuccess -> {
                        hideLoading()
                        // After a successful save, the screen pops back to the previous back-stack
                        // entry.
                        onBackPress()
                    }

                    is BMXSettingsViewModel.GetBMXSettingsOperation.SetBMXSettingsError -> {
                        showErrorBanner(response.message.toString())
                    }

                    // Authentication case : logs in with the tokens returned after the user authorized BMX.
                    is BMXSettingsViewModel.GetBMXSettingsOperation.InsertBMXUserSuccess -> {
                        // These tokens come from exchanging the OAuth code sent by
                        // callInsertElnorelUser.
                        val accessToken = response.result.login_auth_data?.access_token ?: ""
                        val refreshToken = response.result.login_auth_data?.refresh_token ?: ""

                        BMXManager.login(accessToken, refreshToken) { loginSuccess, loginResponseMessage ->
                            if (loginSuccess) {
                                val bmxUserName = this@BMXSettingsFragment.getUserName()
                                val bmxPassword = this@BMXSettingsFragment.getPassword()
                                // Credentials are saved only after a successful login; then the
                                // loader closes and the screen pops.
                                mViewModel.saveBMXUserNameAndPassword(bmxUserName, bmxPassword)
                                hideLoading()
                                onBackPress()
                            } else {
                                hideLoading()
                                showErrorBanner(loginResponseMessage)
                            }
                        }
                    }

                    is BMXSettingsViewModel.GetBMXSettingsOperation.InsertBMXUserAPIError -> {
                        // The banner appears only when the error carries a message.
                        response.message?.let { message ->
                            showErrorBanner(message)
                        }
                    }

                    is BMXSettingsViewModel.GetBMXSettingsOperation.InsertBMXUserServerError -> {
                        response.message?.let { message ->
                            showErrorBanner(message)
                        }
                    }

                    is BMXSettingsViewModel.GetBMXSettingsOperation.GetBMXCredentials -> {
                        // Decryption happens inside the credentials object, and both results are
                        // used as non-null strings.
                        val username = response.credentials.getDecryptedBMXUserName()
                        mReceivedBMXPassword = response.credentials.getDecryptedBMXPassword()
                        // if the stored username differs, store the received one with an empty password.
                        if (mReceivedBMXEmail != username) {
                            mViewModel.saveBMXUserNameAndPassword(mReceivedBMXEmail, "")
                        }
                        hideLoading()
                    }

                    else -> {
                        // Other operation types are ignored except GetServerError, which hands the
                        // Volley error to the dashboard's server-down navigation. The cast throws
                        // if the host is not a DashBoardActivity, and the catch below handles
                        // that.
                        if (response is BMXSettingsViewModel.GetBMXSettingsOperation.GetServerError){
                            (context as DashBoardActivity).shouldNavigateToServerDownScreen(response.volleyError)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception in a case is logged and closes the loader, so the screen does not
                // stay blocked.
                printLoge(this, e.localizedMessage)
                hideLoading()
            }
        }
    }

    private fun setBMXSettings(bmxSettings: ResidentPreferences?) {
        residentPreferences = bmxSettings
        // An empty or missing message leaves the field with whatever it already holds.
        if (!bmxSettings?.directory_message.isNullOrEmpty()) {
            fragmentBmxSettingsBinding?.edtDirectoryMessage?.edtBase?.setText(
                bmxSettings?.directory_message
            )
        }

        // Each flag is applied only when present, so a null flag keeps the switch in its current
        // state.
        bmxSettings?.email_notification?.let {
            setEmailOption(it)
        }
        bmxSettings?.sms_notification?.let {
            setSMSOption(it)
        }
        bmxSettings?.do_not_disturb?.let {
            setDNDOption(it)
        }
    }

    private fun setTextToBtnAddBMXAccount() {
        // A non-empty stored auth code switches the label to the re-authentication text.
        if (PreferenceHelper.getElnoRelAuthCode().isNotEmpty()) {
            fragmentBmxSettingsBinding?.btnAddBMXUserAccount?.setText(
                getString(R.string.reAuth_btn_BMX_text)
            )
        } else {
            fragmentBmxSettingsBinding?.btnAddBMXUserAccount?.setText(
                getString(R.string.add_bmx_button_text)
            )
        }
        // The same click listener is attached for both labels.
        onClickBtnBMXUserAccount()
    }

    private fun onClickBtnBMXUserAccount() {
        fragmentBmxSettingsBinding?.btnAddBMXUserAccount?.setOnClickListener {
            showWebView(EntratamationUtils.getButterflyMXCOmpleteUrl())
        }
    }

    private fun showWebView(url: String) {
        fragmentBmxSettingsBinding?.let { binding ->
            binding.webBMXView.apply {
                visibility = View.VISIBLE
                settings.javaScriptEnabled = true
                // The client is replaced each time the button is pressed, and the WebView stays
                // visible until the redirect is seen.
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView, url: String
                    ): Boolean {
                        val uri = Uri.parse(url)
                        // Only the OAuth redirect carrying a code is handled here. The URL and
                        // code are stored before callInsertElnorelUser runs, because that
                        // method reads both back from PreferenceHelper.
                        if (url.contains("com.zaldevex.residentportal:/oauth2redirect/redirect?code=")) {
                            // Set user Auth Code and Url in preferences.
                            PreferenceHelper.setElnoRelAuthUrl(url)
                            // Everything after the last "code=" in the URL is stored as the code.
                            url.substringAfterLast("code=")?.let {
                                PreferenceHelper.setElnoRelAuthCode(it)
                            }
                            // fetching accessToken via auth code.
                            callInsertElnorelUser()
                            // The WebView is hidden right after the exchange starts; returning
                            // false lets the WebView go on loading the URL itself.
                            visibility = View.GONE
                            return false
                        }
                        // Any other URL also loads inside the WebView.
                        return false
                    }
                }
                loadUrl(url)
            }
        }
    }

    private fun setDNDOption(isetrue : Boolean) {
       fragmentBmxSettingsBinding?.customDoNotDisturb?.isChecked = isetrue
    }

    private fun setEmailOption(isetrue : Boolean) {
        fragmentBmxSettingsBinding?.customEmailPrompt?.isChecked = isetrue
    }

    private fun setSMSOption(isetrue : Boolean) {
        fragmentBmxSettingsBinding?.customSendSMS?.isChecked = isetrue
    }

    /**
     * Read back when saving; if the view is missing, the option counts as off.
     */
    private fun getDNDOption(): Boolean = fragmentBmxSettingsBinding?.customDoNotDisturb?.isChecked ?: false

    /**
     * Unlike the other two getters, this one yields null when the view is missing, and
     * saveBMXPreferences receives that null.
     */
    private fun getEmailOption(): Boolean? = fragmentBmxSettingsBinding?.customEmailPrompt?.isChecked

    private fun getSMSOption(): Boolean = fragmentBmxSettingsBinding?.customSendSMS?.isChecked ?: false

    private fun initActionbarView() {
        fragmentBmxSettingsBinding?.let { binding ->
            val title = resources.getString(R.string.elnoRel_settings)
            // The back arrow and the Cancel text both lead to onBackPress.
            setDataOnActionBarView(binding.actionBarView, title)
            binding.actionBarView?.setBackArrowListener {
                onBackPress()
            }
        }
    }

    private fun setColors() {
        // Returns early if the view is already gone.
        val binding = fragmentBmxSettingsBinding ?: return
        BackgroundHelper.drawBackgroundWithGradient(binding.clRootContainer)
    }

    private fun defaultViewSetting() {
        fragmentBmxSettingsBinding?.let { binding ->
            binding.edtDirectoryMessage.showOptionalView()
            // Plain single-line text. The 140-character cap set below replaces any filters that
            // came from the layout.
            binding.edtDirectoryMessage.edtBase?.inputType = InputType.TYPE_CLASS_TEXT
            binding.edtDirectoryMessage.edtBase?.filters = arrayOf(
                InputFilter.LengthFilter(140)
            )
        }
    }

    private fun getSettings() {
        // onViewCreated assigns mViewModel before this call, so the check passes there, and the
        // loader appears only when the request is actually made.
        if (this::mViewModel.isInitialized) {
            mViewModel.getBMXPreferences()
            val progressMessage = resources.getString(R.string.loadingProgressDialog)
            showLoading(progressMessage)
        }
    }

    private fun callInsertElnorelUser() {
        // The WebView client saved both values just before calling this method.
        val authCode = PreferenceHelper.getElnoRelAuthCode()
        val authCodeUrl = PreferenceHelper.getElnoRelAuthUrl()
        // Linking relies on the auth code and redirect URL; email and password are sent as empty
        // strings.
        val email = ""
        val password = ""
        mViewModel.insertElnorelUser(email, password, authCode, authCodeUrl)
        val progressMessage = resources.getString(R.string.authenticating_BMX)
        // The InsertBMXUser cases close this loader, through hideLoading after login or through
        // showErrorBanner.
        showLoading(progressMessage)
    }

    private fun callSaveSettingsApi() {
        // The request is sent before the loader appears, and the result arrives through the
        // LiveData observer.
        callSaveBMXSettingsOnly()
        val progressMessage = resources.getString(R.string.saving_your_settings)
        showLoading(progressMessage)
    }

    //  Save BMX Setting to server.
    private fun callSaveBMXSettingsOnly() {
        if (this::mViewModel.isInitialized) {
            val directoryMessage = fragmentBmxSettingsBinding?.edtDirectoryMessage?.edtBase?.text
            // Arguments are positional: only the directory message and the DND, email and SMS
            // values are filled, and every other slot is null. An empty field is sent as an empty
            // string.
            mViewModel.saveBMXPreferences(
                null,
                null,
                null,
                directoryMessage.toString(),
                null,
                getDNDOption(),
                getEmailOption(),
                null,
                getSMSOption(),
                null,
                null
            )
        }
    }

    private fun getUserName() : String {
        return ""
    }

    private fun getPassword() : String {
        return ""
    }

    // Loader
    private fun showLoading(message: String) {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value, message,
            R.id.flLoaderContainer
        )
    }

    /**
     * Both loader helpers cast the activity to BaseActivity and throw if it is not one.
     */
    private fun hideLoading() {
        (activity as BaseActivity).onDismissLoadingDialog()
    }


    /**
     * Closes the loader first, then shows the banner text and scrolls to the top where the banner
     * sits.
     */
    private fun showErrorBanner(errorTitle: String) {
        hideLoading()
        fragmentBmxSettingsBinding?.let { binding ->
            binding.viewErrorBanner.root.visibility = View.VISIBLE
            binding.viewErrorBanner.txtErrorLabel?.text = errorTitle
            binding.svRootLayout.smoothScrollTo(0, 0)
        }
    }

    private fun hideErrorBanner() {
        fragmentBmxSettingsBinding?.viewErrorBanner?.root?.visibility = View.GONE
    }

    fun onBackPress() {
        // Throws if the fragment is detached; otherwise pops the top entry of the activity's back
        // stack.
        val fm: FragmentManager = activity?.supportFragmentManager!!
        fm.popBackStack()
    }

    override fun onDestroyView() {
        // Observers are removed before super.onDestroyView while viewLifecycleOwner is still
        // valid, and the binding is cleared afterwards so no views are held once the view is
        // destroyed.
        mViewModel.bmxSettingsLiveData.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
        fragmentBmxSettingsBinding = null
    }
}
