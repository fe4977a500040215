/*
 * Drives the classifieds screens: the list of all classifieds, the favourited list, the user's own
 * ads and the add/edit form. Each network call replaces the inherited mutableResponse with a fresh
 * MutableLiveData, attaches one private Observer with observeForever and hands that LiveData to a
 * repository. The observer turns a NetworkErrorModel, a response model or the bare Int 200 into
 * values on the per-screen LiveData pairs. The favourite and message flows share
 * mCurrentClassified and mIsFromCommunityClassified, so the favourite callbacks restore them
 * before reading. Category filters are kept in hash sets so the filter dialog reopens with the
 * same boxes checked, and the remaining methods are helpers for form values, images, dates and
 * cached profile data.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.classifieds.phone.model.AddRemoveFavoriteClassifiedRequest
import com.zaldevex.residentportal.modules.classifieds.phone.model.AddRemoveFavoriteClassifiedResponse
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.modules.classifieds.phone.model.ClassifiedCategory
import com.zaldevex.residentportal.modules.classifieds.phone.model.ClassifiedsListWithSettingsResponse
import com.zaldevex.residentportal.modules.classifieds.phone.model.ClassifiedsRequestModel
import com.zaldevex.residentportal.modules.classifieds.phone.model.MyAdsModel
import com.zaldevex.residentportal.modules.classifieds.phone.model.SendMessageToSellerRequest
import com.zaldevex.residentportal.modules.classifieds.phone.model.Settings
import com.zaldevex.residentportal.modules.classifieds.phone.view.AddEditClassifiedsFragment
import com.zaldevex.residentportal.network.DataPart
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.classifieds.ClassifiedsRepository
import com.zaldevex.residentportal.repositories.classifieds.MyAdsClassifiedsRepository
import com.zaldevex.residentportal.repositories.classifieds.SaveOrUpdateClassifiedsRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDataHolderHelper
import com.zaldevex.residentportal.utilities.imagehelper.ImagePropertyModel
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import org.json.JSONObject

/**
 * Each private MutableLiveData is exposed read-only through the LiveData declared after it, so
 * screens observe values but only this class can set them.
 */
class ClassifiedViewModel(private val cApp: Application) : BaseAndroidViewModel(cApp) {

    /**
     * Key under which getMultipartParams stores the serialized request JSON in the multipart
     * parameter map.
     */
    val CLASSIFIED_REQUEST = "classified_request"
    /**
     * The classified that the last favourite, unfavourite or message call acted on. The favourite
     * observers flip its isFavorite and post it, so it is set before the repository call and set
     * again inside the wrapping observers.
     */
    var mCurrentClassified: Classified? = null
    /**
     * Set by callAddFavoriteApi and callRemoveFavoriteApi. The favourite observers also patch
     * mAllClassifiedsList only when it is exactly false, so both null and true skip that update.
     */
    var mIsFromCommunityClassified: Boolean? = null
    /**
     * Last category set applied to the all-classifieds tab by findClassifiedsByCategories.
     * onClickFilterButton copies its isChecked flags back onto the settings categories, matched by
     * id.
     */
    var mInputFilteredCategories: HashSet<ClassifiedCategory> = hashSetOf()

    /**
     * Raised by the all-classifieds fetch and read by onClickFilterButton, which ignores filter
     * taps while it is true.
     */
    private val mMutableProgressState = MutableLiveData<Boolean>()
    val mProgressState: LiveData<Boolean> = mMutableProgressState

    /**
     * Starts at null rather than false. The send-message observer sets false and then null again,
     * so an observer that attaches later is replayed null instead of a stale false.
     */
    private val mMutableMessageToSellerProgressState = MutableLiveData<Boolean?>(null)
    val mMessageToSellerProgressState: LiveData<Boolean?> = mMutableMessageToSellerProgressState

    private val mMutableSettingsLiveData = MutableLiveData<Settings>()
    val mSettingsLiveData: LiveData<Settings> = mMutableSettingsLiveData

    /**
     * Unfiltered list for the all-classifieds tab. findClassifiedsByCategories filters from it,
     * and updateItemFromClassifieds rewrites favourite flags in it.
     */
    private val mMutableAllClassifiedsList = MutableLiveData<List<Classified>?>()
    val mAllClassifiedsList: LiveData<List<Classified>?> = mMutableAllClassifiedsList

    private val mMutableFilteredClassifiedsList = MutableLiveData<List<Classified>?>()
    val mFilteredClassifiedsList: LiveData<List<Classified>?> = mMutableFilteredClassifiedsList

    private val mMutableFavoriteState = MutableLiveData<Classified>()
    val mFavoriteState: LiveData<Classified> = mMutableFavoriteState

    private val mMutableNetworkErrorState = MutableLiveData<String>()
    val mNetworkErrorState: LiveData<String> = mMutableNetworkErrorState

    private val mMutableSendMessageNetworkErrorState = MutableLiveData<String?>()
    val mSendMessageNetworkErrorState: LiveData<String?> = mMutableSendMessageNetworkErrorState

