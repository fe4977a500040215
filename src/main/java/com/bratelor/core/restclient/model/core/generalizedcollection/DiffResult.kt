/*
 * Holds one diff, made of modified items and deleted ids, together with its incremental flag and
 * since value; combining merges two diffs into one.
 */
package com.bratelor.core.restclient.model.core.generalizedcollection

import com.bratelor.core.util.toImmutableList

/**
 * An implementation of a [GeneralizedCollection] which behaves like a diff result.
 */
data class DiffResult<T>(
    private val _modified: List<T>,
    private val _deleted: List<String>,
    internal val isIncremental: Boolean,
    internal val since: String
) : GeneralizedCollection<T, DiffResult<T>> {

    companion object {
        private const val serialVersionUID = 1L
    }

    val deleted: List<String>
        get() = _deleted.toImmutableList()

    val modified: List<T>
        get() = _modified.toImmutableList()

    override fun combineWith(other: DiffResult<T>): DiffResult<T> {
        // Lists are concatenated with this one's entries first, but the flag and the since value
        // are taken from other only, so the argument's values win.
        return DiffResult(
            this.modified + other.modified,
            this.deleted + other.deleted,
            other.isIncremental,
            other.since
        )
    }
}
