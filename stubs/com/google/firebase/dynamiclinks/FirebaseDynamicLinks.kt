// Stands in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, which no registry here serves): the link is read from the launching intent itself.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PendingDynamicLinkData(val link: Uri?)

class FirebaseDynamicLinks private constructor() {
    /** The deep link an intent opened with: its "link" parameter when it is a short dynamic link, else its data; null without data. */
    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> =
        Tasks.forResult(intent?.data?.let { uri -> PendingDynamicLinkData(uri.getQueryParameter("link")?.let { Uri.parse(it) } ?: uri) })

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}
