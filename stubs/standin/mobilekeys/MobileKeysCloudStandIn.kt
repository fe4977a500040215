// Stands in for the mobile-key cloud that the clayplain module signs in to and downloads its keys from: the identity server (an OpenID
// Connect authorization-code sign-in with PKCE, its sign-in page, tokens and refresh) and the key API (the user's phones and the mobile key
// each phone is issued for the locks the user may open).
package standin.mobilekeys

import org.json.JSONArray
import org.json.JSONObject
import standin.backend.BackendStandIn
import standin.backend.Call
import standin.backend.Reply
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

/**
 * Served on the backend stand-in's TLS listener under the cloud's host names (in backend-seed.json's hosts). The accounts (email,
 * password, the locks they open), the registered client and the phones registered since the start live in the backend's state under
 * "mobile_keys", so they start again from the seed with each start of the program.
 */
object MobileKeysCloudStandIn {
    const val IDS_HOST = "ids.mobilekeys.example"
    const val API_HOST = "api.mobilekeys.example"
    const val CLIENT_ID = "portal-mobile-keys"
    const val REDIRECT_URI = "com.zaldevex.residentportal:/oauth2redirect/redirect"
    /** The key the app gives the SDK for this cloud (the property's "apiPublicKey" setting). */
    const val API_PUBLIC_KEY = "mk-portal-7f3a"

    private class Grant(val email: String, val scope: String, val challenge: String?, val redirectUri: String)

    /** Sign-in requests waiting for the user on the sign-in page, codes not yet exchanged, and tokens by value to the account's email. */
    private val pending = HashMap<String, Map<String, String>>()
    private val codes = HashMap<String, Grant>()
    private val accessTokens = HashMap<String, Pair<String, Long>>()
    private val refreshTokens = HashMap<String, Grant>()

    @JvmStatic
    @Synchronized
    fun start() {
        BackendStandIn.start()
        BackendStandIn.routes["//$IDS_HOST"] = { c -> identityCall(c) }
        BackendStandIn.routes["//$API_HOST"] = { c -> apiCall(c) }
    }

    /** The mobile key the cloud has issued to the phone [deviceId], or null. */
    @JvmStatic
    @Synchronized
    fun issuedKey(deviceId: String): String? = devices().let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        .firstOrNull { it.getString("id") == deviceId }?.optString("mkey_data")?.ifEmpty { null }

    private fun data(): JSONObject = BackendStandIn.state.getJSONObject("mobile_keys")

    private fun devices(): JSONArray = data().optJSONArray("devices") ?: JSONArray().also { data().put("devices", it) }

    private fun account(email: String): JSONObject? = data().getJSONArray("accounts").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        .firstOrNull { it.getString("email").equals(email.trim(), true) }

