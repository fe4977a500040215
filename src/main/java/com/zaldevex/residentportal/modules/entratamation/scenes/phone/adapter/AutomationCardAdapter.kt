/*
 * Shows smart triggers as cards in a RecyclerView that the user can reorder by dragging. A long
 * press on a collapsed card asks the drag listener to start a drag. Each step of the drag reaches
 * onRowMoved, which moves the entry in mSmartTriggers and remembers the target position. When the
 * drag ends, onRowClear restores the card's look and announces its new place for accessibility.
 * setViewModel must run before binding, or cards are bound without a view model.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.components.entratamation.AutomationDeviceListCardComponent
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAllSmartTriggersModel
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import java.util.Collections

class AutomationCardAdapter(
    cSmartTriggers: List<GetAllSmartTriggersModel.Response.Result.SmartTrigger>,
    cStartDragListener: ItemMoveCallback.StartDragListener
) : RecyclerView.Adapter<AutomationCardAdapter.ViewHolder>(),
    ItemMoveCallbackAutomation.ItemTouchHelperContract {

    /**
     * Last drag target written by onRowMoved and read by onRowClear; it is 0-based and stays 0
     * until the first move.
     */
    var toPosition: Int = 0

    var mSmartTriggers: List<GetAllSmartTriggersModel.Response.Result.SmartTrigger> =
        cSmartTriggers

    private val mStartDragListener: ItemMoveCallback.StartDragListener = cStartDragListener

    private var mParent: View? = null

    private var mViewModel: SceneViewModel? = null

    override fun getItemCount(): Int {
        return mSmartTriggers.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context: Context = parent.context
        val automationDeviceListCardComponent = AutomationDeviceListCardComponent(context)
        automationDeviceListCardComponent.layoutParams =
            ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        mParent = parent
        return ViewHolder(automationDeviceListCardComponent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mView = holder.mView
        // Cards bound before setViewModel is called get no view model; the whole trigger list is
        // passed along with it.
        mViewModel?.let { mView.setViewModel(it, mSmartTriggers) }

        // The shrinkCard flag of each trigger picks the collapsed or expanded form; the content
        // description is the trigger name either way.
        if (mSmartTriggers[position].shrinkCard) {
            mView.contentDescription = mSmartTriggers[position].triggerName
            mView.shrinkCard()
        } else {
            mView.contentDescription = mSmartTriggers[position].triggerName
            mView.expandCard()
        }
        mView.setSmartTrigger(mSmartTriggers[position])

        mView.setSceneActionView(mSmartTriggers[position].action, mSmartTriggers[position])

        // Only collapsed cards can start a drag. The listener is cleared otherwise because holders
        // are recycled, and an expanded card could keep a drag listener from an earlier binding.
        if (mSmartTriggers[position].shrinkCard) {
            holder.mView.setOnLongClickListener {
                mStartDragListener.requestDrag(holder)
                true
            }
        } else {
            holder.mView.setOnLongClickListener(null)
        }
    }

    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * The cast holds because onCreateViewHolder only creates AutomationDeviceListCardComponent
         * views.
         */
        var mView: AutomationDeviceListCardComponent = view as AutomationDeviceListCardComponent
    }

    fun setViewModel(viewModel: SceneViewModel) {
        mViewModel = viewModel
    }


    /**
     * Called when a drag ends. With toPosition 2 and 5 triggers, the message reads the scene name,
     * then "3 of 5.", then the double-tap hint.
     */
    override fun onRowClear(myViewHolder: ViewHolder) {
        myViewHolder.mView.setClearUI()
        val msg =
            myViewHolder.mView.getSceneName() + "  " + (toPosition + 1) + " of " + mSmartTriggers.size + ". \n  " + ApplicationClass.instance?.getString(
                R.string.strDoubleTap
            )
        AccessibilityHelper.setAnnounceForAccessibilityDescription(msg, myViewHolder.mView)

    }

    /**
     * Moving from 1 to 3 swaps (1,2) and then (2,3), so the dragged item lands at 3 and the items
     * between shift back by one. Collections.swap writes into the list, so the list passed in must
     * allow element replacement.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        this.toPosition = toPosition
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(mSmartTriggers, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(mSmartTriggers, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Called when a drag starts, to give the card its selected look.
     */
    override fun onRowSelected(myViewHolder: ViewHolder) {
        myViewHolder.mView.setSelectedUI()
    }
}
