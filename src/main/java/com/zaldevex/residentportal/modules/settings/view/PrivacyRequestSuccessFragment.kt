/*
 * Shows a confirmation after a privacy request is sent, titled by the RequestType in its
 * arguments. newInstance stores the type, a timestamp string and an email in the arguments. The
 * binding is inflated only once and released in onDestroy, while onViewCreated reads the arguments
 * and sets up the views each time a view is created. Both the back arrow and the OK button put
 * PrivacyPoliciesDashboardFragment into the dashboard container, with REMOVE_FRAGMENT set to true.
 */
package com.zaldevex.residentportal.modules.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPrivacyRequestSuccessBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.settings.viewmodel.PrivacyRequestFormViewModel

const val ARGS_KEY_SUCCESS_DTTM = "args.key.success.dttm"
const val ARGS_KEY_SUCCESS_EMAIL = "args.key.success.email"

class PrivacyRequestSuccessFragment : BaseFragment() {

    private var mRequestType: RequestType? = null
    private var mRequestDttm: String? = null
    private var mRequestEmail: String? = null
    private var mBinding: FragmentPrivacyRequestSuccessBinding? = null
    private lateinit var mViewModel: PrivacyRequestFormViewModel

    companion object {
        /**
         * Null values are stored as given. initArgs reads anything only when the
         * ARGS_KEY_REQUEST_TYPE key is present.
         */
        fun newInstance(requestType: RequestType?, requestDttm: String?, requestEmail: String?): PrivacyRequestSuccessFragment {
            val fragment = PrivacyRequestSuccessFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARGS_KEY_REQUEST_TYPE, requestType)
            bundle.putString(ARGS_KEY_SUCCESS_DTTM, requestDttm)
            bundle.putString(ARGS_KEY_SUCCESS_EMAIL, requestEmail)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mBinding == null) {
            mBinding = FragmentPrivacyRequestSuccessBinding.inflate(inflater, container, false)
            mViewModel =
                ViewModelProviders.of(this).get(PrivacyRequestFormViewModel::class.java)
        }
        return mBinding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView on every view creation, so the arguments and listeners are
        // applied again to the kept binding.
        initArgs()
        initUI()
    }

    /**
     * Back always builds a new dashboard fragment with REMOVE_FRAGMENT set to true, instead of
     * stepping back.
     */
    fun onBackPress() {
        val fragment = PrivacyPoliciesDashboardFragment()
        val bundle = Bundle()
        bundle.putBoolean(AppConstants.REMOVE_FRAGMENT, true)
        fragment.arguments = bundle
        (activity as BaseActivity).replaceFragment(R.id.flMainDashboard, fragment, true)
    }

    private fun initArgs() {
        // The timestamp and email are read only when the request type key is present.
        if (arguments != null && arguments?.containsKey(ARGS_KEY_REQUEST_TYPE) == true) {
            mRequestType = arguments?.getSerializable(ARGS_KEY_REQUEST_TYPE) as RequestType?
            mRequestDttm = arguments?.getString(ARGS_KEY_SUCCESS_DTTM)
            mRequestEmail = arguments?.getString(ARGS_KEY_SUCCESS_EMAIL)
        }
    }

    private fun initUI() {
        setUpTitleAndDescription()
        setUpSendRequestButton()
    }

    private fun setUpTitleAndDescription() {
        mBinding?.let {
            it.actionBarView?.let { actionBarView ->
                when (mRequestType) {
                    RequestType.INFO_REQUEST -> {
                        setDataOnActionBarView(
                            actionBarView,
                            getString(R.string.lblInfoRequest)
                        )
                    }
                    RequestType.DELETION -> {
                        setDataOnActionBarView(
                            actionBarView,
                            getString(R.string.lblDeletionRequest)
                        )
                    }
                    RequestType.OTHER -> {
                        setDataOnActionBarView(
                            actionBarView,
                            getString(R.string.lblOtherRequest)
                        )
                    }
                    // With no type, the action bar title is left unset.
                    null -> {}
                }
            }
        }
        mBinding?.actionBarView?.setBackArrowListener {
            onBackPress()
        }
        // Both description texts are taken directly from string resources, with no format
        // arguments.
        mBinding?.txtSuccessDescriptionDttm?.text =
            getString(R.string.lblSuccessDescriptionDttm)
        mBinding?.txtSuccessDescriptionEmail?.text =
            getString(R.string.formatSuccessDescriptionEmail)
    }

    private fun setUpSendRequestButton() {
        // Without a type the OK button gets no listener, but the back arrow still works.
        if (mRequestType == null) return
        mBinding?.btnOkay?.setOnClickListener {
            onBackPress()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding = null
    }

}
