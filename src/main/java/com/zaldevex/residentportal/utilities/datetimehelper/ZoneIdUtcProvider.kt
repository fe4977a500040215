/*
 * Supplies the UTC zone as a no-argument function, resolving ZoneId.of("UTC") on each call.
 */
package com.zaldevex.residentportal.utilities.datetimehelper

import org.threeten.bp.ZoneId

internal object ZoneIdUtcProvider : (() -> ZoneId) {
	override fun invoke(): ZoneId {
		return ZoneId.of("UTC")
	}
}
