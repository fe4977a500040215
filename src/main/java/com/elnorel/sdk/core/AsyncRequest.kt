/*
 * Runs one block off the main thread with AsyncTask and catches any Exception it throws. Back on
 * the main thread, it reports the outcome to the core authorization observable and then to the
 * optional callback.
 */
package com.elnorel.sdk.core

import android.os.AsyncTask

@Keep
class AsyncRequest(private val callBack: RequestCallBack?) : AsyncTask<() -> Unit, Void, Exception?>() {
    override fun doInBackground(vararg runInBackground: (() -> Unit)?): Exception? {
        return try {
            // Only the first block is run; no block or a null block still counts as success.
            if (runInBackground.isNotEmpty()) {
                runInBackground[0]?.invoke()
            }

            null
        } catch (e: Exception) {
            Log.e("AsyncRequest", "error:", e)
            e
        }
    }

    fun execute(block: () -> Unit): AsyncTask<() -> Unit, Void, Exception?> = super.execute(block)

    override fun onPostExecute(result: Exception?) {
        super.onPostExecute(result)
        // The observable is notified before the callback, on both paths.
        val eventsWrapper = BMXCore.getInstance().events.authorizationObservable
        if (result == null) {
            eventsWrapper.notifySuccess()
            if (callBack != null) {
                callBack.onSuccess()
            }
        } else {
            eventsWrapper.notifyFailure(result)
            if (callBack != null) {
                callBack.onFailure(result)
            }
        }
    }
}
