/*
 * Shows actionable devices as rows and marks each one whose id is already a key in the
 * selected-device map. For each row, onBindViewHolder tints the arrow for the current theme and
 * writes the capitalized device name. It then passes a border drawable, arrow visibility and text
 * color to setItemViewStyle, based on that map lookup. Unselected rows get a double-tap
 * accessibility announcement and a click listener that hands the device to mOnItemClickListener.
 * Selected rows get a content description ending in the selected label, and no listener is set on
 * them.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.databinding.ItemBaseLayoutListFragmentBinding
import com.zaldevex.residentportal.modules.entratamation.callback.OnItemClickListener
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils.Companion.AutomationScreenMode
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAutomationActionModel
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

/**
 * cContext supplies every drawable, color and string used while binding. The list sets the row
 * count and order. The map's keys are compared with each device id to decide whether a row is
 * drawn as selected.
 */
class EMDeviceListAdapter (
    var cContext: Activity,
    var mArrayListDeviceBaseListModel: java.util.ArrayList<GetAutomationActionModel.Response.Result.ActionableDevice>,
    var mSmartDeviceSelectedlinkedHashMap: LinkedHashMap<Int, SmartDeviceModel>,
    var mOnItemClickListener: OnItemClickListener<GetAutomationActionModel.Response.Result.ActionableDevice>,
    var automationScreenMode: AutomationScreenMode = AutomationScreenMode.OTHER,
    var cTag: String
) : RecyclerView.Adapter<EMDeviceListAdapter.BaseListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListViewHolder {
        val binding =
            ItemBaseLayoutListFragmentBinding.inflate(
                parent.context.getLayoutInflater(),
                parent,
                false
            )
        return BaseListViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return mArrayListDeviceBaseListModel.size
    }

    class BaseListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The view was inflated through its binding, so the binding kept on it is reused.
        val binding = DataBindingUtil.bind<ItemBaseLayoutListFragmentBinding>(view)!!
        var txtBaseListItem: TextView? = binding.txtBaseListItem
        var imgBaseListItem: ImageView? = binding.imgBaseListItem
        var clRootLayout: ConstraintLayout? = binding.clRootLayout
        var txtBaseListItemHint: TextView? = binding.txtBaseListItemHint
    }



    /**
     * This method set the all view style for List font color, Background and visibility
     */
    private fun setItemViewStyle(
        holder: BaseListViewHolder, layoutBackground: Drawable,
        isSelected: Boolean, txtColors: Boolean, txtColor: Int,
        mActionableDevice: GetAutomationActionModel.Response.Result.ActionableDevice
    ) {

        // Selected rows hide the trailing arrow; unselected rows show it.
        if (isSelected) {
            holder.imgBaseListItem?.visibility = View.GONE
         } else {
            holder.imgBaseListItem?.visibility = View.VISIBLE
        }
        // The text color is applied only when txtColors is true. Both callers in onBindViewHolder
        // pass true.
        if (txtColors) {
            holder.txtBaseListItem?.setTextColor(txtColor)
        }
        holder.clRootLayout?.background = layoutBackground
    }

    /**
     * This  method call by system to bind data on list
     */
    override fun onBindViewHolder(holder: BaseListViewHolder, position: Int) {
        // Marking the holder non-recyclable keeps RecyclerView from putting it back in its pool
        // for reuse at another position.
        holder.setIsRecyclable(false);
        val device = mArrayListDeviceBaseListModel[position]
        // The arrow is made visible first so that only the selected branch in setItemViewStyle
        // hides it again.
        holder.imgBaseListItem!!.visibility = View.VISIBLE

        // Color.parseColor throws IllegalArgumentException if the stored branding color string is
        // not a parsable color.
        if (!ThemeHelper.isDarkThemeEnabled()) {
            holder.imgBaseListItem?.setColorFilter(
                Color.parseColor(PreferenceHelper.brandingThemeColorSecondary),
                PorterDuff.Mode.SRC_IN
            )

        } else {
            holder.imgBaseListItem?.setColorFilter(
                ContextCompat.getColor(cContext, R.color.colorBlueGeneric),
                PorterDuff.Mode.SRC_IN
            )

        }
        holder.imgBaseListItem?.setImageResource(R.drawable.vector_arrow_right)

        // Scene Device Display name
        val name = EntratamationUtils.capitalizeName(device.getDeviceName())
        // When the capitalized name is null or empty, the text view keeps whatever text it already
        // had.
        if (!TextUtils.isEmpty(name)) holder.txtBaseListItem!!.text = name
        // This primary color is the default. For selected rows, setItemViewStyle replaces it with
        // the light gray color.
        holder.txtBaseListItem!!.setTextColor(
            cContext.getThemeColor(R.attr.textColorBlackPrimary)
        )

        // To choose from local already present data
        if (mSmartDeviceSelectedlinkedHashMap.containsKey(device.id)) {
            val layoutBackground =
                ContextCompat.getDrawable(
                    cContext,
                    R.drawable.em_shape_all_cornor_border_color_selected
                )!!
            setItemViewStyle(
                holder,
                layoutBackground,
                true,
                true,
                ContextCompat.getColor(cContext, R.color.textColorGrayLight),
                device
            )
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                holder.itemView, name + " " + cContext.getString(
                    R.string.selected
                )
            )
        } else {
            val layoutBackground =
                ContextCompat.getDrawable(
                    cContext,
                    R.drawable.em_shape_all_cornor_border_color_normal

                )!!
            setItemViewStyle(
                holder,
                layoutBackground,
                false,
                true,
                cContext.getThemeColor(R.attr.textColorBlackPrimary),
                device
            )
            // Unselected rows announce the device name, with the select string as the double-tap
            // action.
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                holder.itemView,
                name,
                cContext.getString(R.string.strSelect))
        }

        // Only unselected devices become clickable, so a device already in the map cannot be
        // picked again from this list.
        if (!mSmartDeviceSelectedlinkedHashMap.containsKey(device.id)) {
            holder.itemView.setOnClickListener {
                // The device is read from the list again when the click happens, using the
                // position captured at bind time.
                mOnItemClickListener.onItemClicked(mArrayListDeviceBaseListModel[position])
            }
        }
    }
}
