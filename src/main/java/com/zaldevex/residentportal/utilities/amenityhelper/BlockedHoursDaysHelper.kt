/*
 * Works out when a reservable amenity can be booked, starting from its blocked weekdays, per-day
 * hour schedules, reserved blocks and booking flags. Weekday schedules come from the AvailableDay,
 * AvailableHour or AvailableHalfHour types, with blocked weekdays taken out. In day mode they
 * become whole-day blocks up to the end of the current month. Otherwise they become per-date
 * groups of time segments for up to seven days. Both results are trimmed by futureDaysAllowed,
 * have reserved time removed, and are cached lazily, so "now" is fixed at first access.
 * getAvailableBlocksForDateInstance serves one picked date, rebuilding blocks directly when the
 * cache has none for it.
 */
package com.zaldevex.residentportal.utilities.amenityhelper

import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.modules.reservableamenties.model.BlockHour
import com.zaldevex.residentportal.modules.reservableamenties.model.ReservedBlock
import com.zaldevex.residentportal.utilities.amenityhelper.full_day.AvailableDay
import com.zaldevex.residentportal.utilities.amenityhelper.full_hour.AvailableHour
import com.zaldevex.residentportal.utilities.amenityhelper.half_hour.AvailableHalfHour
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import java.util.HashSet
import java.util.TreeSet
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.TemporalAdjusters

/**
 * Every amenity list is copied into its own collection on first use, so changes made to the
 * amenity after that are not seen here.
 */
class BlockedHoursDaysHelper(private val mAmenity: Amenity) {

    private val setOfBlockDays : TreeSet<Int> by lazy { TreeSet(mAmenity.blockDays) }
    private val setOfBlockHours : ArrayList<BlockHour> by lazy { ArrayList(mAmenity.blockHours) }
    private val listOfReservedBlocks : ArrayList<ReservedBlock> by lazy { ArrayList(mAmenity.reservedBlocks) }

    private val reserveByDay by lazy { mAmenity.reserveByDay }
    private val reserveByHalfHour by lazy { mAmenity.reserveByHalfHour }
    private val futureDaysAllowed by lazy { mAmenity.futureDaysAllowed }

    private val zoneIdFromApi by lazy { DateTimeUtil.getZoneIdFromApi() }

    private fun getAvailableDaysObject(): AvailableDay {
        // The shared companion set is cloned before removal, so blocked days never leak into
        // DAYS_OF_WEEK for other instances.
        val daysOfWeek = DAYS_OF_WEEK.clone() as HashSet<Int>
        daysOfWeek.removeAll(setOfBlockDays)
        return AvailableDay(daysOfWeek)
    }

    private fun getAvailableHalfHourObjects(): List<AvailableHalfHour> {
        // With no blocked days and no blocked hours, every weekday gets its default schedule; any
        // block at all switches to the per-day lookup.
        return if (setOfBlockHours.isEmpty() && setOfBlockDays.isEmpty()) {
            getFullAvailableHalfHourObjects()
        } else {
            getAvailableHalfHourObjectsConditional()
        }
    }

    private fun getAvailableHalfHourObjectsConditional(): List<AvailableHalfHour> {
        val temp = ArrayList<AvailableHalfHour>()
        val days = (DAYS_OF_WEEK.clone() as HashSet<Int>).subtract(setOfBlockDays).toHashSet()
        // Only the first BlockHour matching a weekday is used. If that entry yields null,
        // mapNotNull drops the day entirely rather than falling back to the default.
        val list = days.mapNotNull {
            val blockHour = setOfBlockHours.firstOrNull { hour -> hour.dayOfWeek == it }
            if (blockHour == null) AvailableHalfHour.getInstanceFor(it) else blockHour.availableHalfHour
        }
        temp.addAll(list)
        // The days come from a HashSet with no defined order, so the result is sorted by weekday
        // before returning.
        return temp.sortedBy {
            it.dayOfWeek
        }
    }

    private fun getFullAvailableHalfHourObjects(): List<AvailableHalfHour> {
        val temp = ArrayList<AvailableHalfHour>()
        // map is used only for the side effect of adding to temp; its own result is discarded.
        DAYS_OF_WEEK.map { temp.add(AvailableHalfHour.getInstanceFor(it)) }
        return temp.sortedBy { it.dayOfWeek }
    }

