/*
 * Loads the terms and conditions and records the user's acceptance through DashboardRepository.
 * Each callback becomes one case of the sealed TermsAndConditionOperation, posted on the single
 * mTermsAndConditionResponse stream. Both actions share that stream, so an observer tells their
 * outcomes apart by the case type. Accepting also stores the agreed flag in PreferenceHelper
 * before the result is posted.
 */
package com.zaldevex.residentportal.modules.entratamation.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.VolleyError
import com.zaldevex.residentportal.repositories.entratamation.dashboard.DashboardRepository
import com.zaldevex.residentportal.repositories.entratamation.dashboard.model.AcceptTermsAndConditionResult
import com.zaldevex.residentportal.repositories.entratamation.dashboard.model.GetTermsAndConditionResult
import com.zaldevex.residentportal.utilities.PreferenceHelper

class TermsAndConditionViewModel (private val cRepository: DashboardRepository) : ViewModel() {

    /**
     * Written only with postValue, which may be called from any thread. If two values are posted
     * before the main thread runs, observers receive only the last one.
     */
    var mTermsAndConditionResponse: MutableLiveData<TermsAndConditionOperation> = MutableLiveData()

    sealed class TermsAndConditionOperation {
        class GetTermsAndCondition(val result: GetTermsAndConditionResult) : TermsAndConditionOperation()
        class AcceptTermsAndCondition(val result: AcceptTermsAndConditionResult) : TermsAndConditionOperation()
        class GetServerError(val message: String?, val apiName: String = "", val volleyError: VolleyError? = null): TermsAndConditionOperation()

    }

    fun getTermsAndCondition() {
        cRepository.getTermsAndCondition { getTermsAndConditionModel, volleyError ->
            getTermsAndConditionModel?.response?.result?.let {
                mTermsAndConditionResponse.postValue(TermsAndConditionOperation.GetTermsAndCondition(it))
            }

            volleyError?.let {
                mTermsAndConditionResponse.postValue(TermsAndConditionOperation.GetServerError(message = it.message, volleyError = it))
            }
        }
    }

    fun acceptTermsAndCondition(){
        cRepository.acceptTermsAndCondition { acceptTermsAndConditionModel, volleyError ->
            acceptTermsAndConditionModel?.response?.result?.let {
                // Set before posting, so an observer that reads the preference on delivery already
                // sees true. A failed request leaves the flag unchanged.
                PreferenceHelper.setIsHaTermsAgreed(true)
                mTermsAndConditionResponse.postValue(TermsAndConditionOperation.AcceptTermsAndCondition(it))
            }

            volleyError?.let {
                mTermsAndConditionResponse.postValue(TermsAndConditionOperation.GetServerError(message = it.message, volleyError = it))
            }
        }
    }
}