    /**
     * Emits the Settings whose categories onClickFilterButton has just re-checked, for either the
     * all-classifieds tab or the favourited tab.
     */
    private val mMutableFilterClick = MutableLiveData<Settings?>()
    val mFilterClick: LiveData<Settings?> = mMutableFilterClick

    private val mMutableMessageToSellerClick = MutableLiveData<Classified?>()
    val mMessageToSellerClick: LiveData<Classified?> = mMutableMessageToSellerClick

    //*************************************************
    //*************MyAdsList**************************
    //*************************************************
    private val mMyAdsMutableProgressState = MutableLiveData<Boolean>()
    val mMyAdsProgressState: LiveData<Boolean> = mMyAdsMutableProgressState

    private val mMyAdsMutableNetworkErrorState = MutableLiveData<String?>()
    val mMyAdsNetworkErrorState: LiveData<String?> = mMyAdsMutableNetworkErrorState

    private val mMyAdsMutableClassifiedsList = MutableLiveData<List<Classified>?>()
    val mMyAdsClassifiedsList: LiveData<List<Classified>?> = mMyAdsMutableClassifiedsList

    private val mDeleteMyAdsMutableNetworkErrorState = MutableLiveData<String?>()
    val mDeleteMyAdsNetworkErrorState: LiveData<String?> = mDeleteMyAdsMutableNetworkErrorState

    private val mDeleteMyAdsMutableClassifieds = MutableLiveData<String?>()
    val mDeleteMyAdsClassifieds: LiveData<String?> = mDeleteMyAdsMutableClassifieds

    /**
     * Holds one of the AppConstants.MY_ADS_DELETE_ACTION values: START when the delete call
     * begins, END or ERROR when its observer runs.
     */
    private val mDeleteMyAdsMutableProgressState = MutableLiveData<String?>()
    val mDeleteMyAdsProgressState: LiveData<String?> = mDeleteMyAdsMutableProgressState

    //*************************************************
    //*************Favorited**************************
    //*************************************************

    private val mFavoritedMutableProgressState = MutableLiveData<Boolean>()
    val mFavoritedProgressState: LiveData<Boolean> = mFavoritedMutableProgressState

    private val mFavoritedMutableNetworkErrorState = MutableLiveData<String>()
    val mFavoritedNetworkErrorState: LiveData<String> = mFavoritedMutableNetworkErrorState

    private val mFavoritedMutableSettingsLiveData = MutableLiveData<Settings>()
    val mFavoritedSettingsLiveData: LiveData<Settings> = mFavoritedMutableSettingsLiveData

    /**
     * Favourited-tab counterpart of mInputFilteredCategories. It is filled by
     * findFavoritedClassifiedsByCategories and read when tabPosition is 2.
     */
    var mFavoritedInputFilteredCategories: HashSet<ClassifiedCategory> = hashSetOf()

    private val mMutableFavoritedClassifiedsList = MutableLiveData<List<Classified>?>()
    val mFavoritedClassifiedsList: LiveData<List<Classified>?> = mMutableFavoritedClassifiedsList

    private val mFavoritedMutableFilteredClassifiedsList = MutableLiveData<List<Classified>?>()
    val mFavoritedFilteredClassifiedsList: LiveData<List<Classified>?> = mFavoritedMutableFilteredClassifiedsList

    private val mFavoritedMutableFavoriteState = MutableLiveData<Classified>()
    val mFavoritedState: LiveData<Classified> = mFavoritedMutableFavoriteState

    //************************************************************
    //*************AddEditClassifieds Variables**************************
    //************************************************************
    var mCustomText: String = ""

    /**
     * Handles the all-classifieds fetch, and the progress flag is cleared first for every outcome.
     * A full response is also cached in the LiveDataHolder singleton, where
     * getListWithSettingsModel reads it later. The bare Int 200 posts a null list, and any other
     * value changes nothing but the progress flag.
     */
    private val mListApiResponseObserver = Observer<Any> {
        mMutableProgressState.postValue(false)
        if (it is NetworkErrorModel) {
            mMutableNetworkErrorState.postValue(it.printableText)
        } else if (it is ClassifiedsListWithSettingsResponse) {
            LiveDataHolder.getInstance().mClassifiedsListWithSettingsResponse = it
            mMutableSettingsLiveData.postValue(it.settings)
            mMutableAllClassifiedsList.postValue(it.classifiedsForAllSubTab)
        } else if ((it is Int) && (it == 200)) {
            mMutableAllClassifiedsList.postValue(null)
        }

    }

    /**
     * On error isFavorite is forced to false; on success it is set to true. The classified is
     * posted in both cases so its row can redraw, but the list itself is patched only on success
     * when mIsFromCommunityClassified is false.
     */
    private val mAddFavoriteApiResponseObserver = Observer<Any> {
        when (it) {
            is NetworkErrorModel -> {
                mCurrentClassified?.isFavorite = false
                mMutableFavoriteState.postValue(mCurrentClassified)
            }
            is AddRemoveFavoriteClassifiedResponse -> {
                mCurrentClassified?.isFavorite = true
                mMutableFavoriteState.postValue(mCurrentClassified)
                if (mIsFromCommunityClassified == false) {
                    updateItemFromClassifieds()
                }
            }
        }
    }

