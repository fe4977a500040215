package com.zaldevex.residentportal.modules.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Chooses creation extras, preferring the producer's result.
 */
class DashBoardActivitySpecialViewModelsDefault3(
    private val extrasProducer:(() -> CreationExtras?)?,
    private val activity:ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras  {
        // Falls back to the activity's default extras when the producer is absent or returns null.
        return if (extrasProducer != null) {
            extrasProducer.invoke()
                ?: activity.defaultViewModelCreationExtras
        } else {
            activity.defaultViewModelCreationExtras
        }
    }
}
