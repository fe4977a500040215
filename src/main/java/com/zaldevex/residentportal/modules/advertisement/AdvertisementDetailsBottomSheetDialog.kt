package com.zaldevex.residentportal.modules.advertisement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.FragmentAdvertisementDetailsBinding
import com.zaldevex.residentportal.modules.advertisement.model.ColumnAd
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

/**
 * advertisement details bottom sheet dialog
 */
class AdvertisementDetailsBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * The ad is held in the companion rather than in fragment arguments, so every instance shows
     * whichever ad was passed to the most recent newInstance call.
     */
    companion object {
        private var selectedAdvertisement: ColumnAd? = null
        fun newInstance(selectedAdvertisement: ColumnAd): AdvertisementDetailsBottomSheetDialog {
            this.selectedAdvertisement = selectedAdvertisement
            return AdvertisementDetailsBottomSheetDialog()
        }
    }

    // declared binding
    private var binding: FragmentAdvertisementDetailsBinding? = null

    /**
     * inflate view with binding object
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the binding is kept in a field so setAdvertisementData can
        // reach the views after onViewCreated.
        binding = FragmentAdvertisementDetailsBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * view is created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // assign animation before the dialog is shown in onStart
        dialog?.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        // set up edge to edge
        CommonUtilityHelper.setupEdgeToEdgeSupport(view)
        // set advertisement data
        setAdvertisementData()
    }

    /**
     * customize bottom sheet dialog instead of default
     */
    override fun onStart() {
        // super.onStart shows the dialog, so the Material sheet container can only be looked up
        // after this call.
        super.onStart()
        val bottomSheetDialog = dialog
        if (bottomSheetDialog != null) {
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // If the container is not found, the sheet keeps its default behaviour and background.
            if (bottomSheet != null) {
                val bottomSheetBehavior: BottomSheetBehavior<View> =
                    BottomSheetBehavior.from(bottomSheet)

                // Set your desired state (expanded) and peek height
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With STATE_EXPANDED set first, the automatic peek height only matters if the
                // sheet later collapses, which skipCollapsed prevents on drag.
                bottomSheetBehavior.peekHeight =
                    BottomSheetBehavior.PEEK_HEIGHT_AUTO // Auto or set your custom height
                // assign bg
                bottomSheet.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.rp_shape_rounded_top_with_white_background
                )
                // Set the hideable property to allow the bottom sheet to be hidden when dragged down
                bottomSheetBehavior.isHideable = true
                // Skip the collapsed state when the bottom sheet is dragged down
                bottomSheetBehavior.skipCollapsed = true
                // Any exception while adding the callback is ignored; the sheet still shows, but
                // hiding it by drag then does not dismiss the dialog.
                try {
                    bottomSheetBehavior.addBottomSheetCallback(object :
                        BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // Check if the bottom sheet state is hidden (dragged down)
                            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                // Hideable plus skipCollapsed makes a downward drag go straight to
                                // hidden, and dismissing here removes the dialog that would
                                // otherwise stay with an empty sheet.
                                dismiss()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                    })
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * show dialog
     */
    fun showDialog(fragmentTransition: FragmentTransaction) {
        // assign animation
        dialog?.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        // This tag is the name under which the sheet can be found again in the fragment manager.
        show(fragmentTransition, "AdvertDetailsBottomSheet")
    }

    /**
     * set advertisement data
     */
    private fun setAdvertisementData() {
        // close click
        binding?.imgClose?.setOnClickListener {
            // Close only dismisses; it is wired before the null check so it works even when no ad
            // is set.
            dialog?.dismiss()
        }
        // Without an ad, the text views keep their layout values.
        val advertisement =
            selectedAdvertisement ?: return // return back if it is null
        binding?.let { sfBinding ->
            if (advertisement.image.isValidString()) {
                sfBinding.imgAdBanner.setVisibility(true)
                // image url
                CommonUtilityHelper.showImageFromUrl(
                    advertisement.image,
                    sfBinding.imgAdBanner
                )
            } else {
                sfBinding.imgAdBanner.setVisibility(false)
            }
            // bind data
            sfBinding.txtAdHeader.text = advertisement.title.orEmpty()
            // bind data
            sfBinding.txtAdDetails.text = advertisement.bodyText.orEmpty()
            // bind data
            sfBinding.txtActionText.text = advertisement.linkText.orEmpty()
            // action button click
            sfBinding.txtActionText.setOnClickListener {
                // The dialog is dismissed after a tap whether or not a link was opened.
                if (advertisement.linkUrl.isValidString()) {
                    // open link in browser
                    CommonUtilityHelper.openUrlInBrowser(
                        context,
                        advertisement.linkUrl
                    )
                }
                dialog?.dismiss()
            }
        }
    }
}
