// Stands in for the appliance cloud that com.bratelor's SmartClient talks to (its OAuth sign-in, device status and commands, locations, and the server-sent event subscriptions), on this machine.
package standin.appliancecloud

import com.bratelor.core.restclient.configuration.DnsConfig
import com.bratelor.core.restclient.configuration.DnsConfigs
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The stand-in cloud: HTTP on a free loopback port. Every URL of [dnsConfig] is its address, so a
 * client given that configuration (RestClient.setDnsConfig for the REST endpoints, OauthManager for
 * sign-in) reaches it. Devices live in memory: commands change their attributes, and each change
 * goes as a DEVICE_EVENT to the open event streams whose subscription filters match it. Sign-in
 * grants every authorize request at once; the token endpoint checks the PKCE verifier.
 */
object ApplianceCloudStandIn {
    /** One device: its location, its category (the kind of appliance), and component -> capability -> attribute -> value. */
    class Device(val id: String, val locationId: String, val category: String, val components: Map<String, Map<String, MutableMap<String, Any>>>)

    private class Subscription(val id: String, var filters: JSONArray, val body: JSONObject) {
        val streams = ArrayList<LinkedBlockingQueue<String>>()
    }

    private class Grant(val clientId: String, val redirectUri: String, val challenge: String, val scope: String)

    private const val PAGE_SIZE = 1
    private val CLOSE = String()

    var url: String = ""
        private set
    val locations = LinkedHashMap<String, String>()
    val devices = LinkedHashMap<String, Device>()
    private val subscriptions = HashMap<String, Subscription>()
    private val grants = HashMap<String, Grant>()
    private val tokens = HashSet<String>()
    private val refreshTokens = HashSet<String>()
    private var server: HttpServer? = null

    /** The SDK's endpoint settings with every URL at this stand-in. */
    val dnsConfig: DnsConfig
        get() = DnsConfigs.production.newBuilder().setName("Appliance cloud stand-in").setAuthServiceUrl(url)
            .setPublicUrl(url).setClientUrl(url).setAudioVideoPlatformUrl(url).setOauthInUrl(url).build()

    @JvmStatic
    @Synchronized
    fun start(): String {
        if (server != null) return url
        reset()
        val loopback = InetAddress.getLoopbackAddress()
        server = HttpServer.create(InetSocketAddress(loopback, 0), 0).apply {
            executor = Executors.newCachedThreadPool { r -> Thread(r, "appliance-cloud").apply { isDaemon = true } }
            createContext("/") { ex -> handle(ex) }
            start()
        }
        val host = if (loopback is Inet6Address) "[${loopback.hostAddress}]" else loopback.hostAddress
        url = "http://$host:${server!!.address.port}/"
        return url
    }

    /** Puts the devices back to their first state and forgets tokens and subscriptions. */
    @JvmStatic
    @Synchronized
    fun reset() = synchronized(this) { // the instance's lock, as the server's threads take it (@Synchronized on a @JvmStatic locks the class)
        subscriptions.values.forEach { s -> s.streams.forEach { it.put(CLOSE) } }
        subscriptions.clear(); grants.clear(); tokens.clear(); refreshTokens.clear(); locations.clear(); devices.clear()
        locations["loc-maple-4b"] = "Maple Court 4B"
        locations["loc-cedar-12"] = "Cedar Point 12"
        device("dw-4b", "loc-maple-4b", "Dishwasher", "dishwasherOperatingState" to mutableMapOf("machineState" to "stop", "jobState" to "none"),
            "custom.dishwasherDelayStartTime" to mutableMapOf("dishwasherDelayStartTime" to "00:00:00"),
            "remoteControlStatus" to mutableMapOf("remoteControlEnabled" to "true"),
            "execute" to mutableMapOf("data" to JSONObject().put("payload", JSONObject().put("currentMachineState", "stop")
                .put("currentJobState", "none").put("progressPercentage", "0").put("remainingTime", "00:00"))))
        device("wm-4b", "loc-maple-4b", "Washer", "washerOperatingState" to mutableMapOf("machineState" to "stop", "washerJobState" to "none"),
            "remoteControlStatus" to mutableMapOf("remoteControlEnabled" to "true"))
        device("ov-12", "loc-cedar-12", "Oven", "ovenOperatingState" to mutableMapOf("machineState" to "ready"),
            "ovenSetpoint" to mutableMapOf("ovenSetpoint" to 0), "remoteControlStatus" to mutableMapOf("remoteControlEnabled" to "false"))
        device("ov-4b", "loc-maple-4b", "Oven", "ovenOperatingState" to mutableMapOf("machineState" to "running", "ovenJobState" to "cooking"),
            "ovenMode" to mutableMapOf("ovenMode" to "Bake"), "ovenSetpoint" to mutableMapOf("ovenSetpoint" to 350),
            "temperatureMeasurement" to mutableMapOf("temperature" to 350), "remoteControlStatus" to mutableMapOf("remoteControlEnabled" to "true"))
    }

