/*
 * Dispatches protocol events to registered callbacks on the injected Handler's thread.
 * fireCallback matches by interface class, drops repeat fires of the same class within 500 ms, and
 * posts each matching callback's onResult separately. The synchronized methods guard the callback
 * set and the fire-time map, but onResult runs later, after the lock is released.
 */
package com.nortafen.sdk.support.protocol.callback;

import android.os.Handler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UniKeyProtocolCallbackManager {

    protected final Handler handler;

    private Set<BaseCallback> callbacks;
    private HashMap<Class, Long> lastFireTimes = new HashMap<>();
    private Runnable pendingRunnable;

    @Inject
    public UniKeyProtocolCallbackManager(
            Handler handler,
            Set<BaseCallback<?>> callbacks
    ) {
        this.handler = handler;
        // The injected set is copied, so addCallback and removeCallback change only this manager's
        // own set.
        this.callbacks = new HashSet<>(callbacks);
    }

    // True if a callback of this class was fired within the last 500 ms
    private boolean wasRecentlyFired(Class clazz) {
        Long lastTime = lastFireTimes.get(clazz);
        // A class with no entry counts as last fired at 0, so its first fire always passes the 500
        // ms check.
        if (lastTime == null) {
            lastTime = 0L;
        }

        long now = System.currentTimeMillis();
        return now - lastTime < 500;
    }

    public synchronized boolean addCallback (BaseCallback callback) {
        return callbacks.add(callback);
    }

    public synchronized void fireCallback (Class clazz, Object data) {
        if (wasRecentlyFired(clazz)) {
            return;
        }
        // The time is stored before any match is found, so a fire with no listeners still blocks
        // the next one. For example, fires at 1000 and 1400 ms: the second is dropped because 400
        // < 500, while a fire at 1500 passes.
        lastFireTimes.put(clazz, System.currentTimeMillis());

        for (BaseCallback callback : callbacks) {
            // Matches any callback whose class implements clazz or extends it.
            if (clazz.isAssignableFrom(callback.getClass())) {
                pendingRunnable = ( ) -> {
                    callback.onResult(data);
                };
                handler.post(pendingRunnable);
            }
        }
    }

    public synchronized boolean removeCallback(BaseCallback callback) {
        return callbacks.remove(callback);
    }
}
