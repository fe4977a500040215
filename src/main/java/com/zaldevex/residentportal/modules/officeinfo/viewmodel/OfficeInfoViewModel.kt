/*
 * Supplies office contact data and display strings to the UI. A call to callAndGetOfficeInfoApi
 * stores a new MutableLiveData in the base view model, passes it to
 * GetContactInfoWithSettingsRepository to fill after the request, and returns it. The other two
 * methods only format values for display, using the shared date-time and address helpers, and keep
 * no state.
 */
package com.zaldevex.residentportal.modules.officeinfo.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.officeinfo.model.Address
import com.zaldevex.residentportal.modules.profile.model.ForwardingAddressOldModel
import com.zaldevex.residentportal.repositories.officeinfo.GetContactInfoWithSettingsRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

class OfficeInfoViewModel(application: Application) : BaseAndroidViewModel(application) {

    fun callAndGetOfficeInfoApi(): MutableLiveData<Any?> {
        // A new holder is stored before each request, so each call returns its own object rather
        // than one still holding an earlier result.
        setMutableResponse(MutableLiveData<Any?>())
        GetContactInfoWithSettingsRepository(
            getApplication() as Context, null, "get", mutableResponse
        ).requestApi()

        // The holder handed to the repository is the one returned, so the caller observes the
        // result that the repository writes into it.
        return mutableResponse
    }

    fun getFormattedStartEndTime(startTime: String, endTime: String): String {
        return DateTimeUtil.getFormattedStartEndTime(startTime, endTime)
    }

    fun getAddress(address: Address): String {
        // The Address fields are mapped into the forwarding-address model. The two "" arguments
        // fill slots that Address has no value for, and county goes last.
        val forwardingAddressModel: ForwardingAddressOldModel =
            CommonUtilityHelper.getForwardingAddressModel(
                address.getLine1Value(),
                address.getLine2Value(),
                address.getLine3Value(),
                address.getCityValue(),
                address.getStateCodeValue(),
                address.getCountryValue(),
                address.getPostalCodeValue(),
                "",
                "",
                address.getCountyValue()
            )
        return CommonUtilityHelper.getI18FormattedAddress(
            getApplication() as Context,
            forwardingAddressModel,
            false
        )
    }
}
