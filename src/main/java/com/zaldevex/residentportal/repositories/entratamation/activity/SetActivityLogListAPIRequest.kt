/*
 * Holds the values for asking for one page of activity log entries, filtered by lease, customer,
 * property, unit, cid and a date range.
 */
package com.zaldevex.residentportal.repositories.entratamation.activity

import java.io.Serializable

/**
 * Every field is nullable. Being Serializable lets an instance go through Java serialization.
 */
data class SetActivityLogListAPIRequest(val leaseId: Int?, val customerId: String?, val propertyId: Int?,
                                        val propertyUnitId: Int?, val cid: Int?, val page_number: Int?,
                                        val page_size: Int?, val startDate: String?, val endDate: String?,
                                        val move_in_date: String?): Serializable
