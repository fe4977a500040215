/*
 * Keeps one legacy websocket connection alive and passes each text message it receives to a single
 * StringReceiver. open() pings a live socket or calls connect(), which schedules one attempt on a
 * Timer with a backoff based on retryCount. The timer task opens a socket through NetworkManager,
 * stores it with attachSocket and then releases the FunctionLock that stops attempts from
 * overlapping. close() cancels the timer and drops the socket, and a null timer is how later steps
 * see that the object has been closed.
 */
package com.nortafen.sdk.residential.network.legacy;

import android.content.Context;

import com.nortafen.sdk.residential.Log;

import java.util.TimerTask;

public class WebSocket {

    private Timer timer;
    private FunctionLock connectionLock;
    private final Object socketLock = new Object();
    /**
     * Backoff exponent for the next scheduled attempt; it goes up by one per attempt and back to
     * zero through reset() or a negative-delay error.
     */
    private int retryCount = 0;
    private com.koushikdutta.async.http.WebSocket socket = null;
    private StringReceiver receiver;
    private Context context;

    public WebSocket(Context context, StringReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    /**
     * Returns at once while an earlier attempt's lock is not yet released, so at most one
     * scheduled attempt is pending and the monitor is not held through its backoff delay. An
     * interrupt skips the check and leaves the old lock in place.
     */
    private synchronized void connect() {
        try {
            if (connectionLock != null) {
                if (!connectionLock.waitForRelease(0)) {
                    return;
                }
                connectionLock = null;
            }
        }
        catch (InterruptedException ignored) { }

        if (!isConnected() && timer != null) {
            connectionLock = new FunctionLock();
            try {
                scheduleConnect();
            } catch (Timer.NegativeBackOffTimeDelay negativeMultiplierError) {
                // Starting the exponent over lets the next poll schedule a valid delay, and
                // releasing the lock lets that connect() call through instead of returning early.
                retryCount = 0;
                connectionLock.release();
                Log.error(negativeMultiplierError.getMessage() + "| Resetting connection retry count.");
            } catch (Exception e) {
                Log.error("Open WebSocket Failed: " + e.getMessage());
                connectionLock.release();
            }
        }
    }

    private void attachSocket(com.koushikdutta.async.http.WebSocket socket) {
        // An attempt that produced no open socket also closes any socket still held and restarts
        // the backoff at zero.
        if (socket == null || !socket.isOpen()) {
            reset();
            return;
        }

        synchronized (socketLock) {
            // The timer is null after close(), so a socket connected afterwards is not kept.
            if (timer == null) {
                socket.close();
                return;
            }
            closeSocket();

            this.socket = socket;
            try {
                // The socket is already stored at this point, so the reset() below closes this
                // same socket if registering the callback throws.
                socket.setStringCallback(message -> receiver.onReceive(message));
            } catch (Exception e) {
                Log.wtf("Got a bad socket, closing.", e);
                reset();
            }
        }
    }

    // Schedules a connection attempt whose initial delay grows exponentially
    // with the number of retries so far.
    private synchronized void scheduleConnect() throws Timer.NegativeBackOffTimeDelay {
        // The task releases the lock captured here, not the field, so close() nulling
        // connectionLock or a later connect() replacing it does not change which lock this attempt
        // frees.
        final FunctionLock lock = connectionLock;
        // retryCount++ passes the value before the increment, so the first attempt uses exponent
        // 0, the second 1, and so on.
        timer.scheduleWithExponentialInitialDelay(new TimerTask() {
            @Override
            public void run() {
                attachSocket(NetworkManager.openWebSocket(context, 2000L));
                lock.release();
            }
        }, retryCount++, 900000L);
    }

    private void reset() {
        retryCount = 0;
        closeSocket();
    }

    private void closeSocket() {
        // Reading the field once keeps the null check and close() on the same object while another
        // thread may swap it.
        com.koushikdutta.async.http.WebSocket socket = this.socket;
        if (socket != null) {
            socket.close();
        }

        this.socket = null;
    }

    private synchronized void ensureTimer() {
        if (timer == null) {
            timer = new Timer();
        }
    }

    private synchronized void cancelTimer() {
        if (timer != null) {
            try {
                timer.cancel();
            }
            catch (Exception ignored) { }

            timer = null;
        }
    }

    public synchronized void close() {
        cancelTimer();
        // Releasing and clearing the lock lets connect(), after a later open(), schedule an
        // attempt at once instead of waiting on the old one.
        if (connectionLock != null) {
            connectionLock.release();
            connectionLock = null;
        }
        synchronized (socketLock) {
            reset();
        }
    }

    public boolean isConnected() {
        com.koushikdutta.async.http.WebSocket socket = this.socket;
        return socket != null && socket.isOpen();
    }

    public synchronized void open() {
        // The timer is recreated here, so open() after close() can connect again.
        ensureTimer();

        if (isConnected()) {
            socket.ping("kevo");
        }
        else {
            connect();
        }
    }

    public interface StringReceiver {
        void onReceive(String message);
    }
}
