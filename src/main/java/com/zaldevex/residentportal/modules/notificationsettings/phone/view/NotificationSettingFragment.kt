/*
 * Loads the user's notification settings, shows them as a grouped list and saves the changes the
 * user makes. onCreateView builds the view once and calls init, which sets up the action bar,
 * reads the SMS notification type from the shared profile and starts the first fetch. The view
 * model turns the fetched list into a map that feeds the adapter. The adapter's callback then
 * either saves at once or first sends the user to an SMS number screen, depending on mSmsType. A
 * successful save starts a fresh fetch, whose flag keeps the current loader and sends errors to
 * the banner.
 */
package com.zaldevex.residentportal.modules.notificationsettings.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.SMS_NOTIFICATION_TYPE
import com.zaldevex.residentportal.databinding.FragmentNotificationSettingBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.notificationsettings.phone.adapter.NotificationSettingsAdapter
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSaveSettingSuccessModel
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel
import com.zaldevex.residentportal.modules.notificationsettings.phone.viewmodel.NotificationSettingsViewModel
import com.zaldevex.residentportal.modules.settings.view.SettingsFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import org.json.JSONArray

class NotificationSettingFragment : BaseFragment() {

    /**
     * Assigned only on the first onCreateView pass, so any method that reaches it before then
     * throws an uninitialized-property error.
     */
    private lateinit var mBinder: FragmentNotificationSettingBinding
    /**
     * Caches the root view so that later onCreateView calls, such as a return from the back stack,
     * reuse it without inflating again or fetching again.
     */
    private var mView: View? = null
    private var mViewModel: NotificationSettingsViewModel? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private var mAdapter: NotificationSettingsAdapter? = null
    /**
     * Starts as NONE and is refreshed from the profile by findSMSNotificationType at init and
     * after each SMS screen reports back.
     */
    private var mSmsType: SMS_NOTIFICATION_TYPE = SMS_NOTIFICATION_TYPE.NONE

