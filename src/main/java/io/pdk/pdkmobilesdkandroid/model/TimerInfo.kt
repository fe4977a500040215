/*
 * Holds an optional TimerTask and try counters; its var fields make hashCode change when mutated.
 */
package io.pdk.pdkmobilesdkandroid.model

import java.util.TimerTask

data class TimerInfo(var timer: TimerTask?, var numberOfTry: Int = 0, var timerStartTime: Long = 0, var fullTimeOfTry: Long = 0, var timeOfNextTry: Long = 0)
