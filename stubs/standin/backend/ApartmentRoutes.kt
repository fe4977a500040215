// Stands in for the backend's my-apartment calls (emergency_contacts list/save/delete, vehicles listWithSettings/save/delete, documents listWithSettings/download,
// lease getDetails, insurance listWithSettings/checkEnrollToMasterPolicy/getInsuranceQuoteAWS, rentable_items listWithSettings, inspections listWithSettings,
// renewal_offers getRenewalRequestDetails/requestRenewal/cancelRenewalRequest, roommate_interests getWithSettings/save).
package standin.backend

import org.json.JSONArray
import org.json.JSONObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter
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
      "vehicle_settings": {"edit_allowed": true, "delete_allowed": true, "custom_text": ""},
      "documents": [{"id": 501, "customer_id": "*", "name": "lease_agreement.pdf", "marketing_name": "Lease Agreement", "file_type": "pdf", "created_on": "2026-01-15T10:30:00-06:00",
        "show_in_list": true, "requires_signing": true, "signed_on": "2026-01-16T09:00:00-06:00", "is_expired": "false", "is_rejected": false, "download_allowed": true,
        "content": "Lease Agreement: unit 204, Maple Court Apartments, 12 months from 2026-02-01."},
        {"id": 502, "customer_id": "*", "name": "pet_policy.pdf", "marketing_name": "Pet Policy", "file_type": "pdf", "created_on": "2026-01-15T10:35:00-06:00",
        "show_in_list": true, "requires_signing": false, "is_expired": "false", "is_rejected": false, "download_allowed": true,
        "content": "Pet Policy: two pets per unit, leashed in common areas."}],
      "document_settings": {"custom_text": "", "resident_upload_doc_types": []},
      "lease_terms": [{"lease_id": 5001, "lease_end_date": "2025-02-28", "move_out_date": "", "registration_number": "REG-204-2024"},
        {"lease_id": 5002, "lease_end_date": "2028-01-31", "move_out_date": "", "registration_number": ""}],
      "insurance_policies": [{"id": "601", "customer_id": "*", "policy_number": "HO4-558201", "coverage_start": "2026-03-01T00:00:00-06:00", "coverage_end": "2027-02-28T23:59:59-06:00",
        "insurance_carrier_name": "Harbor Mutual", "deductible": "500", "liability": "100000", "personal_limit": "20000", "is_verified": true,
        "status_id": "1", "policy_status": "Active", "is_integrated": false, "occupant_customer_ids": []}],
      "insurance_settings": {"require_proof": true, "show_resident_insure": false, "show_edit_policy": true, "mimimum_liability": "100000",
        "insurance_carriers": [{"name": "Harbor Mutual"}], "insurance_policy_status_types": [], "responsible_occupants": []},
      "rentable_categories": [{"id": 1, "name": "Storage", "description": "Storage units in the garage"}, {"id": 2, "name": "Parking", "description": "Reserved parking"}],
      "rentable_items": [{"id": "701", "name": "Storage unit S-12", "description": "5 x 10 ft storage unit", "category_id": 1, "deposit_amount": "50.00",
        "min_rent_amount": "45.00", "has_inventory": true, "item_count": 3, "add_on_items": []},
        {"id": "702", "name": "Covered parking space", "description": "Covered space in lot B", "category_id": 2, "deposit_amount": "0.00",
        "min_rent_amount": "35.00", "has_inventory": true, "item_count": 0, "add_on_items": []}],
      "inspections": [{"id": 1101, "customer_id": "*", "name": "Move-in inspection", "is_staff_inspection": false, "inspection_due_date": "2027-03-01T00:00:00-06:00",
        "reviewed_on": "", "inspected_on": "", "status": "Pending"},
        {"id": 1102, "customer_id": "*", "name": "Annual smoke detector check", "is_staff_inspection": true, "inspection_due_date": "2027-04-15T00:00:00-05:00",
        "reviewed_on": "", "inspected_on": "", "status": "Pending"},
        {"id": 1103, "customer_id": "*", "name": "Pre-lease walkthrough", "is_staff_inspection": false, "inspection_due_date": "2024-02-20T00:00:00-06:00",
        "reviewed_on": "2024-02-22T10:00:00-06:00", "inspected_on": "2024-02-21T09:30:00-06:00", "status": "Completed"}],
      "inspection_settings": {"allow_past_due_inspections": false, "require_photo_for_failed_resident_inspection_items": true},
      "renewal_requests": [],
      "roommate_categories": [{"id": 1, "name": "Lifestyle"}],
      "roommate_interests": [{"id": 31, "input_type_id": 1, "roommate_interest_category_id": 1, "question": "Do you smoke?", "is_required": true,
        "option_details": [{"option_id": 311, "option_title": "Yes"}, {"option_id": 312, "option_title": "No"}]},
        {"id": 32, "input_type_id": 5, "roommate_interest_category_id": 1, "question": "Tell us about your daily routine", "is_required": false, "option_details": []}],
      "roommate_answers": {},
      "master_policy": {"is_active_master_policy": false, "is_show_optin_master_policy": false, "master_policy_fee": "12.50", "is_content_enabled": false}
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
        routes["documents/listWithSettings"] = { c ->
            signedIn(c) { r ->
                Reply.ok(JSONObject().put("documents", JSONArray(mine("documents", r).map { it.apply { remove("content") } }))
                    .put("custom_documents", JSONArray()).put("settings", data().getJSONObject("document_settings")))
            }
        }
        routes["lease/getDetails"] = { c ->
            signedIn(c) { r ->
                val leaseId = session(c)!!.optInt("lease_id").takeIf { it != 0 } ?: r.getJSONArray("lease_ids").getInt(0)
                val lease = BackendStandIn.lease(leaseId) ?: return@signedIn Reply.error(404, "No lease was found.")
                val terms = all("lease_terms").firstOrNull { it.getInt("lease_id") == leaseId } ?: JSONObject()
                Reply.ok(JSONObject().put("lease_start_date", usDate(lease.optString("move_in_date"))).put("move_in_date", usDate(lease.optString("move_in_date")))
                    .put("lease_end_date", usDate(terms.optString("lease_end_date"))).put("move_out_date", usDate(terms.optString("move_out_date")))
                    .put("registration_number", terms.optString("registration_number")))
            }
        }
        routes["insurance/listWithSettings"] = { c ->
            signedIn(c) { r ->
                val policies = JSONArray(mine("insurance_policies", r))
                val insured = policies.length() > 0
                Reply.ok(JSONObject().put("settings", data().getJSONObject("insurance_settings")).put("current_policies", policies)
                    .put("expired_policies", JSONArray()).put("policy_occupants", JSONArray()).put("is_lease_insured", insured)
                    .put("is_ri_contract_enabled", true).put("policy_expiration_details", JSONObject().put("is_resident_insured", insured)
                        .put("latest_policy_end_date", if (insured) policies.getJSONObject(0).getString("coverage_end") else "")))
            }
        }
        routes["insurance/checkEnrollToMasterPolicy"] = { c -> signedIn(c) { Reply.ok(data().getJSONObject("master_policy")) } }
        // No quote service here: the reply carries no quote, so the app offers none.
        routes["insurance/getInsuranceQuoteAWS"] = { c -> signedIn(c) { Reply.ok(JSONObject().put("insurance_policy_enrollment_link", "")) } }
        routes["rentable_items/listWithSettings"] = { c ->
            signedIn(c) { Reply.ok(JSONObject().put("settings", JSONObject().put("categories", data().getJSONArray("rentable_categories"))).put("rentable_items", data().getJSONArray("rentable_items"))) }
        }
        routes["inspections/listWithSettings"] = { c ->
            signedIn(c) { r -> Reply.ok(JSONObject().put("settings", data().getJSONObject("inspection_settings")).put("inspections", JSONArray(mine("inspections", r)))) }
        }
        // A resident's renewal request of the signed-in lease: none gives a blank status (the app shows the form); sending opens one, cancelling drops it.
        routes["renewal_offers/getRenewalRequestDetails"] = { c ->
            signedIn(c) { r -> Reply.ok(renewalRequest(c, r)?.let { JSONObject(it.toString()).apply { remove("customer_id") } } ?: JSONObject().put("status", "")) }
        }
        routes["renewal_offers/requestRenewal"] = { c ->
            signedIn(c) { r ->
                val text = c.json.optString("renewal_request")
                if (text.isBlank()) return@signedIn Reply.error(400, "Please tell us about your renewal request.", field = "renewal_request")
                if (renewalRequest(c, r) != null) return@signedIn Reply.error(409, "A renewal request is already open for this lease.")
                data().getJSONArray("renewal_requests").put(JSONObject().put("customer_id", r.getInt("customer_id").toString()).put("lease_id", session(c)!!.optInt("lease_id"))
                    .put("status", "OPEN").put("requested_on", LocalDate.now().toString()).put("renewal_request", text))
                Reply.ok(JSONObject())
            }
        }
        routes["renewal_offers/cancelRenewalRequest"] = { c ->
            signedIn(c) { r ->
                val request = renewalRequest(c, r) ?: return@signedIn Reply.error(404, "There is no renewal request to cancel.")
                val requests = data().getJSONArray("renewal_requests")
                requests.remove((0 until requests.length()).first { requests.getJSONObject(it) === request })
                Reply.ok(JSONObject())
            }
        }
        // The roommate questions with the resident's last answers; a save replaces the answers it names (required questions must be answered).
        routes["roommate_interests/getWithSettings"] = { c ->
            signedIn(c) { r ->
                val answers = data().getJSONObject("roommate_answers").optJSONObject(r.getInt("customer_id").toString()) ?: JSONObject()
                Reply.ok(JSONObject().put("settings", JSONObject().put("categories", data().getJSONArray("roommate_categories")).put("disable_responses", false))
                    .put("roommate_interests", JSONArray(all("roommate_interests").map { q ->
                        val answer = answers.optJSONObject(q.getInt("id").toString())
                        val chosen = answer?.optJSONArray("answered_option_ids")?.let { a -> (0 until a.length()).map { a.optInt(it) } }.orEmpty()
                        JSONObject(q.toString()).put("written_response", answer?.optString("written_response") ?: "").put("option_details",
                            JSONArray((0 until q.getJSONArray("option_details").length()).map { i ->
                                JSONObject(q.getJSONArray("option_details").getJSONObject(i).toString()).let { it.put("is_selected_option", it.getInt("option_id") in chosen) }
                            }))
                    })))
            }
        }
        routes["roommate_interests/save"] = { c ->
            signedIn(c) { r ->
                val given = JSONArray(c.json.optString("applicant_roommate_interests", "[]"))
                val answers = JSONObject((data().getJSONObject("roommate_answers").optJSONObject(r.getInt("customer_id").toString()) ?: JSONObject()).toString())
                for (i in 0 until given.length()) given.getJSONObject(i).let { answers.put(it.getInt("roomate_interest_id").toString(), it) }
                val missing = all("roommate_interests").firstOrNull { q ->
                    q.getBoolean("is_required") && answers.optJSONObject(q.getInt("id").toString())?.optJSONArray("answered_option_ids")?.length().let { it == null || it == 0 }
                }
                if (missing != null) return@signedIn Reply.ok(JSONObject().put("result", false).put("message", "Please answer: " + missing.getString("question")))
                data().getJSONObject("roommate_answers").put(r.getInt("customer_id").toString(), answers)
                Reply.ok(JSONObject().put("result", true).put("message", "Your preferences were saved."))
            }
        }
        // The file of a document (DownloadManager fetches it with the resident's token).
        routes["documents/download"] = { c ->
            signedIn(c) { r ->
                all("documents").firstOrNull { it.optString("id") == c.query["id"] && owns(it, r) }
                    ?.let { Reply(200, bytes = it.getString("content").toByteArray(), type = "application/octet-stream") }
                    ?: Reply.error(404, "The document was not found.")
            }
        }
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

    /** The resident's renewal request of the signed-in lease, if any. */
    private fun renewalRequest(c: Call, r: JSONObject) = all("renewal_requests")
        .firstOrNull { owns(it, r) && it.optInt("lease_id") == session(c)!!.optInt("lease_id") }

    /** yyyy-MM-dd as the app reads lease dates, MM/dd/yyyy; blank stays blank. */
    private fun usDate(iso: String) = if (iso.isBlank()) "" else LocalDate.parse(iso).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))

    private fun delete(name: String, c: Call, r: JSONObject, notFound: String): Reply {
        val index = all(name).indexOfFirst { it.optString("id") == c.json.optString("id") && owns(it, r) }
        if (index < 0) return Reply.error(404, notFound)
        val item = data().getJSONArray(name).remove(index) as JSONObject
        return Reply.ok(item.apply { remove("customer_id") })
    }
}
