/*
 * Loads Homebody settings for the UI and answers questions about them. Each fetch method checks
 * connectivity and launches a coroutine in viewModelScope. That coroutine collects the
 * repository's flow of Result values and writes the loading, error and settings StateFlows. Every
 * query method reads the latest cached settings synchronously. Until a fetch succeeds, they return
 * false, null, an empty list or 0, so callers should fetch first and observe homebodySettings
 * before querying.
 */
package com.zaldevex.residentportal.modules.homebodyservices.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.homebodyservices.model.AppConfig
import com.zaldevex.residentportal.modules.homebodyservices.model.DisplayConfig
import com.zaldevex.residentportal.modules.homebodyservices.model.HomebodyAppType
import com.zaldevex.residentportal.modules.homebodyservices.model.HomebodyBrandingType
import com.zaldevex.residentportal.modules.homebodyservices.model.HomebodySettingsResponse
import com.zaldevex.residentportal.modules.homebodyservices.model.HomebodySubtabType
import com.zaldevex.residentportal.modules.homebodyservices.model.HomebodyTabType
import com.zaldevex.residentportal.modules.homebodyservices.model.HomebodyWidgetType
import com.zaldevex.residentportal.modules.homebodyservices.model.WidgetConfig
import com.zaldevex.residentportal.repositories.homebodyservices.HomebodyServicesRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch

class HomebodyServicesViewModel(application: Application) : BaseAndroidViewModel(application) {

    private val repository = HomebodyServicesRepository(getApplication())

    // UI state
    private val _isLoading = MutableStateFlow(false)
    /**
     * Goes true when a fetch coroutine starts and back to false when the flow throws or emits a
     * result.
     */
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    /**
     * A null value means no error; each fetch and clearError reset it to null.
     */
    val error: StateFlow<String?> = _error.asStateFlow()

    // Data state
    private val _homebodySettings = MutableStateFlow<HomebodySettingsResponse?>(null)
    /**
     * Stays null until the first successful result; a failed or offline fetch leaves the
     * previously loaded settings in place.
     */
    val homebodySettings: StateFlow<HomebodySettingsResponse?> = _homebodySettings.asStateFlow()

    /**
     * Fetch Homebody settings
     */
    fun fetchHomebodySettings() {
        // Check connectivity first
        if (!com.zaldevex.residentportal.utilities.ConnectivityManager.isNetworkAvailable(getApplication())) {
            // When offline, no coroutine is launched and isLoading is not touched, so the UI sees
            // only the error message.
            _error.value = "No internet connection available"
            return
        }

        viewModelScope.launch {
            _isLoading.value = true
            // Clearing the old error first means a stale message is not shown alongside a new
            // successful load.
            _error.value = null

            // The catch operator handles exceptions thrown by the flow itself, while Result
            // failures arrive in collect and are handled by onFailure; both paths end loading.
            repository.getHomebodySettings()
                .catch { exception ->
                    _error.value = exception.message ?: "Unknown error occurred"
                    _isLoading.value = false
                }
                .collect { result ->
                    _isLoading.value = false
                    result.fold(
                        onSuccess = { response ->
                            _homebodySettings.value = response
                            // Success - settings loaded and available through StateFlow
                        },
                        onFailure = { exception ->
                            _error.value = exception.message ?: "Failed to load Homebody settings"
                            // Failure - error state is set above
                        }
                    )
                }
        }
    }
    
