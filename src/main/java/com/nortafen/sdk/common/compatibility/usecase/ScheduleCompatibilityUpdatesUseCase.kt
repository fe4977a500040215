/*
 * Contract to start compatibility updates on a schedule described by ScheduleParams and to cancel
 * them.
 */
package com.nortafen.sdk.common.compatibility.usecase

import com.nortafen.sdk.common.compatibility.ScheduleParams

interface ScheduleCompatibilityUpdatesUseCase {
    fun schedule(scheduleParams: ScheduleParams): Unit

    fun cancel(): Unit
}
