/*
 * Builds the view models for several screens from one Context by matching the requested class to a
 * constructor. Most of them get a new repository made from that Context, so two view models never
 * share a repository instance. ViewModelProvider calls create only when its store holds no
 * instance for the key, so repositories are built once per view model. A class with no branch
 * makes create throw.
 */
package com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zaldevex.residentportal.modules.entratamation.activity.phone.viewmodel.ActivityFilterViewModel
import com.zaldevex.residentportal.modules.entratamation.bmx.settings.viewmodel.BMXSettingsViewModel
import com.zaldevex.residentportal.modules.entratamation.clayplain.viewmodel.ClayLoginViewModel
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel
import com.zaldevex.residentportal.modules.entratamation.dashboard.viewmodel.TermsAndConditionViewModel
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDevicesRepository
import com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel.PdkDoorViewModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.GuestListViewModel
import com.zaldevex.residentportal.repositories.entratamation.activity.ActivityRepository
import com.zaldevex.residentportal.repositories.entratamation.bmx.BMXSettingsRepository
import com.zaldevex.residentportal.repositories.entratamation.community.CommunityAccessRepository
import com.zaldevex.residentportal.repositories.entratamation.dashboard.DashboardRepository
import com.zaldevex.residentportal.repositories.entratamation.devicelist.DeviceListRepository
import com.zaldevex.residentportal.repositories.entratamation.scenes.SceneRepository
import com.zaldevex.residentportal.repositories.guestmanager.GuestRepository

class DeviceListViewModelFactory(private val cContext: Context): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching uses exact class equality, so a subclass of a listed view model falls through
        // to the error branch.
        val viewModel = when (modelClass) {
            DeviceListViewModel::class.java -> {
                DeviceListViewModel(DeviceListRepository(cContext))
            }
            SceneViewModel::class.java -> {
                SceneViewModel(SceneRepository(cContext))
            }
            TermsAndConditionViewModel::class.java -> {
                TermsAndConditionViewModel(DashboardRepository(cContext))
            }
            CommunityAccessViewModel::class.java ->{
                CommunityAccessViewModel(CommunityAccessRepository(cContext))
            }

            GuestListViewModel::class.java ->{
                GuestListViewModel(GuestRepository(cContext))
            }

            BMXSettingsViewModel::class.java ->{
                BMXSettingsViewModel(BMXSettingsRepository(cContext))
            }

            ActivityFilterViewModel::class.java ->{
                ActivityFilterViewModel(ActivityRepository(cContext))
            }

            // This view model and PdkDoorViewModel take no repository, so the Context isn't used
            // for them.
            ClayLoginViewModel::class.java ->{
                ClayLoginViewModel()
            }

            PdkDoorViewModel::class.java ->{
                PdkDoorViewModel()
            }

            SamsungDeviceViewModel::class.java -> {
                SamsungDeviceViewModel(SamsungDevicesRepository(cContext))
            }
            else ->{
                // Surfaces a missing branch when the view model is first requested rather than
                // returning a wrong type.
                throw IllegalArgumentException("Unknown ViewModel class")
            }

        }

        // The unchecked cast holds because each branch builds exactly the class it matched.
        return viewModel as T
    }
}
