package com.zaldevex.residentportal.modules.clubs.viewmodel

import androidx.paging.PagingSource
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.community.phone.view.reskin.paging.ItemPagingSource

internal class UserAllClubPagingSourceProvider(
    private val clubs: List<Club>,
) : () -> PagingSource<Int, Club> {

    /**
     * Every call returns a new source over the clubs given at construction.
     */
    override fun invoke(): PagingSource<Int, Club> = ItemPagingSource(clubs)
}
