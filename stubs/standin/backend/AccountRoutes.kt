// Stands in for the backend's start, sign-in and account calls (user, activity_logs, terms, permissions, company_links (their pages, and the answers to a form's), customer_profile, account_settings, notification_settings, payments/getSettings, property/getBranding, ledger, property_contact, feedback, accessibility feedback, privacy requests).
package standin.backend

import org.json.JSONArray
import org.json.JSONObject
import standin.backend.BackendStandIn.array
import standin.backend.BackendStandIn.lease
import standin.backend.BackendStandIn.list
import standin.backend.BackendStandIn.newToken
import standin.backend.BackendStandIn.property
import standin.backend.BackendStandIn.resident
import standin.backend.BackendStandIn.routes
import standin.backend.BackendStandIn.session
import java.util.Base64
import kotlin.math.cos
import kotlin.math.sqrt
import kotlin.random.Random

object AccountRoutes {
    private const val MAX_FAILED_LOGINS = 5
    private const val LOCKOUT_SECONDS = 600L
    private val NOT_SIGNED_IN = Reply.error(401, "Your session has expired. Please sign in again.")

    fun register() {
        routes["user/login"] = { login(it) }
        routes["user/otpLogin"] = { c ->
            val r = marketResident(c)
            val code = c.json.optString("otp_code")
            if (r == null || code.isEmpty() || r.optString("otp_code") != code) Reply.error(401, "The code you entered is invalid or has expired.")
            else Reply.ok(loginReply(r.apply { remove("otp_code") }, byCode = true))
        }
        routes["activity_logs/login"] = { c -> signedIn(c) { s, _ -> BackendStandIn.state.accumulate("login_activity", s); Reply.ok(JSONObject()) } }
        routes["user/getPropertyAssociations"] = { c -> signedIn(c) { _, r -> Reply.ok(JSONObject().put("user_properties", userProperties(r))) } }
        routes["user/verifyAuthenticatedUser"] = { c -> signedIn(c) { _, _ -> Reply.ok() } }
        routes["permissions/getProductPermissions"] = { c -> withProperty(c) { p, _ -> JSONObject().put("product_permissions", p.getJSONObject("permissions")) } }
        routes["company_links/list"] = { c -> withProperty(c) { p, _ -> p.getJSONArray("company_links").let { JSONObject().put("links", it).put("total", it.length()) } } }
        routes["company_links/getHtml"] = { c ->
            signedIn(c) { s, r ->
                val id = s.optInt("property_id").takeIf { it != 0 } ?: lease(r.getJSONArray("lease_ids").getInt(0))!!.getInt("property_id")
                property(id)?.optJSONObject("company_pages")?.optJSONObject(c.query["document_id"] ?: "")?.let { Reply.ok(it) }
                    ?: Reply.error(404, "This page is no longer available.")
            }
        }
        // A resident's answers to a form or survey page of the session's property: each required box of its text areas answered.
        routes["company_links/submit"] = { c ->
            signedIn(c) { s, r ->
                val id = s.optInt("property_id").takeIf { it != 0 } ?: lease(r.getJSONArray("lease_ids").getInt(0))!!.getInt("property_id")
                val page = property(id)?.optJSONObject("company_pages")?.optJSONObject(c.json.optString("document_id"))
                    ?: return@signedIn Reply.error(404, "This form is no longer available.")
                val answers = c.json.optJSONArray("field_data") ?: JSONArray()
                val fields = page.getJSONArray("form_fields").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
                fields.filter { it.optString("field_type") in listOf("text_area", "extra_fields") }.forEach { field ->
                    val boxes = field.optJSONArray("field_data") ?: JSONArray()
                    (0 until boxes.length()).map { boxes.getJSONObject(it) }.filter { it.optBoolean("require") }.forEach { box ->
                        if ((0 until answers.length()).map { answers.getJSONObject(it) }.none { a ->
                                a.optString("document_component_id") == field.optString("id") && a.optString("question") == box.optString("name") && a.optString("answer").isNotBlank() })
                            return@signedIn Reply.error(400, "Please answer: ${field.optString("title")}", field = "field_data")
                    }
                }
                val sent = BackendStandIn.state.optJSONArray("survey_submissions") ?: JSONArray().also { BackendStandIn.state.put("survey_submissions", it) }
                sent.put(JSONObject().put("customer_id", r.getInt("customer_id")).put("document_id", c.json.optString("document_id")).put("field_data", answers)
                    .put("submitted_on", java.time.LocalDate.now().toString()))
                Reply.ok(JSONObject().put("code", "200").put("message", "Thank you, your answers were submitted."))
            }
        }
        routes["customer_profile/getProfile"] = { c -> signedIn(c) { _, r -> Reply.ok(r.getJSONObject("profile")) } }
        routes["customer_profile/getProfileWithSettings"] = { c ->
            withProperty(c) { p, r -> JSONObject().put("customer_profile", r.getJSONObject("profile")).put("settings", p.optJSONObject("profile_settings") ?: JSONObject()) }
        }
        routes["notification_settings/getSettings"] = { c -> signedIn(c) { _, r -> Reply.ok(r.getJSONArray("notification_settings")) } }
        // The resident's language, one of the property's locale codes, given back as the preferred one by user/getPropertyAssociations.
        routes["account_settings/saveSettings"] = { c ->
            signedIn(c) { s, r ->
                val code = c.json.optString("language_preference")
                val p = property(s.optInt("property_id").takeIf { it != 0 } ?: lease(r.getJSONArray("lease_ids").getInt(0))!!.getInt("property_id"))
                val codes = p?.optJSONArray("locale_codes") ?: JSONArray()
                if ((0 until codes.length()).none { codes.getString(it) == code }) return@signedIn Reply.error(400, "This language is not offered at your property.", field = "language_preference")
                r.put("preferred_locale_code", code)
                Reply.ok()
            }
        }
        routes["notification_settings/saveSettings"] = { c -> signedIn(c) { _, r -> saveNotificationSettings(c, r) } }
        routes["payments/getSettings"] = { c -> withProperty(c) { p, r -> PaymentRoutes.paymentSettings(p, r) } }
        routes["property/getBranding"] = { c -> withProperty(c) { p, _ -> p.getJSONObject("branding_details") } }
        routes["ledger/getLedgerWithSettings"] = { c ->
            signedIn(c) { s, r ->
                val l = lease(s.optInt("lease_id").takeIf { it != 0 } ?: r.getJSONArray("lease_ids").getInt(0))
                    ?: return@signedIn Reply.error(404, "No lease was found.")
                Reply.ok(JSONObject().put("ledger", l.optJSONArray("ledger") ?: JSONArray()).put("scheduled_charges", l.optJSONArray("scheduled_charges") ?: JSONArray())
                    .put("settings", property(l.getInt("property_id"))?.optJSONObject("ledger_settings")))
            }
        }
        routes["terms/getTermsAndPrivacy"] = { c ->
            val terms = BackendStandIn.state.getJSONObject("terms")
            Reply.ok(terms.optJSONObject(c.query["language_preference"] ?: "") ?: terms.getJSONObject("en_US"))
        }
        routes["user/resetPassword"] = { c ->
            marketResident(c)?.let { it.put("reset_code", code(8)); Reply.ok() }
                ?: Reply.error(404, "We couldn't find an account with that username.")
        }
        routes["user/validateResetPasswordCode"] = { c ->
            val r = marketResident(c)
            if (r != null && c.json.optString("code").isNotEmpty() && r.optString("reset_code") == c.json.optString("code")) Reply.ok(JSONObject().put("token", newToken(r).also { BackendStandIn.sessions[it]?.put("by_code", true) }))
            else Reply.error(400, "The code you entered is invalid or has expired.")
        }
        routes["user/updatePassword"] = { updatePassword(it) }
        routes["user/generateOtp"] = { c ->
            marketResident(c)?.let { it.put("otp_code", code()); Reply.ok() }
                ?: Reply.error(404, "We couldn't find an account with that email address or phone number.")
        }
        routes["user/verifyPassword"] = { c ->
            signedIn(c) { _, r -> if (r.getString("password") == c.json.optString("password")) Reply.ok() else Reply.error(401, "The password you entered is incorrect.") }
        }
        routes["customer_profile/updateEmail"] = { c ->
            signedIn(c) { _, r ->
                val email = c.json.optString("email_address").trim()
                when {
                    r.getString("password") != c.json.optString("password") -> Reply.error(401, "The password you entered is incorrect.")
                    !EMAIL.matches(email) -> Reply.error(400, "Please enter a valid email address.", field = "email_address")
                    resident(email).let { it != null && it !== r } -> Reply.error(409, "An account with this email address already exists.")
                    else -> { r.put("username", email); r.getJSONObject("profile").put("email_address", email); Reply.ok() }
                }
            }
        }
        routes["customer_profile/uploadProfileImage"] = { c ->
            signedIn(c) { s, r ->
                val image = try { Base64.getMimeDecoder().decode(c.json.optString("profileImage")) } catch (e: IllegalArgumentException) { ByteArray(0) }
                if (image.isEmpty()) return@signedIn Reply.error(400, "The image could not be read.")
                r.put("profile_image", Base64.getEncoder().encodeToString(image))
                val domain = property(s.optInt("property_id"))?.getString("entrata_domain") ?: "https://${c.host}"
                val path = "$domain/api/?controller=customer_profile&action=viewProfileImage&customer_id=${r.getInt("customer_id")}&v=${image.contentHashCode()}"
                r.getJSONObject("profile").put("image_url", path)
                Reply.ok(JSONObject().put("success", true).put("image_path", path))
            }
        }
        routes["customer_profile/viewProfileImage"] = { c ->
            list("residents").firstOrNull { it.getInt("customer_id").toString() == c.query["customer_id"] && it.has("profile_image") }
                ?.let { Reply(200, bytes = Base64.getDecoder().decode(it.getString("profile_image")), type = "image/jpeg") }
                ?: Reply.error(404, "No profile image.")
        }
        routes["customer_profile/saveProfile"] = { c -> signedIn(c) { _, r -> saveProfile(c.json, r) } }
        routes["feedback/sendFeedback"] = { c ->
            signedIn(c) { s, r ->
                val text = c.json.optString("feedback").trim()
                if (text.isEmpty()) return@signedIn Reply.error(400, "Please enter your feedback.", field = "feedback")
                val sent = BackendStandIn.state.optJSONArray("feedback") ?: JSONArray().also { BackendStandIn.state.put("feedback", it) }
                sent.put(JSONObject().put("customer_id", r.getInt("customer_id")).put("property_id", s.optInt("property_id")).put("feedback", text).put("device_info", c.json.optString("device_info")))
                Reply.ok(JSONObject().put("result", "success").put("message", "Thank you for your feedback.").put("reference_id", sent.length()))
            }
        }
        routes["accessibility_feedback/sendAccessibilityFeedback"] = { c ->
            signedIn(c) { s, r ->
                val text = c.json.optString("feedback").trim()
                if (text.isEmpty()) return@signedIn Reply.error(400, "Please enter your feedback.", field = "feedback")
                val sent = BackendStandIn.state.optJSONArray("accessibility_feedback") ?: JSONArray().also { BackendStandIn.state.put("accessibility_feedback", it) }
                sent.put(JSONObject().put("customer_id", r.getInt("customer_id")).put("property_id", s.optInt("property_id")).put("feedback", text).put("device_info", c.json.opt("device_info")))
                Reply.ok(JSONObject().put("result", "success").put("message", "Thank you for your feedback.").put("reference_id", sent.length()))
            }
        }
        // A resident's privacy request (for their information, its deletion, or another request, which says what it asks) kept for the property's staff.
        routes["privacy_requests/save"] = { c ->
            signedIn(c) { s, r ->
                val type = c.json.optString("request_type")
                if (type !in listOf("Info", "Deletion", "Other")) return@signedIn Reply.error(400, "Please choose the kind of request.", field = "request_type")
                if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(c.json.optString("email_address").trim()))
                    return@signedIn Reply.error(400, "Please enter a valid email address.", field = "email_address")
                if (c.json.optString("additional_information").isBlank()) return@signedIn Reply.error(400, "Please tell us about your request.", field = "additional_information")
                val requests = BackendStandIn.state.optJSONArray("privacy_requests") ?: JSONArray().also { BackendStandIn.state.put("privacy_requests", it) }
                requests.put(JSONObject(c.json.toString()).put("customer_id", r.getInt("customer_id")).put("property_id", s.optInt("property_id")).put("status", "Received"))
                Reply.ok(JSONObject().put("result", true).put("message", "Success"))
            }
        }
        routes["user/getEnrollSettings"] = { c ->
            property(c.query["property_id"]?.toIntOrNull() ?: c.json.optInt("property_id"))?.let { Reply.ok(it.getJSONObject("enroll_settings")) }
                ?: Reply.error(404, "The property was not found.")
        }
        routes["user/enroll"] = { enroll(it) }
        routes["property_contact/list"] = { c ->
            val search = c.json.optString("search").trim()
            findReply(visibleProperties(c).filter { p ->
                search.isNotEmpty() && listOf(p.getString("property_name"), p.getJSONObject("address").optString("city"), p.getJSONObject("address").optString("postal_code"))
                    .any { it.contains(search, true) }
            })
        }
        routes["property_contact/getNearbyProperties"] = { c ->
            val lat = c.json.optDouble("latitude")
            val lon = c.json.optDouble("logitude")
            val miles = c.json.optDouble("miles", 25.0)
            findReply(visibleProperties(c).filter { p ->
                val dLat = p.getDouble("latitude") - lat
                val dLon = (p.getDouble("longitude") - lon) * cos(Math.toRadians(lat))
                sqrt(dLat * dLat + dLon * dLon) * 69.0 <= miles
            })
        }
    }

    private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

    /** A one-time code of [digits] digits (the reset screen's code field takes eight). */
    private fun code(digits: Int = 6) = (1..digits).joinToString("") { (if (it == 1) 1 + Random.nextInt(9) else Random.nextInt(10)).toString() }

    /** The resident named by the body's username, when the host serves that resident's market (the general host, US, serves the countries with no host of their own). */
    private fun marketResident(c: Call) = resident(c.json.optString("username"))?.takeIf { r ->
        lease(r.getJSONArray("lease_ids").getInt(0))?.let { property(it.getInt("property_id"))?.optString("country_code") }
            ?.let { if (BackendStandIn.state.optJSONObject("market_hosts")?.has(it) == true) it else "US" } == BackendStandIn.market(c.host)
    }

    private fun signedIn(c: Call, block: (JSONObject, JSONObject) -> Reply): Reply {
        val s = session(c) ?: return NOT_SIGNED_IN
        return block(s, resident(s) ?: return NOT_SIGNED_IN)
    }

    /** The property of the session (its own, else the resident's first lease's). */
    private fun withProperty(c: Call, block: (JSONObject, JSONObject) -> JSONObject): Reply = signedIn(c) { s, r ->
        val id = s.optInt("property_id").takeIf { it != 0 } ?: lease(r.getJSONArray("lease_ids").getInt(0))!!.getInt("property_id")
        property(id)?.let { Reply.ok(block(it, r)) } ?: Reply.error(404, "The property was not found.")
    }

    private fun login(c: Call): Reply {
        val r = marketResident(c)
        val now = System.currentTimeMillis() / 1000
        if (r != null && r.optLong("lockout_until") > now) return Reply.error(401, "Your account is locked.", r.getLong("lockout_until"))
        if (r == null || r.getString("password") != c.json.optString("password")) {
            if (r != null && r.put("failed_logins", r.optInt("failed_logins") + 1).getInt("failed_logins") >= MAX_FAILED_LOGINS) {
                r.put("failed_logins", 0).put("lockout_until", now + LOCKOUT_SECONDS)
                return Reply.error(401, "Your account is locked.", r.getLong("lockout_until"))
            }
            return Reply.error(401, "The username or password you entered is incorrect.")
        }
        r.put("failed_logins", 0)
        return Reply.ok(loginReply(r))
    }

    /**
     * A sign-in by code or with a temporary password is marked is_otp_login (the app then offers a new password),
     * and its sessions may set a password without the current one.
     */
    private fun loginReply(r: JSONObject, byCode: Boolean = r.optBoolean("temporary_password")): JSONObject {
        val reply = JSONObject().put("token", newToken(r)).put("user_properties", userProperties(r)).put("is_otp_login", byCode)
        if (byCode) {
            val properties = reply.getJSONArray("user_properties").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
            (listOf(reply) + properties + properties.flatMap { p -> p.getJSONArray("leases").let { a -> (0 until a.length()).map { a.getJSONObject(it) } } })
                .forEach { BackendStandIn.sessions[it.getString("token")]?.put("by_code", true) }
        }
        return reply
    }

    /** One entry a property the resident holds a lease at, each with its own token and its leases'. */
    private fun userProperties(r: JSONObject): JSONArray {
        val leases = r.getJSONArray("lease_ids").let { a -> (0 until a.length()).mapNotNull { lease(a.getInt(it)) } }
        return array(leases.groupBy { it.getInt("property_id") }.mapNotNull { (pid, ls) ->
            val p = property(pid) ?: return@mapNotNull null
            val out = JSONObject()
            listOf("cid", "property_id", "property_name", "entrata_domain", "country_code", "address", "branding", "timezone", "locale_codes", "property_locale_code", "cluster_id")
                .forEach { out.putOpt(it, p.opt(it)) }
            out.put("first_name", r.getString("first_name")).put("last_name", r.getString("last_name")).put("customer_id", r.getInt("customer_id"))
                .put("enrolled", true).put("disabled", false).put("temporary_password", r.optBoolean("temporary_password"))
                .put("preferred_locale_code", r.optString("preferred_locale_code", p.optString("property_locale_code")))
                .put("token", newToken(r, pid))
                .put("leases", array(ls.map { l -> JSONObject(l, l.keys().asSequence().filter { it != "ledger" && it != "scheduled_charges" }.toList().toTypedArray())
                    .put("token", newToken(r, pid, l.getInt("lease_id"))).put("move_in_date", usDate(l.optString("move_in_date"))) }))
        })
    }

    private fun updatePassword(c: Call): Reply {
        val body = c.json
        val newPassword = body.optString("new_password")
        if (newPassword.length < 8) return Reply.error(400, "The password must be at least 8 characters long.", field = "password")
        val s = session(c)
        val candidates = if (body.has("username")) listOfNotNull(marketResident(c)) else list("residents")
        val r = if (s != null) resident(s) else candidates.firstOrNull {
            body.optString("reset_code").isNotEmpty() && it.optString("reset_code") == body.optString("reset_code")
        }
        r ?: return Reply.error(400, "The code you entered is invalid or has expired.")
        if (s != null && (if (body.has("old_password")) body.optString("old_password") != r.getString("password") else !s.optBoolean("by_code")))
            return Reply.error(401, "The current password you entered is incorrect.")
        r.put("password", newPassword).put("temporary_password", false).remove("reset_code")
        return Reply.ok()
    }

    private fun saveNotificationSettings(c: Call, r: JSONObject): Reply {
        val changes = c.body as? JSONArray ?: return Reply.error(400, "No settings were sent.")
        val settings = r.getJSONArray("notification_settings")
        for (i in 0 until changes.length()) {
            val change = changes.getJSONObject(i)
            (0 until settings.length()).map { settings.getJSONObject(it) }.filter { it.getString("key") == change.optString("key") }
                .forEach { it.put("value", change.optBoolean("value")) }
        }
        return Reply.ok(JSONObject().put("result", true).put("message", "Your settings were saved."))
    }

    private fun saveProfile(body: JSONObject, r: JSONObject): Reply {
        val profile = r.getJSONObject("profile")
        val email = body.optString("email_address", profile.optString("email_address")).trim()
        if (!EMAIL.matches(email)) return Reply.error(400, "Please enter a valid email address.", field = "email_address")
        profile.put("email_address", email)
        if (body.has("preferred_name")) profile.put("preferred_name", body.optString("preferred_name"))
        body.optJSONObject("forwarding_address")?.let { profile.put("forwarding_address", it) }
        body.optJSONArray("phone_numbers")?.let { phones ->
            val list = (0 until phones.length()).map { phones.getJSONObject(it) }
            if (list.any { it.optString("phone_number").filter(Char::isDigit).length < 10 }) return Reply.error(400, "Please enter a valid phone number.", field = "phone_number")
            profile.put("phone_numbers", JSONArray(list.map { p ->
                JSONObject().put("phone_number", p.optString("phone_number")).put("phone_number_type", p.opt("phone_number_type"))
                    .put("is_primary", p.optBoolean("is_primary")).put("sms_opted_in", p.optBoolean("sms_opted_in"))
            }))
            list.firstOrNull { it.optBoolean("is_primary") }?.let {
                profile.put("primary_phone_number", it.optString("phone_number")).put("primary_phone_sms_opted_in", it.optBoolean("sms_opted_in"))
            }
        }
        return Reply.ok()
    }

    /** user/enroll: a new account for the lease of the given unit at the given property. */
    private fun enroll(c: Call): Reply {
        val info = c.json.optJSONObject("customer_info") ?: return Reply.error(400, "The enrollment details are missing.")
        val username = info.optString("username").trim()
        val propertyId = c.json.optInt("property_id")
        val lease = list("leases").firstOrNull { it.getInt("property_id") == propertyId && it.optString("unit_number").equals(info.optString("unit_number").ifBlank { info.optString("secondary_number") }.trim(), true) }
        return when {
            !EMAIL.matches(username) -> Reply.error(400, "Please enter a valid email address.", field = "email_address")
            info.optString("password").length < 8 -> Reply.error(400, "The password must be at least 8 characters long.", field = "password")
            resident(username) != null -> Reply.error(409, "An account with this email address already exists.")
            lease == null -> Reply.error(404, "We couldn't find a lease matching the details you entered.")
            else -> {
                val profile = JSONObject().put("first_name", info.optString("name_first")).put("last_name", info.optString("name_last"))
                    .put("email_address", username).put("primary_phone_number", info.optString("phone_number")).put("dob", info.optString("birth_date"))
                BackendStandIn.state.getJSONArray("residents").put(JSONObject().put("username", username).put("password", info.optString("password"))
                    .put("customer_id", list("residents").maxOf { it.getInt("customer_id") } + 1).put("first_name", info.optString("name_first")).put("last_name", info.optString("name_last"))
                    .put("lease_ids", JSONArray().put(lease.getInt("lease_id"))).put("profile", profile)
                    .put("notification_settings", JSONArray(BackendStandIn.state.getJSONArray("default_notification_settings").toString())))
                Reply.ok()
            }
        }
    }

    private fun visibleProperties(c: Call) = list("properties").filter {
        it.optString("country_code") == BackendStandIn.market(c.host) && (c.json.opt("show_test_properties").toString() in setOf("true", "1") || !it.optBoolean("is_demo"))
    }

    private fun findReply(found: List<JSONObject>): Reply {
        if (found.isEmpty()) return Reply.ok(JSONObject().put("code", "1002").put("message", "No properties were found matching your search.").put("properties", JSONArray()))
        return Reply.ok(JSONObject().put("code", "200").put("properties", array(found.map { p ->
            val a = p.getJSONObject("address")
            JSONObject().put("cid", p.get("cid")).put("id", p.get("property_id")).put("name", p.get("property_name"))
                .put("company_name", p.optString("company_name")).put("entrata_domain", p.get("entrata_domain")).put("is_demo", p.optBoolean("is_demo"))
                .put("latitude", p.get("latitude")).put("logitude", p.get("longitude")).put("street_line1", a.optString("street_line_1"))
                .put("city", a.optString("city")).put("state_code", a.optString("state_code")).put("postal_code", a.optString("postal_code"))
                .put("country_code", p.optString("country_code"))
        })))
    }

    /** The login reply's lease dates are MM/dd/yyyy, as the app parses the stored move-in date (activity filter, feedback prompt). */
    private fun usDate(iso: String) = if (iso.isBlank()) "" else java.time.LocalDate.parse(iso).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"))
}
