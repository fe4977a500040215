/*
 * Wraps the rules REST service with two in-memory caches: one keyed by rule ID, one holding each
 * location's rule list. Create, update, fetch and delete write to the caches inside doOnSuccess,
 * so the caches change only after a successful call. executeRule touches neither cache. The two
 * read methods return a CacheSingle built from the network Single plus the cached value looked up
 * at call time. clearCache empties both maps.
 */
package com.bratelor.core.restclient.internal.rule

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.internal.core.PageRequester
import com.bratelor.core.restclient.internal.core.getAllPages
import com.bratelor.core.restclient.model.rule.Rule
import com.bratelor.core.restclient.model.rule.RuleExecuted
import com.bratelor.core.restclient.model.rule.request.RuleRequest
import com.bratelor.core.restclient.operation.rule.RulesOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.SingleUtil
import com.bratelor.core.util.MapUtil

import io.reactivex.Single
import io.reactivex.functions.Consumer

import java.util.concurrent.ConcurrentHashMap

internal class RulesRepository(
    private val service: RulesService,
    private val pageRequester: PageRequester
) : Repository, RulesOperations {

    private val ruleCache = ConcurrentHashMap<String, Rule>()
    private val rulesByLocationCache = ConcurrentHashMap<String, List<Rule>>()

    override fun clearCache() {
        ruleCache.clear()
        rulesByLocationCache.clear()
    }

    override fun createRule(locationId: String, request: RuleRequest.CreateOrUpdate): Single<Rule> {
        // A new rule goes only into the ID cache. The location list stays as it was until the next
        // getRules.
        return service.createRule(locationId, request).doOnSuccess { ruleCache[it.id] = it }
    }

    override fun deleteRule(locationId: String, ruleId: String): Single<Rule> {
        // The service takes the rule ID before the location ID, the reverse of this method's
        // parameter order.
        return service.deleteRule(ruleId, locationId).doOnSuccess(object : Consumer<Any> {
            override fun accept(t: Any?) {
                ruleCache.remove(ruleId)
                // The whole location map is passed and the predicate matches by rule ID alone, not
                // by locationId.
                MapUtil.removeListValuesIf(rulesByLocationCache, { rule -> rule.id == ruleId })
            }
        })
    }

    override fun executeRule(locationId: String, ruleId: String): Single<RuleExecuted> {
        return service.executeRule(ruleId, locationId)
    }

    override fun getRule(locationId: String, ruleId: String): CacheSingle<Rule> {
        // ruleCache[ruleId] in the let below is read when getRule is called, before any response
        // arrives. It therefore holds whatever an earlier call cached, or null.
        return service.getRule(ruleId, locationId)
            .doOnSuccess {
                ruleCache[ruleId] = it
                // Swaps the fresh copy into cached location lists wherever an entry has the same
                // ID.
                MapUtil.replaceListValuesIf(
                    rulesByLocationCache,
                    it,
                    { rule, newRule -> rule.id == newRule.id }
                )
            }
            .let { SingleUtil.toCacheSingle(it, ruleCache[ruleId]) }
    }

    override fun getRules(locationId: String): CacheSingle<List<Rule>> {
        // The paged request goes to pageRequester.getAllPages, and its single list result replaces
        // this location's cached list wholesale.
        return pageRequester.getAllPages(service.getRules(locationId))
            .doOnSuccess { rules ->
                rulesByLocationCache[locationId] = rules
                // Each rule is also indexed by ID, so a later getRule for it has a cached
                // fallback.
                rules.forEach { rule -> ruleCache[rule.id] = rule }
            }
            .let { SingleUtil.toCacheSingle(it, rulesByLocationCache[locationId]) }
    }

    override fun updateRule(
        locationId: String,
        ruleId: String,
        request: RuleRequest.CreateOrUpdate
    ): Single<Rule> {
        // Same cache writes as getRule, so an update is visible through both caches.
        return service.updateRule(ruleId, locationId, request).doOnSuccess {
            ruleCache[ruleId] = it
            MapUtil.replaceListValuesIf(rulesByLocationCache, it, { rule, newRule -> rule.id == newRule.id })
        }
    }
}
