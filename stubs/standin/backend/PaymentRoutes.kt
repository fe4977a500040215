// Stands in for the backend's payment calls: balance (getLeaseBalance, getLeaseBalanceDetails, getScheduledChargeTotal), repayments (list, listDetails), flex_token/get_token, payments/getAvailablePaymentTypes, payments/getLast48HoursPaymentDetails, payments/downloadReceipt (also an event's fee paid through CommunityRoutes), payments/getBankName, payment_accounts (list, listWithSettings, refresh, add, update, delete), moneygram/getWithSettings, refund_accounts (listWithSettings, add, delete), customer_plaid_items (linkToken, save: bank linking through com.pelleza.link.LinkSandbox; relinkToken and a relink save: an account the bank asks to re-link), errors/recordPlaidEvent, scheduled_payments (listWithSettings, save (standard, bi-monthly and charges-due, a card's with its 3-D Secure step at the issuer's ACS stand-in), delete, approveSplit) and payments/authCapture with its 3-D Secure steps (unless skipped), a donation to a charity and Homebody reward points (which payments/getSettings gives through paymentSettings), payments/cancel, stripe_payment/add_payment and payments/paymentOperation (a Stripe payment reported back); an instant bank transfer (payments/validatePayment, payment_initiation create and cancel, its link token) and a MoneyGram account (moneygram/create); TransferMate's international payments: fx_conversion/get_conversion_rates, tm_payment (create, get_authorized_transfermate_payments) and the payer's page that a payment's redirect_url names (PAGE_HOST).
package standin.backend

import com.pelleza.link.LinkSandbox
import org.json.JSONArray
import org.json.JSONObject
import standin.acs.AcsStandIn
import standin.backend.BackendStandIn.lease
import standin.backend.BackendStandIn.property
import standin.backend.BackendStandIn.resident
import standin.backend.BackendStandIn.routes
import standin.backend.BackendStandIn.session
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