    /**
     * Mirrors the add observer with the flags reversed: an error leaves the classified marked as a
     * favourite, and a success unmarks it.
     */
    private val mRemoveFavoriteApiResponseObserver = Observer<Any> {
        when (it) {
            is NetworkErrorModel -> {
                mCurrentClassified?.isFavorite = true
                mMutableFavoriteState.postValue(mCurrentClassified)
            }
            is AddRemoveFavoriteClassifiedResponse -> {
                mCurrentClassified?.isFavorite = false
                mMutableFavoriteState.postValue(mCurrentClassified)
                if (mIsFromCommunityClassified == false) {
                    updateItemFromClassifieds()
                }
            }
        }
    }


    /**
     * Uses setValue, so it must run on the main thread, which is where LiveData delivers observer
     * callbacks. map returns the same Classified objects, but the entry whose id matches gets its
     * isFavorite copied from mCurrentClassified. Example: with ids A, B and C, and B now a
     * favourite, only B's flag becomes true. Assigning the new list instance notifies observers,
     * and a null list stays null.
     */
    private fun updateItemFromClassifieds() {
        val updatedList = mMutableAllClassifiedsList.value?.map { data ->
            if (data.idOrEmpty == mCurrentClassified?.idOrEmpty) {
                data.isFavorite = mCurrentClassified?.isFavoriteOrFalse
            }
            data
        }
        mMutableAllClassifiedsList.value = updatedList
    }

    /**
     * Both progress writes use setValue, so observers see false and then null, in that order.
     * Errors are forwarded as printable text, except intErrorCode 709, which returns without
     * posting anything. A success posts nothing beyond the progress reset.
     */
    private val mSendMessageApiResponseObserver = Observer<Any> {
        mMutableMessageToSellerProgressState.value = false
        mMutableMessageToSellerProgressState.value = null
        when (it) {
            is NetworkErrorModel -> {
                if (it.intErrorCode == 709) return@Observer
                mMutableSendMessageNetworkErrorState.postValue(it.printableText)
            }
        }
    }

    /**
     * Send message to seller api
     *
     * @param classified
     * @param message
     */
    fun callSendMessageToSellerApi(classified: Classified?, message: String?) {
        clearClassifiedsListWithSettingsApiData()
        mMutableMessageToSellerProgressState.value = true
        mCurrentClassified = classified
        // A new LiveData per call keeps this observer from receiving values posted for an earlier
        // request on the previous instance.
        mutableResponse = MutableLiveData()
        mutableResponse.observeForever(mSendMessageApiResponseObserver)
        // The include-email and include-phone flags are read from the classified object itself,
        // not passed as parameters.
        val model = SendMessageToSellerRequest(
            classified?.idOrEmpty,
            message,
            classified?.includeEmailStringValue,
            classified?.includePhoneStringValue
        )
        ClassifiedsRepository(
            cApp, model, "post", mutableResponse
        ).sendMessageToSeller()
    }

    /**
     * getClassifiedList() is cast with as?, so a result of any other type posts null. Int 200
     * posts an empty list, whereas the all-classifieds list gets null for the same code.
     */
    private val mMyAdsListApiResponseObserver = Observer<Any> {
        mMyAdsMutableProgressState.postValue(false)//Show progress bar or not
        when (it) {
            is NetworkErrorModel -> {
                mMyAdsMutableNetworkErrorState.postValue(it.printableText)
            }
            is MyAdsModel -> {
                mMyAdsMutableClassifiedsList.postValue(it.getClassifiedList() as? List<Classified>)
            }
            is Int -> {
                if (it == 200) {
                    mMyAdsMutableClassifiedsList.postValue(
                        listOf()
                    )
                }
            }
        }
    }

    /**
     * The progress state is set with setValue before the postValue of the message or result, so
     * observers see END or ERROR first. Any Int other than 200, and any other type, counts as a
     * failure and shows the generic unableToConnectToServer text.
     */
    private val mDeleteMyAdsApiResponseObserver = Observer<Any> {
        when (it) {
            is NetworkErrorModel -> {
                mDeleteMyAdsMutableProgressState.value =
                    AppConstants.MY_ADS_DELETE_ACTION.ERROR.value
                mDeleteMyAdsMutableNetworkErrorState.postValue(it.printableText)
            }
            is Int -> {
                if (it == 200) {
                    mDeleteMyAdsMutableProgressState.value =
                        AppConstants.MY_ADS_DELETE_ACTION.END.value
                    mDeleteMyAdsMutableClassifieds.postValue("200")
                } else {
                    mDeleteMyAdsMutableProgressState.value =
                        AppConstants.MY_ADS_DELETE_ACTION.ERROR.value
                    mDeleteMyAdsMutableNetworkErrorState.postValue(getString(R.string.unableToConnectToServer))
                }
            }
            else -> {
                mDeleteMyAdsMutableProgressState.value =
                    AppConstants.MY_ADS_DELETE_ACTION.ERROR.value
                mDeleteMyAdsMutableNetworkErrorState.postValue(getString(R.string.unableToConnectToServer))
            }
        }
    }

