// Stands in for the passes SDK's cloud (com.cynefen.sdk's OnAir service): the OAuth host that redeems an invitation or a refresh token for tokens, and the API host that hands out the pass and unlocks its access points.
package standin.passes

import android.util.Base64
import org.json.JSONArray
import org.json.JSONObject
import standin.backend.BackendStandIn
import standin.backend.Call
import standin.backend.Reply
import java.security.SecureRandom
import java.util.UUID

/**
 * Served on the backend stand-in's TLS listener under the SDK's own host names (in backend-seed.json's hosts).
 * A property invites a resident with [invite], which makes the pass and the access code the invitation mail
 * carries; the portal's client is [CLIENT_ID] / [CLIENT_SECRET]. Each access point counts the times it was opened.
 */
object PassesCloudStandIn {
    const val AUTH_HOST = "auth.service.example"
    const val API_HOST = "api.service.example"
    const val CLIENT_ID = "portal-passes"
    const val CLIENT_SECRET = "portal-passes-secret"

    private class Pass(val passId: String, val userId: String, val email: String, val code: String, val siteName: String, val doors: Map<String, String>) {
        var redeemed = false
    }

    private val passes = ArrayList<Pass>()
    private val accessTokens = HashMap<String, Pass>()
    private val refreshTokens = HashMap<String, Pass>()
    private val openings = HashMap<String, Int>()

    @JvmStatic
    @Synchronized
    fun start() {
        BackendStandIn.start()
        BackendStandIn.routes["//$AUTH_HOST"] = { c -> authCall(c) }
        BackendStandIn.routes["//$API_HOST"] = { c -> apiCall(c) }
    }

    /** A pass for [email] at a site with one access point for each of [doors]; returns the invitation's access code. */
    @JvmStatic
    @Synchronized
    fun invite(email: String, siteName: String, vararg doors: String): String = issue(email, siteName, doors.associateBy { UUID.randomUUID().toString() }).second

    /** A pass for [email] at a site with the access points [accessPoints] (id to name), as a property's backend has it issued; returns its pass id and access code. */
    @JvmStatic
    @Synchronized
    fun issue(email: String, siteName: String, accessPoints: Map<String, String>): Pair<String, String> {
        val code = String.format("%06d", SecureRandom().nextInt(1_000_000))
        val pass = Pass(UUID.randomUUID().toString(), UUID.randomUUID().toString(), email, code, siteName, accessPoints)
        passes += pass
        return pass.passId to code
    }

    /** How often the access point [accessPointId] was opened. */
    @JvmStatic
    @Synchronized
    fun openings(accessPointId: String): Int = openings[accessPointId] ?: 0

    private fun authCall(c: Call): Reply {
        if (c.method != "POST" || c.path.trimEnd('/') != "/oauth/token") return Reply.error(404, "Unknown call ${c.method} ${c.path}")
        val client = Base64.encodeToString("$CLIENT_ID:$CLIENT_SECRET".toByteArray(), Base64.NO_WRAP)
        if (c.token != "Basic $client") return message(401, "Unknown client")
        val pass = when (c.query["grant_type"]) {
            // The invitation is named by the resident's email or, as the portal's app redeems it, by the pass id its backend gave.
            "invitation" -> passes.firstOrNull { !it.redeemed && (it.email.equals(c.query["email"], true) || it.passId == c.query["email"]) && it.code == c.query["access_code"] }
                ?.also { it.redeemed = true } ?: return message(400, "The invitation is not valid or was already redeemed")
            "refresh_token" -> refreshTokens.remove(c.query["refresh_token"]) ?: return message(400, "The refresh token is not valid")
            else -> return message(400, "Unsupported grant type")
        }
        val claims = JSONObject().put("user_id", pass.userId).put("pass_id", pass.passId).put("jti", UUID.randomUUID().toString())
        val encode = { s: String -> Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        val access = encode("""{"alg":"none","typ":"JWT"}""") + "." + encode(claims.toString()) + "."
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = pass
        refreshTokens[refresh] = pass
        return Reply.ok(JSONObject().put("access_token", access).put("refresh_token", refresh).put("token_type", "bearer"))
    }

    private fun apiCall(c: Call): Reply {
        val pass = c.token?.let { accessTokens[it] } ?: return message(401, "Unauthorized")
        val path = c.path.removePrefix("/api").trimEnd('/')
        return when {
            c.method == "GET" && path == "/pass" -> Reply.ok(JSONObject().put("passId", pass.passId).put("sites", JSONArray().put(
                JSONObject().put("id", "site-" + pass.passId.take(8)).put("name", pass.siteName).put("accessPoints",
                    JSONArray(pass.doors.map { (id, name) -> JSONObject().put("id", id).put("name", name) }))
            )))
            c.method == "POST" && path.startsWith("/access-points/") && path.endsWith("/unlock") -> {
                val accessPointId = path.removePrefix("/access-points/").removeSuffix("/unlock")
                when {
                    c.json.optString("credentialValue") != pass.passId -> message(403, "The credential does not belong to this pass")
                    accessPointId !in pass.doors -> message(403, "This pass does not open that access point")
                    else -> {
                        openings[accessPointId] = openings(accessPointId) + 1
                        Reply(204)
                    }
                }
            }
            else -> message(404, "Unknown call ${c.method} ${c.path}")
        }
    }

    /** The SDK reads an error's "message". */
    private fun message(status: Int, text: String) = Reply(status, JSONObject().put("message", text).toString())
}
