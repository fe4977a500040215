/*
 * Exposes one REST client object that answers many operation interfaces by forwarding each call,
 * unchanged and in the same argument order, to a component taken from a PublicRestClientCore.
 * Device, group, profile, icon, installed app, app installation, historian, location, room and
 * user calls go to the matching repository. Login, logout, the logged-in stream, locale, DNS
 * settings and log level go to the core itself. No state is kept here beyond those references. The
 * only work done locally is building the delegate fields once, when the object is constructed.
 */
package com.bratelor.core.restclient.internal

import com.bratelor.core.restclient.RestClient
import com.bratelor.core.restclient.configuration.DnsConfig
import com.bratelor.core.restclient.configuration.RestLogLevel
import com.bratelor.core.restclient.internal.app.endpoint.installed.InstalledEndpointAppRepository
import com.bratelor.core.restclient.internal.appinstallation.AppInstallationRepository
import com.bratelor.core.restclient.internal.device.DeviceRepository
import com.bratelor.core.restclient.internal.device.group.DeviceGroupRepository
import com.bratelor.core.restclient.internal.device.profile.DeviceProfileRepository
import com.bratelor.core.restclient.internal.historian.PublicHistorianRepository
import com.bratelor.core.restclient.internal.icon.IconRepository
import com.bratelor.core.restclient.internal.location.LocationRepository
import com.bratelor.core.restclient.internal.location.room.RoomRepository
import com.bratelor.core.restclient.internal.user.UserRepository
import com.bratelor.core.restclient.model.app.endpoint.installed.InstalledEndpointApp
import com.bratelor.core.restclient.model.app.endpoint.installed.InstalledEndpointAppsRequest
import com.bratelor.core.restclient.model.auth.LoginArguments
import com.bratelor.core.restclient.model.auth.LogoutArguments
import com.bratelor.core.restclient.model.core.PagedResult
import com.bratelor.core.restclient.model.device.Device
import com.bratelor.core.restclient.model.device.DeviceHealthData
import com.bratelor.core.restclient.model.device.group.DeviceGroup
import com.bratelor.core.restclient.model.device.group.DeviceGroupType
import com.bratelor.core.restclient.model.device.group.GroupDeviceConfiguration
import com.bratelor.core.restclient.model.device.group.request.DeviceGroupTypeFilter
import com.bratelor.core.restclient.model.device.group.request.GroupCommand
import com.bratelor.core.restclient.model.device.group.status.DeviceGroupCapabilityStatus
import com.bratelor.core.restclient.model.device.group.status.DeviceGroupStatus
import com.bratelor.core.restclient.model.device.profile.DeviceProfile
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.model.device.request.RestrictionFilter
import com.bratelor.core.restclient.model.device.request.UpdateDeviceRequest
import com.bratelor.core.restclient.model.device.status.CapabilityStatus
import com.bratelor.core.restclient.model.device.status.ComponentStatus
import com.bratelor.core.restclient.model.device.status.DeviceStatus
import com.bratelor.core.restclient.model.historian.Activity
import com.bratelor.core.restclient.model.historian.ActivityFilter
import com.bratelor.core.restclient.model.historian.DeviceActivity
import com.bratelor.core.restclient.model.historian.ExecutionDetail
import com.bratelor.core.restclient.model.historian.NextPagingDetails
import com.bratelor.core.restclient.model.historian.PreviousPagingDetails
import com.bratelor.core.restclient.model.icon.DeviceIcon
import com.bratelor.core.restclient.model.icon.request.DeviceIconRequest
import com.bratelor.core.restclient.model.location.Location
import com.bratelor.core.restclient.model.location.LocationInfo
import com.bratelor.core.restclient.model.location.LocationRequest
import com.bratelor.core.restclient.model.location.room.Room
import com.bratelor.core.restclient.model.location.room.request.RoomRequest
import com.bratelor.core.restclient.model.user.User
import com.bratelor.core.restclient.operation.app.endpoint.installed.InstalledEndpointAppOperations
import com.bratelor.core.restclient.operation.appinstallation.AppInstallationOperations
import com.bratelor.core.restclient.operation.auth.PublicAuthOperations
import com.bratelor.core.restclient.operation.configuration.ConfigurationOperations
import com.bratelor.core.restclient.operation.device.PublicDeviceOperations
import com.bratelor.core.restclient.operation.device.group.DeviceGroupOperations
import com.bratelor.core.restclient.operation.device.profile.DeviceProfileOperations
import com.bratelor.core.restclient.operation.historian.PublicHistorianOperations
import com.bratelor.core.restclient.operation.icon.IconOperations
import com.bratelor.core.restclient.operation.location.PublicLocationOperations
import com.bratelor.core.restclient.operation.location.room.PublicRoomOperations
import com.bratelor.core.restclient.operation.user.PublicUserOperations
import com.bratelor.core.restclient.rx.CacheSingle

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import java.util.Locale

