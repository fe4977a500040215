/*
 * Orders Named items by String.compareTo on their names; a null name throws.
 */
package com.nortafen.sdk.commercial.values

import java.util.Comparator

class NameComparator<M : Named> : Comparator<M> {

    override fun compare(left: M, right: M): Int {
        return left.name!!.compareTo(right.name!!)
    }

}
