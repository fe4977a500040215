/*
 * Shows SmartDeviceModel action cards, and the card type depends on the screen mode given at
 * construction. ADD and EDIT give view type 6555 with AddAutomationActionCardComponent, and other
 * modes give 6556 with EditAutomationActionCardComponent. Each card receives the shared
 * SceneViewModel and its model. Tapping an add-type card opens a fragment in the BaseActivity's
 * flFragmentContainer. The adapter mutates the list in place through its add and remove helpers,
 * each followed by notifyDataSetChanged.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.entratamation.AddAutomationActionCardComponent
import com.zaldevex.residentportal.common.components.entratamation.EditAutomationActionCardComponent
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils.Companion.AutomationScreenMode
import com.zaldevex.residentportal.modules.entratamation.common.onSingleClicked
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.view.NotifyMeFragment
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.view.TriggerableDeviceDetailsFragment
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel

/**
 * cContext must be a BaseActivity, because the add-card click handler casts it. Any other Context
 * throws ClassCastException on tap.
 */
class AutomationActionListAdapter(
    var cContext: Context,
    cViewModel: SceneViewModel,
    var mSmartDeviceModelList: ArrayList<SmartDeviceModel>,
    cAutomationScreenMode: AutomationScreenMode
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var toPosition = 0

    private var mViewModel: SceneViewModel

    /**
     * Holds the last type computed by getItemViewType, which onBindViewHolder reads. Since the
     * mode is set only in init, every position yields the same value.
     */
    var mViewType = 0
    private var viewHolder: RecyclerView.ViewHolder? = null
    private var cardPosition = 0

    private var mAutomationScreenMode:AutomationScreenMode

    init {
        this.mViewModel = cViewModel
        this.mAutomationScreenMode = cAutomationScreenMode
    }

    override fun getItemCount() = mSmartDeviceModelList.size

    /**
     * Only 6555 builds the add card, and every other value falls through to the edit card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 6555) {
            holder = AddAutomationViewHolder(AddAutomationActionCardComponent(parent.context))
        } else {
            holder = EditAutomationViewHolder(EditAutomationActionCardComponent(parent.context))
        }
        viewHolder = holder
        return holder
    }

    /**
     * The cast is chosen by mViewType, which matches the holder, because onCreateViewHolder
     * received the same value from getItemViewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mViewType == 6555) {
            (holder as AddAutomationViewHolder).onBind(holder, position)

        } else {
            (holder as EditAutomationViewHolder).onBind(holder, position)
        }

    }

    override fun getItemViewType(position: Int): Int {

        // ADD and EDIT both give 6555, so an adapter built in EDIT mode still shows add-type
        // cards.
        mViewType = when (mAutomationScreenMode) {
            AutomationScreenMode.ADD -> {
                6555
            }
            AutomationScreenMode.EDIT -> {
                6555
            }
            else -> {
                6556
            }
        }

        return mViewType
    }

    inner class AddAutomationViewHolder(var automationView: View) : RecyclerView.ViewHolder(automationView) {

        fun setHapticFeedbackForView() {
            automationView.setHapticFeedback()
        }

        /**
         * Every bind resets full-width, wrap-content params, because the card components are built
         * in code without layout params.
         */
        fun onBind(mView: RecyclerView.ViewHolder, position: Int) {
            val itemView: View = automationView

            itemView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

            (automationView as AddAutomationActionCardComponent).setViewModel(mViewModel, mSmartDeviceModelList[layoutPosition])
            (automationView as AddAutomationActionCardComponent).setData(mSmartDeviceModelList[position])


            // The handler keeps the position from bind time. For any other id, it opens
            // TriggerableDeviceDetailsFragment for the tapped model in EDIT mode.
            itemView.onSingleClicked {
                itemView.setHapticFeedback()
                // This device id marks the notify-me action entry
                if (mSmartDeviceModelList[position].getDeviceId() == 98677333){
                    (cContext as BaseActivity).addFragment(
                        R.id.flFragmentContainer, NotifyMeFragment.newInstance(), true
                    )
                }else{
                    (cContext as BaseActivity).addFragment(
                        R.id.flFragmentContainer, TriggerableDeviceDetailsFragment.newInstance(mSmartDeviceModelList[position], AutomationScreenMode.EDIT), true
                    )
                }

            }
        }
    }

    inner class EditAutomationViewHolder(var mActionView: View) : RecyclerView.ViewHolder(mActionView) {

        fun onBind(mView: RecyclerView.ViewHolder, position: Int) {
            mActionView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

            // Tapping an edit card only gives haptic feedback and attaches no navigation.
            mActionView.setOnClickListener { view ->
                view.setHapticFeedback()
            }


            (mActionView as EditAutomationActionCardComponent).setViewModel(mViewModel, mSmartDeviceModelList[layoutPosition])
        }
    }

    /**
     * Refills the same list instance the adapter was given, so callers holding that reference see
     * the change. Passing that very list empties it, because clear runs before addAll.
     */
    fun addAllAndNotifyAll(mActionList: ArrayList<SmartDeviceModel>) {
        if (mSmartDeviceModelList != null) {
            mSmartDeviceModelList.clear()
            mSmartDeviceModelList.addAll(mActionList)
            notifyDataSetChanged()
        }
    }

    /**
     * Appends to the end, then redraws every row.
     */
    fun addAndNotify(mAction: SmartDeviceModel) {
        if (mSmartDeviceModelList != null) {
            mSmartDeviceModelList.add(mAction)
            notifyDataSetChanged()
        }
    }

    /**
     * Removes the first element equal to mAction. If none matches, the list is unchanged but the
     * refresh still runs.
     */
    fun removeAndNotify(mAction: SmartDeviceModel) {
        if (mSmartDeviceModelList != null) {
            mSmartDeviceModelList.remove(mAction)
            notifyDataSetChanged()
        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mView: Any = view
    }


}
