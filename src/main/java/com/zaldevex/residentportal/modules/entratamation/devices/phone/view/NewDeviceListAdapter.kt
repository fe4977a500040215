/*
 * Shows a mixed list of smart-home items in a RecyclerView and gives each kind of item its own
 * card. getItemViewType turns an item's class into an integer, and for lights, fans and binary
 * sensors it also uses one field of the item. onCreateViewHolder builds the matching card and
 * holder for that integer. onBindViewHolder tests the item's class again, casts the holder, and
 * passes the item to the card along with the shared DeviceListViewModel and the amenity settings.
 * Appliance holders open status and event calls when bound, and these end when the holder is
 * recycled or the adapter is detached.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.entratamation.NewBinarySensorCardComponent
import com.zaldevex.residentportal.common.components.entratamation.NewDimmerFanCardComponent
import com.zaldevex.residentportal.common.components.entratamation.NewDoorLockCardComponent
import com.zaldevex.residentportal.common.components.entratamation.NewFanSwitchCardComponent
import com.zaldevex.residentportal.common.components.entratamation.NewLightCardComponent
import com.zaldevex.residentportal.common.components.entratamation.NewMotionSensorCardComponent
import com.zaldevex.residentportal.common.components.entratamation.NewOutletCardComponent
import com.zaldevex.residentportal.common.components.entratamation.NewRangeExtenderCardComponent
import com.zaldevex.residentportal.common.components.entratamation.NewSamsungDeviceCardComponent
import com.zaldevex.residentportal.common.components.entratamation.NewThermostatCardComponent
import com.zaldevex.residentportal.common.components.entratamation.NewWaterValveCardComponent
import com.zaldevex.residentportal.common.components.entratamation.NewWifiGarageDoorCardComponent
import com.zaldevex.residentportal.common.components.entratamation.SmartDoorLockCardComponent
import com.zaldevex.residentportal.modules.entratamation.clayplain.viewmodel.ClayLoginViewModel
import com.zaldevex.residentportal.modules.entratamation.community.phone.listener.OnItemClickListener
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel
import com.zaldevex.residentportal.modules.entratamation.devices.DeviceConstants
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.community.Cynefen
import com.zaldevex.residentportal.repositories.entratamation.community.Elnorel
import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoor
import com.zaldevex.residentportal.repositories.entratamation.community.SmartLockDoorModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensors
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySwitch
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Fans
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Lock
import com.zaldevex.residentportal.repositories.entratamation.devicelist.RangeExtender
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Thermostat
import com.zaldevex.residentportal.repositories.entratamation.devicelist.WaterValve
import com.zaldevex.residentportal.repositories.entratamation.devicelist.WifiGarageDoor
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDevicesRepository
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.model.device.Device
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.rx.disposable.DisposableManager

/**
 * Keeps the caller's list object itself rather than a copy, so clearAllData and the GeneralDoor
 * flag setters change the list the caller passed in. mCommunityAccessViewModel must not be null
 * while a GeneralDoor is in the list, because binding that row asserts it with !!.
 */
