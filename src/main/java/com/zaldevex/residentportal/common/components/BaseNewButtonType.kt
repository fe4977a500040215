/*
 * Button styles, each paired with a fixed Int value.
 */
package com.zaldevex.residentportal.common.components

enum class BaseNewButtonType(val value: Int) {
    ButtonPrimary(0),
    ButtonSecondary(1),
    ButtonDelete(2),
    ButtonEdit(3),
    ButtonBrandingBorder(4),
}
