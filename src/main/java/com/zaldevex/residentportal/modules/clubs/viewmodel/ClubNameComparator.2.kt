/*
 * Orders clubs by nameValue through compareValues, which puts a null name before any non-null one.
 */
package com.zaldevex.residentportal.modules.clubs.viewmodel

import com.zaldevex.residentportal.modules.clubs.model.Club

internal class ClubNameComparator : Comparator<Club> {

    override fun compare(first: Club, second: Club): Int =
        compareValues(first.nameValue, second.nameValue)
}