    private fun getAvailableHourObjects(): List<AvailableHour> {
        return if (setOfBlockHours.isEmpty() && setOfBlockDays.isEmpty()) {
            getFullAvailableHourObjects()
        } else {
            getAvailableHourObjectsConditional()
        }
    }

    private fun getAvailableHourObjectsConditional(): List<AvailableHour> {
        val temp = ArrayList<AvailableHour>()
        val days = (DAYS_OF_WEEK.clone() as HashSet<Int>).subtract(setOfBlockDays).toHashSet()
        val list = days.mapNotNull {
            // Same lookup as the half-hour variant: first matching BlockHour wins, an unmatched
            // day gets the default hour schedule, and a null from a match drops the day.
            val blockHour = setOfBlockHours.firstOrNull { hour -> hour.dayOfWeek == it }
            if (blockHour == null) AvailableHour.getInstanceFor(it) else blockHour.availableHour
        }
        temp.addAll(list)
        return temp.sortedBy { it.dayOfWeek }
    }

    private fun getFullAvailableHourObjects(): List<AvailableHour> {
        val temp = ArrayList<AvailableHour>()
        DAYS_OF_WEEK.map { temp.add(AvailableHour.getInstanceFor(it)) }
        return temp.sortedBy { it.dayOfWeek }
    }

    private fun getFinalResultAsFormattedString(): String {
        val sb = StringBuilder()

        // Day mode prints one line for the available weekdays. Hour modes print one line per
        // weekday, but only when something is blocked, so an amenity with no blocks yields an
        // empty string.
        if (reserveByDay) {
            sb.append(getAvailableDaysObject().toString()).appendLine()
        } else if (setOfBlockDays.isNotEmpty() || setOfBlockHours.isNotEmpty()) {
            if (reserveByHalfHour) {
                getAvailableHalfHourObjects().map { sb.append(it.toString()).appendLine() }
            } else {
                getAvailableHourObjects().map { sb.append(it.toString()).appendLine() }
            }
        }
        return sb.toString()
    }

    private fun getAvailableBlockTillNextSevenDays(): TreeSet<AvailableBlockGroup> {
        val list = sortedSetOf<AvailableBlockGroup>()
        val localDate = LocalDate.now(zoneIdFromApi)
        // The instant is captured once, so every day is compared against the same moment: only
        // today's already-past segments are dropped, and later days keep all of theirs.
        val initInstant = ZonedDateTime.now(zoneIdFromApi)
        // Up to the day before the same weekday next week, but never past the end of the current month
        val lastDay = localDate.with(
                TemporalAdjusters.next(localDate.dayOfWeek.minus(1))
        ).let { if (it.month != localDate.month || it.year != localDate.year) localDate.with(TemporalAdjusters.lastDayOfMonth()) else it }

        var currentDay = localDate

        // lastDay is inclusive. For example, from Wednesday the 10th the loop runs to Tuesday the
        // 16th, giving 7 groups; from the 28th of a 30-day month it stops at the 30th, giving 3.
        while (!currentDay.isAfter(lastDay)) {
            val trackSet = sortedSetOf<AvailableBlock>()
            val currentDayOfWeek = currentDay.dayOfWeek.value
            if (reserveByHalfHour) {
                // java8WeekDay is matched against the ISO value of the date's weekday, where
                // Monday is 1 and Sunday is 7.
                val half = getAvailableHalfHourObjects().firstOrNull { it.java8WeekDay == currentDayOfWeek }
                half?.toTimeLineSegments(currentDay) {
                    if (it.isNotBefore(initInstant)) {
                        trackSet.add(
                                AvailableBlock.range(it)
                        )
                    }
                }
            } else {
                val full = getAvailableHourObjects().firstOrNull { getAvailableHour -> getAvailableHour.java8WeekDay == currentDayOfWeek }
                full?.toTimeLineSegments(currentDay) {
                    if (it.isNotBefore(initInstant)) {
                        trackSet.add(
                                AvailableBlock.range(it)
                        )
                    }
                }
            }
            // A group is added even when trackSet is empty; emptied groups are only dropped at the
            // end of removeReservedBlocksFromAvailableHours.
            list.add(AvailableBlockGroup(currentDay, trackSet))
            currentDay = currentDay.plusDays(1)
        }

        return TreeSet(list)
    }

