package com.zaldevex.residentportal

import android.app.Activity
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs of payments and the wallet, from the launcher through the dashboard against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentsJobTest {
    /** The dashboard, once its payments tab shows the balance. */
    private fun paymentsTab(): Activity {
        val dashboard = ProgramRunner.dashboard()
        return ProgramRunner.runOn(dashboard, 20) { it.findViewById<TextView>(R.id.txtPaymentDashboardBalance)?.text?.isNotEmpty() == true }
    }

    @Test
    fun balanceAndLedgerShowTheLeasesCharges() {
        val dashboard = paymentsTab()
        assertEquals("$1,250.00", dashboard.findViewById<TextView>(R.id.txtPaymentDashboardBalance).text.toString())
        dashboard.findViewById<View>(R.id.clPaymentDashboardLedger).performClick()
        ProgramRunner.runOn(dashboard, 10) { it.findViewById<TextView>(R.id.txtFullLedgerChargesPayments)?.isShown == true }
        val screen = ProgramRunner.describe(dashboard)
        assertEquals(screen, "$1,250.00", dashboard.findViewById<TextView>(R.id.txtFullLedgerChargesPayments).text.toString())
        assertTrue(screen, dashboard.findViewById<TextView>(R.id.txtFullPaymentLedgerDate).text.endsWith("Rent"))
    }
}
