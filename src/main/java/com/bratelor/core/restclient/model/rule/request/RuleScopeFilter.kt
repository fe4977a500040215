/*
 * Selects which rules a query covers, with each subtype fixing ruleOwnerType so the three base
 * properties can be read from either subtype without a type check.
 */
package com.bratelor.core.restclient.model.rule.request

import com.bratelor.core.restclient.internal.rule.request.RuleOwnerType
import java.io.Serializable

sealed class RuleScopeFilter : Serializable {

    abstract val ruleOwnerType: RuleOwnerType
    abstract val locationId: String?
    abstract val ruleCreators: List<RuleCreatorFilter>

    data class LocationOnly(
        override val locationId: String? = null,
        override val ruleCreators: List<RuleCreatorFilter> = emptyList()
    ) : RuleScopeFilter() {
        // This is declared in the body rather than the constructor, so the generated equals,
        // hashCode and copy ignore it, and it is always LOCATION.
        override val ruleOwnerType = RuleOwnerType.LOCATION

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    data class UserOnly(
        override val ruleCreators: List<RuleCreatorFilter> = emptyList()
    ) : RuleScopeFilter() {
        override val ruleOwnerType = RuleOwnerType.USER
        /**
         * A user scope carries no location, so this getter always returns null.
         */
        override val locationId: String?
            get() = null

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