/**
 * Implements RestClient and twelve operation interfaces by delegation. The constructor is
 * internal, so code outside this module gets an instance only through whatever in the module
 * builds one from a core. The get methods that fetch remote data return CacheSingle, creates and
 * updates return Single, and deletes, commands and auth calls return Completable, each exactly as
 * the delegate returns it.
 */
class RestClientImpl internal constructor(core: PublicRestClientCore) : RestClient,
    InstalledEndpointAppOperations,
    AppInstallationOperations,
    PublicAuthOperations,
    ConfigurationOperations,
    PublicDeviceOperations,
    DeviceGroupOperations,
    DeviceProfileOperations,
    PublicHistorianOperations,
    IconOperations,
    PublicLocationOperations,
    PublicRoomOperations,
    PublicUserOperations {

    /**
     * Each repository field is read from core once, during construction. Later calls therefore
     * reach the instance core returned at that moment, not one looked up again on each call.
     */
    private val appInstallationRepository: AppInstallationRepository = core.appInstallationRepository
    private val deviceGroupRepository: DeviceGroupRepository = core.deviceGroupRepository
    private val deviceProfileRepository: DeviceProfileRepository = core.deviceProfileRepository
    private val iconRepository: IconRepository = core.iconRepository
    private val installedEndpointAppRepository: InstalledEndpointAppRepository = core.installedEndpointAppRepository
    private val deviceRepository: DeviceRepository = core.deviceRepository
    private val historianRepository: PublicHistorianRepository = core.publicHistorianRepository
    private val locationRepository: LocationRepository = core.locationRepository
    private val roomRepository: RoomRepository = core.roomRepository
    private val userRepository: UserRepository = core.userRepository

    /**
     * Kept separately because auth, locale, DNS and log-level calls go to the core object itself
     * rather than to any repository held above.
     */
    private val restClientCore: PublicRestClientCore = core

    /**
     * Room membership changes take both the location and the room id. The same list of device ids
     * is passed through to the repository without any checks, so an empty or duplicated list
     * reaches it unchanged.
     */
    override fun addDevicesToRoom(
        locationId: String,
        roomId: String,
        deviceIds: List<String>
    ): Completable {
        return roomRepository.addDevicesToRoom(locationId, roomId, deviceIds)
    }

    /**
     * The group type is nullable, and null is forwarded as-is to the repository rather than being
     * replaced by a default here.
     */
    override fun createDeviceGroup(
        name: String,
        deviceConfigurations: List<GroupDeviceConfiguration>,
        type: DeviceGroupType?
    ): Single<DeviceGroup> {
        return deviceGroupRepository.createDeviceGroup(name, deviceConfigurations, type)
    }

    override fun createLocation(createLocationRequest: LocationRequest.Create): Single<Location> {
        return locationRepository.createLocation(createLocationRequest)
    }

    /**
     * Uses a separate request subtype from createLocation. The repository method is picked at
     * compile time from the subtype, so a Create request cannot reach this path.
     */
    override fun createLocationForLocationGroup(createLocationRequest: LocationRequest.CreateForLocationGroup): Single<Location> {
        return locationRepository.createLocationForLocationGroup(createLocationRequest)
    }

    override fun createRoom(locationId: String, roomRequest: RoomRequest): Single<Room> {
        return roomRepository.createRoom(locationId, roomRequest)
    }

    override fun deleteDevice(deviceId: String): Completable {
        return deviceRepository.deleteDevice(deviceId)
    }

    override fun deleteDeviceGroup(deviceGroupId: String): Completable {
        return deviceGroupRepository.deleteDeviceGroup(deviceGroupId)
    }

    override fun deleteDevicesFromRoom(
        locationId: String,
        roomId: String,
        deviceIds: List<String>
    ): Completable {
        return roomRepository.deleteDevicesFromRoom(locationId, roomId, deviceIds)
    }

    override fun deleteInstalledEndpointApp(installedAppId: String): Completable {
        return installedEndpointAppRepository.deleteInstalledEndpointApp(installedAppId)
    }

    override fun deleteLocation(locationId: String): Completable {
        return locationRepository.deleteLocation(locationId)
    }

    override fun deleteRoom(locationId: String, roomId: String): Completable {
        return roomRepository.deleteRoom(locationId, roomId)
    }

    /**
     * Requires at least one command through the first parameter, so callers cannot compile a call
     * with zero commands.
     */
    override fun executeCommands(
        deviceId: String,
        command: Command,
        vararg additionalCommands: Command
    ): Completable {
        // The spread operator hands the extra commands on as separate vararg elements. The
        // repository therefore gets command first and then each additional one in order, or an
        // empty array when none were given.
        return deviceRepository.executeCommands(deviceId, command, * additionalCommands)
    }

    /**
     * Mirrors executeCommands for groups, with the same rule of one required command plus optional
     * extras.
     */
    override fun executeDeviceGroupCommands(
        deviceGroupId: String,
        command: GroupCommand,
        vararg additionalCommands: GroupCommand
    ): Completable {
        // Spreads the group commands in the same way as the device version, keeping their order.
        return deviceGroupRepository.executeDeviceGroupCommands(deviceGroupId, command, * additionalCommands)
    }

    /**
     * Overload for a single location. Its non-null String first parameter separates it from the
     * list overload below. A call passing a plain id binds here, while a call passing null or a
     * list binds to the list overload.
     */
    override fun getActivityHistory(
        locationId: String,
        deviceIds: List<String>?,
        previousPagingDetails: PreviousPagingDetails?,
        nextPagingDetails: NextPagingDetails?,
        limit: Long?,
        oldestFirst: Boolean?,
        filter: List<ActivityFilter>?
    ): CacheSingle<PagedResult<Activity>> {
        // All paging, limit, ordering and filter arguments may be null and are forwarded without
        // defaults. Interpreting the nulls is left entirely to the historian repository.
        return historianRepository.getActivityHistory(locationId, deviceIds, previousPagingDetails, nextPagingDetails, limit, oldestFirst, filter)
    }

    /**
     * Overload for several locations. The location list is itself nullable here, unlike the
     * single-id overload above.
     */
    override fun getActivityHistory(
        locationIds: List<String>?,
        deviceIds: List<String>?,
        previousPagingDetails: PreviousPagingDetails?,
        nextPagingDetails: NextPagingDetails?,
        limit: Long?,
        oldestFirst: Boolean?,
        filter: List<ActivityFilter>?
    ): CacheSingle<PagedResult<Activity>> {
        return historianRepository.getActivityHistory(locationIds, deviceIds, previousPagingDetails, nextPagingDetails, limit, oldestFirst, filter)
    }

    /**
     * Narrows status down to one capability inside one component of one device. All three ids are
     * required and are passed on unchanged.
     */
    override fun getCapabilityStatus(
        deviceId: String,
        componentId: String,
        capabilityId: String
    ): CacheSingle<CapabilityStatus> {
        return deviceRepository.getCapabilityStatus(deviceId, componentId, capabilityId)
    }

    override fun getComponentStatus(
        deviceId: String,
        componentId: String
    ): CacheSingle<ComponentStatus> {
        return deviceRepository.getComponentStatus(deviceId, componentId)
    }

    /**
     * Returns a plain Locale, not a stream, so the value reflects the core's state at the moment
     * of the call.
     */
    override fun getCurrentLocale(): Locale {
        return restClientCore.getCurrentLocale()
    }

    override fun getDevice(deviceId: String): CacheSingle<Device> {
        return deviceRepository.getDevice(deviceId)
    }

    /**
     * Unlike getActivityHistory, this takes no paging or filter arguments, only locations, devices
     * and ordering.
     */
    override fun getDeviceActivityHistory(
        locationIds: List<String>?,
        deviceIds: List<String>?,
        oldestFirst: Boolean?
    ): CacheSingle<PagedResult<DeviceActivity>> {
        return historianRepository.getDeviceActivityHistory(locationIds, deviceIds, oldestFirst)
    }

    override fun getDeviceGroup(deviceGroupId: String): CacheSingle<DeviceGroup> {
        return deviceGroupRepository.getDeviceGroup(deviceGroupId)
    }

    /**
     * Every list argument is non-null here. A caller with no ids to filter by must pass empty
     * lists, and includeData is forwarded unchanged.
     */
    override fun getDeviceGroupCapabilityStatuses(
        locationIds: List<String>,
        capabilityIds: List<String>,
        groupTypes: List<DeviceGroupTypeFilter>,
        includeData: Boolean
    ): CacheSingle<List<DeviceGroupCapabilityStatus>> {
        return deviceGroupRepository.getDeviceGroupCapabilityStatuses(locationIds, capabilityIds, groupTypes, includeData)
    }

    override fun getDeviceGroupStatus(deviceGroupId: String): CacheSingle<DeviceGroupStatus> {
        return deviceGroupRepository.getDeviceGroupStatus(deviceGroupId)
    }

    override fun getDeviceGroups(locationIds: List<String>): CacheSingle<List<DeviceGroup>> {
        return deviceGroupRepository.getDeviceGroups(locationIds)
    }

    /**
     * Takes a location id and yields a list. getDeviceHealthDataByDeviceId below takes a device id
     * and yields a single entry instead.
     */
    override fun getDeviceHealthData(locationId: String): CacheSingle<List<DeviceHealthData>> {
        return deviceRepository.getDeviceHealthData(locationId)
    }

    override fun getDeviceHealthDataByDeviceId(deviceId: String): CacheSingle<DeviceHealthData> {
        return deviceRepository.getDeviceHealthDataByDeviceId(deviceId)
    }

    override fun getDeviceIcons(deviceIconRequest: DeviceIconRequest): CacheSingle<List<DeviceIcon>> {
        return iconRepository.getDeviceIcons(deviceIconRequest)
    }

    override fun getDeviceProfile(deviceProfileId: String): CacheSingle<DeviceProfile> {
        return deviceProfileRepository.getDeviceProfile(deviceProfileId)
    }

    override fun getDeviceStatus(deviceId: String): CacheSingle<DeviceStatus> {
        return deviceRepository.getDeviceStatus(deviceId)
    }

    /**
     * All three id lists and the restriction filter are required and non-null, and they are
     * forwarded in the same order.
     */
    override fun getDevices(
        locationIds: List<String>,
        deviceIds: List<String>,
        capabilityIds: List<String>,
        restrictionFilter: RestrictionFilter
    ): CacheSingle<List<Device>> {
        return deviceRepository.getDevices(locationIds, deviceIds, capabilityIds, restrictionFilter)
    }

    override fun getExecutionDetail(executionId: String): CacheSingle<ExecutionDetail> {
        return historianRepository.getExecutionDetail(executionId)
    }

    override fun getInstalledEndpointApp(installedAppId: String): CacheSingle<InstalledEndpointApp> {
        return installedEndpointAppRepository.getInstalledEndpointApp(installedAppId)
    }

    /**
     * Tags are exposed as a string-to-string map. Three methods below can change them:
     * patchInstalledEndpointAppTags, updateInstalledEndpointAppTags and installCloudConnector.
     */
    override fun getInstalledEndpointAppTags(installedAppId: String): CacheSingle<Map<String, String>> {
        return installedEndpointAppRepository.getInstalledEndpointAppTags(installedAppId)
    }

    override fun getInstalledEndpointApps(installedEndpointAppsRequest: InstalledEndpointAppsRequest): CacheSingle<List<InstalledEndpointApp>> {
        return installedEndpointAppRepository.getInstalledEndpointApps(installedEndpointAppsRequest)
    }

    override fun getLocation(locationId: String): CacheSingle<Location> {
        return locationRepository.getLocation(locationId)
    }

    /**
     * Declared as a getter with no backing field. Each access reads
     * locationRepository.locationInfos again instead of reusing a value stored in this class.
     */
    override val locationInfos: CacheSingle<List<LocationInfo>> get() {
        return locationRepository.locationInfos
    }

    /**
     * Also has no backing field, so both reading and writing go straight to the core. A value set
     * through this client is exactly what the core holds afterwards.
     */
    override var logLevel: RestLogLevel
        get() = restClientCore.logLevel
        set(value) {
            restClientCore.logLevel = value
        }

    /**
     * Returns the same element type as locationInfos but comes from a separate repository method,
     * so the two results are not derived from each other here.
     */
    override fun getMfuLocationInfos(): CacheSingle<List<LocationInfo>> {
        return locationRepository.getMfuLocationInfos()
    }

    override fun getRoom(locationId: String, roomId: String): CacheSingle<Room> {
        return roomRepository.getRoom(locationId, roomId)
    }

    override fun getRooms(locationId: String): CacheSingle<List<Room>> {
        return roomRepository.getRooms(locationId)
    }

    override fun getUser(): CacheSingle<User> {
        return userRepository.getUser()
    }

    /**
     * The nullable state is passed through to the repository unchanged. The scopes list and
     * authorization URI are forwarded without any checks at this level.
     */
    override fun installCloudConnector(
        locationId: String,
        clientId: String,
        scopes: List<String>,
        authorizationUri: String,
        state: String?
    ): Completable {
        return appInstallationRepository.installCloudConnector(locationId, clientId, scopes, authorizationUri, state)
    }

    /**
     * The only method that returns a Flowable, so callers can observe repeated login state changes
     * rather than a single value.
     */
    override fun isLoggedInUpdates(): Flowable<Boolean> {
        return restClientCore.isLoggedInUpdates()
    }

    /**
     * Login and logout take argument objects and go to the core directly, not to any repository.
     * Any effect on isLoggedInUpdates is therefore decided inside the core.
     */
    override fun login(loginArguments: LoginArguments): Completable {
        return restClientCore.login(loginArguments)
    }

    override fun logout(logoutArguments: LogoutArguments): Completable {
        return restClientCore.logout(logoutArguments)
    }

    /**
     * Takes separate maps for upserts and removals and returns the resulting tag map.
     * updateInstalledEndpointAppTags below takes one complete map instead.
     */
    override fun patchInstalledEndpointAppTags(
        installedAppId: String,
        upserts: Map<String, String>,
        removals: List<String>
    ): Single<Map<String, String>> {
        return installedEndpointAppRepository.patchInstalledEndpointAppTags(installedAppId, upserts, removals)
    }

    /**
     * Has no return value, so it takes effect synchronously in the core rather than through an Rx
     * type.
     */
    override fun setDnsConfig(dnsConfig: DnsConfig) {
        restClientCore.setDnsConfig(dnsConfig)
    }

    /**
     * Accepts null and forwards it unchanged. getCurrentLocale asks the same core object, so how
     * an override or a null affects the reported locale is settled there.
     */
    override fun setLocaleOverride(locale: Locale?) {
        restClientCore.setLocaleOverride(locale)
    }

    /**
     * Returns the updated device from the repository. No local cache or field here is refreshed.
     */
    override fun updateDevice(
        deviceId: String,
        updateDeviceRequest: UpdateDeviceRequest
    ): Single<Device> {
        return deviceRepository.updateDevice(deviceId, updateDeviceRequest)
    }

    /**
     * Takes the full name and configuration list, unlike createDeviceGroup. No group type
     * parameter is offered here.
     */
    override fun updateDeviceGroup(
        deviceGroupId: String,
        name: String,
        deviceConfigurations: List<GroupDeviceConfiguration>
    ): Single<DeviceGroup> {
        return deviceGroupRepository.updateDeviceGroup(deviceGroupId, name, deviceConfigurations)
    }

    override fun updateInstalledEndpointAppTags(
        installedAppId: String,
        tags: Map<String, String>
    ): Single<Map<String, String>> {
        return installedEndpointAppRepository.updateInstalledEndpointAppTags(installedAppId, tags)
    }

    /**
     * Requires the Update subtype of LocationRequest, so a Create or CreateForLocationGroup
     * request cannot be passed here.
     */
    override fun updateLocation(
        locationId: String,
        updateLocationRequest: LocationRequest.Update
    ): Single<Location> {
        return locationRepository.updateLocation(locationId, updateLocationRequest)
    }

    /**
     * Both ids are required, and the same RoomRequest type as createRoom is reused for the changed
     * fields.
     */
    override fun updateRoom(
        locationId: String,
        roomId: String,
        roomRequest: RoomRequest
    ): Single<Room> {
        return roomRepository.updateRoom(locationId, roomId, roomRequest)
    }
}
