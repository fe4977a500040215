/*
 * Shows a searchable list of community announcements and routes a tapped item to its detail or
 * attachment screen. Each visible resume reloads the data through a view-model observer, which
 * caches the model; setData then switches between the list with its search box and the no-items
 * text, depending on whether any item has the announcement type. A tap goes through
 * navigateToAnnouncementDetails. Items with a PDF URL pass through the storage-permission flow,
 * and its result callback opens the attachment screen using the item held in announcementData.
 * Typing filters through the adapter, clearing rebuilds the list from the cached model, and a
 * pending push-notification announcement id is used once after a load.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Filter

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.COMMUNITY_NAVIGATION_TYPE
import com.zaldevex.residentportal.constants.AppConstants.ProgressBarType
import com.zaldevex.residentportal.databinding.FragmentNewReskinCommunityAnnouncementBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.community.phone.adapter.reskinadapter.ReSkinCommunityAnnouncementAdapter
import com.zaldevex.residentportal.modules.community.phone.model.Announcement
import com.zaldevex.residentportal.modules.community.phone.model.CommunityAnnouncementModel
import com.zaldevex.residentportal.modules.community.phone.viewmodel.CommunityViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.messages.phone.view.MessagePropertyFragment
import com.zaldevex.residentportal.modules.renteditems.phone.view.RentableItemsDashboardFragment
import com.zaldevex.residentportal.modules.reservableamenties.view.ReservableAmenitiesDashboardFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.PermissionHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Description: {RPReSkinCommunityAnnouncementFragment is for Community Dashboard screen}.
 */
