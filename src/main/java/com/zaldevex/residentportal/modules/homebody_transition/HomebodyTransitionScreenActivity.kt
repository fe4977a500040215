/*
 * Shows a blocking screen telling the user their property has moved to another branded app, built
 * entirely from a HomebodyTransitionResponseModel passed in the launching intent. onCreate reads
 * that model and closes the task if it is absent, so every later method relies on it being set.
 * initUi fills the header and download button, wires the login and download links, and either
 * shows the bundled logo with the FAQ section or loads a remote logo with Coil. Each link falls
 * back to a hard-coded URL when the branding value is missing, and back press ends the whole task.
 */
package com.zaldevex.residentportal.modules.homebody_transition

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import coil.Coil
import coil.decode.SvgDecoder
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isBlankOrNullLabel
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutHardBlockHomebodyTransitionBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.homebodyservices.model.HomebodyTransitionResponseModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import java.util.Locale

class HomebodyTransitionScreenActivity : BaseActivity() {

    private var binding: LayoutHardBlockHomebodyTransitionBinding? = null

    private var homebodyTransitionResponseModel: HomebodyTransitionResponseModel? = null

    private val defaultHomeBodyAndroidPlayStoreUrl =
        "https://play.google.com/store/apps/details?id=com.example.portal"
    private val defaultLoginUrl =
        "https://app.portal.example/login"
    private val faqUrl = "https://portal.example/rp-hb-faqs"

    companion object {
        /**
         * Intent extra key under which callers must put the parcelable model; onCreate reads it
         * with the same key.
         */
        var RESPONSE_MODEL: String = "homebodyTransitionResponseModel"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutHardBlockHomebodyTransitionBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setStatusBarColor("#737373")

        // API 33 and above use the typed getParcelableExtra overload; older versions use the
        // deprecated untyped one.
        homebodyTransitionResponseModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(RESPONSE_MODEL, HomebodyTransitionResponseModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(RESPONSE_MODEL)
        }

        // Without a model nothing can be rendered, so the task is removed and the early return
        // also skips registering the back callback below.
        if (homebodyTransitionResponseModel == null) {
            finishAndRemoveTask()
            return
        }

        initUi()

        // Back press closes the whole task instead of returning to a previous screen
        onBackPressedDispatcher.addCallback(this, onBackPressed = {
            if (!isFinishing && !isDestroyed) {
                // finishAffinity closes this activity and those below it in the task, and
                // finishAndRemoveTask also drops the task from recents; the guard skips both when
                // the activity is already going away.
                finishAffinity()
                finishAndRemoveTask()
            }
        })

    }

    private fun initUi() {


        // A missing branding name becomes an empty string, leaving the label followed by a
        // trailing space.
        binding?.txtHeader?.text =
            "${getString(R.string.your_property_has_moved_to)} ${homebodyTransitionResponseModel?.branding?.name ?: ""}"

        binding?.txtDownloadButton?.text =
            "${getString(R.string.download)} ${homebodyTransitionResponseModel?.branding?.name ?: ""}"


        setClickableSpannableText()

        binding?.btnDownload?.setOnClickListener {
            val androidAppUrl = homebodyTransitionResponseModel?.branding?.androidAppUrl

            // Null, empty, or values that isBlankOrNullLabel rejects all fall back to the default
            // store URL.
            if (androidAppUrl.isNullOrEmpty() || androidAppUrl.isBlankOrNullLabel()) {
                openUrl(url = defaultHomeBodyAndroidPlayStoreUrl)
                return@setOnClickListener
            }

            openUrl(url = androidAppUrl)
        }


        val logoUrl = homebodyTransitionResponseModel?.branding?.logoUrl
        if (!logoUrl.isNullOrEmpty()) {
            // Only for branding named "homebody" (compared case-insensitively with Locale.ROOT) is
            // the logo view shown as laid out and the FAQ section revealed; the remote logoUrl is
            // then never loaded.
            if (homebodyTransitionResponseModel?.branding?.name?.lowercase(Locale.ROOT) == "homebody") {
                binding?.imgLogo?.setVisibility(true)
                showLeanMoreSection()
            }
            else {
                loadLogoFromUrl(
                    logoUrl =
                    homebodyTransitionResponseModel?.branding?.logoUrl
                )
            }

        } else {
            binding?.imgLogo?.setVisibility(false)
        }

    }

    private fun showLeanMoreSection() {
        binding?.txtFAQHaveQuetion?.visibility = View.VISIBLE
        binding?.txtLearnMore?.visibility = View.VISIBLE
        setupLearnMoreLink(textView = binding?.txtLearnMore, url = faqUrl)
    }

