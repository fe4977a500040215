/*
 * Shows an oven's detail screen. It reads the device id and name from its arguments, fetches the
 * oven's status through the view model, and fills a child container with either an off-screen
 * fragment or a progress fragment, chosen by the reported machine state. Fetching happens once on
 * the first resume and again whenever the page becomes visible, with a loader shown during each
 * fetch. The last successful status is kept, so a later fetch error can still rebuild the child
 * screen. Two public methods let other code swap the child container directly.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.components.ActionBarView
import com.zaldevex.residentportal.common.components.BaseImageView
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.modules.guestmanager.printLoge
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.model.device.Device
import com.bratelor.core.restclient.model.device.status.DeviceStatus
import com.bratelor.core.restclient.rx.disposable.DisposableManager

/**
 * Argument keys shared by newInstance, which writes them, and onCreateView, which reads them back.
 */
private const val ARG_PARAM_DEVICE_ID = "deviceId"
private const val ARG_PARAM_DEVICE_NAME = "deviceName"

class SamsungBrateLorOvenDetailFragment : BaseFragment(), OnBaseListFragmentClickListener {
    private var mDeviceId: String = ""
    private var mDeviceName: String = ""
    /**
     * True until the first onResume has run. After that, visibility hints take over fetching, so
     * the first display does not fetch twice.
     */
    private var mFlag = true
    /**
     * Holds the last visibility hint received; hideLoading only dismisses the loader while this is
     * true. It starts true, so a fragment that never gets a hint still dismisses the loader.
     */
    private var mIsFragmentVisible = true
    lateinit var mViewModel: SamsungDeviceViewModel
    private val disposableManager = DisposableManager()
    private val schedulerManager = SchedulerManager()
    private var mDeviceInfo: Device? = null
    /**
     * Set only by a successful status result, which is why the error branch checks isInitialized
     * before reusing it.
     */
    private lateinit var mDeviceStatus: DeviceStatus
    private var mDeviceType = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        arguments?.let {
            // A missing id leaves mDeviceId empty, while a missing name is mapped to an empty
            // string explicitly.
            it.getString(ARG_PARAM_DEVICE_ID)?.let { deviceId -> mDeviceId = deviceId }
            mDeviceName = it.getString(ARG_PARAM_DEVICE_NAME) ?: ""
        }
        return inflater.inflate(
            R.layout.layout_oven_device_details_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actionBarView = requireView().findViewById(R.id.actionBarView) as ActionBarView
        setDataOnActionBarView(
            actionBarView,
            getString(R.string.home_automation),
            true
        )
        // The view model is created here, so the observer, initView and any fetch must come after
        // this line.
        mViewModel = ViewModelProviders.of(
            this,
            DeviceListViewModelFactory(requireActivity().applicationContext)
        )[SamsungDeviceViewModel::class.java]
        setDeviceListObserver()
        initView()
    }

    private fun initView() {
        setDeviceName()
        requireView().findViewById<BaseImageView>(R.id.imgDown)?.setOnClickListener {
            onBackPressed()
        }
        // Nickname editing is only offered in debuggable builds
        this.context?.let {
            // Kotlin's infix and binds tighter than !=, so this tests whether the debuggable bit
            // is set in the flags. With no context, neither branch runs and the icon keeps its
            // layout visibility.
            if (0 != it.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
                requireView().findViewById<BaseImageView>(R.id.imgEditNickName)?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<BaseImageView>(R.id.imgEditNickName)?.visibility = View.GONE
            }
        }
        // Opens the bottom sheet of whichever child currently sits in the oven container. With any
        // other child, or none, the tap does nothing.
        requireView().findViewById<BaseImageView>(R.id.imgEditNickName)?.setOnClickListener {
            val fragment = childFragmentManager.findFragmentById(R.id.flFragmentContainerOven)
            if (fragment is SamsungNewOvenProgressFragment) {
                fragment.showBottomSheetDialog()
            } else if (fragment is SamsungOvenOffScreenFragment) {
                fragment.showBottomSheetDialog()
            }
        }
    }

    private fun getDeviceInfo() {
        // setUserVisibleHint can arrive before onViewCreated assigns the lateinit view model; this
        // check skips the fetch in that case instead of throwing.
        if (::mViewModel.isInitialized) {
            showLoading()
            // The result arrives through the view model's device LiveData and is handled in
            // setDeviceListObserver.
            mViewModel.getDeviceStatus(mDeviceId, disposableManager, schedulerManager)
        }
    }

