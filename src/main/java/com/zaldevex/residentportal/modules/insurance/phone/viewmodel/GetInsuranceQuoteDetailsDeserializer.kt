/*
 * Deserializes quote-details JSON into InsuranceQuoteDetailsModelNew. Only a JSON object is mapped
 * by a fresh Gson. A null element, an array or any other JSON shape becomes a new default model,
 * so callers get a non-null object.
 */
package com.zaldevex.residentportal.modules.insurance.phone.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zaldevex.residentportal.modules.insurance.phone.model.InsuranceQuoteDetailsModelNew
import java.lang.reflect.Type

class GetInsuranceQuoteDetailsDeserializer() : JsonDeserializer<InsuranceQuoteDetailsModelNew?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): InsuranceQuoteDetailsModelNew? {
        return parseAsArrayList(json)
    }

    fun parseAsArrayList(json: JsonElement?): InsuranceQuoteDetailsModelNew {
        return if (json != null) {
            val gson = Gson()
            // An array has no quote fields to read, so an empty model stands in for it.
            if (json.isJsonArray) {
                InsuranceQuoteDetailsModelNew()
            } else if (json.isJsonObject) {
                // This uses a plain Gson rather than the context, which avoids calling back into
                // this deserializer.
                gson.fromJson(json, InsuranceQuoteDetailsModelNew::class.java)
            } else {
                InsuranceQuoteDetailsModelNew()
            }
        } else InsuranceQuoteDetailsModelNew()
    }
}
