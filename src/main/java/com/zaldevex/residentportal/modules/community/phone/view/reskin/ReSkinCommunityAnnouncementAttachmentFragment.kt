/*
 * Shows the attachments of one announcement. The fragment reads an `Announcement` from its
 * arguments and asks `AnnouncementDialogViewModel` to download the PDF bytes, using the stored
 * auth token and the attachment id. While it waits, a loader sits in the `flForLoader` container.
 * The returned bytes go back to the view model, which saves and parses them into
 * `AnnouncementPdfAdapterModel` items for the RecyclerView. Failures appear in an inline error
 * banner. The root view is built once and cached, so the download starts only on the first
 * `onCreateView`. `onCreate` sets a gray status bar and `onDestroy` resets it to the branding
 * colour.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentReSkinCommunityAnnouncementAttachmentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.community.phone.adapter.reskinadapter.ReSkinCommunityAnnouncementPhotoAdapter
import com.zaldevex.residentportal.modules.community.phone.model.Announcement
import com.zaldevex.residentportal.modules.community.phone.model.AnnouncementDialogViewModel
import com.zaldevex.residentportal.modules.community.phone.model.AnnouncementPdfAdapterModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager

class ReSkinCommunityAnnouncementAttachmentFragment : BaseFragment() {

    private var fileName = ""
    /**
     * Cached root view; returned as-is on later `onCreateView` calls, so the layout is not
     * re-inflated and the download is not repeated when the view is recreated.
     */
    private var mView: View? = null
    private var mBinder: FragmentReSkinCommunityAnnouncementAttachmentBinding? = null
    private var announcementModel: Announcement? = null
    private var mViewModel: AnnouncementDialogViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).setStatusBarColor(mGrayColorHashCode)
        (activity as DashBoardActivity).hideBottomNavigationOption(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates and runs `init`, so `init` and the download happen once per
        // fragment instance.
        if (null == mView) {
            mBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_re_skin_community_announcement_attachment,
                container,
                false
            )
            // The view model is scoped to this fragment and outlives view recreation.
            mViewModel = ViewModelProviders.of(this)[AnnouncementDialogViewModel::class.java]
            mView = mBinder?.root
            init()
        }
        return mView
    }

    private fun init() {
        try {
            // The key must match the one written by `newInstance`. If the value is missing, the
            // cast throws and the catch below swallows it, so `announcementModel` stays null and
            // no download starts.
            arguments?.let {
                announcementModel = it.getSerializable("announcement_data") as Announcement
            }
            if (null != announcementModel) {
                fileName = announcementModel!!.getTPdfUrlStringValue().toString()

                callPdfDownloadAPI(announcementModel!!)
            }
        } catch (e: Exception) {}
        // Sits outside the try so the Close button is wired even when reading arguments or
        // starting the download fails.
        handleClickEvent()
    }

    private fun handleClickEvent() {
        mBinder?.btnCloseAnnouncementAttachment?.setCenterButtonText(getString(R.string.lblClose))
        mBinder?.btnCloseAnnouncementAttachment?.setOnClickListener { onBackPressed() }
    }

    private fun callPdfDownloadAPI(announcementModel: Announcement) {
        try {
            // Both values are forced non-null. A null token or attachment id throws before any
            // request is made, and the catch at the end shows the generic error banner instead.
            val sharedPreferenceAuthenticationToken = mViewModel!!.authenticationToken!!
            val intAttachmentId = mViewModel!!.getAttachmentID(announcementModel)!!
            // When offline, an alert dialog is shown instead, and neither the loader nor the
            // request is started.
            if (ConnectivityManager.isNetworkAvailable(context)) {
                // The loader is shown only when the layout has the `flForLoader` container. It is
                // hosted there through the child fragment manager.
                if (mBinder?.flForLoader != null) {
                    context?.getString(R.string.loading)?.let { itStr ->
                        (context as BaseActivity?)!!.showLoadingFragmentInContainer(
                            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                            itStr,
                            mBinder?.flForLoader!!.id,
                            null,
                            childFragmentManager.beginTransaction(),
                            childFragmentTransaction = childFragmentManager.beginTransaction()
                        )
                    }
                }
                // The LiveData emits either a `NetworkErrorModel` or a `ByteArray`. The loader is
                // dismissed on every emission. Observing with `viewLifecycleOwner` drops updates
                // once the view is destroyed.
                mViewModel?.requestDownLoadPDFAPICall(
                    intAttachmentId,
                    sharedPreferenceAuthenticationToken, this
                )
                    ?.observe(viewLifecycleOwner, {
                        (context as BaseActivity?)!!.dismissLoadingFragment()
                        // Messages are checked in order: field message, then general message, then
                        // the non-API error text. Only the first non-empty one is shown, and if
                        // all are empty, no banner appears.
                        if (it is NetworkErrorModel) {
                            if (!TextUtils.isEmpty(it.strFieldMessage)) {
                                showErrorBanner(it.strFieldMessage)
                            } else if (!TextUtils.isEmpty(it.strMessage)) {
                                showErrorBanner(it.strMessage)
                            } else if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                                showErrorBanner(it.strErrorMessageOtherThanApiError)
                            }
                        } else if (it is ByteArray) {
                            // Bytes are handed on only when the view model's check returns true;
                            // otherwise the list stays as it was.
                            if (mViewModel?.checkByteArrayNotNull(it) == true) {
                                parseResponseAndSaveDataToStorage(it)
                            }
                        }
                    })
            } else {
                CommonUtilityHelper.displayAlert(
                    context,
                    resources.getString(R.string.internetConnectionNotAvailable)
                )
            }
        } catch (e: Exception) {
            showErrorBanner(getString(R.string.someErrorOccured))
        }
    }

    /**
     * A null or empty message is ignored. The banner update is posted to the UI thread, so callers
     * on other threads can use this method, but it throws if the fragment is no longer attached to
     * an activity.
     */
    fun showErrorBanner(strErrorMessage: String?) {
        if (TextUtils.isEmpty(strErrorMessage)) return
        requireActivity().runOnUiThread {
            mBinder?.incErrorBanner?.visibility = View.VISIBLE
            mBinder?.incErrorBanner?.showBanner(strErrorMessage)
        }
    }


    private fun parseResponseAndSaveDataToStorage(imageData: ByteArray) {
        try {
            // The view model stores the bytes and returns the adapter items. A null result fails
            // the `!!` and ends in the generic error banner.
            val announcementPdfAdapterModel = mViewModel!!.parseResponseAndSaveDataToStorage(
                imageData,
                announcementModel,
                context,
                false
            )!!
            if (mViewModel!!.checkAnnouncementPdfAdapterModelNotNull(announcementPdfAdapterModel)) {
                setUpRecyclerView(announcementPdfAdapterModel)
            }
        } catch (e: Exception) {
            showErrorBanner(getString(R.string.someErrorOccured))
        }
    }

    /**
     * A null or empty list leaves the RecyclerView untouched.
     */
    private fun setUpRecyclerView(announcementData: ArrayList<AnnouncementPdfAdapterModel>?) {
        if (announcementData != null && announcementData.size > 0) {
            mBinder?.rvCommunityAnnouncements?.let {
                // The layout manager and divider are set up only on the first call, so later calls
                // reuse them instead of adding another divider each time.
                if (it.layoutManager == null) {
                    it.layoutManager = LinearLayoutManager(activity)
                    it.layoutManager = it.layoutManager

                    val dividerItemDecoration = DividerItemDecoration(
                        it.context, DividerItemDecoration
                            .VERTICAL
                    )
                    ContextCompat.getDrawable(
                        it.context,
                        R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
                    )?.let { drawable ->
                        dividerItemDecoration.setDrawable(drawable)
                    }
                    it.addItemDecoration(dividerItemDecoration)
                }
                // A new adapter is built whenever a non-empty list arrives, replacing any earlier
                // one. The adapter stays null if there is no view model.
                val communityAnnouncementPhotoAdapter =
                    mViewModel?.let { _ ->
                        ReSkinCommunityAnnouncementPhotoAdapter(announcementData,
                            it.context, this)
                    }
                it.adapter = communityAnnouncementPhotoAdapter
                communityAnnouncementPhotoAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Navigates only while the fragment has a context, so a click after detaching does nothing.
     */
    fun onBackPressed() {
        if (context != null) {
            (activity as BaseActivity?)!!.navigateViewWithOutAnimation()
        }
    }

    /**
     * Resets the status bar that `onCreate` had switched to the gray colour.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as BaseActivity?)!!.applyColorToStatusBarAccordingToBranding()
        (activity as DashBoardActivity?)!!.hideBottomNavigationOption(true)
    }

    companion object {
        /**
         * Use this instead of the constructor so the announcement is stored under the key that
         * `init` reads.
         */
        fun newInstance(
            announcementData: Announcement
        ): ReSkinCommunityAnnouncementAttachmentFragment {
            val args = Bundle()
            args.putSerializable("announcement_data", announcementData)
            val fragment = ReSkinCommunityAnnouncementAttachmentFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
