/*
 * Lists the ways a device's unique identifier can be composed, as read from onboarding JSON by
 * Gson. Each named constant carries a SerializedName equal to its own name, and the class is
 * marked Enumerable with "UNKNOWN" as its default name.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

/**
 * Indicates how the device's unique identifier is composed
 *
 */
@Enumerable(defaultName = "UNKNOWN")
enum class IdentifierType {
    /**
     * Because the JSON string is written out, renaming a constant does not change what is matched
     * on the wire.
     */
    @SerializedName("NONE")
    NONE,

    @SerializedName("ARTIK_CLOUD_HASH_8")
    ARTIK_CLOUD_HASH_8,

    @SerializedName("DEVICE_ID_ENCODED_FIRST_4_AND_MAC_LAST_4")
    DEVICE_ID_ENCODED_FIRST_4_AND_MAC_LAST_4,

    @SerializedName("DEVICE_ID_ENCODED_FIRST_4_AND_SERIAL_LAST_4")
    DEVICE_ID_ENCODED_FIRST_4_AND_SERIAL_LAST_4,

    /**
     * The ED25519 and X_509 variants differ only in their suffix and must be sent as distinct
     * strings.
     */
    @SerializedName("HASHED_SERIAL_FIRST_4_AND_SERIAL_LAST_4_FOR_ED25519")
    HASHED_SERIAL_FIRST_4_AND_SERIAL_LAST_4_FOR_ED25519,

    @SerializedName("HASHED_SERIAL_FIRST_4_AND_SERIAL_LAST_4_FOR_X_509")
    HASHED_SERIAL_FIRST_4_AND_SERIAL_LAST_4_FOR_X_509,

    @SerializedName("HASHED_SERIAL_FIRST_8")
    HASHED_SERIAL_FIRST_8,

    @SerializedName("MAC_ADDRESS_LAST_4")
    MAC_ADDRESS_LAST_4,

    @SerializedName("SERIAL_LAST_3")
    SERIAL_LAST_3,

    @SerializedName("SERIAL_LAST_4")
    SERIAL_LAST_4,

    /**
     * It has no SerializedName, so Gson reads and writes it by its constant name, "UNKNOWN", the
     * same as the default name above.
     */
    UNKNOWN
}
