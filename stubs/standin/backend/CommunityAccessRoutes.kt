// Stands in for the home-automation API's community-access calls (providers, doors and the residents' favourite doors, door PINs, passes, mobile keys, the door SDK's credential invites, the video intercom's user (its account linked by an authorization code) and resident preferences, the property's smart amenities) that CommunityAccessRepository and BMXSettingsRepository send; HomeAutomationRoutes hands them here.
package standin.backend

import org.json.JSONArray
import org.json.JSONObject
import standin.doorcloud.DoorCloudStandIn
import standin.intercom.IntercomCloudStandIn
import standin.mobilekeys.MobileKeysCloudStandIn
import standin.passes.PassesCloudStandIn

object CommunityAccessRoutes {
    /**
     * The community's access providers, the door SDK's doors (cloud node and door ids of the door cloud's organization), the intercom's keypad doors with their PIN,
     * the passes site's doors (access point ids of the passes cloud), the mobile-key doors, and residents' passes and mobile keys by customer id.
     */
    private val SEED = """{
      "providers": {"pdk": {"status": true},
        "elnorel": {"status": true, "settings": {"client_id": "portal-client", "secret": "portal-secret", "building_id": "bld-maple", "env": "Sandbox"}},
        "cynefen": {"status": true, "settings": {"invitation_client_id": "${PassesCloudStandIn.CLIENT_ID}", "invitation_secret": "${PassesCloudStandIn.CLIENT_SECRET}"}},
        "salto_space": {"status": true},
        "salto_ks": {"status": true, "settings": {"client_id": "${MobileKeysCloudStandIn.CLIENT_ID}", "apiURL": "https://${MobileKeysCloudStandIn.API_HOST}/v1.1",
          "apiPublicKey": "${MobileKeysCloudStandIn.API_PUBLIC_KEY}", "issuer": "https://${MobileKeysCloudStandIn.IDS_HOST}", "callback_url": "${MobileKeysCloudStandIn.REDIRECT_URI}"}}},
      "pdk": {"access_code": 0, "vendor_type_id": 9, "category_order_num": 4, "organization_id": "org-maple", "doors_list": [
        {"access_point_id": "ap-pdk-front", "device_name": "Front entrance", "vendor_id": "door-front", "pdk_panel_id": "cn-maple-lobby", "access_duration": 5},
        {"access_point_id": "ap-pdk-garage", "device_name": "Garage gate", "vendor_id": "door-garage", "pdk_panel_id": "cn-maple-lobby", "access_duration": 5}]},
      "elnorel": {"access_code": 4821, "vendor_type_id": 7, "category_order_num": 5, "access_duration": 5, "vendor_id": "bld-maple", "doors_list": [
        {"access_point_id": "ap-bmx-lobby", "device_name": "Lobby keypad", "vendor_id": "panel-501", "access_duration": 5}]},
      "cynefen": {"access_code": 0, "vendor_type_id": 1, "category_order_num": 3, "access_duration": 5, "vendor_id": "site-maple", "site_name": "Maple Court", "doors_list": [
        {"access_point_id": "ap-pass-pool", "device_name": "Pool gate", "vendor_id": "pass-pool-gate", "access_duration": 5},
        {"access_point_id": "ap-pass-gym", "device_name": "Fitness center", "vendor_id": "pass-gym-door", "access_duration": 5}]},
      "salto_space": {"access_code": 0, "vendor_type_id": 12, "category_order_num": 6, "access_duration": 5, "doors_list": [
        {"access_point_id": "ap-space-lobby", "device_name": "Building A lobby", "vendor_id": "space-lock-a1", "access_duration": 5}]},
      "salto_ks": {"access_code": 0, "vendor_type_id": 8, "category_order_num": 2, "access_duration": 5, "doors_list": [
        {"access_point_id": "ap-ks-lobby-b", "device_name": "Building B lobby", "vendor_id": "ks-lock-b-lobby", "access_duration": 5},
        {"access_point_id": "ap-ks-gym-b", "device_name": "Building B gym", "vendor_id": "ks-lock-b-gym", "access_duration": 5}]},
      "cynefen_passes": {},
      "salto_space_keys": {},
      "door_unlocks": {},
      "favorite_doors": {},
      "intercom_panel": "Lobby entrance",
      "smart_amenities": [{"rate_association_id": 601, "amenity_id": 9601, "is_viewable_in_rp": true, "smart_amenity_with_reservation": true, "is_recurring_service": false,
        "is_24_hours_available": false, "is_24_hours_controllable": false, "device_operable": false, "hub_count": 1, "device_count": 0, "show_device": false,
        "current_status": "", "controllable_start_time": "08:00:00-06", "controllable_end_time": "22:00:00-06"}],
      "bmx_preferences": {},
      "default_bmx_preferences": {"access_camera": true, "access_microphone": true, "contact_preference": "app", "directory_message": "",
        "display_name_strategy": "first_name", "do_not_disturb": false, "email_notification": true, "email_setting": true, "sms_notification": false,
        "sms_setting": false, "voip_setting": true}
    }"""

