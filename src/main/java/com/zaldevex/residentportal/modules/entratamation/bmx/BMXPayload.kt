/*
 * A call guid together with its panel, unit and user records.
 */
package com.zaldevex.residentportal.modules.entratamation.bmx

data class BMXPayload(val guid: String, val panel: Panel, val unit: Unit, val user: User)
