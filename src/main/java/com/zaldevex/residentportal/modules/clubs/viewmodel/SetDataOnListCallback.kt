/*
 * Picks the outcome for the two filtered club lists. It calls onFailure only when both are null or
 * empty, and otherwise calls onSuccess with any null list replaced by an empty one.
 */
package com.zaldevex.residentportal.modules.clubs.viewmodel

import com.zaldevex.residentportal.modules.clubs.model.Club

internal class SetDataOnListCallback(
    private val filterListMyClub: List<Club>?,
    private val filterListAllClub: List<Club>?,
    private val onFailure: () -> Unit,
    private val onSuccess: (myList: List<Club>, allList: List<Club>) -> Unit,
) {

    fun run() {
        // Example: a null my-list and an all-list of three clubs leads to onSuccess with an empty
        // list and the three clubs.
        if (filterListMyClub.isNullOrEmpty() && filterListAllClub.isNullOrEmpty()) {
            onFailure()
        } else {
            onSuccess(
                filterListMyClub.orEmpty(),
                filterListAllClub.orEmpty()
            )
        }
    }
}
