// Stands in for the backend's payment calls: balance (getLeaseBalance, getLeaseBalanceDetails, getScheduledChargeTotal), repayments/list, flex_token/get_token, payments/getAvailablePaymentTypes, payments/getLast48HoursPaymentDetails, payment_accounts (listWithSettings, refresh, add, delete) and payments/authCapture with its 3-D Secure step.
package standin.backend

import org.json.JSONArray
import org.json.JSONObject
import standin.backend.BackendStandIn.lease
import standin.backend.BackendStandIn.property
import standin.backend.BackendStandIn.resident
import standin.backend.BackendStandIn.routes
import standin.backend.BackendStandIn.session
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

object PaymentRoutes {
    private const val MAX_PAYMENT_METHODS = 5
    /** A card ending so asks for the 3-D Secure step before it is charged (the card networks' test number 4000000000003220). */
    private const val THREE_DS_CARD_SUFFIX = "3220"

    /** Entrata payment type ids: 4 eCheck (ACH), 5 Visa, 6 MasterCard, 7 Discover, 8 American Express. */
    private val DEFAULT_TYPES = JSONArray(listOf("4" to "eCheck", "5" to "Visa", "6" to "MasterCard", "7" to "Discover", "8" to "American Express")
        .map { JSONObject().put("id", it.first).put("name", it.second) })

    fun register() {
        routes["balance/getLeaseBalance"] = { c -> onLease(c) { l, _ ->
            val b = balance(l).toPlainString()
            Reply.ok(JSONObject().put("total_balance", b).put("currentBalance", b).put("minimum_payment_amount", "0.00")
                .put("currency_code", property(l.getInt("property_id"))?.optJSONObject("payment_settings")?.optString("currency_code", "USD") ?: "USD"))
        } }
        routes["balance/getLeaseBalanceDetails"] = { c -> onLease(c) { l, _ ->
            Reply.ok(JSONObject().put("total", balance(l).toPlainString()).put("line_items", JSONArray(unpaidCharges(l).map { (e, left) ->
                JSONObject().put("details", e.optString("description")).put("amount", left.toPlainString()).put("taxes", JSONArray()) })))
        } }
        routes["balance/getScheduledChargeTotal"] = { c -> onLease(c) { l, _ ->
            val charges = l.optJSONArray("scheduled_charges") ?: JSONArray()
            val total = (0 until charges.length()).fold(BigDecimal.ZERO) { sum, i -> sum + BigDecimal(charges.getJSONObject(i).optString("amount", "0")) }
            Reply.ok(JSONObject().put("total", total.setScale(2).toPlainString()).put("installments", JSONArray())
                .put("as_of_date", if (charges.length() > 0) charges.getJSONObject(0).optString("date") else LocalDate.now().toString()))
        } }
        routes["repayments/list"] = { c -> onLease(c) { l, _ -> Reply.ok(JSONObject().put("repayments", l.optJSONArray("repayments") ?: JSONArray())) } }
        routes["flex_token/get_token"] = { c -> onLease(c) { _, r ->
            val token = UUID.randomUUID().toString()
            (r.optJSONArray("flex_tokens") ?: JSONArray().also { r.put("flex_tokens", it) }).put(token)
            Reply.ok(JSONObject().put("status", true).put("success", true).put("token", token))
        } }
        routes["payment_accounts/refresh"] = { c -> onLease(c) { _, r -> Reply.ok(accountList(r)) } }
        routes["payments/getAvailablePaymentTypes"] = { c -> onLease(c) { l, _ ->
            val types = property(l.getInt("property_id"))?.optJSONArray("payment_types") ?: DEFAULT_TYPES
            Reply.ok(JSONObject().put("available", JSONArray((0 until types.length()).map { JSONObject().put("id", types.getJSONObject(it).getString("id"))
                .put("name", types.getJSONObject(it).getString("name")).put("max_payment_amount", "10000.00").put("fee", "0.00") })).put("unavailable", JSONArray()))
        } }
        routes["payment_accounts/listWithSettings"] = { c -> onLease(c) { _, r -> Reply.ok(accountList(r)) } }
        routes["payment_accounts/add"] = { c -> onLease(c) { _, r -> addAccount(c.json, r) } }
        routes["payment_accounts/delete"] = { c -> onLease(c) { _, r ->
            val a = accounts(r)
            val i = (0 until a.length()).firstOrNull { a.getJSONObject(it).optString("id") == c.json.optString("payment_account_id") }
                ?: return@onLease Reply.error(404, "The payment method was not found.")
            a.remove(i); Reply.ok(JSONObject().put("success", true))
        } }
        routes["payments/authCapture"] = { c -> onLease(c) { l, r -> authCapture(c.json, l, r) } }
        routes["payments/getLast48HoursPaymentDetails"] = { c -> onLease(c) { l, r ->
            val since = OffsetDateTime.now().minusHours(48)
            Reply.ok(JSONArray((0 until ledger(l).length()).map { ledger(l).getJSONObject(it) }.filter { e -> e.optString("type") == "payment"
                && e.optInt("customer_id") == r.getInt("customer_id") && e.has("payment_datetime") && OffsetDateTime.parse(e.getString("payment_datetime")) > since }
                .map { JSONObject().put("id", it.get("id").toString()).put("payment_type_id", it.optString("payment_type_id")).put("payment_amount", it.getString("amount"))
                    .put("payment_status_type_id", "2").put("payment_datetime", it.getString("payment_datetime")) }))
        } }
    }

