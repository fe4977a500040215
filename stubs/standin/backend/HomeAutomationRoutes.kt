// Stands in for the home-automation API (EntratamationNetworkApis.URL, ha.entrata.*): answers the JSON-RPC calls HARequestBuilder builds for in-unit devices, scenes and triggers, and keeps the intercom's calls answered, declined and doors opened in the activity log.
package standin.backend

import org.json.JSONArray
import org.json.JSONObject
import standin.backend.BackendStandIn.routes

object HomeAutomationRoutes {
    /** The hosts of the app's own live home-automation URLs (EntratamationNetworkApis' *_LIVE_URL constants). */
    private val HOSTS: List<String>
        get() = runCatching {
            Class.forName("com.zaldevex.residentportal.network.entratamation.EntratamationNetworkApis").declaredFields
                .filter { it.name.endsWith("_LIVE_URL") }
                .map { it.isAccessible = true; java.net.URI(it.get(null) as String).host }
        }.getOrDefault(emptyList())

    /** The unit's devices, scenes and triggers; put into the state (once per reset) the first time a call needs it. */
    private const val SEED = """{
      "devices": {"residentToken": "",
        "locks": [{"device_id": 101, "device_name": "Front Door", "device_type": "lock", "device_type_id": 1, "device_order_num": 1, "device_type_order_num": 1,
          "device_nickname": "", "controllable_by_resident": true, "door_code": "1234", "device_state": {"locked": true, "battery_status": "80", "is_jammed": false, "is_online": true}}],
        "lights": [{"device_id": 201, "device_name": "Living Room Light", "device_type": "light", "device_type_id": 3, "device_order_num": 1, "device_type_order_num": 2,
          "device_nickname": "", "controllable_by_resident": true, "device_state": {"dimmer_enabled": true, "dimmer_level": 0, "on": false, "slider_value": 0}}],
        "fans": [],
        "thermostats": [{"device_id": 301, "device_name": "Thermostat", "device_type": "thermostat", "device_type_id": 2, "device_order_num": 1, "device_type_order_num": 3,
          "device_nickname": "", "controllable_by_resident": true, "is_battery_powered": "false", "device_state": {"actual_temp": 71, "desired_temp": 70, "fan": "auto",
          "mode": "heat", "max_temp": 90, "min_temp": 50, "cool_temp": 76, "heat_temp": 70, "fan_mode": "auto", "is_auto_mode_supported": true, "is_fan_supported": true}}],
        "binary_switches": [{"device_id": 401, "device_name": "Wall Outlet", "device_type": "switch", "device_type_id": 6, "device_order_num": 1, "device_type_order_num": 4,
          "device_nickname": "", "controllable_by_resident": true, "device_state": {"on": false}}],
        "binary_sensors": [],
        "water_shut_off_valves": [{"device_id": 501, "device_name": "Water Valve", "device_type": "valve", "device_type_id": 10, "device_order_num": 1, "device_type_order_num": 5,
          "device_nickname": "", "controllable_by_resident": true, "device_state": {"on": true}}],
        "range_extenders": [],
        "genie_wifi_garage_door": [{"device_id": 601, "device_name": "Garage", "device_type": "garage", "device_type_id": 22, "device_order_num": 1, "device_type_order_num": 6,
          "device_nickname": "", "controllable_by_resident": true, "device_state": {"status": "closed"}}]},
      "scenes": [{"id": 1, "name": "Good night", "order_num": 1, "is_scheduled": false, "scheduled_time": null, "scheduled_days": null,
        "device_states": [{"command": "lockDevice", "deviceId": 101, "desiredTemp": 0, "lightLevel": 0, "lightOn": "false", "mode": "", "deviceName": "Front Door"},
          {"command": "setLightLevel", "deviceId": 201, "desiredTemp": 0, "lightLevel": 0, "lightOn": "false", "mode": "", "deviceName": "Living Room Light"}]}],
      "smart_triggers": [],
      "terms": "<h3>Smart home terms</h3><p>The devices in your unit are run by the community. Commands you send are recorded in the activity log.</p>",
      "appliances_enabled": false,
      "logs": [],
      "guests": [],
      "next_id": 1000
    }"""

