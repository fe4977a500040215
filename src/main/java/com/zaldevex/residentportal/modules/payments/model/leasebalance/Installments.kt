/*
 * Wraps a JSON object of string pairs as a map; the nested deserializer parses the same element
 * twice, first into the wrapper and then into a HashMap that it stores.
 */
package com.zaldevex.residentportal.modules.payments.model.leasebalance

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.lang.reflect.Type
import java.util.HashMap

class Installments : Serializable {
    var mInstallmentsMap: Map<String, String>? = null

    fun getInstallments(): Map<String, String>? {
        return this.mInstallmentsMap
    }

    fun setInstallments(installmentsMap: Map<String, String>) {
        this.mInstallmentsMap = installmentsMap
    }

    class InstallmentsDeserializer : JsonDeserializer<Installments> {

        /**
         * Fresh Gson instances are used instead of context, so this deserializer does not call
         * itself again on the same element. Example: {"1":"250.00","2":"250.00"} yields a map of
         * those two entries.
         */
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Installments {
            val installments = Gson().fromJson<Installments>(json, Installments::class.java)
            val map: Map<String, String> = HashMap()
            val mTypeMap = object : TypeToken<HashMap<String, String>>(){}.type
            // The cast is unchecked and rests on mTypeMap describing a HashMap of strings.
            installments.setInstallments(Gson().fromJson<Any>(json, mTypeMap) as Map<String, String>)
            return installments
        }
    }
}
