package com.bratelor.core.util

import java.io.Serializable

/**
 * Rich immutable map implementation.
 *
 * Replicates [Collections.UnmodifiableMap] behavior but based on [Serializable] delegate.
 */
public class ImmutableMap<K, V>(
        private val inner: Map<K, V>)
    : Map<K, V> by inner, Serializable {

    public companion object {
        private const val serialVersionUID = 1L
    }

    override fun equals(other: Any?): Boolean {
        return inner == other
    }

    override fun hashCode(): Int {
        return inner.hashCode()
    }

    override fun toString(): String {
        return inner.toString()
    }
}
