package com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.AutoPaymentRepository
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetAvailablePaymentTypesWithPaymentMethodsRepository
import com.zaldevex.residentportal.repositories.autopaymentrepository.GetScheduledChargesTotalRepository

/**
 * view model for auto payment dashboard
 *
 */
class AutoPaymentDashboardViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * init the get schedule price api call
     * @param [modelRequestUser]
     */
    fun requestAPICall(modelRequestUser: MonthlyAutoPaymentRequestModel): MutableLiveData<Any> {
        // Each call puts a fresh LiveData in the shared mutableResponse, so observers of an
        // earlier call's result never receive this response.
        mutableResponse = MutableLiveData()
        GetScheduledChargesTotalRepository(
            getApplication() as Application,
            "get",
            mutableResponse
        ).requestApi();
        return mutableResponse
    }

    /**
     * init the fetch scheduled payments (auto pays)
     *
     */
    fun fetchScheduledPaymentsListWithSettings(): MutableLiveData<Any> {
        // Replaces mutableResponse again, so only the LiveData returned here gets the scheduled
        // payments list.
        mutableResponse = MutableLiveData()
        AutoPaymentRepository(
            getApplication() as Application,
            "",
            "get",
            mutableResponse
        ).requestScheduledPaymentsListWithSettingsApi();
        return mutableResponse
    }

    /**
     * init the fetch available payment types and (init) payment method
     * @param [strAmount]
     */
    fun fetchAvailablePaymentTypesAndPaymentMethod(strAmount: String): MutableLiveData<Any> {
        // The two trailing booleans are positional, so keep their order when changing this call.
        mutableResponse = MutableLiveData()
        GetAvailablePaymentTypesWithPaymentMethodsRepository(
            getApplication() as Application,
            strAmount, "post", mutableResponse, false, true
        ).requestApi()
        return mutableResponse
    }

    /**
     * returns the given amount, or "0.00" when it is not a valid string
     * @param [strTotalAmount]
     */
    fun getEstimatedMonthlyAmount(strTotalAmount: String?): String {
        // The input is returned unchanged, with no number formatting: "125.5" stays "125.5". A
        // null or invalid string, or any exception, gives "0.00".
        return try {
            if (!strTotalAmount.isValidString()) {
                "0.00"
            } else {
                strTotalAmount ?: "0.00"
            }
        } catch (e: Exception) {
            "0.00"
        }
    }

    /**
     * init scheduled charge amount api call
     *
     */
    fun fetchScheduledChargeAmount(): MutableLiveData<Any> {
        // This is the same request as requestAPICall, and it also replaces the shared
        // mutableResponse.
        mutableResponse = MutableLiveData();
        GetScheduledChargesTotalRepository(
            getApplication() as Application,
            "get",
            mutableResponse
        ).requestApi();
        return mutableResponse
    }
}
