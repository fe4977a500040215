package com.zaldevex.residentportal

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn
import java.io.File

/** Maintenance requests with photos, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is a real JPEG, decoded as the phone would
class MaintenanceJobTest {
    @Test
    fun aPhotoPickedFromTheGalleryIsSentWithTheRequest() {
        val screen = requestForm()
        screen.findViewById<View>(R.id.viewDescription).findViewById<EditText>(R.id.edtBase).setText("The faucet drips all night.")
        screen.findViewById<View>(R.id.viewPetSegment).performClick() // no pet, so no entry note needed
        screen.findViewById<View>(R.id.viewAddImages).performClick()
        ProgramRunner.runOn(screen, 2) { it.findViewById<View>(R.id.btnAddFromCameraRoll)?.isShown == true }
        screen.findViewById<View>(R.id.btnAddFromCameraRoll).performClick()
        val photo = File(screen.cacheDir, "leak.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val picker = shadowOf(screen).nextStartedActivity // the system's picker, answered here rather than opened
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        ProgramRunner.runOn(screen, 5) { (it.findViewById<ViewGroup>(R.id.rvSelectedImagePreviews)?.childCount ?: 0) > 0 }
        screen.findViewById<View>(R.id.btnSave).performClick()
        ProgramRunner.runOn(screen, 2)
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        ProgramRunner.runOn(screen, 10) { withText(it.findViewById(R.id.vpMaintenanceDashboard) ?: it.window.decorView, "Issue:Leaking faucet / Normal") != null }

        val saved = BackendStandIn.state.getJSONObject("community").getJSONArray("maintenance_requests").getJSONObject(1)
        assertEquals(ProgramRunner.describe(screen), 1, saved.getInt("attachment_count"))
        assertEquals("image/jpeg", saved.getJSONArray("images").getJSONObject(0).getString("content_type"))
        assertNotNull(withText(screen.findViewById(R.id.rvMaintenance), "Request with colon and hash991 - 1Image"))
    }

    @Test
    fun aProblemThePropertyWithdrewMeanwhileShowsTheServersReason() {
        val screen = requestForm()
        screen.findViewById<View>(R.id.viewDescription).findViewById<EditText>(R.id.edtBase).setText("The faucet drips all night.")
        screen.findViewById<View>(R.id.viewPetSegment).performClick() // no pet, so no entry note needed
        val plumbing = BackendStandIn.state.getJSONObject("community").getJSONObject("maintenance_settings").getJSONArray("category").getJSONObject(0)
        plumbing.getJSONArray("problems").remove(0) // the leaking faucet, chosen on the form
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        ProgramRunner.runOn(screen, 10) { withText(it.findViewById(R.id.viewErrorBanner), "Please select a valid problem.") != null }

        assertNotNull(ProgramRunner.describe(screen), withText(screen.findViewById(R.id.viewErrorBanner), "Please select a valid problem."))
        assertEquals(1, BackendStandIn.state.getJSONObject("community").getJSONArray("maintenance_requests").length())
    }
}
