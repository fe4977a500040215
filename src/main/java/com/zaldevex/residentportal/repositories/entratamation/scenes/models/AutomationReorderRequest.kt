/*
 * Reorder request that reorderSmartTriggers passes to the service unchanged.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class AutomationReorderRequest(val cid: String?, val customerId: String?, val leaseId: Int?,
                                    val smart_triggers_order: ArrayList<Int>)