    /**
     * For the favourited tab an error posts a null list and no message.
     * mFavoritedNetworkErrorState is written only by the remove-favourite observer.
     */
    private val mFavoritedListApiResponseObserver = Observer<Any> {
        mFavoritedMutableProgressState.postValue(false)
        when (it) {
            is NetworkErrorModel -> {
                mMutableFavoritedClassifiedsList.postValue(null)
            }
            is ClassifiedsListWithSettingsResponse -> {
                mFavoritedMutableSettingsLiveData.postValue(it.settings)
                mMutableFavoritedClassifiedsList.postValue(it.classifiedsForFavoritedSubTab)
            }
            is Int -> {
                if (it == 200) {
                    mMutableFavoritedClassifiedsList.postValue(null)
                }
            }
        }

    }



    /**
     * Delete my ads api
     *
     * @param classifiedId String?
     */
    fun deleteMyAdsClassifiedsApi(classifiedId: String?) {
        clearClassifiedsListWithSettingsApiData()
        mDeleteMyAdsMutableProgressState.value = AppConstants.MY_ADS_DELETE_ACTION.START.value
        mutableResponse = MutableLiveData()
        mutableResponse.observeForever(mDeleteMyAdsApiResponseObserver)
        val requestObject = JSONObject()
        // The request body holds only the id. With a null classifiedId, JSONObject.put removes the
        // key, so the body is empty.
        requestObject.put("id", classifiedId)
        MyAdsClassifiedsRepository(
            cApp,
            "post",
            requestObject, mutableResponse
        ).requestDeleteMyAdsClassifiedsApi()
    }



    /**
     * Remove favorite api
     */
    fun callFavoritedRemoveFavoriteApi(classified: Classified?) {
        clearClassifiedsListWithSettingsApiData()
        mCurrentClassified = classified
        mutableResponse = MutableLiveData()
        // Before delegating, the wrapper reassigns mCurrentClassified to the classified captured
        // for this call, because another favourite call may have replaced the shared field while
        // this request was in flight.
        mutableResponse.observeForever(Observer<Any> { response ->
            mCurrentClassified = classified
            mFavoritedRemoveFavoriteApiResponseObserver.onChanged(response)
        })
        val model = AddRemoveFavoriteClassifiedRequest(classified?.idOrEmpty)
        ClassifiedsRepository(
            cApp, model, "post", mutableResponse
        ).removeFavorite()
    }

    /**
     * Unlike mRemoveFavoriteApiResponseObserver, an error here posts a message and leaves
     * isFavorite untouched. A success unmarks the classified and removes it from the favourited
     * list.
     */
    private val mFavoritedRemoveFavoriteApiResponseObserver = Observer<Any> {
        when (it) {
            is NetworkErrorModel -> {
                mFavoritedMutableNetworkErrorState.postValue(it.printableText)
            }
            is AddRemoveFavoriteClassifiedResponse -> {
                mCurrentClassified?.isFavorite = false
                mFavoritedMutableFavoriteState.postValue(mCurrentClassified)
                updateItemFromFavoritedClassifieds()
            }
        }
    }

    /**
     * Removal uses !=, so it relies on Classified's equals. A null current list becomes an empty
     * list rather than staying null, and nothing happens when mCurrentClassified is null.
     */
    private fun updateItemFromFavoritedClassifieds() {
        mCurrentClassified?.let {
            mMutableFavoritedClassifiedsList.value =
                mMutableFavoritedClassifiedsList.value?.filter { data -> data != mCurrentClassified }
                    ?: listOf()
        }
    }

    /**
     * Called first by the favourite, delete, message, my-ads and save calls. The plain list fetch
     * in callFetchAllClassifiedsApi does not call it.
     */
    private fun clearClassifiedsListWithSettingsApiData() {
        ApiDataHolderHelper.clearClassifiedsApiData()
    }

    /**
     * Entry point for the list screens. Passing true routes the shared fetch to the favourited-tab
     * LiveData instead of the all-classifieds ones.
     */
    fun onStartInit(
        isNavigateFromFavorited: Boolean = false
    ) {
        callFetchAllClassifiedsApi(isNavigateFromFavorited)
    }

    /**
     * Fetch all classifieds
     *
     */
    private fun callFetchAllClassifiedsApi(
        isNavigateFromFavorited: Boolean = false
    ) {
        // Both tabs use the same endpoint. The flag picks which progress LiveData is raised and
        // which observer reads the response, so the two tabs keep separate lists and settings.
        mutableResponse = MutableLiveData()
        if (isNavigateFromFavorited) {
            mFavoritedMutableProgressState.value = true
            mutableResponse.observeForever(mFavoritedListApiResponseObserver)
        } else {
            mMutableProgressState.value = true
            mutableResponse.observeForever(mListApiResponseObserver)
        }
        ClassifiedsRepository(
            cApp,
            null, "get", mutableResponse
        ).classifiedsListWithSettings()
    }

