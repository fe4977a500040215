// Stands in for the backend's calls that add the payment methods the select payment type screen offers besides a card or a bank account typed in: customer_plaid_items/getInactiveAccounts, payment_accounts/create_setup_intent (Stripe), pnm_order/getDetails (PayNearMe, for Cash App Pay), tokenex/getSettings, errors/recordError, and payment_accounts/add for an inactive linked account, a Stripe setup intent, Cash App Pay, SEPA and PAD (other adds go on to PaymentRoutes'); registers the PayNearMe and TokenEx stand-ins.
package standin.backend

import org.json.JSONArray
import org.json.JSONObject
import standin.backend.BackendStandIn.lease
import standin.backend.BackendStandIn.property
import standin.backend.BackendStandIn.resident
import standin.backend.BackendStandIn.routes
import standin.backend.BackendStandIn.session
import standin.paynearme.PayNearMeStandIn
import standin.tokenex.TokenexStandIn
import java.math.BigInteger
import java.time.LocalDate
import java.util.UUID

object PaymentMethodRoutes {
    /** The key the app sends a setup intent's id under. */
    private const val SETUP_INTENT = "steup_intent_key"

    fun register() {
        PayNearMeStandIn.register()
        TokenexStandIn.register()
        routes["customer_plaid_items/getInactiveAccounts"] = { c -> onLease(c) { _, r ->
            Reply.ok(JSONObject().put("plaid_inactive_accounts", JSONArray(inactiveAccounts(r).map { (item, a) ->
                JSONObject().put("plaid_account_id", a.getString("plaid_account_id")).put("name", a.optString("name")).put("routing_number", a.optString("routing_number"))
                    .put("account_number_masked", "XXXX" + a.optString("mask")).put("customer_plaid_item_id", item.get("id").toString())
            })))
        } }
        routes["payment_accounts/create_setup_intent"] = { c -> onLease(c) { l, r -> createSetupIntent(c.json, l, r) } }
        routes["pnm_order/getDetails"] = { c -> onLease(c) { l, r ->
            if (property(l.getInt("property_id"))?.optJSONObject("payment_settings")?.optBoolean("is_cash_app_pay_enabled") != true)
                return@onLease Reply.error(400, "Cash App Pay is not available at this property.")
            val (order, isNew) = PayNearMeStandIn.order(r.get("customer_id").toString())
            Reply.ok(JSONObject().put("success", true).put("code", 200).put("data", JSONObject().put("order_identifier", order.orderIdentifier)
                .put("secure_smart_token", order.smartToken).put("is_new_order", isNew).put("customer_identifier", order.customerIdentifier)))
        } }
        routes["tokenex/getSettings"] = { c -> onLease(c) { _, _ -> Reply.ok(TokenexStandIn.settings()) } }
        routes["errors/recordError"] = { c -> onLease(c) { _, r ->
            (r.optJSONArray("error_records") ?: JSONArray().also { r.put("error_records", it) }).put(c.json); Reply.ok()
        } }
        val add = routes.getValue("payment_accounts/add")
        routes["payment_accounts/add"] = { c -> onLease(c) { l, r -> addAccount(c.json, l, r) ?: add(c) } }
    }

    /** The bank accounts of the resident's linked items (plaid_items' linked_accounts) that are not in the wallet, with their item. */
    private fun inactiveAccounts(r: JSONObject): List<Pair<JSONObject, JSONObject>> {
        val active = list(accounts(r)).map { it.optString("plaid_account_id") }.toSet()
        return list(r.optJSONArray("plaid_items")).flatMap { item -> list(item.optJSONArray("linked_accounts")).map { item to it } }
            .filter { (_, a) -> a.getString("plaid_account_id") !in active }
    }

    /** The payment types the property offers (the seed's payment_types), by id. */
    private fun offered(l: JSONObject): Map<String, JSONObject> = list(property(l.getInt("property_id"))?.optJSONArray("payment_types")).associateBy { it.getString("id") }

