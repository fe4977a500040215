/*
 * Shows a maintenance screen when the server is down, with an optional custom message. onCreate
 * reads the "server_error_message" argument into strErrorMessage. onCreateView inflates the
 * binding only the first time and then runs init. init fills the action bar from PreferenceHelper,
 * sets the gear icon's accessibility text, wires the home button to DashBoardActivity and shows
 * the message. Because the binding outlives the view, later onCreateView calls return the same
 * root without running init again.
 */
package com.zaldevex.residentportal.modules.servermaintenance.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentServerdownBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.utilities.PreferenceHelper

class ServerDownFragment : BaseFragment() {

    /**
     * Kept after the view is destroyed, so onCreateView can hand back the same view tree instead
     * of inflating a new one.
     */
    private var binding: FragmentServerdownBinding? = null

    //region Variables
    private var strErrorMessage = ""
    //endregion


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If there are no arguments or the key is missing, the message stays empty and the
            // layout's own text is shown.
            strErrorMessage = it.getString("server_error_message").orEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Makes init run once per binding, so listeners and texts are not set again each time the
        // view is recreated.
        if (binding == null) {
            binding = FragmentServerdownBinding.inflate(requireContext().getLayoutInflater(), container, false)
            init()
        }
        return binding?.root
    }

    private fun init() {
        initActionBar()
        binding?.imgSettingGear?.contentDescription =
            getString(R.string.settingGearIconAnnouncementVerbiage)
        // The button goes home through DashBoardActivity, so the host activity has to be that
        // class; the lambda passed in does nothing.
        binding?.btnBackToHome?.setOnClickListener {
            (activity as DashBoardActivity).navigateToEntratamationModule { }
        }
        setServerErrorMessage(strErrorMessage)

    }

    private fun initActionBar() {
        binding?.let {
            setDataOnActionBarView(
                it.actionbarServerDown,
                PreferenceHelper.getPropertyName(),
                true,
                PreferenceHelper.getUnitNumber().toString()
            )
        }
    }


    private fun setServerErrorMessage(strServerErrorMessage: String) {
        // An empty message keeps the default text from the layout rather than clearing it.
        if (strServerErrorMessage.isNotEmpty()) {
            binding?.txtDownForMaintenanceDetails?.text = strServerErrorMessage
        }
    }


}