    /**
     * Add favorite api
     */
    fun callAddFavoriteApi(
        classified: Classified?,
        isFromCommunityClassified: Boolean? = false
    ) {
        clearClassifiedsListWithSettingsApiData()
        mIsFromCommunityClassified = isFromCommunityClassified
        mCurrentClassified = classified
        mutableResponse = MutableLiveData()
        // Both shared fields are restored from this call's arguments before delegating. The
        // response then updates the classified it belongs to and uses that call's community flag.
        mutableResponse.observeForever(Observer<Any> { response ->
            mIsFromCommunityClassified = isFromCommunityClassified
            mCurrentClassified = classified
            mAddFavoriteApiResponseObserver.onChanged(response)
        })
        val model = AddRemoveFavoriteClassifiedRequest(classified?.idOrEmpty)
        ClassifiedsRepository(
            cApp, model, "post", mutableResponse
        ).addFavorite()
    }

    /**
     * Remove favorite api
     */
    fun callRemoveFavoriteApi(
        classified: Classified?,
        isFromCommunityClassified: Boolean? = false
    ) {
        clearClassifiedsListWithSettingsApiData()
        mIsFromCommunityClassified = isFromCommunityClassified
        mCurrentClassified = classified
        mutableResponse = MutableLiveData()
        mutableResponse.observeForever(Observer<Any> { response ->
            mIsFromCommunityClassified = isFromCommunityClassified
            mCurrentClassified = classified
            mRemoveFavoriteApiResponseObserver.onChanged(response)
        })
        val model = AddRemoveFavoriteClassifiedRequest(classified?.idOrEmpty)
        ClassifiedsRepository(
            cApp, model, "post", mutableResponse
        ).removeFavorite()
    }

    /**
     * Only positions 0 (all classifieds) and 2 (favourited) do anything; any other position,
     * including null, emits nothing. A tab is also skipped while its settings are missing or its
     * fetch is still in progress.
     */
    fun onClickFilterButton(tabPosition: Int? = 0) {
        if (tabPosition == 0) {
            if (mSettingsLiveData.value != null && mProgressState.value != true) {
                val categories = mSettingsLiveData.value?.classifiedCategoriesOrEmpty.orEmpty()
                // Each category's isChecked is rewritten in place from the saved filter set,
                // matched by id, and defaults to false. Example: with a saved set holding id 3
                // checked, categories 1, 3 and 5 end up false, true and false.
                mSettingsLiveData.value?.classifiedCategories = categories.map { data ->
                    data.isChecked = mInputFilteredCategories.firstOrNull { filteredData ->
                        filteredData.idOrEmpty == data.idOrEmpty
                    }?.isChecked ?: false
                    data
                }
                mMutableFilterClick.value = mSettingsLiveData.value
            }
        } else if (tabPosition == 2) {
            if (mFavoritedSettingsLiveData.value != null && mFavoritedMutableProgressState.value != true) {
                val categories = mFavoritedSettingsLiveData.value?.classifiedCategoriesOrEmpty.orEmpty()
                mFavoritedSettingsLiveData.value?.classifiedCategories = categories.map { data ->
                    data.isChecked = mFavoritedInputFilteredCategories.firstOrNull { filteredData ->
                        filteredData.idOrEmpty == data.idOrEmpty
                    }?.isChecked ?: false
                    data
                }
                mMutableFilterClick.value = mFavoritedSettingsLiveData.value
            }
        }

    }

    /**
     * Filter classifieds depends on categories
     *
     * @param input HashSet<ClassifiedCategory>?
     */
    fun findClassifiedsByCategories(input: HashSet<ClassifiedCategory>?) {
        // The saved set is refilled from input rather than replaced by it, so later changes to the
        // caller's set do not alter it.
        mInputFilteredCategories.clear()
        mInputFilteredCategories.addAll(input.orEmpty())

        // Null or empty input shows the whole list. Otherwise a classified stays when its
        // categoryIdOrEmpty equals the idOrEmpty of any selected category. Example: categories {2,
        // 4} keep classifieds in 2 or 4 and drop one in 7. The result is null while the full list
        // is not loaded.
        val filterList = if (input.isNullOrEmpty().not()) {
            mAllClassifiedsList.value?.filter { data -> input?.any { it.idOrEmpty == data.categoryIdOrEmpty } == true }
        } else {
            mAllClassifiedsList.value
        }

        mMutableFilteredClassifiedsList.value = filterList
    }

    /**
     * Get formatted price amount of the classified
     *
     * @param classified
     * @return
     */
    fun getClassifiedPriceAmount(classified: Classified?): String {
        // A null classified or a blank amount yields "", so no currency text is shown. Otherwise
        // formatting is delegated with the application as context.
        if (classified == null) {
            return ""
        }
        val amount = classified.amountOrEmpty
        if (amount.isBlank()) {
            return ""
        }
        return CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(amount, getApplication<Application>())
    }