    private fun data(): JSONObject = BackendStandIn.state.optJSONObject("community_access")
        ?: JSONObject(SEED).also { BackendStandIn.state.put("community_access", it) }

    /** The reply to [name], or null when it is not a community-access call. */
    fun call(name: String, p: JSONObject, ok: (JSONObject) -> Reply, fail: (String) -> Reply): Reply? = when (name) {
        "getCommunityAccessProviders" -> ok(JSONObject().put("success", true).put("vendors", vendors(p, data().getJSONObject("providers"))))
        // The mobile-key server hands out the resident's digital key with the doors it opens; each door says whether it is one of the resident's favourites.
        "getCommunityAccessDoors" -> ok(vendors(p, data()).also { v ->
            v.optJSONObject("salto_space")?.put("digital_key", digitalKey(p))
            v.keys().forEach { name -> v.getJSONObject(name).let { b -> doors(b).forEach { it.put("is_favorite_access_point", favorites(p).has(favorite(b.getInt("vendor_type_id"), it.getString("access_point_id")))) } } }
        })
        "saveCommunityAccessDoorFavorites" -> {
            // Each access point is kept as the resident's favourite, or no longer, with its vendor; one that isn't a door of the property's vendor is refused.
            val points = p.optJSONArray("accessPoints")?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.orEmpty()
            val unknown = points.firstOrNull { ap -> LEASE_VENDORS.values.map { data().getJSONObject(it) }
                .none { b -> b.getInt("vendor_type_id") == ap.optInt("smartVendorId") && doors(b).any { it.getString("access_point_id") == ap.optString("accessPointId") } } }
            if (unknown != null) ok(JSONObject().put("success", false).put("message", "Access point ${unknown.optString("accessPointId")} is not a door of this property"))
            else {
                points.forEach { ap -> favorite(ap.optInt("smartVendorId"), ap.optString("accessPointId")).let { if (ap.optBoolean("isFavoriteAccessPoint")) favorites(p).put(it, true) else favorites(p).remove(it) } }
                ok(JSONObject().put("success", true).put("message", "Favorites saved"))
            }
        }
        "unlockCommunityAccessDoor" -> {
            // Opens the door through its vendor's cloud and counts the opening per access point.
            val accessPoint = p.optString("accessPointId")
            if (vendorOf(accessPoint) == null) fail("Access point $accessPoint not found")
            else {
                val unlocks = data().getJSONObject("door_unlocks")
                unlocks.put(accessPoint, unlocks.optInt(accessPoint) + 1)
                ok(JSONObject().put("success", true).put("message", "Door unlocked").put("cynefen_response", "").put("access_point_id", accessPoint))
            }
        }
        "updateCommunityAccessPin" -> {
            // The PIN belongs to the vendor whose doors hold the access point; a keypad door's PIN has four digits.
            val accessPoint = p.optJSONObject("additional")?.optString("accessPointId").orEmpty()
            val vendor = vendorOf(accessPoint)
            if (vendor == null) fail("Access point $accessPoint not found")
            else {
                var pin: Int
                do pin = kotlin.random.Random.nextInt(1000, 10000) while (pin == vendor.optInt("access_code"))
                vendor.put("access_code", pin)
                ok(JSONObject().put("status", true).put("message", "PIN updated").put("pin", pin.toString()).put("generated_pin", pin.toString()))
            }
        }
        "getPdkPersonCredentialInviteId" -> {
            val panel = p.optJSONObject("additional")?.optString("pdk_panel_id").orEmpty()
            val pdk = data().getJSONObject("pdk")
            val door = pdk.getJSONArray("doors_list").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.firstOrNull { it.optString("pdk_panel_id") == panel }
            if (door == null) fail("No door SDK panel $panel")
            else ok(JSONObject().put("invite_id", DoorCloudStandIn.invite(pdk.getString("organization_id"))).put("status", true).put("door", door))
        }
        "getCynefenUserPass" -> (data().getJSONObject("cynefen_passes").optJSONObject(p.optString("customerId")) ?: issuePass(p))?.let { pass ->
            ok(JSONObject().put("status", true).put("integration_type", pass.optString("integration_type")).put("cynefen_pass_details", JSONObject(pass.toString())))
        } ?: fail("No pass for customer ${p.optString("customerId")}")
        "getElnorelUser" -> BackendStandIn.list("residents").firstOrNull { it.optString("customer_id") == p.optString("customerId") }?.let { r ->
            // A resident without a linked intercom account is answered as not authenticated (the screen offers to link one).
            if (!r.has("elnorel_user")) return@let ok(JSONObject().put("success", true).put("message", "").put("elnorel_user_data", JSONObject().put("isBMXUserAuthenitcated", false)))
            // The portal's backend holds the resident's linked intercom account and hands the app its tokens.
            val unit = BackendStandIn.lease(p.optInt("leaseId"))?.optString("unit_number").orEmpty()
            val (access, refresh) = IntercomCloudStandIn.grant(r.getString("elnorel_user"), r.getString("first_name"), unit, data().getString("intercom_panel"))
            ok(JSONObject().put("success", true).put("message", "").put("elnorel_user_data", JSONObject().put("username", r.getString("elnorel_user"))
                .put("isBMXUserAuthenitcated", true).put("access_token", access).put("refresh_token", refresh)))
        } ?: fail("No intercom user for customer ${p.optString("customerId")}")
        "insertElnorelUser" -> BackendStandIn.list("residents").firstOrNull { it.optString("customer_id") == p.optString("customerId") }?.let { r ->
            // The intercom's cloud exchanges the code of the resident's authorization there, once, for the account's tokens; the backend keeps the account linked.
            val unit = BackendStandIn.lease(p.optInt("leaseId"))?.optString("unit_number").orEmpty()
            IntercomCloudStandIn.exchange(p.optJSONObject("additional")?.optString("code").orEmpty(), r.getString("first_name"), unit, data().getString("intercom_panel"))?.let { (email, access, refresh) ->
                r.put("elnorel_user", email)
                ok(JSONObject().put("success", true).put("message", "Intercom account linked").put("login_auth_data", JSONObject().put("access_token", access)
                    .put("refresh_token", refresh).put("token_type", "Bearer").put("created_at", (System.currentTimeMillis() / 1000).toInt()).put("expires_in", 7200)))
            } ?: fail("The intercom authorization code is unknown or was already used")
        } ?: fail("No resident ${p.optString("customerId")}")
        // The property's smart amenities (each a reservable amenity of the community, by its rate_association_id) with the resident's reservations of each.
        "getSmartAmenities" -> ok(JSONObject().put("amenity_details", JSONArray(data().getJSONArray("smart_amenities").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.mapNotNull { smart ->
            CommunityRoutes.amenities().firstOrNull { it.getString("id") == smart.optString("rate_association_id") }?.let { amenity ->
                val mine = BackendStandIn.state.getJSONObject("community").getJSONArray("reservations").let { r -> (0 until r.length()).map { r.getJSONObject(it) } }
                    .filter { it.optString("customer_id") == p.optString("customerId") && it.getString("amenity_id") == amenity.getString("id") && it.getString("status") != "Cancelled" }
                smart.keys().forEach { amenity.put(it, smart.get(it)) }
                amenity.put("reserved_by_you", mine.isNotEmpty()).put("reservations_scheduled_by_resident", JSONArray(mine.map {
                    JSONObject().put("reservation_start_datetime", it.getString("start_datetime")).put("reservation_end_datetime", it.getString("end_datetime")) }))
            }
        })))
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

    /** The lease's access vendors (its community_access_details flag to the vendor's block name). */
    private val LEASE_VENDORS = mapOf("pdk" to "pdk", "bmx" to "elnorel", "cynefen" to "cynefen", "salto_space" to "salto_space", "salto_ks" to "salto_ks")

    /** The blocks of [from] of the vendors that the call's lease has on. */
    private fun vendors(p: JSONObject, from: JSONObject): JSONObject {
        val details = BackendStandIn.lease(p.optInt("leaseId"))?.optJSONObject("community_access_details") ?: JSONObject()
        val out = JSONObject()
        LEASE_VENDORS.filter { (flag, block) -> details.optBoolean(flag) && from.has(block) }.values.forEach { out.put(it, JSONObject(from.getJSONObject(it).toString())) }
        return out
    }

    /** The doors of a vendor block. */
    private fun doors(block: JSONObject): List<JSONObject> = block.optJSONArray("doors_list")?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.orEmpty()

    /** The favourite doors of the call's resident, by [favorite] key. */
    private fun favorites(p: JSONObject): JSONObject = data().getJSONObject("favorite_doors").let { all ->
        all.optJSONObject(p.optString("customerId")) ?: JSONObject().also { all.put(p.optString("customerId"), it) }
    }

    private fun favorite(vendorTypeId: Int, accessPoint: String) = "$vendorTypeId/$accessPoint"

    /** The resident's mobile key (hex), issued the first time it is asked for. */
    private fun digitalKey(p: JSONObject): String = data().getJSONObject("salto_space_keys").let { keys ->
        keys.optString(p.optString("customerId")).ifEmpty { kotlin.random.Random.nextBytes(16).joinToString("") { "%02x".format(it) }.also { keys.put(p.optString("customerId"), it) } }
    }

    /**
     * The resident's pass, which the property has the passes cloud issue for the site's doors the first time the app asks for it;
     * null when the call's lease has no passes.
     */
    private fun issuePass(p: JSONObject): JSONObject? {
        val customerId = p.optString("customerId")
        val resident = BackendStandIn.list("residents").firstOrNull { it.optString("customer_id") == customerId } ?: return null
        if (BackendStandIn.lease(p.optInt("leaseId"))?.optJSONObject("community_access_details")?.optBoolean("cynefen") != true) return null
        val site = data().getJSONObject("cynefen")
        val doors = site.getJSONArray("doors_list").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.associate { it.getString("vendor_id") to it.getString("device_name") }
        val (passId, code) = PassesCloudStandIn.issue(resident.getString("username"), site.getString("site_name"), doors)
        return JSONObject().put("status", "ISSUED").put("pass_id", passId).put("pass_code", code).put("first_name", resident.getString("first_name"))
            .also { data().getJSONObject("cynefen_passes").put(customerId, it) }
    }

    /** The vendor block whose doors hold [accessPoint]. */
    private fun vendorOf(accessPoint: String): JSONObject? = listOf("pdk", "elnorel", "cynefen").map { data().getJSONObject(it) }.firstOrNull { v ->
        v.getJSONArray("doors_list").let { a -> (0 until a.length()).any { a.getJSONObject(it).optString("access_point_id") == accessPoint } }
    }

    /** The intercom preferences of the resident the call names, made from the defaults on first use. */
    fun preferences(p: JSONObject): JSONObject = data().getJSONObject("bmx_preferences").let { all ->
        all.optJSONObject(p.optString("customerId")) ?: JSONObject(data().getJSONObject("default_bmx_preferences").toString()).also { all.put(p.optString("customerId"), it) }
    }
}
