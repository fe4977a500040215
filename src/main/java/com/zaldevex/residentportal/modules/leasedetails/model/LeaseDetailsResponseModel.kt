/*
 * Holds lease details that Gson maps from JSON, plus display fields that setMissingData copies
 * from PreferenceHelper, and turns them into display strings. The four date getters each reformat
 * their own field into a two-digit-year form and store the result back in the field. If the result
 * is not a valid string, they show the unscheduled text instead. When the context is null they
 * return "" and leave the field unchanged.
 */
package com.zaldevex.residentportal.modules.leasedetails.model

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.utilities.PreferenceHelper

import java.text.SimpleDateFormat
import java.util.Date

class LeaseDetailsResponseModel {

    /**
     * The date getters parse this and the other three dates as MM/dd/yyyy. Any other shape ends up
     * as the unscheduled text.
     */
    @Expose
    @SerializedName("lease_start_date")
    var leaseStartDate: String? = ""

    @Expose
    @SerializedName("lease_end_date")
    var leaseEndDate: String? = ""

    @Expose
    @SerializedName("move_out_date")
    var moveOutDate: String? = ""

    @Expose
    @SerializedName("move_in_date")
    var moveInDate: String? = ""

    @Expose
    @SerializedName("registration_number")
    var registrationNumber: String? = ""

    /**
     * These four fields have no Gson annotations. setMissingData fills leaseId,
     * propertyAndLeaseName and leaseStatus.
     */
    var leaseId : String? = ""
    var isLoggedInLease : Boolean = false
    var propertyAndLeaseName : String? = ""
    var leaseStatus : String? = ""


    /**
     * If leaseStartDate is null, toString() gives the text "null". That text fails to parse,
     * becomes "", and so the unscheduled string is shown.
     */
    fun getLeaseStartDateStringValue(context: Context?): String {
        context?.let {
           leaseStartDate = getFormattedDate(leaseStartDate.toString())
           return if(leaseStartDate.isValidString())leaseStartDate.parseStringValue()
           else it.getString(R.string.unscheduled)
        }
        return ""
    }

    /**
     * Uses the same steps as the start date, applied to leaseEndDate. The move-out and move-in
     * getters below follow the same pattern for their own fields.
     */
    fun getLeaseEndDateStringValue(context: Context?): String {
        context?.let {
            leaseEndDate = getFormattedDate(leaseEndDate.toString())
            return if(leaseEndDate.isValidString())leaseEndDate.parseStringValue()
            else it.getString(R.string.unscheduled)
        }
        return ""
    }

    fun getLeaseMoveOutDateStringValue(context: Context?): String {
        context?.let {
            moveOutDate = getFormattedDate(moveOutDate.toString())
            return if(moveOutDate.isValidString())moveOutDate.parseStringValue()
            else it.getString(R.string.unscheduled)
        }
        return ""
    }

    fun getLeaseMoveInDateStringValue(context: Context?): String {
        context?.let {
            moveInDate = getFormattedDate(moveInDate.toString())
            return if(moveInDate.isValidString())moveInDate.parseStringValue()
            else it.getString(R.string.unscheduled)
        }
        return ""
    }

    fun setMissingData(){
        // Joins the stored property name and unit number with a single space between them. For
        // example, "Maple Court" and "12" give "Maple Court 12".
        val strPropertyAndLeaseName = PreferenceHelper.propertyName.parseStringValue().plus(" ")
            .plus(PreferenceHelper.unitNumber.parseStringValue())
        leaseStatus = PreferenceHelper.leaseStatus.parseStringValue()
        propertyAndLeaseName = strPropertyAndLeaseName
        leaseId = PreferenceHelper.leaseId.parseStringValue() ?: ""
    }

    fun getLeaseIdStringValue() : String {
       return leaseId.parseStringValue()
    }

    fun getPropertyAndLeaseNameStringValue() : String {
        return propertyAndLeaseName.parseStringValue()
    }

    fun getLeaseStatusStringValue() : String {
        return leaseStatus.parseStringValue()
    }

    // Converts an MM/dd/yyyy date to MM/dd/yy; returns "" when it cannot be parsed
    fun getFormattedDate(strDate : String) : String {
        // Builds new formatters on every call, using the default locale. For example, "03/15/2024"
        // parses to a Date that formats as "03/15/24". Any parse failure is caught and returns "".
        try {
            val formatterOldResponse = SimpleDateFormat("MM/dd/yyyy")
            val formatter = SimpleDateFormat("MM/dd/yy")
            val oldDate: Date = formatterOldResponse.parse(strDate.toString()) as Date
            return formatter.format(oldDate)
        }catch (e : Exception){
            return ""
        }
    }

    fun getRegistrationNumberValue () : String{
        // Returns the stored registration number itself when it is non-null and passes
        // isValidString; otherwise it returns "".
        return if(registrationNumber != null && registrationNumber.isValidString())
            registrationNumber .toString() else ""
    }

}
