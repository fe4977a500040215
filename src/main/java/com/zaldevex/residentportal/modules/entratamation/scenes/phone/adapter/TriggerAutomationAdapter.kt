/*
 * Lists trigger-automation entries as device rows. Each row shows its device name as a hint and
 * has a right arrow tinted according to the theme. Tapping a row gives haptic feedback and passes
 * that row's SmartDeviceModel to mOnItemClickListener. The list is nullable, but getItemCount and
 * onBindViewHolder dereference it with !!, so it must be set before the adapter is attached.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.databinding.ItemBaseLayoutEmDeviceListBinding
import com.zaldevex.residentportal.modules.entratamation.callback.OnItemClickListener
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.TriggerAutomationListModel
import com.zaldevex.residentportal.modules.entratamation.util.layoutInflater
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

import java.util.ArrayList

class TriggerAutomationAdapter(
    var mContext: Context,
    var mTriggerAutomationArrayList: ArrayList<TriggerAutomationListModel>?,
    var mOnBaseListFragmentClickListener: OnBaseListFragmentClickListener,
    var mOnItemClickListener : OnItemClickListener<SmartDeviceModel>
) : RecyclerView.Adapter<TriggerAutomationAdapter.BaseListViewHolder>() {

    override fun getItemCount(): Int =
        mTriggerAutomationArrayList!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListViewHolder {
        val context: Context = parent.context
        val viewBinding =
            ItemBaseLayoutEmDeviceListBinding.inflate(context.layoutInflater)
        return BaseListViewHolder(viewBinding.root)
    }

    override fun onBindViewHolder(holder: BaseListViewHolder, position: Int) {
        // Marks the holder as not recyclable, so RecyclerView will not reuse this row's view for
        // another position while the flag stays false.
        holder.setIsRecyclable(false)
        val triggerAutomationListModel = mTriggerAutomationArrayList!![position]
        holder.binding.edtSelectWhenDevice.setHint(triggerAutomationListModel.smartDeviceModel.getDeviceName())
        holder.binding.edtSelectWhenDevice.overrideHintColor()
        // In light theme the arrow takes the branding secondary color from preferences.
        // Color.parseColor throws if that stored string is not a valid color such as #RRGGBB. Dark
        // theme uses the fixed colorBlueGeneric resource instead.
        if(!ThemeHelper.isDarkThemeEnabled())
            holder.binding.edtSelectWhenDevice.imageViewRightArrow.setColorFilter(
                Color.parseColor(PreferenceHelper.getBrandingThemeColorSecondary()),
                PorterDuff.Mode.SRC_IN
            )
        else
            holder.binding.edtSelectWhenDevice.imageViewRightArrow.setColorFilter(
                ContextCompat.getColor(mContext, R.color.colorBlueGeneric),
                PorterDuff.Mode.SRC_IN
            )
        holder.binding.edtSelectWhenDevice.setRightIcon(R.drawable.vector_arrow_right)
        holder.binding.edtSelectWhenDevice.showRightArrow()
        // The click listener captures this position's model, so each row always reports its own
        // device.
        holder.binding.root.setOnClickListener {
            holder.binding.root.setHapticFeedback()
            mOnItemClickListener.onItemClicked(triggerAutomationListModel.smartDeviceModel)
        }
    }

    inner class BaseListViewHolder(itemView: View) :
        BindingViewHolder<ItemBaseLayoutEmDeviceListBinding>(itemView)
}
