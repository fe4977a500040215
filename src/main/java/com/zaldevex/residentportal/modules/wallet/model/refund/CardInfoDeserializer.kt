/*
 * Turns a bank_info JSON value into a BankInfo without failing on unexpected shapes. Only a JSON
 * object is parsed; null, array or primitive input gives an empty BankInfo().
 */
package com.zaldevex.residentportal.modules.wallet.model.refund

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import java.lang.reflect.Type

class CardInfoDeserializer : JsonDeserializer<CardInfo>{
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CardInfo {
        return if(json.isJsonNull) {
            CardInfo()
        } else if(json.isJsonArray) {
            CardInfo()
        }else if(json.isJsonObject){
            // A fresh Gson has no registered adapters, so parsing the object does not call back
            // into this deserializer.
            Gson().fromJson(json, CardInfo::class.java)
        }else {
            CardInfo()
        }
    }
}