    private fun setInitialFragment() {
        // A status whose oven machine state is "Ready" or "ready" selects the off-screen fragment;
        // any other state, including an empty one, selects the progress fragment. The child is
        // placed through the child fragment manager, and the context must be a BaseActivity or the
        // cast throws.
        val fragment =
            if (mViewModel.getOvenMachineState(mDeviceStatus).equals("ready", true)) {
                SamsungOvenOffScreenFragment.getInstance(
                    deviceId = mDeviceId,
                    deviceStatus = mDeviceStatus
                )
            } else {
                SamsungNewOvenProgressFragment.getNewInstance(mDeviceId, deviceStatus = mDeviceStatus)
            }
        (context as BaseActivity).replaceFragment(
            R.id.flFragmentContainerOven,
            fragment,
            true,
            fragmentManager = childFragmentManager
        )
    }

    private fun setDeviceListObserver() {
        // The observer is bound to the view's lifecycle, so results only reach this code while the
        // view exists.
        mViewModel.samsungDeviceLiveData.observe(viewLifecycleOwner) {
            hideLoading()
            when (it) {
                is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStatusSuccess -> {
                    hideLoading()
                    mDeviceStatus = it.result
                    setInitialFragment()
                }

                is SamsungDeviceViewModel.SamsungDeviceOperation.GetSamsungError -> {
                    showError(getString(R.string.unableToConnectToServer))
                    printLoge(it.message.toString())
                    // On error, a status kept from an earlier successful fetch rebuilds the child
                    // screen. Before any success, the container stays as it was.
                    if (::mDeviceStatus.isInitialized) {
                        setInitialFragment()
                    }
                }
                else -> {}
            }
        }
    }

    private fun setDeviceName() {
        requireView().findViewById<TextView>(R.id.txtDeviceName)?.text = mDeviceName
    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
    }

    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        strPosition: Any
    ) {
    }

    override fun onDataSent(strTag: Any, strData: Any) {
    }

    override fun onResume() {
        super.onResume()
        // The first resume fetches. Later resumes rely on setUserVisibleHint, which only fetches
        // once mFlag has been cleared here.
        if (mFlag) {
            getDeviceInfo()
        }
        mFlag = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mIsFragmentVisible = isVisibleToUser
        if (isVisibleToUser) {
            // Before the first resume, mFlag is still true, so a hint at that point does not fetch
            // and onResume makes the single first call.
            if (!mFlag) {
                getDeviceInfo()
            }
        }
    }

    private fun showLoading() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(R.string.loading),
            R.id.flGetDevice
        )
    }

    private fun hideLoading() {
        if (mIsFragmentVisible)
            (activity as BaseActivity).onDismissLoadingDialog()
    }

    private fun showError(message: String) {
        printLoge(message)
        hideLoading()
    }

    fun onBackPressed() {
        // If the activity's option-list container shows a list or timer fragment, back closes that
        // overlay first. Otherwise the activity animates away the scene root.
        val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.flOptionList)
        if (fragment is ListOptionFragment || fragment is SamsungTimerFragment) {
            activity?.supportFragmentManager?.popBackStack()
        } else {
            (activity as BaseActivity).navigateViewWithAnimation(
                requireContext(),
                requireView().findViewById<ConstraintLayout>(R.id.sceneRootLayout)
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The disposable manager is refreshed on start and disposed on stop, so requests made by
        // fetches are tied to the started state.
        disposableManager.refresh()
    }

    override fun onStop() {
        super.onStop()
        disposableManager.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // mViewModel is assigned in onViewCreated, which precedes this call whenever a view was
        // created.
        mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
    }

    /**
     * Replaces the child container with a progress fragment built from the given cook mode,
     * temperature, timer and status. It uses the same container and child manager as
     * setInitialFragment.
     */
    fun setOvenProgressDetailsFragment(
        deviceId: String, cookMode: String, cookTemp: String, cookTimer: Long,
        deviceStatus: DeviceStatus
    ) {
        val fragment = SamsungNewOvenProgressFragment.getInstance(
            deviceId = mDeviceId, cookMode = cookMode, temperature = cookTemp,
            timer = cookTimer, deviceStatus = deviceStatus
        )
        (context as BaseActivity).replaceFragment(
            R.id.flFragmentContainerOven,
            fragment,
            true,
            fragmentManager = childFragmentManager
        )
    }

    /**
     * Replaces the child container with the off-screen fragment for the given id. Here
     * deviceStatus may be null, unlike in setInitialFragment.
     */
    fun setOvenInitialFragment(deviceId: String, deviceStatus: DeviceStatus?) {
        val fragment = SamsungOvenOffScreenFragment.getInstance(
            deviceId = deviceId,
            deviceStatus = deviceStatus
        )
        (context as BaseActivity).replaceFragment(
            R.id.flFragmentContainerOven,
            fragment,
            true,
            fragmentManager = childFragmentManager
        )
    }

    companion object {
        /**
         * Builds the fragment with both values stored under the argument keys that onCreateView
         * reads.
         */
        @JvmStatic
        fun newInstance(deviceID: String, deviceName: String) =
            SamsungBrateLorOvenDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM_DEVICE_ID, deviceID)
                    putString(ARG_PARAM_DEVICE_NAME, deviceName)
                }
            }
    }
}
