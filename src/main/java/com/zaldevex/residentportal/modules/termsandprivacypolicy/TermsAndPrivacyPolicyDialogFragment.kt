/*
 * Shows a full-screen dialog that fetches terms and privacy content through its view model and
 * displays it as terms-and-conditions HTML, privacy policy HTML, a browser link, or a PDF drawn as
 * a list of page images. Callers first call the companion factory, which stores the parent view to
 * blur and shrink, an optional accept listener and a terms type in static fields, and then call
 * showTermsAndConditionDialog or showPrivacyPolicyDialog. onCreateView, onStart and onDismiss all
 * read those static fields, so the factory must run before either show method. onCreateView
 * inflates the binding, shows a loader and observes the fetch, and the result type decides which
 * view is filled. The accept and decline buttons report back through the listener, and onDismiss
 * clears the instance and undoes the blur and shrink.
 */
package com.zaldevex.residentportal.modules.termsandprivacypolicy

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.view.Window
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.common.commonlistener.OnAcceptTermsConditionBtnClick
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogFragmentTermsAndPolicyBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.settings.adapter.PrivacyPolicyPDFAdapter
import com.zaldevex.residentportal.modules.settings.model.PrivacyPolicyPdfModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TermsAndPrivacyPolicyDialogFragment : BaseDialogFragment() {

    /**
     * Holds the latest file emitted by downloadPdfFlow in displayPdf; it stays null until a
     * download emits.
     */
    private var downloadedFile: File? = null
    /**
     * When true, the dialog shows the terms-and-conditions title and content, otherwise the
     * privacy policy. Only showTermsAndConditionDialog sets it to true, and onCreateView restores
     * it from saved state so a recreated dialog keeps the same choice.
     */
    private var shouldShowTermsAndCondition = false
    /**
     * Nullable because inflation failures are caught in onCreateView, so every use goes through
     * safe calls.
     */
    private var termsAndPolicyBinder: DialogFragmentTermsAndPolicyBinding? = null
    private val termsAndPrivacyPolicyViewModel by viewModels<TermsAndPrivacyPolicyViewModel>()

    /**
     * These fields are static and shared by every instance, so a new factory call replaces the
     * parent, listener and type even for a dialog that is still showing.
     */
    companion object {
        // Both show methods check this instance's isAdded to avoid showing twice, and onDismiss
        // resets it to null.
        var mInstance: TermsAndPrivacyPolicyDialogFragment? = null
        var mParentLayout: View? = null
        private var mAcceptTermsConditionBtnClickListener: OnAcceptTermsConditionBtnClick? = null
        // Defaults to -1 when the caller passes no terms type. It selects the accept button title
        // and whether the decline button is visible.
        private var mTermsType = -1

        // Creates a new fragment, stores the arguments in the companion fields and returns the new
        // instance.
        fun getInstructionDialogFragmentInstance(
            parentLayout: View,
            acceptTermsConditionBtnClickListener: OnAcceptTermsConditionBtnClick? = null,
            termsType : Int = -1
        ): TermsAndPrivacyPolicyDialogFragment? {
            mInstance = TermsAndPrivacyPolicyDialogFragment()
            mParentLayout = parentLayout
            mAcceptTermsConditionBtnClickListener = acceptTermsConditionBtnClickListener
            mTermsType = termsType
            return mInstance
        }
    }

    /**
     * Runs after onCreateView, so the binding already exists when the accept button visibility is
     * set. The button is shown only when an accept listener was given.
     */
    override fun onStart() {
        super.onStart()
        mParentLayout?.let { AnimationManager.shrinkAnimation(it) }

        if (mAcceptTermsConditionBtnClickListener != null) {
            showBtnTermsAndConditionAccept()
        } else {
            hideBtnTermsAndConditionAccept()
        }
    }

    /**
     * Starts with an empty RelativeLayout as content. A DialogFragment later replaces it with the
     * view returned by onCreateView. The transparent background and match-parent size make the
     * dialog full-screen, so the layout's own gradient is what shows.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = RelativeLayout(activity)
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dialog = Dialog(requireContext())

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        return dialog
    }

    /**
     * Draws the gradient and sets its alpha to 144 of 255 (about 56% opaque), so the blurred
     * parent shows through. The blur is posted 300 ms later, and the context is checked again
     * inside because the fragment may be detached by then. All exceptions here are swallowed.
     */
    private fun setBackGroundGradientAndBlurView() {
        try{
            termsAndPolicyBinder?.clInstructionDialogParent?.let {
                BackgroundHelper.drawBackgroundWithGradient(it)
            }
            termsAndPolicyBinder?.clInstructionDialogParent?.background?.alpha = 144

            context?.let {
                Handler().postDelayed({
                    mParentLayout?.let { parentLayout ->
                        context?.let { ctx ->
                            BlurryView.with(ctx).radius(16).sampling(1).onto(parentLayout as ViewGroup)
                        }
                    }
                }, 300L)
            }

            // Only the NOTIFICATION_SETTINGS type gets a decline button.
            if(mTermsType == AppConstants.TERMTYPE.NOTIFICATION_SETTINGS.value)
                termsAndPolicyBinder?.btnTermsAndConditionDecline?.visibility = View.VISIBLE
            else
                termsAndPolicyBinder?.btnTermsAndConditionDecline?.visibility = View.GONE
        } catch (e : Exception){

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            termsAndPolicyBinder =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.dialog_fragment_terms_and_policy,
                    container,
                    false
                )
        } catch (e: Exception) {
        }

        // Restores the terms-or-privacy choice saved in onSaveInstanceState, using the current
        // value as the default.
        savedInstanceState?.let {
            shouldShowTermsAndCondition = it.getBoolean("shouldShowTermsAndCondition", shouldShowTermsAndCondition)
        }
        val view = termsAndPolicyBinder?.root
        termsAndPolicyBinder?.termsAndPolicyBinder = this
        val countryISOCode = PreferenceHelper.getLocaleISOCode()
        val countryCode = PreferenceHelper.getLocaleCountryCode()
        // Applies the stored locale before any strings are resolved, so titles and the WebView use
        // it. activity!! throws if the fragment is not attached.
        CommonUtilityHelper.updateApplicationLocale(countryISOCode,countryCode,activity!!)

        setBackGroundGradientAndBlurView()

        termsAndPolicyBinder?.wvInstruction?.setBackgroundColor(Color.TRANSPARENT)
        termsAndPolicyBinder?.wvInstruction?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        termsAndPolicyBinder?.wvInstruction?.setHorizontalScrollBarEnabled(false)
        termsAndPolicyBinder?.wvInstruction?.webViewClient = object : WebViewClient(){
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            // A load error dismisses the loader started below. The cast assumes the host activity
            // is a BaseActivity.
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                activity?.let { (it as BaseActivity).dismissLoadingFragment() }
            }
        }
        CommonUtilityHelper.setLocaleForWebView(requireActivity())
        if (shouldShowTermsAndCondition){
            termsAndPolicyBinder?.txtInstructionDialogTitle?.text = requireContext().getString(R.string.termsAndConditions)
        }else{
            termsAndPolicyBinder?.txtInstructionDialogTitle?.text = requireContext().getString(R.string.privacyPolicy)
        }

        // Shows a determinate loader inside flForLoader through child fragment transactions. It is
        // dismissed when the fetch result arrives or the WebView reports an error.
        activity?.supportFragmentManager?.beginTransaction()?.let {
            termsAndPolicyBinder?.flForLoader?.let {
                (activity as BaseActivity).showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    resources.getString(
                        R.string.loadingProgressDialog
                    ),
                    it.id,
                    null,
                    childFragmentManager.beginTransaction(),
                    childFragmentTransaction = childFragmentManager.beginTransaction()
                )
            }
        }

        // Every result dismisses the loader first. A NetworkErrorModel shows the error banner and
        // hides the WebView. A TermsAndPrivacyPolicyModel hides the banner, applies dark mode to
        // the WebView when the theme needs it, and then goes to the terms view or the privacy
        // policy routing depending on the flag.
        termsAndPrivacyPolicyViewModel.fetchTermsAndPolicy().observe(this){ termsAndPrivacy->
            (activity as BaseActivity).dismissLoadingFragment()
            if (termsAndPrivacy is NetworkErrorModel){
                termsAndPolicyBinder?.errViewErrorBanner?.showBanner(termsAndPrivacy.strErrorMessageOtherThanApiError)
                termsAndPolicyBinder?.wvInstruction?.visibility = View.GONE
            }
            if(termsAndPrivacy is String){

            }

            if (termsAndPrivacy is TermsAndPrivacyPolicyModel){
                termsAndPolicyBinder?.errViewErrorBanner?.hideBanner()
                if (ThemeHelper.isDarkThemeEnabled()){
                    ThemeHelper.setDarkModeToWebView(termsAndPolicyBinder?.wvInstruction?.settings)
                }
              if (shouldShowTermsAndCondition){
                 showTermsAndConditionOrPrivacyPolicyView(termsAndPrivacy)
              }else{
                  navigateToBasePrivacyPolicy(termsAndPrivacy)
              }
            }
        }

        // SIGN_UP and NOTIFICATION_SETTINGS share one button title and PAYMENT gets another. Any
        // other type keeps the title from the layout.
        if (mTermsType == AppConstants.TERMTYPE.SIGN_UP.value || mTermsType == AppConstants.TERMTYPE.NOTIFICATION_SETTINGS.value){
            setButtonTitle(resources.getString(R.string.yesIAgree))
        }else if (mTermsType == AppConstants.TERMTYPE.PAYMENT.value){
            setButtonTitle(resources.getString(R.string.yesIAcceptTheTerms))
        }else if (mTermsType == AppConstants.TERMTYPE.GUEST_MANAGER.value){

        }
        termsAndPolicyBinder?.let {
            AccessibilityHelper.setAccessibilityForTermsAndPrivacyPolicy(requireContext(),
                it
            )
        }
        return view
    }


    /**
     * Tries the primary policy first, then the secondary one, and uses the first that the view
     * model reports as having data. If neither has data, it falls back to the model's HTML. For
     * example, a primary without data and a secondary with an external URL opens the browser and
     * closes the dialog.
     */
    private fun navigateToBasePrivacyPolicy(termsAndPrivacyPolicyModel: TermsAndPrivacyPolicyModel?){
        if (termsAndPrivacyPolicyModel != null) {
            if (termsAndPrivacyPolicyViewModel.isBasePrivacyPolicyHasData(termsAndPrivacyPolicyModel.primaryPrivacyPolicy)){
                navigateToBasePrivacyPolicy(termsAndPrivacyPolicyModel.primaryPrivacyPolicy)
            } else if (termsAndPrivacyPolicyViewModel.isBasePrivacyPolicyHasData(termsAndPrivacyPolicyModel.secondaryPrivacyPolicy)){
                navigateToBasePrivacyPolicy(termsAndPrivacyPolicyModel.secondaryPrivacyPolicy)
            }else{
                // show html string from terms and conditions if individual object is null .
                showTermsAndConditionOrPrivacyPolicyView(termsAndPrivacyPolicyModel)
            }
        }
    }

    /**
     * The view model picks the terms or privacy HTML using the flag. The WebView is shown and the
     * PDF list hidden right away, but the HTML loads 200 ms later.
     */
    private fun showTermsAndConditionOrPrivacyPolicyView(termsAndPrivacyPolicyModel: TermsAndPrivacyPolicyModel) {
        val data = termsAndPrivacyPolicyViewModel.getTermsOrPrivacyData(shouldShowTermsAndCondition,termsAndPrivacyPolicyModel)
        termsAndPolicyBinder?.wvInstruction?.visibility = View.VISIBLE
        termsAndPolicyBinder?.rvPdfView?.visibility = View.GONE
        // This scope is not tied to the fragment's lifecycle, so the context and isAdded check
        // below stops it from loading into a detached fragment.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                delay(200)
                if ((context != null) && isAdded){
                    val strLoadDataWithBaseURL = data?.let { CommonUtilityHelper.replaceLinkTextColor(requireContext(), it) }
                    if (strLoadDataWithBaseURL != null) {
                        termsAndPolicyBinder?.wvInstruction?.loadDataWithBaseURL(null, strLoadDataWithBaseURL, "text/html", "UTF-8", null)
                    }
                }
            }
            catch (e : Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Checks the fields in order: external URL, open text, then PDF, and the first non-empty one
     * wins. If all three are empty, nothing is shown. A URL opens the browser and closes the
     * dialog at once.
     */
    private fun navigateToBasePrivacyPolicy(basePrivacyPolicy: BasePrivacyPolicy?) {
        if (basePrivacyPolicy != null) {
            if (basePrivacyPolicy.externalUrlValue.length > 0){
                context?.let { CommonUtilityHelper.openUrlInBrowser(it,basePrivacyPolicy.externalUrlValue) }
                close()
            }else if (basePrivacyPolicy.privacyPolicyOpenTextValue.length > 0){
                displayOpenText(basePrivacyPolicy)
            }else if (basePrivacyPolicy.privacyPolicyPdfValue.length > 0){
                displayPdf(basePrivacyPolicy)
            }
        }
    }

    private fun displayOpenText(basePrivacyPolicy: BasePrivacyPolicy?) {
        // ifEmpty turns an empty string into null, so an empty value loads nothing and leaves the
        // views unchanged.
        var strLoadDataWithBaseURL = basePrivacyPolicy?.privacyPolicyOpenTextValue?.ifEmpty { null }
        if (strLoadDataWithBaseURL != null){
            termsAndPolicyBinder?.wvInstruction?.visibility = View.VISIBLE
            termsAndPolicyBinder?.rvPdfView?.visibility = View.GONE
            termsAndPolicyBinder?.wvInstruction?.setHorizontalScrollBarEnabled(false)
            termsAndPolicyBinder?.wvInstruction?.setBackgroundColor(Color.TRANSPARENT)
            termsAndPolicyBinder?.wvInstruction?.getSettings()?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

            termsAndPolicyBinder?.wvInstruction?.loadDataWithBaseURL(null, strLoadDataWithBaseURL as String, "text/html", "UTF-8", null)
        }
    }

    /**
     * Collects in viewLifecycleOwner's scope, so the download and conversion stop when the view is
     * destroyed.
     */
    private fun displayPdf(basePrivacyPolicy: BasePrivacyPolicy?) {
        val pdfUrl = basePrivacyPolicy?.privacyPolicyPdfValue?.ifEmpty { null }
        if (pdfUrl != null){
            termsAndPolicyBinder?.rvPdfView?.visibility = View.VISIBLE
            termsAndPolicyBinder?.wvInstruction?.visibility = View.GONE
             viewLifecycleOwner.lifecycleScope.launch {
                 // Each non-null file is turned into page bitmaps, and each emitted list replaces
                 // the adapter. The inner collect suspends the outer one until the bitmap flow
                 // finishes.
                 termsAndPrivacyPolicyViewModel.downloadPdfFlow(pdfUrl).collect { file ->
                     downloadedFile = file
                     // Once the PDF is downloaded, update the UI
                     file?.let { downloaded ->
                         termsAndPrivacyPolicyViewModel.convertFileToBitmapListFlow(downloaded)
                             .collect { bitmapList ->
                                 setPDFAdapter(bitmapList)
                             }
                     }
                 }
             }
        }
    }

     /**
      * The layout manager and divider are set up only on the first call, when layoutManager is
      * still null, so repeated calls do not stack dividers. The adapter is replaced on every call.
      */
     fun setPDFAdapter(privacyPolicyBitmapList: List<PrivacyPolicyPdfModel>) {
        termsAndPolicyBinder?.rvPdfView?.let {
            if  (it.layoutManager ==  null){
                it.layoutManager = LinearLayoutManager(activity)
                it.layoutManager = it.layoutManager
                val dividerItemDecoration = DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL)
                ContextCompat.getDrawable(
                    it.context,
                    R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
                )?.let {
                    dividerItemDecoration.setDrawable(it)
                }
                it.addItemDecoration(dividerItemDecoration)
            }
            it.adapter = PrivacyPolicyPDFAdapter(privacyPolicyBitmapList.toArrayList())
        }
    }

    /**
     * Writes the flag under the same key that onCreateView reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("shouldShowTermsAndCondition", shouldShowTermsAndCondition)
    }

    /**
     * Returns without showing if the last factory instance is already added. The flag is set
     * before show so that onCreateView picks the terms title and content.
     */
    fun showTermsAndConditionDialog(transaction: FragmentManager) {
        if (mInstance?.isAdded == true) {
            return
        }
        shouldShowTermsAndCondition = true
        super.show(transaction,"Generic Dialog")
    }

    /**
     * Leaves the flag unchanged, so the privacy policy is shown unless saved state said otherwise.
     */
    fun showPrivacyPolicyDialog(transaction: FragmentManager) {
        if (mInstance?.isAdded == true) {
            return
        }
        super.show(transaction,"Generic Dialog")
    }

    /**
     * Clears mInstance so a later show call is not blocked. Restores full alpha, removes the blur
     * added in setBackGroundGradientAndBlurView, and reverses the shrink from onStart.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mInstance = null
        mParentLayout?.let { parent ->
            termsAndPolicyBinder?.clInstructionDialogParent?.background?.alpha = 255
            BlurryView.removeView(parent as ViewGroup)
        }
        mParentLayout?.let { AnimationManager.growAnimation(it) }
    }

    fun close() {
        dismiss()
    }

    private fun showBtnTermsAndConditionAccept() {
        termsAndPolicyBinder?.btnTermsAndConditionAccept?.visibility = View.VISIBLE

    }

    private fun hideBtnTermsAndConditionAccept() {
        termsAndPolicyBinder?.btnTermsAndConditionAccept?.visibility = View.GONE

    }

    /**
     * Dismisses only when a listener exists, then reports true. The dismiss is called before the
     * callback runs.
     */
    fun onAcceptBtnClick() {
        if (mAcceptTermsConditionBtnClickListener != null) {
            close()

        }
        mAcceptTermsConditionBtnClickListener?.onAcceptTermsConditionBtnClick(true)
    }

    fun setButtonTitle(strTitle: String) {
        termsAndPolicyBinder?.btnTermsAndConditionAccept?.text = strTitle
    }

    /**
     * Mirrors onAcceptBtnClick but reports false.
     */
    fun onDeclineBtnClick() {
        if (mAcceptTermsConditionBtnClickListener != null) {
            close()
        }
        mAcceptTermsConditionBtnClickListener?.onAcceptTermsConditionBtnClick(false)
    }
}
