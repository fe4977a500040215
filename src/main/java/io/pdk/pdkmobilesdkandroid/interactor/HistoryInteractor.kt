/*
 * Wraps a HistoryRepository so callers get History models inside Result flows, can record
 * door-opening and credential events, and can prune stored history. Reads are repository flows
 * mapped record by record. Writes are suspend calls passed straight through, except that most
 * credential events are skipped when their type list is empty. clearHistory takes one snapshot of
 * the history and then applies either a count limit or an age limit, never both.
 */
package io.pdk.pdkmobilesdkandroid.interactor

import io.pdk.pdkmobilesdkandroid.model.CredentialType
import io.pdk.pdkmobilesdkandroid.model.History
import io.pdk.pdkmobilesdkandroid.model.HistoryActorType
import io.pdk.pdkmobilesdkandroid.repository.HistoryRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class HistoryInteractor(
    private val historyRepository: HistoryRepository,
) {

    companion object {
        private const val TAG = "HistoryInteractor"
        private const val CLEAR_AFTER_YEAR = 1
        private const val CLEAR_EVENTS_COUNT = 1000
    }

    /**
     * Each emission becomes a success holding every repository record converted through the
     * History constructor, so this getter itself never produces a failure value.
     */
    val history: Flow<Result<List<History>>> get() = historyRepository.getHistory().map { result -> Result.success(result.map { History(it) }) }

    fun getEvent(id: Int): Flow<Result<History>> = historyRepository.getEvent(id)
        .map {
            // A null from the repository, meaning no event with that id, reaches collectors as a
            // failure carrying IllegalAccessException instead of as null.
            if (it != null) { Result.success(History(it)) }
            else Result.failure(IllegalAccessException("History event is not found"))
        }

    suspend fun addOpenDoorUnikey(readerId: String) { historyRepository.addOpenDoorUnikey(readerId) }
    suspend fun addOpenDoorWavelynx(readerId: String) { historyRepository.addOpenDoorWavelynx(readerId) }

    suspend fun addOpenDoorToken(isSuccess: Boolean, panelId: String, deviceId: String, errorMessage: String? = null) { historyRepository.addOpenDoorToken(isSuccess, panelId, deviceId, errorMessage) }

    suspend fun addAcceptCredentials(organizationName: String? = null, panelName: String? = null, credentialTypes: List<CredentialType>) {
        // An empty type list records nothing and also skips the log line.
        if (credentialTypes.isNotEmpty()) {
            Logger.d(TAG, "addAcceptCredentials history $organizationName and $panelName")
            historyRepository.addAcceptCredentials(organizationName, panelName, credentialTypes)
        }
    }

    suspend fun addGlobalCredentials(credentialTypes: List<CredentialType>) {
        // This logs before the emptiness check, so an empty list is logged but not stored.
        Logger.i(TAG, "Adding Global Credential event with $credentialTypes")
        if (credentialTypes.isNotEmpty()) {
            historyRepository.addGlobalCredentials(credentialTypes)
        }
    }

    suspend fun addRequestReset(email: String) { historyRepository.addRequestCredentials(email) }

    suspend fun addResetCredentials(organizationName: String? = null, panelName: String? = null, actorType: HistoryActorType, credentialTypes: List<CredentialType>) {
        if (credentialTypes.isNotEmpty())   { historyRepository.addResetCredentials(organizationName, panelName, actorType, credentialTypes) }
    }

    /**
     * This overload has no panel name and goes to the repository's matching overload.
     */
    suspend fun addResetCredentials(organizationName: String? = null, actorType: HistoryActorType, credentialTypes: List<CredentialType>) {
        if (credentialTypes.isNotEmpty()) { historyRepository.addResetCredentials(organizationName, actorType, credentialTypes) }
    }

    /**
     * Unlike the other credential methods, this one always records and takes a single
     * CredentialType.
     */
    suspend fun addRemoveCredentials(organizationId: String, organizationName: String, panelName: String? = null, actorType: HistoryActorType, credentialTypes: CredentialType) {
        historyRepository.addRemoveCredentials(organizationId, organizationName, panelName, actorType, credentialTypes)
    }

    // Trims the oldest events when there are too many, otherwise drops events older than a year.
    suspend fun clearHistory() {
        // first() suspends until the repository emits, then uses only that snapshot. Sorting
        // ascending puts the oldest events at the front of the list, which the count branch relies
        // on.
        val history = historyRepository.getHistory().first().sortedBy { it.date.time }
        // Exactly 1000 events falls through to the age branch.
        if (history.size > CLEAR_EVENTS_COUNT) {
            // Keeps the newest CLEAR_EVENTS_COUNT events; for example, 1500 events deletes the
            // first 500, and 1001 events deletes the first one.
            historyRepository.delete(history.subList(0, history.size - CLEAR_EVENTS_COUNT))
        } else {
            // Takes the current time and moves it back CLEAR_AFTER_YEAR years, giving the same day
            // and time one year ago in the default time zone.
            val calendar = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }.apply { set(Calendar.YEAR, get(Calendar.YEAR) - CLEAR_AFTER_YEAR) }
            historyRepository.deleteBefore(calendar.time)
        }
    }
}
