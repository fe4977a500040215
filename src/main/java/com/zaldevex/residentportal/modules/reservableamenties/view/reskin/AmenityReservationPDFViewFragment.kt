/*
 * Shows an amenity's document as a scrollable list of rendered pages inside a full-screen dialog,
 * with agree and cancel buttons in the available-days flow and a single close button otherwise.
 * onViewCreated reads the amenity and flow from the arguments built by newInstance. It then either
 * re-renders bytes cached from an earlier load or, when online, fetches them through
 * LoadAmenityDocumentViewModel and observes the result. parseByteArrayToFile asks the view model
 * to write the bytes to a file and turn them into pages for the RecyclerView adapter. The file
 * path is kept so onDestroy can delete the file, and button taps are forwarded to a listener set
 * from outside.
 */
package com.zaldevex.residentportal.modules.reservableamenties.view.reskin

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPolicyModelPdfLayoutBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFullDialogFragment
import com.zaldevex.residentportal.modules.reservableamenties.adapter.ViewAmenityFilePhotoAdapter
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.modules.reservableamenties.viewmodel.LoadAmenityDocumentViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import java.io.File

class AmenityReservationPDFViewFragment :
    BaseBindingFullDialogFragment<FragmentPolicyModelPdfLayoutBinding>() {
    private val loadAmenityDocumentViewModel: LoadAmenityDocumentViewModel by viewModels()
    override fun getLayoutResource(): Int = R.layout.fragment_policy_model_pdf_layout

    private var amenity: Amenity? = null
    /**
     * Last non-empty document bytes. Being a plain field, it lets a recreated view of this same
     * instance render again without a network call.
     */
    private var byteArray: ByteArray? = null
    private var amenityReservationPDFFlow: AmenityReservationPDFFlow? =
        AmenityReservationPDFFlow.AVAILABLE_DAYS
    /**
     * Kept only in memory, not in the arguments; while it is null, agree and cancel taps notify no
     * one.
     */
    private var onAmenityAgreeClickListener: OnAmenityReservationAgreeClickListener? = null

    companion object {
        fun newInstance(
            amenity: Amenity,
            amenityReservationPDFFlow: AmenityReservationPDFFlow = AmenityReservationPDFFlow.AVAILABLE_DAYS,
        ): AmenityReservationPDFViewFragment =
            AmenityReservationPDFViewFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(EXTRA_AMENITY_DOCUMENT, amenity)
                bundle.putSerializable(EXTRA_AMENITY_DOCUMENT_FLOW, amenityReservationPDFFlow)
                this.arguments = bundle
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing flow key leaves the field null, so the visibility block below is skipped and
        // the layout's own visibility stands.
        arguments?.run {
            amenity = getSerializable(EXTRA_AMENITY_DOCUMENT) as Amenity?
            amenityReservationPDFFlow =
                getSerializable(EXTRA_AMENITY_DOCUMENT_FLOW) as AmenityReservationPDFFlow?
        }
        amenityReservationPDFFlow?.let {
            binding.btnYesAgreee.isVisible = it == AmenityReservationPDFFlow.AVAILABLE_DAYS
            binding.btnCancel.isVisible = it == AmenityReservationPDFFlow.AVAILABLE_DAYS
            binding.btnClose.isVisible = it != AmenityReservationPDFFlow.AVAILABLE_DAYS
        }

        // When offline with no cached bytes, neither branch runs, so nothing loads and no banner
        // is shown.
        if (byteArray != null) {
            parseByteArrayToFile(byteArray)
            amenity?.run {
                binding.gvAmenityPdfTitleView.text = this.amenityName
            }
        } else if (ConnectivityManager.isNetworkAvailable(context)) {
            amenity?.run {
                binding.gvAmenityPdfTitleView.text = this.amenityName ?: ""
                showLoading()
                hideErrorBanner()

                loadAmenityDocumentViewModel.getLoadAmenityDocument(this)
                    .observe(viewLifecycleOwner) { res ->
                        hideLoading()
                        // An empty byte array hides the loader but renders nothing and shows no
                        // banner. Any result that is neither bytes nor a NetworkErrorModel gets
                        // the generic connection message.
                        if (res is ByteArray) {
                            if (res.isNotEmpty()) {
                                byteArray = res
                                parseByteArrayToFile(res)
                            }
                        } else if (res is NetworkErrorModel) {
                            // A null error message becomes empty banner text.
                            showErrorBanner(getErrorMessage(res).orEmpty())
                        } else {
                            showErrorBanner(getString(R.string.unableToConnectToServer))
                        }
                    }
            }
        }
        // Agree only notifies the listener; unlike cancel, it does not navigate back here.
        binding.btnYesAgreee.setOnClickListener {
            onAmenityAgreeClickListener?.onAgreeClicked()
        }
        binding.btnCancel.setOnClickListener {
            onAmenityAgreeClickListener?.onCancelClicked()
            onBackPress()
        }
        binding.btnClose.setOnClickListener {
            onBackPress()
        }
    }

    override fun onPause() {
        super.onPause()
        (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
    }

    /**
     * Turns the status bar gray while this view is in front; onPause restores the branding colour,
     * so the two calls stay paired.
     */
    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
        (activity as BaseActivity).setStatusBarColor(mGrayColorHashCode)
    }

    override fun onDestroy() {
        // An empty path means no bytes were ever parsed, so there is no file to delete. A failed
        // delete or thrown exception does not stop destruction.
        if (mOutPutFilePath.isNotEmpty()) {
            try {
                val tmpfile = File(mOutPutFilePath)
                if (tmpfile.exists()) {
                    tmpfile.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onDestroy()
    }

    fun setOnAmenityAgreeClickListener(mOnAmenityAgreeClickListener: OnAmenityReservationAgreeClickListener) {
        this.onAmenityAgreeClickListener = mOnAmenityAgreeClickListener
    }

    fun onBackPress() {
        (activity as? BaseActivity)?.navigateViewWithOutAnimation()
    }

    fun showErrorBanner(strError: String) {
        binding.errorBannerAmenityFileFailed.showBanner(strError)
    }

    fun hideErrorBanner() {
        binding.errorBannerAmenityFileFailed.hideBanner()
    }

    private fun showLoading() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(R.string.loading),
            R.id.flPdfViewFragment)
    }

    private fun hideLoading() {
        // isFragmentVisible starts true and only setUserVisibleHint sets it false, in which case
        // the loader is not dismissed here.
        if (isFragmentVisible) {
            (activity as BaseActivity).onDismissLoadingDialog()
        }
    }

    private var mOutPutFilePath: String = ""

    private fun parseByteArrayToFile(byteArray: ByteArray?) {
        byteArray?.let {
            // A name such as "12345_file", picked from the current millis on the first parse and reused after.
            if (mOutPutFilePath.isEmpty()) {
                mOutPutFilePath = "${System.currentTimeMillis()}_file"
            }
            val listPages = loadAmenityDocumentViewModel.parseByteToFile(
                it,
                mOutPutFilePath,
                requireContext(),
            )
            // Specify the layout manager to be used by the recyclerView.
            binding.rvpdfView.apply {
                // The layout manager and divider are set up only once, so a second parse does not
                // stack another divider. Only the adapter is replaced with the new pages each
                // time.
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(activity)
                    layoutManager = layoutManager
                    val verticalDecoration = DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL,
                    )
                    val verticalDivider = ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_for_recyclerview_transparent_divider_for_vertical,
                    )
                    verticalDivider?.let {
                        verticalDecoration.setDrawable(it)
                    }
                    addItemDecoration(verticalDecoration)
                }
                adapter = ViewAmenityFilePhotoAdapter(listPages)
            }
        }
    }


    private var isFragmentVisible: Boolean = true
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        this.isFragmentVisible = isVisibleToUser
    }
}
