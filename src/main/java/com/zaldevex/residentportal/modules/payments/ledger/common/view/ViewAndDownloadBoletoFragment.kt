/*
 * Shows the boleto for one invoice. It fetches the document bytes through PaymentsLedgerViewModel,
 * has the view model turn them into ViewBoletoModel items, and lists those items in a
 * RecyclerView. A button opens the first item's PDF URL. The attachment id and invoice number
 * reach the fragment through companion fields set by newInstance, and they are read when the view
 * is first built. onCreate hides the host's bottom navigation and changes the status bar colour,
 * and onDestroy undoes both; the casts require the host to be a DashBoardActivity.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentViewAndDownloadBoletoBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.ledger.common.adapter.ViewBoletoPhotoAdapter
import com.zaldevex.residentportal.modules.payments.ledger.common.model.PaymentsLedgerViewModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.ViewBoletoModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager

import java.util.ArrayList

class ViewAndDownloadBoletoFragment : BaseFragment() {

    private var binding: FragmentViewAndDownloadBoletoBinding? = null
    private var mViewModel: PaymentsLedgerViewModel? = null
    /**
     * Stays empty until a parse succeeds. The download button reads only index 0.
     */
    private var mViewBoletoModelList = ArrayList<ViewBoletoModel>()

    companion object {
        // Companion fields are shared by every instance, so the latest newInstance call decides
        // what any fragment that has not yet built its view will request and display.
        var mAttachmentId: String? = ""
        var mInvoiceNumber: String? = ""

        fun newInstance(attachmentId: String?, invoiceNumber: String?): ViewAndDownloadBoletoFragment {
            mAttachmentId = attachmentId
            mInvoiceNumber = invoiceNumber
            return ViewAndDownloadBoletoFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).setStatusBarColor(getMGrayColorHashCode())
        (activity as DashBoardActivity).hideBottomNavigationOption(true)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives view recreation. Inflation, the view model lookup and the network
        // request therefore run only on the first call, and a later call, such as returning from
        // the back stack, reuses the same view without fetching again.
        if (binding == null) {
            binding = FragmentViewAndDownloadBoletoBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProviders.of(this).get(PaymentsLedgerViewModel::class.java)
            init()
        }
        return binding?.root
    }

    private fun init() {
        binding?.txtHeaderViewAndDownloadBoleto?.text = getString(R.string.lblBoleto, mInvoiceNumber)
        initButtons()
        requestBoletoDocument()
    }

    private fun initButtons() {
        binding?.btnCloseViewAndDownloadBoleto?.setOnClickListener {
            onBackPress()
        }

        binding?.btnDownloadViewAndDownloadBoleto?.setOnClickListener {
            // Falls back to an empty string when the list is empty or the URL is null, so a tap
            // before the data loads does nothing.
            val pdfUrl = mViewBoletoModelList.getOrNull(0)?.pdfUrl ?: ""
            if (pdfUrl.isValidString()) {
                CommonUtilityHelper.viewDocumentWithFileName(context, pdfUrl, "application/pdf")
            }
        }
    }

    private fun requestBoletoDocument() {
        // Without a context or a network connection the method returns quietly, showing neither
        // the loader nor an error banner.
        context ?: return
        if (ConnectivityManager.isNetworkAvailable(context)) {
            showLoadingView(getString(R.string.lblFetchingBoleto))
            hideErrorBanner()
            // The response is handled in three ways: a ByteArray is success, a NetworkErrorModel
            // gives its own message, and anything else (including null) gives the generic
            // connection error. The loader is hidden first in every case. A ByteArray rejected by
            // checkByteArrayNotNull leaves the screen empty with no banner.
            mViewModel?.requestBoleto(mAttachmentId)?.observe(this) { responseObject: Any? ->
                hideLoadingView()
                if (responseObject is ByteArray) {
                    if (mViewModel?.checkByteArrayNotNull(responseObject) == true) {
                        parseResponseAndSaveDataToStorage(responseObject)
                    }
                } else if (responseObject is NetworkErrorModel) {
                    showErrorBanner(getErrorMessage(responseObject))
                } else {
                    showErrorBanner(getString(R.string.unableToConnectToServer))
                }
            }
        }
    }

    private fun parseResponseAndSaveDataToStorage(imageData: ByteArray?) {
        try {
            mViewBoletoModelList = ArrayList()
            mViewBoletoModelList = mViewModel?.parseResponseAndSaveDataToStorage(imageData, mAttachmentId, context)!!
            // An empty result skips setup, so no adapter is attached.
            if (mViewBoletoModelList.isNotEmpty()) {
                setUpRecyclerView(mViewBoletoModelList)
            }
        } catch (exception: Exception) {
        }
    }

    private fun setUpRecyclerView(viewBoletoModelList: ArrayList<ViewBoletoModel>) {
        binding?.rvViewAndDownloadBoleto?.apply {
            // The layout manager and divider are set only once, so repeated calls do not stack
            // decorations. The adapter is still replaced on every call.
            if (layoutManager == null) {
                binding?.rvViewAndDownloadBoleto?.layoutManager = LinearLayoutManager(activity)
                layoutManager = binding?.rvViewAndDownloadBoleto?.layoutManager
                val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                val drawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
                )
                drawable?.let { decoration.setDrawable(it) }
                addItemDecoration(decoration)
            }
            adapter = ViewBoletoPhotoAdapter(viewBoletoModelList)
        }
    }

    private fun showLoadingView(strLoadingMessage: String?) {
        try {
            if (activity == null) {
                return
            }
            // A null message shows no loader at all.
            if (strLoadingMessage != null) {
                (activity as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    strLoadingMessage,
                    R.id.flViewAndDownloadBoleto,
                    null,
                    childFragmentManager.beginTransaction(),
                    childFragmentTransaction = childFragmentManager.beginTransaction()
                )
            }
        } catch (exception: Exception) {
        }
    }

    private fun hideLoadingView() {
        try {
            if (activity == null) {
                return
            }
            (activity as BaseActivity).dismissLoadingFragment()
        } catch (exception: Exception) {
        }
    }

    fun showErrorBanner(strError: String?) {
        binding?.errorBannerViewAndDownloadBoleto?.showBanner(strError)
    }

    fun hideErrorBanner() {
        binding?.errorBannerViewAndDownloadBoleto?.hideBanner()
    }

    /**
     * Does nothing once the fragment is detached from its context.
     */
    fun onBackPress() {
        context ?: return
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * Restores the branding status bar colour and shows the bottom navigation again, reversing
     * onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
        (activity as DashBoardActivity).hideBottomNavigationOption(false)
    }

}
