/*
 * Deserializes a premium-calculation response into CalculateInsurancePremiumAWSResponseModel with
 * Gson. Only a JSON object is mapped field by field. An array, a primitive, JSON null or a null
 * element each yields a new default-constructed model, so deserialize never returns null.
 */
package com.zaldevex.residentportal.modules.insurance.phone.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zaldevex.residentportal.modules.insurance.phone.model.CalculateInsurancePremiumAWSResponseModel
import java.lang.reflect.Type

class CalculateInsurancePremiumAWSResponseModelDeserializer() :
    JsonDeserializer<CalculateInsurancePremiumAWSResponseModel?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CalculateInsurancePremiumAWSResponseModel? {
        return parseAsArrayList(json)
    }

    fun parseAsArrayList(json: JsonElement?): CalculateInsurancePremiumAWSResponseModel {
        return if (json != null) {
            val gson = Gson()
            // An array body is not mapped; it is treated like an empty response.
            if (json.isJsonArray) {
                CalculateInsurancePremiumAWSResponseModel()
            } else if (json.isJsonObject) {
                // This uses a plain Gson instead of the context, which keeps this deserializer
                // from being invoked again for the same type.
                gson.fromJson(
                    json,
                    CalculateInsurancePremiumAWSResponseModel::class.java
                )
            } else {
                CalculateInsurancePremiumAWSResponseModel()
            }
        } else CalculateInsurancePremiumAWSResponseModel()
    }
}
