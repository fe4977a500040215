package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

abstract class AbstractResultHandler : ResultHandler {
    // The setter gets its own JVM name so that it does not clash with setSuccessor(ResultHandler).
    @set:JvmName("assignSuccessor")
    lateinit var successor : ResultHandler

    /**
     * This must run before handleResult forwards. An unset lateinit successor throws
     * UninitializedPropertyAccessException.
     */
    override fun setSuccessor(successor: ResultHandler) {
        this.successor = successor
    }
}
