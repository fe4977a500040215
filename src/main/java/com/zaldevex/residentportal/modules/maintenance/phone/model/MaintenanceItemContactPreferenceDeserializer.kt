/*
 * Builds a MaintenanceItemContactPreference by hand from loosely typed JSON. deserialize picks the
 * object with firstObject, copies each field through text or bool, then resolves phone_numbers.
 * Those helpers never throw on a wrong type: a missing, null or non-primitive value becomes "" or
 * false.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Reads contact_preference whether it comes as an object or a list of them (the first counts), and
 * phone_numbers as a string, a phone object or a list of phone objects (the first counts).
 */
class MaintenanceItemContactPreferenceDeserializer : JsonDeserializer<MaintenanceItemContactPreference> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): MaintenanceItemContactPreference {
        val preference = MaintenanceItemContactPreference()
        // A null or primitive input, or an array with no object in it, returns the preference with
        // its field defaults.
        val jsonObject = firstObject(json) ?: return preference
        preference.customerId = text(jsonObject.get("customer_id"))
        preference.name = text(jsonObject.get("name"))
        preference.emailAddress = text(jsonObject.get("email_address"))
        preference.respondRequestTypeId = text(jsonObject.get("respond_request_type_id"))
        // Set here first so that a phone object's own is_primary, when present, can override it
        // below.
        preference.isPrimary = bool(jsonObject.get("is_primary"))
        val phones = jsonObject.get("phone_numbers")
        val phone = firstObject(phones)
        // With no phone object, phone_numbers is read as a string. An array holding only strings
        // goes to text(), which gives "" for a non-primitive.
        if (phone != null) {
            preference.phoneNumbers = text(phone.get("phone_number"))
            // has() guards the override, so a phone object without is_primary keeps the top-level
            // value instead of resetting it to false.
            if (phone.has("is_primary")) preference.isPrimary = bool(phone.get("is_primary"))
        } else preference.phoneNumbers = text(phones)
        return preference
    }

    private fun firstObject(element: JsonElement?): JsonObject? = when {
        element == null || element.isJsonNull -> null
        element.isJsonObject -> element.asJsonObject
        // For example, ["x", {a}, {b}] yields a: non-object entries are skipped and later objects
        // are ignored.
        element.isJsonArray -> element.asJsonArray.firstOrNull { it.isJsonObject }?.asJsonObject
        else -> null
    }

    private fun text(element: JsonElement?): String =
        if (element != null && element.isJsonPrimitive) element.asString else ""

    private fun bool(element: JsonElement?): Boolean = when {
        element == null || !element.isJsonPrimitive -> false
        // A JSON true or false is read as is. A string or number counts as true only as "1" or as
        // "true" in any case, so 1 and "TRUE" are true, while "yes", 2 and 1.0 are false.
        element.asJsonPrimitive.isBoolean -> element.asBoolean
        else -> element.asString == "1" || element.asString.equals("true", true)
    }
}
