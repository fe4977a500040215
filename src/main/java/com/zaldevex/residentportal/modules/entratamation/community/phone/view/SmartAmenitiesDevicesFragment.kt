/*
 * Shows the devices that belong to one smart amenity and opens a door when the user taps it. In
 * onViewCreated the fragment creates three view models, observes the device-list result and
 * requests the list; a success builds a NewDeviceListAdapter that reports taps back to
 * onItemClick. Each tap records the door and its row position in hashMapGeneralDoor, which the
 * invite and device event flows from CommunityAccessViewModel later search to open that door or
 * refresh or flag its row. The view models must be created before setPDKObserver runs, because the
 * observer uses communityAccessViewModel and the openPDkDevice path reads it too.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutSmartAmenitiesDevicesBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.clayplain.viewmodel.ClayLoginViewModel
import com.zaldevex.residentportal.modules.entratamation.community.phone.listener.OnItemClickListener
import com.zaldevex.residentportal.modules.entratamation.community.phone.model.SmartAmenity
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel
import com.zaldevex.residentportal.modules.entratamation.core.BluetoothPermissionFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.NewDeviceListAdapter
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel.PdkDoorViewModel
import com.zaldevex.residentportal.modules.entratamation.util.FlowObserver
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoor
import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoorInviteIdPosition
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import kotlinx.coroutines.flow.onEach
import java.util.HashMap

/**
 * Acts as its own adapter click listener, so taps on device rows arrive in onItemClick with the
 * row position and the door object.
 */
class SmartAmenitiesDevicesFragment : BluetoothPermissionFragment(), OnItemClickListener<Any> {
    /**
     * Set in onCreateView; every later access goes through ?. so calls made without a view do
     * nothing.
     */
    private var binding: LayoutSmartAmenitiesDevicesBinding? = null

    private lateinit var devicesViewModel: DeviceListViewModel
    private var adapter: NewDeviceListAdapter? = null

    private var amenityObj: SmartAmenity? = null

    // Last tapped door, mapped to its pending invite id and list position
    private val hashMapGeneralDoor = HashMap<GeneralDoor, GeneralDoorInviteIdPosition>()

    private lateinit var fragmentDismiss: () -> Unit
    private lateinit var mClayLoginViewModel: ClayLoginViewModel

