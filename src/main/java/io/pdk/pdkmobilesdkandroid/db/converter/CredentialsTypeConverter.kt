/*
 * Stores a list of credential types in one text column as comma-separated values and parses the
 * column back into a list.
 */
package io.pdk.pdkmobilesdkandroid.db.converter

import androidx.room.TypeConverter
import io.pdk.pdkmobilesdkandroid.model.CredentialType

class CredentialsTypeConverter {

    private val separator = ","

    @TypeConverter
    fun toCredentialType(value: String?): List<CredentialType>? {
        // Entries that findByValue cannot resolve are dropped, so a stored list can come back
        // shorter than it was written.
        return value?.split(separator)?.mapNotNull {
            CredentialType.findByValue(it)
        }?.toList()
    }

    @TypeConverter
    fun fromCredentialType(types: List<CredentialType>?): String? {
        return types?.joinToString(separator)
    }
}
