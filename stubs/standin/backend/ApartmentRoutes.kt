// Stands in for the backend's my-apartment calls (emergency_contacts list/save/delete, vehicles listWithSettings/save/delete).
package standin.backend

import org.json.JSONArray
import org.json.JSONObject
import standin.backend.BackendStandIn.resident
import standin.backend.BackendStandIn.routes
import standin.backend.BackendStandIn.session

object ApartmentRoutes {
    private val NOT_SIGNED_IN = Reply.error(401, "Your session has expired. Please sign in again.")

    /** Seed of each resident's contacts and vehicles (keyed by customer id "*" for every resident); put into the state the first time a route needs it. */
    private const val SEED = """{
      "emergency_contacts": [{"id": "801", "customer_id": "*", "first_name": "Maria", "last_name": "Lopez", "relationship": "mother", "age": 58,
        "phone": "5125550143", "email": "maria.lopez@example.com", "has_access": true, "company_name": "", "notes": "",
        "address": {"address_line_1": "12 Elm St", "address_line_2": "", "locality": "Austin", "state_code": "TX", "administrative_area": "TX", "country_code": "US", "postal_code": "78701", "dependent_locality": ""}}],
      "vehicles": [{"id": "901", "customer_id": "*", "make": "Toyota", "model": "Corolla", "year": "2019", "color": "Blue", "license_plate_number": "ABC1234", "state": "TX", "vehicle_type": "1", "fuel_type": ""}],
      "vehicle_settings": {"edit_allowed": true, "delete_allowed": true, "custom_text": ""}
    }"""

    fun register() {
        routes["emergency_contacts/list"] = { c -> signedIn(c) { r -> Reply.ok(JSONArray(mine("emergency_contacts", r))) } }
        routes["emergency_contacts/save"] = { c -> signedIn(c) { r -> save("emergency_contacts", c, r, "first_name", "Please enter the contact's first name.") } }
        routes["emergency_contacts/delete"] = { c -> signedIn(c) { r -> delete("emergency_contacts", c, r, "The emergency contact was not found.") } }
        routes["vehicles/listWithSettings"] = { c ->
            signedIn(c) { r -> Reply.ok(JSONObject().put("list", JSONArray(mine("vehicles", r))).put("settings", data().getJSONObject("vehicle_settings"))) }
        }
        routes["vehicles/save"] = { c -> signedIn(c) { r -> save("vehicles", c, r, "license_plate_number", "Please enter the license plate number.") } }
        routes["vehicles/delete"] = { c -> signedIn(c) { r -> delete("vehicles", c, r, "The vehicle was not found.") } }
    }

    private fun data(): JSONObject = BackendStandIn.state.optJSONObject("apartment")
        ?: JSONObject(SEED).also { BackendStandIn.state.put("apartment", it) }

    private fun signedIn(c: Call, block: (JSONObject) -> Reply): Reply {
        val s = session(c) ?: return NOT_SIGNED_IN
        return block(resident(s) ?: return NOT_SIGNED_IN)
    }

    private fun all(name: String) = data().getJSONArray(name).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    private fun owns(item: JSONObject, r: JSONObject) = item.optString("customer_id").let { it == "*" || it == r.getInt("customer_id").toString() }

    /** The resident's items as the app reads them, without the owner key. */
    private fun mine(name: String, r: JSONObject) = all(name).filter { owns(it, r) }.map { JSONObject(it.toString()).apply { remove("customer_id") } }

    /** Adds an item (no id or an unknown one) or replaces the resident's item of that id; the required field must not be blank. */
    private fun save(name: String, c: Call, r: JSONObject, required: String, message: String): Reply {
        val item = JSONObject(c.json.toString())
        if (item.optString(required).isBlank()) return Reply.error(400, message, field = required)
        val id = item.optString("id")
        val index = all(name).indexOfFirst { it.optString("id") == id && owns(it, r) }
        if (index < 0) item.put("id", ((all(name).maxOfOrNull { it.optString("id").toIntOrNull() ?: 0 } ?: 0) + 1).toString())
        item.put("customer_id", r.getInt("customer_id").toString())
        if (index < 0) data().getJSONArray(name).put(item) else data().getJSONArray(name).put(index, item)
        return Reply.ok(JSONObject(item.toString()).apply { remove("customer_id") })
    }

    private fun delete(name: String, c: Call, r: JSONObject, notFound: String): Reply {
        val index = all(name).indexOfFirst { it.optString("id") == c.json.optString("id") && owns(it, r) }
        if (index < 0) return Reply.error(404, notFound)
        val item = data().getJSONArray(name).remove(index) as JSONObject
        return Reply.ok(item.apply { remove("customer_id") })
    }
}
