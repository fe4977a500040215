/*
 * Thin wrapper over the Crashlytics singleton that records non-fatal exceptions, attaches custom
 * key-value pairs and writes log lines included with reports.
 */
package com.zaldevex.residentportal.modules.entratamation.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

object FirebaseHelper {
    // Manually reports a non-fatal exception
    fun throwNonFatalException(throwable: Throwable?) {
        // A null throwable is ignored, so nothing is recorded.
        if (throwable == null) return
        FirebaseCrashlytics.getInstance()
            .recordException(throwable) // Pass throwable to firebase manually
    }

    /**
     * Only sets each entry as a Crashlytics custom key without recording an exception. The keys
     * accompany later reports.
     */
    fun throwNonFatalException(hashMap: HashMap<String, String>) {
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        for ((key, value) in hashMap.entries) {
            firebaseCrashlytics.setCustomKey(key, value)
        }
    }

    fun sendCustomLogToFirebase(string: String) {
        FirebaseCrashlytics.getInstance().log(string)
    }
}
