/*
 * A single instance shared across the process lets any number of message receivers share one
 * WebSocketManager. Registering the first receiver creates and initializes a manager with the
 * current session, and removing the last one shuts it down. Each incoming message is delivered to
 * a snapshot of the receivers outside the lock, so a receiver may register or unregister while it
 * handles a message. Changing the session shuts down the manager and clears all receivers, so they
 * must register again.
 */
package com.nortafen.sdk.residential.network.websocket;

import com.nortafen.sdk.residential.auth.SessionAuthentication;

import java.util.HashSet;

public class WebSocketProvider {

  private static WebSocketProvider instance = null;

  private WebSocketManager manager;

  /**
   * A set, so registering the same receiver twice keeps a single entry.
   */
  private HashSet<WebSocket.StringReceiver> receivers;
  private SessionAuthentication sessionAuthentication;

  private WebSocketProvider() {
    receivers = new HashSet<WebSocket.StringReceiver>();
  }

  private class StringReceiver implements WebSocket.StringReceiver {
    @Override
    public void onReceive(String message) {
      HashSet<WebSocket.StringReceiver> snapshot;
      synchronized (WebSocketProvider.this) {
        snapshot = new HashSet<WebSocket.StringReceiver>(receivers);
      }
      for (WebSocket.StringReceiver receiver : snapshot) {
        receiver.onReceive(message);
      }
    }
  }

  private void updateManager() {
    if (receivers.isEmpty()) {
      shutdownWebSocketManager();
    } else {
      startManager();
    }
  }

  private void startManager() {

    // An existing manager is kept, so a new session takes effect only after
    // shutdownWebSocketManager.
    if (manager == null) {
      manager = new WebSocketManager(sessionAuthentication, new StringReceiver());
      manager.initialize();
    }
  }

  public synchronized static WebSocketProvider getInstance() {
    if (instance == null) {
      instance = new WebSocketProvider();
    }
    return instance;
  }

  /**
   * Reads manager without taking the lock.
   */
  public boolean isConnected() {
    if (manager != null) {
      return manager.isConnected();
    }

    return false;
  }

  public synchronized void registerReceiver(WebSocket.StringReceiver receiver) {
    receivers.add(receiver);
    updateManager();
  }

  public synchronized void setSessionAuthentication(SessionAuthentication sessionAuthentication) {
    this.sessionAuthentication = sessionAuthentication;
    shutdownWebSocketManager();
  }

  public synchronized void shutdownWebSocketManager() {
    if (manager != null) {
      // Receivers are cleared only when a manager exists.
      receivers.clear();
      manager.shutdown();
      manager = null;
    }
  }

  public synchronized void unregisterReceiver(WebSocket.StringReceiver receiver) {
    receivers.remove(receiver);
    updateManager();
  }
}
