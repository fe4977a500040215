/*
 * Feeds a RecyclerView one RPNotificationSettingComponent row per entry of a map from group key to
 * that group's settings. Each row is bound by walking the map's entries in iteration order until
 * the entry index matches the adapter position. The matched component then gets that group's
 * visible settings along with the root layout, fragment manager, view model and the save, link and
 * info callbacks.
 */
package com.zaldevex.residentportal.modules.notificationsettings.phone.adapter.reskinadapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.RPNotificationSettingComponent
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel
import com.zaldevex.residentportal.modules.notificationsettings.phone.viewmodel.NotificationSettingsViewModel
import org.json.JSONArray

class RPNotificationSettingsAdapter(

    var cContext: Context,
    private val cNotificationSettingMap: Map<String, List<NotificationSettingModel>>,
    private val cRootLayout: View,
    private val cSupportFragmentManager: FragmentManager,
    private val cViewModel: NotificationSettingsViewModel?,
    private val cOnLinkTextClick: () -> Unit,
    private val cOnInfoClick: () -> Unit,
    private val cCallSaveAPI: (jsonArray: JSONArray, isFromBulkSettings: Boolean) -> Unit,

    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = ViewHolder(RPNotificationSettingComponent(cContext))

    override fun getItemCount(): Int = cNotificationSettingMap.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row for a position is found by counting entries, so each bind is linear in the map
        // size and rows follow the map's iteration order; for example, position 2 binds the third
        // entry.
        for ((groupID, listData) in cNotificationSettingMap.entries.withIndex()) {
            if (groupID == position) {
                // Settings of the group, sorted by title, visible ones only
                (holder as ViewHolder).mItem.setData(
                    ArrayList(listData.value).sortedBy { it.title }.filter { it.toShowSetting },
                    cRootLayout,
                    cSupportFragmentManager,
                    cViewModel,
                    cCallSaveAPI,
                    cOnLinkTextClick,
                    cOnInfoClick,
                )
                break
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * This cast holds because onCreateViewHolder always builds the row view as an
         * RPNotificationSettingComponent.
         */
        val mItem = view as RPNotificationSettingComponent
    }
}
