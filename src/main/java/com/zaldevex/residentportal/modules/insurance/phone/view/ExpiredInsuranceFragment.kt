/*
 * Shows the expired insurance policies held by the activity-scoped RenterInsuranceViewModel as a
 * list, or a "no policy found" text when there are none. The view is built once and kept in mView;
 * init reads the list, picks which of the two views to show, builds the RecyclerView and adapter,
 * and feeds it the rows. A companion flag lets a later onResume run init again to reload the list.
 * Tapping a row converts its ExpiredPolicyModel into a CurrentPolicyModel and opens
 * AddEditCustomPolicyInsuranceFragment in the VIEW flow.
 */
package com.zaldevex.residentportal.modules.insurance.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentExpiredInsuranceBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.insurance.phone.adapter.ExpiredPolicyAdapter
import com.zaldevex.residentportal.modules.insurance.phone.model.CurrentPolicyModel
import com.zaldevex.residentportal.modules.insurance.phone.model.ExpiredPolicyModel
import com.zaldevex.residentportal.modules.insurance.phone.viewmodel.RenterInsuranceViewModel

class ExpiredInsuranceFragment : BaseFragment() {

    private var mView : View? = null
    private var mAdapter: ExpiredPolicyAdapter? = null
    private lateinit var mBinding: FragmentExpiredInsuranceBinding
    private var mViewModel: RenterInsuranceViewModel? = null

    companion object{
        /**
         * Shared by every instance, because it lives in the companion. In this class it is only
         * read and reset: when it is true, the next onResume runs init again and sets it back to
         * false.
         */
        var mShouldRefreshList: Boolean = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The cached view is reused when the fragment is shown again, so init does not run again
        // here; a reload has to go through mShouldRefreshList. With no activity, null is returned.
        if (mView == null && activity != null) {

            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_expired_insurance,
                container, false)

            // Scoped to the activity, so this fragment reads the same list that other fragments of
            // that activity see.
            mViewModel = ViewModelProviders.of(requireActivity()).get(RenterInsuranceViewModel::class.java)

            init()

            mView = mBinding.root
        }

        return mView
    }

    override fun onResume() {
        super.onResume()
        if(mShouldRefreshList){
            // onResume also runs right after the first onCreateView; the flag is normally false
            // then, so the list is not built twice.
            init()
            mShouldRefreshList = false
        }
    }




    /**
     * This method initializes Child View
     */
    private fun init() {
        try {
            val expiredInsuranceList = mViewModel?.getExpiredInsuranceList()
            // A null or empty list shows the empty text and hides the RecyclerView; the adapter
            // keeps its old rows but they are hidden.
            if(!expiredInsuranceList.isNullOrEmpty()) {
                mBinding.txtNoInsurancePolicyFound.visibility = View.GONE
                mBinding.rvExpiredPolicy.visibility = View.VISIBLE
                setUpRecyclerview()
                updateCurrentPolicyList(expiredInsuranceList)
            } else {
                mBinding.txtNoInsurancePolicyFound.visibility = View.VISIBLE
                mBinding.rvExpiredPolicy.visibility = View.GONE
            }
        } catch (e: Exception) { }
    }

    override fun onDestroy() {
        super.onDestroy()
        mShouldRefreshList = false
    }

    /**
     * This method sets adapter on recyclerview
     */
    private fun setUpRecyclerview() {
        try {
            val activity = context ?: return
            val rvExpiredPolicy = mBinding.rvExpiredPolicy ?: return


            // The layout manager and divider are added only on the first call; without this check,
            // every refresh from onResume would add another divider.
            if(rvExpiredPolicy.layoutManager == null) {
                rvExpiredPolicy.layoutManager = LinearLayoutManager(activity)
                var dividerItemDecoration = DividerItemDecoration(
                    rvExpiredPolicy.context,
                    LinearLayout.VERTICAL
                )
                // If the drawable is missing, the default divider of DividerItemDecoration is
                // kept.
                ContextCompat.getDrawable(rvExpiredPolicy.context, R.drawable.divider)
                    ?.let { dividerDrawable ->
                        dividerItemDecoration.setDrawable(dividerDrawable)
                    }
                mBinding.rvExpiredPolicy.addItemDecoration(dividerItemDecoration)
            }

            // A new adapter is built on every call and replaces the previous one on the
            // RecyclerView.
            mAdapter =
                activity.let {
                    ExpiredPolicyAdapter(it, this@ExpiredInsuranceFragment,mViewModel){ item ->
                        val policy = convertExpiredModuleToCurrentModel(item)
                        (this@ExpiredInsuranceFragment.activity as DashBoardActivity)
                            .redirectToParticularFragment(AddEditCustomPolicyInsuranceFragment.getInstance(
                                AddEditCustomPolicyInsuranceFragment.Flow.VIEW,policy
                            ) {

                            })
                    }
                }
            mBinding.rvExpiredPolicy?.adapter = mAdapter
        } catch (e: Exception) { }
    }

    private fun updateCurrentPolicyList(currentPolicyList: List<ExpiredPolicyModel>?) {
       currentPolicyList?.let {
           try {
               mAdapter?.updateList(it)
               // The notify is posted, so it runs on the RecyclerView's message queue after work
               // already queued there.
               mBinding.rvExpiredPolicy?.post { mAdapter?.notifyDataSetChanged() }
           } catch (e: Exception) { }
       }
    }

    /*
     Convert expired policy model to current policy model to show existing
     */
    private fun convertExpiredModuleToCurrentModel(expiredPolicyModel: ExpiredPolicyModel?): CurrentPolicyModel {
        // Copies field by field; a null input gives a model with all of these fields null.
        return CurrentPolicyModel().apply {
            id = expiredPolicyModel?.id
            insurancePolicyId = expiredPolicyModel?.insurancePolicyId
            policyNumber = expiredPolicyModel?.policyNumber
            coverageStart = expiredPolicyModel?.coverageStart
            coverageEnd = expiredPolicyModel?.coverageEnd
            insuranceCarrierName = expiredPolicyModel?.insuranceCarrierName
            deductible = expiredPolicyModel?.deductible
            liability = expiredPolicyModel?.liability
            personalLimit = expiredPolicyModel?.personalLimit
            insuranceProofUrl = expiredPolicyModel?.insuranceProofUrl
            isVerified = expiredPolicyModel?.isVerified
            statusId = expiredPolicyModel?.statusId
            isIntegrated = expiredPolicyModel?.isIntegrated
            occupantCustomerIds = expiredPolicyModel?.occupantCustomerIds
            deniedMessage = expiredPolicyModel?.deniedMessage
            policyVerificationMessage = expiredPolicyModel?.policyVerificationMessage
            policyStatus = expiredPolicyModel?.policyStatus
        }
    }
}
