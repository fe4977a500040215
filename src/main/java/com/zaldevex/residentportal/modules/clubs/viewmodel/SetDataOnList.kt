/*
 * Loads both club lists off the main thread and reports them through a single callback.
 * FilterListMyClub and FilterListAllClub run one after the other on the default dispatcher.
 * SetDataOnListCallback then chooses between onFailure and onSuccess on the main dispatcher.
 */
package com.zaldevex.residentportal.modules.clubs.viewmodel

import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.model.ClubsListWithSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetDataOnList(
    private val clubsListWithSettings: ClubsListWithSettings?,
    private val model: ClubsViewModel,
    private val onFailure: () -> Unit,
    private val onSuccess: (myList: List<Club>, allList: List<Club>) -> Unit,
) {

    // Filtering runs on the default dispatcher; callbacks are delivered on the main thread.
    suspend fun run() {
        val filterListMyClub: List<Club>? =
            withContext(Dispatchers.Default) {
                FilterListMyClub(
                    clubsListWithSettings,
                    model
                ).run()
            }
        // The second filter starts only after the first has returned, because each withContext
        // suspends until its block finishes.
        val filterListAllClub: List<Club>? =
            withContext(Dispatchers.Default) {
                FilterListAllClub(
                    clubsListWithSettings,
                    model
                ).run()
            }

        // Both results are handed over even when null, and SetDataOnListCallback resolves the
        // nulls.
        withContext(Dispatchers.Main) {
            SetDataOnListCallback(
                filterListMyClub,
                filterListAllClub,
                onFailure,
                onSuccess
            )
                .run()
        }
    }
}
