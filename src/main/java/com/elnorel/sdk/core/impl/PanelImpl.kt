/*
 * Represents one panel of a tenant, keeping the owning tenant's id so openDoor can rebuild the
 * request. openDoor gets the logged-in API user from BMXCore and finds the matching tenant. It
 * checks that the building allows the door button, then puts the tenant's unit and the matching
 * panel on a DoorReleaseRequest. Last, it sends the request through the Retrofit JSON API service
 * and reports the outcome to the optional callback. BMXCore must already have a logged-in user and
 * a network component.
 */
package com.elnorel.sdk.core.impl

import com.elnorel.sdk.core.BMXCore
import com.elnorel.sdk.core.Log
import com.elnorel.sdk.core.RequestCallBack
import com.elnorel.sdk.core.interfaces.BMXPanel
import com.elnorel.sdk.core.rest.ApiOpenDoor
import com.elnorel.sdk.core.rest.DoorReleaseRequest
import moe.banana.jsonapi2.HasOne
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The reference implementation of [BMXPanel]
 */
internal data class PanelImpl(override val name: String, override val id: Long, private val tenantIdPartOf: Long) : BMXPanel {
    @Throws(IllegalStateException::class, IllegalArgumentException::class, IllegalAccessException::class)
    override fun openDoor(callBack: RequestCallBack?) {
        // Fails at once with IllegalStateException when no user is logged in.
        val user = BMXCore.getInstance().getApiUser()
                ?: throw IllegalStateException("User is not logged in")
        val tenantId = tenantIdPartOf
        val panelId = id
        // A failed require throws IllegalArgumentException with the given message.
        require(tenantId >= 0)
        { "Invalid tenantId" }
        require(panelId >= 0)
        { "Invalid panelId" }

        val doorReleaseRequest = DoorReleaseRequest("front_door_view")

        // When no tenant has this id, the block does not run and neither unit nor panel is
        // assigned here.
        user.tenants.find { it.longId == tenantId }?.let { result ->
            val building = result.getBuilding()
            // A tenant without a building passes this check; only a building whose door button is
            // disabled blocks the call.
            if (building != null && !building.isDoorButtonEnabled) {
                throw IllegalAccessException("Open Door feature is disabled on the building")
            }
            val unit = result.getUnit() ?: throw IllegalStateException("Miss unit for tenant with id $tenantId")
            doorReleaseRequest.unit = HasOne(unit)

            // The let block ends in an assignment and yields Unit, which is non-null, so the throw
            // runs only when no panel matches.
            result.getPanels().find { it.longId == panelId }?.let {
                doorReleaseRequest.panel = HasOne(it)
            } ?: throw IllegalArgumentException("Invalid panelId")
        }

        require(doorReleaseRequest.unit != null)
        { "Invalid unitId" }

        require(doorReleaseRequest.panel != null)
        { "Invalid panelId" }


        // The service is created again on each call, and the !! throws NullPointerException if the
        // network component is absent.
        val tempRequest = BMXCore.getInstance().netComponent!!.retrofitJsonAPI.create(ApiOpenDoor::class.java)
                .doorReleaseRequest(doorReleaseRequest)

        Log.i("http/openDoor:", "started")

        tempRequest.enqueue(object : Callback<DoorReleaseRequest> {
            override fun onFailure(call: Call<DoorReleaseRequest>, t: Throwable?) {
                Log.e("http/openDoor:", "http request finished with error: ${t?.message}")
                // A failure with no throwable message is reported as "no internet".
                val reason = t?.message ?: "no internet"
                callBack?.onFailure(Exception(reason))
            }

            override fun onResponse(call: Call<DoorReleaseRequest>, response: Response<DoorReleaseRequest>?) {
                Log.i("http/openDoor:", "http request finished: ${response?.code().toString()}")
                // isSuccessful means an HTTP 2xx code, and a null response counts as a failure.
                if (response?.isSuccessful == true) {
                    callBack?.onSuccess()
                } else {
                    // The error body can be read only once, and its text, possibly null, becomes
                    // the exception message.
                    val text = response?.errorBody()?.string()
                    Log.e("http/openDoor:", "http request finished with error: $text")
                    callBack?.onFailure(Exception(text))
                }
            }

        })
    }
}
