/*
 * Observer side of the pattern. onChange receives each value the subject notifies.
 */
package com.nortafen.sdk.residential;

public interface ObserverInterface<T> {
    void onChange(T value);
}
