/*
 * Declares the Retrofit endpoints for rules: create, delete, execute, fetch one, list and update.
 * Every call sends the location as a locationId query parameter, and single-rule calls put the
 * rule ID in the path. Each returns an RxJava Single. Only the list call wraps its body in a
 * Response, so the caller gets the HTTP response along with the paged result.
 */
package com.bratelor.core.restclient.internal.rule

import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.model.rule.Rule
import com.bratelor.core.restclient.model.rule.RuleExecuted
import com.bratelor.core.restclient.model.rule.request.RuleRequest

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface RulesService {

    @POST("/rules")
    fun createRule(
        @Query("locationId") locationId: String,
        @Body rule: RuleRequest.CreateOrUpdate
    ): Single<Rule>

    @DELETE("/rules/{ruleId}")
    fun deleteRule(
        @Path("ruleId") ruleId: String,
        @Query("locationId") locationId: String
    ): Single<Rule>

    @POST("/rules/execute/{ruleId}")
    fun executeRule(
        @Path("ruleId") ruleId: String,
        @Query("locationId") locationId: String
    ): Single<RuleExecuted>

    @GET("/rules/{ruleId}")
    fun getRule(
        @Path("ruleId") ruleId: String,
        @Query("locationId") locationId: String
    ): Single<Rule>

    @GET("/rules")
    fun getRules(
        @Query("locationId") locationId: String,
        @Query("max") max: Int? = null,
        @Query("offset") offset: Int? = null
    ): Single<Response<InternalPagedResult<Rule>>>

    @PUT("/rules/{ruleId}")
    fun updateRule(
        @Path("ruleId") ruleId: String,
        @Query("locationId") locationId: String,
        @Body rule: RuleRequest.CreateOrUpdate
    ): Single<Rule>
}
