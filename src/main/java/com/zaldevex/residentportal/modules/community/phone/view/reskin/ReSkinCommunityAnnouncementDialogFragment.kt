/*
 * Shows one announcement in the reskinned detail layout, taken from the "announcement_data"
 * argument, and fills the action bar, title, publish date, description, banner image and a bottom
 * button. onViewCreated binds the card view and reads the argument, then fills each section in
 * turn only if an announcement was found. The bottom button either closes the screen or passes the
 * same announcement on to the attachment fragment. That path first checks storage permission when
 * the SDK helper returns false. The host activity's bottom navigation is hidden from onCreate
 * until onDestroy.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isHtmlString
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.components.BaseNewButtonType
import com.zaldevex.residentportal.common.components.cardviews.reskin.CommonCardDetailComponentView
import com.zaldevex.residentportal.databinding.FragmentCommonDetailReskinBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.community.phone.model.Announcement
import com.zaldevex.residentportal.modules.community.phone.model.AnnouncementDialogViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader
import com.zaldevex.residentportal.utilities.PermissionHelper

class ReSkinCommunityAnnouncementDialogFragment : RPReSkinDetailFragment()  {

    /**
     * Supplies the date formatting, HTML conversion and URL check used by the section setters
     * below.
     */
    private val mViewModel: AnnouncementDialogViewModel by viewModels()



    /**
     * Stays null when the argument is missing or is not an Announcement. In that case
     * onViewCreated returns before any section, including the action bar back listener, is set.
     */
    private var announcementModel: Announcement? = null


    /**
     * Assigned in onViewCreated before any setter runs. Reading it earlier throws, because it is
     * lateinit.
     */
    lateinit var commonCardLayout: CommonCardDetailComponentView



    /**
     * Casts the host to DashBoardActivity, so the fragment requires that activity. The bottom
     * navigation hidden here is shown again in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as DashBoardActivity).hideBottomNavigationOption(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        commonCardLayout = (binding as FragmentCommonDetailReskinBinding).commonCardLayout


        initUi()

        // Without a model the layout keeps its default content and no listeners are attached.
        if (announcementModel == null) return

        setDataOnAnnouncementDetailsView();


    }


    private fun setHeader() {
        // A title that fails isValidString leaves the card's existing title untouched.
        if (isValidString(announcementModel?.titleStringValue))
            commonCardLayout.setTitle(announcementModel?.titleStringValue)
    }

    private fun initActionBar() {
        val commonActionViewDetails = (binding as FragmentCommonDetailReskinBinding).commonActionViewDetails
        setDataOnActionBarView(commonActionViewDetails, getString(R.string.announcements))
        commonActionViewDetails.imgActionBack.setOnClickListener{
            onBackPressed()
        }
    }

    /**
     * Each setter checks only its own field. A missing date or description therefore skips just
     * that section and does not stop the others.
     */
    private fun setDataOnAnnouncementDetailsView() {
        initActionBar()
        setHeader()
        setDataOnDateAndTimeView()
        setDataOnDescriptionView()
        setDetailBottomViewComponent()
        setImageDataToView()

    }

    private fun setDetailBottomViewComponent() {

        val commonDetailBottomComponent =
            (binding as FragmentCommonDetailReskinBinding).commonDetailBottomComponent

        commonDetailBottomComponent.setCenterButtonType(BaseNewButtonType.ButtonPrimary)

        // A null or empty PDF URL, for example "", gives a Close button that navigates back. Any
        // other value gives a View PDF button that goes through the permission step.
        if (isStringNullOrEmpty(announcementModel?.tPdfUrlStringValue)) {

            val string = getString(R.string.lblClose)

            commonDetailBottomComponent.setCenterButtonText(string)
            commonDetailBottomComponent.setOnClickBaseButtonDetailCenter {
                onBackPressed()
            }


        } else {

            val string = getString(R.string.lblViewPdf)


            commonDetailBottomComponent.setCenterButtonText(string)
            commonDetailBottomComponent.setOnClickBaseButtonDetailCenter {
                grantWriteStoragePermission()
            }
        }
    }



    private fun initUi() {
        if(arguments != null) {
            // The safe cast yields null rather than throwing when the stored value has another
            // type.
            announcementModel =  arguments?.getSerializable("announcement_data") as? Announcement
        }

    }

    private fun grantWriteStoragePermission() {

        try {
            // When the helper returns true, the attachment opens at once with no permission check.
            val preTiramisu = CommonUtilityHelper.returnTrueIfSDKVersionGreaterThenOrEqualTo33()
            if (preTiramisu){
                navigateToCommunityAnnouncementAttachmentFragment()
            }else{
                if (!mStorageReadPermission.isGranted()) {
                    // The permission is NOT already granted.
                    mStorageReadPermission.request()
                    // Returns so that navigation waits for onRequestPermissionsResult, which
                    // continues it once the permission is granted.
                    return
                }
                navigateToCommunityAnnouncementAttachmentFragment()
            }
        }catch (e:Exception){

        }


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The helper matches the result to its own request. onGranted resumes the navigation
        // deferred in grantWriteStoragePermission.
        mStorageReadPermission.onRequestPermissionsResult(requestCode, grantResults) {
            onGranted {
                // Permission is granted
                navigateToCommunityAnnouncementAttachmentFragment()
            }
            onDenied {
                // Permission is denied
                val cannotDenial: Boolean = it
                // When the helper's denial flag is true, the user is sent to the application
                // details settings. A false flag does nothing, so the user can tap again.
                if (cannotDenial) {
                    mStorageReadPermission.showApplicationDetailsSettings()
                }
            }
        }
    }

    /**
     * Created on first use, bound to this fragment and to the single WRITE_EXTERNAL_STORAGE
     * permission.
     */
    private val mStorageReadPermission: PermissionHelper by lazy {
        PermissionHelper(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    private fun navigateToCommunityAnnouncementAttachmentFragment() {
        try {
            val reSkinCommunityAnnouncementAttachmentFragment =
                ReSkinCommunityAnnouncementAttachmentFragment()

            val mBundle = Bundle()
            // Uses the same key that initUi and newInstance use, so the attachment fragment can
            // read the same announcement.
            mBundle.putSerializable("announcement_data", announcementModel)

            reSkinCommunityAnnouncementAttachmentFragment.setArguments(mBundle)

            (activity as DashBoardActivity).redirectToParticularFragment(
                reSkinCommunityAnnouncementAttachmentFragment
            )
        }catch (e:Exception){

        }



    }

    private fun setDataOnDateAndTimeView() {
        if (isValidString(announcementModel?.publishedOnStringValue)) {
            val commonCardLayout = (binding as FragmentCommonDetailReskinBinding).commonCardLayout
            // The raw publishedOn string is turned into display text by the view model before it
            // is shown.
            commonCardLayout.setDateTime(
                mViewModel.getStartDateTime(announcementModel?.publishedOnStringValue)
               )
        }

    }

    private fun setDataOnDescriptionView() {
        if (isValidString(announcementModel?.descriptionStringValue)) {
            try {
                announcementModel?.descriptionStringValue?.let { description ->
                    if(description.isHtmlString()){
                        commonCardLayout.setDescriptionWebView(description)
                    }else{
                        val spanned = mViewModel.getHtmlDescription(description)

                        if (spanned != null && !spanned.isBlank()) {
                            commonCardLayout.setDescriptionHtml(spanned)
                        } else {
                            commonCardLayout.descriptionTextView?.visibility = View.GONE
                        }
                        // Set web view visibility
                        commonCardLayout.descriptionWebView?.visibility = View.GONE
                    }
                }
            } catch (t: Exception) {
            }
        }
    }

    private fun setImageDataToView(){
        // The URL check comes first. A failed URL check hides the banner, and a valid URL that
        // fails isValidString hides it too.
        if (mViewModel.isValidURL(announcementModel?.imageUrlStringValue)) {
            if (!isValidString(announcementModel?.imageUrlStringValue)) {
                commonCardLayout.detailBannerImageView?.visibility = View.GONE
            } else {
                // The splash drawable acts as a placeholder until Glide delivers the bitmap. If
                // context is already null, the drawable set is null.
                commonCardLayout.detailBannerImageView!!.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.img_splash_screen
                        )
                    }
                )

                val imageLoader = GlideImageLoader()
                imageLoader.loadAndFetchBitmapImage(
                    context,
                    announcementModel?.imageUrlStringValue,
                    object : GlideImageCallbacks {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            commonCardLayout.detailBannerImageView!!.setImageBitmap(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // A failed load puts the splash placeholder back instead of leaving
                            // the banner blank.
                            commonCardLayout.detailBannerImageView!!.setImageDrawable(
                                context?.let {
                                    ContextCompat.getDrawable(
                                        it,
                                        R.drawable.img_splash_screen
                                    )
                                }
                            )
                        }

                        // Nothing is done here, so the last image set stays in the view.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    }
                )


            }
        }else {
            commonCardLayout.detailBannerImageView!!.visibility = View.GONE
        }
    }


    /**
     * Does nothing once the fragment is detached and context is null. Otherwise the BaseActivity
     * navigates back without animation.
     */
    fun onBackPressed() {
        if (context == null) {
            return
        }
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    companion object {
        fun newInstance(announcementData: Announcement): ReSkinCommunityAnnouncementDialogFragment {
            val args = Bundle()
            // Writes the same "announcement_data" key that initUi reads.
            args.putSerializable("announcement_data", announcementData)

            val fragment = ReSkinCommunityAnnouncementDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Reverses onCreate by showing the bottom navigation again, and also reapplies the branded
     * status bar color.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
        (activity as DashBoardActivity).hideBottomNavigationOption(false)
    }

}
