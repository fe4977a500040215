package com.zaldevex.residentportal.network.networklistener

import com.zaldevex.residentportal.network.NetworkErrorModel

/**
 * Callbacks that deliver the outcome of a network call to the UI.
 */
interface NetworkResponseListener {
    /**
     *
     * When get response from server then call the method to notify UI.
     * @param it
     */
    fun onSuccess(it: Any)

    /**
     *
     * When get response from server and empty and call the method to notify UI.
     */
    fun onSuccessWith200StatusCodeWithoutResponseBody()

    /**
     *
     * When any error occurred then call the method to notify UI.
     * @param networkErrorMode
     */
    fun onError(networkErrorMode: NetworkErrorModel)
}
