/*
 * Identifiers plus a message, all nullable except vendorTypeId.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class SendActivityNotificationParams(
				val cid: String?,
				val customerId: String?,
				val leaseId: Int?,
				val propertyId: Int?,
				val propertyUnitId: Int?,
				val vendorId: String?,
				val accessPointName: String?,
				val vendorTypeId: Int = 2, // default vendor type
				val message: String?
)
