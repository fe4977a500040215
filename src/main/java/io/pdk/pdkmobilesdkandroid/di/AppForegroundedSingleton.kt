package io.pdk.pdkmobilesdkandroid.di

/**
 * Holds whether the app is currently in the foreground.
 */
object AppForegroundedSingleton {
    /**
     * Starts false, so any read before something sets it treats the app as backgrounded.
     */
    var isForegrounded = false
}
