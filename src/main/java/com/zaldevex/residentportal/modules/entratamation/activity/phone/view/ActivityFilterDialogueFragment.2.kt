/*
 * Shows a full-screen dialog that lists the user's devices in collapsible groups so the user can
 * choose which devices filter an activity log. In onViewCreated it observes the view model's
 * device-list LiveData and then asks for a load. A success result is grouped by type code into
 * headerLabel and childList, which feed a new ActivityFilterExpandedListAdapter, and errors appear
 * as short toasts. The expand control opens or shuts every group in turn. The apply button reads
 * the adapter's selection, puts it on the host activity's intent under "filter_devices", hands
 * that intent to the target fragment's onActivityResult and then closes through a back press.
 */
package com.zaldevex.residentportal.modules.entratamation.activity.phone.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.entratamation.activity.phone.viewmodel.ActivityFilterViewModel
import com.zaldevex.residentportal.modules.entratamation.activity.phone.viewmodel.ActivityFilterViewModel.FilterOperation.GetAPIError
import com.zaldevex.residentportal.modules.entratamation.activity.phone.viewmodel.ActivityFilterViewModel.FilterOperation.GetDeviceListSuccess
import com.zaldevex.residentportal.modules.entratamation.activity.phone.viewmodel.ActivityFilterViewModel.FilterOperation.GetServerError
import com.zaldevex.residentportal.repositories.entratamation.activity.FilterDevice

class ActivityFilterDialogueFragment : DialogFragment() {
    private lateinit var cContext: Context
    private lateinit var cActivity: AppCompatActivity
    /**
     * Replaced on each apply with the adapter's selection, and that same list is what goes into
     * the intent extra.
     */
    private var selectedFilter = ArrayList<FilterDevice>()
    private lateinit var expandedListAdapter: ActivityFilterExpandedListAdapter
    private lateinit var expandableListView: ExpandableListView
    private lateinit var filterApplyButton: Button
    private lateinit var buttonExpand: TextView
    private lateinit var cViewModel: ActivityFilterViewModel
    private lateinit var headerLabel: ArrayList<String>
    /**
     * Maps a group title to that group's devices, and is rebuilt from scratch on each successful
     * load.
     */
    private var childList: LinkedHashMap<String, List<*>> = linkedMapOf()
    /**
     * Sets the direction of the next tap on the expand control: false means the next tap expands,
     * true means it collapses.
     */
    private var expandAll = false

