/*
 * Backs a keyword property search. fetchPropertiesList sends a FindPropertyRequestModel through
 * FindPropertyRepository and returns the LiveData that receives the result. getAddress turns a
 * FindPropertyModel into a multi-line formatted address.
 */
package com.zaldevex.residentportal.modules.findproperty.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.findproperty.model.FindPropertyModel
import com.zaldevex.residentportal.modules.findproperty.model.FindPropertyRequestModel
import com.zaldevex.residentportal.repositories.findproperty.FindPropertyRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

import org.json.JSONException

class FindYourPropertyViewModel(application: Application) : BaseAndroidViewModel(application) {
    /*Fetch Properties API*/
    @Throws(JSONException::class)
    fun fetchPropertiesList(
        findPropertyRequestModel: FindPropertyRequestModel,
        countryCode: String?
    ): MutableLiveData<Any?> {
        // Replacing the shared field on each call means only the instance returned here receives
        // this request's result.
        mutableResponse = MutableLiveData()
        // Uses the keyword endpoint of the same repository that backs the nearby search, with the
        // "post" method.
        FindPropertyRepository(
            getApplication<Application>(),
            findPropertyRequestModel,
            "post",
            mutableResponse
        ).requestPropertyListByKeywordApi(countryCode)
        return mutableResponse
    }

    fun getAddress(propertyModel: FindPropertyModel): String {
        // Passes countryValue in the country slot, where the nearby view model passes
        // countryCodeValue; the two empty strings fill slots this screen leaves blank.
        val givenAddress = CommonUtilityHelper.getForwardingAddressModel(
            propertyModel.streetLine1Value,
            propertyModel.streetLine2Value,
            propertyModel.streetLine3Value,
            propertyModel.cityValue,
            propertyModel.stateCodeValue,
            propertyModel.countryValue,
            propertyModel.postalCodeValue,
            "",
            "",
            propertyModel.countyValue
        )
        // isSingleLineAddress = false asks for the address split across lines.
        return CommonUtilityHelper.getI18FormattedAddress(getApplication<Application>(), givenAddress,
            isSingleLineAddress = false
        )
    }
}
