/*
 * Shows the resident's past maintenance requests, rebuilding the list from the cached settings and
 * items in LiveDataHolder each time the fragment is marked visible to the user. onCreateView
 * inflates the binding only once, reuses that root view afterwards and calls init to decide
 * whether the request button appears. setUserVisibleHint sets the custom text and passes the
 * filtered items to setAdapter. setAdapter installs a single-column list on phones or a two-column
 * grid otherwise. Its click callback stores the chosen item in the activity-scoped shared view
 * model before opening the detail screen.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentMaintenancePastBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.maintenance.phone.adapter.OpenAndPastMaintenanceAdapter
import com.zaldevex.residentportal.modules.maintenance.phone.model.Items
import com.zaldevex.residentportal.modules.maintenance.phone.model.Settings
import com.zaldevex.residentportal.modules.maintenance.phone.viewmodel.MaintenanceDashboardViewModel
import com.zaldevex.residentportal.modules.maintenance.phone.viewmodel.MaintenanceDetailSharedViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.MaintenanceAccessibilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

/**
 * When true, the request-maintenance button is hidden; the value is kept across recreation under
 * the "ai_contracted" state key.
 */
class PastMaintenanceFragment constructor(var aiContracted: Boolean = false) :
    BaseFragment() {
    /**
     * Assigned only on the first onCreateView; every method that touches views relies on it
     * already being set.
     */
    private lateinit var mBinder: FragmentMaintenancePastBinding
    /**
     * Cached root view, so later onCreateView calls return the same view and skip inflation and
     * init.
     */
    private var mView: View? = null
    private var mViewModel: MaintenanceDashboardViewModel? = null
    /**
     * Created lazily and kept, so the layout manager and its divider decoration are attached only
     * once however often setAdapter runs.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Scoped to the activity so the detail fragment can read the item selected here.
     */
    private val sharedViewModel: MaintenanceDetailSharedViewModel by activityViewModels()

    /**
     * this function will return view of this fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?
    ): View? {
        // A saved value overrides the constructor argument; if the key is absent, the current
        // value is kept.
        if (state != null) {
            aiContracted = state.getBoolean("ai_contracted", aiContracted)
        }
        if (mView == null) {
            mBinder =
                DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance_past, container, false)
            mBinder.mBinder = this
            mView = mBinder.root
            // This view model is scoped to this fragment, not shared with the detail screen.
            mViewModel = ViewModelProviders.of(this)[MaintenanceDashboardViewModel::class.java]
            // Must run after mViewModel is assigned, because init dereferences it with !!.
            init()
        }
        return mView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onCreateView reads back.
        outState.putBoolean("ai_contracted", aiContracted)
    }

    /**
     * this method will get called when user come to this fragment.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        //this function will only be called when isVisibleToUser
        if (isVisibleToUser) {
            var mMaintenanceSettings =
                LiveDataHolder.getInstance().mMaintenanceSettings
            var mMaintenanceItems =
                LiveDataHolder.getInstance().mMaintenanceItems

            // Without settings the empty-state text is shown, even when items are cached.
            if (mMaintenanceSettings != null) {
                setCustomText(mMaintenanceSettings.customText)
                if (mMaintenanceItems != null && !mMaintenanceItems.isEmpty()) {
                    // For example, cached items with status ids 1, 3 and 3 leave two entries here.
                    var itemList: MutableList<Items> = ArrayList()
                    // status type 3 marks past requests
                    for (item in mMaintenanceItems) {
                        if (item.maintenanceStatusTypeId == 3) {
                            itemList.add(item)
                        }
                    }
                    // If no item matched, setAdapter itself falls back to the empty-state view.
                    setAdapter(itemList, mMaintenanceSettings)
                } else {
                    hideRecyclerViewAndShowNoOpenRequestTextView()
                }
            } else {
                hideRecyclerViewAndShowNoOpenRequestTextView()
            }
        }
    }

    /**
     * this function will initialize the view after inflating
     */
    fun init() {
        MaintenanceAccessibilityHelper.setAccessibilityForPastMaintenance(mBinder)
        mBinder.txtNoOpenRequest.setText(getString(R.string.youHaveNoPastRequests))
        // aiContracted takes precedence; on a non-phone device that is not contracted, the button
        // keeps the visibility set by the layout.
        if (aiContracted) {
            mBinder.btnRequestMaintenance.visibility = View.GONE
        } else {
            if (CommonUtilityHelper.isDevicePhone()) {
                if (mViewModel!!.shouldShowRequestMaintenanceButton()) {
                    mBinder.btnRequestMaintenance.visibility = View.VISIBLE
                } else {
                    mBinder.btnRequestMaintenance.visibility = View.GONE
                }
            }
        }
    }

    /**
     * this function will get called when user click on Request Maintenance Button
     */
    fun onRequestMaintenanceClick() {
        (activity as DashBoardActivity).redirectToParticularFragment(
            FeatureFlagHelper.addEditMaintenanceRequestFragment
        )
    }

    /**
     * Swaps in a fresh adapter on every call, while layout managers and decorations are reused
     * from the first call.
     */
    private fun setAdapter(itemList: List<Items>, settingsModel: Settings) {
        if (!itemList.isEmpty()) {
            mBinder.rvMaintenance.visibility = View.VISIBLE
            mBinder.txtNoOpenRequest.visibility = View.GONE

            if (CommonUtilityHelper.isDevicePhone()) {
                // The null check stops a second divider from being stacked on later visibility
                // changes.
                if (linearLayoutManager == null) {
                    linearLayoutManager = LinearLayoutManager(activity)
                    mBinder.rvMaintenance.layoutManager = linearLayoutManager
                    var veretialItemDecor = DividerItemDecoration(
                        context!!,
                        DividerItemDecoration.VERTICAL
                    )
                    // If the drawable cannot be loaded, the decoration keeps its default divider.
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
                        )?.let { drawable -> veretialItemDecor.setDrawable(drawable) }
                    }
                    mBinder.rvMaintenance.addItemDecoration(veretialItemDecor)
                }
            } else {
                if (gridLayoutManager == null) {
                    // Two columns per row on non-phone devices, with a shared grid decoration
                    // added once.
                    gridLayoutManager = GridLayoutManager(activity, 2)
                    mBinder.rvMaintenance.layoutManager = gridLayoutManager
                    mBinder.rvMaintenance.addItemDecoration(CommonUtilityHelper.gridItemDecoration)
                }
            }
            // If the context is null, the adapter is set to null and the list shows nothing.
            mBinder.rvMaintenance.adapter = context?.let {
                OpenAndPastMaintenanceAdapter(
                    it,
                    itemList,
                    settingsModel.hideMaintenanceLocation,
                    settingsModel.allowAttachments,
                    settingsModel.hideMaintenancePriority,
                    settingsModel.showScheduledDate,
                    settingsModel.priorities, false, mViewModel
                ) { maintenanceItemModel, shouldScrollToNotes ->
                    MaintenanceRequestDetailFragment.shouldDirectlyScrollToResidentFacingNotesView = shouldScrollToNotes
                    // The data is set before navigating so the detail fragment finds it when it
                    // starts.
                    sharedViewModel.setMaintenanceData(maintenanceItemModel, settingsModel)
                    (activity as DashBoardActivity).redirectToParticularFragment(
                        MaintenanceRequestDetailFragment.newInstance(),
                        MaintenanceRequestDetailFragment.newInstance(),
                        true,
                        true
                    )
                }
            }
        } else {
            hideRecyclerViewAndShowNoOpenRequestTextView()
        }
    }

    /**
     * Hides the label first, so null, empty, or HTML that converts to empty text all leave it
     * hidden.
     */
    private fun setCustomText(strCustomText: String?) {
        mBinder.txtCustomText.visibility = View.GONE
        if (!CommonUtilityHelper.isStringNullOrEmpty(strCustomText)) {
            val sequence =
                if (strCustomText != null) CommonUtilityHelper.getStringFromHtmlText(
                    strCustomText
                ) else null

            // Checked again because the HTML conversion can produce empty text from a non-empty
            // string.
            if (!TextUtils.isEmpty(sequence)) {
                mBinder.txtCustomText.visibility = View.VISIBLE
                mBinder.txtCustomText.text = sequence
            }
        }
    }

    /**
     * Shared fallback for missing settings, no cached items, or an empty filtered list; its text
     * was set to the no-past-requests message in init.
     */
    fun hideRecyclerViewAndShowNoOpenRequestTextView() {
        mBinder.rvMaintenance.visibility = View.GONE
        mBinder.txtNoOpenRequest.visibility = View.VISIBLE
    }
}
