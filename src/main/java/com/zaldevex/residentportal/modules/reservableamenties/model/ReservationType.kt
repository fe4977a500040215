/*
 * Names the two reservation modes and is Serializable, so it can travel in serialized payloads.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

import java.io.Serializable

enum class ReservationType : Serializable {
    OLD_WAY,
    MULTI_DAY
}
