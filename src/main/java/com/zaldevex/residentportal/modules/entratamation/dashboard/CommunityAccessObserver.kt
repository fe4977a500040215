/*
 * Function object that calls the fragment's getCynefenUserPasses only when invoked with true;
 * false is ignored.
 */
package com.zaldevex.residentportal.modules.entratamation.dashboard

class CommunityAccessObserver(private val fragment: HomeAutomationDashboardFragment) :
    (Boolean) -> Unit {
    override fun invoke(isCommunitySet: Boolean) {
        if (isCommunitySet) {
            fragment.getCynefenUserPasses()
        }
    }
}
