/*
 * Shows the resident's home-automation devices as one list, built from the view model's device
 * list, its garage door results and appliances fetched from the appliance cloud. onCreate creates
 * the view model and registers the observers. After that, the first onResume, and later each time
 * the fragment becomes visible, calls getDeviceList, which shows a loader, clears mAllDeviceList
 * and asks the view model for devices. Each successful result is appended to mAllDeviceList, and
 * setAdapter rebuilds the list, hides the loader and clears the request flags. Appliances come
 * from a chain of steps: user information, then sign-in only when needed, then getSamsungDevices,
 * which replaces the Device entries in the shared list.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentNewHomeAutomatoinDevicesLayoutBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.model.device.Device
import com.bratelor.core.restclient.rx.util.ioToMain

const val DEVICE_LIST_REFRESH = "device_list_refresh"

class NewDeviceFragment : BaseFragment() {

    /**
     * Stays true until the end of the first onResume; setUserVisibleHint fetches only once it is
     * false, so the first load always comes from onResume.
     */
    private var mFlag = true
    /**
     * Set by setUserVisibleHint; hideLoading dismisses the activity's loader only while this is
     * true, but it switches the list's visibility either way.
     */
    private var mIsFragmentVisible = true
    private var binding: FragmentNewHomeAutomatoinDevicesLayoutBinding? = null
    private var adapter: NewDeviceListAdapter? = null
    /**
     * Mixed item types share this list, which is why it holds Any; it grows with every success
     * emission and is emptied only by resetSettings.
     */
    private val mAllDeviceList: MutableList<Any> = mutableListOf()
    /**
     * Set true when any response arrives and reset to false by resetSettings and resetApiFlags;
     * isAllNetworkCallsCompleted returns it.
     */
    private var deviceNetworkCall = false
    /**
     * True from getDeviceList until a success with a result, an API error or setAdapter clears it;
     * while true, onResume and setUserVisibleHint start no new request.
     */
    private var isAPIAlreadyCalled = false
    /**
     * Assigned in onCreate; getDeviceList and getSamsungUserInformation check isInitialized
     * because setUserVisibleHint can run before onCreate.
     */
    private lateinit var deviceListViewModel: DeviceListViewModel
    /**
     * The appliance cloud's location of the resident's unit, from the appliance account.
     */
    private var samsungLocationId = ""
    /**
     * Disposes the running appliance request, if any.
     */
    private var samsungDevicesDisposer: (() -> Unit)? = null


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewHomeAutomatoinDevicesLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory receives the application context, and the view model is scoped to this
        // fragment.
        deviceListViewModel = ViewModelProviders
                .of(this, DeviceListViewModelFactory(requireActivity().applicationContext))
                .get(DeviceListViewModel::class.java)

        // Clearing this owner's observers first means a second registration cannot deliver each
        // result twice.
        removeObservers()
        setDeviceListObserver()
    }


    private fun initView() {
        setDividerToRecyclerView()
    }


    companion object {

        @JvmStatic
        fun newInstance() = NewDeviceFragment()
    }

    private fun getDeviceList() {
        if (::deviceListViewModel.isInitialized) {
            showLoading()
            // Clearing the list before the request makes the new response replace the old items
            // instead of adding to them.
            resetSettings()
            isAPIAlreadyCalled = true
            deviceListViewModel.getNewDeviceList()
        }
    }

    private fun resetSettings() {
        deviceNetworkCall = false
        mAllDeviceList.clear()
        adapter?.clearAllData()
    }


    private fun setDividerToRecyclerView() {
        val dividerItemDecoration = DividerItemDecoration(
                binding?.listDevices?.context,
                DividerItemDecoration.VERTICAL
        )
        // When the drawable cannot be loaded, the decoration keeps its default divider.
        ContextCompat.getDrawable(requireActivity(), R.drawable.vertical_divider_grid_layout)
                ?.let { verticalDrawable ->
                    dividerItemDecoration.setDrawable(
                            verticalDrawable
                    )
                }
        binding?.listDevices?.addItemDecoration(dividerItemDecoration)
    }


    /**
     * The loader is placed in flGetDeviceList, and the list stays hidden until hideLoading swaps
     * the two views back.
     */
    private fun showLoading() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(
                        R.string.loading_device_list
                ), R.id.flGetDeviceList
        )
        binding?.flGetDeviceList?.visibility = View.VISIBLE
        binding?.listDevices?.visibility = View.GONE
    }

    private fun hideLoading() {
        if (mIsFragmentVisible) {
            (activity as BaseActivity).onDismissLoadingDialog()

        }
        binding?.listDevices?.visibility = View.VISIBLE
        binding?.flGetDeviceList?.visibility = View.GONE

    }


    private fun showError(message: String?, dismissLoader: Boolean = true) {
        if (dismissLoader)
            hideLoading()

    }


    /**
     * Removes observers from the device list response live data
     */
    private fun removeObservers() {
        deviceListViewModel.deviceListResponseLiveData.removeObservers(this)
    }

    private fun setDeviceListObserver() {
        deviceListViewModel.deviceListResponseLiveData.observe(this) { operation ->
            printLoge("setDeviceListObserver received class name-> " + operation.javaClass.name)

            if (operation is DeviceListViewModel.GetDeviceListOperation.GetNewDeviceListSuccess) {
                // A null result leaves the list as it is, but the badge and server-down flag below
                // are still updated.
                operation.newResult?.let { result ->
                    isAPIAlreadyCalled = false
                    deviceNetworkCall = true
                    mAllDeviceList.addAll(result)
                    setAdapter(mAllDeviceList)
                }

                (context as DashBoardActivity).showHideEntratamationAlertBadgeOnBottomNavigationMenuIfHAServerIsDown()

                ProductPermissionSetting.getInstance().isHAServerDown = false

            } else if (operation is DeviceListViewModel.GetDeviceListOperation.GetServerError) {
                // The message is shown without dismissing the loader; hideLoading runs two lines
                // later.
                showError(getString(R.string.unableToConnectToServer), false)
                deviceNetworkCall = true
                hideLoading()
                (context as DashBoardActivity).shouldNavigateToServerDownScreen(operation.volleyError)
            } else if (operation is DeviceListViewModel.GetDeviceListOperation.GetAPIError) {
                printLoge("get api error -> " + operation.message)
                showError(operation.message, false)
                isAPIAlreadyCalled = false
                deviceNetworkCall = true

                (context as DashBoardActivity).showHideEntratamationAlertBadgeOnBottomNavigationMenuIfHAServerIsDown()

                ProductPermissionSetting.getInstance().isHAServerDown = false
            }

        }

        // Handled like the device list, except that there is no badge or server-down update, and
        // on an API error the loader is kept when the appliance integration is enabled.
        deviceListViewModel.garageDoorStatus.observe(this) { operation ->
            printLoge("setDeviceListObserver received class name-> " + operation.javaClass.name)

            if (operation is DeviceListViewModel.GetDeviceListOperation.GetNewDeviceListSuccess) {
                operation.newResult?.let { result ->
                    isAPIAlreadyCalled = false
                    deviceNetworkCall = true
                    mAllDeviceList.addAll(result)
                    setAdapter(mAllDeviceList)
                }

            } else if (operation is DeviceListViewModel.GetDeviceListOperation.GetServerError) {
                showError(getString(R.string.unableToConnectToServer), false)
                deviceNetworkCall = true
                hideLoading()
                (context as DashBoardActivity).shouldNavigateToServerDownScreen(operation.volleyError)
            } else if (operation is DeviceListViewModel.GetDeviceListOperation.GetAPIError) {
                printLoge("get api error -> " + operation.message)
                showError(operation.message, false)
                isAPIAlreadyCalled = false
                deviceNetworkCall = true
                // With appliances enabled, their fetch ends in setAdapter, which hides the loader.
                if (!PreferenceHelper.isSamsungEnabled()) {
                    hideLoading()
                }
            }

        }

        // The appliance account: without a token the SDK's sign-in comes first, then the
        // appliances of the unit's location join the list.
        deviceListViewModel.samsungDeviceResponseLiveData.observe(this) { operation ->
            if (operation is DeviceListViewModel.GetDeviceListOperation.GetSamsungUserInformation) {
                operation.getSamsungUserInformationResult?.let { result ->
                    samsungLocationId = result.locationId
                    // Sign-in happens only when both the token is missing and the view model has
                    // no signed-in session; for example, an empty token with isSamsungLoggedin
                    // true goes straight to getSamsungDevices.
                    if (result.authDetails?.accessToken.isNullOrEmpty() && !DeviceListViewModel.isSamsungLoggedin) {
                        deviceListViewModel.samsungLogin()
                    } else {
                        getSamsungDevices()
                    }
                }
            } else if (operation is DeviceListViewModel.GetDeviceListOperation.SamsungAuthenticateSuccess) {
                getSamsungDevices()
            }
        }

    }

    /**
     * Builds a new adapter from a copy of the list on every call, so later changes to
     * mAllDeviceList appear only when this runs again.
     */
    fun setAdapter(mDeviceList: List<Any>) {
        binding?.tvHeaderDevice?.showView()
        adapter =
                NewDeviceListAdapter(
                        mDeviceList.toMutableList(), deviceListViewModel,
                        false, "", null
                )
        binding?.listDevices?.adapter = adapter
        adapter?.notifyDataSetChanged()
        hideLoading()
        resetApiFlags()
    }

    private fun resetApiFlags() {
        isAPIAlreadyCalled = false
        deviceNetworkCall = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mIsFragmentVisible = isVisibleToUser

        // Both conditions must hold: the fragment is visible and the first onResume has already
        // run.
        if (isVisibleToUser && !mFlag)
            if (!isAPIAlreadyCalled) {
                // The appliance flow is started only here, not from the first onResume.
                getSamsungUserInformation()
                getDeviceList()
            }
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume fetches here; later loads come from setUserVisibleHint.
        if (mFlag && !isAPIAlreadyCalled) {
            getDeviceList()
        }
        mFlag = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        deviceListViewModel.deviceListResponseLiveData.removeObservers(this)
        // Cancels an appliance request that is still running so that its callback does not touch
        // the list after the view is gone.
        samsungDevicesDisposer?.invoke()
        samsungDevicesDisposer = null
        printLoge("Disposable dispose")
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }

    /**
     * Draws the gradient background and, in dark theme, the devices background
     */
    fun checkAndUpdateViewForDarkTheme() {

        binding?.let { BackgroundHelper.drawBackgroundWithGradient(it.nsvRootLayout) }

        if (ThemeHelper.isDarkThemeEnabled()) {
            val newDeviceBg = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.shape_rectangle_new_devices
            )
            binding?.clRooLayout?.background = newDeviceBg


        }
    }

    private fun isAllNetworkCallsCompleted(): Boolean {
        return deviceNetworkCall
    }


    private fun getSamsungDevices() {
        // Disposes the previous request first, so only the latest response updates the list.
        samsungDevicesDisposer?.invoke()
        // If smartClient or restClient is null, nothing is requested and the disposer below
        // becomes null.
        val subscription = ApplicationClass.smartClient?.restClient?.getDevices(listOf(samsungLocationId))
            ?.ioToMain(SchedulerManager())
            ?.subscribe({ devices ->
                // A repeated fetch replaces the appliances instead of adding them twice.
                mAllDeviceList.removeAll { it is Device }
                mAllDeviceList.addAll(devices)
                setAdapter(mAllDeviceList)
            }, { printLoge("getSamsungDevices error -> " + it.message) })
        // The subscription is kept as a lambda so that onDestroyView and the next call can cancel
        // it.
        samsungDevicesDisposer = subscription?.let { s -> { s.dispose() } }
    }

    fun getSamsungUserInformation() {
        // Asks only when the view model exists and the appliance integration is enabled in
        // preferences.
        if (::deviceListViewModel.isInitialized && PreferenceHelper.isSamsungEnabled()) {
            deviceListViewModel.getSamsungUserInformation()
        }
    }
}
