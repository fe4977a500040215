/*
 * Relays lock-history broadcasts sent through LocalBroadcastManager to a single LockEventListener.
 * registerListener stores the listener weakly, builds a receiver for the success, history-failure
 * and connection-failure actions, and registers it; unregisterListener removes that receiver. A
 * success broadcast is parsed from JSON into Events and passed on with its lock id, while either
 * failure action is reported as an error.
 */
package com.nortafen.sdk.residential.network.legacy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.nortafen.sdk.residential.network.legacy.model.Events;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.UUID;

public class LockEventProvider {

    /**
     * Held weakly, so this provider does not keep the context or the listener alive.
     */
    private WeakReference<Context> contextRef;
    private WeakReference<LockEventListener> listenerRef;
    private BroadcastReceiver receiver = null;

    private Gson gson = new Gson();

    public LockEventProvider(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    private LockEventListener getListener() {
        // Only the receiver built in registerListener calls this, so listenerRef is set by then.
        return listenerRef.get();
    }

    public void registerListener(LockEventListener listener) {
        // The new listener is stored before any earlier receiver is removed, so calling this again
        // swaps both the listener and the receiver.
        this.listenerRef = new WeakReference<>(listener);
        if (receiver != null) {
            unregisterListener();
        }
        // set up broadcast receiver.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                LockEventListener l = getListener();
                // Once the listener has been collected, broadcasts are dropped silently.
                if (l == null) {
                    return;
                }
                if (Objects.equals(action, "com.nortafen.kevo.USER_GET_LOCK_HISTORY_SUCCESS_BROADCAST")) {
                    String json = intent.getStringExtra("com.nortafen.kevo.LOCK_EVENT_KEY");
                    // The lock id travels as a Serializable extra and is cast to UUID.
                    UUID lockId = (UUID) intent.getSerializableExtra("com.nortafen.kevo.LOCK_ID_KEY");
                    Events events = GsonInstrumentation.fromJson(gson, json, Events.class);
                    l.onLockEventsReceived(lockId, events);
                } else {
                    // Reached by both the history-failure and the connection-failure actions.
                    l.onLockEventsGetError();
                }
            }
        };

        IntentFilter lso = new IntentFilter();
        lso.addAction("com.nortafen.kevo.USER_GET_LOCK_HISTORY_SUCCESS_BROADCAST");
        lso.addAction("com.nortafen.kevo.USER_GET_LOCK_HISTORY_FAIL_BROADCAST");
        lso.addAction("com.nortafen.kevo.CONNECTION_FAIL_BROADCAST");
        LocalBroadcastManager.getInstance(contextRef.get()).registerReceiver(receiver, lso);

    }

    public void unregisterListener() {
        LocalBroadcastManager.getInstance(contextRef.get()).unregisterReceiver(receiver);
        // Clearing the field lets registerListener tell that no receiver is active.
        receiver = null;
    }

    public interface LockEventListener {
        void onLockEventsReceived(UUID lockId, Events events);

        void onLockEventsGetError();
    }
}