    fun register() {
        // JSON-RPC calls carry no controller/action in the query, so they arrive under "/".
        routes["/"] = { c -> (c.body as? JSONObject)?.optJSONObject("method")?.let { call(it, c.json.optInt("requestId")) } ?: Reply.error(404, "Unknown call") }
        // The guest list is read through getFullGuestList; the app saves and deletes its guests through the backend's guest_list calls.
        routes["guest_list/save"] = { c -> BackendStandIn.session(c)?.let { saveGuest(c.json) } ?: Reply.error(401, "Your session has expired. Please sign in again.") }
        routes["guest_list/delete"] = { c -> BackendStandIn.session(c)?.let { deleteGuest(c.json.optString("id")) } ?: Reply.error(401, "Your session has expired. Please sign in again.") }
        val hosts = BackendStandIn.state.getJSONArray("hosts")
        HOSTS.forEach { h -> if ((0 until hosts.length()).none { hosts.getString(it) == h }) hosts.put(h) }
    }

    /** The home-automation state (made from [SEED] on first use), which a test may change for its run. */
    fun data(): JSONObject = BackendStandIn.state.optJSONObject("home_automation")
        ?: JSONObject(SEED).also { BackendStandIn.state.put("home_automation", it) }

    private fun ok(requestId: Int, result: JSONObject) =
        Reply.ok(JSONObject().put("response", JSONObject().put("code", 200).put("requestId", requestId).put("result", result.put("residentToken", ""))))

    /** The error the repositories read: response.error.message, with HTTP 200 as the API answers. */
    private fun fail(requestId: Int, message: String) = Reply.ok(JSONObject().put("response",
        JSONObject().put("code", 400).put("requestId", requestId).put("error", JSONObject().put("code", 400).put("message", message))))

    private fun devices(): List<JSONObject> = data().getJSONObject("devices").let { d ->
        d.keys().asSequence().mapNotNull { d.optJSONArray(it) }.flatMap { a -> (0 until a.length()).map { a.getJSONObject(it) } }.toList()
    }

    private fun device(id: Int): JSONObject? = devices().firstOrNull { it.getInt("device_id") == id }

    private fun list(name: String): JSONArray = data().getJSONArray(name)

    /** The seed's appliance cloud account of the call's resident (customerId): its location, and its tokens once signed in. */
    private fun applianceAccount(p: JSONObject): JSONObject? = BackendStandIn.state.optJSONArray("appliance_accounts")?.let { a ->
        (0 until a.length()).map { a.getJSONObject(it) }.firstOrNull { it.optString("customer_id") == p.optString("customerId") }
    }

