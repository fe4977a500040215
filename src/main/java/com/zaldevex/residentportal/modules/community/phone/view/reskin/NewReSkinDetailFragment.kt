/*
 * Shows a common detail card whose RecyclerView is laid out as a grid of attendee cells,
 * ATTENDEES_SPAN_COUNT columns wide with dp8 spacing. The decoration is added before the adapter
 * and grid layout manager are handed to the card. The adapter starts with an empty list, so the
 * grid shows no attendees.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentCommonDetailReskinBinding
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.community.phone.adapter.reskinadapter.AttendeesAdapter
import com.zaldevex.residentportal.utilities.GridSpacingItemDecoration

class NewReSkinDetailFragment : BaseBindingFragment<FragmentCommonDetailReskinBinding>() {

    companion object {
        /**
         * Shared by the layout manager and the spacing decoration so the gaps line up with the
         * columns.
         */
        const val ATTENDEES_SPAN_COUNT = 4
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_common_detail_reskin
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecyclerView()
    }

    /**
     * Set Recycler view
     */
    private fun setRecyclerView() {
        val spacingInPixels = resources.getDimensionPixelSize(R.dimen.dp8)

        // The card's recyclerView is nullable; when it is null the spacing is skipped, but the
        // adapter is still set below.
        binding.commonCardLayout.recyclerView?.addItemDecoration(
            GridSpacingItemDecoration(ATTENDEES_SPAN_COUNT, spacingInPixels, false)
        )
        // The cast gives the adapter the generic type setAdapter accepts.
        binding.commonCardLayout.setAdapter(
            AttendeesAdapter(emptyList<Any>()) as RecyclerView.Adapter<RecyclerView.ViewHolder?>,
            GridLayoutManager(requireContext(), ATTENDEES_SPAN_COUNT)
        )
    }
}
