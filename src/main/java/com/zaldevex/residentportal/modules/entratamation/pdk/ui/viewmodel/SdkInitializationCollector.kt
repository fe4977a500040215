/*
 * Logs the outcome of SDK initialization to Logcat under the PDK_DEBUG tag and through printLogd.
 * It changes no state, so it serves diagnostics only and never retries or reports anything to the
 * UI.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel

import android.util.Log
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.entratamation.pdk.entity.DomainResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class SdkInitializationCollector(
    private val scope: CoroutineScope
) : FlowCollector<DomainResult<Unit>> {

    override suspend fun emit(result: DomainResult<Unit>) {
        result.onSuccess {
            Log.d("PDK_DEBUG", "PDK initializationFlow success")
            scope.printLogd("PDK Firebase: Success")
        }
        result.onFailure { e ->
            Log.d("PDK_DEBUG", "PDK initializationFlow failure error=${e.message}")
            scope.printLogd("PDK Firebase: onFailure =${e.message}")
        }
    }
}
