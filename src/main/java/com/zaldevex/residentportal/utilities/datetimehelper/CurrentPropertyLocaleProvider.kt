/*
 * Supplies the property locale as a no-argument function, reading
 * CommonUtilityHelper.propertyLocale anew on each invoke.
 */
package com.zaldevex.residentportal.utilities.datetimehelper

import com.zaldevex.residentportal.utilities.CommonUtilityHelper

import java.util.Locale

internal object CurrentPropertyLocaleProvider : (() -> Locale) {
	override fun invoke(): Locale {
		return CommonUtilityHelper.propertyLocale
	}
}
