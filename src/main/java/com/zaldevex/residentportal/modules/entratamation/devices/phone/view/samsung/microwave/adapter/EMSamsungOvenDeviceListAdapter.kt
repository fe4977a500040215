/*
 * Shows a list of strings as selectable rows for a Samsung oven screen. Each row shows a tinted
 * icon only when its string matches the current choice, and a tap reports the row's string to the
 * listener. When isFromCookMode is true, the choice is the cookMode of mSamsungOvenCookMode;
 * otherwise it is selectedText. The adapter stores no selection of its own, so the marked row
 * changes only after those fields change and rows are bound again.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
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
import com.zaldevex.residentportal.databinding.ItemBaseLayoutListSamsungBinding
import com.zaldevex.residentportal.modules.entratamation.callback.OnItemClickListener
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.SamsungOvenCookMode
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

/**
 * Each row uses its string three ways: as the label, as the value compared for the marker, and as
 * the value passed to the click listener.
 */
class EMSamsungOvenDeviceListAdapter(
    var cContext: Activity,
    var mArrayListDeviceBaseListModel: List<String>,
    var mOnItemClickListener: OnItemClickListener<String>,
    var mSamsungOvenCookMode: SamsungOvenCookMode?,
    var selectedText: String?,
    var isFromCookMode: Boolean = false
) : RecyclerView.Adapter<EMSamsungOvenDeviceListAdapter.BaseListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemBaseLayoutListSamsungBinding.inflate(parent.context.getLayoutInflater(), parent, false)
        return BaseListViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return mArrayListDeviceBaseListModel.size
    }

    override fun onBindViewHolder(holder: BaseListViewHolder, position: Int) {

        holder.imgBaseListItem?.visibility = View.VISIBLE
        // The tint is set again on every bind because holders are reused. A light theme uses the
        // branding secondary color from preferences, and a dark theme uses the fixed generic blue.
        if (!ThemeHelper.isDarkThemeEnabled()) {
            holder.imgBaseListItem?.setColorFilter(
                Color.parseColor(PreferenceHelper.getBrandingThemeColorSecondary()),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            holder.imgBaseListItem?.setColorFilter(
                ContextCompat.getColor(
                    cContext,
                    R.color.colorBlueGeneric
                ),
                PorterDuff.Mode.SRC_IN
            )
        }

        // For example, with items Bake and Grill and Grill chosen, only the second row keeps its
        // icon.
        if (isFromCookMode) {
            // A null mSamsungOvenCookMode gives a null cookMode, which never equals a list string,
            // so every row hides the icon.
            if (mSamsungOvenCookMode?.cookMode == mArrayListDeviceBaseListModel[position]) {
                holder.imgBaseListItem?.visibility = View.VISIBLE
            } else {
                holder.imgBaseListItem?.visibility = View.GONE
            }
        } else {
            // Elvis binds tighter than ==, so the null fallback is applied before the comparison.
            if (selectedText ?: "" == mArrayListDeviceBaseListModel[position]) {
                holder.imgBaseListItem?.visibility = View.VISIBLE
            } else {
                holder.imgBaseListItem?.visibility = View.GONE
            }
        }

        holder.txtBaseListItem?.text = mArrayListDeviceBaseListModel[position]
        holder.txtBaseListItem?.setTextColor(cContext.getThemeColor(R.attr.textColorBlackPrimary))

        // The listener gets the row's string, not its index.
        holder.itemView.setOnClickListener {
            mOnItemClickListener.onItemClicked(
                mArrayListDeviceBaseListModel[position]
            )
        }
    }

    class BaseListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The fields are nullable to match the nullable binding, which is why onBindViewHolder
         * uses ?. on them.
         */
        private var binding: ItemBaseLayoutListSamsungBinding? = DataBindingUtil.bind(view)
        var txtBaseListItem: TextView? = binding?.txtBaseListItem
        var imgBaseListItem: ImageView? = binding?.imgBaseListItem
        var clRootLayout: ConstraintLayout? = binding?.clRootLayout
        var txtBaseListItemHint: TextView? = binding?.txtBaseListItemHint
    }


}
