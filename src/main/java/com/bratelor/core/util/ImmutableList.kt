/*
 * A read-only List view that delegates every List call to inner and is Serializable.
 */
package com.bratelor.core.util

import java.io.Serializable

public class ImmutableList<E>(
        private val inner: List<E>)
    : List<E> by inner, Serializable {

    public companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Equality and hash follow inner, so this list equals any List with the same elements.
     */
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
