package com.elnorel.sdk.call

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.elnorel.sdk.core.Log

/**
 * Keeps the process running while an incoming panel call initializes.
 */
class AppService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        running = true
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        running = false
        super.onDestroy()
    }

    companion object {
        @Volatile
        private var running = false

        fun status(): String = if (running) "running" else "stopped"

        fun start() {
            val context = BMXCall.getInstance().appComponent.context
            try {
                context.startService(Intent(context, AppService::class.java))
            } catch (e: IllegalStateException) {
                // Background start limits (API 26+): the call still proceeds without the service.
                Log.w("AppService", "Cannot start: ${e.message}")
            }
        }
    }
}
