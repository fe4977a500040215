/*
 * Sends a privacy request through the repository on an IO coroutine and turns its reply into three
 * LiveData streams for the screen: progress, error text and result. Each call replaces the
 * response holder kept by the base class, attaches one shared observer with observeForever, and
 * then launches the request. The observer hides progress, then maps the reply to either an error
 * message or a result.
 */
package com.zaldevex.residentportal.modules.settings.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.settings.model.SendPrivacyRequest
import com.zaldevex.residentportal.modules.settings.model.SendPrivacyRequestResponse
import com.zaldevex.residentportal.modules.settings.view.RequestType
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.settings.PrivacyRequestsRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class PrivacyRequestFormViewModel(private val cApp: Application) : BaseAndroidViewModel(cApp) {
    // Progress bar

    private val mMutableProgressState = MutableLiveData<Boolean>()
    val mProgressState: LiveData<Boolean> = mMutableProgressState

    private val mMutableNetworkErrorState = MutableLiveData<String?>()
    val mNetworkErrorState: LiveData<String?> = mMutableNetworkErrorState

    /**
     * Typed as Any, but the observer only ever posts Boolean values here.
     */
    private val mMutableApiState = MutableLiveData<Any>()
    val mApiState: LiveData<Any> = mMutableApiState

    /**
     * Holds the response currently being observed, so the next call can detach the observer from
     * it.
     */
    private var mObservedResponse: LiveData<*>? = null


    /**
     * NetworkErrorModel posts its printable text, SendPrivacyRequestResponse posts its success
     * flag, and Int 200 posts true; any other value only hides progress.
     */
    private val mSendPrivacyRequestApiResponseObserver = Observer<Any> {
        mMutableProgressState.postValue(false)
        if (it is NetworkErrorModel) {
            mMutableNetworkErrorState.postValue(it.getPrintableText())
        } else if (it is SendPrivacyRequestResponse) {
            mMutableApiState.postValue(it.isSuccess())
        } else if (it is Int) {
            if (it == 200) {
                mMutableApiState.postValue(true)
            }
        }
    }

    open fun callSendRequestApi(
        requestType: RequestType?,
        strEmail: String?,
        strPhone: String?,
        otherType: String?
    ) {
        // Each call makes a fresh response LiveData. It is observed without a lifecycle owner, so
        // the previous one is detached here and onCleared removes the observer from the last one.
        mObservedResponse?.removeObserver(mSendPrivacyRequestApiResponseObserver)
        setMutableResponse(MutableLiveData())
        mObservedResponse = getMutableResponse()
        getMutableResponse().observeForever(mSendPrivacyRequestApiResponseObserver)
        viewModelScope.launch(Dispatchers.IO) {
            // Clearing the old error before the request means a retry does not keep showing stale
            // text.
            mMutableNetworkErrorState.postValue(null)
            mMutableProgressState.postValue(true)
            val request =
                SendPrivacyRequest(requestType?.value, strEmail, strPhone, otherType, otherType)
            PrivacyRequestsRepository(
                cApp,
                request,
                "post",
                getMutableResponse()
            ).sendPrivacyRequest()
        }
    }


    override fun onCleared() {
        try {
            // Any exception thrown here, including one from the super call, is swallowed.
            mMutableProgressState.value = null
            getMutableResponse().removeObserver(mSendPrivacyRequestApiResponseObserver)
            super.onCleared()
        } catch (_: Exception) {
        }
    }

}
