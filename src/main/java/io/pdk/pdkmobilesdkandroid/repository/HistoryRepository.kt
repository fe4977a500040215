/*
 * Records app history events in a local store through HistoryDao and returns them as Flows. Each
 * add method builds one HistoryEntity stamped with the current time and hands it to
 * insertOrUpdate. The door-open methods first walk a lookup chain through the other repositories
 * (device, then its cloud node via panelId, then the organization via organizationId) so the event
 * stores names, not ids. A missing link leaves every later name null. Reads and deletes pass
 * straight through to the DAO.
 */
package io.pdk.pdkmobilesdkandroid.repository

import android.content.Context
import io.pdk.pdkmobilesdkandroid.db.dao.HistoryDao
import io.pdk.pdkmobilesdkandroid.db.entity.HistoryEntity
import io.pdk.pdkmobilesdkandroid.model.CredentialType
import io.pdk.pdkmobilesdkandroid.model.HistoryActorType
import io.pdk.pdkmobilesdkandroid.model.HistoryEventType
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Keeps no mutable state of its own, and every write ends in exactly one insertOrUpdate call, so
 * concurrent callers share only the DAO.
 */
class HistoryRepository(
    private val context: Context,
    private val organizationRepository: OrganizationRepository,
    private val cloudNodeRepository: CloudNodeRepository,
    private val deviceRepository: DeviceRepository,
    private val historyDao: HistoryDao
) : BaseRestRepository() {

    fun getHistory(): Flow<List<HistoryEntity>> = historyDao.getAll()

    fun getEvent(id: Int): Flow<HistoryEntity> = historyDao.getById(id)

    suspend fun addOpenDoorUnikey(readerId: String) {
        // firstOrNull takes just the first emission and yields null if the flow completes empty,
        // which makes node and org null too.
        val device = deviceRepository.getDeviceByReaderId(readerId).firstOrNull()
        // Here first() is used instead of firstOrNull, so if the node flow completes without
        // emitting, a NoSuchElementException escapes and no event is inserted.
        val node = device?.panelId?.let { cloudNodeRepository.getCloudNode(it).first() }
        val org = node?.organizationId?.let { organizationRepository.getOrganization(it).firstOrNull() }
        // The reader id is stored in the wavelynx column even for a Unikey open, so it is kept
        // when the device lookup found nothing.
        historyDao.insertOrUpdate(
            HistoryEntity(
                eventType = HistoryEventType.OPEN_DEVICE_UNIKEY,
                eventDate = Date(System.currentTimeMillis()),
                organization = org?.name,
                location = node?.name,
                controller = device?.name,
                wavelynx = readerId,
                isSuccess = true
            )
        )
    }

    suspend fun addOpenDoorWavelynx(readerId: String) {
        // Resolves the device with getDevice(readerId) rather than getDeviceByReaderId, so the
        // same reader string can resolve differently from the Unikey path.
        val device = deviceRepository.getDevice(readerId).firstOrNull()
        val node = device?.panelId?.let { cloudNodeRepository.getCloudNode(it).firstOrNull() }
        val org = node?.organizationId?.let { organizationRepository.getOrganization(it).firstOrNull() }
        historyDao.insertOrUpdate(
            HistoryEntity(
                eventType = HistoryEventType.OPEN_DEVICE_WAVELYNX,
                eventDate = Date(System.currentTimeMillis()),
                organization = org?.name,
                location = node?.name,
                controller = device?.name,
                wavelynx = readerId,
                isSuccess = true
            )
        )
    }

    /**
     * panelId serves both as part of the device key and directly as the cloud node id, so the node
     * is found even when the device lookup returns null. errorMessage is only meaningful when
     * isSuccess is false, but it is stored as given.
     */
    suspend fun addOpenDoorToken(isSuccess: Boolean, panelId: String, deviceId: String, errorMessage: String? = null) {
        val device = deviceRepository.getCloudNodeDevice(panelId, deviceId).firstOrNull()
        val node = cloudNodeRepository.getCloudNode(panelId).firstOrNull()
        val org = node?.organizationId?.let { organizationRepository.getOrganization(it).firstOrNull() }
        historyDao.insertOrUpdate(
            HistoryEntity(
                eventType = HistoryEventType.OPEN_DEVICE_TOKEN,
                eventDate = Date(System.currentTimeMillis()),
                organization = org?.name,
                location = node?.name,
                controller = device?.name,
                isSuccess = isSuccess,
                error = errorMessage
            )
        )
    }

    /**
     * Performs no lookups: the caller supplies display names, and any omitted argument is stored
     * as null.
     */
    suspend fun addAcceptCredentials(organizationName: String? = null, panelName: String? = null, credentialTypes: List<CredentialType>? = null) {
        historyDao.insertOrUpdate(
            HistoryEntity(
                eventType = HistoryEventType.ACCEPT_CREDENTIALS,
                eventDate = Date(System.currentTimeMillis()),
                organization = organizationName,
                location = panelName,
                types = credentialTypes,
                isSuccess = true
            )
        )
    }

    suspend fun addGlobalCredentials(credentialTypes: List<CredentialType>) {
        historyDao.insertOrUpdate(
            HistoryEntity(
                eventType = HistoryEventType.GLOBAL_CREDENTIALS,
                eventDate = Date(System.currentTimeMillis()),
                types = credentialTypes,
                isSuccess = true
            )
        )
    }

    /**
     * Only the email and event type are filled; organization and location stay null.
     */
    suspend fun addRequestCredentials(email: String) {
        historyDao.insertOrUpdate(
            HistoryEntity(
                eventType = HistoryEventType.REQUEST_CREDENTIALS,
                eventDate = Date(System.currentTimeMillis()),
                email = email,
                isSuccess = true
            )
        )
    }

    /**
     * This overload fills location from panelName. The overload without panelName stores a null
     * location.
     */
    suspend fun addResetCredentials(
        organizationName: String? = null,
        panelName: String? = null,
        actorType: HistoryActorType,
        credentialTypes: List<CredentialType>? = null
    ) {
        historyDao.insertOrUpdate(
            HistoryEntity(
                eventType = HistoryEventType.UPDATED_CREDENTIALS,
                eventDate = Date(System.currentTimeMillis()),
                organization = organizationName,
                location = panelName,
                actorType = actorType,
                types = credentialTypes,
                isSuccess = true
            )
        )
    }

    /**
     * Like the overload above, but with no panel, so location is always null for these events.
     */
    suspend fun addResetCredentials(
        organizationName: String? = null,
        actorType: HistoryActorType,
        credentialTypes: List<CredentialType>? = null
    ) {
        historyDao.insertOrUpdate(
            HistoryEntity(
                eventType = HistoryEventType.UPDATED_CREDENTIALS,
                eventDate = Date(System.currentTimeMillis()),
                organization = organizationName,
                actorType = actorType,
                types = credentialTypes,
                isSuccess = true
            )
        )
    }

    suspend fun addRemoveCredentials(
        organizationId: String,
        organizationName: String? = null,
        panelName: String? = null,
        actorType: HistoryActorType,
        credentialTypes: CredentialType,
    ) {
        // A given organizationName wins; only when it is null is the name fetched by
        // organizationId, and it stays null if that lookup emits nothing.
        val org = organizationName ?: organizationRepository.getOrganization(organizationId).firstOrNull()?.name
        historyDao.insertOrUpdate(
            HistoryEntity(
                eventType = HistoryEventType.REMOVE_CREDENTIALS,
                eventDate = Date(System.currentTimeMillis()),
                organization = org,
                location = panelName,
                actorType = actorType,
                types = listOf(credentialTypes),
                isSuccess = true
            )
        )
    }

    suspend fun addRemoveCredentials(
        organizationId: String,
        organizationName: String? = null,
        panelName: String? = null,
        actorType: HistoryActorType,
        credentialTypes: List<CredentialType>,
    ) {
        // Same name fallback as the single-type overload: given name first, then lookup by
        // organizationId, else null.
        val org = organizationName ?: organizationRepository.getOrganization(organizationId).firstOrNull()?.name
        historyDao.insertOrUpdate(
            HistoryEntity(
                eventType = HistoryEventType.REMOVE_CREDENTIALS,
                eventDate = Date(System.currentTimeMillis()),
                organization = org,
                location = panelName,
                actorType = actorType,
                types = credentialTypes,
                isSuccess = true
            )
        )
    }

    /**
     * Deletes exactly the given entities as one DAO call; an empty list is passed through
     * unchanged.
     */
    suspend fun delete(events: List<HistoryEntity>) {
        historyDao.deleteAll(events)
    }

    /**
     * The cutoff comparison, including whether events exactly at date are removed, is decided by
     * HistoryDao.deleteBefore.
     */
    suspend fun deleteBefore(date: Date) {
        historyDao.deleteBefore(date)
    }
}
