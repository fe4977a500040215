package com.nortafen.sdk.support.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

/**
 * Exposes local broadcasts matching an [IntentFilter] as an [Observable].
 */
class BroadcastObservable @Inject constructor(private val localBroadcastManager: LocalBroadcastManager) {

    /**
     * Register new ObservableEmitter to given local [IntentFilter].
     *
     * @param intentFilter intentFilter to register to.
     * @param emitter      target emitter.
     */
    private fun register(intentFilter: IntentFilter, emitter: ObservableEmitter<Intent>) {
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                emitter.onNext(intent)
            }
        }

        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter)
        // Removing the receiver in the cancellable ties it to the subscription, so disposing the
        // stream unregisters it and it does not outlive its subscriber.
        emitter.setCancellable({ unregister(broadcastReceiver) })
    }

    /**
     * Unregister provided [BroadcastReceiver] from local broadcast events.
     *
     * @param broadcastReceiver target receiver
     */
    private fun unregister(broadcastReceiver: BroadcastReceiver?) {
        localBroadcastManager.unregisterReceiver(broadcastReceiver!!)
    }

    /**
     * Create [io.reactivex.Observable] that emits events of type [Intent] if received intent intentFilter
     * matches provided param intentFilter.
     *
     * @param intentFilter intentFilter to match.
     * @return [io.reactivex.Observable] of type [Intent].
     */
    fun observe(intentFilter: IntentFilter): Observable<Intent> {
        // Nothing is registered until subscription, and each subscriber registers its own receiver
        // for the same filter.
        val observable = Observable.create<Intent> { emitter -> register(intentFilter, emitter) }

        return observable
    }
}
