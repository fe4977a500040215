/*
 * Builds one scene-editing row per SceneState, with a dedicated custom view for each device type.
 * getItemViewType returns the state's deviceTypeId, and onCreateViewHolder maps that id to a
 * holder wrapping a newly created component. onBindViewHolder repeats the same mapping to cast the
 * holder and call its onBind. Each inner holder gives its component the adapter's single
 * SceneViewModel and then the row's SceneState, so every row works against the same view model.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.entratamation.EditSceneDoorLockComponent
import com.zaldevex.residentportal.common.components.entratamation.EditSceneFanComponent
import com.zaldevex.residentportal.common.components.entratamation.EditSceneLightComponent
import com.zaldevex.residentportal.common.components.entratamation.EditSceneThermostatComponent
import com.zaldevex.residentportal.common.components.entratamation.EditSceneWallOutletComponent
import com.zaldevex.residentportal.common.components.entratamation.EditSceneWaterValveComponent
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel

/**
 * The row count is the size of deviceList, and each position's state decides both the view type
 * and the bound data.
 */
class EditSceneAdapter constructor(
    private val deviceList: List<SceneViewModel.SceneState>, private val viewModel: SceneViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These ids are compared directly with SceneState.deviceTypeId. Any id not listed here is
     * shown as a door lock row.
     */
    companion object {
        private const val TYPE_WALL_OUTLET = 3
        private const val TYPE_FAN = 19
        private const val TYPE_THERMOSTAT = 4
        private const val TYPE_LIGHTS = 1
        private const val TYPE_VALVE = 10
    }

    override fun getItemCount(): Int {
        return deviceList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // For example, deviceTypeId 19 creates a FanViewHolder, while an unlisted id such as 7
        // falls through to DoorLockHolder.
        return when (viewType) {
            TYPE_WALL_OUTLET -> {
                WallOutletHolder(EditSceneWallOutletComponent(parent.context))
            }
            TYPE_LIGHTS -> {
                LightsViewHolder(EditSceneLightComponent(parent.context))
            }
            TYPE_THERMOSTAT -> {
                ThermostatViewHolder(EditSceneThermostatComponent(parent.context))
            }
            TYPE_FAN -> {
                FanViewHolder(EditSceneFanComponent(parent.context))
            }
            TYPE_VALVE -> {
                WaterValveHolder(EditSceneWaterValveComponent(parent.context))
            }
            else -> {
                DoorLockHolder(EditSceneDoorLockComponent(parent.context))
            }
        }
    }

    /**
     * Returning the raw device type id as the view type makes the holder created in
     * onCreateViewHolder match the branch taken in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return deviceList[position].deviceTypeId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These branches must list the same ids as onCreateViewHolder. Otherwise a holder created
        // for one type would reach a cast to another type and throw ClassCastException.
        when (deviceList[position].deviceTypeId) {
            TYPE_WALL_OUTLET -> (holder as WallOutletHolder).onBind(deviceList[position])
            TYPE_LIGHTS -> (holder as LightsViewHolder).onBind(deviceList[position])
            TYPE_THERMOSTAT -> (holder as ThermostatViewHolder).onBind(deviceList[position])
            TYPE_FAN -> (holder as FanViewHolder).onBind(deviceList[position])
            TYPE_VALVE -> (holder as WaterValveHolder).onBind(deviceList[position])
            else -> (holder as DoorLockHolder).onBind(deviceList[position])
        }
    }

    /**
     * The holders are inner classes so that each onBind can reach the adapter's viewModel.
     */
    inner class WallOutletHolder constructor(private val wallOutletComponent: EditSceneWallOutletComponent) :
        RecyclerView.ViewHolder(wallOutletComponent) {

        /**
         * The component receives the shared view model before it is given the outlet state to
         * display.
         */
        fun onBind(device: SceneViewModel.SceneState) {
            wallOutletComponent.setViewModel(viewModel)
            wallOutletComponent.setCurrentOutlet(device)
        }
    }

    inner class LightsViewHolder constructor(private val lightComponent: EditSceneLightComponent) :
        RecyclerView.ViewHolder(lightComponent) {

        fun onBind(device: SceneViewModel.SceneState) {
            // The light component takes the view model through setDeviceListViewModel rather than
            // setViewModel.
            lightComponent.setDeviceListViewModel(viewModel)
            lightComponent.setCurrentLight(device)
        }
    }

    inner class ThermostatViewHolder constructor(private val thermostatComponent: EditSceneThermostatComponent) :
        RecyclerView.ViewHolder(thermostatComponent) {

        fun onBind(device: SceneViewModel.SceneState) {
            thermostatComponent.setViewModel(viewModel)
            thermostatComponent.setCurrentThermostat(device)
        }
    }

    inner class DoorLockHolder constructor(private val doorLockComponent: EditSceneDoorLockComponent) :
        RecyclerView.ViewHolder(doorLockComponent) {

        fun onBind(device: SceneViewModel.SceneState) {
            doorLockComponent.setViewModel(viewModel)
            // Door lock rows also receive every state whose deviceTypeId matches none of the
            // listed constants.
            doorLockComponent.setDoorlock(device)
        }
    }

    inner class FanViewHolder constructor(private val fanComponent: EditSceneFanComponent) :
        RecyclerView.ViewHolder(fanComponent) {

        fun onBind(device: SceneViewModel.SceneState) {
            fanComponent.setViewModel(viewModel)
            // The fan component is given its state through setupView.
            fanComponent.setupView(device)
        }
    }

    inner class WaterValveHolder constructor(private val doorLockComponent: EditSceneWaterValveComponent) :
        RecyclerView.ViewHolder(doorLockComponent) {

        fun onBind(device: SceneViewModel.SceneState) {
            // The component is handed the view model and then the valve state, in the same order
            // as the other holders.
            doorLockComponent.setViewModel(viewModel)
            doorLockComponent.setCurrentValve(device)
        }
    }

}
