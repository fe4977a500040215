package com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel

import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.entratamation.pdk.entity.DomainResult
import kotlinx.coroutines.delay

/**
 * ## PDK Registration finished
 *
 * Logs the registration time and status started at [ts].
 */
internal suspend fun PdkDoorViewModel.registrationFinished(ts: Long, status: DomainResult<Unit>) {
    // Elapsed time is taken once and used for the delay, while the log reads the clock again. For
    // example, 400 ms elapsed means a further 1100 ms wait.
    val msTimeAfterRegistration = System.currentTimeMillis() - ts
    printLogd(
        "PDK Registration is finished:" +
                " ${System.currentTimeMillis() - ts}ms, status = $status"
    )
    /**
     * ####
     * If the registration took less than 1.5 seconds,
     * wait for the rest of that time
     */
    if (msTimeAfterRegistration < 1500) delay(1500 - (msTimeAfterRegistration))
}
