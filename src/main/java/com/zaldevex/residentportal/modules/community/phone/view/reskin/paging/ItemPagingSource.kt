/*
 * Serves an in-memory list to Paging in fixed pages of five items. Pages are keyed by page index
 * starting at 0, and each loaded page carries the neighbouring keys so paging can move both ways.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

class ItemPagingSource<T : Any>(private val list: List<T>) : PagingSource<Int, T>() {

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { anchor ->
            val closest = state.closestPageToPosition(anchor)
            // Recovers the anchor's page from a neighbour key: a closest page with prevKey 1, or
            // with nextKey 3, gives page 2.
            closest?.prevKey?.plus(1) ?: closest?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            val page = params.key ?: 0
            // Pages of 5 items each
            val fromIndex = page * 5
            val toIndex = (fromIndex + 5).coerceAtMost(list.size)
            // An empty list gives one empty page with no next key. A key past the end makes
            // fromIndex exceed toIndex, so subList throws and the catch returns LoadResult.Error.
            val items = list.subList(fromIndex, toIndex)

            // With 12 items, page 2 covers indices 10 and 11. Its toIndex of 12 equals the size,
            // so nextKey is null and paging stops there.
            LoadResult.Page(
                data = items,
                prevKey = if (page > 0) page - 1 else null,
                nextKey = if (toIndex < list.size) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
