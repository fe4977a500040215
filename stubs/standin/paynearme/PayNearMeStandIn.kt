// Stands in for PayNearMe, through which residents add Cash App Pay: its orders (which the backend creates for a resident), its
// JS library (the embedded client that the app's page paynearme/pnmIndex.html loads from the property's pnm_script_url) and
// the order service that library calls, served on the backend stand-in's listener as HOST.
package standin.paynearme

import org.json.JSONObject
import standin.backend.BackendStandIn
import standin.backend.Call
import standin.backend.Reply
import java.util.UUID

/**
 * An order belongs to one customer of the site (the backend's customer id) and is opened in the embedded client with its
 * secure smart token. The client's Cash App Pay puts a Cash App payment method on the order (tokenize), which the backend
 * then saves to the resident's wallet by the order's identifiers.
 */
object PayNearMeStandIn {
    const val HOST = "pnm.paynearme.example"
    const val SCRIPT_PATH = "/api/embedded/client.js"
    const val TOKENIZE_PATH = "/json-api/tokenize"

    class Order(val orderIdentifier: String, val customerIdentifier: String, val siteCustomerIdentifier: String, val smartToken: String) {
        var cashAppPaymentMethod: String? = null
    }

    private val orders = LinkedHashMap<String, Order>()

    fun register() {
        BackendStandIn.routes["//$HOST"] = { c -> handle(c) }
    }

    /** The site customer's open order (no Cash App Pay on it yet), else a new one; the flag says whether it is new. */
    @Synchronized
    fun order(siteCustomerIdentifier: String): Pair<Order, Boolean> {
        orders.values.firstOrNull { it.siteCustomerIdentifier == siteCustomerIdentifier && it.cashAppPaymentMethod == null }?.let { return it to false }
        val customer = orders.values.firstOrNull { it.siteCustomerIdentifier == siteCustomerIdentifier }?.customerIdentifier
            ?: (8_000_000_000L + Math.floorMod(UUID.randomUUID().mostSignificantBits, 1_000_000_000L)).toString()
        val order = Order((80_000_000_000L + Math.floorMod(UUID.randomUUID().leastSignificantBits, 10_000_000_000L)).toString(), customer,
            siteCustomerIdentifier, UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", ""))
        orders[order.smartToken] = order
        return order to true
    }

    /** The order of this identifier, if it is the site customer's. */
    @Synchronized
    fun find(orderIdentifier: String, siteCustomerIdentifier: String): Order? =
        orders.values.firstOrNull { it.orderIdentifier == orderIdentifier && it.siteCustomerIdentifier == siteCustomerIdentifier }

    private fun handle(c: Call): Reply = when {
        c.method == "GET" && c.path == SCRIPT_PATH -> Reply(200, SCRIPT, type = "application/javascript; charset=utf-8")
        c.method == "POST" && c.path == TOKENIZE_PATH -> tokenize(c.json)
        else -> Reply.error(404, "Unknown call ${c.method} ${c.path}")
    }

    /** The client's Cash App Pay on the order of a smart token: the order gets its Cash App payment method (once). */
    @Synchronized
    private fun tokenize(body: JSONObject): Reply {
        val order = orders[body.optString("order_token")] ?: return Reply.error(404, "This order has expired. Please start again.")
        if (body.optString("payment_method") != "cash_app_pay") return Reply.error(400, "This payment method is not offered for this order.")
        val identifier = order.cashAppPaymentMethod ?: ("cap_" + UUID.randomUUID().toString().replace("-", "")).also { order.cashAppPaymentMethod = it }
        return Reply.ok(JSONObject().put("status", "complete")
            .put("payment_method", JSONObject().put("type", "cash_app_pay").put("payment_method_identifier", identifier))
            .put("order", JSONObject().put("pnm_order_identifier", order.orderIdentifier).put("pnm_customer_identifier", order.customerIdentifier)))
    }

    /**
     * The embedded client: PNM.init(config) keeps the order token, the callback and the target element; PNM.launch(action)
     * shows the Cash App Pay button in the target, whose tap tokenizes Cash App Pay on the order and hands the service's
     * answer to the callback, and a Cancel link that hands {status: "exit"} to it.
     */
    private val SCRIPT = """
        (function () {
          var base = document.currentScript ? new URL(document.currentScript.src).origin : 'https://$HOST';
          var config = {};
          function done(data) { if (typeof config.callback === 'function') config.callback(data); }
          window.PNM = {
            init: function (c) { config = c || {}; },
            launch: function (action) {
              var target = document.getElementById(config.target) || document.body;
              target.innerHTML = '';
              var pay = document.createElement('button');
              pay.textContent = 'Cash App Pay';
              pay.onclick = function () {
                fetch(base + '$TOKENIZE_PATH', {method: 'POST', headers: {'Content-Type': 'application/json'},
                  body: JSON.stringify({order_token: config.order_token, payment_method: 'cash_app_pay', action: action})})
                  .then(function (r) { return r.json(); })
                  .then(function (data) { done(data.status ? data : {status: 'error', message: [data.response && data.response.error && data.response.error.message]}); })
                  .catch(function (e) { done({status: 'error', message: [String(e)]}); });
              };
              var cancel = document.createElement('a');
              cancel.textContent = 'Cancel';
              cancel.href = '#';
              cancel.onclick = function () { done({status: 'exit'}); return false; };
              target.appendChild(pay);
              target.appendChild(cancel);
            }
          };
        })();
    """.trimIndent()
}