    /**
     * Device type codes shared with ActivityFilterViewModel, which assigns them to categories.
     * Codes 0 and 2 both map to the "Doors" title, and any code outside 0 to 4 maps to "Sensors".
     */
    companion object {
        const val LOCK_CODE = 2
        const val LIGHT_CODE = 1
        const val OUTLET_CODE = 3
        const val THERMOSTAT_CODE = 4
        const val BINARY_SENSOR_CODE = 5
        const val ALL_DEVICES_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_FullScreenDialogAllDevices)
        // Scoped to this fragment, so its LiveData serves this dialog and not other fragments of
        // the activity.
        cViewModel = ViewModelProvider(this)[ActivityFilterViewModel::class.java]
    }

    override fun onDestroyView() {
        // With a retained instance, clearing the dismiss message stops the view teardown on a
        // configuration change from dismissing the dialog that is kept.
        if (dialog != null && retainInstance) dialog!!.setDismissMessage(null)
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // requestFeature has to run before the window's content is set, which is why it comes
        // before anything else here.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.activity_log_filter_layout, container, false)
        // The transparent background and the match-parent size let the inflated layout fill the
        // screen and supply everything visible.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        retainInstance = true

        cContext = requireContext()
        cActivity = requireActivity() as AppCompatActivity
        val toolBar = view.findViewById<Toolbar>(R.id.activity_log_filter_layout_tool_bar)
        // The dialog's toolbar becomes the host activity's support action bar, so the title is
        // cleared on that action bar below.
        cActivity.setSupportActionBar(toolBar)

        toolBar.navigationIcon = ContextCompat.getDrawable(cContext, R.drawable.back_arrow)
        toolBar.setNavigationOnClickListener {
            // The back arrow uses the activity's back handling, the same path the apply button
            // takes to close the dialog.
            cActivity.onBackPressed()
        }
        cActivity.supportActionBar!!.title = ""

        expandableListView = view.findViewById(R.id.select_devices_exp_list)
        expandableListView.divider = ColorDrawable(Color.TRANSPARENT)
        expandableListView.dividerHeight = 0
        buttonExpand = view.findViewById(R.id.expand)
        filterApplyButton = view.findViewById(R.id.apply_filter_BTN)
        buttonExpand.setOnClickListener {
            if (expandAll) {
                for (i in 0 until expandableListView.count) {
                    expandableListView.collapseGroup(i)
                }
            } else {
                for (i in 0 until expandableListView.count) {
                    expandableListView.expandGroup(i)
                }
            }

            // The flag flips only after the loop, so the loop acts on the old state and the next
            // tap does the opposite.
            expandAll = !expandAll
        }
        filterApplyButton.setOnClickListener {
            selectedFilter = expandedListAdapter.getSelectedDevicesList()
            // The extra is written onto the activity's own intent and is not put into a fresh one,
            // so it stays there after the dialog closes.
            val intent = requireActivity().intent

            intent.putParcelableArrayListExtra("filter_devices", selectedFilter)
            // If no target fragment is set, no result is delivered, but the dialog still closes on
            // the next line.
            targetFragment?.onActivityResult(
                ActivityLogsFragment.FILTER_REQUEST_CODE, ActivityLogsFragment.FILTER_APPLIED,
                intent
            )

            cActivity.onBackPressed()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        // Values posted from background callbacks arrive here on the main thread.
        cViewModel.deviceListResponseLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is GetDeviceListSuccess -> {
                    formatDeviceList(result.result)
                }
                is GetAPIError ->
                    Toast.makeText(cContext, (result).message, Toast.LENGTH_SHORT).show()
                is GetServerError ->
                    Toast.makeText(cContext, ((result).message), Toast.LENGTH_SHORT).show()
            }
        }

        // Starts the load. Its outcome comes back only through the observer registered above.
        cViewModel.getDeviceList()
    }

    private fun formatDeviceList(result: List<FilterDevice>) {
        // Gives one title per distinct type code, in ascending code order. For example, codes [1,
        // 2, 1, 5] become [1, 2, 5], which gives ["Lights", "Doors", "Sensors"]. If codes 0 and 2
        // are both present, "Doors" appears twice.
        headerLabel = result.distinctBy { it.device_type_order_num }.sortedBy {
            it.device_type_order_num
        }.map {
            when (it.device_type_order_num) {
                LOCK_CODE,
                ALL_DEVICES_CODE -> "Doors"
                LIGHT_CODE -> "Lights"
                OUTLET_CODE -> "Outlets"
                THERMOSTAT_CODE -> "Thermostats"
                else -> "Sensors"
            }
        } as ArrayList<String>
        // Reset here so that a repeated success result does not keep groups from the earlier load.
        childList = linkedMapOf()
        // Runs once per device, but each put stores the whole filtered list under the same key.
        // Many devices of one type therefore leave a single entry. Keys are the group names used
        // in headerLabel.
        result.forEach { device ->
            when (device.device_type_order_num) {
                LOCK_CODE,
                ALL_DEVICES_CODE -> {
                    childList.put("Doors", result.filter { it.device_type_order_num == LOCK_CODE })
                }
                LIGHT_CODE -> {
                    if (result.any { it.device_type_order_num == LIGHT_CODE }) {
                        childList.put("Lights", result.filter { it.device_type_order_num == LIGHT_CODE })
                    }
                }
                OUTLET_CODE -> {
                    if (result.any { it.device_type_order_num == OUTLET_CODE }) {
                        if (childList.containsKey("Lights") && childList["Lights"]?.size == 0) {
                            childList["Outlets"] = result.filter { it.device_type_order_num == OUTLET_CODE }
                        } else {
                            childList["Outlets"] = result.filter { it.device_type_order_num == OUTLET_CODE }
                        }
                    }
                }
                THERMOSTAT_CODE -> {
                    if (result.any { it.device_type_order_num == THERMOSTAT_CODE }) {
                        if (childList.containsKey("Lights") && childList["Lights"]?.size == 0) {
                            childList["Thermostats"] = result.filter { it.device_type_order_num == THERMOSTAT_CODE }
                        } else {
                            childList["Thermostats"] = result.filter { it.device_type_order_num == THERMOSTAT_CODE }
                        }                    }
                }
                else -> {
                    if (result.any { it.device_type_order_num == BINARY_SENSOR_CODE }) {
                        if (childList.containsKey("Lights") && childList["Lights"]?.size == 0) {
                            childList["Sensors"] = result.filter { it.device_type_order_num == BINARY_SENSOR_CODE }
                        } else {
                            childList["Sensors"] = result.filter { it.device_type_order_num == BINARY_SENSOR_CODE }
                        }
                    }
                }
            }
        }
        // A new adapter is built every time a device list arrives, replacing the one set by any
        // earlier load.
        initExpandableListView()
    }

    private fun initExpandableListView() {
        // Whether arguments exist decides requires_move_in_date: false when the dialog was created
        // with arguments, true when it was not. Both cases start with all devices selected.
        expandedListAdapter = if (arguments != null) {
            ActivityFilterExpandedListAdapter(
                cContext, headerLabel, childList, expandableListView,
                requires_move_in_date = false,
                all_devices_selected = true
            )
        } else {
            ActivityFilterExpandedListAdapter(
                cContext, headerLabel, childList, expandableListView,
                requires_move_in_date = true,
                all_devices_selected = true
            )
        }
        expandableListView.setAdapter(expandedListAdapter)
    }
}
