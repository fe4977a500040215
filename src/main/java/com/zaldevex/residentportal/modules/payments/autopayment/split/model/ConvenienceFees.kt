/*
 * Turns a JSON object whose keys each hold a fee entry into a ConvenienceFees carrying a
 * String-to-InstallmentFees map; installmentFees only reads and writes the lateinit backing map.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.model

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.HashMap

/**
 * Convenience fees model
 *
 */
class ConvenienceFees {
    /**
     * Installment Fees map
     */
    lateinit var mStringNumberMap: Map<String, InstallmentFees>
    /**
     * Reading this before any assignment throws UninitializedPropertyAccessException.
     */
    var installmentFees: Map<String, InstallmentFees>
        get() = mStringNumberMap
        set(stringNumberMap) {
            this.mStringNumberMap = stringNumberMap
        }

    /**
     * installment fees deserializer, reads the json object as a map of installment fees
     */
    class InstallmentFeesDeserializer :
        JsonDeserializer<ConvenienceFees> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ConvenienceFees {
            // A fresh Gson has no adapters registered, so parsing here cannot re-enter this
            // deserializer.
            val gson = Gson()
            val fees: ConvenienceFees = gson.fromJson(json, ConvenienceFees::class.java)
            var feesMap: MutableMap<String, InstallmentFees> = HashMap()
            val type = object : TypeToken<HashMap<String?, InstallmentFees?>?>() {}.type
            // Each top-level key becomes an entry, so {"3":{"fee":2}} gives key "3" with fee 2.
            feesMap = Gson().fromJson(json, type)
            fees.installmentFees = feesMap
            return fees
        }
    }
}
