package com.zaldevex.residentportal

import android.app.Activity
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InfraCheckTest {
    @Test
    fun resources() {
        val a = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals("Resident Portal", a.getString(R.string.app_name))
        a.setContentView(TextView(a).apply { text = "hi" })
        ProgramRunner.screenshot(a, java.io.File("target/infra.png"))
        println(ProgramRunner.describe(a))
    }
}
