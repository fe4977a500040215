/*
 * Shows one dryer and lets the user start, pause or stop it and change its cycle, dry level,
 * drying time, temperature and wrinkle prevent. onStart refreshes disposableManager, requests the
 * full status and subscribes to device events, and onStop disposes them. Picker choices return
 * through OnBaseListPositionFragmentClickListener with tags "13" to "16". With remote control on
 * they are sent at once. With it off they are only shown and flagged, and sendSettings replays the
 * flagged ones when control comes on. Through enableDisableFields, the chosen cycle decides which
 * other settings are shown and enabled.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.rx.disposable.DisposableManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.components.ActionBarView
import com.zaldevex.residentportal.common.components.BaseImageView
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent
import com.zaldevex.residentportal.common.components.entratamation.EMSamsungErrorBannerView
import com.zaldevex.residentportal.common.components.entratamation.NewTimerWithProgressComponent
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.SamsungBrateLorManager
import com.zaldevex.residentportal.modules.entratamation.common.onSingleClicked
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.utilities.PreferenceHelper
import java.util.Locale

private const val ARG_PARAM_DEVICE_NAME = "deviceName"
private const val ARG_PARAM_DEVICE_ID = "deviceId"

class SamsungBrateLorDryerDetailFragment : BaseFragment(), OnBaseListFragmentClickListener {

    /**
     * True from the first finish job state until the Done button. It keeps later finish events
     * from redrawing the completion panel. The status snapshot shows that panel without setting
     * this flag.
     */
    private var isFinishShowing: Boolean = false
    /**
     * Each flag is set when the user changes that setting while remote control is off, so that
     * sendSettings knows what to replay. clearFlags resets all five, in initView and whenever
     * control is found to be off.
     */
    private var isSmartControlCycleChanged = false
    private var isSmartControlDryLevelChanged = false
    private var isSmartControlTimeChanged = false
    private var isSmartControlTemperatureChanged = false
    private var isSmartControlWrinklePreventChanged = false
    /**
     * Gate for sending settings. The status snapshot sets it to true only when the switch is "on"
     * and remote control is enabled. A remoteControlEnabled event sets it from that value alone.
     */
    private var remoteControlStatus = false
    lateinit var mViewModel: SamsungDeviceViewModel
    /**
     * Display texts last shown in each field, also handed to the pickers as the current choice.
     * mDryerCycle also drives enableDisableFields.
     */
    private var mDryerCycle = ""
    private var mDryerLevel = ""
    private var mMachineState = ""
    private var mDryerTemperature = ""
    private var mDryTime = ""
    private var mDeviceId = ""
    private var mDeviceName = ""
    /**
     * Every device event received is appended here as JSON. The first row of the test sheet opens
     * it in SSELogsDialogFragment.
     */
    private var mSSEStringBuffer = StringBuffer()

    /**
     * Created once per fragment instance, so it outlives view re-creation. onStart refreshes it
     * and onStop disposes it.
     */
    private val disposableManager = DisposableManager()
    private val schedulerManager = SchedulerManager()

    fun getRemoteControlStatus(): Boolean {
        return remoteControlStatus
    }

    fun setRemoteControlStatus(remoteControlStatus: Boolean) {
        this.remoteControlStatus = remoteControlStatus
    }

    fun isFinishShowing(): Boolean {
        return isFinishShowing
    }

    fun setFinishShowing(finishShowing: Boolean) {
        isFinishShowing = finishShowing
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.samsung_device_details_fragment, container, false)
    }

    /**
     * setObserver needs viewLifecycleOwner, so both calls run here rather than in onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setObserver()
    }

    /**
     * A missing argument leaves the id or name empty. The view model is scoped to this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            getString("deviceId")?.let { mDeviceId = it }
            getString("deviceName")?.let { mDeviceName = it }
        }
        mViewModel = ViewModelProviders.of(
            this, DeviceListViewModelFactory(
                activity!!.applicationContext
            )
        ).get(SamsungDeviceViewModel::class.java)
    }

    private fun initView() {
        initActionBar()
        val txtDeviceName = requireView().findViewById<TextView>(R.id.txtDeviceName)
        txtDeviceName.text = mDeviceName

        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungSelectCycle)
            .setHint(getString(R.string.samsung_dishwasher_select_cycle))
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWashOptions)
            .setHint(getString(R.string.samsung_dryer_drye_level))
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDryTime)
            .setHint(getString(R.string.samsung_dryer_dry_time))
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature)
            .setHint(getString(R.string.txtTemperature))
        // Wrinkle prevent is a toggle rather than a picker. Its on/off state is drawn as
        // right-hand text, and the arrow is hidden.
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWrinklePrevent).enableField()
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWrinklePrevent).hideRightArrow()


        // The child-lock field only shows the device's lock state; no click handler is attached to
        // it.
        disableChildLock()

        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungSelectCycle)
            .findViewById<TextView>(R.id.txtTitle)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlueGeneric))

        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWashOptions)
            .findViewById<TextView>(R.id.txtTitle)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlueGeneric))

        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDryTime)
            .findViewById<TextView>(R.id.txtTitle)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlueGeneric))

        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWrinklePrevent)
            .findViewById<TextView>(R.id.txtTitle)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlueGeneric))

        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock)
            .findViewById<TextView>(R.id.txtTitle)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlueGeneric))

        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature)
            .findViewById<TextView>(R.id.txtTitle)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlueGeneric))


        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungSelectCycle).onSingleClicked {
            onClickSelectCycleBtn()
        }

        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWashOptions)
            .onSingleClicked {
                onClickSelectWashOptionsBtn()
            }

        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDryTime)
            .onSingleClicked {
                onClickSelectDryTimeOptionsBtn()
            }

        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWrinklePrevent)
            .onSingleClicked {
                updateWrinklePreventStatus()
            }
        // The right-hand text has its own handler, which toggles only while the field is enabled.
        // The field-level handler above has no such check.
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWrinklePrevent)
            .rightTextView.onSingleClicked {
                if (requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWrinklePrevent).isEnabled) {
                    updateWrinklePreventStatus()
                }
            }

        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature)
            .onSingleClicked {
                onClickDryerTemperature()
            }

        requireView().findViewById<BaseImageView>(R.id.imgDown).setOnClickListener {
            onBackPressed()
        }
        requireView().findViewById<BaseImageView>(R.id.imgEditNickName)?.onSingleClicked {
            showSSEOptionsBottomView()
        }


        requireView().findViewById<BaseImageView>(R.id.imgDown).setOnClickListener {
            onBackPressed()
        }
        // Stop sends the STOP state at once, with no remote-control check. It then draws the
        // switch off and re-enables the cycle, which re-applies the cycle's field rules. Cancel is
        // hidden by the banner rule: GONE under the banner and INVISIBLE otherwise.
        requireView().findViewById<Button>(R.id.timerCancel)!!.setOnClickListener {
            setMachineState(SamsungBrateLorManager.DryerState.STOP.value)
            requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress)
                .switchOff()
            enableCycle()

            requireView().findViewById<Button>(R.id.timerCancel)?.let {
                it.visibility =
                    if (requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)?.isVisible == true) View.GONE else View.INVISIBLE
            }
        }
        // Start/pause tap. With remote control off it only shows the banner. Otherwise the switch
        // as drawn picks the command. OFF or PAUSED draws the dryer running, locks the settings
        // and wrinkle prevent, and sends RUN. ON draws it paused, shows cancel, frees wrinkle
        // prevent, and sends PAUSE. The screen changes before the command goes out.
        requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress)
            .findViewById<BaseCircularComponent>(R.id.imgDeviceIcon).setOnClickListener {
                it.setHapticFeedback()
                if (!getRemoteControlStatus()) {
                    openInstructionDialog()
                    return@setOnClickListener
                }
                val machineState = when (requireView().findViewById<NewTimerWithProgressComponent>(
                    R.id.timerProgress
                ).getSwitchState()) {
                    NewTimerWithProgressComponent.SwitchState.OFF, NewTimerWithProgressComponent.SwitchState.PAUSED -> {
                        disableWrinklePrevent()
                        requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress)
                            .switchOn()
                        requireView().findViewById<Button>(R.id.timerCancel)?.let {
                            it.visibility =
                                if (requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)?.isVisible == true) View.GONE else View.INVISIBLE
                        }
                        disableFields()

                        SamsungBrateLorManager.DryerState.RUN
                    }
                    NewTimerWithProgressComponent.SwitchState.ON -> {
                        requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress)
                            .switchToPause()
                        requireView().findViewById<Button>(R.id.timerCancel)?.let {
                            it.visibility = View.VISIBLE

                        }

                        enableWrinklePrevent()
                        SamsungBrateLorManager.DryerState.PAUSE
                    }
                }
                // The when yields the state to send. It is exhaustive over SwitchState, so a new
                // enum value needs a branch here.
                setMachineState(machineState.value)

            }

        // Done clears isFinishShowing so that the next finish is shown again. It sends STOP and
        // restores the idle layout with cycle and wrinkle prevent enabled.
        requireView().findViewById<Button>(R.id.timerDone).setOnClickListener {
            requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.progressComplete).visibility = View.INVISIBLE
            setFinishShowing(false)
            setMachineState(SamsungBrateLorManager.DryerState.STOP.value)
            requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress)
                .switchOff()
            enableCycle()
            enableWrinklePrevent()

            requireView().findViewById<Button>(R.id.timerCancel)?.let {
                it.visibility =
                    if (requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)?.isVisible == true) View.GONE else View.INVISIBLE
            }
        }
        // The flags live on the instance and outlive the view, so a re-created view starts with
        // nothing pending.
        clearFlags()
    }

    /**
     * Offers five temperature labels under tag "16", with mDryerTemperature passed as the current
     * choice. When sent, the chosen label is turned into a device key by getDryerTemperatureKey.
     */
    private fun onClickDryerTemperature() {
        val arrList: ArrayList<String> = ArrayList()
        arrList.add(getString(R.string.samsung_dryer_temperature_extra_low))
        arrList.add(getString(R.string.samsung_dryer_temperature_low))
        arrList.add(getString(R.string.samsung_dryer_temperature_medium_low))
        arrList.add(getString(R.string.samsung_dryer_temperature_medium))
        arrList.add(getString(R.string.samsung_dryer_temperature_hign))

        (activity as BaseActivity).showListFragment(
            R.id.flFragmentContainer, arrList,
            "16",
            resources.getString(R.string.txtTemperature), this as OnBaseListFragmentClickListener,
            false, mDryerTemperature
        )
    }

    /**
     * With remote control off, the banner shows the dryer instruction with its strSmartControl
     * part in bold, and an INVISIBLE cancel button collapses to GONE. If that part is not found,
     * setSpan throws on index -1 and the catch leaves the banner as it was. With control on, the
     * banner is hidden and a GONE cancel button returns to INVISIBLE.
     */
    private fun openInstructionDialog() {
        if (!remoteControlStatus) {
            try {
                val str = String.format(
                    getString(R.string.strSamsungDeviceInstruction), getString(R.string.strDryer)
                )
                val sourceString = requireContext().getString(R.string.strSmartControl)
                val mySpan = SpannableString(str)
                mySpan.setSpan(
                    StyleSpan(Typeface.BOLD),
                    str.indexOf(sourceString),
                    str.indexOf(sourceString) + sourceString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)
                    ?.findViewById<TextViewWhitePrimary>(R.id.txtErrorLabel)
                    ?.setText(mySpan, TextView.BufferType.SPANNABLE)

                requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)?.isVisible =
                    true
                requireView().findViewById<Button>(R.id.timerCancel)?.let {
                    if (it.visibility == View.INVISIBLE)
                        it.visibility = View.GONE

                }
            } catch (e: Exception) {
                printLoge(e.localizedMessage)
            }
        } else {
            requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)?.isVisible =
                false
            requireView().findViewById<Button>(R.id.timerCancel)?.let {
                if (it.visibility != View.VISIBLE)
                    it.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Used when a remoteControlEnabled event turns control on.
     */
    private fun dismissInstructionDialog() {
        requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)?.isVisible = false
    }

    fun onBackPressed() {
        activity!!.supportFragmentManager.popBackStack()
    }

    /**
     * unitId holds the unit number and propertyId the property name from PreferenceHelper. A
     * missing one is shown as an empty string.
     */
    private fun initActionBar() {
        val unitId = PreferenceHelper.getUnitNumber()
        val propertyId = PreferenceHelper.getPropertyName() ?: ""
        val unitNumber = unitId ?: ""
        setDataOnActionBarView(requireView().findViewById<ActionBarView>(R.id.actionBarView),
            propertyId, true, unitNumber, false)

    }

    /**
     * Offers eleven cycle labels under tag "13". The chosen label is turned into a course by
     * getDryerCourseFromCycle before it is sent.
     */
    fun onClickSelectCycleBtn() {
        val arrList: ArrayList<String> = ArrayList()
        arrList.add(getString(R.string.samsung_dryer_cycle_label_Normal))
        arrList.add(getString(R.string.samsung_dryer_cycle_label_Heavy))
        arrList.add(getString(R.string.samsung_dryer_cycle_label_Bedding))
        arrList.add(getString(R.string.samsung_dryer_cycle_label_Perm))
        arrList.add(getString(R.string.samsung_dryer_cycle_label_Steam))
        arrList.add(getString(R.string.samsung_dryer_cycle_label_Refresh))
        arrList.add(getString(R.string.samsung_dryer_cycle_label_Delicates))
        arrList.add(getString(R.string.samsung_dryer_cycle_label_Activewear))
        arrList.add(getString(R.string.samsung_dryer_cycle_label_Quick))
        arrList.add(getString(R.string.samsung_dryer_cycle_label_Time))
        arrList.add(getString(R.string.samsung_dryer_cycle_label_Air))

        (activity as BaseActivity).showListFragment(
            R.id.flFragmentContainer, arrList,
            "13",
            resources.getString(R.string.samsung_dishwasher_select_cycle),
            this as OnBaseListFragmentClickListener, false, mDryerCycle
        )
    }

    /**
     * Offers six dry-level labels under tag "14". The chosen label is lowercased before it is
     * sent.
     */
    fun onClickSelectWashOptionsBtn() {
        val arrList: ArrayList<String> = ArrayList()
        arrList.add(getString(R.string.samsung_dryer_drye_level_none))
        arrList.add(getString(R.string.samsung_dryer_drye_level_damp))
        arrList.add(getString(R.string.samsung_dryer_drye_level_less))
        arrList.add(getString(R.string.samsung_dryer_drye_level_normal))
        arrList.add(getString(R.string.samsung_dryer_drye_level_more))
        arrList.add(getString(R.string.samsung_dryer_drye_level_very))

        (activity as BaseActivity).showListFragment(
            R.id.flFragmentContainer, arrList,
            "14",
            resources.getString(R.string.samsung_dryer_drye_level),
            this as OnBaseListFragmentClickListener, false, mDryerLevel
        )
    }


    /**
     * Offers five drying-time labels under tag "15". Only the first two characters of the chosen
     * label are sent.
     */
    private fun onClickSelectDryTimeOptionsBtn() {
        val arrList: ArrayList<String> = ArrayList()
        arrList.add(getString(R.string.samsung_dryer_drytime_20_mins))
        arrList.add(getString(R.string.samsung_dryer_drytime_30_mins))
        arrList.add(getString(R.string.samsung_dryer_drytime_40_mins))
        arrList.add(getString(R.string.samsung_dryer_drytime_50_mins))
        arrList.add(getString(R.string.samsung_dryer_drytime_60_mins))

        (activity as BaseActivity).showListFragment(
            R.id.flFragmentContainer, arrList,
            "15",
            resources.getString(R.string.samsung_dryer_dry_time),
            this as OnBaseListFragmentClickListener, false, mDryTime
        )
    }


    /**
     * Each reply stores the label, redraws its field and passes the label to the matching sender.
     * The sender either sends it or, while remote control is off, only raises that setting's flag.
     */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any, selectedText: Any, strPosition: Any
    ) {
        when (strTag) {
            "15" -> {
                mDryTime = selectedText.toString()
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDryTime)
                    .setDefaultState(getString(R.string.samsung_dryer_dry_time))
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDryTime)
                    .setData(selectedText.toString())
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDryTime)
                    .setTitle(getString(R.string.samsung_dryer_dry_time))
                setDryerTimeAPI(mDryTime)
            }
            "13" -> {
                mDryerCycle = selectedText.toString()
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungSelectCycle)
                    .setDefaultState(getString(R.string.samsung_dishwasher_select_cycle))
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungSelectCycle)
                    .setData(selectedText.toString())
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungSelectCycle)
                    .setTitle(getString(R.string.samsung_dishwasher_select_cycle))
                setDryerCycle(
                    SamsungBrateLorManager.getDryerCourseFromCycle(
                        activity!!.applicationContext, selectedText.toString()
                    )
                )
                // A new cycle re-applies the field rules, because the cycle decides which other
                // settings apply.
                enableDisableFields(mDryerCycle)
            }
            "14" -> {
                mDryerLevel = selectedText.toString()
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWashOptions)
                    .setDefaultState(getString(R.string.samsung_dryer_drye_level))
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWashOptions)
                    .setData(selectedText.toString())
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWashOptions)
                    .setTitle(getString(R.string.samsung_dryer_drye_level))
                setDeyLevel(mDryerLevel)
            }
            "16" -> {
                mDryerTemperature = selectedText.toString()
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature)
                    .setDefaultState(getString(R.string.txtTemperature))
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature)
                    .setData(selectedText.toString())
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature)
                    .setTitle(getString(R.string.txtTemperature))
                setDryerTemperatureAPI(mDryerTemperature)
            }
        }
    }

    /**
     * Maps the cycle label to the fields it allows. First group
     * (samsung_washer_cycle_label_normal, Heavy, Bedding, Perm, Delicates): dry level shown and
     * enabled, time hidden. Steam and Activewear: dry level shown but disabled. Refresh: dry level
     * hidden. Quick: time shown and enabled. Time: time and temperature enabled. Air: time
     * enabled, temperature hidden. Except for Time, temperature stays disabled. A label that
     * matches none, such as "" before any cycle is known, changes nothing.
     */
    private fun enableDisableFields(strData: String) {

        if (strData == getString(R.string.samsung_washer_cycle_label_normal) || strData == getString(
                R.string.samsung_dryer_cycle_label_Heavy
            ) || strData == getString(R.string.samsung_dryer_cycle_label_Bedding) || strData == getString(
                R.string.samsung_dryer_cycle_label_Perm
            ) || strData == getString(R.string.samsung_dryer_cycle_label_Delicates)
        ) {
            showDryLevel()
            enableDryLevel()
            hideDryTime()
            disableTime()
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature).isVisible =
                true
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature)
                .disableField()
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature).isEnabled =
                false
        } else if (strData == getString(R.string.samsung_dryer_cycle_label_Steam) || strData == getString(
                R.string.samsung_dryer_cycle_label_Activewear
            )
        ) {
            showDryLevel()
            disableDryLevel()
            hideDryTime()
            disableTime()
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature).isVisible =
                true
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature)
                .disableField()
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature).isEnabled =
                false
        } else if (strData == getString(R.string.samsung_dryer_cycle_label_Refresh)) {
            hideDryLevel()
            disableDryLevel()
            hideDryTime()
            disableTime()
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature).isVisible =
                true
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature)
                .disableField()
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature).isEnabled =
                false
        } else if (strData == getString(R.string.samsung_dryer_cycle_label_Quick)) {
            showDryTime()
            enableTime()
            hideDryLevel()
            disableDryLevel()
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature).isVisible =
                true
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature)
                .disableField()
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature).isEnabled =
                false
        } else if (strData == getString(R.string.samsung_dryer_cycle_label_Time)) {
            showDryTime()
            enableTime()
            hideDryLevel()
            disableDryLevel()
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature).isVisible =
                true
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature)
                .enableField()
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature).isEnabled =
                true
        } else if (strData == getString(R.string.samsung_dryer_cycle_label_Air)) {
            showDryTime()
            enableTime()
            hideDryLevel()
            disableDryLevel()
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature)
                .disableField()
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature).isEnabled =
                false
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature).isVisible =
                false
        }
    }

    /**
     * While control is off it only flags the change. Otherwise the label is lowercased in the
     * default locale and read by JsonParser, which accepts a bare word leniently, so "Normal" goes
     * out as the JSON string "normal".
     */
    private fun setDeyLevel(dryLevel: String) {
        if (remoteControlStatus.not()) {
            isSmartControlDryLevelChanged = true
            return
        }
        Command(
            "main",
            "custom.dryerDryLevel",
            "setDryerDryLevel",
            listOf(JsonParser.parseString(dryLevel.lowercase(Locale.getDefault())))
        ).also { command ->
            mViewModel.executeCommands(mDeviceId, command, disposableManager, schedulerManager)
        }
    }

    /**
     * The loader is shown after the request is made. The observer hides it on the next emission.
     */
    private fun getSamsungDeviceStatus() {
        mViewModel.getDeviceStatus(
            mDeviceId, disposableManager, schedulerManager
        )
        showLoading()
    }


    /**
     * Sends any state with no remote-control check. The start/pause tap checks before calling;
     * Stop and Done do not.
     */
    private fun setMachineState(machineState: String) {
        Command(
            "main",
            "dryerOperatingState",
            "setMachineState",
            listOf(JsonParser.parseString(machineState))
        ).also { command ->
            mViewModel.executeCommands(mDeviceId, command, disposableManager, schedulerManager)
        }
    }

    /**
     * While control is off it only flags the change. Otherwise the course text goes out through
     * JsonParser.
     */
    private fun setDryerCycle(washeCycle: String) {
        if (remoteControlStatus.not()) {
            isSmartControlCycleChanged = true
            return
        }
        Command(
            "main",
            "samsungce.dryerCycle",
            "setDryerCycle",
            listOf(JsonParser.parseString(washeCycle))
        ).also { command ->
            mViewModel.executeCommands(mDeviceId, command, disposableManager, schedulerManager)
        }
    }

    /**
     * Converts the shown label to its device key first. While control is off it only flags the
     * change.
     */
    private fun setDryerTemperatureAPI(dryerTemperature: String) {
        if (remoteControlStatus.not()) {
            isSmartControlTemperatureChanged = true
            return
        }
        Command(
            "main",
            "samsungce.dryerDryingTemperature",
            "setDryingTemperature",
            listOf(
                JsonParser.parseString(
                    SamsungBrateLorManager.getDryerTemperatureKey(
                        requireContext(), dryerTemperature
                    )
                )
            )
        ).also { command ->
            mViewModel.executeCommands(mDeviceId, command, disposableManager, schedulerManager)
        }
    }

    /**
     * Takes the first two characters as the minutes and sends them as a JSON string, so "40
     * Minutes" goes out as "40". While control is off it only flags the change. Text shorter than
     * two characters makes substring throw.
     */
    private fun setDryerTimeAPI(dryerTime: String) {
        if (remoteControlStatus.not()) {
            isSmartControlTimeChanged = true
            return
        }
        Command(
            "main",
            "samsungce.dryerDryingTime",
            "setDryingTime",
            listOf(JsonPrimitive(dryerTime.substring(0, 2)))
        ).also { command ->
            mViewModel.executeCommands(mDeviceId, command, disposableManager, schedulerManager)
        }
    }


    /**
     * Every emission first hides the loader, whatever its type.
     */
    private fun setObserver() {
        mViewModel.samsungDeviceLiveData.observe(viewLifecycleOwner, Observer { operation ->
            hideLoading()
            when (operation) {
                is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStatusSuccess -> {
                    val status = operation.result
                    // Each attribute is read from the "main" component with a fallback, mostly the
                    // text "null", so a missing attribute does not stop the rest of the snapshot.
                    val machineState: String = status.componentStatusMap["main"]?.get(
                        "dryerOperatingState"
                    )?.get("machineState")?.value?.asString ?: "null"

                    val course = status.componentStatusMap["main"]?.get(
                        "samsungce.dryerCycle"
                    )?.get("dryerCycle")?.value?.asString ?: "null"
                    // The course's last two characters are turned into a "Course_" key: a value
                    // ending in "1C" gives "Course_1C", and the fallback "null" gives "Course_ll".
                    // A value shorter than two characters makes subSequence throw.
                    val dryCycle = "Course_${course.subSequence(course.length - 2, course.length)}"

                    val dryerStatus: String = status.componentStatusMap["main"]?.get(
                        "dryerOperatingState"
                    )?.get("dryerJobState")?.value?.asString ?: "null"
                    val childLockStatus = status.componentStatusMap["main"]?.get(
                        "samsungce.kidsLock"
                    )?.get("lockState")?.value?.asString ?: "null"
                    val switchStatus: String = status.componentStatusMap["main"]?.get(
                        "switch"
                    )?.get("switch")?.value?.asString ?: "off"
                    // Local copy. The field of the same name is set below from this value together
                    // with the switch.
                    val remoteControlStatus = status.componentStatusMap["main"]?.get(
                        "remoteControlStatus"
                    )?.get("remoteControlEnabled")?.value?.asBoolean
                        ?: false

                    val statusWrinklePrevent = status.componentStatusMap["main"]?.get(
                        "custom.dryerWrinklePrevent"
                    )?.get("dryerWrinklePrevent")?.value?.asString
                        ?: "null"
                    val dryLevel = status.componentStatusMap["main"]?.get(
                        "custom.dryerDryLevel"
                    )?.get("dryerDryLevel")?.value?.asString ?: "null"

                    val dryerTime = status.componentStatusMap["main"]?.get(
                        "samsungce.dryerDryingTime"
                    )?.get("dryingTime")?.value?.asInt ?: 0

                    val dryingTemperature = status.componentStatusMap["main"]?.get(
                        "samsungce.dryerDryingTemperature"
                    )?.get("dryingTemperature")?.value?.asString
                        ?: "null"

                    val jsonStr = status.componentStatusMap["main"]?.get(
                        "execute"
                    )?.get("data")?.value

                    // A missing payload becomes the text "null", which Gson parses to null, so the
                    // fallbacks "0" and "Unknon" apply. toInt throws on any percentage that is not
                    // a whole number.
                    val data = Gson().fromJson(jsonStr.toString(), StatusData::class.java)

                    val progressPercentage = data?.payload?.progressPercentage ?: "0"
                    val remainingTime = data?.payload?.remainingTime ?: "Unknon"
                    requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress)
                        .setPercentage(progressPercentage.toInt())
                    requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress)
                        .setTimeRemaining(remainingTime)

                    // Control counts as on only when the switch reads "on" and remote control is
                    // enabled. A switch reading "off" while control is enabled still brings up the
                    // banner and drops the pending flags.
                    val switch = setSwitchStatus(switchStatus)
                    setKidsLock(childLockStatus)
                    setRemoteControlStatus(switch && remoteControlStatus)
                    if (!getRemoteControlStatus()) {
                        openInstructionDialog()
                        clearFlags()
                    }
                    // setCycle stores the cycle label in mDryerCycle before enableDisableFields
                    // reads it, so the order of these calls matters.
                    setCycle(dryCycle)
                    setDryerLevel(dryLevel)
                    setWrinkePrevent(statusWrinklePrevent)
                    setDryerTemperature(dryingTemperature)
                    // The drying time arrives as whole minutes, so 45 is shown as "45 Minutes" and
                    // the fallback as "0 Minutes".
                    setDryerTime("$dryerTime Minutes")
                    enableDisableFields(mDryerCycle)

                    // The switch is drawn from the machine state first. A job state containing
                    // "finish" then covers the timer with the completion panel and locks the
                    // settings, without setting isFinishShowing.
                    setMachineStateUI(machineState)
                    if (dryerStatus.lowercase(Locale.getDefault()).contains("finish")) {
                        requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress).visibility =
                            View.INVISIBLE
                        requireView().findViewById<View>(R.id.progressComplete).isVisible = true
                        disableFields()
                    } else {
                        setDryerJobState(dryerStatus)
                    }
                }
                is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStatusError -> {
                    hideLoading()
                    com.zaldevex.residentportal.modules.guestmanager.printLoge("${operation.message}")
                }
                is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStateChangeError -> {}
                is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStateChangeSuccess -> {}
                is SamsungDeviceViewModel.SamsungDeviceOperation.DeviceEventSuccess -> {

                    operation.deviceEventSuccess?.let { deviceEventSuccess ->
                        when (deviceEventSuccess.data.attribute) {
                            "data" -> {
                                // A "data" event carries a JSON payload parsed as DryerData. Each
                                // field present is applied in turn: job state, progress, remaining
                                // time, job state again, dry level, drying time, temperature and
                                // finally machine state.
                                val jsonStr = deviceEventSuccess.data.valueAsString
                                val data = Gson().fromJson(jsonStr, DryerData::class.java)
                                data.payload.dryerJobState?.let {
                                    deviceEventSuccess.printLoge("SSE - data - dryerJobState - $it")

                                    // isFinishShowing makes the finish view appear once. Done sets
                                    // it back to false; until then, later finish events go to
                                    // setDryerJobState, which ignores values containing
                                    // "finish".
                                    if (it.lowercase(Locale.getDefault()).contains("finish") && isFinishShowing()
                                            .not()
                                    ) {
                                        setFinishShowing(true)
                                        requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress).visibility =
                                            View.INVISIBLE
                                        requireView().findViewById<View>(R.id.progressComplete).isVisible =
                                            true
                                        disableFields()
                                    } else {
                                        setDryerJobState(it)
                                    }
                                }

                                // toInt throws on a percentage that is not a whole number, and
                                // nothing here catches it.
                                data?.payload?.progressPercentage?.let {
                                    deviceEventSuccess.printLoge("SSE - data - percentCompleted - $it")
                                    requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress)
                                        .setPercentage(it.toInt())
                                }

                                data?.payload?.remainingTime?.let {
                                    deviceEventSuccess.printLoge("SSE - data - remainingTime - $it")
                                    requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress)
                                        .setTimeRemaining(it)
                                }

                                // setDryerJobState skips "none" and anything containing "finish",
                                // so this second pass leaves in place a completion panel shown
                                // above.
                                data.payload.dryerJobState?.let {
                                    deviceEventSuccess.printLoge("SSE - data - dryerJobState - $it")
                                    setDryerJobState(it)
                                }

                                data.payload.dryerLevel?.let {
                                    deviceEventSuccess.printLoge("SSE - data - dryerLevel - $it")
                                    setDryerLevel(it)
                                }

                                data.payload.dryerTime?.let {
                                    deviceEventSuccess.printLoge("SSE - data - dryerTime - $it")
                                    if (it.contains(":")) {
                                        // "hours:minutes" is turned into total minutes
                                        val parts = it.split(":")
                                        // Example: "1:20" gives 60 + 20 = "80 Minutes". A part
                                        // that does not parse counts as 0, so "x:20" gives "20
                                        // Minutes".
                                        var hourMinutes = 0
                                        try {
                                            hourMinutes = parts[0].toInt() * 60
                                        } catch (e: Exception) {
                                        }
                                        var minutes = 0
                                        try {
                                            minutes = parts[1].toInt()
                                        } catch (e: Exception) {
                                        }
                                        setDryerTime("${hourMinutes + minutes} Minutes")
                                    } else {
                                        setDryerTime("$it Minutes")
                                    }
                                }

                                data.payload.dryerTemperature?.let {
                                    deviceEventSuccess.printLoge("SSE - data - dryerTemperature - $it")
                                    setDryerTemperature(it)
                                }

                                data.payload.machineState?.let {
                                    deviceEventSuccess.printLoge("SSE - data - machineState - $it")
                                    // The payload's job state is applied again right after the
                                    // machine state. Any exception from either call is swallowed.
                                    try {
                                        setMachineStateUI(it)
                                        setDryerJobState(data.payload.dryerJobState)
                                    } catch (e: Exception) {
                                        e.localizedMessage
                                    }
                                }
                            }
                            "dryerDryLevel" -> {
                                // The raw level, which setDryerLevel capitalises.
                                val dataJsonStr = deviceEventSuccess.data.valueAsString
                                deviceEventSuccess.printLoge("SSE dryerDryLevel $dataJsonStr")
                                setDryerLevel(dataJsonStr)
                            }
                            "dryerCycle" -> {
                                // Builds the same two-character course key as the snapshot does.
                                // The Downloaded course value is skipped, so the shown cycle and
                                // the field rules stay as they were.
                                val course =
                                    deviceEventSuccess.data.valueAsString
                                val dryCycle =
                                    "Course_${course.subSequence(course.length - 2, course.length)}"
                                deviceEventSuccess.printLoge(
                                    "SSE dryerCycle ${
                                        SamsungBrateLorManager.getCycleFromCourse(
                                            activity!!.applicationContext, dryCycle
                                        )
                                    }"
                                )
                                if (dryCycle != SamsungBrateLorManager.DryerCycleCourse.Downloaded.value) {
                                    setCycle(dryCycle)
                                    enableDisableFields(mDryerCycle)
                                }
                            }
                            "remoteControlEnabled" -> {
                                // Kotlin's toBoolean is true only for "true" in any case. Turning
                                // control on hides the banner and replays the flagged settings.
                                // Turning it off shows the banner and drops the flags, so changes
                                // made before that point are not replayed later.
                                setRemoteControlStatus(deviceEventSuccess.data.valueAsString.toBoolean())
                                if (getRemoteControlStatus()) {
                                    dismissInstructionDialog()
                                    sendSettings()
                                } else {
                                    openInstructionDialog()
                                    clearFlags()
                                }
                            }
                            "dryingTemperature" -> {
                                val dataJsonStr = deviceEventSuccess.data.valueAsString
                                deviceEventSuccess.printLoge("SSE dryingTemperature $dataJsonStr")
                                setDryerTemperature(dataJsonStr)
                            }
                            "machineState" -> {
                                deviceEventSuccess.data.valueAsString
                            }
                            "dryerJobState" -> {
                                val dataJsonStr = deviceEventSuccess.data.valueAsString
                                deviceEventSuccess.printLoge("SSE dryerJobState $dataJsonStr")

                                // Shows the finish panel once, in the same way as the "data"
                                // branch.
                                if (dataJsonStr.lowercase(Locale.getDefault())
                                        .contains("finish") && !isFinishShowing()
                                ) {
                                    setFinishShowing(true)
                                    requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress).visibility =
                                        View.INVISIBLE
                                    requireView().findViewById<View>(R.id.progressComplete).isVisible =
                                        true
                                    disableFields()
                                } else {
                                    setDryerJobState(dataJsonStr)
                                }

                            }
                            "dryingTime" -> {
                                val dataJsonStr = deviceEventSuccess.data.valueAsString
                                deviceEventSuccess.printLoge("SSE dryingTime $dataJsonStr")

                                // The value is taken as whole minutes, so "30" shows as "30
                                // Minutes".
                                setDryerTime("$dataJsonStr Minutes")
                            }
                            "lockState" -> {
                                // Any failure while redrawing the lock is swallowed.
                                try {
                                    val dataJsonStr = deviceEventSuccess.data.valueAsString
                                    setKidsLock(dataJsonStr)
                                } catch (e: Exception) {
                                    e.localizedMessage
                                }
                            }
                            "dryerWrinklePrevent" -> {
                                val dataJsonStr = deviceEventSuccess.data.valueAsString
                                setWrinkePrevent(dataJsonStr)
                            }
                        }
                        // Every event is appended, including attributes that no branch handles.
                        appendSseEvent(deviceEventSuccess)
                        com.zaldevex.residentportal.modules.guestmanager.printLoge("here is the sse string buffer-> $mSSEStringBuffer")
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Replays each setting whose field is enabled and whose flag is set. The sends are posted on
     * the main thread 100, 200, 300, 400 and 500 ms ahead, in the order cycle, dry level, time,
     * temperature, wrinkle prevent, so they leave one after another. Dry level, time and
     * temperature are read now; cycle and wrinkle prevent are read when their post runs. The
     * senders check remote control again, and the flags stay set after replay.
     */
    private fun sendSettings() {
        if (requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungSelectCycle).isEnabled && isSmartControlCycleChanged) {
            printLoge(
                "samsungSelectCycle - ${
                    requireView().findViewById<TextFieldWithRightIcon>(
                        R.id.samsungSelectCycle
                    ).getData()
                }"
            )
            Handler(Looper.getMainLooper()).postDelayed({
                setDryerCycle(
                    SamsungBrateLorManager.getDryerCourseFromCycle(
                        activity!!.applicationContext,
                        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungSelectCycle).getData()
                    )
                )
            }, 100)
        }

        if (requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWashOptions).isEnabled && isSmartControlDryLevelChanged) {
            val data =
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWashOptions).getData()
            printLoge("samsungWashOptions - $data")
            Handler(Looper.getMainLooper()).postDelayed({
                setDeyLevel(data)
            }, 200)
        }
        if (requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDryTime).isEnabled && isSmartControlTimeChanged) {
            val data =
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDryTime).getData()
            printLoge("samsungDryTime - $data")
            Handler(Looper.getMainLooper()).postDelayed({
                setDryerTimeAPI(data)
            }, 300)
        }
        if (requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature).isEnabled && isSmartControlTemperatureChanged) {
            val data =
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature).getData()
            printLoge("samsungWaterTemperature - $data")
            Handler(Looper.getMainLooper()).postDelayed({
                setDryerTemperatureAPI(data)
            }, 400)
        }
        if (requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWrinklePrevent).isEnabled && isSmartControlWrinklePreventChanged) {
            printLoge(
                "samsungWrinklePrevent - ${
                    requireView().findViewById<TextFieldWithRightIcon>(
                        R.id.samsungWrinklePrevent
                    ).getRightFieldDate()
                }"
            )
            Handler(Looper.getMainLooper()).postDelayed({
                updateWrinklePreventStatusFromSettings()
            }, 500)
        }
    }

    /**
     * Turns the device key into its label. The label is shown and kept as the temperature picker's
     * current choice.
     */
    private fun setDryerTemperature(dryerTemperature: String) {
        mDryerTemperature = SamsungBrateLorManager.getDryerTemperatureValue(
            requireContext(), dryerTemperature
        )
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature)
            .setData(mDryerTemperature)
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature)
            .setTitle(getString(R.string.txtTemperature))
    }

    /**
     * The raw level is capitalised, shown and kept as the dry-level picker's current choice.
     */
    private fun setDryerLevel(dryerLevel: String) {
        mDryerLevel = EntratamationUtils.capitalizeName(dryerLevel)
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWashOptions)
            .setTitle(getString(R.string.samsung_dryer_drye_level))
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWashOptions).setData(mDryerLevel)
    }

    /**
     * Turns the course key into its label. mDryerCycle holds that label, which is what
     * enableDisableFields compares against.
     */
    private fun setCycle(dryerCycle: String) {
        mDryerCycle =
            SamsungBrateLorManager.getCycleFromCourse(activity!!.applicationContext, dryerCycle)
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungSelectCycle)
            .setData(mDryerCycle)
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungSelectCycle)
            .setTitle(getString(R.string.samsung_dishwasher_select_cycle))
    }

    /**
     * Keeps the whole text, such as "45 Minutes". setDryerTimeAPI later sends only its first two
     * characters.
     */
    private fun setDryerTime(dryerTime: String) {
        mDryTime = dryerTime
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDryTime).setData(mDryTime)
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDryTime)
            .setTitle(getString(R.string.samsung_dryer_dry_time))
    }

    /**
     * updateWrinklePreventStatus reads this on/off text back and compares it with "on" ignoring
     * case.
     */
    private fun setWrinkePrevent(isOn: String) {
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWrinklePrevent)
            .setHint(getString(R.string.samsung_dryer_wrinkle_prevent))
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWrinklePrevent)
            .showRightText(EntratamationUtils.capitalizeName(isOn))
    }

    /**
     * Lowercases the state first, so "Active" and "active" match the same branch. RUN value or
     * active: switch on, settings locked, cancel hidden by the banner rule. PAUSE: paused look,
     * settings locked but wrinkle prevent freed, cancel shown. Anything else: switch off, cancel
     * hidden, cycle and wrinkle prevent enabled.
     */
    private fun setMachineStateUI(machineState: String) {
        mMachineState = machineState.lowercase(Locale.getDefault())
        when (mMachineState) {
            SamsungBrateLorManager.DryerState.RUN.value, "active" -> {
                requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress)
                    .switchOn()
                disableFields()
                requireView().findViewById<Button>(R.id.timerCancel)?.let {
                    it.visibility =
                        if (requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)?.isVisible == true) View.GONE else View.INVISIBLE
                }
            }
            SamsungBrateLorManager.DryerState.PAUSE.value -> {
                requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress)
                    .switchToPause()
                disableFields()
                requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWrinklePrevent).let {
                    it.isEnabled = true
                    it.enableField()
                    it.hideRightArrow()
                }
                requireView().findViewById<Button>(R.id.timerCancel)?.let {
                    it.visibility = View.VISIBLE
                }
            }
            else -> {
                requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress)
                    .switchOff()
                requireView().findViewById<Button>(R.id.timerCancel)?.let {
                    it.visibility =
                        if (requireView().findViewById<EMSamsungErrorBannerView>(R.id.viewErrorBanner)?.isVisible == true) View.GONE else View.INVISIBLE
                }
                enableCycle()
                enableWrinklePrevent()
            }
        }
    }

    /**
     * Despite its name it sets nothing; it only tests for "on" ignoring case.
     */
    private fun setSwitchStatus(dishwasherSwitchStatus: String): Boolean {
        return dishwasherSwitchStatus.equals("on", ignoreCase = true)
    }

    /**
     * Anything other than "locked" in any case, including the "null" fallback, is shown as
     * unlocked. The return value repeats that test.
     */
    private fun setKidsLock(kidsLockStatus: String): Boolean {
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock)
            .setTitle(getString(R.string.textChildLock))

        return if (kidsLockStatus.equals("locked", ignoreCase = true)) {
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock)
                .setData(EntratamationUtils.capitalizeName(getString(R.string.locked)))
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock)
                .setRightIcon(R.drawable.ic_door_locked)
            true
        } else {
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock)
                .setData(EntratamationUtils.capitalizeName(getString(R.string.unlocked)))
            requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock)
                .setRightIcon(R.drawable.ic_door_unlocked)
            false
        }
    }

    /**
     * Only job states other than "none" that do not contain "finish" reach the timer, and both
     * checks ignore case. The callers handle finish themselves.
     */
    private fun setDryerJobState(dishwasherJobState: String) {
        if (dishwasherJobState.equals("none", ignoreCase = true).not() && dishwasherJobState.contains(
                "finish", ignoreCase = true
            ).not()
        ) {
            requireView().findViewById<NewTimerWithProgressComponent>(R.id.timerProgress)
                .setCurrentJobState(dishwasherJobState)
        }
    }


    /**
     * Reads the shown state and asks for the opposite, so "On" sends "off" and shows "Off". While
     * control is off nothing is sent and the flag is raised, but the text still flips, so
     * sendSettings later sends what is shown.
     */
    private fun updateWrinklePreventStatus() {
        val job =
            (requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWrinklePrevent).getRightFieldDate().equals(
                "on", ignoreCase = true
            ))
        if (remoteControlStatus) {
            Command(
                "main",
                "custom.dryerWrinklePrevent",
                "setDryerWrinklePrevent",
                listOf(JsonParser.parseString(if (job) "off" else "on"))
            ).also { command ->
                mViewModel.executeCommands(
                    mDeviceId, command, disposableManager, schedulerManager
                )
            }
        } else {
            isSmartControlWrinklePreventChanged = true
        }
        if (job) setWrinkePrevent("off") else setWrinkePrevent("on")
    }

    /**
     * Sends the shown state without toggling it, because the shown text already holds the choice
     * made while control was off.
     */
    private fun updateWrinklePreventStatusFromSettings() {
        val job =
            (requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWrinklePrevent).getRightFieldDate().equals(
                "on", ignoreCase = true
            ))
        val request = if (job) "on" else "off"
        Command(
            "main",
            "custom.dryerWrinklePrevent",
            "setDryerWrinklePrevent",
            listOf(JsonParser.parseString(request))
        ).also { command ->
            mViewModel.executeCommands(mDeviceId, command, disposableManager, schedulerManager)
        }
    }

    // Showing loading
    private fun showLoading() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(R.string.loading),
            R.id.flFragmentContainer
        )
    }

    // Hiding loading
    private fun hideLoading() {
        (activity as BaseActivity).onDismissLoadingDialog()
    }

    /**
     * Locks the four pickers and greys wrinkle prevent. Wrinkle prevent keeps its isEnabled value,
     * so its right-hand text handler still toggles if the field was enabled before.
     */
    private fun disableFields() {
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungSelectCycle).disableField()
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWashOptions).disableField()
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDryTime).disableField()
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature)
            .disableField()

        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungSelectCycle).isEnabled =
            false
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWashOptions).isEnabled =
            false
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDryTime).isEnabled = false
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWaterTemperature).isEnabled =
            false
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWrinklePrevent)
            .disableField()
    }

    fun enableDryLevel() {
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWashOptions).enableField()
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWashOptions).isEnabled = true
    }

    fun disableDryLevel() {
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWashOptions).disableField()
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWashOptions).isEnabled = false
    }

    /**
     * The show and hide helpers use isVisible, where false means GONE, so a hidden field gives up
     * its space.
     */
    fun showDryLevel() {
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWashOptions).isVisible = true
    }

    fun hideDryLevel() {
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWashOptions).isVisible =
            false
    }

    /**
     * Enabling the cycle re-runs enableDisableFields, so the other pickers come back only as far
     * as the current cycle allows.
     */
    fun enableCycle() {
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungSelectCycle).enableField()
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungSelectCycle).isEnabled = true
        enableDisableFields(mDryerCycle)
    }

    fun hideDryTime() {
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDryTime).isVisible = false
    }

    fun showDryTime() {
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDryTime).isVisible = true
    }

    fun enableTime() {
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDryTime).enableField()
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDryTime).isEnabled = true
    }

    fun disableTime() {
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDryTime).disableField()
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungDryTime).isEnabled = false
    }

    private fun enableWrinklePrevent() {
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWrinklePrevent)
            .isEnabled = true
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWrinklePrevent).enableField()
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWrinklePrevent)
            .hideRightArrow()
    }

    private fun disableWrinklePrevent() {
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWrinklePrevent)
            .isEnabled = false
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungWrinklePrevent)
            .disableField()
    }

    fun disableChildLock() {
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock).isEnabled = false
        requireView().findViewById<TextFieldWithRightIcon>(R.id.samsungChildLock)
            .findViewById<ConstraintLayout>(R.id.clTextFieldWithRightIcon)
            .setBackgroundResource(R.drawable.shape_background_disabled)
    }

    /**
     * The manager was disposed in onStop, so it is refreshed before new requests. Each return to
     * the foreground fetches the full status again.
     */
    override fun onStart() {
        super.onStart()
        disposableManager.refresh()
        printLoge("Disposable refresh")
        getSamsungDeviceStatus()
        mViewModel.subscribeForSSEEvents(mDeviceId, disposableManager, schedulerManager)
    }

    override fun onStop() {
        super.onStop()
        disposableManager.dispose()
        printLoge("Disposable dispose")
    }

    /**
     * Called from initView and whenever control is found to be off.
     */
    private fun clearFlags() {
        isSmartControlCycleChanged = false
        isSmartControlTimeChanged = false
        isSmartControlTemperatureChanged = false
        isSmartControlWrinklePreventChanged = false
        isSmartControlDryLevelChanged = false
    }

    private fun appendSseEvent(event: Event.Device) {
        mSSEStringBuffer.append("*********New Event********\n")
        mSSEStringBuffer.append(Gson().toJson(event).toString())
        mSSEStringBuffer.append("\n\n")
    }

    /**
     * Test sheet. The first row opens the collected event log in SSELogsDialogFragment on a
     * back-stack transaction. Every other row is turned into a sample event by getDryerSSEFromType
     * and handed to triggerSSE. Failures are swallowed.
     */
    private fun showSSEOptionsBottomView() {
        val listOfOptions = listOf(
            "Show SSE Logs",
            "Smart Control On",
            "Smart Control Off",
            "Run Cycle",
            "Pause Cycle",
            "Stop Cycle",
            "Cancel Cycle",
            "Finish Cycle",
            "Child Lock On",
            "Child Lock Off",
            "Wrinkle Prevent On",
            "Wrinkle Prevent Off",
            "Normal Cycle",
            "Steam Sanitize Cycle",
            "Refresh Cycle",
            "Delicates Cycle",
            "Quick Dry Cycle",
            "Time Dry Cycle",
            "Air Fluff Cycle"
        )
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val adapter =
            ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, listOfOptions)
        val bottomView =
            layoutInflater.inflate(
                R.layout.fragment_bottom_sheet_dialog,
                null
            )
        bottomView?.findViewById<ListView>(R.id.rvSSEOptions)?.adapter = adapter
        bottomSheetDialog.setContentView(bottomView)
        bottomSheetDialog.show()

        bottomView?.findViewById<ListView>(R.id.rvSSEOptions)
            ?.setOnItemClickListener { _, _, position, _ ->
                bottomSheetDialog.dismiss()
                try {
                    if (position != 0) {
                        val event = SamsungBrateLorManager.getDryerSSEFromType(listOfOptions[position])
                        mViewModel.triggerSSE(event)
                    } else {
                        val fragmentTransaction = fragmentManager!!.beginTransaction()
                        fragmentTransaction.addToBackStack(null)
                        val sseLogsDialogFragment =
                            SSELogsDialogFragment.getInstance(mSSEStringBuffer)
                        sseLogsDialogFragment.showDialog(
                            fragmentTransaction,
                            "DetailsScreen",
                            activity
                        )
                    }
                } catch (e: Exception) {
                    e.localizedMessage
                }

            }
    }

    /**
     * Stores the arguments under the keys that onCreate reads; the system keeps them when it
     * re-creates the fragment.
     */
    companion object {
        @JvmStatic
        fun newInstance(deviceId: String, deviceName: String) =
            SamsungBrateLorDryerDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("deviceId", deviceId)
                    putString("deviceName", deviceName)
                }
            }
    }

    /**
     * Required by the listener interface. Picker results arrive through
     * OnBaseListPositionFragmentClickListener instead.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {

    }

    override fun onDataSent(strTag: Any, strData: Any) {

    }
}
