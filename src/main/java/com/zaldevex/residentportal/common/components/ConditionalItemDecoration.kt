/*
 * Sets spacing around RecyclerView items from their adapter position and the chosen orientation.
 * The first and last items get four times the base space on their outer edge, and items in between
 * get the base space on their trailing edge only.
 */
package com.zaldevex.residentportal.common.components

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ConditionalItemDecoration(// Member variables
    private var verticalSpaceHeight: Int = 8,
    private var itemOrientation: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {


    /**
     * Example with base 8, vertical, five items: position 0 gets top 32 and bottom 8, positions 1
     * to 3 get bottom 8, and position 4 gets bottom 32. With a single item, position 0 takes the
     * first-item branch, so the last-item space is never added.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // Views without an adapter position, such as views being removed, keep zero offsets.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }
        val itemCount = state.itemCount
        if (itemPosition == 0 && itemOrientation == RecyclerView.VERTICAL) { // first item
            outRect.top = verticalSpaceHeight * 4
            outRect.bottom = verticalSpaceHeight
        } else if (itemPosition == 0 && itemOrientation == RecyclerView.HORIZONTAL) { // first item
            outRect.left = verticalSpaceHeight * 4
            outRect.right = verticalSpaceHeight
        } else if (itemCount > 0 && itemPosition == itemCount - 1 && itemOrientation == RecyclerView.VERTICAL) { // last item
            outRect.bottom = verticalSpaceHeight * 4
        } else if (itemCount > 0 && itemPosition == itemCount - 1 && itemOrientation == RecyclerView.HORIZONTAL) { // last item
            outRect.right = verticalSpaceHeight * 4
        } else if (itemOrientation == RecyclerView.HORIZONTAL) { // all items in between first to last items
            outRect.right = verticalSpaceHeight
        } else { // all items in between first to last items
            outRect.bottom = verticalSpaceHeight
        }
    }
}
