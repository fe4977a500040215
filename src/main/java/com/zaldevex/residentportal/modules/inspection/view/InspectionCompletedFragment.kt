/*
 * Shows the completed inspections, as a list on phones or a two-column grid otherwise, and shows a
 * no-inspection text when nothing qualifies. No data is fetched here: init copies the inspection
 * list from the dashboard fragment, found by tag in the activity's fragment manager. It keeps only
 * items with a non-empty inspectedOn, sorts them by that value and hands them to
 * InspectionCompletedAdapter. init runs each time the page becomes visible once the binding is
 * ready, and tapping an item opens the detail screen through DashBoardActivity.
 */
package com.zaldevex.residentportal.modules.inspection.view

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentInspectionListChildBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.inspection.adapter.InspectionCompletedAdapter
import com.zaldevex.residentportal.modules.inspection.model.Inspection
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class InspectionCompletedFragment : BaseBindingFragment<FragmentInspectionListChildBinding>() {
    private var mGridLayoutManager: GridLayoutManager? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mInspectionList = listOf<Inspection>()

    override fun getLayoutResource(): Int = R.layout.fragment_inspection_list_child

    /**
     * The pager reports visibility through this hint, so the list is rebuilt each time this tab is
     * shown. The binding check skips calls that arrive before the view exists.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isBindingInitialized()) init()
    }

    private fun init() {
        (inspectionDashboardFragmentFragment as? InspectionDashboardFragment)?.let { inspectionDashboardFragment ->
            mInspectionList = inspectionDashboardFragment.mInspectionList
        }
        if (CommonUtilityHelper.isDevicePhone()) {
            // for phone
            if (mLinearLayoutManager == null) {
                mLinearLayoutManager = LinearLayoutManager(requireContext())
                binding.rvInspectionList.layoutManager = mLinearLayoutManager
                val itemDecorator =
                    DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                itemDecorator.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.shape_for_recyclerview_transparent_divider_for_vertical)!!)
                binding.rvInspectionList.addItemDecoration(itemDecorator)
            }
        } else {
            if (mGridLayoutManager == null) {
                mGridLayoutManager = GridLayoutManager(activity, 2)
                binding.rvInspectionList.layoutManager = mGridLayoutManager
                binding.rvInspectionList.addItemDecoration(
                    CommonUtilityHelper.getGridItemDecoration()
                )
            }
        }
        if (mInspectionList.isNotEmpty()) {
            // Example: of three inspections whose inspectedOn is null, empty and set, only the
            // third reaches the adapter. If none survive, the empty-state text shows instead. A
            // new adapter is built on every call.
            mInspectionList
                .filter { !TextUtils.isEmpty(it.inspectedOn) && it.inspectedOn != null }
                .sortedBy { it.inspectedOn }
                .also { inspectionList ->
                    if (inspectionList.isNotEmpty()) {
                        binding.rvInspectionList.adapter = InspectionCompletedAdapter(
                            inspectionList,
                            { inspectionId, inspectionName ->
                                openInspectionDetailFragment(inspectionId, inspectionName)
                            }
                        )
                        hideAndShowRecyclerviewAndTextView(false)
                    } else hideAndShowRecyclerviewAndTextView(true)
                }
        } else hideAndShowRecyclerviewAndTextView(true)
    }

    /**
     * Passing true hides the list and shows the no-inspection text; false does the reverse.
     */
    private fun hideAndShowRecyclerviewAndTextView(isNeedToHideRecyclerview: Boolean) {
        if (isNeedToHideRecyclerview) {
            binding.rvInspectionList.visibility = View.GONE
            binding.txtNoInspectionFound.visibility = View.VISIBLE
        } else {
            binding.txtNoInspectionFound.visibility = View.GONE
            binding.rvInspectionList.visibility = View.VISIBLE
        }
    }

    /**
     * The hosting activity must be DashBoardActivity. The tapped item's id and name go to
     * InspectionDetailFragment.getInstance.
     */
    private fun openInspectionDetailFragment(mProblemId: Int, inspectionName: String) {

        (activity as DashBoardActivity).redirectToParticularFragment(
            InspectionDetailFragment.getInstance(
                mProblemId,
                inspectionName
            )
        )
    }
    /**
     * The fragment is looked up on every access and is null when this fragment is detached or no
     * fragment has that tag.
     */
    val inspectionDashboardFragmentFragment: Fragment?
        get() = activity?.supportFragmentManager?.findFragmentByTag("InspectionDashboardFragment")
    fun onBackPress() = (requireActivity() as BaseActivity).navigateViewWithOutAnimation()
}
