/*
 * Shows the community announcements list on the dashboard, with a live search, and opens a tapped
 * announcement either as a full-screen dialog or, when it has a PDF URL, as an attachment screen
 * after a storage permission check. The binding and view model are built once in onCreateView.
 * Each onResume while the fragment is visible shows a loading view and observes the view model's
 * announcement data. Each emission stores the response and calls setData, which loads the
 * announcements of the matching type into the adapter and switches between the list with its
 * search bar and the empty text. The adapter reports taps and filter results back through a
 * callback, and a storage permission result returns through onRequestPermissionsResult.
 */
package com.zaldevex.residentportal.modules.community.phone.view

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentCommunityAnnouncementBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.community.phone.adapter.CommunityAnnouncementAdapter
import com.zaldevex.residentportal.modules.community.phone.model.Announcement
import com.zaldevex.residentportal.modules.community.phone.model.CommunityAnnouncementModel
import com.zaldevex.residentportal.modules.community.phone.viewmodel.CommunityViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.messages.phone.view.MessagePropertyFragment
import com.zaldevex.residentportal.modules.renteditems.phone.view.RentableItemsDashboardFragment
import com.zaldevex.residentportal.modules.reservableamenties.view.ReservableAmenitiesDashboardFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.PermissionHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class CommunityAnnouncementFragment: BaseFragment() {
    /**
     * Obtained in onCreateView and scoped to this fragment. Every later step goes through the safe
     * call, so nothing runs before it exists.
     */
    private var mViewModel: CommunityViewModel? = null
    private var binding: FragmentCommunityAnnouncementBinding? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * Built in setUpRecyclerView only when the view model exists. The search watcher and setData
     * both send their updates through it.
     */
    private var mAdapter: CommunityAnnouncementAdapter? = null
    /**
     * Holds the last response kept by the observer. setData reads it both after a load and when
     * the search is cleared, so clearing restores the full list without a new request.
     */
    private var mCommunityAnnouncementModel: CommunityAnnouncementModel? = null
    /**
     * Set only by the adapter's tap callback. It is what
     * navigateToCommunityAnnouncementAttachmentFragment puts into the attachment screen's
     * arguments.
     */
    private var mAnnouncementData: Announcement? = null
    /**
     * Created on first use, so the helper is not built until a PDF announcement needs the
     * permission check or a permission result arrives.
     */
    private val mStorageReadPermission : PermissionHelper by lazy {
        PermissionHelper(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // The binding is kept across view recreation, so init runs once per fragment instance
            // and a return from the back stack reuses the same root view.
            if (binding == null) {
                binding =
                    FragmentCommunityAnnouncementBinding.inflate(inflater, container, false)
                mViewModel = ViewModelProviders.of(this)[CommunityViewModel::class.java]
                init()
            }
           return binding?.root
    }

    override fun onResume() {
        super.onResume()
        if(binding != null) {
            // Reloads only while the fragment is shown. A resume before the view exists does
            // nothing, because binding is still null.
            if(isVisible){
                // Clears the views left in the loading container before reloading
                binding?.flAnnouncement?.removeAllViews()
                callGetAnnouncementListAPI()
            }
        }
    }
    /*
        Initializes the views and listeners when the view is first created
    */
    private fun init() {
        logEvent()
        handleSearchClick()
        setUpRecyclerView()
    }

    /*
    Set Up RecyclerView which is Present on this fragment
    */
    private fun setUpRecyclerView() {
        binding?.rvCommunityAnnouncements?.apply {
            layoutManager = LinearLayoutManager(context)
            if (mLayoutManager == null) {
                mLayoutManager = LinearLayoutManager(activity)
                val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                val drawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
                )
                if (drawable != null)
                    decoration.setDrawable(drawable)
                layoutManager = layoutManager
                addItemDecoration(decoration)
            }
            // With no view model the adapter stays null, and the list, search and setData updates
            // all become no-ops.
            mAdapter = mViewModel?.let {
                // Set the list here
                CommunityAnnouncementAdapter(this@CommunityAnnouncementFragment, it) { data, isNoDataFoundVisible ->
                    if (data != null) {
                        mAnnouncementData = Announcement()
                        mAnnouncementData = data
                        navigateToAnnouncementDetails(data)
                    } else {
                        if (isNoDataFoundVisible) {
                            binding?.txtItemsFounds?.visibility = View.GONE
                        } else {
                            binding?.txtItemsFounds?.visibility = View.VISIBLE
                        }
                    }
                }
            }
            adapter = mAdapter
        }
    }

    /*
    Navigate to the Request Maintenance Fragment
    */
    private fun navigateToRequestMaintenance(){
        (activity as DashBoardActivity).mCommunityNavigationType =
            AppConstants.COMMUNITY_NAVIGATION_TYPE.REQUEST_MAINTENANCE.value
        redirectToParticularFragment(FeatureFlagHelper.addEditMaintenanceRequestFragment)
    }

    /*
    Navigate to the ContactUs Fragment
    */
    private fun navigateToContactUs(){
        redirectToParticularFragment(MessagePropertyFragment())
    }

    /*
    Navigate to the Reserve Amenity Fragment
    */
    private fun navigateToReserveAmenity(){
        (activity as DashBoardActivity).mCommunityNavigationType =
            AppConstants.COMMUNITY_NAVIGATION_TYPE.RESERVE_AMENITY.value
        redirectToParticularFragment(ReservableAmenitiesDashboardFragment())
    }

    /*
    Navigate to the Rent Item Fragment
    */
    private fun navigateToRentItem(){
        (activity as DashBoardActivity).mCommunityNavigationType =
            AppConstants.COMMUNITY_NAVIGATION_TYPE.RENT_ITEM.value
        redirectToParticularFragment(RentableItemsDashboardFragment())
    }
    /*
    setData()
    This function is for setting data from the response which we received from the announcement API call.
    */
    private fun setData(){
        // With no view model the visibility is left as it is.
        val viewModel = mViewModel ?: return
        // An item is kept only if its type matches AppConstants.ANNOUNCEMENT exactly, with case
        // counted. For example, three items where one has the same type in different letter case
        // leave two in the list.
        if (viewModel.checkAnnouncementDataIsNotNull(mCommunityAnnouncementModel)) {
            (mCommunityAnnouncementModel?.communityAnnouncementList as ArrayList<Announcement>)?.let{ data ->
                val mValues: List<Announcement> =
                    data.filter { announcement ->
                        announcement.type.equals(AppConstants.ANNOUNCEMENT, ignoreCase = false)
                    }
                // With no matching items, the list container and the search bar are hidden
                // together, so the user cannot search an empty list, and only the empty text stays
                // visible.
                if (mValues.isNotEmpty()) {
                    mAdapter?.updateAnnouncementItem(mValues)
                    binding?.clCommunityAnnouncements?.visibility = View.VISIBLE
                    binding?.incCommunityAnnouncementSearchView?.visibility = View.VISIBLE
                    binding?.txtItemsFound?.visibility = View.GONE
                } else {
                    binding?.clCommunityAnnouncements?.visibility = View.GONE
                    binding?.incCommunityAnnouncementSearchView?.visibility = View.GONE
                    binding?.txtItemsFound?.visibility = View.VISIBLE
                }
            }
            mAdapter?.notifyDataSetChanged()
        } else {
            binding?.clCommunityAnnouncements?.visibility = View.GONE
            binding?.incCommunityAnnouncementSearchView?.visibility = View.GONE
            binding?.txtItemsFound?.visibility = View.VISIBLE
        }
    }

    /*
    Navigate to the one Parent Fragment to another Parent Fragment
    */
    fun redirectToParticularFragment(fragmentPhone: BaseFragment, fragmentTablet: BaseFragment? = null, addToBackStack: Boolean = true){
        (activity as DashBoardActivity).redirectToParticularFragment(fragmentPhone, fragmentTablet, addToBackStack)
    }

    /*
   When text is typed in the search view, the announcement list is filtered by it.
   */
    private fun handleSearchClick() {
        val textInputTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Abstract Method of TextWatcher Interface.
            }

            // Each edit sends the whole current text to the adapter's filter. Results come back
            // through the adapter callback set up in setUpRecyclerView, not through this method.
            override fun afterTextChanged(s: Editable?) {
                mAdapter?.filter?.filter(s.toString())
            }
        }

        binding?.incCommunityAnnouncementSearchView?.textFromBaseEditText

        binding?.incCommunityAnnouncementSearchView?.edtSearch?.addTextChangedListener(
            textInputTextWatcher
        )

        // Clear button uses for Text clear so we can print again text from start.
        binding?.incCommunityAnnouncementSearchView?.clearTextView?.setOnClickListener {
            // After the search view resets its text, setData loads the stored response into the
            // adapter again, so the unfiltered list returns without a network call.
            binding?.incCommunityAnnouncementSearchView?.onClearTextClick()
            setData()
        }

        // Hide the keyboard when its search button is pressed
        binding?.incCommunityAnnouncementSearchView?.hideKeyboardAfterClickOnKeyboardSearchButton()

    }

    /*
    Hides the announcement list
    */
    fun hideRecyclerViewAndShowNoOpenRequestTextView() {
        // Only the RecyclerView's visibility changes. The container, search bar and empty text
        // keep their current state.
        binding?.rvCommunityAnnouncements?.visibility = View.GONE
    }

    /*
    Shows the announcement list
    */
    fun showRecyclerViewAndShowNoOpenRequestTextView() {
        binding?.rvCommunityAnnouncements?.visibility = View.VISIBLE
    }

    fun navigateToAnnouncementDetails(announcementData: Announcement?) {
        when {
            announcementData != null -> {
                val viewModel = mViewModel ?: return
                // An announcement with a non-empty PDF URL goes through the permission path to the
                // attachment screen. Any other announcement opens in the full-screen dialog
                // fragment through the activity.
                if (!viewModel.isStringNullOrEmpty(announcementData.tPdfUrlStringValue)) {
                    grantWriteStoragePermission()
                } else {
                    val dialogFragment =
                        CommunityAnnouncementFullScreenDialogFragment.newInstance(announcementData)
                     (activity as DashBoardActivity).redirectToParticularFragment(dialogFragment, null)
                }
            }
            else -> {
                // NOP
            }
        }
    }

    /*
    API call made each time the fragment resumes.
    Below function call the communityAnnouncements API.
     */
    private fun callGetAnnouncementListAPI() {
        when {
            // With no network, only an alert is shown and the loading view is not added.
            ConnectivityManager.isNetworkAvailable(activity) -> {
                //show progress bar with container id flAnnouncement in around fragment
                (activity as BaseActivity).showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT.value, getString(R.string.loadingProgressDialog), R.id.flAnnouncement, null, childFragmentManager.beginTransaction(), null, childFragmentManager.beginTransaction())
                // The observer is tied to the view lifecycle, so it stops when the view is
                // destroyed. Each emission dismisses the loader, even when the value is not a
                // CommunityAnnouncementModel.
                mViewModel?.announcementData?.observe(viewLifecycleOwner) {
                    (activity as BaseActivity).dismissLoadingFragment()
                    if (it is CommunityAnnouncementModel) {
                        mCommunityAnnouncementModel = it
                    }
                    // setData also runs for a non-model emission, and then it redraws from the
                    // last stored response.
                    setData()
                    // Opens the announcement referenced by a pending push notification.
                    if (it is CommunityAnnouncementModel && AppConstants.PUSH_NOTIFICATION_VALUE.isValidString()) {
                        // The announcement is looked up by the pending notification id and passed
                        // to the same tap handling. A null result is ignored there.
                        navigateToAnnouncementDetails(
                            mViewModel?.getAnnouncementFromAnnouncementId(
                                it as CommunityAnnouncementModel,
                                AppConstants.PUSH_NOTIFICATION_VALUE
                            )
                        )
                        // Cleared after handling, so later emissions of this observer do not open
                        // the same announcement again.
                        AppConstants.PUSH_NOTIFICATION_VALUE = ""
                    }
                }
            }
            else -> {
                CommonUtilityHelper.displayAlert(
                    activity,
                    resources.getString(R.string.internetConnectionNotAvailable)
                )
            }
        }
    }

    private fun logEvent() {
        try {
            // Any exception, including a failed cast of the activity, is caught and ignored so
            // that init goes on to the search and list setup.
            LogEventsOnFirebaseHelper.logEventOnFirebase(
                (activity as BaseActivity).application,
                LogEventsOnFirebaseHelper.mRpViewAnnouncement
            )
        } catch (ex: Exception) {
        }

    }

    /*
    Permission Handler
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // Passes the result to the helper. On grant it opens the attachment screen; on denial it
        // opens the app's settings page only when the user chose not to be asked again.
        mStorageReadPermission.onRequestPermissionsResult(
            requestCode = requestCode,
            grantResults = grantResults,

            onPermissionResult = {
                onGranted {
                    navigateToCommunityAnnouncementAttachmentFragment()
                }
                onDenied { doNotShowAgain ->
                    if (doNotShowAgain)
                        mStorageReadPermission.showApplicationDetailsSettings()
                }
            }
        )
    }
    /*
     *
     * Permission to write Storage
     */
    private fun grantWriteStoragePermission() {
        try {
            when {
                // From SDK 33 on, the attachment screen opens with no permission request. Below
                // that, it opens directly when the permission is held, and otherwise waits for
                // onRequestPermissionsResult.
                CommonUtilityHelper.returnTrueIfSDKVersionGreaterThenOrEqualTo33() -> {
                    navigateToCommunityAnnouncementAttachmentFragment()
                }
                else -> {
                    if (!mStorageReadPermission.isGranted()) {
                        mStorageReadPermission.request()
                    } else
                        navigateToCommunityAnnouncementAttachmentFragment()
                }
            }
        } catch (exp: Exception) {
        }
    }


    fun onPermissionDenied(requestCode: Int?) {
        }

    fun onPermissionGranted(requestCode: Int?) {
    }

    internal fun navigateToCommunityAnnouncementAttachmentFragment() {
          try {
            /* Permitted */
            val communityAnnouncementAttachmentFragment = CommunityAnnouncementAttachmentFragment()
            val bundle = Bundle()
            // The attachment fragment receives mAnnouncementData under the key
            // "announcement_data". It is serialized, so the announcement model must be
            // Serializable.
            bundle.putSerializable(
                "announcement_data",
                mAnnouncementData
            )
            communityAnnouncementAttachmentFragment.arguments = bundle
            (activity as DashBoardActivity).replaceFragment(
                R.id.flMainDashboard, communityAnnouncementAttachmentFragment, true
            )
        } catch (exception: Exception) {
        }
    }

}
