/*
 * Drives the app under Robolectric through amenity reservations and payments made other than by a
 * card at once, against the backend whose JSON state the tests seed before the app opens and read
 * back afterwards. File-level helpers walk the screens: guestSuiteNights reaches a by-day amenity
 * with two dates picked, depositPayment signs in and opens a checklist deposit with a method
 * picked, and instantBankTransferAtTheBank carries that on to the bank-link screen. Each step taps
 * a view and then waits with until, which fails with the screen's description if its condition
 * never holds. A test that seeds sets ProgramRunner.seed before the first helper that opens the
 * app.
 */
package com.zaldevex.residentportal

import android.app.Activity
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelleza.link.LinkActivity
import com.pelleza.link.LinkSandbox
import com.zaldevex.residentportal.PaymentsJobTest.Companion.sentTo
import com.zaldevex.residentportal.common.components.MultiCurrencyFormatEditText
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PaymentConfirmationFragment
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import standin.backend.ApartmentRoutes
import standin.backend.BackendStandIn
import standin.backend.CommunityRoutes
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** Lets [screen] run on until [condition] holds (up to three times [seconds]); fails with the screen if it doesn't. */
private fun until(screen: Activity, seconds: Long, condition: (Activity) -> Boolean): Activity =
    ProgramRunner.runOn(screen, seconds, condition).also { check(condition(it)) { ProgramRunner.describe(it) } }

/** Taps [view] a second after the last tap (the app takes no second tap within a second). */
private fun tap(screen: Activity, view: View?) {
    // The caller looks up [view] before this wait runs, so the wait gives a missing view no time
    // to appear; callers wait for the view with until first.
    ProgramRunner.runOn(screen, 1)
    // A null view fails here with the screen's description rather than a bare
    // NullPointerException.
    checkNotNull(view) { ProgramRunner.describe(screen) }.performClick()
}

/** The first RecyclerView under [root]. */
private fun recycler(root: View): RecyclerView? = root as? RecyclerView ?: (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }

/** The amenities' Guest suite (reserved by day) with the 15th and 16th of next month picked in its calendar. */
private fun guestSuiteNights(): Activity {
    // A RecyclerView makes views only for rows it has laid out, so the condition scrolls to
    // position 2 to bind the third row before looking for its text. The takeIf scrolls only once
    // the adapter holds more than two items, so it never asks for a position the list lacks.
    val screen = community("Amenities") { it.findViewById<RecyclerView>(R.id.rvCommunityAllAmenity)?.let { list ->
        list.takeIf { (list.adapter?.itemCount ?: 0) > 2 }?.scrollToPosition(2) // the third amenity, below the first two
        withText(list, "Guest suite") } != null }
    // row picks the amenity's own row, and Check availability is looked up inside that row, so the
    // button of the right amenity is the one pressed.
    tap(screen, withText(row(screen.findViewById(R.id.rvCommunityAllAmenity), "Guest suite"), "Check availability"))
    // The calendar is a RecyclerView nested in verticalCalendarView; it has children only once its
    // months are laid out.
    until(screen, 5) { (it.findViewById<View>(R.id.verticalCalendarView)?.let { c -> recycler(c)?.childCount } ?: 0) > 0 }
    val months = recycler(screen.findViewById(R.id.verticalCalendarView))!!
    (months.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0) // next month
    // Scrolling only asks for a layout; findViewByPosition(1) stays null until the next month's
    // view is bound, so the day taps wait for it.
    until(screen, 2) { months.layoutManager!!.findViewByPosition(1) != null }
    // The two days are tapped in order, each a second after the last; the second date closes the
    // range, which asks the backend for the price of both days.
    for (day in listOf("15", "16")) tap(screen, withText(months.layoutManager!!.findViewByPosition(1)!!, day))
    // A last second so the second date's handling has run before the caller reads the screen.
    ProgramRunner.runOn(screen, 1)
    return screen
}

/** Taps Next of the screen's footer [footer]. */
private fun next(screen: Activity, footer: Int) = tap(screen, screen.findViewById<View>(footer)?.findViewById(R.id.btnNextView))

/** The community's reservations in the backend stand-in. */
private fun reservations() = BackendStandIn.state.getJSONObject("community").getJSONArray("reservations")

