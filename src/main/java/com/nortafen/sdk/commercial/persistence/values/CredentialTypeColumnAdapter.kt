/*
 * Maps CredentialType to and from the String stored in a database column.
 */
package com.nortafen.sdk.commercial.persistence.values

import com.squareup.sqldelight.prerelease.ColumnAdapter
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential.CredentialType

class CredentialTypeColumnAdapter: ColumnAdapter<CredentialType, String> {
    override fun decode(databaseValue: String): CredentialType {
        // A stored string that matches no constant name throws IllegalArgumentException.
        return enumValueOf(databaseValue)
    }

    override fun encode(value: CredentialType): String {
        return value.toString()
    }
}
