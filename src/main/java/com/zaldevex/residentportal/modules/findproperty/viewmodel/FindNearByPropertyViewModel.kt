/*
 * Backs a nearby-property search. prepareFindNearByPropertyRequestModel builds the request from
 * optional coordinates and a radius. fetchNearByProperties hands that request to
 * FindPropertyRepository and returns the LiveData the repository writes its result into.
 * getAddress turns a returned FindPropertyModel into a single-line formatted address.
 */
package com.zaldevex.residentportal.modules.findproperty.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.findproperty.model.FindNearByPropertyRequestModel
import com.zaldevex.residentportal.modules.findproperty.model.FindPropertyModel
import com.zaldevex.residentportal.repositories.findproperty.FindPropertyRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

import org.json.JSONException

class FindNearByPropertyViewModel(application: Application) : BaseAndroidViewModel(application) {
    /*NearByList Api*/
    @Throws(JSONException::class)
    fun fetchNearByProperties(
        findNearByPropertyRequestModel: FindNearByPropertyRequestModel,
        countryCode: String?
    ): MutableLiveData<Any?>? {
        // A new LiveData replaces the shared mutableResponse field on each call, so instances
        // returned by earlier calls are not written by this request.
        mutableResponse = MutableLiveData()
        // The repository is given the same LiveData that is returned below, with the "post"
        // method, so callers get the outcome by observing that LiveData.
        FindPropertyRepository(
            getApplication<Application>(),
            findNearByPropertyRequestModel,
            "post",
            mutableResponse
        ).requestNearByPropertyListApi(countryCode)
        return mutableResponse

    }

    fun getAddress(propertyModel: FindPropertyModel): String {
        // The country slot takes countryCodeValue here, where FindYourPropertyViewModel passes
        // countryValue; the two empty strings fill slots this screen does not supply.
        val givenAddress = CommonUtilityHelper.getForwardingAddressModel(
            propertyModel.streetLine1Value,
            propertyModel.streetLine2Value,
            propertyModel.streetLine3Value,
            propertyModel.cityValue,
            propertyModel.stateCodeValue,
            propertyModel.countryCodeValue,
            propertyModel.postalCodeValue,
            "",
            "",
            propertyModel.countyValue
        )
        // The third argument true selects the single-line form.
        return CommonUtilityHelper.getI18FormattedAddress(getApplication<Application>(), givenAddress,true)
    }

    fun prepareFindNearByPropertyRequestModel(
        latitude: Double?,
        longitude: Double?,
        miles: Int?,
        isTestProperty: Boolean
    ): FindNearByPropertyRequestModel {
        // A null coordinate or radius falls back to zero. For example, (null, -73.9, null, false)
        // yields latitude 0.0, longitude -73.9 and miles 0.
        return FindNearByPropertyRequestModel().apply {
            this.latitude = latitude?:0.0
            this.longitude = longitude ?: 0.0
            this.miles = miles ?: 0
            this.showTestProperty = isTestProperty
        }
    }
}
