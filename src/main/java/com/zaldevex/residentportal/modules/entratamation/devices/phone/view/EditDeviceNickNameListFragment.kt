/*
 * Shows the devices of one type in a list, and each row has an edit action that opens the nickname
 * edit screen. The type comes in through the fragment arguments and is read in onCreate. It then
 * sets both the action bar title in init and which entry of the fetched result map the observer
 * shows. Each onResume attaches an observer to the view model's device list LiveData and starts a
 * fetch behind a loading view, and onPause detaches it. A success builds a new adapter, errors go
 * to showError, and every response hides the loading view.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentEditDeviceNicknameListBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.devices.phone.adapter.UserDeviceNameAdapter
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensors
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySwitch
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class EditDeviceNickNameListFragment : BaseFragment() {

    /**
     * 99 is the value kept when no argument is given. It matches no branch in init, so the header
     * falls back to the general devices title.
     */
    private var mDeviceType = 99
    private lateinit var mHeaderTitle: String

    private var mIsVisibleToUser: Boolean = false
    private var isStarted: Boolean = false
    /**
     * Set only by the observer from the latest successful response, and set again before each
     * adapter is built.
     */
    private lateinit var deviceList: List<Any>

    private lateinit var mViewModel: DeviceListViewModel
    private lateinit var binding: com.zaldevex.residentportal.databinding.FragmentEditDeviceNicknameListBinding

    companion object {

        /***
         * Returns a new instance of this fragment for the given device type.
         */
        fun getInstance(mDevicesType: Int): EditDeviceNickNameListFragment {
            val fragment =
                EditDeviceNickNameListFragment()
            // This type sets both the header title in init and which list the observer shows. It
            // goes in the arguments, so a fragment the system recreates keeps it.
            fragment.arguments = Bundle().apply { putInt("deviceType", mDevicesType) }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val view: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_edit_device_nickname_list, container, false)
        binding = view as FragmentEditDeviceNicknameListBinding
        return binding.root
    }


    fun init() {
        // Maps type codes to titles: 1 lights, 2 door locks, 3 outlets, 5 sensors. Any other
        // value, including the default 99, uses the general devices title.
        when (mDeviceType) {
            1 ->
                mHeaderTitle = resources.getString(R.string.header_device_type_lights)
            2 -> {
                mHeaderTitle = resources.getString(R.string.header_door_locks)
            }
            3 ->
                mHeaderTitle = resources.getString(R.string.header_device_type_outlets)
            5 ->
                mHeaderTitle = resources.getString(R.string.header_type_sensor)
            else -> {
                mHeaderTitle = resources.getString(R.string.menu_tab_devices)
            }
        }
        setDataOnActionBarView(binding.actionBarView, mHeaderTitle, false)
        // The back arrow goes through onBackPressed, so it uses the same navigation as that
        // method.
        binding.actionBarView.setBackArrowListener { onBackPressed() }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored default is the fallback for both a missing key and a missing bundle, so
        // either case leaves mDeviceType at 99.
        mDeviceType = arguments?.getInt("deviceType", mDeviceType) ?: mDeviceType
        val factory =
            DeviceListViewModelFactory(activity!!.applicationContext)
        // Scoped to this fragment through ViewModelProviders, so the same view model instance is
        // returned while the fragment lives, including across configuration changes.
        mViewModel =
            ViewModelProviders.of(this, factory).get(DeviceListViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreate because init and setLayoutManager use binding, which
        // is only set in onCreateView.
        BackgroundHelper.drawBackgroundWithGradient(binding.clRootLayout)
        init()
        setLayoutManager()
    }

    override fun onResume() {
        super.onResume()
        // Registering the observer before the fetch means the response of this fetch is delivered
        // to it.
        setGetDeviceListObserver()
        getDeviceList()
    }

    override fun onPause() {
        super.onPause()
        // Removes every observer this LiveData holds for viewLifecycleOwner. That undoes the one
        // added in onResume, so the next resume does not stack a second observer.
        mViewModel.deviceListResponseLiveData.removeObservers(viewLifecycleOwner)

    }

    /**
     * Method to perform on back press of device list nick name
     */
    fun onBackPressed() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }


    /**
     * to show progress when device list is fetched from server
     */
    private fun showLoading() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(R.string.loading_device_list), R.id.flUserDeviceList
        )
        // The loading fragment is placed in flUserDeviceList, so the list is hidden while that
        // container shows. hideLoading swaps both back.
        binding.listDeviceNames.visibility = View.GONE
        binding.flUserDeviceList.visibility = View.VISIBLE
    }

    /***
     * hide the progress bar
     */
    private fun hideLoading() {
        (activity as BaseActivity).onDismissLoadingDialog()
        binding.listDeviceNames.visibility = View.VISIBLE
        binding.flUserDeviceList.visibility = View.GONE
    }

    /**
     * method to fetch device List from server
     */
    private fun getDeviceList() {
        // Shown before the request. The observer's hideLoading closes it for any response type.
        showLoading()
        //Method Calling API For device List
        mViewModel.getDeviceList()
    }

    /**
     * Observes the device list response and shows the devices of the selected type
     * */
    private fun setGetDeviceListObserver() {
        // A successful result is read as a map from category name to list. For example, type 3
        // reads result["Outlets"] as a list of BinarySwitch, and types 1 and 5 read "Lights" and
        // "Sensors".
        mViewModel.deviceListResponseLiveData.observe(viewLifecycleOwner, { response ->
            if (response is DeviceListViewModel.GetDeviceListOperation.GetDeviceListSuccess) {
                if (response.result != null) {

                    when (mDeviceType) {
                        1 -> {
                            deviceList = (response.result)?.get("Lights") as List<Light>
                        }

                        3 -> {
                            deviceList = (response.result)?.get("Outlets") as List<BinarySwitch>
                        }
                        5 -> {
                            deviceList = (response.result)?.get("Sensors") as List<BinarySensors>
                        }
                    }

                    // A new adapter is built on each success and replaces the previous one, so the
                    // list reflects only the latest response.
                    val userDeviceNameAdapter = UserDeviceNameAdapter(deviceList)
                    binding.listDeviceNames.adapter = userDeviceNameAdapter
                    userDeviceNameAdapter.setEditClickListener {

                        // The value the adapter passes to the edit listener goes straight to
                        // DeviceNickNameEditFragment.getInstance, and the result replaces the
                        // content of flMainDashboard.
                        val mHomeFragment: Fragment = DeviceNickNameEditFragment.getInstance(it)
                        (this.context as BaseActivity).replaceFragment(
                            R.id.flMainDashboard,
                            mHomeFragment,
                            true
                        )

                    }

                }
            } else if (response is DeviceListViewModel.GetDeviceListOperation.GetServerError) {
                // The Volley error is passed to the host activity, so this branch needs the host
                // to be a DashBoardActivity.
                showError(getString(R.string.unableToConnectToServer))
                (context as DashBoardActivity).shouldNavigateToServerDownScreen(response.volleyError)
            } else if (response is DeviceListViewModel.GetDeviceListOperation.GetAPIError) {
                showError(response.message)
            }
            // Sits outside every branch, so loading is dismissed for success, null results, both
            // error kinds and any other response type.
            hideLoading()
        })

    }

    private fun showError(message: String?) {
    }


    /**
     * Set layout manager for list view with decorator and divider
     */
    private fun setLayoutManager() {
        val verticalDecoration = DividerItemDecoration(
            binding.listDeviceNames.context,
            DividerItemDecoration.VERTICAL
        )
        val verticalDivider = ContextCompat.getDrawable(
            context!!,
            R.drawable.vertical_divider_grid_layout
        )
        // The divider drawable must resolve, or the non-null assertion throws before the
        // decoration is added.
        verticalDecoration.setDrawable(verticalDivider!!)
        binding.listDeviceNames.addItemDecoration(verticalDecoration)
        // A vertical, non-reversed linear layout, so items render top to bottom in adapter order.
        binding.listDeviceNames.layoutManager = LinearLayoutManager(
            activity as Context,
            RecyclerView.VERTICAL,
            false
        )
    }
}
