/*
 * Shows one announcement in a full-screen dialog while the dashboard behind it is blurred and
 * shrunk. newInstance puts the Announcement in the arguments, and showDialog stores the dashboard
 * root before the dialog is shown. onCreateView then inflates the binding once and runs initUi,
 * which fills in the title, the date, the HTML description and the image. onStart shrinks the
 * stored root, and a delayed runnable blurs it. onDismiss undoes the blur and the shrink. Every
 * effect on the root is skipped when showDialog found no DashBoardActivity, because that field
 * stays null.
 */
package com.zaldevex.residentportal.modules.community.phone.view

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.community.phone.model.Announcement
import com.zaldevex.residentportal.modules.community.phone.model.AnnouncementDialogViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import com.zaldevex.residentportal.databinding.DialogCommunityAnnouncementBinding

class CommunityAnnouncementDialogFragment : BaseDialogFragment() {

    /**
     * Set only by showDialog. Each use null-checks it, so a null value skips the blur and both
     * animations.
     */
    var clPaymentDashboardRoot: ConstraintLayout? = null
    private var mView: View? = null
    private var mBinder: DialogCommunityAnnouncementBinding? = null
    private var mViewModel: AnnouncementDialogViewModel? = null
    var announcementModel: Announcement? = null

    companion object {
        /**
         * The Announcement is stored under "announcement_data", the same key initUi reads back, so
         * the two must stay in sync.
         */
        fun newInstance(announcementData: Announcement): CommunityAnnouncementDialogFragment {
            val bundle = Bundle()
            bundle.putSerializable("announcement_data", announcementData)
            val fragment = CommunityAnnouncementDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Shrinks the dashboard behind the dialog. growAnimation in onDismiss reverses it.
        clPaymentDashboardRoot?.apply { AnimationManager.shrinkAnimation(this) }
        // Makes the window full screen so the translucent gradient covers the whole blurred
        // dashboard.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        if (dialog != null) {
            // Dismisses the dialog first, which runs the cleanup in onDismiss before the base view
            // teardown.
            dialog?.dismiss()
            super.onDestroyView()
        }
    }