    private fun call(method: JSONObject, requestId: Int): Reply {
        val p = method.optJSONObject("params") ?: JSONObject()
        val name = method.optString("name")
        val deviceId = p.optString("deviceId").toIntOrNull() ?: 0
        val done = { ok(requestId, JSONObject().put("success", true).put("deviceId", deviceId)) }
        return when (name) {
            "getTermsAndConditions" -> ok(requestId, JSONObject().put("termsAndCondition", data().getString("terms")))
            "acceptTermsAndConditions" -> BackendStandIn.lease(p.optInt("leaseId"))?.let { it.put("ha_terms_agreed", true); ok(requestId, JSONObject().put("success", true)) }
                ?: fail(requestId, "Lease ${p.optInt("leaseId")} not found")
            "getAdditionalEntratamationParamas" -> ok(requestId, JSONObject().put("samsungBrateLor", JSONObject().put("isBrateLorEnabled", data().getBoolean("appliances_enabled") || applianceAccount(p) != null)))
            "getSamsungUserInformation" -> applianceAccount(p)?.let {
                ok(requestId, JSONObject().put("authDetails", it.opt("auth_details") ?: JSONObject.NULL).put("locationId", it.getString("location_id")).put("success", true))
            } ?: fail(requestId, "Connected appliances are not set up for this resident")
            "getActivityLog" -> activityLog(p, requestId)
            "getDeviceList" -> ok(requestId, JSONObject(data().getJSONObject("devices").toString()))
            "lockDevice", "unlockDevice", "setLightLevel", "setTemperature", "setThermostatFanMode", "setBinarySwitchState", "setWaterShutoffState",
            "opencloseGenieGarageDoor", "updateSmartDeviceNickname", "deleteSmartDeviceNickname" -> {
                val d = device(deviceId) ?: return fail(requestId, "Device $deviceId not found")
                if (!d.optBoolean("controllable_by_resident", true)) return fail(requestId, "This device can't be controlled by residents")
                setDevice(name, d, p)?.let { return fail(requestId, it) }
                logAction(name, d)?.let { addLog(d.optString("device_nickname").ifEmpty { d.optString("device_name") }, it, p, d) }
                done()
            }
            "getUserDoorCodes" -> ok(requestId, doorCodes(devices().filter { it.optString("device_type") == "lock" }))
            "getUserDoorCode" -> device(p.optString("smartDeviceId").toIntOrNull() ?: 0)?.let { ok(requestId, doorCodes(listOf(it))) } ?: fail(requestId, "Door not found")
            "changeDoorCode" -> changeDoorCode(p, deviceId, requestId)
            "getFullGuestList" -> ok(requestId, JSONObject().put("guest_list", JSONObject().put("guests", JSONArray(list("guests").toString())).put("total", list("guests").length())
                .put("settings", JSONObject().put("allowed_fields", JSONArray()).put("required_fields", JSONArray()).put("frequency_types", JSONArray()).put("guest_types", JSONArray()))))
            "getScenes" -> ok(requestId, JSONObject().put("scenes", JSONArray(list("scenes").toString())))
            "insertOrUpdateSmartScene" -> saveScene(p, requestId)
            "removeSmartScene" -> removeById(list("scenes"), "id", p.optInt("sceneId"))?.let { ok(requestId, JSONObject().put("success", "Scene removed")) }
                ?: fail(requestId, "Scene not found")
            "executeSmartScene" -> scene(p.optString("sceneId").toIntOrNull())?.let { s ->
                s.getJSONArray("device_states").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.forEach { st ->
                    device(st.optInt("deviceId"))?.let { d -> setDevice(st.optString("command"), d, st) }
                }
                addLog(s.getString("name"), "Scene Executed", p, null, s.getJSONArray("device_states"))
                ok(requestId, JSONObject().put("success", "Scene executed"))
            } ?: fail(requestId, "Scene not found")
            "enableOrDisableScheduledScene" -> scene(p.optInt("sceneId"))?.let {
                it.put("is_scheduled", p.optBoolean("isScheduled"))
                ok(requestId, JSONObject().put("success", "Schedule updated"))
            } ?: fail(requestId, "Scene not found")
            "reorderScenes" -> reorder(list("scenes"), "id", p.optJSONArray("scenes_order"), "order_num", requestId)
            "getSmartTriggers" -> ok(requestId, JSONObject().put("smart_triggers", JSONArray(list("smart_triggers").toString())).put("status", true))
            "deleteSmartTrigger" -> removeById(list("smart_triggers"), "id", p.optInt("smartTriggerId"))?.let { ok(requestId, JSONObject().put("success", "Automation deleted")) }
                ?: fail(requestId, "Automation not found")
            "reorderSmartTriggers" -> reorder(list("smart_triggers"), "id", p.optJSONArray("smart_triggers_order"), "order_num", requestId)
            "getDevicesForSmartTrigger" -> ok(requestId, JSONObject().put("status", true).put("trigger_device_list", JSONObject().put("smart_devices",
                JSONArray(devices().filter { triggerTypes(it).isNotEmpty() }.map { d -> JSONObject().put("id", d.getInt("device_id")).put("device_name", d.optString("device_name"))
                    .put("device_nickname", d.optString("device_nickname")).put("details", "").put("device_unit_space_ids", "").put("smart_device_type_id", d.getInt("device_type_id"))
                    .put("smart_device_type_name", d.optString("device_type")).put("zwave_device_id", 0) }))))
            "getDeviceTriggeringPoints" -> device(deviceId)?.let { d ->
                ok(requestId, JSONObject().put("status", true).put("trigger_types", JSONObject().put("smart_trigger_types", JSONArray(triggerTypes(d)))))
            } ?: fail(requestId, "Device $deviceId not found")
            "getDeviceListForSmartTriggerActions" -> ok(requestId, JSONObject().put("status", true).put("actionable_device_list",
                JSONArray(devices().filter { it.getInt("device_id") != deviceId && it.optBoolean("controllable_by_resident", true) }.map { d ->
                    JSONObject().put("id", d.getInt("device_id")).put("device_name", d.optString("device_name")).put("device_nick_name", d.optString("device_nickname"))
                        .put("is_action_added", false).put("smart_device_type_id", d.getInt("device_type_id")) })))
            "insertOrUpdateSmartTrigger" -> saveTrigger(p, deviceId, requestId)
            // The intercom's call screen: a call answered or declined, or the door opened, at the panel (its vendor).
            "sendActivityNotification" -> if (p.optString("accessPointName").isBlank() || p.optString("message").isBlank()) fail(requestId, "Access point and activity are required")
                else { addLog(p.getString("accessPointName"), p.getString("message"), p, null, vendorTypeId = p.optString("vendorTypeId")); ok(requestId, JSONObject().put("success", true).put("message", "Activity recorded")) }
            else -> CommunityAccessRoutes.call(name, p, { ok(requestId, it) }, { fail(requestId, it) }) ?: fail(requestId, "Unknown method $name")
        }
    }

