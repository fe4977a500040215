/*
 * Serializable error title and description pair, both empty by default.
 */
package com.zaldevex.residentportal.modules.payments.model

import java.io.Serializable

data class OneTapPlaidErrorTitleDescriptionData(
    val title: String = "",
    val description: String = ""
): Serializable