    /**
     * Filter Favorite classifieds depends on categories
     *
     * @param input HashSet<ClassifiedCategory>?
     */
    fun findFavoritedClassifiedsByCategories(input: HashSet<ClassifiedCategory>?) {
        mFavoritedInputFilteredCategories.clear()
        mFavoritedInputFilteredCategories.addAll(input.orEmpty())
        // Applies the same rule as findClassifiedsByCategories to the favourited list and its own
        // saved set.
        val filterList = if (input.isNullOrEmpty().not()) {
            mFavoritedClassifiedsList.value?.filter { data ->
                input?.any { it.idOrEmpty == data.categoryIdOrEmpty } == true
            }
        } else {
            mFavoritedClassifiedsList.value
        }
        mFavoritedMutableFilteredClassifiedsList.value = filterList
    }

    /**
     * Uses its own progress and error LiveData, so the My Ads tab stays independent of the list
     * tabs.
     */
    fun getMyAdsClassifiedsApi() {
        clearClassifiedsListWithSettingsApiData()
        mMyAdsMutableProgressState.value = true
        mutableResponse = MutableLiveData()
        mutableResponse.observeForever(mMyAdsListApiResponseObserver)
        MyAdsClassifiedsRepository(
            cApp, "get", null, mutableResponse
        ).requestMyAdsClassifiedsApi()
    }

    /**
     * Get classified display date
     *
     * @param classified
     * @return
     */
    fun getClassifiedDisplayDate(classified: Classified?) = try {
        // The active date is compared with DateTimeUtil.getCurrentPropertyDateTime(). The same day
        // shows the lblToday text, the same year uses pattern "MMM d", and an earlier or later
        // year uses "MMM d, yyyy". A blank string, a null classified or a null parsed date give
        // "", and any exception is logged and also gives "".
        classified?.let {
            val inputDateString = it.dateActiveOrEmpty
            if (inputDateString.isBlank()) {
                ""
            } else {
                val currentPropertyDateTime = DateTimeUtil.getCurrentPropertyDateTime()
                val localDateTime = it.dateActiveZoneDateTime?.toLocalDate()
                val isEqualToCurrentDate =
                    localDateTime?.isEqual(currentPropertyDateTime.toLocalDate())

                (if (localDateTime == null) "" else {
                    when {
                        isEqualToCurrentDate == true -> {
                            getString(R.string.lblToday)
                        }
                        localDateTime.year == currentPropertyDateTime.year -> {
                            getClassifiedDateOutputFromUtil(
                                inputDateString,
                                "MMM d"
                            )
                        }
                        else -> {
                            getClassifiedDateOutputFromUtil(
                                inputDateString,
                                "MMM d, yyyy"
                            )
                        }
                    }
                }).trim()
            }
        }.orEmpty()
    } catch (e: Exception) {
        printLoge(this, e.message.toString())
        ""
    }

    /**
     * Both arguments must be non-blank, and a null from the formatter becomes "".
     */
    private fun getClassifiedDateOutputFromUtil(strDate: String?, outputFormat: String?): String {
        return if (!strDate.isNullOrBlank() && !outputFormat.isNullOrBlank()) DateTimeUtil.getFormattedDateTime(
            strDate,
            outputFormat
        ).orEmpty() else ""
    }

    /**
     * Show send message dialog
     */
    fun showMessageToSellerDialog(classified: Classified?) {
        mMutableMessageToSellerClick.value = classified
    }

    /**
     * The listed LiveData are reset to null, and then super.onCleared() runs. Any exception along
     * the way is caught and ignored.
     */
    override fun onCleared() {
        try {
            mMutableProgressState.value = null
            mMyAdsMutableProgressState.value = null
            mMutableNetworkErrorState.value = null
            mMutableAllClassifiedsList.value = null
            mMyAdsMutableNetworkErrorState.value = null
            mMyAdsMutableClassifiedsList.value = null
            mDeleteMyAdsMutableProgressState.value = null
            mMutableFavoritedClassifiedsList.value = null
            mFavoritedMutableNetworkErrorState.value = null
            mFavoritedMutableFilteredClassifiedsList.value = null
            mFavoritedMutableSettingsLiveData.value = null
            super.onCleared()
        } catch (ex: Exception) {
        }
    }

    /** AddEdit Functions **/
    /**
     * Add or update classifieds in api request
     *
     * @param modelRequest ClassifiedsRequestModel
     * @param fileData Map<String,DataPart>
     * @return MutableLiveData<Any>
     */
    fun saveOrUpdateClassifieds(
        modelRequest: ClassifiedsRequestModel,
        fileData: Map<String, DataPart>,
    ): MutableLiveData<Any> {
        // Unlike the other calls, no observer is attached here; the caller observes the returned
        // LiveData instead.
        clearClassifiedsListWithSettingsApiData()
        mutableResponse = MutableLiveData<Any>()
        SaveOrUpdateClassifiedsRepository(
            getApplication<Application>(),
            getMultipartParams(modelRequest), fileData, "multipartRequest", mutableResponse
        ).requestApi()
        return mutableResponse
    }

