/*
 * Loads the resident's inspections when the view is first created and shows the ones still pending
 * in a list, or a "none found" text when the list is empty or the request fails.
 * callGetInspectionsListWithSettingsAPI shows a loader and observes the view model's data. A
 * successful response goes to setAdapter, which sets up the RecyclerView layout once, hands the
 * full list to the dashboard fragment, filters it and builds the adapter. Tapping an inspection
 * opens AddEditInspectionFragment with a callback that reloads this list. The companion flag is
 * shared by every instance and is read and reset on the next successful load.
 */
package com.zaldevex.residentportal.modules.inspection.view

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentInspectionListChildBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.inspection.adapter.InspectionListAdapter
import com.zaldevex.residentportal.modules.inspection.model.Inspection
import com.zaldevex.residentportal.modules.inspection.model.InspectionResponseModel
import com.zaldevex.residentportal.modules.inspection.viewmodel.InspectionViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import org.threeten.bp.ZonedDateTime

class InspectionListChildFragment : BaseFragment() {


    private val mViewModel: InspectionViewModel by viewModels()

    private lateinit var mAdapter: InspectionListAdapter
    /**
     * Taken from the application singleton when the fragment is constructed, so the `!!` throws if
     * ApplicationClass.instance is not yet set; it supplies the ISO 8601 formatter used to parse
     * due dates.
     */
    private val dttmFormatHelper = ApplicationClass.instance!!.dateTimeHelper

    companion object {
        /**
         * Set from outside this class; on the next successful load, true makes the dashboard
         * switch to its completed tab and is then reset to false, so it acts only once.
         */
        var mShouldShowCompletedTab = false
    }

    private var _binding: FragmentInspectionListChildBinding? = null
    /**
     * Throws if read while _binding is null, so every binding access assumes the view was inflated
     * in onCreateView.
     */
    private val binding get() = _binding!!

