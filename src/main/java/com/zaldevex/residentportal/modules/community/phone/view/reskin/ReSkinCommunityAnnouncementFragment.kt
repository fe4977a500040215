/*
 * Shows community announcements in a searchable list and opens a tapped one either as a
 * full-screen dialog or, when it has a PDF URL, as an attachment screen after a storage-permission
 * check. onViewCreated gets the CommunityViewModel and builds the adapter. Each visible onResume
 * shows a loader and observes the view model's announcementData; setData pushes each result to the
 * adapter. The tapped item is kept in mAnnouncementData so the attachment screen can still read it
 * once the asynchronous permission result arrives.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentNewReskinCommunityAnnouncementBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.community.phone.adapter.reskinadapter.ReSkinCommunityAnnouncementAdapter
import com.zaldevex.residentportal.modules.community.phone.model.Announcement
import com.zaldevex.residentportal.modules.community.phone.model.CommunityAnnouncementModel
import com.zaldevex.residentportal.modules.community.phone.view.CommunityAnnouncementAttachmentFragment
import com.zaldevex.residentportal.modules.community.phone.view.CommunityAnnouncementFullScreenDialogFragment
import com.zaldevex.residentportal.modules.community.phone.viewmodel.CommunityViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.maintenance.phone.view.AddEditMaintenanceRequestFragment
import com.zaldevex.residentportal.modules.maintenance.tablet.view.AddEditMaintenanceRequestTabletFragment
import com.zaldevex.residentportal.modules.messages.phone.view.MessagePropertyFragment
import com.zaldevex.residentportal.modules.renteditems.phone.view.RentableItemsDashboardFragment
import com.zaldevex.residentportal.modules.reservableamenties.view.ReservableAmenitiesDashboardFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.PermissionHelper

class ReSkinCommunityAnnouncementFragment : BaseBindingFragment<FragmentNewReskinCommunityAnnouncementBinding>(),
    ReSkinCommunityAnnouncementAdapter.AnnouncementListHost {

    /* Views */
    private var mLayoutManager : RecyclerView.LayoutManager? = null
    private var mAdapter : ReSkinCommunityAnnouncementAdapter?=null

    /* View Models */
    private var mViewModel: CommunityViewModel? = null

    /* Model */
    private var mCommunityAnnouncementModel: CommunityAnnouncementModel? = null
    /**
     * Last announcement tapped in the list, set by the adapter callback before navigation.
     * navigateToCommunityAnnouncementAttachmentFragment reads this field rather than a parameter,
     * so it is still available after the permission dialog returns; it stays null until an item is
     * tapped.
     */
    private var mAnnouncementData: Announcement? = null




    /**
     * Created lazily on first use, which is either grantWriteStoragePermission or
     * onRequestPermissionsResult, so the helper is bound to this fragment only when a PDF
     * announcement is opened.
     */
    internal val mStorageReadPermission: PermissionHelper by lazy {
        PermissionHelper(
            this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_new_reskin_community_announcement
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must be assigned before init runs, because setUpRecyclerView builds an
        // adapter only when mViewModel is non-null.
        mViewModel = ViewModelProviders.of(this).get(CommunityViewModel::class.java)
        init()

    }

    override fun onResume() {
        super.onResume()
        // Reloads only while the fragment is visible; every such resume clears flAnnouncement and
        // starts a fresh load with its loader.
        if (isVisible) {
            binding.flAnnouncement.removeAllViews()
            callGetAnnouncementListAPI()
        }
    }



    private fun init(){
        logEvent()
        setUpRecyclerView()
        handleSearchClick()
    }

    private fun handleSearchClick() {

        val mTextFieldCallBack =  object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Every text change, including deletions, passes the whole current text to the
                // adapter's filter.
                mAdapter?.filter?.filter(editable.toString())

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int,
                                           count: Int, after: Int) {
            }


            override fun onTextChanged(s: CharSequence?,
                                       start: Int, before: Int, count: Int) {

            }
        }

        binding?.incCommunityAnnouncementSearchView?.getTextFromBaseEditText()
        binding?.incCommunityAnnouncementSearchView?.edtSearch?.addTextChangedListener(mTextFieldCallBack)
        // Clearing the search empties the field and then calls setData, which pushes the full
        // stored list back to the adapter and resets the empty-state views.
        binding?.incCommunityAnnouncementSearchView?.clearTextView?.setOnClickListener {
            binding?.incCommunityAnnouncementSearchView?.onClearTextClick()
            setData()
        }
        binding?.incCommunityAnnouncementSearchView?.hideKeyboardAfterClickOnKeyboardSearchButton()

    }
    /**
     * Description : This method will used for set up recycler view
     */
    private fun setUpRecyclerView(){
        binding.rvCommunityAnnouncements.layoutManager= LinearLayoutManager(binding.rvCommunityAnnouncements.context)
        if(mLayoutManager == null){
            mLayoutManager = LinearLayoutManager(activity)
            binding.rvCommunityAnnouncements.layoutManager= binding.rvCommunityAnnouncements.layoutManager
        }
        // With no view model the adapter is null, and the filter, update and notify calls
        // elsewhere become no-ops through their safe calls.
        mAdapter = if(mViewModel != null){
            ReSkinCommunityAnnouncementAdapter(this, mViewModel!!) {
                    model, isSearchView ->
                if(model != null){
                    mAnnouncementData = Announcement()
                    mAnnouncementData = model

                    navigateToAnnouncementDetails(model)
                }else{
                    // The flag from the adapter decides the items-found text: true hides it and
                    // false shows it.
                    if (isSearchView) {
                        binding.txtItemsFound.visibility = View.GONE
                    } else {
                        binding.txtItemsFound.visibility = View.VISIBLE
                    }

                }
            }
        }else{
            null
        }
        binding.rvCommunityAnnouncements.adapter= mAdapter
    }

    /**
     * Description : These methods navigate to the selected community feature
     */

    private fun navigateToRequestMaintenance(){
        (activity as DashBoardActivity).mCommunityNavigationType= AppConstants.COMMUNITY_NAVIGATION_TYPE.REQUEST_MAINTENANCE.value
        // Both a phone and a tablet fragment are passed, and DashBoardActivity receives both; the
        // other navigate methods pass only the phone fragment.
        redirectToParticularFragment(AddEditMaintenanceRequestFragment(), AddEditMaintenanceRequestTabletFragment())
    }

    private fun navigateToContactUs(){
        redirectToParticularFragment(MessagePropertyFragment())
    }

    private fun navigateToReserveAmenity() {
        (activity as DashBoardActivity).mCommunityNavigationType= AppConstants.COMMUNITY_NAVIGATION_TYPE.RESERVE_AMENITY.value
        redirectToParticularFragment(ReservableAmenitiesDashboardFragment())
    }

    private fun navigateToRentItem() {
        (activity as DashBoardActivity).mCommunityNavigationType= AppConstants.COMMUNITY_NAVIGATION_TYPE.RENT_ITEM.value
        redirectToParticularFragment(RentableItemsDashboardFragment())
    }

    /**
     * Description : This method will used for set data after response is get from API
     */
    private fun setData() {
        if(mViewModel != null){
            // Both branches of the not-null check end with the views set for either a list or the
            // items-found text, so an empty or missing response still hides the search bar.
            if (mViewModel!!.checkAnnouncementDataIsNotNull(mCommunityAnnouncementModel)) {
                val announcementList: ArrayList<Announcement> = mCommunityAnnouncementModel?.communityAnnouncementList as ArrayList<Announcement>
                // This case-sensitive type filter only decides whether the list is shown; the
                // adapter still gets the whole list. For example, with three items of which one
                // has type AppConstants.ANNOUNCEMENT, all three are passed on, while with none of
                // that type the list and search bar are hidden.
                val annRsList = announcementList.filter { it.type.equals(AppConstants.ANNOUNCEMENT, false) }
                if (annRsList.isNotEmpty()) {
                    mAdapter?.updateAnnouncementItem(announcementList)
                    binding.clCommunityAnnouncements.visibility = View.VISIBLE
                    binding.incCommunityAnnouncementSearchView.visibility = View.VISIBLE
                    binding.txtItemsFound.visibility = View.GONE
                } else {
                    binding.clCommunityAnnouncements.visibility = View.GONE
                    binding.incCommunityAnnouncementSearchView.visibility = View.GONE
                    binding.txtItemsFound.visibility= View.VISIBLE

                }
                mAdapter?.notifyDataSetChanged()
            } else {
                binding.clCommunityAnnouncements.visibility = View.GONE
                binding.incCommunityAnnouncementSearchView.visibility = View.GONE
                binding.txtItemsFound.visibility= View.VISIBLE

            }
        }

    }

    /**
     * Description : This method will redirect to particular fragment
     */
    fun redirectToParticularFragment(fragmentPhone: BaseFragment,  fragmentTablet: BaseFragment?=null,  addToBackStack: Boolean = true) {
        (activity as DashBoardActivity).redirectToParticularFragment(fragmentPhone, fragmentTablet, addToBackStack)
    }


    /**
     * Description : This method will used for hide recycler view
     */
    override fun hideRecyclerViewAndShowNoOpenRequestTextView() {
        binding.rvCommunityAnnouncements.visibility = View.GONE
    }

    /**
     * Description : This method will used for show recycler view
     */
    override fun showRecyclerViewAndShowNoOpenRequestTextView() {
        binding.rvCommunityAnnouncements.visibility = View.VISIBLE
    }

    /**
     * Description : This method will used for navigate to announcement details
     */
    fun navigateToAnnouncementDetails(announcementData: Announcement?) {
        if(announcementData != null){
            if(mViewModel != null){

                // An announcement with no PDF URL opens in the full-screen dialog. One with a URL
                // goes through the permission step, which then opens the attachment screen using
                // mAnnouncementData.
                if (mViewModel!!.isStringNullOrEmpty(announcementData.tPdfUrlStringValue)) {
                    val fullScreenDialogFragment: CommunityAnnouncementFullScreenDialogFragment = CommunityAnnouncementFullScreenDialogFragment.newInstance(announcementData)
                    (activity as DashBoardActivity).redirectToParticularFragment(fullScreenDialogFragment, null)
                } else {
                    grantWriteStoragePermission()
                }
            }

        }
    }

    /**
     * Description : This method will used for call announcement code
     */
    private fun callGetAnnouncementListAPI(){
        if(ConnectivityManager.isNetworkAvailable(activity)){
            (activity as BaseActivity).showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT.value, getString(R.string.loadingProgressDialog), R.id.flFullScreenLoader, null, childFragmentManager.beginTransaction(), null, childFragmentManager.beginTransaction())
            mViewModel?.announcementData?.observe(viewLifecycleOwner) { announcementModel ->
                (activity as BaseActivity).dismissLoadingFragment()
                // A value that is not a CommunityAnnouncementModel keeps the previous model, and
                // setData still runs and redraws from it.
                if (announcementModel is CommunityAnnouncementModel) {
                    mCommunityAnnouncementModel = announcementModel
                }
                setData()
            }

        }else{
            CommonUtilityHelper.displayAlert(activity, resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Description : This method will used for log event on firebase
     */

    private fun logEvent() {

        try {
            // Any exception from logging, including a failed cast of the activity, is caught and
            // ignored, so screen setup goes on.
            LogEventsOnFirebaseHelper.logEventOnFirebase((activity as BaseActivity).application, LogEventsOnFirebaseHelper.mRpViewAnnouncement)

        } catch (e: java.lang.Exception) {
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        // Once the helper confirms a grant, this opens the attachment screen for the stored
        // announcement.
        mStorageReadPermission.onRequestPermissionsResult(requestCode, grantResults) {
            onGranted {
                navigateToCommunityAnnouncementAttachmentFragment()
            }
            onDenied {
                // The app settings screen opens only when the denial callback's flag is true;
                // otherwise the denial is left without any visible response.
                if (it) {
                    mStorageReadPermission.showApplicationDetailsSettings()
                }
            }
        }
    }

    fun onPermissionGranted(requestCode: Int?) {
    }

    fun onPermissionDenied(requestCode: Int?) {
    }



     /* Method will be used for grant write storage permission */
    private fun grantWriteStoragePermission() {
        try {
            // When this helper returns true, the permission request is skipped and the attachment
            // screen opens directly.
            if (CommonUtilityHelper.returnTrueIfSDKVersionGreaterThenOrEqualTo33()) {
                navigateToCommunityAnnouncementAttachmentFragment()
            } else {
                // Opens the attachment screen at once if permission is already held. Otherwise it
                // requests permission, and navigation then waits for onRequestPermissionsResult.
                if (!mStorageReadPermission.isGranted()) {
                    mStorageReadPermission.request()
                } else {
                    navigateToCommunityAnnouncementAttachmentFragment()
                }
            }
        } catch (e: Exception) {
        }
    }

    /** Function is used to navigate to Community announcement attachment fragment **/
    internal fun navigateToCommunityAnnouncementAttachmentFragment() {
        try {
            val mCommunityAnnouncementAttachmentFragment = CommunityAnnouncementAttachmentFragment()
            val bundle = Bundle()
            // The announcement goes into the arguments under the key "announcement_data", taken
            // from the field rather than a parameter, and navigation replaces the content of
            // flMainDashboard with the back stack enabled. Any exception thrown during this is
            // swallowed.
            bundle.putSerializable("announcement_data", mAnnouncementData)

            mCommunityAnnouncementAttachmentFragment.arguments = bundle
            (activity as DashBoardActivity).replaceFragment(R.id.flMainDashboard,mCommunityAnnouncementAttachmentFragment,true)
        } catch (e: Exception) {
        }


    }

}
