// Stands in for TokenEx, the tokenization service that the app sends an IBAN (SEPA) or card number to before saving it:
// its settings for a client (which the backend hands out at tokenex/getSettings: the client id, a timestamp and the
// authentication key made for them) and its Tokenize call, served on the backend stand-in's listener as HOST.
package standin.tokenex

import org.json.JSONObject
import standin.backend.BackendStandIn
import standin.backend.Call
import standin.backend.Reply
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * A tokenize request must carry the client id, a timestamp of the last [VALID_FOR] and the authentication key that the
 * client's secret makes over "id|timestamp|scheme"; the data is kept in the vault under a new token, which only the
 * backend (the same client) reads back ([detokenize]).
 */
object TokenexStandIn {
    const val HOST = "vault.tokenex.example"
    const val TOKENIZE_PATH = "/TokenServices.svc/REST/Tokenize"
    const val CLIENT_ID = "7340921557891236"
    const val IBAN_SCHEME = "sixTOKENfour"
    const val CARD_SCHEME = "PCI"
    private val VALID_FOR = Duration.ofMinutes(20)
    private val TIMESTAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
    private val secret = UUID.randomUUID().toString().toByteArray()

    fun register() {
        BackendStandIn.routes["//$HOST"] = { c -> handle(c) }
    }

    /** The client's settings for a tokenize request now: the service's URL, id, timestamp and the keys for IBANs and cards. */
    fun settings(): JSONObject {
        val timestamp = LocalDateTime.now().format(TIMESTAMP)
        return JSONObject().put("url", "https://$HOST$TOKENIZE_PATH").put("client_id", CLIENT_ID).put("timestamp", timestamp)
            .put("iban_scheme", IBAN_SCHEME).put("iban_auth_key", key(timestamp, IBAN_SCHEME))
            .put("scheme", CARD_SCHEME).put("auth_key", key(timestamp, CARD_SCHEME))
    }

    /** The data a token stands for, or null. */
    @Synchronized
    fun detokenize(token: String): String? = vault().optString(token).ifEmpty { null }

    /** The tokens kept ("tokenex_vault" in the backend's state, so a reset forgets them). */
    private fun vault(): JSONObject = BackendStandIn.state.optJSONObject("tokenex_vault") ?: JSONObject().also { BackendStandIn.state.put("tokenex_vault", it) }

    private fun key(timestamp: String, scheme: String): String =
        Base64.getEncoder().encodeToString(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
            .doFinal("$CLIENT_ID|$timestamp|$scheme".toByteArray()))

    private fun handle(c: Call): Reply =
        if (c.method == "POST" && c.path == TOKENIZE_PATH) tokenize(c.json) else Reply.error(404, "Unknown call ${c.method} ${c.path}")

    @Synchronized
    private fun tokenize(body: JSONObject): Reply {
        val reference = UUID.randomUUID().toString().replace("-", "").take(12)
        fun fail(error: String) = Reply.ok(JSONObject().put("Success", false).put("Error", error).put("ReferenceNumber", reference))
        val timestamp = body.optString("timestamp")
        val scheme = body.optString("tokenScheme")
        val issued = runCatching { LocalDateTime.parse(timestamp, TIMESTAMP) }.getOrNull()
        if (body.optString("tokenexid") != CLIENT_ID || issued == null || body.optString("authenticationKey") != key(timestamp, scheme)) return fail("3000 : Invalid authentication key")
        if (issued.plus(VALID_FOR) < LocalDateTime.now()) return fail("3001 : Timestamp is expired")
        val data = body.optString("data").replace(" ", "")
        if (data.length < 10) return fail("2100 : Input data not valid")
        val token = if (scheme == IBAN_SCHEME) data.take(6) + UUID.randomUUID().toString().filter { it.isLetterOrDigit() }.take(data.length - 10).uppercase() + data.takeLast(4)
            else UUID.randomUUID().toString().replace("-", "")
        vault().put(token, data)
        return Reply.ok(JSONObject().put("Success", true).put("Error", "").put("ReferenceNumber", reference).put("Token", token)
            .put("TokenHMAC", Base64.getEncoder().encodeToString(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(token.toByteArray()))))
    }
}
