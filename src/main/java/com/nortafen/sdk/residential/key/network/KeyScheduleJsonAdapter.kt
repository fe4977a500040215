/*
 * Converts a KeySchedule to a pair of start and end schedule strings and back. Both strings share
 * the same list of selected weekdays and differ only in minute and hour.
 */
package com.nortafen.sdk.residential.key.network

import com.nortafen.sdk.residential.error.InvalidScheduleException
import com.nortafen.sdk.residential.key.KeySchedule

private const val SUNDAY = 0
private const val MONDAY = 1
private const val TUESDAY = 2
private const val WEDNESDAY = 3
private const val THURSDAY = 4
private const val FRIDAY = 5
private const val SATURDAY = 6

@Throws(InvalidScheduleException::class)
internal fun adaptToJson(schedule: KeySchedule?): JsonSchedule =
  if (schedule == null) JsonSchedule(null, null)
  else {
    val weeklyRepeatingEvents = mutableListOf<Int>()
    if (schedule.sunday) weeklyRepeatingEvents.add(SUNDAY)
    if (schedule.monday) weeklyRepeatingEvents.add(MONDAY)
    if (schedule.tuesday) weeklyRepeatingEvents.add(TUESDAY)
    if (schedule.wednesday) weeklyRepeatingEvents.add(WEDNESDAY)
    if (schedule.thursday) weeklyRepeatingEvents.add(THURSDAY)
    if (schedule.friday) weeklyRepeatingEvents.add(FRIDAY)
    if (schedule.saturday) weeklyRepeatingEvents.add(SATURDAY)
    // A schedule with no weekday selected is rejected with InvalidScheduleException.
    if (weeklyRepeatingEvents.size <= 0) throw InvalidScheduleException()

    val daysOfWeek = weeklyRepeatingEvents
        .toTypedArray()
        .joinToString(separator = "|")

    // Example: startMinute 30, startHour 8, with Monday and Friday set, gives "30 8 * * 1|5 *".
    val start = "${schedule.startMinute} ${schedule.startHour} * * $daysOfWeek *"
    val end = "${schedule.endMinute} ${schedule.endHour} * * $daysOfWeek *"

    JsonSchedule(start, end)
  }

/**
 * Returns null unless both strings are present.
 */
internal fun adaptFromJson(jsonSchedule: JsonSchedule): KeySchedule? =
  if (jsonSchedule.start == null || jsonSchedule.end == null) null
  else KeySchedule.fromStartEndString(jsonSchedule.start, jsonSchedule.end)
