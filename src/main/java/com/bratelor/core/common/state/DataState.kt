package com.bratelor.core.common.state

import com.bratelor.core.common.error.SmartClientError
import java.io.Serializable

/**
 * Used to represent the state of some data, often in a variety of related, but different data requests. For example,
 * in a list of devices, if we are displaying some information that is fetched, we might have a certain [DataState] for
 * that data. We might also have a [DataState] for another piece of information, like the health of the device.
 */
sealed class DataState : Serializable {

    /**
     * Should be used when a data request is still pending.
     */
    object Pending : DataState() {
        /**
         * Java deserialization would otherwise create a second Pending instance; returning the
         * singleton keeps equality and identity checks true after a serialization round trip.
         */
        private fun readResolve(): Any = Pending
    }

    /**
     * Should be used when a new data request is being fetched.
     */
    object Loading : DataState() {
        /**
         * As with Pending, keeps Loading a single instance after deserialization.
         */
        private fun readResolve(): Any = Loading
    }

    /**
     * Should be used when the requested data has been loaded successfully.
     */
    object Loaded : DataState() {
        /**
         * As with Pending, keeps Loaded a single instance after deserialization.
         */
        private fun readResolve(): Any = Loaded
    }

    /**
     * Should be used when an error occurs. The error may or may not be terminal.
     *
     * @param mostRecent The most recent error from the ongoing request.
     * @param isTerminal `True` if the user should not retry. `False` for recoverable erroneous states.
     */
    data class Error(val mostRecent: SmartClientError, val isTerminal: Boolean) : DataState()
}
