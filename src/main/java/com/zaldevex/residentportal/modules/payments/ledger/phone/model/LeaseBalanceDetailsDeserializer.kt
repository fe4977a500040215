/*
 * Turns one balance-detail JSON element into a BalanceDetailsItem for Gson. Objects are read field
 * by field, and each Tax entry is deserialized through the context. JSON null, any other element
 * type and any exception raised while reading all give a default item, so this deserializer never
 * throws.
 */
package com.zaldevex.residentportal.modules.payments.ledger.phone.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.zaldevex.residentportal.modules.payments.ledger.common.model.BalanceDetailsItem
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Tax
import java.lang.reflect.Type

class LeaseBalanceDetailsDeserializer : JsonDeserializer<BalanceDetailsItem> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BalanceDetailsItem {
        return when {
            json.isJsonObject -> parseParentObject(json, context)
            json.isJsonNull -> BalanceDetailsItem()
            else -> BalanceDetailsItem() // Handle unexpected types gracefully
        }
    }

    private fun parseParentObject(
        json: JsonElement,
        context: JsonDeserializationContext
    ): BalanceDetailsItem {
        return try {
            val taxList = mutableListOf<Tax>()

            val jsonObject = json.asJsonObject
            val details = jsonObject.get("details")
            val amount = jsonObject.get("amount")
            val repaymentId = jsonObject.get("repayment_id")
            // A missing key yields Kotlin null here, and the isJsonArray call then throws. The
            // catch below turns that into a default item. A missing "details" or "amount" key
            // fails the same way.
            val taxData = jsonObject["taxes"]

            // Handle "taxes" as JsonArray or JsonObject
            if (taxData.isJsonArray) {
                val taxArray = taxData.asJsonArray
                for (taxElement in taxArray) {
                    taxList.add(context.deserialize(taxElement, Tax::class.java))
                }
            } else if (taxData.isJsonObject) {
                taxList.add(context.deserialize(taxData, Tax::class.java))
            }

            // Create BalanceDetailsItem with parsed data
            BalanceDetailsItem().apply {
                // For explicit JSON nulls, details becomes "" and amount becomes "0". Details are
                // also trimmed.
                this.details = if (details is JsonNull) "" else details.asString.trim()
                this.amount = if (amount is JsonNull) "0" else amount.asString
                // Because of the safe call, a missing repayment_id gives null here instead of
                // throwing.
                this.repaymentId = if (repaymentId is JsonNull) "" else repaymentId?.asString
                this.listOfTaxes = taxList
                // The tax total is always left blank by this deserializer.
                this.taxTotal = ""
            }
        } catch (e: Exception) {
            BalanceDetailsItem()
        }
    }
}
