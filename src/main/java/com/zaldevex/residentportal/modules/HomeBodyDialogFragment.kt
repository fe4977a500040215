/*
 * Shows a full-screen, non-cancelable dialog that tells residents about a move to another app,
 * branded with the property's name and logo. Branding comes from a response model passed in the
 * arguments or, failing that, from a flow in the soft-block helper, with a network fetch when that
 * helper has nothing cached. While the dialog is up, the caller's view is shrunk and blurred, and
 * the system bars are hidden. On dismissal the blur is removed, the view grows back and the bars
 * are shown again. Closing pops the back-stack entry that show() created, or falls back to
 * dismissAllowingStateLoss.
 */
package com.zaldevex.residentportal.modules

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import coil.Coil
import coil.decode.SvgDecoder
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isNull
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.FragmentDialogHomebodyNavigationBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.helper.HomeBodyHelper
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.homebodyservices.model.HomebodyTransitionResponseModel
import com.zaldevex.residentportal.repositories.homebodyTransition.GetHomebodyTransitionScreenDataRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.homebodytransition.HomeBodyTransitionSoftBlockHelper
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeBodyDialogFragment : BaseDialogFragment() {

    /**
     * Null before onCreateView and after onDestroyView; the binding getter below throws if it is
     * read in either window.
     */
    private var _binding: FragmentDialogHomebodyNavigationBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds the activity's decor flags captured when the dialog is shown; restoreSystemBars writes
     * them back on devices older than API 30. It stays 0 until the show listener runs.
     */
    private var originalSystemUiVisibility: Int = 0
    /**
     * Set either from the arguments or by each emission of the helper's flow; applyBranding reads
     * it.
     */
    private var transitionResponse: HomebodyTransitionResponseModel? = null

    /**
     * Returns null when there are no arguments or the key was stored with a null model. API 33 and
     * later use the typed getParcelable overload; older releases use the untyped one.
     */
    private fun readTransitionResponseFromArgs(): HomebodyTransitionResponseModel? {
        val bundle = arguments ?: return null
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(
                ARG_RESPONSE_MODEL,
                HomebodyTransitionResponseModel::class.java
            )
        } else {
            bundle.getParcelable(ARG_RESPONSE_MODEL)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.TransparentDialogTheme).apply {
            // Captures the activity's flags before the dialog window hides its own bars, so the
            // saved value reflects the state from before this dialog.
            setOnShowListener {
                originalSystemUiVisibility =
                    requireActivity().window.decorView.systemUiVisibility
                hideSystemBars(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only when no binding is held; because onDestroyView clears it, each new view
        // gets a fresh binding.
        if (_binding == null) {
            _binding = FragmentDialogHomebodyNavigationBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommonUtilityHelper.setupEdgeToEdgeSupport(view)
        initView()
    }

    private fun initView() {
        binding.nestedScrollViewRoot.setBackgroundColor(Color.TRANSPARENT)
        binding.constraintLayoutParent.setBackgroundColor(Color.TRANSPARENT)

        binding.appCompatHomeBodyClose.setOnClickListener {
            val fm = parentFragmentManager
            // When state is already saved, a back-stack pop is not attempted and the dialog is
            // dismissed with state loss. Otherwise popping by the tag from show() removes this
            // entry. If no entry matches, the pop returns false and dismissal is used instead.
            if (fm.isStateSaved ||
                !fm.popBackStackImmediate(javaClass.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            ) {
                dismissAllowingStateLoss()
            }
        }

        // This section is shown only while the helper's flag is set; otherwise it takes no space
        // in the layout.
        binding.contraintLayoutRootChild.visibility = if(HomeBodyHelper.isAmenifyEnabled) View.VISIBLE else View.GONE

        // Read pre-fetched response from arguments.
        val passedResponse = readTransitionResponseFromArgs()
        // A model in the arguments wins and no observer or fetch is set up. Without one, the view
        // collects from the helper and requests data only when the helper's getter reports nothing
        // cached.
        if (passedResponse != null) {
            transitionResponse = passedResponse
            applyBranding()
        } else {
            observeTransitionResponse()
            if (HomeBodyTransitionSoftBlockHelper.getHomeBodyTransitionResponseModel() == null) {
                fetchTransitionScreenData()
            }
        }
    }

    private fun observeTransitionResponse() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to STARTED, so applyBranding can run many times.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                HomeBodyTransitionSoftBlockHelper.getHomebodyTransitionResponseModel().collect { model ->
                    transitionResponse = model
                    applyBranding()
                }
            }
        }
    }

    private fun applyBranding() {
        // Guards against the binding having been cleared before a late call arrives.
        if (_binding == null) return
        val branding = transitionResponse?.branding

        // Each call replaces both click listeners, so taps use the branding from the latest call.
        // A blank or missing login URL falls back to a fixed site.
        binding.materialCardViewWebBrowser.setOnClickListener {
            val loginUrl = branding?.loginUrl?.takeIf { it.isNotBlank() }
                ?: "https://www.homebody.com"
            CommonUtilityHelper.openWebPage(loginUrl, requireActivity())
        }

        binding.sivViewHomeBodyNavigateToPlayStore.setOnClickListener {
            val androidAppUrl = branding?.androidAppUrl
            // A null or blank app URL sends the user to the store listing of a fixed package;
            // otherwise the URL opens as a web page.
            if (androidAppUrl.isNullOrBlank())
                openPlayStore("com.homebody")
            else
                CommonUtilityHelper.openWebPage(androidAppUrl, requireActivity())
        }

        setPropertyNameBranding()
        setWhiteLabelAppLogo()
    }

    private fun fetchTransitionScreenData() {
        val cid = PreferenceHelper.getCID().orEmpty()
        val propertyId = PreferenceHelper.getPropertyIdStringValue().orEmpty()
        // Without both a CID and a property ID, no request is made and the observer is never set
        // up.
        if (cid.isEmpty() || propertyId.isEmpty()) return

        val liveData = MutableLiveData<Any>()
        // Values that are not the response model are ignored; a model is handed to the soft-block
        // helper rather than applied here.
        liveData.observe(viewLifecycleOwner) { data ->
            (data as? HomebodyTransitionResponseModel)?.let {
                HomeBodyTransitionSoftBlockHelper.setHomeBodyTransitionResponseModel(it)
            }
        }
        GetHomebodyTransitionScreenDataRepository(requireActivity().application, liveData)
            .requestApi(cid, propertyId)
    }

    private fun setPropertyNameBranding() {
        // A name that fails isValidString is replaced by the string resource. The same name is
        // formatted into all four texts below.
        val propertyName = transitionResponse?.branding?.name
            ?.takeIf { isValidString(it) }
            ?: getString(R.string.homebody)
        binding.txtHomeBodyDialogTitle.text = getString(R.string.residentPortalMovingToProperty, propertyName)
        binding.txtReskinHomeBodyMessage.text = getString(R.string.home_body_detail_message, propertyName)
        binding.txtReskinHomeBodyExlusiveOfferTitle.text = getString(R.string.download_homebody_app_message, propertyName)
        binding.txtViewHomeBodyFooter.text = getString(R.string.inside_homebody_message, propertyName)
    }

    private fun setWhiteLabelAppLogo() {
        val propertyName = transitionResponse?.branding?.name
            ?: getString(R.string.homebody)
        // Returns early, loading no logo, when the lowercased name equals the fixed literal. When
        // the branding name is null, the fallback string resource decides whether this return is
        // taken.
        if (propertyName.lowercase() == "homebody") return
        try {
            val logoUrl = transitionResponse?.branding?.logoUrl
            if (isNull(logoUrl)) return
            if (logoUrl != null && logoUrl.isEmpty()) return
            val imageView = binding.appCompatIconHomeBody
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(logoUrl)
                .target(imageView)
                .apply {
                    // Enable SVG support
                    if (logoUrl != null && logoUrl.endsWith(".svg")) { // Force SVG decoding if applicable
                        decoderFactory(SvgDecoder.Factory())
                        // SVG requests use software bitmaps, so hardware bitmaps are turned off
                        // only on this path.
                        allowHardware(false)
                    }
                }
                .listener(object : ImageRequest.Listener {
                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        // On a failed load, the view shows the bundled icon tinted gray4 in place
                        // of the remote logo.
                        binding.appCompatIconHomeBody.run {
                            setImageResource(R.drawable.homebody_icon)
                            imageTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(context, R.color.gray4)
                            )
                        }
                        result.throwable.printStackTrace()
                    }

                    override fun onStart(request: ImageRequest) {
                    }

                    override fun onCancel(request: ImageRequest) {
                    }
                })
                .build()
            imageLoader.enqueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setBackGroundGradientAndBlurView() {
        try {
            binding.nestedScrollViewRoot.apply {
                BackgroundHelper.drawBackgroundWithGradient(this)
                // 0x90 is 144 of 255, so the gradient is drawn at about 56 percent opacity.
                background?.alpha = 0x90
            }
            if (context != null) {
                // The blur is applied 300 ms later on the main thread, after the gradient is set.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(300)
                    showBlurryView()
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showBlurryView() {
        try {
            // parentView is a static field set by newInstance; with nothing set, no blur is drawn.
            if (parentView == null) {
                return
            }
            val viewGroup = parentView as? ViewGroup
            viewGroup?.let {
                context?.let { ctx ->
                    BlurryView.with(ctx)
                        .radius(16)
                        .sampling(1)
                        .onto(it)
                }
            }
        } catch (e: Exception) {
            // Blur failures are reported as non-fatal rather than closing the dialog.
            FirebaseHelper.throwNonFatalException(e)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the slide up/down window animation before the background is drawn.
        dialog?.window?.attributes?.windowAnimations = R.style.styleAnimationWindowSlideUpDown

        if (context == null) {
            return
        }
        setBackGroundGradientAndBlurView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fm = parentFragmentManager
        // Applies the same close rule as the close button, so returning from any started activity
        // closes this dialog.
        if (fm.isStateSaved ||
            !fm.popBackStackImmediate(javaClass.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        ) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Undoes the blur and plays the grow animation that pairs with the shrink in onStart, then
        // restores the bars before the base dismissal runs.
        parentView?.let {
            BlurryView.removeView(it as ViewGroup)
        }
        parentView?.let {
            AnimationManager.growAnimation(it)
        }
        restoreSystemBars()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        // Bars are restored here as well as in onDismiss, so teardown through either path shows
        // them again.
        restoreSystemBars()
        _binding = null
        super.onDestroyView()
    }

    override fun getTheme(): Int = R.style.ManageDialogFragmentTheme

    override fun onStart() {
        super.onStart()
        // Each start shrinks the caller's view; onDismiss plays the matching grow.
        parentView?.let {
            AnimationManager.shrinkAnimation(it)
        }
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // Back presses and outside touches do not close the dialog, so the close button and
        // onActivityResult are the ways out.
        dialog?.setCancelable(false)
    }

    /**
     * The same simple class name serves as both the fragment tag and the back-stack name, which
     * lets the close logic pop exactly this entry. Committing with state loss lets show() be
     * called after state is saved.
     */
    fun show(transaction: FragmentTransaction) {
        transaction.add(this, javaClass.simpleName)
        transaction.addToBackStack(javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }

    private fun hideSystemBars(dialog: Dialog) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and later, bars hidden here come back briefly when the user swipes from an
            // edge.
            dialog.window?.insetsController?.apply {
                hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            dialog.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    private fun restoreSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Shows the activity's bars on API 30 and later; older releases get the saved flags
            // back instead.
            requireActivity().window.insetsController?.show(
                WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
            )
        } else {
            requireActivity().window.decorView.systemUiVisibility = originalSystemUiVisibility
        }
    }

    fun openPlayStore(packageName: String) {
        try {
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = uri
                // Limits the market intent to the Play Store app.
                setPackage("com.android.vending") // Try to open in Play Store
            }
            // If starting this throws, for example when the store app is absent, the catch opens
            // the web listing for the same package.
            startActivity(intent)
        } catch (e: Exception) {
            // If Play Store is not available, open in browser
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            startActivity(webIntent)
        }
    }

    companion object {

        /**
         * Shared across all instances in the process; each call to newInstance overwrites it.
         */
        private var parentView: View? = null

        private const val ARG_RESPONSE_MODEL = "arg_homebody_transition_response_model"

        fun newInstance(
            parentView: View,
            responseModel: HomebodyTransitionResponseModel? = null
        ): HomeBodyDialogFragment {
            this.parentView = parentView
            return HomeBodyDialogFragment().apply {
                arguments = Bundle().apply {
                    // A null model is stored as well, which readTransitionResponseFromArgs reads
                    // back as null, and the fetch path is then used.
                    putParcelable(ARG_RESPONSE_MODEL, responseModel)
                }
            }
        }
    }
}
