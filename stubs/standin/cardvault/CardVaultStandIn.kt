// Stands in for the card vault that a new card goes through before the backend saves it (secure connect: NetworkApis.getSecureConnectApi(), and the payment settings' secure_connect_url for a card that an international property's card form tokenized first at TokenEx, standin.tokenex.TokenexStandIn).
package standin.cardvault

import org.json.JSONArray
import org.json.JSONObject
import standin.backend.BackendStandIn
import standin.backend.Call
import standin.backend.Reply
import standin.tokenex.TokenexStandIn
import java.security.SecureRandom

/**
 * Served on the backend stand-in's TLS listener under the vault's host (in backend-seed.json's hosts). The vault checks a card number (digits, its brand's lengths, the Luhn check), tells its
 * brand, answers the payment type id that the property's available payment types (the backend's
 * payments/getAvailablePaymentTypes, for the caller's session) use for that brand, and keeps the number under a new
 * secure reference ("card_vault" in the backend's state, so a reset forgets it); a number that fails is refused with
 * the reason. It converts a token of TokenEx's vault as it checks a number.
 */
object CardVaultStandIn {
    /** The vault's host in the live environment, the one the app runs in (AppConstants.SECURE_CONNECT_API_FOR_LIVE). */
    const val HOST = "secureconnect.portal.example"
    private val random = SecureRandom()

    /** Brand, the number's leading digits (IIN ranges) and the lengths the brand issues. */
    private val BRANDS = listOf(
        Triple("American Express", Regex("3[47]\\d*"), listOf(15)),
        Triple("Discover", Regex("(6011|65|64[4-9])\\d*"), (16..19).toList()),
        Triple("MasterCard", Regex("(5[1-5]|222[1-9]|22[3-9]\\d|2[3-6]\\d\\d|27[01]\\d|2720)\\d*"), listOf(16)),
        Triple("Visa", Regex("4\\d*"), listOf(13, 16, 19)))

    private class Refused(val status: Int, reason: String) : Exception(reason)

    @JvmStatic
    @Synchronized
    fun start() {
        BackendStandIn.start()
        BackendStandIn.routes["//$HOST"] = { c -> answer { vault(c) } }
    }

    /** The card kept under the secure [reference] ("number", "brand", "payment_type_id", "masked"), or null. */
    @JvmStatic
    fun card(reference: String?): JSONObject? = kept("card_vault").optJSONObject(reference ?: "")

    private fun kept(name: String): JSONObject = BackendStandIn.state.optJSONObject(name) ?: JSONObject().also { BackendStandIn.state.put(name, it) }

    private fun answer(block: () -> Reply): Reply = try { block() } catch (e: Refused) { Reply.error(e.status, e.message.orEmpty()) }

    private fun vault(c: Call): Reply {
        BackendStandIn.session(c) ?: throw Refused(401, "Your session has expired. Please sign in again.")
        return when {
            c.method == "GET" && c.query["action"] == "convert_tokenex" -> {
                val number = TokenexStandIn.detokenize(c.query["token"].orEmpty()) ?: throw Refused(400, "The card's token was not found.")
                val (reference, card) = keep(c, number)
                Reply.ok(JSONObject().put("success", true).put("payment_type_id", card.getString("payment_type_id")).put("masked_cc_num", card.getString("masked"))
                    .put("secure_reference_number", reference).apply { flags().forEach { (k, v) -> put(k, v) } })
            }
            c.method == "GET" && c.query["secure_data_type_id"] == "2" -> {
                val (reference, card) = keep(c, c.query["cc_card_number"].orEmpty())
                val pairs = listOf("management_company_id" to c.query["management_company_id"].orEmpty(), "payment_type_id" to card.getString("payment_type_id"),
                    "cc_card_number" to card.getString("masked"), "secure_reference_number" to reference) + flags()
                Reply.ok(JSONArray(pairs.map { (k, v) -> JSONObject().put("name", k).put("value", v) }))
            }
            else -> throw Refused(404, "Unknown call ${c.method} ${c.path}")
        }
    }

    /** A card's kind: the vault tells the brand alone, so every card is a plain credit card. */
    private fun flags(): List<Pair<String, Any>> = listOf("is_debit_card" to false, "is_credit_card" to true, "is_check_card" to false, "is_gift_card" to false,
        "is_prepaid_card" to false, "is_international_card" to false, "is_commercial_card" to false)

    /** Checks [number] and keeps it under a new secure reference: the reference and the card kept, or [Refused] with the reason. */
    private fun keep(c: Call, number: String): Pair<String, JSONObject> {
        if (!Regex("\\d{12,19}").matches(number)) throw Refused(400, "Please enter a card number of 12 to 19 digits.")
        val (brand, _, lengths) = BRANDS.firstOrNull { it.second.matches(number) } ?: throw Refused(400, "This card's brand is not supported.")
        if (number.length !in lengths) throw Refused(400, "A $brand card number has ${lengths.joinToString(" or ")} digits.")
        val luhn = number.reversed().mapIndexed { i, ch -> (ch - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum()
        if (luhn % 10 != 0) throw Refused(400, "This card number is not valid. Please check it and try again.")
        val available = JSONObject(BackendStandIn.routes.getValue("payments/getAvailablePaymentTypes")(Call("payments", "getAvailablePaymentTypes", emptyMap(), JSONObject(), c.token)).body)
            .optJSONArray("available") ?: JSONArray()
        val type = (0 until available.length()).map { available.getJSONObject(it) }.firstOrNull { it.optString("name").replace(" ", "").equals(brand.replace(" ", ""), true) }
            ?: throw Refused(400, "$brand cards are not accepted at this property.")
        val reference = generateSequence { (1_000_000_000L + (random.nextLong() and Long.MAX_VALUE) % 9_000_000_000L).toString() }.first { !kept("card_vault").has(it) }
        val card = JSONObject().put("number", number).put("brand", brand).put("payment_type_id", type.getString("id")).put("masked", "X".repeat(number.length - 4) + number.takeLast(4))
        kept("card_vault").put(reference, card)
        return reference to card
    }
}