class NewDeviceListAdapter(
    private val deviceList: MutableList<Any>,
    private val viewModel: DeviceListViewModel,
    private val isFromSmartAmenity: Boolean = false,
    private val amenityId: String = "",
    private val mCommunityAccessViewModel: CommunityAccessViewModel?,
    private val mClayLoginViewModel: ClayLoginViewModel? = null,
    private val mOnItemClickListener: OnItemClickListener<Any>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every getItemViewType call writes this field and returns it, so it holds only the type of
     * the item asked about most recently, not the type of any particular row.
     */
    var mViewType = 0
    /**
     * Each onCreateViewHolder call sets this field and returns it; the next call replaces it, so
     * it only ever refers to the newest holder.
     */
    private lateinit var viewHolder: RecyclerView.ViewHolder
    /** Appliance holders built so far; their calls end when the adapter leaves its RecyclerView. */
    private val samsungDeviceHolders = mutableSetOf<SamsungDeviceViewHolder>()

    override fun getItemCount(): Int {
        return deviceList.size
    }

    /**
     * Empties the shared list and redraws every row. With no per-item notices, the RecyclerView
     * drops its rows without removal animations.
     */
    fun clearAllData() {
        deviceList.clear()
        notifyDataSetChanged()
    }

    /**
     * Builds a card for a type returned by getItemViewType: 3 and 5 both give a light card, 1 a
     * lock card, 3123424 an appliance card, and so on. The card is created with the parent's
     * context and wrapped in the holder class that onBindViewHolder will later cast to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            5 -> {
                val pinnedLightView = NewLightCardComponent(parent.context)
                viewHolder = LightsViewHolder(pinnedLightView)
            }
            1 -> {
                val deviceListCard = NewDoorLockCardComponent(parent.context)
                viewHolder = DoorLockViewHolder(deviceListCard)
            }
            10 -> {
                val waterValve = NewWaterValveCardComponent(parent.context)
                viewHolder = WaterValveViewHolder(waterValve)
            }
            31 -> {
                val rangeExtender = NewRangeExtenderCardComponent(parent.context)
                viewHolder = NewRangeExtenderViewHolder(rangeExtender)
            }
            // Thermostat items get 2 from getItemViewType; 7, 8, 12 and 18 build the same
            // thermostat card.
            2, 7, 8, 12, 18 -> {
                val pinnedThermostatView = NewThermostatCardComponent(parent.context)
                viewHolder = ThermostatViewHolder(pinnedThermostatView)
            }
            3 -> {
                val pinnedLightView = NewLightCardComponent(parent.context)
                viewHolder = LightsViewHolder(pinnedLightView)
            }
            20 -> {
                val dimmerFan = NewDimmerFanCardComponent(parent.context)
                viewHolder = DimmerFanViewHolder(dimmerFan)
            }
            19 -> {
                val fanSwitch = NewFanSwitchCardComponent(parent.context)
                viewHolder = FanSwitchViewHolder(fanSwitch)
            }
            4 -> {
                val sensorView = NewBinarySensorCardComponent(parent.context)
                viewHolder = SensorsViewHolder(sensorView)
            }
            6 -> {
                val outletView = NewOutletCardComponent(parent.context)
                viewHolder = OutletsViewHolder(outletView)
            }
            17 -> {
                val motionSensorView = NewMotionSensorCardComponent(parent.context)
                viewHolder = MotionSensorsViewHolder(motionSensorView)
            }
            // Cynefen and GeneralDoor map to 3123423 and Elnorel to 3123425; all share the smart
            // door card.
            3123423, 3123425 -> {
                val doorView = SmartDoorLockCardComponent(parent.context)
                viewHolder = SmartDoorLockViewHolder(doorView)
            }
            22 -> {
                val doorView = NewWifiGarageDoorCardComponent(parent.context)
                viewHolder = WifiGarageDoorViewHolder(doorView)
            }
            3123424 -> {
                val samsungDeviceView = NewSamsungDeviceCardComponent(parent.context)
                viewHolder = SamsungDeviceViewHolder(samsungDeviceView)
                // Holders stay in this set after they are recycled, so a detach releases them
                // again along with the ones still on screen.
                samsungDeviceHolders.add(viewHolder as SamsungDeviceViewHolder)
            }
        }

        return viewHolder
    }

    /**
     * A recycled appliance holder can be bound to a different appliance next, so its status and
     * event calls end here. Other holder kinds fail the safe cast and pass through untouched.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? SamsungDeviceViewHolder)?.release()
    }

    /**
     * Ends the calls of every appliance holder built so far, including any already released on
     * recycle.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        samsungDeviceHolders.forEach { it.release() }
    }

    /**
     * The order of the class tests matters, because the first matching branch wins; Device is
     * tested last, so it only catches items that match none of the types above. Example: a Light
     * with dimmer_enabled true gives 3 and one with false gives 5, and both are drawn by
     * LightsViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        when (deviceList[position]) {
            is Light -> {
                // Consider dimmable
                mViewType =
                    if ((deviceList[position] as Light).device_state.dimmer_enabled) {
                        3
                    } else {
                        5
                    }
            }
            is BinarySwitch -> mViewType = 6
            is Lock -> mViewType = 1
            is BinarySensors -> {
                // Motion sensors share the BinarySensors class and differ only by device_type_id.
                // DeviceConstants.MOTION_SENSOR gives 17, the motion card; any other id gives 4,
                // the plain sensor card.
                mViewType =
                    if ((deviceList[position] as BinarySensors).device_type_id == DeviceConstants.MOTION_SENSOR) {
                        17
                    } else {
                        4
                    }
            }
            is RangeExtender -> mViewType = 31
            is Thermostat -> mViewType = 2
            is Fans -> {
                // Consider dimmable
                mViewType =
                    if ((deviceList[position] as Fans).device_state.dimmer_enabled) {
                        // A Fans item with dimmer_enabled true gets the dimmer card (20);
                        // otherwise it gets the on/off switch card (19). If the flag changes, the
                        // row needs notifyItemChanged so the type is asked again before the next
                        // bind, or the holder cast in onBindViewHolder will not match.
                        20
                    } else {
                        19
                    }
            }
            is WaterValve -> mViewType = 10
            is Elnorel -> {
                mViewType = 3123425
            }
            is Cynefen -> {
                mViewType = 3123423
            }
            is GeneralDoor -> {
                mViewType = 3123423
            }
            is WifiGarageDoor -> {
                mViewType = 22
            }
            is Device -> {
                // 3123424 is the only type whose holder opens calls of its own, through
                // SamsungDevicesRepository in SamsungDeviceViewHolder.onBind.
                mViewType = 3123424
            }
        }

        return mViewType
    }

    /**
     * Repeats the class and field tests of getItemViewType to choose the holder cast. Each branch
     * must land on the holder built for that same type, or the cast throws ClassCastException.
     * Most branches pass the constructor's isFromSmartAmenity and amenityId. The GeneralDoor
     * branch passes fixed values instead and asserts mCommunityAccessViewModel with !!, which
     * throws if it is null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position is passed to each holder, but SmartDoorLockViewHolder gives its card the
        // holder's layoutPosition rather than this argument.
        when (deviceList[position]) {
            is Light -> (holder as LightsViewHolder).onBind(
                deviceList[position] as Light,
                position,
                isFromSmartAmenity,
                amenityId
            )
            is BinarySwitch -> (holder as OutletsViewHolder).onBind(
                deviceList[position] as BinarySwitch,
                position,
                viewModel,
                isFromSmartAmenity,
                amenityId
            )
            is Lock -> (holder as DoorLockViewHolder)
                .onBind(deviceList[position] as Lock, position, viewModel, isFromSmartAmenity, amenityId)
            is BinarySensors ->
                if ((deviceList[position] as BinarySensors).device_type_id == DeviceConstants.MOTION_SENSOR) {
                    (holder as MotionSensorsViewHolder)
                        .onBind(deviceList[position] as BinarySensors, position, isFromSmartAmenity, amenityId)
                } else {
                    (holder as SensorsViewHolder)
                        .onBind(deviceList[position] as BinarySensors, position, isFromSmartAmenity, amenityId)
                }
            is RangeExtender -> (holder as NewRangeExtenderViewHolder)
                .onBind(deviceList[position] as RangeExtender, position, isFromSmartAmenity, amenityId)
            is Thermostat -> (holder as ThermostatViewHolder).onBind(
                deviceList[position] as Thermostat,
                position,
                isFromSmartAmenity,
                amenityId
            )
            is Fans -> {
                // Consider dimmable
                if ((deviceList[position] as Fans).device_state.dimmer_enabled) {
                    (holder as DimmerFanViewHolder)
                        .onBind(deviceList[position] as Fans, position, isFromSmartAmenity, amenityId)
                } else {
                    (holder as FanSwitchViewHolder)
                        .onBind(deviceList[position] as Fans, position, isFromSmartAmenity, amenityId)
                }
            }
            is WaterValve -> (holder as WaterValveViewHolder)
                .onBind(deviceList[position] as WaterValve, position, viewModel, isFromSmartAmenity, amenityId)

            is GeneralDoor -> {
                (holder as NewDeviceListAdapter.SmartDoorLockViewHolder)
                    .onBind(
                        deviceList[position] as SmartLockDoorModel,
                        position,
                        viewModel,
                        true,
                        "",
                        mCommunityAccessViewModel!!,
                        mClayLoginViewModel
                    )
            }

            is WifiGarageDoor -> {
                (holder as NewDeviceListAdapter.WifiGarageDoorViewHolder)
                    .onBind(deviceList[position] as WifiGarageDoor, position, viewModel, isFromSmartAmenity, amenityId)
            }

            is Device -> (holder as SamsungDeviceViewHolder).onBind(deviceList[position] as Device)
        }
    }

    /**
     * Marks a GeneralDoor to play its star animation, then rebinds only that row so the item is
     * drawn again with the flag set.
     */
    fun itemChanged(index: Int) {
        try {
            // This test guards only the upper end of the index: with 3 items, index 3 is skipped.
            // A negative index, or an item that is not a GeneralDoor, throws inside the try
            // instead.
            if (deviceList.size > index) {
                (deviceList[index] as GeneralDoor).starAnimation=true
                notifyItemChanged(index)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Works like itemChanged, but sets errorAnimation and stores message on the GeneralDoor before
     * its row is rebound; the same index checks and catch apply.
     */
    fun itemChangedError(index: Int,message:String="") {
        try {
            if (deviceList.size > index) {
                (deviceList[index] as GeneralDoor).errorAnimation=true
                (deviceList[index] as GeneralDoor).errorMessage=message
                notifyItemChanged(index)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Appliance row of the appliance cloud; a tap opens the appliance's detail screen.
     */
    inner class SamsungDeviceViewHolder(samsungDeviceView: View) : RecyclerView.ViewHolder(samsungDeviceView) {
        /**
         * Typed as View; onBind casts it to NewSamsungDeviceCardComponent, the only view
         * onCreateViewHolder gives this holder.
         */
        var samsungDeviceView: View = samsungDeviceView
        /** The status and event calls of the appliance shown; a new bind ends those of the last one. */
        private val disposableManager = DisposableManager()

        /**
         * Draws the card at once with an empty status list, then fills it in as the calls answer.
         * A non-null status redraws the card with that one status; a null status leaves the first
         * drawing in place. Each non-null event goes into a LiveData made for this bind, and the
         * card receives that LiveData through setDeviceListViewModel.
         */
        fun onBind(device: Device) {
            val card = samsungDeviceView as NewSamsungDeviceCardComponent
            card.setDeviceCard(device, emptyList(), viewModel)
            // The status line: the appliance's status from the cloud, then its events as they come.
            disposableManager.dispose()
            disposableManager.refreshIfNecessary()
            // A new repository is created on every bind, from the card's context.
            val repository = SamsungDevicesRepository(card.context)
            // Each call gets its own SchedulerManager. Both calls register on disposableManager,
            // so release and the next bind end them together.
            repository.getDeviceStatus(device.id, disposableManager, SchedulerManager()) { status, _ ->
                status?.let { card.setDeviceCard(device, listOf(it), viewModel) }
            }
            // A fresh LiveData on every bind, so the card is never handed an event stream that an
            // earlier appliance fed.
            val events = MutableLiveData<Event.Device>()
            repository.getEventsByDeviceID(device.id, disposableManager, SchedulerManager()) { event, _ -> event?.let { events.value = it } }
            card.setDeviceListViewModel(viewModel, events)
        }

        /**
         * Called from onViewRecycled and onDetachedFromRecyclerView. It only ends calls; the card
         * keeps what it last drew.
         */
        fun release() {
            disposableManager.dispose()
        }
    }

    /**
     * Dimmer fan row, built for type 20. Like the other inner holders, it reaches the adapter's
     * viewModel directly.
     */
    inner class DimmerFanViewHolder(dimmerFan: View) : RecyclerView.ViewHolder(dimmerFan) {
        var dimmerFan: View = dimmerFan

        fun onBind(device: Fans, position: Int, isFromSmartAmenity: Boolean, amenityId: String) {
            (dimmerFan as NewDimmerFanCardComponent)
                .setDeviceCard(device, viewModel, isFromSmartAmenity, amenityId)
        }
    }

    /**
     * Lock row for type 1. The viewModel parameter shadows the adapter's field, and the adapter
     * passes in its own field.
     */
    inner class DoorLockViewHolder(lockView: View) : RecyclerView.ViewHolder(lockView) {
        var lockView: View = lockView

        fun onBind(
            device: Lock,
            position: Int,
            viewModel: DeviceListViewModel,
            isFromSmartAmenity: Boolean,
            amenityId: String
        ) {
            (lockView as NewDoorLockCardComponent)
                .setDeviceCard(device, viewModel, isFromSmartAmenity, amenityId)
        }
    }

    /**
     * On/off fan row, built for type 19 when dimmer_enabled is false.
     */
    inner class FanSwitchViewHolder(fanSwitch: View) : RecyclerView.ViewHolder(fanSwitch) {
        var fanSwitch: View = fanSwitch

        fun onBind(device: Fans, position: Int, isFromSmartAmenity: Boolean, amenityId: String) {
            (fanSwitch as NewFanSwitchCardComponent)
                .setDeviceCard(device, viewModel, isFromSmartAmenity)
        }
    }

    /**
     * Shared by types 3 and 5: dimmable and plain lights use the same card, which receives the
     * whole Light, dimmer_enabled included.
     */
    inner class LightsViewHolder(lightView: View) : RecyclerView.ViewHolder(lightView) {
        var lightView: View = lightView

        fun onBind(device: Light, position: Int, isFromSmartAmenity: Boolean, amenityId: String) {
            (lightView as NewLightCardComponent).setDeviceCard(device, viewModel, isFromSmartAmenity, amenityId)
        }
    }

    /**
     * Built for type 17 and bound only for BinarySensors whose device_type_id is
     * DeviceConstants.MOTION_SENSOR.
     */
    inner class MotionSensorsViewHolder(motionSensorView: View) :
        RecyclerView.ViewHolder(motionSensorView) {
        var motionSensorView: View = motionSensorView

        fun onBind(device: BinarySensors, position: Int, isFromSmartAmenity: Boolean, amenityId: String) {
            (motionSensorView as NewMotionSensorCardComponent).setDeviceCard(device, viewModel, isFromSmartAmenity, amenityId)
        }
    }

    /**
     * Range extender row for type 31.
     */
    inner class NewRangeExtenderViewHolder(rangeExtenderView: View) :
        RecyclerView.ViewHolder(rangeExtenderView) {
        var rangeExtenderView: View = rangeExtenderView

        fun onBind(device: RangeExtender, position: Int, isFromSmartAmenity: Boolean, amenityId: String) {
            (rangeExtenderView as NewRangeExtenderCardComponent).setDeviceCard(device, viewModel, isFromSmartAmenity, amenityId)
        }
    }

    /**
     * Outlet row for type 6, bound for BinarySwitch items; its card is filled through setCard
     * rather than setDeviceCard.
     */
    inner class OutletsViewHolder(outletView: View) : RecyclerView.ViewHolder(outletView) {
        var outletView: View = outletView

        fun onBind(
            device: BinarySwitch,
            position: Int,
            viewModel: DeviceListViewModel,
            isFromSmartAmenity: Boolean,
            amenityId: String
        ) {
            (outletView as NewOutletCardComponent).setCard(device, viewModel, isFromSmartAmenity, amenityId)
        }
    }

    /**
     * Plain sensor row for type 4, used for BinarySensors that are not motion sensors.
     */
    inner class SensorsViewHolder(sensorView: View) : RecyclerView.ViewHolder(sensorView) {
        var sensorView: View = sensorView

        fun onBind(device: BinarySensors, position: Int, isFromSmartAmenity: Boolean, amenityId: String) {
            (sensorView as NewBinarySensorCardComponent)
                .setDeviceCard(device, viewModel, isFromSmartAmenity, amenityId)
        }
    }

    /**
     * Door row built for types 3123423 and 3123425, bound here only for GeneralDoor items. The
     * card also receives the adapter's mOnItemClickListener and this holder's layoutPosition, the
     * position as of the last layout pass.
     */
    inner class SmartDoorLockViewHolder(lockView: View) : RecyclerView.ViewHolder(lockView) {
        var lockView: View = lockView

        fun onBind(
            device: SmartLockDoorModel,
            position: Int,
            viewModel: DeviceListViewModel,
            isFromSmartAmenity: Boolean,
            amenityId: String,
            mCommunityAccessViewModel: CommunityAccessViewModel,
            mClayLoginViewModel: ClayLoginViewModel?
        ) {
            (lockView as SmartDoorLockCardComponent)
                .setDeviceCard(device, viewModel, isFromSmartAmenity, amenityId, mCommunityAccessViewModel,mClayLoginViewModel,mOnItemClickListener,layoutPosition)
        }
    }

    /**
     * Thermostat row. The card is filled through setThermostatStatus, which takes no viewModel.
     */
    inner class ThermostatViewHolder(thermostatView: View) : RecyclerView.ViewHolder(thermostatView) {
        var thermostatView: View = thermostatView

        fun onBind(device: Thermostat, position: Int, isFromSmartAmenity: Boolean, amenityId: String) {
            (thermostatView as NewThermostatCardComponent).setThermostatStatus(device, isFromSmartAmenity, amenityId)
        }
    }

    /**
     * Water valve row; valveView holds a NewWaterValveCardComponent.
     */
    inner class WaterValveViewHolder(valveView: View) : RecyclerView.ViewHolder(valveView) {
        var valveView: View = valveView

        fun onBind(
            device: WaterValve,
            position: Int,
            viewModel: DeviceListViewModel,
            isFromSmartAmenity: Boolean,
            amenityId: String
        ) {
            (valveView as NewWaterValveCardComponent).setDeviceCard(device, viewModel, isFromSmartAmenity, amenityId)
        }
    }

    /**
     * Wi-Fi garage door row for type 22.
     */
    inner class WifiGarageDoorViewHolder(doorView: View) : RecyclerView.ViewHolder(doorView) {
        var doorView: View = doorView

        fun onBind(
            device: WifiGarageDoor,
            position: Int,
            viewModel: DeviceListViewModel,
            isFromSmartAmenity: Boolean,
            amenityId: String
        ) {
            (doorView as NewWifiGarageDoorCardComponent).setDeviceCard(device, viewModel, isFromSmartAmenity, amenityId)
        }
    }
}
