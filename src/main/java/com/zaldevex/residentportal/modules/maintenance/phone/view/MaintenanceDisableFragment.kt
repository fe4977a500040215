/*
 * A fragment that inflates its binding once and keeps it while the view is created again. It sets
 * the action bar's title and back handling from the navigation argument and hides the
 * contact-property button of the disabled-product view.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMaintenanceDisableBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment

/**
 * Shown in place of maintenance when the property has disabled it. Reached from the bottom bar
 * (no back arrow) or from the hamburger menu (IS_NAVIGATED_FROM_REQUEST_MAINTENANCE true).
 */
class MaintenanceDisableFragment : BaseFragment() {
    private var mBinding: FragmentMaintenanceDisableBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is reused when the view is created again, as on return from the back stack,
        // so this setup runs once per fragment instance.
        if (mBinding == null) {
            mBinding = FragmentMaintenanceDisableBinding.inflate(inflater, container, false)
            mBinding?.mBinder = this
            // A missing argument or missing arguments count as false.
            val isFromRequestMaintenance = arguments?.getBoolean(AppConstants.IS_NAVIGATED_FROM_REQUEST_MAINTENANCE) == true
            mBinding?.actionBarMaintenanceDisable?.let { setDataOnActionBarView(it, getString(R.string.maintenance), !isFromRequestMaintenance) }
            mBinding?.actionBarMaintenanceDisable?.imgActionBack?.setOnClickListener { onBackPress() }
            mBinding?.productDisableMaintenance?.hideContactPropertyButton()
        }
        return mBinding?.root
    }

    /**
     * This needs the host activity to be a BaseActivity; otherwise the cast throws.
     */
    fun onBackPress() = (activity as BaseActivity).navigateViewWithOutAnimation()

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released in onDestroy, not onDestroyView, which matches its reuse in
        // onCreateView.
        mBinding = null
    }
}
