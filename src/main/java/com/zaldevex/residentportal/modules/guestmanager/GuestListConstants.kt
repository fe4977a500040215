/*
 * Holds the guest manager's shared values: string keys for guest models, date and time patterns
 * for server timestamps and display, list view-type ids, grid sizes, frequency codes and
 * validation field names.
 */
package com.zaldevex.residentportal.modules.guestmanager

class GuestListConstants {
    companion object {
        const val GUEST_EDIT_OBJECT = "GuestEditModel"
        const val GUEST_SETTINGS_OBJECT = "GuestSettingsModel"
        /**
         * This pattern has no zone field. The XXX pattern below also reads an offset such as
         * -07:00.
         */
        const val DATE_FORMAT_OF_SERVER_ENTITY = "yyyy-MM-dd'T'HH:mm:ss"
        const val DATE_PATTERN_yyyy_MM_ddTHH_mm_ss_XXX =
            "yyyy-MM-dd'T'HH:mm:ssXXX"
        /**
         * hh is the 12-hour clock and a is the AM/PM marker. The HH patterns use 24-hour time.
         */
        const val DATE_FORMAT_HH_MM_A = "hh:mm a"
        const val DATE_FORMAT_HH_MM_SS = "HH:mm:ss"
        const val DATE_FORMAT_a ="a"
        const val DATE_FORMAT_HH_MMA ="hh:mma"
        const val DATE_FORMAT_HH_MM ="hh:mm"
        const val DATE_FORMAT_HH_MM_SSZ ="HH:mm:ssZ"
        const val DATE_FORMAT_MM_DD_YYYY_HH_mm_ss = "MM/dd/yyyy HH:mm:ss"

        const val GUEST_DETAILS_MODEL = "guestDetailsModel"
        /**
         * Header and item view types must differ so an adapter can tell the two row kinds apart.
         */
        const val ITEM_VIEW_TYPE_HEADER = 0
        const val ITEM_VIEW_TYPE_ITEM = 1

        val DATE_FORMAT_ITEM_GUEST_TIME ="hh:mma"
        /**
         * The trailing space is part of the pattern and shows up in formatted dates.
         */
        val DATE_FORMAT_ITEM_GUEST_DATE ="MMMM dd, yyyy "
        /**
         * These are delegated vals, not const, so each read goes through the lazy delegate.
         */
        val GRID_VIEW_SPAN_COUNT by lazy{ 2 }
        val GRID_VIEW_SPACING_24 by lazy { 24 }
        val GRID_VIEW_SPACING_48 by lazy { 48 }
        val GRID_VIEW_SPACING_12 by lazy { 12 }
        /**
         * The frequency types run 1 through 6, and each has its own value.
         */
        val FREQUENCY_TYPE_DAILY =1
        val FREQUENCY_TYPE_WEEKLY =2
        val FREQUENCY_TYPE_MONTHLY =3
        val FREQUENCY_TYPE_WEEKDAY_OF_MONTH =4
        val FREQUENCY_TYPE_ONE_TIME =5
        val FREQUENCY_TYPE_NEVER =6
        /**
         * Each entry carries a key in value. AGREE_TERMS_AND_CONDITIONS uses spaces where the
         * other keys use underscores, and IS_KEY_APPROVE maps to is_key_approved.
         */
        enum class GUEST_VALIDATION_FIELDS(val value: String) {
            GENDER("gender"),
            EMAIL("email"),
            PHONE("phone"),
            PREFERRED_NAME("preferred_name"),
            GUEST_TYPE("guest_type"),
            IS_KEY_APPROVE("is_key_approved"),
            CAN_PICKUP_PARCEL("can_pickup_parcel"),
            GUEST_NAME("guest_name"),
            SCHEDULE_TYPE("schedule_type"),
            REPEAT_TYPE("repeat"),
            DAYS_ALLOWED("days_allowed"),
            START_TIME("start_time"),
            START_DATE("start_date"),
            END_DATE("end_date"),
            END_TIME("end_time"),
            AGREE_TERMS_AND_CONDITIONS("agree terms and conditions")
        }
    }
}