    private fun device(id: String, locationId: String, category: String, vararg capabilities: Pair<String, MutableMap<String, Any>>) {
        devices[id] = Device(id, locationId, category, mapOf("main" to mapOf(*capabilities)))
    }

    private class Reply(val status: Int, val body: JSONObject? = null, val location: String? = null)

    private fun error(status: Int, code: String, message: String) =
        Reply(status, JSONObject().put("requestId", UUID.randomUUID().toString()).put("error", JSONObject().put("code", code).put("message", message)))

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.trim('/').split("/")
        if (ex.requestMethod == "GET" && path.size == 2 && path[0] == "sse") return stream(ex, path[1])
        val reply = try {
            val query = form(ex.requestURI.rawQuery)
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            synchronized(this) {
                when {
                    path == listOf("oauth", "authorize") -> authorize(query)
                    path == listOf("oauth", "token") && ex.requestMethod == "POST" -> token(form(text))
                    ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim() !in tokens ->
                        error(401, "UnauthorizedError", "Missing or unknown access token")
                    else -> route(ex.requestMethod, path, query, text)
                }
            }
        } catch (e: Exception) {
            error(500, "InternalError", e.toString())
        }
        reply.location?.let { ex.responseHeaders.add("Location", it) }
        val bytes = reply.body?.toString()?.toByteArray() ?: ByteArray(0)
        ex.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
        ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) } else ex.close()
    }

    private fun form(text: String?): Map<String, String> = (text ?: "").split("&").filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
    }

    private fun authorize(q: Map<String, String>): Reply {
        val redirect = q["redirect_uri"] ?: return error(400, "invalid_request", "redirect_uri missing")
        val clientId = q["client_id"]
        val challenge = q["code_challenge"]
        val reply = if (clientId.isNullOrBlank() || challenge.isNullOrBlank() || q["code_challenge_method"] != "S256" ||
            q["response_type"]?.startsWith("code") != true) {
            "error=invalid_request"
        } else {
            val code = UUID.randomUUID().toString().replace("-", "").take(10)
            grants[code] = Grant(clientId, redirect, challenge, q["scope"].orEmpty())
            "code=$code"
        }
        return Reply(302, location = "$redirect?$reply&state=${URLEncoder.encode(q["state"].orEmpty(), "UTF-8")}")
    }

    private fun token(f: Map<String, String>): Reply {
        val scope = when (f["grant_type"]) {
            "authorization_code" -> {
                val grant = grants.remove(f["code"]) ?: return tokenError("invalid_grant", "Unknown or used code")
                val digest = MessageDigest.getInstance("SHA-256").digest(f["code_verifier"].orEmpty().toByteArray(Charsets.US_ASCII))
                if (Base64.getUrlEncoder().withoutPadding().encodeToString(digest) != grant.challenge ||
                    f["redirect_uri"] != grant.redirectUri || f["client_id"] != grant.clientId) {
                    return tokenError("invalid_grant", "Code verifier, redirect URI or client does not match")
                }
                grant.scope
            }
            "refresh_token" -> if (refreshTokens.remove(f["refresh_token"])) "" else return tokenError("invalid_grant", "Unknown refresh token")
            else -> return tokenError("unsupported_grant_type", "Unsupported grant type")
        }
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens += access; refreshTokens += refresh
        // The reply gives expires_in, but nothing here checks it: an access token works until
        // reset, and a refresh token works until it is used once. An OAuth server would reject an
        // access token once its lifetime has run out.
        return Reply(200, JSONObject().put("access_token", access).put("token_type", "bearer").put("refresh_token", refresh)
            .put("expires_in", 86399).put("scope", scope).put("userId", "resident-1"))
    }

    private fun tokenError(code: String, description: String) =
        Reply(400, JSONObject().put("error", code).put("error_description", description))

    private fun route(method: String, path: List<String>, q: Map<String, String>, text: String): Reply {
        if (path[0] == "locations" && path.size == 1 && method == "GET") return page(q, locations.map { (id, name) ->
            JSONObject().put("locationId", id).put("name", name)
        }, "locations")
        if (path[0] == "subscriptions") return subscription(method, path.getOrNull(1), text)
        if (path == listOf("devices") && method == "GET") return page(q, devices.values.filter { d ->
            q["locationId"].isNullOrEmpty() || d.locationId == q["locationId"]
        }.map { describe(it) }, "devices" + (q["locationId"]?.let { "?locationId=$it" } ?: ""))
        if (path[0] != "devices" || path.size < 3) return error(404, "NotFoundError", "No route ${path.joinToString("/")}")
        val device = devices[path[1]] ?: return error(404, "NotFoundError", "No device ${path[1]}")
        return when {
            method == "POST" && path.size == 3 && path[2] == "commands" -> commands(device, JSONObject(text).getJSONArray("commands"))
            method != "GET" -> error(405, "MethodNotAllowed", method)
            path.size == 3 && path[2] == "status" ->
                Reply(200, JSONObject().put("components", JSONObject(device.components.mapValues { (_, c) -> capabilities(c) })))
            path.size == 5 && path[2] == "components" && path[4] == "status" ->
                device.components[path[3]]?.let { Reply(200, capabilities(it)) } ?: error(404, "NotFoundError", "No component ${path[3]}")
            path.size == 7 && path[2] == "components" && path[4] == "capabilities" && path[6] == "status" ->
                device.components[path[3]]?.get(path[5])?.let { Reply(200, attributes(it)) }
                    ?: error(404, "NotFoundError", "No capability ${path[3]}/${path[5]}")
            else -> error(404, "NotFoundError", "No route ${path.joinToString("/")}")
        }
    }

    /** A device as the device list gives it: its components with their capabilities and the device's category. */
    private fun describe(d: Device) = JSONObject().put("deviceId", d.id).put("name", d.category).put("label", d.category)
        .put("locationId", d.locationId).put("restrictionTier", 0).put("type", "OCF").put("ocf", JSONObject())
        .put("components", JSONArray(d.components.map { (id, c) ->
            JSONObject().put("id", id).put("capabilities", JSONArray(c.keys.map { JSONObject().put("id", it).put("version", 1) }))
                .put("categories", JSONArray().put(JSONObject().put("name", d.category)))
        }))

    private fun capabilities(component: Map<String, Map<String, Any>>) = JSONObject(component.mapValues { (_, a) -> attributes(a) })

    private fun attributes(attributes: Map<String, Any>) =
        JSONObject(attributes.mapValues { (_, v) -> JSONObject().put("value", v).put("timestamp", Instant.now().toString()) })

    /** [items] from ?page=N, [PAGE_SIZE] a page, with a link to the next page (of the same [path] and query) while there is one. */
    private fun page(q: Map<String, String>, items: List<JSONObject>, path: String): Reply {
        val page = q["page"]?.toIntOrNull() ?: 0
        val body = JSONObject().put("items", JSONArray(items.drop(page * PAGE_SIZE).take(PAGE_SIZE)))
        val links = JSONObject()
        if ((page + 1) * PAGE_SIZE < items.size) links.put("next", JSONObject().put("href", "$url$path${if ('?' in path) "&" else "?"}page=${page + 1}"))
        return Reply(200, body.put("_links", links))
    }

    /**
     * Checks every command first, then applies them in order: a capability's "on"/"off" set its
     * attribute of the same name; "setX" with one argument sets attribute "x"; an operating state's "start"/"stop"
     * set its machine state to running/ready. A change goes out as an event.
     */
    private fun commands(device: Device, commands: JSONArray): Reply {
        val changes = (0 until commands.length()).map { i ->
            val c = commands.getJSONObject(i)
            val component = c.optString("component", "main")
            val capability = c.getString("capability")
            val attributes = device.components[component]?.get(capability)
                ?: return error(422, "ConstraintViolationError", "No capability $component/$capability on ${device.id}")
            val command = c.getString("command")
            val arguments = c.optJSONArray("arguments") ?: JSONArray()
            val (attribute, value) = when {
                (command == "on" || command == "off") && capability in attributes -> capability to command
                command.startsWith("set") && arguments.length() == 1 -> command.drop(3).replaceFirstChar { it.lowercase() } to arguments.get(0)
                (command == "start" || command == "stop") && "machineState" in attributes -> "machineState" to if (command == "start") "running" else "ready"
                else -> "" to Unit
            }
            if (attribute !in attributes) return error(422, "ConstraintViolationError", "Command $capability.$command not supported")
            listOf(component, capability, attribute, value)
        }
        val results = JSONArray()
        for ((component, capability, attribute, value) in changes) {
            val attributes = device.components[component]!![capability as String]!!
            val changed = attributes.put(attribute as String, value) != value
            publish(device, component as String, capability, attribute, value, changed)
            results.put(JSONObject().put("id", UUID.randomUUID().toString()).put("status", "ACCEPTED"))
        }
        return Reply(200, JSONObject().put("results", results))
    }

    private fun subscription(method: String, id: String?, text: String): Reply {
        val existing = id?.let { subscriptions[it] ?: return error(404, "NotFoundError", "No subscription $it") }
        return when {
            method == "POST" && id == null -> {
                val request = JSONObject(text)
                val newId = UUID.randomUUID().toString()
                val body = JSONObject().put("subscriptionId", newId).put("registrationUrl", "${url}sse/$newId")
                    .put("name", request.optString("name")).put("version", request.optInt("version"))
                subscriptions[newId] = Subscription(newId, request.optJSONArray("subscriptionFilters") ?: JSONArray(), body)
                Reply(200, body.put("subscriptionFilters", subscriptions[newId]!!.filters))
            }
            existing == null -> error(405, "MethodNotAllowed", method)
            method == "GET" -> Reply(200, existing.body.put("subscriptionFilters", existing.filters))
            method == "PUT" -> {
                existing.filters = JSONObject(text).optJSONArray("subscriptionFilters") ?: JSONArray()
                Reply(200, existing.body.put("subscriptionFilters", existing.filters))
            }
            method == "DELETE" -> {
                subscriptions.remove(existing.id)?.streams?.forEach { it.put(CLOSE) }
                Reply(204)
            }
            else -> error(405, "MethodNotAllowed", method)
        }
    }

    private fun matches(filter: JSONObject, device: Device, component: String, capability: String, attribute: String): Boolean {
        fun has(key: String, value: String) = filter.optJSONArray(key)?.let { a -> (0 until a.length()).any { a.getString(it) == value } } ?: true
        val target = when (filter.optString("type")) {
            "DEVICEIDS" -> device.id
            "LOCATIONIDS" -> device.locationId
            else -> return false
        }
        return has("value", target) && has("eventType", "DEVICE_EVENT") && has("component", component) &&
            has("capability", capability) && has("attribute", attribute)
    }

    private fun publish(device: Device, component: String, capability: String, attribute: String, value: Any, changed: Boolean) {
        val event = JSONObject().put("eventType", "DEVICE_EVENT").put("eventTime", Instant.now().toString()).put("deviceEvent",
            JSONObject().put("eventId", UUID.randomUUID().toString()).put("locationId", device.locationId).put("deviceId", device.id)
                .put("componentId", component).put("capability", capability).put("attribute", attribute).put("value", value)
                .put("valueType", if (value is Number) "number" else "string").put("stateChange", changed)).toString()
        for (s in subscriptions.values) {
            if ((0 until s.filters.length()).any { matches(s.filters.getJSONObject(it), device, component, capability, attribute) }) {
                s.streams.forEach { it.put(event) }
            }
        }
    }

    /** The event stream of a subscription: a welcome, then its events, until it is deleted or the client goes. */
    private fun stream(ex: HttpExchange, id: String) {
        val queue = LinkedBlockingQueue<String>()
        val known = synchronized(this) { subscriptions[id]?.streams?.add(queue) != null }
        if (!known || ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()?.let { synchronized(this) { it in tokens } } != true) {
            synchronized(this) { subscriptions[id]?.streams?.remove(queue) }
            ex.sendResponseHeaders(if (known) 401 else 404, -1)
            ex.close()
            return
        }
        ex.responseHeaders.add("Content-Type", "text/event-stream")
        ex.sendResponseHeaders(200, 0)
        try {
            ex.responseBody.use { out ->
                var data: String? = "welcome"
                while (data !== CLOSE) {
                    out.write((if (data == null) ":\n\n" else "data: $data\n\n").toByteArray())
                    out.flush()
                    data = queue.poll(15, TimeUnit.SECONDS)
                }
            }
        } catch (e: IOException) {
            // the client closed the stream
        } finally {
            synchronized(this) { subscriptions[id]?.streams?.remove(queue) }
        }
    }
}
