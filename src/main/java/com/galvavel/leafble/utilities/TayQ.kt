/*
 * First-in first-out queue over a public list with an optional cap; pop returns null when the
 * queue is empty.
 */
package com.galvavel.leafble.utilities

class TayQ<T>(maxSize: Int? = null) {
    private val maxSize = maxSize
    val items = ArrayList<T>()

    fun push(item: T) {
        items.add(item)

        maxSize?.let {
            // Drops the oldest item once the cap is passed, so with maxSize 2, pushing a, b, c
            // leaves b, c.
            if (items.count() > it) {
                items.removeAt(0)
            }
        }
    }

    fun pop(): T? {
        if (items.count() > 0) {
            return items.removeAt(0)
        }

        return null
    }

    fun size(): Int {
        return items.size
    }

    fun clear() {
        items.clear()
    }
}
