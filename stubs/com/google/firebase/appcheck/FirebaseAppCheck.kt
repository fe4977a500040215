// Stand-in for Firebase App Check (not served): no attestation service here, so a token request fails.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

abstract class AppCheckTokenResult {
    abstract val token: String
}

class FirebaseAppCheck private constructor() {
    fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckTokenResult> =
        Tasks.forException(IllegalStateException("App Check is not available on this device"))

    companion object {
        private val instance = FirebaseAppCheck()
        @JvmStatic fun getInstance(): FirebaseAppCheck = instance
    }
}
