/*
 * Holds the saved payment methods that the caller picks from, and starts their fetch from the API.
 * The list stays empty until the caller stores the result with setPaymentMethodsList.
 */
package com.zaldevex.residentportal.modules.insurance.phone.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.insurance.phone.model.SavedPaymentMethodResponseModel
import com.zaldevex.residentportal.repositories.insurance.GetSavedPaymentMethodsForInsuranceRepository

class PaymentMethodSelectionForInsuranceViewModel(val app: Application) : BaseAndroidViewModel(app) {
    private var paymentMethodsList = listOf<SavedPaymentMethodResponseModel>()

    fun getPaymentMethodsList() = paymentMethodsList

    fun setPaymentMethodsList(list: List<SavedPaymentMethodResponseModel>) {
        this.paymentMethodsList = list
    }

    /**
     * Each call replaces mutableResponse with a fresh LiveData and hands that same object to the
     * repository. Only observers of the returned instance get this request's result.
     */
    fun getAllSavedPaymentMethodsListFromAPI(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        GetSavedPaymentMethodsForInsuranceRepository(
            getApplication(),
            "get", mutableResponse
        ).requestApi()
        return mutableResponse
    }
}
