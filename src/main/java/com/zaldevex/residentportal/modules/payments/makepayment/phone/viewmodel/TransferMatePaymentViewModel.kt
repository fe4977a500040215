/*
 * Adds a selected-country holder and two request methods to the one-tap payment view model. Each
 * request method puts a fresh LiveData in the inherited response slot, hands it to a repository
 * whose requestApi fills it, and returns that same object for the caller to observe.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.common.components.addressview.models.CountryObject
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.request.TransferMateMakePaymentRequest
import com.zaldevex.residentportal.repositories.transfermate.TransferMateForeignExchangeConversionRepository
import com.zaldevex.residentportal.repositories.transfermate.TransferMateMakePaymentRepository

open class TransferMatePaymentViewModel(cApp: Application) : MakeOneTapPaymentViewModel(cApp) {

    private val mutableCountryObjSelected = MutableLiveData<CountryObject>()
    val countryObjSelected: LiveData<CountryObject>
        get() = mutableCountryObjSelected

    /**
     * Null is accepted and sent to observers; assigning value must happen on the main thread.
     */
    fun setCountryObject(country: CountryObject?) {
        mutableCountryObjSelected.value = country
    }

    fun getTransferMateForeignExchangeRates(request: Map<String, Any>): MutableLiveData<Any> {
        // A new holder per call means observers of an earlier call's LiveData never see this
        // call's result.
        setMutableResponse(MutableLiveData())
        TransferMateForeignExchangeConversionRepository(getApplication(), request, getMutableResponse()).requestApi()
        return getMutableResponse()
    }

    fun createTransferMateMakePaymentRequest(transferMateMakePaymentRequest: TransferMateMakePaymentRequest) : MutableLiveData<Any> {
        // This replaces any holder left by the rates call.
        setMutableResponse(MutableLiveData())
        TransferMateMakePaymentRepository(getApplication(), transferMateMakePaymentRequest, getMutableResponse()).requestApi()
        return getMutableResponse()
    }
}
