/*
 * Declares the rule operations available within a location: the create, delete, execute and update
 * calls return a plain Single, while the two reads return CacheSingle.
 * RulesOperations_LazyWrappable implements it by forwarding each call unchanged.
 */
package com.bratelor.core.restclient.operation.rule

import com.bratelor.core.restclient.model.rule.Rule
import com.bratelor.core.restclient.model.rule.RuleExecuted
import com.bratelor.core.restclient.model.rule.request.RuleRequest
import com.bratelor.core.restclient.rx.CacheSingle
import io.reactivex.Single

/**
 * Every method takes locationId first, and existing rules are addressed by ruleId. Create and
 * update share the RuleRequest.CreateOrUpdate body, and delete also yields a Rule.
 */
interface RulesOperations {

    /**
     * Creates a rule.
     */
    fun createRule(locationId: String, request: RuleRequest.CreateOrUpdate): Single<Rule>

    /**
     * Deletes a rule.
     */
    fun deleteRule(locationId: String, ruleId: String): Single<Rule>

    /**
     * Executes a rule.
     */
    fun executeRule(locationId: String, ruleId: String): Single<RuleExecuted>

    /**
     * Gets a rule by ID.
     */
    fun getRule(locationId: String, ruleId: String): CacheSingle<Rule>

    /**
     * Gets rules.
     */
    fun getRules(locationId: String): CacheSingle<List<Rule>>

    /**
     * Updates a rule.
     */
    fun updateRule(locationId: String, ruleId: String, request: RuleRequest.CreateOrUpdate): Single<Rule>
}