    fun getMultipartParams(modelRequest: ClassifiedsRequestModel): Map<Any, Any> {
        val params = HashMap<Any, Any>()
        // Gson serializes the model to a JSON string, and JSONObject parses it back, so the map
        // holds a JSONObject under CLASSIFIED_REQUEST. Fields that Gson omits, which are nulls by
        // default, are absent.
        val jsonResponse = JSONObject(Gson().toJson(modelRequest).toString())
        params[CLASSIFIED_REQUEST] = jsonResponse
        printLoge(this, "Multipart request param of classifieds----->$jsonResponse")
        return params
    }

    fun getCategoryId(
        listOfCategories: List<ClassifiedCategory>?,
        position: Int
    ): String {
        // Returns the category id as text. A null or empty list gives "", and a position outside
        // the list throws, is caught and also gives "".
        return try {
            if (listOfCategories.isNullOrEmpty()) {
                ""
            } else {
                listOfCategories[position].idOrZero.toString()
            }
        } catch (ex: Exception) {
            ""
        }
    }

    fun validateFields(
        title: String?,
        askingPrice: String?,
        isCategorySelected: Boolean,
        checked: Boolean?
    ): Boolean {
        // All four conditions must hold: a non-blank title, a non-blank price, a selected
        // category, and checked exactly true, so null counts as unchecked.
        if (title == null || title.isBlank() || askingPrice == null || askingPrice.isBlank() || isCategorySelected.not() || checked != true) {
            return false
        }
        return true
    }

    fun getErrorResponse(response: NetworkErrorModel?): String {
        // Picks the first non-blank of the field message, the message, then the non-API error
        // text. A null response, or all three blank, gives "".
        return when {
            response == null -> ""
            response.strFieldMessage.isNullOrBlank().not() -> {
                response.strFieldMessage.orEmpty()
            }
            response.strMessage.isNullOrBlank().not() -> {
                response.strMessage.orEmpty()
            }
            response.strErrorMessageOtherThanApiError.isNullOrBlank()
                .not() -> {
                response.strErrorMessageOtherThanApiError.orEmpty()
            }
            else -> {
                ""
            }
        }
    }

    fun getCategoryNameByCategoryId(
        categoryId: String?,
        classifiedCategories: List<ClassifiedCategory>?
    ): String {
        // categoryId must parse as an Int to be compared with idOrZero. An empty list, a blank id
        // or no match gives "".
        return if (classifiedCategories.isNullOrEmpty() || categoryId.isNullOrBlank()) {
            ""
        } else {
            classifiedCategories.find { it.idOrZero == categoryId.toInt() }
                ?.nameValue.orEmpty()
        }
    }

    /**
     * Returns the response cached by mListApiResponseObserver, or null when no holder is passed or
     * nothing is cached.
     */
    fun getListWithSettingsModel(liveDataInstance: LiveDataHolder?): ClassifiedsListWithSettingsResponse? {
        return liveDataInstance?.mClassifiedsListWithSettingsResponse ?: return null
    }

    /**
     * Keeps names in list order, so index i matches getCategoryId(list, i) and the result of
     * getCategoryPosition.
     */
    fun getListOfCategories(classifiedCategories: List<ClassifiedCategory>?): ArrayList<String> {
        val listOfCategory = ArrayList<String>()
        classifiedCategories?.forEach {
            listOfCategory.add(it.nameValue)
        }
        return listOfCategory
    }


    fun getCategoryPosition(
        categoryId: String?,
        classifiedCategories: List<ClassifiedCategory>?
    ): Int {
        // Empty input gives -1. When no category id matches, indexOf(null) also gives -1. Example:
        // ids 5, 8 and 9 with "8" give 1.
        return if (classifiedCategories.isNullOrEmpty() || categoryId.isNullOrBlank()) {
            -1
        } else {
            classifiedCategories.indexOf(classifiedCategories.find { it.idOrZero == categoryId.toInt() })
        }
    }

    /**
     * Counts entries whose mAttachmentId is "-1"; a null or empty list gives 0.
     */
    fun getImagesCountOfCameraOrGallaryPicked(mListOfBitmapImages: java.util.ArrayList<AddEditClassifiedsFragment.ImageModel>?): Int {
        var count = 0
        if (mListOfBitmapImages.isNullOrEmpty().not()) {
            count = mListOfBitmapImages!!.filter { it.mAttachmentId == "-1" }.size
        }
        return count
    }

    /**
     * Blank or null gives "0"; otherwise every dot and comma is removed, so "1,234.50" becomes
     * "123450".
     */
    fun getPlainAmount(amount: String?): String {
        return if (amount.isNullOrBlank()) {
            "0"
        } else {
            amount?.replace(".", "")?.replace(",", "").orEmpty()
        }
    }