    private fun onLease(c: Call, block: (JSONObject, JSONObject) -> Reply): Reply {
        val s = session(c) ?: return Reply.error(401, "Your session has expired. Please sign in again.")
        val r = resident(s) ?: return Reply.error(401, "Your session has expired. Please sign in again.")
        val l = lease(s.optInt("lease_id").takeIf { it != 0 } ?: r.getJSONArray("lease_ids").getInt(0)) ?: return Reply.error(404, "No lease was found.")
        return block(l, r)
    }

    /** Charges less payments on the lease's ledger. */
    private fun balance(l: JSONObject): BigDecimal = ledger(l).let { g ->
        (0 until g.length()).map { g.getJSONObject(it) }.fold(BigDecimal.ZERO) { sum, e ->
            val amount = BigDecimal(e.optString("amount", "0"))
            if (e.optString("type") == "payment") sum - amount else sum + amount
        }.setScale(2)
    }

    /** The charges not yet covered by payments, oldest first paid first, each with what is left of it. */
    private fun unpaidCharges(l: JSONObject): List<Pair<JSONObject, BigDecimal>> {
        val entries = (0 until ledger(l).length()).map { ledger(l).getJSONObject(it) }
        var paid = entries.filter { it.optString("type") == "payment" }.fold(BigDecimal.ZERO) { sum, e -> sum + BigDecimal(e.optString("amount", "0")) }
        return entries.filter { it.optString("type") != "payment" }.sortedBy { it.optString("date") }.mapNotNull { e ->
            val amount = BigDecimal(e.optString("amount", "0"))
            val covered = paid.min(amount)
            paid -= covered
            (amount - covered).takeIf { it.signum() > 0 }?.let { e to it.setScale(2) }
        }
    }

    private fun ledger(l: JSONObject): JSONArray = l.optJSONArray("ledger") ?: JSONArray().also { l.put("ledger", it) }

    private fun accounts(r: JSONObject): JSONArray = r.optJSONArray("payment_accounts") ?: JSONArray().also { r.put("payment_accounts", it) }

    private fun accountList(r: JSONObject) = JSONObject().put("payment_accounts", accounts(r)).put("settings", JSONObject()
        .put("available_payment_method_count", MAX_PAYMENT_METHODS - accounts(r).length()).put("max_payment_methods", MAX_PAYMENT_METHODS)
        .put("is_display_default_account", true))

