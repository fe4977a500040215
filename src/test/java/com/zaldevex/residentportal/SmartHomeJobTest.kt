/*
 * Drives the smart-home screens end to end with Robolectric as a resident signed in through the
 * login form, and checks each change both in the views and in the JSON state of BackendStandIn.
 * Most tests start from dashboard() or automations(), move with openTab, card, click or the back
 * dispatcher, and call ProgramRunner.runOn with a condition so that the app's replies land before
 * they assert. The helpers search the view and fragment trees on each call instead of keeping
 * references, because screens are replaced as the user moves on. freshStart and settle keep one
 * test's session and late replies out of the next test. One test swaps the "/" route and puts it
 * back in a finally block.
 */
package com.zaldevex.residentportal

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.common.components.entratamation.EMBaseEditText
import com.zaldevex.residentportal.common.components.entratamation.NewBinarySensorCardComponent
import com.zaldevex.residentportal.common.components.entratamation.NewDoorLockCardComponent
import com.zaldevex.residentportal.common.components.entratamation.NewLightCardComponent
import com.zaldevex.residentportal.common.components.entratamation.NewOutletCardComponent
import com.zaldevex.residentportal.common.components.entratamation.NewThermostatCardComponent
import com.zaldevex.residentportal.common.components.entratamation.NewWaterValveCardComponent
import com.zaldevex.residentportal.common.components.entratamation.NewWifiGarageDoorCardComponent
import com.zaldevex.residentportal.common.components.entratamation.SmartDoorLockCardComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedBinarySensorComponent
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.NewDeviceListAdapter
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.community.Elnorel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.DeviceListRepository
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.clayplain.clayappmodule.ClayAppModule
import com.zaldevex.residentportal.modules.entratamation.clayplain.models.Device
import com.zaldevex.residentportal.modules.entratamation.dashboard.HomeAutomationDashboardFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.DeleteGuestDialogueFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.EditDeviceNickNameListFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.DeviceNickNameEditFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.DoorCodeEditFragment
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.TriggerAutomationDeviceModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.view.AddEditSceneFragment
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.view.SceneExecutionDialogFragment
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import standin.backend.BackendStandIn
import standin.backend.HomeAutomationRoutes
import standin.backend.Reply
import standin.device.AndroidKeyStoreStandIn

/** Jobs of the smart home, from the launcher as the seed's smart-unit resident against the home-automation stand-in. */
@RunWith(RobolectricTestRunner::class)
class SmartHomeJobTest {
    /**
     * Kept so that settle runs the screen the test ended on; dashboard() and the community test
     * set it.
     */
    private var screen: Activity? = null

    /** The holder keeps the last resident's token between starts. */
    @Before
    fun freshStart() = LiveDataHolder.getInstance().clearLiveDataHolderObject()

    /** Lets the replies still on their way land in this test, not in the next one's new session. */
    @After
    fun settle() {
        // With no condition, only the 3 bounds this run.
        screen?.let { ProgramRunner.runOn(it, 3) }
    }

    /** Signs in as the resident of the smart unit (one lease, so no lease picker) and runs on to the dashboard. */
    private fun dashboard(termsAgreed: Boolean = true): DashBoardActivity {
        // Holds the screen the last attempt reached; null before the first attempt.
        var d: Activity? = null
        // A second start when a reply of the last test's program ends this session ("Your session has expired").
        for (attempt in 1..2) if (d !is DashBoardActivity) {
            // Waits for a LoginActivity whose sign-in button is inflated.
            val login = ProgramRunner.start(10) { it is LoginActivity && it.findViewById<View>(R.id.btnLogin) != null }
            // Lease 5005's flag is set before signing in, so the terms dialog is either skipped or
            // shown; !! fails the test if the lease is missing.
            BackendStandIn.lease(5005)!!.put("ha_terms_agreed", termsAgreed)
            // The text goes into the inner edtBase field, not into the BaseEditText wrapper.
            login.findViewById<BaseEditText>(R.id.edtEmail).edtBase!!.setText("alex.kim@example.com")
            login.findViewById<BaseEditText>(R.id.edtPassword).edtBase!!.setText("Maple#2024")
            login.findViewById<View>(R.id.btnLogin).performClick()
            // The wait ends on either the dashboard or a shown, non-empty error label, so a
            // rejected sign-in stops it at once instead of running out the 40.
            d = ProgramRunner.runOn(login, 40) { it is DashBoardActivity || it.findViewById<TextView>(R.id.txtErrorLabel)?.let { e -> e.isShown && e.text.isNotEmpty() } == true }
            // With termsAgreed the wait is for the home-automation tab; without it, the wait is
            // for the terms dialog fragment to be showing. screen is set on each attempt so that
            // settle runs the latest one.
            screen = ProgramRunner.runOn(d, 3) {
                it is DashBoardActivity && if (termsAgreed) it.findViewById<View>(R.id.tabHomeAutomation) != null
                    else (it.supportFragmentManager.findFragmentByTag("Terms_and_condition_dialog_fragment") as? DialogFragment)?.dialog?.isShowing == true
            }
        }
        // The loop body runs at least once, so d is not null here; after two failed attempts the
        // check fails with the describe text of the screen that was reached.
        check(d is DashBoardActivity) { ProgramRunner.describe(d!!) }
        return d as DashBoardActivity
    }

