/*
 * Adds terms and privacy policy loading on top of PrivacyPolicyPDFViewModel. fetchTermsAndPolicy
 * stores fresh LiveData in the inherited mutableResponse field and asks the repository to start a
 * "get" request. The response arrives later through that LiveData. The two helpers choose between
 * terms and policy text and check whether a policy block has anything to show.
 */
package com.zaldevex.residentportal.modules.termsandprivacypolicy

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.modules.settings.viewmodel.PrivacyPolicyPDFViewModel
import com.zaldevex.residentportal.repositories.TermsAndPrivacyPolicyRepository

class TermsAndPrivacyPolicyViewModel(application: Application) : PrivacyPolicyPDFViewModel(application) {

    fun fetchTermsAndPolicy(): MutableLiveData<Any?> {
        // A new LiveData on every call replaces the inherited field, so observers of an earlier
        // call's LiveData never receive this response.
        mutableResponse = MutableLiveData()
        TermsAndPrivacyPolicyRepository(
            getApplication<Application>(),
            "get",
            mutableResponse
        )
            .requestApi()
        return mutableResponse
    }

    fun getTermsOrPrivacyData(isComeForTermsAndCondition: Boolean?, termsAndPrivacyPolicyModel : TermsAndPrivacyPolicyModel?) : String? {
        // Only an explicit true selects terms; both null and false fall through to the privacy
        // policy.
        return if (isComeForTermsAndCondition == true) {
            termsAndPrivacyPolicyModel?.getPrivacyTerms()
        } else {
            termsAndPrivacyPolicyModel?.getPrivacyPolicy()
        }
    }


    fun isBasePrivacyPolicyHasData(basePrivacyPolicy: BasePrivacyPolicy?) : Boolean {
        // Open text is checked first, then the PDF, then the external URL, and any one non-empty
        // value returns true. A null policy returns false because every safe call yields null,
        // which is not equal to true.
        return when {
            basePrivacyPolicy?.privacyPolicyOpenTextValue?.isNotEmpty() == true -> {
                true
            }
            basePrivacyPolicy?.privacyPolicyPdfValue?.isNotEmpty() == true -> {
                true
            }
            basePrivacyPolicy?.externalUrlValue?.isNotEmpty() == true -> {
                true
            }
            else -> {
                false
            }
        }
    }
}