    /** Applies a device command to d's state; returns an error message for a bad value. */
    private fun setDevice(command: String, d: JSONObject, p: JSONObject): String? {
        val state = d.getJSONObject("device_state")
        when (command) {
            "lockDevice", "unlockDevice" -> state.put("locked", command == "lockDevice")
            "setLightLevel" -> {
                val level = p.optInt("lightLevel", if (p.optString("lightOn") in setOf("1", "true")) 100 else 0)
                if (level !in 0..100) return "Light level must be 0 to 100"
                state.put("dimmer_level", level).put("slider_value", level).put("on", level > 0)
            }
            "setTemperature" -> {
                val mode = p.optString("mode", state.optString("mode")).lowercase()
                if (mode !in setOf("off", "heat", "cool", "auto")) return "Unknown mode $mode"
                val temp = p.optInt("desiredTemp", state.optInt("desired_temp"))
                if (mode != "off" && temp !in state.optInt("min_temp", 0)..state.optInt("max_temp", 120)) return "Temperature out of range"
                state.put("mode", mode).put("desired_temp", temp)
            }
            "setThermostatFanMode" -> {
                val fan = p.optString("fanMode").lowercase()
                if (fan !in setOf("auto", "circulate", "on", "off")) return "Unknown fan mode $fan"
                state.put("fan", fan).put("fan_mode", fan)
            }
            "setBinarySwitchState" -> state.put("on", p.optInt("lightLevel") > 0)
            "setWaterShutoffState" -> state.put("on", p.optString("level").lowercase() in setOf("on", "open", "100", "true"))
            "opencloseGenieGarageDoor" -> when (p.optJSONObject("additional")?.optString("command")) {
                "open" -> state.put("status", "open")
                "close" -> state.put("status", "closed")
                else -> return "The garage door command must be open or close"
            }
            "updateSmartDeviceNickname" -> d.put("device_nickname", p.optString("nickname"))
            "deleteSmartDeviceNickname" -> d.put("device_nickname", "")
        }
        return null
    }

    /** The action text an activity log entry shows for a device command (the texts the log screen's icons match), or null for none. */
    private fun logAction(command: String, d: JSONObject): String? = d.getJSONObject("device_state").let { st ->
        when (command) {
            "lockDevice" -> "Locked"
            "unlockDevice" -> "Unlocked"
            "setLightLevel", "setBinarySwitchState", "setWaterShutoffState" -> if (st.optBoolean("on")) "On" else "Off"
            "setTemperature" -> st.optString("mode").replaceFirstChar { it.uppercase() }
            "opencloseGenieGarageDoor" -> if (st.optString("status") == "open") "Opened" else "Closed"
            else -> null
        }
    }