/**
 * Noah (before move-in, one lease) on his checklist's deposit, due in the old payment screen with [method] picked: his property
 * (1003) takes instant bank transfers and MoneyGram, and one-time payments.
 */
private fun depositPayment(method: String): Activity {
    // The seed edits the backend's data before the app opens: property 1003 gets add and cancel
    // for one-time payments, exactly two payment types (ids 16 and 10), a fee of 3.99 in the
    // settings of the type with id 10, and checklist 7005 gains a required item whose full balance
    // is 500.00.
    ProgramRunner.seed = {
        val property = BackendStandIn.property(1003)!!
        property.getJSONObject("permissions").getJSONObject("resident_pay").put("lease_permissions", JSONObject().put("one_time_payment", JSONObject().put("add", true).put("cancel", true)))
        property.put("payment_types", JSONArray().put(JSONObject().put("id", "16").put("name", "Instant Bank Transfer")).put(JSONObject().put("id", "10").put("name", "MoneyGram")))
        property.put("moneygram_settings", JSONObject().put("fee_amount", "3.99"))
        ApartmentRoutes.data().getJSONObject("move_in_checklists").getJSONObject("7005").getJSONArray("checklist_items").put(JSONObject().put("id", "43").put("checklist_id", "4")
            .put("title", "Pay your deposit").put("item_type_id", "4").put("item_type_option_id", "11").put("is_required", true).put("button_action_text", "Pay")
            .put("completed_item", false).put("completed_on", "").put("details", JSONObject().put("full_balance", "500.00")))
    }
    // start waits up to ten seconds for the sign-in screen with its button laid out, so the fields
    // set below exist.
    val login = ProgramRunner.start(10) { it is LoginActivity && it.findViewById<View>(R.id.btnLogin) != null }
    login.findViewById<BaseEditText>(R.id.edtEmail).edtBase!!.setText("noah.park@example.com")
    login.findViewById<BaseEditText>(R.id.edtPassword).edtBase!!.setText("Maple#2024")
    login.findViewById<View>(R.id.btnLogin).performClick()
    // Sign-in counts as done only once the checklist item shows on the dashboard, since that item
    // is the next thing tapped.
    val screen = until(login, 40) { it is DashBoardActivity && withText(it.window.decorView, "Pay your deposit") != null }
    // The view found is the item's text; the loop climbs to the first clickable ancestor, the row
    // that takes the tap. With none clickable, item ends null and tap fails with the screen.
    var item: View? = withText(screen.window.decorView, "Pay your deposit")
    while (item != null && !item.isClickable) item = item.parent as? View
    tap(screen, item)
    // The form takes the item's balance as the amount once the payment settings are in.
    until(screen, 10) { it.findViewById<View>(R.id.edtPaymentMethod)?.isShown == true && (it.findViewById<View>(R.id.edtCustomPaymentAmount) as? MultiCurrencyFormatEditText)?.inputtedText == "500.00" }
    tap(screen, screen.findViewById(R.id.edtPaymentMethod))
    // The texts callers pass differ from the seeded payment-type names in case and spacing; the
    // wait is for the list's own row text.
    until(screen, 10) { it.findViewById<View>(R.id.rvSelectPaymentMethod)?.let { list -> withText(list, method) } != null }
    tap(screen, row(screen.findViewById(R.id.rvSelectPaymentMethod), method))
    // Two seconds so the form has taken the picked method before the caller acts on it.
    ProgramRunner.runOn(screen, 2)
    return screen
}

