/*
 * Converts a Joda DateTime to whole seconds since the epoch, dropping leftover milliseconds.
 */
@file:JvmName("DateTimeUtil")

package com.bratelor.core.util

import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

internal fun DateTime.toSecondsSinceEpoch(): Long? = TimeUnit.MILLISECONDS.toSeconds(millis)