class RPReSkinCommunityAnnouncementFragment : BaseBindingFragment<FragmentNewReskinCommunityAnnouncementBinding>(),
    ReSkinCommunityAnnouncementAdapter.AnnouncementListHost {

    private var communityViewModel: CommunityViewModel? =null
    private var communityAnnouncementAdapter : ReSkinCommunityAnnouncementAdapter? =null
    /**
     * Latest model delivered by the announcement observer; setData reads only this field, so it
     * stays null until a load delivers a CommunityAnnouncementModel.
     */
    private var communityAnnouncementModel: CommunityAnnouncementModel? =null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * Item waiting to be opened on the attachment screen; it is set before any permission request
     * so the later result callback in onRequestPermissionsResult can still read it.
     */
    private var announcementData: Announcement?= null
    /**
     *   PermissionHelper is used for ask permission
     *   this variable initialize only first time called
     */
    private val mStorageReadPermission by lazy { PermissionHelper(this, arrayOf(WRITE_EXTERNAL_STORAGE)) }


    override fun getLayoutResource(): Int {
        return R.layout.fragment_new_reskin_community_announcement
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and must exist before init runs, because
        // setUpRecyclerView passes it to the adapter constructor and builds no adapter when it is
        // null.
        communityViewModel = ViewModelProviders.of(this).get(CommunityViewModel::class.java)
        init()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only while the fragment is visible; emptying flAnnouncement first removes any
        // loading view left there before callGetAnnouncementListAPI places a new one in the same
        // container.
        if(isVisible){
            binding.flAnnouncement.removeAllViews()
            callGetAnnouncementListAPI()
        }
    }

    /**
     * This method use to initialize all variables and UI updation
     */
    private fun init() {
        // setUpRecyclerView runs before handleSearchClick, so the adapter already exists when the
        // search box is wired; the watcher reads the adapter field on each change anyway.
        logEvent()
        setUpRecyclerView()
        handleSearchClick()
    }

    /**
     * This method is used to setup a recycler view
     */
    private fun setUpRecyclerView() {
        binding.rvCommunityAnnouncements.layoutManager =
            LinearLayoutManager(binding.rvCommunityAnnouncements.context)
        if (mLayoutManager == null) {
            mLayoutManager = LinearLayoutManager(activity)
            binding.rvCommunityAnnouncements.layoutManager?.let{
                binding.rvCommunityAnnouncements.layoutManager =binding.rvCommunityAnnouncements.layoutManager
            }

        }

        /**
         *  set adapter
         *  item click listener: opens the details of the tapped announcement,
         *  otherwise toggles the empty list view.
         */
        communityAnnouncementAdapter = communityViewModel?.let {communityViewModel ->
            ReSkinCommunityAnnouncementAdapter(this,communityViewModel) { announcementItem: Announcement?, isFromRootLayout: Boolean ->
                announcementItem?.let {
                    // A non-null item means a row was tapped, and it is stored and forwarded for
                    // navigation. A null item instead toggles the empty-list view:
                    // isFromRootLayout true hides it and false shows it.
                    announcementData = Announcement()
                    announcementData = it
                    navigateToAnnouncementDetails(it)
                }?:run {
                    if(isFromRootLayout){
                        binding.reSkinEmptyListAnnouncements.visibility = View.GONE
                    } else {
                        binding.reSkinEmptyListAnnouncements.visibility = View.VISIBLE
                    }
                }
            }
        }
        // If the view model was null, the adapter stays null, and filtering, updates and
        // notifications all become no-ops through safe calls.
        binding.rvCommunityAnnouncements.adapter =communityAnnouncementAdapter
    }

    /**
     * Records the navigation type on the host before switching screens; the cast to
     * DashBoardActivity throws if the fragment sits in any other activity.
     */
    private fun navigateToRequestMaintenance() {
        (activity as DashBoardActivity).mCommunityNavigationType =
            COMMUNITY_NAVIGATION_TYPE.REQUEST_MAINTENANCE.value
        redirectToParticularFragment(FeatureFlagHelper.getAddEditMaintenanceRequestFragment())
    }

    /**
     * Unlike the other navigators, this one leaves mCommunityNavigationType unchanged.
     */
    private fun navigateToContactUs() {
        redirectToParticularFragment(MessagePropertyFragment())
    }

    private fun navigateToReserveAmenity() {
        (activity as DashBoardActivity).mCommunityNavigationType =
            COMMUNITY_NAVIGATION_TYPE.RESERVE_AMENITY.value
        redirectToParticularFragment(ReservableAmenitiesDashboardFragment())
    }

    private fun navigateToRentItem() {
        (activity as DashBoardActivity).mCommunityNavigationType =
            COMMUNITY_NAVIGATION_TYPE.RENT_ITEM.value
        redirectToParticularFragment(RentableItemsDashboardFragment())
    }

    /**
     * Runs in the view lifecycle scope, so work stops when the view is destroyed. Filtering runs
     * on Dispatchers.Default and resumes on the main thread before any view is touched.
     */
    private fun setData() {
        viewLifecycleOwner.lifecycleScope.launch {
            communityViewModel?.let { communityViewModel ->
                if (!communityViewModel.checkAnnouncementDataIsNotNull(communityAnnouncementModel)) {
                    // When the model check fails, the list and search box are hidden and the
                    // no-items text is shown; the coroutine returns early without notifying the
                    // adapter.
                    binding.clCommunityAnnouncements.visibility = View.GONE
                    binding.incCommunityAnnouncementSearchView.visibility = View.GONE
                    binding.txtItemsFound.visibility = View.VISIBLE
                    return@launch
                }

                val announcementList =
                    communityAnnouncementModel?.communityAnnouncementList as ArrayList<Announcement>
                // The type match is case-sensitive against AppConstants.ANNOUNCEMENT. For example,
                // three items where none has exactly that type leave the list empty, so the
                // no-items text is shown.
                val typeAnnouncementList = withContext(Dispatchers.Default) {
                    announcementList.filter {
                        it.type.equals(AppConstants.ANNOUNCEMENT, ignoreCase = false)
                    }
                }
                // The typed subset only decides visibility here; the adapter is handed
                // announcementList as it stands.
                if (typeAnnouncementList.isNotEmpty()) {
                    communityAnnouncementAdapter?.updateAnnouncementItem(announcementList)
                    binding.clCommunityAnnouncements.visibility = View.VISIBLE
                    binding.incCommunityAnnouncementSearchView.visibility = View.VISIBLE
                    binding.txtItemsFound.visibility = View.GONE
                } else {
                    binding.clCommunityAnnouncements.visibility = View.GONE
                    binding.incCommunityAnnouncementSearchView.visibility = View.GONE
                    binding.txtItemsFound.visibility = View.VISIBLE
                }
                communityAnnouncementAdapter?.notifyDataSetChanged()
            }
        }
    }


    /**
     *  @param  fragmentPhone for navigation particular fragment
     */
    fun redirectToParticularFragment(
        fragmentPhone: BaseFragment,
        fragmentTablet: BaseFragment? = null,
        addToBackStack: Boolean = true
    ) {
        (activity as DashBoardActivity).redirectToParticularFragment(
            fragmentPhone,
            fragmentTablet,
            addToBackStack
        )
    }

    /**
     * This method is use for a search query data
     * List is filter when user typed any string and tap on Keyboard Search button or Clear button
     */

    private fun handleSearchClick() {
        // Every edit runs the adapter's Filter on the whole current text, so deleting all
        // characters filters with an empty string.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(query: Editable?) {
                val filter: Filter? = communityAnnouncementAdapter?.filter
                filter?.let { communityAnnouncementFilter ->
                    communityAnnouncementFilter.filter(query.toString())
                }
            }
        }

        binding.incCommunityAnnouncementSearchView.textFromBaseEditText
        binding.incCommunityAnnouncementSearchView.edtSearch.addTextChangedListener(textWatcher)
        // The clear button empties the box, then rebuilds the list from the cached
        // communityAnnouncementModel instead of calling the network again.
        binding.incCommunityAnnouncementSearchView.clearTextView.setOnClickListener {
            binding.incCommunityAnnouncementSearchView.onClearTextClick()
            setData()
        }
        binding.incCommunityAnnouncementSearchView.hideKeyboardAfterClickOnKeyboardSearchButton()
    }

    /**
     * Called by the adapter through AnnouncementListHost; only the RecyclerView's visibility
     * changes here, while the empty-list view is toggled from the adapter's item callback.
     */
    override fun hideRecyclerViewAndShowNoOpenRequestTextView() {
        binding.rvCommunityAnnouncements.visibility = View.GONE
    }

    override fun showRecyclerViewAndShowNoOpenRequestTextView() {
        binding.rvCommunityAnnouncements.visibility = View.VISIBLE
    }


    /**
     * A non-empty tPdfUrlStringValue sends the item through the permission flow toward the
     * attachment screen; otherwise the detail dialog opens via newInstance. A null item or a null
     * view model does nothing.
     */
    fun navigateToAnnouncementDetails( announcementData: Announcement?) {
        announcementData?.let {
            communityViewModel?.let { communityViewModel ->
                if(!communityViewModel.isStringNullOrEmpty(it.tPdfUrlStringValue)) {
                    this.announcementData = it
                    grantWriteStoragePermission()
                } else {
                    (activity as DashBoardActivity).redirectToParticularFragment(ReSkinCommunityAnnouncementDialogFragment.newInstance(it))
                }
            }
        }
    }


    /**
     *This method is use to call Get announcement list API
     */
    private fun callGetAnnouncementListAPI() {
        // When offline, only an alert is shown, and the list already on screen stays as it is.
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                ProgressBarType.TYPE_DETERMINANT.value,
                getString(R.string.loadingProgressDialog),
                R.id.flAnnouncement, null, childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
            // Observation is bound to viewLifecycleOwner, so delivery stops with the view; each
            // delivery first dismisses the loading view shown just above.
            communityViewModel?.let { communityViewModel ->
                communityViewModel.getAnnouncementData()?.observe(viewLifecycleOwner, {
                    (activity as BaseActivity).dismissLoadingFragment()
                    // A result that is not a CommunityAnnouncementModel keeps the previous cached
                    // model, but setData still runs, so the views follow whatever is cached.
                    if (it is CommunityAnnouncementModel) {
                        communityAnnouncementModel = it
                    }
                    setData()
                    /**
                     *  if app is open from notification then this notification get announcement ID and on the basis of Announcement ID redirect to announcement detail fragment
                     */
                    if (it is CommunityAnnouncementModel && (AppConstants.PUSH_NOTIFICATION_VALUE).isValidString()) {
                        // The push-notification id is looked up in the newly delivered model, and
                        // a match opens its details the same way a tap would.
                        val announcementById =
                            this.communityViewModel?.getAnnouncementFromAnnouncementId(
                                announcements = it as CommunityAnnouncementModel,
                                announcementId = AppConstants.PUSH_NOTIFICATION_VALUE
                            )
                        announcementById?.let { item ->
                            navigateToAnnouncementDetails(item)
                        }
                        // Clearing the shared value makes the notification redirect happen once;
                        // later loads and resumes skip it.
                        AppConstants.PUSH_NOTIFICATION_VALUE = ""
                    }

                })
            }
        } else {
            CommonUtilityHelper.displayAlert(
                activity,resources.getString(
                    R.string.internetConnectionNotAvailable
                )
            )
        }
    }


    /**
     * use to log a event while user come on community announcement screen
     */
    private fun logEvent() {
        // Any failure, including a host that is not a BaseActivity, is reported as a non-fatal
        // exception and does not stop init.
        try {
            LogEventsOnFirebaseHelper.logEventOnFirebase(
                (activity as BaseActivity).application,
                LogEventsOnFirebaseHelper.mRpViewAnnouncement
            )
        } catch (exception: Exception) {
            FirebaseHelper.throwNonFatalException(exception)
        }
    }

    /**
     * onRequestPermissionsResult is used for trace storage permission state
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Delegates to the lazily created helper. When permission is granted, the attachment
        // screen opens for announcementData; when the denial callback reports true, the app
        // settings screen is offered.
        mStorageReadPermission.onRequestPermissionsResult(
            requestCode,
            grantResults
        ) { resultAfterRequestPermission ->
            resultAfterRequestPermission.onGranted {
                navigateToCommunityAnnouncementAttachmentFragment()

            }
            resultAfterRequestPermission.onDenied { result ->
                if (result)
                    mStorageReadPermission.showApplicationDetailsSettings()
            }

        }

    }

    private fun grantWriteStoragePermission() {
        try {
            // On SDK 33 and above, no storage permission is requested and the attachment screen
            // opens at once. Below that, it opens now if permission is already granted, or later
            // from onRequestPermissionsResult after the request.
            if(CommonUtilityHelper.returnTrueIfSDKVersionGreaterThenOrEqualTo33()) {
                navigateToCommunityAnnouncementAttachmentFragment()
            } else if (!mStorageReadPermission.isGranted()) {
                mStorageReadPermission.request()
            } else {
                navigateToCommunityAnnouncementAttachmentFragment()
            }
        } catch(exception: Exception) {}
    }

    /**
     * Passes announcementData as a Serializable argument under the key announcement_data, then
     * replaces the flMainDashboard container. Any exception is swallowed, so a failed navigation
     * leaves the user on this screen.
     */
    fun navigateToCommunityAnnouncementAttachmentFragment() {
        try {
            val communityAnnouncementAttachmentFragment = ReSkinCommunityAnnouncementDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("announcement_data", announcementData)
            communityAnnouncementAttachmentFragment.arguments = bundle
            (activity as DashBoardActivity).replaceFragment(
                R.id.flMainDashboard,
                communityAnnouncementAttachmentFragment, true
            )
        } catch (exception: Exception) {

        }
    }
}
