/*
 * Fetches a Firebase App Check token asynchronously and passes it to a caller-supplied callback,
 * for use under the header name held in APP_CHECK_TOKEN_HEADER. Failures are logged locally and to
 * NewRelicHelper, and the callback then receives null. This covers failures the task reports and
 * exceptions thrown while starting the request.
 */
package com.zaldevex.residentportal.utilities

import com.google.firebase.appcheck.FirebaseAppCheck
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.utilities.utilityhelper.NewRelicHelper

/**
 * Helper class for Firebase App Check functionality
 */
object FirebaseAppCheckHelper {
    
    const val APP_CHECK_TOKEN_HEADER = "X-Firebase-AppCheck"
    
    /**
     * Get Firebase App Check token
     * @param onTokenReceived Callback with token or null if failed
     */
    fun getAppCheckToken(onTokenReceived: (String?) -> Unit) {
        try {
            val appCheck = FirebaseAppCheck.getInstance()
            // Passing false asks Firebase not to force a refresh, so a still-valid cached token
            // may be returned instead of a new one.
            val tokenTask = appCheck.getAppCheckToken(false)
            tokenTask.addOnSuccessListener { result ->
                printLogd("FirebaseAppCheckHelper", "App Check token retrieved successfully")
                onTokenReceived(result.token)
            }.addOnFailureListener { exception ->
                printLoge("FirebaseAppCheckHelper", "Failed to get App Check token: ${exception.message}")
                NewRelicHelper.logFirebaseAppCheckEvents(exception.message)
                onTokenReceived(null)
            }
        } catch (e: Exception) {
            printLoge("FirebaseAppCheckHelper", "Error getting App Check token: ${e.message}")
            NewRelicHelper.logFirebaseAppCheckEvents(e.message)
            onTokenReceived(null)
        }
    }
}
