/*
 * Wraps one 3DS transaction. performDeviceFingerprinting creates it from the directory server ID
 * and message version and returns its authentication request parameters. closeTransaction later
 * closes the same stored transaction.
 */
package com.zaldevex.residentportal.modules.payments.ThreeDS

import com.newrelic.agent.android.instrumentation.LogInstrumentation

import org.garmeza.threeds.core.AuthenticationRequestParameters
import org.garmeza.threeds.core.ThreeDS2Service
import org.garmeza.threeds.core.Transaction

/**
 * Helper class for performing 3DS challenge fingerprinting
 */
class ThreeDSChallengeHelper {

    companion object {
        const val TAG = "ThreeDSChallengeHelper"
    }

    /**
     * Set by performDeviceFingerprinting and read by closeTransaction. Each fingerprinting call
     * replaces the reference.
     */
    var transaction: Transaction? = null

    /**
     * Perform 3DS device fingerprinting to get authentication request parameters
     */
    fun performDeviceFingerprinting(
        parameters: ThreeDSInitializationParameters,
        threeDS2Service: ThreeDS2Service
    ): AuthenticationRequestParameters? {
        // Any exception from createTransaction or the parameter read is logged and becomes null,
        // so callers must treat null as failure.
        return try {
            transaction =
                threeDS2Service.createTransaction(parameters.directoryServerId, parameters.messageVersion)
            transaction?.authenticationRequestParameters

        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error in device fingerprinting: ${e.message}")
            null
        }
    }

    /**
     * Returns null when no transaction is held and Unit after closing one.
     */
    fun closeTransaction(): Unit? {
        return transaction?.close()
    }
}