    /** A form body (application/x-www-form-urlencoded) as a map. */
    private fun form(c: Call): Map<String, String> = (c.body as? String ?: "").split("&").filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
    }

    private fun encode(s: String) = URLEncoder.encode(s, "UTF-8").replace("+", "%20")

    private fun identityCall(c: Call): Reply = when {
        c.method == "GET" && c.path == "/connect/authorize" -> authorize(c.query)
        c.method == "POST" && c.path == "/account/login" -> signIn(form(c))
        c.method == "POST" && c.path == "/connect/token" -> token(form(c))
        c.method == "GET" && c.path == "/connect/endsession" -> Reply(200, page("Signed out", ""), type = HTML)
        else -> Reply(404, page("Not found", ""), type = HTML)
    }

    /** Checks the client and its redirect URI and shows the sign-in page for the request. */
    private fun authorize(q: Map<String, String>): Reply {
        if (q["client_id"] != CLIENT_ID || q["redirect_uri"] != REDIRECT_URI) return Reply(400, page("Unknown client", ""), type = HTML)
        if (q["response_type"] != "code") return redirect(q, "error=unsupported_response_type")
        val id = UUID.randomUUID().toString()
        pending[id] = q
        return Reply(200, signInPage(id, ""), type = HTML)
    }

    /** The user's email and password on the sign-in page: a code back to the app's redirect URI, or the page again with the error. */
    private fun signIn(f: Map<String, String>): Reply {
        val q = pending[f["request"]] ?: return Reply(400, page("The sign-in request has expired", ""), type = HTML)
        val account = account(f["email"].orEmpty())
        if (account == null || account.getString("password") != f["password"]) return Reply(200, signInPage(f["request"]!!, "Invalid email or password"), type = HTML)
        pending.remove(f["request"])
        val code = UUID.randomUUID().toString().replace("-", "")
        val scope = q["scope"].orEmpty()
        codes[code] = Grant(account.getString("email"), scope, q["code_challenge"], q.getValue("redirect_uri"))
        return redirect(q, "code=$code&scope=${encode(scope)}")
    }

    /** The page the browser follows back to the app's redirect URI, with the request's state. */
    private fun redirect(q: Map<String, String>, params: String): Reply {
        val url = q["redirect_uri"] + "?" + params + (q["state"]?.let { "&state=${encode(it)}" } ?: "")
        return Reply(200, page("Redirecting", "<meta http-equiv=\"refresh\" content=\"0;url=$url\">"), type = HTML)
    }

    private fun token(f: Map<String, String>): Reply {
        if (f["client_id"] != CLIENT_ID) return oauthError("invalid_client", "Unknown client")
        val grant = when (f["grant_type"]) {
            "authorization_code" -> {
                val grant = codes.remove(f["code"]) ?: return oauthError("invalid_grant", "The code is not valid or was already used")
                if (f["redirect_uri"] != grant.redirectUri) return oauthError("invalid_grant", "The redirect URI does not match")
                val verifier = f["code_verifier"]
                if (grant.challenge != null && (verifier == null || s256(verifier) != grant.challenge)) return oauthError("invalid_grant", "The code verifier does not match")
                grant
            }
            "refresh_token" -> refreshTokens.remove(f["refresh_token"]) ?: return oauthError("invalid_grant", "The refresh token is not valid")
            else -> return oauthError("unsupported_grant_type", "Unsupported grant type")
        }
        val access = UUID.randomUUID().toString().replace("-", "")
        accessTokens[access] = grant.email to System.currentTimeMillis() + EXPIRES_IN * 1000
        val reply = JSONObject().put("access_token", access).put("token_type", "Bearer").put("expires_in", EXPIRES_IN).put("scope", grant.scope)
        if ("offline_access" in grant.scope.split(" ")) {
            val refresh = UUID.randomUUID().toString().replace("-", "")
            refreshTokens[refresh] = grant
            reply.put("refresh_token", refresh)
        }
        return Reply.ok(reply)
    }

    private fun s256(verifier: String) =
        Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))

    private fun oauthError(error: String, description: String) = Reply(400, JSONObject().put("error", error).put("error_description", description).toString())

    /** The key API under its version path: the signed-in user's phones and their mobile keys. */
    private fun apiCall(c: Call): Reply {
        val email = c.token?.let { accessTokens[it] }?.takeIf { it.second > System.currentTimeMillis() }?.first ?: return message(401, "Unauthorized")
        val account = account(email) ?: return message(401, "Unauthorized")
        val path = c.path.substringAfter("/me/", "").trimEnd('/').split("/")
        val mine = devices().let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.filter { it.getString("owner") == email }
        val device = path.getOrNull(1)?.let { id -> mine.firstOrNull { it.getString("id") == id } }
        return when {
            path[0] != "devices" -> message(404, "Unknown call ${c.method} ${c.path}")
            path.size == 1 && c.method == "GET" -> {
                // The OData filter the app sends: device_uid eq '<uid>'.
                val uid = Regex("device_uid eq '([^']*)'").find(c.query["\$filter"].orEmpty())?.groupValues?.get(1)
                val items = mine.filter { uid == null || it.getString("device_uid") == uid }.map { view(it, false) }
                Reply.ok(JSONObject().put("items", JSONArray(items)).put("next_page_link", "").put("count", items.size))
            }
            path.size == 1 && c.method == "POST" -> {
                val uid = c.json.optString("device_uid")
                val publicKey = c.json.optString("public_key")
                if (uid.isEmpty() || publicKey.isEmpty()) return message(400, "device_uid and public_key are required")
                if (mine.any { it.getString("device_uid") == uid }) return message(409, "The device is already registered")
                val created = JSONObject().put("id", UUID.randomUUID().toString()).put("owner", email).put("device_uid", uid)
                    .put("device_name", c.json.optString("device_name")).put("public_key", publicKey)
                devices().put(created)
                Reply(201, view(created, false).toString())
            }
            device == null -> message(404, "Device not found")
            path.size == 2 && c.method == "GET" -> Reply.ok(view(device, false))
            path.size == 3 && path[2] == "certificate" && c.method == "PUT" -> {
                val publicKey = c.json.optString("public_key")
                if (publicKey.isEmpty()) return message(400, "public_key is required")
                // A new device key makes the key issued for the old one useless: the next download issues another.
                device.put("public_key", publicKey).remove("mkey_data")
                Reply.ok(view(device, false))
            }
            path.size == 3 && path[2] == "mkey" && c.method == "GET" -> {
                if (!device.has("mkey_data")) device.put("mkey_data", issue(device, account))
                Reply.ok(view(device, true))
            }
            else -> message(404, "Unknown call ${c.method} ${c.path}")
        }
    }

    /** A mobile key for [device]: the locks the account opens, bound to the device's public key. */
    private fun issue(device: JSONObject, account: JSONObject): String {
        val key = JSONObject().put("key_id", UUID.randomUUID().toString()).put("device_id", device.getString("id"))
            .put("device_key", s256(device.getString("public_key"))).put("locks", account.getJSONArray("locks")).put("issued_at", System.currentTimeMillis())
        return Base64.getEncoder().encodeToString(key.toString().toByteArray())
    }

    private fun view(device: JSONObject, withKey: Boolean) = JSONObject().put("id", device.getString("id")).put("device_uid", device.getString("device_uid"))
        .put("device_name", device.optString("device_name")).apply { if (withKey) put("mkey_data", device.getString("mkey_data")) }

    private fun message(status: Int, text: String) = Reply(status, JSONObject().put("message", text).toString())

    private fun signInPage(request: String, error: String) = page("Sign in", "", """
        <form method="post" action="/account/login">${if (error.isEmpty()) "" else "<p class=\"error\">$error</p>"}
        <input type="hidden" name="request" value="$request">
        <input type="email" name="email"><input type="password" name="password"><button type="submit">Sign in</button></form>""")

    private fun page(title: String, head: String, body: String = "<h1>$title</h1>") =
        "<!DOCTYPE html><html><head><title>$title</title>$head</head><body>$body</body></html>"

    private const val HTML = "text/html; charset=utf-8"
    private const val EXPIRES_IN = 3600L
}
