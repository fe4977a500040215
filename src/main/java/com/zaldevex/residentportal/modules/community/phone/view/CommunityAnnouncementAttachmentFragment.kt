/*
 * Shows the PDF attachments of one announcement in a list. newInstance stores the announcement in
 * the fragment arguments. The first onCreateView inflates the binding, gets the view model and
 * runs init, which reads the announcement back, starts the download and sets up the action bar.
 * While the request runs, a loader fills the flForLoader container. The observed result is either
 * a NetworkErrorModel, shown in the error banner, or bytes that the view model saves and turns
 * into rows for the recycler view.
 */
package com.zaldevex.residentportal.modules.community.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentCommunityAnnouncementAttachmentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.community.phone.adapter.CommunityAnnouncementPhotoAdapter
import com.zaldevex.residentportal.modules.community.phone.model.Announcement
import com.zaldevex.residentportal.modules.community.phone.model.AnnouncementDialogViewModel
import com.zaldevex.residentportal.modules.community.phone.model.AnnouncementPdfAdapterModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager

import java.util.ArrayList

class CommunityAnnouncementAttachmentFragment : BaseFragment() {

    /**
     * Set once in the first onCreateView; the later `!!` uses rely on that call having run.
     */
    private var binding: FragmentCommunityAnnouncementAttachmentBinding? = null
    private var mViewModel: AnnouncementDialogViewModel? = null
    private var mView: View? = null
    var announcementModel: Announcement? = null
    var announcementPdfAdapterModel: ArrayList<AnnouncementPdfAdapterModel> = arrayListOf()
    /**
     * Filled in init from tPdfUrlStringValue; Kotlin's toString on a null value gives the text
     * "null" here.
     */
    private var file_name: String = ""


