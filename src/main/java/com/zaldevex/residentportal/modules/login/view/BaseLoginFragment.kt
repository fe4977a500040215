/*
 * Runs the login screen. It builds the form once, prefills the email, checks the input and sends
 * the credentials to the login API, trying each market code from a sorted list in turn until one
 * call succeeds or the list runs out. When the fingerprint checkbox is on, the login waits for a
 * BiometricAuthenticationListener callback, which then starts the same API chain with typed or
 * stored credentials. A successful response is written to the database through the view model,
 * properties first and leases after them, and the stored rows decide whether to resume the last
 * used lease, open a lease or property list, or sync at once. The error banner and the phone or
 * tablet guideline layouts use viewError visibility as their shared switch, and several flags live
 * in the companion object so that every instance sees them.
 */
package com.zaldevex.residentportal.modules.login.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.transition.TransitionManager
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentLoginBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.findproperty.view.FindYourPropertyFragment
import com.zaldevex.residentportal.modules.lease.view.LeaseFragment
import com.zaldevex.residentportal.modules.login.model.LoginRequestModel
import com.zaldevex.residentportal.modules.login.model.LoginResponseModel
import com.zaldevex.residentportal.modules.login.model.TimezoneModel
import com.zaldevex.residentportal.modules.login.viewmodel.LoginViewModel
import com.zaldevex.residentportal.modules.property.view.PropertyFragment
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.database.model.LeaseEntity
import com.zaldevex.residentportal.database.model.PropertyEntity
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.CountryCodeModel
import com.zaldevex.residentportal.utilities.EnvironmentDialogFragment
import com.zaldevex.residentportal.utilities.HAServerUrlHelper
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.LoginAccessibilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.forcefulllogout.ForceFullLogoutHelper
import com.zaldevex.residentportal.utilities.touchidmanager.BiometricAuthenticationListener
import com.zaldevex.residentportal.utilities.touchidmanager.BiometricPromptManager
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import com.zaldevex.residentportal.utilities.utilityhelper.NewRelicHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper
import kotlinx.coroutines.launch

/**
 * Base screen for displaying the user login form screen .
 */
open class BaseLoginFragment : BaseFragment(), BiometricAuthenticationListener {
    /**
     * Set when a login starts through the biometric prompt from the login button. It is reported
     * with the login API result and then cleared, on success and on final failure alike.
     */
    private var isBiometricAuthenticationUsed = false
    /**
     * Set true when the login button opens the biometric prompt, and cleared on biometric success
     * or on the password fallback in onAuthenticationError.
     */
    private var isFingerprintClickViaLoginButton = false
    /**
     * Binding for fragment_login. It is assigned only in onCreateView, so every method that
     * touches it needs the view to have been created first.
     */
    lateinit var loginBinder: FragmentLoginBinding

    /**
     * Holds the latest successful login response. It is read by
     * insertPropertyAndLeaseInDatabaseAndNavigateAccordingToFlow, which must not run before a
     * success handler has assigned it.
     */
    private lateinit var loginResponseModel: LoginResponseModel
    /**
     * Created once in onCreateView through ViewModelProviders and scoped to this fragment; most
     * calls reach it through safe calls, so work is skipped while it is null.
     */
    var loginViewModel: LoginViewModel? = null
    /**
     * Rebuilt on every onResume by isFingerPrintAvailable. showFingerprintDialog and
     * setFingerprintStateWhenAppMinimize reuse whatever instance was stored last.
     */
    private var mBiometricPromptManager: BiometricPromptManager? = null
    /**
     * Assigned in initUi. onDestroy checks isInitialized because initUi returns before setting it
     * when no activity is attached.
     */
    private lateinit var mContext: Context
    /**
     * True for 500 ms after the fragment opens with a network_error argument; during that window
     * the network-loss receiver leaves the loader alone.
     */
    private var mIsErrorAlreadyShownForNetworkLoss = false
    /**
     * Mirror of the biometric support check done in onResume. proceedWithLogin reads it to decide
     * whether the login button goes through the prompt.
     */
    private var mIsFingerPrintAvailable = false
    /**
     * Market codes in the order the login API should try them. Index 0 is tried first, and the
     * list is refetched once every entry has failed.
     */
    private var mSortedAvailableCountryCodeList: java.util.ArrayList<CountryCodeModel>? = null
    /**
     * Receives the token of the last successful login, from either the password or the
     * one-time-code path.
     */
    private var mToken: String? = null

    // request model
    lateinit var modelRequestUser: LoginRequestModel

    // Network error model
    private var networkErrorModel: NetworkErrorModel? = null
    /**
     * Cached root view. Because the fragment instance outlives its view on the back stack, a
     * non-null value tells onCreateView to reuse the view instead of inflating again.
     */
    private var viewLogin: View? = null
    /**
     * Delay in milliseconds, 300 by default, that lets the slide-out animation finish before
     * navigation and that delays the banner layout reset.
     */
    var animateLoginViewDelay = 300L

    /**
     * Backing list that buildViewList appends the form views to before handing it to
     * AnimationManager.
     */
    private val viewGroupList: ArrayList<View> = ArrayList()

    // Dismisses the loader when the network is lost and no network error is shown yet.
    private val broadcastReceiverNetwork = object : BroadcastReceiver() {
        // Reacts to the local "NetworkLost" broadcast registered in initUi.
        override fun onReceive(context: Context, intent: Intent) {
            // Skips the work when the fragment is detached or the activity is closing, so the cast
            // and the dismiss call are made only on a live activity.
            if (activity != null && !(activity as Activity).isFinishing) {
                // The broadcast alone is not taken as proof; connectivity is checked again before
                // the loader is touched.
                if (!ConnectivityManager.isNetworkAvailable(activity as Activity)) {
                    // While an error from the arguments is still fresh (first 500 ms), the loader
                    // is left as is.
                    if (!mIsErrorAlreadyShownForNetworkLoss) {
                        (activity as BaseActivity).dismissLoadingFragment()
                    }
                }
            }
        }
    }

    /**
     * Inflate login view using data binder of type {@link FragmentLoginBinding} and return view.
     * @param inflater {@link LayoutInflater}
     * @param container {@link ViewGroup}
     * @param savedInstanceState {@link Bundle}
     * @return {@link View}
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // First creation inflates, binds and initialises everything. Later calls, for example when
        // the user comes back from reset password, only replay the entry animation on the cached
        // view.
        if (viewLogin == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            loginBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
            viewLogin = loginBinder.root
            // Exposes this fragment to the layout as its binding variable named loginBinder.
            loginBinder.loginBinder = this
            loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
            initUi()
        } else {
            // mContext was set in the first initUi call, which the left-to-right animation helper
            // needs here.
            buildViewListAndSetAnimationLeftToRight()
        }
        return viewLogin
    }

    /**
     * Biometric availability is checked again on every resume, so a change in device enrolment
     * made while the app was in the background is picked up.
     */
    override fun onResume() {
        super.onResume()
        // Runs after onStart, so the email prefill has already been requested by the time the
        // prompt may appear.
        initAndProcessFingerPrint()
    }

