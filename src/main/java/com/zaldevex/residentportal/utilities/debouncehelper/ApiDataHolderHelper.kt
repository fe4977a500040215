package com.zaldevex.residentportal.utilities.debouncehelper

import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

/**
 * Used to hold response from api call
 *
 */
object ApiDataHolderHelper {

    // These categories are used to hold response objects
    const val clubsListWithSettings: String = "clubs/listWithSettings"
    const val classifiedsListWithSettings: String = "classifieds/listWithSettings"
    const val eventListWithSettings: String = "events/listWithSettings"
    const val anouncement: String = "announcements/list"
    const val alertsUnreadCount: String = "alerts/count"

    /**
     * Set from outside. While both flags are false, returnTrueIfNeedToHoldDataForScreen returns
     * false for every key.
     */
    var isCommunityModuleVisible: Boolean = false
    var isMessagedModuleVisible: Boolean = false

    /**
     * Only these five keys are ever cached. holdApiData and getApiDataObject ignore any other key.
     */
    private var mListOfApis: ArrayList<String> = ArrayList()

    init {
        mListOfApis.add(eventListWithSettings)
        mListOfApis.add(classifiedsListWithSettings)
        mListOfApis.add(clubsListWithSettings)
        mListOfApis.add(alertsUnreadCount)
        mListOfApis.add(anouncement)
    }

    /**
     * Caching is offered only while the community or messages module is visible. A null or
     * unlisted key always gives false.
     */
    fun returnTrueIfNeedToHoldDataForScreen(apiCategoryWithAction: String?): Boolean {

        if (isCommunityModuleVisible || isMessagedModuleVisible) {
            return mListOfApis.contains(apiCategoryWithAction)
        }

        return false
    }

    /**
     * This func holds or releases the response object for the given api category
     */
    fun holdApiData(apiCategoryWithAction: String?, responseOrErrorObject: Any? = null, action: ApiDataHoldOrReleaseAction) {

        // Null, invalid or unlisted keys are ignored without error. The visibility flags are not
        // checked here. RELEASE ignores responseOrErrorObject, and HOLD with a null object clears
        // the slot just as RELEASE does.
        if (isValidString(apiCategoryWithAction) && mListOfApis != null && mListOfApis.contains(apiCategoryWithAction)) {
            when (apiCategoryWithAction) {
                clubsListWithSettings -> {
                    if (action == ApiDataHoldOrReleaseAction.HOLD) {
                        LiveDataHolder.getInstance().mClubsListWithSettings = responseOrErrorObject
                    } else {
                        LiveDataHolder.getInstance().mClubsListWithSettings = null // Clear api json object
                    }
                } //  case clubsListWithSettings

                eventListWithSettings -> {
                    if (action == ApiDataHoldOrReleaseAction.HOLD) {
                        LiveDataHolder.getInstance().mEventListWithSettings = responseOrErrorObject
                    } else {
                        LiveDataHolder.getInstance().mEventListWithSettings = null // Clear api json object
                    }
                } //  case eventListWithSettings

                classifiedsListWithSettings -> {
                    if (action == ApiDataHoldOrReleaseAction.HOLD) {
                        LiveDataHolder.getInstance().mClassifieldsListWithSettings = responseOrErrorObject
                    } else {
                        LiveDataHolder.getInstance().mClassifieldsListWithSettings = null // Clear api json object
                    }
                } //  case classifiedsListWithSettings

                alertsUnreadCount -> {
                    if (action == ApiDataHoldOrReleaseAction.HOLD) {
                        LiveDataHolder.getInstance().mAlertsCount = responseOrErrorObject
                    } else {
                        LiveDataHolder.getInstance().mAlertsCount = null // Clear api json object
                    }
                } //  case alertsUnreadCount

                anouncement -> {
                    if (action == ApiDataHoldOrReleaseAction.HOLD) {
                        LiveDataHolder.getInstance().mcommunityAnnouncementModel = responseOrErrorObject
                    } else {
                        LiveDataHolder.getInstance().mcommunityAnnouncementModel = null // Clear api json object
                    }
                } //  case anouncement

            } //  when (apiCategoryWithAction)

        } //  if (isValidString(apiCategoryWithAction)

    } //  fun holdApiData

