package com.elnorel.sdk.core.rest

/**
 * Wrapper data class for parsing request json body.
 * @param device: The device registration information.
 */
internal class APIDeviceRegistrationWrapper(val device: APIDeviceRegistrationBody = APIDeviceRegistrationBody())
