/*
 * Maps CredentialStatus to and from the String stored in a database column.
 */
package com.nortafen.sdk.commercial.persistence.values

import com.squareup.sqldelight.prerelease.ColumnAdapter
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential.CredentialStatus

class CredentialStatusColumnAdapter: ColumnAdapter<CredentialStatus, String> {
    override fun decode(databaseValue: String): CredentialStatus {
        // A stored string that matches no constant name throws IllegalArgumentException.
        return enumValueOf(databaseValue)
    }

    override fun encode(value: CredentialStatus): String {
        return value.toString()
    }
}
