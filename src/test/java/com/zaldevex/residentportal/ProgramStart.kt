package com.zaldevex.residentportal

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (README): `mvn test -Dtest=ProgramStart`. Not a test of its own (no *Test name):
 * it starts the launcher, lets the program run on, prints the screen in front and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {
    @Test
    fun start() {
        val seconds = System.getProperty("start.seconds", "10").toLong()
        val activity = try {
            ProgramRunner.start(seconds)
        } catch (e: IllegalStateException) {
            println("the start stops: ${e.message}")
            return
        }
        println(ProgramRunner.describe(activity))
        val png = File(System.getProperty("start.png", "target/start.png"))
        ProgramRunner.screenshot(activity, png)
        println("picture: ${png.absolutePath}")
    }
}
