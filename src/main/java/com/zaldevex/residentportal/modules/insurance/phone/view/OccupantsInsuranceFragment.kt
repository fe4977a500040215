/*
 * Shows the occupants' insurance policies in a vertical list. onCreateView builds the layout once
 * and gets the view model shared across the hosting activity; init then reads the occupant list
 * from it. Only a non-empty list causes the RecyclerView to be configured and filled; otherwise
 * the list stays without an adapter. The recycler must be set up before the list is pushed,
 * because the update goes through mAdapter.
 */
package com.zaldevex.residentportal.modules.insurance.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentOccupantsInsuranceBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.insurance.phone.adapter.OccupantAdapter
import com.zaldevex.residentportal.modules.insurance.phone.model.PolicyOccupantsCustomerDetailsModel
import com.zaldevex.residentportal.modules.insurance.phone.viewmodel.RenterInsuranceViewModel

class OccupantsInsuranceFragment : BaseFragment() {

    /**
     * Cached root view, kept across onCreateView calls so the fragment reuses the same view
     * instead of rebuilding the list.
     */
    private var mView: View? = null
    private lateinit var mBinding: FragmentOccupantsInsuranceBinding
    private var mViewModel: RenterInsuranceViewModel? = null
    private var mAdapter: OccupantAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation runs only once: later calls return the cached view. If no activity is
        // attached, nothing is inflated and null is returned.
        if (mView == null && activity != null) {
            mView = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, R.layout.fragment_occupants_insurance, container, false
            ).run {
                mBinding = this as FragmentOccupantsInsuranceBinding
                // Scoped to the activity, so this fragment reads the same RenterInsuranceViewModel
                // instance as the other screens in that activity.
                mViewModel = ViewModelProviders.of(requireActivity())[RenterInsuranceViewModel::class.java]
                mBinding.root
            }
            init()
        }
        return mView
    }

    private fun init() {
        try {
            println("Occupant Insurance Fragment--------------------->")
            // A null or empty list skips setup entirely. Any exception from the view model or from
            // setup is caught, so the screen still appears.
            mViewModel?.getOccupantInsuranceList()?.let {
                if (it.isNotEmpty()) {
                    setUpRecyclerview()
                    updateOccupantPolicyList(it)
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun setUpRecyclerview() {
        try {
            mBinding.rvOccupantsInsurance.layoutManager = LinearLayoutManager(activity)
            val itemDecoration =
                DividerItemDecoration(mBinding.rvOccupantsInsurance.context, DividerItemDecoration.VERTICAL)
            // Replaces the default divider with R.drawable.divider when that drawable resolves;
            // otherwise the decoration keeps its default.
            ContextCompat.getDrawable(mBinding.rvOccupantsInsurance.context, R.drawable.divider)?.let {
                itemDecoration.setDrawable(it)
            }
            mBinding.rvOccupantsInsurance.addItemDecoration(itemDecoration)
            mAdapter = OccupantAdapter(requireContext(), this, mViewModel) {
            }
            mBinding.rvOccupantsInsurance.adapter = mAdapter
        } catch (e: Exception) {
        }
    }

    private fun updateOccupantPolicyList(occupantList: ArrayList<PolicyOccupantsCustomerDetailsModel>?) {
        occupantList?.let {
            try {
                mAdapter?.updateList(it)
                // Posted to the RecyclerView's queue, so the refresh runs after the current pass
                // rather than during view creation.
                mBinding.rvOccupantsInsurance.post {
                    mAdapter?.notifyDataSetChanged()
                }
            } catch (e: Exception) {
            }
        }
    }
}
