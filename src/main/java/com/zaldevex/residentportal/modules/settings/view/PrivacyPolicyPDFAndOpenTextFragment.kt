/*
 * Shows a privacy policy handed in through the fragment arguments, either as HTML in a WebView or
 * as a downloaded PDF whose pages are shown in a RecyclerView. getInstance stores the policy in a
 * Bundle, and onViewCreated reads it back with getArgs before init, so every display step sees the
 * restored policy. Open text takes priority over the PDF link. On the PDF path the view model's
 * download flow yields a File, its conversion flow turns that file into a list of page models, and
 * that list feeds the adapter. The downloaded file is kept in a field so onDestroy can remove it
 * from disk.
 */
package com.zaldevex.residentportal.modules.settings.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isNotNull
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPrivacyPolicyOpenTextAndPdfBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.settings.adapter.PrivacyPolicyPDFAdapter
import com.zaldevex.residentportal.modules.settings.model.PrivacyPolicyPdfModel
import com.zaldevex.residentportal.modules.settings.viewmodel.PrivacyPolicyPDFViewModel
import com.zaldevex.residentportal.modules.termsandprivacypolicy.BasePrivacyPolicy
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import java.io.File
import kotlinx.coroutines.launch

/**
 * File Info: PrivacyPolicyPDFAndOpenTextFragment
 * Description : PrivacyPolicyPDFAndOpenTextFragment is a kotlin file which is used to display the privacy policy as PDF or as open text
 */
class PrivacyPolicyPDFAndOpenTextFragment : BaseBindingFragment<FragmentPrivacyPolicyOpenTextAndPdfBinding>() {

    /**
     * Null when the arguments lack the key or hold another type; then the title is empty and
     * neither view is shown.
     */
    private var basePrivacyPolicy: BasePrivacyPolicy? = null
    /**
     * Set on every emission of the download flow, so a null emission clears it.
     */
    private var downloadedFile: File? = null
    private val privacyPolicyPDFViewModel : PrivacyPolicyPDFViewModel by viewModels()

    companion object {
        // The policy travels in the arguments Bundle rather than a constructor, so it is restored
        // when the system recreates the fragment.
        fun getInstance(basePrivacyPolicy: BasePrivacyPolicy?) : PrivacyPolicyPDFAndOpenTextFragment {
            val privacyPolicyPDFAndOpenTextFragment = PrivacyPolicyPDFAndOpenTextFragment()
                val bundle = Bundle()
                bundle.putSerializable(AppConstants.PRIVACY_POLICY, basePrivacyPolicy)
                privacyPolicyPDFAndOpenTextFragment.arguments = bundle
            return privacyPolicyPDFAndOpenTextFragment
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_privacy_policy_open_text_and_pdf
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: init and its display methods read basePrivacyPolicy, which only getArgs
        // fills.
        getArgs()
        init()
    }

    private fun init() {
        // With a null policy the action bar title falls back to an empty string.
        setDataOnActionBarView(binding.actionBarPrivacyPolicy, basePrivacyPolicy?.displayTextValue ?: "")
        displayViewBasedOnType()
        binding.actionBarPrivacyPolicy.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }

    private fun displayViewBasedOnType() {
        basePrivacyPolicy?.let {
            // When both values are non-empty only the open text is shown. When both are empty, the
            // WebView and the list both stay in their layout state.
            if (it.privacyPolicyOpenTextValue.isNotEmpty()) {
                displayOpenText()
            } else if (it.privacyPolicyPdfValue.isNotEmpty()) {
                displayPdf()
            }
        }
    }

    private fun displayOpenText() {
        val openTextValue = basePrivacyPolicy?.privacyPolicyOpenTextValue
        if (openTextValue.isNullOrEmpty()) {
            return
        } else {
            binding.wvPrivacyPolicy.visibility = View.VISIBLE
            binding.wvPrivacyPolicy.isHorizontalScrollBarEnabled = false
            binding.wvPrivacyPolicy.setBackgroundColor(Color.TRANSPARENT)
            // Fits the HTML into one column of the view's width, which goes with the disabled
            // horizontal scroll bar.
            binding.wvPrivacyPolicy.settings.layoutAlgorithm =
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // The HTML is loaded from the string itself. A null base URL means relative links have
            // no site to resolve against.
            binding.wvPrivacyPolicy.loadDataWithBaseURL(
                null,
                openTextValue,
                "text/html",
                "UTF-8",
                null
            )
            // Dark styling is applied only when the app theme is dark.
            if(ThemeHelper.isDarkThemeEnabled()){
                ThemeHelper.setDarkModeToWebView(binding.wvPrivacyPolicy.settings)
            }
        }
    }

    private fun displayPdf() {
        val downloadingText = getString(R.string.downloading)
        // Assumes the host activity is DashBoardActivity. The cast throws if it is not, and the
        // dialog is built even when the link later proves empty.
        val processingDialogFragment = ProcessingDialogFragment.getProcessingDialogFragmentInstance(downloadingText,
            (activity as DashBoardActivity).rootLayout,null
        )
        val pdfLink = basePrivacyPolicy?.privacyPolicyPdfValue
        if (pdfLink.isNullOrEmpty()) {
            return
        } else {
            binding.rvPdfView.visibility = View.VISIBLE
            // Tied to the view lifecycle, so collection stops when the view is destroyed, even if
            // the fragment lives on.
            viewLifecycleOwner.lifecycleScope.launch {
                processingDialogFragment?.showProcessingDialogFragment(requireActivity().supportFragmentManager)
                // The dialog is dismissed on each emission. If the file is null the list is made
                // visible but never gets an adapter.
                privacyPolicyPDFViewModel.downloadPdfFlow(pdfLink).collect { file ->
                    processingDialogFragment?.dismiss()
                    downloadedFile = file
                    if (file != null) {
                        // Each emitted page list replaces the adapter, so a later emission redraws
                        // the whole document.
                        privacyPolicyPDFViewModel.convertFileToBitmapListFlow(file).collect {
                            setPDFAdapter(it)
                        }
                    }
                }
            }
        }
    }

    private fun setPDFAdapter(privacyPolicyBitmapList: List<PrivacyPolicyPdfModel>) {
        with(binding.rvPdfView) {
            // Layout manager and divider are only set up the first time
            if(layoutManager == null){
                layoutManager = LinearLayoutManager(activity)
                binding.rvPdfView.layoutManager = layoutManager
                val dividerItemDecoration = DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
                val shapeDrawableDivider = ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
                )
                if (shapeDrawableDivider != null) {
                    dividerItemDecoration.setDrawable(shapeDrawableDivider)
                }
                addItemDecoration(dividerItemDecoration)
            }
            // A fresh adapter is built from an ArrayList copy of the page list on every call.
            adapter = PrivacyPolicyPDFAdapter(privacyPolicyBitmapList.toArrayList())
        }
    }

    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    private fun getArgs(){
        arguments?.let { bundle ->
            if(bundle.containsKey(AppConstants.PRIVACY_POLICY)){
                // The safe cast yields null for a value of the wrong type instead of throwing.
                basePrivacyPolicy = bundle.getSerializable(AppConstants.PRIVACY_POLICY) as? BasePrivacyPolicy
            }
        }
    }

    override fun onDestroy() {
        // Cleanup is tied to fragment destruction, not view destruction. The file therefore
        // survives a view being recreated while the fragment stays.
        if (isNotNull(downloadedFile)){
            if (downloadedFile?.exists() == true){
                // The downloaded file is removed from disk when this fragment is destroyed.
                downloadedFile?.delete()
            }
        }
        super.onDestroy()
    }

}
