/*
 * Top-level functions that forward to the extension helpers of the same names, taking the subject
 * as an argument. The log forms swap a null subject for Unit and turn a null message into the text
 * "null" through toString, so each extension gets a non-null receiver and message. The other forms
 * pass a nullable value straight to extensions whose receivers accept null.
 */
package com.zaldevex.residentportal.common

import android.content.Context
import android.view.View

/*
 * The call forms of the common helpers that name their subject as the first argument,
 * e.g. printLoge(this, message), isValidString(text) and setVisibility(view, true); each does
 * the same as the extension it calls.
 */

fun printLoge(any: Any?, message: String?) = (any ?: Unit).printLoge(message.toString())

fun printLogd(any: Any?, message: String?) = (any ?: Unit).printLogd(message.toString())

fun printLogi(any: Any?, message: String?) = (any ?: Unit).printLogi(message.toString())

fun printLogw(any: Any?, message: String?) = (any ?: Unit).printLogw(message.toString())

fun isValidString(value: String?) = value.isValidString()

fun parseStringValue(value: Any?) = value.parseStringValue()

fun parseBooleanReturnDefaultValueAsFalse(value: Any?) = value.parseBooleanReturnDefaultValueAsFalse()

fun parseListValue(value: Any?) = value.parseListValue()

fun parseDoubleValue(value: Any?) = value.parseDoubleValue()

fun isStringNullOrEmpty(value: String?) = value.isStringNullOrEmpty()

fun isNull(value: Any?) = value.isNull()

fun isNotNull(value: Any?) = value.isNotNull()

/**
 * A null view is skipped.
 */
fun setVisibility(view: View?, visibility: Boolean) {
    view?.setVisibility(visibility)
}

fun getThemeColor(context: Context, attrColor: Int) = context.getThemeColor(attrColor)

fun getColorResource(context: Context, intColorRes: Int) = context.getColorResource(intColorRes)

/**
 * Joins message and detail with one space; a null detail shows as text, so ("Saved", null) logs
 * "Saved null".
 */
fun printLogd(any: Any?, message: String?, detail: String?) = printLogd(any, "$message $detail")

/**
 * The tag and throwable overloads also swap a null subject for Unit.
 */
fun printLoge(any: Any?, message: String?, tag: String) = (any ?: Unit).printLoge(message.toString(), tag)

fun printLoge(any: Any?, message: String?, tr: Throwable) = (any ?: Unit).printLoge(message.toString(), tr)

fun checkNotificationPermission(context: Context, mCallFunction: () -> Unit) = context.checkNotificationPermission(mCallFunction)

fun parseIntValue(value: Any?) = value.parseIntValue()
