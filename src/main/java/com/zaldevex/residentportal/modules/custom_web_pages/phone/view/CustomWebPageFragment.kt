/*
 * Shows a page configured for a document id. On the first creation of its view it sets up the
 * action bar and requests the page through the view model, then changes the layout according to
 * the type of result. A GetCompanyHtmlResponse becomes custom field views inside a container. A
 * String is treated as a PDF address and opened in a WebView through the Google Docs viewer. A
 * NetworkErrorModel hides the form controls and reports the error. The title, document id and
 * hamburger-menu flag travel in the arguments set by newInstance, and back navigation uses that
 * flag to choose where to go.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentCustomWebPageBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.GetCompanyHtmlResponse
import com.zaldevex.residentportal.modules.custom_web_pages.phone.viewmodel.CustomDocumentsViewModel
import com.zaldevex.residentportal.modules.documets.phone.model.DocumentsResponseModel
import com.zaldevex.residentportal.modules.documets.phone.view.DocumentsDashboardFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class CustomWebPageFragment : BaseCustomDocumentFragment() {

    /**
     * Kept after the first inflation so that later onCreateView calls return the same root and do
     * not repeat init() or add a second set of observers.
     */
    private var binding: FragmentCustomWebPageBinding? = null
    private var mViewModel: CustomDocumentsViewModel? = null

    /**
     * Read lazily from the arguments and false when the arguments or the key are missing.
     */
    private val mNavigatedFromHamburgerMenu: Boolean by lazy { arguments?.getBoolean("args.key.navigated.from.hamburger", false) ?: false }
    private val mFragmentTitle: String by lazy { arguments?.getString("args.key.fragment.title", "") ?: "" }
    /**
     * Passed unchanged to getHtmlAPILiveData, and an empty string when no id was supplied.
     */
    private val mDocumentId: String by lazy { arguments?.getString("args.key.document.id", "") ?: "" }

    companion object {
        /**
         * A null navigatedFromHamburger is stored as false through the == true check. A null title
         * or id is stored as null and read back as "" by the lazy properties above.
         */
        fun newInstance(fragmentTitle: String?, documentId: String?, navigatedFromHamburger: Boolean? = false): CustomWebPageFragment =
            CustomWebPageFragment().apply {
                arguments = Bundle().apply {
                    putString("args.key.fragment.title", fragmentTitle)
                    putString("args.key.document.id", documentId)
                    putBoolean("args.key.navigated.from.hamburger", navigatedFromHamburger == true)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation, the view model lookup and the first page request all happen only while
        // binding is null.
        if (binding == null) {
            binding = FragmentCustomWebPageBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProviders.of(this).get(CustomDocumentsViewModel::class.java)

            //initializing screen
            init()
        }
        return binding?.root
    }

    override fun onPermissionGranted(requestCode: Int?) {
        // Retries the download with the file label and media URL held by the base class once the
        // permission is granted.
        callLinkDownloadSystemAPI(mFileLabel, mMediaUrl)
    }

    override fun onPermissionDenied(requestCode: Int?) {
        //No Implementation Required
    }

    /**
     * Coming from the hamburger menu pops back without animation. Otherwise it swaps
     * DocumentsDashboardFragment into flMainDashboard with animation.
     */
    fun onBackPress() {
        if (mNavigatedFromHamburgerMenu) {
            (activity as? BaseActivity)?.navigateViewWithOutAnimation()
        } else {
            // Stops early when the fragment is detached, because requireContext() below would
            // throw.
            context ?: return
            (activity as? BaseActivity)?.navigateViewWithAnimation(
                requireContext(),
                null,
                R.id.flMainDashboard,
                DocumentsDashboardFragment(),
                true,
                false
            )
        }
    }

    private fun init() {
        initActionBar()
        // The action bar is set up before the request, so its back button works while the loader
        // is showing.
        callGetHtmlAPI()
    }

    /**
     * Initialize Action Bar
     */
    private fun initActionBar() {
        binding?.actionBarView?.apply {
            setDataOnActionBarView(this, mFragmentTitle)
            imgActionBack.setOnClickListener { onBackPress() }
        }
    }

    @Deprecated("This call is not needed as getHtml API now returns media_library_path.")
    private fun callDocumentsListWithSettingsAPI() {
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            showLoader()
            mViewModel?.getDocumentsListWithSettingsAPILiveData()?.observe(this) {
                if (it is NetworkErrorModel) {
                    handleApiErrors(it)
                    hideLoader(true)
                } else if (it is DocumentsResponseModel) {
                    hideLoader(false)
                    // Stores the response in the shared LiveDataHolder singleton rather than
                    // rendering it here.
                    LiveDataHolder.getInstance().mDocuemntListWithSettings = it
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(activity, getString(R.string.internetConnectionNotAvailable))
        }
    }

    private fun callGetHtmlAPI() {
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            showLoader()
            // The fragment is the lifecycle owner, and the result is handled by type: an error, a
            // page response, or a String holding a PDF URL. Any other type is ignored.
            mViewModel?.getHtmlAPILiveData(mDocumentId)?.observe(this) {
                if (it is NetworkErrorModel) {
                    handleApiErrors(it)
                    hideLoader(true)
                    // On failure every form section is hidden, so only the error banner remains
                    // visible.
                    binding?.btnSubmit?.setVisibility(false)
                    binding?.btnSubmitAnother?.setVisibility(false)
                    binding?.llFieldsContainer?.setVisibility(false)
                    binding?.txtHeader?.setVisibility(false)
                    binding?.llQuestionAnswer?.setVisibility(false)
                    binding?.llQuestionAnswerContainerView?.setVisibility(false)
                } else if (it is GetCompanyHtmlResponse) {
                    showContainerForWebPage()
                    renderCustomFields(it)
                    hideLoader(false)
                } else if (it is String) {
                    showPdf(it)
                    hideLoader(false)
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(activity, getString(R.string.internetConnectionNotAvailable))
        }
    }

    private fun showPdf(pdfUrl: String) {
        try {
            binding?.nsvCustomWebPageContainer?.setVisibility(false)
            binding?.webView?.setVisibility(true)
            // A plain WebViewClient keeps links loading inside this WebView instead of handing
            // them to an external browser.
            binding?.webView?.webViewClient = WebViewClient()
            binding?.webView?.settings?.setSupportZoom(true)
            binding?.webView?.settings?.builtInZoomControls = true
            binding?.webView?.settings?.javaScriptEnabled = true
            // The PDF is not loaded directly. Its URL is appended as the url parameter of the
            // embedded Google Docs viewer, which renders it as a web page.
            binding?.webView?.loadUrl("https://docs.google.com/gview?embedded=true&url=$pdfUrl")
        } catch (e: Exception) {

        }
    }

    /**
     * A null response renders nothing. An empty page shows an error. Only the web-page type builds
     * fields, and any other type leaves the container unchanged.
     */
    private fun renderCustomFields(response: GetCompanyHtmlResponse?) {
        response ?: return
        if (response.isEmptyPage()) {
            renderNothingAndShowError(response)
        } else if (response.isTypeWebPage()) {
            renderCustomWebPageFields(response)
        }
    }

    private fun renderCustomWebPageFields(response: GetCompanyHtmlResponse) {
        // The container is cleared first so that a repeated emission replaces the fields instead
        // of adding a duplicate set.
        binding?.llFieldsContainer?.removeAllViews()
        createListOfRenderableViews(response).forEach { fieldView ->
            binding?.llFieldsContainer?.addView(fieldView)
        }
    }

    override fun showLoader(isApiSubmit: Boolean?, successMessage: Int?) {
        (activity as? BaseActivity)?.apply {
            // The loader runs as a child fragment inside flLoaderContainer. Both isApiSubmit and
            // successMessage are ignored here.
            showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                getString(R.string.loadingProgressDialog),
                binding?.flLoaderContainer?.id,
                null,
                childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
        }
    }

    override fun showErrorBanner(strErrorMessage: String?) {
        // Scrolls the content to the top so that the banner, which sits above it, can be seen.
        binding?.nsvCustomWebPageContainer?.let { CommonUtilityHelper.scrollListToTop(it) }
        binding?.viewErrorBanner?.apply {
            visibility = View.VISIBLE
            parent?.requestChildFocus(this, this)
            showBanner(strErrorMessage.toString())
        }
    }

    override fun hideErrorBanner() {
        binding?.viewErrorBanner?.hideBanner()
    }

    private fun showContainerForWebPage() {
        binding?.btnSubmit?.setVisibility(false)
        binding?.btnSubmitAnother?.setVisibility(false)
        binding?.llFieldsContainer?.setVisibility(true)
        binding?.txtHeader?.setVisibility(false)
        binding?.llQuestionAnswer?.setVisibility(false)
        binding?.llQuestionAnswerContainerView?.setVisibility(false)
        // The header's back button shares the same back logic as the action bar.
        binding?.txtHeader?.backButtonView?.setOnClickListener {
            onBackPress()
        }
    }

}
