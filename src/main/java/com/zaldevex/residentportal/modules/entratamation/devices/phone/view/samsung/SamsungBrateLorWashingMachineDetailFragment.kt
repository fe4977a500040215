/*
 * Shows a washer's detail screen where the user picks a cycle and its soil level, water
 * temperature, rinse option and spin level, and starts, pauses or stops the machine. On start it
 * fetches the full device status and subscribes to live events through the view model. One
 * LiveData observer handles the status snapshot, command results and each streamed event, updating
 * the option fields, timer component, job label and remote-control banner. The selected cycle's
 * entry in the supported-cycles array decides which options are listed, shown and enabled. Picks
 * come back through list-fragment tags and are sent as device commands; picks made while remote
 * control is off are replayed once an event reports it enabled.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.model.device.status.AttributeState
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.rx.disposable.DisposableManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent
import com.zaldevex.residentportal.common.components.entratamation.NewTimerWithProgressComponent
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.printLogi
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.common.SamsungBrateLorManager
import com.zaldevex.residentportal.modules.entratamation.common.SamsungBrateLorManager.WasherEventAttributes
import com.zaldevex.residentportal.modules.entratamation.common.SamsungBrateLorManager.WasherEventCapability
import com.zaldevex.residentportal.modules.entratamation.common.SamsungBrateLorManager.WasherJobState
import com.zaldevex.residentportal.modules.entratamation.common.onSingleClicked
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.modules.guestmanager.printLoge
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.utilities.PreferenceHelper
import kotlinx.android.synthetic.main.samsung_washing_machine_details_fragment.*

private const val ARG_PARAM_DEVICE_ID = "deviceId"
private const val ARG_PARAM_DEVICE_NAME = "deviceName"

class SamsungBrateLorWashingMachineDetailFragment : BaseFragment(),
    OnBaseListFragmentClickListener {

    /**
     * Set when the finish panel is shown, so repeated finish states do not show it again. The Done
     * button clears it.
     */
    var isFinishShowing: Boolean = false
    lateinit var mViewModel: SamsungDeviceViewModel
    /**
     * Mirrors the device's remoteControlEnabled attribute. While false, start, pause and stop taps
     * show the instruction banner instead of sending commands.
     */
    var remoteControlStatus: Boolean = false

    /**
     * Each flag records that the user's last pick differed from the value held before it. The
     * remote-control-enabled event replays the flagged settings and clears the flags.
     */
    private var isWasherCycleChanged: Boolean = false
    private var isSoilLevelChanged: Boolean = false
    private var isWaterTemperatureChanged: Boolean = false
    private var isRinseOptionChanged: Boolean = false
    private var isSpinLevelChanged: Boolean = false

    private var filterCycle: JsonElement? = null
    /**
     * Filled from the status's supportedCycles array. Until the first status arrives,
     * setSupportedOptions hits the uninitialized property, and its catch turns the call into a
     * no-op.
     */
    private lateinit var mWashersupportedCycles: JsonArray

    /**
     * Right after a status read these hold raw device values. Once setSupportedOptions or a
     * set...UI method has round-tripped them through their field, they hold display text.
     * sendSettingsToDevice converts them from text back to values.
     */
    private var mWasherCycleOption: String = ""
    private var mWasherSoilLevel: String = ""
    private var mWasherWaterTemperature: String = ""
    private var mWasherRinseOption: String = ""
    private var mWasherSpinLevel: String = ""

    /**
     * Two-character suffix of the current cycle, such as "01" from "Table_03_Course_01". It is
     * compared with each supported cycle's "cycle" entry.
     */
    private var mCurrentWasherCycle: String = ""

    /**
     * Display texts offered by each picker. Their sizes also decide, in updateFieldUI, whether a
     * field is hidden, locked or enabled.
     */
    private val cycleListData: ArrayList<String> = ArrayList()
    private val soilLevelListData: ArrayList<String> = ArrayList()
    private val waterTemperatureListData: ArrayList<String> = ArrayList()
    private val rinseOptionListData: ArrayList<String> = ArrayList()
    private val spinLevelListData: ArrayList<String> = ArrayList()

    private var mDeviceId: String = ""
    private var mDeviceName: String = ""
    /**
     * Only setTotalTimeForTheWasher writes this value.
     */
    private var mTotalTimeInSec: Int = 60
    /**
     * Receives a JSON copy of each handled device event; the log dialog displays it.
     */
    private var mSSEStringBuffer = StringBuffer()

    private val disposableManager = DisposableManager()
    private val schedulerManager = SchedulerManager()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.samsung_washing_machine_details_fragment,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // onStart removes this observer and registers it again, so only one is active at a time.
        setObserver()
        // The loader stays up until the first result reaches the observer, which dismisses it on
        // every result.
        showLoading()

    }

    companion object {

        @JvmStatic
        fun newInstance(deviceId: String, deviceName: String) =
            SamsungBrateLorWashingMachineDetailFragment()
                .apply {
                    arguments = Bundle().apply {
                        // These literal keys match the ones read in onCreate.
                        putString("deviceId", deviceId)
                        putString("deviceName", deviceName)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // Missing arguments leave the id and name empty.
            getString("deviceId")?.let {
                mDeviceId = it
            }
            getString("deviceName")?.let {
                mDeviceName = it
            }
        }

        // Created in onCreate so it exists before onViewCreated registers the observer. activity!!
        // throws if the fragment is not attached.
        mViewModel = ViewModelProviders
            .of(
                this, DeviceListViewModelFactory(
                    activity!!.applicationContext
                )
            )
            .get(SamsungDeviceViewModel::class.java)
    }

    private fun initView() {
        initActionBar()
        txtDeviceName.text = mDeviceName;
        samsungSelectCycle.setHint(getString(R.string.samsung_dishwasher_select_cycle))
        samsungSoilLevel.setHint(getString(R.string.soil_level))
        samsungWaterTemperature.setHint(getString(R.string.water_temperature))
        samsungRinseOption.setHint(getString(R.string.rinse_option))
        samsungSpinLevel.setHint(getString(R.string.spin_level))
        setPrimaryColor()
        samsungSelectCycle.onSingleClicked {
            onClickSelectCycleBtn()
        }
        samsungSoilLevel.onSingleClicked {
            onClickSelectSoilLevelBtn()
        }
        samsungWaterTemperature.onSingleClicked {
            onClickSelectWaterTemperatureBtn()
        }
        samsungRinseOption.onSingleClicked {
            onClickSelectRinseOptionBtn()
        }
        samsungSpinLevel.onSingleClicked {
            onClickSelectSpinLevelBtn()
        }

        imgDown.setOnClickListener {
            onBackPressed()
        }

        imgEditNickName?.onSingleClicked {
            showSSEOptionsBottomView()
        }

        timerCancel?.setOnClickListener {
            // With remote control off, the banner is shown and no command is sent.
            if (!remoteControlStatus) {
                openInstructionDialog()
                return@setOnClickListener
            }

            // Stopping returns the fields to editable and resets each option to the current
            // cycle's supported default.
            var state = SamsungBrateLorManager.WasherMachineStates.Stop.value
            setMachineState(state)
            timerProgress?.switchOff()
            // Cancel is hidden either way: GONE while the error banner is showing, INVISIBLE
            // otherwise. The same rule is used throughout this class.
            timerCancel?.visibility = if (viewErrorBanner?.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.INVISIBLE
            }
            setSupportedOptionClickEnable(true)
            setSupportedOptions(true)
        }


        timerProgress.findViewById<BaseCircularComponent>(R.id.imgDeviceIcon).setOnClickListener {
            it.setHapticFeedback()

            if (!remoteControlStatus) {
                openInstructionDialog()
                return@setOnClickListener
            }

            // Because when is used as an expression, it must cover every switch state, so OFF,
            // PAUSED and ON are all the states of the component.
            val stateOfSwitch= timerProgress.getSwitchState()

            val state = when (stateOfSwitch) {
                // From off or paused, the tap starts the machine and locks all option fields while
                // it runs.
                NewTimerWithProgressComponent.SwitchState.OFF, NewTimerWithProgressComponent.SwitchState.PAUSED -> {
                    timerProgress.switchOn()
                    setSupportedOptionClickEnable(false)
                    timerCancel?.visibility =  if (viewErrorBanner?.visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.INVISIBLE
                    }
                    SamsungBrateLorManager.DishwasherMachineState.RUN
                }
                // From running, the tap pauses. Fields unlock, but soil level and water
                // temperature stay locked, while rinse and spin follow their list sizes.
                NewTimerWithProgressComponent.SwitchState.ON -> {
                    timerProgress.switchToPause()
                    timerCancel?.visibility =  View.VISIBLE
                    setSupportedOptionClickEnable(true)
                    disableSingleField(samsungSoilLevel)
                    disableSingleField(samsungWaterTemperature)
                    updateFieldUI(rinseOptionListData, samsungRinseOption)
                    updateFieldUI(spinLevelListData, samsungSpinLevel)
                    SamsungBrateLorManager.DishwasherMachineState.PAUSE
                }
            }
            // Sends the chosen state's value as the setMachineState command. The UI has already
            // changed above, before any reply.
            setMachineState(state.value)
        }

        timerDone?.setOnClickListener {
            // Done hides the finish panel, brings back the timer and clears isFinishShowing so a
            // later finish shows again. It then resets options to their defaults and sends a stop.
            timerProgress?.visibility = View.VISIBLE
            progressComplete?.visibility = View.INVISIBLE
            isFinishShowing = false
            timerProgress.switchOff()
            timerCancel?.visibility = if (viewErrorBanner?.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.INVISIBLE
            }
            setSupportedOptionClickEnable(true)
            setSupportedOptions(true)
            var state = SamsungBrateLorManager.WasherMachineStates.Stop.value
            setMachineState(state)
        }
    }

    private fun setPrimaryColor() {
        val primaryColor = ContextCompat.getColor(requireContext(), R.color.colorBlueGeneric)
        samsungSelectCycle.findViewById<TextView>(R.id.txtTitle).setTextColor(primaryColor)
        samsungSoilLevel.findViewById<TextView>(R.id.txtTitle).setTextColor(primaryColor)
        samsungWaterTemperature.findViewById<TextView>(R.id.txtTitle).setTextColor(primaryColor)
        samsungRinseOption.findViewById<TextView>(R.id.txtTitle).setTextColor(primaryColor)
        samsungSpinLevel.findViewById<TextView>(R.id.txtTitle).setTextColor(primaryColor)
    }

    private fun setSupportedOptionClickEnable(isEnable: Boolean) {
        printLogi(this, "setSupportedOptionClickEnable")
        if (isEnable) {
            // Enable all fields
            enableFields()
        } else {
            // Disable all fields
            disableFields()
        }
    }

    /**
     * Each field needs both its own enableField state and View.isEnabled; disableFields mirrors
     * this.
     */
    private fun enableFields() {
        samsungSelectCycle.enableField()
        samsungSoilLevel.enableField()
        samsungWaterTemperature.enableField()
        samsungRinseOption.enableField()
        samsungSpinLevel.enableField()

        samsungSelectCycle.isEnabled = true
        samsungSoilLevel.isEnabled = true
        samsungWaterTemperature.isEnabled = true
        samsungRinseOption.isEnabled = true
        samsungSpinLevel.isEnabled = true
    }

    private fun disableFields() {
        printLogi(this, "disableFields")
        samsungSelectCycle.disableField()
        samsungSoilLevel.disableField()
        samsungWaterTemperature.disableField()
        samsungRinseOption.disableField()
        samsungSpinLevel.disableField()

        samsungSelectCycle.isEnabled = false
        samsungSoilLevel.isEnabled = false
        samsungWaterTemperature.isEnabled = false
        samsungRinseOption.isEnabled = false
        samsungSpinLevel.isEnabled = false
    }

    /**
     * Unlike enableSingleField, this does not touch visibility, so a hidden field stays hidden.
     */
    private fun disableSingleField(view: TextFieldWithRightIcon) {
        view.disableField()
        view.isEnabled = false
    }

    private fun enableSingleField(view: TextFieldWithRightIcon) {
        printLogi(this, "enableSingleField" + view.id)
        view.enableField()
        view.isEnabled = true
        view.visibility = View.VISIBLE

    }

    fun onBackPressed() {
        // Pops the activity's back stack; this throws if the fragment is detached.
        activity!!.supportFragmentManager.popBackStack()
    }

    private fun initActionBar() {

        // Missing preference values become empty strings on the action bar.
        val unitNumber = PreferenceHelper.getUnitNumber()
        val propertyName = PreferenceHelper.getPropertyName() ?: ""
        setDataOnActionBarView(
            actionBarView, propertyName, true, unitNumber ?: "", false
        )
    }

    /**
     * Opens the list picker in the activity container and passes the current value along. The tag
     * "50" routes the pick back to the cycle branch of OnBaseListPositionFragmentClickListener;
     * the other pickers use "51" to "54" the same way.
     */
    private fun onClickSelectCycleBtn() {
        (activity as BaseActivity).showListFragment(
            R.id.flFragmentContainer,
            cycleListData,
            "50",
            resources.getString(R.string.samsung_dishwasher_select_cycle),
            this,
            false,
            mWasherCycleOption
        )
    }

    private fun onClickSelectSoilLevelBtn() {
        (activity as BaseActivity).showListFragment(
            R.id.flFragmentContainer,
            soilLevelListData,
            "51",
            resources.getString(R.string.soil_level),
            this,
            false,
            mWasherSoilLevel
        )
    }

    private fun onClickSelectWaterTemperatureBtn() {
        (activity as BaseActivity).showListFragment(
            R.id.flFragmentContainer,
            waterTemperatureListData,
            "52",
            resources.getString(R.string.water_temperature),
            this,
            false,
            mWasherWaterTemperature
        )
    }

    private fun onClickSelectRinseOptionBtn() {
        (activity as BaseActivity).showListFragment(
            R.id.flFragmentContainer,
            rinseOptionListData,
            "53",
            resources.getString(R.string.rinse_options),
            this,
            false,
            mWasherRinseOption
        )
    }

    private fun onClickSelectSpinLevelBtn() {
        (activity as BaseActivity).showListFragment(
            R.id.flFragmentContainer,
            spinLevelListData,
            "54",
            resources.getString(R.string.spin_level),
            this,
            false,
            mWasherSpinLevel
        )
    }

    /**
     * Receives picks from the list pickers. selectedText is display text, which each branch
     * stores, shows and converts back to a device value before sending. Example: picking a soil
     * level different from the stored one sets isSoilLevelChanged, updates the field, and sends
     * setWasherSoilLevel with the converted value.
     */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        selectedText: Any,
        strPosition: Any
    ) {
        if (strTag == "50") {
            isWasherCycleChanged = (selectedText.toString() != mWasherCycleOption)
            mWasherCycleOption = selectedText.toString()
            samsungSelectCycle.setDefaultState(getString(R.string.samsung_dishwasher_select_cycle))
            samsungSelectCycle.setData(selectedText.toString())
            samsungSelectCycle.setTitle(getString(R.string.samsung_dishwasher_select_cycle))
            // A new cycle sends all five settings, and setWasherCycle resets the options to the
            // new cycle's defaults first.
            sendSettingsToDevice()
            // A cycle change re-enables fields through setSupportedOptions. When paused, soil
            // level and water temperature are locked again to match the paused state.
            if (timerProgress.getSwitchState() == NewTimerWithProgressComponent.SwitchState.PAUSED) {
                disableSingleField(samsungSoilLevel)
                disableSingleField(samsungWaterTemperature)
            }

        } else if (strTag == "51") {
            isSoilLevelChanged = (selectedText.toString() != mWasherSoilLevel)
            mWasherSoilLevel = selectedText.toString()
            samsungSoilLevel.setDefaultState(getString(R.string.soil_level))
            samsungSoilLevel.setData(selectedText.toString())
            samsungSoilLevel.setTitle(getString(R.string.soil_level))
            val course =
                SamsungBrateLorManager.getCourseFromSoilLevelFromStringToValue(
                    activity!!.applicationContext,
                    selectedText.toString()
                )
            setSoilLevel(course)

        } else if (strTag == "52") {
            isWaterTemperatureChanged = (selectedText.toString() != mWasherWaterTemperature)
            mWasherWaterTemperature = selectedText.toString()
            samsungWaterTemperature.setDefaultState(getString(R.string.water_temperature))
            samsungWaterTemperature.setData(selectedText.toString())
            samsungWaterTemperature.setTitle(getString(R.string.water_temperature))
            val course =
                SamsungBrateLorManager.getCourseWaterTemperatureFromStringToValue(
                    activity!!.applicationContext,
                    selectedText.toString()
                )
            setWaterTemperature(course)

        } else if (strTag == "53") {
            isRinseOptionChanged = (selectedText.toString() != mWasherRinseOption)
            mWasherRinseOption = selectedText.toString()
            samsungRinseOption.setDefaultState(getString(R.string.rinse_options))
            samsungRinseOption.setData(selectedText.toString())
            samsungRinseOption.setTitle(getString(R.string.rinse_options))
            val course =
                SamsungBrateLorManager.getCourseRinseOptionFromStringToValue(
                    activity!!.applicationContext,
                    selectedText.toString()
                )
            setRinseOption(course)
        } else if (strTag == "54") {
            isSpinLevelChanged = (selectedText.toString() != mWasherSpinLevel)
            mWasherSpinLevel = selectedText.toString()
            samsungSpinLevel.setDefaultState(getString(R.string.spin_level))
            samsungSpinLevel.setData(selectedText.toString())
            samsungSpinLevel.setTitle(getString(R.string.spin_level))
            val course =
                SamsungBrateLorManager.getCourseSpinLevelFromStringToValue(
                    activity!!.applicationContext,
                    selectedText.toString()
                )
            setSpinLevel(course)
        }
    }

    /**
     * Order matters here. setWasherCycle runs setSupportedOptions(true), which replaces the four
     * option values with the new cycle's defaults as display text. The four commands that follow
     * therefore send those defaults, not the previous picks.
     */
    private fun sendSettingsToDevice() {
        val context = activity!!.applicationContext
        val course =
            SamsungBrateLorManager.getCourseWasherCycleStringToValue(
                context,
                mWasherCycleOption
            )
        setWasherCycle(course)
        setSoilLevel(
            SamsungBrateLorManager.getCourseFromSoilLevelFromStringToValue(
                context,
                mWasherSoilLevel
            )
        )
        setSpinLevel(
            SamsungBrateLorManager.getCourseSpinLevelFromStringToValue(
                context,
                mWasherSpinLevel
            )
        )
        setRinseOption(
            SamsungBrateLorManager.getCourseRinseOptionFromStringToValue(
                context,
                mWasherRinseOption
            )
        )
        setWaterTemperature(
            SamsungBrateLorManager.getCourseWaterTemperatureFromStringToValue(
                context,
                mWasherWaterTemperature
            )
        )
    }

    /**
     * The result arrives in the observer's GetDeviceStatusSuccess branch.
     */
    private fun getSamsungDeviceStatus() {
        mViewModel.getDeviceStatus(mDeviceId, disposableManager, schedulerManager)
    }

    /**
     * Builds a setMachineState command on the main component's washerOperatingState capability.
     */
    private fun setMachineState(machineState: String) {
        val component = "main"
        val capability = "washerOperatingState"
        val command = "setMachineState"
        // parseString turns the text into a JsonElement, so numeric text becomes a number.
        // setRinseOption instead always wraps its value as a JSON string.
        val element = JsonParser.parseString(machineState)


        val deviceCommand = Command(component, capability, command, listOf(element))
        mViewModel.executeCommands(mDeviceId, deviceCommand, disposableManager, schedulerManager)
    }

    private fun setWasherCycle(washeCycle: String) {
        // Keeps the last two characters: "Table_03_Course_05" gives "05". Text shorter than two
        // characters throws and falls back to "01".
        mCurrentWasherCycle = try {
            washeCycle.subSequence(washeCycle.length - 2, washeCycle.length).toString()
        } catch (e: Exception) {
            "01"
        }
        // The option lists and defaults are updated for the new cycle before the cycle command
        // itself is sent.
        setSupportedOptions(true)
        printLoge(this, " deviceEventSuccess setWasherCycle  ")
        val component = "main"
        val capability = "samsungce.washerCycle"
        val command = "setWasherCycle"
        val element = JsonParser.parseString(washeCycle)

        val deviceCommand = Command(component, capability, command, listOf(element))
        mViewModel.executeCommands(mDeviceId, deviceCommand, disposableManager, schedulerManager)
    }

    private fun setSoilLevel(soilLevel: String) {
        val component = "main"
        val capability = "custom.washerSoilLevel"
        val command = "setWasherSoilLevel"
        val element = JsonParser.parseString(soilLevel)

        val deviceCommand = Command(component, capability, command, listOf(element))
        mViewModel.executeCommands(mDeviceId, deviceCommand, disposableManager, schedulerManager)
    }

    private fun setWaterTemperature(waterTemperature: String) {
        val component = "main"
        val capability = "custom.washerWaterTemperature"
        val command = "setWasherWaterTemperature"
        val element = JsonParser.parseString(waterTemperature)

        val dishwasherCommand = Command(component, capability, command, listOf(element))
        mViewModel.executeCommands(mDeviceId, dishwasherCommand, disposableManager, schedulerManager)
    }

    private fun setRinseOption(rinseOption: String) {
        val component = "main"
        val capability = "custom.washerRinseCycles"
        val command = "setWasherRinseCycles"
        // Sent as a JSON string primitive rather than parsed.
        val value = JsonPrimitive(rinseOption)

        val dishwasherCommand = Command(component, capability, command, listOf(value))
        mViewModel.executeCommands(mDeviceId, dishwasherCommand, disposableManager, schedulerManager)
    }

    private fun setSpinLevel(spinLevel: String) {
        val component = "main"
        val capability = "custom.washerSpinLevel"
        val command = "setWasherSpinLevel"
        val element = JsonParser.parseString(spinLevel)

        val dishwasherCommand = Command(component, capability, command, listOf(element))
        mViewModel.executeCommands(mDeviceId, dishwasherCommand, disposableManager, schedulerManager)
    }

    private fun setObserver() {
        // One observer serves all operations, and every result first dismisses the loader.
        mViewModel.samsungDeviceLiveData.observe(viewLifecycleOwner) {
            hideLoading()
            when (it) {

                is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStatusSuccess -> {
                    try {
                        val context: Context = activity!!.applicationContext
                        // The status is a map of component to capability to attribute; only the
                        // main component is read.
                        val map = it.result.componentStatusMap
                        val main: Map<String, Map<String, AttributeState>>? = map["main"]
                        // The execute capability's data attribute holds a JSON payload. When it is
                        // absent, toString gives "null", Gson parses that to null, and the
                        // defaults "0" and "Unknown" are used.
                        val get = main?.get("execute")?.get("data")?.value
                        val jsonString = get.toString()
                        val gson = Gson()
                        val resultJson = gson.fromJson(jsonString, WasherPayload::class.java)
                        val progressPercentage = resultJson?.payload?.progressPercentage ?: "0"
                        val remainingTime = resultJson?.payload?.remainingTime ?: "Unknown"
                        // toInt throws on non-integer text. That ends this branch in the catch
                        // below and leaves the rest of the screen unchanged.
                        timerProgress.setPercentage(progressPercentage.toInt())
                        timerProgress.setTimeRemaining(remainingTime)

                        // Gson can leave these Kotlin non-null fields null, so toString may yield
                        // "null". Such values, and blank ones, fall back to the
                        // washerOperatingState attributes and then to "stop".
                        var washerJobState = resultJson?.payload?.jobState.toString()
                        val mainValue = main?.get("washerOperatingState")?.get("washerJobState")?.value?.asString ?: "stop"
                        washerJobState = if (washerJobState.contains("null") || washerJobState.isBlank()) mainValue else washerJobState

                        var machineState = resultJson?.payload?.machineState.toString()
                        val machineStateMainValue = main?.get("washerOperatingState")?.get("machineState")?.value?.asString ?: "stop"

                        machineState = if (machineState.contains("null") || machineState.isBlank()) machineStateMainValue else machineState
                        // The option values read here are raw device values, with fixed fallbacks
                        // when an attribute is missing.
                        mWasherWaterTemperature =
                            main?.get(WasherEventCapability.WasherWaterTemperature.value)
                                ?.get(WasherEventAttributes.WasherWaterTemperature.value)?.value?.asString
                                ?: "warm"
                        mWasherRinseOption =
                            main?.get(WasherEventCapability.WasherRinseCycles.value)
                                ?.get(WasherEventAttributes.WasherRinseCycles.value)?.value?.asString
                                ?: "2"
                        mWasherSoilLevel =
                            main?.get(WasherEventCapability.WasherSoilLevel.value)
                                ?.get(WasherEventAttributes.WasherSoilLevel.value)?.value?.asString
                                ?: "medium"
                        mWasherSpinLevel =
                            main?.get(WasherEventCapability.WasherSpinLevel.value)
                                ?.get(WasherEventAttributes.WasherSpinLevel.value)?.value?.asString
                                ?: "medium"

                        var completionTime =
                            main?.get("washerOperatingState")
                                ?.get("completionTime")?.value?.asString
                                ?: ""
                        val washerCycle =
                            main?.get("samsungce.washerCycle")
                                ?.get("washerCycle")?.value?.asString
                                ?: "Table_03_Course_01"
                        // Example: "Table_03_Course_01" gives "Course_01", the form the cycle
                        // conversion helpers take.
                        mWasherCycleOption =
                            "Course_" + washerCycle.subSequence(
                                washerCycle.length - 2,
                                washerCycle.length
                            )
                        val remoteControlEnabled =
                            main?.get("remoteControlStatus")
                                ?.get("remoteControlEnabled")?.value?.asBoolean
                                ?: false
                        val switch = main?.get("switch")
                            ?.get("switch")?.value?.asString

                        mCurrentWasherCycle = try {
                            washerCycle.subSequence(washerCycle.length - 2, washerCycle.length)
                                .toString()
                        } catch (e: Exception) {
                            "01"
                        }
                        // A missing supportedCycles array makes !! throw, so everything below is
                        // skipped for this status.
                        mWashersupportedCycles = main?.get("samsungce.washerCycle")
                            ?.get("supportedCycles")?.value?.asJsonArray!!
                        val course =
                            main?.get("custom.supportedOptions")
                                ?.get("supportedCourses")?.value?.asJsonArray
                        // The picker list is rebuilt only from a non-empty supportedCourses array.
                        // Each code is prefixed with "Course_" and converted to text, and the
                        // Downloaded course's text is then removed.
                        course?.run {
                            if (size() > 0) {
                                cycleListData.clear()
                                forEach {
                                    cycleListData.add(
                                        SamsungBrateLorManager.getCourseWasherCycleValueToString(
                                            context,
                                            "Course_" + it.asString
                                        )
                                    )
                                }
                                cycleListData.remove(
                                    SamsungBrateLorManager.getCourseWasherCycleValueToString(context, SamsungBrateLorManager.WasherCycleCourse.Downloaded.value))
                            }
                        }

                        samsungSelectCycle.setData(
                            SamsungBrateLorManager.getCourseWasherCycleValueToString(
                                context,
                                mWasherCycleOption
                            )
                        )
                        // Reading back from the field leaves mWasherCycleOption holding display
                        // text from here on.
                        mWasherCycleOption = samsungSelectCycle.getData()

                        // Passing false keeps the values just read from the status. It only
                        // converts them to display text and refreshes the lists for the current
                        // cycle.
                        setSupportedOptions(false)


                        printLoge(this, " deviceEventSuccess GetDeviceStatusSuccess  ")

                        // The job state call after this sets the label last, so it replaces any
                        // paused text written by the Pause branch of setMachineStateUI.
                        setMachineStateUI(machineState)
                        setDishwasherCurrentJobState(
                            SamsungBrateLorManager.getWasherJobStateValueToString(
                                context,
                                washerJobState
                            )
                        )

                        // Stored after the UI updates; while false, the banner is shown.
                        remoteControlStatus = remoteControlEnabled
                        if (!remoteControlStatus) {
                            openInstructionDialog()
                        }


                        printLoge(this, "complitionTime - $completionTime")
                        printLoge(this, "machineState - $machineState")
                        printLoge(this, "washerJobState - $washerJobState")
                        printLoge(this, "washerCycle - $mWasherCycleOption")
                        printLoge(this, "dishwasherRemoteControlStatus - $remoteControlStatus")

                    } catch (e: java.lang.Exception) {
                        e.localizedMessage
                    }
                }

                is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStatusError -> {
                    printLoge("GetDeviceStatusError - ${it.message}")
                }

                is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStateChangeSuccess -> {
                    // Command results only produce a toast and change no state here.
                    Toast.makeText(requireContext(), "Success", Toast.LENGTH_SHORT).show()
                }

                is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStateChangeError -> {
                    Toast.makeText(requireContext(), "Failed", Toast.LENGTH_SHORT).show()
                }

                is SamsungDeviceViewModel.SamsungDeviceOperation.DeviceEventSuccess -> {
                    try {
                        val context: Context = activity!!.applicationContext
                       // Each streamed event carries one capability, attribute and value. Only the
                       // execute, operating-state and remote-control capabilities change the
                       // screen.
                       val deviceEventSuccess: Event.Device? = it.deviceEventSuccess
                            deviceEventSuccess?.let {
                            printLoge(it, "deviceEventSuccess " + deviceEventSuccess)
                            when (deviceEventSuccess.data.capabilityId) {
                                WasherEventCapability.Execute.value -> {
                                    if (deviceEventSuccess.data.attribute == WasherEventAttributes.Data.value) {
                                        // Execute data holds a partial payload. Each non-empty
                                        // field is applied on its own, so an event may update only
                                        // the timer or only one option.
                                        val valueData = deviceEventSuccess.data.valueAsString

                                        val gson = Gson()
                                        val resultJson = gson.fromJson(valueData, WasherPayload::class.java)
                                        val data = resultJson?.payload
                                        data?.machineState?.let {
                                            if (it.isNotEmpty()) {
                                                setMachineStateUI(it)
                                            }
                                        }

                                        data?.jobState?.let {
                                            if (it.isNotEmpty()) {
                                                setDishwasherCurrentJobState(SamsungBrateLorManager.getWasherJobStateValueToString(context, it))
                                            }
                                        }
                                        data?.progressPercentage?.let {
                                            // Progress is ignored while the timer is off, so
                                            // progress events do not move a switched-off timer.
                                            if (timerProgress?.getSwitchState() != NewTimerWithProgressComponent.SwitchState.OFF
                                                    && it.isNotEmpty()) {
                                                timerProgress.setPercentage(it.toInt())
                                            }
                                        }

                                        data?.remainingTime?.let {
                                            if (it.isNotEmpty()) {
                                                timerProgress.setTimeRemaining(it)
                                            }
                                        }
                                        data?.spinLevel?.let {
                                            if (it.isNotEmpty()) {
                                                setSpinLevelUI(it)
                                            }
                                        }
                                        data?.soilLevel?.let {
                                            if (it.isNotEmpty()) {
                                                setSoilLevelUI(it)
                                            }
                                        }
                                        data?.waterTemperature?.let {
                                            if (it.isNotEmpty()) {
                                                setWaterTemperatureUI(it)
                                            }
                                        }
                                        data?.rinseCycles?.let {
                                            if (it.isNotEmpty()) {
                                                setRinseOptionUI(it)
                                            }
                                        }
                                        data?.washerMode?.let {
                                            try {
                                                // Only values containing "Course_" are used. For
                                                // example, "Table_03_Course_07" becomes "Course_07"
                                                // with current cycle "07", and setWasherCycleUI then
                                                // resets the options to that cycle's defaults.
                                                if (it.contains("Course_", true)) {
                                                    mWasherCycleOption = "Course_" + it.subSequence(it.length - 2, it.length)
                                                    mCurrentWasherCycle = mWasherCycleOption.subSequence(mWasherCycleOption.length - 2, mWasherCycleOption.length).toString()
                                                    setWasherCycleUI(mWasherCycleOption)
                                                    printLoge(deviceEventSuccess, "mCurrentWasherCycle " + mCurrentWasherCycle)

                                                }

                                            } catch (e: java.lang.Exception) {
                                                e.localizedMessage
                                            }

                                        }
                                    }
                                }
                                WasherEventCapability.WasherOperatingState.value -> {
                                    when (deviceEventSuccess.data.attribute) {
                                        WasherEventAttributes.WasherJobState.value -> {
                                            val valueString =
                                                deviceEventSuccess.data.valueAsString
                                            printLoge(
                                                deviceEventSuccess,
                                                "washerJobState $valueString"
                                            )
                                            if (valueString.isNotEmpty()) {
                                                setDishwasherCurrentJobState(
                                                    SamsungBrateLorManager.getWasherJobStateValueToString(
                                                        context,
                                                        valueString
                                                    )
                                                )
                                            }

                                        }
                                        // Completion time is only logged.
                                        WasherEventAttributes.CompletionTime.value -> {
                                            printLoge(
                                                deviceEventSuccess,
                                                "completionTime " + deviceEventSuccess.data.valueAsString
                                            )
                                        }

                                        WasherEventAttributes.MachineState.value -> {
                                            val valueString =
                                                deviceEventSuccess.data.valueAsString
                                            printLoge(
                                                deviceEventSuccess,
                                                "machineState $valueString"
                                            )
                                            if (valueString.isNotEmpty()) {
                                                setMachineStateUI(valueString)
                                            }
                                        }
                                    }
                                }


                                WasherEventCapability.RemoteControlStatus.value -> {
                                    when (deviceEventSuccess.data.attribute) {
                                        WasherEventAttributes.RemoteControlEnabled.value -> {
                                            // toBoolean is true only for "true" in any case; any
                                            // other text counts as remote control disabled.
                                            val remoteEnabled =
                                                deviceEventSuccess.data.valueAsString.toBoolean()
                                            printLoge(
                                                deviceEventSuccess,
                                                "remoteEnabled $remoteEnabled"
                                            )
                                            remoteControlStatus = remoteEnabled
                                            if (remoteControlStatus) {
                                                viewErrorBanner?.visibility = View.GONE
                                                // A pending cycle change resends all five settings,
                                                // which covers any pending option changes, so every
                                                // flag is cleared.
                                                if(isWasherCycleChanged) {
                                                    sendSettingsToDevice()
                                                    isWasherCycleChanged = false
                                                    isSoilLevelChanged = false
                                                    isSpinLevelChanged = false
                                                    isRinseOptionChanged = false
                                                    isWaterTemperatureChanged = false
                                                } else {
                                                    // Otherwise, each option changed while remote
                                                    // control was off is sent on its own and its flag
                                                    // cleared.
                                                    if (isSoilLevelChanged) {
                                                        setSoilLevel(
                                                            SamsungBrateLorManager.getCourseFromSoilLevelFromStringToValue(
                                                                context,
                                                                mWasherSoilLevel
                                                            )
                                                        )
                                                        isSoilLevelChanged = false
                                                    }

                                                    if (isSpinLevelChanged) {
                                                        setSpinLevel(
                                                            SamsungBrateLorManager.getCourseSpinLevelFromStringToValue(
                                                                context,
                                                                mWasherSpinLevel
                                                            )
                                                        )
                                                        isSpinLevelChanged = false
                                                    }

                                                    if (isRinseOptionChanged) {
                                                        setRinseOption(
                                                            SamsungBrateLorManager.getCourseRinseOptionFromStringToValue(
                                                                context,
                                                                mWasherRinseOption
                                                            )
                                                        )
                                                        isRinseOptionChanged = false
                                                    }

                                                    if (isWaterTemperatureChanged) {
                                                        setWaterTemperature(
                                                            SamsungBrateLorManager.getCourseWaterTemperatureFromStringToValue(
                                                                context,
                                                                mWasherWaterTemperature
                                                            )
                                                        )
                                                        isWaterTemperatureChanged = false
                                                    }
                                                }
                                            } else {
                                                // Remote control turning off shows the instruction
                                                // banner.
                                                openInstructionDialog()
                                            }

                                        }
                                    }
                                }

                                else -> {

                                }
                            }
                            // Reached for every event with a non-null payload, including
                            // capabilities not handled above.
                            appendSseEvent(deviceEventSuccess)
                            printLoge("here is the sse string buffer-> $mSSEStringBuffer")
                        }

                    } catch (e: java.lang.Exception) {
                        e.localizedMessage
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Finds the supported-cycles entry whose "cycle" equals mCurrentWasherCycle. For soil level,
     * water temperature, rinse cycle and spin level, it rebuilds the picker list, updates the
     * field's state and writes the value as display text. With resetToSupportedDefault, the value
     * becomes the cycle's default, or the fixed fallback when there is none; without it, the
     * current value is kept. If no entry matches, nothing changes, and any JSON error is caught
     * and ends the method.
     */
    private fun setSupportedOptions(resetToSupportedDefault: Boolean = false) {
        try {
            val context: Context = activity!!.applicationContext
            mWashersupportedCycles.forEach {
                val cycle = it.asJsonObject.get("cycle").asString

                if (cycle == mCurrentWasherCycle) {
                    val soilLevelAndWaterTemperatureSupportedState: JsonObject? =
                        it.asJsonObject.get("supportedOptions")?.asJsonObject
                    val soilLevelSupportedState: JsonObject? =
                        soilLevelAndWaterTemperatureSupportedState?.get("soilLevel")?.asJsonObject
                    mWasherSoilLevel =
                        if (resetToSupportedDefault) soilLevelSupportedState?.get("default")?.asString ?: "normal" else mWasherSoilLevel
                    val supportedSoilLevelList =
                        soilLevelSupportedState?.get("options")?.asJsonArray
                    // The list and field state change only when the entry has an options array;
                    // otherwise the previous list stays.
                    supportedSoilLevelList?.run {
                        soilLevelListData.clear()
                        forEach {
                            soilLevelListData.add(
                                SamsungBrateLorManager.getCourseFromSoilLevelValueToString(
                                    context,
                                    it.asString
                                )
                            )
                        }

                        updateFieldUI(soilLevelListData, samsungSoilLevel)
                    }
                    samsungSoilLevel.setData(
                        SamsungBrateLorManager.getCourseFromSoilLevelValueToString(
                            context,
                            mWasherSoilLevel
                        )
                    )
                    // Reading back from the field stores the display text that was set, so later
                    // conversions treat this value as text.
                    mWasherSoilLevel = samsungSoilLevel.getData()

                    val waterTemperatureSupportedState: JsonObject? =
                        it.asJsonObject.get("supportedOptions")?.asJsonObject?.get("waterTemperature")?.asJsonObject
                    mWasherWaterTemperature =
                        if (resetToSupportedDefault) waterTemperatureSupportedState?.get("default")?.asString ?: "warm" else mWasherWaterTemperature
                    val supportedWaterTemperatureList =
                        waterTemperatureSupportedState?.get("options")?.asJsonArray
                    supportedWaterTemperatureList?.run {
                        waterTemperatureListData.clear()
                        forEach {
                            waterTemperatureListData.add(
                                SamsungBrateLorManager.getCourseWaterTemperatureFromValueToString(
                                    context,
                                    it.asString
                                )
                            )
                        }
                        updateFieldUI(waterTemperatureListData, samsungWaterTemperature)
                    }
                    samsungWaterTemperature.setData(
                        SamsungBrateLorManager.getCourseWaterTemperatureFromValueToString(
                            context,
                            mWasherWaterTemperature
                        )
                    )
                    mWasherWaterTemperature = samsungWaterTemperature.getData()

                    val rinseCycleAndSpinLevelSupportedState: JsonObject? =
                        it.asJsonObject.get("supportedOptions")?.asJsonObject
                    val rinseCycleSupportedState: JsonObject? =
                        rinseCycleAndSpinLevelSupportedState?.get("rinseCycle")?.asJsonObject
                    mWasherRinseOption =
                        if (resetToSupportedDefault) rinseCycleSupportedState?.get("default")?.asString ?: "2" else mWasherRinseOption
                    val supportedRinseCyclesList =
                        rinseCycleSupportedState?.get("options")?.asJsonArray
                    supportedRinseCyclesList?.run {
                        rinseOptionListData.clear()
                        forEach {
                            rinseOptionListData.add(
                                SamsungBrateLorManager.getCourseRinseOptionFromValueToString(
                                    context,
                                    it.asString
                                )
                            )
                        }
                        updateFieldUI(rinseOptionListData, samsungRinseOption)
                    }
                    samsungRinseOption.setData(
                        SamsungBrateLorManager.getCourseRinseOptionFromValueToString(
                            context,
                            mWasherRinseOption
                        )
                    )
                    mWasherRinseOption = samsungRinseOption.getData()

                    val spinLevelSupportedState: JsonObject? =
                        it.asJsonObject.get("supportedOptions")?.asJsonObject?.get("spinLevel")?.asJsonObject
                    mWasherSpinLevel = if (resetToSupportedDefault) spinLevelSupportedState?.get(
                        "default"
                    )?.asString ?: "high" else mWasherSpinLevel

                    val supportedSpinLevelsList =
                        spinLevelSupportedState?.get("options")?.asJsonArray
                    supportedSpinLevelsList?.run {
                        spinLevelListData.clear()
                        forEach {
                            spinLevelListData.add(
                                SamsungBrateLorManager.getCourseSpinLevelFromValueToString(
                                    context,
                                    it.asString
                                )
                            )
                        }
                        updateFieldUI(spinLevelListData, samsungSpinLevel)
                    }
                    samsungSpinLevel.setData(
                        SamsungBrateLorManager.getCourseSpinLevelFromValueToString(
                            context,
                            mWasherSpinLevel
                        )
                    )
                    mWasherSpinLevel = samsungSpinLevel.getData()
                    // Returns after the first matching entry.
                    return
                }
            }
        } catch (e: java.lang.Exception) {
            e.localizedMessage
        }
    }

    /**
     * No options hide the field. One option shows it locked, since there is nothing to choose. Two
     * or more show it enabled.
     */
    private fun updateFieldUI(listData: ArrayList<String>, samsungFieldView: TextFieldWithRightIcon) {
        when (listData.size) {
            0 -> {
                samsungFieldView?.visibility = View.GONE
            }
            1 -> {
                disableSingleField(samsungFieldView)
                samsungFieldView?.visibility = View.VISIBLE
            }
            else -> {
                enableSingleField(samsungFieldView)
                samsungFieldView?.visibility = View.VISIBLE
            }
        }
    }

    private fun setMachineStateUI(machineState: String) {
        printLoge(this, "setMachineStateUI machineState-- $machineState")
        // States are compared in lowercase. Unknown states change nothing here except the field
        // values written below.
        when (machineState.lowercase()) {
            SamsungBrateLorManager.WasherMachineStates.Run.value -> {
                timerProgress.switchOn()
                setSupportedOptionClickEnable(false)
                timerCancel?.visibility = if (viewErrorBanner?.visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.INVISIBLE
                }
            }
            // Active is treated exactly like Run.
            SamsungBrateLorManager.WasherMachineStates.Active.value -> {
                timerProgress.switchOn()
                setSupportedOptionClickEnable(false)
                timerCancel?.visibility = if (viewErrorBanner?.visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.INVISIBLE
                }
            }
            // Paused allows cycle, rinse and spin changes but keeps soil level and water
            // temperature locked. It also shows Cancel and sets the paused label.
            SamsungBrateLorManager.WasherMachineStates.Pause.value -> {
                timerProgress.switchToPause()
                setSupportedOptionClickEnable(true)
                disableSingleField(samsungSoilLevel)
                disableSingleField(samsungWaterTemperature)
                updateFieldUI(rinseOptionListData, samsungRinseOption)
                updateFieldUI(spinLevelListData, samsungSpinLevel)
                timerCancel.visibility = View.VISIBLE
                setDishwasherCurrentJobState(
                    resources.getString(
                        R.string.samsung_machine_state_paused
                    )
                )
                printLoge(this, " deviceEventSuccess setMachineStateUI machineState Pause  ")
            }
            SamsungBrateLorManager.WasherMachineStates.Idle.value -> {
                // nothing changes while the machine is idle
            }
            // Ready and Stop switch the timer off and set each option field from its list size.
            // The cycle field stays as the last enable or disable left it.
            SamsungBrateLorManager.WasherMachineStates.Ready.value -> {
                timerProgress.switchOff()
                updateFieldUI(rinseOptionListData, samsungRinseOption)
                updateFieldUI(spinLevelListData, samsungSpinLevel)
                updateFieldUI(waterTemperatureListData, samsungWaterTemperature)
                updateFieldUI(soilLevelListData, samsungSoilLevel)
                timerCancel?.visibility = if (viewErrorBanner?.visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.INVISIBLE
                }
            }
            SamsungBrateLorManager.WasherMachineStates.Stop.value -> {
                timerProgress.switchOff()
                updateFieldUI(rinseOptionListData, samsungRinseOption)
                updateFieldUI(spinLevelListData, samsungSpinLevel)
                updateFieldUI(waterTemperatureListData, samsungWaterTemperature)
                updateFieldUI(soilLevelListData, samsungSoilLevel)
                timerCancel?.visibility =
                    if (viewErrorBanner?.visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.INVISIBLE
                    }
            }
        }

        // Writes the stored values straight into the fields, so they must already be display text
        // by this point.
        samsungSelectCycle.setData(mWasherCycleOption)
        samsungSelectCycle.setTitle(getString(R.string.samsung_dishwasher_select_cycle))
        samsungSoilLevel.setData(mWasherSoilLevel)
        samsungSoilLevel.setTitle(getString(R.string.soil_level))
        samsungWaterTemperature.setTitle(getString(R.string.water_temperature))
        samsungWaterTemperature.setData(mWasherWaterTemperature)
        samsungRinseOption.setTitle(getString(R.string.rinse_options))
        samsungRinseOption.setData(mWasherRinseOption)
        samsungSpinLevel.setTitle(getString(R.string.spin_level))
        samsungSpinLevel.setData(mWasherSpinLevel)
    }

    // show the loader in the fragment container
    private fun showLoading() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(R.string.loading),
            R.id.flFragmentContainer
        )
    }

    // hide the loader
    private fun hideLoading() {
        (activity as BaseActivity).onDismissLoadingDialog()
    }

    private fun openInstructionDialog() {
        // Shows the banner only while remote control is off. Otherwise it hides the banner and,
        // unless Cancel is visible, sets Cancel back to INVISIBLE.
        if (!remoteControlStatus) {
            try {
                val limitErrorStr = getString(R.string.strSamsungDeviceInstruction)
                val deviceType = getString(R.string.strWasher)
                // The instruction text is formatted with the device-type word, and then the
                // smart-control phrase inside it is made bold.
                val title = String.format(limitErrorStr, deviceType)
                val highlightString = requireContext().getString(R.string.strSmartControl)
                val span: Spannable = SpannableString(title)
                // If the phrase is missing from the formatted text, indexOf returns -1 and setSpan
                // throws. The catch logs it, and the banner is not shown.
                span.setSpan(
                    StyleSpan(Typeface.BOLD),
                    title.indexOf(highlightString),
                    title.indexOf(highlightString) + highlightString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                viewErrorBanner?.findViewById<TextViewWhitePrimary>(R.id.txtErrorLabel)
                    ?.setText(span, TextView.BufferType.SPANNABLE)
                viewErrorBanner?.visibility = View.VISIBLE
                // While the banner shows, a hidden Cancel is collapsed to GONE, matching the rule
                // used when hiding Cancel elsewhere.
                if (timerCancel?.visibility == View.INVISIBLE) {
                    timerCancel?.visibility = View.GONE
                }
            } catch (e: Exception) {
                printLoge(this, e.localizedMessage)
            }
        } else {
            viewErrorBanner?.visibility = View.GONE
            if (timerCancel?.visibility != View.VISIBLE) {
                timerCancel?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Takes a raw course such as "Course_03", shows its display text and keeps that text. It then
     * resets the options to the cycle's defaults.
     */
    private fun setWasherCycleUI(selectedText: String) {
        mWasherCycleOption = selectedText.toString()
        samsungSelectCycle.setData(
            SamsungBrateLorManager.getCourseWasherCycleValueToString(
                activity!!.applicationContext,
                mWasherCycleOption
            )
        )
        mWasherCycleOption = samsungSelectCycle.getData()

        setSupportedOptions(true)
        printLoge(this, " deviceEventSuccess setWasherCycleUI  $selectedText")
    }

    /**
     * Each set...UI method turns a raw device value from an event into display text via its field,
     * then refreshes that field from its list size.
     */
    private fun setSoilLevelUI(selectedText: String) {
        mWasherSoilLevel = selectedText.toString()
        samsungSoilLevel.setData(
            SamsungBrateLorManager.getCourseFromSoilLevelValueToString(
                activity!!.applicationContext,
                mWasherSoilLevel
            )
        )
        mWasherSoilLevel = samsungSoilLevel.getData()
        updateFieldUI(soilLevelListData, samsungSoilLevel)
    }

    private fun setWaterTemperatureUI(selectedText: String) {
        mWasherWaterTemperature = selectedText.toString()
        samsungWaterTemperature.setData(
            SamsungBrateLorManager.getCourseWaterTemperatureFromValueToString(
                activity!!.applicationContext,
                mWasherWaterTemperature
            )
        )
        mWasherWaterTemperature = samsungWaterTemperature.getData()
        updateFieldUI(waterTemperatureListData, samsungWaterTemperature)
    }

    private fun setRinseOptionUI(selectedText: String) {
        mWasherRinseOption = selectedText.toString()
        samsungRinseOption.setData(
            SamsungBrateLorManager.getCourseRinseOptionFromValueToString(
                activity!!.applicationContext,
                mWasherRinseOption
            )
        )
        mWasherRinseOption = samsungRinseOption.getData()
        updateFieldUI(rinseOptionListData, samsungRinseOption)
    }
    private fun setSpinLevelUI(selectedText: String) {
        mWasherSpinLevel = selectedText.toString()
        samsungSpinLevel.setData(
            SamsungBrateLorManager.getCourseSpinLevelFromValueToString(
                activity!!.applicationContext,
                mWasherSpinLevel
            )
        )
        mWasherSpinLevel = samsungSpinLevel.getData()
        updateFieldUI(spinLevelListData, samsungSpinLevel)

    }

    // The finish panel appears once until Done clears isFinishShowing. The match is on the
    // converted text containing "finish" in any case. A "none" job state blanks the label.
    private fun setDishwasherCurrentJobState(dishwasherJobState: String) {
        when {
            dishwasherJobState.lowercase().contains("finish") && !isFinishShowing -> {
                isFinishShowing = true
                timerProgress.visibility = View.INVISIBLE
                progressComplete?.findViewById<TextView>(R.id.txtDone)?.text =
                    context?.getString(R.string.clean)
                progressComplete.visibility = View.VISIBLE
                // Fields stay locked while the finish panel shows, until Done re-enables them.
                setSupportedOptionClickEnable(false)
            }
            dishwasherJobState.equals(WasherJobState.none.value, true) -> {
                txtWashing.text = ""
            }
            else -> {
                txtWashing.text = dishwasherJobState
            }
        }
    }

    /**
     * Converts the hh:mm part of the remaining time to seconds, ignoring seconds, then adds
     * percentCompleted percent of that total. Example: "01:30:00" with "50" gives 5400 + 2700 =
     * 8100. Text with fewer than two parts, or non-numeric parts, leaves mTotalTimeInSec
     * unchanged.
     */
    private fun setTotalTimeForTheWasher(
        percentCompleted: String? = "0",
        remainingTime: String? = "00:14:00"
    ) {
        try {
            val input = remainingTime?.split(":")!!
            val hours = input[0].toInt()
            val minutes = input[1].toInt()

            val totalTimeInSec = hours * 60 * 60 + minutes * 60
            mTotalTimeInSec = totalTimeInSec + (totalTimeInSec * percentCompleted!!.toDouble() / 100).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        printLoge(this, "percentCompleted $percentCompleted")
        printLoge(this, "timerProgress $mTotalTimeInSec")

        // The percentage is applied even if the parsing above failed.
        if (!percentCompleted.isNullOrEmpty()) {
            timerProgress.setPercentage(percentCompleted.toInt())
        }
    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {

    }

    override fun onDataSent(strTag: Any, strData: Any) {
    }

    override fun onStart() {
        super.onStart()
        disposableManager.refresh()
        // The status fetch and the event subscription start on each start and use the manager
        // refreshed just above, so stopping disposes both.
        getSamsungDeviceStatus()
        mViewModel.subscribeForSSEEvents(mDeviceId, disposableManager, schedulerManager)
        // Removing before adding keeps a single observer, since onViewCreated has already
        // registered one.
        mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
        setObserver()
    }

    override fun onStop() {
        super.onStop()
        disposableManager.dispose()
        // This removes the observer on the view lifecycle; onStart registers it again.
        mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
    }


    /**
     * Gson target for the execute data JSON. Gson builds it without the Kotlin constructor, so
     * absent keys leave null or false even in non-null fields, and the defaults below are not
     * applied.
     */
    data class WasherPayload(
        val payload: StatusPayload
    )

    /**
     * Each SerializedName gives the primary key and, where listed, an alternate; either key fills
     * the field. The observer's null and empty checks guard against fields Gson left unset.
     */
    data class StatusPayload(
        @SerializedName("x.com.samsung.da.progressPercentage", alternate = ["progressPercentage"])
        val progressPercentage: String ,
        @SerializedName("x.com.samsung.da.remainingTime", alternate = ["remainingTime"])
        val remainingTime: String,
        @SerializedName("currentMachineState")
        val machineState: String,
        @SerializedName("x.com.samsung.da.progress", alternate = ["currentJobState"])
        var jobState: String,
        val switchOnStatus: Boolean,
        @SerializedName("x.com.samsung.da.spinLevel")
        val spinLevel: String ="",
        @SerializedName("x.com.samsung.da.soilLevel")
        val soilLevel: String ="",
        @SerializedName("x.com.samsung.da.waterTemperature")
        val waterTemperature: String ="",
        @SerializedName("x.com.samsung.da.rinseCycles")
        val rinseCycles: String ="",
        @SerializedName("x.com.samsung.da.st.washerMode")
        val washerMode: String = "",
        @SerializedName("x.com.samsung.da.options")
        val options: List<String> = emptyList(),
        @SerializedName("x.com.samsung.da.kidsLock")
        val kidsLock: String = ""
    )

    /**
     * Opens a bottom sheet of test actions from the edit-nickname icon. The first item opens the
     * event log dialog; every other item passes its label to the manager's mapping and triggers
     * that event through the view model.
     */
    private fun showSSEOptionsBottomView() {
        val sseOptions = listOf(
            "Show SSE Logs",
            "Smart Control On",
            "Smart Control Off",

            "Run Cycle",
            "Pause Cycle",
            "Resume Cycle",
            "Stop Cycle",
            "Cancel Cycle",
            "Finish Cycle",

            "Select ActiveWear",
            "Soil level -> Extra Heavy",
            "Water Temp -> Tap Cold",
            "Rinse Cycle -> 5",
            "Spin Level -> No Spin",
        )
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            sseOptions
        )
        val dialogView =
            this@SamsungBrateLorWashingMachineDetailFragment.layoutInflater.inflate(
                R.layout.fragment_bottom_sheet_dialog,
                null
            )
        dialogView?.findViewById<ListView>(R.id.rvSSEOptions)?.apply {
            this.adapter = adapter
        }
        bottomSheetDialog.setContentView(dialogView)
        bottomSheetDialog.show()

        dialogView?.findViewById<ListView>(R.id.rvSSEOptions)?.setOnItemClickListener { _, _, position, _ ->
            bottomSheetDialog.dismiss()
            try {
                // Position 0 is the log entry; other positions index the same list that fed the
                // adapter.
                if (position != 0) {
                    mViewModel.triggerSSE(
                        SamsungBrateLorManager.getWasherSSEFromType(
                            sseOptions[position]
                        )
                    )
                } else {
                    // Show logs dialog
                    val fragmentManager = fragmentManager!!
                    val transaction = fragmentManager.beginTransaction()
                    transaction.addToBackStack(null)
                    val myDialogFragment = SSELogsDialogFragment.getInstance(mSSEStringBuffer)
                    myDialogFragment.showDialog(transaction, "DetailsScreen", activity)
                }
            } catch (e: java.lang.Exception) {
                e.localizedMessage
            }

        }
    }

    /**
     * Each event adds a marker line, its Gson JSON form and a blank line, so the log reads as
     * separate blocks.
     */
    private fun appendSseEvent(event: Event.Device) {
        mSSEStringBuffer.append("*********New Event********\n")

        mSSEStringBuffer.append(Gson().toJson(event).toString())

        mSSEStringBuffer.append("\n\n")
    }

}
