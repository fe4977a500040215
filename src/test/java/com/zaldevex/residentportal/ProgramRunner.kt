package com.zaldevex.residentportal

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Runs the program in Robolectric as the system would: the backend stand-in, the launcher from the manifest,
 * then each screen it starts.
 */
object ProgramRunner {

    /** Starts the launcher activity and follows the activities it starts until [until] holds or [seconds] pass. */
    fun start(seconds: Long = 10, until: (Activity) -> Boolean = { false }): Activity {
        standin.backend.BackendStandIn.start()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return follow(launch, seconds, until)
    }

    /** Opens [intent] and lets the program run on, opening what each screen starts. */
    fun follow(intent: Intent, seconds: Long, until: (Activity) -> Boolean = { false }): Activity =
        runOn(open(intent), seconds, until)

    /** Lets the program run on from [activity], opening what each screen starts. */
    fun runOn(activity: Activity, seconds: Long, until: (Activity) -> Boolean = { false }): Activity {
        var current: Activity = activity
        val looper = shadowOf(Looper.getMainLooper())
        for (step in 0 until seconds * 10) {
            if (until(current)) break
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20) // network replies (Volley, OkHttp) arrive on real threads
            val next = shadowOf(current).nextStartedActivity ?: continue
            current = open(next)
        }
        return current
    }

    private fun open(intent: Intent): Activity {
        val name = intent.component!!.className
        val cls = try {
            Class.forName(name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            throw IllegalStateException("$name is not in the build yet (see not-yet-built.txt)", e)
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The visible views of [activity]'s window, one a line: class, id, text. */
    fun describe(activity: Activity): String {
        val out = StringBuilder("screen: ${activity.javaClass.name}\n")
        fun walk(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            if (id != null) out.append(" #").append(id)
            if (text != null) out.append(" \"").append(text.replace("\n", " ")).append('"')
            out.append('\n')
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 1)
        return out.toString()
    }

    /** Draws [activity]'s window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
