package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpAddEditMaintenanceRequestBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.maintenance.phone.model.Category
import com.zaldevex.residentportal.modules.maintenance.phone.model.Priority
import com.zaldevex.residentportal.modules.maintenance.phone.model.Problem
import com.zaldevex.residentportal.modules.maintenance.phone.model.Settings
import com.zaldevex.residentportal.modules.maintenance.viewmodel.RequestMaintenanceViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberHelper

/**
 * Fragment used to add or edit a maintenance request.
 */
class RPAddEditMaintenanceRequestFragment : BaseFragment(),
    OnBaseListFragmentClickListener,
    OnClickCommonListener,
    OnDismissLoadingDialogListener {

    //Object of maintenance settings model
    private var mMaintenanceSettings: Settings? = null

    //View binding of this fragment
    private lateinit var mBinder: FragmentRpAddEditMaintenanceRequestBinding

    private var shouldAddAnotherIssue = false

    //model list of category
    private var mCategoryModelList: ArrayList<Category>? = null

    //model list of priority
    private var mPrioritiesModelList: ArrayList<Priority>? = null

    //View model of request maintenance
    private var mViewModel: RequestMaintenanceViewModel? = null

    //Context obj
    private lateinit var mContext: Context

    //List of priority's String
    private var mStringPriorityList = ArrayList<String>()

    //List of String
    private var mStringLocationList = ArrayList<String>()

    //List of String
    private var mStringCategoryList = ArrayList<String>()

    //Location type id
    private var mLocationTypeId = ""

    //map of location name and id
    private var mapLocationNameAndLocationIds = HashMap<String, String>()

    /**
     * Filled only by the location callback in showLocationList and stays null until that callback
     * runs.
     */
    private var mHashMapOfLocationAndItsProblem: HashMap<Int, List<Problem>>? = null

    /**
     * Starts true; while false, showPriorityList ignores every click.
     */
    private var mIsPriorityAllowedToSelect = true

    /**
     * Starts true, so the requested day uses maintenance hours until this is cleared; when false,
     * office hours are used instead.
     */
    private var mIsMaintenanceHoursAvailable = true

    /**
     * Prepare List Required to show in drop down
     */
    @Suppress("UNCHECKED_CAST")
    private fun prepareRequiredListData() {
        mMaintenanceSettings?.let {
            // Each run assigns fresh lists, so running it again never appends duplicate names, and
            // a list already passed to an open picker keeps its old contents.
            mStringLocationList = ArrayList()
            mStringLocationList.clear()

            mStringPriorityList = ArrayList()
            mStringPriorityList.clear()

            mStringCategoryList = ArrayList()
            mStringCategoryList.clear()

            // When categories are null or empty, the field is hidden, mStringCategoryList stays
            // empty and mCategoryModelList keeps whatever value it had before.
            if (!it.category.isNullOrEmpty()) {
                //Fill Category
                mCategoryModelList = mMaintenanceSettings?.category as ArrayList<Category>?
                mCategoryModelList?.let { categoryList ->
                    if (categoryList.isNotEmpty()) {
                        // Names are added in list order and duplicates are kept, so index i of
                        // mStringCategoryList matches mCategoryModelList[i].
                        for (category in mCategoryModelList!!) {
                            mStringCategoryList.add(category.name)
                        }
                    }
                }
            } else {
                printLoge(
                    "#Hiding Categoty as object is null or empty in response"
                )
                hideCategoryField()
            }

            if (!it.priorities.isNullOrEmpty()) {
                //Fill Priority
                mPrioritiesModelList = mMaintenanceSettings?.priorities as ArrayList<Priority>?
                mPrioritiesModelList?.let { priorityList ->
                    if (priorityList.isNotEmpty()) {
                        // Same order rule as categories: index i of mStringPriorityList matches
                        // mPrioritiesModelList[i].
                        for (priority in mPrioritiesModelList!!) {
                            mStringPriorityList.add(priority.name)
                        }
                    }
                }
            } else {
                printLoge(
                    "#Hiding priority as priority object is null or empty in response"
                )
                hidePriorityField()
            }
        }

    }

    /**
     * Get maintenance settings from live data holder
     */
    private fun getMaintenanceSettingsModelFromLiveDataHolder(): Settings? {
        // Always overwrites the field, even with null; a null value turns every later
        // mMaintenanceSettings?.let block into a no-op.
        mMaintenanceSettings = LiveDataHolder.getInstance().mMaintenanceSettings
        return mMaintenanceSettings
    }

    /**
     * This function is used to process views accordingly to setting object
     */
    private fun processViewsAccordingToMaintenanceSettings() {
        // With no settings, no field's visibility is touched and the layout defaults stay.
        mMaintenanceSettings?.let {
            showOrHideLocationTypeAnLocationNameField()
            showOrHideCategotyField()
            showOrHidePriorityField()
            showOrHidePermissionToEnterField()
            showOrHidePetToggleField()
            showOrHideEntryNoteField()
            showOrHideAddImagesField()
            showOrHideRequestedDayField()
            showOrHideRequestTimeField()
            showOrHideAlarmCodeField()
        }
    }

    /**
     * Click Handler for unit number view
     */
    fun onUnitNumberViewClicked() {
        printLoge("onUnitNumberViewClicked")
    }

    /**
     * Click Handler for Issue Location
     */
    fun onIssueLocationViewClicked() {
        hideErrorBanner()
        showLocationList()
    }



    /**
     * Click Handler for catogoty view
     */
    fun onCategotyViewClicked() {
        hideErrorBanner()
        showCategoryList()
    }

    /**
     * Click Handler for Contact preferences view
     */
    fun onContactPreferencesViewClicked() {
        hideErrorBanner()
        showContactPreferencesScreen()
    }


    /**
     * Click Handler for problem view
     */
    fun onProblemViewClicked() {
        hideErrorBanner()
        showProblemList()
    }

    /**
     * Click Handler for priority view
     */
    fun onPriorityViewClicked() {
        hideErrorBanner()
        showPriorityList()
    }

    /**
     * Click Handler for Add image view
     */
    fun onAddNewImageViewClicked() {
        hideErrorBanner()
        showAddNewImageFragment()
    }

    /**
     * Click Handler for Requested Day View
     */
    fun onRequestedDayClicked() {
        hideErrorBanner()
        if (mIsMaintenanceHoursAvailable)
            showRequestedDay()
        else
            showRequestedDayAgainstOfficeHours()
    }

    /**
     * Click Handler for Requested Time View
     */
    fun onRequestedTimeClicked() {
        hideErrorBanner()
        showRequestedTime()
    }

    /**
     * Click Handler for add another issue view
     */
    fun onAddAnotherIssueClicked() {
        hideErrorBanner()
        callSaveOrUpdateRequestMaintenanceApi()
        // The flag is set only after the save call has been started, not before it.
        shouldAddAnotherIssue = true
    }

    /**
     * Called when user clicks on contact name view
     */
    fun onContactNameViewClicked() {
        hideErrorBanner()
        showContactNameList()
    }

    /**
     * Called when user clicks on issue location type view
     */
    fun onIssueLocationTypeViewClicked() {
        hideErrorBanner()
        showLocationTypeList()
    }

    /**
     * Called when user want to add image
     */
    private fun showAddNewImageFragment() {
        disableTalkBackForThisScreen()
        val addImagesFragment = AddImagesFragment()
        // Results from the image screen come back to this fragment through this callback.
        addImagesFragment.mCallBack = this
        val bundle = Bundle()
        // The image screen is capped at AppConstants.MAINTENANCE_IMAGES_MAX_COUNT images.
        bundle.putInt(
            AppConstants.IMAGE_COUNT, AppConstants.MAINTENANCE_IMAGES_MAX_COUNT
        )
        // The caller's simple class name goes in as a tag, under a literal key that the image
        // screen must read with the same string.
        bundle.putString("bundleKeyAddImageTag", javaClass.simpleName)
        addImagesFragment.arguments = bundle

        //Add Fragment
        (mContext as BaseActivity).addFragment(
            R.id.flFragmentContainer, addImagesFragment, true
        )
    }


    /**
     * Called when contact preferences fragment request maintenance viewed
     */
    private fun showContactPreferencesList() {
        val contactPreferenceList: ArrayList<String> = prepareAndGetContactPreferencesList()
        if (contactPreferenceList.size > 0) {
            disableTalkBackForThisScreen()
            (activity as BaseActivity).replaceFragment(
                R.id.flFragmentContainer,
                ListOptionFragment.newInstance(
                    mData = contactPreferenceList,
                    strFragmentTitle = mContext.resources
                        .getString(R.string.maintenanceSelectContactPreferenceHeader),
                    false,
                    mCallBack = this,
                    listType = AppConstants.MAINTENANCE_CONTACT_PREFERENCE,
                    mMapHashMap = mMapContactPreferencesHintLabel
                ), true
            )
        } else {
            // An empty list hides the field instead of opening an empty picker.
            hideContactPreferencesField()
        }
    }

    private var mStringContactPreferencesList = ArrayList<String>()

    /**
     * Maps each shown contact value to its hint label; rebuilt every time the list is prepared.
     */
    private var mMapContactPreferencesHintLabel: HashMap<String, String>? = null


    private fun prepareAndGetContactPreferencesList(): ArrayList<String> {
        mStringContactPreferencesList = ArrayList()
        // Both start blank, so with null settings neither check passes and the returned list is
        // empty.
        var email: String? = ""
        var phoneNumber: String? = ""
        mMapContactPreferencesHintLabel = HashMap()
        if (mMaintenanceSettings != null) {
            email = mMaintenanceSettings?.email
            phoneNumber = mMaintenanceSettings?.phoneNumber
        }
        if (!TextUtils.isEmpty(email)) {
            mStringContactPreferencesList.add(email.toString())
            mMapContactPreferencesHintLabel?.put(
                email.toString(),
                requireContext().getString(R.string.loginEmailHint)
            )
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            // The formatted number is used both as the list entry and as the hint map key, so the
            // key matches the text the picker shows. This local shadows the raw number above.
            val phoneNumber = PhoneNumberHelper.getFormattedPhoneNumber(phoneNumber ?: "")
            mMapContactPreferencesHintLabel?.put(
                phoneNumber, requireContext().getString(R.string.maintenancePhoneNumberLabel)
            ) //Add mobile number hint
            mStringContactPreferencesList.add(phoneNumber)

        }
        return mStringContactPreferencesList
    }


    /**
     * Called when location fragment request maintenance viewed
     */
    private fun showLocationList() {
        // The banner is shown, but the method still goes on to ask for locations with the blank
        // type id.
        if (!isValidString(mLocationTypeId)){
            showErrorBanner(getString(R.string.selectLocationTypeFirst))
        }
            // The test below reads mStringLocationList as it stands after this call returns; if
            // the callback has not run by then, that is the list from an earlier call. The third
            // argument tells the view model whether the category view is visible.
            mViewModel?.let {
            it.getListOfMaintenanceLocations(
                mMaintenanceSettings,
                mLocationTypeId,
                mBinder.viewCategory.visibility == View.VISIBLE
            ) { map, locations, hashmap ->
                mStringLocationList = locations
                mapLocationNameAndLocationIds = map
                mHashMapOfLocationAndItsProblem = hashmap
            }
        }

        // With no settings or no locations, the location field is hidden instead of opening an
        // empty list.
        if (mMaintenanceSettings != null && !mStringLocationList.isNullOrEmpty()) {
            disableTalkBackForThisScreen()
            (activity as BaseActivity).replaceFragment(
                R.id.flFragmentContainer,
                ListOptionFragment.newInstance(
                    mStringLocationList,
                    strFragmentTitle = mContext.resources
                        .getString(R.string.maintenanceSelectIssueLocationHeader),
                    false,
                    listType = AppConstants.MAINTENANCE_LOCATION,
                    mCallBack = this

                ), true
            )
        } else {
            hideLocationField()
        }
    }

    /**
     * Called when category fragment request maintenance viewed
     */
    private fun showCategoryList() {
        // Unlike priority, an empty category list still opens the picker here; the field is hidden
        // only in prepareRequiredListData.
        mMaintenanceSettings?.let {
            disableTalkBackForThisScreen()
            (activity as BaseActivity).replaceFragment(
                R.id.flFragmentContainer,
                ListOptionFragment.newInstance(
                    mStringCategoryList,
                    strFragmentTitle = mContext.resources
                        .getString(R.string.maintenanceSelectCategoryHeader),
                    false,
                    listType = AppConstants.MAINTENANCE_CATEGOTY,
                    mCallBack = this

                ), true
            )
        }
    }

    /**
     * show problem based on selected category and location
     */
    private fun showProblemList(shouldShowListFragment: Boolean = true, shouldShowError: Boolean = true) {
        mMaintenanceSettings?.let {
            when {
                // The visibility of the category view decides where problems come from: the
                // selected category first, then the selected location, then all locations. A
                // category view that is INVISIBLE matches no branch, so nothing is prepared or
                // shown.
                mBinder.viewCategory.visibility == View.VISIBLE -> {
                    prepareProblemListForSelectedCategory(shouldShowListFragment, shouldShowError)
                }
                mBinder.viewCategory.visibility == View.GONE && mBinder.viewIssueLocation.visibility == View.VISIBLE -> {
                    prepareProblemListForSelectedLocation(shouldShowListFragment, shouldShowError)

                }
                mBinder.viewCategory.visibility == View.GONE && mBinder.viewIssueLocation.visibility == View.GONE -> {
                    prepareProblemOfAllLocation(shouldShowListFragment, shouldShowError)
                }

            }


        }
    }


    /**
     * Called when priority fragment request maintenance viewed
     */
    private fun showPriorityList() {
        // When priority may not be chosen, the click does nothing: no picker opens and the field
        // is not hidden.
        if (!mIsPriorityAllowedToSelect)
            return
        if (mMaintenanceSettings != null && !mStringPriorityList.isNullOrEmpty()) {
            disableTalkBackForThisScreen()
            (activity as BaseActivity).replaceFragment(
                R.id.flFragmentContainer,
                ListOptionFragment.newInstance(
                    mStringPriorityList,
                    strFragmentTitle = mContext.resources
                        .getString(R.string.maintenanceSelectPriorityHeader),
                    false,
                    listType = AppConstants.MAINTENANCE_PRIORITY,
                    mCallBack = this

                ), true
            )
        } else {
            hidePriorityField()
        }
    }

}
