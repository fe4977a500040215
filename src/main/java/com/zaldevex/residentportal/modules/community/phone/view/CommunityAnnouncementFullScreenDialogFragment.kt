/*
 * Shows one announcement full screen. The factory stores the announcement in the arguments, and
 * onViewCreated reads it back through initUi before filling the title, publish date, description
 * and image views from it. Each step skips or hides its view when its value is not usable. Date
 * formatting, HTML conversion and URL checks go through the view model, and the image is fetched
 * through the Glide loader with a bundled drawable as placeholder and failure image. While the
 * fragment exists, the host's status bar is gray and its bottom navigation is hidden; onDestroy
 * undoes both.
 */
package com.zaldevex.residentportal.modules.community.phone.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.DialogCommunityAnnouncementFullScreenBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.community.phone.model.Announcement
import com.zaldevex.residentportal.modules.community.phone.model.AnnouncementDialogViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader

class CommunityAnnouncementFullScreenDialogFragment : BaseFragment() {
    private var binding: DialogCommunityAnnouncementFullScreenBinding? = null
    private var mViewModel: AnnouncementDialogViewModel? = null
    /**
     * Set from the arguments in initUi and null until onViewCreated runs; while it is null no
     * content view is filled.
     */
    var announcementModel: Announcement? = null

    companion object {
        /**
         * The announcement is stored as a Serializable under the same key that initUi reads back,
         * so the two keys must stay equal.
         */
        fun newInstance(announcementData: Announcement): CommunityAnnouncementFullScreenDialogFragment {
            val args = Bundle().apply {
                putSerializable("announcement_data", announcementData)
            }
            val fragment = CommunityAnnouncementFullScreenDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs before any view exists; the host must be a DashBoardActivity since it is cast both as
     * BaseActivity and as DashBoardActivity, and both changes made here are reverted in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).setStatusBarColor(
            mGrayColorHashCode
        )
        (activity as DashBoardActivity).hideBottomNavigationOption(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding and view model are created only once and reused afterwards
        if (binding == null) {
            binding = DialogCommunityAnnouncementFullScreenBinding.inflate(
                inflater,
                container,
                false
            )
            mViewModel = ViewModelProviders.of(this).get(AnnouncementDialogViewModel::class.java)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi must run first because it loads announcementModel from the arguments that the
        // block below checks.
        initUi()
        // Inside run the receiver is the Announcement, but the four setters are fragment methods
        // that read announcementModel themselves, each updating only its own view.
        announcementModel?.run {
            setHeader()
            setDataOnDateAndTimeView()
            setDataOnDescriptionView()
            setImageDataToView()
        }
    }

    private fun setHeader() {
        if (this.announcementModel?.titleStringValue.isValidString()) {
            binding?.run {
                txtHeader.text = this@CommunityAnnouncementFullScreenDialogFragment.announcementModel?.titleStringValue
            }
        }
    }

    private fun initUi() {
        arguments?.run {
            // Expects arguments built by newInstance; the value is cast to a non-null
            // Announcement.
            announcementModel = getSerializable("announcement_data") as Announcement
        }
        binding?.run {
            btnClose.setOnClickListener {
                // The close button goes through the same onBackPressed that handles navigation.
                onBackPressed()
            }
        }
    }

    private fun setDataOnDateAndTimeView() {
        if (this.announcementModel?.publishedOnStringValue.isValidString()) {
            binding?.run {
                // The raw published-on string is formatted by the view model, and whatever it
                // returns is shown unchanged.
                txtDate.text = mViewModel?.getStartDateTime(this@CommunityAnnouncementFullScreenDialogFragment.announcementModel?.publishedOnStringValue)
            }
        }
    }

    private fun setDataOnDescriptionView() {
        if (this.announcementModel?.descriptionStringValue.isValidString()) {
            try {
                this.announcementModel?.run {
                    // Here the receiver is the description string itself, which is what gets
                    // converted to HTML.
                    this.descriptionStringValue?.run {
                        val descriptionHtmlData = mViewModel?.getHtmlDescription(this)
                        // A description that converts to null or to whitespace only hides the view
                        // instead of leaving an empty gap.
                        if (descriptionHtmlData.isNullOrBlank()) {
                            binding?.run {
                                txtAnnouncementDescription.visibility = View.GONE
                            }
                        } else {
                            binding?.run {
                                txtAnnouncementDescription.apply {
                                    text = descriptionHtmlData
                                    // Lets links in the converted text be tapped; without it link
                                    // spans would show but not respond.
                                    movementMethod = LinkMovementMethod.getInstance()
                                }
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                // A description that cannot be rendered is left as it is
            }
        }
    }

    private fun setImageDataToView() {
        // Three outcomes: a URL the view model accepts and that passes isValidString is loaded; an
        // accepted URL that fails isValidString hides the image; an unaccepted URL hides the image
        // only when both the image and PDF URLs are null or empty, and otherwise the view is left
        // as laid out.
        if (mViewModel?.isValidURL(this.announcementModel?.imageUrlStringValue) == true) {
            if (this.announcementModel?.imageUrlStringValue.isValidString()) {
                binding?.run {
                    // The bundled drawable is shown first so the view is not blank while the
                    // download runs.
                    this.imgAnnouncement.setImageDrawable(
                        context?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.img_splash_screen
                            )
                        }
                    )
                }
                val glideImageLoader = GlideImageLoader()
                glideImageLoader.loadAndFetchBitmapImage(
                    this.context,
                    this.announcementModel?.imageUrlStringValue,
                    object : GlideImageCallbacks {
                        // Callbacks write through the retained binding, and nothing happens if it
                        // is null.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            binding?.run {
                                this.imgAnnouncement.setImageBitmap(resource)
                            }
                        }
                        // A failed load falls back to the same drawable used as the placeholder.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            binding?.run {
                                this.imgAnnouncement.setImageDrawable(
                                    context?.let {
                                        ContextCompat.getDrawable(
                                            it,
                                            R.drawable.img_splash_screen
                                        )
                                    }
                                )
                            }
                        }
                        // Clearing is ignored, so the last image set stays in place.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    }
                )
            } else {
                binding?.run {
                    this.imgAnnouncement.visibility = View.GONE
                }
            }
        } else {
            if (CommonUtilityHelper.isStringNullOrEmpty(this.announcementModel?.imageUrlStringValue) && CommonUtilityHelper.isStringNullOrEmpty(this.announcementModel?.tPdfUrlStringValue)) {
                binding?.run {
                    this.imgAnnouncement.visibility = View.GONE
                }
            }
        }
    }

    /** Handles the close button navigation */
    fun onBackPressed() {
        // Navigates only while the fragment still has a context, that is while it is attached.
        this.context?.run {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }

    /**
     * Mirrors onCreate by restoring the branding status bar color and showing the bottom
     * navigation again.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
        (activity as DashBoardActivity).hideBottomNavigationOption(false)
    }
}
