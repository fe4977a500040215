/*
 * Describes one country's address format, filled by Gson through the SerializedName keys, and
 * works out from its format string which address fields to show and their labels. Each derived
 * property is recomputed on every read: the format is split into keys, the keys are filtered
 * against AddressHelper.postalAddressFields, and the kept keys are mapped to labels.
 */
package com.zaldevex.residentportal.common.components.addressview.models

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.components.addressview.AddressHelper

data class CountryObject(

    @SerializedName("country_code") var countryCode: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("format") var format: String = "",
    @SerializedName("postal_code_pattern") var postalCodePattern: String = "",
    @SerializedName("subdivision_depth") var subdivisionDepth: Int = 0,
    @SerializedName("required_fields") var requiredFields: List<String> = listOf(),
    @SerializedName("uppercase_fields") var uppercaseFields: List<String> = listOf(),
    @SerializedName("administrative_area_type") var administrativeAreaType: String = "",
    @SerializedName("locality_type") var localityType: String = "",
    @SerializedName("dependent_locality_type") var dependentLocalityType: String = "",
    @SerializedName("postal_code_type") var postalCodeType: String = "",
    @SerializedName("administrative_areas") var administrativeAreas: List<AdministrativeArea> = listOf(),
    @SerializedName("generic") var generic: Boolean = false,
    @SerializedName("postal_code_prefix") var postalCodePrefix: String = "",
    @SerializedName("locale") var locale: String = "",
    @SerializedName("local_format") var localFormat: String = ""
){

    // Field keys taken from the format string, split on whitespace, commas and dashes, with "%" removed
    val listOfAcceptableKeys: List<String> get() {
        if (format.isNotBlank()) {
            // A format of "%givenName %familyName\n%organization" gives ["givenName",
            // "familyName", "organization"]; a format starting with a separator yields an empty
            // first key.
            return format.split(Regex("[\\n\\s,-]+")).map { key -> key.replace("%", "") }
        } else {
            return listOf()
        }
    }

    val retainedFields: List<String> get() {
        // A copy is made so retainAll filters a mutable list, keeping the format's order and any
        // repeated keys.
        val splittedFormat = listOfAcceptableKeys.toMutableList()
        splittedFormat.retainAll { field -> AddressHelper.postalAddressFields.contains(field) }
        return splittedFormat.toList()
    }

    val translatedRetainedFields: List<String> get() {
        // The cast needs a label for every retained key; a key absent from the map gives null and
        // the cast throws.
        return retainedFields.map { field -> AddressHelper.mapAddressFieldKeysLabels[field] as String }.toList()
    }

    /**
     * Unlike the cast above, a type with no label falls back to an empty string.
     */
    fun administrativeAreaLabel() = AddressHelper.mapAddressFieldKeysLabels[administrativeAreaType] ?: ""
    fun postalCodeLabel() = AddressHelper.mapAddressFieldKeysLabels[postalCodeType] ?: ""
    fun localityLabel() = AddressHelper.mapAddressFieldKeysLabels[localityType] ?: ""
    fun dependantLocalityLabel() = AddressHelper.mapAddressFieldKeysLabels[dependentLocalityType] ?: ""

}
