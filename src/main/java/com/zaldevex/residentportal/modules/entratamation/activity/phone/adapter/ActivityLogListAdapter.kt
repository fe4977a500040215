/*
 * A RecyclerView adapter that shows activity log entries, drawing each one as a header, a device
 * card or a loading footer depending on its position. getItemViewType picks the kind of view,
 * onCreateViewHolder builds the matching card component, and onBindViewHolder hands the Log at
 * that position to the matching holder. The adapter list is changed only through add, addAll,
 * remove, clear, clearAllData and the loading-footer pair, and each change calls
 * notifyDataSetChanged. The isLoadingAdded flag is shared by the footer methods and the footer's
 * progress bar.
 */
package com.zaldevex.residentportal.modules.entratamation.activity.phone.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.entratamation.ActivityLogDeviceCardComponent
import com.zaldevex.residentportal.common.components.entratamation.ActivityLogsFooterCardComponent
import com.zaldevex.residentportal.common.components.entratamation.ActivityLogsHeaderCardComponent
import com.zaldevex.residentportal.modules.entratamation.activity.phone.view.ActivityLogFragment
import com.zaldevex.residentportal.modules.entratamation.activity.phone.viewmodel.ActivityFilterViewModel
import com.zaldevex.residentportal.repositories.entratamation.activity.Log
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Lock

