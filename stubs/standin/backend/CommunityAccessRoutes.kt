// Stands in for the home-automation API's community-access calls (providers, doors, the door SDK's credential invites, the video intercom's user and resident preferences) that CommunityAccessRepository and BMXSettingsRepository send; HomeAutomationRoutes hands them here.
package standin.backend

import org.json.JSONArray
import org.json.JSONObject
import standin.doorcloud.DoorCloudStandIn
import standin.intercom.IntercomCloudStandIn

object CommunityAccessRoutes {
    /** The community's access providers and the door SDK's doors (cloud node and door ids of the door cloud's organization). */
    private const val SEED = """{
      "providers": {"pdk": {"status": true},
        "elnorel": {"status": true, "settings": {"client_id": "portal-client", "secret": "portal-secret", "building_id": "bld-maple", "env": "Sandbox"}}},
      "pdk": {"access_code": 0, "vendor_type_id": 9, "category_order_num": 4, "organization_id": "org-maple", "doors_list": [
        {"access_point_id": "ap-pdk-front", "device_name": "Front entrance", "vendor_id": "door-front", "pdk_panel_id": "cn-maple-lobby", "access_duration": 5},
        {"access_point_id": "ap-pdk-garage", "device_name": "Garage gate", "vendor_id": "door-garage", "pdk_panel_id": "cn-maple-lobby", "access_duration": 5}]},
      "intercom_panel": "Lobby entrance",
      "bmx_preferences": {},
      "default_bmx_preferences": {"access_camera": true, "access_microphone": true, "contact_preference": "app", "directory_message": "",
        "display_name_strategy": "first_name", "do_not_disturb": false, "email_notification": true, "email_setting": true, "sms_notification": false,
        "sms_setting": false, "voip_setting": true}
    }"""

    private fun data(): JSONObject = BackendStandIn.state.optJSONObject("community_access")
        ?: JSONObject(SEED).also { BackendStandIn.state.put("community_access", it) }

    /** The reply to [name], or null when it is not a community-access call. */
    fun call(name: String, p: JSONObject, ok: (JSONObject) -> Reply, fail: (String) -> Reply): Reply? = when (name) {
        "getCommunityAccessProviders" -> ok(JSONObject().put("success", true).put("vendors", JSONObject(data().getJSONObject("providers").toString())))
        "getCommunityAccessDoors" -> ok(JSONObject().put("pdk", JSONObject(data().getJSONObject("pdk").toString())))
        "getPdkPersonCredentialInviteId" -> {
            val panel = p.optJSONObject("additional")?.optString("pdk_panel_id").orEmpty()
            val pdk = data().getJSONObject("pdk")
            val door = pdk.getJSONArray("doors_list").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.firstOrNull { it.optString("pdk_panel_id") == panel }
            if (door == null) fail("No door SDK panel $panel")
            else ok(JSONObject().put("invite_id", DoorCloudStandIn.invite(pdk.getString("organization_id"))).put("status", true).put("door", door))
        }
        "getElnorelUser" -> BackendStandIn.list("residents").firstOrNull { it.optString("customer_id") == p.optString("customerId") }?.let { r ->
            // The portal's backend holds the resident's intercom account and hands the app its tokens.
            val unit = BackendStandIn.lease(p.optInt("leaseId"))?.optString("unit_number").orEmpty()
            val (access, refresh) = IntercomCloudStandIn.grant(r.getString("username"), r.getString("first_name"), unit, data().getString("intercom_panel"))
            ok(JSONObject().put("success", true).put("message", "").put("elnorel_user_data", JSONObject().put("username", r.getString("username"))
                .put("isBMXUserAuthenitcated", true).put("access_token", access).put("refresh_token", refresh)))
        } ?: fail("No intercom user for customer ${p.optString("customerId")}")
        "getBmxCommunityResidentPreferences" -> ok(JSONObject().put("resident_preferences", JSONObject(preferences(p).toString())))
        "updateBmxCommunityResidentPreferences" -> {
            val saved = preferences(p)
            val message = p.optString("directory_message")
            if (message.length > 140) fail("Directory message must be 140 characters or fewer")
            else {
                saved.keys().asSequence().toList().filter { p.has(it) && !p.isNull(it) }.forEach { saved.put(it, p.get(it)) }
                ok(JSONObject().put("success", true).put("message", "Settings saved"))
            }
        }
        else -> null
    }

    /** The intercom preferences of the resident the call names, made from the defaults on first use. */
    fun preferences(p: JSONObject): JSONObject = data().getJSONObject("bmx_preferences").let { all ->
        all.optJSONObject(p.optString("customerId")) ?: JSONObject(data().getJSONObject("default_bmx_preferences").toString()).also { all.put(p.optString("customerId"), it) }
    }
}
