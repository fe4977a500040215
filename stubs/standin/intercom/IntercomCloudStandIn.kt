// Stands in for the video intercom's cloud that com.elnorel.sdk talks to (sandbox endpoint): the accounts host's regions and authorization codes exchanged for tokens, the API's signed-in user (JSON:API) and call statuses, with the door panels that ring.
package standin.intercom

import org.json.JSONArray
import org.json.JSONObject
import standin.backend.BackendStandIn
import standin.backend.Call
import standin.backend.Reply
import java.util.UUID

/**
 * Served on the backend stand-in's TLS listener under the SDK's own sandbox host names (in backend-seed.json's
 * hosts). The intercom account of a resident is made by [grant], which hands out the OAuth tokens the portal's
 * backend would, or by [exchange] of the code that its authorization page ([authorize]) gave; a visitor at a door panel makes a call with [ring], whose guid the push message carries.
 */
object IntercomCloudStandIn {
    const val ACCOUNTS_HOST = "accountssandbox.vendor.example"
    const val API_HOST = "apisandbox.vendor.example"

    private class Account(val id: Int, val email: String, val firstName: String, val unitId: Int, val unitLabel: String, val panelId: Int, val panelName: String)
    private class IntercomCall(val guid: String, val account: Account, var status: String)

    private val accounts = LinkedHashMap<String, Account>()
    private val tokens = HashMap<String, Account>()
    private val calls = HashMap<String, IntercomCall>()
    private val codes = HashMap<String, String>()

    @JvmStatic
    @Synchronized
    fun start() {
        BackendStandIn.start()
        BackendStandIn.routes["//$ACCOUNTS_HOST"] = { c -> accountsCall(c) }
        BackendStandIn.routes["//$API_HOST"] = { c -> apiCall(c) }
    }

    /** The intercom account of a resident in a unit with one door panel; returns its access and refresh tokens. */
    @JvmStatic
    @Synchronized
    fun grant(email: String, firstName: String, unitLabel: String, panelName: String): Pair<String, String> {
        val n = accounts.size + 1
        val account = accounts.getOrPut(email) { Account(n, email, firstName, 100 + n, unitLabel, 500 + n, panelName) }
        val access = UUID.randomUUID().toString().replace("-", "")
        tokens[access] = account
        return access to UUID.randomUUID().toString().replace("-", "")
    }

    /** The authorization page's part: [email] signs in there and allows the portal; returns the code that its redirect to the app carries. */
    @JvmStatic
    @Synchronized
    fun authorize(email: String): String = UUID.randomUUID().toString().replace("-", "").also { codes[it] = email }

    /** Exchanges an authorization code, once, for its user's account as [grant] makes it: the email, access and refresh tokens; null for an unknown or used code. */
    @JvmStatic
    @Synchronized
    fun exchange(code: String, firstName: String, unitLabel: String, panelName: String): Triple<String, String, String>? =
        codes.remove(code)?.let { email -> grant(email, firstName, unitLabel, panelName).let { (access, refresh) -> Triple(email, access, refresh) } }

    /** A visitor calls the unit of [email] from its door panel; returns the call's guid. */
    @JvmStatic
    @Synchronized
    fun ring(email: String): String {
        val call = IntercomCall(UUID.randomUUID().toString(), accounts.getValue(email), "initializing")
        calls[call.guid] = call
        return call.guid
    }

    private fun account(c: Call): Account? = c.token?.let { tokens[it] }

    private fun accountsCall(c: Call): Reply = when {
        c.method == "GET" && c.path.trimEnd('/') == "/api/mobile/regions" ->
            if (account(c) == null) Reply.error(401, "Unauthorized") else Reply.ok(JSONObject().put("regions", JSONArray().put("na")))
        else -> Reply.error(404, "Unknown call ${c.method} ${c.path}")
    }

    private fun apiCall(c: Call): Reply {
        val account = account(c) ?: return Reply.error(401, "Unauthorized")
        val status = Regex("/v3/me/calls/([^/]+)/status/?").matchEntire(c.path)
        return when {
            c.method == "GET" && c.path.trimEnd('/') == "/v3/me" -> jsonApi(user(account), tenant(account), unit(account), panel(account))
            c.method == "GET" && status != null -> {
                val call = calls[status.groupValues[1]]?.takeIf { it.account == account } ?: return Reply.error(404, "Unknown call")
                jsonApi(resource("call_statuses", call.guid, JSONObject().put("status", call.status).put("multiple_devices", false))
                    .put("relationships", JSONObject().put("call", one("calls", call.guid))),
                    resource("calls", call.guid, JSONObject().put("guid", call.guid).put("panel_name", account.panelName)
                        .put("panel_id", account.panelId).put("panel_sip", "panel${account.panelId}")))
            }
            else -> Reply.error(404, "Unknown call ${c.method} ${c.path}")
        }
    }

    private fun resource(type: String, id: Any, attributes: JSONObject) = JSONObject().put("type", type).put("id", id.toString()).put("attributes", attributes)

    private fun one(type: String, id: Any) = JSONObject().put("data", JSONObject().put("type", type).put("id", id.toString()))

    private fun user(a: Account) = resource("users", a.id, JSONObject().put("first_name", a.firstName).put("email", a.email))
        .put("relationships", JSONObject().put("tenants", JSONObject().put("data", JSONArray().put(JSONObject().put("type", "tenants").put("id", a.id.toString())))))

    private fun tenant(a: Account) = resource("tenants", a.id, JSONObject().put("unit_id", a.unitId)).put("relationships", JSONObject()
        .put("unit", one("units", a.unitId)).put("panels", JSONObject().put("data", JSONArray().put(JSONObject().put("type", "panels").put("id", a.panelId.toString())))))

    private fun unit(a: Account) = resource("units", a.unitId, JSONObject().put("label", a.unitLabel))

    private fun panel(a: Account) = resource("panels", a.panelId, JSONObject().put("name", a.panelName))

    private fun jsonApi(data: JSONObject, vararg included: JSONObject) =
        Reply(200, JSONObject().put("data", data).put("included", JSONArray(included.toList())).toString(), type = "application/vnd.api+json")
}
