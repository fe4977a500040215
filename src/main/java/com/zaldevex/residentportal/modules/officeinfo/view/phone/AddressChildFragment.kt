/*
 * Shows the office addresses held in the shared LiveDataHolder response as one inflated row per
 * address inside llContainer, or a no-address label when there are none. The inflated root view is
 * cached in mRootView, so the binding, view model and address rows are built once, on the first
 * onCreateView call. Later calls return the cached view and only replay an entry animation. Back
 * navigation is handed to the host BaseActivity.
 */
package com.zaldevex.residentportal.modules.officeinfo.view.phone

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.FragmentAddressChildBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.officeinfo.viewmodel.OfficeInfoViewModel
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class AddressChildFragment : BaseFragment(), OnClickCommonListener {

    private lateinit var mBinder: FragmentAddressChildBinding
    private lateinit var mViewModel: OfficeInfoViewModel
    /**
     * Non-null once the first onCreateView has run, which also means mBinder and mViewModel are
     * initialised.
     */
    private var mRootView: View? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mRootView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater, R.layout.fragment_address_child, container, false
            )
            mBinder.mBinder = this
            mViewModel = ViewModelProviders.of(this).get(OfficeInfoViewModel::class.java)
            mRootView = mBinder.root
            initUi()
        } else {
            // The address rows are not rebuilt here, so llContainer keeps the rows added on the
            // first pass and no duplicates appear.
            applyAnimationForBackPress()
        }
        return mRootView
    }

    private fun applyAnimationForBackPress() {
        AnimationManager.animateViewInFromLeft(
            requireActivity(),
            mBinder.clRootContainer,
            300L
        )
    }


    /***
     * This method is used to initialize the views
     */
    private fun initUi() {
        showAddress()
    }

    /**
     * The cast throws ClassCastException if the host activity is not a BaseActivity.
     */
    fun onBackPress() {
        (requireActivity() as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            mBinder.clRootContainer
        )
    }


    private fun showAddress() {
        // With no response stored yet, this returns before any visibility change, so
        // txtNoAddressHours and llContainer keep their layout defaults.
        val mContactInfoWithSettingResponseModel =
            LiveDataHolder.getInstance().mContactInfoWithSettingResponseModel ?: return
        val info = mContactInfoWithSettingResponseModel.info
        val addresses = info?.addresses
        // A null info, null list or empty list all take the else branch and show the no-address
        // label.
        if (addresses != null && addresses.isNotEmpty()) {
            for (address in addresses) {
                val view: View =
                    LayoutInflater.from(requireContext()).inflate(R.layout.item_adress, null)

                val txtAddressLine1 = view.findViewById<TextView>(R.id.txtAddressLine1)
                val txtAddressLine2 = view.findViewById<TextView>(R.id.txtAddressLine2)
                val txtAddressLine3 = view.findViewById<TextView>(R.id.txtAddressLine3)
                val txtAddressType = view.findViewById<TextView>(R.id.txtAddressType)

                val propertyName: CharSequence? = PreferenceHelper.getPropertyName()
                if (!TextUtils.isEmpty(propertyName)) {
                    txtAddressLine1.text = propertyName
                }

                txtAddressLine2.text = mViewModel.getAddress(address)

                if (!TextUtils.isEmpty(address.typeValue)) {
                    // For example, a typeValue of "Mailing" shows "Mailing " followed by the
                    // lblAddress string resource.
                    txtAddressType.text = address.typeValue + " " + getString(R.string.lblAddress)
                }
                // Tapping the type label only writes a log line and does not navigate.
                txtAddressType.setOnClickListener {
                    printLoge(
                        this,
                        "day of week ->  " + address.typeValue
                    )
                }
                mBinder.llContainer.addView(view)
            }
            setVisibility(mBinder.txtNoAddressHours, false)
            setVisibility(mBinder.llContainer, true)
        } else {
            setVisibility(mBinder.txtNoAddressHours, true)
            setVisibility(mBinder.llContainer, false)
        }
    }


    /**
     * The OnClickCommonListener callbacks from here to the end of the class have empty bodies, so
     * events routed to this fragment through the binding do nothing.
     */
    override fun onClickWithTag(strTag: String?, obj: Any?) {

    }

    override fun onClick(obj: Any?, strTag: String?) {}
    override fun onItemClick(obj: Any?) {

    }

    override fun onItemSelected(obj: Any?) {}

    override fun onSaveClick(obj: Any?) {

    }

    override fun onCancelClick(obj: Any?) {

    }

    override fun onDeleteClick(obj: Any?) {

    }

    private fun showErrorBanner(msg: String) {
    }
}
