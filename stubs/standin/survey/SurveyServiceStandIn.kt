// Stands in for the company's survey service (survey-service/v1, NetworkApis.getCustomerFeedbackApiUrlWithVersioning) that the resident pulse survey talks to: a resident's answers, and whether to prompt the resident for one.
package standin.survey

import org.json.JSONArray
import org.json.JSONObject
import standin.backend.BackendStandIn
import standin.backend.Call
import standin.backend.Reply
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.UUID

/**
 * Served on the backend stand-in's TLS listener under the service's host (in backend-seed.json's hosts), which it
 * shares with the home-services API. The answers (rated, or dismissed) are kept in the backend's state
 * ("survey_feedback"), so a reset forgets them. A resident is prompted when no answer came in [QUIET_DAYS] days and
 * the move-in date, if sent, is at least [SETTLING_DAYS] days ago. A call needs the resident's own session.
 */
object SurveyServiceStandIn {
    const val HOST = "api.propmgmt.example"
    const val QUIET_DAYS = 90L
    const val SETTLING_DAYS = 30L

    private val FEEDBACK = Regex("/survey-service/v1/accounts/([^/]+)/properties/([^/]+)/customers/([^/]+)/feedback(/should-prompt)?/?")

    @JvmStatic
    @Synchronized
    fun start() {
        BackendStandIn.start()
        BackendStandIn.routes["//$HOST/survey-service"] = { c -> call(c) }
    }

    /** The answers kept for the customer [customerId], oldest first. */
    @JvmStatic
    fun answers(customerId: Int): List<JSONObject> = kept().let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.filter { it.getInt("customerId") == customerId }

    private fun kept(): JSONArray = BackendStandIn.state.optJSONArray("survey_feedback") ?: JSONArray().also { BackendStandIn.state.put("survey_feedback", it) }

    private fun call(c: Call): Reply {
        val (cid, propertyId, customerId, prompt) = FEEDBACK.matchEntire(c.path)?.destructured ?: return message(404, "Unknown call ${c.method} ${c.path}")
        val session = BackendStandIn.session(c) ?: return message(401, "Unauthorized")
        if (session.getInt("customer_id").toString() != customerId) return message(403, "Only the resident may answer for the resident")
        val mine = answers(customerId.toInt()).filter { it.getString("cid") == cid && it.getString("propertyId") == propertyId }
        return when {
            c.method == "GET" && prompt.isNotEmpty() -> {
                val last = mine.maxOfOrNull { Instant.parse(it.getString("timestamp")) }
                val movedIn = c.query["moveInDate"]?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
                val prompted = (last == null || last.isBefore(Instant.now().minus(QUIET_DAYS, ChronoUnit.DAYS))) &&
                        (movedIn == null || !movedIn.isAfter(LocalDate.now().minusDays(SETTLING_DAYS)))
                Reply.ok(JSONObject().put("shouldPrompt", prompted).put("lastFeedbackDate", last?.toString() ?: JSONObject.NULL))
            }
            c.method == "POST" && prompt.isEmpty() -> {
                val type = c.json.optString("interactionType")
                if (type != "SUBMITTED" && type != "DISMISSED") return message(400, "Unknown interaction type")
                if (c.json.has("feedbackRating") && c.json.optInt("feedbackRating") !in 1..5) return message(400, "A rating is from 1 to 5")
                val answer = JSONObject(c.json.toString()).put("feedbackId", UUID.randomUUID().toString()).put("timestamp", Instant.now().toString())
                    .put("cid", cid).put("propertyId", propertyId).put("customerId", customerId.toInt())
                kept().put(answer)
                Reply.ok(JSONObject().put("success", true).put("message", "Thank you for your feedback.").put("id", answer.getString("feedbackId"))
                    .put("feedbackId", answer.getString("feedbackId")).put("timestamp", answer.getString("timestamp")))
            }
            else -> message(404, "Unknown call ${c.method} ${c.path}")
        }
    }

    private fun message(status: Int, text: String) = Reply(status, JSONObject().put("message", text).toString())
}