class ActivityLogListAdapter(var fragment: ActivityLogFragment, var activityLogsList: ArrayList<Log> , var activityFilterViewModel: ActivityFilterViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set by addLoadingFooter and cleared by removeLoadingFooter; while true, the last entry is
     * taken to be the loading placeholder and the footer progress bar is visible.
     */
    private var isLoadingAdded = false
    private var onEditClick: ((Lock) -> Unit)? = null


    /**
     * The header hands this view model to its card on each bind, so a new one reaches the screen
     * only when the header is bound again.
     */
    fun setViewModel(mViewModel: ActivityFilterViewModel){
        this.activityFilterViewModel = mViewModel
    }
    fun addAll(mLogs : ArrayList<Log>) {
        // An empty batch returns early, with no refresh.
        if(mLogs.size == 0)return
            activityLogsList.addAll(mLogs)
            notifyDataSetChanged()
    }

    fun add( mLog: Log) {
        activityLogsList.add(mLog)
        notifyDataSetChanged()
    }

    fun clearAllData() {
        activityLogsList.clear()
        notifyDataSetChanged()
    }

    fun remove(r: Log) {
        // Finds the first entry equal to r; when none matches, the list stays unchanged and
        // nothing is refreshed.
        val position: Int = activityLogsList.indexOf(r)
        if (position > -1) {
            activityLogsList.removeAt(position)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        // Each pass removes one entry and refreshes, so a list of n entries gives n refreshes;
        // clearAllData empties it with a single refresh.
        while (itemCount > 0) {
            remove(activityLogsList[0])
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 is always bound as the header, whatever that Log holds.
        val mLog: Log = activityLogsList[position]
        when (holder.itemViewType) {

            TYPE_ITEM -> {
                holder.setIsRecyclable(false)
                (holder as ActivityLog).onBind(mLog, position)
            }
            TYPE_HEADER ->{
                holder.setIsRecyclable(false)
                (holder as ActivityLogHeader).onBind(mLog)
            }
            TYPE_DASHBOARD_HEADER ->{
                holder.setIsRecyclable(false)
                (holder as  ActivityLogFooter).bind()
            }
            else -> {
                holder.setIsRecyclable(false)
                (holder as  ActivityLogFooter).bind()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mViewHolder: RecyclerView.ViewHolder
         when (viewType) {
            TYPE_ITEM -> {
                val context: Context = parent.context
                mViewHolder = ActivityLog(ActivityLogDeviceCardComponent(context))
            }
             TYPE_HEADER -> {
                val context: Context = parent.context
                mViewHolder = ActivityLogHeader(ActivityLogsHeaderCardComponent(context))
            } TYPE_DASHBOARD_HEADER -> {
                val context: Context = parent.context
                mViewHolder = ActivityLogFooter(ActivityLogsFooterCardComponent(context))
            }
            else -> {
                val context: Context = parent.context
                mViewHolder = ActivityLogFooter(ActivityLogsFooterCardComponent(context))

            }
         }
        return mViewHolder
    }

    override fun getItemViewType(position: Int): Int {
         // The header check runs first, so in a one-entry list whose entry is loading, position 0
         // is still a header, not a footer.
         return when {
             position == 0 -> {
                 TYPE_HEADER
             }
             isFooterPosition(position) -> {
                 TYPE_DASHBOARD_HEADER
             }
             else -> {
                 TYPE_ITEM
             }
         }
    }


    // The footer is the last item, and only while it is a loading placeholder
    private fun isFooterPosition(position: Int): Boolean {
       // Both the isLoading flag and the last position are needed. For example, with 4 entries and
       // the last one loading, position 3 is the footer, while a loading entry at position 2 stays
       // an item.
       return if(activityLogsList[position].isLoading)
           position == itemCount -1
       else false
    }

    override fun getItemCount(): Int {
        return activityLogsList.size
    }

    fun addLoadingFooter( mLog: Log) {
        isLoadingAdded = true
        add(mLog)
    }

    fun removeLoadingFooter() {
        if(isLoadingAdded) {
            isLoadingAdded = false
            // Removes whatever entry is last, so the placeholder must still be at the end when
            // this is called.
            val position: Int = activityLogsList.size - 1
            activityLogsList.removeAt(position)
            notifyDataSetChanged()
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so an entry's id shifts when entries before it are added or
        // removed.
        return position.toLong()
    }

    inner class ActivityLog(private val logView: View) : RecyclerView.ViewHolder(logView) {
        fun onBind(activityLogList: Log , position: Int) {
            // Reads the entry at the holder's layoutPosition from the adapter list rather than
            // using the log passed in.
            val mLog = activityLogsList[layoutPosition]
            val community_vendor_type_id = mLog.community_vendor_type_id
            val smart_device_type_id = mLog.smart_device_type_id
            val is_scene = mLog.is_scene
            // A null action becomes empty, so the smart-device branch below treats a missing
            // action as no action.
            val action: String = mLog.action ?: ""
            (logView  as ActivityLogDeviceCardComponent).setLog(mLog)
            (logView   as ActivityLogDeviceCardComponent).setStatusAndUserName()
           // Entries tied to neither a community device, a smart device nor a scene are lease activity
           if ((community_vendor_type_id.isNullOrEmpty() && smart_device_type_id.isNullOrEmpty()) && !is_scene)
               (logView   as ActivityLogDeviceCardComponent).setLeasesActivityView()
           else if (!community_vendor_type_id.isNullOrEmpty())
               (logView   as ActivityLogDeviceCardComponent).setCommunityDeviceIcon()
            else if (is_scene)
               (logView   as ActivityLogDeviceCardComponent).setSceneView()
           else if (!smart_device_type_id.isNullOrEmpty() && action.isNotEmpty())
               (logView   as ActivityLogDeviceCardComponent).setDeviceIcon()
           else
               (logView   as ActivityLogDeviceCardComponent).applyDefaultView(R.drawable.ic_close)
            (logView   as ActivityLogDeviceCardComponent).setDeviceName()
            (logView   as ActivityLogDeviceCardComponent).setAllowedAccessTimeFrame()
            (logView   as ActivityLogDeviceCardComponent).setIsActivityValid()
            (logView   as ActivityLogDeviceCardComponent).checkAndSetDarkModeView()
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast throws if the view is not an ActivityLogDeviceCardComponent.
         */
        var mView: ActivityLogDeviceCardComponent = view as ActivityLogDeviceCardComponent
    }

   inner class ActivityLogFooter(view: View): RecyclerView.ViewHolder(view) {
        fun bind(){
            (itemView as ActivityLogsFooterCardComponent).getProgressBar().visibility =
                if (isLoadingAdded)View.VISIBLE else View.INVISIBLE
        }
    }

    inner class ActivityLogHeader(private val activityLogHeader: View): RecyclerView.ViewHolder(activityLogHeader){
        fun onBind(mLog: Log){
            // rootView is the top of the attached view tree, so the lookup below searches beyond
            // this card; if txtFilter is missing, the cast throws.
            val root: View? = activityLogHeader.rootView
            (activityLogHeader as ActivityLogsHeaderCardComponent).setContext(fragment , activityFilterViewModel)
            val btnFilter = root?.findViewById(R.id.txtFilter) as TextView
            // The listener is set again on each bind and opens the filter dialog through the
            // fragment.
            btnFilter.setOnClickListener{
                fragment.showFilterDialogFragment()
            }
        }

    }

    companion object {
        /**
         * These values are returned by getItemViewType and matched in onCreateViewHolder and
         * onBindViewHolder.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_DASHBOARD_HEADER = 2
    }
}
