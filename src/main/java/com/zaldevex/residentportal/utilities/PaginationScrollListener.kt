package com.zaldevex.residentportal.utilities

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.constants.AppConstants

/**
 * A scroll listener class that handles pagination in RecyclerView using LinearLayoutManager.
 */
abstract class PaginationScrollListener : RecyclerView.OnScrollListener {

    // Layout manager for the RecyclerView
    var layoutManager: LinearLayoutManager

    // Number of items per page
    var PAGE_SIZE: Int

    // Abstract methods to be implemented by the subclass for pagination logic
    protected abstract fun loadMoreItems()
    abstract fun isLastPage(): Boolean
    abstract fun setLastPage(lastPage: Boolean)

    // Constructor with custom page size, defaulting to the inbox page size from AppConstants
    constructor(layoutManager: LinearLayoutManager, PAGE_SIZE: Int = AppConstants.INBOX_PAGE_SIZE) {
        this.layoutManager = layoutManager
        this.PAGE_SIZE = PAGE_SIZE
    }

    /**
     * Runs on every scroll event in either direction. While the end stays in view, loadMoreItems
     * can be called again and again, so it must cope with repeat calls or setLastPage must be
     * used. firstVisibleItemPosition is -1 when nothing is shown, and the >= 0 test skips that
     * case. totalItemCount >= PAGE_SIZE stops paging when the list holds less than one page.
     * Example: with PAGE_SIZE 10, 10 items, first visible position 4 and 6 visible children, 4 + 6
     * >= 10 loads more.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Get the total number of visible items
        val visibleItemCount = layoutManager!!.childCount

        // Get the total number of items in the RecyclerView
        val totalItemCount = layoutManager!!.itemCount

        // Get the position of the first visible item
        val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()

        // If not the last page and visible items plus the first visible item position
        // reach the total item count, load more items
        if (!isLastPage() && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 &&
            totalItemCount >= PAGE_SIZE
        ) {
            loadMoreItems()
        }
    }
}
