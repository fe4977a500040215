/*
 * Turns address field keys into display labels, either from a fixed English map or from localized
 * string resources via a Context. The key constants are shared by the key list, the label map and
 * the when branches in getLocalizedAddressField, so a key string must match in all three to
 * resolve everywhere. getLocalizedSelectStateField builds on getLocalizedAddressField: it only
 * formats a prompt when that lookup returns a non-empty label. Null inputs and unrecognised keys
 * fall through to an empty string rather than throwing.
 */
package com.zaldevex.residentportal.common.components.addressview

import android.content.Context
import com.zaldevex.residentportal.R

/**
 * Singleton object, so postalAddressFields and mapAddressFieldKeysLabels are process-wide state
 * seen by every caller.
 */
object AddressHelper {

    // constants for address field keys

    const val KEY_ADDRESS_LINE_1 = "addressLine1"
    const val KEY_ADDRESS_LINE_2 = "addressLine2"
    const val KEY_ADDRESS_LINE_3 = "addressLine3"
    const val KEY_LOCALITY = "locality"
    const val KEY_DEPENDENT_LOCALITY = "dependentLocality"
    const val KEY_ADMINISTRATIVE_AREA = "administrativeArea"
    const val KEY_POSTAL_CODE = "postalCode"
    const val KEY_SORTING_CODE = "sortingCode"
    const val KEY_COUNTRY = "country"

    /**
     * Regional names for the administrative area; they appear in the label map and the when but
     * not in postalAddressFields.
     */
    const val KEY_AREA = "area"
    const val KEY_COUNTY = "county"
    const val KEY_DEPARTMENT = "department"
    const val KEY_DO_SI = "do_si"
    const val KEY_EMIRATE = "emirate"
    const val KEY_ISLAND = "island"
    const val KEY_OBLAST = "oblast"
    const val KEY_PARISH = "parish"
    const val KEY_PREFECTURE = "prefecture"
    const val KEY_PROVINCE = "province"
    const val KEY_STATE = "state"

    /**
     * Regional names for the locality level, handled like the administrative area variants above.
     */
    const val KEY_CITY = "city"
    const val KEY_DISTRICT = "district"
    const val KEY_POST_TOWN = "post_town"
    const val KEY_SUBURB = "suburb"
    const val KEY_NEIGHBORHOOD = "neighborhood"
    const val KEY_VILLAGE_TOWNSHIP = "villageTownship"
    const val KEY_TOWNLAND = "townland"

    /**
     * Regional names for the postal code, also absent from postalAddressFields.
     */
    const val KEY_EIRCODE = "eircode"
    const val KEY_PIN = "pin"
    const val KEY_POSTAL = "postal"
    const val KEY_ZIP = "zip"

    // constants for address field labels

    const val VALUE_ADDRESS_LINE_1 = "Address Line 1"
    const val VALUE_ADDRESS_LINE_2 = "Address Line 2"
    const val VALUE_ADDRESS_LINE_3 = "Address Line 3"
    const val VALUE_LOCALITY = "Locality"
    const val VALUE_DEPENDENT_LOCALITY = "Dependent Locality"
    const val VALUE_ADMINISTRATIVE_AREA = "Administrative Area"
    const val VALUE_POSTAL_CODE = "Postal Code"
    const val VALUE_SORTING_CODE = "Sorting Code"
    const val VALUE_COUNTRY = "Country"

    const val VALUE_AREA = "Area"
    const val VALUE_COUNTY = "County"
    const val VALUE_DEPARTMENT = "Department"
    const val VALUE_DO_SI = "Do/Si"
    const val VALUE_EMIRATE = "Emirate"
    const val VALUE_ISLAND = "Island"
    const val VALUE_OBLAST = "Oblast"
    const val VALUE_PARISH = "Parish"
    const val VALUE_PREFECTURE = "Prefecture"
    const val VALUE_PROVINCE = "Province"
    const val VALUE_STATE = "State"

    const val VALUE_CITY = "City"
    const val VALUE_DISTRICT = "District"
    const val VALUE_POST_TOWN = "Post Town"
    const val VALUE_SUBURB = "Suburb"
    const val VALUE_NEIGHBORHOOD = "Neighborhood"
    const val VALUE_VILLAGE_TOWNSHIP = "Village / Township"
    const val VALUE_TOWNLAND = "Townland"

    const val VALUE_EIRCODE = "Eircode"
    const val VALUE_PIN = "Pin"
    const val VALUE_POSTAL = "Postal"
    const val VALUE_ZIP = "Zip"

    /**
     * Declared as a var holding a mutable ArrayList, so any caller can reassign or edit it and
     * every other user sees the change; it keeps the nine core keys in this order.
     */
    var postalAddressFields: ArrayList<String> = arrayListOf(
        KEY_ADDRESS_LINE_1,KEY_ADDRESS_LINE_2, KEY_ADDRESS_LINE_3, KEY_LOCALITY,
        KEY_DEPENDENT_LOCALITY, KEY_ADMINISTRATIVE_AREA, KEY_POSTAL_CODE, KEY_SORTING_CODE, KEY_COUNTRY
    )

