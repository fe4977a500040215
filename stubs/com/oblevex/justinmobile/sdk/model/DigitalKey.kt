// Stand-in for the Salto JustIN Mobile SDK's models (no registry serves them).
package com.oblevex.justinmobile.sdk.model

import com.oblevex.justinmobile.sdk.exceptions.JustinException

/** A key as issued by the Salto Space server: a hex string. */
class DigitalKey(val data: String) {
    init {
        if (data.isEmpty() || data.length % 2 != 0 || data.any { Character.digit(it, 16) < 0 }) throw JustinException("Invalid digital key")
    }
}

/** opResult: 2 = opened, 3 = key rejected (must be re-issued), anything else = failure. */
class JustinResult(val opResult: Int)
