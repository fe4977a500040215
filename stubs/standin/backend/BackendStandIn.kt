// Stands in for the app's backend (the RpApi host before sign-in, the property domain's /api/ after it): answers NetworkApis' controller/action calls on this machine.
package standin.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.security.KeyStore
import java.util.UUID
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlin.random.Random

/** One request: controller, action, query, body (JSON object or array, other text, or null), bearer token, host name, method, path and the body's bytes. */
class Call(val controller: String, val action: String, val query: Map<String, String>, val body: Any?, val token: String?, val host: String? = null,
           val method: String = "POST", val path: String = "/", val bytes: ByteArray = ByteArray(0)) {
    val json: JSONObject get() = body as? JSONObject ?: JSONObject()
}

class Reply(val status: Int, val body: String = "", val bytes: ByteArray? = null, val type: String = "application/json; charset=utf-8") {
    companion object {
        fun ok(body: Any? = null) = Reply(200, body?.toString() ?: "")
        /** The error body NetworkErrorModel reads: {"response":{"error":{"code","message","lockout_until","fields":[{"field","message"}]}}}. */
        fun error(status: Int, message: String, lockoutUntil: Long = 0, field: String? = null): Reply {
            val error = JSONObject().put("code", status).put("message", message).put("lockout_until", lockoutUntil)
            field?.let { error.put("fields", JSONArray().put(JSONObject().put("field", it).put("message", message))) }
            return Reply(status, JSONObject().put("response", JSONObject().put("error", error)).toString())
        }
    }
}

/**
 * The stand-in server. start() loads the seed (backend-seed.json on the class path), binds a free
 * loopback address 127.x.y.z on ports 443 (TLS, a certificate made by keytool for the seed's host
 * names) and 80, writes the hosts file named by -Djdk.net.hosts.file (given at the JVM's start) so
 * those names resolve to it, and makes the JVM trust the certificate.
 */
object BackendStandIn {
    lateinit var state: JSONObject
    val routes = HashMap<String, (Call) -> Reply>()
    /** token -> {"customer_id", "property_id", "lease_id"} */
    val sessions = HashMap<String, JSONObject>()
    var address: String = ""
        private set
    private val servers = ArrayList<HttpServer>()

    @JvmStatic
    @Synchronized
    fun start(): String {
        if (servers.isNotEmpty()) return address
        // The JDK reads this property once, when name lookup starts, so it must come with the JVM's start.
        val hostsFile = File(checkNotNull(System.getProperty("jdk.net.hosts.file")) { "start the JVM with -Djdk.net.hosts.file=<file>" })
        reset()
        AccountRoutes.register()
        PaymentRoutes.register()
        PaymentMethodRoutes.register()
        CommunityRoutes.register()
        HomeAutomationRoutes.register()
        ApartmentRoutes.register()
        RemoteConfigRoutes.register()
        val hosts = (0 until state.getJSONArray("hosts").length()).map { state.getJSONArray("hosts").getString(it) }
        val dir = Files.createTempDirectory("backend-standin").toFile()
        val password = UUID.randomUUID().toString()
        val serverContext = makeCertificate(dir, hosts, password)
        while (servers.isEmpty()) {
            val ip = byteArrayOf(127, Random.nextInt(1, 255).toByte(), Random.nextInt(1, 255).toByte(), Random.nextInt(1, 255).toByte())
            try {
                val https = HttpsServer.create(InetSocketAddress(InetAddress.getByAddress(ip), 443), 0)
                https.httpsConfigurator = HttpsConfigurator(serverContext)
                servers.add(https)
                servers.add(HttpServer.create(InetSocketAddress(InetAddress.getByAddress(ip), 80), 0))
                address = InetAddress.getByAddress(ip).hostAddress
            } catch (e: BindException) {
                servers.forEach { it.stop(0) }
                servers.clear()
                if (e.message?.contains("denied") == true) throw e
            }
        }
        servers.forEach { it.createContext("/") { ex -> handle(ex) }; it.start() }
        hostsFile.writeText("$address ${hosts.joinToString(" ")}\n127.0.0.1 localhost\n")
        return address
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        servers.forEach { it.stop(0) }
        servers.clear()
    }