    override fun getTheme(): Int {
        return R.style.ManageDialogFragmentTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is cached, so a second onCreateView returns the same view and does not
        // run initUi again.
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_community_announcement,
                container,
                false
            )
            mViewModel = ViewModelProviders.of(this).get(AnnouncementDialogViewModel::class.java)
            // Lets the layout's data binding reach this fragment through the announcementDialog
            // variable.
            mBinder?.announcementDialog = this
            mView = mBinder?.root
            initUi()
        }
        return mView
    }

    private fun initUi() {
        setBackGroundGradientAndBlurView()
        if (arguments != null)
            // If arguments exist but lack the key, casting null to the non-null Announcement type
            // throws.
            announcementModel =
                arguments?.getSerializable("announcement_data") as Announcement

        if (announcementModel != null) {
            // Each field is written only when its string is non-empty; otherwise the layout's own
            // text stays.
            if (!CommonUtilityHelper.isStringNullOrEmpty(announcementModel?.getTitleStringValue())) {
                mBinder?.txtAnnouncementDialogTitle?.text = announcementModel?.title
            }
            if (!CommonUtilityHelper.isStringNullOrEmpty(announcementModel?.getPublishedOnStringValue())) {
                val dt: String? =
                    mViewModel?.getStartDateTime(announcementModel?.publishedOnStringValue)
                mBinder?.txtDate?.text = dt
            }
            if (!CommonUtilityHelper.isStringNullOrEmpty(announcementModel?.getDescriptionStringValue())) {
                try {
                    announcementModel?.getDescriptionStringValue()?.let { description ->
                        val html: Spanned? =
                            mViewModel?.getHtmlDescription(description)
                        // A description whose HTML is blank hides the view. Any exception during
                        // conversion is swallowed, leaving the view visible and unset.
                        if (html != null && !html.isBlank()) {
                            mBinder?.txtAnnouncementDescription?.text = html
                        } else {
                            mBinder?.txtAnnouncementDescription?.setVisibility(
                                View.GONE
                            )
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
            // mViewModel is assigned in onCreateView before initUi runs, so this non-null
            // assertion holds.
            val checkValidImage: Boolean =
                mViewModel?.isValidURL(announcementModel?.imageUrlStringValue)!!
            // Condition to load image from URL
            if (checkValidImage) {
                setImage(announcementModel?.imageUrlStringValue)
            } else {
                // The image view is hidden only when both the image URL and the PDF URL are empty.
                // A non-empty but invalid image URL keeps the view as the layout defines it.
                if (CommonUtilityHelper.isStringNullOrEmpty(announcementModel?.getImageUrlStringValue())) {
                    if (CommonUtilityHelper.isStringNullOrEmpty(announcementModel?.getTPdfUrlStringValue())) {
                        mBinder?.imgAnnouncement?.visibility = View.GONE
                    }
                }
            }
        }

        // Both close controls go through dismiss(), so the blur and the shrink are always undone
        // in onDismiss.
        mBinder?.btnClose?.setOnClickListener { dismiss() }
        mBinder?.viewDialogClose?.setOnClickListener { dismiss() }

        CommonAccessibilityHelper.setAccessibilityForTextviewButton(
            mBinder?.viewDialogClose,
            "${context?.getString(R.string.close)} ${context?.getString(R.string.button)}"
        )

    }

    private fun setBackGroundGradientAndBlurView() {
        try {
            mBinder?.clAnnouncementDialogRoot?.let { BackgroundHelper.drawBackgroundWithGradient(it) }
            // An alpha of 144 out of 255 is about 56% opaque, so the blurred dashboard shows
            // through. onDismiss restores 255.
            mBinder?.clAnnouncementDialogRoot?.background?.alpha = 144
            // The blur runs 300 ms later. The runnable checks for a context and a root because the
            // fragment may have been detached or shown without a root by then.
            Handler().postDelayed(Runnable {
                if (context == null || clPaymentDashboardRoot == null) return@Runnable
                context?.let {
                    BlurryView.with(it)
                        .radius(16)
                        .sampling(1)
                        .onto(clPaymentDashboardRoot!!)
                }
            }, 300L)
        } catch (exception: java.lang.Exception) {
            // if there is any exception that occurs
        }
    }

    fun showDialog(
        fragmentTransition: FragmentTransaction,
        strTag: String,
        clPaymentDashboardRootLayout: ConstraintLayout?,
        activity: FragmentActivity?
    ) {
        // The root comes from the activity, so any activity other than DashBoardActivity leaves it
        // null.
        clPaymentDashboardRoot = (activity as? DashBoardActivity)?.rootLayout
        show(fragmentTransition, strTag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Restores the background, removes the blur and regrows the dashboard before the base
        // class finishes dismissing.
        mBinder?.clAnnouncementDialogRoot?.background?.alpha = 255
        clPaymentDashboardRoot?.let { BlurryView.removeView(it) }
        clPaymentDashboardRoot?.apply { AnimationManager.growAnimation(this) }
        super.onDismiss(dialog)
    }

    private fun setImage(imageURl: String?) {
        // An empty URL hides the image and skips Glide entirely.
        if (CommonUtilityHelper.isStringNullOrEmpty(imageURl)) {
            mBinder?.imgAnnouncement?.setVisibility(false)
            return
        }
        setImageDataToView(imageURl)
    }

    private fun setImageDataToView(imageURl: String?) {
        // Converts 8 dp to pixels for the corner radius. For example, at a density of 2.0 it
        // becomes 16 px.
        val radius =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                context?.resources?.displayMetrics
            ).toInt()

        val options = RequestOptions().transform(RoundedCorners(radius))
        // The splash drawable, with the same rounded corners, acts as a thumbnail while the URL
        // loads. It is null when there is no context.
        val thumbnailRequest = context?.let {
            Glide.with(it)
                .load(R.drawable.img_splash_screen).apply(options)
        }
        context?.let { it ->
            mBinder?.imgAnnouncement?.let { imageView ->
                GlideApp.with(it)
                    .load(imageURl)
                    .apply(options)
                    .thumbnail(thumbnailRequest)
                    .listener(object : RequestListener<Drawable> {
                        // A failed load hides the image. Returning false leaves Glide's normal
                        // failure handling in place.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            mBinder?.imgAnnouncement?.setVisibility(false)
                            return false
                        }

                        // Returning false lets Glide place the drawable into the view itself.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            mBinder?.imgAnnouncement?.setVisibility(true)
                            return false
                        }
                    })
                    .into(imageView)
            }
            // Set visible right away so the thumbnail shows. A later failure hides the view again
            // through onLoadFailed.
            mBinder?.imgAnnouncement?.setVisibility(true)
        }
    }
}
