/*
 * Argument key under which ListOptionFragment stores its title-truncation flag.
 */
@file:JvmName("ListOptionFragmentKt")

package com.zaldevex.residentportal.modules.payments.autopayment.common.view

const val TRUNCATE_END_OF_TEXT_TITLE = "truncate.end.of.text.title"