    /**
     * Fetch Homebody settings for a specific cid and propertyId
     */
    fun fetchHomebodySettings(cid: Int?, propertyId: Int?) {
        // Check connectivity first
        if (!com.zaldevex.residentportal.utilities.ConnectivityManager.isNetworkAvailable(getApplication())) {
            _error.value = "No internet connection available"
            return
        }

        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null

            // Both ids must be non-null, since the !! operators throw for a null value before the
            // request is made.
            repository.getHomebodySettings(cid!!, propertyId!!)
                .catch { exception ->
                    _error.value = exception.message ?: "Unknown error occurred"
                    _isLoading.value = false
                }
                .collect { result ->
                    _isLoading.value = false
                    // On success only the settings change, and the error stays null from the reset
                    // above; on failure the settings keep their earlier value.
                    result.fold(
                        onSuccess = { response ->
                            _homebodySettings.value = response
                            // Success - settings loaded and available through StateFlow
                        },
                        onFailure = { exception ->
                            _error.value = exception.message ?: "Failed to load Homebody settings"
                            // Failure - error state is set above
                        }
                    )
                }
        }
    }

    /**
     * Clear error
     */
    fun clearError() {
        _error.value = null
    }

    /**
     * Check if a specific app is enabled and has config
     */
    fun isAppEnabled(appType: HomebodyAppType): Boolean {
        // The comparison with true makes any missing link in the chain count as disabled: no
        // settings, no apps map, or no entry for this key.
        return _homebodySettings.value?.settings?.apps?.get(appType.key)?.isEnabled == true
    }

    /**
     * Check if a specific tab is enabled and has config
     */
    fun isTabEnabled(tabType: HomebodyTabType): Boolean {
        return _homebodySettings.value?.settings?.tabs?.get(tabType.key)?.isEnabled == true
    }

    /**
     * Check if a specific widget is enabled and has config
     */
    fun isWidgetEnabled(widgetType: HomebodyWidgetType): Boolean {
        return _homebodySettings.value?.settings?.widgets?.get(widgetType.key)?.isEnabled == true
    }

    /**
     * Check if a specific branding is enabled and has config
     */
    fun isBrandingEnabled(brandingType: HomebodyBrandingType): Boolean {
        return _homebodySettings.value?.settings?.branding?.get(brandingType.key)?.isEnabled == true
    }

    /**
     * Check if a specific subtab is enabled and has config
     */
    fun isSubtabEnabled(subtabType: HomebodySubtabType): Boolean {
        return _homebodySettings.value?.settings?.subtabs?.get(subtabType.key)?.isEnabled == true
    }

    /**
     * Get app display configuration
     */
    fun getAppDisplayConfig(appType: HomebodyAppType): DisplayConfig? {
        // Returns null when no settings are loaded, the key is absent, or the entry has no display
        // value, and callers cannot tell these cases apart.
        return _homebodySettings.value?.settings?.apps?.get(appType.key)?.display
    }

    /**
     * Get widget asset location
     */
    fun getWidgetAssetLocation(widgetType: HomebodyWidgetType): String? {
        return _homebodySettings.value?.settings?.widgets?.get(widgetType.key)?.assetLocation
    }

    /**
     * Get branding asset location
     */
    fun getBrandingAssetLocation(brandingType: HomebodyBrandingType): String? {
        return _homebodySettings.value?.settings?.branding?.get(brandingType.key)?.assetLocation
    }

    /**
     * Get all enabled apps with configs
     */
    fun getEnabledApps(): List<Pair<HomebodyAppType, AppConfig>> {
        val apps = _homebodySettings.value?.settings?.apps ?: return emptyList()
        // The loop walks enum constants in declaration order, so results follow enum order rather
        // than map order, and map keys matching no constant are ignored; for example, entries for
        // two constants where only one is enabled yield a single pair.
        return HomebodyAppType.values().mapNotNull { appType ->
            apps[appType.key]?.takeIf { it.isEnabled }?.let { appType to it }
        }
    }

    /**
     * Get all enabled tabs
     */
    fun getEnabledTabs(): List<HomebodyTabType> {
        val tabs = _homebodySettings.value?.settings?.tabs ?: return emptyList()
        // Follows the same rules as getEnabledApps but returns only the types, without their
        // configs.
        return HomebodyTabType.values().filter { tabType ->
            tabs[tabType.key]?.isEnabled == true
        }
    }

    /**
     * Get all enabled widgets with configs
     */
    fun getEnabledWidgets(): List<Pair<HomebodyWidgetType, WidgetConfig>> {
        val widgets = _homebodySettings.value?.settings?.widgets ?: return emptyList()
        // Widgets disabled or absent from the map are dropped, so an empty map and an all-disabled
        // map both give an empty list.
        return HomebodyWidgetType.values().mapNotNull { widgetType ->
            widgets[widgetType.key]?.takeIf { it.isEnabled }?.let { widgetType to it }
        }
    }

    /**
     * Check if current settings are valid
     */
    fun hasValidSettings(): Boolean {
        val settings = _homebodySettings.value
        // Both ids must be strictly positive, so settings loaded with cid 0 count as invalid even
        // when the inner settings are present.
        return settings != null && settings.cid > 0 && settings.propertyId > 0 && settings.settings != null
    }

    /**
     * Get current cid and propertyId
     */
    fun getCurrentCid(): Int = _homebodySettings.value?.cid ?: 0
    /**
     * Returns 0 when nothing is loaded, the same value hasValidSettings treats as invalid.
     */
    fun getCurrentPropertyId(): Int = _homebodySettings.value?.propertyId ?: 0

    /**
     * Refresh settings
     */
    fun refreshSettings() {
        // Uses the no-argument overload, so a cid and propertyId passed earlier to the
        // two-argument fetch are not reused.
        fetchHomebodySettings()
    }

    /**
     * Check if amenify is enabled
     */
    fun isAmenifyEnabled(): Boolean {
        // Shorthand for the AMENIFY app entry, with the same false result when nothing is loaded.
        return isAppEnabled(HomebodyAppType.AMENIFY)
    }

    override fun onCleared() {
        // Fetch coroutines run in viewModelScope, which is cancelled when the ViewModel is
        // cleared, so nothing extra is released here.
        super.onCleared()
    }
}
