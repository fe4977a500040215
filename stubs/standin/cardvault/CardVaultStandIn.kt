// Stands in for the card vault that a new card goes through before the backend saves it (secure connect: NetworkApis.getSecureConnectApi(), and the payment settings' secure_connect_url for a card tokenized first), and for the tokenization service that an international property's card form posts the number to (its settings: the backend's tokenex/getSettings).
package standin.cardvault

import org.json.JSONArray
import org.json.JSONObject
import standin.backend.BackendStandIn
import standin.backend.Call
import standin.backend.Reply
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Served on the backend stand-in's TLS listener under the vault's host and the tokenization service's host (both in
 * backend-seed.json's hosts). The vault checks a card number (digits, its brand's lengths, the Luhn check), tells its
 * brand, answers the payment type id that the property's available payment types (the backend's
 * payments/getAvailablePaymentTypes, for the caller's session) use for that brand, and keeps the number under a new
 * secure reference ("card_vault" in the backend's state, so a reset forgets it); a number that fails is refused with
 * the reason. The tokenization service keeps what it is sent under a token ("card_tokens") when the settings' key
 * (an HMAC of the client id, timestamp and scheme, good for [SETTINGS_MINUTES]) is right; the vault converts such a
 * token as it checks a number.
 */
object CardVaultStandIn {
    /** The vault's host in the live environment, the one the app runs in (AppConstants.SECURE_CONNECT_API_FOR_LIVE). */
    const val HOST = "secureconnect.portal.example"
    const val TOKENIZER_HOST = "api.tokenizer.example"
    const val CLIENT_ID = "resident-portal"
    const val SETTINGS_MINUTES = 20L
    private const val SCHEME = "PCI"
    private const val IBAN_SCHEME = "IBAN"
    private val STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
    private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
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
        BackendStandIn.routes["//$TOKENIZER_HOST"] = { c -> tokenize(c) }
        BackendStandIn.routes["tokenex/getSettings"] = { c -> answer { settings(c) } }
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
                val number = kept("card_tokens").optString(c.query["token"].orEmpty()).ifEmpty { throw Refused(400, "The card's token was not found.") }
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

    private fun settings(c: Call): Reply {
        BackendStandIn.session(c) ?: throw Refused(401, "Your session has expired. Please sign in again.")
        val stamp = LocalDateTime.now(ZoneOffset.UTC).format(STAMP)
        return Reply.ok(JSONObject().put("url", "https://$TOKENIZER_HOST/TokenServices/Tokenize").put("client_id", CLIENT_ID).put("timestamp", stamp)
            .put("scheme", SCHEME).put("auth_key", key(CLIENT_ID, stamp, SCHEME)).put("iban_scheme", IBAN_SCHEME).put("iban_auth_key", key(CLIENT_ID, stamp, IBAN_SCHEME)))
    }

    private fun key(vararg parts: String): String =
        Base64.getEncoder().encodeToString(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(parts.joinToString("|").toByteArray()))

    /** The tokenization service: {"Success", "Error", "ReferenceNumber", "Token"}, failures too with status 200 as it answers them. */
    private fun tokenize(c: Call): Reply {
        val b = c.json
        val stamp = runCatching { LocalDateTime.parse(b.optString("timestamp"), STAMP) }.getOrNull()
        val error = when {
            c.method != "POST" -> "Unknown call ${c.method} ${c.path}"
            b.optString("tokenexid") != CLIENT_ID || b.optString("authenticationKey") != key(b.optString("tokenexid"), b.optString("timestamp"), b.optString("tokenScheme")) ->
                "The authentication key is not valid."
            stamp == null || stamp.isBefore(LocalDateTime.now(ZoneOffset.UTC).minusMinutes(SETTINGS_MINUTES)) -> "The authentication key has expired."
            b.optString("data").isEmpty() -> "There is nothing to tokenize."
            else -> null
        }
        val reference = (1..12).map { random.nextInt(10) }.joinToString("")
        if (error != null) return Reply.ok(JSONObject().put("Success", false).put("Error", error).put("ReferenceNumber", reference))
        val token = generateSequence { (1..16).map { random.nextInt(10) }.joinToString("") }.first { !kept("card_tokens").has(it) }
        kept("card_tokens").put(token, b.optString("data"))
        return Reply.ok(JSONObject().put("Success", true).put("Error", "").put("ReferenceNumber", reference).put("Token", token))
    }
}
