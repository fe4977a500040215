/*
 * An adapter with a single DevicesListCard row that holds a nested CommunityDoorAdapter listing
 * the doors. The outer adapter keeps the two pins and the current door list, and passes door
 * updates on to the inner adapter. Tapping the card's hamburger opens CommunityDoorCodeFragment
 * with the current doors and pins. When a listener has been set, that fragment sends pin changes
 * back into this adapter.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.view

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.entratamation.DevicesListCard
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel
import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoor

class CommunityDoorsAdapter(private val context: Context, private var doorsList: List<GeneralDoor>,
                            private val viewModel: CommunityAccessViewModel,
                            private val cynefenPin: Int = 0,
                            private val bmxPin: Int = 0) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var mFragmentChangeListener: ((Boolean) -> Unit)
    private var mCynefenPin: Int = cynefenPin
    private var mBMXPin :Int = bmxPin
    /**
     * The inner adapter gets two separate mutable copies of the starting list. Later updates reach
     * it only through updateDoorList or updateDoorListing.
     */
    private var doorAdapter: CommunityDoorAdapter = CommunityDoorAdapter(doorsList.toMutableList(), doorsList.toMutableList(), viewModel)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeviceViewHolder(DevicesListCard(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DeviceViewHolder).onBind(position)
    }

    override fun getItemCount(): Int {
        // The outer list always has exactly one row, the card. The doors are rows of the inner
        // adapter.
        return 1
    }

    /**
     * Only the inner adapter is updated here. doorsList keeps its old value, so the fragment
     * opened later still receives the earlier list.
     */
    fun addStratisDoors(doorList: List<GeneralDoor>) {
        doorAdapter.updateDoorList(doorList.toMutableList())
    }

    fun setFragmentChangeListener(changeListener: (Boolean) -> Unit) {
        mFragmentChangeListener = changeListener
    }

    fun setIsClickable(isClickable: Boolean) {
        // Clickability is not stored in this adapter. It is posted to the view model's LiveData,
        // and postValue lets this be called off the main thread.
        viewModel.communityDoorsLiveData.postValue(
                CommunityAccessViewModel.GetCommunityDoorsOperation.SetAdapterClickable(isClickable)
        )
    }

    fun stopAnimatingItem(){
        // On an empty list nothing is cleared and no refresh is requested.
        if (this.doorsList.isNotEmpty()) {
            for (i in this.doorsList.indices) {
                this.doorsList[i].isAnimating = false
            }
            notifyDataSetChanged()
        }
    }

    inner class DeviceViewHolder(var deviceView: View) :
            RecyclerView.ViewHolder(deviceView) {
        fun onBind(position: Int) {
            (deviceView as DevicesListCard).apply {
                // This is an unchecked cast so the typed inner adapter fits setAdapter's
                // parameter.
                setAdapter(doorAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>,true)
                setHeader(deviceView.context.getString(R.string.header_community_doors))
                setHamburgerClickListener {
                    this.setHapticFeedback(true)
                    //goes to the door code entrance page
                    val communityFragment = CommunityDoorCodeFragment.newInstance(null, doorsList,
                        mCynefenPin , mBMXPin)
                    // The pin callback is registered only when a listener exists. Without one, pin
                    // changes made in the fragment never reach mCynefenPin or mBMXPin.
                    if(:: mFragmentChangeListener.isInitialized){
                        communityFragment.setFragmentChangeListener(mFragmentChangeListener)
                        communityFragment.setOnPinsUpdatedListener { cynefenPin, bmxPin ->
                            mBMXPin = bmxPin
                            mCynefenPin = cynefenPin
                        }
                    }
                    (context as DashBoardActivity).addFragment(R.id.flMainDashboard, communityFragment, true)
                    if (:: mFragmentChangeListener.isInitialized) {
                        mFragmentChangeListener.invoke(true)
                    }
                    // Once the fragment is opened, each door's animation flag is cleared.
                    stopAnimatingItem()
                }
            }
        }

    }

    /**
     * Arguments come bmx first, then cynefen, the reverse of the constructor's order.
     */
    fun updatePins(bmxPin: Int, cynefenPin: Int) {
        // For example, updatePins(5, 9) sets mBMXPin to 5 and mCynefenPin to 9.
        this.mCynefenPin = cynefenPin
        this.mBMXPin = bmxPin
    }

    fun updateDoorListing(doorList: List<GeneralDoor>) {
        doorsList = emptyList()
        doorsList = doorList
        // Both the outer list and the inner adapter get the new doors, the inner one as a mutable
        // copy.
        doorAdapter.updateDoorListing(doorList.toMutableList())
    }
}
