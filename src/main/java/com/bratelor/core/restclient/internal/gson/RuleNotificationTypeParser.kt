/*
 * Chooses the concrete RuleNotificationTarget subtype when reading JSON, and passes that subtype
 * explicitly when writing. Deserialization checks which of locationId and userUuids have a value,
 * then hands the same JSON back to the Gson context with that subtype's type. Serialization does
 * the same using the object's runtime subclass.
 */
package com.bratelor.core.restclient.internal.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.bratelor.core.restclient.model.rule.RuleNotificationTarget
import com.bratelor.core.restclient.util.isNullOrJsonNull
import java.lang.reflect.Type

internal class RuleNotificationTypeParser :
    JsonDeserializer<RuleNotificationTarget>, JsonSerializer<RuleNotificationTarget> {
    companion object {}

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RuleNotificationTarget {
        // Throws IllegalStateException if the element is not a JSON object.
        val jsonObject = json.asJsonObject
        // A key counts as present only when isNullOrJsonNull returns false for it, so
        // {"locationId": 7, "userUuids": null} is read as a location-only target.
        val locationIdExists = !jsonObject.get("locationId").isNullOrJsonNull()
        val userIdExists = !jsonObject.get("userUuids").isNullOrJsonNull()

        return when {
            // The case where both keys are present must be tested first, or one of the single-key
            // branches below would match and drop the other field.
            locationIdExists && userIdExists -> {
                context.deserialize(
                    json,
                    object : TypeToken<RuleNotificationTarget.LocationAndUser>() {}.type
                )
            }
            locationIdExists -> {
                context.deserialize(
                    json,
                    object : TypeToken<RuleNotificationTarget.Location>() {}.type
                )
            }
            // Reached when only userUuids has a value; if neither key has one, the else branch
            // fails with IllegalStateException.
            userIdExists -> {
                context.deserialize(json, object : TypeToken<RuleNotificationTarget.User>() {}.type)
            }
            else -> error("No location or user IDs found")
        }
    }

    override fun serialize(
        src: RuleNotificationTarget,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Each branch passes the subclass's own type instead of the declared base type, so the
        // context is asked for that subclass's representation.
        return when (src) {
            is RuleNotificationTarget.Location -> {
                context.serialize(src, object : TypeToken<RuleNotificationTarget.Location>() {}.type)
            }
            is RuleNotificationTarget.LocationAndUser -> {
                context.serialize(src, object : TypeToken<RuleNotificationTarget.LocationAndUser>() {}.type)
            }
            is RuleNotificationTarget.User -> {
                context.serialize(src, object : TypeToken<RuleNotificationTarget.User>() {}.type)
            }
        }
    }
}