    companion object {
        private val AMENITY_OBJ = "amenity_id"

        /**
         * The amenity is stored in the arguments bundle under AMENITY_OBJ, but the dismiss
         * callback is only assigned on the instance, so a fragment re-created from its arguments
         * alone has no callback, which is why onStop checks isInitialized.
         */
        fun getInstance(amenityId: SmartAmenity, cFragmentDismiss: () -> Unit): SmartAmenitiesDevicesFragment {
            return SmartAmenitiesDevicesFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(AMENITY_OBJ, amenityId)
                fragmentDismiss = cFragmentDismiss
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = LayoutSmartAmenitiesDevicesBinding.inflate(inflater,container,false)
        return binding?.root
    }
    private lateinit var communityAccessViewModel: CommunityAccessViewModel
    /**
     * Hands the root layout to BaseActivity to animate the exit; this assumes the host activity is
     * a BaseActivity.
     */
    fun onBackPressed() {
        binding?.also {
            (activity as BaseActivity).navigateViewWithAnimation(requireContext(), it.clRootLayoutSmartAmenities)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        val appContext = requireActivity().applicationContext
        // All three view models use the same factory built from the application context and are
        // scoped to this fragment.
        communityAccessViewModel = ViewModelProviders.of(this,
            DeviceListViewModelFactory(appContext)).get(CommunityAccessViewModel::class.java)
        devicesViewModel = ViewModelProviders.of(this, DeviceListViewModelFactory(appContext)).get(DeviceListViewModel::class.java)
        mClayLoginViewModel = ViewModelProviders.of(this, DeviceListViewModelFactory(appContext)).get(ClayLoginViewModel::class.java)
        binding?.also { bindingData ->
            BackgroundHelper.drawBackgroundWithGradient(bindingData.clRootLayoutSmartAmenities)

            // If the argument is absent, amenityObj stays null, the title and back arrow are not
            // set up, and the device request below is made with an empty id.
            amenityObj = arguments?.getSerializable(AMENITY_OBJ) as SmartAmenity?
            amenityObj?.also {
                // For an amenity named "Pool" the action bar reads "Pool Devices".
                val title = "${it.amenityName} Devices"
                setDataOnActionBarView(bindingData.smartAmentiesActionBarView, title)
                bindingData.smartAmentiesActionBarView.setBackArrowListener {
                    onBackPressed()
                }
            }
        }
        // Every emission dismisses the loader first. A success replaces any earlier adapter with a
        // new one built from the result, passing this fragment as the click listener.
        devicesViewModel.deviceListResponseLiveData.observe(viewLifecycleOwner, {
            hideLoading()
            when (it) {
                is DeviceListViewModel.GetDeviceListOperation.GetSmartAmenitiesDeviceListSuccess -> {
                    adapter = NewDeviceListAdapter(
                        it.devicesResult, devicesViewModel,true, amenityObj?.id ?: "",
                        communityAccessViewModel, mClayLoginViewModel, this
                    )
                    binding?.listSmartAmentiesDevices?.adapter = adapter
                }
                is DeviceListViewModel.GetDeviceListOperation.GetServerError -> {
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(it.volleyError)
                }
                else -> {}
            }
        })
        // The loader is shown after the observer is registered and before the request, so the
        // result's hideLoading call always follows it.
        showLoading()

        devicesViewModel.getSmartAmenityDevices(amenityObj?.id ?: "")
        setPDKObserver()
    }

    private fun setPDKObserver() {

        // Always true when called from onViewCreated, since the view model is assigned just
        // before.
        if (this::communityAccessViewModel.isInitialized) {
            val inviteFlow = communityAccessViewModel.eventChannelInviteFlow.onEach {
                if (it is PdkDoorViewModel.EventInvite.InviteAccepted) {
                    printLogd(this, "PDK Invitation Accepted")
                    printLogd(this, "Calling Open Device....")

                    // Only the map entry whose inviteId equals the event's invitation id is used;
                    // its vendor id is added to the stored redeemed list, that list is saved, and
                    // the door is opened. The loop stops at the first match.
                    for ((key, value) in hashMapGeneralDoor) {
                        if (value.inviteId == it.invitationId) {
                            val redeemedList = PreferenceHelper.PDKAlreadyRedeemDevicesList
                            redeemedList.add(key.vendor_id)
                            PreferenceHelper.acceptedInvitationIdDevices(redeemedList)
                            openPDkDevice(key)
                            break
                        }
                    }
                } else if (it is PdkDoorViewModel.EventInvite.InviteFailed) {
                    when (it.type) {
                        // A conflict is handled like an acceptance: the door is recorded as
                        // redeemed and then opened.
                        PdkDoorViewModel.InviteError.CONFLICT -> {
                            printLogd(this, "PDK Invitation Conflict.")
                            for ((key, value) in hashMapGeneralDoor) {
                                if (value.inviteId == it.invitationId) {
                                    val redeemedList = PreferenceHelper.PDKAlreadyRedeemDevicesList
                                    redeemedList.add(key.vendor_id)
                                    PreferenceHelper.acceptedInvitationIdDevices(redeemedList)

                                    openPDkDevice(key)
                                    break
                                }
                            }
                        }

                        // An already-used invite is also treated as redeemed and the door is
                        // opened. Other error types are only logged.
                        PdkDoorViewModel.InviteError.ALREADY_USED -> {
                            printLogd(this, "PDK Invitation AlreadyUsed.")

                            for ((key, value) in hashMapGeneralDoor) {
                                if (value.inviteId == it.invitationId) {
                                    val redeemedList = PreferenceHelper.PDKAlreadyRedeemDevicesList
                                    redeemedList.add(key.vendor_id)
                                    PreferenceHelper.acceptedInvitationIdDevices(redeemedList)

                                    openPDkDevice(key)
                                    break
                                }

                            }
                        }
                        else -> {
                        }
                    }

                    printLogd(this, "Invitation InviteFailed")
                } else {
                    printLogd(this, "Invitation Else")
                }
            }
            // The flow is handed to FlowObserver together with the view's lifecycle owner, which
            // governs when it is collected.
            FlowObserver(viewLifecycleOwner, inviteFlow)

            val deviceFlow = communityAccessViewModel.eventChannelFlowDevice.onEach {
                if (it is PdkDoorViewModel.EventDevice.PlaySound) {
                    for ((key, value) in hashMapGeneralDoor) {

                        // A row matches only when both ids agree. For example, an event with id 42
                        // matches a door whose vendor_id is "42" and whose pdk_panel_id equals the
                        // event's cloudNodeId.
                        if (key.vendor_id == it.id.toString() && key.pdk_panel_id == it.cloudNodeId) {
                            // Refreshes the row at the position saved when the door was tapped.
                            adapter?.itemChanged(value.position)
                            break
                        }
                    }


                } else if (it is PdkDoorViewModel.EventDevice.FailedDevice) {
                    for ((key, value) in hashMapGeneralDoor) {

                        if (key.vendor_id == it.id.toString() && key.pdk_panel_id == it.cloudNodeId) {

                            // Passes the event's message to the adapter for the tapped row.
                            adapter?.itemChangedError(value.position, it.message)
                            break
                        }
                    }
                }
            }
            FlowObserver(viewLifecycleOwner, deviceFlow)
        }
    }


    /**
     * Asks the community view model to open the door by its panel and vendor ids, and does nothing
     * if that view model has not been created yet.
     */
    private fun openPDkDevice(mGeneralDoor: GeneralDoor) {
        // A missing panel id or an invalid vendor id is passed on as an empty string.
        if (this::communityAccessViewModel.isInitialized)
            communityAccessViewModel.openDevice(
                mGeneralDoor.pdk_panel_id ?: "",
                mGeneralDoor?.vendor_id?.takeIf { it.isValidString() } ?: ""
            )
    }



    /**
     * Shows a determinate loader with the device-list text inside the flSmartAmenityDeviceList
     * container.
     */
    private fun showLoading() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(R.string.loading_device_list),
            R.id.flSmartAmenityDeviceList
        )
    }

