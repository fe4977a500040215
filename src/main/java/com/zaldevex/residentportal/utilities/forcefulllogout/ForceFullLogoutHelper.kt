package com.zaldevex.residentportal.utilities.forcefulllogout

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.volley.NetworkResponse
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.network.NetworkErrorModel

object ForceFullLogoutHelper {

    var isBroadcastFired  = false
    var isLoginFlow = false
    private val mErrorMessage = "An unknown error has occurred. If this problem continues," +
            " please contact support."

    /**
     * This function
     * will be check the error and based on that it will take a decision
     * to broadcast the event of force logout
     */
    fun checkErrorAndProcessAccordingly(
        context: Context?, networkResponse: NetworkResponse?
    ): NetworkErrorModel {

        // Code 708 marks failures before any server body exists: a null context gives a generic
        // message, and a null response gives "unable to connect".
        val message: String
        val code: Int

        if (context == null) {
            code = 708
            message = mErrorMessage
            return NetworkErrorModel("", code, message)
        }


        if (networkResponse == null) {
            code = 708
            message = context.resources.getString(R.string.unableToConnectToServer)
            return NetworkErrorModel("", code, message)
        }

        // The body is decoded with the platform default charset.
        var networkErrorModel = NetworkErrorModel(
            String(networkResponse.data),
            networkResponse.statusCode, ""
        )

        // 5055 triggers the force-logout broadcast at most once until it is reset, and never
        // during the login flow.
        if (networkErrorModel.strCode == "5055") {

            if (!isLoginFlow && !isBroadcastFired) {
                setLocalBroadcastForForceLogout(context, networkErrorModel.strMessage)
            }
            // The body is dropped and the code is made numeric; strCode is always "5055" here, so
            // the fallback never applies.
            networkErrorModel = NetworkErrorModel(
                "",
                networkErrorModel.strCode.toIntOrNull() ?: 5055,
                networkErrorModel.strMessage
            )

        }
        return networkErrorModel
    }

    /**
     * This method will set the local broadcast for force logout when error [5055]
     * comes in respective api
     *
     * @param [context] context of the activity
     * @param [message] message for the error
     */

    private fun setLocalBroadcastForForceLogout(context: Context?, message: String) {

        // Set before sending, so later 5055 errors stay quiet even if context is null and nothing
        // is sent.
        isBroadcastFired = true
        // The action and extra key must match the receiver's filter.
        val intent = Intent("force full logout")
        intent.putExtra("errorMessage", message)
        context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
    }

    /**
     * Call this after a logout or login is handled so that the next 5055 can broadcast again.
     */
    fun setDefaultValueOfBroadcastAndCurrentFlowIsLogin(){
        setDefaultValueOfBroadcastFired()
        setDefaultValueOfCurrentFlowIsLogin()
    }

    fun setDefaultValueOfBroadcastFired(){
        isBroadcastFired = false
    }

    fun setDefaultValueOfCurrentFlowIsLogin(){
        isLoginFlow = false
    }

}
