/*
 * Collects the homebody transition flow and writes a moving-to message, formatted with the
 * branding name, into the dashboard fragment's banner text.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.homebodyservices.model.HomebodyTransitionResponseModel

import kotlinx.coroutines.flow.FlowCollector

class HomeBodyBannerCollector(
    private val fragment: NewReSkinCommunityDashboardFragment
) : FlowCollector<HomebodyTransitionResponseModel?> {

    override suspend fun emit(value: HomebodyTransitionResponseModel?) {
        value?.branding?.name?.let {
            // A null model, branding or name, or a name that fails isValidString, leaves the
            // previous banner text unchanged.
            if (it.isValidString()) {
                fragment.binding.incHomeBodyBanner.txtBannerHomebodyMessage.text =
                    fragment.getString(R.string.resident_moving_to_homebody, it)
            }
        }
    }
}
