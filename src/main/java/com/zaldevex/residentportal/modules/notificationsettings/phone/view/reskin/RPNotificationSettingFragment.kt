/*
 * Loads the resident's notification settings through NotificationSettingsViewModel, groups them
 * into a map and shows them in a RecyclerView, or shows a "no settings found" text when the map is
 * empty or the first load fails. When the adapter reports changed settings as a JSONArray, the
 * fragment either saves them at once or first opens an SMS number screen, chosen by the SMS
 * notification type read from the profile held in LiveDataHolder. A successful save triggers a
 * fresh fetch with isNavigatedFromSaveSettingAPI set to true. That fetch reuses the loading
 * overlay the save put up and reports errors in a banner instead of hiding the list. Back
 * navigation swaps this screen for SettingsFragment in the dashboard container.
 */
package com.zaldevex.residentportal.modules.notificationsettings.phone.view.reskin

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpNotificationSettingBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.notificationsettings.phone.adapter.reskinadapter.RPNotificationSettingsAdapter
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSaveSettingSuccessModel
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel
import com.zaldevex.residentportal.modules.notificationsettings.phone.view.SMSTextNotificationFragment
import com.zaldevex.residentportal.modules.notificationsettings.phone.view.SMSTextNotificationWithMobileTypeFragment
import com.zaldevex.residentportal.modules.notificationsettings.phone.view.Workflow
import com.zaldevex.residentportal.modules.notificationsettings.phone.viewmodel.NotificationSettingsViewModel
import com.zaldevex.residentportal.modules.settings.view.SettingsFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import org.json.JSONArray

/**
 * Settings screen hosted inside DashBoardActivity; the casts to BaseActivity and DashBoardActivity
 * below require that host.
 */
class RPNotificationSettingFragment : BaseFragment() {

