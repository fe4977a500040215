/*
 * Shows a resident's open maintenance requests. On the first view creation it sets up the request
 * button and fetches the combined list-and-settings response through
 * MaintenanceDashboardViewModel. While the fetch runs, a loading fragment fills flOpenMaintenance
 * and the parent dashboard's tabs are disabled. The observer re-enables the tabs, caches every
 * item and the settings in LiveDataHolder, lists only items with status type 1, and shows the
 * settings' custom text. Tapping a card stores the item and settings in the activity-scoped shared
 * view model before the detail screen opens.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMaintenanceOpenBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.maintenance.phone.adapter.OpenAndPastMaintenanceAdapter
import com.zaldevex.residentportal.modules.maintenance.phone.model.Items
import com.zaldevex.residentportal.modules.maintenance.phone.model.MaintenanceListWithSettingsModel
import com.zaldevex.residentportal.modules.maintenance.phone.model.Settings
import com.zaldevex.residentportal.modules.maintenance.phone.viewmodel.MaintenanceDashboardViewModel
import com.zaldevex.residentportal.modules.maintenance.phone.viewmodel.MaintenanceDetailSharedViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.accessibilityutility.MaintenanceAccessibilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

/**
 * aiContracted hides the request button when true. The framework re-creates fragments through the
 * no-argument constructor, which leaves it false, so onCreateView reads the value back from saved
 * state.
 */
class OpenMaintenanceFragment(var aiContracted: Boolean = false) : BaseFragment() {

    /**
     * The view is kept here so that inflation, view model lookup and the fetch run once per
     * fragment instance. Later onCreateView calls return this same view.
     */
    private var mView: View? = null
    private lateinit var mBinder: FragmentMaintenanceOpenBinding
    private var mViewModel: MaintenanceDashboardViewModel? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var gridLayoutManager: GridLayoutManager

