/*
 * Holds a top-level haptics switch read by setHapticFeedback, plus a sandbox environment name and
 * a numeric code.
 */
package com.zaldevex.residentportal.modules.entratamation.common

const val isSetForSecondaryHeptic = true

class HAConstants {

    companion object {
        const val STRATIS_ENVIRONMENT_SANDBOX = "sandbox"
        const val PERMISSION_SETTINGS = 3549
    }
}