    /**
     * These stay null until the first setAdapter call, and that null check is what keeps a second
     * load from adding another item decoration on top of the first.
     */
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mGridLayoutManager: GridLayoutManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is kept across view recreation, so when the fragment comes back from the
        // back stack it returns the same view and initUi, along with its network load, does not
        // run again.
        if (_binding == null) {
            _binding = FragmentInspectionListChildBinding.inflate(inflater, container, false)
            initUi()
        }
        return binding.root
    }

    private fun initUi() {


        callGetInspectionsListWithSettingsAPI()


    }

    /**
     * Errors thrown while starting the request are swallowed, but the observer body runs later and
     * is not covered by this try.
     */
    private fun callGetInspectionsListWithSettingsAPI() {

        try {
            if (ConnectivityManager.isNetworkAvailable(requireActivity())) {

                (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    resources.getString(R.string.lookingUpInspections),
                    R.id.flLoaderContainerInspectionList,
                    null,
                    childFragmentManager.beginTransaction(),
                    null,
                    childFragmentManager.beginTransaction()
                )

                // The safe call means nothing is observed if the view model returns null. The
                // observer is tied to the fragment's lifecycle, dismisses the loader first, then
                // handles only the two result types below.
                mViewModel.callAndGetInspectionData()?.observe(this) {
                    (requireActivity() as BaseActivity).dismissLoadingFragment()
                    when (it) {
                        is InspectionResponseModel -> {
                            setAdapter(it)
                            val settings = it.settings
                            // Passes null through when the response has no settings.
                            PreferenceHelper.setRequirePhotoForFailedResidentInspections(settings?.requirePhotoForFailedResidentInspectionItems)
                            val inspectionDashboardFragment =
                                getInspectionDashboardFragment()
                            if (inspectionDashboardFragment is InspectionDashboardFragment) {
                                // For example, after returning from AddEditInspectionFragment, or
                                // with the companion flag set to true, the dashboard is moved to
                                // the completed tab once the list is refreshed.
                                if (inspectionDashboardFragment.mIsNavigateFromAddEditInspectionFragment || mShouldShowCompletedTab) {
                                    mShouldShowCompletedTab = false
                                    inspectionDashboardFragment.navigateToCompleteTab()
                                }
                            }


                        }

                        is NetworkErrorModel -> {
                            // A failed request shows the empty-state text rather than any error
                            // detail.
                            hideAndShowRecyclerviewAndTextView(true)
                        }
                    }
                }

            } else {
                // When offline, only an alert is shown; the loader is never started and the list
                // keeps whatever it showed before.
                CommonUtilityHelper.displayAlert(
                    requireContext(),
                    resources.getString(R.string.internetConnectionNotAvailable)
                )
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Phones get a single vertical list with a transparent divider; other devices get a two-column
     * grid with the shared grid decoration. Either way, the layout manager and decoration are set
     * only on the first call, while the adapter is rebuilt on every call.
     */
    fun setAdapter(inspectionResponseModel: InspectionResponseModel) {
        if (CommonUtilityHelper.isDevicePhone) {
            if (mLinearLayoutManager == null) {
                mLinearLayoutManager = LinearLayoutManager(requireContext())
                binding.rvInspectionList.layoutManager = mLinearLayoutManager

                val dividerItemDecoration = DividerItemDecoration(
                    context!!,
                    DividerItemDecoration.VERTICAL
                )
                val drawable: Drawable? = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
                )
                dividerItemDecoration.setDrawable(drawable!!)
                binding.rvInspectionList.addItemDecoration(dividerItemDecoration)
            }
        } else {
            if (mGridLayoutManager == null) {
                mGridLayoutManager = GridLayoutManager(activity, 2)
                binding.rvInspectionList.layoutManager = mGridLayoutManager
                binding.rvInspectionList.addItemDecoration(CommonUtilityHelper.gridItemDecoration)
            }
        }
        val inspectionDashboardFragment = getInspectionDashboardFragment()
        if (inspectionDashboardFragment is InspectionDashboardFragment) {
            // The dashboard receives the unfiltered list, including inspections already inspected,
            // while this fragment shows only the filtered subset.
            inspectionDashboardFragment.mInspectionList = inspectionResponseModel.inspections
        }
        val filteredInspectionList = getFilteredList(inspectionResponseModel)

        if (filteredInspectionList.isNotEmpty()) {
            hideAndShowRecyclerviewAndTextView(false)
            // A new adapter replaces the old one on each load, and its click lambda forwards the
            // id, name and status unchanged.
            mAdapter =
                InspectionListAdapter(
                    filteredInspectionList
                ) { inspectionID, inspectionName, inspectionStatus ->
                    onStartInspectionClicked(
                        inspectionID,
                        inspectionName,
                        inspectionStatus
                    )
                }
            binding.rvInspectionList.adapter = mAdapter
        } else {
            hideAndShowRecyclerviewAndTextView(true)
        }
    }

    /**
     * Keeps the inspections that have not been inspected yet and drops the past-due ones
     * when the settings of the response do not allow past-due inspections.
     * Without settings, past-due inspections are kept.
     * */
    private fun getFilteredList(inspectionResponseModel: InspectionResponseModel): MutableList<Inspection> {
        // Worked case: an item with an empty inspectedOn and a due time before the current
        // property time is dropped only when allowPastDueInspections is exactly false. If that
        // value is null, `null == false` is false, so the item is kept, and an item with a blank
        // due date is always kept.
        return inspectionResponseModel.inspections.filter { inspection ->
            TextUtils.isEmpty(inspection.inspectedOn)
        }.filter { inspection ->
            if (!inspection.dueDate.isNullOrBlank()) {
                // Throws if dueDate does not match the formatter's pattern.
                val inspectionDueDate = ZonedDateTime.parse(
                    inspection.dueDate!!,
                    dttmFormatHelper.iso8601DttmXXXFormatter()
                )
                !(inspectionResponseModel.settings?.allowPastDueInspections == false &&
                        inspectionDueDate.isBefore(
                            DateTimeUtil.getCurrentPropertyDateTime(),
                        ))
            } else {
                true
            }
        }.toMutableList()
    }

    private fun onStartInspectionClicked(
        inspectionID: Int,
        inspectionName: String,
        inspectionStatus: String
    ) {
        try {
            // On API 33 and above, the inspection opens directly with no storage permission step.
            if (CommonUtilityHelper.returnTrueIfSDKVersionGreaterThenOrEqualTo33()) {
                (activity as BaseActivity).replaceFragment(
                    R.id.flMainDashboard, AddEditInspectionFragment.newInstance(
                        inspectionID,
                        inspectionName,
                        false,
                        inspectionStatus
                    ) {
                        // AddEditInspectionFragment receives a callback that runs the same load
                        // path again, so this list is refreshed with the loader and the
                        // completed-tab check.
                        callGetInspectionsListWithSettingsAPI()
                    }, true
                )
            } else {
                if (activity != null) {
                    val externalStoragePermissionRequiredMessage =
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            activity!!,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    // If the system reports that a rationale should be shown, only the toast
                    // appears and no permission request is made on this tap.
                    if (externalStoragePermissionRequiredMessage) {
                        Toast.makeText(
                            activity,
                            activity?.getString(R.string.externalStoragePermissionRequiredMessage),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // The array lists the same permission twice.
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            AppConstants.EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE
                        )
                    }

                    // requestPermissions is asynchronous, so this check sees only the state from
                    // before the dialog; on a first tap it is usually not granted, the tap only
                    // logs, and the form opens on a later tap once permission has been granted.
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        LogInstrumentation.d("", "Permission to record denied")
                    } else {
                        (activity as BaseActivity?)!!.replaceFragment(
                            R.id.flMainDashboard, AddEditInspectionFragment.newInstance(
                                inspectionID,
                                inspectionName,
                                false,
                                inspectionStatus
                            ) {
                                callGetInspectionsListWithSettingsAPI()
                            }, true
                        )
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Uses the binding, so it must be called only while the view exists; the root container is
     * passed to the activity to animate the navigation.
     */
    fun onBackPress() {
        (requireActivity() as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            binding.clRootContainer as View
        )
    }

    /**
     * hideAndShowRecyclerviewAndTextView
     * @param isNeedToHideRecyclerview: for passing parameter it value is true then recycler view is
     * hide and textView is show otherwise recyclerview is show and textview is hide
     * */
    private fun hideAndShowRecyclerviewAndTextView(isNeedToHideRecyclerview: Boolean) {
        if (isNeedToHideRecyclerview) {
            binding.rvInspectionList.visibility = View.GONE
            binding.txtNoInspectionFound.visibility = View.VISIBLE
        } else {
            binding.txtNoInspectionFound.visibility = View.GONE
            binding.rvInspectionList.visibility = View.VISIBLE
        }
    }

    private fun getInspectionDashboardFragment(): Fragment? {
        // Looked up by tag in the activity's fragment manager; callers test the result with `is
        // InspectionDashboardFragment`, so a missing activity, a missing tag or a fragment of
        // another type is simply ignored.
        return activity?.supportFragmentManager?.findFragmentByTag("InspectionDashboardFragment")
    }

}