    /** Adds an activity log entry (newest first) for a device [d], a scene's [sceneStates] or a community vendor's access point, by the resident of the call's customerId. */
    private fun addLog(name: String, action: String, p: JSONObject, d: JSONObject?, sceneStates: JSONArray? = null, vendorTypeId: String = "") {
        val user = BackendStandIn.list("residents").firstOrNull { it.optString("customer_id") == p.optString("customerId") }
            ?.let { "${it.optString("first_name")} ${it.optString("last_name")}" } ?: "Resident"
        val st = d?.getJSONObject("device_state") ?: JSONObject()
        val sceneLogs = JSONArray()
        sceneStates?.let { a -> (0 until a.length()).map { a.getJSONObject(it) }.forEach { s ->
            device(s.optInt("deviceId"))?.let { sd -> sceneLogs.put(JSONObject().put("name", sd.optString("device_name")).put("smart_device_id", sd.getInt("device_id"))
                .put("smart_device_type_id", sd.getInt("device_type_id")).put("state", logAction(s.optString("command"), sd) ?: "")) }
        } }
        val logs = list("logs")
        val entry = JSONObject().put("object", name).put("device_name", name).put("action", action).put("user", user)
            .put("created_on", java.text.SimpleDateFormat("MM/dd/yyyy HH:mm:ss", java.util.Locale.US).format(java.util.Date()))
            .put("validated", true).put("is_valid_activity", true).put("is_scene", d == null && vendorTypeId.isEmpty()).put("scene_logs", sceneLogs)
            .put("short_message", "$name $action").put("long_message", "$name $action by $user").put("long_message_title", name)
            .put("smart_device_id", d?.optInt("device_id")?.toString() ?: "").put("smart_device_type_id", d?.optInt("device_type_id")?.toString() ?: "")
            .put("reference_user_id", p.optString("customerId")).put("reference_user_type_id", "1").put("community_vendor_type_id", vendorTypeId).put("vendor_type_id", vendorTypeId.toIntOrNull() ?: 0)
            .put("filter_strings", JSONArray().put(name))
            .put("activity_state", JSONObject().put("mode", st.optString("mode")).put("desired_temp", st.optInt("desired_temp")).put("lightOn", if (st.optBoolean("on")) 1 else 0)
                .put("slider_value", st.optInt("slider_value")).put("state", action).put("user_code_num", 0))
        for (i in logs.length() downTo 1) logs.put(i, logs.get(i - 1))
        logs.put(0, entry)
    }

    /** The door list of getUserDoorCodes / getUserDoorCode: each lock's own code and the codes its guests hold. */
    private fun doorCodes(locks: List<JSONObject>) = JSONObject().put("is_google_action_enabled", false).put("door_list", JSONArray(locks.map { d ->
        JSONObject().put("id", d.getInt("device_id").toString()).put("smart_device_id", d.getInt("device_id").toString()).put("zwave_device_id", "")
            .put("door_code", d.optString("door_code")).put("google_pin", d.optString("google_pin")).put("device_name", d.optString("device_name"))
            .put("nickName", d.optString("device_nickname")).put("expires_on", "").put("guest_door_code_list", JSONArray())
    }))

    /** changeDoorCode: an empty newCode keeps the code (only the pin changes); codes are four digits. */
    private fun changeDoorCode(p: JSONObject, deviceId: Int, requestId: Int): Reply {
        val d = device(deviceId)?.takeIf { it.optString("device_type") == "lock" } ?: return fail(requestId, "Door $deviceId not found")
        val code = p.optString("newCode")
        val pin = p.optString("googlePin")
        if (code.isNotEmpty() && !code.matches(Regex("\\d{4}"))) return fail(requestId, "The door code must be 4 digits")
        if (p.optBoolean("isGooglePinUpdated") && pin.isNotEmpty() && !pin.matches(Regex("\\d{4}"))) return fail(requestId, "The pin must be 4 digits")
        if (code.isNotEmpty()) d.put("door_code", code)
        if (p.optBoolean("isGooglePinUpdated")) d.put("google_pin", pin)
        return ok(requestId, JSONObject().put("success", true).put("deviceId", deviceId))
    }

