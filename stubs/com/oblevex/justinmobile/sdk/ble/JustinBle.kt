// Stand-in for the Salto JustIN Mobile SDK's BLE unlocking (no registry serves it). The lock is a plain stand-in
// that is always in range, opens for any well-formed key and keeps the keys it was opened with.
package com.oblevex.justinmobile.sdk.ble

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.common.UnlockingParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.model.JustinResult

interface IJustinBleDigitalKeyRetriever {
    fun retrieve(digitalKeyRetrieveParams: DigitalKeyRetrieveParams): DigitalKey
}

interface IJustinBleResultAndDiscoverCallbacks {
    fun onDeviceFound()
    fun onSuccess(justinResult: JustinResult)
    fun onFailure(ex: JustinException)
}

class JustinBle private constructor() {
    fun startUnlocking(retriever: IJustinBleDigitalKeyRetriever, callbacks: IJustinBleResultAndDiscoverCallbacks, params: UnlockingParams) {
        Handler(Looper.getMainLooper()).post {
            callbacks.onDeviceFound()
            try {
                val key = retriever.retrieve(DigitalKeyRetrieveParams(params.technologyVersion))
                synchronized(openedWith) { openedWith += key.data }
                callbacks.onSuccess(JustinResult(OPENED))
            } catch (e: JustinException) {
                callbacks.onFailure(e)
            }
        }
    }

    companion object {
        private const val OPENED = 2
        private val instance = JustinBle()

        /** The keys (hex) the lock in range was opened with, in order. */
        val openedWith = ArrayList<String>()

        fun getInstance(context: Context): JustinBle = instance
    }
}
