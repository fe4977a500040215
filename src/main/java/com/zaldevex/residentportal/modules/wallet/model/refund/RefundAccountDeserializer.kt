/*
 * Builds a RefundAccount by hand from one refund_accounts entry. deserialize sends JSON objects to
 * parseParentObject and answers every other input with an empty RefundAccount. parseParentObject
 * reads the scalar fields through shared JsonElement helpers. It then decides, from the shapes of
 * card_info and bank_info, which nested payloads to parse through the Gson context, and copies
 * everything onto the new object.
 */
package com.zaldevex.residentportal.modules.wallet.model.refund

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zaldevex.residentportal.common.asBooleanOrFalse
import com.zaldevex.residentportal.common.asStringOrBlank
import com.zaldevex.residentportal.common.getOrNull
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import java.lang.reflect.Type

class RefundAccountDeserializer : JsonDeserializer<RefundAccount> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RefundAccount {
        // Only an object carries account data. Null and every other shape give a default
        // RefundAccount with blank id fields and null card, bank and preference values.
        return if (json.isJsonObject) {
            parseParentObject(json, context)
        } else if (json.isJsonNull) {
            RefundAccount()
        } else {
            RefundAccount()
        }
    }

    private fun parseParentObject(json: JsonElement, context: JsonDeserializationContext): RefundAccount {
        val refundAccount = RefundAccount()

        if(json.isJsonNull) return refundAccount

        val obJson = json.asJsonObject

        val id = obJson.getOrNull("id").asStringOrBlank()
        val paymentTypeId = obJson.getOrNull("payment_type_id").asStringOrBlank()
        val isPreferredRefundAccount = obJson.getOrNull("is_preferred_refund_account").asBooleanOrFalse()
        val nickname = obJson.getOrNull("nickname").asStringOrBlank()
        val paymentAccountId = obJson.getOrNull("payment_account_id").asStringOrBlank()
        val customerPaymentAccountId = obJson.getOrNull("customer_payment_account_id").asStringOrBlank()

        val cardInfoJson = obJson.getOrNull("card_info")

        val bankInfoJson = obJson.getOrNull("bank_info")

        // Only a JSON object is ever parsed; any pairing of null, array or primitive leaves that
        // side null. For example, card_info as an object with bank_info as an array falls into the
        // cardInfo-only branch, which sets bankInfo to null.
        if(cardInfoJson.isJsonNull && bankInfoJson.isJsonNull){
            refundAccount.cardInfo = null
            refundAccount.bankInfo = null
        } else if(cardInfoJson.isJsonArray && bankInfoJson.isJsonArray) {
            refundAccount.cardInfo = null
            refundAccount.bankInfo = null
        } else if (cardInfoJson.isJsonObject && bankInfoJson.isJsonObject) {
            // context.deserialize runs whichever adapter the calling Gson holds for CardInfo and
            // BankInfo, such as CardInfoDeserializer and BankInfoDeserializer if they are
            // registered there.
            refundAccount.cardInfo = context.deserialize(cardInfoJson, CardInfo::class.java)
            refundAccount.bankInfo = context.deserialize(bankInfoJson, BankInfo::class.java)
        } else if(cardInfoJson.isJsonObject) {
            refundAccount.cardInfo = context.deserialize(cardInfoJson, CardInfo::class.java)
            refundAccount.bankInfo = null
        } else if(bankInfoJson.isJsonObject) {
            refundAccount.cardInfo = null
            refundAccount.bankInfo = context.deserialize(bankInfoJson, BankInfo::class.java)
        } else {
            refundAccount.cardInfo = null
            refundAccount.bankInfo = null
        }

        // The scalars are assigned after the nested payloads. The order has no effect, because
        // each branch above only touches cardInfo and bankInfo.
        refundAccount.id = id
        refundAccount.paymentTypeId = paymentTypeId
        refundAccount.isPreferredRefundAccount = isPreferredRefundAccount
        refundAccount.nickname = nickname
        refundAccount.paymentAccountId = paymentAccountId
        refundAccount.customerPaymentAccountId = customerPaymentAccountId

        return refundAccount
    }
}