    private fun hideLoading() {
        (activity as BaseActivity).onDismissLoadingDialog()
    }

    /**
     * Adds a vertical divider using the app's drawable; if the drawable can't be loaded, the
     * decoration keeps its default divider.
     */
    private fun setDividerToRecyclerView() {
        val dividerItemDecoration =
            DividerItemDecoration(binding?.listSmartAmentiesDevices?.context, LinearLayoutManager.VERTICAL)
        val drawable = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.vertical_divider_grid_layout
        )
        drawable?.also { dividerItemDecoration.setDrawable(it) }
        binding?.listSmartAmentiesDevices?.addItemDecoration(dividerItemDecoration)
    }

    private fun initView() {
        setDividerToRecyclerView()
        // Lets up to 500 off-screen rows stay bound before they go to the shared recycled pool.
        binding?.listSmartAmentiesDevices?.setItemViewCacheSize(500)
        binding?.listSmartAmentiesDevices?.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )
    }

    /**
     * Runs the dismiss callback on every stop, including when the app only goes to the background.
     */
    override fun onStop() {
        super.onStop()
        if (this::fragmentDismiss.isInitialized) {
            fragmentDismiss.invoke()
        }
    }

    /**
     * Clearing the map first means only the most recent tap is tracked, so invite and device
     * events can only match that one door. The key is the result of deepCopy, while openPDkDevice
     * receives the tapped object itself.
     */
    override fun onItemClick(t: Any, position: Int, shouldOpenDoor: Boolean, isFromFavourite: Boolean) {
        hashMapGeneralDoor.clear()
        hashMapGeneralDoor[(t as GeneralDoor).deepCopy()] = GeneralDoorInviteIdPosition("", position, isFromFavourite)

        if (shouldOpenDoor) openPDkDevice(t)
    }

}
