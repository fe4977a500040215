/*
 * Pairs a tab's resource id with its text, open for subclassing.
 */
package com.zaldevex.residentportal.common.components.tablayout.reskin.model

open class CustomCarouselTab(
    val resourceId: Int,
    val string: String,
)
