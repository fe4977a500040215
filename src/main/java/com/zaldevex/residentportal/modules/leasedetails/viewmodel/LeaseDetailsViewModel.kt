/*
 * Gives the lease details screen its data: it starts a network request, fills in missing fields on
 * a parsed response and reads matching lease rows from the local database. The view model keeps no
 * state between these calls, so they can be made in any order.
 */
package com.zaldevex.residentportal.modules.leasedetails.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.database.DatabaseRepository
import com.zaldevex.residentportal.database.model.LeaseEntity
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.leasedetails.model.LeaseDetailsResponseModel
import com.zaldevex.residentportal.repositories.leasedetails.GetLeaseDetailsRepository

class LeaseDetailsViewModel(app: Application) : BaseAndroidViewModel(app) {

    /**
     * Each call creates a new LiveData and hands it to the repository with the "get" mode. The
     * caller observes the returned object, so separate calls never share results.
     */
    fun callGetLeaseDetailsApi(): MutableLiveData<Any> {
        val getLeaseData = MutableLiveData<Any>()
        GetLeaseDetailsRepository(getApplication(), "get", getLeaseData).requestApi()
        return getLeaseData
    }

    fun setMissingParamAndReturnList(leaseDetailsResponseModel: LeaseDetailsResponseModel?): LeaseDetailsResponseModel? {
        if (leaseDetailsResponseModel != null) {
            leaseDetailsResponseModel.setMissingData()
            return leaseDetailsResponseModel
        }
        return null
    }

    fun fetchLeasesByLeaseId(context: Context?, leaseId: String?): LiveData<List<LeaseEntity>>? {
        if (context != null) {
            // A null leaseId queries id 0. A leaseId that is not numeric makes toInt throw a
            // NumberFormatException.
            return DatabaseRepository(context).fetchLeasesByLeaseId(leaseId?.toInt() ?: 0)
        }
        return null
    }
}