    /**
     * Covers all 31 keys, which is the same set the when below handles; a lookup with any other
     * key yields null from the map.
     */
    val mapAddressFieldKeysLabels: HashMap<String, String> = hashMapOf(
        KEY_ADDRESS_LINE_1 to VALUE_ADDRESS_LINE_1,
        KEY_ADDRESS_LINE_2 to VALUE_ADDRESS_LINE_2,
        KEY_ADDRESS_LINE_3 to VALUE_ADDRESS_LINE_3,
        KEY_LOCALITY to VALUE_LOCALITY,
        KEY_DEPENDENT_LOCALITY to VALUE_DEPENDENT_LOCALITY,
        KEY_ADMINISTRATIVE_AREA to VALUE_ADMINISTRATIVE_AREA,
        KEY_POSTAL_CODE to VALUE_POSTAL_CODE,
        KEY_SORTING_CODE to VALUE_SORTING_CODE,
        KEY_COUNTRY to VALUE_COUNTRY,

        KEY_AREA to VALUE_AREA,
        KEY_COUNTY to VALUE_COUNTY,
        KEY_DEPARTMENT to VALUE_DEPARTMENT,
        KEY_DO_SI to VALUE_DO_SI,
        KEY_EMIRATE to VALUE_EMIRATE,
        KEY_ISLAND to VALUE_ISLAND,
        KEY_OBLAST to VALUE_OBLAST,
        KEY_PARISH to VALUE_PARISH,
        KEY_PREFECTURE to VALUE_PREFECTURE,
        KEY_PROVINCE to VALUE_PROVINCE,
        KEY_STATE to VALUE_STATE,

        KEY_CITY to VALUE_CITY,
        KEY_DISTRICT to VALUE_DISTRICT,
        KEY_POST_TOWN to VALUE_POST_TOWN,
        KEY_SUBURB to VALUE_SUBURB,
        KEY_NEIGHBORHOOD to VALUE_NEIGHBORHOOD,
        KEY_VILLAGE_TOWNSHIP to VALUE_VILLAGE_TOWNSHIP,
        KEY_TOWNLAND to VALUE_TOWNLAND,

        KEY_EIRCODE to VALUE_EIRCODE,
        KEY_PIN to VALUE_PIN,
        KEY_POSTAL to VALUE_POSTAL,
        KEY_ZIP to VALUE_ZIP
    )

    /**
     * Returns "" when context or key is null, or when the key matches no branch. For example, key
     * "state" resolves R.string.lblState in the context's current locale, while "State", which is
     * a label rather than a key, returns "".
     */
    fun getLocalizedAddressField(context: Context?, key: String?): String {
        if ( context != null && key != null ) {
            // One branch per key, 31 in all, each reading its own resource, so adding a key means
            // adding a constant, a map entry and a branch here.
            return when ( key ) {
                KEY_ADDRESS_LINE_1 -> context.getString(R.string.lblAddressLine1)
                KEY_ADDRESS_LINE_2 -> context.getString(R.string.lblAddressLine2)
                KEY_ADDRESS_LINE_3 -> context.getString(R.string.lblAddressLine3)
                KEY_LOCALITY -> context.getString(R.string.lblLocality)
                KEY_DEPENDENT_LOCALITY -> context.getString(R.string.lblDependentLocality)
                KEY_ADMINISTRATIVE_AREA -> context.getString(R.string.lblAdministrativeArea)
                KEY_POSTAL_CODE -> context.getString(R.string.lblPostalCode)
                KEY_SORTING_CODE -> context.getString(R.string.lblSortingCode)
                KEY_COUNTRY -> context.getString(R.string.lblCountry)

                KEY_AREA -> context.getString(R.string.lblArea)
                KEY_COUNTY -> context.getString(R.string.lblCounty)
                KEY_DEPARTMENT -> context.getString(R.string.lblDepartment)
                KEY_DO_SI -> context.getString(R.string.lblDoSi)
                KEY_EMIRATE -> context.getString(R.string.lblEmirate)
                KEY_ISLAND -> context.getString(R.string.lblIsland)
                KEY_OBLAST -> context.getString(R.string.lblOblast)
                KEY_PARISH -> context.getString(R.string.lblParish)
                KEY_PREFECTURE -> context.getString(R.string.lblPrefecture)
                KEY_PROVINCE -> context.getString(R.string.lblProvince)
                KEY_STATE -> context.getString(R.string.lblState)

                KEY_CITY -> context.getString(R.string.lblCity)
                KEY_DISTRICT -> context.getString(R.string.lblDistrict)
                KEY_POST_TOWN -> context.getString(R.string.lblPostTown)
                KEY_SUBURB -> context.getString(R.string.lblSuburb)
                KEY_NEIGHBORHOOD -> context.getString(R.string.lblNeighborhood)
                KEY_VILLAGE_TOWNSHIP -> context.getString(R.string.lblVillageTownship)
                KEY_TOWNLAND -> context.getString(R.string.lblTownland)

                KEY_EIRCODE -> context.getString(R.string.lblEircode)
                KEY_PIN -> context.getString(R.string.lblPin)
                KEY_POSTAL -> context.getString(R.string.lblPostal)
                KEY_ZIP -> context.getString(R.string.lblZip)

                else -> ""
            }
        } else return ""
    }

    /**
     * Returns "" unless context and key are non-null and the key has a localized label; otherwise
     * it passes that label as the argument to R.string.formatSelectAdministrativeArea. For
     * example, key "province" formats the lblProvince text into that resource.
     */
    fun getLocalizedSelectStateField(context: Context?, key: String?): String {
        // The context null check also smart-casts context for the getString call below; the label
        // lookup runs twice, once here for emptiness and again as the format argument.
        return if (context != null && key != null && getLocalizedAddressField(context, key).isNotEmpty()) {
            context.getString(R.string.formatSelectAdministrativeArea, getLocalizedAddressField(context, key))
        } else {
            ""
        }
    }

}
