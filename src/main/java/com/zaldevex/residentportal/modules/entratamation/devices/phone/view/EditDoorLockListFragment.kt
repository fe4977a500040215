/*
 * Shows the resident's door locks in a list, each with its door code when one is found. On resume
 * the fragment requests the device list, and two observers on the same view-model LiveData split
 * the work: one takes the locks from the device-list result and then asks for door codes, the
 * other merges those codes into the locks and builds the adapter. The lock list and the code list
 * are kept in fields, so whichever step runs second can see the other's data. A loading view
 * covers the list from the first request until setAdapter or an error hides it, and tapping edit
 * on a row opens DoorCodeEditFragment for that lock.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentEditDoorLockListBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.devices.phone.adapter.UserDoorCodeAdapter
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel.GetDeviceListOperation
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetUserDoorCode
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Lock
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

/**
 * Key under which getInstance stores the lock list, as JSON, in the fragment's arguments.
 */
private const val ARG_PARAM_LOCKLIST = "lockList"

class EditDoorLockListFragment : BaseFragment() {

    private var binding: FragmentEditDoorLockListBinding? = null

    private val mGson = Gson()
    private var mIsVisibleToUser: Boolean = false
    /**
     * Locks from the last successful device-list result; filled before door codes are requested,
     * and setAdapter writes each lock's door_code into these same objects.
     */
    private var mDeviceList: List<Lock>? = null
    private var mDoorsList: List<GetUserDoorCode>? = null
    private lateinit var mViewModel: DeviceListViewModel


