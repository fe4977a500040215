/*
 * Builds a device dashboard list from a map of category names to item lists. getItemViewType turns
 * substrings of the key at each position into a view type. onCreateViewHolder turns that type into
 * a card and holder, and onBindViewHolder repeats the same substring checks to cast the holder and
 * fill the card. Positions come from walking the HashMap key set, so rows follow the map's
 * iteration order, not the order keys were added. The hamburger flags are read when cards are
 * created or bound, and one door adapter is shared by every door-lock card that gets bound.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.entratamation.DeviceListWithDescriptionCard
import com.zaldevex.residentportal.common.components.entratamation.DevicesListCard
import com.zaldevex.residentportal.common.components.entratamation.ThermostatComponent
import com.zaldevex.residentportal.modules.entratamation.community.phone.view.CommunityDoorAdapter
import com.zaldevex.residentportal.modules.entratamation.dashboard.adapter.DimmerAdapter
import com.zaldevex.residentportal.modules.entratamation.dashboard.adapter.LightAdapter
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoor
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Thermostat
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel

/**
 * Shows one card per key of deviceList; each key's name picks the card type and its list supplies
 * the card's items. The door cards unlock through communityAccessViewModel.
 */
class DeviceListAdapter (
    private val deviceList: HashMap<String, List<Any>>,
    private val viewModel: DeviceListViewModel,
    communityAccessViewModel: CommunityAccessViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A single instance, built with empty lists, serves every StratisDoorViewHolder. Each bind
     * attaches it to the card and refills it, and addStratisDoors refills it too, so all such
     * cards show the same door list.
     */
    private var doorAdapter = CommunityDoorAdapter(ArrayList(), ArrayList(), communityAccessViewModel)

    override fun getItemCount(): Int {
        // One row per key, so a category's whole list is one card; an empty map shows no rows.
        return deviceList.size
    }

    /**
     * Read only in onCreateViewHolder, so a change through setHamburgerClickable reaches cards
     * created afterwards, not cards already built and being recycled.
     */
    private var mIsHamburgerClickable = true

    /**
     * Read on every bind, so hideHamburger takes effect as rows are next bound; no method here
     * sets it back to true.
     */
    private var mToShowHamburger = true

    fun setHamburgerClickable(isclickable: Boolean){
        mIsHamburgerClickable = isclickable
    }

    fun hideHamburger() {
        mToShowHamburger = false
    }
    //LIGHT = 1, DOOR_LOCK = 2, OUTLET = 3, THERMOSTAT = 4, SENSOR = 5
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The numbers tested here must match what getItemViewType returns. Type 20 gets a
        // description card that takes no hamburger setting, unlike the other cards.
        return if (viewType == 3)
            OutletsViewHolder(
                DevicesListCard(parent.context)
                    .apply {
                        setHamburgerClickable(mIsHamburgerClickable)
                    }
            )
        else if (viewType == 4)
            ThermostatViewHolder(
                ThermostatComponent(parent.context)
                    .apply {
                        setHamburgerClickable(mIsHamburgerClickable)
                    }
            )
        else if (viewType == 1)
            LightsViewHolder(
                DevicesListCard(parent.context)
                .apply {
                    setHamburgerClickable(mIsHamburgerClickable)
                }
            )
        else if (viewType == 2)
            DoorLockViewHolder(
                DevicesListCard(parent.context)
                    .apply {
                        setHamburgerClickable(mIsHamburgerClickable)
                    }
            )
        else if (viewType == 5)
            SensorsViewHolder(
                DevicesListCard(parent.context)
                    .apply {
                        setHamburgerClickable(mIsHamburgerClickable)
                    }
            )
        else if(viewType == 20)
            StratisDoorViewHolder(
                DeviceListWithDescriptionCard(parent.context)
            )
        else
            DeviceViewHolder(
                DevicesListCard(parent.context)
                .apply {
                    setHamburgerClickable(mIsHamburgerClickable)
                }
            )
    }

    /**
     * Checks run in a fixed order and use contains, so a key is classed by the first substring it
     * holds: "Lights" gives 1, "Outlets" 3, "Doors" 2 and "Sensors" 5. "Door Locks" holds none of
     * these, so it reaches the last test and gives 20. Any other key, for example "Thermostat",
     * gives 4. Each test walks the key set again through elementAt.
     */
    override fun getItemViewType(position: Int): Int {
        return if (deviceList.keys.elementAt(position).contains("Lights"))
            1
        else if (deviceList.keys.elementAt(position).contains("Outlets"))
            3
        else if (deviceList.keys.elementAt(position).contains("Doors"))
            2
        else if (deviceList.keys.elementAt(position).contains("Sensors"))
            5
        else{
            if(deviceList.keys.elementAt(position).contains("Door Locks"))
                20
            else
                4
        }
    }

    /**
     * Must test keys in exactly the same order as getItemViewType, because each branch casts the
     * holder to the class that view type created; a mismatch throws ClassCastException. Every key
     * not caught by the earlier tests is bound as a thermostat.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (deviceList.keys.elementAt(position).contains("Lights"))
            holder.apply {
                (holder as LightsViewHolder).onBind(deviceList,position)
            }
        else if(deviceList.keys.elementAt(position).contains("Outlets"))
            holder.apply {
                (holder as OutletsViewHolder).onBind(deviceList,position,viewModel)
            }
        else if (deviceList.keys.elementAt(position).contains("Doors"))
            holder.apply {
                (holder as DoorLockViewHolder).onBind(deviceList,position,viewModel)
            }
        else if (deviceList.keys.elementAt(position).contains("Sensors"))
            holder.apply {
                (holder as SensorsViewHolder).onBind(deviceList,position)
            }
        else if(deviceList.keys.elementAt(position).contains("Door Locks")){
            holder.apply {
                (holder as StratisDoorViewHolder).onBind(deviceList,position)
            }
        }
        else
            holder.apply {
                (holder as ThermostatViewHolder).onBind(deviceList,position)
            }
    }

    /**
     * Stores the doors under the exact key that getItemViewType maps to 20 and
     * StratisDoorViewHolder reads back, replacing any earlier list. It also refills the shared
     * door adapter at once, so cards already on screen change. A new key raises getItemCount and
     * can move other keys to new positions in the map's order.
     */
    fun addStratisDoors(doorList: List<GeneralDoor>) {
        deviceList["Door Locks"] = doorList
        doorAdapter.updateDoorList(doorList)
    }

    inner class DeviceViewHolder(var deviceView: View) : RecyclerView.ViewHolder(deviceView) {
        fun onBind(
            device: HashMap<String, List<Any>>,
            position: Int
        ) {
            (deviceView as DevicesListCard).setHeader(device.keys.elementAt(position))
            (deviceView as DevicesListCard).showHamburger(mToShowHamburger)
            (deviceView as DevicesListCard)
                .setAccessibility(
                    deviceView.context.getString(R.string.header_door_locks) +
                            deviceView.context.getString(R.string.moreOptionsbutton)
                )
        }
    }

    inner class ThermostatViewHolder(var thermostatView: View) : RecyclerView.ViewHolder(thermostatView) {
        /**
         * Shows only the first item of the key's list, which must be a Thermostat; an empty list
         * throws IndexOutOfBoundsException. The view model is passed on every bind, so a recycled
         * card always holds this adapter's viewModel.
         */
        fun onBind(
            device: HashMap<String, List<Any>>,
            position: Int
        ) {
            (thermostatView as ThermostatComponent).
            setThermostatStatus((device[device.keys.elementAt(position)])!![0] as Thermostat)
            (thermostatView as ThermostatComponent).setDeviceListViewModel(viewModel)

            (thermostatView as ThermostatComponent)
                .setAccessibility(
                    thermostatView.context.getString(R.string.thermostat) +
                    thermostatView.context.getString(R.string.moreOptionsbutton)
                )

            (thermostatView as ThermostatComponent).showHamburgerIcon(mToShowHamburger)
        }
    }

    inner class OutletsViewHolder(var outletView: View) : RecyclerView.ViewHolder(outletView) {
        /**
         * Reads the list by the exact key "Outlets", so the map must use that key. A longer key
         * that merely contains it still gets this holder, but then the lookup is null and !!
         * throws. The viewModel argument is the adapter's own, passed in from onBindViewHolder.
         */
        fun onBind(
            device: HashMap<String, List<Any>>,
            position: Int,
            viewModel: DeviceListViewModel
        ) {
            (outletView as DevicesListCard).setViewModel(viewModel)
            (outletView as DevicesListCard).setHeader(outletView.context.getString(R.string.txtOutlets))
            (outletView as DevicesListCard).setList(device["Outlets"]!!)
            (outletView as DevicesListCard).showHamburger(mToShowHamburger)
            (outletView as DevicesListCard)
                .setAccessibility(
                    outletView.context.getString(R.string.header_device_type_outlets) +
                            outletView.context.getString(R.string.moreOptionsbutton)
                )
        }
    }

    inner class LightsViewHolder(var lightView: View) : RecyclerView.ViewHolder(lightView) {
        fun onBind(
            device: HashMap<String, List<Any>>,
            position: Int
        ) {
            (lightView as DevicesListCard).setHeader(lightView.context.getString(R.string.header_device_type_lights))
            // Reads by the exact key "Lights" with an unchecked cast. A missing key throws at this
            // cast, and a non-Light item fails only when its device_state is read on the next
            // line.
            val list = device["Lights"] as List<Light>
            // One dimmable light is enough to switch the whole card to DimmerAdapter. With three
            // lights and one dimmer_enabled, all three rows use DimmerAdapter and the card gets
            // true. With none, LightAdapter is used.
            val hasDimmer = list.any { it.device_state.dimmer_enabled }
            if (hasDimmer) (lightView as DevicesListCard).setAdapter(DimmerAdapter(list, viewModel), true)
            else (lightView as DevicesListCard).setAdapter(LightAdapter(list, viewModel))
            (lightView as DevicesListCard).showHamburger(mToShowHamburger)
            (lightView as DevicesListCard).setList(list)

            (lightView as DevicesListCard)
                .setAccessibility(
                    lightView.context.getString(R.string.header_device_type_lights) +
                            lightView.context.getString(R.string.moreOptionsbutton))
            (lightView as DevicesListCard).setCardAccessibility(
                lightView.context.getString(R.string.header_device_type_lights) +
                        String.format(lightView.context.getString(R.string.itemsInList), list.size))
        }
    }

    inner class DoorLockViewHolder(var lockView: View) : RecyclerView.ViewHolder(lockView) {
        fun onBind(
            device: HashMap<String, List<Any>>,
            position: Int,
            viewModel: DeviceListViewModel
        ) {
            // Reads by the exact key "Doors", which the map must hold or !! throws. The size feeds
            // the item count in the card's accessibility label.
            val list = device["Doors"]!!
            (lockView as DevicesListCard).setViewModel(viewModel)

            (lockView as DevicesListCard).showHamburger(mToShowHamburger)
            (lockView as DevicesListCard).setList(device["Doors"]!!)
            (lockView as DevicesListCard).setHeader(lockView.context.getString(R.string.header_door_locks))
            (lockView as DevicesListCard)
                .setAccessibility(
                    lockView.context.getString(R.string.header_door_locks) + "  " +
                            lockView.context.getString(R.string.moreOptionsbutton)
                )
            (lockView as DevicesListCard).setCardAccessibility(
                lockView.context.getString(R.string.header_door_locks) +
                        String.format(lockView.context.getString(R.string.itemsInList), list.size))
        }
    }

    inner class SensorsViewHolder(var sensorView: View) : RecyclerView.ViewHolder(sensorView) {
        fun onBind(
            device: HashMap<String, List<Any>>,
            position: Int
        ) {
            val sensorCard = sensorView as DevicesListCard
            if (sensorCard != null) {
                // Sensor items pass to the card untyped; only their count is used here, in the
                // card's accessibility text.
                val list = device["Sensors"]!!
                sensorCard.setList(device["Sensors"]!!)
                (sensorView as DevicesListCard).setHeader(sensorView.context.getString(R.string.header_type_sensor))
                sensorCard.showHamburger(mToShowHamburger)
                (sensorView as DevicesListCard)
                    .setAccessibility(
                        sensorView.context.getString(R.string.header_type_sensor) +
                                sensorView.context.getString(R.string.moreOptionsbutton)
                    )
                (sensorView as DevicesListCard).setCardAccessibility(
                    sensorView.context.getString(R.string.header_type_sensor) +
                            String.format(sensorView.context.getString(R.string.itemsInList), list.size))
            }
        }
    }

    inner class StratisDoorViewHolder(var stratisView: View) : RecyclerView.ViewHolder(stratisView){
        fun onBind(device : HashMap<String, List<Any>>,
            position: Int
        ){
            // The door card takes no list through setList. It is filled only through the shared
            // doorAdapter set on the next line.
            val stratisDoorCard = stratisView as DeviceListWithDescriptionCard
            if(stratisDoorCard == null) return
            (stratisView as DeviceListWithDescriptionCard).setAdapter(doorAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
            // The header is the map key itself, not a resource string as on the other cards.
            stratisDoorCard.setHeader(device.keys.elementAt(position))
            // Refills the shared adapter from the map, so every card of this type shows whatever
            // addStratisDoors last stored.
            doorAdapter.updateDoorList(device["Door Locks"]!! as MutableList<GeneralDoor>)
        }

    }
}