    /** Picks a tab of the home-automation screen the way a user does and lets it load. */
    private fun openTab(screen: Activity, title: Int) {
        // The TabLayout is looked up inside the home-automation tab's view.
        val tabs = screen.findViewById<ViewGroup>(R.id.tabHomeAutomation).findViewById<TabLayout>(R.id.customTabView)
        // A tab matches when its own text or its TextView custom view equals this title; first
        // throws if no tab matches.
        val text = screen.getString(title)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == text || (it.customView as? TextView)?.text == text }.view.performClick()
        // Gives the picked tab two seconds to load before the caller reads it.
        ProgramRunner.runOn(screen, 2)
    }

    /** The device card of [type] on the devices tab, once the list shows it. */
    private fun <T : View> card(screen: Activity, type: Class<T>): T {
        // Opening the devices tab first lets card be called from any tab.
        openTab(screen, R.string.menu_tab_devices)
        val list = screen.findViewById<RecyclerView>(R.id.listDevices)
        // Only rows already laid out as children are searched, so a card outside the list's
        // laid-out window is not found.
        ProgramRunner.runOn(screen, 10) { (0 until list.childCount).any { type.isInstance(list.getChildAt(it)) } }
        // first throws if the card vanished between the wait and this lookup.
        return type.cast((0 until list.childCount).map { list.getChildAt(it) }.first { type.isInstance(it) })!!
    }

    /** The stand-in's record of a device. */
    private fun device(id: Int): JSONObject {
        // Every array under devices is searched, whatever its key; optJSONArray drops non-array
        // values as null, and first throws when no record has the id.
        val devices = BackendStandIn.state.getJSONObject("home_automation").getJSONObject("devices")
        return devices.keys().asSequence().mapNotNull { devices.optJSONArray(it) }.flatMap { a -> (0 until a.length()).map { a.getJSONObject(it) } }
            .first { it.getInt("device_id") == id }
    }

    /**
     * The live state object of the device record, so edits made through it change what the app is
     * served.
     */
    private fun state(id: Int): JSONObject = device(id).getJSONObject("device_state")

    /**
     * The live logs array, so later calls see the entries that the app's actions add.
     */
    private fun logs() = BackendStandIn.state.getJSONObject("home_automation").getJSONArray("logs")

    /** The texts of the [id] views of the list's rows, top to bottom. */
    private fun column(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.takeIf { v -> v.isShown }?.text?.toString() }

    /** Taps a date field and picks [day] in the date picker it opens. */
    private fun pickDate(screen: Activity, field: EMBaseEditText, day: LocalDate) {
        // Tapping the inner field opens the picker, taken as the latest dialog; updateDate counts
        // months from zero, so a March 5 pick becomes updateDate(year, 2, 5).
        field.edtBase!!.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(day.year, day.monthValue - 1, day.dayOfMonth) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // One second for the field to take the picked date.
        ProgramRunner.runOn(screen, 1)
    }

    /** The views under [root], itself first. */
    private fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Collects the fragments of every nested child manager, each parent before its children.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The texts of the shown text views under [root], in order. */
    private fun texts(root: View): List<String> = when {
        // A hidden view adds nothing, including the texts of its whole subtree.
        !root.isShown -> emptyList()
        // Buttons and edit texts are TextViews too, so their texts are included.
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * With until null only the button is clicked and the screen run; with a condition the run ends
     * on it.
     */
    private fun click(screen: Activity, id: Int, seconds: Long = 3, until: (() -> Boolean)? = null) {
        screen.findViewById<View>(id).performClick()
        // until takes no argument, so it is wrapped to ignore the activity that runOn passes in.
        if (until == null) ProgramRunner.runOn(screen, seconds) else ProgramRunner.runOn(screen, seconds) { until() }
    }

    /** The dashboard on its automations tab, once the seed's scene is listed. */
    private fun automations(): DashBoardActivity {
        // Signs in with the terms already agreed.
        val screen = dashboard()
        openTab(screen, R.string.menu_tab_automations)
        // The seed's scene text in the list shows the scenes have loaded, so tests can tap row 0
        // after this.
        ProgramRunner.runOn(screen, 10) { texts(screen.findViewById(R.id.rvScenesList)).contains("Good Night") }
        return screen
    }

    /** The new scene's screen, from the automations tab's add button. */
    private fun newScene(screen: DashBoardActivity): View {
        // The add button opens a choice; btnScenes then picks a scene over an automation.
        click(screen, R.id.btnAddScene, 2)
        // Waits for more than one row in the editor's device list, because the tests tap row 1,
        // which needs at least two children.
        click(screen, R.id.btnScenes, 2) {
            (fragments(screen.supportFragmentManager).filterIsInstance<AddEditSceneFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.listEditSceneList)?.childCount ?: 0) > 1
        }
        // single throws when no editor or more than one is present.
        return fragments(screen.supportFragmentManager).filterIsInstance<AddEditSceneFragment>().single().requireView()
    }

    /** The new automation's screen, from the automations tab's add button. */
    private fun newAutomation(screen: Activity) {
        click(screen, R.id.btnAddScene, 2)
        // The automation editor counts as open once its trigger-device field is shown.
        click(screen, R.id.btnTriggerAutoMation, 3) { screen.findViewById<View>(R.id.edtSelectWhenDevice)?.isShown == true }
    }

    /** Opens the automations tab again and checks that it lists the scene [name]. */
    private fun assertSceneListed(screen: Activity, name: String) {
        // Opens the tab again before reading the list.
        openTab(screen, R.string.menu_tab_automations)
        val listed = screen.findViewById<RecyclerView>(R.id.rvScenesList)
        ProgramRunner.runOn(screen, 10) { texts(listed).contains(name) }
        assertTrue(texts(listed).contains(name))
    }

    @Test
    fun aNewResidentAcceptsTheSmartHomeTerms() {
        // With the terms not agreed, dashboard() returns only once the terms dialog is showing.
        val screen = dashboard(termsAgreed = false)
        val terms = screen.supportFragmentManager.findFragmentByTag("Terms_and_condition_dialog_fragment") as DialogFragment
        assertTrue(terms.dialog!!.isShowing)
        // The terms are opened before accepting, the order a user follows.
        terms.requireView().findViewById<View>(R.id.btnOpenTermsAndCondition).performClick()
        ProgramRunner.runOn(screen, 2)
        terms.requireView().findViewById<View>(R.id.btnAcceptTermsAndCondition).performClick()
        // Waits until the fragment no longer holds a dialog, that is, until it has been dismissed.
        ProgramRunner.runOn(screen, 5) { terms.dialog == null }
        // The accept call must flip the lease's flag in the JSON state.
        assertTrue(BackendStandIn.lease(5005)!!.getBoolean("ha_terms_agreed"))
        assertTrue(terms.dialog?.isShowing != true)
    }

    @Test
    fun theFrontDoorUnlocksAndLocksFromItsCard() {
        val screen = dashboard()
        val lock = card(screen, NewDoorLockCardComponent::class.java)
        val status = lock.findViewById<TextView>(R.id.txtDeviceStatus)
        // Name and status are joined with one space: "Front Door" and "Locked" give "Front Door
        // Locked".
        assertEquals("Front Door Locked", "${lock.findViewById<TextView>(R.id.txtDeviceName).text} ${status.text}")
        // A tap on the icon toggles the lock; the record starts locked.
        lock.findViewById<View>(R.id.imgDeviceIcon).performClick()
        // Waits for both the record and the label, because the label may only change when the
        // reply arrives.
        ProgramRunner.runOn(screen, 5) { !state(101).getBoolean("locked") && status.text.toString() == "Unlocked" }
        assertEquals("Unlocked", status.text.toString())
        assertFalse(state(101).getBoolean("locked"))
        // A second tap locks it again.
        lock.findViewById<View>(R.id.imgDeviceIcon).performClick()
        ProgramRunner.runOn(screen, 5) { state(101).getBoolean("locked") && status.text.toString() == "Locked" }
        assertEquals("Locked", status.text.toString())
    }

    /** An intercom vendor's entry in the device list gets the smart door card. */
    @Test
    fun anIntercomVendorInTheDeviceListGetsTheSmartDoorCard() {
        val screen = dashboard()
        // The adapter is built by hand around one Elnorel entry, with the constructor arguments as
        // they stand; only the view type chosen for position 0 is checked.
        val adapter = NewDeviceListAdapter(mutableListOf(Elnorel(0, 1, emptyList(), 3, 5, "")), DeviceListViewModel(DeviceListRepository(screen)), false, "", null)
        // A plain FrameLayout serves as the parent; the card class is read from the holder's
        // itemView.
        assertTrue(adapter.onCreateViewHolder(FrameLayout(screen), adapter.getItemViewType(0)).itemView is SmartDoorLockCardComponent)
    }

    @Test
    fun theLightTurnsOnAtFullLevel() {
        val screen = dashboard()
        // A tap on relDevice switches the light on.
        card(screen, NewLightCardComponent::class.java).findViewById<View>(R.id.relDevice).performClick()
        ProgramRunner.runOn(screen, 5) { state(201).getBoolean("on") }
        // Switched on from its card, device 201 must be at dimmer_level 100 once on becomes true.
        assertEquals(100, state(201).getInt("dimmer_level"))
    }

    /** The light the devices tab lists goes through Java serialization, which its class declares. */
    @Test
    fun theListedLightIsSerializable() {
        // mCurrentLight is the model held by the card that the list shows.
        val light = card(dashboard(), NewLightCardComponent::class.java).mCurrentLight
        // writeObject throws NotSerializableException if anything the object reaches is not
        // serializable, which fails the test; the bytes themselves are discarded.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(light)
    }

    /** A leak sensor, opened from its card on the devices tab, goes through Java serialization, which its class declares. */
    @Test
    fun aListedSensorIsSerializable() {
        val screen = dashboard()
        // Adds sensor 701 to the live binary_sensors array before the devices are fetched again.
        HomeAutomationRoutes.data().getJSONObject("devices").getJSONArray("binary_sensors").put(JSONObject("""{"device_id": 701, "device_name": "Leak Sensor",
            "device_type": "sensor", "device_type_id": 4, "device_order_num": 1, "device_type_order_num": 0, "controllable_by_resident": true, "device_state": {"level": false, "battery_status": "90"}}"""))
        openTab(screen, R.string.menu_tab_automations) // the devices tab, picked again, fetches the devices again
        // A tap on the card's root opens the sensor's details.
        card(screen, NewBinarySensorCardComponent::class.java).findViewById<View>(R.id.clRootLayout).performClick()
        // Waits until a UpdatedBinarySensorComponent appears anywhere in the window.
        ProgramRunner.runOn(screen, 3) { views(it.window.decorView).any { v -> v is UpdatedBinarySensorComponent } }
        // single throws unless exactly one details component is present.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(views(screen.window.decorView).filterIsInstance<UpdatedBinarySensorComponent>().single().mCurrentLight)
    }

    @Test
    fun theThermostatTakesATemperatureAModeAndAFanMode() {
        val screen = dashboard()
        // A tap on the card's root opens the thermostat's details.
        card(screen, NewThermostatCardComponent::class.java).findViewById<View>(R.id.clRootLayout).performClick()
        // The details show 70 before any change; one tap on relTempUp must take desired_temp to
        // 71.
        ProgramRunner.runOn(screen, 10) { screen.findViewById<TextView>(R.id.txtSeekbarTemperature)?.text?.startsWith("70") == true }
        assertTrue(screen.findViewById<TextView>(R.id.txtSeekbarTemperature).text.startsWith("70"))
        click(screen, R.id.relTempUp, 5) { state(301).getInt("desired_temp") == 71 }
        assertEquals(71, state(301).getInt("desired_temp"))
        // The cool button sets mode to "cool" in device 301's record.
        click(screen, R.id.rlCoolBtn, 5) { state(301).getString("mode") == "cool" }
        assertEquals("cool", state(301).getString("mode"))
        // One tap on the fan-mode field must leave fan_mode at "circulate".
        click(screen, R.id.textFieldFanMode, 5) { state(301).getString("fan_mode") == "circulate" }
        assertEquals("circulate", state(301).getString("fan_mode"))
    }

    @Test
    fun theGoodNightSceneRunsAndShowsItsResult() {
        val screen = automations()
        // The lock is set to unlocked and the light to on at 100, the opposite of what the scene
        // should leave, so the asserts below show the scene changed them.
        state(101).put("locked", false)
        state(201).put("on", true).put("dimmer_level", 100)
        // Row 0 is the seed's scene, listed once automations() returns.
        screen.findViewById<RecyclerView>(R.id.rvScenesList).getChildAt(0).findViewById<View>(R.id.imgSceneRun).performClick()
        // The dialog fragment is found through the child managers and must show the completed
        // string.
        ProgramRunner.runOn(screen, 5) { // the reply, after the server has set the devices
            fragments(screen.supportFragmentManager).filterIsInstance<SceneExecutionDialogFragment>().singleOrNull()?.view?.let { screen.getString(R.string.completed) in texts(it) } == true
        }
        // Device 101 locked and 201 off are the scene's results in the record.
        assertTrue(state(101).getBoolean("locked"))
        assertFalse(state(201).getBoolean("on"))
        // single throws unless exactly one result dialog is present.
        val run = fragments(screen.supportFragmentManager).filterIsInstance<SceneExecutionDialogFragment>().single()
        assertTrue(texts(run.requireView()).containsAll(listOf("Good night", screen.getString(R.string.completed))))
    }

    @Test
    fun theActivityLogListsEntriesAndItsFilterNarrowsThem() {
        val screen = dashboard()
        val lock = card(screen, NewDoorLockCardComponent::class.java)
        // The first tap unlocks and writes one log entry.
        lock.findViewById<View>(R.id.imgDeviceIcon).performClick()
        ProgramRunner.runOn(screen, 5) { logs().length() == 1 }
        val today = LocalDate.now()
        // Back-dates that entry ten days in MM/dd/yyyy HH:mm:ss form, so the filter below, from
        // three days ago to today, leaves it out: today minus 10 falls before today minus 3.
        logs().getJSONObject(0).put("created_on", today.minusDays(10).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")) + " 09:00:00")
        // The second tap locks the door and adds a second entry dated now.
        lock.findViewById<View>(R.id.imgDeviceIcon).performClick()
        ProgramRunner.runOn(screen, 5) { logs().length() == 2 }
        openTab(screen, R.string.menu_tab_activity)
        val list = screen.findViewById<RecyclerView>(R.id.rvActivityLog)
        // Waits until both rows show a shown status text.
        ProgramRunner.runOn(screen, 5) { column(list, R.id.txtDeviceAttemptStatus).size == 2 }
        // The newest entry, the second tap's Locked, is listed above the back-dated Unlocked.
        assertEquals(listOf("Locked", "Unlocked"), column(list, R.id.txtDeviceAttemptStatus))
        // The filter control is looked up inside the list's own views.
        list.findViewById<View>(R.id.txtFilter).performClick()
        // The filter dialog is taken as the last DialogFragment whose view has the start-date
        // field.
        ProgramRunner.runOn(screen, 2) { fragments(screen.supportFragmentManager).filterIsInstance<DialogFragment>().lastOrNull()?.view?.findViewById<View>(R.id.edtGuestAccessStartDate) != null }
        val filter = fragments(screen.supportFragmentManager).filterIsInstance<DialogFragment>().last().requireView()
        // Picks a range from three days ago to today, which takes in only the second entry.
        pickDate(screen, filter.findViewById(R.id.edtGuestAccessStartDate), today.minusDays(3))
        pickDate(screen, filter.findViewById(R.id.edtGuestAccessEndDate), today)
        filter.findViewById<View>(R.id.btnSaveFilter).performClick()
        // Waits until one row remains after the filter is saved.
        ProgramRunner.runOn(screen, 5) { column(list, R.id.txtDeviceAttemptStatus).size == 1 }
        assertEquals(listOf("Locked"), column(list, R.id.txtDeviceAttemptStatus))
    }

    @Test
    fun theFrontDoorShowsItsCodeAndTakesANewOne() {
        val screen = dashboard()
        // relDeviceDetails opens the lock's details, where the seed's code 1234 is shown.
        card(screen, NewDoorLockCardComponent::class.java).findViewById<View>(R.id.relDeviceDetails).performClick()
        ProgramRunner.runOn(screen, 10) { texts(screen.findViewById(R.id.flMainDashboard)).any { it.contains("1234") } }
        assertTrue(texts(screen.findViewById(R.id.flMainDashboard)).any { it.contains("1234") })
        // Waits until the code editor's field has been filled with the current code.
        click(screen, R.id.imgEditNickName, 5) {
            fragments(screen.supportFragmentManager).filterIsInstance<DoorCodeEditFragment>().singleOrNull()?.view?.findViewById<BaseEditText>(R.id.txtDoorCode)?.edtBase?.text?.isNotEmpty() == true
        }
        val edit = fragments(screen.supportFragmentManager).filterIsInstance<DoorCodeEditFragment>().single().requireView()
        val code = edit.findViewById<BaseEditText>(R.id.txtDoorCode).edtBase!!
        assertEquals("1234", code.text.toString())
        // The new code is typed into the inner field and then saved.
        code.setText("5678")
        edit.findViewById<View>(R.id.btnSaveDoorCode).performClick()
        // Succeeds once the record's door_code holds the new code.
        ProgramRunner.runOn(screen, 5) { device(101).getString("door_code") == "5678" }
        assertEquals("5678", device(101).getString("door_code"))
    }

    /** A guest's access deleted from the front door's screen: the door's guest list is fetched again once the server has deleted it. */
    @Test
    fun aGuestDeletedFromTheFrontDoorReloadsItsGuestList() {
        val screen = dashboard()
        // Adds guest 7 with an empty door list to the live guests array.
        HomeAutomationRoutes.data().getJSONArray("guests").put(JSONObject().put("id", 7).put("name", "Sam Guest").put("preferred_name", "").put("door_list", JSONArray()))
        // The method names of the calls on the "/" route, in the order they arrive.
        val calls = mutableListOf<String>()
        var deleted: JSONObject? = null
        // The original handler, used both to answer the calls and to restore the route afterwards.
        val rpc = BackendStandIn.routes["/"]!!
        // The stand-in's doors list no guest codes: the front door's gets the guest's. The deletion takes the server a moment.
        BackendStandIn.routes["/"] = { c ->
            calls += c.json.optJSONObject("method")?.optString("name").orEmpty()
            if (calls.last() == "deleteGuestAccess") { deleted = c.json.getJSONObject("method").getJSONObject("params"); Thread.sleep(500) }
            rpc(c).let { r -> if (calls.last() != "getUserDoorCodes") r else JSONObject(r.body).apply { getJSONObject("response").getJSONObject("result").getJSONArray("door_list")
                .getJSONObject(0).getJSONArray("guest_door_code_list").put(JSONObject().put("customer_guest_id", "7").put("guest_door_code", "4321")) }.let { Reply(200, it.toString()) } }
        }
        // Everything after the route swap sits in try, so the finally restores the route even when
        // an assertion fails; routes is shared with the tests that run later.
        try {
            // Opens the door's details, then waits for the edit button.
            card(screen, NewDoorLockCardComponent::class.java).findViewById<View>(R.id.relDeviceDetails).performClick()
            ProgramRunner.runOn(screen, 3) { it.findViewById<View>(R.id.imgEditNickName)?.isShown == true }
            // Waits until the guest list holds exactly the one added guest.
            click(screen, R.id.imgEditNickName, 5) { screen.findViewById<RecyclerView>(R.id.listGuests)?.childCount == 1 }
            screen.findViewById<RecyclerView>(R.id.listGuests).getChildAt(0).findViewById<View>(R.id.btnDeleteGuest).performClick()
            // Gives the confirmation dialog time to show.
            ProgramRunner.runOn(screen, 2)
            // single throws unless exactly one delete dialog is present.
            val delete = fragments(screen.supportFragmentManager).filterIsInstance<DeleteGuestDialogueFragment>().single()
            (delete.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Counts only a getFullGuestList call made after the first deleteGuestAccess:
            // dropWhile removes every earlier call, so [getFullGuestList, deleteGuestAccess] gives
            // false.
            val reloaded = { "getFullGuestList" in calls.dropWhile { it != "deleteGuestAccess" } }
            // The wait also needs the delete dialog to be gone.
            ProgramRunner.runOn(screen, 5) { reloaded() && fragments(screen.supportFragmentManager).none { it is DeleteGuestDialogueFragment } }
            assertTrue(reloaded())
            // The delete call's params must name guest 7 under customerGuestId.
            assertEquals(7, deleted!!.getInt("customerGuestId"))
            assertTrue(fragments(screen.supportFragmentManager).none { it is DeleteGuestDialogueFragment })
        } finally { BackendStandIn.routes["/"] = rpc }
    }

    /** The dashboard's Salto KS logout: back from the logout page, the phone's mobile-key device is deleted. */
    @Test
    fun theSaltoKSLogoutDeletesTheMobileKeyDevice() {
        val screen = dashboard()
        // Stores a device in sharedPrefs so that the logout has a device to remove.
        ClayAppModule.sharedPrefs.setDevice(Device("device-1", "phone-1", "mobile key"))
        val home = fragments(screen.supportFragmentManager).filterIsInstance<HomeAutomationDashboardFragment>().single()
        home.saltoKSLogout()
        // Called directly with 1001 and RESULT_OK in place of the return from the logout page.
        home.onActivityResult(1001, Activity.RESULT_OK, null)
        // The stored device must be gone afterwards.
        assertNull(ClayAppModule.sharedPrefs.device)
    }

    /** The lights' nickname list, recreated with its activity (rotation), still lists the lights. */
    @Test
    fun theLightsNicknameListSurvivesRecreation() {
        // Called for its sign-in; the dashboard it returns is not used.
        dashboard()
        // A bare BaseActivity hosts the fragment apart from the dashboard.
        val host = Robolectric.buildActivity(BaseActivity::class.java).setup()
        // The fragment goes into the content container; getInstance takes 1 as it stands.
        host.get().replaceFragment(android.R.id.content, EditDeviceNickNameListFragment.getInstance(1))
        ProgramRunner.runOn(host.get(), 5) { (it.findViewById<RecyclerView>(R.id.listDeviceNames)?.childCount ?: 0) > 0 }
        // recreate destroys and rebuilds the activity, and host.get() then returns the new
        // instance, so the lookups below search the rebuilt screen.
        host.recreate()
        val list = ProgramRunner.runOn(host.get(), 5) { (it.findViewById<RecyclerView>(R.id.listDeviceNames)?.childCount ?: 0) > 0 }.findViewById<RecyclerView>(R.id.listDeviceNames)
        // The nickname list must still name the light after the rebuild.
        assertTrue(texts(list).contains("Living Room Light"))
    }

    @Test
    fun aRenamedLightShowsItsNicknameOnItsCard() {
        val screen = dashboard()
        // Opens the light's details, then waits for the edit button.
        card(screen, NewLightCardComponent::class.java).findViewById<View>(R.id.relDeviceDetails).performClick()
        ProgramRunner.runOn(screen, 3) { it.findViewById<View>(R.id.imgEditNickName)?.isShown == true }
        // Waits until the nickname editor's view exists.
        click(screen, R.id.imgEditNickName, 3) { fragments(screen.supportFragmentManager).filterIsInstance<DeviceNickNameEditFragment>().singleOrNull()?.view != null }
        val edit = fragments(screen.supportFragmentManager).filterIsInstance<DeviceNickNameEditFragment>().single().requireView()
        // Types the nickname into the inner field and saves it.
        edit.findViewById<BaseEditText>(R.id.txtPreferredName).edtBase!!.setText("Reading Lamp")
        edit.findViewById<View>(R.id.btnSave).performClick()
        // The editor closing marks the end of the save.
        ProgramRunner.runOn(screen, 5) { fragments(screen.supportFragmentManager).none { it is DeviceNickNameEditFragment } }
        // The saved nickname must reach device 201's record.
        assertEquals("Reading Lamp", device(201).getString("device_nickname"))
        // Back out of the details to the dashboard.
        screen.onBackPressedDispatcher.onBackPressed()
        ProgramRunner.runOn(screen, 3)
        // card opens the devices tab again, which lists the card anew.
        val light = card(screen, NewLightCardComponent::class.java)
        // Waits for the card to show the new nickname.
        ProgramRunner.runOn(screen, 5) { light.findViewById<TextView>(R.id.txtDeviceName).text.toString() == "Reading Lamp" }
        assertEquals("Reading Lamp", light.findViewById<TextView>(R.id.txtDeviceName).text.toString())
    }

    @Test
    fun anEditedSceneIsListedUnderItsNewName() {
        val screen = automations()
        // Row 0 is the seed's scene; imgEditScene opens it in the editor.
        screen.findViewById<RecyclerView>(R.id.rvScenesList).getChildAt(0).findViewById<View>(R.id.imgEditScene).performClick()
        // Waits until the editor has filled in the scene's current name.
        ProgramRunner.runOn(screen, 3) {
            fragments(screen.supportFragmentManager).filterIsInstance<AddEditSceneFragment>().singleOrNull()?.view?.findViewById<BaseEditText>(R.id.edtSceneName)?.edtBase?.text?.isNotEmpty() == true
        }
        val edit = fragments(screen.supportFragmentManager).filterIsInstance<AddEditSceneFragment>().single().requireView()
        // The new name is typed in the case the server is expected to keep.
        edit.findViewById<BaseEditText>(R.id.edtSceneName).edtBase!!.setText("Lights out")
        edit.findViewById<View>(R.id.btnSaveScene).performClick()
        // The editor closing marks the end of the save.
        ProgramRunner.runOn(screen, 5) { fragments(screen.supportFragmentManager).none { it is AddEditSceneFragment } }
        // The server keeps "Lights out" as typed.
        assertEquals("Lights out", BackendStandIn.state.getJSONObject("home_automation").getJSONArray("scenes").getJSONObject(0).getString("name"))
        // The list is expected to show the name as "Lights Out", in title case.
        assertSceneListed(screen, "Lights Out")
    }

    @Test
    fun aNewSceneWithTheLightIsSavedAndListed() {
        val screen = automations()
        // Opens an empty scene editor from the automations tab.
        val add = newScene(screen)
        add.findViewById<BaseEditText>(R.id.edtSceneName).edtBase!!.setText("Movie time")
        val devices = add.findViewById<RecyclerView>(R.id.listEditSceneList)
        // Row 1 is checked; the saved scene below names device 201.
        devices.getChildAt(1).findViewById<View>(R.id.chkID).performClick()
        add.findViewById<View>(R.id.btnSaveScene).performClick()
        ProgramRunner.runOn(screen, 10) { fragments(screen.supportFragmentManager).none { it is AddEditSceneFragment } }
        // Index 1, after the seed's scene at index 0.
        val saved = BackendStandIn.state.getJSONObject("home_automation").getJSONArray("scenes").getJSONObject(1)
        assertEquals("Movie time", saved.getString("name"))
        // The saved scene's first device state must name device 201.
        assertEquals(201, saved.getJSONArray("device_states").getJSONObject(0).getInt("deviceId"))
        assertSceneListed(screen, "Movie Time")
    }

    @Test
    fun aSceneWithoutANameIsNotSaved() {
        val screen = automations()
        val add = newScene(screen)
        // A device is picked but the name is left empty.
        add.findViewById<RecyclerView>(R.id.listEditSceneList).getChildAt(1).findViewById<View>(R.id.chkID).performClick()
        add.findViewById<View>(R.id.btnSaveScene).performClick()
        ProgramRunner.runOn(screen, 3)
        // The name field's error text must be shown.
        assertTrue(add.findViewById<BaseEditText>(R.id.edtSceneName).txtBaseError!!.isShown)
        // Only the seed's scene is still stored.
        assertEquals(1, BackendStandIn.state.getJSONObject("home_automation").getJSONArray("scenes").length())
    }

    @Test
    fun aTriggerDeviceListWithoutAnErrorComesBackFromAParcel() {
        // A reply with an empty smart_devices list and no error field, parsed by Gson.
        val reply = Gson().fromJson("""{"response": {"requestId": 1, "code": 200, "result": {"status": true, "trigger_device_list": {"smart_devices": []}, "residentToken": "t"}}}""", TriggerAutomationDeviceModel::class.java)
        // Rewinds the parcel to position 0 so that the read starts at the written object.
        val parcel = Parcel.obtain().apply { writeParcelable(reply, 0); setDataPosition(0) }
        // The comparison goes through the model's equals.
        assertEquals(reply, parcel.readParcelable<TriggerAutomationDeviceModel>(javaClass.classLoader))
    }

    @Test
    fun theWallOutletSwitchesOnFromItsCard() {
        val screen = dashboard()
        val outlet = card(screen, NewOutletCardComponent::class.java)
        // A tap on relDevice switches the outlet on.
        outlet.findViewById<View>(R.id.relDevice).performClick()
        // Waits until device 401's record is on.
        ProgramRunner.runOn(screen, 10) { state(401).getBoolean("on") }
        assertTrue(state(401).getBoolean("on"))
    }

    @Test
    fun theWaterValveClosesFromItsDetails() {
        val screen = dashboard()
        // Opens the valve's details from its card.
        card(screen, NewWaterValveCardComponent::class.java).findViewById<View>(R.id.clRootLayout).performClick()
        ProgramRunner.runOn(screen, 3)
        // Waits until the valve is off and a log entry exists.
        click(screen, R.id.imgCustomIcon, 10) { !state(501).getBoolean("on") && logs().length() > 0 }
        assertFalse(state(501).getBoolean("on"))
        // The first log entry must record the "Off" action.
        assertEquals("Off", logs().getJSONObject(0).getString("action"))
    }

    @Test
    fun theGarageDoorOpensFromItsCard() {
        val screen = dashboard()
        val garage = card(screen, NewWifiGarageDoorCardComponent::class.java)
        // The card first shows the garage door as Closed.
        assertEquals("Closed", garage.findViewById<TextView>(R.id.txtDeviceStatus).text.toString())
        garage.findViewById<View>(R.id.imgDeviceIcon).performClick()
        // Waits until both the record and the label show open.
        ProgramRunner.runOn(screen, 10) { state(601).getString("status") == "open" && garage.findViewById<TextView>(R.id.txtDeviceStatus).text.toString() == "Open" }
        assertEquals("open", state(601).getString("status"))
        assertEquals("Open", garage.findViewById<TextView>(R.id.txtDeviceStatus).text.toString())
    }

    @Test
    fun aNewAutomationIsSavedAndListed() {
        val screen = automations()
        // Opens an empty automation editor.
        newAutomation(screen)
        // The trigger-device field opens a list of devices.
        click(screen, R.id.edtSelectWhenDevice, 5)
        val triggers = screen.findViewById<RecyclerView>(R.id.rvBaseListFragment)
        ProgramRunner.runOn(screen, 10) { texts(triggers).contains("Front Door") }
        // Taps row 0 once Front Door is listed.
        triggers.getChildAt(0).performClick()
        // Several lists share the id rvBaseListFragment inside flFragmentContainer; the last one
        // in tree order is taken as the trigger-point list.
        ProgramRunner.runOn(screen, 5) { views(it.findViewById(R.id.flFragmentContainer)).filterIsInstance<RecyclerView>().lastOrNull { v -> v.id == R.id.rvBaseListFragment }?.let { l -> texts(l).contains("Door is unlocked") } == true }
        val points = views(screen.findViewById(R.id.flFragmentContainer)).filterIsInstance<RecyclerView>().last { it.id == R.id.rvBaseListFragment }
        ProgramRunner.runOn(screen, 10) { texts(points).contains("Door is unlocked") }
        (0 until points.childCount).map { points.getChildAt(it) }.first { "Door is unlocked" in texts(it) }.performClick()
        // Lets the picked trigger point settle.
        ProgramRunner.runOn(screen, 3)
        // Adds an action and waits for the light to be listed in the latest list.
        click(screen, R.id.btnLargeAddAction, 5) {
            views(screen.findViewById(R.id.flFragmentContainer)).filterIsInstance<RecyclerView>().lastOrNull { v -> v.id == R.id.rvBaseListFragment }?.let { l -> texts(l).contains("Living Room Light") } == true
        }
        val actions = views(screen.findViewById(R.id.flFragmentContainer)).filterIsInstance<RecyclerView>().last { it.id == R.id.rvBaseListFragment }
        ProgramRunner.runOn(screen, 10) { texts(actions).contains("Living Room Light") }
        (0 until actions.childCount).map { actions.getChildAt(it) }.first { "Living Room Light" in texts(it) }.performClick()
        // Waits until the picked light's details show their icon.
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.rlTriggerDeviceDetails)?.findViewById<View>(R.id.imgCustomIcon)?.isShown == true }
        ProgramRunner.runOn(screen, 1) // the app's buttons take no second tap within a second
        // A tap on the icon sets the light's action.
        screen.findViewById<View>(R.id.rlTriggerDeviceDetails).findViewById<View>(R.id.imgCustomIcon).performClick()
        // Saves the action, then the automation.
        click(screen, R.id.btnSaveAction, 3)
        // The live smart_triggers array, so its length changes as the app saves.
        val saved = BackendStandIn.state.getJSONObject("home_automation").getJSONArray("smart_triggers")
        // Waits until one trigger is stored.
        click(screen, R.id.btnSaveAutomation, 10) { saved.length() == 1 }
        // The trigger must fire on the door being unlocked.
        assertEquals("unlocked", saved.getJSONObject(0).getString("state"))
        // The action must name device 201.
        assertEquals(201, saved.getJSONObject(0).getJSONArray("action").getJSONObject(0).getInt("smart_device_id"))
        val listed = screen.findViewById<RecyclerView>(R.id.rvAutomationList)
        // Waits until the automation list shows one row.
        ProgramRunner.runOn(screen, 10) { listed.childCount == 1 }
        assertTrue(texts(listed).contains("Living Room Light"))
    }

    @Test
    fun anAutomationWithoutATriggerIsNotSaved() {
        val screen = automations()
        newAutomation(screen)
        // Saves with no trigger chosen.
        click(screen, R.id.btnSaveAutomation, 3)
        // The trigger field must show the generic field error.
        assertTrue(texts(screen.findViewById(R.id.edtSelectWhenDevice)).contains(screen.getString(R.string.baseEditTextError)))
        // No trigger is stored.
        assertEquals(0, BackendStandIn.state.getJSONObject("home_automation").getJSONArray("smart_triggers").length())
    }

    @Test
    fun anAutomationWithATriggerDeviceButNoTriggerIsNotSaved() {
        val screen = automations()
        newAutomation(screen)
        // Picks a trigger device but no trigger point.
        click(screen, R.id.edtSelectWhenDevice, 5)
        val triggers = screen.findViewById<RecyclerView>(R.id.rvBaseListFragment)
        ProgramRunner.runOn(screen, 10) { texts(triggers).contains("Front Door") }
        triggers.getChildAt(0).performClick()
        ProgramRunner.runOn(screen, 5) { views(it.findViewById(R.id.flFragmentContainer)).filterIsInstance<RecyclerView>().lastOrNull { v -> v.id == R.id.rvBaseListFragment }?.let { l -> texts(l).contains("Door is unlocked") } == true }
        // Back from the trigger points, then from the devices, with no trigger picked.
        for (left in listOf(1, 0)) {
            // Taps the last back button in the container, then waits for the count of
            // rvBaseListFragment views to fall to left: 1 after leaving the trigger points, 0
            // after leaving the devices.
            views(screen.findViewById(R.id.flFragmentContainer)).last { it.id == R.id.imgBackCustom }.performClick()
            ProgramRunner.runOn(screen, 3) { views(it.findViewById(R.id.flFragmentContainer)).count { v -> v.id == R.id.rvBaseListFragment } == left }
        }
        // Adds an action so that only the missing trigger can block the save.
        click(screen, R.id.btnLargeAddAction, 5) {
            views(screen.findViewById(R.id.flFragmentContainer)).filterIsInstance<RecyclerView>().lastOrNull { v -> v.id == R.id.rvBaseListFragment }?.let { l -> texts(l).contains("Living Room Light") } == true
        }
        val actions = views(screen.findViewById(R.id.flFragmentContainer)).filterIsInstance<RecyclerView>().last { it.id == R.id.rvBaseListFragment }
        (0 until actions.childCount).map { actions.getChildAt(it) }.first { "Living Room Light" in texts(it) }.performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.rlTriggerDeviceDetails)?.findViewById<View>(R.id.imgCustomIcon)?.isShown == true }
        ProgramRunner.runOn(screen, 1) // the app's buttons take no second tap within a second
        screen.findViewById<View>(R.id.rlTriggerDeviceDetails).findViewById<View>(R.id.imgCustomIcon).performClick()
        click(screen, R.id.btnSaveAction, 3)
        // Saves with a trigger device but no trigger point.
        click(screen, R.id.btnSaveAutomation, 3)
        // The editor is still shown after the save attempt.
        assertTrue(screen.findViewById<View>(R.id.btnSaveAutomation).isShown)
        // The trigger field must show the generic field error.
        assertTrue(texts(screen.findViewById(R.id.edtSelectWhenDevice)).contains(screen.getString(R.string.baseEditTextError)))
        // No trigger is stored.
        assertEquals(0, BackendStandIn.state.getJSONObject("home_automation").getJSONArray("smart_triggers").length())
    }

    @Test
    fun aCommunityDoorUnlocksAndShowsItsCountdown() {
        // Installs AndroidKeyStoreStandIn before the community resident signs in.
        AndroidKeyStoreStandIn.install()
        ProgramRunner.sdkDevice()
        // Signs in as the community resident and waits for the home-automation tab.
        val screen = ProgramRunner.runOn(ProgramRunner.dashboard("mia.chen@example.com"), 10) { it.findViewById<View>(R.id.tabHomeAutomation) != null }
        // The local screen hides the field, so this. sets the one that settle reads.
        this.screen = screen
        openTab(screen, R.string.menu_tab_community)
        val doors = screen.findViewById<RecyclerView>(R.id.listCommunityDoors)
        // Waits until the community doors list shows "Lobby keypad".
        ProgramRunner.runOn(screen, 10) { "Lobby keypad" in texts(doors) }
        // Takes the door's row by its text rather than by its position.
        val door = (0 until doors.childCount).map { doors.getChildAt(it) }.first { "Lobby keypad" in texts(it) }
        // The card's spinner repeats without end: with frames drawn at once, one step of the looper would run the whole countdown.
        ShadowChoreographer.setPaused(true)
        // Tapping the door's image starts the unlock.
        door.findViewById<View>(R.id.imgCommunityDoor).performClick()
        // The countdown text view inside the door's row.
        val countdown = door.findViewById<TextView>(R.id.id_button_orange)
        // Waits until the countdown is shown and not empty.
        ProgramRunner.runOn(screen, 10) { countdown.isShown && countdown.text.isNotEmpty() }
        // The keypad door stays open 5 s; its countdown runs one second longer.
        assertEquals("5", countdown.text.toString())
        // The door_unlocks count for key "ap-bmx-lobby" must be 1, so exactly one unlock reached
        // the server.
        assertEquals(1, BackendStandIn.state.getJSONObject("community_access").getJSONObject("door_unlocks").getInt("ap-bmx-lobby"))
    }
}