/** The deposit's instant bank transfer, checked and created, with Link open at the bank. */
private fun instantBankTransferAtTheBank(): Pair<Activity, Activity> {
    val screen = depositPayment("Instant bank transfer")
    // Make payment sits inside the included incMakeAPayment block; pressing it checks and creates
    // the transfer before any dialog appears.
    tap(screen, screen.findViewById<View>(R.id.incMakeAPayment).findViewById(R.id.btnMakePayment))
    // The dialog is a fragment tagged Generic Dialog; the lambda looks it up afresh on each call
    // because it only exists after the backend answers.
    val dialog = { (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("Generic Dialog")?.view?.findViewById<View>(R.id.btnContinueInstantBankTransfer) }
    until(screen, 10) { dialog()?.isShown == true }
    tap(screen, dialog())
    // Returns both screens: the test works the bank-link screen and then hands its result back to
    // the payment screen itself.
    return screen to until(screen, 15) { it is LinkActivity }
}

/** The lease's payments by instant bank transfer. */
private fun transfers() = BackendStandIn.lease(5008)!!.getJSONArray("ledger").let { l -> (0 until l.length()).map { l.getJSONObject(it) }.filter { it.optString("payment_type_id") == "16" } }

/** Amenities reserved and paid in other ways than a card at once, and other ways to pay, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AmenityOtherPayJobTest {
    /** The holder keeps the last start's token and payment methods between starts. */
    @Before
    fun freshStart() = LiveDataHolder.getInstance().clearLiveDataHolderObject()

    /**
     * The backend prices both picked days; the stored reservation must name amenity 603 and pay
     * 120.00 from account 310001, the account behind the stored method picked.
     */
    @Test
    fun aDayAmenityIsPricedForTheDaysPickedAndPaidAtThatPrice() {
        val screen = guestSuiteNights()
        // The second date asks the backend for the price of both days; Next takes it on to the payment.
        until(screen, 8) { it.findViewById<View>(R.id.previousAndNextComponentNewAmenityReservation)?.findViewById<View>(R.id.btnNextView)?.isEnabled == true }
        next(screen, R.id.previousAndNextComponentNewAmenityReservation)
        until(screen, 5) { it.findViewById<View>(R.id.edtPaymentMethod)?.isShown == true }
        tap(screen, screen.findViewById(R.id.edtPaymentMethod))
        until(screen, 8) { it.findViewById<View>(R.id.rvSelectPaymentMethod)?.let { list -> withText(list, "Everyday Visa") } != null }
        tap(screen, row(screen.findViewById(R.id.rvSelectPaymentMethod), "Everyday Visa"))
        // preNextViewAmenityPayment is the payment step's footer; next taps the btnNextView inside
        // it.
        until(screen, 3) { it.findViewById<View>(R.id.preNextViewAmenityPayment)?.isShown == true }
        next(screen, R.id.preNextViewAmenityPayment)
        until(screen, 5) { it.findViewById<View>(R.id.previousAndNextComponentAmenityFinalizeYourReservation)?.isShown == true }
        tap(screen, screen.findViewById<View>(R.id.viewAmenityResPaymentTermsAndCondition).findViewById(R.id.chkEnablePaymentsTermsAndCondition))
        tap(screen, screen.findViewById<View>(R.id.previousAndNextComponentAmenityFinalizeYourReservation).findViewById(R.id.btnFinalizeView))
        // The wait ends on the first reservation stored, which is the one read at index 0 below.
        until(screen, 15) { reservations().length() > 0 }

        val reservation = reservations().getJSONObject(0)
        // describe is the failure message, so a wrong amenity id reports the screen as well.
        assertEquals(ProgramRunner.describe(screen), "603", reservation.getString("amenity_id"))
        // The account id and amount are joined into one string, so a mismatch in either shows both
        // values.
        assertEquals("310001 120.00", reservation.getJSONObject("payment").let { it.getString("customer_payment_account_id") + " " + it.getString("amount") })
    }

    /**
     * With the bypass permission on property 1001 the reservation has no payment step: Next leads
     * straight to Finalize, and the charge is posted to lease 5001's ledger instead.
     */
    @Test
    fun aPaidAmenityBookedWhereThePaymentIsBypassedAddsItsChargeToTheLedger() {
        // Set through the seed so it is in place before guestSuiteNights opens the app.
        ProgramRunner.seed = { BackendStandIn.property(1001)!!.getJSONObject("permissions").put("amenity_bypass_payment_workflow", JSONObject().put("enabled", true)) }
        val screen = guestSuiteNights()
        next(screen, R.id.previousAndNextComponentNewAmenityReservation)
        until(screen, 5) { it.findViewById<View>(R.id.previousAndNextComponentAmenityFinalizeYourReservation)?.findViewById<View>(R.id.btnFinalizeView)?.isShown == true }
        tap(screen, screen.findViewById<View>(R.id.previousAndNextComponentAmenityFinalizeYourReservation).findViewById(R.id.btnFinalizeView)) // accept and add charges
        val ledger = BackendStandIn.lease(5001)!!.getJSONArray("ledger")
        // More than one ledger entry means the charge has been added; it is read as the last
        // entry.
        until(screen, 15) { ledger.length() > 1 }

        val charge = ledger.getJSONObject(ledger.length() - 1)
        assertEquals(ProgramRunner.describe(screen), "Guest suite reservation 120.00 charges_transaction",
            "${charge.getString("description")} ${charge.getString("amount")} ${charge.getString("transaction_type")}")
        // The reservation keeps the id of the charge it made, which ties the two records together.
        assertEquals(charge.getLong("id"), reservations().getJSONObject(0).getLong("charge_id"))
    }

    /**
     * Books a free smart amenity from the community tab, then downloads its reservation's document
     * from the upcoming list and checks the saved file's content.
     */
    @Test
    fun aReservationsDocumentDownloadsFromTheCommunityAccessTabsAmenities() {
        // The smart unit's resident, whose lease has the property's smart amenities.
        ProgramRunner.seed = { BackendStandIn.lease(5005)!!.put("ha_terms_agreed", true).put("smart_amenities_enabled", true) }
        val login = ProgramRunner.start(10) { it is LoginActivity && it.findViewById<View>(R.id.btnLogin) != null }
        login.findViewById<BaseEditText>(R.id.edtEmail).edtBase!!.setText("alex.kim@example.com")
        login.findViewById<BaseEditText>(R.id.edtPassword).edtBase!!.setText("Maple#2024")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // The tab's label comes from a string resource, so the match follows the resource's
        // wording.
        val community = login.getString(R.string.menu_tab_community)
        // Either the tab's own text or a custom view's TextView may carry the label, and both are
        // checked. The lambda gives null until the tab bar is laid out.
        val tab = { a: Activity -> a.findViewById<ViewGroup>(R.id.tabHomeAutomation)?.findViewById<TabLayout>(R.id.customTabView)?.let { tabs ->
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == community || (it.customView as? TextView)?.text == community } } }
        // Waiting for the tab is also the wait for sign-in to reach the dashboard.
        val screen = until(login, 40) { tab(it) != null }
        // A TabLayout.Tab is not a View itself; its view is what takes the click.
        tap(screen, tab(screen)!!.view)
        until(screen, 15) { it.findViewById<View>(R.id.listSmartAmenities)?.let { list -> withText(list, "Clubhouse") } != null }
        // btnReserve is looked up inside the Clubhouse row, so the button of that amenity is the
        // one pressed.
        tap(screen, row(screen.findViewById(R.id.listSmartAmenities), "Clubhouse").findViewById(R.id.btnReserve))
        until(screen, 5) { it.findViewById<View>(R.id.edtAmenityHourlyReservationDateComponent)?.isShown == true }
        pickTenOClockNextMonth(screen)
        tap(screen, screen.findViewById(R.id.btnMakePayment)) // a free amenity's reserve button
        // The amenities' dashboard, on its upcoming reservations.
        until(screen, 10) { it.findViewById<View>(R.id.clReservableAmenitiesDashboardFragment) != null }
        val upcoming = screen.getString(R.string.lblUpcomingReservations)
        until(screen, 5) { withText(it.findViewById(R.id.clReservableAmenitiesDashboardFragment), upcoming) != null }
        // The label's text view is not the clickable tab; the loop climbs to the first clickable
        // ancestor, as in depositPayment.
        var upcomingTab: View? = withText(screen.findViewById(R.id.clReservableAmenitiesDashboardFragment), upcoming)
        while (upcomingTab != null && !upcomingTab.isClickable) upcomingTab = upcomingTab.parent as? View
        tap(screen, upcomingTab)
        until(screen, 10) { it.findViewById<View>(R.id.rvUpcomingReservationsList)?.let { list -> list.isShown && withText(list, "Clubhouse") != null } == true }

        // External storage is marked mounted in Robolectric's shadow before the tap that starts
        // the download.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        tap(screen, row(screen.findViewById(R.id.rvUpcomingReservationsList), "Clubhouse").findViewById(R.id.imgvDocumentsIcon))
        // The expected file: the cache directory, the app's directory segment, and the name
        // attachment.
        val document = File(screen.cacheDir.path + AppConstants.APP_DIRECTORY_SEGMENT, "attachment")
        // Once saved, the document is handed to a viewer (an intent that no activity of the app takes).
        PaymentsJobTest.idle(10) { document.exists() && document.length() > 0 }
        assertTrue(ProgramRunner.describe(screen), document.readText().contains("Clubhouse rules"))
        // The stored reservation carries the id of the attachment that was fetched.
        assertEquals("6701", reservations().getJSONObject(0).getString("attachment_id"))
    }

    /**
     * Signs in at the sandbox bank with its test credentials, then hands the bank screen's result
     * back to the payment screen as the system would when it finishes.
     */
    @Test
    fun anInstantBankTransferAuthorizedAtTheBankShowsItsConfirmation() {
        val (screen, link) = instantBankTransferAtTheBank()
        // The bank screen's fields are found by their tags, not by ids.
        link.window.decorView.findViewWithTag<EditText>("username").setText(LinkSandbox.USERNAME)
        link.window.decorView.findViewWithTag<EditText>("password").setText(LinkSandbox.PASSWORD)
        link.window.decorView.findViewWithTag<View>("submit").performClick()
        // receiveResult matches link.intent against the request the payment screen started for a
        // result, and delivers the bank screen's result code and data to it.
        shadowOf(screen).receiveResult(link.intent, shadowOf(link).resultCode, shadowOf(link).resultIntent)
        // A confirmation fragment with a view means it has been created and shown.
        until(screen, 10) { (it as FragmentActivity).supportFragmentManager.fragments.any { f -> f is PaymentConfirmationFragment && f.view != null } }

        // single fails if the lease has no transfer or more than one, so exactly one was created.
        val transfer = transfers().single()
        // Authorized at the bank, the transfer stands at 500.00, the seeded balance, and is still
        // Pending.
        assertEquals(ProgramRunner.describe(screen), "500.00 Pending", transfer.getString("amount") + " " + transfer.getString("payment_status"))
        assertTrue((screen as FragmentActivity).supportFragmentManager.fragments.any { it is PaymentConfirmationFragment && it.view != null })
    }

    /**
     * Backing out of the bank screen without signing in cancels the transfer the app created: the
     * ledger loses it and exactly one cancel names its id.
     */
    @Test
    fun anInstantBankTransferLeftAtTheBankIsCancelled() {
        // id is set inside the block so it can be compared once sentTo returns.
        var id = ""
        val cancelled = sentTo("payment_initiation/cancel") {
            val (screen, link) = instantBankTransferAtTheBank()
            // The transfer already exists once the app created it, before the bank is left, so its
            // id is read here.
            id = transfers().single().get("id").toString()
            link.onBackPressed()
            shadowOf(screen).receiveResult(link.intent, shadowOf(link).resultCode, shadowOf(link).resultIntent)
            // An empty list of transfers means the ledger no longer holds the cancelled one.
            until(screen, 10) { transfers().isEmpty() }
        }
        // Each entry sentTo returns is read for its ar_payment_id; the list must hold only the
        // created transfer's id.
        assertEquals(listOf(id), cancelled.map { it.optString("ar_payment_id") })
    }

    /**
     * With the second payment type picked and no account yet, the form offers to create one;
     * creating it stores an account on the resident, and the form shows that account's number.
     */
    @Test
    fun aMoneyGramAccountIsCreatedFromTheChecklistsPayment() {
        val screen = depositPayment("Money gram")
        val create = { screen.findViewById<View>(R.id.incMoneyGramCreateAccountView)?.findViewById<View>(R.id.btnCreateFreeAccount) }
        until(screen, 5) { create()?.isShown == true }
        tap(screen, create())
        val number = { screen.findViewById<View>(R.id.incMoneyGramDetailView)?.findViewById<TextView>(R.id.txtAccountNumberValue) }
        // The wait is for shown, non-empty text, not only for the view to exist.
        until(screen, 10) { number()?.let { n -> n.isShown && n.text.isNotEmpty() } == true }

        val account = BackendStandIn.resident("noah.park@example.com")!!.getJSONObject("moneygram_account")
        assertEquals(ProgramRunner.describe(screen), account.getString("moneygram_account_number"), number()!!.text.toString())
        // The account carries the resident's first and last names and the fee seeded on the
        // property, 3.99.
        assertEquals("Noah Park 3.99", "${account.getString("customer_first_name")} ${account.getString("customer_last_name")} ${account.getString("moneygram_fee_amount")}")
    }

    @Test
    fun anHourlyAmenitysAvailabilityIsTitledWithItsNameAndShowsItsMaximumHours() {
        val screen = community("Amenities") { it.findViewById<RecyclerView>(R.id.rvCommunityAllAmenity)?.let { list -> withText(list, "Clubhouse") } != null }
        tap(screen, withText(row(screen.findViewById(R.id.rvCommunityAllAmenity), "Clubhouse"), "Check availability"))
        // page is the fragment in the dashboard's main frame, looked up on each call, so the title
        // and maximum hours are read from the page now shown.
        val page = { (screen as FragmentActivity).supportFragmentManager.findFragmentById(R.id.flMainDashboard)?.view }
        until(screen, 5) { page()?.findViewById<View>(R.id.edtAmenityHourlyReservationDateComponent)?.isShown == true }

        assertEquals(ProgramRunner.describe(screen), "Clubhouse", page()!!.findViewById<View>(R.id.actionBarView).findViewById<TextView>(R.id.txtTitle).text.toString())
        val maxHours = page()!!.findViewById<TextView>(R.id.txtMaxHours)
        assertTrue(maxHours.text.toString(), maxHours.isShown && maxHours.text.startsWith("Maximum reservation of 4")) // the Clubhouse takes 4 hours at most
    }

    @Test
    fun anHourAndAHalfReservedLeavesItsHoursOutOfTheHourlyTimes() {
        // The 15th of next month in America/Chicago, the same day the calendar picks below.
        val day = LocalDate.now(ZoneId.of("America/Chicago")).plusMonths(1).withDayOfMonth(15)
        // at gives that day's time as an ISO date-time with offset; 10:00 on a summer day, for
        // example, becomes ...T10:00:00-05:00.
        val at = { time: String -> ZonedDateTime.of(day, LocalTime.parse(time), ZoneId.of("America/Chicago")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")) }
        ProgramRunner.seed = { CommunityRoutes.data().getJSONArray("reservations").put(JSONObject().put("id", "6150").put("customer_id", 7004).put("amenity_id", "601")
            .put("start_datetime", at("10:00")).put("end_datetime", at("11:30")).put("status", "Approved")) }
        // txtViewAction is the first such view found on the page; the wait is for it to be shown.
        val screen = community("Amenities") { it.findViewById<View>(R.id.txtViewAction)?.isShown == true }
        tap(screen, screen.findViewById(R.id.txtViewAction)) // the Clubhouse's "Check availability"
        until(screen, 5) { it.findViewById<View>(R.id.edtAmenityHourlyReservationDateComponent)?.isShown == true }
        // The right icon opens a calendar dialog, which is then read as the latest dialog.
        screen.findViewById<View>(R.id.edtAmenityHourlyReservationDateComponent).findViewById<View>(R.id.imgRightIcon).performClick()
        until(screen, 2) { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(R.id.iv_arrow_next) != null }
        val calendar = ShadowDialog.getLatestDialog().window!!.decorView
        // The arrow moves the calendar to next month, the month of day.
        calendar.findViewById<View>(R.id.iv_arrow_next).performClick()
        // A second so the month's dates are bound before the 15 is looked up.
        ProgramRunner.runOn(screen, 1)
        withText(calendar.findViewById(R.id.rv_dates), "15")!!.performClick()
        // times reads the label of each row the list has laid out, in order.
        val times = { a: Activity -> a.findViewById<ViewGroup>(R.id.rvAvailability)?.let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtAmenityBaseListItem).text.toString() } } }
        // Both must hold: the field shows the picked date as MM/dd/yyyy, and the list reaches its
        // last hour, 11:00 pm - 12:00 am, so every hour row has been laid out.
        until(screen, 3) { it.findViewById<View>(R.id.edtAmenityHourlyReservationDateComponent).findViewById<EditText>(R.id.edtBase).text.toString() == day.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
            && times(it)?.lastOrNull() == "11:00 pm - 12:00 am" }

        // Rows 9 and 10: the 10:00-11:30 booking takes out 10 to 11 and also 11 to 12, which it
        // overlaps by half an hour, so 9:00-10:00 is followed straight by 12:00 pm - 1:00 pm.
        assertEquals(ProgramRunner.describe(screen), listOf("9:00 am - 10:00 am", "12:00 pm - 1:00 pm"), times(screen)!!.subList(9, 11))
    }
}
