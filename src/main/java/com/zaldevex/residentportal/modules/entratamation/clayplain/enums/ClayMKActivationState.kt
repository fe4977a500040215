package com.zaldevex.residentportal.modules.entratamation.clayplain.enums

/**
 * Activation state of the mobile key instance
 */
enum class ClayMKActivationState {

    /**
     * This instance is currently registering
     */
    REGISTERING,

    /**
     * This instance is currently downloading its key
     */
    DOWNLOADING,

    /**
     * This instance is activated
     */
    ACTIVATED,

    /**
     * An error occurred during activation
     */
    ERROR
}
