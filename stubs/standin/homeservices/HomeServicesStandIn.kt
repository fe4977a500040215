// Stands in for the home-services API (homebody-services): v1's promotion of a contracted property (NetworkApis.getHomebodyTransitionScreenDataUrl) and v2's settings of a property (HomebodyServicesRepository's settings call).
package standin.homeservices

import org.json.JSONObject
import standin.backend.BackendStandIn
import standin.backend.Call
import standin.backend.Reply

/**
 * Served on the backend stand-in's TLS listener under the API's hosts (in backend-seed.json's hosts): the host that
 * NetworkApis names for v1 and v2, which it shares with the survey service, and the v2 host that the settings client
 * picks for itself. The contracted properties, each with its promotion (on or off, its enforcement start date, the
 * brand the residents move to) and its settings (apps, tabs, widgets ...), are the backend state's "home_services".
 */
object HomeServicesStandIn {
    const val HOST = "api.propmgmt.example"
    const val SETTINGS_HOST = "api.portal-live.example"

    private val PROMOTION = Regex("/homebody-services/v1/contracted-properties/accounts/([^/]+)/properties/([^/]+)/promotion/?")

    @JvmStatic
    @Synchronized
    fun start() {
        BackendStandIn.start()
        BackendStandIn.routes["//$HOST/homebody-services"] = { c -> call(c) }
        BackendStandIn.routes["//$SETTINGS_HOST/homebody-services"] = { c -> call(c) }
    }

    /** The contracted property [propertyId] of the account [cid], as the state holds it. */
    @JvmStatic
    fun contracted(cid: String, propertyId: String): JSONObject? =
        BackendStandIn.state.getJSONObject("home_services").getJSONArray("contracted_properties").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
            .firstOrNull { it.get("cid").toString() == cid && it.get("property_id").toString() == propertyId }

    private fun call(c: Call): Reply {
        if (c.method != "GET") return message(405, "Only GET is served")
        PROMOTION.matchEntire(c.path)?.destructured?.let { (cid, propertyId) ->
            val promotion = contracted(cid, propertyId)?.getJSONObject("promotion") ?: return message(404, "The property is not contracted")
            return Reply.ok(promotion)
        }
        if (c.path.trimEnd('/') != "/homebody-services/v2/settings") return message(404, "Unknown call ${c.method} ${c.path}")
        val cid = c.query["cid"]?.toIntOrNull() ?: return message(400, "cid is required")
        val propertyId = c.query["propertyId"]?.toIntOrNull() ?: return message(400, "propertyId is required")
        val property = contracted(cid.toString(), propertyId.toString()) ?: return message(404, "The property is not contracted")
        return Reply.ok(JSONObject().put("cid", cid).put("property_id", propertyId).put("settings", property.optJSONObject("settings") ?: JSONObject()))
    }

    private fun message(status: Int, text: String) = Reply(status, JSONObject().put("message", text).toString())
}
