/*
 * Requests the scheduled charges total with a GET repository call and hands the result back as
 * LiveData.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.phone.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetScheduledChargesTotalRepository

class SplitAutoPaymentViewModel(application: Application) : BaseAndroidViewModel(application) {

    fun getScheduledChargeAmount(): MutableLiveData<Any> {

        // Each call replaces the shared field, and the same instance goes to the repository and
        // back to the caller.
        mutableResponse = MutableLiveData()
        GetScheduledChargesTotalRepository(
            application as Context,
            "get",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }
}
