/*
 * Backs the inbox screen with request methods that each store a new MutableLiveData in the
 * inherited mutableResponse, pass it to a newly built repository, start that repository's request
 * and return the same instance for observing. Listing by page, keyword search, fetching content,
 * deleting, marking read or unread, sending a property message and requesting a renewal all follow
 * this one pattern. Two further methods pass the pin set and a certificate's public key value
 * straight through from CommonUtilityHelper.
 */
package com.zaldevex.residentportal.modules.messages.phone.viewmodel

import android.app.Application
import android.net.http.SslCertificate

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.messages.phone.model.RequestRenewalModel
import com.zaldevex.residentportal.modules.messages.phone.model.SendMessagePropertyModel
import com.zaldevex.residentportal.repositories.messages.DeleteMessagesRepository
import com.zaldevex.residentportal.repositories.messages.InboxListRepository
import com.zaldevex.residentportal.repositories.messages.MarkReadMessagesRepository
import com.zaldevex.residentportal.repositories.messages.MarkUnReadMessagesRepository
import com.zaldevex.residentportal.repositories.messages.MessageGetContentRepository
import com.zaldevex.residentportal.repositories.messages.PropertyContactRepository
import com.zaldevex.residentportal.repositories.messages.RequestRenewalRepository
import com.zaldevex.residentportal.repositories.officeinfo.GetContactInfoWithSettingsRepository
import com.zaldevex.residentportal.repositories.wallet.GetCustomerProfileRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.HashSet

class InboxViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Both paging values go to requestApi rather than the constructor. This lets one repository
     * type serve both the paged list and the keyword search.
     */
    fun fetchInboxListData(currentPage: Int, page_size: Int): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        InboxListRepository(
            getApplication(),
            "get",
            mutableResponse
        ).requestApi(currentPage, page_size)
        return mutableResponse
    }

    /**
     * Unlike deleteAlertData in the alerts view model, this does not clear any cached data before
     * the request.
     */
    fun deleteMessagesData(selectedMessagesId: ArrayList<Int>): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        DeleteMessagesRepository(
            getApplication(),
            "post",
            mutableResponse,
            selectedMessagesId
        ).requestApi()
        return mutableResponse
    }

    /**
     * Passes null as the repository's second argument. The contact info arrives only through the
     * returned LiveData.
     */
    fun fetchContactInfoWithSettingsData(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        GetContactInfoWithSettingsRepository(
            getApplication(),
            null,
            "get",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    fun fetchCustomerProfileData(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        GetCustomerProfileRepository(
            getApplication(),
            "get",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    fun sendMessage(sendMessagePropertyModel: SendMessagePropertyModel?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        PropertyContactRepository(
            getApplication(),
            "post",
            mutableResponse,
            sendMessagePropertyModel
        ).requestApi()
        return mutableResponse
    }

    /**
     * This delegates directly to CommonUtilityHelper, and the view model keeps no copy. The result
     * may be null.
     */
    fun getHashSetOfPins(): HashSet<String>? {
        return CommonUtilityHelper.getHashSetOfPins()
    }

    /**
     * NoSuchAlgorithmException is declared, so callers must handle it. A null certificate is
     * passed on unchanged.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun getBase64DecodedPublicKey(sslCertificate: SslCertificate?): String? {
        return CommonUtilityHelper.getBase64DecodedPublicKey(sslCertificate)
    }

    /**
     * This uses the same InboxListRepository as fetchInboxListData, but calls its keyword-search
     * request. The keyword is passed unchanged.
     */
    fun fetchInboxListDataAccordingToKeywordSearch(keywordSearch: String): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        InboxListRepository(
            getApplication(),
            "get",
            mutableResponse
        ).requestApiForKeywordSearch(keywordSearch)
        return mutableResponse
    }

    /**
     * Marking read and marking unread differ only in the repository type. Both pass the selected
     * ids as given.
     */
    fun markReadMessagesData(selectedMessagesId: ArrayList<Int>): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        MarkReadMessagesRepository(
            getApplication(),
            "post",
            mutableResponse,
            selectedMessagesId
        ).requestApi()
        return mutableResponse
    }

    fun markUnReadMessagesData(selectedMessagesId: ArrayList<Int>): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        MarkUnReadMessagesRepository(
            getApplication(),
            "post",
            mutableResponse,
            selectedMessagesId
        ).requestApi()
        return mutableResponse
    }

    /**
     * The model may be null, and it is handed to the repository as is.
     */
    fun sendrequestRenewal(requestRenewalModel: RequestRenewalModel?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        RequestRenewalRepository(
            getApplication(),
            "post",
            mutableResponse,
            requestRenewalModel
        ).requestApi()
        return mutableResponse
    }

    // get message content from api by id.
    fun fetchMessageContentData(id: String): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        MessageGetContentRepository(
            getApplication(),
            "get",
            mutableResponse,
        ).requestApi(id)
        return mutableResponse
    }
}
