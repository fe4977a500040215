package com.bratelor.core.restclient.internal.auth.samsung

import android.content.Context
import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Single
import java.util.ArrayDeque
import java.util.Queue

/**
 * Manager that is allowed to bind to the Samsung service and fetch access tokens from the servers.
 *
 * Only one [SamsungServiceConnection] can be bound to the Samsung service at a time. Calls that are made via
 * [queueAndBindRemoteServiceForAccessToken] will be queued and processed later.
 */
internal class SamsungServiceManager(private val context: Context, private val samsungConfiguration: SamsungConfiguration) {

    // Connections waiting for the service; only the head of the queue is bound
    private val connectionQueue: Queue<SamsungServiceConnection> = ArrayDeque()

    /**
     * Create a service connection that this manager is capable of bounding to the Samsung service. Not all service
     * managers might be capable of creating certain types of service connections.
     */
    fun createConnection(): SamsungServiceConnection {
        val config = samsungConfiguration
        // A Disabled configuration throws IllegalStateException, so callers must not create
        // connections while Samsung OAuth is off.
        return when (config) {
            is SamsungConfiguration.Enabled -> SamsungServiceConnection(
                clientId = config.clientId,
                clientSecret = config.clientSecret,
                packageName = config.packageName
            )
            is SamsungConfiguration.Disabled -> throw IllegalStateException("Samsung OAuth is disabled")
        }
    }

    /**
     * Queue a [SamsungServiceConnection] to the Samsung service and watch as it is processed.
     */
    @Synchronized
    fun queueAndBindRemoteServiceForAccessToken(connection: SamsungServiceConnection): Single<AuthTokenResult> = Completable
        .fromAction { synchronized(this@SamsungServiceManager) {
            // Queueing runs only when the returned Single is subscribed, not when this method is
            // called.
            connectionQueue.add(connection)
            // Only the head of the queue is bound. Later connections wait until
            // unbindRemoteService binds them.
            if (connectionQueue.size > 1) return@fromAction
            bindConnection(connection)
        } }
        .andThen(connection.samsungAccessTokenSingle)

    /**
     * Bind the specified [connection].
     */
    private fun bindConnection(connection: SamsungServiceConnection) {
        val intent = Intent().apply {
            action = "com.msc.action.samsungaccount.REQUEST_SERVICE"
            setClassName("com.osp.app.signin", "com.msc.sa.service.RequestService")
        }
        // BIND_AUTO_CREATE starts the Samsung service if it is not already running.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        connection.isBoundToService = true
    }

    /**
     * Unbind [connection] from the Samsung service so the next queued connection may be bound.
     *
     * Not calling this method would block the service manager and prevent other services from binding.
     */
    @Synchronized
    fun unbindRemoteService(connection: SamsungServiceConnection) {
        // remove returns false if the connection was not queued. Both branches bind the new head
        // of the queue.
        if (connectionQueue.remove(connection) && connection.isBoundToService) {
            context.unbindService(connection)
            connection.isBoundToService = false
            bindNextQueuedConnection()
        } else {
            bindNextQueuedConnection()
        }
    }

    @Synchronized
    private fun bindNextQueuedConnection() {
        // peek leaves the connection at the head, where it stays until it is unbound.
        val serviceConnection = connectionQueue.peek()
        if (serviceConnection != null) bindConnection(serviceConnection)
    }

    companion object
}
