/*
 * Gives the lease screens access to stored lease rows and to background API work. Each method
 * builds a new repository from the application context and hands the call to it, so the view model
 * keeps no state between calls.
 */
package com.zaldevex.residentportal.modules.lease.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.database.DatabaseRepository
import com.zaldevex.residentportal.database.model.LeaseEntity
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.repositories.login.RecordLoginActivityRepository
import com.zaldevex.residentportal.repositories.sync.AsynchronousRepository

class LeaseViewModel(application: Application) : BaseAndroidViewModel(application) {

    fun fetchLeasesByPropertyId(propertyId: Int): LiveData<List<LeaseEntity>> {
        val databaseRepository = DatabaseRepository(getApplication())
        return databaseRepository.fetchLeasesByPropertyId(propertyId)
    }

    fun updateLeaseToManageVisibility(arrLease: ArrayList<LeaseEntity>) {
        val databaseRepository = DatabaseRepository(getApplication())
        databaseRepository.updateLeaseToManageVisibility(arrLease)
    }

    /**
     * The caller's MutableLiveData is passed into the sync repository and the same object is
     * returned, so the caller observes sync results on it. With no argument, null is both passed
     * in and returned.
     */
    fun callSyncApi(mutableResponse: MutableLiveData<Any>? = null) : MutableLiveData<Any>? {
        val asynchronousRepository = AsynchronousRepository(getApplication(), mutableResponse)
        asynchronousRepository.callAPIsAsynchronously()
        return mutableResponse
    }

    fun callRecordLoginActivityApi(){
        // The login-activity repository is built with "post" and fired without any result being
        // returned to the caller.
        val activityRepository = RecordLoginActivityRepository(getApplication(), "post")
        activityRepository.requestApi()
    }
}
