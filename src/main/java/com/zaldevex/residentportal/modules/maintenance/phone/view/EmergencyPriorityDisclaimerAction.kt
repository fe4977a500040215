/*
 * A no-argument action whose invocation does nothing and returns Unit.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.view

internal object EmergencyPriorityDisclaimerAction : Function0<Unit> {
    override fun invoke() = Unit
}
