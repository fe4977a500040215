/*
 * Keeps the latest stored list in an in-memory ArrayList, replacing it on each store and handing
 * out copies on each read.
 */
package com.nortafen.sdk.common.sync;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Stores the given data into memory.
 *
 */
public class MemoryDataStore<T> implements ClearableDataStore<List<T>> {

    private final List<T> items = new ArrayList<>();

    @Inject
    MemoryDataStore() {

    }

    @Override
    public void clear() {
        // Empties the list at once, whereas store waits until its Completable is subscribed.
        this.items.clear();
    }

    @Override
    public Maybe<List<T>> get() {
        return Maybe.fromCallable(new Callable<List<T>>() {
            @Override
            public List<T> call() {
                // Returns a copy so callers can't alter the held list; an empty store still emits
                // an empty list and does not complete empty.
                return new ArrayList<>(items);
            }
        });
    }

    @Override
    public Completable store(List<T> newItems) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                // Replaces the contents rather than appending: storing [a, b] and then [c] leaves
                // only [c].
                items.clear();
                items.addAll(newItems);
                emitter.onComplete();
            }
        });
    }
}
