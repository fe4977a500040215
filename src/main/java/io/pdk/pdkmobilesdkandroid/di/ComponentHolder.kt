package io.pdk.pdkmobilesdkandroid.di

object ComponentHolder {
    /**
     * single() throws unless exactly one entry is an instance of the requested type, so register
     * each component type once.
     */
    val components = mutableSetOf<Any>()

    // Returns the only registered component of type T
    inline fun <reified T> component(): T =
        components
            .filterIsInstance<T>()
            .single()
}
