package com.nortafen.sdk.residential.network.legacy;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.lang.reflect.Field;

/** The legacy socket's open() while an earlier connection attempt still waits out its backoff. */
public class WebSocketTest {

    @Test
    public void openAgainWhileAnAttemptIsPendingReturnsAtOnce() throws Exception {
        WebSocket socket = new WebSocket(null, message -> { });
        Field retries = WebSocket.class.getDeclaredField("retryCount");
        retries.setAccessible(true);
        retries.setInt(socket, 20); // after many reconnects the next attempt waits the 15-minute cap
        socket.open();

        Thread again = new Thread(socket::open);
        again.setDaemon(true);
        again.start();
        again.join(2000);
        assertFalse(again.isAlive());
        socket.close();
    }
}