    /** getActivityLog: the entries between startDate and endDate (MM/dd/yyyy as the app sends them, or yyyy-MM-dd; either may be missing), page_size of them from the item offset page_number. */
    private fun activityLog(p: JSONObject, requestId: Int): Reply {
        val day = { text: String -> runCatching { java.time.LocalDate.parse(text) }.recoverCatching { java.time.LocalDate.parse(text, java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")) }.getOrNull() }
        val logDay = { l: JSONObject -> java.time.LocalDate.parse(l.getString("created_on").substringBefore(" "), java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")) }
        val from = day(p.optString("startDate"))
        val to = day(p.optString("endDate"))
        if (from != null && to != null && to.isBefore(from)) return fail(requestId, "The end date is before the start date")
        val logs = list("logs").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
            .filter { l -> (from == null || !logDay(l).isBefore(from)) && (to == null || !logDay(l).isAfter(to)) }
        val page = logs.drop(p.optInt("page_number")).take(p.optInt("page_size", 20))
        return ok(requestId, JSONObject().put("log_count", logs.size).put("logs", JSONArray(page.map { JSONObject(it.toString()) }))
            .put("message", "").put("success", true))
    }

    private fun scene(id: Int?): JSONObject? = list("scenes").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.firstOrNull { it.getInt("id") == id }

    private fun saveScene(p: JSONObject, requestId: Int): Reply {
        val name = p.optString("name").trim()
        if (name.isEmpty()) return fail(requestId, "Scene name is required")
        val states = p.optJSONArray("state") ?: JSONArray()
        if (states.length() == 0) return fail(requestId, "Select at least one device")
        val deviceStates = JSONArray()
        for (i in 0 until states.length()) {
            val s = states.getJSONObject(i)
            val d = device(s.optInt("deviceId")) ?: return fail(requestId, "Device ${s.optInt("deviceId")} not found")
            deviceStates.put(JSONObject(s.toString()).put("deviceName", d.optString("device_name")).put("nickName", d.optString("device_nickname"))
                .put("desiredTemp", s.optInt("desiredTemp")).put("lightLevel", s.optInt("lightLevel")).put("lightOn", s.optString("lightOn")).put("mode", s.optString("mode")))
        }
        val existing = if (p.has("sceneId") && !p.isNull("sceneId")) scene(p.optInt("sceneId")) ?: return fail(requestId, "Scene not found") else null
        val scene = existing ?: JSONObject().put("id", data().getInt("next_id").also { data().put("next_id", it + 1) })
            .put("order_num", list("scenes").length() + 1).also { list("scenes").put(it) }
        scene.put("name", name).put("device_states", deviceStates).put("is_scheduled", p.optBoolean("isScheduled"))
            .put("scheduled_time", p.opt("scheduledTime") ?: JSONObject.NULL).put("scheduled_days", p.opt("scheduledDays") ?: JSONObject.NULL)
        return ok(requestId, JSONObject().put("sceneId", scene.getInt("id")).put("success", "Scene saved"))
    }

    /** guest_list/save: a guest without an id (or an unknown one) is added with a new id, else replaced; the name must not be blank. */
    private fun saveGuest(given: JSONObject): Reply {
        if (given.optString("name").isBlank()) return Reply.error(400, "Please enter the guest's name.", field = "name")
        val guests = list("guests")
        val index = (0 until guests.length()).firstOrNull { given.has("id") && guests.getJSONObject(it).optInt("id") == given.optInt("id") }
        val guest = JSONObject(given.toString())
        if (index == null) guest.put("id", data().getInt("next_id").also { data().put("next_id", it + 1) }) else guest.put("door_code", guests.getJSONObject(index).opt("door_code"))
        if (index == null) guests.put(guest) else guests.put(index, guest)
        return Reply.ok(JSONObject().put("guest", JSONObject(guest.toString())))
    }

    private fun deleteGuest(id: String): Reply =
        removeById(list("guests"), "id", id.toIntOrNull() ?: 0)?.let { Reply.ok(JSONObject().put("guest", it)) } ?: Reply.error(404, "The guest was not found.")

    /** The states a device can trigger an automation on (the lock's locked and unlocked; a sensor's open and closed), named "<device> is <state>" as the add screen reads them. */
    private fun triggerTypes(d: JSONObject): List<JSONObject> {
        val type = d.getInt("device_type_id")
        val states = when (d.optString("device_type")) {
            "lock" -> listOf("locked" to "Door is locked", "unlocked" to "Door is unlocked")
            "sensor" -> listOf("open" to "Sensor is open", "closed" to "Sensor is closed")
            else -> emptyList()
        }
        return states.mapIndexed { i, (state, name) ->
            JSONObject().put("id", type * 10 + i + 1).put("smart_device_type_id", type).put("name", name).put("state", JSONObject().put("level", -1).put("state", state))
        }
    }

    /** insertOrUpdateSmartTrigger: a trigger device, one of its trigger types and at least one action on another device; an empty smartTriggerId adds. */
    private fun saveTrigger(p: JSONObject, deviceId: Int, requestId: Int): Reply {
        val d = device(deviceId) ?: return fail(requestId, "Select the device that triggers the automation")
        val type = triggerTypes(d).firstOrNull { it.getInt("id") == p.optInt("smartTriggerTypeId") } ?: return fail(requestId, "Select what triggers the automation")
        val states = p.optJSONArray("state") ?: JSONArray()
        if (states.length() == 0) return fail(requestId, "Add at least one action")
        val actions = JSONArray()
        for (i in 0 until states.length()) {
            val s = states.getJSONObject(i)
            val target = device(s.optInt("deviceId")) ?: return fail(requestId, "Device ${s.optInt("deviceId")} not found")
            actions.put(JSONObject().put("id", i + 1).put("action_name", target.optString("device_name")).put("smart_device_id", target.getInt("device_id"))
                .put("smart_device_type_id", target.getInt("device_type_id")).put("device_state", JSONObject(s.toString())))
        }
        val id = p.optString("smartTriggerId").toIntOrNull()
        val existing = id?.let { i -> list("smart_triggers").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.firstOrNull { it.getInt("id") == i } ?: return fail(requestId, "Automation not found") }
        val trigger = existing ?: JSONObject().put("id", data().getInt("next_id").also { data().put("next_id", it + 1) })
            .put("order_num", list("smart_triggers").length() + 1).also { list("smart_triggers").put(it) }
        trigger.put("smart_device_id", deviceId).put("smart_device_type_id", d.getInt("device_type_id")).put("smart_trigger_type_id", type.getInt("id"))
            .put("trigger_name", d.optString("device_nickname").ifEmpty { d.optString("device_name") } + " is " + type.getJSONObject("state").getString("state"))
            .put("state", type.getJSONObject("state").getString("state"))
            .put("level", type.getJSONObject("state").getInt("level")).put("notification_message", p.optString("notificationMessage")).put("action", actions)
        return ok(requestId, JSONObject().put("status", true).put("success", "Automation saved").put("SmartTriggerId", trigger.getInt("id")))
    }

    private fun removeById(a: JSONArray, key: String, id: Int): Any? =
        (0 until a.length()).firstOrNull { a.getJSONObject(it).optInt(key) == id }?.let { a.remove(it) }

    private fun reorder(a: JSONArray, key: String, order: JSONArray?, orderKey: String, requestId: Int): Reply {
        val ids = order?.let { o -> (0 until o.length()).map { o.getInt(it) } } ?: return fail(requestId, "No order given")
        (0 until a.length()).map { a.getJSONObject(it) }.forEach { it.put(orderKey, ids.indexOf(it.optInt(key)).let { i -> if (i < 0) ids.size + 1 else i + 1 }) }
        return ok(requestId, JSONObject().put("success", "Order saved"))
    }
}
