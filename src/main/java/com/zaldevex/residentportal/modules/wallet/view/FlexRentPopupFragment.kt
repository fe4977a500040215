/*
 * Shows a popup about a flexible housing fee: a header and a description in which two fixed
 * phrases become blue, underline-free links that open web pages in an external viewer. onCreate
 * turns the status bar grey and hides the bottom navigation, onViewCreated fills the views through
 * initView, and onDestroy puts the branded status bar colour back. The close button leaves through
 * the host activity's navigation.
 */
package com.zaldevex.residentportal.modules.wallet.view

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentFlexRentPopupBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.makepayment.util.NoUnderlineClickableSpan
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class FlexRentPopupFragment : BaseBindingFragment<FragmentFlexRentPopupBinding>() {

    /**
     * These phrases are found with a case-sensitive indexOf, so the description resource must
     * contain them exactly as written here.
     */
    companion object {
        const val LEARN_MORE = "Learn more"
        const val GET_SUPPORT = "get support"
    }


    override fun getLayoutResource(): Int {
        return R.layout.fragment_flex_rent_popup
    }

    //region Override Method(s)

    //region Android
    override fun onCreate(savedInstanceState: Bundle?) {
        // The host is cast to both BaseActivity and DashBoardActivity, so this fragment expects to
        // be hosted by the dashboard activity.
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).setStatusBarColor(this.mGrayColorHashCode)
        (activity as DashBoardActivity).hideBottomNavigationOption(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun onBackPress() {
        // Navigation is skipped once the fragment is detached, because activity would then be
        // null.
        if (context != null ) {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }

    /**
     * Undoes the grey status bar set in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
    }
    //endregion

    //endregion

    //region Method(s)

    //region Private Method(s)
    private fun initView() {
        binding.txtHeaderFlexRentPopup.text = resources.getString(ReplaceLeaseAndRentHelper.flexibleHousingFeeStringResourceId)
        binding.btnCloseFlexRentPopup.setOnClickListener {
            onBackPress()
        }
        binding.txtDescription.apply {
            // LinkMovementMethod lets the clickable spans receive taps, and the transparent
            // highlight hides the tap background.
            text = getSpannableString(getString(ReplaceLeaseAndRentHelper.flexLearnMoreStringResourceId))
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }


    /**
     * Colors the "Learn more" and "get support" parts of the text and makes them open
     * the matching web pages
     */
    private fun getSpannableString(mVerbiage: String?): SpannableString? {
        return if (mVerbiage != null) {
            try {

                val mSpannableString = SpannableString(mVerbiage)

                // For example, if "Learn more" starts at index 20, both spans cover 20 to 30. If
                // the phrase is absent, indexOf gives -1, setSpan throws, and the catch returns
                // null for the whole text.
                var spanStart = mVerbiage.indexOf(LEARN_MORE)
                var spanEnd = spanStart + LEARN_MORE.length
                mSpannableString.setSpan(
                    ForegroundColorSpan(Color.BLUE), spanStart, spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mSpannableString.setSpan(
                    NoUnderlineClickableSpan {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://getflex.com/split-rent"))
                        startActivity(intent)
                    }, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )


                // The first phrase's spans are already attached, so the range variables can be
                // reused for the second phrase.
                spanStart = mVerbiage.indexOf(GET_SUPPORT)
                spanEnd = spanStart + GET_SUPPORT.length
                mSpannableString.setSpan(
                    ForegroundColorSpan(Color.BLUE), spanStart, spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mSpannableString.setSpan(
                    NoUnderlineClickableSpan {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://help.getflex.com/hc/en-us"))
                        startActivity(intent)
                    }, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mSpannableString
            } catch (ignored: Exception) {
                null
            }
        } else {
            // A null resource string leaves the description with null text.
            null
        }
    }
    //endregion

    //endregion

}
