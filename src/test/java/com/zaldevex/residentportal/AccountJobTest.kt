/*
 * Drives the app through Robolectric from its launcher, tapping real views and checking both what
 * the screens show and what BackendStandIn or SurveyServiceStandIn recorded. Helpers reach a
 * starting screen (loginScreen, dashboard, findProperty, codeScreen, signUpForm) and the tests
 * carry on from there. views flattens a view tree so lookups can match by id, text and visibility.
 * ProgramRunner.runOn is given a screen, a number of seconds and an optional condition, and its
 * returned activity is what later steps treat as the current screen. The pauses before taps exist
 * because the app's buttons ignore a second tap within a second. Each assertion passes
 * ProgramRunner.describe of the screen as its message, so a failure shows where the app stood.
 */
package com.zaldevex.residentportal

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.navigation.NavigationBarItemView
import com.zaldevex.residentportal.common.components.ExpandedEdittext
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.network.NetworkApis
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import standin.survey.SurveyServiceStandIn

/** Jobs of sign-in and the account, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobTest {
    /** The start clears the app's process-wide holders but not the signed-in flag, which sends password changes to the property domain. */
    @Before
    fun signedOut() {
        // Reset before each test so that an earlier test's sign-in cannot leave the flag set for
        // the next one.
        NetworkApis.mIsUserLoggedIn = false
    }

    /**
     * Starts the app with up to ten seconds to settle and waits for the sign-in form itself.
     * LoginActivity also hosts the reset, code and sign-up screens used below, so the login button
     * being present is what marks the form.
     */
    private fun loginScreen(): Activity =
        ProgramRunner.start(10) { it is LoginActivity && it.findViewById<View>(R.id.btnLogin) != null }

    /**
     * Depth-first and pre-order: the view comes first, then each child's subtree in child order,
     * and a non-ViewGroup yields only itself. Lookups search this list with an isShown filter, so
     * views of hidden screens that share an id are passed over.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The shown view with [id] on the dashboard's content. */
    private fun <T : View> shown(screen: Activity, id: Int): T = views(screen.findViewById(R.id.flMainDashboard)).first { it.id == id && it.isShown } as T

    /**
     * Matches the bottom navigation item whose title equals [title] exactly and clicks it; first
     * throws NoSuchElementException if no item matches.
     */
    private fun tab(dashboard: Activity, title: String) = views(dashboard.findViewById(R.id.bottomNavigationView))
        .filterIsInstance<NavigationBarItemView>().first { it.itemData?.title == title }.performClick()

    /** Opens the hamburger from the action bar's user image and taps the item [title], then lets it run on until [until] holds. */
    private fun menu(dashboard: Activity, title: String, until: (Activity) -> Boolean) {
        // The first shown user image under the dashboard content is the one tapped.
        shown<View>(dashboard, R.id.llImageContainer).performClick()
        // One second passes after the open tap before the list is searched.
        ProgramRunner.runOn(dashboard, 1)
        // Waits up to five seconds for a child label equal to [title], since the rows fill in
        // after the hamburger opens.
        ProgramRunner.runOn(dashboard, 5) { views(it.findViewById(R.id.expandableListView)).any { v -> v.id == R.id.txtChildLabel && (v as TextView).text == title } }
        // The text match is exact, so [title] must equal the label character for character; first
        // throws if it is absent.
        views(dashboard.findViewById(R.id.expandableListView)).first { it.id == R.id.txtChildLabel && (it as TextView).text == title }.performClick()
        ProgramRunner.runOn(dashboard, 3) // the app drops a call repeated within a second (of the clock): the screen's own calls go first
        ProgramRunner.runOn(dashboard, 3, until)
    }

    /** Whether [activity]'s dashboard content shows the view [id]. */
    private fun showing(activity: Activity, id: Int) = views(activity.findViewById(R.id.flMainDashboard)).any { it.id == id && it.isShown }

    /** The check box in the notification setting row [title]. */
    private fun settingBox(dashboard: Activity, title: String): CompoundButton {
        // Starts from the title's text view and climbs parents until one contains a chkID view. It
        // throws while the title is not yet shown, which is why the tests' waits wrap this in
        // runCatching.
        var row = views(dashboard.findViewById(R.id.rvNotificationSettingFragment)).first { it is TextView && it.text == title }
        while (row.findViewById<View>(R.id.chkID) == null) row = row.parent as View
        return row.findViewById(R.id.chkID)
    }

    /**
     * Reads the saved record from BackendStandIn, so assertions check what the backend kept rather
     * than what a screen shows; !! fails the test if the resident is missing.
     */
    private fun residentProfile() = BackendStandIn.resident("jane.doe@example.com")!!.getJSONObject("profile")

    /** Signs in as the seed resident and goes on with the first lease to the dashboard, a second after the sign-in tap (the buttons' debounce). */
    private fun dashboard(): Activity {
        // signIn returns the lease screen, and one more second lets its continue button accept a
        // tap.
        val leases = ProgramRunner.runOn(ProgramRunner.signIn("jane.doe@example.com", "Maple#2024"), 1)
        leases.findViewById<View>(R.id.btnContinueLease).performClick()
        // The wait ends once a DashBoardActivity is in front; if forty seconds pass without one,
        // the assertion fails with the runner's description.
        return ProgramRunner.runOn(leases, 40) { it is DashBoardActivity }.also { assertTrue(ProgramRunner.describe(it), it is DashBoardActivity) }
    }

    /** Taps the button [id] two seconds on, as a user would (the app's buttons ignore a tap within a second of the last). */
    private fun tap(screen: Activity, id: Int) {
        ProgramRunner.runOn(screen, 2)
        screen.findViewById<View>(id).performClick()
    }

    /**
     * The cast throws for an activity that is not a FragmentActivity; null comes back when no
     * fragment carries the tag.
     */
    private fun Activity.supportFragment(tag: String) = (this as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)

    /**
     * Text goes into the wrapper's edtBase view rather than the wrapper itself; !! fails if
     * edtBase is null.
     */
    private fun type(screen: Activity, field: Int, text: String) = screen.findViewById<BaseEditText>(field).edtBase!!.setText(text)

    @Test
    fun signInWithAWrongPasswordShowsTheServersMessage() {
        val login = loginScreen()
        type(login, R.id.edtEmail, "jane.doe@example.com")
        type(login, R.id.edtPassword, "Wrong#2024")
        // Clicked with no pause, as the first tap on a freshly started form.
        login.findViewById<View>(R.id.btnLogin).performClick()
        // The label sits inside the banner view. Keeping the TextView lets the wait below poll its
        // text without looking it up again.
        val banner = login.findViewById<View>(R.id.errViewErrorBanner).findViewById<TextView>(R.id.txtErrorLabel)
        // Up to twenty seconds for the reply to fill the label; an empty label means no reply yet.
        ProgramRunner.runOn(login, 20) { banner.text.isNotEmpty() }
        assertEquals(ProgramRunner.describe(login), "The username or password you entered is incorrect.", banner.text.toString())
    }

    @Test
    fun personalInfoEditIsSavedAndShown() {
        val dashboard = dashboard()
        // Opens the personal information screen and waits for its edit icon.
        menu(dashboard, "Personal information") { showing(it, R.id.imgEdit) }
        shown<View>(dashboard, R.id.imgEdit).performClick()
        // The first three seconds run with no condition; the second wait stops as soon as the
        // preferred-name field is shown.
        ProgramRunner.runOn(dashboard, 3)
        ProgramRunner.runOn(dashboard, 3) { showing(it, R.id.edtPreferredName) }
        shown<BaseEditText>(dashboard, R.id.edtPreferredName).edtBase!!.setText("Janie")
        shown<View>(dashboard, R.id.btnSaveChanges).performClick()
        // After saving, the read-only preferred-name text shows again; up to twenty seconds for
        // the save to go through.
        ProgramRunner.runOn(dashboard, 20) { views(it.findViewById(R.id.flMainDashboard)).any { v -> v.id == R.id.txtPreferredName && v.isShown } }
        // The backend record is checked before the screen, so a failure tells the save apart from
        // the redisplay.
        assertEquals("Janie", residentProfile().getString("preferred_name"))
        assertEquals(ProgramRunner.describe(dashboard), "Janie", shown<TextView>(dashboard, R.id.txtPreferredName).text.toString())
    }

    @Test
    fun logoutFromTheMenuReturnsToSignIn() {
        val dashboard = dashboard()
        tab(dashboard, "Menu")
        // Two seconds for the Menu tab's content before its close button is tapped; in this test
        // that tap signs the resident out.
        ProgramRunner.runOn(dashboard, 2)
        dashboard.findViewById<View>(R.id.txtCloseButtonHamburgerBody).performClick()
        // Waits for the email field to be shown, not only for LoginActivity, since that activity
        // also shows other screens.
        val next = ProgramRunner.runOn(dashboard, 15) { it is LoginActivity && it.findViewById<View>(R.id.edtEmail)?.isShown == true }
        assertTrue(ProgramRunner.describe(next), next.findViewById<View>(R.id.edtEmail).isShown)
    }

    @Test
    fun notificationSettingToggleIsSaved() {
        val dashboard = dashboard()
        // runCatching turns settingBox's throw into false while the row is not yet listed.
        menu(dashboard, "Notification settings") { runCatching { settingBox(it, "Payment receipts") }.isSuccess }
        // The seed resident starts with payment receipts turned on.
        assertTrue(settingBox(dashboard, "Payment receipts").isChecked)
        settingBox(dashboard, "Payment receipts").performClick()
        // getOrDefault(false) keeps polling if the row goes missing for a moment while the list
        // redraws.
        ProgramRunner.runOn(dashboard, 20) { runCatching { !settingBox(it, "Payment receipts").isChecked }.getOrDefault(false) }
        val saved = BackendStandIn.resident("jane.doe@example.com")!!.getJSONArray("notification_settings")
        // Finds the payment_receipts entry in the saved settings array and checks its value is now
        // false; first throws if no entry has that key.
        assertEquals(false, (0 until saved.length()).map { saved.getJSONObject(it) }.first { it.getString("key") == "payment_receipts" }.getBoolean("value"))
        // The box still reads unchecked once the save is done.
        assertEquals(false, settingBox(dashboard, "Payment receipts").isChecked)
    }

    @Test
    fun resetPasswordThenSignInWithTheNewOne() {
        val login = loginScreen()
        // The forgot-password link brings up the reset flow inside the same activity.
        login.findViewById<View>(R.id.txtForgotPassword).performClick()
        ProgramRunner.runOn(login, 3) { it.findViewById<View>(R.id.btnResetPassword)?.isShown == true }
        type(login, R.id.edtResetPassword, "jane.doe@example.com")
        // tap's two-second pause means the debounce from the link tap cannot swallow this one.
        tap(login, R.id.btnResetPassword)
        ProgramRunner.runOn(login, 10) { it.findViewById<View>(R.id.btnTemporaryPassword)?.isShown == true }
        // The code the backend mailed to the resident, as the code field shows it: its eight digits spaced.
        type(login, R.id.edtTemporaryPassword, BackendStandIn.resident("jane.doe@example.com")!!.getString("reset_code").toList().joinToString(" "))
        tap(login, R.id.btnTemporaryPassword)
        ProgramRunner.runOn(login, 10) { it.findViewById<View>(R.id.btnCreateNewPassword)?.isShown == true }
        type(login, R.id.edtCreateNewPassword, "Birch#2025x")
        tap(login, R.id.btnCreateNewPassword)
        // The success screen carries its own button with the id btnLogin, and it being shown marks
        // the end of the reset.
        ProgramRunner.runOn(login, 10) { it.findViewById<View>(R.id.btnLogin)?.isShown == true }
        // By then the backend record holds the new password.
        assertEquals(ProgramRunner.describe(login), "Birch#2025x", BackendStandIn.resident("jane.doe@example.com")!!.getString("password"))
        // The success screen's sign-in button leads back to the sign-in form.
        tap(login, R.id.btnLogin)
        ProgramRunner.runOn(login, 10) { it.findViewById<View>(R.id.edtEmail)?.isShown == true }
        type(login, R.id.edtEmail, "jane.doe@example.com")
        type(login, R.id.edtPassword, "Birch#2025x")
        tap(login, R.id.btnLogin)
        // The wait needs only the lease list to exist; the assertion then checks that it is shown.
        val leases = ProgramRunner.runOn(login, 20) { it.findViewById<View>(R.id.rvSelectLease) != null }
        assertTrue(ProgramRunner.describe(leases), leases.findViewById<View>(R.id.rvSelectLease).isShown)
    }

    /** From the sign-in form's "need to sign up" link, searches properties for [search] and lists what is found. */
    private fun findProperty(search: String): Activity {
        val login = loginScreen()
        tap(login, R.id.txtNeedToSignUp)
        // Up to two seconds for the property search list.
        ProgramRunner.runOn(login, 2) { it.findViewById<View>(R.id.rvFindProperty)?.isShown == true }
        // Sets the query and fires the keyboard's search action, which is what starts the search
        // on this screen.
        login.findViewById<EditText>(R.id.edtSearchOrFindResult).apply { setText(search); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // Returns once at least one result row is laid out, so callers can take child 0 as the
        // first result.
        return ProgramRunner.runOn(login, 10) { it.findViewById<ViewGroup>(R.id.rvFindProperty).childCount > 0 }
    }

    @Test
    fun createAccountAtAFoundPropertyThenTheNewResidentIsSignedIn() {
        val login = findProperty("Round Rock")
        // Picks the first result; tapping continue then opens the sign-up form for it.
        login.findViewById<ViewGroup>(R.id.rvFindProperty).getChildAt(0).performClick()
        tap(login, R.id.btnContinue)
        ProgramRunner.runOn(login, 10) { it.findViewById<View>(R.id.edtUnitNumber)?.isShown == true }
        type(login, R.id.edtFirstName, "Noor")
        type(login, R.id.edtLastName, "Haddad")
        type(login, R.id.edtEmail, "noor.haddad@example.com")
        type(login, R.id.edtPassword, "Willow#2025x")
        type(login, R.id.edtUnitNumber, "14B")
        // Set directly instead of clicked, so no tap pause is needed before the create button.
        login.findViewById<CompoundButton>(R.id.chkAcceptsTermsAndCondition).isChecked = true
        tap(login, R.id.btnCreateAccount)
        // The new account holds the one lease of that unit, so its sign-in goes on to the dashboard.
        val next = ProgramRunner.runOn(login, 30) { it is DashBoardActivity }
        // The backend now holds the new resident with the chosen password; the safe call lets a
        // missing resident fail the comparison instead of throwing.
        assertEquals(ProgramRunner.describe(next), "Willow#2025x", BackendStandIn.resident("noor.haddad@example.com")?.getString("password"))
        assertTrue(ProgramRunner.describe(next), next is DashBoardActivity)
    }

    /** The sign-up form of Cedar Point Residences, once shown. */
    private fun signUpForm(): Activity {
        val login = findProperty("Round Rock")
        login.findViewById<ViewGroup>(R.id.rvFindProperty).getChildAt(0).performClick()
        tap(login, R.id.btnContinue)
        // The privacy policy link being shown marks the sign-up form.
        return ProgramRunner.runOn(login, 10) { it.findViewById<View>(R.id.txtPrivacyPolicy)?.isShown == true }
    }

    /** The blur layer that a dialog lays over [login]'s form, while there is one. */
    private fun blur(login: Activity) = login.findViewById<View>(R.id.flFragmentHost).findViewWithTag<View>("BlurryView")

    /** The sign-up form, its marketing messages offered, once the marketing check box is tapped and the opt-in shows. */
    private fun marketingOptIn(): Activity {
        // Set before signUpForm starts the app, so property 1002's enroll settings already hold
        // compliance notifications turned on, with a single email option, when the form loads.
        ProgramRunner.seed = { BackendStandIn.property(1002)!!.getJSONObject("enroll_settings").put("show_notifications_compliance", true)
            .put("compliance_notifications", JSONArray().put(JSONObject().put("key", "email").put("label", "Email"))) }
        // Waits for the marketing row.
        val login = ProgramRunner.runOn(signUpForm(), 10) { it.findViewById<View>(R.id.chkMarketingCommunicationId)?.isShown == true }
        // The row's own check box, chkID, is found inside it and clicked, which opens the opt-in
        // dialog.
        login.findViewById<View>(R.id.chkMarketingCommunicationId).findViewById<View>(R.id.chkID).performClick()
        // ShadowDialog.getLatestDialog gives the dialog shown most recently; the wait holds until
        // its receive-all button is visible.
        return ProgramRunner.runOn(login, 3) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnReceiveAll)?.isShown == true }
    }

    @Test
    fun receiveAllInTheSignUpsMarketingOptInChecksItsBox() {
        val login = marketingOptIn()
        ProgramRunner.runOn(login, 3) { blur(it) != null } // the form blurred behind the opt-in
        ProgramRunner.runOn(login, 1) // the app's buttons take no second tap within a second (Continue was the last)
        // Receive all is clicked on the opt-in dialog itself.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnReceiveAll).performClick()
        // The form's marketing box reads checked after the dialog's choice.
        assertTrue(ProgramRunner.describe(login), login.findViewById<View>(R.id.chkMarketingCommunicationId).findViewById<CompoundButton>(R.id.chkID).isChecked)
        // With the opt-in gone, the blur layer has left the host.
        assertEquals(null, blur(login))
    }

    @Test
    fun theSignUpFormComesBackRotatedWithTheMarketingOptInOpen() {
        // rotated is handed the form with the opt-in dialog still open; the check is that the
        // login container is shown again afterwards.
        assertTrue(rotated(marketingOptIn()).findViewById<View>(R.id.clLoginActivityContainer).isShown)
    }

    @Test
    fun theSignUpFormComesBackRotatedWithTheMarketingPreferencesOpen() {
        val login = ProgramRunner.runOn(marketingOptIn(), 1) // the app's buttons take no second tap within a second (Continue was the last)
        // Customize opens the preferences dialog, which then becomes the latest dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCustomizeMyPreferences).performClick()
        // Waits for that dialog's save button before the screen is recreated.
        ProgramRunner.runOn(login, 3) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnSavePreferences)?.isShown == true }
        assertTrue(rotated(login).findViewById<View>(R.id.clLoginActivityContainer).isShown)
    }

    @Test
    fun theSignUpsTermsOpenOverTheBlurredForm() {
        val login = signUpForm()
        // tap's pause keeps this tap clear of the debounce from the continue tap.
        tap(login, R.id.txtTermsConditions)
        // Both must hold: the form blurred and the terms dialog's web view shown.
        ProgramRunner.runOn(login, 3) { blur(it) != null && ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.wvInstruction)?.isShown == true }
        assertTrue(ProgramRunner.describe(login), blur(login)?.isShown == true)
    }

    /** Taps the header row of the Menu tab's group [title], then lets it run on until [until] holds. */
    private fun menuTab(dashboard: Activity, title: String, until: (Activity) -> Boolean) {
        tab(dashboard, "Menu")
        // Up to two seconds for the list to contain a text equal to [title]; the safe-call chain
        // yields false while the list is absent.
        ProgramRunner.runOn(dashboard, 2) { it.findViewById<ViewGroup>(R.id.expandableListView)?.let { list -> views(list).any { v -> v is TextView && v.text == title } } == true }
        val list = dashboard.findViewById<ViewGroup>(R.id.expandableListView)
        // Searches the list's top-level rows rather than the flattened tree, so the match is a
        // whole group row; first throws if none holds the title.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { r -> views(r).any { it is TextView && it.text == title } }
        // The tap goes on that row's group header.
        views(row).first { it.id == R.id.clHeaderHamburgerMenu }.performClick()
        ProgramRunner.runOn(dashboard, 3, until)
    }

    @Test
    fun feedbackSentReachesTheBackend() {
        val dashboard = dashboard()
        // Feedback is a group under the Menu tab, and the send button being shown marks its form.
        menuTab(dashboard, "Provide app feedback") { showing(it, R.id.btnSendFeedback) }
        // ExpandedEdittext also takes its text through edtBase.
        shown<ExpandedEdittext>(dashboard, R.id.edtFeedback).edtBase!!.setText("The ledger is easy to read.")
        shown<View>(dashboard, R.id.btnSendFeedback).performClick()
        // Waits for the backend state to gain a feedback array.
        ProgramRunner.runOn(dashboard, 20) { BackendStandIn.state.has("feedback") }
        // The first entry's feedback field holds the text typed above.
        assertEquals(ProgramRunner.describe(dashboard), "The ledger is easy to read.", BackendStandIn.state.getJSONArray("feedback").getJSONObject(0).getString("feedback"))
    }

    @Test
    fun settingsShowTheLanguagesPrivacyPolicyAndTerms() {
        val dashboard = dashboard()
        // Waits until the Spanish option is listed; trim lets labels with surrounding whitespace
        // match.
        menu(dashboard, "Language settings") { views(it.findViewById(R.id.flMainDashboard)).any { v -> v.id == R.id.txtSelectionOption && (v as TextView).text.toString().trim() == "Español [US]" } }
        // Exactly these two options, in this order.
        assertEquals(listOf("English [US]", "Español [US]"), views(dashboard.findViewById(R.id.flMainDashboard))
            .filter { it.id == R.id.txtSelectionOption }.map { (it as TextView).text.toString().trim() })
        // The en_US texts in the backend state, which the web views below are compared with.
        val terms = BackendStandIn.state.getJSONObject("terms").getJSONObject("en_US")
        // A web view counts as loaded once Robolectric's shadow has recorded a loadDataWithBaseURL
        // call on it.
        menu(dashboard, "Privacy") { views(it.findViewById(R.id.flMainDashboard)).any { v -> v is WebView && v.id == R.id.wvPrivacyPolicy && v.isShown && shadowOf(v).lastLoadDataWithBaseURL != null } }
        // The privacy page's loaded data equals the backend text exactly, while the terms check
        // below only asks that the loaded data contain it.
        assertEquals(terms.getString("privacy_policy"), shadowOf(shown<WebView>(dashboard, R.id.wvPrivacyPolicy)).lastLoadDataWithBaseURL.data)
        menu(dashboard, "Terms and conditions") { views(it.findViewById(R.id.flMainDashboard)).any { v -> v is WebView && v.id == R.id.wvTermsAndCondition && v.isShown && shadowOf(v).lastLoadDataWithBaseURL != null } }
        assertTrue(shadowOf(shown<WebView>(dashboard, R.id.wvTermsAndCondition)).lastLoadDataWithBaseURL.data.contains(terms.getString("terms")))
    }

    @Test
    fun temporaryPasswordSignInLeadsToANewPasswordThatWorks() {
        // sam.lee holds a temporary password: the sign-in reply marks it, and the dashboard offers a new password.
        val login = loginScreen()
        type(login, R.id.edtEmail, "sam.lee@example.com")
        type(login, R.id.edtPassword, "Temp#1234")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // Waits for both the dashboard and the one-time password dialog, found by tag, to have a
        // view.
        val dashboard = ProgramRunner.runOn(login, 40) { it is DashBoardActivity && it.supportFragment("OneTimeForgotPasswordDialog")?.view != null }
        // requireView throws if the dialog has no view, which the wait above rules out.
        dashboard.supportFragment("OneTimeForgotPasswordDialog")!!.requireView().findViewById<View>(R.id.oneTimePasswordDialogResetPassword).performClick()
        ProgramRunner.runOn(dashboard, 3) { it.findViewById<View>(R.id.btnSaveOTPCreateNewPassword)?.isShown == true }
        type(dashboard, R.id.edtNewPasswordOTPCreateNewPassword, "Spruce#2025x")
        type(dashboard, R.id.edtConfirmNewPasswordOTPCreateNewPassword, "Spruce#2025x")
        // tap's pause lets the debounce pass after the dialog's tap.
        tap(dashboard, R.id.btnSaveOTPCreateNewPassword)
        val sam = BackendStandIn.resident("sam.lee@example.com")!!
        // sam was read once above; the condition reads its password from that object on each poll.
        ProgramRunner.runOn(dashboard, 20) { sam.getString("password") == "Spruce#2025x" }
        assertEquals(ProgramRunner.describe(dashboard), "Spruce#2025x", sam.getString("password"))
        ProgramRunner.runOn(dashboard, 10) { it.findViewById<View>(R.id.btnSaveOTPCreateNewPassword)?.isShown != true } // the form closes after its success message
        // Signed out and in again with the new password, the dashboard offers no new password any more.
        tab(dashboard, "Menu")
        ProgramRunner.runOn(dashboard, 2)
        dashboard.findViewById<View>(R.id.txtCloseButtonHamburgerBody).performClick()
        val signedOut = ProgramRunner.runOn(dashboard, 15) { it is LoginActivity && it.findViewById<View>(R.id.edtEmail)?.isShown == true }
        type(signedOut, R.id.edtEmail, "sam.lee@example.com")
        type(signedOut, R.id.edtPassword, "Spruce#2025x")
        tap(signedOut, R.id.btnLogin)
        // This sign-in reaches the dashboard with no lease step, as the first one above did.
        val again = ProgramRunner.runOn(signedOut, 40) { it is DashBoardActivity }
        // Three more seconds, so a dialog added after the dashboard opens has time to appear
        // before the check that it is absent.
        ProgramRunner.runOn(again, 3)
        assertTrue(ProgramRunner.describe(again), again is DashBoardActivity && again.supportFragment("OneTimeForgotPasswordDialog") == null)
    }

    /** From the sign-in form's "sign in without password", asks a code for [email]. */
    private fun codeScreen(email: String): Activity {
        val login = loginScreen()
        // btnLoginWithEmail opens the path that signs in by emailed code.
        tap(login, R.id.btnLoginWithEmail)
        ProgramRunner.runOn(login, 3) { it.findViewById<View>(R.id.btnSendCodeEnterEmailAddress)?.isShown == true }
        type(login, R.id.edtEnterEmailAddress, email)
        tap(login, R.id.btnSendCodeEnterEmailAddress)
        // Returns once the code entry screen's submit button is shown.
        return ProgramRunner.runOn(login, 10) { it.findViewById<View>(R.id.btnSubmitEnterCode)?.isShown == true }
    }

    @Test
    fun signInByOneTimeCodeReachesTheLeases() {
        val login = codeScreen("jane.doe@example.com")
        // Types the code held in the resident's otp_code field in the backend record.
        type(login, R.id.edtEnterCode, BackendStandIn.resident("jane.doe@example.com")!!.getString("otp_code"))
        tap(login, R.id.btnSubmitEnterCode)
        val leases = ProgramRunner.runOn(login, 20) { it.findViewById<View>(R.id.rvSelectLease) != null }
        assertTrue(ProgramRunner.describe(leases), leases.findViewById<View>(R.id.rvSelectLease)?.isShown == true)
    }

    @Test
    fun aWrongOneTimeCodeShowsTheServersMessage() {
        val login = codeScreen("jane.doe@example.com")
        // The test relies on this not being the resident's otp_code.
        type(login, R.id.edtEnterCode, "000000")
        tap(login, R.id.btnSubmitEnterCode)
        val banner = login.findViewById<View>(R.id.errorBannerEnterCode).findViewById<TextView>(R.id.txtErrorLabel)
        ProgramRunner.runOn(login, 20) { banner.text.isNotEmpty() }
        assertEquals(ProgramRunner.describe(login), "The code you entered is invalid or has expired.", banner.text.toString())
    }

    /** Opens the hamburger and taps the company link [title] in its links section. */
    private fun companyLink(dashboard: Activity, title: String) {
        shown<View>(dashboard, R.id.llImageContainer).performClick()
        ProgramRunner.runOn(dashboard, 1)
        // The company links sit in a second list, expandableListViewFAQ, and the wait holds until
        // it shows [title].
        ProgramRunner.runOn(dashboard, 5) { it.findViewById<ViewGroup>(R.id.expandableListViewFAQ)?.let { list -> views(list).any { v -> v is TextView && v.text == title } } == true }
        val list = dashboard.findViewById<ViewGroup>(R.id.expandableListViewFAQ)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { r -> views(r).any { it is TextView && it.text == title } }
        // No wait follows the click; each caller waits or checks on its own.
        views(row).first { it.id == R.id.clHeaderHamburgerMenu }.performClick()
    }

    @Test
    fun companyLinksOpenTheirPageOrTheBrowser() {
        val dashboard = dashboard()
        companyLink(dashboard, "Pool Rules")
        // One predicate serves both the wait and the assertion.
        val page = { a: Activity -> views(a.findViewById(R.id.flMainDashboard)).any { it is TextView && it.isShown && it.text.contains("The pool is open from 8 am to 10 pm.") } }
        ProgramRunner.runOn(dashboard, 10) { page(it) }
        assertTrue(ProgramRunner.describe(dashboard), page(dashboard))
        // A link to an outside page opens in the phone's browser.
        val handbook = "https://maplecourt.tenanthub.example/handbook"
        // Registers an activity that resolves ACTION_VIEW for the handbook address, so a resolve
        // check for that intent finds a handler.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "Browser" } }
        shadowOf(dashboard.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(handbook)), browser)
        companyLink(dashboard, "Resident Handbook")
        // Read right after the click with no runOn between; nextStartedActivity gives the intent
        // the dashboard started, or null if none was started.
        val started = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(handbook, started.dataString)
    }

    @Test
    fun thePulseSurveysAnswerIsSentToTheSurveyServiceAndKeptThere() {
        // Turns on resident_pulse_feedback in the flags the seed receives, before dashboard()
        // starts the app.
        ProgramRunner.seed = { ProgramRunner.flags(it).getJSONObject("resident_pulse_feedback").put("is_enable", true) }
        val dashboard = ProgramRunner.runOn(dashboard(), 10) { it.findViewById<View>(R.id.fabPulseFeedback).isShown } // the service asks for an answer
        dashboard.findViewById<View>(R.id.fabPulseFeedback).performClick()
        ProgramRunner.runOn(dashboard, 5) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnSubmit) != null }
        val survey = ShadowDialog.getLatestDialog()
        // Picks the great rating, adds a comment and submits.
        survey.findViewById<View>(R.id.llGreatOption).performClick()
        survey.findViewById<EditText>(R.id.etFeedbackInput).setText("Quiet and friendly.")
        survey.findViewById<View>(R.id.btnSubmit).performClick()
        // The floating button hides once the answer has been sent.
        ProgramRunner.runOn(dashboard, 10) { !it.findViewById<View>(R.id.fabPulseFeedback).isShown }

        // single() also asserts that exactly one answer is stored under 7001.
        val answer = SurveyServiceStandIn.answers(7001).single()
        // The great option is stored as rating 5.
        assertEquals(5, answer.getInt("feedbackRating"))
        assertEquals("SUBMITTED", answer.getString("interactionType"))
        assertEquals("Quiet and friendly.", answer.getString("feedbackComment"))
        assertFalse(ProgramRunner.describe(dashboard), dashboard.findViewById<View>(R.id.fabPulseFeedback).isShown)
    }
}
