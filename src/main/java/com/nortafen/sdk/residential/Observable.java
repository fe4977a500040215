/*
 * Keeps a set of observers and calls onChange on each one with every value passed to notifyChange.
 */
package com.nortafen.sdk.residential;

import java.util.HashSet;

public class Observable<T> implements ObservableInterface<T> {

    private HashSet<ObserverInterface<T>> observers = new HashSet<>();

    @Override
    public void notifyChange(T t) {
        // The set is a HashSet: duplicates collapse to one entry and the call order is not fixed.
        // Registering or unregistering inside onChange makes this loop throw
        // ConcurrentModificationException.
        for (ObserverInterface<T> observer : observers) {
            observer.onChange(t);
        }
    }

    @Override
    public void registerObserver(ObserverInterface<T> observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterObserver(ObserverInterface<T> observer) {
        observers.remove(observer);
    }
}
