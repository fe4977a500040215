/*
 * Configures ItemTouchHelper for the scene card list so that rows move only up or down and are
 * never swiped away. Each step is forwarded to the adapter through ItemTouchHelperContract: onMove
 * reports positions as cards pass each other, onSelectedChanged fires when a drag lifts a card,
 * and clearView fires when the card is released.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical drag-only reordering of scene cards; a drag starts from the card's handle through
 * StartDragListener, never by long press.
 */
class ItemMoveCallback(private val mAdapter: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    /**
     * With long press off, a drag starts only when code calls ItemTouchHelper.startDrag, such as a
     * StartDragListener handing over the card's holder.
     */
    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /**
     * The swipe flags are 0, matching the disabled swipe above, so onSwiped is never reached.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returning true tells ItemTouchHelper the move took place. onRowMoved has to move the
        // item in the adapter's data and notify the change for the rows to follow.
        mAdapter.onRowMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // The idle state means the drag has ended, and clearView covers that case. Holders of
        // other types are ignored.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is SceneCardAdapter.ViewHolder) {
            mAdapter.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // The base class resets the dragged view first, and the adapter then applies its own
        // released look.
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is SceneCardAdapter.ViewHolder) mAdapter.onRowClear(viewHolder)
    }

    interface ItemTouchHelperContract {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(myViewHolder: SceneCardAdapter.ViewHolder)
        fun onRowClear(myViewHolder: SceneCardAdapter.ViewHolder)
    }

    interface StartDragListener {
        fun requestDrag(viewHolder: RecyclerView.ViewHolder)
    }
}