    /** Puts the state back to the seed. */
    @JvmStatic
    @Synchronized
    fun reset() = synchronized(this) { // the instance's lock, as the server's threads take it
        state = JSONObject(BackendStandIn::class.java.getResource("/backend-seed.json")!!.readText())
        sessions.clear()
    }

    private fun makeCertificate(dir: File, hosts: List<String>, password: String): SSLContext {
        val keys = File(dir, "backend.p12")
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048",
            "-validity", "7", "-dname", "CN=backend-standin", "-ext", "SAN=" + hosts.joinToString(",") { "dns:$it" },
            "-storetype", "PKCS12", "-keystore", keys.path, "-storepass", password).redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText()
        check(process.waitFor() == 0) { "keytool failed: $output" }
        val keyStore = KeyStore.getInstance("PKCS12").apply { FileInputStream(keys).use { load(it, password.toCharArray()) } }
        val trust = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("backend", keyStore.getCertificate("backend")) }
        val trustFile = File(dir, "trust.p12")
        FileOutputStream(trustFile).use { trust.store(it, password.toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", trustFile.path)
        System.setProperty("javax.net.ssl.trustStorePassword", password)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        val tmf = TrustManagerFactory.getInstance("PKIX", "SunJSSE").apply { init(trust) }
        val client = SSLContext.getInstance("TLS", "SunJSSE").apply { init(null, tmf.trustManagers, null) }
        SSLContext.setDefault(client)
        HttpsURLConnection.setDefaultSSLSocketFactory(client.socketFactory)
        val kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE").apply { init(keyStore, password.toCharArray()) }
        return SSLContext.getInstance("TLS", "SunJSSE").apply { init(kmf.keyManagers, null, null) }
    }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val query = (ex.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
            }
            val bytes = ex.requestBody.readBytes()
            val text = bytes.toString(Charsets.UTF_8).trim()
            val body = if (text.isEmpty()) null else if (text[0] != '{' && text[0] != '[') text else try { JSONTokener(text).nextValue() } catch (e: JSONException) { text }
            val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            val call = Call(query["controller"] ?: "", query["action"] ?: "", query, body, token, ex.requestHeaders.getFirst("Host")?.substringBefore(":"),
                ex.requestMethod, ex.requestURI.path, bytes)
            synchronized(this) {
                // A route "//host" takes every call to that host (the SDK clouds' REST paths); "//host/segment" those under
                // one first path segment, for services sharing a host.
                (routes["//${call.host}/${call.path.split('/').getOrElse(1) { "" }}"] ?: routes["//${call.host}"] ?: routes["${call.controller}/${call.action}"])?.invoke(call) ?: Reply.error(404, "Unknown call ${call.controller}/${call.action}")
            }
        } catch (e: Exception) {
            Reply.error(500, e.toString())
        }
        val bytes = reply.bytes ?: reply.body.toByteArray()
        ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) } else ex.close()
    }

    // Helpers for the route files.

    /** The session of a call's bearer token, or null when it is missing or unknown. */
    fun session(call: Call): JSONObject? = call.token?.let { sessions[it] }

    fun newToken(resident: JSONObject, propertyId: Int = 0, leaseId: Int = 0): String =
        UUID.randomUUID().toString().replace("-", "").also {
            sessions[it] = JSONObject().put("customer_id", resident.getInt("customer_id")).put("property_id", propertyId).put("lease_id", leaseId)
        }

    fun list(name: String): List<JSONObject> = state.getJSONArray(name).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    fun resident(username: String?): JSONObject? = list("residents").firstOrNull { it.getString("username").equals(username?.trim(), true) }

    /** The market (country code) a host serves: the seed's "market_hosts", else US. */
    fun market(host: String?): String = state.optJSONObject("market_hosts")?.let { m ->
        m.keys().asSequence().firstOrNull { k -> m.getJSONArray(k).let { a -> (0 until a.length()).any { a.getString(it) == host } } }
    } ?: "US"

    /** The resident a session belongs to. */
    fun resident(session: JSONObject): JSONObject? = list("residents").firstOrNull { it.getInt("customer_id") == session.getInt("customer_id") }

    fun property(id: Int): JSONObject? = list("properties").firstOrNull { it.getInt("property_id") == id }

    fun lease(id: Int): JSONObject? = list("leases").firstOrNull { it.getInt("lease_id") == id }

    fun array(items: Collection<Any>) = JSONArray().apply { items.forEach { put(it) } }
}