    private fun getAvailableBlockTillLastDayOfMonth(): TreeSet<AvailableBlock> {
        val resultList = sortedSetOf<AvailableBlock>()
        val availableDaysObject = getAvailableDaysObject()
        val getDaysFromAvailableDay = availableDaysObject.daysOfWeek.map { it.java8WeekDay() }

        var currentDay = LocalDate.now(zoneIdFromApi)
        // Day mode never looks past the current month, whatever futureDaysAllowed says.
        val lastDayOfMonth = currentDay.lastDayOfMonth()

        while (!currentDay.isAfter(lastDayOfMonth)) {
            if (getDaysFromAvailableDay.contains(currentDay.dayOfWeek.value)) {
                // Each block spans local midnight to the next local midnight in the API zone, so
                // on a daylight-saving change a block can be 23 or 25 hours long.
                resultList.add(
                        AvailableBlock.single(currentDay.atStartOfDay(zoneIdFromApi), currentDay.plusDays(1).atStartOfDay(zoneIdFromApi))
                )
            }
            currentDay = currentDay.plusDays(1)
        }

        return resultList
    }

    private fun removeReservedBlocksFromAvailableDays(): TreeSet<AvailableBlock> {
        val availableBlocks = getAvailableBlockTillLastDayOfMonth()
        if (!availableBlocks.isNullOrEmpty()) {
            // A zero or negative futureDaysAllowed skips this cut entirely.
            if (futureDaysAllowed > 0) {
                val db = LocalDate.now(zoneIdFromApi)
                var lastAllowedDay = db.plusDays(futureDaysAllowed.toLong())
                if (lastAllowedDay.isAfter(db.lastDayOfMonth())) {
                    // Capping to the day after month end keeps the month's last day, since the
                    // filter below is exclusive. Example: on the 10th with futureDaysAllowed 3,
                    // the limit is the 13th and days 10 to 12 remain.
                    lastAllowedDay = db.lastDayOfMonth().plusDays(1)
                }
                val goodBlocks = availableBlocks.filter { it.startDate.toLocalDate().isBefore(lastAllowedDay) }
                availableBlocks.clear()
                availableBlocks.addAll(goodBlocks)
            }
            val listOfAlreadyReservedTimeRanges = listOfReservedBlocks.map { reservedBlock -> reservedBlock.reservedTimeRange }
            // A whole-day block is removed only when reserveByDay is set, a reserved range starts
            // on the same date, and that range is reserved for more than a day. Shorter
            // reservations leave the day bookable.
            listOfAlreadyReservedTimeRanges.forEach { reservedTimeRanges ->
                val list = availableBlocks.filter {
                    reservedTimeRanges.any { reservedRange ->
                        it.startDate.isEqualDate(reservedRange.reservedStartDttm)
                                && reserveByDay
                                && reservedRange.isReservedForMoreThanDay()
                    }
                }
                availableBlocks.removeAll(list)
            }
        }
        return availableBlocks
    }

    private fun removeReservedBlocksFromAvailableHours(): TreeSet<AvailableBlockGroup> {
        val availableBlockGroups = getAvailableBlockTillNextSevenDays()

        // The future-days trim runs before empty groups are filtered out, so the first group it
        // sees is always today's.
        val validBlockGroups = removeReservedBlocksFromCollection(removeFutureInvalidBlocksFromCollection(availableBlockGroups))

        val emptyGroups = validBlockGroups.filter { it.availableBlocks.isNotEmpty() }
        return TreeSet(emptyGroups)
    }

    /**
     * Each reserved block may hold several ranges. Each range is then split by toRangeList into
     * hour or half-hour pieces, matching the block size that isAlreadyReservedFor is compared
     * against.
     */
    private fun createCombinedReservedRanges(): List<ReservedTimeRange> {
        return listOfReservedBlocks
            .map { reservedBlock -> reservedBlock.reservedTimeRange }
            .flatten()
            .map { reservedTimeRange -> reservedTimeRange.toRangeList(reserveByHalfHour) }
            .flatten()
    }

    private fun removeFutureInvalidBlocksFromCollection(collection: TreeSet<AvailableBlockGroup>): TreeSet<AvailableBlockGroup>  {
        var copySet = collection
        // Both 0 and -1 mean no limit, and day mode is never trimmed here. When no trim applies,
        // the same set instance is returned rather than a copy.
        if ((futureDaysAllowed != 0 && futureDaysAllowed != -1) && !reserveByDay) {
            if (copySet.isNotEmpty()) {
                // The window is capped at 7 because at most seven groups are built. Example:
                // groups starting on the 10th with futureDaysAllowed 3 give a cutoff of the 13th,
                // keeping the 10th to the 12th.
                val rawRange = if (futureDaysAllowed <= 7) futureDaysAllowed else 7
                val firstDay = copySet.first().titleDate.plusDays(rawRange.toLong())
                copySet = TreeSet(copySet.filter { it.titleDate.isBefore(firstDay) })
            }
        }
        return copySet
    }

