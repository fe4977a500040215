/*
 * Lists notification settings as checkbox rows for text opt-in. Each bind shows the item's title
 * and value. Tapping the checkbox flips value and checked together on the model object in place,
 * updates the box, and hands the whole list to cOnNotificationClick, so the caller sees every
 * setting's current state.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.CheckBoxWithTextview
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel

class TextOptInAdapter(
  private var cNotificationSettingList: List<NotificationSettingModel?>?,
  private var cOnNotificationClick: (List<NotificationSettingModel?>?) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var mItem: CheckBoxWithTextview = itemView as CheckBoxWithTextview
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val item = CheckBoxWithTextview(parent.context)
    return ViewHolder(item)
  }

  override fun getItemCount(): Int {
    // A null list shows no rows.
    return cNotificationSettingList?.size ?: 0
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // A null entry skips setData, so the row keeps whatever it last showed.
    cNotificationSettingList?.get(position)?.let {
      (holder as ViewHolder).mItem.setData(it.title, it.value)
    }

    (holder as ViewHolder).mItem.checkBoxView.setOnClickListener {
      // The toggle reads the model, not the box: a value of true turns the setting off, and false
      // or null turns it on.
      if (cNotificationSettingList?.get(position)?.value == true) {
        holder.mItem.checkBoxView.setChecked(false)
        cNotificationSettingList?.get(position)?.value = false
        cNotificationSettingList?.get(position)?.checked = false
      } else {
        holder.mItem.checkBoxView.setChecked(true)
        cNotificationSettingList?.get(position)?.value = true
        cNotificationSettingList?.get(position)?.checked = true
      }
      cOnNotificationClick(cNotificationSettingList)
    }
    holder.mItem.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
  }
}
