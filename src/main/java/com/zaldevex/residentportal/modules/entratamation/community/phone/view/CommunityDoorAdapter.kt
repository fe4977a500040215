/*
 * Feeds a RecyclerView of doors. Each row is a CommunityDoorComponent built in onCreateViewHolder
 * and, in onBindViewHolder, given its door, the view models, the displayed list and the unfiltered
 * list. lockList is the only list that getItemCount and binding read. Every update method changes
 * lockList and then sends a notify call so the affected rows are rebound. The item methods set
 * animation and error flags on the door objects themselves before notifying.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.view

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.entratamation.CommunityDoorComponent
import com.zaldevex.residentportal.modules.entratamation.clayplain.viewmodel.ClayLoginViewModel
import com.zaldevex.residentportal.modules.entratamation.community.phone.listener.OnItemClickListener
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel
import com.zaldevex.residentportal.modules.entratamation.core.OnRequestPermissionCallback
import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoor

class CommunityDoorAdapter(
    private val cDoorList: List<GeneralDoor>,
    private val cAllDoorList: List<GeneralDoor>,
    private val cViewModel: CommunityAccessViewModel,
    private val cClayModel: ClayLoginViewModel? = null,
    private var mOnRequestPermissionCallback: OnRequestPermissionCallback? = null,
    private var onItemClickListener: OnItemClickListener<GeneralDoor>? = null,
    private var isFromFavourite: Boolean = false
) :
    RecyclerView.Adapter<CommunityDoorAdapter.ViewHolder>() {

    /**
     * Starts as a copy made by toMutableList, so adds and removals here leave cDoorList untouched.
     * Being a public var, it can also be replaced from outside.
     */
    var lockList:  MutableList<GeneralDoor> = cDoorList.toMutableList()


    override fun getItemCount(): Int {
        return lockList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mCommunityDoorComponent.setCurrentDoor(lockList[position])
        holder.mCommunityDoorComponent.setViewModel(cViewModel)
        if (cClayModel != null) {
            holder.mCommunityDoorComponent.setClayViewModel(cClayModel)
        }
        // Passes lockList itself rather than cDoorList, so the component gets the current
        // contents. cAllDoorList stays the list given at construction.
        holder.mCommunityDoorComponent.setAllDoorList(lockList)
        holder.mCommunityDoorComponent.setUnfilteredDoorList(cAllDoorList)
        holder.mCommunityDoorComponent.isFromSmartAmenities(false)
        holder.mCommunityDoorComponent.isFromFavourite(isFromFavourite)
        holder.mCommunityDoorComponent.stopAnimationAdapter()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mCommunityDoorComponent: CommunityDoorComponent

        init {
            // The cast holds because onCreateViewHolder only creates CommunityDoorComponent views;
            // any other view would throw ClassCastException here.
            mCommunityDoorComponent = view as CommunityDoorComponent

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mCommunityDoorComponent = CommunityDoorComponent(
            parent.context,
            onRequestPermissionCallback = mOnRequestPermissionCallback,
            onItemClickListener = onItemClickListener
        )

        mCommunityDoorComponent.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(mCommunityDoorComponent);
    }

    /**
     * Replaces the Stratis doors in the list with the given doors
     */
    fun updateDoorList(doorList: List<GeneralDoor>) {
        // An empty argument changes nothing, so the current Stratis doors are kept. Otherwise
        // every Stratis door is removed and the new doors are appended at the end. For example,
        // [A, S1, B] with S1 a Stratis door and the argument [S2] becomes [A, B, S2].
        if (doorList.isNotEmpty()) {
            lockList.removeAll(lockList.filter { it.isStratisDoor })
            lockList.addAll(doorList.toMutableList())
            this.notifyDataSetChanged()
        }
    }

    fun stopAnimatingItem() {
        // This walks lockList, so every displayed door is reached.
        if (lockList.isNotEmpty()) {
            for (x in lockList.indices) {
                lockList[x].isAnimating = false
            }
            this.notifyDataSetChanged()
        }
    }

    fun setIsClickable(isClickable: Boolean) {
        if (cViewModel is CommunityAccessViewModel) {
            // postValue hands the SetAdapterClickable operation to the live data asynchronously,
            // so this can be called off the main thread; rows are not touched directly.
            cViewModel.communityDoorsLiveData.postValue(
                CommunityAccessViewModel.GetCommunityDoorsOperation.SetAdapterClickable(isClickable)
            )
        }
    }

    fun updateFavouriteDoorListing(mGeneralDoor: MutableList<GeneralDoor>) {
        // Clears and refills the same list object, so components that were given lockList through
        // setAllDoorList still refer to it.
        lockList.clear()
        lockList.addAll(mGeneralDoor)
        this.notifyDataSetChanged()
    }

    fun updateFavouriteDoorListing(generalDoor: GeneralDoor) {
        lockList.add(generalDoor)
        // The door is appended, so its position is the new last index. A list of 4 becomes 5 and
        // position 4 is reported.
        this.notifyItemInserted(lockList.size - 1)
    }

    fun removeFavouriteDoorListing(mGeneralDoor: GeneralDoor) {
        // Removes only the first door whose access_point_id matches. The break also stops
        // iteration right after removeAt, before the iterator sees the changed list. If nothing
        // matches, nothing is removed.
        for ((index, door) in lockList.withIndex()) {
            if (door.access_point_id == mGeneralDoor.access_point_id) {
                lockList.removeAt(index)
                this.notifyItemRemoved(index)
                break
            }
        }
    }

    fun updateDoorListing(generalDoor: GeneralDoor) {
        // The stored door is not replaced. Only the row whose access_point_id matches is rebound,
        // so it shows the fields of the object held in lockList. No match gives -1 and nothing
        // happens.
        val index = lockList.indexOfFirst { it.access_point_id == generalDoor.access_point_id }
        if (index >= 0) {
            this.notifyItemChanged(index)
        }
    }

    fun updateDoorListing(mGeneralDoorList: List<GeneralDoor>) {
        lockList.clear()
        lockList.addAll(mGeneralDoorList)
        this.notifyDataSetChanged()
    }

        fun itemChanged(index: Int) {
            try {
                // The size check skips indexes past the end, e.g. index 3 in a list of 3. A
                // negative index passes the check, throws on access, and the exception is caught
                // and printed.
                if (lockList.size > index) {
                    lockList[index].starAnimation = true
                    this.notifyItemChanged(index)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    fun itemChangedError(index: Int, message: String = "") {
        try {
            // Uses the same bounds rule as itemChanged. The error flag and message are set on the
            // door before its row is rebound.
            if (lockList.size > index) {
                lockList[index].errorAnimation = true

                lockList[index].errorMessage = message


                this.notifyItemChanged(index)

            }


        } catch (e: Throwable){
            e.printStackTrace()
        }
    }

}
