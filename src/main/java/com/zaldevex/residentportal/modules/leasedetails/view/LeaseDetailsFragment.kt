/*
 * Shows the details of the current lease. Setup gets the view model, sets the action bar, empties
 * the container and hides the header. It then requests the details while a loading fragment covers
 * flLeaseDetails. When the observed LiveData emits a LeaseDetailsResponseModel, the view model is
 * handed the model first, and then one layout_lease_details row is inflated into llContainer. A
 * NetworkErrorModel or any other value only dismisses the loader. The header and start/end label
 * strings come from ReplaceLeaseAndRentHelper. Exceptions during the request or the rendering are
 * caught and ignored.
 */
package com.zaldevex.residentportal.modules.leasedetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentLeaseDetailsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.leasedetails.model.LeaseDetailsResponseModel
import com.zaldevex.residentportal.modules.leasedetails.viewmodel.LeaseDetailsViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class LeaseDetailsFragment : BaseBindingFragment<FragmentLeaseDetailsBinding>() {

    /**
     * Assigned in setupView; it stays null until onActivityCreated runs.
     */
    private var mViewModel : LeaseDetailsViewModel?= null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_lease_details
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setup runs here because every step reads binding, which needs the fragment's view to
        // exist.
        setupView()
    }

    private fun setupView(){
        mViewModel = ViewModelProviders.of(this).get(LeaseDetailsViewModel::class.java)
        initActionBar()
        // The container is emptied before the request, so the row added on response is the only
        // content built by this setup.
        clearAllData()
        // The header stays hidden until a response arrives; showLeaseDetails shows it.
        showOrHideLeaseDetailsHeader(false)
        callGetLeaseDetailsApi()
    }

    private fun clearAllData(){
        binding.llContainer.removeAllViews()
    }

    private fun callGetLeaseDetailsApi(){
        // The loader is shown before observing and is dismissed on the first emission of any kind,
        // data or error.
        showLoadingView()
        try {
            mViewModel?.let {
                val responseModel = it.callGetLeaseDetailsApi()
                // The fragment is the lifecycle owner here. Each emission that is a
                // LeaseDetailsResponseModel appends another row to llContainer.
                responseModel?.observe(this, Observer { response ->
                    hideLoadingView()
                    if (response !is NetworkErrorModel) {
                        if (response is LeaseDetailsResponseModel) {
                            // Runs before showLeaseDetails so the view model can work on the model
                            // before its getters are read. The returned value is not used.
                            mViewModel?.setMissingParamAndReturnList(response)
                            showLeaseDetails(response)
                        }
                    }
                })
            }
        }catch (e : Exception){}
    }

    private fun showLeaseDetails(leaseDetailsResponseModel: LeaseDetailsResponseModel){
        try {
            binding.run {
                showOrHideLeaseDetailsHeader(true)
                // The row is inflated without a parent and is attached only at the end through
                // llContainer.addView.
                var view = LayoutInflater.from(context).inflate(R.layout.layout_lease_details, null)
                var viewHorizontalLine = view.findViewById<LinearLayout>(R.id.viewHorizontalLine)
                var txtLeaseName = view.findViewById<TextView>(R.id.txtLeaseName)
                var txtLeaseId = view.findViewById<TextView>(R.id.txtLeaseId)
                var txtLeaseStatus = view.findViewById<TextView>(R.id.txtLeaseStatus)
                var txtLeaseStartLabel = view.findViewById<TextView>(R.id.txtLeaseStartLabel)
                var txtLeaseStartDate = view.findViewById<TextView>(R.id.txtLeaseStartDate)
                var txtLeaseEndLabel = view.findViewById<TextView>(R.id.txtLeaseEndLabel)
                var txtLeaseEndDate = view.findViewById<TextView>(R.id.txtLeaseEndDate)
                var txtMoveInLabel = view.findViewById<TextView>(R.id.txtMoveInLabel)
                var txtMoveInDate = view.findViewById<TextView>(R.id.txtMoveInDate)
                var txtMoveOutLabel = view.findViewById<TextView>(R.id.txtMoveOutLabel)
                var txtMoveOutDate = view.findViewById<TextView>(R.id.txtMoveOutDate)
                var txtRTBNumberLabel = view.findViewById<TextView>(R.id.txtRTBNumberLabel)
                var txtRTBNumber = view.findViewById<TextView>(R.id.txtRTBNumber)
                // When a value is null or fails isValidString, setTextOnView does nothing, and the
                // layout's own text for that view stays.
                setTextOnView(txtLeaseName,leaseDetailsResponseModel.getPropertyAndLeaseNameStringValue())
                setTextOnView(txtLeaseId,getString(R.string.leaseDetailsId)
                        .plus(leaseDetailsResponseModel.getLeaseIdStringValue()))
                setTextOnView(txtLeaseStatus,leaseDetailsResponseModel.getLeaseStatusStringValue())
                setTextOnView(txtLeaseStartLabel,getString(ReplaceLeaseAndRentHelper.housingAgreementStartLabelStringResourceId))
                // Each date getter also overwrites its field in the model with the reformatted
                // date.
                setTextOnView(txtLeaseStartDate,leaseDetailsResponseModel.getLeaseStartDateStringValue(context))
                setTextOnView(txtLeaseEndLabel,getString(ReplaceLeaseAndRentHelper.housingAgreementEndLabelStringResourceId))
                setTextOnView(txtLeaseEndDate,leaseDetailsResponseModel.getLeaseEndDateStringValue(context))
                setTextOnView(txtMoveInLabel,getString(R.string.leaseMoveInLabel))
                setTextOnView(txtMoveInDate,leaseDetailsResponseModel.getLeaseMoveInDateStringValue(context))
                setTextOnView(txtMoveOutLabel,getString(R.string.leaseMoveOutLabel))
                setTextOnView(txtMoveOutDate,leaseDetailsResponseModel.getLeaseMoveOutDateStringValue(context))
                // The registration label and value are shown only when a registration number
                // exists; otherwise both are removed from the layout with GONE.
                if(leaseDetailsResponseModel.getRegistrationNumberValue().isValidString()){
                    txtRTBNumberLabel.visibility = View.VISIBLE
                    txtRTBNumber.visibility = View.VISIBLE
                }else{
                    txtRTBNumberLabel.visibility = View.GONE
                    txtRTBNumber.visibility = View.GONE
                }
                // The raw field is passed here. A null value leaves the text as it is.
                setTextOnView(txtRTBNumber,leaseDetailsResponseModel.registrationNumber)
                setTextOnView(txtRTBNumberLabel,getString(R.string.lblRTBNumber))
                // The separator line is hidden because this screen shows only one lease row.
                viewHorizontalLine.visibility = View.GONE
                llContainer.addView(view)
            }
        }catch (e : Exception){}
    }

    private fun showOrHideLeaseDetailsHeader(show : Boolean){
        binding.run {
            // The header text is set on every call, including when hiding; only the visibility
            // depends on show.
            txtLeaseDetails
                .text = resources
                .getString(ReplaceLeaseAndRentHelper.housingAgreementDetailsHeaderStringResourceId)
            var isVisible = if(show) View.VISIBLE else View.GONE
            txtLeaseDetails.visibility = isVisible
        }
    }

    /**
     * Changes the view only when the text is non-null and valid and the view exists. Otherwise the
     * existing text is kept.
     */
    private fun setTextOnView(textView: TextView?, text : String?){
        text?.let {
            if(it.isValidString() && textView != null){
                textView.text = text
            }
        }
    }

    private fun initActionBar(){
        binding.run {
            var actionBar = actionBarLeaseDetails
            setDataOnActionBarView(actionBar,getString(ReplaceLeaseAndRentHelper.housingAgreementDetailsHeaderStringResourceId))
            // The back icon follows the same path as onBackPressed.
            actionBarLeaseDetails.imgActionBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    fun onBackPressed(){
        // When the back arrow is visible, the host navigates back. Otherwise finishAffinity closes
        // this activity and the activities below it in the task. If the host is not a
        // BaseActivity, neither call is made.
        if(binding.actionBarLeaseDetails.isBackArrowVisible()){
            if(activity is BaseActivity) (activity as BaseActivity)
                    .navigateViewWithOutAnimation()
        }
        else{
            if(activity is BaseActivity) (activity as BaseActivity)
                    .finishAffinity()
        }
    }

    /**
     * Places a determinate progress loader with the loading text inside flLeaseDetails. Two
     * separate child-fragment transactions are passed to the host activity for it.
     */
    private fun showLoadingView(){
        (activity as BaseActivity)
                .showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                        getString(R.string.loadingProgressDialog),binding.flLeaseDetails.id,
                        null, childFragmentManager.beginTransaction(),null,
                        childFragmentManager.beginTransaction())
    }

    /**
     * The loader is removed through the same host activity that showed it.
     */
    private fun hideLoadingView(){
        (activity as BaseActivity)
                .dismissLoadingFragment()
    }

}
