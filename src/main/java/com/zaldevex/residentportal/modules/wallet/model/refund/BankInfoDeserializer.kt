/*
 * Turns a card_info JSON value into a CardInfo without failing on unexpected shapes. Only a JSON
 * object is parsed; null, array or primitive input gives an empty CardInfo().
 */
package com.zaldevex.residentportal.modules.wallet.model.refund

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import java.lang.reflect.Type

class BankInfoDeserializer : JsonDeserializer<BankInfo>{
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BankInfo {
        return if(json.isJsonNull) {
            BankInfo()
        } else if(json.isJsonArray) {
            BankInfo()
        }else if(json.isJsonObject){
            // A fresh Gson has no registered adapters, so parsing the object does not call back
            // into this deserializer.
            Gson().fromJson(json, BankInfo::class.java)
        }else {
            BankInfo()
        }
    }
}
