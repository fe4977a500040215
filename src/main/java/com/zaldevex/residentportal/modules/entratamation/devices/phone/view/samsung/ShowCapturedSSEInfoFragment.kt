package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import com.zaldevex.residentportal.modules.base.BaseFragment

/**
 * Shows the appliance events captured so far (the "data" argument) as scrollable text, for the
 * oven screen's simulation menu.
 */
class ShowCapturedSSEInfoFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(requireContext()).apply {
            addView(TextView(requireContext()).apply {
                setTextIsSelectable(true)
                text = arguments?.getString("data").orEmpty()
            })
        }
}
