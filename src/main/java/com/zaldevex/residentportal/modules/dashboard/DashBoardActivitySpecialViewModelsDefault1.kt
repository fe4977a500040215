package com.zaldevex.residentportal.modules.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModel factory. It is resolved on each call, not captured up
 * front.
 */
class DashBoardActivitySpecialViewModelsDefault1(
    private val activity:ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory  {
        return activity.defaultViewModelProviderFactory
    }
}
