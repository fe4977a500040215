/*
 * Shows each scene as a SceneListComponent card in a RecyclerView and lets the user reorder cards
 * by dragging. A long press hands the holder to mStartDragListener. ItemMoveCallback then drives
 * onRowSelected, onRowMoved and onRowClear in that order. onRowMoved rewrites mScenes in place and
 * records toPosition, which onRowClear reads to announce the card's new position for
 * accessibility. setViewModel should run before binding so that cards receive the view model and
 * device list.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.components.entratamation.SceneListComponent
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetDeviceListResult
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.Scene
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper

import java.util.Collections

class SceneCardAdapter constructor(
    cScenes: List<Scene>,
    private val mStartDragListener: ItemMoveCallback.StartDragListener
) : RecyclerView.Adapter<SceneCardAdapter.ViewHolder>(), ItemMoveCallback.ItemTouchHelperContract {
    /**
     * Swapped in place by onRowMoved, so the list passed to the constructor must be mutable at
     * runtime even though it is typed as a read-only List.
     */
    var mScenes: List<Scene>
    private lateinit var mViewModel: SceneViewModel
    var mDeviceListResponse: GetDeviceListResult? = null
    private var mParent: View? = null
    /**
     * Target index of the latest move. It stays at its last value until the next move.
     */
    var toPosition = 0
    override fun getItemCount(): Int {
        return mScenes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context: Context = parent.context
        val vh: ViewHolder
        val sceneListComponent = SceneListComponent(context)
        sceneListComponent.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mParent = parent
        vh = ViewHolder(sceneListComponent)
        return vh
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val holderItem = mScenes[position]
        // Skips handing over the view model until setViewModel has assigned it, which avoids
        // reading an uninitialized lateinit property.
        if (::mViewModel.isInitialized) {
            holder.mView.setViewModel(mViewModel, mDeviceListResponse)
        }
        holder.mView.setScene(holderItem)
        // Each scene's shrinkCard flag chooses between the collapsed and expanded card. Both
        // branches set the scene name as the content description.
        if (mScenes[position].shrinkCard) {
            holder.mView.contentDescription = mScenes[position].name.toString()
            holder.mView.shrinkCard()
        } else {
            holder.mView.contentDescription = mScenes[position].name.toString()
            holder.mView.expandCard()
        }
        // Returning true consumes the long press, so it starts a drag instead of also acting as a
        // normal click.
        holder.mView.setOnLongClickListener {
            mStartDragListener.requestDrag(holder)
            true
        }
    }

    /**
     * Affects only cards bound after this call. Cards already on screen keep their old values
     * until they are rebound.
     */
    fun setViewModel(viewModel: SceneViewModel, deviceListResponse: GetDeviceListResult?) {
        mViewModel = viewModel
        mDeviceListResponse = deviceListResponse
    }

    override fun onRowClear(myViewHolder: ViewHolder) {
        myViewHolder.mView.setClearUI()
        // Builds a one-based position from toPosition. For example, toPosition 2 in a list of 5
        // reads "… 3 of 5.", followed by the double-tap hint.
        val strSceneName = myViewHolder.mView.getSceneName() + "  " +
                (toPosition + 1) + " of " + mScenes.size + ". \n  " +
                ApplicationClass.getInstance()?.getString(R.string.strDoubleTap)
        AccessibilityHelper.setAnnounceForAccessibilityDescription(
            strSceneName,
            myViewHolder.mView
        )
    }

    override fun onRowMoved(fromPosition: Int, toPosition: Int) {

        this.toPosition = toPosition

        // Moves the item one step at a time by adjacent swaps. For example, 1→3 swaps (1,2) then
        // (2,3), so the item lands at 3 and the old entries at 2 and 3 shift up by one. 3→1 swaps
        // (3,2) then (2,1).
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(mScenes, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(mScenes, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRowSelected(myViewHolder: ViewHolder) {
        myViewHolder.mView.setSelectedUI()
    }

    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var mView: SceneListComponent

        init {
            mView = view as SceneListComponent
        }
    }

    init {
        mScenes = cScenes
    }
}
