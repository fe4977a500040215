/*
 * Builds the resident's insurance screen as a RecyclerView of mixed cards. Each card is chosen by
 * the viewTypeId of its CurrentInsurancePolicyModel. updateList fills the list, getItemViewType
 * hands each id to onCreateViewHolder to build the matching custom view, and onBindViewHolder
 * feeds the model into that view. Taps on the cards become calls of cBackPressCallback with an
 * optional model and an action string from AppConstants. cViewModel supplies data for the
 * current-policy and enroll cards. Binding errors are caught and dropped, so a failing card stays
 * unfilled instead of stopping the list.
 */
package com.zaldevex.residentportal.modules.insurance.phone.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.ItemMasterPolicyView
import com.zaldevex.residentportal.common.components.renterinsurance.RenterCurrentAndExpiredPolicyView
import com.zaldevex.residentportal.common.components.renterinsurance.RenterInsuranceCoverageView
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.insurance.phone.model.CurrentInsurancePolicyModel
import com.zaldevex.residentportal.modules.insurance.phone.model.CurrentPolicyModel
import com.zaldevex.residentportal.modules.insurance.phone.view.CurrentInsuranceFragment
import com.zaldevex.residentportal.modules.insurance.phone.view.ItemEnrollNow
import com.zaldevex.residentportal.modules.insurance.phone.view.ItemGetResidentInsure
import com.zaldevex.residentportal.modules.insurance.phone.viewmodel.RenterInsuranceViewModel

/**
 * cBackPressCallback takes an insurance policy model, a current policy model and an action string,
 * and either model may be null; when the callback itself is null, card actions are not reported.
 */
