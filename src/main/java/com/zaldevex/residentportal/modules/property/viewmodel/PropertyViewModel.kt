/*
 * Gives the property screens access to stored properties and their leases, an update of which
 * properties are shown for managing, a background sync and a login-activity record. Every method
 * builds a new repository on the application context for that one call, and the class declares no
 * fields of its own, so the calls are independent and need no set order.
 */
package com.zaldevex.residentportal.modules.property.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.database.DatabaseRepository
import com.zaldevex.residentportal.database.model.LeaseEntity
import com.zaldevex.residentportal.database.model.PropertyEntity
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.repositories.login.RecordLoginActivityRepository
import com.zaldevex.residentportal.repositories.sync.AsynchronousRepository

class PropertyViewModel(application: Application) : BaseAndroidViewModel(application) {

    fun fetchProperties(): LiveData<List<PropertyEntity>> {
        return DatabaseRepository(getApplication<Application>() as Context).fetchProperties()
    }

    fun updatePropertyToManageVisibility(arrProperties: ArrayList<PropertyEntity>) {
        DatabaseRepository(getApplication<Application>() as Context).updatePropertyToManageVisibility(arrProperties)
    }

    fun fetchLeasesByPropertyId(propertyId: Int): LiveData<List<LeaseEntity>> {
        return DatabaseRepository(getApplication<Application>() as Context).fetchLeasesByPropertyId(propertyId)
    }

    /**
     * The caller's LiveData is handed to the sync repository and then returned unchanged, so
     * results are observed on that same object. With no argument, null is passed through and
     * returned.
     */
    fun callSyncApi(mutableResponse: MutableLiveData<Any>? = null): MutableLiveData<Any>? {
        AsynchronousRepository(getApplication<Application>() as Context, mutableResponse).callAPIsAsynchronously()
        return mutableResponse
    }

    fun callRecordLoginActivityApi() {
        RecordLoginActivityRepository(getApplication<Application>() as Context, "post").requestApi()
    }

}
