// Stands in for the backend's my-apartment calls (emergency_contacts list/save/delete, vehicles listWithSettings/save/delete, documents listWithSettings/upload/download,
// lease getDetails, insurance listWithSettings/checkEnrollToMasterPolicy/enrollMasterPolicy/viewMasterPolicyFaqDocument/getInsuranceQuoteAWS/calculateInsurancePremiumAWS/getSavedPaymentMethods/
// validateRoutingNumber/validateAccountNumber/enrollPolicy/save/downloadProof, rentable_items listWithSettings/listMyItems/save, inspections listWithSettings/getInspection/save/uploadAttachments/viewAttachment,
// renewal_offers getRenewalRequestDetails/requestRenewal/cancelRenewalRequest, transfers getTransferRequestStatus/requestTransfer/cancelTransferRequest,
// checklists list/saveWrittenResponse/saveWatchVideo, move_in_scheduler getTimes/saveTime, roommate_interests getWithSettings/save).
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
      "document_settings": {"custom_text": "", "resident_upload_doc_types": [{"id": 21, "title": "Proof of income"}, {"id": 22, "title": "Pet vaccination record"}]},
      "lease_terms": [{"lease_id": 5001, "lease_end_date": "2025-02-28", "move_out_date": "", "registration_number": "REG-204-2024"},
        {"lease_id": 5002, "lease_end_date": "2028-01-31", "move_out_date": "", "registration_number": ""}],
      "insurance_policies": [{"id": "601", "customer_id": "7001", "policy_number": "HO4-558201", "coverage_start": "2026-03-01T00:00:00-06:00", "coverage_end": "2027-02-28T23:59:59-06:00",
        "insurance_carrier_name": "Harbor Mutual", "deductible": "500", "liability": "100000", "personal_limit": "20000", "is_verified": true,
        "insurance_proof_url": "harbor_mutual_HO4-558201.pdf", "proof_content": "Harbor Mutual renters policy HO4-558201: liability 100,000, coverage Mar 1, 2026 to Feb 28, 2027.",
        "status_id": "1", "policy_status": "Active", "is_integrated": false, "occupant_customer_ids": []}],
      "insurance_settings": {"require_proof": true, "show_resident_insure": false, "show_edit_policy": true, "mimimum_liability": "100000",
        "insurance_carriers": [{"name": "Harbor Mutual"}], "insurance_policy_status_types": [], "responsible_occupants": []},
      "rentable_categories": [{"id": 1, "name": "Storage", "description": "Storage units in the garage"}, {"id": 2, "name": "Parking", "description": "Reserved parking"}],
      "rentable_items": [{"id": "701", "name": "Storage unit S-12", "description": "5 x 10 ft storage unit", "category_id": 1, "deposit_amount": "50.00",
        "min_rent_amount": "45.00", "has_inventory": true, "item_count": 3, "add_on_items": [{"id": 7011, "name": "Unit S-12A", "description": "Ground floor", "rate_amount": "45.00", "deposit_amount": "50.00"},
          {"id": 7012, "name": "Unit S-12B", "description": "Ground floor", "rate_amount": "45.00", "deposit_amount": "50.00"}, {"id": 7013, "name": "Unit S-12C", "description": "Upper floor", "rate_amount": "40.00", "deposit_amount": "50.00"}]},
        {"id": "702", "name": "Covered parking space", "description": "Covered space in lot B", "category_id": 2, "deposit_amount": "0.00",
        "min_rent_amount": "35.00", "has_inventory": true, "item_count": 0, "add_on_items": []}],
      "rented_items": [],
      "inspections": [{"id": 1101, "customer_id": "*", "name": "Move-in inspection", "is_staff_inspection": false, "inspection_due_date": "2027-03-01T00:00:00-06:00",
        "reviewed_on": "", "inspected_on": "", "status": "Pending", "inspection_locations": [{"id": "11", "name": "Kitchen", "problems": [
          {"id": "111", "name": "Sink and faucet", "notes": "", "attachment_ids": []}, {"id": "112", "name": "Cabinets", "notes": "", "attachment_ids": []}]}]},
        {"id": 1102, "customer_id": "*", "name": "Annual smoke detector check", "is_staff_inspection": true, "inspection_due_date": "2027-04-15T00:00:00-05:00",
        "reviewed_on": "", "inspected_on": "", "status": "Pending"},
        {"id": 1103, "customer_id": "*", "name": "Pre-lease walkthrough", "is_staff_inspection": false, "inspection_due_date": "2024-02-20T00:00:00-06:00",
        "reviewed_on": "2024-02-22T10:00:00-06:00", "inspected_on": "2024-02-21T09:30:00-06:00", "status": "Completed"}],
      "inspection_attachments": [],
      "inspection_settings": {"allow_past_due_inspections": false, "require_photo_for_failed_resident_inspection_items": true},
      "renewal_requests": [],
      "transfer_requests": [],
      "move_in_checklists": {"7005": {"percent_complete": "50", "move_in_scheduler": {"enabled": true, "require_checklist_completion": false, "complete": false}, "checklist_items": [
        {"id": "41", "checklist_id": "4", "title": "Who is moving in with you?", "item_type_id": "5", "is_required": true, "button_action_text": "Respond",
          "completed_item": true, "completed_on": "2027-01-10", "details": {"response_text": "My partner and our cat."}},
        {"id": "42", "checklist_id": "4", "title": "Tell us about your moving day", "item_type_id": "5", "is_required": true, "button_action_text": "Respond",
          "completed_item": false, "completed_on": "", "details": {"response_text": ""}}]}},
      "move_in_times": {},
      "media": {"move-in-welcome.webm": {"width": 16, "height": 16, "duration_ms": 1000}},
      "roommate_categories": [{"id": 1, "name": "Lifestyle"}],
      "roommate_interests": [{"id": 31, "input_type_id": 1, "roommate_interest_category_id": 1, "question": "Do you smoke?", "is_required": true,
        "option_details": [{"option_id": 311, "option_title": "Yes"}, {"option_id": 312, "option_title": "No"}]},
        {"id": 32, "input_type_id": 5, "roommate_interest_category_id": 1, "question": "Tell us about your daily routine", "is_required": false, "option_details": []}],
      "roommate_answers": {},
      "master_policy": {"is_active_master_policy": false, "is_show_optin_master_policy": true, "master_policy_fee": "12.50", "is_content_enabled": false,
        "faq": ["What does the master policy cover? Damage you cause to the building, up to 100,000.", "Does it cover my belongings? No: for them, get a renters policy of your own."]},
      "master_policy_enrollments": [],
      "insurance_quotes": [{"lease_id": 5050, "carrier_name": "Keystone Renters Insurance", "enrollment_link": "https://insurance.example/renters/enrol",
        "rates": {"11": "6.00", "12": "9.00", "21": "5.00", "22": "8.50", "23": "11.00", "31": "1.10", "32": "1.00"}, "tax_rate": "0.02",
        "details": {"quoteId": "88050", "quoteHistoryId": "88051", "customerId": "7050", "leaseId": "5050", "billingFrequency": "4", "leadSourceTypeId": "3",
          "leadRentAmount": "1450.00", "enhancementEndorsementId": "0", "isEnforcementStandard": true, "isInsuranceRequired": true, "isAllowedRealtimePayment": true,
          "liabilityLimits": [{"id": "11", "value": "100000", "isSelected": true}, {"id": "12", "value": "300000", "isSelected": false}],
          "personalContentLimits": [{"id": "21", "value": "10000", "isSelected": true}, {"id": "22", "value": "20000", "isSelected": false}, {"id": "23", "value": "30000", "isSelected": false}],
          "deductibleLimits": [{"id": "31", "value": "250", "isSelected": false}, {"id": "32", "value": "500", "isSelected": true}],
          "hurricaneDeductibleLimits": [], "ho4Endorsements": [], "idTheftEndorsements": [],
          "availableProducts": {"1": {"id": "1", "name": "Renters insurance", "productType": "HO4", "adminFee": "1.50", "medicalPaymentLimitId": "41"}},
          "customerDetails": {"customerNameFirst": "Ruth", "customerNameLast": "Adams", "customerId": "7050", "email": "ruth.adams@example.com", "propertyId": "1001", "leaseId": "5050",
            "unitNumber": "112", "customerAddress": {"streetline1": "1200 Maple Ave, Unit 112", "city": "Austin", "statecode": "TX", "postalcode": "78701"}},
          "propertyDetails": {"propertyId": "1001", "propertyName": "Maple Court Apartments", "stateCode": "TX", "city": "Austin", "postalCode": "78701",
            "insuranceCarrierId": "3", "carrierClassificationTypeId": "1", "isAllowedRealtimePayment": true}}}]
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
                    .put("custom_documents", customDocuments(c, r)).put("settings", data().getJSONObject("document_settings")))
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
                    .put("expired_policies", JSONArray()).put("policy_occupants", JSONArray()).put("is_lease_insured", insured || masterPolicyEnrolled(r))
                    .put("is_ri_contract_enabled", true).put("insurance_policy_enrollment_link", openQuote(c, r)?.getString("enrollment_link") ?: "").put("policy_expiration_details", JSONObject().put("is_resident_insured", insured)
                        .put("latest_policy_end_date", if (insured) policies.getJSONObject(0).getString("coverage_end") else "")))
            }
        }
        routes["insurance/checkEnrollToMasterPolicy"] = { c ->
            signedIn(c) { r -> Reply.ok(JSONObject(data().getJSONObject("master_policy").toString()).put("is_active_master_policy", masterPolicyEnrolled(r))) }
        }
        // An uninsured resident opts in to the property's master policy once.
        routes["insurance/enrollMasterPolicy"] = { c ->
            signedIn(c) { r ->
                if (masterPolicyEnrolled(r)) return@signedIn Reply.error(409, "You are already enrolled in the master policy.")
                data().getJSONArray("master_policy_enrollments").put(JSONObject().put("customer_id", r.getInt("customer_id").toString()).put("enrolled_on", LocalDate.now().toString()))
                Reply.ok(JSONObject().put("enrolled_on", LocalDate.now().toString()).put("master_policy_fee", data().getJSONObject("master_policy").getString("master_policy_fee")))
            }
        }
        // The carrier's quote for the signed-in lease while its resident has no current policy (its limits with the defaults picked and the premium
        // of those); without one the reply carries no quote, so the app offers none.
        routes["insurance/getInsuranceQuoteAWS"] = { c ->
            signedIn(c) { r ->
                val quote = openQuote(c, r) ?: return@signedIn Reply.ok(JSONObject().put("insurance_policy_enrollment_link", ""))
                val details = JSONObject(quote.getJSONObject("details").toString()).put("effectiveDate", LocalDate.now().format(US_DATE))
                val picked = listOf("liabilityLimits", "personalContentLimits", "deductibleLimits").map { name ->
                    details.getJSONArray(name).let { a -> (0 until a.length()).map { a.getJSONObject(it) }.first { it.optBoolean("isSelected") }.getString("id") }
                }
                Reply.ok(JSONObject().put("insurance_policy_enrollment_link", quote.getString("enrollment_link"))
                    .put("insurance_quote_details", details.put("premiumDetails", premium(quote, picked[0], picked[1], picked[2]))))
            }
        }
        // The premium of the limits the resident picked on the quote (ids as the quote lists them); a limit the quote doesn't offer is refused.
        routes["insurance/calculateInsurancePremiumAWS"] = { c ->
            signedIn(c) { r ->
                val quote = openQuote(c, r) ?: return@signedIn Reply.error(404, "There is no insurance quote for this lease.")
                val ids = listOf("liabilityLimitId", "personalContentLimitId", "deductibleLimitId").map { c.json.optString(it) }
                val result = premium(quote, ids[0], ids[1], ids[2]) ?: return@signedIn Reply.error(400, "Please choose the coverage limits from the quote.")
                Reply.ok(JSONObject().put("result", result).put("message", "").put("responseCode", "200"))
            }
        }
        // The resident's stored cards and bank accounts (the wallet's), each with the key an enrolment pays with.
        routes["insurance/getSavedPaymentMethods"] = { c ->
            signedIn(c) { r ->
                val accounts = r.optJSONArray("payment_accounts") ?: JSONArray()
                Reply.ok(JSONArray((0 until accounts.length()).map { accounts.getJSONObject(it) }.map { a ->
                    JSONObject().put("id", a.getString("id").toInt()).put("payment_type_id", a.getString("payment_type_id").toInt()).put("nickname", a.optString("nickname"))
                        .put("created_on", a.optString("created_on")).put("card_info", a.optJSONObject("card_info") ?: JSONObject())
                        .put("encrypted_payment_accounts_key", paymentKey(a))
                }))
            }
        }
        // A bank account typed on the insurance payment: a routing number the bank directory (the seed's "banks") knows, and 4 to 17 digits at that bank.
        routes["insurance/validateRoutingNumber"] = { c -> signedIn(c) { Reply.ok(JSONObject().put("is_valid", BackendStandIn.state.getJSONObject("banks").has(c.json.optString("routing_number")))) } }
        routes["insurance/validateAccountNumber"] = { c ->
            signedIn(c) {
                Reply.ok(JSONObject().put("is_valid", BackendStandIn.state.getJSONObject("banks").has(c.json.optString("routing_number")) &&
                    c.json.optString("account_number").matches(Regex("\\d{4,17}"))))
            }
        }
        // The master policy's FAQ, a PDF of the property's questions and answers (the link carries the session's auth_token: the PDF viewer sends no header).
        routes["insurance/viewMasterPolicyFaqDocument"] = { c ->
            if (BackendStandIn.sessions[c.query["auth_token"]] == null) NOT_SIGNED_IN
            else Reply(200, bytes = PaymentRoutes.receipt(data().getJSONObject("master_policy").getJSONArray("faq").let { a -> (0 until a.length()).map { a.getString(it) } }), type = "application/pdf")
        }
        // The proof of coverage a resident uploaded with their own policy (the download manager sends the bearer token, the link an auth_token).
        routes["insurance/downloadProof"] = { c ->
            val r = (session(c) ?: BackendStandIn.sessions[c.query["auth_token"]])?.let { resident(it) }
            if (r == null) NOT_SIGNED_IN
            else all("insurance_policies").firstOrNull { it.optString("id") == c.query["id"] && owns(it, r) && it.has("proof_content") }
                ?.let { Reply(200, bytes = it.getString("proof_content").toByteArray(), type = "application/octet-stream") }
                ?: Reply.error(404, "The proof of coverage was not found.")
        }
        // Enrols the resident in the quoted policy from the coverage start they chose, with the limits they picked, paid with a stored account
        // (an expired card is declined); the new policy is then the resident's current one, and the quote is no longer offered.
        routes["insurance/enrollPolicy"] = { c ->
            signedIn(c) { r ->
                val quote = openQuote(c, r) ?: return@signedIn Reply.error(409, "You already have a current renters insurance policy.")
                val policy = c.json.optJSONObject("policyDetails") ?: return@signedIn Reply.error(400, "The policy details are missing.")
                if (policy.optString("quoteId") != quote.getJSONObject("details").getString("quoteId").let { it.toInt().toString() })
                    return@signedIn Reply.error(400, "This quote is no longer valid. Please get a new quote.")
                val start = runCatching { LocalDate.parse(policy.optString("effectiveDate"), US_DATE) }.getOrNull()
                    ?: return@signedIn Reply.error(400, "Please enter the coverage start date.", field = "effectiveDate")
                if (start.isBefore(LocalDate.now())) return@signedIn Reply.error(400, "The coverage start date can't be in the past.", field = "effectiveDate")
                val limits = listOf("liabilityLimits", "personalLimits", "deductibleLimit").map { policy.optJSONObject(it)?.optString("id").orEmpty() }
                val premium = premium(quote, limits[0], limits[1], limits[2]) ?: return@signedIn Reply.error(400, "Please choose the coverage limits from the quote.")
                val key = policy.optJSONObject("paymentDetails")?.optString("encryptedPaymentAccountsKey").orEmpty()
                val account = (r.optJSONArray("payment_accounts") ?: JSONArray()).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.firstOrNull { paymentKey(it) == key }
                    ?: return@signedIn Reply.error(400, "Please select a payment method.", field = "paymentDetails")
                account.optJSONObject("card_info")?.let { card ->
                    val expiry = runCatching { java.time.YearMonth.of(card.getString("exp_year").toInt(), card.getString("exp_month").toInt()) }.getOrNull()
                    if (expiry != null && expiry.isBefore(java.time.YearMonth.now()))
                        return@signedIn Reply.error(402, "The card ending in ${card.optString("masked_card_number").takeLast(4)} has expired. Please choose another payment method.", field = "paymentDetails")
                }
                val value = { name: String, id: String -> quote.getJSONObject("details").getJSONArray(name).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
                    .first { it.getString("id") == (id.toDoubleOrNull()?.toInt()?.toString() ?: id) }.getString("value") }
                val zone = java.time.ZoneId.of("America/Chicago")
                val saved = JSONObject().put("id", ((all("insurance_policies").maxOfOrNull { it.optString("id").toIntOrNull() ?: 0 } ?: 0) + 1).toString())
                    .put("customer_id", r.getInt("customer_id").toString()).put("policy_number", "RI-" + quote.getJSONObject("details").getString("quoteId"))
                    .put("coverage_start", start.atStartOfDay(zone).format(OFFSET_DATE_TIME)).put("coverage_end", start.plusYears(1).minusDays(1).atTime(23, 59, 59).atZone(zone).format(OFFSET_DATE_TIME))
                    .put("insurance_carrier_name", quote.getString("carrier_name")).put("liability", value("liabilityLimits", limits[0]))
                    .put("personal_limit", value("personalContentLimits", limits[1])).put("deductible", value("deductibleLimits", limits[2]))
                    .put("is_verified", true).put("status_id", "1").put("policy_status", "Active").put("is_integrated", true).put("occupant_customer_ids", JSONArray())
                    .put("quote_id", quote.getJSONObject("details").getString("quoteId")).put("monthly_premium", premium.getString("totalPremium")).put("payment_account_id", account.getString("id"))
                data().getJSONArray("insurance_policies").put(saved)
                Reply.ok(JSONObject().put("policy", JSONObject(saved.toString()).apply { remove("customer_id") }
                    .put("insurancePolicyId", saved.getString("id")).put("is_ho4_payment_failed", false).put("is_idtheft_payment_failed", false)))
            }
        }
        // A resident's own policy (multipart: the policy as JSON under "policy", the proof file as "proof_of_insurance"): added (or replacing the
        // resident's policy of that id), listed with its coverage dates at the property's offset, unverified until the office checks the proof.
        routes["insurance/save"] = { c ->
            signedIn(c) { r ->
                val parts = multipart(c)
                val policy = parts["policy"]?.second?.let { runCatching { JSONObject(it) }.getOrNull() } ?: return@signedIn Reply.error(400, "The policy is missing.")
                if (policy.optString("policy_number").isBlank()) return@signedIn Reply.error(400, "Please enter the policy number.", field = "policy_number")
                val start = coverageDate(policy.optString("coverage_start")) ?: return@signedIn Reply.error(400, "Please enter the coverage start date.", field = "coverage_start")
                val end = coverageDate(policy.optString("coverage_end")) ?: return@signedIn Reply.error(400, "Please enter the coverage end date.", field = "coverage_end")
                if (!end.isAfter(start)) return@signedIn Reply.error(400, "The coverage end date must be after its start date.", field = "coverage_end")
                val id = policy.optString("id")
                val index = all("insurance_policies").indexOfFirst { it.optString("id") == id && owns(it, r) }
                val proof = parts["proof_of_insurance"]?.takeIf { it.second.isNotEmpty() }
                if (proof == null && index < 0 && data().getJSONObject("insurance_settings").optBoolean("require_proof"))
                    return@signedIn Reply.error(400, "Please upload the proof of coverage.", field = "proof_of_insurance")
                val saved = (if (index < 0) JSONObject().put("id", ((all("insurance_policies").maxOfOrNull { it.optString("id").toIntOrNull() ?: 0 } ?: 0) + 1).toString())
                    else all("insurance_policies")[index])
                    .put("customer_id", r.getInt("customer_id").toString()).put("policy_number", policy.getString("policy_number"))
                    .put("insurance_carrier_name", policy.optString("insurance_carrier_name")).put("coverage_start", start.format(OFFSET_DATE_TIME))
                    .put("coverage_end", end.format(OFFSET_DATE_TIME)).put("deductible", policy.optString("deductible")).put("liability", policy.optString("liability"))
                    .put("personal_limit", policy.optString("personal_limit")).put("is_verified", false).put("status_id", "1").put("policy_status", "Active")
                    .put("is_integrated", false).put("occupant_customer_ids", policy.optJSONArray("occupant_customer_ids") ?: JSONArray())
                proof?.let { (name, content) -> saved.put("insurance_proof_url", name.orEmpty().ifBlank { "proof_of_insurance" }).put("proof_content", content) }
                if (index < 0) data().getJSONArray("insurance_policies").put(saved)
                Reply.ok(JSONObject(saved.toString()).apply { remove("customer_id"); remove("proof_content") })
            }
        }
        // The items to rent, each without the units (add-on items) already rented, and the resident's own rentals.
        routes["rentable_items/listWithSettings"] = { c ->
            signedIn(c) {
                val rented = all("rented_items").map { it.optInt("add_on_item_id") }.toSet()
                Reply.ok(JSONObject().put("settings", JSONObject().put("categories", data().getJSONArray("rentable_categories"))).put("rentable_items", JSONArray(all("rentable_items").map { item ->
                    val addOns = item.getJSONArray("add_on_items").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
                    if (addOns.isEmpty()) item else JSONObject(item.toString()).put("add_on_items", JSONArray(addOns.filter { it.getInt("id") !in rented }))
                        .put("item_count", addOns.count { it.getInt("id") !in rented })
                })))
            }
        }
        routes["rentable_items/listMyItems"] = { c -> signedIn(c) { r -> Reply.ok(JSONObject().put("rented_items", JSONArray(mine("rented_items", r)))) } }
        // A resident's rentals (rent_items: the item, and the unit picked where the item keeps an inventory), a year from today, pending the office's approval.
        routes["rentable_items/save"] = { c ->
            signedIn(c) { r ->
                val wanted = c.json.optJSONArray("rent_items")?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.orEmpty()
                if (wanted.isEmpty()) return@signedIn Reply.error(400, "Please select an item to rent.")
                val rented = all("rented_items").map { it.optInt("add_on_item_id") }.toMutableSet()
                val start = java.time.ZonedDateTime.now(java.time.ZoneId.of("America/Chicago")).toLocalDate().atStartOfDay(java.time.ZoneId.of("America/Chicago"))
                val rentals = wanted.map { w ->
                    val item = all("rentable_items").firstOrNull { it.optString("id") == w.optString("rentable_item_id") } ?: return@signedIn Reply.error(404, "The item was not found.")
                    val addOn = if (!item.optBoolean("has_inventory")) null else item.getJSONArray("add_on_items").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
                        .firstOrNull { it.optString("id") == w.optString("rentable_add_on_id") && rented.add(it.getInt("id")) } ?: return@signedIn Reply.error(409, "This item is no longer available.")
                    JSONObject().put("id", ((all("rented_items").maxOfOrNull { it.optString("id").toIntOrNull() ?: 0 } ?: 7100) + 1 + wanted.indexOf(w)).toString())
                        .put("customer_id", r.getInt("customer_id").toString()).put("rentable_item_id", item.getString("id")).put("rentable_item_name", item.getString("name"))
                        .put("category_id", item.getInt("category_id")).put("add_on_item_id", addOn?.getInt("id") ?: 0).put("add_on_name", addOn?.optString("name") ?: "")
                        .put("rate_amount", addOn?.optString("rate_amount") ?: item.optString("min_rent_amount")).put("deposit_amount", addOn?.optString("deposit_amount") ?: item.optString("deposit_amount"))
                        .put("start_date", start.format(OFFSET_DATE_TIME)).put("end_date", start.plusYears(1).format(OFFSET_DATE_TIME)).put("status_id", 1)
                }
                rentals.forEach { data().getJSONArray("rented_items").put(it) }
                Reply.ok(JSONObject().put("rented_items", JSONArray(rentals.map { JSONObject(it.toString()).apply { remove("customer_id") } })))
            }
        }
        routes["inspections/listWithSettings"] = { c ->
            signedIn(c) { r -> Reply.ok(JSONObject().put("settings", data().getJSONObject("inspection_settings")).put("inspections", JSONArray(mine("inspections", r).map { it.apply { remove("inspection_locations") } }))) }
        }
        // One inspection with its locations and their items (an inspection link opens it).
        routes["inspections/getInspection"] = { c ->
            signedIn(c) { r ->
                mine("inspections", r).firstOrNull { it.optString("id") == c.query["inspection_id"] }?.let { i ->
                    Reply.ok(JSONObject().put("inspection", JSONObject().put("id", i.getInt("id")).put("name", i.getString("name")).put("due_date", i.optString("inspection_due_date"))
                        .put("inspection_locations", i.optJSONArray("inspection_locations") ?: JSONArray())))
                } ?: Reply.error(404, "The inspection was not found.")
            }
        }
        // An inspection's answers (inspection_problems: problem_id, is_failed, notes, deleted_attachment_ids) and signature: save_inspection keeps it in
        // progress, else it is submitted (inspected now; the signature required). Each answered problem gets a response, which its photos go to.
        routes["inspections/save"] = { c ->
            signedIn(c) { r ->
                val inspection = all("inspections").firstOrNull { it.optString("id") == c.json.optString("id") && owns(it, r) } ?: return@signedIn Reply.error(404, "The inspection was not found.")
                if (inspection.optString("inspected_on").isNotEmpty()) return@signedIn Reply.error(409, "This inspection was already submitted.")
                val submit = !c.json.optBoolean("save_inspection")
                if (submit && c.json.optString("signature").isBlank()) return@signedIn Reply.error(400, "Please sign the inspection.", field = "signature")
                val problems = problems(inspection)
                val answers = c.json.optJSONArray("inspection_problems")?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.orEmpty()
                answers.forEach { answer ->
                    val problem = problems.firstOrNull { it.optString("id") == answer.optString("problem_id") } ?: return@signedIn Reply.error(400, "The inspection item was not found.")
                    val deleted = answer.optJSONArray("deleted_attachment_ids")?.let { a -> (0 until a.length()).map { a.optInt(it) } }.orEmpty()
                    problem.put("is_failed", answer.optBoolean("is_failed")).put("notes", answer.optString("notes").takeIf { it != "null" } ?: "")
                        .put("attachment_ids", JSONArray(problem.getJSONArray("attachment_ids").let { a -> (0 until a.length()).map { a.getInt(it) } }.filter { it !in deleted }))
                    if (!problem.has("response_id")) problem.put("response_id", problem.getInt("id") * 10 + 1)
                }
                inspection.put("signature", c.json.optString("signature")).put("status", if (submit) "Completed" else "In Progress")
                if (submit) inspection.put("inspected_on", java.time.ZonedDateTime.now(java.time.ZoneId.of("America/Chicago")).withNano(0).format(OFFSET_DATE_TIME))
                Reply.ok(JSONObject().put("inspection", JSONObject().put("id", inspection.getInt("id")).put("name", inspection.getString("name"))
                    .put("due_date", inspection.optString("inspection_due_date")).put("inspected_on", inspection.optString("inspected_on")).put("status", inspection.getString("status"))
                    .put("is_staff_inspection", inspection.optBoolean("is_staff_inspection")).put("inspection_responses", JSONArray(problems.filter { it.has("response_id") }.map {
                        JSONObject().put("id", it.getInt("response_id")).put("problem_id", it.getInt("id")).put("is_failed", it.optBoolean("is_failed"))
                    }))))
            }
        }
        // Photos of an inspection's answered problems (multipart: inspection_id, each image as attachment[problem id][response id][n]).
        routes["inspections/uploadAttachments"] = { c ->
            signedIn(c) { r ->
                val parts = multipart(c, binary = true)
                val inspection = all("inspections").firstOrNull { it.optString("id") == parts["inspection_id"]?.second && owns(it, r) } ?: return@signedIn Reply.error(404, "The inspection was not found.")
                val images = parts.filterKeys { it.startsWith("attachment[") }
                if (images.isEmpty()) return@signedIn Reply.error(400, "Please add a photo.", field = "attachment")
                val saved = images.map { (name, part) ->
                    val (problemId, responseId) = Regex("attachment\\[(\\d+)]\\[(\\d+)]").find(name)?.destructured ?: return@signedIn Reply.error(400, "The photo's item is missing.")
                    val problem = problems(inspection).firstOrNull { it.optString("id") == problemId && it.optString("response_id") == responseId }
                        ?: return@signedIn Reply.error(400, "The inspection item was not found.")
                    val id = (all("inspection_attachments").maxOfOrNull { it.getInt("id") } ?: 1200) + 1
                    data().getJSONArray("inspection_attachments").put(JSONObject().put("id", id).put("inspection_id", inspection.getInt("id")).put("problem_id", problemId.toInt())
                        .put("file_name", part.first.orEmpty()).put("content", java.util.Base64.getEncoder().encodeToString(part.second.toByteArray(Charsets.ISO_8859_1))))
                    problem.getJSONArray("attachment_ids").put(id)
                    problem to id
                }
                Reply.ok(JSONObject().put("inspection_id", inspection.getInt("id")).put("problem_id", saved.first().first.getInt("id"))
                    .put("response_id", saved.first().first.getInt("response_id")).put("attachment_ids", JSONArray(saved.map { it.second })))
            }
        }
        // A photo of the resident's inspection, fetched by the image loader with the token in the address.
        routes["inspections/viewAttachment"] = { c ->
            val r = BackendStandIn.sessions[c.query["auth_token"] ?: ""]?.let { resident(it) }
            val attachment = all("inspection_attachments").firstOrNull { it.optString("id") == c.query["attachment_id"] }
            if (r == null || attachment == null || all("inspections").none { it.getInt("id") == attachment.getInt("inspection_id") && owns(it, r) }) Reply.error(404, "The photo was not found.")
            else Reply(200, bytes = java.util.Base64.getDecoder().decode(attachment.getString("content")), type = "image/png")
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
        // A resident's transfer request of the signed-in lease: none gives a blank status (the app shows the form); sending opens one, cancelling drops it.
        routes["transfers/getTransferRequestStatus"] = { c ->
            signedIn(c) { r -> Reply.ok(transferRequest(c, r)?.let { JSONObject(it.toString()).apply { remove("customer_id") } } ?: JSONObject().put("request_status", "")) }
        }
        routes["transfers/requestTransfer"] = { c ->
            signedIn(c) { r ->
                val text = c.json.optString("description")
                if (text.isBlank()) return@signedIn Reply.error(400, "Please tell us about your transfer request.", field = "description")
                if (transferRequest(c, r) != null) return@signedIn Reply.error(409, "A transfer request is already open for this lease.")
                data().getJSONArray("transfer_requests").put(JSONObject().put("customer_id", r.getInt("customer_id").toString()).put("lease_id", session(c)!!.optInt("lease_id"))
                    .put("request_status", "OPEN").put("requested_on", LocalDate.now().toString()).put("description", text))
                Reply.ok(JSONObject())
            }
        }
        routes["transfers/cancelTransferRequest"] = { c ->
            signedIn(c) { r ->
                val request = transferRequest(c, r) ?: return@signedIn Reply.error(404, "There is no transfer request to cancel.")
                val requests = data().getJSONArray("transfer_requests")
                requests.remove((0 until requests.length()).first { requests.getJSONObject(it) === request })
                Reply.ok(JSONObject())
            }
        }
        // The resident's move-in checklist (none: no checklist); a written response completes its item.
        routes["checklists/list"] = { c ->
            signedIn(c) { r -> Reply.ok(checklist(r)?.let { JSONObject().put("move_in_checklist", it) } ?: JSONObject()) }
        }
        routes["checklists/saveWrittenResponse"] = { c ->
            signedIn(c) { r ->
                val text = c.json.optString("response_text")
                if (text.isBlank()) return@signedIn Reply.error(400, "Please enter your response.", field = "response_text")
                val checklist = checklist(r) ?: return@signedIn Reply.error(404, "There is no checklist for this lease.")
                val items = checklist.getJSONArray("checklist_items").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
                val item = items.firstOrNull { it.optString("id") == c.json.optString("checklist_item_id") && it.optString("checklist_id") == c.json.optString("checklist_id") }
                    ?: return@signedIn Reply.error(404, "The checklist item was not found.")
                item.put("completed_item", true).put("completed_on", LocalDate.now().toString()).put("details", JSONObject().put("response_text", text))
                checklist.put("percent_complete", (items.count { it.optBoolean("completed_item") } * 100 / items.size).toString())
                Reply.ok()
            }
        }
        // The property's media library at its own host (a checklist video's path): each clip a WebM of its size and length.
        routes["//maplecourt.tenanthub.example/media"] = { c ->
            data().getJSONObject("media").optJSONObject(c.path.substringAfterLast('/'))
                ?.let { Reply(200, bytes = webm(it.getInt("width"), it.getInt("height"), it.getDouble("duration_ms")), type = "video/webm") }
                ?: Reply.error(404, "No such file.")
        }
        // A checklist video watched to its end (checklist_info, a JSON string) completes its item.
        routes["checklists/saveWatchVideo"] = { c ->
            signedIn(c) { r ->
                val info = runCatching { JSONObject(c.json.optString("checklist_info")) }.getOrNull() ?: return@signedIn Reply.error(400, "The checklist item is missing.")
                val checklist = checklist(r) ?: return@signedIn Reply.error(404, "There is no checklist for this lease.")
                val items = checklist.getJSONArray("checklist_items").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
                val item = items.firstOrNull { it.optString("id") == info.optString("checklist_item_id") && it.optString("item_type_id") == "13" }
                    ?: return@signedIn Reply.error(404, "The checklist item was not found.")
                if (info.optBoolean("is_video_watched")) item.put("completed_item", true).put("completed_on", LocalDate.now().toString())
                checklist.put("percent_complete", (items.count { it.optBoolean("completed_item") } * 100 / items.size).toString())
                Reply.ok()
            }
        }
        // The move-in times the office offers (two slots on each of the days a week and eight days ahead) and the one the resident picked.
        routes["move_in_scheduler/getTimes"] = { c ->
            signedIn(c) { r ->
                val reply = JSONObject().put("available_move_in_date_times", JSONArray(moveInSlots().groupBy { it.getString("move_in_date") }.map { (day, slots) ->
                    JSONObject().put("move_in_date", day).put("move_in_times", JSONArray(slots.map { JSONObject(it.toString()).apply { remove("move_in_date") } }))
                }))
                data().getJSONObject("move_in_times").optJSONObject(r.getInt("customer_id").toString())?.let { reply.put("scheduled_move_in_date_times", it) }
                Reply.ok(reply)
            }
        }
        routes["move_in_scheduler/saveTime"] = { c ->
            signedIn(c) { r ->
                val slot = moveInSlots().firstOrNull { it.getString("move_in_schedule_id") == c.json.optString("move_in_scheduler_id") }
                    ?: return@signedIn Reply.error(400, "That move-in time is no longer available.", field = "move_in_scheduler_id")
                data().getJSONObject("move_in_times").put(r.getInt("customer_id").toString(), JSONObject().put("move_in_date", slot.getString("move_in_date"))
                    .put("move_in_start_time", slot.getString("start_time")).put("move_in_end_time", slot.getString("end_time")).put("move_in_schedule_id", slot.getString("move_in_schedule_id")))
                checklist(r)?.optJSONObject("move_in_scheduler")?.put("complete", true)
                Reply.ok(JSONObject().put("move_in_schedule_id", slot.getString("move_in_schedule_id")))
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
        // A resident's upload (multipart: document_type_id, document_id, the file as "document"): a new document of one of the upload types, listed with the others.
        routes["documents/upload"] = { c ->
            signedIn(c) { r ->
                val parts = multipart(c)
                val typeId = parts["document_type_id"]?.second.orEmpty()
                val types = data().getJSONObject("document_settings").getJSONArray("resident_upload_doc_types")
                if ((0 until types.length()).none { types.getJSONObject(it).optString("id") == typeId }) return@signedIn Reply.error(400, "Please select a document type.", field = "document_type_id")
                val (fileName, content) = parts["document"]?.takeIf { it.second.isNotEmpty() } ?: return@signedIn Reply.error(400, "Please select a file to upload.", field = "document")
                val name = fileName.orEmpty().ifBlank { "document" }
                val document = JSONObject().put("id", (all("documents").maxOfOrNull { it.optInt("id") } ?: 0) + 1).put("customer_id", r.getInt("customer_id").toString())
                    .put("name", name).put("marketing_name", name).put("file_type", name.substringAfterLast('.', "")).put("file_type_id", typeId.toInt())
                    .put("created_on", java.time.OffsetDateTime.now().withNano(0).toString()).put("show_in_list", true).put("requires_signing", false)
                    .put("is_expired", "false").put("is_rejected", false).put("download_allowed", true).put("uploaded_by_resident", true).put("content", content)
                data().getJSONArray("documents").put(document)
                Reply.ok(JSONObject(document.toString()).apply { remove("customer_id"); remove("content"); put("is_expired", false) })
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

    /** The my-apartment state (made from [SEED] on first use), which a test may change for its run. */
    fun data(): JSONObject = BackendStandIn.state.optJSONObject("apartment")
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

    /** The problems of an inspection's locations. */
    private fun problems(inspection: JSONObject) = inspection.optJSONArray("inspection_locations")?.let { l -> (0 until l.length()).flatMap { i ->
        l.getJSONObject(i).getJSONArray("problems").let { a -> (0 until a.length()).map { a.getJSONObject(it) } } } }.orEmpty()

    /** The parts of a multipart/form-data body by name: (file name or null, content; with [binary], a byte a character). */
    private fun multipart(c: Call, binary: Boolean = false): Map<String, Pair<String?, String>> {
        val text = (if (binary) c.bytes.toString(Charsets.ISO_8859_1) else c.body as? String) ?: return emptyMap()
        return text.split(text.substringBefore("\r\n")).mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            name to (Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) to part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
        }.toMap()
    }

    /** Move-in slots (MM/dd/yyyy, HH:mm:ssXXX as the app reads them), 9-11 and 13-15 on the days 7 and 8 days from today; ids yyyyMMdd1 and yyyyMMdd2. */
    private fun moveInSlots() = listOf(7L, 8L).flatMap { n ->
        val day = LocalDate.now().plusDays(n)
        listOf("09:00:00-06:00" to "11:00:00-06:00", "13:00:00-06:00" to "15:00:00-06:00").mapIndexed { i, (start, end) ->
            JSONObject().put("move_in_date", day.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))).put("start_time", start).put("end_time", end)
                .put("move_in_schedule_id", day.format(DateTimeFormatter.BASIC_ISO_DATE) + (i + 1))
        }
    }

    /** The carrier's quote for the signed-in lease, offered while the resident has no current policy. */
    private fun openQuote(c: Call, r: JSONObject): JSONObject? {
        val leaseId = session(c)!!.optInt("lease_id").takeIf { it != 0 } ?: r.getJSONArray("lease_ids").getInt(0)
        return all("insurance_quotes").firstOrNull { it.getInt("lease_id") == leaseId }?.takeIf { all("insurance_policies").none { p -> owns(p, r) } }
    }

    /**
     * The monthly premium of a quote's liability, personal-content and deductible limits (null if the quote offers one of them not):
     * the liability and content rates, scaled by the deductible's factor, plus the premium tax and the product's admin fee.
     */
    private fun premium(quote: JSONObject, liabilityId: String, personalId: String, deductibleId: String): JSONObject? {
        // The app sends the ids as numbers (12 or 12.0) or as the quote gave them.
        val (liability, personal, deductible) = listOf(liabilityId, personalId, deductibleId).map { it.toDoubleOrNull()?.toInt()?.toString() ?: it }
        val offered = { name: String, id: String -> quote.getJSONObject("details").getJSONArray(name).let { a -> (0 until a.length()).any { a.getJSONObject(it).getString("id") == id } } }
        if (!offered("liabilityLimits", liability) || !offered("personalContentLimits", personal) || !offered("deductibleLimits", deductible)) return null
        val rates = quote.getJSONObject("rates")
        val factor = rates.getString(deductible).toBigDecimal()
        val money = { v: java.math.BigDecimal -> v.setScale(2, java.math.RoundingMode.HALF_UP) }
        val liabilityPremium = money(rates.getString(liability).toBigDecimal() * factor)
        val personalPremium = money(rates.getString(personal).toBigDecimal() * factor)
        val premiumAmount = liabilityPremium + personalPremium
        val tax = money(premiumAmount * quote.getString("tax_rate").toBigDecimal())
        val adminFee = money(quote.getJSONObject("details").getJSONObject("availableProducts").getJSONObject("1").getString("adminFee").toBigDecimal())
        return JSONObject().put("liabilityPremium", liabilityPremium.toPlainString()).put("personalPremium", personalPremium.toPlainString())
            .put("premiumAmount", premiumAmount.toPlainString()).put("taxPremium", tax.toPlainString()).put("premiumTaxAmount", tax.toPlainString())
            .put("adminFee", adminFee.toPlainString()).put("statePolicyFee", "0.00").put("totalPremium", (premiumAmount + tax + adminFee).toPlainString())
    }

    /** The key an enrolment names a stored payment account by. */
    private fun paymentKey(account: JSONObject) = java.util.Base64.getEncoder().encodeToString(("payment_account:" + account.getString("id")).toByteArray())

    private val US_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy")

    private fun masterPolicyEnrolled(r: JSONObject) = all("master_policy_enrollments").any { owns(it, r) }

    private fun checklist(r: JSONObject): JSONObject? = data().getJSONObject("move_in_checklists").optJSONObject(r.getInt("customer_id").toString())

    /** The session property's custom pages other than web pages (its forms and surveys), each submitted or not by the resident (company_links/submit). */
    private fun customDocuments(c: Call, r: JSONObject): JSONArray {
        val propertyId = session(c)!!.optInt("property_id").takeIf { it != 0 } ?: BackendStandIn.lease(r.getJSONArray("lease_ids").getInt(0))!!.getInt("property_id")
        val pages = BackendStandIn.property(propertyId)?.optJSONObject("company_pages") ?: JSONObject()
        val sent = BackendStandIn.state.optJSONArray("survey_submissions") ?: JSONArray()
        return JSONArray(pages.keys().asSequence().filter { pages.getJSONObject(it).optString("custom_document_type_id") != "1" }.map { id ->
            val mine = (0 until sent.length()).map { sent.getJSONObject(it) }.lastOrNull { it.getInt("customer_id") == r.getInt("customer_id") && it.getString("document_id") == id }
            JSONObject().put("id", id).put("title", pages.getJSONObject(id).optString("title")).put("custom_document_type_id", pages.getJSONObject(id).optString("custom_document_type_id"))
                .put("redirect_url", "").put("iframe_url", "").put("is_submitted", mine != null).put("submitted_on", mine?.optString("submitted_on").orEmpty())
        }.toList())
    }

    /**
     * A WebM clip of [width] x [height] lasting [durationMs]: its header, one VP8 track and an empty cluster (the stand-in keeps no
     * pictures; a player plays it through to its end).
     */
    private fun webm(width: Int, height: Int, durationMs: Double): ByteArray {
        fun element(id: Long, payload: ByteArray): ByteArray {
            val idBytes = java.math.BigInteger.valueOf(id).toByteArray().dropWhile { it == 0.toByte() }.toByteArray()
            val size = ByteArray(8).also { b -> b[0] = 1; for (i in 1..7) b[i] = (payload.size.toLong() shr (8 * (7 - i))).toByte() } // an 8-byte size
            return idBytes + size + payload
        }
        fun uint(v: Long) = java.math.BigInteger.valueOf(v).toByteArray().dropWhile { it == 0.toByte() }.toByteArray().let { if (it.isEmpty()) byteArrayOf(0) else it }
        val header = element(0x1A45DFA3, element(0x4286, uint(1)) + element(0x42F7, uint(1)) + element(0x42F2, uint(4)) + element(0x42F3, uint(8)) +
            element(0x4282, "webm".toByteArray()) + element(0x4287, uint(2)) + element(0x4285, uint(2)))
        val info = element(0x1549A966, element(0x2AD7B1, uint(1_000_000)) + element(0x4489, java.nio.ByteBuffer.allocate(8).putDouble(durationMs).array()))
        val track = element(0xAE, element(0xD7, uint(1)) + element(0x73C5, uint(1)) + element(0x83, uint(1)) + element(0x86, "V_VP8".toByteArray()) +
            element(0xE0, element(0xB0, uint(width.toLong())) + element(0xBA, uint(height.toLong()))))
        return header + element(0x18538067, info + element(0x1654AE6B, track) + element(0x1F43B675, element(0xE7, uint(0))))
    }

    /** The resident's transfer request of the signed-in lease, if any. */
    private fun transferRequest(c: Call, r: JSONObject) = all("transfer_requests")
        .firstOrNull { owns(it, r) && it.optInt("lease_id") == session(c)!!.optInt("lease_id") }

    private val OFFSET_DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")

    /** A coverage date as the app sends it (yyyy-MM-ddTHH:mm:ss) at the property's time zone, or null. */
    private fun coverageDate(text: String) = runCatching { java.time.LocalDateTime.parse(text).atZone(java.time.ZoneId.of("America/Chicago")) }.getOrNull()

    /** yyyy-MM-dd as the app reads lease dates, MM/dd/yyyy; blank stays blank. */
    private fun usDate(iso: String) = if (iso.isBlank()) "" else LocalDate.parse(iso).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))

    private fun delete(name: String, c: Call, r: JSONObject, notFound: String): Reply {
        val index = all(name).indexOfFirst { it.optString("id") == c.json.optString("id") && owns(it, r) }
        if (index < 0) return Reply.error(404, notFound)
        val item = data().getJSONArray(name).remove(index) as JSONObject
        return Reply.ok(item.apply { remove("customer_id") })
    }
}