    /**
     * Read once when the fragment is constructed. If the holder later points to a different
     * profile object, this field keeps the earlier customerProfile.
     */
    private val mProfileResponseModel =
        LiveDataHolder.getInstance().mProfileResponseWithSettingsModel?.customerProfile

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The whole setup, including the network fetch, runs only once for each fragment instance.
        if (mView == null) {
            mBinder =
                FragmentNotificationSettingBinding.inflate(inflater, container, false)
            mView = mBinder.root
            // The view model is scoped to this fragment, so it lives as long as the fragment does.
            mViewModel = ViewModelProviders.of(this)[NotificationSettingsViewModel::class.java]
            init()
        }
        return mView
    }

    /**
     * Order matters: the SMS type must be known before any save callback can route through
     * navigateToSMSMobileScreen.
     */
    fun init() {
        initActionBar()

        findSMSNotificationType()

        // Fetch Saved Notification Settings
        fetchNotificationSettingsAPI()
    }

    /**
     * The back arrow in the action bar leads to onBackPress, which swaps in SettingsFragment.
     */
    fun initActionBar() {

        setDataOnActionBarView(
            mBinder.actionBarNotificationSetting,
            getString(R.string.notificationSettings)
        )
        mBinder.actionBarNotificationSetting.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }


    /**
     * Fetch Settings API
     */
    private fun fetchNotificationSettingsAPI(
        isNavigatedFromSaveSettingAPI: Boolean = false
    ) {
        // Returns silently when the fragment is not attached to an activity.
        activity ?: return

        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {

            // After a save, the loader started by saveNotificationSettingsAPI is still on screen,
            // so it is not shown again; the observer below dismisses it either way.
            if (!isNavigatedFromSaveSettingAPI) {
                (activity as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    getString(R.string.looking_up_your_settings),
                    R.id.flNotificationSettings,
                    null,
                    childFragmentManager.beginTransaction(),
                    childFragmentTransaction = childFragmentManager.beginTransaction()
                )
            }
            // Raises the container that holds the loader so it draws above the list.
            mBinder.flNotificationSettings.bringToFront()

            mViewModel?.fetchNotificationSettings()?.observe(viewLifecycleOwner, {

                (activity as BaseActivity).dismissLoadingFragment()

                // Only a List or a NetworkErrorModel changes the screen; any other value just
                // dismisses the loader.
                when (it) {
                    is List<*> -> {
                        // The view model groups the settings into a map keyed by string; a null or
                        // empty result shows the empty-state text in place of the list.
                        val mapData = mViewModel?.getNotificationDataOnMap(
                            it as List<NotificationSettingModel>
                        )
                        if (mapData.isNullOrEmpty()) {
                            showNoSettingFoundAndHideRecyclerviewAndTitle()
                        } else {
                            hideNoSettingFoundAndShowRecyclerviewAndTitle()
                            setAdapter(mapData)
                        }
                    }
                    is NetworkErrorModel -> {
                        // On the first load, an error shows the empty state. During the refresh
                        // after a save, it shows a banner and leaves the existing list visible.
                        if (!isNavigatedFromSaveSettingAPI) {
                            showNoSettingFoundAndHideRecyclerviewAndTitle()
                        } else {
                            when {
                                // Message priority: field message first, then the general message,
                                // then the non-API message, and the default server error text
                                // last.
                                !TextUtils.isEmpty(it.strFieldMessage) -> {
                                    showErrorBanner(it.strFieldMessage)
                                }
                                !TextUtils.isEmpty(it.strMessage) -> {
                                    showErrorBanner(it.strMessage)
                                }
                                !TextUtils.isEmpty(it.strErrorMessageOtherThanApiError) -> {
                                    showErrorBanner(it.strErrorMessageOtherThanApiError)
                                }
                                else -> {
                                    showErrorBanner()
                                }
                            }
                        }
                    }
                }
            })

        } else {
            // When offline, an alert is shown and no loader appears.
            CommonUtilityHelper.displayAlert(
                activity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Set Adapter
     */
    fun setAdapter(mapData: Map<String, List<NotificationSettingModel>>) {
        // The layout manager is created once and reused on every refresh, while a new adapter
        // replaces the old one each time.
        if (mLayoutManager == null) {
            mLayoutManager = LinearLayoutManager(context)
            mBinder.rvNotificationSettingFragment.layoutManager = mLayoutManager
        }
        // If the fragment is detached, mAdapter becomes null and the list is left with no adapter.
        mAdapter = activity?.let {
            NotificationSettingsAdapter(
                requireContext(),
                mapData,
                mBinder.clNotificationSetting,
                it.supportFragmentManager,
                mViewModel,
                fun(
                    jsonArray: JSONArray?,
                    isSMSMobileEnable: Boolean
                ) {
                    // A null array is ignored. The flag decides whether a mobile number has to be
                    // confirmed before saving.
                    jsonArray ?: return
                    if (isSMSMobileEnable) {
                        navigateToSMSMobileScreen(jsonArray)
                    } else {
                        saveNotificationSettingsAPI(jsonArray)
                    }
                }
            )
        }
        mBinder.rvNotificationSettingFragment.adapter = mAdapter
    }

    /**
     * Show No Settings View
     */
    private fun showNoSettingFoundAndHideRecyclerviewAndTitle() {
        mBinder.rvNotificationSettingFragment.visibility = View.GONE
        mBinder.txtMarkAllNotification.visibility = View.GONE
        mBinder.viewDivider.visibility = View.GONE
        mBinder.txtNoSettingFound.visibility = View.VISIBLE
    }


    /**
     * Hide No Settings View
     */
    private fun hideNoSettingFoundAndShowRecyclerviewAndTitle() {
        mBinder.rvNotificationSettingFragment.visibility = View.VISIBLE
        mBinder.txtMarkAllNotification.visibility = View.VISIBLE
        mBinder.viewDivider.visibility = View.VISIBLE
        mBinder.txtNoSettingFound.visibility = View.GONE

    }

    /**
     * Save Notification Settings
     */
    private fun saveNotificationSettingsAPI(jsonArray: JSONArray) {
        activity ?: return
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {

            // Clears any banner from an earlier attempt before the new save starts.
            hideErrorBanner()

            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                getString(R.string.savingYourSettings),
                R.id.flNotificationSettings,
                null,
                childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )

            mBinder.flNotificationSettings.bringToFront()

            try {

                // The observer's owner is the fragment itself, not viewLifecycleOwner. When the
                // save succeeds, the loader stays up and the follow-up fetch dismisses it.
                mViewModel?.saveSettingApi(jsonArray)?.observe(this, {
                    when (it) {
                        is NotificationSaveSettingSuccessModel -> {
                            // A response whose result is false shows the default error banner.
                            if (it.result) {
                                fetchNotificationSettingsAPI(
                                    true
                                )
                            } else {
                                (activity as BaseActivity).dismissLoadingFragment()
                                showErrorBanner()
                            }
                        }
                        is NetworkErrorModel -> {
                            (activity as BaseActivity).dismissLoadingFragment()

                            // Uses the same message priority as the fetch error path.
                            when {
                                !TextUtils.isEmpty(it.strFieldMessage) -> {
                                    showErrorBanner(it.strFieldMessage)
                                }
                                !TextUtils.isEmpty(it.strMessage) -> {
                                    showErrorBanner(it.strMessage)
                                }
                                !TextUtils.isEmpty(it.strErrorMessageOtherThanApiError) -> {
                                    showErrorBanner(it.strErrorMessageOtherThanApiError)
                                }
                                else -> {
                                    showErrorBanner()
                                }
                            }
                        }
                        else -> {
                            (activity as BaseActivity).dismissLoadingFragment()
                        }
                    }
                })
            } catch (e: Exception) {
            }
        } else {
            // When offline, nothing is sent and the pending changes are not kept here.
            CommonUtilityHelper.displayAlert(
                activity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * On Back Press, return to the settings screen
     */
    fun onBackPress() {
        (activity as BaseActivity).replaceFragment(
            R.id.flMainDashboard, SettingsFragment(), true
        )
    }

    /**
     * Show Error Banner
     */
    fun showErrorBanner(strError: String = getString(R.string.unableToConnectToServer)) {
        // The default text is used when no more specific message is passed.
        mBinder.incNotificationErrorBanner.showBanner(strError)
    }

    /**
     * Hide Banner
     */
    private fun hideErrorBanner() {
        mBinder.incNotificationErrorBanner.hideBanner()
    }

    /**
     * Open Corresponding Fragment according to [SMS_NOTIFICATION_TYPE]
     */
    private fun navigateToSMSMobileScreen(jsonArray: JSONArray) {
        // Example: with ENTER_NUMBER the user is sent to the number entry screen first, with NONE
        // the array is saved at once, and any other value does nothing.
        when (mSmsType) {
            SMS_NOTIFICATION_TYPE.ENTER_NUMBER -> {
                (activity as DashBoardActivity).replaceFragment(
                    R.id.flMainDashboard,
                    SMSTextNotificationFragment.getInstance(
                        Workflow.ENTER_NEW_NUMBER
                    ) { isMobileNumberSaved ->
                        findSMSNotificationType()

                        // The callback reads the SMS type again because the screen may have
                        // changed the saved number. The pending array is saved only when a number
                        // was actually saved.
                        if (isMobileNumberSaved) {
                            saveNotificationSettingsAPI(jsonArray)
                        }
                    }, true
                )
            }
            // Both number-type cases open the same screen, which receives the current type and the
            // parsed type id of the new primary number, or null if there is none.
            SMS_NOTIFICATION_TYPE.PRIMARY_NUMBER,
            SMS_NOTIFICATION_TYPE.PRIMARY_AND_SECONDRY_NUMBER -> {
                (activity as DashBoardActivity).replaceFragment(
                    R.id.flMainDashboard,
                    SMSTextNotificationWithMobileTypeFragment.getInstance(
                        mSmsType,
                        mProfileResponseModel?.newPrimaryNumber?.parsedPhoneNumberTypeId()
                    ) { isMobileNumberSaved ->
                        findSMSNotificationType()

                        if (isMobileNumberSaved) {
                            saveNotificationSettingsAPI(jsonArray)
                        }
                    }, true
                )
            }
            // No SMS number step is needed, so the changes go straight to the save call.
            SMS_NOTIFICATION_TYPE.NONE -> {
                saveNotificationSettingsAPI(jsonArray)
            }
            else -> {

            }
        }
    }

    /**
     * Falls back to NONE when either the profile or its SMS type is null.
     */
    private fun findSMSNotificationType() {
        mSmsType = mProfileResponseModel?.sMSNotificationType
            ?: SMS_NOTIFICATION_TYPE.NONE

    }
}
