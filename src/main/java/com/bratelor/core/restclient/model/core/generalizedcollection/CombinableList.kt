/*
 * Wraps a list so that two instances can be combined into one; combining appends the other's
 * elements after this one's, keeping their order and any duplicates.
 */
package com.bratelor.core.restclient.model.core.generalizedcollection

import com.bratelor.core.util.toImmutableList

/**
 * An implementation of a [GeneralizedCollection] which behaves like a list.
 */
data class CombinableList<T>(private val _list: List<T>) : GeneralizedCollection<T, CombinableList<T>> {

    companion object {
        private const val serialVersionUID = 1L
    }

    val list: List<T>
        get() = _list.toImmutableList()

    override fun combineWith(other: CombinableList<T>): CombinableList<T> {
        return CombinableList(this.list + other.list)
    }
}
