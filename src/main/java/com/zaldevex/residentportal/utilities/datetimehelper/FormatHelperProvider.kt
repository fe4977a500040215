/*
 * Supplies the application's DateTimeFormatHelper as a function, yielding null when
 * ApplicationClass.getInstance() returns null.
 */
package com.zaldevex.residentportal.utilities.datetimehelper

import com.zaldevex.residentportal.application.ApplicationClass

internal object FormatHelperProvider : (() -> DateTimeFormatHelper?) {
	
	override fun invoke(): DateTimeFormatHelper? {
		return ApplicationClass.getInstance()?.getDateTimeHelper()
	}
}
