/*
 * Shows one NotificationSettingComponent per entry of a map from a key to a list of settings. Each
 * component gets that entry's settings plus the shared root layout, fragment manager, view model
 * and save callback. Rows follow the map's iteration order, and the number of rows equals the
 * number of map entries.
 */
package com.zaldevex.residentportal.modules.notificationsettings.phone.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.NotificationSettingComponent
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel
import com.zaldevex.residentportal.modules.notificationsettings.phone.viewmodel.NotificationSettingsViewModel

import org.json.JSONArray

class NotificationSettingsAdapter(
    var cContext: Context,
    private val cNotificationSettingMap: Map<String, List<NotificationSettingModel>>,
    private val cRootLayout: View,
    private val cSupportFragmentManager: FragmentManager,
    private val cViewModel: NotificationSettingsViewModel?,
    private val cCallSaveAPI: (jsonArray: JSONArray?, isFirstTime: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(NotificationSettingComponent(cContext))
    }

    override fun getItemCount(): Int {
        return cNotificationSettingMap.size
    }

    //---------------------------------------------------------------------------------------------------------
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Walks the entries until the index matches position. The return inside the inline lambda
        // leaves onBindViewHolder once that entry is bound, so later entries are not visited.
        cNotificationSettingMap.onEachIndexed { index, entry ->
            if (index == position) {
                // Settings are sorted by title, and only those with toShowSetting set are passed
                // to the component.
                val list = entry.value.sortedBy { it.title }
                (holder as ViewHolder).mItem.setData(
                    list.filter { it.toShowSetting },
                    cRootLayout, cSupportFragmentManager, cViewModel, cCallSaveAPI
                )
                return
            }
        }


    }

    //---------------------------------------------------------------------------------------------------------
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateViewHolder always builds the holder around a
         * NotificationSettingComponent.
         */
        val mItem: NotificationSettingComponent = view as NotificationSettingComponent

    }
}
