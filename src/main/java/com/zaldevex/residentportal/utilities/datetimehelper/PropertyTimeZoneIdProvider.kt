/*
 * Supplies the property time zone by calling DateTimeUtil.getZoneIdFromApi() on every invoke.
 */
package com.zaldevex.residentportal.utilities.datetimehelper

import org.threeten.bp.ZoneId

internal object PropertyTimeZoneIdProvider : (() -> ZoneId) {
	override fun invoke(): ZoneId {
		return DateTimeUtil.getZoneIdFromApi()
	}
}
