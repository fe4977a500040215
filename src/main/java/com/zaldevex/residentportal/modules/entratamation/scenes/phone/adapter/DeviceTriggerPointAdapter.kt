/*
 * Shows each SmartTriggerTypes as a selector row labelled with its name. A tap gives haptic
 * feedback and passes the type at the tapped row to mOnItemClickListener. The click handler is set
 * once per holder, when the holder is created, and looks up the item only when the tap happens.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.databinding.ItemBaseLayoutEmDeviceListBinding
import com.zaldevex.residentportal.modules.entratamation.callback.OnItemClickListener
import com.zaldevex.residentportal.modules.entratamation.common.onSingleClicked
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartTriggerTypes
import com.zaldevex.residentportal.modules.entratamation.util.layoutInflater

class DeviceTriggerPointAdapter(
    var mSmartTriggerTypes: List<SmartTriggerTypes>,
    var mOnItemClickListener: OnItemClickListener<SmartTriggerTypes>
) : RecyclerView.Adapter<DeviceTriggerPointAdapter.BaseListViewHolder>() {

    /**
     * Inflated without a parent view, so the item view does not get layout params from a parent
     * here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseListViewHolder(
        ItemBaseLayoutEmDeviceListBinding.inflate(parent.context.layoutInflater).root
    )

    override fun onBindViewHolder(holder: BaseListViewHolder, position: Int) {
        with(holder) {
            mSmartTriggerTypes[position].let { category ->
                binding.apply {
                    // The type name is shown as the hint, in an overridden colour and with no
                    // right arrow, so the row acts as a label rather than an input.
                    edtSelectWhenDevice.setHint(category.name)
                    edtSelectWhenDevice.overrideHintColor()
                    edtSelectWhenDevice.hideRightArrow()
                }
            }
        }
    }

    override fun getItemCount(): Int = mSmartTriggerTypes.size

    /**
     * Inner so the click handler can read the adapter's current list and listener.
     */
    inner class BaseListViewHolder(itemView: View) :
        BindingViewHolder<ItemBaseLayoutEmDeviceListBinding>(itemView) {

        init {
            // Set once in init rather than on every bind. layoutPosition is read at tap time, so a
            // recycled holder reports the item it shows now.
            binding.root.onSingleClicked {
                binding.root.setHapticFeedback()
                mOnItemClickListener.onItemClicked(
                    mSmartTriggerTypes[layoutPosition],
                )
            }
        }

    }

}