    private fun removeReservedBlocksFromCollection(collection: TreeSet<AvailableBlockGroup>): TreeSet<AvailableBlockGroup> {
        val combinedReservedRanges = createCombinedReservedRanges()
        collection.forEach { availableBlockGroup ->
            val trackList = sortedSetOf<AvailableBlock>()
            availableBlockGroup.availableBlocks.forEach { myAvailableBlock ->
                combinedReservedRanges.forEach { myReservedRange ->
                    if (myReservedRange.isAlreadyReservedFor(myAvailableBlock)) {
                        trackList.add(myAvailableBlock)
                    }
                }
            }
            // The groups are changed in place, so the returned collection is the same object that
            // was passed in.
            availableBlockGroup.availableBlocks.removeAll(trackList)
        }
        return collection
    }

    fun getAvailableBlocksForDateInstance(localDatePicked: LocalDate?): TreeSet<AvailableBlock> {
        // A null date yields a fresh empty set, not an error.
        if (localDatePicked == null) return sortedSetOf()

        if (reserveByDay) {
            val finalTrackList = TreeSet(finalAvailableBlockDays.filter { availableBlock ->
                availableBlock.startDate.isEqualDate(localDatePicked)
            })

            // An empty result here means the picked date has no cached whole-day block. That
            // happens for a later month, a date past futureDaysAllowed, a blocked weekday, or a
            // date already reserved.
            if (finalTrackList.isEmpty()) {
                val newBlocksWithNoReservedRemoval = sortedSetOf<AvailableBlock>()

                val m = ZonedDateTime.now(zoneIdFromApi)
                val currentDayOfWeek = localDatePicked.dayOfWeek.value
                // This fallback always uses hourly schedules, even when reserveByHalfHour is set.
                val full = getAvailableHourObjects().firstOrNull { getAvailableHour -> getAvailableHour.java8WeekDay == currentDayOfWeek }
                full?.toTimeLineSegments(localDatePicked) {
                    if (it.isNotBefore(m)) {
                        newBlocksWithNoReservedRemoval.add(
                                AvailableBlock.range(it)
                        )
                    }
                }

                val listOfBlocksToRemove = sortedSetOf<AvailableBlock>()
                // Removal compares start dates only, so one multi-day reservation starting on the
                // picked date removes every block of that day.
                val rawListOfReservedBlocks = listOfReservedBlocks.map { it.reservedTimeRange }

                rawListOfReservedBlocks.forEach { innerReservedTimeRange ->
                    listOfBlocksToRemove.addAll(
                            newBlocksWithNoReservedRemoval.filter { availableBlockGroup ->
                                innerReservedTimeRange.any { outerReservedTimeRange ->
                                    availableBlockGroup.startDate.isEqualDate(outerReservedTimeRange.reservedStartDttm)
                                            && outerReservedTimeRange.isReservedForMoreThanDay()
                                }
                            }
                    )
                }

                newBlocksWithNoReservedRemoval.removeAll(listOfBlocksToRemove)

                return newBlocksWithNoReservedRemoval
            }

            return finalTrackList
        }

        // Dates outside the cached seven-day window, or days emptied by reservations, fall through
        // to the rebuild below.
        val finalTrackList = TreeSet(finalAvailableBlockGroups.filter {
            it.titleDate.isEqual(localDatePicked)
        })

        return if (finalTrackList.isNotEmpty()) {
            // The returned set is the one held inside the cached group, so a caller's changes to
            // it show up in later lookups.
            finalTrackList.first().availableBlocks
        } else {
            val newBlocksWithNoReservedRemoval = sortedSetOf<AvailableBlock>()
            val currentDayOfWeek = localDatePicked.dayOfWeek.value
            val m = ZonedDateTime.now(zoneIdFromApi)

            if (reserveByHalfHour) {
                val half = getAvailableHalfHourObjects().firstOrNull { it.java8WeekDay == currentDayOfWeek }
                half?.toTimeLineSegments(localDatePicked) {
                    if (it.isNotBefore(m)) {
                        newBlocksWithNoReservedRemoval.add(AvailableBlock.range(it))
                    }
                }
            } else {
                val full = getAvailableHourObjects().firstOrNull { it.java8WeekDay == currentDayOfWeek }
                full?.toTimeLineSegments(localDatePicked) {
                    if (it.isNotBefore(m)) {
                        newBlocksWithNoReservedRemoval.add(AvailableBlock.range(it))
                    }
                }
            }

            val listOfBlocksToRemove = sortedSetOf<AvailableBlock>()
            val reservedMyRange = createCombinedReservedRanges()

            // Unlike the day-mode fallback, this checks each block against the fine-grained
            // reserved ranges, so only overlapping slots are removed.
            reservedMyRange.forEach { rr ->
                listOfBlocksToRemove.addAll(
                    newBlocksWithNoReservedRemoval.filter { availableBlock ->
                        rr.isAlreadyReservedFor(availableBlock)
                    }
                )
            }

            newBlocksWithNoReservedRemoval.removeAll(listOfBlocksToRemove)

            newBlocksWithNoReservedRemoval
        }
    }

