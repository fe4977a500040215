package com.bratelor.core.restclient.internal.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Handles deserialization of values that could represent a Boolean type, including numbers
 * and the string "1".
 */
internal class BooleanTypeDeserializer : JsonDeserializer<Boolean> {

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): Boolean {
        val jsonPrimitive = json.asJsonPrimitive
        // Only an integer part of 1 counts: 1 and 1.7 are true, 0 and 2 false.
        return if (jsonPrimitive.isNumber) {
            jsonPrimitive.asInt == 1
        } else {
            // For strings, "true" in any case or "1" is true; anything else is false.
            jsonPrimitive.asBoolean || jsonPrimitive.asString == "1" // Handles Strings and Characters
        }
    }

}
