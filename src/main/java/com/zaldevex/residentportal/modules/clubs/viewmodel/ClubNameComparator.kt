/*
 * Orders clubs ascending by nameValue through compareValues, for any sort call that takes a
 * Comparator.
 */
package com.zaldevex.residentportal.modules.clubs.viewmodel

import com.zaldevex.residentportal.modules.clubs.model.Club

class ClubNameComparator<T>: Comparator<Club> {
    override fun compare(first: Club, second: Club): Int {
        return compareValues(first.nameValue, second.nameValue)
    }
}
