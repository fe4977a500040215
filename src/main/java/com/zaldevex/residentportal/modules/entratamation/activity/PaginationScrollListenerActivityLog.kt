package com.zaldevex.residentportal.modules.entratamation.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.constants.AppConstants

/**
 * Asks for the next page of the activity log once the last item comes into view, unless a page
 * is already loading or the last page has been reached.
 */
abstract class PaginationScrollListenerActivityLog(
    private val layoutManager: LinearLayoutManager,
    private val pageSize: Int = AppConstants.INBOX_PAGE_SIZE
) : RecyclerView.OnScrollListener() {

    protected abstract fun loadMoreItems()
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (!isLoading() && !isLastPage() && firstVisibleItemPosition >= 0 &&
            visibleItemCount + firstVisibleItemPosition >= totalItemCount && totalItemCount >= pageSize
        ) {
            loadMoreItems()
        }
    }
}