    fun getNewMaxImagesAllowedForSelectionCount(
        listOfAvailableImagesInComponent: HashSet<ImagePropertyModel>?,
        mListOfImageModel: ArrayList<AddEditClassifiedsFragment.ImageModel>?
    ): Int {
        // At most 4 images can be attached to a classified
        var newMaxImagesAllowedForSelectionCount = 0
        // Adds each available image's duplicateCount to the free slots left. mListOfImageModel
        // must not be null in either branch. Example: 3 images in the list and duplicate counts 1
        // and 0 give 1 + (4 - 3) = 2.
        if (listOfAvailableImagesInComponent != null) {
            newMaxImagesAllowedForSelectionCount +=
                listOfAvailableImagesInComponent.sumOf { it.duplicateCount }
            newMaxImagesAllowedForSelectionCount += (4 - mListOfImageModel!!.size)
        } else {
            newMaxImagesAllowedForSelectionCount =
                4 - mListOfImageModel!!.size
        }
        return newMaxImagesAllowedForSelectionCount
    }

    fun returnFirstImageRecordWhenPathMatched(
        mInspectionImagesData: HashMap<String, HashSet<ImagePropertyModel>>?,
        recordImageModel: AddEditClassifiedsFragment.ImageModel?,
    ): ImagePropertyModel? {
        // Looks only in the set stored under the key "AddEditClassifiedsFragment" and returns the
        // first image whose path equals the record's mPath. A missing key, no match or null inputs
        // give null.
        return if (mInspectionImagesData != null && mInspectionImagesData.isNotEmpty() && recordImageModel != null) {
            val list = mInspectionImagesData["AddEditClassifiedsFragment"]
            list?.filter { it.path == recordImageModel.mPath }?.firstOrNull()
        } else {
            null
        }
    }

    /**
     * Only the all-classifieds settings are unchecked, in place and without emitting a new value;
     * mInputFilteredCategories is left as is.
     */
    fun clearSettingsData() {
        mSettingsLiveData.value?.classifiedCategoriesOrEmpty?.forEach {
            it.isChecked = false
        }
    }

    /**
     * True only when a profile is cached and its parsed primary number passes isValidString; no
     * profile gives false.
     */
    fun returnTrueIfPrimaryPhoneNumberIsAvailable(): Boolean {
        return LiveDataHolder.getInstance().mProfileResponseModel?.let {
            it.newPrimaryNumber?.parsePhoneNumber().isValidString()
        } ?: false
    }

    /**
     * Get email address
     *
     * @return String
     */
    fun getEmailAddress(): String {
        // An address is returned only if it passes isValidString and AppConstants.EMAIL_PATTERN.
        // Otherwise, or on any exception, the result is "".
        try {
            LiveDataHolder.getInstance()?.mProfileResponseModel?.let {
                val emailAddress = it.emailAddress
                if (emailAddress.isValidString() && isEmailAddressValid(emailAddress)) {
                    return emailAddress.orEmpty()
                }
            }
        } catch (ex: Exception) {
        }
        return ""
    }

    /**
     * The JvmName is needed because the property's default getter would also compile to
     * getPrimaryPhoneNumber() and clash with the function below.
     */
    @get:JvmName("primaryPhoneNumber") val primaryPhoneNumber: String? get() = getPrimaryPhoneNumber()
    fun getPrimaryPhoneNumber(): String? {
        // Returns null when no profile is cached, and "" when the parsed number fails
        // isValidString.
        return LiveDataHolder.getInstance().mProfileResponseModel?.let {
            val phoneNumber = it.newPrimaryNumber?.parsePhoneNumber()
            if (phoneNumber.isValidString()) phoneNumber else ""
        }
    }

    fun isEmailAddressValid(emailText: String?): Boolean {
        if (emailText != null) {
            // Uses matches(), so the whole text must fit the pattern, not just part of it.
            return AppConstants.EMAIL_PATTERN.matcher(emailText).matches()
        }
        return false
    }

    /**
     * Get classified display date
     *
     * @param classified
     * @return
     */
    fun getClassifiedDisplayDateForMyAds(classified: Classified?) = try {
        // Follows the same rules as getClassifiedDisplayDate, except that any day other than today
        // shows the year with "MMM d, yyyy". A non-blank result gets the postedWithColon text and
        // a space in front; a blank result stays "" with no prefix.
        classified?.let {
            val inputDateString = it.dateActiveOrEmpty
            if (inputDateString.isBlank()) {
                ""
            } else {
                val currentPropertyDateTime = DateTimeUtil.getCurrentPropertyDateTime()
                val localDateTime = it.dateActiveZoneDateTime?.toLocalDate()
                val isEqualToCurrentDate =
                    localDateTime?.isEqual(currentPropertyDateTime.toLocalDate())

                if (localDateTime == null) "" else when {
                    isEqualToCurrentDate == true -> {
                        getString(R.string.lblToday)
                    }
                    else -> {
                        getClassifiedDateOutputFromUtil(
                            inputDateString,
                            "MMM d, yyyy"
                        )
                    }
                }
            }
        }.takeIf { it.isNullOrBlank().not() }?.let {
            getString(R.string.postedWithColon) + " " + it
        }.orEmpty()
    } catch (e: Exception) {
        printLoge(this, e.message.toString())
        ""
    }
}
