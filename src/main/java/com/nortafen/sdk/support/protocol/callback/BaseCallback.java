/*
 * Generic single-method callback that delivers one result of type T.
 */
package com.nortafen.sdk.support.protocol.callback;

public interface BaseCallback<T> {
    void onResult(T result);
}
