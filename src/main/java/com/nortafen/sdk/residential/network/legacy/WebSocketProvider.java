/*
 * Process-wide singleton that fans one websocket connection out to every registered receiver.
 * Registering while no manager exists creates and initializes a WebSocketManager wired to the
 * inner StringReceiver; once the set becomes empty, the manager is shut down and dropped. The
 * receiver set is guarded by the instance monitor, and delivery copies it under that monitor and
 * calls receivers outside it, so a receiver may register or unregister during delivery.
 */
package com.nortafen.sdk.residential.network.legacy;

import android.content.Context;

import com.nortafen.sdk.support.logging.Unilog;

import java.util.HashSet;

public class WebSocketProvider {

    private static WebSocketProvider instance;
    private WebSocketManager manager;
    private Context context;
    /**
     * A HashSet stores a receiver registered twice only once, so one unregister removes it.
     */
    private HashSet<WebSocket.StringReceiver> receivers = new HashSet<>();

    private WebSocketProvider(Context context) {
        // The application context is kept so the singleton does not hold on to the caller's
        // context.
        this.context = context.getApplicationContext();
    }
    
    private void updateManager() {
        if (receivers.isEmpty()) {
            shutdownWebSocketManager();
        }
        else {
            startManager();
        }
    }
    
    private void startManager() {
        // Only one manager exists at a time, however many receivers are registered.
        if (manager == null) {
            WebSocket.StringReceiver stringReceiver = new StringReceiver();
            manager = new WebSocketManager(context, stringReceiver);
            manager.initialize();
        }
    }

    public static synchronized WebSocketProvider getInstance(Context context) {
        if (instance == null) {
            instance = new WebSocketProvider(context);
        }
        return instance;
    }

    public boolean isConnected() {
        WebSocketManager manager = this.manager;
        if (manager != null) {
            return manager.isConnected();
        }

        return false;
    }

    public synchronized void registerReceiver(WebSocket.StringReceiver receiver) {
        receivers.add(receiver);
        updateManager();
    }

    public synchronized void shutdownWebSocketManager() {
        if (manager != null) {
            // Clearing the set drops every registration, so after an outside call here the next
            // registerReceiver starts a fresh manager.
            receivers.clear();
            manager.shutdown();
            manager = null;
        }
    }

    public synchronized void unregisterReceiver(WebSocket.StringReceiver receiver) {
        receivers.remove(receiver);
        updateManager();
    }

    private class StringReceiver implements WebSocket.StringReceiver {
        @Override
        public void onReceive(String message) {
            HashSet<WebSocket.StringReceiver> snapshot;
            synchronized (WebSocketProvider.this) {
                snapshot = new HashSet<>(receivers);
            }
            for (WebSocket.StringReceiver receiver : snapshot) {
                receiver.onReceive(message);
                Unilog.d("Websocket > StringReceiver > onReceive: " + message);
            }
        }
    }
}
