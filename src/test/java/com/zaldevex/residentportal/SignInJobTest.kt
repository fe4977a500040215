package com.zaldevex.residentportal

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs of the start and sign-in, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {
    private fun loginScreen(): Activity =
        ProgramRunner.start(10) { it is LoginActivity && it.findViewById<View>(R.id.btnLogin) != null }

    @Test
    fun startShowsTheSignInForm() {
        val screen = loginScreen()
        assertTrue(screen is LoginActivity)
        assertTrue(screen.findViewById<View>(R.id.edtEmail).isShown)
    }

    @Test
    fun signInListsTheResidentsLeases() {
        val leases = ProgramRunner.signIn("jane.doe@example.com", "Maple#2024").findViewById<RecyclerView>(R.id.rvSelectLease)
        assertEquals(2, leases.adapter!!.itemCount)
    }

    @Test
    fun continuingWithALeaseOpensTheDashboard() {
        val dashboard = ProgramRunner.dashboard()
        assertTrue(ProgramRunner.describe(dashboard), dashboard is DashBoardActivity)
    }
}
