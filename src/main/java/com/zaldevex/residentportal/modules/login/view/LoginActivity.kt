/*
 * Runs the resident sign-in screen and the steps that follow a login. onCreate sets up the view
 * model, the list of country-code servers and window insets, then decides between two paths. If a
 * stored auth token exists, it syncs the account at once; otherwise it shows LoginFragment. Child
 * fragments call callLoginApiOnAvailableHAServers, which tries each server in sorted order until
 * one answers. A successful response is stored, its property and lease rows are written to the
 * database through chained LiveData callbacks, and the lease count picks the next screen or the
 * sync.
 */
package com.zaldevex.residentportal.modules.login.view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.components.SuccessWithLoginButtonDialogFragment
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.database.model.LeaseEntity
import com.zaldevex.residentportal.database.model.PropertyEntity
import com.zaldevex.residentportal.databinding.ActivityLoginBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.findproperty.view.FindYourPropertyFragment
import com.zaldevex.residentportal.modules.lease.view.LeaseFragment
import com.zaldevex.residentportal.modules.login.model.LoginRequestModel
import com.zaldevex.residentportal.modules.login.model.LoginResponseModel
import com.zaldevex.residentportal.modules.login.model.TimezoneModel
import com.zaldevex.residentportal.modules.login.viewmodel.LoginViewModel
import com.zaldevex.residentportal.modules.property.view.PropertyFragment
import com.zaldevex.residentportal.modules.signup.view.AccountVerificationFragment
import com.zaldevex.residentportal.modules.signup.view.SignUpFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.CountryCodeModel
import com.zaldevex.residentportal.utilities.HAServerUrlHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.LoginAccessibilityHelper
import com.zaldevex.residentportal.utilities.flex.FlexCheckoutManager
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginActivity : BaseActivity() {
    private lateinit var mContext: Context
    private lateinit var mBinding: ActivityLoginBinding
    /**
     * The order of this list is the order in which login servers are tried; it is rebuilt after
     * every server has failed.
     */
    private var mSortedAvailableCountryCodeList: ArrayList<CountryCodeModel>? = null
    private var mToken: String? = null
    var loginViewModel: LoginViewModel? = null
    /**
     * Holds the error from the first server tried (position 0), so that error is the one reported
     * once every server has failed.
     */
    private var networkErrorModel: NetworkErrorModel? = null
    /**
     * Set only in handleSuccessResponse and read by the database and navigation steps, so those
     * steps must not run before a successful login.
     */
    private lateinit var loginResponseModel: LoginResponseModel
    private var mIsErrorAlreadyShownForNetworkLoss = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initUi, because the insets listener and the token check
        // both reach into its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        CommonUtilityHelper.initEnvironmentDetails()
        initUi()
        // Runs after initUi because the coroutine uses loginViewModel and mContext, which are
        // assigned there.
        checkIfTokenIsAvailable()
        
        // Initialize Flex SDK when the main login activity is created
        FlexCheckoutManager.initFlexCheckoutSdk(applicationContext)
    }

    private fun initUi() {
        // Initialize the ViewModel
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        mContext = this
        // Loaded here so the first login attempt already has servers to try; an empty result sends
        // the first attempt straight to the error path.
        fetchSortedListOfAvailableCountryCodes()
        
        // Set up WindowInsets for the login container
        setupWindowInsetsForLoginContainer()
    }
    
    /**
     * Setup WindowInsets listener for the main login container
     */
    private fun setupWindowInsetsForLoginContainer() {
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.clLoginActivityContainer) { view, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val displayCutout = windowInsets.getInsets(
                WindowInsetsCompat.Type.displayCutout()
            )

            // Each side takes the larger of the two insets. For example, a 24px status bar under
            // an 80px cutout gives a top padding of 80, so content clears both.
            val top = maxOf(systemBars.top, displayCutout.top)
            val left = maxOf(systemBars.left, displayCutout.left)
            val right = maxOf(systemBars.right, displayCutout.right)
            val bottom = maxOf(systemBars.bottom, displayCutout.bottom)
            
            // Apply insets to avoid content being behind system bars and display cutouts
            view.setPadding(left, top, right, bottom)
            
            // Log the applied insets
            printLogd(
                this@LoginActivity,
                "LoginActivity: Container insets - L:$left T:$top R:$right B:$bottom"
            )
            
            // Consuming the insets keeps child views from padding themselves a second time.
            WindowInsetsCompat.CONSUMED
        }
        
        // Request the insets to be applied
        ViewCompat.requestApplyInsets(mBinding.clLoginActivityContainer)
    }

    /**
     * Check if token is available in the local DB
     * Navigate to the LoginFragment inside a container if not available
     */
    private fun checkIfTokenIsAvailable() {
        // Runs on the main thread because the success branch changes view visibility and shows a
        // loader.
        launch(Dispatchers.Main) {
            val credentialEntity = loginViewModel?.fetchCredentials()

            // A missing row or a blank token counts as logged out and falls through to the login
            // screen.
            if (credentialEntity != null && !credentialEntity.auth_token.isNullOrBlank()) {

                //set crashlytics key
                CommonUtilityHelper.setCrashlyticsDetail(
                    PreferenceHelper.getPropertyId().toString(),
                    PreferenceHelper.getCID().toString(),
                    PreferenceHelper.getCustomerId().toString(),
                    credentialEntity.username.toString(),
                    PreferenceHelper.getLeaseId().toString()
                )

                BackgroundHelper.drawBackgroundWithGradientForLoginModule(mBinding.clLoginActivityContainer)
                // Hides the fragment host and shows the banner layout, so the loader appears in
                // the banner's flLoading container instead of over a login form.
                mBinding.flFragmentHost.visibility = View.GONE
                mBinding.incBannerView.clLockoutRootLayout.visibility = View.VISIBLE

                // When offline, the alert is shown and no sync runs.
                if (ConnectivityManager.isNetworkAvailable(mContext)) {
                    (mContext as BaseActivity).showLoadingFragmentInContainer(
                        AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                        mContext.resources.getString(R.string.syncingAccount),
                        mBinding.incBannerView.flLoading.id
                    )
                    loginViewModel!!.callSyncApi()
                } else {
                    CommonUtilityHelper.displayAlert(
                        mContext,
                        resources.getString(R.string.internetConnectionNotAvailable)
                    )
                }

            } else {
                checkIfDataIsAvailableInIntent()
            }
        }
    }

    private fun checkIfDataIsAvailableInIntent() {
        // The network_error extra takes precedence: if both extras are present, only the network
        // error is passed on and the disable reasons are ignored.
        if (intent != null) {
            if (intent.hasExtra("network_error")) {
                val loginFragment = LoginFragment()
                val arguments = Bundle()
                arguments.putSerializable(
                    "network_error",
                    intent.getSerializableExtra("network_error")
                )
                loginFragment.arguments = arguments
                replaceFragment(R.id.flFragmentHost, loginFragment, true)
            } else if (intent.hasExtra("property_disable_reason")) {
                val loginFragment = LoginFragment()
                val arguments = Bundle()
                // The raw reason and the user-facing reason are both copied. Either one may be
                // null if the intent lacks it.
                arguments.putString(
                    "property_disable_reason",
                    intent.getStringExtra("property_disable_reason")
                )
                arguments.putString(
                    "property_disable_reason_for_user",
                    intent.getStringExtra("property_disable_reason_for_user")
                )
                loginFragment.arguments = arguments
                replaceFragment(R.id.flFragmentHost, loginFragment, true)
            } else {
                replaceFragment(R.id.flFragmentHost, LoginFragment(), true)
            }
        } else {
            replaceFragment(R.id.flFragmentHost, LoginFragment(), true)
        }
    }

    override fun onBackPressed() {
        // Back presses go to whichever fragment is in flFragmentHost. The system default applies
        // only when none of the listed types is showing.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.flFragmentHost)
        if (currentFragment is PropertyFragment) {
            currentFragment.onBackPress()
        } else if(currentFragment is LeaseFragment){
            currentFragment.onBackArrowClick()
        }else if (currentFragment is ResetPasswordFragment) {
            currentFragment.onBackPress()
        } else if (currentFragment is TemporaryPasswordFragment) {
            currentFragment.onBackPress()
        } else if (currentFragment is CreateNewPasswordFragment) {
            currentFragment.onBackPress()
        } else if (currentFragment is FindYourPropertyFragment) {
            currentFragment.onBackPress()
        } else if (currentFragment is LockoutScreenFragment) {
            currentFragment.onBackPress()
        } else if (currentFragment is LoginFragment) {
            currentFragment.onBackPress()
        } else if (currentFragment is SuccessWithLoginButtonDialogFragment) {
            // Block back press when SuccessWithLoginButtonDialogFragment is visible
        } else super.onBackPressed()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a touch-down is checked, so a drag that starts inside the field keeps focus.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            var v = currentFocus
            if (v is EditText) {
                v = v as EditText?
                val outRect = Rect()
                v!!.getGlobalVisibleRect(outRect)
                // Raw screen coordinates are compared with the field's global visible rect, so a
                // tap anywhere outside the focused field clears focus and hides the keyboard.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the tap still reaches whatever view was under it.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Calls API on multiple HA server urls
     */
    fun callLoginApiOnAvailableHAServers(
        loaderViewId: Int,
        propertyId: Int, modelRequestUser: LoginRequestModel?,
        fragment: Fragment?,
        position: Int = 0,
        showLoader: Boolean = true
    ) {
        // Together with callLoginApiAndGetResponse this forms a failover loop. Each failed
        // response calls back here with position + 1. With three codes, positions 0, 1 and 2 are
        // tried, and position 3 reaches the else branch.
        try {
            // Try the server at the given position; once all servers failed, report the stored error
            if (!mSortedAvailableCountryCodeList.isNullOrEmpty() && position < mSortedAvailableCountryCodeList!!.size) {
                // The code is passed to the view model's login call, which presumably selects the
                // server for that country.
                val countryCode = mSortedAvailableCountryCodeList?.get(position)?.countryCode
                callLoginApiAndGetResponse(
                    loaderViewId,
                    propertyId,
                    modelRequestUser,
                    fragment,
                    countryCode,
                    position,
                    showLoader
                )
            } else {
                // Every server has failed, or there were none. The first server's error is shown,
                // and the list is reloaded for the next attempt. If no request was ever made,
                // networkErrorModel is still null and handleErrorResponse shows nothing.
                hideLoadingView()
                handleErrorResponse(networkErrorModel, fragment)
                fetchSortedListOfAvailableCountryCodes()
            }
        } catch (e: Exception) {
            e.message?.let { printLoge(this, it) }
        }
    }

    fun callLoginApiAndGetResponse(
        loaderViewId: Int,
        propertyId: Int, modelRequestUser: LoginRequestModel?,
        fragment: Fragment?, countryCode: String?,
        position: Int, showLoader: Boolean = true
    ) {

        // Runs as a coroutine, so its result arrives through the LiveData observer, not as a
        // return value.
        launch {
            if (!ConnectivityManager.isNetworkAvailable(mContext)) {
                // On a retry (showLoader false), the loader from the first attempt is still
                // visible, so it is closed before giving up offline.
                if (!showLoader) {
                    hideLoadingView()
                }
                // Only these two fragment types can show an error banner; for any other caller, a
                // lost connection is silent.
                if (fragment is SignUpFragment) {
                    fragment.showErrorBanner(mContext.resources.getString(R.string.internetConnectionNotAvailable))
                } else if (fragment is AccountVerificationFragment) {
                    fragment.showErrorBanner(mContext.resources.getString(R.string.internetConnectionNotAvailable))
                }
                return@launch
            }
            // Only the first attempt shows the loader. Retries pass false so the loader already on
            // screen is not stacked again.
            if(showLoader) {
                showLoadingView(loaderViewId)
            }
            val credentialEntity = loginViewModel?.fetchCredentials()
            try {
                printLoge(this, "username in db > ${credentialEntity?.username}")
            }catch (e: Exception){
                e.printStackTrace()
            }
            if (modelRequestUser != null) {
                // Each attempt registers a new observer for the LiveData returned by doLogin for
                // that call. Any other response type is ignored.
                loginViewModel?.doLogin(modelRequestUser, countryCode)?.observe(this@LoginActivity) { response ->
                    printLogd(this,"Data observed in view")
                    if (fragment is SignUpFragment) {
                        // Resets the sign-up button flag on any response, success or error, so the
                        // user can tap Create Account again.
                        SignUpFragment.isCreateAccountButtonClicked = false
                    }
                    if (response is LoginResponseModel) {
                        // The loader is hidden before success handling, and makeCallToSyncApis may
                        // show a new sync loader later in the flow.
                        hideLoadingView()
                        handleSuccessResponse(
                            response,
                            modelRequestUser,
                            propertyId,
                            loaderViewId,
                            fragment
                        )
                    } else if (response is NetworkErrorModel) {
                        // Keep the error of the first server and retry on the next one
                        if (position == 0) {
                            networkErrorModel = response
                        }
                        // The failure is never shown here. The next server is tried, and only
                        // exhausting the list in callLoginApiOnAvailableHAServers reports an
                        // error.
                        callLoginApiOnAvailableHAServers(
                            loaderViewId,
                            propertyId,
                            modelRequestUser,
                            fragment,
                            position + 1,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * local helper function to show loading view
     */
    private fun showLoadingView(loaderViewId: Int) {
        (mContext as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            mContext.resources.getString(R.string.loggingYouIn),
            loaderViewId
        )
    }

    private fun storeCredential(modelRequestUser: LoginRequestModel) {
        // A blank username or password skips storage entirely, so no partial credential is saved.
        launch {

            val username = modelRequestUser.username

            // Check for null or blank and return early
            if (username.isNullOrBlank()) {
                return@launch
            }

            val password = modelRequestUser.password

            // Check for null or blank and return early
            if (password.isNullOrBlank()) {
                return@launch
            }

            loginViewModel?.storeCredentials(username, password)
            // Reads the row back after storing it, to log the saved username.
            val credentialEntity = loginViewModel?.fetchCredentials()
            try {
                printLoge(this, "username in db > ${credentialEntity?.username}")
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    private fun insertPropertyAndLeaseInDatabaseAndNavigateAccordingToFlow(
        propertyId: Int,
        loaderViewId: Int,
        fragment: Fragment?
    ) {

        // Clears observers from an earlier login on this activity so the insert-and-navigate chain
        // does not fire twice.
        loginViewModel?.propertyCallBackOfDatabaseOperation?.removeObservers(this)
        loginViewModel?.leaseCallBackOfDatabaseOperation?.removeObservers(this)
        // The chain runs property insert, then the property callback, then lease insert, then the
        // lease callback, then navigation. Leases are written only after the property insert
        // reports back.
        loginViewModel?.propertyCallBackOfDatabaseOperation?.observe(this) {
            loginViewModel?.insertLeaseDataIntoDB(loginResponseModel)
        }

        // Starts the chain. The property observer is registered before this call.
        loginViewModel!!.insertPropertyDataIntoDB(loginResponseModel)

        loginViewModel?.leaseCallBackOfDatabaseOperation?.observe(this) {
            getPropertyLeasesAndNavigateAccordingToFlow(propertyId, loaderViewId, fragment)
        }
    }

    /**
     * fetch property leases according to property id and navigate according to flow
     */
    private fun getPropertyLeasesAndNavigateAccordingToFlow(
        propertyId: Int?,
        loaderViewId: Int?,
        fragment: Fragment?
    ) {

        // Used as a one-shot guard: once it holds leases, later emissions from either LiveData
        // cannot navigate again.
        var arrLease: ArrayList<LeaseEntity> = ArrayList<LeaseEntity>()
        // Observe the single property (nullable)
        if (propertyId != null && loaderViewId != null && fragment != null) {
            loginViewModel?.fetchPropertyByPropertyId(propertyId)?.observe(this) { property ->
                // Observe the list of leases
                loginViewModel?.fetchLeasesByPropertyId(propertyId)?.observe(this) { leases ->
                    if (arrLease.isEmpty() && leases.isNotEmpty()) {
                        arrLease = leases as ArrayList<LeaseEntity>
                        navigateAccordingToFlow(property, arrLease, loaderViewId, fragment)
                    }
                }
            }
        }
    }


    /**
     * navigate according to flow
     */
    private fun navigateAccordingToFlow(
        property: PropertyEntity?,
        arrLease: ArrayList<LeaseEntity>?,
        loaderViewId: Int?,
        fragment: Fragment?
    ) {
        if (property != null && arrLease != null && loaderViewId != null && fragment != null) {
            // The multi-property flag comes from the login response, not the database. It needs
            // userProperties to be non-null.
            if (loginResponseModel.userProperties!!.size > 1) {
                PreferenceHelper.setIsMultiPropertyUser(true)
            } else {
                PreferenceHelper.clearIsMultiProperty()
            }
            // One lease goes straight to saving it and syncing. More than one opens lease
            // selection. Zero does nothing, but the caller never passes an empty list.
            if (arrLease.size == 1) {
                PreferenceHelper.clearIsMultiLease()
                // A disabled property stops both branches here; the banner is shown inside
                // isPropertyDisable.
                if (!isPropertyDisable(property, fragment)) {
                    val leaseEntity = arrLease[0]
                    savePropertyAndLeaseInfoInSharedPreference(property, leaseEntity)
                    makeCallToSyncApis(loaderViewId, fragment)
                }

            } else if (arrLease.size > 1) {
                if (!isPropertyDisable(property, fragment)) {
                    // These values come from the database property row and are handed to the lease
                    // screen, because nothing is saved to preferences on this path. A null
                    // customerId throws at the newInstance call.
                    val entrataDomain: String   = property.entrataDomain.toString()
                    val propertyId : Int        = property.propertyId!!.toInt()
                    val propertyName : String   = property.propertyName.toString()
                    val cid : String            = property.cid.toString()
                    val customerId : String?    = property.customerId
                    val timeZoneOffset : String? = property.timeZoneOffset
                    val timeZoneName : String?   = property.timeZoneName
                    val timeZoneServerName : String?= property.timeZoneServerName
                    val timeZoneAbbreviation : String? =property.timeZoneAbbreviation
                    /* no need to save property info in shared preferences here, just navigate to lease
                 selection screen */
                    PreferenceHelper.setIsMultiLeaseUser(true)
                    val signUpLeaseFragment = LeaseFragment.newInstance(
                        propertyId,
                        propertyName, entrataDomain, "signUpFLow", cid,
                        customerId!!,
                        TimezoneModel(
                            timeZoneOffset, timeZoneName, timeZoneServerName,
                            timeZoneAbbreviation
                        )
                    )
                    // The lease screen replaces the current fragment in flFragmentHost.
                    replaceFragment(R.id.flFragmentHost, signUpLeaseFragment, true)
                }
            }
        }
    }

    private fun savePropertyAndLeaseInfoInSharedPreference(
        property: PropertyEntity,
        lease: LeaseEntity
    ) {
        // Persists the chosen property and lease as the session details. Both the property ID and
        // the lease ID must be non-null.
        PreferenceHelper.saveLoginDetails(
            property.entrataDomain,
            property.propertyId!!.toInt(),
            lease.lease_id!!.toInt(),
            property.propertyName,
            lease.building_name,
            lease.token,
            lease.unit_number,
            property.cid,
            property.customerId,
            lease.lease_status_name,
            lease.unit_is_smart,
            lease.property_unit_id,
            TimezoneModel(
                property.timeZoneOffset, property.timeZoneName,
                property.timeZoneServerName, property.timeZoneAbbreviation
            ),
            lease.hasCommunityAccessEnabled,
            lease.ha_terms_agreed,
            lease.clientTrack,
            property.countryCode,
            lease.isBmxEnabled,
            lease.isStratisEnabled,
            lease.isCynefenEnabled,
            lease.smartAmenitiesEnabled,
            lease.move_in_date,
            lease.isSaltoKSEnabled,
            lease.isPdkEnabled,
            lease.isSmartRentEnabled,
            lease.isComelitEnabled,
            lease.isSaltoSpaceEnabled,
        )
        // The lease's own token is stored through the view model after the preferences are
        // written.
        loginViewModel?.storeToken(lease.token)
    }

    /**
     * check whether the property is disabled or not
     */
    private fun isPropertyDisable(propertyEntity: PropertyEntity?, fragment: Fragment?): Boolean {
        // Returns true only if the property is flagged disabled, a fragment is given, and the
        // reason's text is non-empty. A disabled property reports its reason only to sign-up and
        // verification fragments.
        if (propertyEntity != null && propertyEntity.disabled == true
            && fragment != null
            && !TextUtils.isEmpty(propertyEntity.disabled_reason.toString())) {
            if (fragment is SignUpFragment) {
                fragment.showErrorBanner(propertyEntity.disabled_reason.toString())
            } else if (fragment is AccountVerificationFragment) {
                fragment.showErrorBanner(propertyEntity.disabled_reason.toString())
            }
            return true
        }
        return false
    }

    private fun makeCallToSyncApis(loaderId: Int, fragment: Fragment?) {
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            // Without a fragment attached to an activity there is nowhere to show the loader, so
            // the sync is skipped as well.
            if (fragment == null || fragment.activity == null) return
            (fragment.activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                fragment.activity!!.resources.getString(R.string.syncingAccount),
                loaderId
            )
            // The login activity is recorded before the sync request is made.
            loginViewModel?.callRecordLoginActivityApi()
            loginViewModel!!.callSyncApi()
        } else {
            if (fragment is SignUpFragment) {
                fragment.showErrorBanner(mContext.resources.getString(R.string.internetConnectionNotAvailable))
            } else if (fragment is AccountVerificationFragment) {
                fragment.showErrorBanner(mContext.resources.getString(R.string.internetConnectionNotAvailable))
            }
        }
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        // Refreshes the logo's accessibility setup on every populate request. Returning false adds
        // no text of its own to the event.
        LoginAccessibilityHelper.setAccessibilityForRPLogo(mContext,mBinding.incBannerView.inGlobalBanner.rlBanner,mBinding.incBannerView.inGlobalBanner.llLayout!!)

        return false
    }

    private fun handleSuccessResponse(
        response: LoginResponseModel?,
        modelRequestUser: LoginRequestModel?, propertyId: Int,
        loaderViewId: Int, fragment: Fragment?
    ) {
        if (response != null) {
            // The new instance is immediately replaced by the response itself, so
            // loginResponseModel ends up as the same object passed in.
            loginResponseModel = LoginResponseModel()
            loginResponseModel = response
            // The response must carry a token; a null token throws here, before anything is
            // stored.
            mToken = response.token!!
            if (modelRequestUser != null)
                // Credentials are stored in their own coroutine, so the database chain below can
                // start before they are saved.
                storeCredential(modelRequestUser)
            insertPropertyAndLeaseInDatabaseAndNavigateAccordingToFlow(
                propertyId,
                loaderViewId,
                fragment
            )
        }
    }

    private fun handleErrorResponse(errorModel: NetworkErrorModel?, fragment: Fragment?) {
        if (errorModel != null) {
            // A 401 with a lockout time is checked first and shows no banner here. The other two
            // checks show one message, with strErrorMessageOtherThanApiError preferred over
            // strMessage.
            if (errorModel.intErrorCode == 401 && errorModel.longLockoutUntil != 0L) {
                val handler = Handler()
                handler.postDelayed({
                }, 300)
            } else if (!TextUtils.isEmpty(errorModel.strErrorMessageOtherThanApiError)) {
                // As in the other error paths, only sign-up and verification fragments get a
                // banner. Other callers receive no feedback from this method.
                if (fragment is SignUpFragment) {
                    fragment.showErrorBanner(errorModel.strErrorMessageOtherThanApiError)
                } else if (fragment is AccountVerificationFragment) {
                    fragment.showErrorBanner(errorModel.strErrorMessageOtherThanApiError)
                }
            } else if (!TextUtils.isEmpty(errorModel.strMessage)) {
                if (fragment is SignUpFragment) {
                    fragment.showErrorBanner(errorModel.strMessage)
                } else if (fragment is AccountVerificationFragment) {
                    fragment.showErrorBanner(errorModel.strMessage)
                }
            }
        }
    }

    /**
     * local helper function to hide loading view
     */
    private fun hideLoadingView() {
        (mContext as BaseActivity).dismissLoadingFragment()
    }

    /**
     * fetch sorted list of available country codes
     */
    private fun fetchSortedListOfAvailableCountryCodes() {
        // Sorting uses the device's country code; the resulting order is the one
        // callLoginApiOnAvailableHAServers tries, starting at position 0.
        mSortedAvailableCountryCodeList = HAServerUrlHelper().getSortedListOfAvailableCountryCodes(
            CommonUtilityHelper.getDeviceCountryCode()
        )
    }
}
