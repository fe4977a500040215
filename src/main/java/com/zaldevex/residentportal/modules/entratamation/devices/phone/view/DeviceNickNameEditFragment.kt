/*
 * Lets the user edit the nickname of one smart-home device that arrives as a Parcelable argument.
 * getInstance puts the device into the arguments, onCreate obtains the DeviceListViewModel and
 * reads the device back, and onViewCreated branches on its concrete type to fill in the hint, the
 * title, the name, the current nickname and the id used for the update. Save sends a non-blank
 * entry to the view model. The observer added in onResume and removed in onPause handles the
 * result: on success it leaves the screen, and on failure it reports the error.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.FragmentEditDeviceNicknameBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensors
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySwitch
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Fans
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Thermostat
import com.zaldevex.residentportal.repositories.entratamation.devicelist.WaterValve
import com.zaldevex.residentportal.repositories.entratamation.devicelist.WifiGarageDoor
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class DeviceNickNameEditFragment: BaseFragment() {

    private lateinit var mViewModel: DeviceListViewModel
    private var binding: FragmentEditDeviceNicknameBinding? = null

    /**
     * Assigned in onCreate through setDeviceInfo, so it is set before onViewCreated reads it;
     * onViewCreated only fills the screen when it holds one of the seven device types it matches.
     */
    private lateinit var mDeviceDetails: Any

    /**
     * Stays -1 until onViewCreated matches a known device type, and that id is what Save sends
     * with the new name.
     */
    private var mDeviceId = -1

    companion object {
        const val DEVICE_INFO = "DEVICE_DETAILS"
        fun getInstance(mDeviceDetails: Any): DeviceNickNameEditFragment{
            val mFragment = DeviceNickNameEditFragment()
            val bundle = Bundle()
            // The cast throws ClassCastException if the given device is not Parcelable, so only
            // Parcelable device models can open this screen.
            bundle.putParcelable(DEVICE_INFO,mDeviceDetails as Parcelable)
            mFragment.arguments = bundle
            return mFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditDeviceNicknameBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // activity!! throws if the fragment is not attached yet; the factory is given the
        // application context rather than the activity.
        mViewModel = ViewModelProviders.of(this, DeviceListViewModelFactory(activity!!.applicationContext)).get(
            DeviceListViewModel::class.java)

        setDeviceInfo()
    }

    private fun setDeviceInfo() {
        // The !! throws NullPointerException when the fragment was created without the
        // DEVICE_DETAILS argument, so creating it through getInstance is required.
        mDeviceDetails = arguments?.getParcelable<Parcelable>(DEVICE_INFO)!!
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so an observer is attached only while the fragment
        // is resumed and is not added twice across pause and resume cycles.
        setDeviceNickNameObserver()
    }

    override fun onPause() {
        super.onPause()
        // removeObservers drops every observer registered on this LiveData with the view lifecycle
        // owner, not only the one added in onResume.
        mViewModel.deviceListResponseLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // Copying the lateinit property into a local val lets each branch smart-cast it to the
        // device type and read that type's fields directly.
        when (val deviceDetails = mDeviceDetails) {
            is Thermostat -> {
                setTextHint(getString(R.string.thermostat_nickname) + " " + getString(R.string.nickname))
                deviceDetails.apply {
                    // The title is built from whatever setDeviceNickName returns for this nickname
                    // and name; the same four steps repeat in every branch below, using each
                    // type's own fields.
                    initActionBarView(setDeviceNickName(device_nickname,device_name))
                    setName(device_name)
                    setNickName(device_nickname)
                    mDeviceId = device_id
                }
            }
            is Light -> {
                // The hint depends on the device type id
                when (deviceDetails.device_type_id) {
                    // The Light hint is chosen by device_type_id: for example, 5 gives the light
                    // hint, 20 gives the dimmer fan hint, and an id not listed falls back to the
                    // generic device hint.
                    3 -> setTextHint(getString(R.string.dimmer_nickname) + " " + getString(R.string.nickname))
                    5 -> setTextHint(getString(R.string.light_nickname) + " " + getString(R.string.nickname))
                    19 -> setTextHint(getString(R.string.fan_switch_nickname) + " " + getString(R.string.nickname))
                    20 -> setTextHint(getString(R.string.dimmer_fan_nickname) + " " + getString(R.string.nickname))
                    else -> setTextHint(getString(R.string.device) + " " + getString(R.string.nickname))
                }
                deviceDetails.apply {
                    initActionBarView(setDeviceNickName(device_nickname,device_name))
                    setName(device_name)
                    setNickName(device_nickname)
                    mDeviceId = device_id
                }
            }
            is BinarySwitch -> {
                setTextHint(getString(R.string.outlet_nickname) + " " +getString(R.string.nickname))
                deviceDetails.apply {
                    initActionBarView(setDeviceNickName(device_nickname,device_name))
                    setName(device_name)
                    setNickName(device_nickname)
                    mDeviceId = device_id
                }
            }
            is BinarySensors -> {
                when(deviceDetails.device_type_id){
                    // Type id 31 is shown as a range extender; every other BinarySensors id gets
                    // the sensor hint.
                    31 -> setTextHint(getString(R.string.lbl_range_extender_hint) + " " + getString(R.string.nickname))
                    else -> setTextHint(getString(R.string.sensor_nickname) + " " + getString(R.string.nickname))
                }
                deviceDetails.apply {
                    initActionBarView(setDeviceNickName(device_nickname,device_name))
                    setName(device_name)
                    setNickName(device_nickname)
                    mDeviceId = device_id
                }
            }
            is Fans -> {
                // Only ids 19 and 20 set a hint for Fans; any other id leaves the hint field
                // without a hint.
                when (deviceDetails.device_type_id) {
                    19 -> setTextHint(getString(R.string.fan_switch_nickname) + " " + getString(R.string.nickname))
                    20 -> setTextHint(getString(R.string.dimmer_fan_nickname) + " " + getString(R.string.nickname))
                }
                deviceDetails.apply {
                    initActionBarView(setDeviceNickName(device_nickname,device_name))
                    setName(device_name)
                    setNickName(device_nickname)
                    mDeviceId = device_id
                }
            }
            is WaterValve -> {
                setTextHint(getString(R.string.water_valve) + " " + getString(R.string.nickname))
                deviceDetails.apply {
                    initActionBarView(setDeviceNickName(device_nickname,device_name))
                    setName(device_name)
                    setNickName(device_nickname)
                    mDeviceId = device_id
                }
            }
            is WifiGarageDoor -> {
                setTextHint(getString(R.string.wifi_garage_door) + " " + getString(R.string.nickname))
                deviceDetails.apply {
                    initActionBarView(setDeviceNickName(device_nickname,device_name))
                    setName(device_name)
                    setNickName(device_nickname)
                    mDeviceId = device_id
                }
            }
        }
    }

    private fun initView() {
        binding?.apply {
            BackgroundHelper.drawBackgroundWithGradient(clRootLayout)

            // The validation listener is registered with an empty body, so text changes trigger no
            // validation of their own.
            txtPreferredName.setOnTextValidationListener { }

            btnSave.setOnClickListener {
                it.setHapticFeedback(true)
                val deviceNewName = binding?.txtPreferredName?.edtBase?.text.toString()
                // isBlank rejects empty or whitespace-only input: "  " shows the field's error and
                // sends nothing, while "Porch" is sent.
                if (!deviceNewName.isBlank()) {
                    // The result does not come back here; it arrives later as a
                    // GetDeviceListOperation through the observer set up in
                    // setDeviceNickNameObserver.
                    mViewModel.updateDeviceNickName(mDeviceId,deviceNewName)
                } else {
                    binding?.txtPreferredName?.showErrorMessage()
                }
            }
        }
    }

    private fun setDeviceNickNameObserver() {
        mViewModel.deviceListResponseLiveData.observe(
            viewLifecycleOwner
        ) { getDeviceListOperation: DeviceListViewModel.GetDeviceListOperation? ->
            if (getDeviceListOperation is DeviceListViewModel.GetDeviceListOperation.UpdateNickNameSuccess) {
                printLoge(this,"Done updateing :: ${getDeviceListOperation.nickNameUpdated}")
                // The screen closes only when the update reports true; a false result leaves the
                // user on the edit screen with their entry intact.
                if(getDeviceListOperation.nickNameUpdated){
                    onBackPressed()
                }
            } else if (getDeviceListOperation is DeviceListViewModel.GetDeviceListOperation.GetServerError) {
                // After the message, the server error is handed to the host activity; the cast of
                // context throws ClassCastException if this fragment is hosted by anything other
                // than DashBoardActivity.
                showError(getString(R.string.unableToConnectToServer))
                (context as DashBoardActivity).shouldNavigateToServerDownScreen(
                    getDeviceListOperation.volleyError
                )
            } else if (getDeviceListOperation is DeviceListViewModel.GetDeviceListOperation.GetAPIError) {
                showError(getDeviceListOperation.message)
            }
        }
    }

    private fun setTextHint(hint: String){
        binding?.txtPreferredName?.setTextBaseHint(hint)
    }

    private fun setNickName(mDeviceNickName: String?) {
        // A null or empty nickname leaves the field empty and unfocused; otherwise the current
        // nickname is prefilled and the field takes focus, ready for editing.
        if (!TextUtils.isEmpty(mDeviceNickName)) {
            binding?.txtPreferredName?.edtBase?.setText(mDeviceNickName)
            binding?.txtPreferredName?.edtBase?.requestFocus()
        }
    }

    private fun setName(deviceName: String?) {
        binding?.txtDeviceName?.apply {
            // A null name is turned into an empty string before capitalizing, so the label is
            // cleared instead of failing.
            text = EntratamationUtils.capitalizeName(deviceName ?: "")
        }
    }

    private fun initActionBarView(deviceName: String?) {
        binding?.apply {
            // The title is the Edit label followed by the device name, and the whole combined
            // string is passed through capitalizeName.
            setDataOnActionBarView(actionBarView, EntratamationUtils.capitalizeName(getString(R.string.txtEdit) + " $deviceName"))
            actionBarView.setBackArrowListener {
                onBackPressed()
            }
        }
    }

    /**
     * Shared by the back arrow and by a successful update; the cast throws ClassCastException if
     * the host activity is not a BaseActivity.
     */
    fun onBackPressed() {
        (activity as BaseActivity).apply {
            navigateViewWithOutAnimation()
        }
    }

    private fun showError(message: String?){}

}