    private lateinit var mBinder: FragmentRpNotificationSettingBinding
    private var mView: View? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private var mViewModel: NotificationSettingsViewModel? = null
    private var mAdapter: RPNotificationSettingsAdapter? = null
    /**
     * Starts as NONE and is refreshed by findSMSNotificationType during init and again each time
     * an SMS number screen reports back.
     */
    private var mSmsType: AppConstants.SMS_NOTIFICATION_TYPE = AppConstants.SMS_NOTIFICATION_TYPE.NONE
    /**
     * The profile reference is taken once when the fragment is constructed and may be null, in
     * which case the SMS type falls back to NONE.
     */
    private val mProfileResponseModel =
        LiveDataHolder.getInstance().mProfileResponseWithSettingsModel?.customerProfile

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is cached, so a return from the back stack reuses the same binding and
        // does not run init again, which would start a second fetch. The non-null assertion on
        // container means the fragment must be added into a container view.
        if (mView == null) {
            mBinder = FragmentRpNotificationSettingBinding.inflate(inflater, container!!, false)
            mView = mBinder.root
            mViewModel = ViewModelProviders.of(this).get(NotificationSettingsViewModel::class.java)
            init()
        }
        return mView
    }

    fun init() {
        initActionBar()
        findSMSNotificationType()
        fetchNotificationSettingsAPI()
    }

    fun initActionBar() {
        setDataOnActionBarView(mBinder.actionBarNotificationSetting, getString(R.string.settings))
        mBinder.actionBarNotificationSetting.imgActionBack.setOnClickListener { onBackPress() }

    }

    /**
     * With false (initial load) this method shows its own loading overlay. With true (after a
     * save) the overlay from saveNotificationSettingsAPI is still up and is only dismissed here.
     */
    private fun fetchNotificationSettingsAPI(isNavigatedFromSaveSettingAPI:Boolean = false) {
        if (activity == null) return
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            if(!isNavigatedFromSaveSettingAPI) {
                (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.getValue(),
                    getString(R.string.looking_up_your_settings),
                    R.id.flNotificationSettings,
                    childFragmentTransaction = childFragmentManager.beginTransaction()
                )
            }
            // Raises the overlay container above the list so the loading fragment is drawn on top.
            mBinder.flNotificationSettings.bringToFront()
            mViewModel?.let { viewModel ->
                viewModel.fetchNotificationSettings().observe(viewLifecycleOwner) {
                    (requireActivity() as BaseActivity).dismissLoadingFragment()
                    // The loading overlay has already been dismissed for every emission, whatever
                    // its type, before this dispatch.
                    when (it) {
                        is List<*> -> {
                            // The cast is unchecked; the view model turns the flat list into
                            // sections keyed by a String.
                            val mapData = mViewModel?.getNotificationDataOnMap(it as List<NotificationSettingModel>)
                            if (!mapData.isNullOrEmpty()) {
                                hideNoSettingFoundAndShowRecyclerviewAndTitle()
                                setAdapter(mapData)
                            } else {
                                showNoSettingFoundAndHideRecyclerviewAndTitle()
                            }
                        }
                        is NetworkErrorModel -> {
                            // A failed first load replaces the content with the "no settings"
                            // text. A failed reload after a save keeps the list already shown and
                            // reports the error in a banner instead.
                            if(!isNavigatedFromSaveSettingAPI) {
                                showNoSettingFoundAndHideRecyclerviewAndTitle()
                            }else{
                                // The first non-empty message wins: field message, then general
                                // message, then the non-API message, else the default text. For
                                // example, an empty strFieldMessage and a strMessage of "Timeout"
                                // shows "Timeout".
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
                        }
                    }
                }
            }
        } else {
            // When offline, only an alert is shown; no overlay is added and the current content
            // stays as it is.
            CommonUtilityHelper.displayAlert(
                requireActivity(),
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * The layout manager is created once, but a new adapter is built on every successful fetch so
     * the rows reflect the latest map. If the fragment has no activity, mAdapter becomes null and
     * the list is emptied.
     */
    fun setAdapter(mapData: Map<String, List<NotificationSettingModel>>) {
        if (mLayoutManager == null) {
            mLayoutManager = LinearLayoutManager(context)
            mBinder.rvNotificationSettingFragment.layoutManager = mLayoutManager
        }
        mAdapter = activity?.let {
            RPNotificationSettingsAdapter(requireContext(),
                mapData,
                mBinder.clNotificationSetting,
                it.supportFragmentManager,
                mViewModel,
                navigateToSavePaperPopupFragment(),
                navigateToNotificationsPermissionScreen()
            ) { jsonArray, isODCEnabled ->
                if (isODCEnabled) {
                    // With isODCEnabled set, the save may first need an SMS number, depending on
                    // mSmsType.
                    navigateToSMSMobileScreen(jsonArray)
                } else {
                    saveNotificationSettingsAPI(jsonArray)
                }
            }
        }
        mBinder.rvNotificationSettingFragment.adapter = mAdapter
    }

    /**
     * Used both for an empty result and for a failed first load.
     */
    private fun showNoSettingFoundAndHideRecyclerviewAndTitle() {
        mBinder.rvNotificationSettingFragment.visibility = View.GONE
        mBinder.txtMarkAllNotification.visibility = View.GONE
        mBinder.txtNoSettingFound.visibility = View.VISIBLE
    }

    private fun hideNoSettingFoundAndShowRecyclerviewAndTitle() {
        mBinder.rvNotificationSettingFragment.visibility = View.VISIBLE
        mBinder.txtMarkAllNotification.visibility = View.VISIBLE
        mBinder.txtNoSettingFound.visibility = View.GONE
    }

    private fun saveNotificationSettingsAPI(jsonArray: JSONArray) {
        if (activity == null) return
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            // Clears any banner left from an earlier attempt before starting a new save.
            hideErrorBanner()
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.getValue(),
                getString(R.string.savingYourSettings),
                R.id.flNotificationSettings,
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
            mBinder.flNotificationSettings.bringToFront()
            try {
                mViewModel?.let { viewModel ->
                    viewModel.saveSettingApi(jsonArray).observe(this) { data ->
                        when (data) {
                            is NotificationSaveSettingSuccessModel -> {
                                // On success the overlay is left up on purpose;
                                // fetchNotificationSettingsAPI(true) dismisses it when the reload
                                // arrives.
                                if (data.result) {
                                    fetchNotificationSettingsAPI(true)
                                } else {
                                    (requireActivity() as BaseActivity).dismissLoadingFragment()
                                    // A false result carries no message of its own, so the default
                                    // "unable to connect" text is shown.
                                    showErrorBanner()
                                }
                            }
                            is NetworkErrorModel -> {
                                (requireActivity() as BaseActivity).dismissLoadingFragment()
                                // Uses the same message priority as the fetch error path.
                                when {
                                    !TextUtils.isEmpty(data.strFieldMessage) -> {
                                        showErrorBanner(data.strFieldMessage)
                                    }
                                    !TextUtils.isEmpty(data.strMessage) -> {
                                        showErrorBanner(data.strMessage)
                                    }
                                    !TextUtils.isEmpty(data.strErrorMessageOtherThanApiError) -> {
                                        showErrorBanner(data.strErrorMessageOtherThanApiError)
                                    }
                                    else -> {
                                        showErrorBanner()
                                    }
                                }
                            }
                            else -> {
                                (requireActivity() as BaseActivity).dismissLoadingFragment()
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireActivity(),
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Replaces this screen with a new SettingsFragment in the dashboard container rather than
     * popping the back stack.
     */
    fun onBackPress() {
        (requireActivity() as BaseActivity).replaceFragment(
            R.id.flMainDashboard,
            SettingsFragment(),
            true
        )
    }

    /**
     * Callers without a server message get the "unable to connect to server" string.
     */
    fun showErrorBanner(strError: String = getString(R.string.unableToConnectToServer)) {
        mBinder.incNotificationErrorBanner.showBanner(strError)
    }

    private fun hideErrorBanner() {
        mBinder.incNotificationErrorBanner.hideBanner()
    }

    /**
     * Falls back to NONE when the profile or its SMS type is null.
     */
    private fun findSMSNotificationType() {
        mSmsType = mProfileResponseModel?.sMSNotificationType ?: AppConstants.SMS_NOTIFICATION_TYPE.NONE
    }

    /***
     * @param jsonArray : JSONArray - settings data sent with the save api call
     * Depending on the SMS notification type, either the screen to enter a new number or the
     * mobile type screen is shown, or the settings are saved directly.
     */
    private fun navigateToSMSMobileScreen(jsonArray: JSONArray) {
        // Only ENTER_NUMBER, the two PRIMARY types and NONE lead anywhere; any other type leaves
        // the change unsaved.
        when (mSmsType) {
            AppConstants.SMS_NOTIFICATION_TYPE.ENTER_NUMBER -> {
                // The callback re-reads the SMS type, since the number screen may have changed the
                // profile. It saves the captured jsonArray only when a number was actually saved.
                val fragment = SMSTextNotificationFragment.getInstance(
                    workflow = Workflow.ENTER_NEW_NUMBER,
                    shouldCallNotificationAPI = { isNumberSaved ->
                        findSMSNotificationType()
                        if (isNumberSaved)
                            saveNotificationSettingsAPI(jsonArray)
                    })
                (requireActivity() as DashBoardActivity).replaceFragment(R.id.flMainDashboard, fragment, true)
            }
            AppConstants.SMS_NOTIFICATION_TYPE.PRIMARY_NUMBER, AppConstants.SMS_NOTIFICATION_TYPE.PRIMARY_AND_SECONDRY_NUMBER -> {
                // The phone type id is parsed from the profile's new primary number and is null
                // when the profile or that number is missing.
                val fragment = SMSTextNotificationWithMobileTypeFragment.getInstance(
                    mSmsType,
                    mProfileResponseModel?.newPrimaryNumber?.parsedPhoneNumberTypeId(),
                    shouldCallNotificationAPI = { isNumberSaved ->
                        findSMSNotificationType()
                        if (isNumberSaved)
                            saveNotificationSettingsAPI(jsonArray)
                    })
                (requireActivity() as DashBoardActivity).replaceFragment(
                    R.id.flMainDashboard,
                    fragment,
                    true
                )
            }
            // No SMS step is needed, so the settings are saved straight away.
            AppConstants.SMS_NOTIFICATION_TYPE.NONE -> saveNotificationSettingsAPI(jsonArray)
            else -> {}
        }
    }

    /**
     * Returns a callback instead of navigating now; the adapter decides when to call it.
     * addFragment lays the popup over the dashboard content rather than replacing it.
     */
    private fun navigateToSavePaperPopupFragment(): () -> Unit {
        return {
            (requireActivity() as DashBoardActivity).addFragment(R.id.flMainDashboard, SavePaperPopupFragment(), true)
        }
    }

    /**
     * Returns a callback for the adapter that opens the system notification settings page for this
     * app package by action string and package extra.
     */
    private fun navigateToNotificationsPermissionScreen(): () -> Unit {
        return {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", context?.packageName)
            startActivity(intent)
            // Also switches the dashboard to SettingsFragment, so the user lands there on coming
            // back from the system page.
            onBackPress()
        }
    }


}