    companion object {
        /**
         * The key "announcement_data" must match the one init reads, or the announcement is never
         * found.
         */
        fun newInstance(announcementData: Announcement): CommunityAnnouncementAttachmentFragment {
            val args = Bundle()
            args.putSerializable("announcement_data", announcementData)
            val fragment = CommunityAnnouncementAttachmentFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        if (mView == null) {
            // Runs only when no view is cached, so a recreated view returns the same root and init
            // (and the download) runs once per fragment instance.
            binding =
                FragmentCommunityAnnouncementAttachmentBinding.inflate(inflater, container, false)
            mView = binding!!.root
            // The view model is scoped to this fragment, so it lives as long as the fragment and
            // not its host activity.
            mViewModel = ViewModelProviders.of(this)[AnnouncementDialogViewModel::class.java]
            init()
        }
        return mView
    }

    private fun init() {
        // The catch block is empty, so if reading the arguments or starting the download throws,
        // initActionBar is skipped without any message.
        try {
            if (arguments != null) {
                announcementModel =
                    arguments?.getSerializable("announcement_data") as Announcement

            }
            // The download starts only when an announcement came through the arguments.
            if (announcementModel != null) {
                file_name = announcementModel!!.tPdfUrlStringValue.toString()
                callPdfDownloadAPI(announcementModel)
            }
            initActionBar()
        } catch (e: Exception) {
        }
    }

    private fun callPdfDownloadAPI(announcementModel: Announcement?) {
        // The token and attachment id are read before the connectivity check; a null from either
        // hits `!!`, throws, and ends in the generic error banner below.
        try {
            val strAuthenticationToken = mViewModel?.getAuthenticationToken()!!
            val strAttachmentId = mViewModel?.getAttachmentID(announcementModel)!!
            if (ConnectivityManager.isNetworkAvailable(context)) {
                // The loader goes into this frame, and the cast assumes the host is a
                // BaseActivity.
                val flLoadingID = binding!!.flForLoader.id
                (context)?.getString(R.string.loading)?.let {
                    (context as BaseActivity).showLoadingFragmentInContainer(
                        AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                        it,
                        flLoadingID, null,
                        childFragmentManager.beginTransaction(),
                        childFragmentTransaction = childFragmentManager.beginTransaction()
                    )
                }

                // The observer is tied to this fragment's lifecycle, and every result first
                // dismisses the loader, whether it is an error or data.
                mViewModel?.requestDownLoadPDFAPICall(
                    strAttachmentId,
                    strAuthenticationToken,
                    this
                )
                    ?.observe(this) { response: Any? ->
                        (context as BaseActivity).dismissLoadingFragment()
                        if (response is NetworkErrorModel) {
                            val networkErrorModel: NetworkErrorModel = response
                            // Messages are tried in order: field message, then API message, then
                            // the non-API error text; if all three are empty, no banner is shown.
                            when {
                                TextUtils.isEmpty(networkErrorModel.strFieldMessage).not() -> {
                                    showErrorBanner(networkErrorModel.strFieldMessage)
                                }
                                TextUtils.isEmpty(networkErrorModel.strMessage).not() -> {
                                    showErrorBanner(networkErrorModel.strMessage)
                                }
                                TextUtils.isEmpty(networkErrorModel.strErrorMessageOtherThanApiError)
                                    .not() -> {
                                    networkErrorModel.strErrorMessageOtherThanApiError?.let { errorMessage ->
                                        showErrorBanner(
                                            errorMessage
                                        )
                                    }
                                }
                            }
                        } else if (response is ByteArray) {
                            // Only bytes that the view model's check accepts are saved and listed;
                            // otherwise nothing is shown.
                            if (mViewModel != null && mViewModel?.checkByteArrayNotNull(
                                    response
                                )!!
                            ) {
                                val imageData: ByteArray = response
                                parseResponseAndSaveDataToStorage(imageData)
                            }
                        }
                    }
            } else {
                // When offline, an alert is shown instead, and no loader or request is started.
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
     * Null or empty text is ignored. The update is posted to the UI thread, and requireActivity
     * throws if the fragment is no longer attached.
     */
    fun showErrorBanner(strErrorMessage: String?) {
        if (TextUtils.isEmpty(strErrorMessage)) {
            return
        }
        requireActivity().runOnUiThread {
            binding!!.incErrorBanner.visibility = View.VISIBLE
            binding!!.incErrorBanner.showBanner(strErrorMessage)
        }

    }

    private fun parseResponseAndSaveDataToStorage(imageData: ByteArray) {
        try {
            // The view model writes the bytes to storage for this announcement and returns the
            // adapter rows; the `!!` turns a null result into the generic error.
            val pdfAdapterModels =
                mViewModel?.parseResponseAndSaveDataToStorage(
                    imageData,
                    announcementModel,
                    context
                )!!
            if (mViewModel != null && mViewModel?.checkAnnouncementPdfAdapterModelNotNull(
                    pdfAdapterModels
                )!!
            ) {
                setUpRecyclerView(pdfAdapterModels)
            }
        } catch (e: Exception) {
            showErrorBanner(getString(R.string.someErrorOccured))
        }
    }

    private fun setUpRecyclerView(announcementData: ArrayList<AnnouncementPdfAdapterModel>?) {

        // A null or empty list leaves the recycler view as it was.
        if (announcementData != null && announcementData.size > 0) {
            val mShopListAdapter: CommunityAnnouncementPhotoAdapter?
            if (binding?.rvCommunityAnnouncements?.layoutManager == null) {
                binding?.rvCommunityAnnouncements?.layoutManager = LinearLayoutManager(activity)
                val mLayoutManager =
                    binding!!.rvCommunityAnnouncements.layoutManager as LinearLayoutManager?
                binding?.rvCommunityAnnouncements?.layoutManager = mLayoutManager
                val mDividerItemDecoration =
                    DividerItemDecoration(
                        binding!!.rvCommunityAnnouncements.context,
                        DividerItemDecoration.VERTICAL
                    )
                // If the transparent drawable cannot be loaded, the decoration keeps its default
                // divider.
                ContextCompat.getDrawable(
                    binding!!.rvCommunityAnnouncements.context,
                    R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
                )?.let { mDividerItemDecoration.setDrawable(it) }
                binding?.rvCommunityAnnouncements?.addItemDecoration(mDividerItemDecoration)

            }
            // A new adapter is built on each call; if the view model is null the adapter is null,
            // and the list is emptied.
            mShopListAdapter = mViewModel?.let {
                CommunityAnnouncementPhotoAdapter(
                    it,
                    announcementData,
                    binding!!.rvCommunityAnnouncements.context,
                    this
                )
            }
            binding!!.rvCommunityAnnouncements.adapter = mShopListAdapter
            mShopListAdapter?.notifyDataSetChanged()
        }
    }

    private fun initActionBar() {
        // The title is set only when the announcement has one, while the back arrow is always
        // shown and wired.
        if (announcementModel != null && announcementModel!!.titleStringValue != null) {
            binding!!.actionbar.setTitle(announcementModel!!.titleStringValue!!)
        }
        binding!!.actionbar.showBackArrow()
        binding!!.actionbar.setBackArrowListener { onBackPress() }
    }

    /**
     * Navigate view without animation
     */
    fun onBackPress() {
        (activity as DashBoardActivity).navigateViewWithOutAnimation()
    }

}