    /**
     * Appends the "here" label to the availability text and makes only that label a link to the
     * branding login URL, or to defaultLoginUrl when that is missing.
     */
    private fun setClickableSpannableText() {


        try {
            val textToMatch = getString(R.string.lblHere)
            val fullText = "${getString(R.string.also_available)} $textToMatch"
            val spannableString = SpannableString(fullText)

            // indexOf returns the first match, so if the leading text already contains the "here"
            // string, the span lands on that earlier occurrence instead.
            val start = fullText.indexOf(textToMatch)
            val end = start + textToMatch.length

            // When no match is found, the text is still shown, just without a link.
            if (start >= 0) {
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {

                        val loginUrl = homebodyTransitionResponseModel?.branding?.loginUrl

                        if (loginUrl.isNullOrEmpty() || loginUrl.isBlankOrNullLabel()) {
                            openUrl(url = defaultLoginUrl)
                            return
                        }

                        openUrl(url = loginUrl)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = Color.parseColor("#004B37")
                    }
                }

                spannableString.setSpan(
                    clickableSpan,
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }

            binding?.txtClickableSpannableText?.text = spannableString
            // LinkMovementMethod is what lets the ClickableSpan receive taps; a transparent
            // highlight hides the selection tint when the link is pressed.
            binding?.txtClickableSpannableText?.movementMethod = LinkMovementMethod.getInstance()

            binding?.txtClickableSpannableText?.highlightColor = Color.TRANSPARENT

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows imgLogo and starts an asynchronous Coil load into it, hiding the view again on an
     * empty URL, a load error, or an exception while building the request.
     */
    private fun loadLogoFromUrl(logoUrl: String?) {
        try {
            if (logoUrl.isNullOrBlank() || logoUrl.isEmpty()) {
                hideLogo()
                return
            }

            binding?.imgLogo?.visibility = View.VISIBLE

            binding?.imgLogo?.let { imgBackground ->
                val imageLoader = Coil.imageLoader(imgBackground.context)


                val request = ImageRequest.Builder(imgBackground.context)
                    .data(logoUrl)
                    .target(imgBackground)

                // The check is case-sensitive, so a URL ending in ".SVG" or carrying a query
                // string after ".svg" goes through the default decoders.
                if (logoUrl.endsWith(".svg")) {
                    request.decoderFactory(SvgDecoder.Factory(false))
                    // SVG requests use the SVG decoder and disable hardware bitmaps.
                    request.allowHardware(false)
                }

                request.listener(
                    object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {
                        }

                        override fun onCancel(request: ImageRequest) {
                        }

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        }

                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            // Errors are delivered after the request completes, possibly once the
                            // activity is closing, which is why hideLogo checks lifecycle state
                            // first.
                            hideLogo()
                            result.throwable.printStackTrace()
                        }
                    }
                )

                // enqueue returns at once; the result reaches the image view and the listener
                // later.
                imageLoader.enqueue(request.build())
            }
        } catch (e: Exception) {
            hideLogo()
            e.printStackTrace()

        }
    }

    /**
     * Skips view changes once the activity is destroyed or finishing, as asynchronous image
     * callbacks can arrive late.
     */
    private fun hideLogo() {
        if (isDestroyed) return
        if (isFinishing) return

        binding?.imgLogo?.visibility = View.GONE
    }

    /**
     * Null or empty URLs are ignored silently; everything else is handed to
     * CommonUtilityHelper.openUrlInBrowser.
     */
    fun openUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        CommonUtilityHelper.openUrlInBrowser(this, url)
    }

    private fun setupLearnMoreLink(textView: AppCompatTextView?, url: String) {
        val linkText = getString(R.string.learnMore)
        val spannable = SpannableString(linkText)
        // The span covers the whole label, from 0 to its length, so every character opens the URL.
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openUrl(url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    // The link color is resolved from resources at draw time, unlike the fixed hex
                    // color used for the login link.
                    ds.color = ContextCompat.getColor(baseContext, R.color.homebody_link)
                }
            },
            0,
            linkText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView?.let {
            it.text = spannable
            it.movementMethod = LinkMovementMethod.getInstance()
            it.highlightColor = Color.TRANSPARENT
        }
    }

    override fun onDestroy() {
        // Releasing the binding here turns any later binding?. access, such as late callbacks,
        // into a no-op.
        binding = null
        super.onDestroy()
    }

}
