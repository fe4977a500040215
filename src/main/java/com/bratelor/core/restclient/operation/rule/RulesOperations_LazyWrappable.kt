package com.bratelor.core.restclient.operation.rule

import com.bratelor.core.restclient.model.rule.Rule
import com.bratelor.core.restclient.model.rule.RuleExecuted
import com.bratelor.core.restclient.model.rule.request.RuleRequest
import com.bratelor.core.restclient.rx.CacheSingle
import io.reactivex.Single

/**
 * Wrapper of [RulesOperations], deferring creation until the first method of the returned delegate is called.
 *
 * @param provider Factory closure that will be called once on the first delegate method call
 */
class RulesOperations_LazyWrappable(private val provider: () -> RulesOperations) : RulesOperations {
    /**
     * This is the same synchronized lazy as the other wrappers. It makes one provider call and
     * retries on the next access if that call throws.
     */
    private val lazyDelegate: Lazy<RulesOperations> = lazy(provider)

    val delegate: RulesOperations
        get() = lazyDelegate.value

    /**
     * The delegate is built here, on the calling thread, before any Single exists. A provider
     * failure is thrown from this call rather than emitted as onError.
     */
    override fun createRule(locationId: String, request: RuleRequest.CreateOrUpdate): Single<Rule> = delegate.createRule(locationId, request)

    override fun deleteRule(locationId: String, ruleId: String): Single<Rule> = delegate.deleteRule(locationId, ruleId)

    override fun executeRule(locationId: String, ruleId: String): Single<RuleExecuted> = delegate.executeRule(locationId, ruleId)

    override fun getRule(locationId: String, ruleId: String): CacheSingle<Rule> = delegate.getRule(locationId, ruleId)

    override fun getRules(locationId: String): CacheSingle<List<Rule>> = delegate.getRules(locationId)

    override fun updateRule(locationId: String, ruleId: String, request: RuleRequest.CreateOrUpdate): Single<Rule> = delegate.updateRule(locationId, ruleId, request)
}
