/*
 * Holds a service's scheduling rules as Gson parses them: allowed and scheduled weeks and
 * weekdays, blocked dates, repeat settings and lease dates, all as strings. Each getter routes its
 * raw field through parseStringValue or parseListValue. The allowed-weeks and allowed-days getters
 * fall back to the scheduled lists when nothing is allowed. It implements Serializable, so its
 * fields must stay serializable types.
 */
package com.zaldevex.residentportal.modules.porpertyservices.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class SchedulingDetailsModel : Serializable {


    @Expose
    @SerializedName("allowed_weeks")
    var allowedWeeks: List<String> = emptyList()

    @Expose
    @SerializedName("allowed_days")
    var allowedDays: List<String> = emptyList()

    @Expose
    @SerializedName("occurrences_per_week")
    var occurrencesPerWeek: String? = null

    @Expose
    @SerializedName("repeat_option_id")
    var repeatOptionId: String? = null


    @Expose
    @SerializedName("repeat_option")
    var repeatOption: String? = null

    @Expose
    @SerializedName("scheduled_date")
    var scheduledDate: String? = null

    /**
     * Also the source for allowedWeeksList whenever allowedWeeks is empty.
     */
    @Expose
    @SerializedName("scheduled_weeks")
    var scheduledWeeks: List<String> = emptyList()

    @Expose
    @SerializedName("scheduled_weekdays")
    var scheduledWeekdays: List<String> = emptyList()


    @Expose
    @SerializedName("block_dates")
    var blockDates: List<String> = emptyList()


    @Expose
    @SerializedName("lease_start_date")
    var leaseStartDate: String? = null

    @Expose
    @SerializedName("lease_end_date")
    var leaseEndDate: String? = null

    /**
     #########################################################  GETTERS ####################################################
     */

    val repeatOptionIdValue: String?
        get() {
        return repeatOptionId.parseStringValue()
    }

    // Falls back to the scheduled weeks when no allowed weeks are given
    val allowedWeeksList: List<String>
        get() {
        // isNullOrEmpty also catches a null that Gson can write into this non-null property when
        // the JSON value is null. For example, allowed_weeks [] with scheduled_weeks ["1","3"]
        // yields ["1","3"].
        return if (!allowedWeeks.isNullOrEmpty()) {
             allowedWeeks.parseListValue() as List<String>
        } else {
            getScheduledWeekList()

        }
    }


    // Falls back to the scheduled weekdays when no allowed days are given
    val allowedDaysList: List<String>
        get() {
        // Same rule as allowedWeeksList: an empty allowed_days list yields the scheduled weekdays,
        // so the result does not show which source it came from.
        return if (!allowedDays.isNullOrEmpty()) {
            allowedDays.parseListValue() as List<String>
        } else {
            getScheduledWeekdayList()


        }
    }


    val occurrencesPerWeekValue: String?
        get() {
        return occurrencesPerWeek.parseStringValue()
    }

    val repeatOptionValue: String?
        get() {
        return repeatOption.parseStringValue()
    }

    val scheduledDateValue: String?
        get() {
        return scheduledDate.parseStringValue()
    }


    /**
     * JvmName renames this getter and the two below so their JVM names do not clash with the
     * same-named get...List() functions declared beside them.
     */
    @get:JvmName("scheduledWeekList") val scheduledWeekList: List<String> get() = getScheduledWeekList()
    fun getScheduledWeekList(): List<String> {
        return scheduledWeeks.parseListValue() as List<String>
    }


    @get:JvmName("scheduledWeekdayList") val scheduledWeekdayList: List<String> get() = getScheduledWeekdayList()
    fun getScheduledWeekdayList(): List<String> {
        return scheduledWeekdays.parseListValue() as List<String>
    }

    @get:JvmName("blockDatesList") val blockDatesList: List<String> get() = getBlockDatesList()
    fun getBlockDatesList(): List<String> {
        return blockDates.parseListValue() as List<String>
    }

    val leaseStartDateValue: String?
        get() {
        return leaseStartDate.parseStringValue()
    }

    val leaseEndDateValue: String?
        get() {
        return leaseEndDate.parseStringValue()
    }


}