    private fun addAccount(body: JSONObject, r: JSONObject): Reply {
        if (accounts(r).length() >= MAX_PAYMENT_METHODS) return Reply.error(400, "You can save at most $MAX_PAYMENT_METHODS payment methods.")
        val card = body.optJSONObject("card_info")
        val bank = body.optJSONObject("bank_info")
        val account = JSONObject().put("id", (100000 + Math.abs(UUID.randomUUID().hashCode() % 900000)).toString())
            .put("payment_type_id", body.opt("payment_type_id")).put("nickname", body.optString("nickname"))
            .put("created_on", LocalDate.now().toString()).put("is_default_account", body.optBoolean("is_default_account"))
        when {
            card != null -> {
                val number = card.optString("masked_card_number")
                val month = card.optString("exp_month").toIntOrNull()
                val year = card.optString("exp_year").toIntOrNull()
                if (number.length < 4) return Reply.error(400, "Please enter a valid card number.", field = "masked_card_number")
                if (month == null || month !in 1..12 || year == null) return Reply.error(400, "Please enter a valid expiration date.", field = "exp_month")
                val y = if (year < 100) 2000 + year else year
                if (LocalDate.of(y, month, 1).plusMonths(1) <= LocalDate.now()) return Reply.error(400, "This card has expired.", field = "exp_year")
                account.put("card_type_id", card.opt("card_type_id")).put("card_info", JSONObject(card.toString())
                    .put("masked_card_number", "XXXX" + number.takeLast(4)).apply { remove("secure_token") })
            }
            bank != null -> {
                if (!Regex("\\d{9}").matches(bank.optString("routing_number"))) return Reply.error(400, "Please enter a valid routing number.", field = "routing_number")
                val number = bank.optString("account_number")
                if (!Regex("\\d{4,17}").matches(number)) return Reply.error(400, "Please enter a valid account number.", field = "account_number")
                account.put("bank_info", JSONObject(bank.toString()).put("account_number_masked", "XXXX" + number.takeLast(4)).apply { remove("account_number") })
            }
            else -> return Reply.error(400, "Please enter the payment method's details.")
        }
        if (account.optBoolean("is_default_account")) (0 until accounts(r).length()).forEach { accounts(r).getJSONObject(it).put("is_default_account", false) }
        accounts(r).put(account)
        return Reply.ok(account)
    }

    private fun authCapture(body: JSONObject, l: JSONObject, r: JSONObject): Reply {
        val amount = body.optString("payment_amount").replace(",", "").toBigDecimalOrNull()
        if (amount == null || amount.signum() <= 0 || amount.scale() > 2) return Reply.error(400, "Please enter a valid payment amount.", field = "payment_amount")
        if (!body.optBoolean("agrees_to_capture_payment", body.optBoolean("agrees_to_store_payment", true))) return Reply.error(400, "Please agree to the terms to continue.")
        val id = body.optString("customer_payment_account_id", body.optString("id"))
        val account = (0 until accounts(r).length()).map { accounts(r).getJSONObject(it) }.firstOrNull { it.optString("id") == id && id.isNotEmpty() }
        val card = account?.optJSONObject("card_info") ?: body.optJSONObject("card_info")
        if (account == null && card == null && body.optJSONObject("bank_info") == null) return Reply.error(400, "Please select a payment method.")
        val step = body.optJSONObject("ar_service_data")?.optJSONObject("step")
        if (card?.optString("masked_card_number")?.endsWith(THREE_DS_CARD_SUFFIX) == true && step?.optString("status") != "success") {
            return Reply.ok(JSONObject().put("ar_service_data", JSONObject().put("request_id", UUID.randomUUID().toString()).put("step", JSONObject()
                .put("id", "1").put("name", "fingerprint").put("service", "3ds").put("provider", "standin").put("executor", "sdk").put("status", "pending")
                .put("input", JSONObject().put("parameters", JSONObject().put("directory_server_id", "A000000003").put("version", "2.2.0")
                    .put("three_ds_server_trans_id", UUID.randomUUID().toString()))))))
        }
        val paymentId = 800000L + ledger(l).length()
        val date = LocalDate.now().toString()
        ledger(l).put(JSONObject().put("id", paymentId).put("date", date).put("description", "Payment").put("type", "payment")
            .put("amount", amount.setScale(2).toPlainString()).put("customer_id", r.getInt("customer_id"))
            .put("payment_type_id", account?.optString("payment_type_id") ?: body.optString("payment_type_id"))
            .put("payment_datetime", OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"))))
        val total = amount.setScale(2).toPlainString()
        return Reply.ok(JSONObject().put("payment_id", paymentId).put("total_amount", total).put("unit", l.optString("unit_number"))
            .put("payments", JSONArray().put(JSONObject().put("id", paymentId).put("payment_amount", total).put("total_amount", total).put("payment_status", "Captured"))))
    }
}
