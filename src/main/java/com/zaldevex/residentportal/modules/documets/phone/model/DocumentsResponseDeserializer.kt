/*
 * Turns a JSON element into a DocumentsResponseModel for a Gson instance that registers this class
 * as that type's deserializer. deserialize sends JSON objects to parseParentObject and answers any
 * other element with a new model, so it never returns null. parseParentObject reads the details,
 * amount, repayment_id and taxes keys and has the context decode taxes into Tax objects.
 */
package com.zaldevex.residentportal.modules.documets.phone.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Tax
import java.lang.reflect.Type
import java.util.ArrayList

class DocumentsResponseDeserializer : JsonDeserializer<DocumentsResponseModel> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement, typeOfT: Type,
        context: JsonDeserializationContext
    ): DocumentsResponseModel {


        val response: DocumentsResponseModel
        // JSON null, arrays and primitives all end in a new DocumentsResponseModel rather than an
        // exception.
        if (json.isJsonObject) {
            response = parseParentObject(json, context)
        } else if (json.isJsonNull) {
            response = DocumentsResponseModel()
        } else {
            response = DocumentsResponseModel()
        }
        return response
    }

    private fun parseParentObject(
        json: JsonElement,
        context: JsonDeserializationContext
    ): DocumentsResponseModel {
        var dataModel: DocumentsResponseModel
        // Any exception raised in this block is caught below and replaced by a new model, so
        // parsing errors never reach Gson's caller.
        try {
            val taxes = ArrayList<Tax>()
            val jsonObject = json.asJsonObject
            val details = jsonObject.get("details")
            val amount = jsonObject.get("amount")
            val repaymentId = jsonObject.get("repayment_id")
            val taxesItem = jsonObject.get("taxes")
            // taxes may be an array of tax objects or a single object, and either becomes entries
            // in the list; any other shape leaves the list empty. If the key is absent, get
            // returns null and this call throws, which the catch absorbs.
            if (taxesItem.isJsonArray) {
                val taxArray = taxesItem.asJsonArray
                for (taxObj in taxArray) {
                    val taxDetails =
                        context.deserialize<Tax>(taxObj, Tax::class.java)
                    taxes.add(taxDetails)
                }
            } else if (taxesItem.isJsonObject) {
                val taxDetails =
                    context.deserialize<Tax>(taxesItem, Tax::class.java)
                taxes.add(taxDetails)
            }
            dataModel = DocumentsResponseModel()


        } catch (ex: java.lang.Exception) {
            dataModel = DocumentsResponseModel()
        }
        return dataModel
    }
}
