package com.zaldevex.residentportal.modules.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's own ViewModelStore, so ViewModels are scoped to this activity.
 */
class DashBoardActivitySpecialViewModelsDefault2(
    private val activity:ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore  {
        return activity.viewModelStore
    }
}
