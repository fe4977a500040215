/*
 * Opens one authenticated WebSocket to /mobile/{userId} and waits for it synchronously for up to
 * timeOut milliseconds. The library's callback stores a successful socket and releases a
 * FunctionLock. After the wait, the caller marks the attempt abandoned under the same monitor,
 * takes whatever socket arrived and returns it, or null. A handshake that finishes after
 * abandonment closes its own socket instead of keeping it. The nested adapter gives the session to
 * AuthenticatedHeaderProvider as a DataStore that can only be read.
 */
package com.nortafen.sdk.residential.network.websocket;

import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncHttpRequest;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.network.UniKeyConnection;
import com.nortafen.sdk.residential.network.authorization.AuthenticatedHeaderProvider;
import com.nortafen.sdk.support.logging.Unilog;

import io.reactivex.Completable;
import io.reactivex.Maybe;

class WebSocketConnector {

  /**
   * Cleared on entry and on exit, and the method is synchronized, so concurrent calls never share
   * it.
   */
  private static com.koushikdutta.async.http.WebSocket socket;

  static synchronized com.koushikdutta.async.http.WebSocket connect(final SessionAuthentication sessionAuthentication, long timeOut) {
    socket = null;
    final FunctionLock lock = new FunctionLock();
    // A one-element array lets the anonymous callback change the flag, and the array also serves
    // as the monitor that pairs the callback with the caller's hand-off.
    final boolean[] abandoned = new boolean[1];

    final AsyncHttpRequest asyncHttpRequest = new UniKeyConnection("/mobile/" + sessionAuthentication.getUserId(), null, 0,
      new AuthenticatedHeaderProvider(new AdapterSessionAuthenticationDataStore(sessionAuthentication))).getAsyncHttpRequest();

    // If no request could be built, nothing releases the lock, so the call waits out the full
    // timeout and then returns null.
    if (asyncHttpRequest != null) {
      AsyncHttpClient.getDefaultInstance().websocket(asyncHttpRequest, (String) null,
          new AsyncHttpClient.WebSocketConnectCallback() {
            @Override
            public void onCompleted(Exception e, com.koushikdutta.async.http.WebSocket webSocket) {
              synchronized (abandoned) {
                if (abandoned[0]) {
                  if (webSocket != null) {
                    webSocket.close();
                  }
                } else if (e == null && webSocket != null) {
                  socket = webSocket;
                }
              }
              lock.release();
            }
          });
    }

    try {
      // An interruption is logged and then treated like a timeout.
      lock.waitForRelease(timeOut);
    } catch (InterruptedException e) {
      Unilog.e(e);
    }
    com.koushikdutta.async.http.WebSocket localSocket;
    synchronized (abandoned) {
      abandoned[0] = true;
      localSocket = socket;
      socket = null;
    }
    return localSocket;
  }

  private static class AdapterSessionAuthenticationDataStore implements DataStore<SessionAuthentication> {

    private final SessionAuthentication authentication;

    AdapterSessionAuthenticationDataStore(SessionAuthentication sessionAuthentication) {
      this.authentication = sessionAuthentication;
    }

    @Override
    public Maybe<SessionAuthentication> get() {
      // Always yields the session given at construction.
      return Maybe.just(authentication);
    }

    @Override
    public Completable store(SessionAuthentication value) {
      // Any attempt to store completes with UnsupportedOperationException.
      return Completable.error(new UnsupportedOperationException());
    }
  }
}
