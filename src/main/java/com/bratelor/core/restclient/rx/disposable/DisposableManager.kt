/*
 * Keeps a swappable CompositeDisposable that gathers subscriptions and ties them to a start/stop
 * cycle. Once dispose() has run, add() does not keep new disposables: it disposes them at once and
 * logs the calling frame. refresh() or refreshIfNecessary() must run before adding again, because
 * either one puts a fresh container in place. refresh() disposes a still-live container first, and
 * warns if it was not empty.
 */
package com.bratelor.core.restclient.rx.disposable

import com.bratelor.core.util.takeAfterLast
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

class DisposableManager {

    /**
     * This is a var because a disposed CompositeDisposable stays disposed, so refresh and
     * refreshIfNecessary replace it instead of reusing it.
     */
    private var compositeDisposable = CompositeDisposable()

    val isDisposed: Boolean get() = compositeDisposable.isDisposed

    operator fun minusAssign(disposable: Disposable) = remove(disposable)
    operator fun plusAssign(disposable: Disposable) = add(disposable)

    fun add(disposable: Disposable) {
        // A disposable added after dispose() is disposed at once, so its work stops instead of
        // leaking with nothing left to clear it.
        if (isDisposed) {
            // The frame can be null when no frame follows this class's frames, which is why the
            // name fields use safe calls.
            val callerElement = findCallerElement()

            val callerClassName = callerElement?.className
            val callerMethodName = callerElement?.methodName

            Timber.e("%s %s\n%s",
                     "Can't add disposable because already disposed. Please check that",
                     "you have called DisposableManager.refresh() on onStart or onResume.",
                     "Called from $callerClassName - $callerMethodName.")

            disposable.dispose()
            return
        }

        compositeDisposable.add(disposable)
    }

    /**
     * Each item goes through the single add, so every one gets the disposed check.
     */
    fun add(vararg disposables: Disposable) = disposables.forEach { add(it) }

    /**
     * After this, isDisposed stays true and add rejects everything until refresh or
     * refreshIfNecessary runs.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    fun refresh() {
        if (!isDisposed) {
            // A live container that still holds items means refresh was called twice without a
            // dispose() in between.
            if (compositeDisposable.size() > 0) {
                val callerElement = findCallerElement()

                val callerClassName = callerElement?.className
                val callerMethodName = callerElement?.methodName

                Timber.w(
                        "%s %s\n%s",
                        "[DisposableManager] has active disposables.",
                        "Check refresh & unsubscribe pair is used properly.",
                        "Called from $callerClassName - $callerMethodName."
                )
            }

            dispose()
        }
        // A new container is always installed, whether or not the old one had already been
        // disposed.
        compositeDisposable = CompositeDisposable()
    }

    /**
     * Unlike refresh, this leaves a live container and its disposables untouched.
     */
    fun refreshIfNecessary() {
        if (isDisposed) {
            compositeDisposable = CompositeDisposable()
        }
    }

    /**
     * CompositeDisposable.remove also disposes each item it removes.
     */
    fun remove(vararg disposables: Disposable) = disposables.forEach { compositeDisposable.remove(it) }

    fun remove(disposables: Collection<Disposable>) = disposables.forEach { compositeDisposable.remove(it) }

    // The stack frame right after the last one belonging to this class is the caller.
    private fun findCallerElement() =
            Thread
                    .currentThread()
                    .stackTrace
                    .takeAfterLast { it.className == javaClass.name }
}
