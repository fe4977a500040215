/*
 * Lists three widget kinds, and each key repeats its constant name exactly.
 */
package com.zaldevex.residentportal.modules.homebodyservices.model

enum class HomebodyWidgetType(val key: String) {
    PAYMENTS("PAYMENTS"),
    CONTACT("CONTACT"),
    MOVE("MOVE"),
}