object PaymentRoutes {
    const val MAX_PAYMENT_METHODS = 5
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
        routes["repayments/list"] = { c -> onLease(c) { l, _ -> Reply.ok(JSONObject().put("repayments", JSONArray(repayments(l).map { repaymentSummary(it) }))) } }
        routes["repayments/listDetails"] = { c -> onLease(c) { l, _ ->
            val rp = repayments(l).firstOrNull { it.optString("id") == c.query["repayment_id"] } ?: return@onLease Reply.error(404, "The repayment agreement was not found.")
            Reply.ok(repaymentSummary(rp).put("total_installments", rp.getJSONArray("installments").length().toString())
                .put("installments", rp.getJSONArray("installments")).put("payment_history", rp.optJSONArray("payment_history") ?: JSONArray()))
        } }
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
        // The plain list (an array) that PaymentMethodRepository reads, for the auto-pay screens.
        routes["payment_accounts/list"] = { c -> onLease(c) { _, r -> Reply.ok(accounts(r)) } }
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
        routes["payment_accounts/update"] = { c -> onLease(c) { _, r -> updateAccount(c.json, r) } }
        routes["payments/authCapture"] = { c -> onLease(c) { l, r -> authCapture(c.json, l, r) } }
        // The resident's own payments cancelled (the one-tap confirmation's cancel): each comes off the ledger, with a donation made with it.
        routes["payments/cancel"] = { c -> onLease(c) { l, r ->
            val ids = c.json.optJSONArray("payment_ids")?.let { a -> (0 until a.length()).map { a.get(it).toString() } }.orEmpty().toSet()
            val paid = (0 until ledger(l).length()).filter { i -> ledger(l).getJSONObject(i).let { e ->
                e.optString("transaction_type") == PAYMENT && e.optInt("customer_id") == r.getInt("customer_id") && e.optString("id") in ids } }
            if (ids.isEmpty() || paid.size != ids.size) return@onLease Reply.error(404, "The payment was not found.")
            paid.reversed().forEach { ledger(l).remove(it) }
            r.optJSONArray("donations")?.let { d -> (d.length() - 1 downTo 0).filter { d.getJSONObject(it).optString("payment_id") in ids }.forEach { d.remove(it) } }
            Reply.ok(JSONObject().put("success", true))
        } }
        // A Stripe card's or BACS account's payment is charged as authCapture's and names its payment intent (payment_key); the app
        // reports its outcome back through payments/paymentOperation: it stays captured on success, else it comes off the ledger.
        routes["stripe_payment/add_payment"] = { c -> onLease(c) { l, r -> authCapture(c.json, l, r).let { reply ->
            val answer = JSONObject(reply.body.ifEmpty { "{}" })
            val payment = (0 until ledger(l).length()).map { ledger(l).getJSONObject(it) }.firstOrNull { it.optLong("id") == answer.optLong("payment_id", -1) }
                ?: return@onLease reply
            val key = "pi_" + UUID.randomUUID().toString().replace("-", "")
            payment.put("payment_key", key).put("payment_status", "Pending")
            Reply.ok(answer.put("payment_key", key))
        } } }
        routes["payments/paymentOperation"] = { c -> onLease(c) { l, r ->
            val i = (0 until ledger(l).length()).firstOrNull { ledger(l).getJSONObject(it).let { e -> e.optString("id") == c.json.optString("local_ar_payment_id")
                && e.optInt("customer_id") == r.getInt("customer_id") && e.optString("payment_key").let { k -> k.isNotEmpty() && k == c.json.optString("local_stripe_payment_key") } } }
                ?: return@onLease Reply.error(404, "The payment was not found.")
            if (c.json.optString("status") == "success") ledger(l).getJSONObject(i).put("payment_status", "Captured") else ledger(l).remove(i)
            Reply.ok(JSONObject().put("success", true))
        } }
        routes["payments/downloadReceipt"] = { c -> onLease(c) { l, r ->
            val ids = c.json.optString("payment_id").split(",").map { it.trim() }
            val paid = (0 until ledger(l).length()).map { ledger(l).getJSONObject(it) }
                .filter { it.optString("transaction_type") == PAYMENT && it.optInt("customer_id") == r.getInt("customer_id") && it.optString("id") in ids } +
                (r.optJSONArray("event_payments") ?: JSONArray()).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.filter { it.optString("id") in ids } // an event's fee
            if (paid.isEmpty()) Reply.error(404, "The payment was not found.")
            else Reply(200, bytes = receipt(paid.map { "Payment ${it.optString("id")} of ${it.optString("date")}: ${it.optString("amount")}" }), type = "application/pdf")
        } }
        routes["scheduled_payments/listWithSettings"] = { c -> onLease(c) { l, r ->
            val mine = scheduled(l).filter { it.optInt("customer_id") == r.getInt("customer_id") }
            Reply.ok(JSONObject().put("list", JSONObject().apply { AUTO_PAY_KINDS.forEach { k -> put(k, JSONArray(mine.filter { it.optString("kind") == k }
                .map { if (k == "split") splitView(l, it) else it })) } }).put("settings", scheduledSettings(l, r)))
        } }
        routes["scheduled_payments/save"] = { c -> onLease(c) { l, r -> if (c.json.optJSONObject("split") != null) saveSplit(c.json, l, r) else saveScheduled(c.json, l, r) } }
        routes["scheduled_payments/approveSplit"] = { c -> onLease(c) { l, r -> approveSplit(c.json, l, r) } }
        routes["scheduled_payments/delete"] = { c -> onLease(c) { l, r ->
            val a = scheduledArray(l)
            val i = (0 until a.length()).firstOrNull { a.getJSONObject(it).optString("id") == c.json.optString("scheduled_payment_id")
                && a.getJSONObject(it).optInt("customer_id") == r.getInt("customer_id") } ?: return@onLease Reply.error(404, "The auto payment was not found.")
            a.remove(i); Reply.ok(JSONObject().put("result", true).put("message", "The auto payment was deleted."))
        } }
        routes["payments/getBankName"] = { c -> onLease(c) { _, _ ->
            val routing = c.json.optString("routing_number")
            // An ABA routing number: nine digits whose weighted sum (3, 7, 1) is a multiple of ten.
            val valid = Regex("\\d{9}").matches(routing) && routing.mapIndexed { i, d -> (d - '0') * intArrayOf(3, 7, 1)[i % 3] }.sum() % 10 == 0
            val bank = BackendStandIn.state.optJSONObject("banks")?.optString(routing).orEmpty()
            when {
                !valid -> Reply.error(400, "Please enter a valid routing number.", field = "routing_number")
                bank.isEmpty() -> Reply.error(400, "No bank was found for this routing number.", field = "routing_number") // the app reads a 404 as a lost connection
                else -> Reply.ok(JSONObject().put("bank_name", bank))
            }
        } }
        routes["payments/getLast48HoursPaymentDetails"] = { c -> onLease(c) { l, r ->
            val since = OffsetDateTime.now().minusHours(48)
            Reply.ok(JSONArray((0 until ledger(l).length()).map { ledger(l).getJSONObject(it) }.filter { e -> e.optString("transaction_type") == PAYMENT
                && e.optInt("customer_id") == r.getInt("customer_id") && e.has("payment_datetime") && OffsetDateTime.parse(e.getString("payment_datetime")) > since }
                .map { JSONObject().put("id", it.get("id").toString()).put("payment_type_id", it.optString("payment_type_id")).put("payment_amount", it.getString("amount"))
                    .put("payment_status_type_id", "2").put("payment_datetime", it.getString("payment_datetime"))
                    .put("gateway_timeout_error", it.optBoolean("gateway_timeout_error")).put("gateway_timeout_error_message", it.optString("gateway_timeout_error_message")) }))
        } }
        registerRefundAccounts()
        registerPlaidItems()
        registerTransferMate()
        registerOtherWaysToPay()
    }

    /**
     * Other ways to pay, each where the property's payment types offer it: an instant bank transfer (16) through the bank's payment
     * initiation (checked, then a payment waiting for the resident to authorize it at the bank in Link, taken off when Link is left)
     * and a MoneyGram account (10), whose number the resident pays cash to at an agent.
     */
    private fun registerOtherWaysToPay() {
        routes["payments/validatePayment"] = { c -> onLease(c) { _, _ -> validAmount(c.json)?.let { Reply.ok() } ?: INVALID_AMOUNT } }
        routes["payment_initiation/create"] = { c -> onLease(c) { l, r ->
            if (!offers(l, "16")) return@onLease Reply.error(400, "Instant bank transfers are not accepted at this property.")
            val amount = validAmount(c.json) ?: return@onLease INVALID_AMOUNT
            val now = OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"))
            val id = 800000L + ledger(l).length()
            val plaidPaymentId = "payment-id-sandbox-" + UUID.randomUUID()
            ledger(l).put(JSONObject().put("id", id).put("date", now).put("description", "Instant Bank Transfer").put("type", "Payment").put("label", "Payment")
                .put("transaction_type", PAYMENT).put("amount", amount.setScale(2).toPlainString()).put("fee_amount", "0").put("balance", (balance(l) - amount).setScale(2).toPlainString())
                .put("customer_id", r.getInt("customer_id")).put("payment_type_id", "16").put("payment_status", "Pending").put("payment_note", c.json.optString("payment_note"))
                .put("plaid_payment_id", plaidPaymentId).put("payment_datetime", now))
            Reply.ok(JSONObject().put("payment_id", id.toString()).put("plaid_payment_id", plaidPaymentId))
        } }
        routes["payment_initiation/cancel"] = { c -> onLease(c) { l, r ->
            val i = (0 until ledger(l).length()).firstOrNull { ledger(l).getJSONObject(it).let { e -> e.optString("id") == c.json.optString("ar_payment_id")
                && e.optInt("customer_id") == r.getInt("customer_id") && e.optString("payment_type_id") == "16" && e.optString("payment_status") == "Pending" } }
                ?: return@onLease Reply.error(404, "The payment was not found.")
            ledger(l).remove(i)
            Reply.ok(JSONObject().put("success", true))
        } }
        routes["moneygram/create"] = { c -> onLease(c) { l, r ->
            if (!offers(l, "10")) return@onLease Reply.error(400, "MoneyGram payments are not accepted at this property.")
            val account = r.optJSONObject("moneygram_account") ?: JSONObject().put("moneygram_account_number", (10_000_000 + kotlin.random.Random.nextInt(90_000_000)).toString())
                .put("moneygram_fee_amount", property(l.getInt("property_id"))?.optJSONObject("moneygram_settings")?.optString("fee_amount", "0.00") ?: "0.00")
                .put("customer_first_name", r.getString("first_name")).put("customer_last_name", r.getString("last_name")).also { r.put("moneygram_account", it) }
            Reply.ok(JSONObject().put("moneygram_account", account))
        } }
    }

    private val INVALID_AMOUNT = Reply.error(400, "Please enter a valid payment amount.", field = "payment_amount")

    /** The request's payment_amount when it is a positive amount in cents, else null. */
    private fun validAmount(body: JSONObject): BigDecimal? =
        body.optString("payment_amount").replace(",", "").toBigDecimalOrNull()?.takeIf { it.signum() > 0 && it.stripTrailingZeros().scale() <= 2 }

    /** Whether the lease's property offers the payment type [id] (the seed's payment_types, else the stand-in's default types). */
    private fun offers(l: JSONObject, id: String): Boolean = (property(l.getInt("property_id"))?.optJSONArray("payment_types") ?: DEFAULT_TYPES).let { t ->
        (0 until t.length()).any { t.getJSONObject(it).getString("id") == id }
    }

    /** The host of the payer's pages (the seed's hosts list it, so it reaches this stand-in). */
    private const val PAGE_HOST = "pay.fxpayments.example"

    /**
     * TransferMate: the balance converted into the payer's currency at the rates the seed's "fx_conversion" holds, for each
     * payment method served in the payer's country (a card adds its fee); a payment made at such a rate is kept on the resident
     * (transfermate_payments); a bank transfer stays authorized, listed with its instructions, until its funds come in.
     */
    private fun registerTransferMate() {
        routes["fx_conversion/get_conversion_rates"] = { c -> onLease(c) { _, _ ->
            val amount = c.json.optString("amount").replace(",", "").toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
            val rates = amount?.let { quote(it, c.json.optString("country_code")) }
            Reply.ok(when {
                amount == null -> JSONObject().put("success", false).put("code", 400).put("message", "Please enter a valid payment amount.")
                rates == null -> JSONObject().put("success", false).put("code", 400).put("message", "Payments from this country are not supported.")
                else -> JSONObject().put("success", true).put("code", 200).put("data", JSONObject().put("rates", JSONArray(rates)).put("summary", JSONObject()
                    .put("type", "quote").put("result", "ok").put("datetime", OffsetDateTime.now().toString()).put("total", amount.setScale(2).toPlainString())))
            })
        } }
        routes["tm_payment/create"] = { c -> onLease(c) { l, r -> createTransferMatePayment(c.json, l, r) } }
        routes["tm_payment/get_authorized_transfermate_payments"] = { c -> onLease(c) { l, r ->
            val shown = DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US)
            Reply.ok(JSONObject().put("success", true).put("code", 200).put("data", JSONArray(tmPayments(r).filter { it.optInt("lease_id") == l.getInt("lease_id") && it.optString("status") == "authorized" }
                .map { p -> JSONObject().put("payment_id", p.getString("payment_id")).put("payment_amount", p.getString("payment_amount")).put("total_amount", p.getString("total_amount"))
                    .put("payment_datetime", LocalDate.parse(p.getString("payment_datetime")).format(shown)).put("finalize_datetime", LocalDate.parse(p.getString("finalize_datetime")).format(shown))
                    .put("instructions", p.optString("instructions")) })))
        } }
        // The payer's page: what to pay, in the payer's currency, and how.
        routes["//$PAGE_HOST"] = { c ->
            val p = BackendStandIn.list("residents").flatMap { tmPayments(it) }.firstOrNull { c.path == "/pay/" + it.optString("payment_key") }
            if (p == null) Reply(404, "<html><body><p>This payment link is not valid.</p></body></html>", type = "text/html; charset=utf-8")
            else Reply(200, "<html><body><h1>Payment ${p.getString("ref_number")}</h1><p>${p.getString("converted_amount")} ${p.getString("converted_currency")}" +
                " (${p.getString("total_amount")} ${fx().getString("base_currency")})</p>${p.optString("instructions")}</body></html>", type = "text/html; charset=utf-8")
        }
    }

    private fun fx(): JSONObject = BackendStandIn.state.getJSONObject("fx_conversion")

    private fun tmPayments(r: JSONObject): List<JSONObject> = (r.optJSONArray("transfermate_payments") ?: JSONArray()).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /** The rates for [amount] (in the base currency) paid from [country]: one per payment method served there, or null where no currency is served. */
    private fun quote(amount: BigDecimal, country: String): List<JSONObject>? {
        val currency = fx().getJSONObject("currencies").optString(country).ifEmpty { return null }
        val rate = BigDecimal(fx().getJSONObject("rates").getString(currency))
        val methods = fx().getJSONArray("methods").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        return methods.filter { m -> m.getJSONArray("countries").let { a -> (0 until a.length()).any { a.getString(it) == country } } }.map { m ->
            val converted = (amount * rate).setScale(2, RoundingMode.HALF_UP)
            val fee = (converted * BigDecimal(m.getString("fee_percentage")) / BigDecimal(100)).setScale(2, RoundingMode.HALF_UP)
            JSONObject().put("type", m.getString("type")).put("currency", currency).put("payment_method_id", m.getInt("payment_method_id"))
                .put("payment_method_group", m.getString("payment_method_group")).put("payment_method_flow", m.getString("payment_method_flow")).put("locked", "").put("lock_reason", "")
                .put("logo", "").put("source_amount", amount.setScale(2).toPlainString()).put("source_currency", fx().getString("base_currency"))
                .put("converted_amount", (converted + fee).toPlainString()).put("converted_currency", currency).put("fx_rate", rate.toPlainString())
                .put("taxes", JSONArray(if (fee.signum() == 0) listOf() else listOf(JSONObject().put("id", "1").put("type", "fee").put("name", "Card fee")
                    .put("amount", fee.toPlainString()).put("percentage", m.getString("fee_percentage")).put("description", "The card issuer's fee"))))
        }
    }

    /** A payment at the quoted rate of the method the payer chose; the payer follows its redirect_url (or its instructions) to pay. */
    private fun createTransferMatePayment(body: JSONObject, l: JSONObject, r: JSONObject): Reply {
        if (!body.optBoolean("agrees_to_terms")) return Reply.error(400, "Please agree to the terms to continue.")
        if (body.optString("who_is_making_payment").isEmpty() || body.optJSONObject("student_details")?.optString("name").isNullOrEmpty())
            return Reply.error(400, "Please tell us who the payment is for and who is making it.")
        val amount = body.optString("payment_amount").replace(",", "").toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
            ?: return Reply.error(400, "Please enter a valid payment amount.", field = "payment_amount")
        val rate = quote(amount, body.optString("country_code"))?.firstOrNull { it.getString("type") == body.optString("type") }
            ?: return Reply.error(400, "This payment method isn't available in the payer's country.")
        if (rate.getString("converted_amount") != body.optString("converted_amount")) return Reply.error(409, "The exchange rate has changed. Please review the new amount.")
        val id = (950000 + BackendStandIn.list("residents").sumOf { tmPayments(it).size } + 1).toString()
        val key = UUID.randomUUID().toString().replace("-", "")
        val today = LocalDate.now()
        val finalize = today.plusDays(fx().getLong("days_to_transfer"))
        val bank = rate.getString("payment_method_group") == "bank_transfer"
        val details = fx().getJSONObject("collection_accounts").optJSONObject(rate.getString("currency"))?.let { a -> a.keys().asSequence().map { it to a.getString(it) }.toList() }.orEmpty()
        val instructions = if (!bank) "" else "<p>Transfer ${rate.getString("converted_amount")} ${rate.getString("currency")} by $finalize to the account below, quoting your reference.</p>" +
            "<table class=\"bank-details\">" + (details + ("Reference" to "TM$id")).joinToString("") { "<tr><td>${it.first}</td><td>${it.second}</td></tr>" } + "</table>"
        val record = JSONObject().put("payment_id", id).put("lease_id", l.getInt("lease_id")).put("status", if (bank) "authorized" else "initiated").put("payment_key", key)
            .put("ref_number", "TM$id").put("type", rate.getString("type")).put("payment_amount", amount.setScale(2).toPlainString()).put("total_amount", amount.setScale(2).toPlainString())
            .put("converted_amount", rate.getString("converted_amount")).put("converted_currency", rate.getString("currency")).put("payment_datetime", today.toString())
            .put("finalize_datetime", finalize.toString()).put("instructions", instructions).put("payer", body.optJSONObject("payer_details") ?: JSONObject()).put("student", body.getJSONObject("student_details"))
        (r.optJSONArray("transfermate_payments") ?: JSONArray().also { r.put("transfermate_payments", it) }).put(record)
        val taxes = rate.getJSONArray("taxes").optJSONObject(0)
        val flow = rate.getString("payment_method_flow")
        return Reply.ok(JSONObject().put("success", true).put("code", 200).put("message", "Your payment was created.").put("data", JSONObject().put("payment", JSONObject()
            .put("type", rate.getString("type")).put("flow", flow).put("logo", "").put("redirect_url", if (flow == "redirect") "https://$PAGE_HOST/pay/$key" else "")
            .put("ref_number", "TM$id").put("payment_key", key).put("source_amount", rate.getString("source_amount")).put("source_currency", rate.getString("source_currency"))
            .put("converted_amount", rate.getString("converted_amount")).put("converted_currency", rate.getString("currency")).put("fx_rate", rate.getString("fx_rate"))
            .put("taxes_total_amount", taxes?.getString("amount") ?: "0.00").put("taxes", JSONObject().put("tax", taxes ?: JSONObject()).put("total", JSONObject().put("total", taxes?.getString("amount") ?: "0.00")))
            .put("bank_account_details", JSONArray(details.map { "${it.first}: ${it.second}" })).put("instructions", instructions))))
    }

    /**
     * customer_plaid_items: bank linking. A link token opens Link; the public token Link hands back is exchanged at the
     * bank (LinkSandbox) for the accounts it links, each saved to the wallet as a bank account. Link's events are kept.
     */
    private fun registerPlaidItems() {
        routes["customer_plaid_items/linkToken"] = { c -> onLease(c) { l, r ->
            // A link token for an instant bank transfer names the payment the resident authorizes in Link.
            c.json.optString("plaid_payment_id").takeIf { it.isNotEmpty() }?.let { id -> if ((0 until ledger(l).length()).none { ledger(l).getJSONObject(it).let { e ->
                e.optString("plaid_payment_id") == id && e.optInt("customer_id") == r.getInt("customer_id") && e.optString("payment_status") == "Pending" } })
                return@onLease Reply.error(404, "The payment was not found.") }
            Reply.ok(JSONObject().put("link_token", "link-sandbox-" + UUID.randomUUID()).put("expiration", OffsetDateTime.now().plusHours(4).toString())
                .put("request_id", UUID.randomUUID().toString()))
        } }
        routes["customer_plaid_items/save"] = { c -> onLease(c) { _, r -> savePlaidItem(c.json, r) } }
        routes["customer_plaid_items/relinkToken"] = { c -> onLease(c) { _, r -> relinkToken(c.json, r) } }
        routes["errors/recordPlaidEvent"] = { c -> onLease(c) { _, r ->
            (r.optJSONArray("plaid_events") ?: JSONArray().also { r.put("plaid_events", it) }).put(c.json); Reply.ok()
        } }
    }

    private fun savePlaidItem(body: JSONObject, r: JSONObject): Reply {
        if (body.optBoolean("is_relink_account")) return relink(body, r)
        val linked = LinkSandbox.exchange(body.optString("public_token")) ?: return Reply.error(400, "Your bank link has expired. Please link your bank again.")
        val ids = body.optJSONArray("account_ids")?.let { a -> (0 until a.length()).map { a.getString(it) } }.orEmpty()
        val chosen = linked.filter { it.id in ids }.ifEmpty { return Reply.error(400, "Please select an account to link.", field = "account_ids") }
        if (accounts(r).length() + chosen.size > MAX_PAYMENT_METHODS) return Reply.error(400, "You can save at most $MAX_PAYMENT_METHODS payment methods.")
        val items = r.optJSONArray("plaid_items") ?: JSONArray().also { r.put("plaid_items", it) }
        val saved = chosen.map { a ->
            JSONObject().put("id", (100000 + Math.abs(UUID.randomUUID().hashCode() % 900000)).toString()).put("payment_type_id", "4").put("nickname", a.name)
                .put("created_on", LocalDate.now().toString()).put("is_default_account", false).put("bank_info", JSONObject()
                    .put("bank_name", body.optString("institution_name")).put("routing_number", LinkSandbox.ROUTING_NUMBER).put("account_number_masked", "XXXX" + a.mask)
                    .put("account_type_id", if (a.subtype == "savings") 2 else 1).put("name_on_account", r.optString("first_name") + " " + r.optString("last_name")))
        }
        saved.forEach { accounts(r).put(it) }
        val record = JSONObject().put("id", 900000 + items.length()).put("institution_name", body.optString("institution_name"))
            .put("link_session_id", body.optString("link_session_id")).put("accounts", JSONArray(saved))
        items.put(record)
        return Reply.ok(record)
    }

    /** A link token to re-link the payment account [body] names, one linked through Link (its plaid_item); the resident's next relink save renews that account. */
    private fun relinkToken(body: JSONObject, r: JSONObject): Reply {
        val account = (0 until accounts(r).length()).map { accounts(r).getJSONObject(it) }.firstOrNull { it.optString("id") == body.optString("payment_account_id") && it.has("plaid_item") }
            ?: return Reply.error(404, "This account was not linked through your bank.")
        r.put("plaid_relink", account.getString("id"))
        return Reply.ok(JSONObject().put("link_token", "link-sandbox-" + UUID.randomUUID()).put("expiration", OffsetDateTime.now().plusHours(4).toString())
            .put("request_id", UUID.randomUUID().toString()))
    }

    /** A relink save: Link's new public token, exchanged once at the bank, must link the account the relink token was for again; its item is then active. */
    private fun relink(body: JSONObject, r: JSONObject): Reply {
        val account = (0 until accounts(r).length()).map { accounts(r).getJSONObject(it) }.firstOrNull { it.optString("id") == r.optString("plaid_relink") }
            ?: return Reply.error(400, "No account is waiting to be re-linked.")
        val linked = LinkSandbox.exchange(body.optString("public_token")) ?: return Reply.error(400, "Your bank link has expired. Please link your bank again.")
        val item = account.getJSONObject("plaid_item")
        if (linked.none { it.id == item.optString("account_id") }) return Reply.error(400, "Please select the account to re-link.", field = "account_ids")
        item.put("status", "active")
        r.remove("plaid_relink")
        return Reply.ok(JSONObject().put("id", item.getInt("id")).put("institution_name", body.optString("institution_name")).put("accounts", JSONArray().put(account)))
    }

    /** refund_accounts: the resident's preferred refund account (one at most, kept on the resident), taken from a saved payment method or a new one. */
    private fun registerRefundAccounts() {
        routes["refund_accounts/listWithSettings"] = { c -> onLease(c) { l, r ->
            Reply.ok(JSONObject().put("refund_accounts", refundAccounts(r)).put("settings", refundSettings(l)))
        } }
        routes["refund_accounts/add"] = { c -> onLease(c) { l, r -> addRefundAccount(c.json, l, r) } }
        routes["refund_accounts/delete"] = { c -> onLease(c) { _, r ->
            val a = refundAccounts(r)
            val i = (0 until a.length()).firstOrNull { a.getJSONObject(it).optString("id") == c.json.optString("id") }
                ?: return@onLease Reply.error(404, "The refund account was not found.")
            a.remove(i); Reply.ok()
        } }
    }

    /** The lease's repayment agreements, each with its installments (total_amount, remaining_amount) and payment history. */
    private fun repayments(l: JSONObject): List<JSONObject> = (l.optJSONArray("repayments") ?: JSONArray()).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /** An agreement's balance, what is due now (open installments past their due date), the next open installment, and whether it is paid off. */
    private fun repaymentSummary(rp: JSONObject): JSONObject {
        val installments = rp.getJSONArray("installments").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.sortedBy { OffsetDateTime.parse(it.getString("due_date")) }
        fun sum(items: List<JSONObject>, key: String) = items.fold(BigDecimal.ZERO) { s, i -> s + BigDecimal(i.optString(key, "0")) }.setScale(2)
        val open = installments.filter { BigDecimal(it.optString("remaining_amount", "0")).signum() > 0 }
        val now = OffsetDateTime.now()
        return JSONObject().put("id", rp.getString("id")).put("title", rp.optString("title")).put("total_balance", sum(installments, "total_amount").toPlainString())
            .put("remaining_balance", sum(open, "remaining_amount").toPlainString()).put("due_now", sum(open.filter { OffsetDateTime.parse(it.getString("due_date")) <= now }, "remaining_amount").toPlainString())
            .put("is_completed", open.isEmpty()).put("next_amount_due", open.firstOrNull()?.optString("remaining_amount") ?: "0.00")
            .put("next_due_date", open.firstOrNull()?.optString("due_date") ?: "")
    }

    private fun refundAccounts(r: JSONObject): JSONArray = r.optJSONArray("refund_accounts") ?: JSONArray().also { r.put("refund_accounts", it) }

    /** What the property's wallet settings allow as a refund account: bank accounts (ACH), debit cards (for a fee). */
    private fun refundSettings(l: JSONObject): JSONObject {
        val wallet = property(l.getInt("property_id"))?.optJSONObject("wallet_settings") ?: JSONObject()
        val ach = wallet.optBoolean("allow_ach_preferred_refund_account")
        val debit = wallet.optBoolean("allow_debit_preferred_refund_account")
        return JSONObject().put("allow_ach_preferred_refund_account", ach).put("allow_debit_preferred_refund_account", debit)
            .put("refund_debit_fee", wallet.optString("refund_debit_fee", "0.00")).put("is_eligible_for_refund_account", ach || debit)
    }

    private fun addRefundAccount(body: JSONObject, l: JSONObject, r: JSONObject): Reply {
        val settings = refundSettings(l)
        if (!settings.getBoolean("is_eligible_for_refund_account")) return Reply.error(403, "Refund accounts are not available at this property.")
        // A new payment method (card_info or bank_info) is saved to the wallet first; else a saved one is named by payment_account_id.
        val account = if (body.has("card_info") || body.has("bank_info")) {
            addAccount(body, r).let { if (it.status != 200) return it else JSONObject(it.body) }
        } else {
            (0 until accounts(r).length()).map { accounts(r).getJSONObject(it) }.firstOrNull { it.optString("id") == body.optString("payment_account_id") }
                ?: return Reply.error(404, "The payment method was not found.")
        }
        val bank = account.optString("payment_type_id") == "4" && account.has("bank_info")
        val debit = account.optJSONObject("card_info")?.optBoolean("is_debit_card") == true
        if (!(bank && settings.getBoolean("allow_ach_preferred_refund_account")) && !(debit && settings.getBoolean("allow_debit_preferred_refund_account")))
            return Reply.error(400, "This payment method can't be used for refunds.")
        val refund = JSONObject().put("id", body.optString("id").ifEmpty { (500000 + Math.abs(UUID.randomUUID().hashCode() % 400000)).toString() })
            .put("payment_type_id", account.optString("payment_type_id")).put("is_preferred_refund_account", true).put("nickname", account.optString("nickname"))
            .put("payment_account_id", account.optString("id")).put("customer_payment_account_id", account.optString("id"))
            .put("card_info", account.opt("card_info")).put("bank_info", account.opt("bank_info"))
        r.put("refund_accounts", JSONArray().put(refund))
        return Reply.ok(refund)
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

    private fun scheduledArray(l: JSONObject): JSONArray = l.optJSONArray("scheduled_payments") ?: JSONArray().also { l.put("scheduled_payments", it) }

    /** The residents on the lease, [r] first. */
    private fun roommates(l: JSONObject, r: JSONObject): List<JSONObject> = listOf(r) + BackendStandIn.list("residents").filter { o ->
        o.getInt("customer_id") != r.getInt("customer_id") && o.optJSONArray("lease_ids")?.let { ids -> (0 until ids.length()).any { ids.getInt(it) == l.getInt("lease_id") } } == true }

    /**
     * The property's auto-pay settings; where it allows roommate payments, with the residents on the lease who can share a
     * split (the resident first) and whether the resident is in a split already (then no new one is offered).
     */
    private fun scheduledSettings(l: JSONObject, r: JSONObject): JSONObject {
        val settings = property(l.getInt("property_id"))?.optJSONObject("scheduled_payment_settings") ?: return JSONObject()
        if (!settings.optBoolean("roommate_allowed")) return settings
        return JSONObject(settings.toString()).put("roommate_created", scheduled(l).any { it.optString("kind") == "split" && it.optInt("customer_id") == r.getInt("customer_id") })
            .put("roommates", JSONArray(roommates(l, r).map { JSONObject().put("customer_id", it.getInt("customer_id").toString())
                .put("name_first", it.optString("first_name")).put("name_last", it.optString("last_name")) }))
    }

    /**
     * A resident's part of a split as the list returns it: with the other roommates' parts (their share, name and approval); a
     * percentage share's amount is its part of the lease's scheduled charges.
     */
    private fun splitView(l: JSONObject, mine: JSONObject): JSONObject {
        val charges = (l.optJSONArray("scheduled_charges") ?: JSONArray()).let { a -> (0 until a.length()).fold(BigDecimal.ZERO) { sum, i -> sum + BigDecimal(a.getJSONObject(i).optString("amount", "0")) } }
        fun amount(p: JSONObject) = if (p.optBoolean("is_variable_amount")) (charges * BigDecimal(p.optString("payment_amount_rate", "0")) / BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).toPlainString()
            else p.optString("payment_amount")
        return JSONObject(mine.toString()).put("payment_amount", amount(mine)).put("roommate_payments", JSONArray(scheduled(l)
            .filter { it.optString("split_id") == mine.optString("split_id") && it.optString("id") != mine.optString("id") }.map { p ->
                val who = BackendStandIn.list("residents").firstOrNull { it.getInt("customer_id") == p.optInt("customer_id") }
                JSONObject().put("customer_id", p.optInt("customer_id").toString()).put("scheduled_payment_id", p.optString("id"))
                    .put("payment_amount", amount(p)).put("payment_amount_rate", p.optString("payment_amount_rate"))
                    .put("is_approved", p.optBoolean("is_approved")).put("name_first", who?.optString("first_name")).put("name_last", who?.optString("last_name"))
            }))
    }

    /**
     * A split auto-payment that the resident proposes to roommates on the lease: each one's share (a fixed payment_amount, or a
     * payment_amount_rate of the charges) becomes an auto-payment of theirs, tied by split_id. The proposer's is approved with the
     * chosen payment method; the others wait for their roommate's approval (approveSplit). A body with an id proposes new shares for
     * the resident's split, which the roommates approve again. A split's start date is kept as a date (yyyy-MM-dd), as its readers
     * parse it.
     */
    private fun saveSplit(body: JSONObject, l: JSONObject, r: JSONObject): Reply {
        if (!property(l.getInt("property_id"))?.optJSONObject("scheduled_payment_settings")?.optBoolean("roommate_allowed").let { it == true })
            return Reply.error(403, "Roommate payments are not available at this property.")
        if (!body.optBoolean("agrees_to_terms")) return Reply.error(400, "Please agree to the terms to continue.")
        val accountId = body.optString("customer_payment_account_id")
        val account = (0 until accounts(r).length()).map { accounts(r).getJSONObject(it) }.firstOrNull { it.optString("id") == accountId && accountId.isNotEmpty() }
            ?: return Reply.error(400, "Please select a payment method.", field = "customer_payment_account_id")
        if (body.optString("start_date").isEmpty()) return Reply.error(400, "Please select a payment start month.", field = "start_date")
        val me = r.getInt("customer_id")
        val shares = body.getJSONObject("split").optJSONArray("roommate_payments").let { a -> (0 until (a?.length() ?: 0)).map { a!!.getJSONObject(it) } }
        val ids = shares.map { it.optInt("customer_id") }
        val onLease = roommates(l, r).map { it.getInt("customer_id") }
        if (ids.size < 2 || me !in ids || ids.toSet().size != ids.size || !onLease.containsAll(ids))
            return Reply.error(400, "Please split the payment between you and the roommates on your lease.")
        val percentage = shares.any { it.optInt("payment_amount_rate") > 0 }
        if (percentage && shares.sumOf { it.optInt("payment_amount_rate") } != 100) return Reply.error(400, "The shares must add up to 100%.", field = "payment_amount_rate")
        if (!percentage && shares.any { (it.optString("payment_amount").toBigDecimalOrNull()?.signum() ?: 0) <= 0 })
            return Reply.error(400, "Please enter a valid payment amount for each roommate.", field = "payment_amount")
        val edited = body.optString("id").takeUnless { it.isEmpty() || it == "null" }?.let { id ->
            scheduled(l).firstOrNull { it.optString("id") == id && it.optInt("customer_id") == me && it.optString("kind") == "split" } ?: return Reply.error(404, "The auto payment was not found.") }
        if (edited == null && scheduled(l).any { it.optString("kind") == "split" && it.optInt("customer_id") in ids })
            return Reply.error(400, "A roommate on this split already has a split auto payment.")
        val splitId = edited?.optString("split_id") ?: ((scheduled(l).maxOfOrNull { it.optInt("id") } ?: 0).coerceAtLeast(600000) + 1).toString()
        // A new proposal replaces the split's parts: each roommate's part keeps its id, the proposer's payment method goes on theirs.
        val old = scheduled(l).filter { it.optString("split_id") == splitId }
        (scheduledArray(l).length() - 1 downTo 0).filter { scheduledArray(l).getJSONObject(it).optString("split_id") == splitId }.forEach { scheduledArray(l).remove(it) }
        var next = (scheduled(l).maxOfOrNull { it.optInt("id") } ?: 0).coerceAtLeast(splitId.toInt())
        shares.forEach { share ->
            val who = share.optInt("customer_id")
            val record = JSONObject().put("id", old.firstOrNull { it.optInt("customer_id") == who }?.optString("id") ?: (if (who == me && edited == null) splitId else (++next).toString()))
                .put("split_id", splitId).put("customer_id", who).put("kind", "split").put("is_variable_amount", percentage)
                .put("payment_amount", if (percentage) "0.00" else BigDecimal(share.optString("payment_amount")).setScale(2).toPlainString())
                .put("payment_amount_rate", share.optInt("payment_amount_rate").toString()).put("is_approved", who == me).put("needs_terms_approval", false)
                .put("start_date", body.getString("start_date").take(10)).put("end_date", body.optString("end_date").ifEmpty { "0" }).put("is_card", false)
            body.getString("start_date").takeIf { it.length >= 10 }?.let { record.put("process_day", it.substring(8, 10).toInt().toString()) }
            if (who == me) record.put("customer_payment_account_id", account.getString("id")).put("payment_type_id", account.opt("payment_type_id"))
                .put("nickname", account.optString("nickname")).put("is_card", account.has("card_info")).put("terms_accepted_on", body.optString("terms_accepted_on"))
                .apply { account.optJSONObject("card_info")?.let { card -> put("card_info", JSONObject(card.toString()).put("exp_date_month", card.optString("exp_month").toIntOrNull())
                    .put("exp_date_year", card.optString("exp_year").toIntOrNull()).apply { remove("exp_month"); remove("exp_year") }) }
                    account.optJSONObject("bank_info")?.let { put("bank_info", it) } }
            scheduledArray(l).put(record)
        }
        return Reply.ok(JSONObject().put("split", JSONObject().put("id", splitId)))
    }

    /** A roommate approves their part of a proposed split, paying it from one of their payment methods. */
    private fun approveSplit(body: JSONObject, l: JSONObject, r: JSONObject): Reply {
        val part = scheduled(l).firstOrNull { it.optString("id") == body.optString("scheduled_payment_id") && it.optString("kind") == "split" && it.optInt("customer_id") == r.getInt("customer_id") }
            ?: return Reply.error(404, "The auto payment was not found.")
        if (!body.optBoolean("agrees_to_terms")) return Reply.error(400, "Please agree to the terms to continue.")
        val accountId = body.optString("customer_payment_account_id")
        val account = (0 until accounts(r).length()).map { accounts(r).getJSONObject(it) }.firstOrNull { it.optString("id") == accountId && accountId.isNotEmpty() }
            ?: return Reply.error(400, "Please select a payment method.", field = "customer_payment_account_id")
        part.put("is_approved", true).put("customer_payment_account_id", account.getString("id")).put("payment_type_id", account.opt("payment_type_id"))
            .put("nickname", account.optString("nickname")).put("is_card", account.has("card_info"))
        account.optJSONObject("card_info")?.let { card -> part.put("card_info", JSONObject(card.toString()).put("exp_date_month", card.optString("exp_month").toIntOrNull())
            .put("exp_date_year", card.optString("exp_year").toIntOrNull()).apply { remove("exp_month"); remove("exp_year") }) }
        account.optJSONObject("bank_info")?.let { part.put("bank_info", it) }
        return Reply.ok(JSONObject().put("message", "The split auto payment was approved.").put("result", JSONObject().put("id", part.getString("id"))))
    }

    /**
     * Saves an auto-payment of the kind the body carries (standard: one amount a month; bimonthly: two payments a month),
     * paid from one of the resident's payment methods, as the list returns it. A body with an id edits the resident's own
     * auto-payment; saving with the terms agreed to takes a paused one's terms approval, so it runs again.
     */
    private fun saveScheduled(body: JSONObject, l: JSONObject, r: JSONObject): Reply {
        val kind = listOf("standard", "bimonthly", "charges_due").firstOrNull { body.optJSONObject(it) != null } ?: return Reply.error(400, "Please select a payment amount.")
        if (!body.optBoolean("agrees_to_terms")) return Reply.error(400, "Please agree to the terms to continue.")
        val accountId = body.optString("customer_payment_account_id")
        val account = (0 until accounts(r).length()).map { accounts(r).getJSONObject(it) }.firstOrNull { it.optString("id") == accountId && accountId.isNotEmpty() }
            ?: return Reply.error(400, "Please select a payment method.", field = "customer_payment_account_id")
        // A card that asks for 3-D Secure is authenticated before the auto-payment is saved, step by step as authCapture's payment.
        if (account.optJSONObject("card_info")?.optString("masked_card_number")?.endsWith(THREE_DS_CARD_SUFFIX) == true && !body.optBoolean("force_3ds_skip"))
            threeDS(kind, body.optJSONObject("ar_service_data"))?.let { return it }
        val amounts = body.getJSONObject(kind)
        if (kind != "bimonthly") {
            if (body.optString("start_date").isEmpty()) return Reply.error(400, "Please select a payment start month.", field = "start_date")
            val fixed = amounts.optString("payment_amount").replace(",", "").toBigDecimalOrNull()
            if (kind == "standard" && !amounts.optBoolean("is_variable_amount") && (fixed == null || fixed.signum() <= 0)) return Reply.error(400, "Please enter a valid payment amount.", field = "payment_amount")
        }
        if (kind == "bimonthly" && listOf("first_payment", "second_payment").any { amounts.optJSONObject(it)?.optString("start_date").isNullOrEmpty() })
            return Reply.error(400, "Please select both payment days and a start month.", field = "start_date")
        // A bi-monthly edit names its auto-payment by its payments' ids.
        val id = body.optString("id").takeUnless { it.isEmpty() || it == "null" }
            ?: amounts.optJSONObject("first_payment")?.optString("id")?.takeUnless { it.isEmpty() || it == "null" }
                ?.let { p -> scheduled(l).firstOrNull { it.optJSONObject("first_payment")?.optString("id") == p }?.optString("id") ?: p }
        val record = if (id == null) JSONObject().put("id", ((scheduled(l).maxOfOrNull { it.optInt("id") } ?: 0).coerceAtLeast(600000) + 1).toString())
            .put("customer_id", r.getInt("customer_id")).put("kind", kind).also { scheduledArray(l).put(it) }
            else scheduled(l).firstOrNull { it.optString("id") == id && it.optInt("customer_id") == r.getInt("customer_id") } ?: return Reply.error(404, "The auto payment was not found.")
        amounts.keys().forEach { record.put(it, amounts.get(it)) }
        // Each of a bi-monthly auto-payment's two payments has its own id, by which an edit names it.
        listOf("first_payment", "second_payment").mapNotNull { record.optJSONObject(it) }.forEachIndexed { i, payment ->
            if (payment.optString("id").let { it.isEmpty() || it == "null" }) payment.put("id", record.getString("id") + (i + 1)) }
        listOf("start_date", "end_date", "is_pay_by_text", "terms_accepted_on").filter { body.has(it) }.forEach { record.put(it, body.get(it)) }
        record.optString("start_date").takeIf { it.length >= 10 }?.let { record.put("process_day", it.substring(8, 10).toInt().toString()) }
        record.put("customer_payment_account_id", account.getString("id")).put("payment_type_id", account.opt("payment_type_id")).put("nickname", account.optString("nickname"))
            .put("is_card", account.has("card_info")).put("needs_terms_approval", false)
        listOf("bank_info", "card_type_id").forEach { k -> if (account.has(k)) record.put(k, account.get(k)) else record.remove(k) }
        // An auto-payment's card gives its expiry as numbers (exp_date_month, exp_date_year).
        account.optJSONObject("card_info")?.let { card -> record.put("card_info", JSONObject(card.toString()).put("exp_date_month", card.optString("exp_month").toIntOrNull())
            .put("exp_date_year", card.optString("exp_year").toIntOrNull()).apply { remove("exp_month"); remove("exp_year") }) } ?: record.remove("card_info")
        return Reply.ok(JSONObject().put(kind, JSONObject().put("id", record.getString("id"))))
    }

    /**
     * The next 3-D Secure step of a card's auto-payment (the answer under its [kind]) or one-time payment (kind null: at the
     * answer's top), after the step that [data] carries: the device's fingerprint (step 2), then the card issuer's challenge
     * (step 4: the ACS's answer to the AReq that the fingerprint makes); null once the ACS has authenticated the cardholder.
     */
    private fun threeDS(kind: String?, data: JSONObject?): Reply? {
        val step = data?.optJSONObject("step")
        val output = step?.optJSONObject("output")?.optJSONObject("params")
        val input = step?.optJSONObject("input")?.optJSONObject("parameters")
        fun next(id: String, name: String, parameters: JSONObject) = JSONObject().put("ar_service_data", JSONObject()
            .put("request_id", data?.optString("request_id")?.ifEmpty { null } ?: UUID.randomUUID().toString()).put("step", JSONObject().put("id", id).put("name", name)
                .put("service", "3ds").put("provider", "standin").put("executor", "sdk").put("status", "pending").put("input", JSONObject().put("parameters", parameters))))
            .let { Reply.ok(if (kind == null) it else JSONObject().put(kind, it)) }
        return when {
            step?.optString("status") != "success" || output == null -> next("2", "fingerprint", JSONObject().put("directory_server_id", AcsStandIn.DIRECTORY_SERVER_ID)
                .put("version", "2.2.0").put("three_ds_server_trans_id", UUID.randomUUID().toString()))
            step.optString("id") == "2" -> {
                AcsStandIn.start()
                val ares = try {
                    AcsStandIn.authenticate(JSONObject().put("sdkTransID", output.optString("sdkTransID")).put("sdkAppID", output.optString("sdkAppID"))
                        .put("sdkReferenceNumber", output.optString("sdkReferenceNumber")).put("sdkEncData", output.optString("sdkEncData"))
                        .put("sdkEphemPubKey", output.optJSONObject("sdkEphemPubKey")).put("messageVersion", input?.optString("version")))
                } catch (e: Exception) {
                    return Reply.error(400, "The card's device data could not be read.")
                }
                next("4", "challenge", JSONObject().put("acs_reference_number", ares.getString("acsReferenceNumber")).put("acs_signed_content", ares.getString("acsSignedContent"))
                    .put("acs_trans_id", ares.getString("acsTransID")).put("three_ds_server_trans_id", ares.getString("threeDSServerTransID")))
            }
            AcsStandIn.status(input?.optString("acs_trans_id").orEmpty()) == "Y" -> null
            else -> Reply.error(400, "The card could not be authenticated.")
        }
    }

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

    /** A stored method's edit: its nickname, a card's holder, expiry and postal code, a bank account's holder and type; its numbers stay. */
    private fun updateAccount(body: JSONObject, r: JSONObject): Reply {
        val account = (0 until accounts(r).length()).map { accounts(r).getJSONObject(it) }.firstOrNull { it.optString("id") == body.optString("id") }
            ?: return Reply.error(404, "The payment method was not found.")
        val nickname = body.optString("nickname").trim()
        if (nickname.isEmpty()) return Reply.error(400, "Please enter a nickname.", field = "nickname")
        body.optJSONObject("card_info")?.let { card ->
            val info = account.optJSONObject("card_info") ?: return Reply.error(400, "This payment method is not a card.")
            val month = card.optString("exp_month").toIntOrNull()
            val year = card.optString("exp_year").toIntOrNull()
            if (month == null || month !in 1..12 || year == null) return Reply.error(400, "Please enter a valid expiration date.", field = "exp_month")
            if (LocalDate.of(if (year < 100) 2000 + year else year, month, 1).plusMonths(1) <= LocalDate.now()) return Reply.error(400, "This card has expired.", field = "exp_year")
            if (card.optString("name_on_card").isBlank()) return Reply.error(400, "Please enter the name on the card.", field = "name_on_card")
            info.put("name_on_card", card.getString("name_on_card")).put("exp_month", card.getString("exp_month")).put("exp_year", card.getString("exp_year"))
            if (card.has("postal_code")) info.put("postal_code", card.getString("postal_code"))
        }
        body.optJSONObject("bank_info")?.let { bank ->
            val info = account.optJSONObject("bank_info") ?: return Reply.error(400, "This payment method is not a bank account.")
            if (bank.optString("name_on_account").isBlank()) return Reply.error(400, "Please enter the account holder's name.", field = "name_on_account")
            info.put("name_on_account", bank.getString("name_on_account"))
            bank.opt("account_type_id")?.takeIf { it.toString().isNotEmpty() }?.let { info.put("account_type_id", it) }
        }
        account.put("nickname", nickname)
        if (body.optBoolean("is_default_account")) (0 until accounts(r).length()).forEach { accounts(r).getJSONObject(it).put("is_default_account", accounts(r).getJSONObject(it) === account) }
        return Reply.ok(account)
    }

    /** A one-page PDF with one line of text a row. */
    fun receipt(rows: List<String>): ByteArray {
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
        // A donation goes with the payment to one of the charities the property's payment settings offer.
        val donation = body.optString("donation").toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
        val charities = property(l.getInt("property_id"))?.optJSONObject("payment_settings")?.optJSONObject("donations")?.optJSONArray("charities") ?: JSONArray()
        if (donation != null && (0 until charities.length()).none { charities.getJSONObject(it).optString("id") == body.optString("charity_id") })
            return Reply.error(400, "Please choose a charity for your donation.", field = "charity_id")
        val id = body.optString("customer_payment_account_id", body.optString("id"))
        val account = (0 until accounts(r).length()).map { accounts(r).getJSONObject(it) }.firstOrNull { it.optString("id") == id && id.isNotEmpty() }
        val card = account?.optJSONObject("card_info") ?: body.optJSONObject("card_info")
        if (account == null && card == null && body.optJSONObject("bank_info") == null) return Reply.error(400, "Please select a payment method.")
        // A card that asks for 3-D Secure is authenticated before it is charged, unless the app skips the authentication.
        if (card?.optString("masked_card_number")?.endsWith(THREE_DS_CARD_SUFFIX) == true && !body.optBoolean("force_3ds_skip"))
            threeDS(null, body.optJSONObject("ar_service_data"))?.let { return it }
        // Homebody reward points pay their part as a payment of its own: points of the resident's, worth what they are sent as.
        val rewards = body.optJSONObject("rewardspoint")
        val homebody = r.optJSONObject("homebody_rewards")
        val points = rewards?.optInt("points") ?: 0
        val rewardAmount = rewards?.let { BigDecimal(points).multiply(BigDecimal(homebody?.optString("dollars_per_point") ?: "0")).setScale(2, RoundingMode.HALF_UP) }
        if (rewards != null && (homebody == null || rewards.optString("uuid") != homebody.optString("uuid") || points < homebody.optInt("minimum_redeemable_points").coerceAtLeast(1)
                || points > homebody.optInt("points") || rewardAmount?.compareTo(rewards.optString("paymentAmount").toBigDecimalOrNull() ?: BigDecimal.ONE.negate()) != 0))
            return Reply.error(400, "The reward points could not be redeemed.")
        val now = OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"))
        fun pay(amount: BigDecimal, description: String, typeId: String): Long = (800000L + ledger(l).length()).also { id ->
            ledger(l).put(JSONObject().put("id", id).put("date", now).put("description", description).put("type", "Payment")
                .put("label", "Payment").put("transaction_type", PAYMENT).put("amount", amount.setScale(2).toPlainString()).put("fee_amount", "0")
                .put("balance", (balance(l) - amount).setScale(2).toPlainString()).put("customer_id", r.getInt("customer_id"))
                .put("payment_type_id", typeId).put("payment_datetime", now))
        }
        val rewardPaymentId = rewardAmount?.let { homebody!!.put("points", homebody.optInt("points") - points); pay(it, "Homebody rewards points", "rewards") }
        val paymentId = pay(amount, account?.optString("nickname") ?: "Payment", account?.optString("payment_type_id") ?: body.optString("payment_type_id"))
        donation?.let { (r.optJSONArray("donations") ?: JSONArray().also { a -> r.put("donations", a) }).put(JSONObject().put("payment_id", paymentId)
            .put("charity_id", body.optString("charity_id")).put("amount", it.setScale(2).toPlainString()).put("date", now)) }
        val total = (amount + (donation ?: BigDecimal.ZERO) + (rewardAmount ?: BigDecimal.ZERO)).setScale(2).toPlainString()
        val payments = JSONArray()
        rewardPaymentId?.let { payments.put(JSONObject().put("id", it).put("payment_amount", rewardAmount!!.toPlainString()).put("total_amount", total).put("payment_status", "Captured")) }
        return Reply.ok(JSONObject().put("payment_id", paymentId).put("total_amount", total).put("unit", l.optString("unit_number"))
            .put("payments", payments.put(JSONObject().put("id", paymentId).put("payment_amount", amount.setScale(2).toPlainString()).put("total_amount", total).put("payment_status", "Captured"))))
    }

    /**
     * The property's payment settings as a resident gets them: where the property takes Homebody reward points, with the
     * resident's (their "homebody_rewards": points, the rate in dollars a point and the fewest that can be redeemed) and what they are worth.
     */
    fun paymentSettings(p: JSONObject, r: JSONObject): JSONObject {
        val settings = p.getJSONObject("payment_settings")
        val homebody = r.optJSONObject("homebody_rewards")?.takeIf { settings.optBoolean("is_reward_points_payment_enabled") } ?: return settings
        val rate = BigDecimal(homebody.optString("dollars_per_point"))
        fun worth(points: Int) = BigDecimal(points).multiply(rate).setScale(2, RoundingMode.HALF_UP).toDouble()
        val minimum = homebody.optInt("minimum_redeemable_points")
        return JSONObject(settings.toString()).put("reward_points_details", JSONObject().put("homebodyUUID", homebody.optString("uuid"))
            .put("rewardAccountId", homebody.optString("account_id")).put("redemptionData", JSONObject().put("eventType", "redemption")
                .put("redeemablePoints", homebody.optInt("points")).put("redeemableAmount", worth(homebody.optInt("points"))).put("totalRewardAmount", worth(homebody.optInt("points")))
                .put("dollarsPerPoint", rate.toDouble()).put("minimumRedeemablePoints", minimum).put("minimumRedeemableAmount", worth(minimum))))
    }
}