    /** A Stripe setup intent for a card (20) or a bank account (22), kept on the resident until a payment method is saved with it. */
    private fun createSetupIntent(body: JSONObject, l: JSONObject, r: JSONObject): Reply {
        val type = body.optString("payment_type_id")
        if (type !in listOf("20", "22") || type !in offered(l)) return Reply.error(400, "This payment method is not available at this property.")
        val id = "seti_" + UUID.randomUUID().toString().replace("-", "").take(24)
        val intents = r.optJSONArray("setup_intents") ?: JSONArray().also { r.put("setup_intents", it) }
        intents.put(JSONObject().put("id", id).put("payment_type_id", type).put("status", "requires_payment_method"))
        return Reply.ok(JSONObject().put("setup_intent", id).put("client_secret", id + "_secret_" + UUID.randomUUID().toString().replace("-", ""))
            .put("customer_key", "cus_" + r.get("customer_id")).put("ephemeral_key", "ek_test_" + UUID.randomUUID().toString().replace("-", ""))
            .put("account_key", "pk_test_" + l.getInt("property_id")).put("is_test_client", true))
    }

    /** The adds this file answers, by what the body holds; null for the rest (cards and bank accounts typed in). */
    private fun addAccount(body: JSONObject, l: JSONObject, r: JSONObject): Reply? {
        val type = body.optString("payment_type_id")
        val bank = body.optJSONObject("bank_info")
        val account = when {
            body.has("customer_plaid_item_id") -> inactiveAccount(body, r)
            body.has(SETUP_INTENT) -> setupIntentAccount(body, l, r)
            type == "26" -> cashAppAccount(body, l, r)
            body.has("sepa_info") -> sepaAccount(body, l)
            bank != null && bank.has("bank_transit_number") -> padAccount(body, bank, l)
            else -> return null
        }
        if (account !is JSONObject) return account as Reply
        if (accounts(r).length() >= PaymentRoutes.MAX_PAYMENT_METHODS) return Reply.error(400, "You can save at most ${PaymentRoutes.MAX_PAYMENT_METHODS} payment methods.")
        account.put("id", (100000 + Math.abs(UUID.randomUUID().hashCode() % 900000)).toString()).put("created_on", LocalDate.now().toString())
            .put("is_default_account", false).put("created_by_name", r.optString("first_name") + " " + r.optString("last_name"))
        accounts(r).put(account)
        return Reply.ok(account)
    }

    /** An inactive linked account made a wallet bank account. */
    private fun inactiveAccount(body: JSONObject, r: JSONObject): Any {
        val (item, linked) = inactiveAccounts(r).firstOrNull { (item, a) -> item.get("id").toString() == body.optString("customer_plaid_item_id") && a.getString("plaid_account_id") == body.optString("account_id") }
            ?: return Reply.error(404, "This bank account is no longer available to add.")
        return JSONObject().put("payment_type_id", "4").put("nickname", linked.optString("name")).put("plaid_account_id", linked.getString("plaid_account_id"))
            .put("customer_plaid_item_id", item.get("id").toString()).put("bank_info", JSONObject().put("bank_name", item.optString("institution_name"))
                .put("routing_number", linked.optString("routing_number")).put("account_number_masked", "XXXX" + linked.optString("mask"))
                .put("account_type_id", if (linked.optString("subtype") == "savings") 2 else 1).put("name_on_account", r.optString("first_name") + " " + r.optString("last_name"))
                .put("plaid_verification_status", body.optString("verification_status")))
    }

    /** The card or bank account set up at Stripe with one of the resident's setup intents (each saves one method). */
    private fun setupIntentAccount(body: JSONObject, l: JSONObject, r: JSONObject): Any {
        val type = body.optString("payment_type_id")
        val intent = list(r.optJSONArray("setup_intents")).firstOrNull { it.getString("id") == body.optString(SETUP_INTENT) && it.getString("payment_type_id") == type }
            ?: return Reply.error(404, "The payment method setup was not found. Please try again.")
        if (intent.getString("status") == "succeeded") return Reply.error(400, "This payment method was already saved.")
        intent.put("status", "succeeded")
        return JSONObject().put("payment_type_id", type).put("nickname", offered(l)[type]?.optString("name").orEmpty()).put("setup_intent", intent.getString("id"))
    }

