/*
 * Wraps a lambda as a function object; calling it just runs onClick.
 */
package com.zaldevex.residentportal.utilities

internal class SpannableClickAction(
    private val onClick: () -> Unit
) : () -> Unit {

    override fun invoke() = onClick()
}
