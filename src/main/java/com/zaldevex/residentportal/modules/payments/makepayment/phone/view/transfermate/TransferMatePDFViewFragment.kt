/*
 * Full-screen preview of a saved PDF. renderView reads the file URI from the arguments and renders
 * every page to a bitmap through PdfLoader. It lists the pages in a RecyclerView, or shows an
 * error banner when the URI is missing or no page could be rendered. While open, the screen sets a
 * gray status bar and hides the bottom navigation. onDestroy restores both, and the close button
 * leaves through the base activity's navigation.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view.transfermate

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.DetailScreeViewType
import com.zaldevex.residentportal.databinding.FragmentTransferMatePdfViewBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment

/**
 * Argument key for the file URI, which travels in the bundle as a Parcelable.
 */
const val PDF_FILE_URI = "pdf_file_name"

class TransferMatePDFViewFragment : BaseBindingFragment<FragmentTransferMatePdfViewBinding>() {

    override fun getLayoutResource(): Int {
        return R.layout.fragment_transfer_mate_pdf_view
    }
    private var uri: Uri? = null

    /**
     * The status bar colour is set in onCreate, before the view exists, and the branding colour is
     * put back in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).setStatusBarColor(getMGrayColorHashCode())
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    companion object {
        fun newInstance(
            uri: Uri
        ) = TransferMatePDFViewFragment().apply {
            arguments = bundleOf(
                PDF_FILE_URI to uri
            )
        }
    }

    override fun renderView() {
        super.renderView()
        // Null when the argument is absent, which leads to the error banner below.
        uri = arguments?.getParcelable(PDF_FILE_URI)
        uri?.let {
            // Every page is rendered here, before the list is set up.
            setUpRecyclerView(listOfPages = PdfLoader.loadPdfPages(requireContext(),uri!!))
        } ?: kotlin.run {
            showErrorBanner(getString(R.string.someErrorOccured))
        }
        initCloseButton()

    }

    private fun initCloseButton() {
        val strCloseText = getString(R.string.lblClose)
        binding.btnCloseTransferMateDialog.run {
            setCenterButtonText(strCloseText)
            changeTextColorCenterButton(R.color.white)
            showBaseOnViewType(DetailScreeViewType.CenterButton.value)
            setOnClickListener {
                onBackPressed()
            }
        }
    }

    fun showErrorBanner(strErrorMessage: String?) {
        // Empty or null messages are ignored. The banner update is posted to the UI thread, so the
        // method can be called from any thread.
        if (TextUtils.isEmpty(strErrorMessage)) return
        requireActivity().runOnUiThread {
            binding.incErrorBanner.visibility = View.VISIBLE
            binding.incErrorBanner.showBanner(strErrorMessage)
        }
    }

    private fun setUpRecyclerView(listOfPages: List<Bitmap>) {
        // An empty list means either the loader failed or the file had no pages; both cases show
        // the generic error.
        if (listOfPages.isEmpty()) {
            showErrorBanner(getString(R.string.someErrorOccured))
            return
        }
        with(binding.rvTransferMatePdfView) {
            layoutManager = LinearLayoutManager(activity)
            layoutManager = layoutManager
            val dividerItemDecoration =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(
                        this@with.context,
                        R.drawable.shape_divider_decoratro_for_vertical
                    )
                        ?.let { drawable ->
                            setDrawable(
                                drawable
                            )
                        }
                }
            addItemDecoration(dividerItemDecoration)
            adapter = TransferMatePDFViewPhotoAdapter(
                listOfPages = listOfPages)
        }
    }

     fun onBackPressed() {
        // Skipped once the fragment is detached and context is null.
        context?.let {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        showBottomNavigation()
        (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
    }
}