    /**
     * The callback gets USE_CACHE with the held object when one exists, otherwise ALLOW_API_CALL
     * with null. For an invalid key the callback is never invoked at all.
     */
    fun handleLogicForHoldingApiData(categoryWithAction: String?, callback: (action: ApiDataHolderHelper.CallbackAction, apiHoldedObject: Any?) -> Unit) {

        if (isValidString(categoryWithAction)) {

            var holdedApiData = getApiDataObject(categoryWithAction)

            // A slot holding null looks the same as an empty slot, so it always leads to a new API
            // call.
            if (holdedApiData != null) {
                printLogd(this, "++++++++( $categoryWithAction ) -> Use cache ")
                callback.invoke(CallbackAction.USE_CACHE, holdedApiData)
            } else {
                printLogd(this, "++++++++( $categoryWithAction ) -> Api call ")
                callback.invoke(CallbackAction.ALLOW_API_CALL, null)
            }

        } //  if (isValidString(categoryWithAction))

    } //  fun handleLogicForHoldingApiData

    /**
     * This func is implemented to get holded data
     */
    fun getApiDataObject(apiCategoryWithAction: String?): Any? {

        // Gives null both for unlisted keys and for empty slots. Module visibility is not
        // consulted.
        if (isValidString(apiCategoryWithAction) && mListOfApis != null && mListOfApis.contains(apiCategoryWithAction)) {
            when (apiCategoryWithAction) {
                clubsListWithSettings -> {
                    return LiveDataHolder.getInstance().mClubsListWithSettings
                } //  case clubsListWithSettings

                eventListWithSettings -> {
                    return LiveDataHolder.getInstance().mEventListWithSettings
                } //  case eventListWithSettings

                classifiedsListWithSettings -> {
                    return LiveDataHolder.getInstance().mClassifieldsListWithSettings
                } //  case classifiedsListWithSettings

                alertsUnreadCount -> {
                    return LiveDataHolder.getInstance().mAlertsCount
                } //  case alertsUnreadCount

                anouncement -> {
                    return LiveDataHolder.getInstance().mcommunityAnnouncementModel
                } //  case announcement

            } //  when (apiCategoryWithAction)

        } //  if (isValidString(apiCategoryWithAction)

        return null
    } //  fun getApiDataObject

    /**
     * This func clear all the data holded to get community dashboard data
     */
    fun clearCommunityDashboardApiData() {
        // The alerts count is deliberately left in place here. clearMessagesModuleData is the call
        // that releases it.
        holdApiData(clubsListWithSettings, null, ApiDataHoldOrReleaseAction.RELEASE)
        holdApiData(classifiedsListWithSettings, null, ApiDataHoldOrReleaseAction.RELEASE)
        holdApiData(eventListWithSettings, null, ApiDataHoldOrReleaseAction.RELEASE)
        holdApiData(anouncement, null, ApiDataHoldOrReleaseAction.RELEASE)
    }

    /**
     * This func is for releasing data held for messages module
     */
    fun clearMessagesModuleData() {
        holdApiData(alertsUnreadCount, null, ApiDataHoldOrReleaseAction.RELEASE)
    }

    fun clearEventApiData() {
        holdApiData(eventListWithSettings, null, ApiDataHoldOrReleaseAction.RELEASE)
    }

    fun clearAnnouncementApiData() {
        holdApiData(anouncement, null, ApiDataHoldOrReleaseAction.RELEASE)
    }

    fun clearClubsApiData() {
        holdApiData(clubsListWithSettings, null, ApiDataHoldOrReleaseAction.RELEASE)
    }

    fun clearClassifiedsApiData() {
        holdApiData(classifiedsListWithSettings, null, ApiDataHoldOrReleaseAction.RELEASE)
    }

    /**
     * Enum to find out which action to be perform on whether to hold or release
     * data holder based on actions from callback methods.
     */
    enum class ApiDataHoldOrReleaseAction {
        HOLD,
        RELEASE
    }

    /**
     * Enum to retrieve certain action whether to allow to call api call or to use api object saved.
     */
    enum class CallbackAction {
        USE_CACHE,
        ALLOW_API_CALL
    } //  enum class CallbackAction

} //  object ApiDataHolderHelper
