/*
 * Maps the topic strings carried in notification bundles to the topics
 * NotificationBundleProcessorImpl handles, with UNKNOWN as the fallback.
 */
package io.pdk.pdkmobilesdkandroid.internal.notification

internal enum class NotificationTopic(val value: String) {
    UNKNOWN("unknown"),
    ADD_READER("wavelynx.reader.added"),
    DELETE_READER("wavelynx.reader.deleted"),
    ADD_CREDENTIAL("saidp.credential.added"),
    DELETE_CREDENTIAL("saidp.credential.deleted"),
    MIGRATE_CREDENTIAL("saidp.credential.migrated"),
    ADD_TOUCH_CREDENTIAL("saidp.touch.credential"),
    UPDATE_TOUCH_CREDENTIAL("saidp.touch.credential.updated"),
    UPDATE_ORGANIZATION_NAME("saidp.ou.renamed"),
    CREATE_PANEL("panel.created"),
    DELETE_PANEL("panel.deleted");

    companion object {
        const val KEY = "topic"

        fun fromValue(value: String?): NotificationTopic {
            // Matching is exact and case-sensitive; a null value, an unmatched value or the
            // literal "unknown" all yield UNKNOWN.
            return entries.firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
