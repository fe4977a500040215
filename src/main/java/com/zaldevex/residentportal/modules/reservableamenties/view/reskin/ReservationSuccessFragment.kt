/*
 * Shows the reservation success screen, then after five seconds sends a local broadcast and swaps
 * the main dashboard container to the amenity fragment that FeatureFlagHelper returns.
 * onViewCreated starts the timed hand-off, and onResume hides the bottom navigation whenever the
 * screen comes back to the foreground.
 */
package com.zaldevex.residentportal.modules.reservableamenties.view.reskin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.databinding.FragmentSuccessfullReservationBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReservationSuccessFragment : BaseBindingFragment<FragmentSuccessfullReservationBinding>() {

    override fun getLayoutResource(): Int = R.layout.fragment_successfull_reservation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the success screen up for five seconds before moving on. Running in the view's
        // lifecycleScope cancels the wait if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(5000L)
            // Checks again that the fragment is still attached before navigating, because the
            // navigation step needs requireActivity and requireContext.
            if (isAdded) {
                navigateToUpcomingReservationScreen()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from another activity hides the
        // bottom navigation again.
        hideBottomNavigation()
    }

    /**
     * Sends the amenity success broadcast and navigates to the amenity fragment.
     */
    private fun navigateToUpcomingReservationScreen() {
        if (isAdded && context != null) {
            val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
            // Only receivers registered with LocalBroadcastManager for this exact action string
            // get it, and the intent carries no extras.
            val intent = Intent("amenity_success_event_broadcast")
            localBroadcastManager.sendBroadcast(intent)

            (requireActivity() as BaseActivity).navigateViewWithAnimation(
                requireContext(),
                binding.clAmenityReservationSuccessContainer,
                R.id.flMainDashboard,
                FeatureFlagHelper.getAmenityFragment(),
                false
            )
        }
    }
}
