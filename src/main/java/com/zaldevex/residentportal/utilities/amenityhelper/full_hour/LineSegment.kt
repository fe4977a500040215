/*
 * Represents a run of consecutive hour values from firstSegment to lastSegment and formats it as
 * start and end times for display. Ordering compares one range's end with the other's start, which
 * fits the disjoint ranges AvailableHour builds.
 */
package com.zaldevex.residentportal.utilities.amenityhelper.full_hour

import com.zaldevex.residentportal.utilities.amenityhelper.getOriginalHour
import com.zaldevex.residentportal.utilities.amenityhelper.isAM
import com.zaldevex.residentportal.utilities.amenityhelper.nextHour

data class LineSegment(val firstSegment: Int, val lastSegment: Int) : Comparable<LineSegment>{
    /**
     * A range whose lastSegment is -1 always ranks after the other; otherwise the sign comes from
     * this end against the other's start, e.g. (1,3) before (5,5) since 3 < 5, and 0 when they are
     * equal.
     */
    override fun compareTo(other: LineSegment): Int {
        var isGreater = 1
        if(this.lastSegment == -1){
            return isGreater
        }
        if( this.lastSegment < other.firstSegment  ){
            isGreater = -1
        }else if(this.lastSegment > other.firstSegment){

        }else if( this.lastSegment == other.firstSegment){
            isGreater = 0
        }
        return isGreater
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LineSegment

        if (firstSegment != other.firstSegment) return false
        if (lastSegment != other.lastSegment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstSegment.hashCode()
        result = 31 * result + lastSegment.hashCode()
        return result
    }

    override fun toString(): String = "{f=$firstSegment, l=$lastSegment}"

    /**
     * The shown end is nextHour(lastSegment), not lastSegment itself, with am or pm chosen by isAM
     * on that value. A start of 35 with end -1 always ends in am, and any other range ending in -1
     * gives an empty string.
     */
    fun toFormattedString(): String{
        var str = ""
        if (firstSegment == 35 && lastSegment == -1){
            str = getOriginalHour(firstSegment).toString() + (if (isAM(firstSegment)) "am" else "pm") +" - " +getOriginalHour(nextHour(35)) + "am"
        }else if(lastSegment != -1){
            str = getOriginalHour(firstSegment).toString() + (if (isAM(firstSegment)) "am" else "pm") +" - " +getOriginalHour(nextHour(lastSegment)) + (if (isAM(nextHour(lastSegment)) ) "am" else "pm")
        }
        return str
    }
}
