/*
 * Supplies the property time zone's offset at the current instant, so daylight-saving shifts are
 * reflected.
 */
package com.zaldevex.residentportal.utilities.datetimehelper

import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset

internal object PropertyOffsetProvider : (() -> ZoneOffset) {
	override fun invoke(): ZoneOffset {
		return DateTimeUtil.mPropertyTimeZoneId.rules.getOffset(Instant.now())
	}
}
