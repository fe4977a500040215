// Stands in for the door SDK's cloud (io.pdk's identity provider and systems API, the PRODUCTION hosts of its ServerConfiguration): devices, organizations, cloud nodes, doors and credentials in memory.
package standin.doorcloud

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.json.JSONArray
import org.json.JSONObject
import standin.backend.BackendStandIn
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Files
import java.security.KeyFactory
import java.security.KeyStore
import java.security.MessageDigest
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.UUID
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.random.Random

/**
 * The door cloud. start() starts the backend stand-in first (it owns the run's hosts file and trust store), then
 * binds a free loopback address 127.x.y.z on port 443 (the SDK's URLs name no port) with a keytool certificate for
 * [HOSTS], adds those names to the hosts file and the certificate to the trust store, so the SDK's own PRODUCTION
 * URLs reach it. Device requests are checked against the signature key the device registered.
 */
object DoorCloudStandIn {
    /** Identity provider, systems API, legacy proxy (ServerConfiguration's PRODUCTION hosts). */
    val HOSTS = listOf("accounts.vendor.example", "systems.vendor.example", "vendor.example")

    class Door(val id: String, val name: String, val type: String, var relayOpen: Boolean = false, var reads: Int = 0)
    class CloudNode(val id: String, val name: String, val serialNumber: String, val doors: List<Door>)
    class Organization(val id: String, val name: String, val systemId: String, val cloudNodes: List<CloudNode>)
    /** What a redeemed invite gives a device in an organization. */
    class Credential(val organizationId: String, val types: MutableSet<String>, val personAppToken: String, val touchToken: String)
    class Device(val uuid: String, val publicKey: PublicKey, var pnsToken: String) {
        var wavelynx: JSONObject? = null
        val credentials = LinkedHashMap<String, Credential>()
        var metrics = 0
    }
    private class Invite(val organizationId: String, val types: List<String>, var redeemedBy: String? = null)

    val organizations = LinkedHashMap<String, Organization>()
    /** Registered devices by their key fingerprint (the signature's keyId). */
    val devices = LinkedHashMap<String, Device>()
    private val invites = HashMap<String, Invite>()
    private var server: HttpsServer? = null

    @JvmStatic
    @Synchronized
    fun start() {
        if (server != null) return
        BackendStandIn.start()
        reset()
        val dir = Files.createTempDirectory("doorcloud-standin").toFile()
        val password = UUID.randomUUID().toString()
        val keys = File(dir, "doorcloud.p12")
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(keytool, "-genkeypair", "-alias", "doorcloud", "-keyalg", "RSA", "-keysize", "2048",
            "-validity", "7", "-dname", "CN=doorcloud-standin", "-ext", "SAN=" + HOSTS.joinToString(",") { "dns:$it" },
            "-storetype", "PKCS12", "-keystore", keys.path, "-storepass", password).redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText()
        check(process.waitFor() == 0) { "keytool failed: $output" }
        val keyStore = KeyStore.getInstance("PKCS12").apply { FileInputStream(keys).use { load(it, password.toCharArray()) } }
        trust(keyStore, dir)
        val kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE").apply { init(keyStore, password.toCharArray()) }
        val context = SSLContext.getInstance("TLS", "SunJSSE").apply { init(kmf.keyManagers, null, null) }
        var address = ""
        while (server == null) {
            val ip = InetAddress.getByAddress(byteArrayOf(127, Random.nextInt(1, 255).toByte(), Random.nextInt(1, 255).toByte(), Random.nextInt(1, 255).toByte()))
            try {
                server = HttpsServer.create(InetSocketAddress(ip, 443), 0).apply { httpsConfigurator = HttpsConfigurator(context) }
                address = ip.hostAddress
            } catch (e: BindException) {
                if (e.message?.contains("denied") == true) throw e
            }
        }
        server!!.createContext("/") { handle(it) }
        server!!.start()
        File(System.getProperty("jdk.net.hosts.file")).appendText("$address ${HOSTS.joinToString(" ")}\n")
    }

