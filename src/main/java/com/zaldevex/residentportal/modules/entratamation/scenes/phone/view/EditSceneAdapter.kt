/*
 * A RecyclerView adapter that shows one editable scene control per device state, picking the
 * component class from each item's deviceTypeId. getItemViewType returns that id,
 * onCreateViewHolder maps it to a holder, and onBindViewHolder casts the holder by the same id, so
 * the two mappings must stay identical. Each holder's onBind gives its component the shared
 * SceneViewModel and then the item's SceneState.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.view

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
 * deviceList is read by position only, and viewModel is handed to every component on each bind.
 */
class EditSceneAdapter(private val deviceList: List<SceneViewModel.SceneState>,
                       private val viewModel: SceneViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One row per device state; an empty list shows no rows.
     */
    override fun getItemCount(): Int = deviceList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Ids 1, 3, 4, 10 and 19 get the matching component; any other id, for example 7, falls to
        // the door lock component.
        return when (viewType) {
            1  -> {
                LightsViewHolder(EditSceneLightComponent(parent.context))
            }
            3  -> {
                WallOutletHolder(EditSceneWallOutletComponent(parent.context))
            }

            4  -> {
                ThermostatViewHolder(EditSceneThermostatComponent(parent.context))
            }

            10 -> {
                WaterValveHolder(EditSceneWaterValveComponent(parent.context))
            }

            19 -> {
                FanViewHolder(EditSceneFanComponent(parent.context))
            }

            else -> {
                DoorLockHolder(EditSceneDoorLockComponent(parent.context))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Because the type id doubles as the view type, RecyclerView reuses a holder only for
        // items with the same id.
        return deviceList[position].deviceTypeId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This must mirror onCreateViewHolder, or the cast fails: id 19 built a FanViewHolder
        // there and is cast to FanViewHolder here, while id 7 built a DoorLockHolder and reaches
        // the else branch.
        when (deviceList[position].deviceTypeId) { // 1- light, 3- wall outlet , 4 - thermostat, 19- fan and 10- water valve
            1 -> {
                (holder as LightsViewHolder).onBind(deviceList[position])
            }

            3 -> {
            (holder as WallOutletHolder).onBind(deviceList[position])
        }
            4 -> {
                (holder as ThermostatViewHolder).onBind(deviceList[position])
            }
            10 -> {
                (holder as WaterValveHolder).onBind(deviceList[position])
            }
            19 -> {
                (holder as FanViewHolder).onBind(deviceList[position])

            }
            else -> {   //Door Lock
                (holder as DoorLockHolder).onBind(deviceList[position])
            }
        }
    }

    inner class LightsViewHolder(private val lightComponent : EditSceneLightComponent)
        : RecyclerView.ViewHolder(lightComponent){
        /**
         * Runs on every bind, including recycled holders, so the component always gets the current
         * item's state and the view model.
         */
        fun onBind(device: SceneViewModel.SceneState) {
            lightComponent.setDeviceListViewModel(viewModel)
            lightComponent.setCurrentLight(device)
        }
    }


    inner class ThermostatViewHolder(private val thermostatComponent : EditSceneThermostatComponent) :
        RecyclerView.ViewHolder(thermostatComponent) {
        fun onBind(device : SceneViewModel.SceneState) {
            thermostatComponent.setViewModel(viewModel)
            thermostatComponent.setCurrentThermostat(device)
        }
    }
    inner class FanViewHolder(private val fanComponent: EditSceneFanComponent) :
        RecyclerView.ViewHolder(fanComponent) {
        /**
         * The fan component takes its state through setupView rather than a setCurrent method.
         */
        fun onBind(device : SceneViewModel.SceneState) {
            fanComponent.setViewModel(viewModel)
            fanComponent.setupView(device)
        }
    }
    inner class WallOutletHolder(private val wallOutletComponent: EditSceneWallOutletComponent) :
        RecyclerView.ViewHolder(wallOutletComponent) {
        fun onBind(device: SceneViewModel.SceneState) {
            wallOutletComponent.setViewModel(viewModel)
            wallOutletComponent.setCurrentOutlet(device)
        }
    }
    inner class DoorLockHolder(private val doorLockComponent: EditSceneDoorLockComponent) :
        RecyclerView.ViewHolder(doorLockComponent) {
        /**
         * Serves every device type id not matched above, not only door locks.
         */
        fun onBind(device : SceneViewModel.SceneState) {
            doorLockComponent.setViewModel(viewModel)
            doorLockComponent.setDoorlock(device)

        }

    }

    /**
     * Holder for type 10; the water valve component receives its state through setCurrentValve.
     */
    inner class WaterValveHolder(private val doorLockComponent: EditSceneWaterValveComponent) :
        RecyclerView.ViewHolder(doorLockComponent) {
        fun onBind(device : SceneViewModel.SceneState) {
            doorLockComponent.setViewModel(viewModel)
            doorLockComponent.setCurrentValve(device)
        }

    }
}
