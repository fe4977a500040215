package com.zaldevex.residentportal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.navigation.NavigationBarItemView
import com.zaldevex.residentportal.common.components.ExpandedEdittext
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.network.NetworkApis
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/** Jobs of sign-in and the account, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobTest {
    /** The start clears the app's process-wide holders but not the signed-in flag, which sends password changes to the property domain. */
    @Before
    fun signedOut() {
        NetworkApis.mIsUserLoggedIn = false
    }

    private fun loginScreen(): Activity =
        ProgramRunner.start(10) { it is LoginActivity && it.findViewById<View>(R.id.btnLogin) != null }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The shown view with [id] on the dashboard's content. */
    private fun <T : View> shown(screen: Activity, id: Int): T = views(screen.findViewById(R.id.flMainDashboard)).first { it.id == id && it.isShown } as T

    private fun tab(dashboard: Activity, title: String) = views(dashboard.findViewById(R.id.bottomNavigationView))
        .filterIsInstance<NavigationBarItemView>().first { it.itemData?.title == title }.performClick()

    /** Opens the hamburger from the action bar's user image and taps the item [title]. */
    private fun menu(dashboard: Activity, title: String) {
        shown<View>(dashboard, R.id.llImageContainer).performClick()
        ProgramRunner.runOn(dashboard, 1)
        views(dashboard.findViewById(R.id.expandableListView)).first { it.id == R.id.txtChildLabel && (it as TextView).text == title }.performClick()
        ProgramRunner.runOn(dashboard, 3)
    }

    /** The check box in the notification setting row [title]. */
    private fun settingBox(dashboard: Activity, title: String): CompoundButton {
        var row = views(dashboard.findViewById(R.id.rvNotificationSettingFragment)).first { it is TextView && it.text == title }
        while (row.findViewById<View>(R.id.chkID) == null) row = row.parent as View
        return row.findViewById(R.id.chkID)
    }

    private fun residentProfile() = BackendStandIn.resident("jane.doe@example.com")!!.getJSONObject("profile")

    /** Signs in as the seed resident and goes on with the first lease to the dashboard, a second after the sign-in tap (the buttons' debounce). */
    private fun dashboard(): Activity {
        val leases = ProgramRunner.runOn(ProgramRunner.signIn("jane.doe@example.com", "Maple#2024"), 1)
        leases.findViewById<View>(R.id.btnContinueLease).performClick()
        return ProgramRunner.runOn(leases, 40) { it is DashBoardActivity }.also { assertTrue(ProgramRunner.describe(it), it is DashBoardActivity) }
    }

    /** Taps the button [id] two seconds on, as a user would (the app's buttons ignore a tap within a second of the last). */
    private fun tap(screen: Activity, id: Int) {
        ProgramRunner.runOn(screen, 2)
        screen.findViewById<View>(id).performClick()
    }

    private fun type(screen: Activity, field: Int, text: String) = screen.findViewById<BaseEditText>(field).edtBase!!.setText(text)

    @Test
    fun signInWithAWrongPasswordShowsTheServersMessage() {
        val login = loginScreen()
        type(login, R.id.edtEmail, "jane.doe@example.com")
        type(login, R.id.edtPassword, "Wrong#2024")
        login.findViewById<View>(R.id.btnLogin).performClick()
        val banner = login.findViewById<View>(R.id.errViewErrorBanner).findViewById<TextView>(R.id.txtErrorLabel)
        ProgramRunner.runOn(login, 20) { banner.text.isNotEmpty() }
        assertEquals(ProgramRunner.describe(login), "The username or password you entered is incorrect.", banner.text.toString())
    }

    @Test
    fun personalInfoEditIsSavedAndShown() {
        val dashboard = dashboard()
        menu(dashboard, "Personal information")
        shown<View>(dashboard, R.id.imgEdit).performClick()
        ProgramRunner.runOn(dashboard, 3)
        shown<BaseEditText>(dashboard, R.id.edtPreferredName).edtBase!!.setText("Janie")
        shown<View>(dashboard, R.id.btnSaveChanges).performClick()
        ProgramRunner.runOn(dashboard, 20) { views(it.findViewById(R.id.flMainDashboard)).any { v -> v.id == R.id.txtPreferredName && v.isShown } }
        assertEquals("Janie", residentProfile().getString("preferred_name"))
        assertEquals(ProgramRunner.describe(dashboard), "Janie", shown<TextView>(dashboard, R.id.txtPreferredName).text.toString())
    }

    @Test
    fun logoutFromTheMenuReturnsToSignIn() {
        val dashboard = dashboard()
        tab(dashboard, "Menu")
        ProgramRunner.runOn(dashboard, 2)
        dashboard.findViewById<View>(R.id.txtCloseButtonHamburgerBody).performClick()
        val next = ProgramRunner.runOn(dashboard, 15) { it is LoginActivity && it.findViewById<View>(R.id.edtEmail)?.isShown == true }
        assertTrue(ProgramRunner.describe(next), next.findViewById<View>(R.id.edtEmail).isShown)
    }

    @Test
    fun notificationSettingToggleIsSaved() {
        val dashboard = dashboard()
        menu(dashboard, "Notification settings")
        assertTrue(settingBox(dashboard, "Payment receipts").isChecked)
        settingBox(dashboard, "Payment receipts").performClick()
        ProgramRunner.runOn(dashboard, 20) { runCatching { !settingBox(it, "Payment receipts").isChecked }.getOrDefault(false) }
        val saved = BackendStandIn.resident("jane.doe@example.com")!!.getJSONArray("notification_settings")
        assertEquals(false, (0 until saved.length()).map { saved.getJSONObject(it) }.first { it.getString("key") == "payment_receipts" }.getBoolean("value"))
        assertEquals(false, settingBox(dashboard, "Payment receipts").isChecked)
    }

    @Test
    fun resetPasswordThenSignInWithTheNewOne() {
        val login = loginScreen()
        login.findViewById<View>(R.id.txtForgotPassword).performClick()
        ProgramRunner.runOn(login, 3) { it.findViewById<View>(R.id.btnResetPassword)?.isShown == true }
        type(login, R.id.edtResetPassword, "jane.doe@example.com")
        tap(login, R.id.btnResetPassword)
        ProgramRunner.runOn(login, 10) { it.findViewById<View>(R.id.btnTemporaryPassword)?.isShown == true }
        // The code the backend mailed to the resident, as the code field shows it: its eight digits spaced.
        type(login, R.id.edtTemporaryPassword, BackendStandIn.resident("jane.doe@example.com")!!.getString("reset_code").toList().joinToString(" "))
        tap(login, R.id.btnTemporaryPassword)
        ProgramRunner.runOn(login, 10) { it.findViewById<View>(R.id.btnCreateNewPassword)?.isShown == true }
        type(login, R.id.edtCreateNewPassword, "Birch#2025x")
        tap(login, R.id.btnCreateNewPassword)
        ProgramRunner.runOn(login, 10) { it.findViewById<View>(R.id.btnLogin)?.isShown == true }
        assertEquals(ProgramRunner.describe(login), "Birch#2025x", BackendStandIn.resident("jane.doe@example.com")!!.getString("password"))
        // The success screen's sign-in button leads back to the sign-in form.
        tap(login, R.id.btnLogin)
        ProgramRunner.runOn(login, 10) { it.findViewById<View>(R.id.edtEmail)?.isShown == true }
        type(login, R.id.edtEmail, "jane.doe@example.com")
        type(login, R.id.edtPassword, "Birch#2025x")
        tap(login, R.id.btnLogin)
        val leases = ProgramRunner.runOn(login, 20) { it.findViewById<View>(R.id.rvSelectLease) != null }
        assertTrue(ProgramRunner.describe(leases), leases.findViewById<View>(R.id.rvSelectLease).isShown)
    }

    /** From the sign-in form's "need to sign up" link, searches properties for [search] and lists what is found. */
    private fun findProperty(search: String): Activity {
        val login = loginScreen()
        tap(login, R.id.txtNeedToSignUp)
        ProgramRunner.runOn(login, 2) { it.findViewById<View>(R.id.rvFindProperty)?.isShown == true }
        login.findViewById<EditText>(R.id.edtSearchOrFindResult).apply { setText(search); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        return ProgramRunner.runOn(login, 10) { it.findViewById<ViewGroup>(R.id.rvFindProperty).childCount > 0 }
    }

    @Test
    fun createAccountAtAFoundPropertyThenTheNewResidentIsSignedIn() {
        val login = findProperty("Round Rock")
        login.findViewById<ViewGroup>(R.id.rvFindProperty).getChildAt(0).performClick()
        tap(login, R.id.btnContinue)
        ProgramRunner.runOn(login, 10) { it.findViewById<View>(R.id.edtUnitNumber)?.isShown == true }
        type(login, R.id.edtFirstName, "Noor")
        type(login, R.id.edtLastName, "Haddad")
        type(login, R.id.edtEmail, "noor.haddad@example.com")
        type(login, R.id.edtPassword, "Willow#2025x")
        type(login, R.id.edtUnitNumber, "14B")
        login.findViewById<CompoundButton>(R.id.chkAcceptsTermsAndCondition).isChecked = true
        tap(login, R.id.btnCreateAccount)
        // The new account holds the one lease of that unit, so its sign-in goes on to the dashboard.
        val next = ProgramRunner.runOn(login, 30) { it is DashBoardActivity }
        assertEquals(ProgramRunner.describe(next), "Willow#2025x", BackendStandIn.resident("noor.haddad@example.com")?.getString("password"))
        assertTrue(ProgramRunner.describe(next), next is DashBoardActivity)
    }

    /** Taps the header row of the Menu tab's group [title]. */
    private fun menuTab(dashboard: Activity, title: String) {
        tab(dashboard, "Menu")
        ProgramRunner.runOn(dashboard, 2)
        val list = dashboard.findViewById<ViewGroup>(R.id.expandableListView)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { r -> views(r).any { it is TextView && it.text == title } }
        views(row).first { it.id == R.id.clHeaderHamburgerMenu }.performClick()
        ProgramRunner.runOn(dashboard, 3)
    }

    @Test
    fun feedbackSentReachesTheBackend() {
        val dashboard = dashboard()
        menuTab(dashboard, "Provide app feedback")
        shown<ExpandedEdittext>(dashboard, R.id.edtFeedback).edtBase!!.setText("The ledger is easy to read.")
        shown<View>(dashboard, R.id.btnSendFeedback).performClick()
        ProgramRunner.runOn(dashboard, 20) { BackendStandIn.state.has("feedback") }
        assertEquals(ProgramRunner.describe(dashboard), "The ledger is easy to read.", BackendStandIn.state.getJSONArray("feedback").getJSONObject(0).getString("feedback"))
    }

    @Test
    fun settingsShowTheLanguagesPrivacyPolicyAndTerms() {
        val dashboard = dashboard()
        menu(dashboard, "Language settings")
        assertEquals(listOf("English [US]", "Español [US]"), views(dashboard.findViewById(R.id.flMainDashboard))
            .filter { it.id == R.id.txtSelectionOption }.map { (it as TextView).text.toString().trim() })
        val terms = BackendStandIn.state.getJSONObject("terms").getJSONObject("en_US")
        menu(dashboard, "Privacy")
        assertEquals(terms.getString("privacy_policy"), shadowOf(shown<WebView>(dashboard, R.id.wvPrivacyPolicy)).lastLoadDataWithBaseURL.data)
        menu(dashboard, "Terms and conditions")
        assertTrue(shadowOf(shown<WebView>(dashboard, R.id.wvTermsAndCondition)).lastLoadDataWithBaseURL.data.contains(terms.getString("terms")))
    }
}
