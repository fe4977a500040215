/*
 * Drives one WebSocket by calling its open every 500 ms from a timer that initialize starts, so a
 * dropped connection is attempted again and an open one is pinged. shutdown cancels that timer and
 * closes the socket on a separate thread, since close needs the socket's monitor, which a pending
 * reconnect may be holding while it waits.
 */
package com.nortafen.sdk.residential.network.websocket;

import com.nortafen.sdk.residential.auth.SessionAuthentication;

import java.util.TimerTask;

public class WebSocketManager {
  private boolean initialized;
  private WebSocket webSocket;
  private Timer timer;

  public WebSocketManager(SessionAuthentication sessionAuthentication, WebSocket.StringReceiver stringReceiver) {
    webSocket = new WebSocket(sessionAuthentication, stringReceiver);
  }

  public synchronized void initialize() {
    if (!initialized) {
      // Repeated calls do nothing until shutdown clears the flag.
      initialized = true;

      startTimer();
    }
  }

  public boolean isConnected() {
    return webSocket.isConnected();
  }

  public synchronized void shutdown() {
    initialized = false;

    stopTimer();
  }

  private void startTimer() {
    if (timer == null) {
      timer = new Timer();
      timer.scheduleAtFixedRate(new TimerTask() {
        @Override
        public void run() {
          webSocket.open();
        }
      }, 0, 500);
    }
  }

  private static final class WebSocketCloserThread extends Thread {
    private WebSocketCloserThread(final WebSocket webSocket) {
      super(new Runnable() {
        @Override
        public void run() {
          webSocket.close();
        }
      });
    }
  }

  private void stopTimer() {
    try {
      // If shutdown runs before initialize, timer is null and the resulting exception is
      // swallowed, so the socket is still closed.
      timer.cancel();
    } catch (Exception e) {

    }
    timer = null;

    new WebSocketCloserThread(webSocket).start();
  }
}