    /** Cash App Pay that the resident authorized on their PayNearMe order in its client. */
    private fun cashAppAccount(body: JSONObject, l: JSONObject, r: JSONObject): Any {
        if ("26" !in offered(l)) return Reply.error(400, "Cash App Pay is not available at this property.")
        val order = PayNearMeStandIn.find(body.optString("pnm_order_identifier"), r.get("customer_id").toString())
        if (order == null || order.customerIdentifier != body.optString("pnm_customer_identifier") || order.cashAppPaymentMethod == null)
            return Reply.error(400, "Cash App Pay was not authorized. Please try again.")
        if (list(accounts(r)).any { it.optString("payment_method_identifier") == order.cashAppPaymentMethod }) return Reply.error(400, "This Cash App Pay account was already saved.")
        return JSONObject().put("payment_type_id", "26").put("nickname", body.optString("nickname")).put("payment_method_identifier", order.cashAppPaymentMethod)
    }

    /** A SEPA direct debit mandate to the property's creditor, its IBAN read back from the token vault and kept masked. */
    private fun sepaAccount(body: JSONObject, l: JSONObject): Any {
        val creditor = property(l.getInt("property_id"))?.optJSONObject("wallet_settings")?.optJSONObject("sepa")
        if ("13" !in offered(l) || creditor == null) return Reply.error(400, "SEPA direct debit is not available at this property.")
        val sepa = body.getJSONObject("sepa_info")
        val iban = TokenexStandIn.detokenize(sepa.optString("iban_token")) ?: return Reply.error(400, "Please enter a valid IBAN.", field = "iban")
        if (!validIban(iban)) return Reply.error(400, "Please enter a valid IBAN.", field = "iban")
        if (!body.optBoolean("agrees_to_terms") || sepa.optString("signature_data").isBlank()) return Reply.error(400, "Please sign the mandate to continue.")
        if (sepa.optString("creditor_id") != creditor.optString("creditor_id")) return Reply.error(400, "The mandate names another creditor.")
        val info = JSONObject(sepa.toString()).put("iban", "XXXX" + iban.takeLast(4)).put("reference_id", "MNDT-" + UUID.randomUUID().toString().take(8).uppercase())
        info.remove("iban_token")
        return JSONObject().put("payment_type_id", "13").put("nickname", body.optString("nickname")).put("sepa_info", info)
    }

    /** A Canadian pre-authorized debit: institution (3 digits), transit (5) and account (7 to 12) numbers, the account kept masked. */
    private fun padAccount(body: JSONObject, bank: JSONObject, l: JSONObject): Any {
        if ("14" !in offered(l)) return Reply.error(400, "Pre-authorized debit is not available at this property.")
        if (!Regex("\\d{3}").matches(bank.optString("bank_number"))) return Reply.error(400, "Please enter a valid institution number.", field = "bank_number")
        if (!Regex("\\d{5}").matches(bank.optString("bank_transit_number"))) return Reply.error(400, "Please enter a valid transit number.", field = "bank_transit_number")
        val number = bank.optString("account_number")
        if (!Regex("\\d{7,12}").matches(number)) return Reply.error(400, "Please enter a valid account number.", field = "account_number")
        val info = JSONObject(bank.toString()).put("account_number_masked", "XXXX" + number.takeLast(4))
        info.remove("account_number")
        return JSONObject().put("payment_type_id", "14").put("nickname", body.optString("nickname")).put("bank_info", info)
    }

    /** ISO 13616: country, check digits and account, whose rearranged digits leave 1 modulo 97. */
    private fun validIban(iban: String): Boolean {
        val s = iban.replace(" ", "").uppercase()
        if (!Regex("[A-Z]{2}\\d{2}[A-Z0-9]{10,30}").matches(s)) return false
        return BigInteger((s.drop(4) + s.take(4)).map { if (it.isDigit()) it.toString() else (it - 'A' + 10).toString() }.joinToString("")).mod(BigInteger.valueOf(97)).toInt() == 1
    }

    private fun accounts(r: JSONObject): JSONArray = r.optJSONArray("payment_accounts") ?: JSONArray().also { r.put("payment_accounts", it) }

    private fun list(a: JSONArray?): List<JSONObject> = a?.let { (0 until it.length()).map { i -> it.getJSONObject(i) } }.orEmpty()

    private fun onLease(c: Call, block: (JSONObject, JSONObject) -> Reply): Reply {
        val s = session(c) ?: return Reply.error(401, "Your session has expired. Please sign in again.")
        val r = resident(s) ?: return Reply.error(401, "Your session has expired. Please sign in again.")
        val l = lease(s.optInt("lease_id").takeIf { it != 0 } ?: r.getJSONArray("lease_ids").getInt(0)) ?: return Reply.error(404, "No lease was found.")
        return block(l, r)
    }
}
