// Stands in for the backend's payment calls: balance (getLeaseBalance, getLeaseBalanceDetails, getScheduledChargeTotal), repayments/list, flex_token/get_token, payments/getAvailablePaymentTypes, payments/getLast48HoursPaymentDetails, payments/downloadReceipt, payments/getBankName, payment_accounts (list, listWithSettings, refresh, add, delete), moneygram/getWithSettings, scheduled_payments and payments/authCapture with its 3-D Secure step.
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
    /** The ledger's transaction_type of a payment (charges are "charges_transaction"). */
    private const val PAYMENT = "payment_transaction"
    private val AUTO_PAY_KINDS = listOf("standard", "split", "bimonthly", "charges_due")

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
        routes["payment_accounts/refresh"] = { c -> onLease(c) { l, r -> Reply.ok(accountList(l, r)) } }
        routes["payments/getAvailablePaymentTypes"] = { c -> onLease(c) { l, _ ->
            val types = property(l.getInt("property_id"))?.optJSONArray("payment_types") ?: DEFAULT_TYPES
            Reply.ok(JSONObject().put("available", JSONArray((0 until types.length()).map { JSONObject().put("id", types.getJSONObject(it).getString("id"))
                .put("name", types.getJSONObject(it).getString("name")).put("max_payment_amount", "10000.00").put("fee", "0.00") })).put("unavailable", JSONArray()))
        } }
        routes["payment_accounts/listWithSettings"] = { c -> onLease(c) { l, r -> Reply.ok(accountList(l, r)) } }
        routes["payment_accounts/list"] = { c -> onLease(c) { l, r -> Reply.ok(accountList(l, r)) } }
        // MoneyGram cash payments: the resident's account there, if any, and the property's settings (none in the seed: the rail is off).
        routes["moneygram/getWithSettings"] = { c -> onLease(c) { l, r ->
            Reply.ok(JSONObject().put("moneygram_account", r.opt("moneygram_account") ?: JSONObject.NULL)
                .put("settings", property(l.getInt("property_id"))?.optJSONObject("moneygram_settings") ?: JSONObject()))
        } }
        routes["payment_accounts/add"] = { c -> onLease(c) { _, r -> addAccount(c.json, r) } }
        routes["payment_accounts/delete"] = { c -> onLease(c) { _, r ->
            val a = accounts(r)
            val i = (0 until a.length()).firstOrNull { a.getJSONObject(it).optString("id") == c.json.optString("payment_account_id") }
                ?: return@onLease Reply.error(404, "The payment method was not found.")
            a.remove(i); Reply.ok(JSONObject().put("success", true))
        } }
        routes["payments/authCapture"] = { c -> onLease(c) { l, r -> authCapture(c.json, l, r) } }
        routes["payments/downloadReceipt"] = { c -> onLease(c) { l, r ->
            val ids = c.json.optString("payment_id").split(",").map { it.trim() }
            val paid = (0 until ledger(l).length()).map { ledger(l).getJSONObject(it) }
                .filter { it.optString("transaction_type") == PAYMENT && it.optInt("customer_id") == r.getInt("customer_id") && it.optString("id") in ids }
            if (paid.isEmpty()) Reply.error(404, "The payment was not found.")
            else Reply(200, bytes = receipt(paid.map { "Payment ${it.optString("id")} of ${it.optString("date")}: ${it.optString("amount")}" }), type = "application/pdf")
        } }
        routes["scheduled_payments/listWithSettings"] = { c -> onLease(c) { l, r ->
            val mine = scheduled(l).filter { it.optInt("customer_id") == r.getInt("customer_id") }
            Reply.ok(JSONObject().put("list", JSONObject().apply { AUTO_PAY_KINDS.forEach { k -> put(k, JSONArray(mine.filter { it.optString("kind") == k })) } })
                .put("settings", property(l.getInt("property_id"))?.optJSONObject("scheduled_payment_settings") ?: JSONObject()))
        } }
        routes["payments/getBankName"] = { c -> onLease(c) { _, _ ->
            val routing = c.json.optString("routing_number")
            // An ABA routing number: nine digits whose weighted sum (3, 7, 1) is a multiple of ten.
            val valid = Regex("\\d{9}").matches(routing) && routing.mapIndexed { i, d -> (d - '0') * intArrayOf(3, 7, 1)[i % 3] }.sum() % 10 == 0
            val bank = BackendStandIn.state.optJSONObject("banks")?.optString(routing).orEmpty()
            when {
                !valid -> Reply.error(400, "Please enter a valid routing number.", field = "routing_number")
                bank.isEmpty() -> Reply.error(404, "No bank was found for this routing number.", field = "routing_number")
                else -> Reply.ok(JSONObject().put("bank_name", bank))
            }
        } }
        routes["payments/getLast48HoursPaymentDetails"] = { c -> onLease(c) { l, r ->
            val since = OffsetDateTime.now().minusHours(48)
            Reply.ok(JSONArray((0 until ledger(l).length()).map { ledger(l).getJSONObject(it) }.filter { e -> e.optString("transaction_type") == PAYMENT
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
            if (e.optString("transaction_type") == PAYMENT) sum - amount else sum + amount
        }.setScale(2)
    }

    /** The charges not yet covered by payments, oldest first paid first, each with what is left of it. */
    private fun unpaidCharges(l: JSONObject): List<Pair<JSONObject, BigDecimal>> {
        val entries = (0 until ledger(l).length()).map { ledger(l).getJSONObject(it) }
        var paid = entries.filter { it.optString("transaction_type") == PAYMENT }.fold(BigDecimal.ZERO) { sum, e -> sum + BigDecimal(e.optString("amount", "0")) }
        return entries.filter { it.optString("transaction_type") != PAYMENT }.sortedBy { it.optString("date") }.mapNotNull { e ->
            val amount = BigDecimal(e.optString("amount", "0"))
            val covered = paid.min(amount)
            paid -= covered
            (amount - covered).takeIf { it.signum() > 0 }?.let { e to it.setScale(2) }
        }
    }

    private fun ledger(l: JSONObject): JSONArray = l.optJSONArray("ledger") ?: JSONArray().also { l.put("ledger", it) }

    /** The lease's auto-payments, each with its kind (standard, split, bimonthly, charges_due) and owner. */
    private fun scheduled(l: JSONObject): List<JSONObject> = (l.optJSONArray("scheduled_payments") ?: JSONArray().also { l.put("scheduled_payments", it) })
        .let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    private fun accounts(r: JSONObject): JSONArray = r.optJSONArray("payment_accounts") ?: JSONArray().also { r.put("payment_accounts", it) }

    /** The resident's payment methods with the property's wallet settings (what a resident may do with them) and the count left. */
    private fun accountList(l: JSONObject, r: JSONObject) = JSONObject().put("payment_accounts", accounts(r)).put("settings",
        JSONObject(property(l.getInt("property_id"))?.optJSONObject("wallet_settings")?.toString() ?: "{}")
            .put("available_payment_method_count", MAX_PAYMENT_METHODS - accounts(r).length()).put("max_payment_methods", MAX_PAYMENT_METHODS))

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

    /** A one-page PDF with one line of text a row. */
    private fun receipt(rows: List<String>): ByteArray {
        val text = rows.mapIndexed { i, row -> "BT /F1 12 Tf 72 ${720 - 18 * i} Td (${row.replace("(", "\\(").replace(")", "\\)")}) Tj ET" }.joinToString("\n")
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    private fun authCapture(body: JSONObject, l: JSONObject, r: JSONObject): Reply {
        // The amount comes as payment_amount (Stripe) or as the sum of payment_amounts[].amount.
        val parts = body.optJSONArray("payment_amounts")?.let { a -> (0 until a.length()).map { a.getJSONObject(it).optString("amount").replace(",", "").toBigDecimalOrNull() } }
        val amount = if (parts != null && body.optString("payment_amount").isEmpty()) parts.takeIf { null !in it }?.fold(BigDecimal.ZERO) { sum, p -> sum + p!! }
            else body.optString("payment_amount").replace(",", "").toBigDecimalOrNull()
        if (amount == null || amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 2) return Reply.error(400, "Please enter a valid payment amount.", field = "payment_amount")
        if (!body.optBoolean("agrees_to_store_payment")) return Reply.error(400, "Please agree to the terms to continue.")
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
        val now = OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"))
        ledger(l).put(JSONObject().put("id", paymentId).put("date", now).put("description", account?.optString("nickname") ?: "Payment").put("type", "Payment")
            .put("label", "Payment").put("transaction_type", PAYMENT).put("amount", amount.setScale(2).toPlainString()).put("fee_amount", "0")
            .put("balance", (balance(l) - amount).setScale(2).toPlainString()).put("customer_id", r.getInt("customer_id"))
            .put("payment_type_id", account?.optString("payment_type_id") ?: body.optString("payment_type_id")).put("payment_datetime", now))
        val total = amount.setScale(2).toPlainString()
        return Reply.ok(JSONObject().put("payment_id", paymentId).put("total_amount", total).put("unit", l.optString("unit_number"))
            .put("payments", JSONArray().put(JSONObject().put("id", paymentId).put("payment_amount", total).put("total_amount", total).put("payment_status", "Captured"))))
    }
}
