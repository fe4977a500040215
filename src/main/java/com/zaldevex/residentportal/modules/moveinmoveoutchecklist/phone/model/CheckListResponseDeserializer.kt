/*
 * Turns a checklist JSON element into a Details object for Gson: deserialize hands the element to
 * parseAsArrayList, which maps only JSON objects and returns an empty Details for arrays, null,
 * JSON null or primitives.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.lang.reflect.Type

class CheckListResponseDeserializer : JsonDeserializer<Details> {

    override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ) = parseAsArrayList(json)

    fun parseAsArrayList(json: JsonElement?): Details {
        if (json != null) {
            val gson = Gson()
            return when {
                // An array body becomes an empty Details instead of being mapped as an object.
                json.isJsonArray -> Details()
                json.isJsonObject -> {
                    // Uses a fresh default Gson, called through the New Relic instrumentation
                    // wrapper.
                    return GsonInstrumentation.fromJson(gson, json, Details::class.java)
                }
                else -> Details()
            }
        }
        return Details()
    }
}
