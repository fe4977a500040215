/*
 * Drives a WebSocket by calling its open() every 500 ms on a Timer, starting at once, so a dropped
 * connection is retried and a live one is pinged. initialize() starts this only once until
 * shutdown(), which stops the polling and closes the socket.
 */
package com.nortafen.sdk.residential.network.legacy;

import android.content.Context;

import java.util.TimerTask;

public class WebSocketManager {
    private WebSocket webSocket;
    private Timer timer;
    private boolean initialized;

    public WebSocketManager(Context context, WebSocket.StringReceiver receiver) {
        webSocket = new WebSocket(context, receiver);
    }

    private void startPolling()
    {
        if(timer == null)
        {
            timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    webSocket.open();
                }
            }, 0L, 500L);
        }
    }

    private void stopPolling()
    {
        try {
            // When polling never started the timer is null, and the exception from this call is
            // swallowed.
            timer.cancel();
        }
        catch (Exception ignored) { }

        timer = null;
        webSocket.close();
    }

    public synchronized void initialize()
    {
        if(!initialized) {
            initialized = true;
            startPolling();
        }
    }

    public boolean isConnected() {
        return webSocket.isConnected();
    }

    public synchronized void shutdown()
    {
        initialized = false;
        stopPolling();
    }
}
