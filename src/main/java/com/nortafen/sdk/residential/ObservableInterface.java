/*
 * Subject side of an observer pattern: it registers and unregisters observers and pushes values to
 * them.
 */
package com.nortafen.sdk.residential;

public interface ObservableInterface<T> {
    void registerObserver(ObserverInterface<T> observer);
    void unregisterObserver(ObserverInterface<T> observer);
    void notifyChange(T value);
}