    /** Adds the certificate to the trust store the backend stand-in set up (a copy, named by the same properties). */
    private fun trust(keyStore: KeyStore, dir: File) {
        val password = System.getProperty("javax.net.ssl.trustStorePassword")
        val trust = KeyStore.getInstance("PKCS12").apply { FileInputStream(System.getProperty("javax.net.ssl.trustStore")).use { load(it, password.toCharArray()) } }
        trust.setCertificateEntry("doorcloud", keyStore.getCertificate("doorcloud"))
        val file = File(dir, "trust.p12")
        FileOutputStream(file).use { trust.store(it, password.toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.path)
    }

    /** Puts the state back to the seed: one organization with its system, a cloud node and two doors; no devices. */
    @JvmStatic
    @Synchronized
    fun reset() = synchronized(this) { // the instance's lock, as the server's threads take it
        organizations.clear(); devices.clear(); invites.clear()
        // Unlike the live cloud, which holds the organizations and doors that properties set up,
        // this seed is fixed. Each reset brings back only this one organization, one cloud node
        // and two doors, and forgets every device, credential and invite.
        val lobby = CloudNode("cn-maple-lobby", "Lobby controller", "CN-1001",
            listOf(Door("door-front", "Front entrance", "primaryReader"), Door("door-garage", "Garage gate", "primaryReader")))
        organizations["org-maple"] = Organization("org-maple", "Maple Court Apartments", "sys-maple", listOf(lobby))
    }

    /** A new invite to [organizationId] (what the property hands a resident), its id. */
    @Synchronized
    fun invite(organizationId: String, types: List<String> = listOf("TOKEN", "TOUCH")): String =
        "inv-" + UUID.randomUUID().toString().take(8).also { invites["inv-$it"] = Invite(organizationId, types) }

    fun door(id: String): Door? = organizations.values.flatMap { o -> o.cloudNodes.flatMap { it.doors } }.firstOrNull { it.id == id }

    private class Reply(val status: Int, val body: String = "")
    private fun ok(body: Any? = null) = Reply(if (body == null) 204 else 200, body?.toString() ?: "")
    private fun error(status: Int, message: String) = Reply(status, JSONObject().put("message", message).toString())

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val body = ex.requestBody.readBytes()
            val path = ex.requestURI.rawPath.trimEnd('/').split("/").drop(1)
            synchronized(this) {
                when (ex.requestHeaders.getFirst("Host")?.substringBefore(":")) {
                    HOSTS[0] -> identity(ex, path, body)
                    HOSTS[1] -> system(ex, path)
                    else -> error(404, "Unknown host")
                }
            }
        } catch (e: Exception) {
            error(500, e.toString())
        }
        val bytes = reply.body.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) } else ex.close()
    }

    // Identity provider: /api/authdevices/..., every request signed by the device's key.

    private fun identity(ex: HttpExchange, path: List<String>, body: ByteArray): Reply {
        val json = if (body.isEmpty()) JSONObject() else JSONObject(String(body))
        val route = ex.requestMethod + " /" + path.joinToString("/")
        if (route == "POST /api/authdevices") {
            val key = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(json.getString("publicKey"))))
            if (!signed(ex, body, key)) return error(401, "Bad signature")
            val keyId = fingerprint(key)
            devices[keyId]?.let { it.pnsToken = json.getString("pnsToken") }
                ?: run { devices[keyId] = Device(json.getString("uuid"), key, json.getString("pnsToken")) }
            return ok()
        }
        val keyId = Regex("keyId=\"([^\"]*)\"").find(ex.requestHeaders.getFirst("Authorization") ?: "")?.groupValues?.get(1)
        val device = devices[keyId]?.takeIf { signed(ex, body, it.publicKey) } ?: return error(401, "Unknown device")
        return when {
            route == "GET /api/authdevices/credentials/global" ->
                device.wavelynx?.let { ok(JSONObject().put("wavelynx", it)) } ?: error(404, "No global credential")
            route == "PATCH /api/authdevices/credentials/global" -> {
                val wavelynx = device.wavelynx ?: JSONObject().put("kmd", hex(16)).put("cp", hex(16)).put("deviceUid", hex(8))
                    .put("status", if (json.optBoolean("provision")) "PROVISIONED" else "CREATED").also { device.wavelynx = it }
                ok(JSONObject().put("wavelynx", wavelynx))
            }
            route == "POST /api/authdevices/accept" -> accept(keyId!!, device, json.optString("inviteId"))
            // Only credentials of cloud nodes without a system need an upgrade; every organization here has one.
            route == "POST /api/authdevices/credentials/upgrade" -> ok(JSONArray())
            ex.requestMethod == "DELETE" && path.size == 4 && path[2] == "credentials" -> {
                val credential = device.credentials[path[3]] ?: return error(404, "No credential for organization ${path[3]}")
                val types = json.optJSONArray("types")?.let { a -> (0 until a.length()).map { a.getString(it) } } ?: emptyList()
                credential.types.removeAll(types.map { it.uppercase() }.toSet())
                if (credential.types.isEmpty()) device.credentials.remove(path[3])
                ok()
            }
            route == "POST /api/authdevices/metrics" -> ok().also { device.metrics++ }
            // Readers this device installed (paired) as an installer: pairing needs a reader in range, which none is.
            route == "GET /api/authdevices/readers" -> ok(JSONArray())
            else -> error(404, "Unknown call $route")
        }
    }

    private fun accept(keyId: String, device: Device, inviteId: String): Reply {
        val invite = invites[inviteId] ?: return error(404, "Invite not found")
        if (invite.redeemedBy != null && invite.redeemedBy != keyId) return error(422, "Invite has already been used")
        invite.redeemedBy = keyId
        val org = organizations.getValue(invite.organizationId)
        val credential = device.credentials.getOrPut(org.id) { Credential(org.id, mutableSetOf(), hex(24), hex(24)) }
        credential.types.addAll(invite.types)
        return ok(JSONObject()
            .put("ou", JSONObject().put("id", org.id).put("name", org.name).put("systemId", org.systemId))
            .put("credentialTypes", JSONArray(credential.types.toList()))
            .put("personAppToken", credential.personAppToken.takeIf { "TOKEN" in credential.types })
            .put("touchToken", credential.touchToken.takeIf { "TOUCH" in credential.types }))
    }

    /** The request's Signature header over (request-target), x-date and Digest, checked with [key]. */
    private fun signed(ex: HttpExchange, body: ByteArray, key: PublicKey): Boolean {
        val auth = ex.requestHeaders.getFirst("Authorization") ?: return false
        val field = { name: String -> Regex("$name=\"([^\"]*)\"").find(auth)?.groupValues?.get(1) }
        val digest = ex.requestHeaders.getFirst("Digest")
        if (digest != null && digest != Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(body))) return false
        val target = ex.requestURI.rawPath + (ex.requestURI.rawQuery?.let { "?$it" } ?: "")
        val text = (field("headers") ?: return false).split(" ").joinToString("\n") {
            if (it == "(request-target)") "(request-target): ${ex.requestMethod.lowercase()} $target"
            else "${it.lowercase()}: ${ex.requestHeaders.getFirst(it)}"
        }
        return Signature.getInstance("SHA256withECDSA").run {
            initVerify(key); update(text.toByteArray()); verify(Base64.getDecoder().decode(field("signature") ?: return false))
        }
    }

    private fun fingerprint(key: PublicKey): String =
        Base64.getEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(key.encoded))

    private fun hex(bytes: Int) = Random.nextBytes(bytes).joinToString("") { "%02x".format(it) }

    // Systems API: /{systemId}/..., with the person app token a redeemed TOKEN credential gave.

    private fun system(ex: HttpExchange, path: List<String>): Reply {
        val org = organizations.values.firstOrNull { it.systemId == path.firstOrNull() } ?: return error(404, "Unknown system")
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        devices.values.flatMap { it.credentials.values }
            .firstOrNull { it.organizationId == org.id && "TOKEN" in it.types && it.personAppToken == token } ?: return error(401, "Unauthorized")
        val node = { id: String -> org.cloudNodes.firstOrNull { it.id == id } }
        val nodeJson = { n: CloudNode -> JSONObject().put("id", n.id).put("name", n.name).put("serialNumber", n.serialNumber) }
        return when {
            path.size == 1 && ex.requestMethod == "GET" -> ok(JSONObject().put("id", org.systemId).put("name", org.name).put("ouId", org.id)
                .put("cloudNodes", JSONArray(org.cloudNodes.map(nodeJson))))
            // Unlike a cloud that works out each holder's access from its rules, this answer is
            // fixed. It has one holder, named from the token's first eight characters, no floor
            // groups, and every door of every cloud node allowed under a single rule id.
            path.drop(1) == listOf("rsop", "holders") -> ok(JSONObject().put("date", java.time.Instant.now().toString()).put("holders", JSONArray().put(
                JSONObject().put("id", "holder-${token!!.take(8)}").put("enabled", true).put("floorGroups", JSONArray())
                    .put("devices", JSONArray(org.cloudNodes.flatMap { n -> n.doors.map { d ->
                        JSONObject().put("id", d.id).put("name", d.name).put("type", d.type).put("cloudNode", nodeJson(n))
                            .put("allowed", true).put("activeRuleId", "rule-${org.id}")
                    } })))))
            path.size == 5 && path[1] == "cloud-nodes" && path[4] == "states" -> {
                val n = node(path[2]) ?: return error(404, "Unknown cloud node")
                ok(JSONArray(n.doors.map { JSONObject().put("id", it.id).put("name", it.name).put("relayOpen", it.relayOpen).put("dps", false).put("dpsOpen", false) }))
            }
            path.size == 6 && path[1] == "cloud-nodes" && path[5] == "virtual-read" && ex.requestMethod == "POST" -> {
                // The cloud node has the door's reader read the credential: the reader lets it in and the relay opens.
                val door = node(path[2])?.doors?.firstOrNull { it.id == path[4] } ?: return error(404, "Unknown door")
                door.reads++
                door.relayOpen = true
                ok()
            }
            else -> error(404, "Unknown call ${path.joinToString("/")}")
        }
    }
}