    /**
     * Lazy evaluation computes the value once, on first access; times already in the past are
     * judged against that moment, not the moment of each later call.
     */
    val finalAvailableBlockGroups by lazy {
        removeReservedBlocksFromAvailableHours()
    }

    val finalAvailableBlockDays by lazy {
        removeReservedBlocksFromAvailableDays()
    }

    val finalAvailabilityDescription by lazy {
        getFinalResultAsFormattedString()
    }

    /**
     * Only reservations longer than a day disable a date, and only their start date is added, not
     * the later days they cover; the sorted set removes duplicates.
     */
    fun getDisabledDatesForDatePicker(): TreeSet<LocalDate> {
        val finalList = sortedSetOf<LocalDate>()
        val disabledListOfDays = listOfReservedBlocks.map { it.reservedTimeRange }
        disabledListOfDays.forEach {
            it.filter { reservedTimeRange ->
                reservedTimeRange.isReservedForMoreThanDay()
            }.forEach { range ->
                finalList.add(range.reservedStartDttm.toLocalDate())
            }
        }
        return finalList
    }

    companion object {
        /**
         * Weekday numbering here runs from Sunday 0 to Saturday 6, unlike the ISO Monday 1 to
         * Sunday 7 values that java8WeekDay is compared against.
         */
        const val SUNDAY_OF_WEEK = 0
        const val MONDAY_OF_WEEK = 1
        const val TUESDAY_OF_WEEK = 2
        const val WEDNESDAY_OF_WEEK = 3
        const val THURSDAY_OF_WEEK = 4
        const val FRIDAY_OF_WEEK = 5
        const val SATURDAY_OF_WEEK = 6

        val DAYS_OF_WEEK : HashSet<Int> = hashSetOf(MONDAY_OF_WEEK, TUESDAY_OF_WEEK, WEDNESDAY_OF_WEEK, THURSDAY_OF_WEEK, FRIDAY_OF_WEEK, SATURDAY_OF_WEEK, SUNDAY_OF_WEEK)

        /**
         * Each hour set holds 12 consecutive whole numbers, 12 to 23 and 24 to 35.
         */
        val LIST_ALTERED_AM_HOURS : TreeSet<Int> = sortedSetOf(12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23)
        val LIST_ALTERED_PM_HOURS : TreeSet<Int> = sortedSetOf(24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35)

        /**
         * The half-hour sets cover the same spans as the hour sets in steps of 0.5, so each holds
         * 24 values.
         */
        val LIST_ALTERED_AM_HALF_HOURS : TreeSet<Float> = sortedSetOf(12f, 12.5f, 13f, 13.5f, 14f, 14.5f, 15f, 15.5f, 16f, 16.5f, 17f, 17.5f, 18f, 18.5f, 19f, 19.5f, 20f, 20.5f, 21f, 21.5f, 22f, 22.5f, 23f, 23.5f)
        val LIST_ALTERED_PM_HALF_HOURS : TreeSet<Float> = sortedSetOf(24f, 24.5f, 25f, 25.5f, 26f, 26.5f, 27f, 27.5f, 28f, 28.5f, 29f, 29.5f, 30f, 30.5f, 31f, 31.5f, 32f, 32.5f, 33f, 33.5f, 34f, 34.5f, 35f, 35.5f)
    }
}
