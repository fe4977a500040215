/*
 * Exposes lease and property lists to the UI as LiveData. Each call builds a new
 * DatabaseRepository from the application context and returns that repository's query result
 * unchanged.
 */
package com.zaldevex.residentportal.modules.managepropertylease.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.zaldevex.residentportal.database.DatabaseRepository
import com.zaldevex.residentportal.database.model.LeaseEntity
import com.zaldevex.residentportal.database.model.PropertyEntity
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel

class ManagePropertyLeaseViewModel(application: Application) : BaseAndroidViewModel(application) {
    fun fetchLeasesByPropertyId(propertyId: Int): LiveData<List<LeaseEntity>>{
        // A new repository is made on every call, so no repository state is held between fetches.
        return DatabaseRepository(getApplication<Application>()).fetchLeasesByPropertyId(propertyId)
    }
    fun fetchProperties(): LiveData<List<PropertyEntity>>{
        return DatabaseRepository(getApplication<Application>()).fetchProperties()
    }
}
