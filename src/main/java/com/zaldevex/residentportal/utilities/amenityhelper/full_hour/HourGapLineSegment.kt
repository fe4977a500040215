/*
 * Represents one hour slot on a date as a pair of hour values and, at construction, converts both
 * ends into zoned date-times wrapped in an AvailabilityHourSegment. Both ends start from the
 * date's start of day in the zone returned by DateTimeUtil.getZoneIdFromApi, then take their
 * half-day hour and AM/PM fields from the shared getOriginalHour and isAM helpers. compareTo
 * supplies the order used when AvailableHour.toTimeSegments sorts its slots.
 */
package com.zaldevex.residentportal.utilities.amenityhelper.full_hour

import com.zaldevex.residentportal.utilities.amenityhelper.AvailabilityHourSegment
import com.zaldevex.residentportal.utilities.amenityhelper.getOriginalHour
import com.zaldevex.residentportal.utilities.amenityhelper.isAM
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoField.AMPM_OF_DAY
import org.threeten.bp.temporal.ChronoField.HOUR_OF_AMPM
import org.threeten.bp.temporal.ChronoField.HOUR_OF_DAY

data class HourGapLineSegment(val dateForSegment: LocalDate ,val firstSegment: Int, val lastSegment: Int) : Comparable<HourGapLineSegment>{


    /**
     * Computed eagerly in the constructor, so an hour value the date-time fields reject makes
     * construction throw; being declared in the body, it is left out of equals and hashCode.
     */
    var availabilityHourSegment : AvailabilityHourSegment? = this.toDurationDateObjects()

    /**
     * Slots with lastSegment -1 sort after all others and equal each other. A slot strictly inside
     * the other (larger first, smaller last) sorts after it, and one strictly containing it sorts
     * before; otherwise the smaller lastSegment comes first, e.g. (1,2) before (3,4), and an equal
     * lastSegment gives 0.
     */
    override fun compareTo(other: HourGapLineSegment): Int {
        var isGreater = 1
        if(this.lastSegment == -1){
            return if (other.lastSegment == -1) 0 else isGreater
        }
        if(other.lastSegment == -1){
            return -1
        }
        if(this.firstSegment < other.firstSegment && this.lastSegment < other.lastSegment){
            isGreater = -1
        }
        if(this.firstSegment > other.firstSegment && this.lastSegment < other.lastSegment){
            return isGreater
        }
        if(this.firstSegment < other.firstSegment && this.lastSegment > other.lastSegment){
            return -1
        }
        if(this.lastSegment <  other.lastSegment){
            isGreater = -1
        }else if(this.lastSegment > other.lastSegment){

        }else if( this.lastSegment == other.lastSegment){
            isGreater = 0
        }
        return isGreater
    }

    /**
     * Only the two hour values are compared, so slots for different dates are equal and hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HourGapLineSegment

        if (firstSegment != other.firstSegment) return false
        if (lastSegment != other.lastSegment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstSegment.hashCode()
        result = 31 * result + lastSegment.hashCode()
        return result
    }
    private fun toDurationDateObjects() : AvailabilityHourSegment{
        val start : ZonedDateTime = getDateTimeFromSegment(firstSegment)
        val end : ZonedDateTime = getDateTimeFromSegment(lastSegment)
        return AvailabilityHourSegment(start, end)
    }

    private fun getDateTimeFromSegment(segment: Int) : ZonedDateTime {
        var zDateTime : ZonedDateTime ;
        // The test is on firstSegment, so for a slot starting at 35 only the end value 12 takes
        // this branch; the start value 35 goes through the when below.
        if(firstSegment == 35 && segment == 12){
            // Segment wraps past midnight into the next day
            zDateTime  = dateForSegment.atStartOfDay(DateTimeUtil.getZoneIdFromApi()).plusDays(1).with( HOUR_OF_DAY, 0)

        }else{
            zDateTime  = dateForSegment.atStartOfDay(DateTimeUtil.getZoneIdFromApi())
            zDateTime = when(segment){
                // 12 and 24 both become hour 0 of the half-day, with isAM choosing the half;
                // minutes and seconds stay zero from atStartOfDay.
                12, 24-> {
                    zDateTime.with(HOUR_OF_AMPM, 0)
                            .with(AMPM_OF_DAY, if (isAM(segment)) 0 else 1)
                }
                else->{
                    // HOUR_OF_AMPM accepts only 0 to 11, so getOriginalHour must return a value in
                    // that range or with throws a DateTimeException.
                    zDateTime.with(HOUR_OF_AMPM, getOriginalHour(segment).toLong())
                            .with(AMPM_OF_DAY, if(isAM(segment)) 0 else 1)
                }
            }
        }
        return zDateTime;
    }

    override fun toString(): String {
        return "HourGapLineSegment{" +
                "f=" + firstSegment +
                ", l=" + lastSegment +
                '}';
    }
}
