package com.zaldevex.residentportal

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs of the start and sign-in, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {
    private var screen: Activity? = null

    /** Lets the calls the last screen made come back before the next test sets up its application. */
    @After
    fun settle() {
        screen?.let { ProgramRunner.runOn(it, 3) }
    }

    private fun loginScreen(): Activity =
        ProgramRunner.start(10) { it is LoginActivity && it.findViewById<View>(R.id.btnLogin) != null }.also { screen = it }

    @Test
    fun startShowsTheSignInForm() {
        val screen = loginScreen()
        assertTrue(screen is LoginActivity)
        assertTrue(screen.findViewById<View>(R.id.edtEmail).isShown)
    }

    @Test
    fun signInListsTheResidentsLeases() {
        val picker = ProgramRunner.signIn("jane.doe@example.com", "Maple#2024").also { screen = it }
        val leases = ProgramRunner.runOn(picker, 5) { it.findViewById<RecyclerView>(R.id.rvSelectLease)?.adapter?.itemCount == 2 }
            .findViewById<RecyclerView>(R.id.rvSelectLease)
        assertEquals(2, leases.adapter!!.itemCount)
    }

    @Test
    fun continuingWithALeaseOpensTheDashboard() {
        val dashboard = ProgramRunner.dashboard().also { screen = it }
        assertTrue(ProgramRunner.describe(dashboard), dashboard is DashBoardActivity)
    }
}