    // Obtain ViewModel from the activity scope
    private val sharedViewModel: MaintenanceDetailSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Restoring before the mView check lets init see the saved flag when the view is built.
        if (savedInstanceState != null) {
            aiContracted = savedInstanceState.getBoolean("ai_contracted", aiContracted)
        }
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance_open, container, false)
            mBinder.mBinder = this
            mView = mBinder.root
            // This view model is scoped to this fragment, unlike sharedViewModel, which is shared
            // across the activity.
            mViewModel = ViewModelProviders.of(this)[MaintenanceDashboardViewModel::class.java]
            init()
        }
        return mView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("ai_contracted", aiContracted)
    }

    /**
     * If aiContracted is false on a non-phone device, the button keeps whatever visibility the
     * layout gives it.
     */
    fun init() {
        MaintenanceAccessibilityHelper.setAccessibilityForOpenMaintenance(mBinder)
        if (aiContracted) {
            mBinder.btnRequestMaintenance.visibility = View.GONE
        } else {
            if (CommonUtilityHelper.isDevicePhone) {
                if (mViewModel!!.shouldShowRequestMaintenanceButton()) {
                    mBinder.btnRequestMaintenance.visibility = View.VISIBLE
                } else {
                    mBinder.btnRequestMaintenance.visibility = View.GONE
                }
            }
        }
        callMaintenanceListWithSettingsAPI()
    }

    private fun callMaintenanceListWithSettingsAPI() {
        // When offline, only an alert is shown. No loading fragment appears and the list is left
        // unchanged.
        if (ConnectivityManager.isNetworkAvailable(activity!!)) {
            // Tabs stay disabled until the observer receives a response.
            disableOrEnableClick(false)
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                getString(R.string.checkingForMaintenanceRequests),
                R.id.flOpenMaintenance,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
            // The fragment is the lifecycle owner, so delivery stops once the fragment is
            // destroyed. In every branch the loading fragment is dismissed after the views are
            // updated.
            mViewModel?.fetchMaintenanceListWithSettingsData()?.observe(this) { response ->
                disableOrEnableClick(true)
                var maintenanceItems: List<Items?>? = null
                var settingsModel: Settings? = null
                // A null list, null item or null settings is replaced by an empty list or a
                // default Settings, so later steps never receive null.
                if (response is MaintenanceListWithSettingsModel) {
                    if (response.list != null && response.list!!.item != null) {
                        maintenanceItems = response.list!!.item
                    }
                    if (response.settings != null) {
                        settingsModel = response.settings
                    }
                    if (maintenanceItems == null) maintenanceItems = emptyList<Items?>()
                    if (settingsModel == null) settingsModel = Settings()
                    setDataToLiveDataHolder(maintenanceItems, settingsModel)
                    // For example, items with status types 1, 2 and 1 produce two cards, while
                    // LiveDataHolder still receives all three.
                    val openRequests = maintenanceItems.filter { it?.maintenanceStatusTypeId == 1 }
                    setAdapter(openRequests, settingsModel)
                    setCustomText(settingsModel.customText)
                } else if (response is NetworkErrorModel) {
                    // An error response and any other response type both end in the "no open
                    // requests" message.
                    hideRecyclerViewAndShowNoOpenRequestTextView()
                } else {
                    hideRecyclerViewAndShowNoOpenRequestTextView()
                }
                (activity as BaseActivity).dismissLoadingFragment()
            }
        } else {
            CommonUtilityHelper.displayAlert(
                activity!!, resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Other screens can read the full request list and settings from the app-wide holder, not just
     * the open subset shown here.
     */
    private fun setDataToLiveDataHolder(
        itemList: List<Items?>, settingsModel: Settings
    ) {
        // The holder is cleared before being assigned, so each fetch fully replaces the previous
        // values.
        LiveDataHolder.instance.mMaintenanceItems = emptyList()
        LiveDataHolder.instance.mMaintenanceSettings = null
        // Null entries are dropped; for example, [a, null, b] is stored as [a, b].
        LiveDataHolder.instance.mMaintenanceItems = itemList.filterNotNull()
        LiveDataHolder.instance.mMaintenanceSettings = settingsModel
    }

    /**
     * Passes maintenance_argument = true to whichever add/edit fragment FeatureFlagHelper returns,
     * then asks DashBoardActivity to show it.
     */
    fun onRequestMaintenanceClick() {
        val bundle = Bundle()
        val mFragment: BaseFragment = FeatureFlagHelper.getAddEditMaintenanceRequestFragment()
        bundle.putBoolean("maintenance_argument", true)
        mFragment.arguments = bundle
        (activity as DashBoardActivity).redirectToParticularFragment(mFragment)
    }

    /**
     * The layout manager and decoration are attached only once through the isInitialized checks,
     * so repeated fetches do not stack dividers. The adapter is replaced on every call.
     */
    private fun setAdapter(itemList: List<Items?>, settingsModel: Settings) {
        if (itemList.isNotEmpty()) {
            mBinder.rvMaintenance.visibility = View.VISIBLE
            mBinder.txtNoOpenRequest.visibility = View.GONE
            if (CommonUtilityHelper.isDevicePhone) {
                if (!this::linearLayoutManager.isInitialized) {
                    linearLayoutManager = LinearLayoutManager(activity)
                    mBinder.rvMaintenance.layoutManager = linearLayoutManager
                    val itemDecoration = DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    )
                    // If the drawable is not found, the divider keeps its default drawable.
                    context?.let { ctx ->
                        ContextCompat.getDrawable(
                            ctx, R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
                        )?.let { divider -> itemDecoration.setDrawable(divider) }
                    }
                    mBinder.rvMaintenance.addItemDecoration(itemDecoration)
                }
            } else {
                if (!this::gridLayoutManager.isInitialized) {
                    // Devices that are not phones show the cards in two columns.
                    gridLayoutManager = GridLayoutManager(activity, 2)
                    mBinder.rvMaintenance.layoutManager = gridLayoutManager
                    mBinder.rvMaintenance.addItemDecoration(CommonUtilityHelper.getGridItemDecoration())
                }
            }
            // When the fragment has no context, the adapter is set to null and the list appears
            // empty.
            mBinder.rvMaintenance.adapter = context?.let {
                OpenAndPastMaintenanceAdapter(
                    it, itemList, settingsModel.hideMaintenanceLocation,
                    settingsModel.allowAttachments, settingsModel.hideMaintenancePriority,
                    settingsModel.showScheduledDate, settingsModel.priorities, true, mViewModel, true
                ) { item, isComment ->
                    MaintenanceRequestDetailFragment.shouldDirectlyScrollToResidentFacingNotesView =
                        isComment
                    // The item and settings must reach the shared view model before navigation,
                    // because the detail fragment reads them from there. isComment decides whether
                    // the detail screen scrolls straight to the resident-facing notes.
                    sharedViewModel.setMaintenanceData(item, settingsModel)
                    (activity as DashBoardActivity).redirectToParticularFragment(
                        MaintenanceRequestDetailFragment.newInstance(),
                        MaintenanceRequestDetailFragment.newInstance(), true, true
                    )
                }
            }
        } else {
            // An empty open list can still come with a non-empty full list, since only status type
            // 1 items arrive here.
            hideRecyclerViewAndShowNoOpenRequestTextView()
        }
    }

    private fun setCustomText(strCustomText: String?) {
        // Hiding first clears text left over from an earlier response.
        mBinder.txtCustomText.visibility = View.GONE
        if (!CommonUtilityHelper.isStringNullOrEmpty(strCustomText)) {
            val customTextForDisplay: CharSequence? =
                strCustomText?.let { CommonUtilityHelper.getStringFromHtmlText(it) }
            // Text that is non-empty as HTML but converts to empty, such as markup with no visible
            // characters, stays hidden.
            if (!TextUtils.isEmpty(customTextForDisplay)) {
                mBinder.txtCustomText.visibility = View.VISIBLE
                mBinder.txtCustomText.text = customTextForDisplay
            }
        }
    }

    private fun hideRecyclerViewAndShowNoOpenRequestTextView() {
        mBinder.rvMaintenance.visibility = View.GONE
        mBinder.txtNoOpenRequest.visibility = View.VISIBLE
    }

    /**
     * Tabs are toggled only when the dashboard fragment is found by its tag and is a
     * MaintenanceDashboardFragment. Otherwise the call does nothing.
     */
    private fun disableOrEnableClick(isEnable: Boolean) {
        val mFragment: Fragment? = maintenanceDashboardFragment
        if (mFragment != null && mFragment is MaintenanceDashboardFragment) {
            mFragment.disableOrEnableTabClick(isEnable)
        }
    }

    /**
     * Searches the activity's fragment manager using the MaintenanceDashboardFragment class's
     * simple name as the tag. It returns null when the fragment is detached or nothing is
     * registered under that tag.
     */
    val maintenanceDashboardFragment: Fragment?
        get() {
            val fm = activity?.supportFragmentManager
            return fm?.findFragmentByTag(MaintenanceDashboardFragment().javaClass.simpleName)
        }
}
