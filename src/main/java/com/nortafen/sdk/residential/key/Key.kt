package com.nortafen.sdk.residential.key

import com.squareup.moshi.JsonClass

/**
 * Key entity used by the SDK
 *
 * @property id The unique identifier of this key.
 * @property updatableKeyInfo UpdatableKeyInfo structure containing the updatable information of the key.
 * @property keyRecipient The recipient of the key.
 * @property keyOwner The owner of the key.
 * @property hardware The hardware associated with the key.
 * @property permission The permissions associated with the key.
 * @property message The message associated with the key.
 * @property validTo A string representing a timestamp.
 */
@JsonClass(generateAdapter = true)
data class Key(
    val id: String,
    val updatableKeyInfo: UpdatableKeyInfo,
    val keyRecipient: User?,
    val keyOwner: User?,
    val hardware: Hardware,
    val permission: Permission?,
    val message: String,
    val validTo: String = ""
)
