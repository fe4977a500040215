/*
 * Oven screen shown while the oven is idle. The user picks a cook mode, then a temperature whose
 * options depend on the mode, and optionally a timer; Start validates the two fields and sends the
 * start command. A state-change success or a machineState event hands the choices to the parent
 * oven detail fragment to open the progress screen. The cooktop badge follows the stored device
 * status and cooktopOperatingState events. Opening the screen also resets the stored timer
 * preferences and removes the alarm.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.model.device.status.DeviceStatus
import com.bratelor.core.restclient.rx.disposable.DisposableManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonPrimitive
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.components.BaseButtonView
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.common.onSingleClicked
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.DeviceUtils
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungOvenUtil
import com.zaldevex.residentportal.modules.guestmanager.printLoge
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.utilities.PreferenceHelper

private const val ARG_PARAM_DEVICE_NAME = "deviceName"
private const val ARG_PARAM_COOK_MODE = "cook_mode"
private const val ARG_PARAM_COOK_TEMP = "cook_temp"
private const val ARG_PARAM_COOK_TIMER = "cook_timer"
private const val ARG_PARAM_DEVICE_ID = "deviceId"

class SamsungOvenOffScreenFragment : BaseFragment(), OnBaseListFragmentClickListener {

    lateinit var mViewModel: SamsungDeviceViewModel
    /**
     * Timer length in milliseconds, taken from the arguments or the timer picker. It is copied
     * into the view model and passed on to the progress screen.
     */
    var ovenTimer: Long = 0
    private var mDeviceId: String = ""
    private var mDeviceName: String = ""
    /**
     * Tags that tell the list picker replies apart in OnBaseListPositionFragmentClickListener.
     */
    private val TEMPERATURE = "Temperature"
    private val COOK_MODE = "cook_mode"
    private var cookingMode: String = ""
    private var cookingTemp: String = ""
    private val measumentUnit: String = "F"

    private val disposableManager = DisposableManager()
    private val schedulerManager = SchedulerManager()

    /**
     * Companion storage, so the last status given to any getInstance call is shared by every
     * instance. A null argument keeps the previous status.
     */
    companion object {
        private lateinit var mDeviceStatus: DeviceStatus

        // Returns null until a status has been stored, which avoids the exception a read of an
        // unset lateinit would throw.
        private fun storedDeviceStatus(): DeviceStatus? = if (::mDeviceStatus.isInitialized) mDeviceStatus else null

        // Mode, temperature and timer are optional and come back through setArgs. The status goes
        // to the companion, not into the arguments.
        fun getInstance(deviceId: String, cookMode: String = "", cookTemp: String = "", millis: Long = 0, deviceStatus: DeviceStatus?): SamsungOvenOffScreenFragment {
            val fragment = SamsungOvenOffScreenFragment()
            val args = Bundle()
            args.putString("deviceId", deviceId)
            args.putString("cook_mode", cookMode)
            args.putString("cook_temp", cookTemp)
            args.putLong("cook_timer", millis)
            deviceStatus?.let {
                mDeviceStatus = it
            }

            fragment.arguments = args
            SamsungOvenOffScreenFragment().arguments = fragment.arguments
            return fragment
        }
    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_oven_initial_screeen, container, false)
    }

    /**
     * The view model is created before setArgs because setArgs writes the restored timer into it.
     * The order after that is arguments, observer, listeners, cooktop badge, and then the reset of
     * the timer preferences to zero and STOPPED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProviders.of(this, DeviceListViewModelFactory(activity!!.applicationContext)).get(SamsungDeviceViewModel::class.java)
        setArgs()
        setOvenObserver()
        setClickListener()
        setDeviceStatus(storedDeviceStatus())
        PreferenceHelper.setAlarmSetTime(0)
        PreferenceHelper.setPreviousTimerLengthSeconds(0)
        PreferenceHelper.setSecondsRemaining(0)
        PreferenceHelper.setTimerState(SamsungNewOvenProgressFragment.TimerState.STOPPED)
        SamsungNewOvenProgressFragment.removeAlarm(context!!)
    }

    private fun setClickListener() {
        requireView().findViewById<BaseButtonView>(R.id.btnTimerStart)?.onSingleClicked {
            requireView().findViewById<BaseButtonView>(R.id.btnTimerStart)?.setHapticFeedback()
            startOvenJob()
        }

        // Cook mode choices are the keys of getOvenCookingModeMap, and the reply carries the
        // COOK_MODE tag.
        requireView().findViewById<TextFieldWithRightIcon>(R.id.tvCookMode)?.onSingleClicked {
            (context as BaseActivity).showListFragment(
                R.id.flOptionList,
                ArrayList(DeviceUtils.getOvenCookingModeMap().keys),
                COOK_MODE,
                resources.getString(R.string.txtCookMode),
                this, false, cookingMode
            )
        }

        requireView().findViewById<TextFieldWithRightIcon>(R.id.tvOvnTemp)?.onSingleClicked {
            // The temperature list needs a cook mode, so this tap does nothing until one is
            // chosen.
            if (cookingMode.isNotEmpty()) {
                (context as BaseActivity).showListFragment(
                    R.id.flOptionList,
                    DeviceUtils.getOvenTemperatureArray(cookingMode),
                    TEMPERATURE,
                    resources.getString(R.string.txtTemperature),
                    this, false, cookingTemp
                )
            }
        }

        // The picker's callback stores the length in both places and shows it as trimmed text.
        requireView().findViewById<TextFieldWithRightIcon>(R.id.tvOvnTimer)?.onSingleClicked {
            (context as BaseActivity).addFragment(
                R.id.flOptionList, SamsungTimerFragment.getInstance() {
                    ovenTimer = it
                    mViewModel.ovenTimer = it
                    requireView().findViewById<TextFieldWithRightIcon>(R.id.tvOvnTimer)?.setData(
                        mViewModel.convertMilliSecondsToTime(
                            ovenTimer
                        ).trim()
                    )
                }, true
            )
        }
    }

    /**
     * A missing cooktop state counts as "run", so the badge reads on. A null status leaves the
     * badge untouched.
     */
    private fun setDeviceStatus(deviceStatus: DeviceStatus?) {
        deviceStatus?.let {
            val operatingState = it.componentStatusMap.get("main")?.get("custom.cooktopOperatingState")?.get("cooktopOperatingState")?.value?.asString ?: "run"
            if (operatingState.equals("run", true)){
                setCookTopOn()
            }else{
                setCookTopOff()
            }
        }
    }

    /**
     * Starts only when both fields pass validation. Otherwise both checks run again so that each
     * field still unset is marked.
     */
    private fun startOvenJob() {
        if (checkAndSetSettingsInstructions()) {
            var cookingTimeInSeconds: Long = 0
            // For Broil, the number comes from getOvenCookingModeBroilValues keyed by the
            // temperature text. A text not in that map leaves the number at 0.
            if(requireView().findViewById<TextFieldWithRightIcon>(R.id.tvCookMode)?.getData() == DeviceUtils.Companion.CookingMode.Broil.value){
                DeviceUtils.getOvenCookingModeBroilValues()[requireView().findViewById<TextFieldWithRightIcon>(R.id.tvOvnTemp)?.getData()]?.let {
                    cookingTimeInSeconds = it.toLong()
                }
            }else{
                // Example: "350°F" gives 350. Text that still does not parse leaves 0.
                requireView().findViewById<TextFieldWithRightIcon>(R.id.tvOvnTemp)?.getData()?.let {
                    if (it.isNotEmpty()){
                        try {
                            // strip the two-character unit suffix
                            cookingTimeInSeconds = it.substring(0, it.length -2).toLong()
                        }catch (e: Exception){}
                    }
                }
            }
            // The arguments are the mode's code from getOvenCookingModeMap, then 0, then the
            // number worked out above.
            val startCommand = Command("main", "ovenOperatingState", DeviceUtils.Companion.OvenState.START.value, listOf(JsonPrimitive(DeviceUtils.getOvenCookingModeMap()[requireView().findViewById<TextFieldWithRightIcon>(R.id.tvCookMode)?.getData()]),
                JsonPrimitive(0),
                JsonPrimitive(cookingTimeInSeconds)))
            mViewModel.executeCommands(mDeviceId, startCommand, disposableManager, schedulerManager,)
        } else {
            checkForCookMode()
            checkForCookTemp()
        }
    }

    private fun setOvenObserver() {
        mViewModel.samsungDeviceLiveData.observe(viewLifecycleOwner, Observer { samsungDeviceOperations ->
            when (samsungDeviceOperations) {
                is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStateChangeSuccess -> {
                    printLoge("deviceid success-> ${mDeviceId}")
                    // Moves to the progress screen only when the parent is the oven detail
                    // fragment. mDeviceStatus is read directly, so getInstance must have stored a
                    // status before this point.
                    if(parentFragment is SamsungBrateLorOvenDetailFragment) {
                        (parentFragment as SamsungBrateLorOvenDetailFragment?)!!.setOvenProgressDetailsFragment(mDeviceId, requireView().findViewById<TextFieldWithRightIcon>(R.id.tvCookMode)?.getData() ?: "", requireView().findViewById<TextFieldWithRightIcon>(R.id.tvOvnTemp)?.getData() ?: "",  ovenTimer, mDeviceStatus)
                    }
                    Toast.makeText(requireContext(), "Success", Toast.LENGTH_SHORT).show()
                }
                is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStateChangeError -> {
                    Toast.makeText(requireContext(), "Failed", Toast.LENGTH_SHORT).show()
                }

                is SamsungDeviceViewModel.SamsungDeviceOperation.DeviceEventSuccess -> {
                    with(samsungDeviceOperations.deviceEventSuccess) {
                        // Handles only events that mark a state change.
                        if (null != this && this.data.isStateChange) {
                            when (this.data.attribute) {
                                SamsungOvenUtil.Companion.OvenAttributes.machineState.name -> {
                                    if(parentFragment is SamsungBrateLorOvenDetailFragment) {
                                        (parentFragment as SamsungBrateLorOvenDetailFragment?)!!.setOvenProgressDetailsFragment(mDeviceId, requireView().findViewById<TextFieldWithRightIcon>(R.id.tvCookMode)?.getData() ?: "", requireView().findViewById<TextFieldWithRightIcon>(R.id.tvOvnTemp)?.getData() ?: "",  ovenTimer, mDeviceStatus)
                                    }
                                }

                                SamsungOvenUtil.Companion.OvenAttributes.cooktopOperatingState.name -> {
                                    // Exact, case-sensitive match on "run". Any other value shows
                                    // the cooktop as off.
                                    if (this.data.valueAsString == "run"){
                                        setCookTopOn()
                                    }else{
                                        setCookTopOff()
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * A new mode empties the temperature, because the temperature options depend on the mode.
     */
    override fun OnBaseListPositionFragmentClickListener(strTag: Any, selectedString: Any, strPosition: Any) {
        if (strTag == COOK_MODE) {
            requireView().findViewById<TextFieldWithRightIcon>(R.id.tvCookMode)?.setData(selectedString.toString())
            cookingMode = selectedString.toString()
            cookingTemp = ""
            requireView().findViewById<TextFieldWithRightIcon>(R.id.tvOvnTemp)?.clearData()
            checkForCookMode()
        } else if(strTag == TEMPERATURE) {
            requireView().findViewById<TextFieldWithRightIcon>(R.id.tvOvnTemp)?.setData(selectedString.toString())
            cookingTemp = selectedString.toString()
            checkForCookTemp()
            // The settings note appears once a temperature has been picked.
            requireView().findViewById<TextView>(R.id.tvTextSettings)?.visibility = View.VISIBLE
        }
    }

    override fun onDataSent(strTag: Any, strData: Any) {

    }

    /**
     * The field counts as chosen unless its text equals the txtCookMode label, compared in lower
     * case; a missing or empty text passes. A failing field is put in its error state.
     */
    private fun checkForCookMode(): Boolean {
        val returnValue =
            (requireView().findViewById<TextFieldWithRightIcon>(R.id.tvCookMode)?.getData()?.lowercase()
                ?: "") != getString(
                R.string.txtCookMode
            )?.lowercase()
        if (!returnValue) {
            requireView().findViewById<TextFieldWithRightIcon>(R.id.tvCookMode)?.setErrorState()
        }
        return returnValue
    }

    private fun checkForCookTemp(): Boolean {
        val returnValue = (requireView().findViewById<TextFieldWithRightIcon>(R.id.tvOvnTemp)?.getData()?.lowercase()
            ?: "") != getString(R.string.txtTemperature).lowercase()
        if (!returnValue) {
            requireView().findViewById<TextFieldWithRightIcon>(R.id.tvOvnTemp)?.setErrorState()
        }
        return returnValue
    }

    /**
     * The && stops after a failing cook mode, so the temperature field is not marked here;
     * startOvenJob runs both checks again for that reason. The settings note shows only when both
     * checks pass.
     */
    private fun checkAndSetSettingsInstructions(): Boolean {
        val returnValue = checkForCookMode() && checkForCookTemp()
        requireView().findViewById<TextView>(R.id.tvTextSettings)?.visibility = if (!returnValue) {
            View.GONE
        } else {
            View.VISIBLE
        }
        return returnValue
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
    }

    /**
     * Restores the choices into the fields. Empty values and a zero timer leave their fields as
     * they are.
     */
    private fun setArgs() {
        arguments?.let {
            it.getString("deviceId")?.let { deviceId ->
                printLoge("device-> ${deviceId}")
                mDeviceId = deviceId
            }
            it.getString("deviceName")?.let { deviceName ->
                mDeviceName = deviceName
            }
            cookingMode = it.getString("cook_mode") ?: ""
            cookingTemp = it.getString("cook_temp") ?: ""
            // A restored timer goes into both the fragment's own ovenTimer and the view model.
            ovenTimer = it.getLong("cook_timer")
            mViewModel.ovenTimer = ovenTimer

            if (cookingMode.isNotEmpty()) {
                requireView().findViewById<TextFieldWithRightIcon>(R.id.tvCookMode)?.setData(cookingMode)
            }

            if (cookingTemp.isNotEmpty()) {
                requireView().findViewById<TextFieldWithRightIcon>(R.id.tvOvnTemp)?.setData(cookingTemp)
            }

            if (mViewModel.ovenTimer > 0) {
                requireView().findViewById<TextFieldWithRightIcon>(R.id.tvOvnTimer).setData(mViewModel.convertMilliSecondsToTime(mViewModel.ovenTimer))
            }
        }
    }

    /**
     * Fills the oven_cook_top format with the on label, shown in white on a red-bordered
     * background. getDrawable is called with a null theme.
     */
    private fun setCookTopOn() {
        requireView().findViewById<TextView>(R.id.tvCookTopStatus)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvCookTopStatus)?.text = String.format(getString(R.string.oven_cook_top), getString(R.string.oven_on))
        requireView().findViewById<TextView>(R.id.tvCookTopStatus)?.setTextColor(ContextCompat.getColor(context!!,R.color.white))
        requireView().findViewById<TextView>(R.id.tvCookTopStatus)?.background = resources.getDrawable(R.drawable.shape_all_corner_with_dark_red_border_red_bg, null)
    }

    /**
     * Fills the same format with the off label, shown in dark grey on a grey-bordered white
     * background.
     */
    private fun setCookTopOff() {
        requireView().findViewById<TextView>(R.id.tvCookTopStatus)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvCookTopStatus)?.text = String.format(getString(R.string.oven_cook_top), getString(R.string.txtOffCamelCase))
        requireView().findViewById<TextView>(R.id.tvCookTopStatus)?.setTextColor(ContextCompat.getColor(context!!,R.color.colorDarkGrey))
        requireView().findViewById<TextView>(R.id.tvCookTopStatus)?.background = resources.getDrawable(R.drawable.shape_all_corner_with_gray_border_white_bg, null)
    }

    /**
     * Only refreshes the manager. This screen requests no status of its own and relies on the
     * stored one.
     */
    override fun onStart() {
        super.onStart()
        disposableManager.refresh()
    }

    override fun onStop() {
        super.onStop()
        disposableManager.dispose()
    }

    /**
     * Test sheet with two rows. The oven util maps the chosen row to a list of events, and each is
     * handed to triggerSSEOven; a null list does nothing.
     */
    fun showBottomSheetDialog() {
        val sseOptions = listOf("Cook Top On", "Cook Top Off")

        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val adapter: ArrayAdapter<String> =
            ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, sseOptions)

        val sheetView = layoutInflater.inflate(R.layout.fragment_bottom_sheet_dialog, null)
        sheetView?.let {
            it.findViewById<ListView>(R.id.rvSSEOptions)?.adapter = adapter
        }
        bottomSheetDialog.setContentView(sheetView)
        bottomSheetDialog.show()

        sheetView?.let {
            it.findViewById<ListView>(R.id.rvSSEOptions)?.setOnItemClickListener { adapterView, view, i, l ->
                bottomSheetDialog.dismiss()

                val velocityItems = SamsungOvenUtil.getSamsungOvenEvent(sseOptions[i])

                velocityItems?.forEach {
                    mViewModel.triggerSSEOven(it)
                }
            }
        }
    }
}