    /**
     * Unregisters the network receiver that initUi registered; the receiver lives as long as the
     * fragment, not the view.
     */
    override fun onDestroy() {
        // Guards against the early return in initUi, where neither the receiver was registered nor
        // mContext set.
        if (::mContext.isInitialized) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(broadcastReceiverNetwork)
        }
        super.onDestroy()
    }

    /**
     * This method will be used to initialize fingerprint for login and process according to value
     * in shared preference.
     */
    private fun initAndProcessFingerPrint() {
        // Shows or hides the checkbox, its label and the touch image based on device support, and
        // stores the result in mIsFingerPrintAvailable.
        if (isFingerPrintAvailable()) {
            mIsFingerPrintAvailable = true
            showTouchIdViews()
        } else {
            hideTouchIdViews()
            mIsFingerPrintAvailable = false
        }

        // With support present, the outcome depends on two stored flags: whether biometrics were
        // ever used to log in, and whether they are still enabled.
        if (mIsFingerPrintAvailable) {
            // The preference getters return nullable Booleans and are forced non-null here.
            if (PreferenceHelper.isFingerUsedForAppBefore()!!) {
                // Returning user with biometrics enabled: show the touch image and open the prompt
                // at once.
                if (PreferenceHelper.isFingerPrintAvailable()!!) {
                    loginBinder.imgTouchId.visibility = View.VISIBLE
                    // Opens the prompt on every resume for this user, so the prompt appears again
                    // after the app comes back to the foreground.
                    showFingerprintDialog()
                    isThumbTouchIdImageUsedToLogin = false
                    // isFingerprintDialogVisible is cleared by every authentication callback, so a
                    // false value here means the last prompt has already finished.
                    if (!isFingerprintDialogVisible) {
                        setFingerprintStateWhenAppMinimize()
                    }
                    // If the user cancelled the prompt during an earlier login, the checkbox stays
                    // unchecked so the next button press goes straight to the API.
                    if (PreferenceHelper.isFingerPrintCancelledOnLogin()!!) {
                        loginBinder.chkEnableTouchId.isChecked = false
                    }
                }
            } else {
                // Never used before: the checkbox defaults to checked so the first login offers
                // enrolment, and the touch image stays hidden until a biometric login has
                // succeeded.
                loginBinder.chkEnableTouchId.isChecked = true
                loginBinder.imgTouchId.visibility = View.GONE
            }
        }
    }

    /**
     * Runs on every start, including return from the lockout screen, so the email prefill below
     * can use the name saved there.
     */
    override fun onStart() {
        super.onStart()
        // Passes the host activity to CommonUtilityHelper.disabledScreenShot on each start.
        CommonUtilityHelper.disabledScreenShot(activity);
        // A visible touch image means biometrics are active for this user, so the checkbox is
        // shown as checked to match.
        if (loginBinder.imgTouchId.visibility == View.VISIBLE) {
            loginBinder.chkEnableTouchId.isChecked = true
        }
        // Stored credentials come from the view model in a coroutine, so the prefill happens after
        // onStart has returned.
        launch {
            loginViewModel?.fetchCredentials()?.let {
                // A stored name is not written over the field while its validation error is
                // visible, so the wrong input stays in place next to its message.
                if (!it.username.isNullOrBlank() && loginBinder.edtEmail.txtBaseError?.visibility != View.VISIBLE) {
                    loginBinder.edtEmail.edtBase?.setText(it.username)
                }
            }
            // The name saved just before the lockout screen opened takes priority over the stored
            // one.
            if (!TextUtils.isEmpty(userNameLockOutScreen)) {
                loginBinder.edtEmail.edtBase?.setText(userNameLockOutScreen)
                // Cleared after use so that only the first start after the lockout fills the field
                // from it.
                userNameLockOutScreen = ""
            }
        }
    }

    /**
     * This method used for initializing view properties.
     */
    private fun initUi() {
        // Without an activity nothing is set up, including mContext and the network receiver;
        // onDestroy and other methods check for that.
        if (activity == null) {
            return
        }

        // Loads the market code order before any login can be attempted.
        fetchSortedListOfAvailableCountryCodes()

        LoginAccessibilityHelper.setAccessibilityForRPLogo(
            requireContext(),
            loginBinder.viewNew.rlBanner,
            loginBinder.viewNew.llLayout
        )
        // mContext is set only after the accessibility call above, which uses requireContext
        // directly.
        mContext = requireContext()
        // Resets the global API environment to LIVE each time the form is first built.
        initEnvironmentDialog()
        val clLoginContainer = loginBinder.clLoginContainer
        BackgroundHelper.drawBackgroundWithGradientForLoginModule(clLoginContainer)
        // Arguments are processed after the background is drawn and before the fields are set up,
        // so a username coming from the arguments is written into a field that already exists.
        checkIfDataIsAvailableInBundleToProcess()
        initEmailAndPasswordEditText()
        setColorToComponentAccordingToBranding()
        setVisibilityOfTouchId()
        // Registered once per fragment because initUi runs only on the first onCreateView.
        registerBroadcastReceiverForNetworkLoss()
        // When biometrics are disabled in preferences, the checkbox and touch image start off and
        // hidden; onResume may change the checkbox later.
        if (!PreferenceHelper.isFingerPrintAvailable()!!) {
            loginBinder.chkEnableTouchId.isChecked = false
            loginBinder.imgTouchId.visibility = View.GONE
        }
        try {
            (loginBinder.txtEntrataCopyrights as TextViewBlackPrimary).text =
                loginViewModel?.getCurrentYear()?.let {
                    getString(
                        R.string.lblCopyRightDisclaimer,
                        it
                    )
                }
        } catch (e: Exception) {

        }

        // Accessibility for the form is set up last, after every field and label has its final
        // text.
        AccessibilityHelper.setAccessibilityForLoginForm(mContext, loginBinder)
        // Marks the current flow as login for the forced logout helper.
        ForceFullLogoutHelper.setDefaultValueOfBroadcastAndCurrentFlowIsLogin()
    }

    /**
     * This method will be used to check if any data is coming in bundle and process accordingly.
     */
    private fun checkIfDataIsAvailableInBundleToProcess() {
        // Each of the three keys is handled on its own, so one set of arguments can trigger more
        // than one of these actions.
        arguments?.let {
            // Arriving back from the reset password screen plays the slide-in from the left.
            if (CommonUtilityHelper.checkFragmentArgumenHasKey(it, "from", "resetPassword")) {
                animateLoginViewFromLeftToRight()
            }

            // A network error passed in is shown once, and the flag silences the network-loss
            // receiver for the next 500 ms so it does not dismiss the loader.
            if (it.containsKey("network_error")) {
                if (it.getSerializable("network_error") != null) {
                    // Set before the banner is shown so that a broadcast arriving meanwhile is
                    // already ignored.
                    mIsErrorAlreadyShownForNetworkLoss = true
                    val networkErrorModel = it.getSerializable("network_error") as NetworkErrorModel
                    if (!TextUtils.isEmpty(networkErrorModel.strErrorMessageOtherThanApiError)) {
                        showErrorBanner(networkErrorModel.strErrorMessageOtherThanApiError)
                    }
                    // Uses the main-thread Handler to lift the suppression after 500 ms.
                    Handler().postDelayed({
                        mIsErrorAlreadyShownForNetworkLoss = false
                    }, 500)
                }
            }
            // A disabled property is reported only when both the reason and the user name are
            // non-empty; the user name then fills the email field.
            if (it.containsKey("property_disable_reason")) {
                if (!TextUtils.isEmpty(it.getString("property_disable_reason"))) {
                    // getString with a default of "" makes disableReason non-null even though the
                    // checks above already rule out null.
                    if (!TextUtils.isEmpty(it.getString("property_disable_reason_for_user"))) {
                        val disableReason: String = it.getString("property_disable_reason", "")
                        showErrorBanner(disableReason)
                        loginBinder.edtEmail.edtBase?.setText(it.getString("property_disable_reason_for_user"))
                    }
                }
            }
        }
    }

    /**
     * This is click event of login button. When user click on login button this click method will
     * be called.
     */
    fun onLoginButtonClick() {
        // validateFields flags every empty or invalid field before the login starts.
        if (validateFields()) {
            proceedWithLogin();
        }
    }
    /**
     * Chooses between the biometric prompt and a direct API call; the button handler and the
     * one-time-code callback both end up here.
     */
    private fun proceedWithLogin() {
        // Stored in the companion object; callLoginApiAndGetResponse and onAuthenticationError
        // read it to tell a button login apart from a silent biometric one.
        isLoginButtonClicked = true

        // On devices without biometric support the prompt is never shown.
        if (mIsFingerPrintAvailable) {
            // Checked box: the API call is deferred to onAuthenticationSucceeded or to the
            // password fallback in onAuthenticationError.
            if (loginBinder.chkEnableTouchId.isChecked) {
                isFingerprintClickViaLoginButton = true
                isBiometricAuthenticationUsed = true
                showFingerprintDialog()
            } else {
                println("-------Log---------Button clicked inner else - 1")
                // Logs the login button analytics event before the unchecked-box login.
                logEventWhenLoginAndFingerprintButtonClicked()
                // An unchecked box turns biometrics off in preferences, so later resumes will not
                // open the prompt on their own.
                PreferenceHelper.setFingerPrintAvailable(false)
                // Starts at market index 0 with the loader shown, using the typed credentials
                // because isLoginButtonClicked is now true.
                callLoginApiOnAvailableHAServers()
            }
        } else {
            println("-------Log---------Button clicked parent else - 1")
            logEventWhenLoginAndFingerprintButtonClicked()
            // Same direct login as above, without touching the biometric preference.
            callLoginApiOnAvailableHAServers()
        }
    }
    private fun showMfaVerificationOverlay() {
        val activity = activity as? BaseActivity ?: return
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.findFragmentByTag("MFAVerificationFragment") != null) return

        val mfaFragment = MFAVerificationFragment.newInstance()
        mfaFragment.setOnVerified {
            proceedWithLogin()
        }
        mfaFragment.show(fragmentManager, "MFAVerificationFragment")
    }

    /**
     * This method will be invoked when user clicks on terms and condition.
     */
    fun onTermsAndConditionClick() {
        // Here we are are using isClickable attribute to disable click event for 3 second.
        // After 3 seconds isClickable attribute will be set to true again
        loginBinder.txtTermsAndPrivacyPolicySeparator.isClickable = false
        // Both the separator and the link are locked together because either one opens this
        // dialog.
        loginBinder.txtTermsAndCondition.isClickable = false
        val clLoginContainer = loginBinder.clLoginContainer
        // The instance is forced non-null; the dialog is anchored to the login container.
        val termsAndPrivacyPolicyDialogFragment =
            TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(clLoginContainer, null)!!
        // activity is forced non-null; the click can arrive only while the fragment's view is
        // shown.
        val fragmentManager = activity!!.supportFragmentManager
        termsAndPrivacyPolicyDialogFragment.showTermsAndConditionDialog(fragmentManager)
        Handler().postDelayed({
            loginBinder.txtTermsAndPrivacyPolicySeparator.isClickable = true
            loginBinder.txtTermsAndCondition.isClickable = true
        }, 3000)
    }

    /**
     *
     * This method will be able to change views from left to right
     */
    private fun animateLoginViewFromLeftToRight() {
        // Plays the slide-in using a fixed 300 ms duration.
        AnimationManager.animateViewGroupLeftToRight(buildViewList(), 300L)
    }

    /**
     * Invoke method when user click on "Need to create an account" link. Clears the saved domain
     * and navigates to the find your property screen.
     */
    fun onNeedToSignUpClick() {
        // Clears the stored domain before leaving, so the property search starts from nothing.
        PreferenceHelper.setEntrataDomain("")
        // Slides the form out to the left first; the replace is delayed by animateLoginViewDelay
        // so the animation finishes before the new screen appears.
        buildViewListAndSetAnimationRightToLeft()
        // With the default delay of 300 ms, the property search screen replaces this one 300 ms
        // after the tap, and the transaction is added to the back stack.
        Handler().postDelayed({
            (activity as BaseActivity).replaceFragment(
                R.id.flFragmentHost,
                FindYourPropertyFragment(),
                true
            )
        }, animateLoginViewDelay)
    }

    /**
     * This will be invoke when user click on forget password link. This will navigate to reset password screen.
     */
    fun onForgotPasswordClick() {
        navigateToResetPassword()
    }

    /**
     * Unlike the sign-up link, the replace is not delayed, so the new screen appears while the
     * slide-out is still running.
     */
    private fun navigateToResetPassword()
    {
        // Animates the shared view list out to the left; returning from reset password replays it
        // from the left in onCreateView.
        buildViewListAndSetAnimationRightToLeft()
        val resetPasswordFragment = ResetPasswordFragment()
        // The replace happens only while attached and adds the transaction to the back stack, so
        // back returns to this cached form.
        activity?.let {
            (it as BaseActivity).replaceFragment(
                R.id.flFragmentHost,
                resetPasswordFragment,
                true
            )

        }
    }

    /**
     * This method will be invoked when user clicks on privacy policy link.
     */
    open fun onPrivacyPolicyClick() {
        // Here we are are using isClickable attribute to disable click event for 3 second.
        // After 3 seconds isClickable attribute will be set to true again

        loginBinder.txtPrivacyPolicy.isClickable = false
        val clLoginContainer = loginBinder.clLoginContainer

        val termsAndPrivacyPolicyDialogFragment =
            TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                clLoginContainer,
                null
            )!!
        val fragmentManager = activity!!.supportFragmentManager
        termsAndPrivacyPolicyDialogFragment.showPrivacyPolicyDialog(fragmentManager)
        Handler().postDelayed({ loginBinder.txtPrivacyPolicy.isClickable = true }, 3000)
    }

    /************* Fingerprint dialog ***************/
    /**
     * This is click method of fingerprint image.
     */
    fun onFingerPrintImageClick() {
        // Tells callLoginApiAndGetResponse to use the stored user name and decrypted password
        // instead of the fields when the prompt succeeds.
        isThumbTouchIdImageUsedToLogin = true
        showFingerprintDialog()
    }


    /************* Animation ***************/
    /**
     *
     * This method will be able to change views from right to left
     */
    private fun buildViewListAndSetAnimationRightToLeft() {
        // Used before every navigation away from the form.
        AnimationManager.animateViewGroupRightToLeft(buildViewList())
    }

    /**
     *
     * This method will be able to change views from left to right
     */
    private fun buildViewListAndSetAnimationLeftToRight() {
        // Needs mContext, which is set in initUi before this can run.
        AnimationManager.animateViewGroupLeftToRight(mContext, buildViewList())
    }

    /**
     * Add the login form views to the view list and return it.
     * @return an {@link ArrayList} of the login form views.
     */
    private fun buildViewList(): ArrayList<View> {
        // Appends each form view to the shared viewGroupList field and returns that same list
        // object.
        viewGroupList.add(loginBinder.txtUserLoginLabel)
        viewGroupList.add(loginBinder.viewError)
        viewGroupList.add(loginBinder.edtEmail)
        viewGroupList.add(loginBinder.edtPassword)
        viewGroupList.add(loginBinder.chkEnableTouchId)
        viewGroupList.add(loginBinder.btnLogin)
        viewGroupList.add(loginBinder.txtNeedToSignUp)
        viewGroupList.add(loginBinder.txtTermsAndCondition)
        viewGroupList.add(loginBinder.txtEntrataCopyrights)
        viewGroupList.add(loginBinder.txtEnableTouchLabel)
        viewGroupList.add(loginBinder.txtForgotPassword)
        viewGroupList.add(loginBinder.txtPrivacyPolicy)
        viewGroupList.add(loginBinder.txtNeedToSignUpAndForPasswordSeparator)
        viewGroupList.add(loginBinder.txtTermsAndPrivacyPolicySeparator)
        viewGroupList.add(loginBinder.btnLoginWithEmail)
        return viewGroupList
    }


    /***** Animation End ******/
    /**
     * This method is making constrain of Bottom for Banner and login.
     */
    open fun setConstraintInCaseOfErrorForPhone() {
        // A detached fragment has no context, so the layout change is skipped.
        if (context == null) {
            return
        }
        try {
            // The constraint change is run on the UI thread because showErrorBanner can be reached
            // from network callbacks.
            if (activity != null) {
                // Guidelines are set as fractions of the container height, so 0.12 puts the banner
                // bottom at 12 percent of a 1000 px container, that is 120 px.
                activity!!.runOnUiThread {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(loginBinder.clLoginContainer)
                    // Compared with the normal phone layout (0.25, 0.275, 0.315), the banner
                    // guideline moves up and the title band becomes 0.155 to 0.195, leaving room
                    // for the visible error view.
                    constraintSet.setGuidelinePercent(R.id.gdlLoginBannerBottom, 0.12f)
                    constraintSet.setGuidelinePercent(R.id.gdlLoginUserLoginTop, 0.155f)
                    constraintSet.setGuidelinePercent(R.id.gdlLoginUserLoginBottom, 0.195f)
                    // beginDelayedTransition must run before the visibility and constraint changes
                    // are applied so that they animate.
                    TransitionManager.beginDelayedTransition(loginBinder.clLoginContainer as ViewGroup)
                    loginBinder.viewError.visibility = View.VISIBLE
                    val displayMetrics = context?.resources?.displayMetrics
                    if (displayMetrics != null) {
                        // Converts 5 dp to pixels. For example, at density 1.5 that is 7.5 px, and
                        // toInt truncates it to 7 px. This margin is set before applyTo runs.
                        val marTop5 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 05f, displayMetrics)
                        constraintSet.setMargin(loginBinder.txtUserLoginLabel.id, ConstraintSet.TOP, marTop5.toInt())
                    }
                    constraintSet.applyTo(loginBinder.clLoginContainer)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * This method is making constrain of Bottom for Banner and login.
     */
    open fun setConstraintInCaseOfErrorForTablet() {
        // Same layout change as the phone variant but applied directly, because its only caller
        // already runs inside runOnUiThread.
        if (context == null) {
            return
        }
        try {
            val constraintSet = ConstraintSet()
            constraintSet.clone(loginBinder.clLoginContainer)
            // Tablet values 0.30, 0.355 and 0.385 move up from the normal tablet layout of 0.40,
            // 0.455 and 0.485.
            constraintSet.setGuidelinePercent(R.id.gdlLoginBannerBottom, 0.30f)
            constraintSet.setGuidelinePercent(R.id.gdlLoginUserLoginTop, 0.355f)
            constraintSet.setGuidelinePercent(R.id.gdlLoginUserLoginBottom, 0.385f)
            TransitionManager.beginDelayedTransition(loginBinder.clLoginContainer as ViewGroup)
            loginBinder.viewError.visibility = View.VISIBLE
            val displayMetrics = context?.resources?.displayMetrics
            if (displayMetrics != null) {
                // 8 dp becomes 16 px at density 2.0; toInt truncates any fraction before the
                // margin is set.
                val marTop8 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, displayMetrics)
                constraintSet.setMargin(loginBinder.txtUserLoginLabel.id, ConstraintSet.TOP, marTop8.toInt())
            }
            constraintSet.applyTo(loginBinder.clLoginContainer)
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Reset value of constrain for phone.
     */
    open fun resetConstraintValueForPhone() {
        // The reset is delayed by animateLoginViewDelay so the banner's hide animation can play
        // first.
        if (context == null) {
            return
        }
        try {
            // The posted block reads loginBinder when it runs, not when it is posted.
            Handler().postDelayed({
                loginBinder.viewError.visibility = View.GONE
                val constraintSet = ConstraintSet()
                constraintSet.clone(loginBinder.clLoginContainer)
                // Normal phone layout: banner bottom at 25 percent of the height and the title
                // band from 27.5 to 31.5 percent.
                constraintSet.setGuidelinePercent(R.id.gdlLoginBannerBottom, 0.25f)
                constraintSet.setGuidelinePercent(R.id.gdlLoginUserLoginTop, 0.275f)
                constraintSet.setGuidelinePercent(R.id.gdlLoginUserLoginBottom, 0.315f)
                TransitionManager.beginDelayedTransition(loginBinder.clLoginContainer as ViewGroup)
                val displayMetrics = context?.resources?.displayMetrics
                if (displayMetrics != null) {
                    val marTop16 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, displayMetrics)
                    constraintSet.setMargin(loginBinder.txtUserLoginLabel.id, ConstraintSet.TOP, marTop16.toInt())
                }
                constraintSet.applyTo(loginBinder.clLoginContainer)
                // The card image hidden by showErrorBanner is brought back once the layout is
                // restored.
                loginBinder.viewNew.imgCreditCard.visibility = View.VISIBLE
            }, animateLoginViewDelay)
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Reset value of constrain for tablet.
     */
    open fun resetConstraintValueForTablet() {
        // Tablet counterpart of resetConstraintValueForPhone, with the same delay and the same
        // viewError and image handling.
        if (context == null) {
            return
        }
        try {
            // viewError goes back to GONE here, which lets hideErrorBanner return early until the
            // next banner is shown.
            Handler().postDelayed({
                loginBinder.viewError.visibility = View.GONE
                val constraintSet = ConstraintSet()
                constraintSet.clone(loginBinder.clLoginContainer)
                // Normal tablet layout: banner bottom at 40 percent and the title band from 45.5
                // to 48.5 percent.
                constraintSet.setGuidelinePercent(R.id.gdlLoginBannerBottom, 0.40f)
                constraintSet.setGuidelinePercent(R.id.gdlLoginUserLoginTop, 0.455f)
                constraintSet.setGuidelinePercent(R.id.gdlLoginUserLoginBottom, 0.485f)
                TransitionManager.beginDelayedTransition(loginBinder.clLoginContainer as ViewGroup)
                val displayMetrics = context?.resources?.displayMetrics
                if (displayMetrics != null) {
                    val marTop16 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, displayMetrics)
                    constraintSet.setMargin(loginBinder.txtUserLoginLabel.id, ConstraintSet.TOP, marTop16.toInt())
                }
                constraintSet.applyTo(loginBinder.clLoginContainer)
                loginBinder.viewNew.imgCreditCard.visibility = View.VISIBLE
            }, animateLoginViewDelay)
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * This method is the first api hit before executing any thig related to login in application.
     * First the api is hit with the market code at the given position of the sorted country code list
     * and if the api response fails, again api hit is called with the next market code.
     * This process is called until we get successful response or the list is exhausted.
     */
    private fun callLoginApiOnAvailableHAServers(
        isAuthenticatedViaFingerPrint: Boolean = false,
        position: Int = 0,
        showLoader: Boolean = true
    ) {
        // Walks the sorted market code list one index at a time. Each failed call comes back here
        // with position plus one, so with three codes the calls go to indexes 0, 1 and 2, and
        // position 3 ends the chain.
        try {
            // A null or empty list is handled like an exhausted one and goes straight to the error
            // branch.
            if (null != mSortedAvailableCountryCodeList && mSortedAvailableCountryCodeList!!.isNotEmpty() && position < mSortedAvailableCountryCodeList!!.size) {
                // The element is read as nullable, and a null entry sends a null country code to
                // the API call.
                val countryCodeModelObj: CountryCodeModel? = mSortedAvailableCountryCodeList!![position]
                val countryCode: String? = countryCodeModelObj?.countryCode
                // The loader flag is forwarded so that only the first attempt of a chain shows it.
                callLoginApiAndGetResponse(isAuthenticatedViaFingerPrint, countryCode, position, showLoader)
            } else {
                // End of the chain: the button state is reset so a later biometric callback does
                // not reuse the typed credentials.
                isLoginButtonClicked = false
                // Shows the error stored from index 0. A successful login clears networkErrorModel
                // to null, so an empty list after that shows nothing, because handleErrorResponse
                // ignores null.
                handleErrorResponse(networkErrorModel)

                // The analytics event name carries the stored error code, which becomes "null"
                // when no error was stored.
                LogEventsOnFirebaseHelper.logEventOnFirebase(
                    activity?.application,
                    "rp_login_api_fail_error_code_" + networkErrorModel?.strCode
                )
                // Reports a failed login together with whether biometrics were used and the error
                // code as text.
                NewRelicHelper.logLoginAPIResultEvent(
                    false, isBiometricAuthenticationUsed, networkErrorModel?.strCode.toString()
                )
                // Cleared so that the next login reports its own biometric use.
                isBiometricAuthenticationUsed = false
                (mContext as BaseActivity).dismissLoadingFragment()
                // The list is reloaded so a later attempt starts again from index 0 with a fresh
                // order.
                fetchSortedListOfAvailableCountryCodes()

            }
        } catch (e: java.lang.Exception) {
            // Exceptions from the chain are logged by message only and stop it.
            e.message?.let { printLoge(this, it) }
        }

    }

    /**
     * This is the actual process to call login api for login in application.
     */
    private fun callLoginApiAndGetResponse(
        isAuthenticatedViaFingerPrint: Boolean, countryCode: String?, position: Int, showLoader: Boolean = true
    ) {
        // Once the fragment has been removed, retries coming from the previous attempt stop here.
        if (!isAdded) {
            return
        }
        // The offline case removes the loader and shows a banner; no further market codes are
        // tried.
        if (!ConnectivityManager.isNetworkAvailable(mContext)) {
            hideLoadingView()
            val message = mContext.resources.getString(R.string.internetConnectionNotAvailable)
            showErrorBanner(message)
            return;
        }
        // Accessibility on the form is turned off while the request runs and turned back on in the
        // observer when any result arrives.
        LoginAccessibilityHelper.disableAccessibilityForLoginForm(loginBinder)
        // The request is built in a coroutine because fetchCredentials is called from one here and
        // in onStart.
        launch {
            // A new request model on each attempt, so fields from a previous attempt are not
            // carried over.
            modelRequestUser = LoginRequestModel()
            // Read on every attempt because two of the three credential sources below take the
            // stored values.
            val credentialEntity = loginViewModel?.fetchCredentials()
            printLogd(this, "username in preference > " + credentialEntity?.username)
            val returnEmail: String? = loginBinder.edtEmail.textFromBaseEditText
            val returnPassword: String? = loginBinder.edtPassword.textFromBaseEditText
            // Credentials are picked in a fixed order: touch image login first, then typed fields
            // after a button press, then a biometric success that used the stored password. If
            // none applies, the request keeps whatever defaults LoginRequestModel has.
            if (isThumbTouchIdImageUsedToLogin) {
                // The touch image path always uses the stored name and decrypted password,
                // whatever the fields contain.
                modelRequestUser.username = credentialEntity?.username
                modelRequestUser.password = credentialEntity?.decryptedPassword
                isThumbTouchIdImageUsedToLogin = false
            } else if (!TextUtils.isEmpty(returnEmail) && !TextUtils.isEmpty(returnPassword) && isLoginButtonClicked) {
                modelRequestUser.username = returnEmail
                modelRequestUser.password = returnPassword
            } else if (isAuthenticatedViaFingerPrint) {
                // The stored entity is used only when it has a non-blank password.
                if (!credentialEntity?.password.isNullOrBlank()){
                    modelRequestUser.username = credentialEntity?.username
                    modelRequestUser.password = credentialEntity?.decryptedPassword
                }
            }

            // Retries pass showLoader as false because the loader from the first attempt is still
            // on screen.
            if (showLoader) {
                showLoadingView()
            }
            // doLogin returns a LiveData per attempt; its value is either a LoginResponseModel or
            // a NetworkErrorModel, and any other type is ignored.
            loginViewModel?.doLogin(modelRequestUser, countryCode)?.observe(
                this@BaseLoginFragment
            ) { data ->
                LoginAccessibilityHelper.enableAccessibilityForLoginForm(loginBinder)
                // Success at any market index ends the chain, and the result is reported to
                // analytics.
                if (data is LoginResponseModel) {
                    LogEventsOnFirebaseHelper.logEventOnFirebase(
                        (activity?.applicationContext as ApplicationClass?),
                        LogEventsOnFirebaseHelper.mRPLoginAPISuccess
                    )
                    // Reports success with the biometric flag, which is then cleared for the next
                    // login.
                    NewRelicHelper.logLoginAPIResultEvent(true, isBiometricAuthenticationUsed)
                    isBiometricAuthenticationUsed = false
                    println("-------Log---------API success - 2")
                    // The stored error is cleared, since it belongs to an earlier failed chain.
                    networkErrorModel = null
                    handleSuccessResponse(data)
                } else if (data is NetworkErrorModel) {
                    // Store first error in case if needed for displaying
                    if (position == 0) {
                        // Only the error from the first market code is kept. With codes A, B and C
                        // all failing, the banner shows A's error, not C's.
                        networkErrorModel = data;
                    }
                    // Hit another api with next market id from list of sorted countryCode list
                    callLoginApiOnAvailableHAServers(
                        isAuthenticatedViaFingerPrint, position = position + 1, showLoader = false
                    )
                }
            }
        }
    }

    /**
     * Show error banner and set Constraint value relatiive to device ( Phone/Tablet ).
     */
    fun showErrorBanner(strErrorMessage: String) {
        // An empty message changes nothing, so the layout stays as it is.
        if (TextUtils.isEmpty(strErrorMessage)) return
        // Runs on the UI thread because authentication and network callbacks can call this.
        requireActivity().runOnUiThread {
            // The card image is hidden to make room for the banner; the reset methods show it
            // again.
            loginBinder.viewNew.imgCreditCard.visibility = View.GONE
            loginBinder.errViewErrorBanner.showBanner(strErrorMessage)
            val clLoginContainer = loginBinder.clLoginContainer
            // Device type picks which guideline set is applied, and both variants set viewError to
            // VISIBLE.
            if (CommonUtilityHelper.checkIsDeviceTablet(mContext, clLoginContainer)) {
                setConstraintInCaseOfErrorForTablet()
            } else {
                setConstraintInCaseOfErrorForPhone()
            }
        }
    }

    /**
     * Hide error banner with setting Constraint value relatiive to device ( Phone/Tablet ).
     */
    fun hideErrorBanner() {
        // GONE viewError means no banner is currently laid out, so there is nothing to reset.
        if (loginBinder.viewError.visibility == View.GONE) {
            return
        }
        // Hides the banner, then restores the tablet or phone guidelines after the reset delay.
        loginBinder.errViewErrorBanner.hideBanner()
        val clLoginContainer = loginBinder.clLoginContainer
        // Uses the same tablet check as showErrorBanner so the layout that was changed is the one
        // restored.
        if (CommonUtilityHelper.checkIsDeviceTablet(mContext, clLoginContainer)) {
            resetConstraintValueForTablet()
        } else {
            resetConstraintValueForPhone()
        }
    }

    /**
     * This method will be used for initializing email and password field.
     * Also this method disables saving the state of the fields.
     */
    private fun initEmailAndPasswordEditText() {
        // Saving view state is turned off for both fields, so typed text is not restored by the
        // framework when the view is rebuilt.
        loginBinder.edtPassword.edtBase?.isSaveEnabled = false
        loginBinder.edtEmail.edtBase?.isSaveEnabled = false
        // setNistRequired(false) is passed to the password component.
        loginBinder.edtPassword.setNistRequired(false)
    }

    /**
     * This method is helper class of {@link #onLoginButtonClick()} not allowed empty field for user and password.
     * @return boolean value if success return true; otherwise false.
     */
    private fun validateFields(): Boolean {
        // Both values are trimmed and fall back to an empty string when the edit text is missing.
        val email =
            loginBinder.edtEmail.edtBase?.text?.toString()?.trim() ?: ""
        val password =
            loginBinder.edtPassword.edtBase?.text?.toString()?.trim() ?: ""
        // Both checks always run, so an invalid email and an empty password are flagged in one
        // press.
        var flag = true
        // An empty email string also goes to ValidationHelper.isEmailAddressValid; the email
        // component is asked to show its own validation state when the check fails.
        if (!ValidationHelper.isEmailAddressValid(email)) {
            flag = false
            loginBinder.edtEmail.validateComponent()
        }
        // The password only has to be non-empty after trimming; "   " counts as empty.
        if (password.isEmpty()) {
            flag = false
            loginBinder.edtPassword.validateComponent()
        }
        return flag
    }

    /**
     * On tablets the checkbox and its label become INVISIBLE, keeping their space in the layout;
     * called from initUi before onResume runs its own visibility logic.
     */
    private fun setVisibilityOfTouchId() {
        val clLoginContainer = loginBinder.clLoginContainer
        // Same tablet check as the banner methods, based on the context and the login container.
        if (CommonUtilityHelper.checkIsDeviceTablet(mContext, clLoginContainer)) {
            loginBinder.chkEnableTouchId.visibility = View.INVISIBLE
            loginBinder.txtEnableTouchLabel.visibility = View.INVISIBLE
        }
    }

    /*********
     * Fingerprint Callback
     * */
    override fun onAuthenticationError(strErrorMessage: String, errorCode: Int) {
        // Every error closes the prompt, so the visible flag is cleared before any branch runs.
        isFingerprintDialogVisible = false
        try {
            // The view model decides from the error code whether the user cancelled the prompt.
            if (loginViewModel?.isUserCancelledTheFingerprintDialog(errorCode) == true) {
                // A cancel is remembered only for a button login with both fields filled;
                // initAndProcessFingerPrint then leaves the checkbox unchecked on the next resume.
                if (!TextUtils.isEmpty(loginBinder.edtEmail.textFromBaseEditText) &&
                    !TextUtils.isEmpty(loginBinder.edtPassword.textFromBaseEditText) && isLoginButtonClicked
                ) {
                    // Records the cancel in preferences for the next resume.
                    PreferenceHelper.setFingerPrintCancelledOnLogin(true)
                }
            } else {
                // Any other error is shown on the main thread, since the callback can arrive on
                // another thread.
                context?.mainLooper?.let {
                    Handler(it).post {
                        // When the error text contains the touchIdAttempt resource string, the
                        // banner shows the touchIdMaxAttemptError resource string instead; other
                        // messages are shown as received.
                        val errorMessage = if (strErrorMessage.contains(activity?.resources?.getString(R.string.touchIdAttempt).toString())) {
                            activity?.resources?.getString(R.string.touchIdMaxAttemptError).toString()
                        } else {
                            strErrorMessage
                        }
                        // showErrorBanner switches to the UI thread again, which is harmless
                        // because this block already runs there.
                        showErrorBanner(errorMessage)
                    }
                }
            }

            // Fall back to password login when the prompt is closed with its negative button (error code 13)
            context?.let {
                // This block runs after both branches above, so a cancel can also lead to the
                // password fallback.
                Handler(it.mainLooper).post {
                    // The fallback needs a typed password and a button press; it then turns
                    // biometrics off and calls the API with the typed credentials starting at
                    // index 0.
                    if (errorCode == 13 && !TextUtils.isEmpty(
                            loginBinder.edtPassword.textFromBaseEditText
                        ) && isLoginButtonClicked
                    ) {
                        isFingerprintClickViaLoginButton = false
                        loginBinder.chkEnableTouchId.isChecked = false
                        PreferenceHelper.setFingerPrintAvailable(false)
                        callLoginApiOnAvailableHAServers()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * A successful prompt marks biometrics as used and clears the cancelled and unchecked flags
     * before the login call is posted.
     */
    override fun onAuthenticationSucceeded(boolSuccess: Boolean) {
        // From now on initAndProcessFingerPrint treats this user as a returning biometric user.
        setTouchIdUsedBeforeToTrue()
        PreferenceHelper.setFingerPrintCancelledOnLogin(false)
        PreferenceHelper.setFingerPrintUnCheckedOnLogin(false)
        // Cleared straight away, while the login is posted to the main looper below.
        isFingerprintDialogVisible = false
        mContext.mainLooper?.let {
            Handler(it).post {
                isFingerprintClickViaLoginButton = false
                // Biometrics are re-enabled in preferences before the login, so the next resume
                // shows the touch image.
                PreferenceHelper.setFingerPrintAvailable(true)
                println("-------Log---------Finger print - 1")
                logEventWhenLoginAndFingerprintButtonClicked()
                // isAuthenticatedViaFingerPrint is true, which lets the stored credentials be used
                // when neither the touch image nor a button press set the source.
                callLoginApiOnAvailableHAServers(true)
            }
        }
    }

    /**
     * Kept as a method so the success callback reads as a single step.
     */
    private fun setTouchIdUsedBeforeToTrue() {
        PreferenceHelper.setFingerUsedForAppBefore(true)
    }

    /**
     * A failed match only re-checks the checkbox on the main thread; the API is not called.
     */
    override fun onAuthenticationFailed() {
        isFingerprintDialogVisible = false
        // Clears the touch image flag so a later button login reads the typed fields.
        isThumbTouchIdImageUsedToLogin = false
        mContext.mainLooper?.let {
            Handler(it).post {
                loginBinder.chkEnableTouchId.isChecked = true
            }
        }
    }

    /**
     * Exceptions from the prompt reset the same two flags as a failed match and show nothing.
     */
    override fun onExceptionHandle(strErrorMessage: String) {
        isFingerprintDialogVisible = false
        isThumbTouchIdImageUsedToLogin = false
    }

    /**
     * Runs on every resume and replaces mBiometricPromptManager each time, with this fragment as
     * the listener for the callbacks above.
     */
    private fun isFingerPrintAvailable(): Boolean {
        // Requires an attached activity; the forced non-null on the result assumes the factory
        // returns an instance.
        mBiometricPromptManager = BiometricPromptManager.getBiometricPromptInstance(
            activity!!, this
        )!!
        // Reports whether the device supports biometrics, as decided by BiometricPromptManager.
        return mBiometricPromptManager!!.isBiometricSupportAvailable()
    }

    /**
     * This method is responsible for make visible the touch id.
     */
    private fun showTouchIdViews() {
        // Only the checkbox and label are shown; the touch image is handled separately by
        // initAndProcessFingerPrint.
        loginBinder.chkEnableTouchId.visibility = View.VISIBLE
        loginBinder.txtEnableTouchLabel.visibility = View.VISIBLE
    }

    /**
     * This method is responsible for make invisible the touch id.
     */
    private fun hideTouchIdViews() {
        // GONE instead of INVISIBLE, so the layout closes up the space.
        loginBinder.chkEnableTouchId.visibility = View.GONE
        loginBinder.txtEnableTouchLabel.visibility = View.GONE
        loginBinder.imgTouchId.visibility = View.GONE;
    }

    /************* Fingerprint End ***************/

    /**
     * This method will be used for inserting property list and lease list into the database.
     */
    fun insertPropertyAndLeaseInDatabaseAndNavigateAccordingToFlow() {
        // The dashboard reads this to offer a new password after a sign-in by code or with a temporary password.
        PreferenceHelper.setIsLoginViaOtp(loginResponseModel.isOtpLogin)
        // Observers from an earlier login are removed first so that one database callback does not
        // start the chain twice.
        loginViewModel?.propertyCallBackOfDatabaseOperation?.removeObservers(this)
        // The property insert callback starts the lease insert, so leases are written only after
        // properties.
        loginViewModel?.propertyCallBackOfDatabaseOperation?.observe(this, {
            printLoge(this, " ------> property " + "Data has been inserted in database.")
            // Uses the response saved by the success handler, which must be assigned before this
            // method runs.
            loginViewModel!!.insertLeaseDataIntoDB(loginResponseModel)
        })
        // Starts the chain; the lease observer below is attached after this call returns on the
        // same thread.
        loginViewModel!!.insertPropertyDataIntoDB(loginResponseModel)
        // Old lease observers are dropped for the same reason as the property ones.
        loginViewModel?.leaseCallBackOfDatabaseOperation?.removeObservers(this)
        // The lease insert callback moves on to matching the last used lease against the new rows.
        loginViewModel?.leaseCallBackOfDatabaseOperation?.observe(this, {
            printLoge(this, " ------> lease " + "Data has been inserted in database.")
            // Navigation decisions start only after both inserts have reported back.
            checkIfNeedToLoginWithLastUsedLease()
        })
    }

    /**
     * Fetches all the properties and leases and checks if user has only one then login with it.
     */
    private fun getPropertiesLeasesAndNavigateAccordingToFlow(isLeaseFound: Boolean) {
        // Local lists are captured by the observers; once filled, they make later emissions of the
        // same LiveData do nothing.
        var arrProperty = ArrayList<PropertyEntity>()
        // Stays empty when there are several properties, because leases are fetched only for a
        // single property.
        var arrLease = ArrayList<LeaseEntity>()
        // fetchProperties is forced non-null on the next line.
        val liveData: LiveData<List<PropertyEntity>>? = loginViewModel!!.fetchProperties()
        // Observing keeps the callback alive for the fragment's lifecycle, so later database
        // changes re-emit; the isEmpty guard makes only the first non-empty list count.
        liveData!!.observe(this, Observer { list: List<PropertyEntity?>? ->
            if (arrProperty.isEmpty()) {
                // An empty property list leaves the user on the login form with nothing done.
                if (list!!.isNotEmpty()) {
                    arrProperty = list as ArrayList<PropertyEntity>
                    // One property: its leases are loaded before deciding. Several properties: the
                    // decision is made at once with an empty lease list.
                    if (arrProperty.size == 1) {
                        // A disabled single property shows its reason in the banner and stops
                        // here.
                        if (!isPropertyDisable(arrProperty[0])) {
                            // propertyId is stored as text and converted to Int; the lease query
                            // is keyed by that id.
                            loginViewModel!!.fetchLeasesByPropertyId((arrProperty[0]).propertyId!!.toInt())?.observe(
                                this,
                                Observer { leaseList: List<LeaseEntity?>? ->
                                    if (arrLease.isEmpty()) {
                                        // As with properties, only the first non-empty lease list
                                        // is used.
                                        if (leaseList!!.isNotEmpty()) {
                                            arrLease = leaseList as ArrayList<LeaseEntity>
                                            navigateAccordingToFlow(arrProperty, arrLease, isLeaseFound)
                                        }
                                    }
                                })
                        }
                    } else {
                        // Several properties: decided without leases, which routes to the property
                        // list branch if the view model's count check agrees.
                        navigateAccordingToFlow(arrProperty, arrLease, isLeaseFound)
                    }
                }
            }
        })
    }

    /**
     * Picks the next screen from the counts. isLeaseFound true means the last used lease was
     * already resumed, so preferences are still updated but no screen is opened.
     */
    private fun navigateAccordingToFlow(
        arrProperty: ArrayList<PropertyEntity>, arrLease: ArrayList<LeaseEntity>, isLeaseFound: Boolean
    ) {
        // Counts go to the view model predicates, and the first one that returns true decides the
        // branch.
        val propertyCount = arrProperty.size
        val leaseCount = arrLease.size
        // Both multi flags are cleared first so that only the chosen branch sets one.
        PreferenceHelper.clearIsMultiProperty()
        PreferenceHelper.clearIsMultiLease()
        // Zero properties means no navigation at all.
        if (propertyCount != 0) {
            // Single property and single lease: details are saved and the app syncs straight away.
            if (loginViewModel?.isPropertyAndLeaseCountOne(propertyCount, leaseCount) == true) {
                // Checked again here, and a disabled property shows its reason and stops the flow.
                if (!isPropertyDisable(arrProperty[0])) {
                    // Saves the session from property 0 and lease 0, including the timezone built
                    // from the property row.
                    PreferenceHelper.saveLoginDetails(
                        arrProperty[0].entrataDomain,
                        (arrProperty[0]).propertyId!!.toInt(),
                        arrLease[0].lease_id!!.toInt(),
                        arrProperty[0].propertyName,
                        arrLease[0].building_name,
                        arrLease[0].token,
                        arrLease[0].unit_number,
                        arrProperty[0].cid,
                        arrProperty[0].customerId,
                        arrLease[0].lease_status_name,
                        arrLease[0].unit_is_smart,
                        arrLease[0].property_unit_id,
                        TimezoneModel(
                            arrProperty[0].timeZoneOffset,
                            arrProperty[0].timeZoneName,
                            arrProperty[0].timeZoneServerName,
                            arrProperty[0].timeZoneAbbreviation
                        ),
                        arrLease[0].hasCommunityAccessEnabled,
                        arrLease[0].ha_terms_agreed,
                        arrLease[0].clientTrack,
                        arrProperty[0].countryCode,
                        arrLease[0].isBmxEnabled,
                        arrLease[0].isStratisEnabled,
                        arrLease[0].isCynefenEnabled,
                        arrLease[0].smartAmenitiesEnabled,
                        arrLease[0].move_in_date,
                        arrLease[0].isSaltoKSEnabled,
                        arrLease[0].isPdkEnabled,
                        arrLease[0].isSmartRentEnabled,
                        arrLease[0].isComelitEnabled,
                        arrLease[0].isSaltoSpaceEnabled
                    )
                    // The lease token is stored through the view model before the sync starts.
                    loginViewModel?.storeToken(arrLease[0].token)
                    // When the last used lease was already resumed, makeCallToSyncApis has already
                    // run for it.
                    if (!isLeaseFound) {
                        makeCallToSyncApis()
                    }
                }
            } else if (loginViewModel?.isPropertyIsGreaterThanOne(propertyCount) == true) {
                // Several properties: the multi property flag is set and the user picks on the
                // property screen.
                PreferenceHelper.setIsMultiPropertyUser(true)
                // The property list is opened only when no last used lease was resumed.
                if (!isLeaseFound) {
                    val propertyFragment = PropertyFragment()
                    (activity as BaseActivity?)!!.replaceFragment(R.id.flFragmentHost, propertyFragment, true)
                }
            } else if (loginViewModel?.isSinglePropertyMultiLease(
                    propertyCount, leaseCount
                ) == true
            ) {
                // One property with several leases, unless that property is disabled.
                if (!isPropertyDisable(arrProperty[0])) {
                    // Marks the user as multi lease so later screens can offer a lease switch.
                    PreferenceHelper.setIsMultiLeaseUser(true)
                    // Create on boarding property model from local db data
                    val entrataDomain = arrProperty[0].entrataDomain.toString()
                    // propertyId is stored as text and must parse as Int here.
                    val propertyId = (arrProperty[0]).propertyId!!.toInt()
                    val propertyName = arrProperty[0].propertyName.toString()
                    val cid = arrProperty[0].cid.toString()
                    val customerId = arrProperty[0].customerId
                    val timeZoneOffset = arrProperty[0].timeZoneOffset
                    val timeZoneName = arrProperty[0].timeZoneName
                    val timeZoneServerName = arrProperty[0].timeZoneServerName
                    val timeZoneAbbreviation = arrProperty[0].timeZoneAbbreviation
                    // The lease picker gets the property data directly, along with the "loginFLow"
                    // tag.
                    val leaseFragment = LeaseFragment.newInstance(
                        propertyId, propertyName, entrataDomain, "loginFLow", cid, customerId,
                        TimezoneModel(timeZoneOffset, timeZoneName, timeZoneServerName, timeZoneAbbreviation)
                    )
                    // Opened only when no last used lease was resumed; the multi lease flag above
                    // is set in both cases.
                    if (!isLeaseFound) {
                        (activity as BaseActivity?)!!.replaceFragment(R.id.flFragmentHost, leaseFragment, true)
                    }
                }
            }
        }
    }

    /**
     * This Check that if preference contains lease id then match it with databases lease id.
     * If Any thing goes wrong then treat user as a new user
     */
    private fun checkIfNeedToLoginWithLastUsedLease() {
        // Reads the stored lease and customer ids as text; the view model decides whether that
        // lease id can be resumed.
        val leaseID = PreferenceHelper.getLeaseId().toString()
        val customerId = PreferenceHelper.getCustomerId().toString()
        printLoge(this, "Lease Id in preference$leaseID")
        var isLeaseFound = false
        // A stored lease id is tried before the general navigation; otherwise the user is handled
        // as new.
        if (loginViewModel?.isLoginWithLastUsedLease(leaseID) == true) {
            printLogd(this, "2")
            // The stored id must parse as Int for the lookup.
            val leaseList = loginViewModel!!.fetchLeasesByLeaseId(leaseID.toInt())
            if (leaseList != null) {
                // The observer removes itself on the first emission, so this check runs once per
                // login.
                leaseList.observe(this) { data ->
                    leaseList.removeObservers(this@BaseLoginFragment)
                    // An empty result falls through to the general navigation with isLeaseFound
                    // false.
                    if (data.isNotEmpty()) {
                        val leaseEntity = data[0]
                        // Both the lease id and the customer id must match. A lease stored for
                        // another customer is not resumed even when the lease id is the same.
                        if (leaseEntity.lease_id == leaseID && customerId == leaseEntity.customerId) {
                            printLoge(this, "Lease matched" + leaseEntity.lease_id + " == " + leaseID)
                            val leaseId = leaseEntity.lease_id.toString()
                            val cid = leaseEntity.cid.toString()
                            val customerId = leaseEntity.customerId.toString()
                            val model = TimezoneModel()
                            model.offset = leaseEntity.timeZoneOffset
                            model.name = leaseEntity.timeZoneName
                            model.serverTimezoneName = leaseEntity.timeZoneServerName
                            model.abbreviation = leaseEntity.timeZoneAbbreviation
                            val hasCommunityAccessEnabled = leaseEntity.hasCommunityAccessEnabled
                            PreferenceHelper.saveLoginDetails(
                                leaseEntity.entrataDomain,
                                (leaseEntity.propertyId)!!.toInt(),
                                leaseEntity.lease_id!!.toInt(),
                                leaseEntity.propertyName,
                                leaseEntity.building_name,
                                leaseEntity.token,
                                leaseEntity.unit_number,
                                leaseEntity.cid,
                                leaseEntity.customerId,
                                leaseEntity.lease_status_name,
                                leaseEntity.unit_is_smart,
                                leaseEntity.property_unit_id,
                                model,
                                hasCommunityAccessEnabled,
                                leaseEntity.ha_terms_agreed,
                                leaseEntity.clientTrack,
                                leaseEntity.countryCode,
                                leaseEntity.isBmxEnabled,
                                leaseEntity.isStratisEnabled,
                                leaseEntity.isCynefenEnabled,
                                leaseEntity.smartAmenitiesEnabled,
                                leaseEntity.move_in_date,
                                leaseEntity.isSaltoKSEnabled,
                                leaseEntity.isPdkEnabled,
                                leaseEntity.isSmartRentEnabled,
                                leaseEntity.isComelitEnabled,
                                leaseEntity.isSaltoSpaceEnabled
                            )
                            // The token of the resumed lease is stored before the sync starts.
                            loginViewModel?.storeToken(leaseEntity.token)
                            // Sync starts here for the resumed lease; the general navigation below
                            // is told not to sync again.
                            makeCallToSyncApis()
                            // Set inside the observer, before the call below reads it.
                            isLeaseFound = true
                        }
                        // Only logs the mismatch.
                        if (!isLeaseFound) {
                            printLoge(this, "Lease not matched so treating as a new user")
                        }
                        // Always called, so the multi property and multi lease flags are updated
                        // even when the lease was resumed.
                        getPropertiesLeasesAndNavigateAccordingToFlow(isLeaseFound)
                    } else {
                        printLoge(this, "Lease array is null")
                        getPropertiesLeasesAndNavigateAccordingToFlow(isLeaseFound)
                    }
                }
            }
        } else {
            // This is a fresh user
            printLoge(this, "Leaseid is not present in preference so its a fresh user")
            // New users wait 200 ms before the property lookup starts.
            Handler().postDelayed(
                { getPropertiesLeasesAndNavigateAccordingToFlow(isLeaseFound) },
                200
            )
        }
    }

    /**
     * This method will be used to navigate to a lockout screen.
     */
    fun navigateToLockoutScreen(networkErrorModel: NetworkErrorModel) {
        // Without an activity the lockout screen cannot be shown.
        if (activity == null) {
            return
        }
        // Any failure while building or showing the lockout screen is caught and the user stays on
        // the form.
        try {
            // The banner is hidden first so the form is reset when the user comes back.
            hideErrorBanner()
            val lockoutScreenFragment = LockoutScreenFragment()
            val lockoutBundle = Bundle()
            // longLockoutUntil is in seconds and is turned into the remaining milliseconds. For a
            // value of 1,000,000,100 s and a clock at 1,000,000,000,000 ms, lockout_time is
            // 100,000 ms. A past lock time gives a negative number.
            lockoutBundle.putLong(
                "lockout_time", ((
                        java.lang.Long.valueOf(
                            networkErrorModel.longLockoutUntil * 1000
                        )
                                - System.currentTimeMillis()))
            )
            // Saved in the companion object so onStart can fill the email field again after the
            // lockout screen closes.
            userNameLockOutScreen = loginBinder.edtEmail.edtBase?.text.toString().trim()
            // The server message is passed along unchanged.
            lockoutBundle.putString("lockout_message", networkErrorModel.strMessage)
            lockoutScreenFragment.arguments = lockoutBundle
            (activity as BaseActivity?)!!.replaceFragment(R.id.flFragmentHost, lockoutScreenFragment, true)
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Show the biometric prompt.
     */
    private fun showFingerprintDialog() {
        // Marks the prompt as visible before asking the manager to show it.
        try {
            // Set even when no manager exists yet, in which case the safe call shows nothing.
            isFingerprintDialogVisible = true
            mBiometricPromptManager?.showBiometricPrompt()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * setting fingerprint state according to view state
     */
    private fun setFingerprintStateWhenAppMinimize() {
        // Any open prompt is dismissed first, so at most one is shown afterwards.
        mBiometricPromptManager!!.dismissFingerPrint()
        // The prompt is shown again only while the error banner is visible, either for a filled
        // form with the checkbox on or for a visible touch image.
        if (!TextUtils.isEmpty(loginBinder.edtEmail.textFromBaseEditText) && !TextUtils.isEmpty(loginBinder.edtPassword.textFromBaseEditText) && loginBinder.chkEnableTouchId.isChecked && loginBinder.errViewErrorBanner.visibility == View.VISIBLE) {
            showFingerprintDialog()
            return
        }
        // Second case: the touch image path, where only the image and the banner need to be
        // visible.
        if (loginBinder.imgTouchId.visibility == View.VISIBLE && loginBinder.errViewErrorBanner.visibility == View.VISIBLE) {
            showFingerprintDialog()
        }
    }

    /**
     * Records the login activity and calls the sync api.
     */
    private fun makeCallToSyncApis() {
        // Offline: no loader, only a banner; the session details saved before this call stay in
        // preferences.
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            // Accessibility on the form is turned off while the sync loader is shown.
            LoginAccessibilityHelper.disableAccessibilityForLoginForm(loginBinder)
            (mContext as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                mContext.resources.getString(R.string.syncingAccount),
                loginBinder.flLoading.id,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
            // Both calls are made on the view model one after the other; this fragment does not
            // observe their results here.
            loginViewModel?.callRecordLoginActivityApi()
            loginViewModel!!.callSyncApi()
        } else {
            val message = mContext.resources.getString(R.string.internetConnectionNotAvailable)
            showErrorBanner(message)
        }
    }

    /**
     * Returns true for a disabled property and shows its disabled_reason in the banner, so every
     * caller gets the message without extra code.
     */
    private fun isPropertyDisable(propertyEntity: PropertyEntity?): Boolean {
        // A null entity is passed to the view model as it is.
        if (loginViewModel?.isPropertyDisable(propertyEntity) == true) {
            showErrorBanner(propertyEntity?.disabled_reason.toString())
            return true
        }
        printLoge(this, "Property is not disable")
        return false
    }

    /**
     * Store credentials into the database
     */
    private fun storeCredential() {
        // Blank values, including all-space ones, are not stored.
        if (userName.isBlank() || password.isBlank()) {
            return
        } else {
            // Saves the companion userName and password, which the success handlers set just
            // before calling this.
            loginViewModel?.storeCredentials(userName, password)
            // Reads the stored entity back only to log its user name.
            launch {
                val credentialEntity = loginViewModel?.fetchCredentials()
                try {
                    printLoge(this, "username in db > " + credentialEntity?.username)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * This method will register local broadcast receiver for network loss.
     */
    private fun registerBroadcastReceiverForNetworkLoss() {
        // Only local broadcasts with the "NetworkLost" action reach broadcastReceiverNetwork.
        val intentFilterNetwork = IntentFilter("NetworkLost")
        LocalBroadcastManager.getInstance(
            mContext
        ).registerReceiver(broadcastReceiverNetwork, intentFilterNetwork)
        printLoge(this, "Local broadcast manager register")
    }

    /**
     * Handle when user click on back icon.
     */
    fun onBackPress() {
        // Back from the login form closes the whole activity, not just this fragment.
        activity!!.finish()
    }

    /**
     * Sets the API environment to live.
     */
    fun initEnvironmentDialog() {
        // Writes to a global in AppConstants, so every later API call in the app uses LIVE.
        AppConstants.CURRENT_ENVIRONMENT = AppConstants.AppEnvironment.LIVE
    }

    /**
     * True only when the response has exactly one property and its disabled value is true; a null
     * disabled value throws.
     */
    private fun returnTrueIfItIsSinlgePropertyAndDisabled(loginResponseModel: LoginResponseModel): Boolean {
        // A null list or any count other than one returns false.
        return if (loginResponseModel.userProperties != null && loginResponseModel.userProperties!!.size == 1) {
            loginResponseModel.userProperties!![0].disabled!!
        } else false
    }

    /**
     * Only called after the check above returned true, so index 0 exists.
     */
    private fun getDisableReason(loginResponseModel: LoginResponseModel): String? {
        return loginResponseModel.userProperties!![0].disabledReason
    }

    /**
     * Handles a password or biometric login success. A single disabled property ends the flow with
     * a banner; otherwise the credentials are stored and the database chain starts.
     */
    private fun handleSuccessResponse(loginResponseModel: LoginResponseModel?) {
        // Removes the loader shown by the first attempt of the chain.
        hideLoadingView()
        if (loginResponseModel != null) {
            // The disabled reason is shown through toString, so a null reason appears as "null".
            if (returnTrueIfItIsSinlgePropertyAndDisabled(loginResponseModel)) {
                showErrorBanner(getDisableReason(loginResponseModel).toString())
            } else {
                //  Reset error banner
                hideErrorBanner()
                // The new instance is replaced by the response on the next line.
                this.loginResponseModel = LoginResponseModel()
                this.loginResponseModel = loginResponseModel
                this.mToken = loginResponseModel.token!!
                // The request's user name and password must be non-null here; they become the
                // companion values that storeCredential saves.
                userName = modelRequestUser.username!!
                password = modelRequestUser.password!!
                // Credentials are stored before the database inserts, whose callbacks lead to
                // navigation.
                storeCredential()
                insertPropertyAndLeaseInDatabaseAndNavigateAccordingToFlow()
            }
        }
    }

    /**
     * Handle error response if occurready .
     * @param errorModel {@link NetworkErrorModel}
     */
    private fun handleErrorResponse(errorModel: NetworkErrorModel?) {
        // Here add error message into banner.
        if (errorModel != null) {
            // When the view model flags the error, the lockout screen opens after 300 ms instead
            // of a banner.
            if (loginViewModel?.isErrorOccured(errorModel) == true) {
                hideErrorBanner()
                // Slightly delay navigation to lockout screen
                Handler().postDelayed({ navigateToLockoutScreen(errorModel) }, 300)
            } else if (!TextUtils.isEmpty(errorModel.strErrorMessageOtherThanApiError)) {
                // Messages are tried in order: the non-API error text, then the server message,
                // then a generic unable-to-connect string.
                showErrorBanner(errorModel.strErrorMessageOtherThanApiError)
            } else if (!TextUtils.isEmpty(errorModel.strMessage)) {
                showErrorBanner(errorModel.strMessage)
            } else {
                // Fallback when the error carries neither message.
                val string = mContext.resources.getString(R.string.unableToConnectToServer)
                showErrorBanner(string)
            }
        }
    }

    /**
     * Show loading view if the fragment is added.
     * @param message Int any message to be shown in the loader.
     */
    fun showLoadingView(message: Int = R.string.loggingYouIn) {
        // A detached fragment shows no loader, since childFragmentManager and the container need a
        // live view.
        if (!isAdded || context == null) {
            return
        } else {
            // Assumes the context stored in initUi is a BaseActivity.
            val baseActivity = mContext as BaseActivity
            baseActivity.showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                getString(message),
                loginBinder.flLoading.id,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
        }
    }

    /**
     * Same attached check as showLoadingView before dismissing through the activity.
     */
    private fun hideLoadingView() {
        if (!isAdded || context == null) {
            return
        } else {
            (mContext as BaseActivity).dismissLoadingFragment()
        }
    }

    /**
     * The list order comes from HAServerUrlHelper and is based on the device country code; index 0
     * is the first server the login tries.
     */
    private fun fetchSortedListOfAvailableCountryCodes() {
        mSortedAvailableCountryCodeList =
            HAServerUrlHelper().getSortedListOfAvailableCountryCodes(CommonUtilityHelper.getDeviceCountryCode())
    }

    /**
     * Unlike hideLoadingView, this does not check whether the fragment is attached.
     */
    fun dismissLoadingDialog() {
        (activity as BaseActivity).dismissLoadingFragment()
    }

    /**
     * Logs the same login button event for button, fallback and biometric logins.
     */
    private fun logEventWhenLoginAndFingerprintButtonClicked() {
        LogEventsOnFirebaseHelper.logEventOnFirebase(
            activity?.application,
            LogEventsOnFirebaseHelper.mRPLoginButtonClicked
        )
    }

    /**
     * This method will be invoked when user click on "Sign in without password".
     */
    fun onSignInWithoutPasswordButtonClick() {
        (activity as BaseActivity).replaceFragment(
            R.id.flFragmentHost, EnterEmailAddressSignInWithoutEmailFragment.newInstance { loginResponseModel, username, password ->
                    handleSuccessResponseForOtp(loginResponseModel, username, password)
                }, true
        )
    }

    /**
     * after validating the OTP the user will be logged in successfully,
     * insert onboarding model in to DB, and store the username, password to prefs and encrypt
     * in DB and redirect to Home Screen.
     *
     * @param loginResponseModel response model
     * @param username username
     * @param password password
     */
    private fun handleSuccessResponseForOtp(
        loginResponseModel: LoginResponseModel?,
        username: String,
        password: String
    ) {
        // Same steps as handleSuccessResponse, but the credentials come from the one-time-code
        // screen and there is no disabled property check.
        hideLoadingView()
        if (loginResponseModel != null) {
            //  Reset error banner
            hideErrorBanner()
            this.loginResponseModel = LoginResponseModel()
            this.loginResponseModel = loginResponseModel
            // A missing token becomes an empty string here instead of throwing.
            this.mToken = loginResponseModel.token ?: ""
            // Written to the companion fields that storeCredential reads.
            BaseLoginFragment.userName = username
            BaseLoginFragment.password = password
            storeCredential()
            insertPropertyAndLeaseInDatabaseAndNavigateAccordingToFlow()
        }
    }

    private fun setColorToComponentAccordingToBranding() {
    }


    /**
     * Shared by all instances of the fragment and kept while the process lives, so state passes
     * between the login form, the lockout screen and the biometric callbacks.
     */
    companion object {
        /**
         * True from a login button press until a chain of market codes is exhausted. The success
         * path and biometric paths do not clear it.
         */
        var isLoginButtonClicked = false
        /**
         * True when the touch image started the prompt; cleared when its credentials are used or
         * the prompt fails.
         */
        var isThumbTouchIdImageUsedToLogin = false
        /**
         * Starts as true and is cleared by every authentication callback, and
         * initAndProcessFingerPrint reads it to decide whether to re-check the prompt state.
         */
        var isFingerprintDialogVisible = true
        /**
         * Set by the success handlers and read by storeCredential.
         */
        var userName = ""
        var password = ""
        private fun onEnvironmentDialogLongClick(baseFragment: BaseLoginFragment?, view: View?): Boolean {
            val environmentDialogFragment = EnvironmentDialogFragment.getInstance()
            environmentDialogFragment.show(baseFragment!!.requireActivity().supportFragmentManager, "Generic Dialog")
            return true
        }

        /**
         * Filled just before the lockout screen opens, and emptied by onStart after it has been
         * put back into the email field.
         */
        var userNameLockOutScreen = ""
    }
}
