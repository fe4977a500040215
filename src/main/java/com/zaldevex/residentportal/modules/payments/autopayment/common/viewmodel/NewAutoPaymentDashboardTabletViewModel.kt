/*
 * Requests the payment types and methods available for a given amount and returns the LiveData
 * tied to that request.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetAvailablePaymentTypesWithPaymentMethodsRepository

class NewAutoPaymentDashboardTabletViewModel(application: Application) :
    BaseAndroidViewModel(application) {

    /**
     * Each call replaces mutableResponse, so observers must use the returned instance; the amount
     * is passed on as a string.
     */
    fun fetchAvailablePaymentTypesAndPaymentMethod(strAmount: String): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        GetAvailablePaymentTypesWithPaymentMethodsRepository(
            getApplication(), strAmount,
            "post", mutableResponse!!, false, true
        ).requestApi()

        return mutableResponse!!
    }
}