class CurrentInsurancePolicyAdapter(
    val cContext: Context,
    val cFragment: CurrentInsuranceFragment,
    var cViewModel: RenterInsuranceViewModel?,
    private val cBackPressCallback : ((CurrentInsurancePolicyModel?,CurrentPolicyModel?,String)->Unit)? = null)
    :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var currentPolicyList: ArrayList<CurrentInsurancePolicyModel> = arrayListOf()
    /**
     * mEasyEnrollPremiumAmount is passed unchanged to every enroll card, and nothing in this class
     * assigns it a new value.
     */
    private var mEasyEnrollPremiumAmount: String = ""

    class ViewHolderCurrentPolicy(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds only if onCreateViewHolder built a RenterCurrentAndExpiredPolicyView for
         * this holder.
         */
        var mItem = view as RenterCurrentAndExpiredPolicyView
    }

    class ViewHolderCoverageView(view: View) : RecyclerView.ViewHolder(view) {
        var mItem = view as RenterInsuranceCoverageView
    }

    class ViewHolderEasyEnrollPolicy(view: View) : RecyclerView.ViewHolder(view) {
        var mItem = view as ItemEnrollNow
    }

    class ViewHolderMasterPolicy(view: View) : RecyclerView.ViewHolder(view) {
        var mItem = view as ItemMasterPolicyView
    }

    class ViewHolderGetResidentInsureView(view: View) : RecyclerView.ViewHolder(view) {
        var mItem = view as ItemGetResidentInsure
    }

    override fun getItemCount() = currentPolicyList.size

    override fun getItemViewType(position: Int): Int {
        // The view type is the model's own viewTypeId, so onCreateViewHolder and onBindViewHolder
        // must both map the same ids to the same holder classes.
        return currentPolicyList[position].viewTypeId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // POLICY_ABOUT_EXPIRED and ENROLL_POLICY share ItemEnrollNow. YOU_ARE_PARTIALLY_COVERED,
        // COVERAGE_POLICY and any unknown id all get a RenterInsuranceCoverageView.
        return if (viewType == AppConstants.InsurancePolicyViewType.CURRENT_POLICY.value) {
            val view = RenterCurrentAndExpiredPolicyView(parent.context)
            ViewHolderCurrentPolicy(view)
        } else if (viewType == AppConstants.InsurancePolicyViewType.COVERAGE_POLICY.value) {
            val view = RenterInsuranceCoverageView(parent.context)
            ViewHolderCoverageView(view)
        } else if (viewType == AppConstants.InsurancePolicyViewType.POLICY_ABOUT_EXPIRED.value) {
            val view = ItemEnrollNow(parent.context)
            ViewHolderEasyEnrollPolicy(view)
        } else if (viewType == AppConstants.InsurancePolicyViewType.MASTER_POLICY.value) {
            val view = ItemMasterPolicyView(parent.context)
            ViewHolderMasterPolicy(view)
        } else if (viewType == AppConstants.InsurancePolicyViewType.ENROLL_POLICY.value) {
            val view = ItemEnrollNow(parent.context)
            ViewHolderEasyEnrollPolicy(view)
        } else if (viewType == AppConstants.InsurancePolicyViewType.GET_RENTER_INSURANCE_LINK.value) {
            val view = ItemGetResidentInsure(parent.context)
            ViewHolderGetResidentInsureView(view)
        } else if (viewType == AppConstants.InsurancePolicyViewType.YOU_ARE_PARTIALLY_COVERED.value) {
            val view = RenterInsuranceCoverageView(parent.context)
            ViewHolderCoverageView(view)
        } else {
            val view = RenterInsuranceCoverageView(parent.context)
            ViewHolderCoverageView(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception here is swallowed, including a ClassCastException when the holder does not
        // match the id, and the card keeps whatever it showed before.
        try {
            val dataModel = currentPolicyList[position]
            // An id with no branch below, such as an unknown one that got the fallback coverage
            // view, is created but never bound.
            if (dataModel.viewTypeId == AppConstants.InsurancePolicyViewType.CURRENT_POLICY.value) {
                setCurrentPolicyData(dataModel, holder as ViewHolderCurrentPolicy)
            } else if (dataModel.viewTypeId == AppConstants.InsurancePolicyViewType.COVERAGE_POLICY.value) {
                (holder as ViewHolderCoverageView).mItem.setIncreaseCoverageData(
                    dataModel.mPersonalContent,
                    dataModel.mRedirectionLink)
            } else if (dataModel.viewTypeId == AppConstants.InsurancePolicyViewType.POLICY_ABOUT_EXPIRED.value) {
                setPolicyAboutToExpiredData(dataModel)
            } else if (dataModel.viewTypeId == AppConstants.InsurancePolicyViewType.MASTER_POLICY.value) {
                (holder as ViewHolderMasterPolicy).mItem.setDataOnMasterPolicyCard(dataModel.mMasterPolicyFee, dataModel.mAlertHeaderType) {
                    // On the master policy card, easy enroll sends this model with
                    // ENROLL_MASTER_POLICY, the FAQ link sends two nulls with CLICK_VIEW_FAQ, and
                    // any other string is ignored.
                    if (it == AppConstants.CLICK_EASY_ENROLL) {
                        cBackPressCallback?.invoke(dataModel,null,AppConstants.ENROLL_MASTER_POLICY)
                    } else if (it == AppConstants.CLICK_VIEW_FAQ) {
                        cBackPressCallback?.invoke(null,null,AppConstants.CLICK_VIEW_FAQ)
                    }
                }
            } else if (dataModel.viewTypeId == AppConstants.InsurancePolicyViewType.ENROLL_POLICY.value) {
                setEnrollPolicyData(dataModel, holder as ViewHolderEasyEnrollPolicy)
            } else if (dataModel.viewTypeId == AppConstants.InsurancePolicyViewType.YOU_ARE_PARTIALLY_COVERED.value) {
                (holder as ViewHolderCoverageView).mItem.setFullyCoverageData(dataModel.mRedirectionLink)
            } else if (dataModel.viewTypeId == AppConstants.InsurancePolicyViewType.GET_RENTER_INSURANCE_LINK.value) {
                (holder as ViewHolderGetResidentInsureView).mItem.setData(dataModel)
            }
        } catch (e: Exception) {
        }

    }

    private fun setCoveragePolicyData(
        currentPolicyModel: CurrentInsurancePolicyModel,
    ) {

    }

    private fun setEasyEnrolData(
        currentPolicyModel: CurrentInsurancePolicyModel,
        currentPolicyViewHolder: ViewHolderCurrentPolicy,
    ) {

    }

    private fun setPolicyAboutToExpiredData(
        currentPolicyModel: CurrentInsurancePolicyModel,
    ) {

    }

    private fun setCurrentPolicyData(
        currentPolicyModel: CurrentInsurancePolicyModel,
        currentPolicyViewHolder: ViewHolderCurrentPolicy?
    ) {
        try {
            // The view model turns this row's model into a list of current policies, and only the
            // first one is shown. A null cViewModel or an empty result leaves the card unbound.
            val renterCurrentPolicyList = cViewModel?.getCurrentPolicyList(currentPolicyModel)
            if (!renterCurrentPolicyList.isNullOrEmpty()) {
                // The card gets cViewModel and the callback so that it can handle its own actions
                // directly.
                currentPolicyViewHolder?.mItem?.setCurrentPolicyData(
                    renterCurrentPolicyList[0],
                    cViewModel,
                    cBackPressCallback
                )
            }
        } catch (e: Exception) {
        }
    }

    private fun setEnrollPolicyData(
        currentPolicyModel: CurrentInsurancePolicyModel?,
        easyEnrollPolicyViewHolder: ViewHolderEasyEnrollPolicy?
    ) {
        try {
            // The enroll card is bound only when the model carries quote details; without them it
            // keeps its previous content.
            val easyEnrollQuoteDetailsModel = currentPolicyModel?.mGetInsuranceQuoteDetailsModel
            if (easyEnrollQuoteDetailsModel != null) {
                easyEnrollPolicyViewHolder?.mItem?.setEasyEnrollPolicyData(
                    cViewModel,
                    currentPolicyModel,
                    mEasyEnrollPremiumAmount
                ) {
                    // Only CLICK_EDIT, CLICK_INFO and CLICK_EASY_ENROLL are forwarded. Each is
                    // sent with this model, a null second argument and the same string it arrived
                    // with.
                    if (it.isValidString()) {
                        if (it == AppConstants.CLICK_EDIT) {
                            cBackPressCallback?.invoke(currentPolicyModel, null, AppConstants.CLICK_EDIT)
                        } else if (it == AppConstants.CLICK_INFO) {
                            cBackPressCallback?.invoke(currentPolicyModel, null, AppConstants.CLICK_INFO)
                        } else if (it == AppConstants.CLICK_EASY_ENROLL) {
                            cBackPressCallback?.invoke(currentPolicyModel, null, AppConstants.CLICK_EASY_ENROLL)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

    }

    fun updateList(listOfCurrentPolicy: ArrayList<CurrentInsurancePolicyModel>?) {
        try {
            // Clearing and then copying keeps the adapter's own list separate from the caller's,
            // and passing null leaves it empty, so getItemCount returns 0.
            currentPolicyList.clear()
            if (listOfCurrentPolicy != null) {
                currentPolicyList.addAll(listOfCurrentPolicy)
            }
            // A full refresh is used because the new list can differ from the old one in any
            // number of items.
            notifyDataSetChanged()
        } catch (e: Exception) {
        }

    }
}
