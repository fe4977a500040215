/*
 * Turns a notification data bundle into calls on PDKLibrary. processBundleFromReceiver reads the
 * topic, payload and tokens strings, maps the topic to a NotificationTopic and passes all three to
 * handleMessage, which makes one kind of library call per topic. Most topics parse the payload
 * JSON with Gson into a message model and convert it with the model's extension functions. The
 * touch-credential topics use the tokens string or no input at all. Any exception thrown by
 * parsing or by the library is logged and not rethrown.
 */
package io.pdk.pdkmobilesdkandroid.internal.notification

import android.content.Context
import android.os.Bundle

import io.pdk.pdkmobilesdkandroid.PDKLibrary
import io.pdk.pdkmobilesdkandroid.internal.notification.model.AddCredentialMessage
import io.pdk.pdkmobilesdkandroid.internal.notification.model.AddReaderMessage
import io.pdk.pdkmobilesdkandroid.internal.notification.model.CreatePanelMessage
import io.pdk.pdkmobilesdkandroid.internal.notification.model.DeleteCredentialsMessage
import io.pdk.pdkmobilesdkandroid.internal.notification.model.DeletePanelMessage
import io.pdk.pdkmobilesdkandroid.internal.notification.model.DeleteReaderMessage
import io.pdk.pdkmobilesdkandroid.internal.notification.model.MigrateCredentialMessage
import io.pdk.pdkmobilesdkandroid.internal.notification.model.OrganizationMessage
import io.pdk.pdkmobilesdkandroid.internal.notification.model.toMigrateCredentialData
import io.pdk.pdkmobilesdkandroid.internal.notification.model.toOrganization
import io.pdk.pdkmobilesdkandroid.internal.notification.model.toPanel
import io.pdk.pdkmobilesdkandroid.internal.notification.model.toReader
import io.pdk.pdkmobilesdkandroid.internal.notification.model.toUpdateCredential
import io.pdk.pdkmobilesdkandroid.model.BleType
import io.pdk.pdkmobilesdkandroid.model.DeleteCredential
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.getGson

internal class NotificationBundleProcessorImpl(
    private val pdkLibrary: PDKLibrary
) : NotificationBundleProcessor {

    override suspend fun processBundleFromReceiver(context: Context, bundle: Bundle) {
        // A missing key gives null here; a null topic becomes UNKNOWN below, and a null payload
        // makes payload-based topics do nothing.
        val topicValue = bundle.getString(NotificationTopic.KEY)
        val payloadValue = bundle.getString(PAYLOAD)
        val tokens = bundle.getString(TOKENS)

        Logger.d(TAG, "topicValue: $topicValue, payloadValue: $payloadValue")

        val notificationTopic = NotificationTopic.fromValue(topicValue)

		// This catch covers malformed JSON, an unmatched BleType name and library failures, so a
		// bad notification ends only its own handling.
		try {
			handleMessage(notificationTopic, payloadValue, tokens)
		} catch (exception: Exception) {
			Logger.e(TAG, "Failed to handle message", exception)
		}
    }

    private suspend fun handleMessage(topic: NotificationTopic, payload: String?, tokens: String?) {
        // UNKNOWN falls to the else arm, so an unrecognized or missing topic ends without a call
        // or a log.
        when (topic) {
            NotificationTopic.ADD_READER -> payload?.let {
                // Gson returns null for empty input, and the ?.let then skips the library call, as
                // it does for a null payload.
                getGson().fromJson(payload, AddReaderMessage::class.java)?.let { message ->
                    pdkLibrary.addReader(message.toReader())
                }
            }

            NotificationTopic.DELETE_READER -> payload?.let {
                getGson().fromJson(payload, DeleteReaderMessage::class.java)?.let { message ->
                    pdkLibrary.deleteReader(message.readerId)
                }
            }

            NotificationTopic.ADD_CREDENTIAL -> payload?.let {
                getGson().fromJson(payload, AddCredentialMessage::class.java)?.let { message ->
                    pdkLibrary.updateCredential(message.toUpdateCredential())
                }
            }

            NotificationTopic.DELETE_CREDENTIAL -> payload?.let {
                // toTypeList keeps only the String elements of a list, so ["a", 1] gives ["a"];
                // any other value, including null, gives an empty list and no delete.
                getGson().fromJson(payload, DeleteCredentialsMessage::class.java)?.let { message ->
                    val types = message.type.toTypeList()
                    // Each type gets its own deleteCredentials call with the same organization,
                    // panel and system ids. BleType.valueOf throws on a name with no match, so
                    // later types are skipped while earlier deletes have already run.
                    types.forEach { type ->
                        pdkLibrary.deleteCredentials(
                            DeleteCredential(
                                organizationId = message.organizationId,
                                type = BleType.valueOf(type.uppercase()),
                                panelId = message.panelId,
                                systemId = message.systemId
                            )
                        )
                    }
                }
            }


            NotificationTopic.MIGRATE_CREDENTIAL -> payload?.let {
                getGson().fromJson(payload, MigrateCredentialMessage::class.java)?.let { message ->
                    pdkLibrary.migrateCredentials(message.toMigrateCredentialData())
                }
            }

            NotificationTopic.ADD_TOUCH_CREDENTIAL -> {
                // Reads the separate tokens entry, not the payload; null and empty both take the
                // else branch.
                if (!tokens.isNullOrEmpty()) {
                    // Splits on commas without trimming or filtering: "t1,t2" registers two
                    // tokens, and "t1,,t2" passes three, the middle one empty.
                    val splitTokens = tokens.split(',')
                    pdkLibrary.registerUnikeyCredential(splitTokens)

                    Logger.d(TAG, "Registered tokens size: ${splitTokens.size}")
                } else {
                    Logger.d(TAG, "No tokens provided")
                }
            }

            NotificationTopic.UPDATE_TOUCH_CREDENTIAL -> {
                // Uses no input from the bundle; the notification only triggers this call.
                pdkLibrary.getUnikeyCredentials()
            }

            NotificationTopic.UPDATE_ORGANIZATION_NAME -> payload?.let {
                getGson().fromJson(payload, OrganizationMessage::class.java)?.let { message ->
                    pdkLibrary.updateOrganizationName(message.toOrganization())
                }
            }

            NotificationTopic.CREATE_PANEL -> payload?.let {
                getGson().fromJson(payload, CreatePanelMessage::class.java)?.let { message ->
                    val organization = message.organizationMessage.toOrganization()
                    val panel = message.toPanel()
                    pdkLibrary.cloudNodeCreated(organization, panel)
                }
            }

            NotificationTopic.DELETE_PANEL -> payload?.let {
                getGson().fromJson(payload, DeletePanelMessage::class.java)?.let { message ->
                    val organization = message.organizationMessage.toOrganization()
                    val panel = message.toPanel()
                    pdkLibrary.cloudNodeDeleted(organization, panel)
                }
            }

            else -> Unit
        }
    }

    // The credential type arrives either as a single string or as a list of strings.
    private fun Any?.toTypeList(): List<String> =
        when (this) {
            is String -> listOf(this)
            is List<*> -> filterIsInstance<String>()
            else -> emptyList()
        }

    private companion object {
        /**
         * These keys must match the keys in the incoming bundle, or the matching values are read
         * as null.
         */
        private const val TOKENS = "tokens"
        private const val PAYLOAD = "payload"
        private const val TAG = "NotificationBundleProcessorImpl"
    }
}