    companion object {
        /**
         * Serialises the given locks to a JSON string with the fragment's Gson and stores it in
         * the arguments under ARG_PARAM_LOCKLIST; an empty list becomes "[]".
         */
        fun getInstance(lockList: List<Lock>): EditDoorLockListFragment {
            val fragment = EditDoorLockListFragment()
            val args = Bundle()
            val mGson = fragment.mGson.toJson(lockList)
            args.putString(ARG_PARAM_LOCKLIST, mGson)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentEditDoorLockListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    private fun init() {
        binding?.let {
            setDataOnActionBarView(it.actionBarView, resources.getString(R.string.header_door_locks), false)
            it.actionBarView.setBackArrowListener {
                onBackPressed()
            }
            setLayoutManager()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so both observers read the same
        // deviceListResponseLiveData; the factory is given the application context.
        mViewModel = ViewModelProviders.of(this, DeviceListViewModelFactory(activity!!.applicationContext)).get(
            DeviceListViewModel::class.java
        )
    }

    /**
     * The request is sent before the observers are registered; if the LiveData already holds a
     * value from an earlier visit, each new observer receives that value straight away.
     */
    override fun onResume() {
        super.onResume()
        getDeviceList()
        doorCodeListObserver()
        deviceListObserver()
    }

    /**
     * This method setup the views once the view is loaded
     * @param view - View
     * @param savedInstanceState - Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            BackgroundHelper.drawBackgroundWithGradient(it.clRootLayout)
        }
        init()
    }


    /**
     * Called only after the device list has arrived, so the door-code result can be matched
     * against mDeviceList.
     */
    private fun getDoorCodes() {
        mViewModel.getDoorCodesList()
    }

    private fun getDeviceList() {
        showLoading()
        mViewModel.getDeviceList()
    }

    private fun doorCodeListObserver() {
        // Shares the LiveData with deviceListObserver; every emission reaches both observers, and
        // this one reacts only to door-code outcomes.
        mViewModel.deviceListResponseLiveData.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is GetDeviceListOperation.GetUserDoorCodeSuccess -> {
                    // When userDoorCode or its door_list is null, nothing is done here and the
                    // adapter and loading view are left as they are.
                    it.userDoorCode?.let { doorCodeList ->
                        doorCodeList.door_list?.let { doorList ->
                            mDoorsList = doorList
                            setAdapter(mDoorsList, mDeviceList)
                        }
                    }
                }
                is GetDeviceListOperation.GetUserDoorCodeError -> {
                    printLoge("GetAPIError")
                    // On a door-code failure the locks are still listed, without codes, through
                    // setAdapter's null-codes branch.
                    setAdapter(null, mDeviceList)
                }
                is GetDeviceListOperation.GetServerError -> {
                    // Server errors are handled once, in deviceListObserver.
                }
                else -> {}
            }
        }
    }

    private fun deviceListObserver() {
        mViewModel.deviceListResponseLiveData.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is GetDeviceListOperation.GetDeviceListSuccess -> {
                    if (it.result != null) {
                        // The result map's "Doors" entry is cast unchecked to List<Lock>; the
                        // loading view stays up because setAdapter, reached after the door-code
                        // request, is what hides it.
                        mDeviceList = it.result!!["Doors"] as List<Lock>


                        getDoorCodes()
                    } else {
                        // With no result there is nothing to list, so only the loading view is
                        // dismissed.
                        hideLoading()
                    }

                }
                is GetDeviceListOperation.GetAPIError -> {
                    hideLoading()
                    showError(it.message)
                }
                is GetDeviceListOperation.GetServerError -> {
                    hideLoading()
                    showError(getString(R.string.unableToConnectToServer))
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(it.volleyError)
                }
                else -> {}
            }
        }
    }

    /**
     * Merges codes into locks by comparing each lock's device_id with the code's smart_device_id
     * converted to Int; every code is checked for every lock, so if several match, the last one in
     * the list wins. Example: a lock with device_id 7 and a code entry with smart_device_id "7"
     * and door_code "4821" ends up with door_code "4821".
     */
    private fun setAdapter(mDoorsCodeList: List<GetUserDoorCode>?, mLockList: List<Lock>?) {
        if (mDoorsCodeList != null && mLockList != null) {
            for ((i, x) in mLockList.withIndex()) {
                for (y in mDoorsCodeList) {
                    if (x?.device_id == y?.smart_device_id?.toInt()) {
                        mLockList[i]?.door_code = y?.door_code
                    }
                }
            }
            binding?.rvDoorCode?.adapter = UserDoorCodeAdapter(mLockList)
        } else {
            // Only the locks-without-codes case builds an adapter here; when mLockList is null,
            // the current adapter (null on first load) is kept.
            if (mDoorsCodeList == null && mLockList != null) {
                binding?.rvDoorCode?.adapter = UserDoorCodeAdapter(mLockList)
            }
        }

        // The edit listener goes on whatever adapter is current and is skipped when there is none.
        binding?.rvDoorCode?.adapter?.let { adapter ->
            (adapter as UserDoorCodeAdapter).setEditClickListener {
                // The edit screen receives the tapped lock serialised under "doorLockObject", its
                // nickname, and "isSingle" set to true.
                val bundle = Bundle()
                bundle.putBoolean("isSingle", true)
                bundle.putSerializable("doorLockObject", it)
                bundle.putString("NickName", it.device_nickname)
                val editDoorCodeFragment = DoorCodeEditFragment.getInstance()
                editDoorCodeFragment.arguments = bundle
                (context as DashBoardActivity).redirectToParticularFragment(
                    editDoorCodeFragment,
                    null,
                    true,
                    false
                )
            }
        }
        // Runs whichever branch above was taken, so the loading view is dismissed even when no
        // adapter could be built.
        hideLoading()
    }

    private fun setLayoutManager() {
        val decoration = DividerItemDecoration(
            binding?.rvDoorCode?.context,
            DividerItemDecoration.VERTICAL
        )
        decoration.setDrawable(
            ContextCompat.getDrawable(
                context!!,
                R.drawable.vertical_divider_grid_layout
            )!!
        )
        binding?.rvDoorCode?.addItemDecoration(decoration)
        binding?.rvDoorCode?.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )
        // Starting with no adapter keeps the list empty until setAdapter runs.
        binding?.rvDoorCode?.adapter = null
    }


    fun onBackPressed() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * Puts a loading fragment into flDeviceList and swaps the list for that container; hideLoading
     * reverses both visibility changes.
     */
    private fun showLoading() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(R.string.loading_device_list),
            R.id.flDeviceList
        )
        binding?.rvDoorCode?.visibility = View.GONE
        binding?.flDeviceList?.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        (activity as BaseActivity).onDismissLoadingDialog()
        binding?.rvDoorCode?.visibility = View.VISIBLE
        binding?.flDeviceList?.visibility = View.GONE
    }
    private fun showError(message: String?) {
    }

    override fun onPause() {
        super.onPause()
        // Observers are removed here because onResume adds a fresh pair each time; keeping them
        // would make each emission be handled once per earlier resume, for example requesting door
        // codes twice on the second visit.
        mViewModel.deviceListResponseLiveData.removeObservers(viewLifecycleOwner)
    }


}
