package com.bratelor.core.restclient.model.core.generalizedcollection

import java.io.Serializable

/**
 * A serializable collection whose instances can be combined with one another.
 */
interface GeneralizedCollection<T, R : GeneralizedCollection<T, R>> : Serializable {

    /**
     * Because R is the implementing type itself, combining returns the same concrete type.
     */
    fun combineWith(other: R): R
}
